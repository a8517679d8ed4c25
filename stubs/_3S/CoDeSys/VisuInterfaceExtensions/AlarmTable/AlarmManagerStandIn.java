// Stand-in for the CODESYS visualization runtime: its alarm manager, as far as the alarm elements see it. It holds
// the alarms that are raised (the state and time stamps of each) and is the element call (IComplexElementCall) of
// the alarm table and the alarm banner: it hands them the active alarms in their data block, answers the texts of an
// alarm's fields and takes their acknowledgements. One alarm manager serves all elements of a global context.
package _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IComplexElementCall;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__publicaccess.__PublicObjectFactory;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmCallData;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmDataBlock;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmTableCell;

public class AlarmManagerStandIn implements IComplexElementCall {

	// the alarm states (AlarmManager's AlarmState) that the alarm elements show
	public static final short ACTIVE = 2;
	public static final short ACTIVE_ACKNOWLEDGED = 4;
	// the time stamps are FILETIMEs: 100 ns steps since 1601-01-01 (UTC)
	public static final long FILETIME_1970 = 116444736000000000L;

	static final Map<IGlobalContext, AlarmManagerStandIn> MANAGERS = new WeakHashMap<IGlobalContext, AlarmManagerStandIn>();

	// the alarm manager of the global context
	public static AlarmManagerStandIn of(IGlobalContext context) {
		return MANAGERS.computeIfAbsent(context, c -> new AlarmManagerStandIn());
	}

	// the active alarms in the order they were raised, the clock (the time of the last change) and a counter of the
	// changes
	public final List<Alarm> alarms = new ArrayList<Alarm>();
	public long now;
	public long changes;

	// an alarm is raised (again) at the time: active, not acknowledged
	public Alarm raise(long id, String alarmClass, short priority, String message, long time) {
		Alarm alarm = find(id);
		if (alarm == null) {
			alarm = new Alarm(id);
			this.alarms.add(alarm);
		}
		alarm.alarmClass = alarmClass;
		alarm.priority = priority;
		alarm.message = message;
		alarm.active = time;
		alarm.acknowledged = 0L;
		alarm.state = ACTIVE;
		this.now = time;
		change(alarm);
		return alarm;
	}

	// the active alarm of that id is acknowledged at the time
	public void acknowledge(long id, long time) {
		Alarm alarm = find(id);
		this.now = time;
		if (alarm != null && alarm.state == ACTIVE) {
			alarm.state = ACTIVE_ACKNOWLEDGED;
			alarm.acknowledged = time;
			change(alarm);
		}
	}

	// the time stamp of a UTC time yyyy-mm-ddThh:mm:ss; 0 (no time) for another text
	public static long time(String text) {
		try {
			return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli() * 10000L + FILETIME_1970;
		} catch (DateTimeParseException e) {
			return 0L;
		}
	}

	public Alarm find(long id) {
		for (Alarm alarm : this.alarms) {
			if (alarm.id == id) {
				return alarm;
			}
		}
		return null;
	}

	void change(Alarm alarm) {
		alarm.last = this.now;
		this.changes++;
	}

	// the calls of an alarm element (AlarmCallData.callType): initialize creates its data block of the active alarms,
	// refresh tells whether the alarms changed, update and readRowCount hand the alarms, queryAlarm the text of a field
	@Override
	public boolean ElementCall(IVisualElementIEC element, IVisualisationIEC visualisation, Object param, IGlobalContext context) {
		AlarmTableCell codes = ((__GlobalContext) context).Visuelemsalarm.callCodes;
		AlarmCallData data = (AlarmCallData) param;
		if (data.callType == codes.initialize) {
			data.alarmTable = (AlarmDataBlock) new __PublicObjectFactory().CreateInstance("VisuFbActiveAlarmsDataBlock", context);
		} else if (data.callType == codes.refresh) {
			data.changeCounter = this.changes;
		} else if (data.callType == codes.readRowCount) {
			data.rowCount = this.alarms.size();
		} else if (data.callType == codes.update && data.alarmTable != null) {
			data.alarmTable.SetActiveAlarms(this.alarms.toArray(new IAlarmMetaObjectStub3[0]), context);
			data.alarmTable.SetCountRows((short) this.alarms.size(), context);
			data.alarmTable.SetTotalCountRows(this.alarms.size(), context);
			data.rowCount = this.alarms.size();
		} else if (data.callType == codes.queryAlarm && data.currentAlarm instanceof Alarm) {
			Alarm alarm = (Alarm) data.currentAlarm;
			String text = null;
			if (data.requestedField == codes.fieldMessage) {
				text = alarm.message;
			} else if (data.requestedField == codes.fieldPriority) {
				text = String.valueOf(alarm.priority);
			} else if (data.requestedField == codes.fieldClass) {
				text = alarm.alarmClass;
			}
			if (text != null) {
				data.resultText = __IecString.__toCharArray(text);
			}
		}
		return true;
	}

	// one alarm as the alarm manager hands it to the elements
	public class Alarm implements IAlarmMetaObjectStub3 {

		public final long id;
		public String alarmClass = "";
		public short priority;
		public String message = "";
		public short state;
		public long active;
		public long acknowledged;
		public long last;

		Alarm(long id) {
			this.id = id;
		}

		@Override
		public long GetID(IGlobalContext context) {
			return this.id;
		}

		// all alarms of this alarm manager are in one alarm group
		@Override
		public String GetAlarmGroup(IGlobalContext context) {
			return "";
		}

		@Override
		public long GetChecksum(IGlobalContext context) {
			return (this.id * 31L + this.state) * 31L + this.last & 0xFFFFFFFFL;
		}

		@Override
		public short GetState(IGlobalContext context) {
			return this.state;
		}

		@Override
		public long GetTimestampActive(IGlobalContext context) {
			return this.active;
		}

		// an active alarm has not gone inactive
		@Override
		public long GetTimestampInactive(IGlobalContext context) {
			return 0L;
		}

		@Override
		public long GetTimestampAcknowledge(IGlobalContext context) {
			return this.acknowledged;
		}

		@Override
		public long GetTimestampLast(IGlobalContext context) {
			return this.last;
		}

		// the alarms carry no value
		@Override
		public ITypedValue GetCurrentValue(IGlobalContext context) {
			return null;
		}

		// the element acknowledges the alarm (the selected one, or each shown one when inRange)
		@Override
		public void SetAcknowledge(boolean inRange, IGlobalContext context) {
			acknowledge(this.id, AlarmManagerStandIn.this.now);
		}
	}
}
