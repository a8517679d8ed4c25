// Stand-in for the CODESYS visualization runtime: a visual element, version 2 (reports its additional client data).
package _3S.CoDeSys.VisuGenerated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface IVisualElementIEC2 extends IVisualElementIEC
{
	int GetAdditionalClientDataSize(IGlobalContext context);
}
