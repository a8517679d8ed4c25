/*
 * Holds the meter label's text and colour value. The constructor calls activate, which calls
 * __init to set an empty text and the default colour. __getDeepCopy builds an initialised instance
 * and then overwrites both fields through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class MeterLabel3 {
	public __IecString text;
	public long color;

	public MeterLabel3(IGlobalContext globalContext) {
		__GlobalContext g = (__GlobalContext) globalContext;
		activate(false, false, globalContext);
	};

	public void __init(IGlobalContext globalContext) {
		__GlobalContext g = (__GlobalContext) globalContext;
		text = new __IecString("");
		// Shifting 255 left by 16 gives 16711680.
		color = ((long) 255 << 16);
	}

	public Object __getDeepCopy(IGlobalContext globalContext) {
		__GlobalContext g = (__GlobalContext) globalContext;
		MeterLabel3 res = new MeterLabel3(globalContext);
		res.__MOVE(this, globalContext);
		return res;
	}

	public void __MOVE(Object val, IGlobalContext globalContext) {
		MeterLabel3 s = (MeterLabel3) val;
		// Moves into this object's existing text, which the constructor already created through
		// __init.
		text.__MOVE(s.text);
		color = s.color;
	}

	public boolean activate(boolean warmStart, boolean pRetainInSubTasks,
			IGlobalContext pGC) {
		__init(pGC);
		return false;
	}

}// class MeterLabel3
