/*
 * Holds scale settings for a meter: range limits, step sizes, a mode, a timeout and two display
 * flags. __init sets the defaults: range 0 to 100, major step 20, minor step 5, mode 1, timeout 0,
 * both flags false. __getDeepCopy uses the no-argument constructor because __MOVE then overwrites
 * all eight fields.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class MeterNeedle
{

	public float minimum;
	public float maximum;
	public float majorStep;
	public float minorStep;
	public short scaleMode;
	public long timeout;
	public boolean showLabels;
	public boolean showTicks;

	public MeterNeedle(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		reset(false, false, ___globalContext);

	}

	/**
	 * Skips reset, so the fields hold Java defaults (zero and false) instead of the defaults set
	 * by __init, until __MOVE or __init runs.
	 */
	public MeterNeedle()
	{

	}

	public void __init(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		minimum = (float)0;
		maximum = 100;
		majorStep = 20;
		minorStep = 5;
		scaleMode = (short)1;
		timeout = (long)0;
		showLabels = (boolean)false;
		showTicks = (boolean)false;

	}

	public Object __getDeepCopy(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		MeterNeedle ___inst = new MeterNeedle();
		___inst.__MOVE(this, ___globalContext);
		return ___inst;

	}

	public void __MOVE(Object ___other, IGlobalContext ___globalContext) {
		MeterNeedle ___inst = (MeterNeedle)___other;

		minimum = ___inst.minimum;
		maximum = ___inst.maximum;
		majorStep = ___inst.majorStep;
		minorStep = ___inst.minorStep;
		scaleMode = ___inst.scaleMode;
		timeout = ___inst.timeout;
		showLabels = ___inst.showLabels;
		showTicks = ___inst.showTicks;

	}

	public boolean reset(boolean __doInit, boolean __endisr, IGlobalContext ___globalContext) {
		// Both flags are ignored; the defaults are always restored, and the result is always
		// false.
		__init(___globalContext);
		return false;

	}

}
