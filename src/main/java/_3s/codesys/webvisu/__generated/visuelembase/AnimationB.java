package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

/**
 * Relative movement of an element given as a polygon of its four corners (see
 * RelativeMovementAnimation): the top left corner moves by topLeft, the bottom right corner by bottomRight.
 */
public class AnimationB {

	public AnimationB(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.topLeft = new Point(_context);
		this.bottomRight = new Point(_context);
		this.polygon = new Polygon(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		AnimationB __deepCopy = new AnimationB(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AnimationB __tmp_SRC = (AnimationB) _tmp_SRC;
		this.topLeft = (Point) __tmp_SRC.topLeft.__getDeepCopy(_context);
		this.bottomRight = (Point) __tmp_SRC.bottomRight.__getDeepCopy(_context);
		this.polygon = __tmp_SRC.polygon;
	}

	/** Moves the corners of polygon. */
	public boolean execute(IGlobalContext _context) {
		RelativeMovementAnimation movement = movement(_context);
		movement.rect.points = this.polygon.points;
		return movement.execute(_context);
	}

	public long checksum(IGlobalContext _context) {
		return movement(_context).checksum(_context);
	}

	private RelativeMovementAnimation movement(IGlobalContext _context) {
		RelativeMovementAnimation movement = new RelativeMovementAnimation(_context);
		movement.topLeft.__MOVE(this.topLeft, _context);
		movement.bottomRight.__MOVE(this.bottomRight, _context);
		return movement;
	}

	public Point topLeft;
	public Point bottomRight;
	public Polygon polygon;

}
