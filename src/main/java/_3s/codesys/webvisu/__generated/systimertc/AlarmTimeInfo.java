/*
 * A date and time held as nine separate int fields that all start at zero; __getDeepCopy makes a
 * fresh zeroed instance and then overwrites every field from the source through __MOVE, so the
 * copy shares nothing with it.
 */
package _3s.codesys.webvisu.__generated.systimertc;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.ISysTimeDate;

// SYSTIMEDATE: a date and time split into its fields, as the runtime's SysTimeRtcConvertHighResToDate fills it
public class AlarmTimeInfo implements ISysTimeDate {

	public AlarmTimeInfo(IGlobalContext __context) {
		__init(__context);
	}

	/**
	 * Zeroes every field, so until the runtime fills the value, month and dayOfWeek are 0, below
	 * the ranges noted on them.
	 */
	public void __init(IGlobalContext _context) {
		this.year = 0;
		this.month = 0;
		this.day = 0;
		this.hour = 0;
		this.minute = 0;
		this.second = 0;
		this.milliseconds = 0;
		this.dayOfWeek = 0;
		this.dayOfYear = 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		AlarmTimeInfo __deepCopy = new AlarmTimeInfo(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		// The cast throws ClassCastException for a source of any other type.
		AlarmTimeInfo __tmp_SRC = (AlarmTimeInfo) _tmp_SRC;
		this.year = __tmp_SRC.year;
		this.month = __tmp_SRC.month;
		this.day = __tmp_SRC.day;
		this.hour = __tmp_SRC.hour;
		this.minute = __tmp_SRC.minute;
		this.second = __tmp_SRC.second;
		this.milliseconds = __tmp_SRC.milliseconds;
		this.dayOfWeek = __tmp_SRC.dayOfWeek;
		this.dayOfYear = __tmp_SRC.dayOfYear;
	}

	public int year;
	// 1 .. 12
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int second;
	public int milliseconds;
	// 1 (Sunday) .. 7
	public int dayOfWeek;
	public int dayOfYear;

}
