// Stand-in for the CODESYS visualization runtime: the runtime's online variables, registered by name for an element.
package _3S.CoDeSys.VisuGenerated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface IVisuOnlineVariableManager
{
	IVisuOnlineVariable RegisterVariable(IVisualElementIEC owner, String name, IGlobalContext context);
}
