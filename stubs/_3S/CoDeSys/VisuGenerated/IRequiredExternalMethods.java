// Stand-in for the CODESYS visualization runtime: the services the runtime offers to the converted code.
package _3S.CoDeSys.VisuGenerated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface IRequiredExternalMethods
{
	String DynamicTextGetTextW(char[] key, char[] defText);

	String DynamicTextGetDefaultTextW(char[] key, char[] defText);

	boolean DynamicTextChangeLanguage(String languageName);

	char[] Visu_FctPrintfForVisuStringConverted(char[] aFormat, IVisuOnlineVariable aElement, IGlobalContext context);

	short Visu_FctWriteValueIfValidConverted(String sNewText, IVisuOnlineVariable pOnlineVariable, IVisu_InputChecks InputChecks, IGlobalContext context);

	String Visu_FctAnyToStringConverted(IVisuOnlineVariable pOnlineVariable, IGlobalContext context);

	char[] Visu_FctBufferPrintfRealConverted(char[] format, float value);

	char[] Visu_FctGetErrorTextConverted(long errorCode);

	IDialogInterface Visu_FctGetDialogInterfaceConverted(IVisualisationDialogIEC dialog);
}
