/*
 * Holds the settings of a gradient fill as plain numbers, all starting at 0; the copy methods
 * carry every field over unchanged.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The gradient fill of an element: first and second colour, angle, centre point, gradient type,
// whether a third colour is used, its intensity and the third colour.
public class GradientSettings {

	public GradientSettings(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.firstColor = 0L;
		this.secondColor = 0L;
		// angle and the centre coordinates are shorts, so only values from -32768 to 32767 can be
		// stored in them.
		this.angle = (short) 0;
		this.centerX = (short) 0;
		this.centerY = (short) 0;
		this.gradientType = (short) 0;
		this.useThirdColor = (short) 0;
		this.intensity = (short) 0;
		this.thirdColor = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		GradientSettings __deepCopy = new GradientSettings(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	/**
	 * Every field is a primitive, so the copy shares nothing with its source, and later edits to
	 * either one stay separate.
	 */
	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		GradientSettings __tmp_SRC = (GradientSettings) _tmp_SRC;
		this.firstColor = __tmp_SRC.firstColor;
		this.secondColor = __tmp_SRC.secondColor;
		this.angle = __tmp_SRC.angle;
		this.centerX = __tmp_SRC.centerX;
		this.centerY = __tmp_SRC.centerY;
		this.gradientType = __tmp_SRC.gradientType;
		this.useThirdColor = __tmp_SRC.useThirdColor;
		this.intensity = __tmp_SRC.intensity;
		this.thirdColor = __tmp_SRC.thirdColor;
	}

	public long firstColor;
	public long secondColor;
	public short angle;
	public short centerX;
	public short centerY;
	public short gradientType;
	public short useThirdColor;
	public short intensity;
	public long thirdColor;

}
