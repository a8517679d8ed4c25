// Stand-in for the CODESYS visualization runtime: IntWrapper, an IEC out-parameter of type int.
package _3S.CoDeSys.ConvertedIECCode;

public class IntWrapper
{
	public int value;

	public IntWrapper()
	{
	}

	public IntWrapper(int value)
	{
		this.value = value;
	}
}
