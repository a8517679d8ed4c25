package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// VisuStructElementCallParamTrace: the parameter of a call of the trace element into its interaction element.
// The caller sets the call type (Visuelemtrace.elementCallCodes) and its inputs; the call hands back the found
// sample position or the text of the variable name or value.
public class StructElementCallParamTraceImpl implements IGenericSetterProvider {

	public StructElementCallParamTraceImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.callType = (short) 0;
		this.timestamp = 0L;
		this.variableIndex = 0L;
		this.elementTag = 0L;
		this.valueOffset = 0L;
		this.position = 0L;
		this.text = new __IecString();
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		StructElementCallParamTraceImpl __deepCopy = new StructElementCallParamTraceImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		StructElementCallParamTraceImpl __tmp_SRC = (StructElementCallParamTraceImpl) _tmp_SRC;
		this.callType = __tmp_SRC.callType;
		this.timestamp = __tmp_SRC.timestamp;
		this.variableIndex = __tmp_SRC.variableIndex;
		this.elementTag = __tmp_SRC.elementTag;
		this.valueOffset = __tmp_SRC.valueOffset;
		this.position = __tmp_SRC.position;
		this.text.__MOVE(__tmp_SRC.text);
	}

	public short callType;
	public long timestamp;
	public long variableIndex;
	public long elementTag;
	public long valueOffset;
	public long position;
	public __IecString text;

}
