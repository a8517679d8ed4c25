/*
 * Adapts the generated visualization runtime to the host interface
 * IGeneratedVisualizationInstance2. Field initializers build one __GlobalContext and a paint
 * result bound to it, and the constructor then registers this instance in that context so
 * generated code can reach it. The getters and CyclicCall hand out or drive state held in that
 * context. Text, formatting, dialog, printf and time calls are forwarded to _externalMethods,
 * which must be assigned before those calls are used. Calls that need a newer external-method
 * interface check for it with instanceof and return a fixed fallback when it is absent.
 */
package _3s.codesys.webvisu.__generated.__publicaccess;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.VisuGenerated.IDialogInterface;
import _3S.CoDeSys.VisuGenerated.IEventQueue;
import _3S.CoDeSys.VisuGenerated.IGeneratedPaintResult;
import _3S.CoDeSys.VisuGenerated.IGeneratedVisualizationInstance2;
import _3S.CoDeSys.VisuGenerated.IRequiredExternalMethods;
import _3S.CoDeSys.VisuGenerated.IRequiredExternalMethods2;
import _3S.CoDeSys.VisuGenerated.IRequiredExternalMethods3;
import _3S.CoDeSys.VisuGenerated.IRequiredExternalMethods4;
import _3S.CoDeSys.VisuGenerated.ISysTimeDate;
import _3S.CoDeSys.VisuGenerated.IVisuManagerBase;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisu_InputChecks;
import _3S.CoDeSys.VisuGenerated.IVisualisationDialogIEC;
import _3S.CoDeSys.VisuGenerated.IVisualizationData;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;

public final class __VisualizationInstanceClass implements IGeneratedVisualizationInstance2
{
	public  __GlobalContext _globalContext=new __GlobalContext();

	/**
	 * This field is declared after _globalContext because field initializers run in textual order.
	 * If the two were swapped, the paint result would receive null.
	 */
	public  __PaintResultClass _paintResult = new __PaintResultClass(_globalContext);
	/**
	 * This field is assigned from outside. While it is still null, the plain forwarding methods
	 * below throw NullPointerException.
	 */
	public  IRequiredExternalMethods _externalMethods;
	public  IVisualizationData _visualizationData;

	public __VisualizationInstanceClass() {
		// This step registers this object in the shared context, which the generated code uses to
		// reach the running instance.
		_globalContext.__theglobalvisualizationinstance__ = this;
	}

	@Override
	public IEventQueue getEventQueue()
	{
		return _globalContext.Visuelembase.EventGlobals.eventQueue;
	}

	@Override
	public IGlobalContext getGlobalContext()
	{
		return _globalContext;
	}

	@Override
	public IRequiredExternalMethods getExternalMethods()
	{
		return _externalMethods;
	}

	@Override
	public IVisuManagerBase getVisuManager()
	{
		return _globalContext.Visuelembase.ClientGlobals.visuManager;
	}

	@Override
	public IGeneratedPaintResult getPaintResult()
	{
		return _paintResult;
	}

	@Override
	public IVisualizationData getVisualizationData()
	{
		return _visualizationData;
	}

	@Override
	public void setVisualizationData(IVisualizationData data)
	{
		_visualizationData = data;
	}

	@Override
	public void CyclicCall()
	{
		// Each host cycle runs the generated cyclic task once against the shared context.
		_globalContext.Visuelembase.CyclicTask.execute(_globalContext);
	}

	@Override
	public int getClientId()
	{
		// Every instance reports the same fixed id, 1234.
		return 1234;
	}

	@Override
	public int LogMessage(int component, int logClass, int errorId, String message)
	{
		// TODO correct logging
		System.out.println("TODO(correct logging): " + message);
		// The method always returns 0 after printing the message to standard output, and the other
		// arguments are not printed.
		return 0;
	}

	@Override
	public IVisuStructClientData CreateOrGetClient() {
		// BeginIteration runs before GetNextClient on every call, so each call starts a new pass
		// over clientList and returns what the first GetNextClient yields. The cast throws
		// ClassCastException if that object is not a ClientData.
		_globalContext.Visuelembase.ClientGlobals.clientList.BeginIteration(_globalContext);
		return (ClientData)_globalContext.Visuelembase.ClientGlobals.clientList.GetNextClient(_globalContext);
	}

	@Override
	public String DynamicTextGetTextW(char[] key, char[] defText)
	{
		return _externalMethods.DynamicTextGetTextW(key, defText);
	}

	@Override
	public String DynamicTextGetDefaultTextW(char[] key, char[] defText)
	{
		return _externalMethods.DynamicTextGetDefaultTextW(key, defText);
	}

	public boolean DynamicTextChangeLanguage(__IecString languageName)
	{
		// The IEC string is converted to a Java String before it is forwarded, so a null
		// languageName throws NullPointerException here.
		return _externalMethods.DynamicTextChangeLanguage(languageName.GetString());
	}

	@Override
	public String DynamicTextGetCurrentLanguage() {
		// instanceof is false for a null _externalMethods as well as for an implementation that
		// lacks the newer interface. Both cases therefore yield the empty string instead of
		// throwing.
		if (_externalMethods instanceof IRequiredExternalMethods2) {
			return ((IRequiredExternalMethods2) _externalMethods).DynamicTextGetCurrentLanguage();
		}

		return "";
	}

	@Override
	public char[] Visu_FctPrintfForVisuStringConverted(char[] aFormat, IVisuOnlineVariable aElement)
	{
		// The shared context is passed along so the external implementation can reach the
		// generated globals.
		return _externalMethods.Visu_FctPrintfForVisuStringConverted(aFormat, aElement, _globalContext);
	}

	@Override
	public short Visu_FctWriteValueIfValidConverted(String sNewText, IVisuOnlineVariable pOnlineVariable, IVisu_InputChecks InputChecks)
	{
		return _externalMethods.Visu_FctWriteValueIfValidConverted(sNewText, pOnlineVariable, InputChecks, _globalContext);
	}

	@Override
	public String Visu_FctAnyToStringConverted(IVisuOnlineVariable pOnlineVariable)
	{
		return _externalMethods.Visu_FctAnyToStringConverted(pOnlineVariable, _globalContext);
	}

	@Override
	public char[] Visu_FctBufferPrintfRealConverted(char[] format, float value)
	{
		return _externalMethods.Visu_FctBufferPrintfRealConverted(format, value);
	}

	@Override
	public char[] Visu_FctGetErrorTextConverted(long errorCode)
	{
		return _externalMethods.Visu_FctGetErrorTextConverted(errorCode);
	}

	@Override
	public IDialogInterface Visu_FctGetDialogInterfaceConverted(IVisualisationDialogIEC dialog)
	{
		return _externalMethods.Visu_FctGetDialogInterfaceConverted(dialog);
	}

	public boolean printf(char[] format, int formatLen, long method, char[] target, Object arg, long arg_size) {
		// Only IRequiredExternalMethods3 offers Printf. Without it, or with null external methods,
		// the call reports false.
		if (_externalMethods instanceof IRequiredExternalMethods3) {
			return ((IRequiredExternalMethods3) _externalMethods).Printf(format, target, arg, arg_size);
		}

		return false;
	}

	@Override
	public long SysTimeRtcConvertHighResToDate(LongWrapper highResTime, ISysTimeDate dateTime) {
		// The method returns 0 when the external methods are null or do not implement
		// IRequiredExternalMethods4.
		if (_externalMethods instanceof IRequiredExternalMethods4) {
			return ((IRequiredExternalMethods4) _externalMethods).SysTimeRtcConvertHighResToDate(highResTime, dateTime);
		}

		return 0;
	}
}
