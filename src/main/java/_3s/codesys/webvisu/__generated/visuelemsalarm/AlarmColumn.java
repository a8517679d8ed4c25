package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IComplexElementCall;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmMetaObjectStub3;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// A column of an alarm table by which the alarms can be sorted (AlarmTabularElement.columns, indexed by the column
// type): compare() orders two alarms by the column's field. The texts of message, priority and class are asked
// from the element's interaction element with a queryAlarm call; Initialize() hands the column what it asks with.
public class AlarmColumn {

	public AlarmColumn(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.element = null;
		this.visualisation = null;
		this.elementCall = null;
		this.alarmData = null;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmColumn __deepCopy = new AlarmColumn(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmColumn __tmp_SRC = (AlarmColumn) _tmp_SRC;
		this.element = __tmp_SRC.element;
		this.visualisation = __tmp_SRC.visualisation;
		this.elementCall = __tmp_SRC.elementCall;
		this.alarmData = __tmp_SRC.alarmData;
	}

	public void Initialize(AlarmTabularElement owner, IVisualisationIEC visu, IComplexElementCall call, AlarmCallData data, IGlobalContext _context) {
		this.element = owner;
		this.visualisation = visu;
		this.elementCall = call;
		this.alarmData = data;
	}

	// Negative, zero or positive as the first alarm comes before, with or after the second; the base column does
	// not order
	public int compare(IAlarmMetaObjectStub3 first, IAlarmMetaObjectStub3 second, IGlobalContext _context) {
		return 0;
	}

	// The text of a field of the alarm, asked from the interaction element ("" without one)
	public String queryText(IAlarmMetaObjectStub3 alarm, short field, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		if (this.elementCall == null) {
			return "";
		}
		this.alarmData.currentAlarm = alarm;
		this.alarmData.callType = context.Visuelemsalarm.callCodes.queryAlarm;
		this.alarmData.requestedField = field;
		this.alarmData.resultText = null;
		this.elementCall.ElementCall(this.element, this.visualisation, this.alarmData, _context);
		char[] text = this.alarmData.resultText;
		if (text == null) {
			return "";
		}
		int length = 0;
		while (length < text.length && text[length] != '\0') {
			length++;
		}
		return new String(text, 0, length);
	}

	// Orders two time stamps (the later is the greater)
	public static int compareTimes(long first, long second) {
		return Long.compare(first, second);
	}

	public AlarmTabularElement element;
	public IVisualisationIEC visualisation;
	public IComplexElementCall elementCall;
	public AlarmCallData alarmData;

}
