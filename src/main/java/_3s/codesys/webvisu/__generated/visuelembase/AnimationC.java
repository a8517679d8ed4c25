/*
 * Hands a button's colour settings to ColorAnimation: execute and computeChecksum each build a new
 * ColorAnimation from the current fields and delegate to it. Nothing is kept between calls, so a
 * change to toggleColor or flags takes effect on the next call.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * Colour animation of a button (see ColorAnimation): toggleColor switches style, which holds the
 * button's normal colours, to the alarm colours; the colour variables in colorSettings replace the
 * colours where flags marks them configured.
 */
public class AnimationC {

	public AnimationC(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.toggleColor = false;
		this.colorSettings = new ElementAnimation(_context);
		this.flags = 0;
		this.alarmColors = new BoxStyle(_context);
		this.style = new BoxStyle(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		AnimationC __deepCopy = new AnimationC(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AnimationC __tmp_SRC = (AnimationC) _tmp_SRC;
		this.toggleColor = __tmp_SRC.toggleColor;
		this.colorSettings = (ElementAnimation) __tmp_SRC.colorSettings.__getDeepCopy(_context);
		this.flags = __tmp_SRC.flags;
		this.alarmColors = (BoxStyle) __tmp_SRC.alarmColors.__getDeepCopy(_context);
		// style is not copied: the copy and the original refer to the same BoxStyle, while
		// colorSettings and alarmColors are deep copies.
		this.style = __tmp_SRC.style;
	}

	public boolean execute(IGlobalContext _context) {
		return colorAnimation(_context).execute(_context);
	}

	public long computeChecksum(IGlobalContext _context) {
		return colorAnimation(_context).computeChecksum(_context);
	}

	/**
	 * The fields are handed over by reference: result is this.style itself, so anything
	 * ColorAnimation sets on its result shows up in style.
	 */
	private ColorAnimation colorAnimation(IGlobalContext _context) {
		ColorAnimation animation = new ColorAnimation(_context);
		animation.alarm = this.toggleColor;
		animation.colors = this.colorSettings;
		animation.flags = this.flags;
		animation.alarmColors = this.alarmColors;
		animation.result = this.style;
		return animation;
	}

	public boolean toggleColor;
	public ElementAnimation colorSettings;
	public int flags;
	public BoxStyle alarmColors;
	public BoxStyle style;

}
