// Stand-in for the CODESYS visualization runtime: FloatWrapper, an IEC out-parameter of type float.
package _3S.CoDeSys.ConvertedIECCode;

public class FloatWrapper
{
	public float value;

	public FloatWrapper()
	{
	}
}
