// Stand-in for the CODESYS visualization runtime: a visualization, itself an element that holds the elements.
package _3S.CoDeSys.VisuGenerated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;

public interface IVisualisationIEC extends IVisualElementIEC
{
	IVisualElementIEC[] GetElementArray(ShortWrapper count, IGlobalContext context);

	short[] GetElementIdArray(ShortWrapper count, IGlobalContext context);

	String GetName(boolean fullName, IGlobalContext context);

	String GetNamespace(IGlobalContext context);

	IVisuStructPoint GetSize(IGlobalContext context);

	IVisuTextTranslator GetTranslator(IGlobalContext context);

	boolean SetVisuFlagsInternal(long flags, long mask, IGlobalContext context);
}
