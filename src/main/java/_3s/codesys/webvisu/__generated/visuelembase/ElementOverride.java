/*
 * Holds the gradient settings of an element as plain values. The constructor zeroes every field
 * through __init, and __getDeepCopy builds a fresh instance and fills it from the source with
 * __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The gradient fill of an element or button: two colours, angle, centre point, gradient type,
// number of colours (or gradient style), intensity (or variant) and the third colour.
public class ElementOverride {

	public ElementOverride(IGlobalContext __context) {
		__init(__context);
	}

	/**
	 * Every colour, angle, position, count and style starts at zero, both for a new instance and
	 * for one initialised again.
	 */
	public void __init(IGlobalContext _context) {
		this.color1 = 0L;
		this.color2 = 0L;
		this.angle = (short) 0;
		this.centerX = (short) 0;
		this.centerY = (short) 0;
		this.gradientType = (short) 0;
		this.colorCount = (short) 0;
		this.intensity = (short) 0;
		this.ambientColor = 0L;
		this.gradientStyle = (short) 0;
		this.gradientVariant = (short) 0;
		this.color3 = 0L;
	}

	/**
	 * The copy starts zeroed and __MOVE then overwrites all twelve fields; since each one is a
	 * primitive, the copy shares nothing with its source.
	 */
	public Object __getDeepCopy(IGlobalContext _context) {
		ElementOverride __deepCopy = new ElementOverride(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		// The cast throws ClassCastException for a source of another type. A field added to the
		// class must also be copied here, or copies keep its zero.
		ElementOverride __tmp_SRC = (ElementOverride) _tmp_SRC;
		this.color1 = __tmp_SRC.color1;
		this.color2 = __tmp_SRC.color2;
		this.angle = __tmp_SRC.angle;
		this.centerX = __tmp_SRC.centerX;
		this.centerY = __tmp_SRC.centerY;
		this.gradientType = __tmp_SRC.gradientType;
		this.colorCount = __tmp_SRC.colorCount;
		this.intensity = __tmp_SRC.intensity;
		this.ambientColor = __tmp_SRC.ambientColor;
		this.gradientStyle = __tmp_SRC.gradientStyle;
		this.gradientVariant = __tmp_SRC.gradientVariant;
		this.color3 = __tmp_SRC.color3;
	}

	public long color1;
	public long color2;
	public short angle;
	public short centerX;
	public short centerY;
	public short gradientType;
	public short colorCount;
	public short intensity;
	public long ambientColor;
	public short gradientStyle;
	public short gradientVariant;
	public long color3;

}
