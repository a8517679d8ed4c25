/*
 * Keeps a point as float x and y and turns it into pixel positions: setFromPolar fills it from a
 * PolarPoint's angle and radius, and offsetRounded adds an offset origin, flips the y axis and
 * rounds to a short Point. The constructor goes through reset to __init, so a new point starts at
 * (0, 0), and __getDeepCopy builds a new instance and copies both fields with __MOVE. Each setter
 * returns false whatever it stores.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

public class CartesianPoint {

	public CartesianPoint(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		reset(false, false, (__GlobalContext)__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.posX = (float) 0f;
		this.posY = (float) 0f;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		CartesianPoint __deepCopy = new CartesianPoint(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		CartesianPoint __tmp_SRC = (CartesianPoint) _tmp_SRC;
		this.posX = __tmp_SRC.posX;
		this.posY = __tmp_SRC.posY;
	}

	public boolean reset(boolean START, boolean safe, IGlobalContext _context) {

		__init(_context);
		return false;
	}


	public void release(IGlobalContext _context) {

	}

	/**
	 * Reads a copy of src and treats the angle as radians, as Math.cos and Math.sin expect: radius
	 * 10 at angle 0 gives (10, 0), and at angle pi/2 gives about (0, 10), since the float pi
	 * leaves a tiny cosine.
	 */
	public boolean setFromPolar(PolarPoint src, IGlobalContext _context) {
		PolarPoint src_ = (PolarPoint) src.__getDeepCopy(_context);
		boolean setFromPolar = false;
		this.posX = ((float) Math.cos(((float)src_.getAngle(_context))) * src_.getRadius(_context));
		this.posY = ((float) Math.sin(((float)src_.getAngle(_context))) * src_.getRadius(_context));
		return setFromPolar;
	}

	public float getX(IGlobalContext _context) {
		float getX = (float) 0f;
		return this.posX;
	}

	public float getY(IGlobalContext _context) {
		float getY = (float) 0f;
		return this.posY;
	}

	public boolean setXY(float inX, float inY, IGlobalContext _context) {
		boolean setXY = false;
		this.posX = inX;
		this.posY = inY;
		return setXY;
	}

	/**
	 * Moves the point to the offset origin with y negated, so a positive posY lands above the
	 * origin on screen, then rounds each axis half away from zero by adding or subtracting 0.5
	 * before the int cast truncates. Example: posX 3.2, posY 4.7 and offset (100, 50) give 103.2
	 * and 45.3, stored as (103, 45); a value of -2.5 becomes (int) -3.0, that is -3.
	 */
	public Point offsetRounded(CartesianPoint offset, IGlobalContext _context) {
		CartesianPoint offset_ = (CartesianPoint) offset.__getDeepCopy(_context);
		Point offsetRounded = new Point(_context);
		float tempCPX = (float) 0f;
		float tempCPY = (float) 0f;
		// Point tempP
		Point tempP = new Point(_context);
		// the y axis points downwards in pixel coordinates
		tempCPX = (this.posX + offset_.getX(_context));
		tempCPY = (offset_.getY(_context) - this.posY);
		if((tempCPX > (float) 0f)) {
			tempP.x = (short) (__ConversionFunctions.DINT_TO_INT(((int)(tempCPX + 0.5))));
		} else {
			tempP.x = (short) (__ConversionFunctions.DINT_TO_INT(((int)(tempCPX - 0.5))));
		}
		if((tempCPY > (float) 0f)) {
			tempP.y = (short) (__ConversionFunctions.DINT_TO_INT(((int)(tempCPY + 0.5))));
		} else {
			tempP.y = (short) (__ConversionFunctions.DINT_TO_INT(((int)(tempCPY - 0.5))));
		}
		offsetRounded = (Point) tempP.__getDeepCopy(_context);
		return offsetRounded;
	}

	public boolean setX(float inX, IGlobalContext _context) {
		boolean setX = false;
		this.posX = inX;
		return setX;
	}

	public boolean setY(float inY, IGlobalContext _context) {
		boolean setY = false;
		this.posY = inY;
		return setY;
	}

	public float posX;
	public float posY;

}
