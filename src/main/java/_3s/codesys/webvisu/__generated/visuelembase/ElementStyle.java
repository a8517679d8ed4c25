package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The look of a shape (line width, line style, fill style): one thing with ElementPosition, under the
// name of the elements that keep it as their style.
public class ElementStyle extends ElementPosition {

	public ElementStyle(IGlobalContext __context) {
		super(__context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ElementStyle __deepCopy = new ElementStyle(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

}
