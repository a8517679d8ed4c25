// Stand-in for the CODESYS visualization runtime: creates the complex inputs of the converted code by type name.
package _3S.CoDeSys.VisuGenerated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface IVisuGeneratedAssemblyObjectFactory
{
	IComplexInputGenericAccess CreateComplexInput(String typeName, IGlobalContext instance);
}
