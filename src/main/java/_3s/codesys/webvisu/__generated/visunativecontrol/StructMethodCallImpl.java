package _3s.codesys.webvisu.__generated.visunativecontrol;

import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// VisuStructMethodCall: the runtime creates it and arrays of it by name; no member of it is used.
public class StructMethodCallImpl implements IGenericSetterProvider {

	public StructMethodCallImpl(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		StructMethodCallImpl __deepCopy = new StructMethodCallImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
	}

}
