package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The call types that the trace element hands to its interaction element (IComplexElementCall), in the call
// parameter (StructElementCallParamTraceImpl); the runtime reads them through __GlobalContext.GetElementCall...Value().
public class ElementCallCodes {

	public ElementCallCodes(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
	}

	public short callFindTimestampPosition = (short) 11;
	public short callGetVariableName = (short) 12;
	public short callGetVariableValue = (short) 13;

}
