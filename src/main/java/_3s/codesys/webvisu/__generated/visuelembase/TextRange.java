package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The range of a text that a measuring call (Drawable.measureTextRange) works on; its users only hand it on.
public class TextRange {

	public TextRange(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		TextRange __deepCopy = new TextRange(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		TextRange __tmp_SRC = (TextRange) _tmp_SRC;
	}

}
