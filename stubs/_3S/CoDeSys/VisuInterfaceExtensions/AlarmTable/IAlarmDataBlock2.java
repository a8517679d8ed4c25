// Stand-in for the CODESYS visualization runtime: a block of alarms shown by an alarm table.
package _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface IAlarmDataBlock2
{
	IAlarmMetaObjectStub3 GetAlarmMetaObjectStub(short rowIdx, short colIdx, IGlobalContext context);

	boolean IsValidIndex(short row, short colIdx, IGlobalContext context);

	void Swap(short index1, short index2, IGlobalContext context);

	short GetLastVisibleRow(IAlarmScrollingHelper scrollingHelper, IGlobalContext context);
}
