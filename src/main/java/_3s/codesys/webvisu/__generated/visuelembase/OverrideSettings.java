/*
 * Holds nine plain values that describe a gradient fill. __init sets all of them to zero.
 * __getDeepCopy builds a fresh instance and fills it through __MOVE; every field is a primitive,
 * so the copy shares nothing with its source.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The gradient fill that replaces an element's plain fill when enabled: fill and second colour,
// angle, centre point, gradient type, blend mode and level, and a third colour.
public class OverrideSettings {

	public OverrideSettings(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.fillColor = 0L;
		this.secondColor = 0L;
		this.angle = (short) 0;
		this.centerX = (short) 0;
		this.centerY = (short) 0;
		this.gradientType = (short) 0;
		this.blendMode = (short) 0;
		this.blendLevel = (short) 0;
		this.thirdColor = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		// The constructor zeroes the copy first, and __MOVE then overwrites every field, so none
		// of the defaults survive in the result.
		OverrideSettings __deepCopy = new OverrideSettings(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	/**
	 * The source must be an OverrideSettings: any other object makes the cast throw
	 * ClassCastException, and a null source throws NullPointerException at the first field read.
	 */
	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		OverrideSettings __tmp_SRC = (OverrideSettings) _tmp_SRC;
		this.fillColor = __tmp_SRC.fillColor;
		this.secondColor = __tmp_SRC.secondColor;
		this.angle = __tmp_SRC.angle;
		this.centerX = __tmp_SRC.centerX;
		this.centerY = __tmp_SRC.centerY;
		this.gradientType = __tmp_SRC.gradientType;
		this.blendMode = __tmp_SRC.blendMode;
		this.blendLevel = __tmp_SRC.blendLevel;
		this.thirdColor = __tmp_SRC.thirdColor;
	}

	public long fillColor;
	public long secondColor;
	public short angle;
	public short centerX;
	public short centerY;
	public short gradientType;
	public short blendMode;
	public short blendLevel;
	public long thirdColor;

}
