// Stand-in for the CODESYS visualization runtime: resolves the language dependent texts of an element.
package _3S.CoDeSys.VisuGenerated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface IVisuTextTranslator
{
	void GetLanguageText(Object text, Object textResource, String namespace, char[] textId, char[] defaultText, IGlobalContext context);
}
