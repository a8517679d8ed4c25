// Stand-in for the CODESYS visualization runtime: LongWrapper, an IEC out-parameter of type long.
package _3S.CoDeSys.ConvertedIECCode;

public class LongWrapper
{
	public long value;

	public LongWrapper()
	{
	}

	public LongWrapper(long value)
	{
		this.value = value;
	}
}
