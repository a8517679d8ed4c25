package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The measured extent of a group box caption: its width in pixels (0 while not yet measured).
public class HitBounds {

	public HitBounds(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.width = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		HitBounds __deepCopy = new HitBounds(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		HitBounds __tmp_SRC = (HitBounds) _tmp_SRC;
		this.width = __tmp_SRC.width;
	}

	public short width;

}
