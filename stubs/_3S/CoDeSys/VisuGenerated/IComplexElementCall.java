// Stand-in for the CODESYS visualization runtime: a call of a complex element into the application.
package _3S.CoDeSys.VisuGenerated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface IComplexElementCall
{
	boolean ElementCall(IVisualElementIEC element, IVisualisationIEC visualisation, Object param, IGlobalContext context);
}
