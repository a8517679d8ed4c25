package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// A value on an axis of the trace plot: a pixel position handed in, the axis value handed back
// (AxisSystemImpl.pixelToValue).
public class PlotValue {

	public PlotValue(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.value = (float) 0f;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		PlotValue __deepCopy = new PlotValue(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		PlotValue __tmp_SRC = (PlotValue) _tmp_SRC;
		this.value = __tmp_SRC.value;
	}

	public float value;

}
