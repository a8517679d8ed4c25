// Stand-in for the CODESYS visualization runtime: creates the alarm table structures of the converted code.
package _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable;

public interface IGeneratedAlarmTableAssemblyObjectFactory2
{
}
