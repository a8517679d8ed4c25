/*
 * Holds four short edge coordinates (left, top, right, bottom), all set to zero by __init. Deep
 * copies are built through the context constructor and then overwritten with the source's edges by
 * __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class MeterScale
{
	public short left;
	public short top;
	public short right;
	public short bottom;

	public MeterScale(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		reset(false, false, ___globalContext);

	}

	public void __init(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		left = (short)0;
		top = (short)0;
		right = (short)0;
		bottom = (short)0;

	}

	public Object __getDeepCopy(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		// Unlike MeterNeedle, the copy goes through the context constructor and so runs __init
		// first; __MOVE then replaces all four edges.
		MeterScale ___inst = new MeterScale(___globalContext);
		___inst.__MOVE(this, ___globalContext);
		return ___inst;

	}

	public void __MOVE(Object ___other, IGlobalContext ___globalContext) {
		MeterScale ___inst = (MeterScale)___other;

		left = ___inst.left;
		top = ___inst.top;
		right = ___inst.right;
		bottom = ___inst.bottom;

	}

	public boolean reset(boolean __doInit, boolean __endisr, IGlobalContext ___globalContext) {
		// The flags are ignored, and reset always returns false after zeroing the edges.
		__init(___globalContext);
		return false;

	}

}
