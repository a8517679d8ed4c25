/*
 * Describes alarm state logic: the severity of a state, the next state for an input event, and the
 * transition value between an old and a new state. Each of these calls takes the global context.
 */
package _3s.codesys.webvisu.__generated.alarmmanager;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface AlarmStateMachine {
	public short getSeverityLevel(short alarmState, IGlobalContext context);

	public short getNextState(short inputEvent, short alarmState,
			IGlobalContext context);
	public short getTransition(short oldAlarmState, short newAlarmState,
			IGlobalContext context);

}
