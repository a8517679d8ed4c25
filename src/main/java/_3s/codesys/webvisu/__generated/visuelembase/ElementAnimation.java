package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The colours of an element in its two states: the fill and frame colour it is painted in normally and
// those it takes in the alarm state.
public class ElementAnimation {

	public ElementAnimation(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.normalColors = new BoxStyle(_context);
		this.alarmColors = new BoxStyle(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ElementAnimation __deepCopy = new ElementAnimation(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ElementAnimation __tmp_SRC = (ElementAnimation) _tmp_SRC;
		this.normalColors = (BoxStyle) __tmp_SRC.normalColors.__getDeepCopy(_context);
		this.alarmColors = (BoxStyle) __tmp_SRC.alarmColors.__getDeepCopy(_context);
	}

	public BoxStyle normalColors;
	public BoxStyle alarmColors;

}
