package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;

// A cursor of the trace plot: a vertical line at a value of the x axis (the trigger time, the time under the
// pointer), drawn in its style by the plot's renderer once its value is set (none before: NaN).
public class CursorPosition {

	public CursorPosition(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.value = Float.NaN;
		this.style = new BoxStyle(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		CursorPosition __deepCopy = new CursorPosition(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		CursorPosition __tmp_SRC = (CursorPosition) _tmp_SRC;
		this.value = __tmp_SRC.value;
		this.style = (BoxStyle) __tmp_SRC.style.__getDeepCopy(_context);
	}

	public void setValue(float newValue, IGlobalContext _context) {
		this.value = newValue;
	}

	public void setStyle(BoxStyle newStyle, IGlobalContext _context) {
		this.style = (BoxStyle) newStyle.__getDeepCopy(_context);
	}

	public float value;
	public BoxStyle style;

}
