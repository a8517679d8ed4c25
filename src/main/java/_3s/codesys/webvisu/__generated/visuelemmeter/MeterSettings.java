/*
 * Like MeterLimits, but picks the arc by index instead of by start and end angle; construction
 * runs __init for the defaults, and __getDeepCopy copies all four primitive fields through __MOVE,
 * so copies are independent.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// Meter type, zero colour, arc index (0..3: which of the predefined arcs) and highlighting of a meter element.
public class MeterSettings {

	public MeterSettings(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.meterType = (short) 0;
		// Same default zero value as MeterLimits.zeroLong.
		this.zeroValue = 0xFFFFFFL;
		// Index 0, the first of the predefined arcs, is the default.
		this.angleIndex = (short) 0;
		this.highlighted = false;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		MeterSettings __deepCopy = new MeterSettings(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		MeterSettings __tmp_SRC = (MeterSettings) _tmp_SRC;
		this.meterType = __tmp_SRC.meterType;
		this.zeroValue = __tmp_SRC.zeroValue;
		this.angleIndex = __tmp_SRC.angleIndex;
		this.highlighted = __tmp_SRC.highlighted;
	}

	public short meterType;
	public long zeroValue;
	public short angleIndex;
	public boolean highlighted;

}
