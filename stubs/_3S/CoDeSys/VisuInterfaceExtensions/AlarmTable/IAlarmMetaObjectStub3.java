// Stand-in for the CODESYS visualization runtime: one alarm as the alarm manager hands it to the alarm table.
package _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface IAlarmMetaObjectStub3
{
	long GetID(IGlobalContext context);

	String GetAlarmGroup(IGlobalContext context);

	long GetChecksum(IGlobalContext context);

	short GetState(IGlobalContext context);

	long GetTimestampActive(IGlobalContext context);

	long GetTimestampInactive(IGlobalContext context);

	long GetTimestampAcknowledge(IGlobalContext context);

	long GetTimestampLast(IGlobalContext context);

	ITypedValue GetCurrentValue(IGlobalContext context);

	void SetAcknowledge(boolean inRange, IGlobalContext context);
}
