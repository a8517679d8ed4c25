// Stand-in for the CODESYS visualization runtime: the runtime's services, version 4.
package _3S.CoDeSys.VisuGenerated;

import _3S.CoDeSys.ConvertedIECCode.LongWrapper;

public interface IRequiredExternalMethods4 extends IRequiredExternalMethods3
{
	long SysTimeRtcConvertHighResToDate(LongWrapper highResTime, ISysTimeDate dateTime);
}
