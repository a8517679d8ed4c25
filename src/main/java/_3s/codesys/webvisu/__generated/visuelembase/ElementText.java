package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The texts of an element: the text it shows and its tooltip, each a '\0'-terminated character buffer
// (null when the element has none). The element's configured texts are held as given; the texts shown are a copy
// that the dynamic texts and the text variables fill in.
public class ElementText {

	public ElementText(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.text = null;
		this.tooltip = null;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ElementText __deepCopy = new ElementText(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ElementText __tmp_SRC = (ElementText) _tmp_SRC;
		this.text = __tmp_SRC.text;
		this.tooltip = __tmp_SRC.tooltip;
	}

	public char[] text;
	public char[] tooltip;

}
