/*
 * Plain value holder for a meter's limits: the constructor calls __init to set the defaults, and
 * __getDeepCopy builds a new instance and fills it through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// Meter type, zero colour, start and end angle of the arc (defaults as MeterSettings2) and highlighting of a meter element.
public class MeterLimits {

	public MeterLimits(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.meterType = (short) 0;
		// Default zero colour value, the same 0xFFFFFF that MeterSettings.zeroValue starts with.
		this.zeroLong = 0xFFFFFFL;
		// With these defaults the arc runs from 220 to -40, a span of 220 - (-40) = 260.
		this.startAngle = (short) 220;
		this.endAngle = (short) -40;
		this.highlighted = false;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		MeterLimits __deepCopy = new MeterLimits(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	/**
	 * Copies field by field; all five fields are primitives, so the copy shares nothing with the
	 * source.
	 */
	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		MeterLimits __tmp_SRC = (MeterLimits) _tmp_SRC;
		this.meterType = __tmp_SRC.meterType;
		this.zeroLong = __tmp_SRC.zeroLong;
		this.startAngle = __tmp_SRC.startAngle;
		this.endAngle = __tmp_SRC.endAngle;
		this.highlighted = __tmp_SRC.highlighted;
	}

	public short meterType;
	public long zeroLong;
	public short startAngle;
	public short endAngle;
	public boolean highlighted;

}
