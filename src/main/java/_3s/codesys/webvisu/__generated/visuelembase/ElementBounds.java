package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The position and size of an element as configured: the top left corner (x, y), the width and the
// height in pixels, and the angle (degrees) by which the element is turned about its centre.
public class ElementBounds {

	public ElementBounds(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.x = (short) 0;
		this.y = (short) 0;
		this.width = (short) 0;
		this.height = (short) 0;
		this.angle = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ElementBounds __deepCopy = new ElementBounds(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ElementBounds __tmp_SRC = (ElementBounds) _tmp_SRC;
		this.x = __tmp_SRC.x;
		this.y = __tmp_SRC.y;
		this.width = __tmp_SRC.width;
		this.height = __tmp_SRC.height;
		this.angle = __tmp_SRC.angle;
	}

	public short x;
	public short y;
	public short width;
	public short height;
	public short angle;

}
