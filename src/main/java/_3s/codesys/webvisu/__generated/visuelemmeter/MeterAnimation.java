/*
 * Holds a meter's current float value together with the value last accepted by sync, and reports a
 * checksum over the two. sync copies value into lastValue, and getChecksum delegates to
 * __checksum. __init sets only value to zero, so reset leaves lastValue as it was.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Rotate;

public class MeterAnimation
{

	public float value;
	public float lastValue;

	public MeterAnimation(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		reset(false, false, ___globalContext);

	}

	public void __init(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		value = (float)0;

	}

	public Object __getDeepCopy(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		MeterAnimation ___inst = new MeterAnimation(___globalContext);
		___inst.__MOVE(this, ___globalContext);
		return ___inst;

	}

	public void __MOVE(Object ___other, IGlobalContext ___globalContext) {
		MeterAnimation ___inst = (MeterAnimation)___other;

		// Both fields are plain floats, so a copy made with __getDeepCopy shares no state with its
		// source.
		value = ___inst.value;
		lastValue = ___inst.lastValue;

	}

	/**
	 *	Prüfsumme aus aktuellem und zuletzt übernommenem Wert.
	 **/
	public long __checksum() {
		long ___checksum = (long)0;

		// Each float is truncated to a long before being passed to __Rotate.ror, so 6.2 and 6.7
		// both become 6 and give the same checksum; changes smaller than a whole unit can leave
		// the checksum unchanged.
		___checksum = (long)0 + __Rotate.ror((long)value, 1, 32) + __Rotate.ror((long)lastValue, 1, 32);

		return ___checksum;

	}

	public boolean reset(boolean __doInit, boolean __endisr, IGlobalContext ___globalContext) {
		__init(___globalContext);
		return false;

	}

	public void sync(IGlobalContext ___globalContext) {
		// After this call the two fields are equal until value is next written.
		lastValue = value;

	}

	public long getChecksum(IGlobalContext ___globalContext) {
		long __getChecksum = (long)0;

		__getChecksum = __checksum();

		return __getChecksum;

	}

}
