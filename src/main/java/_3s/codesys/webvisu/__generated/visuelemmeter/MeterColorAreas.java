package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The colour areas of a meter: the list of ranges with their colours, and whether an area is drawn even when it
// lies outside the scale range.
public class MeterColorAreas {

	public MeterColorAreas(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.alwaysVisible = false;
		this.ranges = new RangeList(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		MeterColorAreas __deepCopy = new MeterColorAreas(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		MeterColorAreas __tmp_SRC = (MeterColorAreas) _tmp_SRC;
		this.alwaysVisible = __tmp_SRC.alwaysVisible;
		this.ranges = (RangeList) __tmp_SRC.ranges.__getDeepCopy(_context);
	}

	public boolean alwaysVisible;
	public RangeList ranges;

}
