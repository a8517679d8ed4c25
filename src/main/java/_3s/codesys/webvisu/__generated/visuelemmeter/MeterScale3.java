/*
 * Holds six short settings read by MeterElement2's getters. The argument constructor runs
 * activate, which calls __init to set the defaults. __getDeepCopy uses the no-argument
 * constructor, because __MOVE overwrites all six fields anyway.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class MeterScale3 {
	public short maxValue;
	public short scaleWidth;
	public short valueOffset;
	public short warnLevel;
	public short alarmLevel;
	public short minValue;

	public MeterScale3(IGlobalContext globalContext) {
		__GlobalContext g = (__GlobalContext) globalContext;
		activate(false, false, globalContext);
	};

	/**
	 * Leaves every field at 0; used only where all fields are overwritten straight after.
	 */
	public MeterScale3() {
	}

	public void __init(IGlobalContext globalContext) {
		__GlobalContext g = (__GlobalContext) globalContext;
		maxValue = 100;
		// One more than valueOffset: 51 against 50.
		scaleWidth = 51;
		valueOffset = 50;
		warnLevel = 50;
		alarmLevel = 50;
		minValue = 0;
	}

	public Object __getDeepCopy(IGlobalContext globalContext) {
		__GlobalContext g = (__GlobalContext) globalContext;
		MeterScale3 res = new MeterScale3();
		res.__MOVE(this, globalContext);
		return res;
	}

	public void __MOVE(Object val, IGlobalContext globalContext) {
		MeterScale3 s = (MeterScale3) val;
		maxValue = s.maxValue;
		scaleWidth = s.scaleWidth;
		valueOffset = s.valueOffset;
		warnLevel = s.warnLevel;
		alarmLevel = s.alarmLevel;
		minValue = s.minValue;
	}

	public boolean activate(boolean warmStart, boolean pRetainInSubTasks,
			IGlobalContext pGC) {
		// Both flags are ignored; each call restores every default and returns false.
		__init(pGC);
		return false;
	}

}// class MeterScale3
