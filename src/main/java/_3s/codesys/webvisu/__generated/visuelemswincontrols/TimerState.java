/*
 * Holds a timer's active flag, start time and priority as plain values. The constructor calls
 * resetState, which ignores its flags, calls __init to zero every field and returns false.
 * __getDeepCopy creates a new instance and copies all three fields through __MOVE, so a copy
 * shares nothing with its source.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class TimerState {
	public boolean isActive;
	public long startTime;
	public short priority;

	public TimerState(IGlobalContext c) {
		// Constructor
		__GlobalContext g = (__GlobalContext)c;
		resetState(false,false,c);
	}

	public void __init(IGlobalContext c) {
		__GlobalContext g = (__GlobalContext)c;

		priority = 0;
		isActive = false;
		startTime = 0L;

	}

	public Object __getDeepCopy(IGlobalContext c) {
		__GlobalContext g = (__GlobalContext)c;
		TimerState target = new TimerState(c);
		target.__MOVE(this, c);
		return target;
	}

	public void __MOVE(Object source, IGlobalContext c) {
		TimerState s = (TimerState) source;

		this.isActive = s.isActive;

		this.startTime = s.startTime;

		this.priority = s.priority;

		return;
	}

	public boolean resetState(boolean cold, boolean retain, IGlobalContext c) {
		__init(c);
		return false;
	}

}
