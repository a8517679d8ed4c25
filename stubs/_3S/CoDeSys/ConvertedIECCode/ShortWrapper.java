// Stand-in for the CODESYS visualization runtime: ShortWrapper, an IEC out-parameter of type short.
package _3S.CoDeSys.ConvertedIECCode;

public class ShortWrapper
{
	public short value;

	public ShortWrapper()
	{
	}

	public ShortWrapper(short value)
	{
		this.value = value;
	}
}
