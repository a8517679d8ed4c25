package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// The rectangle of an element as its four corners (top left, top right, bottom right, bottom left),
// so that a movement or rotation can turn it into any quadrangle.
public class ElementRect {

	public ElementRect(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.points = new Point[4];
		for (int i = 0; i < 4; i++) {
			this.points[i] = new Point(_context);
		}
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ElementRect __deepCopy = new ElementRect(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ElementRect __tmp_SRC = (ElementRect) _tmp_SRC;
		for (int i = 0; i < 4; i++) {
			this.points[i].__MOVE(__tmp_SRC.points[i], _context);
		}
	}

	public Point[] points;

}
