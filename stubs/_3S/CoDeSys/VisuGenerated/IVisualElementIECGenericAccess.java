// Stand-in for the CODESYS visualization runtime: an element that takes its configured attributes by attribute id.
package _3S.CoDeSys.VisuGenerated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import java.util.Hashtable;

public interface IVisualElementIECGenericAccess
{
	void SetValuesGeneric(Hashtable values);

	void CreateAnimationInstances(Hashtable values, IGlobalContext context);

	void CreateMultipleUsageInstances(Hashtable values, IGlobalContext context);

	void SetErrorState(long errorState);

	void SetErrorText(String errorText);
}
