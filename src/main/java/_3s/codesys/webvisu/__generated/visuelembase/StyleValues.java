/*
 * Holds three plain style values that start at zero. __getDeepCopy makes a new instance and copies
 * the values through __MOVE, which needs a StyleValues source and writes every field.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// Line width, fill mode and line mode of an element.
public class StyleValues {

	public StyleValues(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.lineWidth = (short) 0;
		this.fillMode = 0L;
		this.lineMode = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		StyleValues __deepCopy = new StyleValues(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		StyleValues __tmp_SRC = (StyleValues) _tmp_SRC;
		this.lineWidth = __tmp_SRC.lineWidth;
		this.fillMode = __tmp_SRC.fillMode;
		this.lineMode = __tmp_SRC.lineMode;
	}

	/**
	 * StyleAnimation copies each of these three from its style to its result under a separate flag
	 * bit.
	 */
	public short lineWidth;
	public long fillMode;
	public long lineMode;

}
