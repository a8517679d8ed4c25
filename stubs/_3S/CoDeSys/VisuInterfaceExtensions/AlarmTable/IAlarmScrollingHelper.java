// Stand-in for the CODESYS visualization runtime: the scroll position of an alarm table.
package _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface IAlarmScrollingHelper
{
	short __getFirstVisibleRow(IGlobalContext context);

	short __getCountVisibleRowsForChecksum(IGlobalContext context);
}
