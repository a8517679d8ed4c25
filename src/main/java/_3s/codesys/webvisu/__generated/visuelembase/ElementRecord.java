package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;

// What a client remembers of an element between two cycles to find out what to repaint: the checksum
// of the element's state when it was last painted and the rectangle it covered then (empty before the first paint:
// a part of the record, as readers that take it without a check need).
public class ElementRecord {

	public ElementRecord(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.checksum = 0L;
		this.lastRect = new Rectangle(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ElementRecord __deepCopy = new ElementRecord(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ElementRecord __tmp_SRC = (ElementRecord) _tmp_SRC;
		this.checksum = __tmp_SRC.checksum;
		this.lastRect = __tmp_SRC.lastRect == null ? null : (Rectangle) __tmp_SRC.lastRect.__getDeepCopy(_context);
	}

	public long checksum;
	public Rectangle lastRect;

}
