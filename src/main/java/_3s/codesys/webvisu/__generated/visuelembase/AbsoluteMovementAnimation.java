package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

/**
 * Absolute movement of an element around its centre point: the interior rotation turns the element
 * itself, the scaling (per mille, 1000 = original size) resizes it, the rotation carries the element
 * on a circle around the centre point keeping its alignment, and the offset moves it.
 */
public class AbsoluteMovementAnimation {

	public AbsoluteMovementAnimation(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.values = new Values(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		AbsoluteMovementAnimation __deepCopy = new AbsoluteMovementAnimation(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AbsoluteMovementAnimation __tmp_SRC = (AbsoluteMovementAnimation) _tmp_SRC;
		this.values = (Values) __tmp_SRC.values.__getDeepCopy(_context);
	}

	/** Moves the first count points (the corners of the element) around center. */
	public boolean transform(short count, Point[] points, Point center, IGlobalContext _context) {
		double inner = Math.toRadians(this.values.innerRotation);
		double scale = this.values.scaling / 1000.0;
		double[] px = new double[count];
		double[] py = new double[count];
		double midX = 0.0;
		double midY = 0.0;
		for (int i = 0; i < count; i++) {
			double dx = points[i].x - center.x;
			double dy = points[i].y - center.y;
			px[i] = center.x + (dx * Math.cos(inner) - dy * Math.sin(inner)) * scale;
			py[i] = center.y + (dx * Math.sin(inner) + dy * Math.cos(inner)) * scale;
			midX += px[i];
			midY += py[i];
		}
		if (count > 0) {
			midX /= count;
			midY /= count;
		}
		// the middle of the element turns around the centre point, the element follows it unturned
		double rotation = Math.toRadians(this.values.rotation);
		double mdx = midX - center.x;
		double mdy = midY - center.y;
		double shiftX = center.x + mdx * Math.cos(rotation) - mdy * Math.sin(rotation) - midX + this.values.offset.x;
		double shiftY = center.y + mdx * Math.sin(rotation) + mdy * Math.cos(rotation) - midY + this.values.offset.y;
		for (int i = 0; i < count; i++) {
			points[i].x = (short) Math.round(px[i] + shiftX);
			points[i].y = (short) Math.round(py[i] + shiftY);
		}
		return false;
	}

	public long checksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		long sum = 0L;
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.values.offset.x, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.values.offset.y, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.values.scaling, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.values.rotation, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.values.innerRotation, _context);
		return sum;
	}

	public Values values;

	/** The values of the movement: offset in pixels, scaling in per mille, rotation and interior rotation in degrees. */
	public static class Values {

		public Values(IGlobalContext __context) {
			__init(__context);
		}

		public void __init(IGlobalContext _context) {
			this.offset = new Point(_context);
			this.scaling = (short) 1000;
			this.rotation = (short) 0;
			this.innerRotation = (short) 0;
		}

		public Object __getDeepCopy(IGlobalContext _context) {
			Values __deepCopy = new Values(_context);
			__deepCopy.__MOVE(this, _context);
			return __deepCopy;
		}

		public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
			Values __tmp_SRC = (Values) _tmp_SRC;
			this.offset = (Point) __tmp_SRC.offset.__getDeepCopy(_context);
			this.scaling = __tmp_SRC.scaling;
			this.rotation = __tmp_SRC.rotation;
			this.innerRotation = __tmp_SRC.innerRotation;
		}

		public Point offset;
		public short scaling;
		public short rotation;
		public short innerRotation;

	}

}
