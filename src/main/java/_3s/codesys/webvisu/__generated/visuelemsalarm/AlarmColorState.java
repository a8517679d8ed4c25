/*
 * Sorts alarms by activation time: compare reads each alarm's active time stamp and leaves the
 * ordering to AlarmColumn.compareTimes, while construction, copying and the queryAlarm texts come
 * from AlarmColumn.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmMetaObjectStub3;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The column "time stamp active" of an alarm table: orders the alarms by the time they became active.
public class AlarmColorState extends AlarmColumn {

	public AlarmColorState(IGlobalContext __context) {
		super(__context);
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		super.__init(_context);
		__GlobalContext context = (__GlobalContext) _context;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmColorState __deepCopy = new AlarmColorState(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		super.__MOVE(_tmp_SRC, _context);
		AlarmColorState __tmp_SRC = (AlarmColorState) _tmp_SRC;
	}

	@Override
	public int compare(IAlarmMetaObjectStub3 first, IAlarmMetaObjectStub3 second, IGlobalContext _context) {
		// compareTimes uses Long.compare, so an earlier activation gives a negative result: stamps
		// 100 and 250 give -1, and the first alarm sorts before the second; equal stamps give 0.
		return compareTimes(first.GetTimestampActive(_context), second.GetTimestampActive(_context));
	}

}
