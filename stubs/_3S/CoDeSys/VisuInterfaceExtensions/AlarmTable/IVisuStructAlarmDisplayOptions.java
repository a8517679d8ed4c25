// Stand-in for the CODESYS visualization runtime: the display options of an alarm table.
package _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable;

public interface IVisuStructAlarmDisplayOptions
{
}
