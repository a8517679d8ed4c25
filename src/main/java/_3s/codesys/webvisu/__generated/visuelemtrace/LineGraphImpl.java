package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisu_FbLineGraph;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// Visu_FbLineGraph: a line graph of a trace, created for the runtime by __PublicObjectFactory.
public class LineGraphImpl implements IVisu_FbLineGraph {

	public LineGraphImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		LineGraphImpl __deepCopy = new LineGraphImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		LineGraphImpl __tmp_SRC = (LineGraphImpl) _tmp_SRC;
	}

}
