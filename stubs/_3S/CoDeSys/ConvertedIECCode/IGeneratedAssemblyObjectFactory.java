// Stand-in for the CODESYS visualization runtime: creates the converted code's arrays and instances by type name.
package _3S.CoDeSys.ConvertedIECCode;

public interface IGeneratedAssemblyObjectFactory
{
	Object[] CreateArray(String typeName, int length, IGlobalContext instance);

	IGenericSetterProvider CreateInstance(String typeName, IGlobalContext instance);
}
