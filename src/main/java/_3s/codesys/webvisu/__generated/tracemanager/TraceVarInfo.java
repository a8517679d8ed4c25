package _3s.codesys.webvisu.__generated.tracemanager;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The description of a traced variable, as the trace manager hands it to the trace element; the element
// only passes the list on, no field of it is read.
public class TraceVarInfo {

	public TraceVarInfo(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		TraceVarInfo __deepCopy = new TraceVarInfo(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
	}

}
