// Stand-in for the CODESYS visualization runtime: the instance of the converted code that the runtime creates and runs.
package _3S.CoDeSys.VisuGenerated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;

public interface IGeneratedVisualizationInstance2
{
	IEventQueue getEventQueue();

	IGlobalContext getGlobalContext();

	IRequiredExternalMethods getExternalMethods();

	IVisuManagerBase getVisuManager();

	IGeneratedPaintResult getPaintResult();

	IVisualizationData getVisualizationData();

	void setVisualizationData(IVisualizationData data);

	void CyclicCall();

	int getClientId();

	int LogMessage(int component, int logClass, int errorId, String message);

	IVisuStructClientData CreateOrGetClient();

	String DynamicTextGetTextW(char[] key, char[] defText);

	String DynamicTextGetDefaultTextW(char[] key, char[] defText);

	String DynamicTextGetCurrentLanguage();

	char[] Visu_FctPrintfForVisuStringConverted(char[] aFormat, IVisuOnlineVariable aElement);

	short Visu_FctWriteValueIfValidConverted(String sNewText, IVisuOnlineVariable pOnlineVariable, IVisu_InputChecks InputChecks);

	String Visu_FctAnyToStringConverted(IVisuOnlineVariable pOnlineVariable);

	char[] Visu_FctBufferPrintfRealConverted(char[] format, float value);

	char[] Visu_FctGetErrorTextConverted(long errorCode);

	IDialogInterface Visu_FctGetDialogInterfaceConverted(IVisualisationDialogIEC dialog);

	long SysTimeRtcConvertHighResToDate(LongWrapper highResTime, ISysTimeDate dateTime);
}
