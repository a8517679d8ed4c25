package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The codes of the calls of an alarm element into its interaction element (AlarmCallData.callType) and of the
// field a queryAlarm call asks for (AlarmCallData.requestedField); read as Visuelemsalarm.callCodes.
public class AlarmTableCell {

	public AlarmTableCell(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
	}

	// call types
	public short initialize = (short) 1;
	public short refresh = (short) 2;
	public short update = (short) 3;
	public short readScroll = (short) 4;
	public short readRowCount = (short) 5;
	public short queryAlarm = (short) 6;

	// fields a queryAlarm call asks for
	public short fieldNone = (short) 0;
	public short fieldMessage = (short) 1;
	public short fieldPriority = (short) 2;
	public short fieldClass = (short) 3;
	public short fieldDisplayOptions = (short) 4;

}
