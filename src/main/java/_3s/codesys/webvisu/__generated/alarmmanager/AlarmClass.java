/*
 * Defines what the alarm code asks of an alarm class: its id, name, default severity, enabled flag
 * and timestamp, plus the state machine and presentation used for its alarms. Every call takes the
 * global context, and getPresentation also takes an engineer-mode value.
 */
package _3s.codesys.webvisu.__generated.alarmmanager;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public interface AlarmClass {

	public short getClassId(IGlobalContext context);

	public AlarmStateMachine getStateMachine(IGlobalContext context);
	public AlarmPresentation getPresentation(short engineerMode,
			IGlobalContext context);
	public short getDefaultSeverity(IGlobalContext context);

	public __IecString GetName(IGlobalContext context);

	public boolean isEnabled(IGlobalContext context);
	public long getTimestamp(IGlobalContext context);

	
}
