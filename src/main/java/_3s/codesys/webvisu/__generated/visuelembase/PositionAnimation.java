/*
 * Copies the points of a variable into a polygon primitive and folds the same points into a
 * checksum. Both execute and computeChecksum read only the first min(pointCount, points.length)
 * entries, so a count larger than the array is cut to the array's length. With points null,
 * execute leaves output untouched and the checksum stays 0.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// The points of a polygon element taken from a variable: the first pointCount points become the polygon (output).
public class PositionAnimation {

	public PositionAnimation(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.points = null;
		this.pointCount = (short) 0;
		this.output = new DrawPrimitive(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		PositionAnimation __deepCopy = new PositionAnimation(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		PositionAnimation __tmp_SRC = (PositionAnimation) _tmp_SRC;
		// The points array and the output primitive are assigned by reference, so a copy reads the
		// same array and writes into the same DrawPrimitive as its source.
		this.points = __tmp_SRC.points;
		this.pointCount = __tmp_SRC.pointCount;
		this.output = __tmp_SRC.output;
	}

	public boolean execute(IGlobalContext _context) {
		if (this.points == null) {
			return false;
		}
		// For example, pointCount 5 with a 3-element array gives count 3, and pointCount 2 with
		// the same array gives 2.
		short count = (short) Math.min(this.pointCount, this.points.length);
		Point[] copy = new Point[count];
		for (int i = 0; i < count; i++) {
			copy[i] = (Point) this.points[i].__getDeepCopy(_context);
		}
		this.output.points = copy;
		this.output.count = count;
		this.output.pointCount = count;
		// Returns false in both cases, when points is null and after the copy.
		return false;
	}

	public long computeChecksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		long sum = 0L;
		if (this.points == null) {
			return sum;
		}
		for (int i = 0; i < Math.min(this.pointCount, this.points.length); i++) {
			// Each point feeds its x and then its y into VisuFctAddChecksum, and the running sum
			// is carried from one call to the next.
			sum = context.Visuelembase.VisuFctAddChecksum(sum, this.points[i].x, _context);
			sum = context.Visuelembase.VisuFctAddChecksum(sum, this.points[i].y, _context);
		}
		return sum;
	}

	public Point[] points;
	public short pointCount;
	public DrawPrimitive output;

}
