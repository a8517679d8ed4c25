package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IComplexElementCall;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.tracemanager.TraceVarInfo;

// Reads the traced variables of a trace element through its interaction element: each question is one call
// (IComplexElementCall.ElementCall) with a VisuStructElementCallParamTrace whose call type is one of
// Visuelemtrace.elementCallCodes; the call hands the answer back in the parameter.
public class TraceVarReader {

	public TraceVarReader(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.traceVarInfos = null;
		this.elementTags = null;
		this.valueOffsets = null;
		this.interactionElement = null;
		this.element = null;
		this.visualisation = null;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		TraceVarReader __deepCopy = new TraceVarReader(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		TraceVarReader __tmp_SRC = (TraceVarReader) _tmp_SRC;
		this.traceVarInfos = __tmp_SRC.traceVarInfos;
		this.elementTags = __tmp_SRC.elementTags;
		this.valueOffsets = __tmp_SRC.valueOffsets;
		this.interactionElement = __tmp_SRC.interactionElement;
		this.element = __tmp_SRC.element;
		this.visualisation = __tmp_SRC.visualisation;
	}

	// Asks the interaction element; without one nothing is asked
	private boolean ask(StructElementCallParamTraceImpl param, IGlobalContext _context) {
		if (this.interactionElement == null) {
			return false;
		}
		this.interactionElement.ElementCall(this.element, this.visualisation, param, _context);
		return true;
	}

	// Fills in which variable the call is about: its index, its element tag and its value offset
	private void setVariable(StructElementCallParamTraceImpl param, long index, IGlobalContext _context) {
		param.variableIndex = index;
		if (this.elementTags != null && index < this.elementTags.length) {
			param.elementTag = this.elementTags[(int) index];
		}
		if (this.valueOffsets != null && index < this.valueOffsets.length) {
			param.valueOffset = this.valueOffsets[(int) index];
		}
	}

	// Returns the position of the sample recorded at the given time stamp
	public long findOffset(long timestamp, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		StructElementCallParamTraceImpl param = new StructElementCallParamTraceImpl(_context);
		param.callType = context.Visuelemtrace.elementCallCodes.callFindTimestampPosition;
		param.timestamp = timestamp;
		ask(param, _context);
		return param.position & 0xFFFFFFFFL;
	}

	// Returns the name of the traced variable with the given index, null when there is none
	public __IecString getVariableName(long index, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		StructElementCallParamTraceImpl param = new StructElementCallParamTraceImpl(_context);
		param.callType = context.Visuelemtrace.elementCallCodes.callGetVariableName;
		setVariable(param, index, _context);
		if (!ask(param, _context)) {
			return null;
		}
		return param.text;
	}

	// Writes the value of the traced variable with the given index at the given sample position into the buffer
	public __IecString getValueText(long index, long position, __IecString buffer, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		StructElementCallParamTraceImpl param = new StructElementCallParamTraceImpl(_context);
		param.callType = context.Visuelemtrace.elementCallCodes.callGetVariableValue;
		setVariable(param, index, _context);
		param.position = position;
		ask(param, _context);
		buffer.__MOVE(param.text);
		return buffer;
	}

	public TraceVarInfo[] traceVarInfos;
	public long[] elementTags;
	public long[] valueOffsets;
	public IComplexElementCall interactionElement;
	public IVisualElementIEC element;
	public IVisualisationIEC visualisation;

}
