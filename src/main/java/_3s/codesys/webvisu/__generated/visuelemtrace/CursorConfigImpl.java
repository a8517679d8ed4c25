/*
 * Carries no state. __init sets nothing, and __MOVE only casts its source, which throws
 * ClassCastException for any other type. A deep copy is therefore just a new, empty instance.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The cursor configuration of a trace element, handed to its plot (TraceInitData.apply).
public class CursorConfigImpl {

	public CursorConfigImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		CursorConfigImpl __deepCopy = new CursorConfigImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		CursorConfigImpl __tmp_SRC = (CursorConfigImpl) _tmp_SRC;
	}

}
