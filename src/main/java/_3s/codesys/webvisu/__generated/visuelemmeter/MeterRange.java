/*
 * Holds two pixel offsets, both zero after __init; __getDeepCopy creates a fresh instance and
 * copies them across with __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The offsets in pixels that a bar display adds to its horizontal and vertical padding.
public class MeterRange {

	public MeterRange(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.horizontal = (short) 0;
		this.vertical = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		MeterRange __deepCopy = new MeterRange(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	/**
	 * The source is cast to MeterRange, so passing any other type throws ClassCastException; with
	 * only two shorts, the copy shares nothing with the source.
	 */
	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		MeterRange __tmp_SRC = (MeterRange) _tmp_SRC;
		this.horizontal = __tmp_SRC.horizontal;
		this.vertical = __tmp_SRC.vertical;
	}

	public short horizontal;
	public short vertical;

}
