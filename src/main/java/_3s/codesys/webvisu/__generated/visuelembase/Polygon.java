package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// A polygon given by its corner points: points[0 .. count - 1]. A new polygon has the four corners of
// a rectangle (the element code fills them by the corner indices of its constants); a longer polygon gets a points
// array of its own.
public class Polygon {

	public Polygon(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.points = newCorners(4, _context);
		this.count = (short) 4;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		Polygon __deepCopy = new Polygon(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		Polygon __tmp_SRC = (Polygon) _tmp_SRC;
		this.points = copyPoints(__tmp_SRC.points, _context);
		this.count = __tmp_SRC.count;
	}

	private static Point[] newCorners(int n, IGlobalContext _context) {
		Point[] corners = new Point[n];
		for (int i = 0; i < n; i++) {
			corners[i] = new Point(_context);
		}
		return corners;
	}

	private static Point[] copyPoints(Point[] source, IGlobalContext _context) {
		if (source == null) {
			return null;
		}
		Point[] copy = new Point[source.length];
		for (int i = 0; i < source.length; i++) {
			copy[i] = source[i] == null ? null : (Point) source[i].__getDeepCopy(_context);
		}
		return copy;
	}

	public Point[] points;
	public short count;

}
