/*
 * Holds no state of its own: construction runs an empty __init, and a deep copy is just a new
 * instance, because __MOVE takes nothing from the source.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IStringVector;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// a vector of strings of a trace, created for the runtime by __PublicObjectFactory; its content is the runtime's.
public class StringVectorImpl implements IStringVector {

	public StringVectorImpl(IGlobalContext __context) {
		// The cast needs the context to be a __GlobalContext; any other IGlobalContext
		// implementation throws ClassCastException here.
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// The copy shares nothing with the source, since there are no fields to carry over.
		StringVectorImpl __deepCopy = new StringVectorImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		StringVectorImpl __tmp_SRC = (StringVectorImpl) _tmp_SRC;
	}

}
