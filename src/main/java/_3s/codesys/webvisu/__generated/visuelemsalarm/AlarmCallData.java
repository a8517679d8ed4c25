package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmMetaObjectStub3;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The parameter of the calls of an alarm element into its interaction element (IComplexElementCall): the call
// type (Visuelemsalarm.callCodes) and its inputs (the alarm and the field asked for, the scroll state), and what the
// call hands back (the alarm data block, the text or display options of the field, the counters of changes and
// scroll steps, the row count).
public class AlarmCallData {

	public AlarmCallData(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.alarmTable = null;
		this.currentAlarm = null;
		this.callType = (short) 0;
		this.requestedField = (short) 0;
		this.displayOptions = null;
		this.resultText = null;
		this.changeCounter = 0L;
		this.scrollCounter = 0;
		this.rowCount = 0;
		this.frozen = false;
		this.scrollMode = (short) 0;
		this.autoScroll = false;
		this.scrollDelta = (short) 0;
		this.visibleRows = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmCallData __deepCopy = new AlarmCallData(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmCallData __tmp_SRC = (AlarmCallData) _tmp_SRC;
		this.alarmTable = __tmp_SRC.alarmTable;
		this.currentAlarm = __tmp_SRC.currentAlarm;
		this.callType = __tmp_SRC.callType;
		this.requestedField = __tmp_SRC.requestedField;
		this.displayOptions = __tmp_SRC.displayOptions;
		this.resultText = __tmp_SRC.resultText;
		this.changeCounter = __tmp_SRC.changeCounter;
		this.scrollCounter = __tmp_SRC.scrollCounter;
		this.rowCount = __tmp_SRC.rowCount;
		this.frozen = __tmp_SRC.frozen;
		this.scrollMode = __tmp_SRC.scrollMode;
		this.autoScroll = __tmp_SRC.autoScroll;
		this.scrollDelta = __tmp_SRC.scrollDelta;
		this.visibleRows = __tmp_SRC.visibleRows;
	}

	public AlarmDataBlock alarmTable;
	public IAlarmMetaObjectStub3 currentAlarm;
	public short callType;
	public short requestedField;
	public AlarmDisplayOptionsImpl displayOptions;
	public char[] resultText;
	public long changeCounter;
	public int scrollCounter;
	public int rowCount;
	public boolean frozen;
	public short scrollMode;
	public boolean autoScroll;
	public short scrollDelta;
	public short visibleRows;

}
