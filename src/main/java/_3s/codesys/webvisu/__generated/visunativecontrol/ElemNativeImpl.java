package _3s.codesys.webvisu.__generated.visunativecontrol;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// VisuFbNativeElement: the runtime creates arrays of it by name; no member of it is used.
public class ElemNativeImpl {

	public ElemNativeImpl(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ElemNativeImpl __deepCopy = new ElemNativeImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
	}

}
