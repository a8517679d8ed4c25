package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

/**
 * Absolute movement of a polygon element (see AbsoluteMovementAnimation): the runtime sets the
 * movement values into settings in the order center (movement in pixels), offsetX (scaling in per
 * mille), offsetY (rotation around the centre point in degrees), rotation (interior rotation in degrees).
 */
public class RotationAnimation {

	public RotationAnimation(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.settings = new Settings(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		RotationAnimation __deepCopy = new RotationAnimation(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		RotationAnimation __tmp_SRC = (RotationAnimation) _tmp_SRC;
		this.settings = (Settings) __tmp_SRC.settings.__getDeepCopy(_context);
	}

	/** Moves the first count points of the polygon around center. */
	public boolean apply(short count, Point[] points, Point center, IGlobalContext _context) {
		return movement(_context).transform(count, points, center, _context);
	}

	/** The point where the movement around center carries point. */
	public Point transformPoint(Point center, Point point, IGlobalContext _context) {
		Point[] moved = new Point[] { (Point) point.__getDeepCopy(_context) };
		movement(_context).transform((short) 1, moved, center, _context);
		return moved[0];
	}

	public long computeChecksum(IGlobalContext _context) {
		return movement(_context).checksum(_context);
	}

	private AbsoluteMovementAnimation movement(IGlobalContext _context) {
		AbsoluteMovementAnimation movement = new AbsoluteMovementAnimation(_context);
		movement.values.offset.__MOVE(this.settings.center, _context);
		movement.values.scaling = this.settings.offsetX;
		movement.values.rotation = this.settings.offsetY;
		movement.values.innerRotation = this.settings.rotation;
		return movement;
	}

	public Settings settings;

	/** The movement values, in the order the runtime sets them. */
	public static class Settings {

		public Settings(IGlobalContext __context) {
			__init(__context);
		}

		public void __init(IGlobalContext _context) {
			this.center = new Point(_context);
			this.offsetX = (short) 1000;
			this.offsetY = (short) 0;
			this.rotation = (short) 0;
		}

		public Object __getDeepCopy(IGlobalContext _context) {
			Settings __deepCopy = new Settings(_context);
			__deepCopy.__MOVE(this, _context);
			return __deepCopy;
		}

		public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
			Settings __tmp_SRC = (Settings) _tmp_SRC;
			this.center = (Point) __tmp_SRC.center.__getDeepCopy(_context);
			this.offsetX = __tmp_SRC.offsetX;
			this.offsetY = __tmp_SRC.offsetY;
			this.rotation = __tmp_SRC.rotation;
		}

		public Point center;
		public short offsetX;
		public short offsetY;
		public short rotation;

	}

}
