package _3s.codesys.webvisu.__generated;
import _3S.CoDeSys.ConvertedIECCode.FloatWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext2;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy2;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.ITypedValue;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IVisuGlobalContextAlarmTableAccess2;
import _3S.CoDeSys.VisuInterfaceExtensions.StringUtils.ICharBufferString;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisuGlobalContextTraceAccess;

import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.alarmmanager.AlarmManagerConstants;
import _3s.codesys.webvisu.__generated.alarmmanager.DateTimeFormats;
import _3s.codesys.webvisu.__generated.cmperrors.ErrorHandler;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.dataserverinterfaces3.ServerResultCodes;
import _3s.codesys.webvisu.__generated.stringutils.AlarmTextBuffer;
import _3s.codesys.webvisu.__generated.stringutils.StringUtilsHandler;
import _3s.codesys.webvisu.__generated.systimertc.AlarmTimeInfo;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelemmeter.MeterSizes;
import _3s.codesys.webvisu.__generated.visuelemmeter.MeterRatios;
import _3s.codesys.webvisu.__generated.visuelemmeter.SampleBuffer;
import _3s.codesys.webvisu.__generated.visuelemmeter.StateCodes;
import _3s.codesys.webvisu.__generated.visuelemmeter.ColorPalette;
import _3s.codesys.webvisu.__generated.visuelemmeter.DialConstants;
import _3s.codesys.webvisu.__generated.visuelems.DataServerBinding;
import _3s.codesys.webvisu.__generated.visuelems.ThemeDefaults;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmTableData;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmListData;
import _3s.codesys.webvisu.__generated.visuelemsspecialcontrols.SpecialcontrolCodes;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.ControlConstants;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.StyleKeys;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.ElemArrays;
import _3s.codesys.webvisu.__generated.visuelemtrace.ElementCallCodes;
import _3s.codesys.webvisu.__generated.visuelemtrace.TextMetrics;
import _3s.codesys.webvisu.__generated.visuinputs.InputState;
import _3s.codesys.webvisu.__generated.visuinputs.InputConfig;
import _3s.codesys.webvisu.__generated.visuinterfaces.InterfaceState;
import _3s.codesys.webvisu.__generated.visuinterfaces.InterfaceConfig;

public class __GlobalContext implements IGlobalContext2, IVisuGlobalContextAccess, IVisuGlobalContextAccess2, IVisuGlobalContextProxy, IVisuGlobalContextProxy2, IVisuGlobalContextTraceAccess, IVisuGlobalContextAlarmTableAccess2
{
		public __Visuelembase  Visuelembase;
		public __Stringutils   Stringutils;
		public __Alarmmanager  Alarmmanager;

	public class __Alarmmanager {

			public AlarmManagerConstants  alarmConfig;
			public DateTimeFormats  alarmTexts;

			/* Formats the typed value into outValue and returns its characters, or null for no value */
			public char[] formatAlarmValue( ITypedValue dataPoint,  ICharBufferString outValue,  IGlobalContext context)
			{
					__GlobalContext globalContext = ( __GlobalContext ) context;
					Object unusedValue = null;
					AlarmTextBuffer  formatString = new AlarmTextBuffer(0, outValue.__getStringType(context), context);
					char[]   formatChars = __ArrayCopy.__CREATE_20(new int[] { 11 }, context);
					new __IecString(5);
					int  valueStringLength = 10;
					char[] dataStrWrapper = null;

					if (dataPoint != globalContext.Alarmmanager.alarmConfig.nullValue)
					{
							if (dataPoint.GetType(context) != 0L) /* no alarm event */
							{
									formatString.attachBuffer(formatChars, __ConversionFunctions.INT_TO_UINT((short) (valueStringLength + 1)), outValue.__getStringType(context), context);

									if (dataPoint.GetType(context) != 1L && dataPoint.GetType(context) != 6L && dataPoint.GetType(context) != 7L
											&& dataPoint.GetType(context) != 8L && dataPoint.GetType(context) != 2L
											&& dataPoint.GetType(context) != 10L && dataPoint.GetType(context) != 3L
											&& dataPoint.GetType(context) != 11L && dataPoint.GetType(context) != 4L
											&& dataPoint.GetType(context) != 12L)
									{
											if (dataPoint.GetType(context) != 5L && dataPoint.GetType(context) != 9L
													&& dataPoint.GetType(context) != 13L)
											{
													if (dataPoint.GetType(context) == 14L || dataPoint.GetType(context) == 15L) /* real */
													{
															formatString.FromString( "%5.2f", context);
													}
											}
											else /* long int */
											{
													formatString.FromString( "%ld", context);
											}
									}
									else /* int */
									{
											formatString.FromString( "%d", context);
									}

									globalContext.Stringutils.Printf( (AlarmTextBuffer) outValue, formatString, dataPoint.GetValue(context), dataPoint.GetType(context), context);
							}

							dataStrWrapper = outValue.AsWString(context);
					}

					return dataStrWrapper;
			}

			/* Replaces the token in the text with the formatted value */
			public void appendAlarmValue( AlarmTextBuffer dst,  AlarmTextBuffer token,  ITypedValue dataPoint,  IGlobalContext context)
			{
					__GlobalContext globalContext = ( __GlobalContext ) context;
					byte  V_valueLength = (byte) (__ConversionFunctions.USINT_TO_SINT((short) 30) * __ConversionFunctions.USINT_TO_SINT((short) 2));
					AlarmTextBuffer  alarmValue = new AlarmTextBuffer(0, dst.__getStringType(context), context);

					alarmValue.attachBuffer( __ArrayCopy.__CREATE_20(new int[] { 61 }, context), __ConversionFunctions.INT_TO_UINT((short) V_valueLength), dst.__getStringType(context), context);
					globalContext.Alarmmanager.formatAlarmValue( dataPoint, alarmValue, context);

					globalContext.Alarmmanager.replaceAll( dst, token, alarmValue, context);
			}

			/* Copies alarmText into alarmtext and replaces all alarm specific placeholders in it */
			public void ReplaceAlarmPlaceholders( ICharBufferString alarmText,  ICharBufferString alarmtext,  long time,  char[] fmtStringWrapper,  short state,  String arrIdentifier,  short priority,  String arrAlarmClass,  String arrAlarmId,  ITypedValue pVisuValue,  ITypedValue pVisuAlarmingValue,  ITypedValue pVisuAlarmingLatch1,  ITypedValue pVisuAlarmingLatch2,  IGlobalContext context)
			{
					__GlobalContext globalContext = ( __GlobalContext ) context;
					byte  V_alarmClassLen = (byte) (__ConversionFunctions.USINT_TO_SINT((short) 2)
							* (__ConversionFunctions.BYTE_TO_SINT(globalContext.Alarmmanager.alarmConfig.priorityLimit)
							+ __ConversionFunctions.USINT_TO_SINT((short) 1)));

					AlarmTextBuffer  token = new AlarmTextBuffer(0, alarmtext.__getStringType(context), context);
					char[]   tokenChars = __ArrayCopy.__CREATE_20(new int[] { 53 }, context);
					__IecString  replacePlace = new __IecString(10, "FALSE");
					AlarmTextBuffer  message = new AlarmTextBuffer(0, alarmtext.__getStringType(context), context);
					AlarmTextBuffer  alarmValue = new AlarmTextBuffer(0, alarmtext.__getStringType(context), context);
					char[]   alarmValueChars = __ArrayCopy.__CREATE_20(new int[] { 501 }, context);
					AlarmTimeInfo  alarmTime = new AlarmTimeInfo(context);

					token.attachBuffer( tokenChars, __ConversionFunctions.INT_TO_UINT((short) (byte) (V_alarmClassLen + 1)), alarmtext.__getStringType(context), context);
					alarmValue.attachBuffer( alarmValueChars,
							__ConversionFunctions.INT_TO_UINT((short) (__ConversionFunctions.UINT_TO_INT(globalContext.Alarmmanager.alarmConfig.timeoutMillis) + 1)),
							alarmtext.__getStringType(context), context);
					alarmtext.Copy( alarmText, context);

					long alarmFileTime = (time - __ConversionFunctions.ULINT_TO_LINT(globalContext.Alarmmanager.alarmConfig.fileTimeEpochOffset)) / 10000L;

					/* convert time to absolute time */
					LongWrapper alarmFileTimeWrapper = new LongWrapper(alarmFileTime);
					globalContext.Alarmmanager.SysTimeRtcConvertHighResToDate( alarmFileTimeWrapper, alarmTime, context);
					alarmFileTime = alarmFileTimeWrapper.value;

					/* initialize all available placeholders with their defaults */
					globalContext.Alarmmanager.replacePlaceholder( new __IecString(10, "ALLDEFAULT"),
							new __IecString(76, " DATETIMESTATEEXPRESSIONTRIGGERVALUECURRENTVALUECLASSPRIORITYMESSAGE"),
							(AlarmTextBuffer) alarmtext, context);

					message.Initialize( fmtStringWrapper, alarmtext.__getStringType(context), context);
					globalContext.Alarmmanager.buildAlarmText( message, alarmValue, alarmTime, state, new __IecString(255, arrIdentifier), priority, new __IecString(arrAlarmClass), pVisuValue, pVisuAlarmingValue, pVisuAlarmingLatch1, pVisuAlarmingLatch2, context);

					if (token.FromString( "MESSAGE", context))
					{
							globalContext.Alarmmanager.replaceAll( (AlarmTextBuffer) alarmtext, token, alarmValue, context);
					}

					globalContext.Alarmmanager.replacePlaceholder( new __IecString(4, "DATE"), globalContext.Alarmmanager.formatDate( alarmTime, globalContext.Alarmmanager.alarmTexts.dateFormat, context), (AlarmTextBuffer) alarmtext, context);
					globalContext.Alarmmanager.replacePlaceholder( new __IecString(4, "TIME"), globalContext.Alarmmanager.formatTime( alarmTime, globalContext.Alarmmanager.alarmTexts.timeFormat, context), (AlarmTextBuffer) alarmtext, context);
					globalContext.Alarmmanager.replacePlaceholder( new __IecString(5, "STATE"), globalContext.Alarmmanager.stateText( state, context), (AlarmTextBuffer) alarmtext, context);
					globalContext.Alarmmanager.replacePlaceholder( new __IecString(10, "EXPRESSION"), new __IecString(255, arrIdentifier), (AlarmTextBuffer) alarmtext, context);
					globalContext.Alarmmanager.replacePlaceholder( new __IecString(8, "PRIORITY"), __ConversionFunctions.USINT_TO_STRING(priority), (AlarmTextBuffer) alarmtext, context);
					globalContext.Alarmmanager.replacePlaceholder( new __IecString(5, "CLASS"), new __IecString(arrAlarmClass), (AlarmTextBuffer) alarmtext, context);
					globalContext.Alarmmanager.replacePlaceholder( new __IecString(7, "ALARMID"), new __IecString(arrAlarmId), (AlarmTextBuffer) alarmtext, context);

					if (token.FromString( "CURRENTVALUE", context))
					{
							globalContext.Alarmmanager.appendAlarmValue( (AlarmTextBuffer) alarmtext, token, pVisuValue, context);
					}

					if (token.FromString( "TRIGGERVALUE", context))
					{
							globalContext.Alarmmanager.appendAlarmValue( (AlarmTextBuffer) alarmtext, token, pVisuAlarmingValue, context);
					}

					if (token.FromString( "LATCH1", context))
					{
							globalContext.Alarmmanager.appendAlarmValue( (AlarmTextBuffer) alarmtext, token, pVisuAlarmingLatch1, context);
					}

					if (token.FromString( "LATCH2", context))
					{
							globalContext.Alarmmanager.appendAlarmValue( (AlarmTextBuffer) alarmtext, token, pVisuAlarmingLatch2, context);
					}

					if (state == 2)
					{
							replacePlace.__MOVE(new __IecString(10, "TRUE"));
					}

					globalContext.Alarmmanager.replacePlaceholder( new __IecString(5, "ALARM"), replacePlace, (AlarmTextBuffer) alarmtext, context);
			}

			/* Writes the alarm time as "DATE TIME" into strAlarmtime, or an empty string for time 0 */
			public void buildAlarmDateTime( long alarmTime,  ICharBufferString strAlarmtime,  IGlobalContext context)
			{
					__GlobalContext globalContext = ( __GlobalContext ) context;
					AlarmTextBuffer  strFormat = new AlarmTextBuffer(0, strAlarmtime.__getStringType(context), context);
					char[]   fmtString = __ArrayCopy.__CREATE_20(new int[] { 81 }, context);
					ITypedValue dataPoint = null;
					int  V_uiReturnLength = 80;

					if (alarmTime == 0L)
					{
							strAlarmtime.FromString( "", context);
					}
					else
					{
							strFormat.attachBuffer( fmtString, __ConversionFunctions.INT_TO_UINT((short) (V_uiReturnLength + 1)), strAlarmtime.__getStringType(context), context);
							strFormat.FromString( "DATE TIME", context);
							globalContext.Alarmmanager.ReplaceAlarmPlaceholders( strFormat, strAlarmtime, alarmTime, strFormat.buffer, (short) 2, "", (short) 0, "", "", dataPoint, dataPoint, dataPoint, dataPoint, context);
					}
			}
	}

	public class __Visuelemsalarm {

			public AlarmTableData  alarmTable;
			public AlarmListData  alarmList;
	}

	public class __Visuelemtrace {

			public ElementCallCodes  elementCallCodes;

		    /**
		    * Rounds the given value to the number of decimals specified
		    *
		    * @param fValue the value to round
		    * @param iDecimals the number of decimals to round to
		    * @return the rounded value
		    */
		    public float  roundToDecimals( float fValue,  int iDecimals,  IGlobalContext context)
		    {
		        float  fRetValue = 0.0F;
		        return (float) ((int) (fValue * Math.pow(10.0, iDecimals) + 0.4) / Math.pow(10.0, iDecimals));
		    }

		    public short  sign( short iValue,  IGlobalContext context)
		    {
		        int  iRetValue = 0;

		        if (iValue < 0)
		        {
		            iRetValue = -1;
		        }

		        if (iValue == 0)
		        {
		            iRetValue = 0;
		        }

		        if (iValue > 0)
		        {
		            iRetValue = 1;
		        }

		        return (short) iRetValue;
		    }

		    /**
		    * Computes the size of the supplied text with the font given
		    *
		    * @param pText the text to compute the size for
		    * @param pInfo the font description
		    * @return the computed text size
		    */
		    public TextMetrics  computeTextSize( __IecString pText,  FontInfo pInfo,  IGlobalContext context)
		    {
		        __GlobalContext globalContext = ( __GlobalContext ) context;
		        TextMetrics  pReturn = new TextMetrics(context);
		        int  index = 0;

		        if (pText != globalContext.Visuelembase.constants.nullValue)
		        {
		            pReturn.height = pInfo.fontHeight + 3;

		            short textLength = __IecString.__LEN(pText);

		            if (1 <= textLength && textLength <= 3)
		            {
		                    pReturn.width = (short) (int) Math.pow(textLength, 2.0) + pInfo.fontHeight * 3;
		            }
		            else if (4 <= textLength && textLength <= 5)
		            {
		                    pReturn.width = (float) ((short) (int) Math.pow(textLength, 2.0) + textLength + pInfo.fontHeight * 3.5);
		            }
		            else if (6 <= textLength && textLength <= 7)
		            {
		                    pReturn.width = (short) (int) Math.pow(textLength, 2.0) + textLength + pInfo.fontHeight * 2;
		            }
		            else
		            {
		                    pReturn.width = textLength * 3 + pInfo.fontHeight * 2;
		            }
		        }

		        return pReturn;
		    }

		    public Polygon  buildTextBoxPoints( TextMetrics pTextSize,  float fX,  float fY,  boolean bCentered,  boolean bTextAlignLeft,  IGlobalContext context)
		    {
		        __GlobalContext globalContext = ( __GlobalContext ) context;
		        Polygon  pBox = new Polygon(context);

		        if (pTextSize != globalContext.Visuelembase.constants.nullValue && bCentered)
		        {
		                pBox.points[ 0 ].x = (short) (__ConversionFunctions.REAL_TO_INT(fX - pTextSize.width / 2.0F) - 3);
		                pBox.points[ 0 ].y = (short) (__ConversionFunctions.REAL_TO_INT(fY) + 1);

		                pBox.points[ 1 ].x = (short) (__ConversionFunctions.REAL_TO_INT(fX + pTextSize.width / 2.0F) + 4);
		                pBox.points[ 1 ].y = (short) (__ConversionFunctions.REAL_TO_INT(fY) + 1);

		                pBox.points[ 2 ].x = (short) (__ConversionFunctions.REAL_TO_INT(fX + pTextSize.width / 2.0F) + 4);
		                pBox.points[ 2 ].y = (short) (__ConversionFunctions.REAL_TO_INT(fY + pTextSize.height) + 1);

		                pBox.points[ 3 ].x = (short) (__ConversionFunctions.REAL_TO_INT(fX - pTextSize.width / 2.0F) - 3);
		                pBox.points[ 3 ].y = (short) (__ConversionFunctions.REAL_TO_INT(fY + pTextSize.height) + 1);
		        }
		        else if (pTextSize != globalContext.Visuelembase.constants.nullValue && bTextAlignLeft)
		        {
		                pBox.points[ 0 ].x = __ConversionFunctions.REAL_TO_INT(fX - pTextSize.width / 2.0F);
		                pBox.points[ 0 ].y = __ConversionFunctions.REAL_TO_INT(fY - pTextSize.height);

		                pBox.points[ 1 ].x = __ConversionFunctions.REAL_TO_INT(fX);
		                pBox.points[ 1 ].y = __ConversionFunctions.REAL_TO_INT(fY - pTextSize.height);

		                pBox.points[ 2 ].x = __ConversionFunctions.REAL_TO_INT(fX);
		                pBox.points[ 2 ].y = __ConversionFunctions.REAL_TO_INT(fY + pTextSize.height);

		                pBox.points[ 3 ].x = __ConversionFunctions.REAL_TO_INT(fX - pTextSize.width / 2.0F);
		                pBox.points[ 3 ].y = __ConversionFunctions.REAL_TO_INT(fY + pTextSize.height);
		        }

		        return pBox;
		    }

		    public boolean  isWrapperValid( FloatWrapper wrapper,  IGlobalContext context)
		    {
		        __GlobalContext globalContext = ( __GlobalContext ) context;
		        boolean  fReturn = false;
		        float  fWrapperValue = 0.0F;
		        float  epsilon = 0.0F;
		        int  index = 0;

		        if (wrapper != globalContext.Visuelembase.constants.nullValue)
		        {
		            fWrapperValue = wrapper.value;

		            if (4 > 4)
		            {
		                    fReturn = true;
		            }
		            else
		            {
		                    fReturn = false;
		            }
		        }

		        return fReturn;
		    }
	}

	public class __Visuelemswincontrols {

			public ControlConstants  CT_FIRST_PORTABLE_ACTION;
			public StyleKeys  CS_KEY_SCALE_ALWAYS;
			public ElemArrays  __ARRCTL;

		    public boolean  isInHorizontalRange( Point pRaw,  Polygon pBox,  IGlobalContext context)
		    {
		        __GlobalContext globalContext = ( __GlobalContext ) context;
		        Point  pPt = (Point) pRaw.__getDeepCopy(context);
		        int  index = 0;

		        return pPt.x >= pBox.points[ globalContext.Visuelembase.constants.topLeftIndex ].x
		                && pPt.x <= pBox.points[ globalContext.Visuelembase.constants.topRightIndex ].x;
		    }

		    public boolean  isInVerticalRange( Point pRaw,  Polygon pBox,  IGlobalContext context)
		    {
		        __GlobalContext globalContext = ( __GlobalContext ) context;
		        Point  pPt = (Point) pRaw.__getDeepCopy(context);
		        int  index = 0;

		        return pPt.y >= pBox.points[ globalContext.Visuelembase.constants.topLeftIndex ].y
		                && pPt.y <= pBox.points[ globalContext.Visuelembase.constants.bottomLeftIndex ].y;
		    }
	}

	public class __Visuelemsspecialcontrols {

			public SpecialcontrolCodes  CT_FIRST_PORTABLE_ACTION;
	}

	public class __Dataserverinterfaces3 {

			public ServerResultCodes  clientWant;
	}

	public class __Visuelemmeter {

			public MeterSizes  inNotNint;
			public MeterRatios  cntrsHeating;
			public SampleBuffer  cntrsIdle;
			public StateCodes  CntrsTrendtracking;
			public ColorPalette  CntrsRotation;
			public DialConstants  ELEMS_MOUSEVALUE;
	}

	public class __Visuelems {

			public DataServerBinding  dataServerBinding;
			public ThemeDefaults  Ribbon;
	}

	public class __Visuinputs {

			public InputState  cntrsBlink;
			public InputConfig  cntrsLedOn;
	}

	public class __Cmperrors {

			public ErrorHandler  visuerrC_NORM;
	}

	public class __Visuinterfaces {

			public InterfaceState  C_WHEEL_DELTA;
			public InterfaceConfig  ANI_MOVE_RIGHT;
	}

    public class __Stringutils {

            public StringUtilsHandler  mStringHelper;

            /**
             * Returns the length of a null-terminated string, or -1 if no buffer is supplied.
             */
            public int  __nullTerminatedLength( char[] buffer,  IGlobalContext context)
            {
                __GlobalContext globalContext = ( __GlobalContext ) context;
                int  nResult = 0;

                if (buffer != globalContext.Stringutils.mStringHelper.nullValue)
                {
                    char[] pChars = buffer;
                    while (pChars[nResult] != '\0')
                    {
                        nResult++;
                    }
                }
                else
                {
                    nResult = -1;
                }
                return nResult;
            }

            /**
             * Returns the length of a null-terminated string.
             *
             * If no buffer is supplied, -1 is returned. An empty string
             * will result in a result of 0.
             */
            public int  length( char[] pBuffer,  IGlobalContext context)
            {
                __GlobalContext globalContext = ( __GlobalContext ) context;
                int  uiResult = 0;

                if (pBuffer != globalContext.Stringutils.mStringHelper.nullValue)
                {
                    char[] pChars = pBuffer;
                    while (pChars[uiResult] != '\0')
                    {
                        uiResult++;
                    }
                }
                else
                {
                    uiResult = -1;
                }
                return uiResult;
            }

            /**
             * Returns the capital letter of the provided char.
             *
             * Non-characters will not be transferred.
             */
            public short  toUpperChar( short chSource,  IGlobalContext context)
            {
                int  chResult = 0;
                return (short) ((chSource >= 97 && chSource <= 122 ? (short) (chSource - 32) : chSource) & 0xff);
            }

            /* Compares two null-terminated strings ignoring case; -2 if a buffer is missing */
            public short  compareIgnoreCase( char[] string1,  char[] string2,  IGlobalContext context)
            {
                __GlobalContext globalContext = ( __GlobalContext ) context;
                int  res = 0;
                int  uilength = 0;
                int  dlIndex = 0;
                int  delta = 0;
                int  substr1 = 0;
                int  substr2 = 0;
                int  upper1 = 0;
                int  upper2 = 0;
                int  minLength = 0;

                if (string1 != globalContext.Stringutils.mStringHelper.nullValue
                        && string2 != globalContext.Stringutils.mStringHelper.nullValue)
                {
                    int compareLength = Math.min(globalContext.Stringutils.__nullTerminatedLength(string1, context),
                            globalContext.Stringutils.__nullTerminatedLength(string2, context));
                    for (int index = 0; index <= compareLength; index++)
                    {
                        short char1 = (short) (string1[index] & 0xff);
                        short char2 = (short) (string2[index] & 0xff);
                        short upperChar1 = (short) (globalContext.Stringutils.toUpperChar(char1, context) & 0xff);
                        short upperChar2 = (short) (globalContext.Stringutils.toUpperChar(char2, context) & 0xff);

                        if (upperChar1 < upperChar2)
                        {
                            return -1;
                        }
                        if (upperChar1 > upperChar2)
                        {
                            return 1;
                        }
                    }
                    return 0;
                }

                return -2;
            }

            /* Returns the 1-based position of substr in str ignoring case, 0 if not found, -1 if a string is missing */
            public short  findSubstring( __IecString str,  __IecString substr,  int startIndex,  IGlobalContext context)
            {
                __GlobalContext globalContext = ( __GlobalContext ) context;
                int  position = 0;
                int  sourceIndex = 0;
                int  compareIndex = 0;
                int  sourceCharValue = 0;
                int  compareCharValue = 0;
                int  foundOnce = 0;
                int  foundInSource = 0;

                if (str != globalContext.Stringutils.mStringHelper.nullValue
                        && substr != globalContext.Stringutils.mStringHelper.nullValue)
                {
                    short strIdx;
                    if (startIndex > 0)
                    {
                        strIdx = (short) (__ConversionFunctions.UINT_TO_INT(startIndex) - 1);
                    }
                    else
                    {
                        strIdx = 0;
                    }

                    char[] pStr = str.value;
                    char[] pSubstr = substr.value;
                    if (pStr[0] != '\0' && pSubstr[0] != '\0')
                    {
                        for (; pStr[strIdx] != '\0'; strIdx++)
                        {
                            short substrIdx = 0;
                            short sourceChar = (short) (pStr[strIdx + substrIdx] & 0xff);
                            short compareChar = (short) (pSubstr[substrIdx] & 0xff);
                            short upperSource = (short) (globalContext.Stringutils.toUpperChar(sourceChar, context) & 0xff);
                            short upperCompare = (short) (globalContext.Stringutils.toUpperChar(compareChar, context) & 0xff);

                            while (pSubstr[substrIdx] != '\0' && upperCompare == upperSource)
                            {
                                substrIdx++;
                                sourceChar = (short) (pStr[strIdx + substrIdx] & 0xff);
                                compareChar = (short) (pSubstr[substrIdx] & 0xff);
                                upperSource = (short) (globalContext.Stringutils.toUpperChar(sourceChar, context) & 0xff);
                                upperCompare = (short) (globalContext.Stringutils.toUpperChar(compareChar, context) & 0xff);
                            }

                            if (pSubstr[substrIdx] == '\0')
                            {
                                return (short) (strIdx + 1);
                            }
                        }
                        return 0;
                    }
                    return 0;
                }

                return -1;
            }

            public short  compareStrings( char[] string1,  char[] string2,  IGlobalContext context)
            {
                __GlobalContext globalContext = ( __GlobalContext ) context;
                int  delta = 0;
                int  uiIndexS1 = 0;
                int  res;

                /* Test if both buffers are missing */
                if (string1 == globalContext.Stringutils.mStringHelper.nullValue && string2 == globalContext.Stringutils.mStringHelper.nullValue)
                {
                    res = 0;
                }
                /* A missing string1 is smaller than a valid string2 */
                else if (string1 == globalContext.Stringutils.mStringHelper.nullValue && string2 != globalContext.Stringutils.mStringHelper.nullValue)
                {
                    res = -1;
                }
                else if (string1 != globalContext.Stringutils.mStringHelper.nullValue && string2 == globalContext.Stringutils.mStringHelper.nullValue)
                {
                    res = 1;
                }
                else
                {
                    for (; string1[uiIndexS1] != '\0' && string2[uiIndexS1] != '\0'; uiIndexS1++)
                    {
                        if (string1[uiIndexS1] < string2[uiIndexS1])
                        {
                            return -1;
                        }
                        if (string1[uiIndexS1] > string2[uiIndexS1])
                        {
                            return 1;
                        }
                    }

                    /* shorter string is smaller */
                    if (string1[uiIndexS1] == '\0' && string2[uiIndexS1] != '\0')
                    {
                        res = -1;
                    }
                    /* longer string is bigger */
                    else if (string1[uiIndexS1] != '\0' && string2[uiIndexS1] == '\0')
                    {
                        res = 1;
                    }
                    else
                    {
                        res = 0;
                    }
                }

                return (short) res;
            }
    }
}
