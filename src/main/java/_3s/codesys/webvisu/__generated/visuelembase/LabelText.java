package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The texts of an element as configured (text and tooltip): the element's texts before the dynamic texts
// and the text variables are applied. One thing with ElementText, under the name the configuration uses.
public class LabelText extends ElementText {

	public LabelText(IGlobalContext __context) {
		super(__context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		LabelText __deepCopy = new LabelText(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

}
