/*
 * Holds fixed alarm manager settings as instance fields set by their initializers. Neither the
 * constructor nor __Init changes them, so every new object starts with these values.
 */
package _3s.codesys.webvisu.__generated.alarmmanager;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class AlarmManagerConstants {
	
	public void __Init(IGlobalContext context) {
		
		// The cast throws ClassCastException when context is not a __GlobalContext, even though
		// nothing else is done here.
		__GlobalContext ctx = (__GlobalContext) context;
		
	}

	public Object listener;
	public short priorityLimit = (short)25;
	public int maxAlarmState = 255;
	/**
	 * stateActive is 0 and stateInactive is 1, so zero means active here, the opposite of a
	 * boolean reading.
	 */
	public long stateActive = 0L;
	public long stateInactive = 1L;
	
	public int timeoutMillis = 500;
	public int bufferSize = 256;
	public __IecString tabSeparator = new __IecString(1, "\t");
	public __IecString pipeSeparator = new __IecString(1, "|");
	public long retryCount = 5L;
	public short pageSize = (short)10;
	public int maxPortValue = 65535;
	public short stepCount = (short)29;
	public long fileTimeEpochOffset = 116444736000000000L;
	// longest placeholder tag and longest placeholder value (characters) in an alarm text
	public short maxPlaceholderLength = (short)25;
	public int maxValueLength = 255;
	// no text buffer / no typed value
	public char[] nullBuffer = null;
	public Object nullValue = null;
	
	public AlarmManagerConstants(IGlobalContext context) {
	}

}
