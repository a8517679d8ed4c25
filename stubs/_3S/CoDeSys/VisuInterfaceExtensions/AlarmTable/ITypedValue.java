// Stand-in for the CODESYS visualization runtime: a value of an alarm together with its IEC type class.
package _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface ITypedValue
{
	long GetType(IGlobalContext context);

	Object GetValue(IGlobalContext context);
}
