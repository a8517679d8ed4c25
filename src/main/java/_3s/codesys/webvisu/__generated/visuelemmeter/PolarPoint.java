/*
 * Keeps a point as an angle in radians and a radius and converts it both ways: setFromPoint reads
 * a CartesianPoint through sqrt and atan2, and toPixelAt goes back through
 * CartesianPoint.setFromPolar and offsetRounded to a rounded pixel Point. appendPoint builds on
 * toPixelAt to add pixels to a caller's array. The constructor resets angle, radius and scale to
 * zero, and every setter returns false.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

public class PolarPoint {

	public PolarPoint(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		reset(false, false, (__GlobalContext)__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.angle = (float) 0f;
		this.radius = (float) 0f;
		this.scale = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		PolarPoint __deepCopy = new PolarPoint(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		PolarPoint __tmp_SRC = (PolarPoint) _tmp_SRC;
		this.angle = __tmp_SRC.angle;
		this.radius = __tmp_SRC.radius;
		this.scale = __tmp_SRC.scale;
	}

	public boolean reset(boolean START, boolean safe, IGlobalContext _context) {

		__init(_context);
		return false;
	}


	public float getRadius(IGlobalContext _context) {
		float getRadius = (float) 0f;
		return this.radius;
	}

	/**
	 * Stores the pixel at pL[amount.value] and then advances amount, so repeated calls fill the
	 * array in order; the caller must leave room, or Java throws ArrayIndexOutOfBoundsException.
	 * Example: amount 3 writes pL[3] and leaves amount at 4.
	 */
	public boolean appendPoint(Point[] pL, CartesianPoint offset, ShortWrapper amount, IGlobalContext _context) {
		CartesianPoint offset_ = (CartesianPoint) offset.__getDeepCopy(_context);
		boolean appendPoint = false;
		// Point tempP
		Point tempP = new Point(_context);
		tempP = this.toPixelAt(offset_, _context);
		pL[amount.value] = (Point)tempP.__getDeepCopy(_context);
		amount.value = (short) (amount.value + 1);
		return appendPoint;
	}

	/**
	 * Example: radius 10, angle 0 and offset (50, 50) give the Cartesian point (10, 0) and the
	 * pixel (60, 50); angle pi/2 instead gives about (0, 10) and the pixel (50, 40).
	 */
	public Point toPixelAt(CartesianPoint offset, IGlobalContext _context) {
		CartesianPoint offset_ = (CartesianPoint) offset.__getDeepCopy(_context);
		// Point tempP
		Point tempP = new Point(_context);
		// CartesianPoint tempCP
		CartesianPoint tempCP = new CartesianPoint(_context);
		tempCP.setFromPolar(this, _context);
		tempP = tempCP.offsetRounded(offset_, _context);
		return tempP;
	}

	/**
	 * atan2 returns an angle in -pi..pi measured from the x axis, so (3, 4) gives radius 5 and
	 * angle about 0.927, and (0, -2) gives radius 2 and angle -pi/2.
	 */
	public boolean setFromPoint(CartesianPoint src, IGlobalContext _context) {
		CartesianPoint src_ = (CartesianPoint) src.__getDeepCopy(_context);
		boolean setFromPoint = false;
		this.radius = (float) ((float) Math.sqrt((((src_.getX(_context) * src_.getX(_context)) + (src_.getY(_context) * src_.getY(_context))))));
		this.angle = (float) ((float) Math.atan2(src_.getY(_context), src_.getX(_context)));
		return setFromPoint;
	}

	public boolean setRadius(float newRadius, IGlobalContext _context) {
		boolean setRadius = false;
		this.radius = newRadius;
		return setRadius;
	}


	public void release(IGlobalContext _context) {

	}

	public boolean setAngle(float newAngle, IGlobalContext _context) {
		boolean setAngle = false;
		this.angle = newAngle;
		return setAngle;
	}

	public boolean setPolar(float newRadius, float newAngle, IGlobalContext _context) {
		boolean setPolar = false;
		this.radius = newRadius;
		this.angle = newAngle;
		return setPolar;
	}

	public float getAngle(IGlobalContext _context) {
		float getAngle = (float) 0f;
		return this.angle;
	}

	public float angle;
	public float radius;
	public short scale;

}
