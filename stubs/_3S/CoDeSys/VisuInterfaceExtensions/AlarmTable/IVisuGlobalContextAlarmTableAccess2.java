// Stand-in for the CODESYS visualization runtime: the runtime's access to the alarm table globals of the converted code.
package _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable;

public interface IVisuGlobalContextAlarmTableAccess2
{
}
