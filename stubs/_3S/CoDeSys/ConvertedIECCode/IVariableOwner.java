// Stand-in for the CODESYS visualization runtime: an object whose variables are read and written by name.
package _3S.CoDeSys.ConvertedIECCode;

public interface IVariableOwner
{
	double GetValueAsDouble(String propertyName, IGlobalContext context);

	void WriteValueAsDouble(String propertyName, double propertyValue, IGlobalContext context);
}
