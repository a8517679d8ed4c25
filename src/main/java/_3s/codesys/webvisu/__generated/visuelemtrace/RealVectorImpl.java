package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IRealVector;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// a vector of REAL values of a trace (an axis range: the value at the origin, the value at the end), created for the
// runtime by __PublicObjectFactory and filled by it (Add).
public class RealVectorImpl implements IRealVector {

	public RealVectorImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.values = new float[0];
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		RealVectorImpl __deepCopy = new RealVectorImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		RealVectorImpl __tmp_SRC = (RealVectorImpl) _tmp_SRC;
		this.values = __tmp_SRC.values.clone();
	}

	public void Add(float value) {
		this.values = java.util.Arrays.copyOf(this.values, this.values.length + 1);
		this.values[this.values.length - 1] = value;
	}

	public float[] values;

}
