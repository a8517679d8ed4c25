package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// A drawing primitive: the kind of primitive and the points it runs through. The elements give the points as points
// or linePoints and their number as count or pointCount; the renderer reads whichever is set.
public class DrawPrimitive {

	public DrawPrimitive(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.primitiveType = (short) 0;
		this.count = (short) 0;
		this.pointCount = (short) 0;
		this.points = null;
		this.linePoints = null;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		DrawPrimitive __deepCopy = new DrawPrimitive(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		DrawPrimitive __tmp_SRC = (DrawPrimitive) _tmp_SRC;
		this.primitiveType = __tmp_SRC.primitiveType;
		this.count = __tmp_SRC.count;
		this.pointCount = __tmp_SRC.pointCount;
		this.points = __tmp_SRC.points;
		this.linePoints = __tmp_SRC.linePoints;
	}

	// the kind of primitive (polygon, polyline, rectangle ... as the element's library numbers them)
	public short primitiveType;
	// the number of points
	public short count;
	public short pointCount;
	// the points (a reference to the element's point buffer)
	public Point[] points;
	public Point[] linePoints;

}
