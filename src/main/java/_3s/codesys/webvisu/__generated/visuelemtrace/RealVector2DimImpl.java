package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IRealVector2Dim;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// a two-dimensional vector of REAL values of a trace (the samples of a graph: x the time stamp, y the value), created
// for the runtime by __PublicObjectFactory and filled by it (Add).
public class RealVector2DimImpl implements IRealVector2Dim {

	public RealVector2DimImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.x = new RealVectorImpl(_context);
		this.y = new RealVectorImpl(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		RealVector2DimImpl __deepCopy = new RealVector2DimImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		RealVector2DimImpl __tmp_SRC = (RealVector2DimImpl) _tmp_SRC;
		this.x = (RealVectorImpl) __tmp_SRC.x.__getDeepCopy(_context);
		this.y = (RealVectorImpl) __tmp_SRC.y.__getDeepCopy(_context);
	}

	public void Add(float xValue, float yValue) {
		this.x.Add(xValue);
		this.y.Add(yValue);
	}

	public RealVectorImpl x;
	public RealVectorImpl y;

}
