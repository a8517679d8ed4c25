// Stand-in for the CODESYS visualization runtime: an online variable of the application that an element reads and writes.
package _3S.CoDeSys.VisuGenerated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface IVisuOnlineVariable
{
	void Resume(IGlobalContext context);

	boolean IsGood(IGlobalContext context);

	long GetChecksum(IGlobalContext context);

	double GetValueAsDouble(IGlobalContext context);

	void WriteValueAsString(String value, IGlobalContext context);
}
