package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

/**
 * Absolute movement of an element (see AbsoluteMovementAnimation): the runtime sets the movement
 * values into transform in the order offset (movement in pixels), scaleX (scaling in per mille),
 * scaleY (rotation around the centre point in degrees), angle (interior rotation in degrees).
 */
public class AnimationA {

	public AnimationA(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.transform = new Transform(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		AnimationA __deepCopy = new AnimationA(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AnimationA __tmp_SRC = (AnimationA) _tmp_SRC;
		this.transform = (Transform) __tmp_SRC.transform.__getDeepCopy(_context);
	}

	/** Moves the first count points (the corners of the element) around center. */
	public boolean transformPoints(short count, Point[] points, Point center, IGlobalContext _context) {
		return movement(_context).transform(count, points, center, _context);
	}

	public long checksum(IGlobalContext _context) {
		return movement(_context).checksum(_context);
	}

	private AbsoluteMovementAnimation movement(IGlobalContext _context) {
		AbsoluteMovementAnimation movement = new AbsoluteMovementAnimation(_context);
		movement.values.offset.__MOVE(this.transform.offset, _context);
		movement.values.scaling = this.transform.scaleX;
		movement.values.rotation = this.transform.scaleY;
		movement.values.innerRotation = this.transform.angle;
		return movement;
	}

	public Transform transform;

	/** The movement values, in the order the runtime sets them. */
	public static class Transform {

		public Transform(IGlobalContext __context) {
			__init(__context);
		}

		public void __init(IGlobalContext _context) {
			this.offset = new Point(_context);
			this.scaleX = (short) 1000;
			this.scaleY = (short) 0;
			this.angle = (short) 0;
		}

		public Object __getDeepCopy(IGlobalContext _context) {
			Transform __deepCopy = new Transform(_context);
			__deepCopy.__MOVE(this, _context);
			return __deepCopy;
		}

		public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
			Transform __tmp_SRC = (Transform) _tmp_SRC;
			this.offset = (Point) __tmp_SRC.offset.__getDeepCopy(_context);
			this.scaleX = __tmp_SRC.scaleX;
			this.scaleY = __tmp_SRC.scaleY;
			this.angle = __tmp_SRC.angle;
		}

		public Point offset;
		public short scaleX;
		public short scaleY;
		public short angle;

	}

}
