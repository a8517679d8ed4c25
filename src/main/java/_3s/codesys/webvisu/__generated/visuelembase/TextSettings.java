/*
 * Holds a 255-sized __IecString and an alignment code; __init sets both, and __getDeepCopy builds
 * a new instance and fills it through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// The configured text of a button and its alignment (0 left, 1 centered, else right).
public class TextSettings {

	public TextSettings(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.text = new __IecString(255);
		this.alignment = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		// The constructor runs __init, so the copy has its own string object for __MOVE to fill.
		TextSettings __deepCopy = new TextSettings(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		TextSettings __tmp_SRC = (TextSettings) _tmp_SRC;
		this.text.__MOVE(__tmp_SRC.text);
		this.alignment = __tmp_SRC.alignment;
	}

	public __IecString text;
	public short alignment;

}
