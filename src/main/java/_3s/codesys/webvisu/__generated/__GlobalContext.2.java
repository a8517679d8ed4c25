package _3s.codesys.webvisu.__generated;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext2;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.ISysTimeDate;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy2;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;
import _3S.CoDeSys.VisuGenerated.IVisuStructTextProperties;
import _3S.CoDeSys.VisuGenerated.IVisuTextTranslator;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.ITypedValue;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IVisuGlobalContextAlarmTableAccess2;
import _3S.CoDeSys.VisuInterfaceExtensions.StringUtils.ICharBufferString;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisuGlobalContextTraceAccess;

import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.alarmmanager.AlarmManagerConstants;
import _3s.codesys.webvisu.__generated.alarmmanager.DateTimeFormats;
import _3s.codesys.webvisu.__generated.stringutils.AlarmTextBuffer;
import _3s.codesys.webvisu.__generated.systimertc.AlarmTimeInfo;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;

public class __GlobalContext implements IGlobalContext2, IVisuGlobalContextAccess, IVisuGlobalContextAccess2, IVisuGlobalContextProxy, IVisuGlobalContextProxy2, IVisuGlobalContextTraceAccess, IVisuGlobalContextAlarmTableAccess2 {

    //Instances of global variable lists, function block types, programs/namespaces
    
    public __Visuelemtrace Visuelemtrace;
    
    public __Stringutils Stringutils;
    
    public __Visuelembase Visuelembase;
    
    public __Alarmmanager Alarmmanager;

	public __VisualizationInstanceClass __theglobalvisualizationinstance__;

	public static final __IecString AM_TEXT = new __IecString("AM");
	public static final __IecString PM_TEXT = new __IecString("PM");
	public static final __IecString NORMAL_TEXT = new __IecString("Normal");
	public static final __IecString ACTIVE_TEXT = new __IecString("Active");
	public static final __IecString ACTIVE_ACKNOWLEDGED_TEXT = new __IecString("ActiveAcknowledged");
	public static final __IecString WAITING_FOR_CONFIRMATION_TEXT = new __IecString("WaitingForConfirmation");

	public short GetVisuEleminfoServiceHandledOkValue() { return Visuelembase.elementInfoCodes.serviceHandledOk; }

	public short GetVisuEleminfoServiceUnknownValue() { return Visuelembase.elementInfoCodes.serviceUnknown; }
	
	public IVisuStructTextProperties GetVisuDummyTextProperties()
	{
		return this.Visuelembase.colorTable.dummyTextProperties;
	}

	public void SetVisuDummyTextProperties(IVisuStructTextProperties visuDummyTextProperties)
	{
		this.Visuelembase.colorTable.dummyTextProperties = (TextStyle) visuDummyTextProperties;
	}

	public boolean GetVisuGlobalsVisualizationOnline()
	{
		return this.Visuelembase.colorTable.visualizationOnline;
	}

	public void SetVisuGlobalsVisualizationOnline(boolean value)
	{
		this.Visuelembase.colorTable.visualizationOnline = value;
	}

	public boolean GetVisuGlobalsbWString()
	{
		return this.Visuelembase.colorTable.useWString;
	}

	public void SetVisuGlobalsbWString(boolean value)
	{
		this.Visuelembase.colorTable.useWString = value;
	}

	public IVisuTextTranslator GetDynamicTextTranslator()
	{
		return this.Visuelembase.colorTable.dynamicTextTranslator;
	}

	public short GetElementCallFindTimestampPositionValue() { return Visuelemtrace.elementCallCodes.callFindTimestampPosition; }

	public short GetElementCallGetVariableNameValue() { return Visuelemtrace.elementCallCodes.callGetVariableName; }

	public short GetElementCallGetVariableValueValue() { return Visuelemtrace.elementCallCodes.callGetVariableValue; }

	public long VisuFctAddChecksum(long nCheckSum, long nNewValue, IGlobalContext pLocal)
	{
		return this.Visuelembase.VisuFctAddChecksum(nCheckSum, nNewValue, pLocal);
	}

	public boolean Visu_FctSetByteFlag(ShortWrapper pbyFlag, short byPlus, IGlobalContext pLocal)
	{
		return this.Visuelembase.Visu_FctSetByteFlag(pbyFlag, byPlus, pLocal);
	}

	public boolean Visu_FctAssignElemNumbers(IVisualElementIEC[] ppChildren, int nChilds, int dwElemNo, IGlobalContext pLocal)
	{
		return this.Visuelembase.Visu_FctAssignElemNumbers(ppChildren, nChilds, dwElemNo, pLocal);
	}

	public void ReplaceAlarmPlaceholders(ICharBufferString strDestString, ICharBufferString strBuffer, long itfAlarm, char[] pszSetAckUser, short sAckMode, java.lang.String pszAckDate, short sPriority, java.lang.String pszClassText, java.lang.String pszAlarmText, ITypedValue itfTypedValueCurrent, ITypedValue itfTypedValueTrigger, ITypedValue itfTypedValueLatch1, ITypedValue itfTypedValueLatch2, IGlobalContext pLocal)
	{
		this.Alarmmanager.ReplaceAlarmPlaceholders(strDestString, strBuffer, itfAlarm, pszSetAckUser, sAckMode, pszAckDate, sPriority, pszClassText, pszAlarmText, itfTypedValueCurrent, itfTypedValueTrigger, itfTypedValueLatch1, itfTypedValueLatch2, pLocal);
	}

	public long Visu_FctGetMaximalElementsInList(IVisualElementIEC[] ppChildren, short sType, IGlobalContext pLocal)
	{
		return this.Visuelembase.Visu_FctGetMaximalElementsInList(ppChildren, sType, pLocal);
	}

	public boolean Visu_FctHandleVisuDrawBackground(IVisuStructClientData pClientData, IVisualisationIEC pVisu, java.lang.String pszParameter, IVisuStructPoint pptCurrentOrigin, long nBackgroundColor, long nLineColor, BooleanWrapper pbUseTransparency, IGlobalContext pLocal)
	{
		return this.Visuelembase.Visu_FctHandleVisuDrawBackground(pClientData, pVisu, pszParameter, pptCurrentOrigin, nBackgroundColor, nLineColor, pbUseTransparency, pLocal);
	}

	public boolean Visu_FctCallFrameSetPathElementInfo(IVisualElementIEC pVisuElem, IVisualisationIEC pVisu, java.lang.String pchPath, java.lang.String pchValue, long dwUserRuntimeNr, IGlobalContext pLocal)
	{
		return this.Visuelembase.Visu_FctCallFrameSetPathElementInfo(pVisuElem, pVisu, pchPath, pchValue, dwUserRuntimeNr, pLocal);
	}

	public void VisuFctDrawElementNotAvailable(IVisuStructClientData pClientData, IVisuStructSimpleRectangle pRectangle, IGlobalContext pLocal)
	{
		this.Visuelembase.VisuFctDrawElementNotAvailable(pClientData, pRectangle, pLocal);
	}


public class __Cmpdynamictext
{
	
	public __IecString DynamicTextGetTextW(__IecString sID, __IecString sDefaultText, IGlobalContext __pLocal) {
		__GlobalContext __Root = (__GlobalContext) __pLocal;
		__IecString ____ret =  new __IecString(__Root.__theglobalvisualizationinstance__.DynamicTextGetTextW(sID.value, sDefaultText.value));
		return ____ret;
	}

	
	public __IecString DynamicTextGetDefaultTextW(__IecString sID, __IecString sRefLang, IGlobalContext __pLocal) {
		__GlobalContext __Root = (__GlobalContext) __pLocal;
		__IecString ____ret =  new __IecString(__Root.__theglobalvisualizationinstance__.DynamicTextGetDefaultTextW(sID.value, sRefLang.value));
		return ____ret;
	}

	
	public boolean DynamicTextChangeLanguage(__IecString sOnlineLanguage, IGlobalContext __pLocal) {
		__GlobalContext __Root = (__GlobalContext) __pLocal;
		return __Root.__theglobalvisualizationinstance__.DynamicTextChangeLanguage(sOnlineLanguage);
	}

}

public class __Standard
{
	
	/**
	 * Returns the last IN2 characters of IN1, or all of IN1 if it is not longer than IN2.
	 */
	public __IecString right(__IecString IN1, short IN2, IGlobalContext __pLocal) {
		__IecString help_str = IN1.__getDeepCopy();
		__IecString right_str = new __IecString(255);
		short help_j = 0;
		short help_len = __IecString.__LEN(help_str);
		if (IN2 >= help_len) {
			right_str.__MOVE(help_str);
			return right_str;
		}
		for (short help_i = (short) (help_len - IN2); help_i <= help_len; help_i++) {
			right_str.setCharacter(help_j, help_str.getCharacter(help_i));
			help_j++;
		}
		return right_str;
	}

}

	public class __Alarmmanager
	{
	public DateTimeFormats alarmTexts;
	public AlarmManagerConstants alarmConfig;

	public long SysTimeRtcConvertHighResToDate(LongWrapper pTimestamp, ISysTimeDate pDate, IGlobalContext context) {
		return ((__GlobalContext) context).__theglobalvisualizationinstance__
				.SysTimeRtcConvertHighResToDate(pTimestamp, pDate);
	}

	/**
	 * Replaces every occurrence of pattern in text with replacement.
	 */
	public void replaceAll(AlarmTextBuffer text, AlarmTextBuffer pattern, AlarmTextBuffer replacement, IGlobalContext context) {
		short patternLength = __ConversionFunctions.DINT_TO_INT(pattern.length(context));
		for (short position = text.find(pattern, context); position != 0; position = text.find(pattern, context)) {
			text.replace(replacement, patternLength, position, context);
		}
	}

	/**
	 * Replaces a placeholder tag in text with the given value.
	 */
	public void replacePlaceholder(__IecString placeholder, __IecString value, AlarmTextBuffer text, IGlobalContext context) {
		__GlobalContext root = (__GlobalContext) context;
		__IecString placeholderCopy = placeholder.__getDeepCopy();
		__IecString valueCopy = value.__getDeepCopy();
		byte placeholderSize = (byte) (__ConversionFunctions.USINT_TO_SINT((short) 2)
				* (__ConversionFunctions.BYTE_TO_SINT(root.Alarmmanager.alarmConfig.maxPlaceholderLength)
				+ __ConversionFunctions.USINT_TO_SINT((short) 1)));
		short valueSize = (short) (2 * (__ConversionFunctions.WORD_TO_INT(root.Alarmmanager.alarmConfig.maxValueLength)
				+ __ConversionFunctions.SINT_TO_INT(__ConversionFunctions.USINT_TO_SINT((short) 1))));
		AlarmTextBuffer placeholderBuffer = new AlarmTextBuffer(0, text.__getStringType(context), context);
		char[] placeholderChars = __ArrayCopy.__CREATE_20(new int[]{53}, context);
		AlarmTextBuffer valueBuffer = new AlarmTextBuffer(0, text.__getStringType(context), context);
		char[] valueChars = __ArrayCopy.__CREATE_20(new int[]{513}, context);
		placeholderBuffer.attachBuffer(placeholderChars, __ConversionFunctions.INT_TO_UINT((short) placeholderSize), text.__getStringType(context), context);
		valueBuffer.attachBuffer(valueChars, __ConversionFunctions.INT_TO_UINT(valueSize), text.__getStringType(context), context);
		if (placeholderBuffer.FromString(placeholderCopy.GetString(), context) && valueBuffer.FromString(valueCopy.GetString(), context)) {
			root.Alarmmanager.replaceAll(text, placeholderBuffer, valueBuffer, context);
		}
	}

	/**
	 * Fills the yyyy/yy, MM and dd fields of the format with the date of the given time.
	 */
	public __IecString formatDate(AlarmTimeInfo timestamp, __IecString format, IGlobalContext context) {
		AlarmTimeInfo time = (AlarmTimeInfo) timestamp.__getDeepCopy(context);
		__IecString formatCopy = format.__getDeepCopy();
		__IecString result = new __IecString();
		__IecString text = new __IecString();
		__IecString part = new __IecString();
		text.__MOVE(formatCopy);
		short yearPosition = __IecString.__FIND(text, "yyyy");
		if (yearPosition != 0) {
			part.__MOVE(__ConversionFunctions.WORD_TO_STRING(time.year));
			text.__MOVE(__IecString.__REPLACE(text, part, 4, yearPosition));
		} else {
			short shortYearPosition = __IecString.__FIND(text, "yy");
			if (shortYearPosition != 0) {
				part.__MOVE(__ConversionFunctions.WORD_TO_STRING(time.year % 100));
				text.__MOVE(__IecString.__REPLACE(text, part, 2, shortYearPosition));
			}
		}
		short monthPosition = __IecString.__FIND(text, "MM");
		if (monthPosition != 0) {
			part.__MOVE(__ConversionFunctions.WORD_TO_STRING(time.month));
			if (time.month < 10) {
				part.__MOVE(__IecString.__CONCAT("0", part));
			}
			text.__MOVE(__IecString.__REPLACE(text, part, 2, monthPosition));
		}
		short dayPosition = __IecString.__FIND(text, "dd");
		if (dayPosition != 0) {
			part.__MOVE(__ConversionFunctions.WORD_TO_STRING(time.day));
			if (time.day < 10) {
				part.__MOVE(__IecString.__CONCAT("0", part));
			}
			text.__MOVE(__IecString.__REPLACE(text, part, 2, dayPosition));
		}
		result.__MOVE(text);
		return result;
	}

	/**
	 * Fills the tt, ms, ss, mm, hh and HH fields of the format with the time of the given time.
	 */
	public __IecString formatTime(AlarmTimeInfo timestamp, __IecString format, IGlobalContext context) {
		AlarmTimeInfo time = (AlarmTimeInfo) timestamp.__getDeepCopy(context);
		__IecString formatCopy = format.__getDeepCopy();
		__IecString result = new __IecString();
		__IecString text = new __IecString();
		__IecString part = new __IecString();
		text.__MOVE(formatCopy);
		short amPmPosition = __IecString.__FIND(text, "tt");
		if (amPmPosition != 0) {
			if (time.hour < 12) {
				part.__MOVE(__GlobalContext.AM_TEXT);
			} else {
				part.__MOVE(__GlobalContext.PM_TEXT);
			}
			text.__MOVE(__IecString.__REPLACE(text, part, 2, amPmPosition));
		}
		short millisecondsPosition = __IecString.__FIND(text, "ms");
		if (millisecondsPosition != 0) {
			part.__MOVE(__ConversionFunctions.WORD_TO_STRING(time.milliseconds));
			if (time.milliseconds < 10) {
				part.__MOVE(__IecString.__CONCAT("0", part));
			}
			text.__MOVE(__IecString.__REPLACE(text, part, 2, millisecondsPosition));
		}
		short secondPosition = __IecString.__FIND(text, "ss");
		if (secondPosition != 0) {
			part.__MOVE(__ConversionFunctions.WORD_TO_STRING(time.second));
			if (time.second < 10) {
				part.__MOVE(__IecString.__CONCAT("0", part));
			}
			text.__MOVE(__IecString.__REPLACE(text, part, 2, secondPosition));
		}
		short minutePosition = __IecString.__FIND(text, "mm");
		if (minutePosition != 0) {
			part.__MOVE(__ConversionFunctions.WORD_TO_STRING(time.minute));
			if (time.minute < 10) {
				part.__MOVE(__IecString.__CONCAT("0", part));
			}
			text.__MOVE(__IecString.__REPLACE(text, part, 2, minutePosition));
		}
		short hour12Position = __IecString.__FIND(text, "hh");
		if (hour12Position != 0) {
			long hour12 = time.hour % 12 & 0xffff;
			if ((time.hour % 24 & 0xffff) == 12L) {
				hour12 = 12L;
			}
			part.__MOVE(__ConversionFunctions.DWORD_TO_STRING(hour12));
			if (hour12 < 10L) {
				part.__MOVE(__IecString.__CONCAT("0", part));
			}
			text.__MOVE(__IecString.__REPLACE(text, part, 2, hour12Position));
		}
		short hour24Position = __IecString.__FIND(text, "HH");
		if (hour24Position != 0) {
			part.__MOVE(__ConversionFunctions.WORD_TO_STRING(time.hour));
			if (time.hour < 10) {
				part.__MOVE(__IecString.__CONCAT("0", part));
			}
			text.__MOVE(__IecString.__REPLACE(text, part, 2, hour24Position));
		}
		result.__MOVE(text);
		return result;
	}

	public __IecString alarmStateToString(short state, IGlobalContext context) {
		__IecString text = new __IecString();
		if (state == 0) {
			text.__MOVE(__GlobalContext.NORMAL_TEXT);
		} else if (state == 2) {
			text.__MOVE(__GlobalContext.ACTIVE_TEXT);
		} else if (state == 4) {
			text.__MOVE(__GlobalContext.ACTIVE_ACKNOWLEDGED_TEXT);
		} else if (state == 3) {
			text.__MOVE(__GlobalContext.WAITING_FOR_CONFIRMATION_TEXT);
		}
		return text;
	}

	/**
	 * Replaces each "prefix>" or "prefix %format>" tag in text with the value, formatted by the
	 * given format or by "%s" if none is given.
	 */
	public void replaceTypedValuePlaceholders(AlarmTextBuffer text, AlarmTextBuffer prefix, ITypedValue value, IGlobalContext context) {
		__GlobalContext root = (__GlobalContext) context;
		byte closingSize = (byte) (__ConversionFunctions.USINT_TO_SINT((short) 2)
				* __ConversionFunctions.USINT_TO_SINT((short) 2));
		byte formatSize = (byte) (__ConversionFunctions.USINT_TO_SINT((short) 20)
				* __ConversionFunctions.USINT_TO_SINT((short) 2));
		byte formattedSize = (byte) (__ConversionFunctions.USINT_TO_SINT((short) 30)
				* __ConversionFunctions.USINT_TO_SINT((short) 2));
		int searchStart = 1;
		AlarmTextBuffer closing = new AlarmTextBuffer(0, text.__getStringType(context), context);
		char[] closingChars = __ArrayCopy.__CREATE_20(new int[]{5}, context);
		AlarmTextBuffer valueFormat = new AlarmTextBuffer(0, text.__getStringType(context), context);
		char[] valueFormatChars = __ArrayCopy.__CREATE_20(new int[]{41}, context);
		AlarmTextBuffer formattedValue = new AlarmTextBuffer(0, text.__getStringType(context), context);
		char[] formattedValueChars = __ArrayCopy.__CREATE_20(new int[]{61}, context);
		closing.attachBuffer(closingChars, __ConversionFunctions.INT_TO_UINT((short) (byte) (closingSize + 1)), text.__getStringType(context),
				context);
		valueFormat.attachBuffer(valueFormatChars, __ConversionFunctions.INT_TO_UINT((short) (byte) (formatSize + 1)), text.__getStringType(context),
				context);
		formattedValue.attachBuffer(formattedValueChars, __ConversionFunctions.INT_TO_UINT((short) (byte) (formattedSize + 1)), text.__getStringType(context),
				context);
		short prefixLength = __ConversionFunctions.DINT_TO_INT(prefix.length(context));
		closing.FromString(">", context);
		while (true) {
			short start = text.findFrom(prefix, searchStart, context);
			if (start <= 0) {
				return;
			}
			short end = text.findFrom(closing, __ConversionFunctions.INT_TO_UINT(start) + 1, context);
			if (end <= 0) {
				break;
			}
			int replaced = 0;
			if (text.matchesAt((short) (start + prefixLength), new __IecString(1, ">"), context) || text.matchesAt((short) (start + prefixLength),
					new __IecString(1, " "), context)
					&& text.matchesAt((short) (start + prefixLength + 1), new __IecString(1, "%"), context)) {
				text.extract((short) (end - (start + prefixLength + 1)), (short) (start + prefixLength + 1), valueFormat, context);
				if (valueFormat.length(context) == 0) {
					valueFormat.FromString("%s", context);
				}
				root.Stringutils.Printf(formattedValue, valueFormat, value.GetValue(context), value.GetType(context), context);
				replaced = 1;
			}
			if (replaced != 0) {
				text.replace(formattedValue, (short) (end - start + 1), start, context);
				end = (short) (start + __ConversionFunctions.DINT_TO_INT(formattedValue.length(context)));
			}
			searchStart = __ConversionFunctions.INT_TO_UINT(end) & 0xffff;
		}
	}

	/**
	 * Copies source into target and replaces the alarm placeholders in it.
	 */
	public void fillAlarmText(AlarmTextBuffer source, AlarmTextBuffer target, AlarmTimeInfo timestamp, short state, __IecString expression, short priority, __IecString className,
			ITypedValue valueCurrent, ITypedValue valueTrigger, ITypedValue valueLatch1, ITypedValue valueLatch2, IGlobalContext context) {
		__GlobalContext root = (__GlobalContext) context;
		AlarmTimeInfo time = (AlarmTimeInfo) timestamp.__getDeepCopy(context);
		__IecString expressionCopy = expression.__getDeepCopy();
		__IecString classCopy = className.__getDeepCopy();
		byte prefixSize = (byte) (__ConversionFunctions.USINT_TO_SINT((short) 2)
				* (__ConversionFunctions.BYTE_TO_SINT(root.Alarmmanager.alarmConfig.maxPlaceholderLength)
				+ __ConversionFunctions.USINT_TO_SINT((short) 1)));
		AlarmTextBuffer prefix = new AlarmTextBuffer(0, target.__getStringType(context), context);
		char[] prefixChars = __ArrayCopy.__CREATE_20(new int[]{53}, context);
		if (source.getBuffer(context) == root.Alarmmanager.alarmConfig.nullBuffer) {
			return;
		}
		prefix.attachBuffer(prefixChars, __ConversionFunctions.INT_TO_UINT((short) (byte) (prefixSize + 1)), target.__getStringType(context),
				context);
		target.Copy(source, context);
		root.Alarmmanager.replacePlaceholder(new __IecString(6, "<DATE>"),
				root.Alarmmanager.formatDate(time, root.Alarmmanager.alarmTexts.dateFormat, context), target, context);
		root.Alarmmanager.replacePlaceholder(new __IecString(6, "<TIME>"),
				root.Alarmmanager.formatTime(time, root.Alarmmanager.alarmTexts.timeFormat, context), target, context);
		root.Alarmmanager.replacePlaceholder(new __IecString(8, "<eState>"), root.Alarmmanager.alarmStateToString(state, context), target,
				context);
		root.Alarmmanager.replacePlaceholder(new __IecString(12, "<EXPRESSION>"), expressionCopy, target, context);
		root.Alarmmanager.replacePlaceholder(new __IecString(10, "<PRIORITY>"), __ConversionFunctions.BYTE_TO_STRING(priority), target,
				context);
		root.Alarmmanager.replacePlaceholder(new __IecString(7, "<CLASS>"), classCopy, target, context);
		if (prefix.FromString("<itfTypedValueTrigger", context)) {
			root.Alarmmanager.replaceTypedValuePlaceholders(target, prefix, valueTrigger, context);
		}
		if (prefix.FromString("<itfTypedValueCurrent", context)) {
			root.Alarmmanager.replaceTypedValuePlaceholders(target, prefix, valueCurrent, context);
		}
		if (prefix.FromString("<LATCH1", context)) {
			root.Alarmmanager.replaceTypedValuePlaceholders(target, prefix, valueLatch1, context);
		}
		if (prefix.FromString("<LATCH2", context)) {
			root.Alarmmanager.replaceTypedValuePlaceholders(target, prefix, valueLatch2, context);
		}
	}
}

}
