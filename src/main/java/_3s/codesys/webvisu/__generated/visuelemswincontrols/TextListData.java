package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The items of a text list element: the list of entries (position and texts of each item) and their count.
public class TextListData {

	public TextListData(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.content = new ElementList(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		TextListData __deepCopy = new TextListData(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		TextListData __tmp_SRC = (TextListData) _tmp_SRC;
		this.content = (ElementList) __tmp_SRC.content.__getDeepCopy(_context);
	}

	public ElementList content;

}
