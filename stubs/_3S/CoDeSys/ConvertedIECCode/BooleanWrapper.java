// Stand-in for the CODESYS visualization runtime: BooleanWrapper, an IEC out-parameter of type boolean.
package _3S.CoDeSys.ConvertedIECCode;

public class BooleanWrapper
{
	public boolean value;

	public BooleanWrapper(boolean value)
	{
		this.value = value;
	}
}
