package _3s.codesys.webvisu.__generated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy2;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IVisuGlobalContextAlarmTableAccess2;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisuGlobalContextTraceAccess;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.alarmmanager.AlarmManagerConstants;
import _3s.codesys.webvisu.__generated.alarmmanager.DateTimeFormats;
import _3s.codesys.webvisu.__generated.cmperrors.ErrorHandler;
import _3s.codesys.webvisu.__generated.cmplog.LogSink;
import _3s.codesys.webvisu.__generated.cmplog.LogSource;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.ElementKind;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.dataserverinterfaces3.ServerResultCodes;
import _3s.codesys.webvisu.__generated.isystypes2.SysTypesBase;
import _3s.codesys.webvisu.__generated.stringutils.StringUtilsHandler;
import _3s.codesys.webvisu.__generated.visuelembase.CellConstants;
import _3s.codesys.webvisu.__generated.visuelembase.CharSettings;
import _3s.codesys.webvisu.__generated.visuelembase.ColorTable;
import _3s.codesys.webvisu.__generated.visuelembase.Constants;
import _3s.codesys.webvisu.__generated.visuelembase.CursorUtil;
import _3s.codesys.webvisu.__generated.visuelembase.DialogConstants;
import _3s.codesys.webvisu.__generated.visuelembase.ElementFrame;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandlers;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHook;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoCodes;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPointer;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ItcTagAccess;
import _3s.codesys.webvisu.__generated.visuelembase.KeyRegistry;
import _3s.codesys.webvisu.__generated.visuelembase.KeyTable;
import _3s.codesys.webvisu.__generated.visuelembase.LabelWidget;
import _3s.codesys.webvisu.__generated.visuelembase.MoveBounds;
import _3s.codesys.webvisu.__generated.visuelembase.NavJump;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelemmeter.ColorPalette;
import _3s.codesys.webvisu.__generated.visuelemmeter.DialConstants;
import _3s.codesys.webvisu.__generated.visuelemmeter.MeterRatios;
import _3s.codesys.webvisu.__generated.visuelemmeter.MeterSizes;
import _3s.codesys.webvisu.__generated.visuelemmeter.SampleBuffer;
import _3s.codesys.webvisu.__generated.visuelemmeter.StateCodes;
import _3s.codesys.webvisu.__generated.visuelems.DataServerBinding;
import _3s.codesys.webvisu.__generated.visuelems.ThemeDefaults;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmListCell;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmTableCell;
import _3s.codesys.webvisu.__generated.visuelemsspecialcontrols.TextHolder;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.ControlConstants;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.ElemArrays;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.StyleKeys;
import _3s.codesys.webvisu.__generated.visuelemtrace.ElementCallCodes;
import _3s.codesys.webvisu.__generated.visuinputs.InputBindings;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;
import _3s.codesys.webvisu.__generated.visuinterfaces.InterfaceConstants;
import _3s.codesys.webvisu.__generated.visuinterfaces.InterfaceRegistry;
import java.util.Hashtable;

public class __GlobalContext implements IGlobalContext2, IVisuGlobalContextAccess, IVisuGlobalContextAccess2, IVisuGlobalContextProxy, IVisuGlobalContextProxy2, IVisuGlobalContextTraceAccess, IVisuGlobalContextAlarmTableAccess2 {

	public __Cmpdynamictext Cmpdynamictext;
	
	public class __Cmpdynamictext
	{
			
		public __IecString DynamicTextGetTextW(__IecString InstanceName, __IecString defaultText, IGlobalContext __context__)
		{
			return new __IecString(((__GlobalContext)__context__).__theglobalvisualizationinstance__.DynamicTextGetTextW(InstanceName.value, defaultText.value));
		}
		
		public  __IecString DynamicTextGetDefaultTextW(__IecString InstanceName, __IecString defaultText, IGlobalContext __context__)
		{
			return new __IecString(((__GlobalContext)__context__).__theglobalvisualizationinstance__.DynamicTextGetDefaultTextW(InstanceName.value, defaultText.value));
		}
		
		public boolean DynamicTextChangeLanguage(__IecString language, IGlobalContext __context__)
		{
			return ((__GlobalContext)__context__).__theglobalvisualizationinstance__.DynamicTextChangeLanguage(language);
		}
		
	}

	public static final __IecString EMPTY = new __IecString("");
	public static final __IecString PERCENT = new __IecString("%");
	public static final __IecString FRAME_NOT_FOUND = new __IecString("__FrameNotFound");
	public static final __IecString INVALID_INDEX = new __IecString("__InvalidIndex");
	public static final __IecString STYLE1_XP = new __IecString("STYLE1_XP");
	public static final __IecString SUN = new __IecString("Sun");
	public static final __IecString MON = new __IecString("Mon");
	public static final __IecString TUE = new __IecString("Tue");
	public static final __IecString WED = new __IecString("Wed");
	public static final __IecString THU = new __IecString("Thu");
	public static final __IecString FRI = new __IecString("Fri");
	public static final __IecString SAT = new __IecString("Sat");
	public static final __IecString SUNDAY = new __IecString("Sunday");
	public static final __IecString MONDAY = new __IecString("Monday");
	public static final __IecString TUESDAY = new __IecString("Tuesday");
	public static final __IecString WEDNESDAY = new __IecString("Wednesday");
	public static final __IecString THURSDAY = new __IecString("Thursday");
	public static final __IecString FRIDAY = new __IecString("Friday");
	public static final __IecString SATURDAY = new __IecString("Saturday");
	public static final __IecString JAN = new __IecString("Jan");
	public static final __IecString FEB = new __IecString("Feb");
	public static final __IecString MAR = new __IecString("Mar");
	public static final __IecString APR = new __IecString("Apr");
	public static final __IecString MAY = new __IecString("May");
	public static final __IecString JUN = new __IecString("Jun");
	public static final __IecString JUL = new __IecString("Jul");
	public static final __IecString AUG = new __IecString("Aug");
	public static final __IecString SEP = new __IecString("Sep");
	public static final __IecString OCT = new __IecString("Oct");
	public static final __IecString NOV = new __IecString("Nov");
	public static final __IecString DEC = new __IecString("Dec");
	public static final __IecString JANUARY = new __IecString("January");
	public static final __IecString FEBRUARY = new __IecString("February");
	public static final __IecString MARCH = new __IecString("March");
	public static final __IecString APRIL = new __IecString("April");
	public static final __IecString JUNE = new __IecString("June");
	public static final __IecString JULY = new __IecString("July");
	public static final __IecString AUGUST = new __IecString("August");
	public static final __IecString SEPTEMBER = new __IecString("September");
	public static final __IecString OCTOBER = new __IecString("October");
	public static final __IecString NOVEMBER = new __IecString("November");
	public static final __IecString DECEMBER = new __IecString("December");
	public static final __IecString FALSE_TEXT = new __IecString("FALSE");
	public static final __IecString TRUE_TEXT = new __IecString("TRUE");
	public static final __IecString LEFT = new __IecString("LEFT");
	public static final __IecString ELEMENT_METER_TRANSPARENT_COLOR = new __IecString("Element-Meter-TransparentColor");
	public static final __IecString ELEMENT_POTENTIOMETER_TRANSPARENT_COLOR = new __IecString("Element-Potentiometer-TransparentColor");
	public static final __IecString ELEMENT_SWITCH_TRANSPARENT_COLOR = new __IecString("Element-Switch-TransparentColor");
	public static final __IecString ELEMENT_LAMP_TRANSPARENT_COLOR = new __IecString("Element-Lamp-TransparentColor");
	public static final __IecString INDEX_CLOSE = new __IecString("INDEX]");
	public static final __IecString DEEPENED = new __IecString("DEEPENED");
	public static final __IecString VCENTER = new __IecString("VCENTER");
	public static final __IecString HCENTER = new __IecString("HCENTER");
	public static final __IecString PERCENT_S = new __IecString("%s");
	public static final __IecString ARIAL = new __IecString("Arial");
	public static final __IecString AM = new __IecString("AM");
	public static final __IecString PM = new __IecString("PM");
	public static final __IecString NORMAL = new __IecString("Normal");
	public static final __IecString ACTIVE = new __IecString("Active");
	public static final __IecString ACTIVE_ACKNOWLEDGED = new __IecString("ActiveAcknowledged");
	public static final __IecString WAITING_FOR_CONFIRMATION = new __IecString("WaitingForConfirmation");

	public __VisualizationInstanceClass __theglobalvisualizationinstance__;
	public __Visuelembase Visuelembase;
	public __Cmpvisuhandler Cmpvisuhandler;
	public __Cmplog Cmplog;
	public __Isystypes2 Isystypes2;
	public __Stringutils Stringutils;
	public __Visuinterfaces Visuinterfaces;
	public __Cmperrors Cmperrors;
	public __Visuinputs Visuinputs;
	public __Visuelems Visuelems;
	public __Visuelemmeter Visuelemmeter;
	public __Dataserverinterfaces3 Dataserverinterfaces3;
	public __Visuelemsspecialcontrols Visuelemsspecialcontrols;
	public __Visuelemswincontrols Visuelemswincontrols;
	public __Visuelemtrace Visuelemtrace;
	public __Visuelemsalarm Visuelemsalarm;
	public __Alarmmanager Alarmmanager;
	public __Standard Standard;

	 
	public class __Cmpvisuhandler
	{
		public ElementKind visuHandler;
	}

	 
	public class __Cmplog
	{
		public LogSink logConstants;
		public LogSource logFlags;
		
		public long logMessage(long nCategory, __IecString uniqueEventID,
				int nEventID, int nPriority, int nSeverity, __IecString message,IGlobalContext __context__)
		{
			return ((__GlobalContext)__context__).__theglobalvisualizationinstance__.LogMessage(nEventID, nPriority, nSeverity, message.GetString());
		}
		
	}

	 
	public class __Isystypes2
	{
		public SysTypesBase sysTypes;
	}

	 
	public class __Visuelemmeter
	{
		public MeterSizes meterSizes;
		public MeterRatios meterRatios;
		public SampleBuffer sampleBuffer;
		public StateCodes stateCodes;
		public ColorPalette colorPalette;
		public DialConstants dialConstants;
	}

	 
	public class __Visuelems
	{
		public DataServerBinding dataServerBinding;
		public ThemeDefaults themeDefaults;
	}

	 
	public class __Visuinputs
	{
		public InputHandler inputHandler;
		public InputBindings inputBindings;
	}

	 
	public class __Visuelemsalarm
	{
		public AlarmTableCell alarmTable;
		public AlarmListCell alarmList;
	}

	 
	public class __Visuinterfaces
	{
		public InterfaceConstants interfaceConstants;
		public InterfaceRegistry interfaceRegistry;
	}

	 
	public class __Cmperrors
	{
		public ErrorHandler errorHandler;
	}

	 
	public class __Dataserverinterfaces3
	{
		public ServerResultCodes dataServer;
	}

	 
	public class __Visuelemsspecialcontrols
	{
		public TextHolder specialControl;

		
	}

	 
	public class __Visuelemswincontrols
	{
		public ControlConstants controlConstants;
		public StyleKeys styleKeys;
		public ElemArrays elemArrays;

		
		// Checks whether the point's x lies between the x of the first and the right corner
		public boolean isInHorizontalRange(Point pt, Polygon poly, IGlobalContext context) {
			final __GlobalContext __context__ = (__GlobalContext) context;
			Point point = (Point)pt.__getDeepCopy(context); //{USAGE:READONLY}
			int i = 0;
	
	
			boolean result = (point.x >= poly.points[i=(int)(__context__.Visuelembase.common.firstCornerIndex)].x)
								  && (point.x <= poly.points[i=(int)(__context__.Visuelembase.common.rightCornerIndex)].x);
	
			return result;
		}
		
		// Checks whether the point's y lies between the y of the first and the bottom corner
		public boolean isInVerticalRange(Point pt, Polygon poly, IGlobalContext context) {
			final __GlobalContext __context__ = (__GlobalContext) context;
			Point point = (Point)pt.__getDeepCopy(context); //{USAGE:READONLY}
			int i = 0;
	
	
			boolean result = (point.y >= poly.points[i=(int)(__context__.Visuelembase.common.firstCornerIndex)].y)
								  && (point.y <= poly.points[i=(int)(__context__.Visuelembase.common.bottomCornerIndex)].y);
			return result;	}
	}

	 
	public class __Standard
	{
		
		// Determines the rightmost index characters from a string
		public __IecString right(__IecString str, short index,IGlobalContext __context__)
		{
			__IecString str_copy = str.__getDeepCopy();
			__IecString tmpStr = new __IecString(255);
			int i = 0;
			int j = 0;
			// Start index of character from rightmost
			short start = (short)0;
			// Length of non empty string
			short len = __IecString.__LEN(str_copy);
	
			// Data copy from string 1 to string 2 from 'start' till the end 
			if ((index >= len))
			{
				tmpStr.__MOVE(str_copy);
			}
			else
			{
				start = (short)((len - index));
			
				for(i = (int)start; i <= (int)len; i++)
				{
					tmpStr.setCharacter((short)j, str_copy.getCharacter((short)i));
					j=j+1;
				}
			}
	
			return tmpStr;	}
	}

// --- Interface IGlobalContext Start ---
	Hashtable _extensionInstances=null;


	
	public void AddExtensionInstance(String key, IGlobalContext instance)
	{
		if(_extensionInstances == null)
			_extensionInstances = new Hashtable();
		if(!_extensionInstances.containsKey(key))
			_extensionInstances.put(key, instance);
	}

	public IGlobalContext GetGlobalInstances(String key)
	{
		if(_extensionInstances != null)
			return (IGlobalContext)_extensionInstances.get(key);
		return null;
	}
// --- Interface IGlobalContext End ---

	// Creates the library holders and their instances, sets the constant values and initializes the instances
	public __GlobalContext()
	{
		Visuelembase = new __Visuelembase();
		Cmpvisuhandler = new __Cmpvisuhandler();
		Cmplog = new __Cmplog();
		Isystypes2 = new __Isystypes2();
		Stringutils = new __Stringutils();
		Visuinterfaces = new __Visuinterfaces();
		Cmperrors = new __Cmperrors();
		Visuinputs = new __Visuinputs();
		Visuelems = new __Visuelems();
		Visuelemmeter = new __Visuelemmeter();
		Dataserverinterfaces3 = new __Dataserverinterfaces3();
		Visuelemsspecialcontrols = new __Visuelemsspecialcontrols();
		Visuelemswincontrols = new __Visuelemswincontrols();
		Visuelemtrace = new __Visuelemtrace();
		Visuelemsalarm = new __Visuelemsalarm();
		Alarmmanager = new __Alarmmanager();
		Standard = new __Standard();
		Cmpdynamictext = new __Cmpdynamictext();
		Visuelembase.common = new Constants(this);
		Visuelembase.elementHook = new ElementHook(this);
		Cmpvisuhandler.visuHandler = new ElementKind(this);
		Cmplog.logConstants = new LogSink(this);
		Isystypes2.sysTypes = new SysTypesBase(this);
		Cmplog.logFlags = new LogSource(this);
		Visuelembase.elementFrame = new ElementFrame(this);
		Visuelembase.colorTable = new ColorTable(this);
		Stringutils.stringHelper = new StringUtilsHandler(this);
		Visuelembase.charSettings = new CharSettings(this);
		Visuelembase.handlers = new ElementHandlers(this);
		Visuelembase.elementState = new ElementState(this);
		Visuinterfaces.interfaceConstants = new InterfaceConstants(this);
		Visuelembase.layoutAttrs = new ItcTagAccess(this);
		Visuelembase.elementInfoCodes = new ElementInfoCodes(this);
		Visuelembase.canvasView = new CellConstants(this);
		Visuelembase.moveBounds = new MoveBounds(this);
		Visuelembase.cursorUtil = new CursorUtil(this);
		Visuelembase.dialogConstants = new DialogConstants(this);
		Cmperrors.errorHandler = new ErrorHandler(this);
		Visuelembase.keyRegistry = new KeyRegistry(this);
		Visuinterfaces.interfaceRegistry = new InterfaceRegistry(this);
		Visuelembase.navJump = new NavJump(this);
		Visuinputs.inputHandler = new InputHandler(this);
		Visuinputs.inputBindings = new InputBindings(this);
		Visuelems.dataServerBinding = new DataServerBinding(this);
		Visuelems.themeDefaults = new ThemeDefaults(this);
		Visuelemmeter.meterSizes = new MeterSizes(this);
		Visuelemmeter.meterRatios = new MeterRatios(this);
		Visuelemmeter.sampleBuffer = new SampleBuffer(this);
		Visuelemmeter.stateCodes = new StateCodes(this);
		Visuelemmeter.colorPalette = new ColorPalette(this);
		Visuelemmeter.dialConstants = new DialConstants(this);
		Dataserverinterfaces3.dataServer = new ServerResultCodes(this);
		Visuelemsspecialcontrols.specialControl = new TextHolder(this);
		Visuelemswincontrols.controlConstants = new ControlConstants(this);
		Visuelemswincontrols.styleKeys = new StyleKeys(this);
		Visuelemswincontrols.elemArrays = new ElemArrays(this);
		Visuelemtrace.elementCallCodes = new ElementCallCodes(this);
		Visuelemsalarm.alarmTable = new AlarmTableCell(this);
		Visuelemsalarm.alarmList = new AlarmListCell(this);
		Alarmmanager.alarmConfig = new AlarmManagerConstants(this);
		Alarmmanager.alarmTexts = new DateTimeFormats(this);
		Visuelembase.bitFlag01 = 0L;
		Visuelembase.bitFlag02 = 1L;
		Visuelembase.bitFlag03 = 2L;
		Visuelembase.bitFlag04 = 3L;
		Visuelembase.bitFlag05 = 4L;
		Visuelembase.bitFlag06 = 5L;
		Visuelembase.bitFlag07 = 6L;
		Visuelembase.bitFlag08 = 7L;
		Visuelembase.bitFlag09 = 8L;
		Visuelembase.bitFlag10 = 9L;
		Visuelembase.bitFlag11 = 10L;
		Visuelembase.bitFlag12 = 11L;
		Visuelembase.bitFlag13 = 12L;
		Visuelembase.bitFlag14 = 13L;
		Visuelembase.bitFlag15 = 14L;
		Visuelembase.bitFlag16 = 15L;
		Visuelembase.bitFlag17 = 16L;
		Visuelembase.bitFlag18 = 17L;
		Visuelembase.bitFlag19 = 18L;
		Visuelembase.bitFlag20 = 19L;
		Visuelembase.bitFlag21 = 20L;
		Visuelembase.bitFlag22 = 21L;
		Visuelembase.bitFlag23 = 22L;
		Visuelembase.bitFlag24 = 23L;
		Visuelembase.bitFlag25 = 24L;
		Visuelembase.bitFlag26 = 25L;
		Visuelembase.bitFlag27 = 26L;
		Visuelembase.bitFlag28 = 27L;
		Visuelembase.bitFlag29 = 28L;
		Visuelembase.bitFlag30 = 29L;
		Visuelembase.bitFlag31 = 30L;
		Visuelembase.bitFlag32 = 31L;
		Visuelembase.bitFlag33 = 32L;
		Visuelembase.bitFlag34 = 33L;
		Visuelembase.bitFlag35 = 34L;
		Visuelembase.bitFlag36 = 35L;
		Visuelembase.bitFlag37 = 36L;
		Visuelembase.stateFlag = false;
		Visuelembase.secondaryFlag = false;
		Visuelembase.tertiaryFlag = false;
		Visuelembase.elementHandler = new ElementPointer(this);
		Visuelembase.elementName = new __IecString();
		Visuelembase.handlers.__Init(this);
		Visuinterfaces.interfaceConstants.__Init(this);
		Visuelembase.colorTable.__Init(this);
		Visuelembase.elementState.__Init(this);
		Alarmmanager.alarmTexts.__Init(this);
		Isystypes2.sysTypes.__Init(this);
		Alarmmanager.alarmConfig.__Init(this);
		Cmperrors.errorHandler.__Init(this);
		Cmplog.logConstants.__Init(this);
		Cmplog.logFlags.__Init(this);
		Cmpvisuhandler.visuHandler.__Init(this);
		Dataserverinterfaces3.dataServer.__Init(this);
		Stringutils.stringHelper.__Init(this);
		Visuelembase.elementInfoCodes.__Init(this);
		Visuelembase.cursorUtil.__Init(this);
		Visuelembase.canvasView.__Init(this);
		Visuelembase.common.__Init(this);
		Visuelembase.elementFrame.__Init(this);
		Visuelembase.elementHook.__Init(this);
		Visuelembase.charSettings.__Init(this);
		Visuelembase.layoutAttrs.__Init(this);
		Visuelembase.moveBounds.__Init(this);
		Visuelembase.dialogConstants.__Init(this);
		Visuelembase.keyRegistry.__Init(this);
		Visuelembase.navJump.__Init(this);
		Visuelemmeter.meterSizes.__Init(this);
		Visuelemmeter.meterRatios.__Init(this);
		Visuelemmeter.sampleBuffer.__Init(this);
		Visuelemmeter.stateCodes.__Init(this);
		Visuelemmeter.colorPalette.__Init(this);
		Visuelemmeter.dialConstants.__Init(this);
		Visuelems.dataServerBinding.__Init(this);
		Visuelems.themeDefaults.__Init(this);
		Visuelemsalarm.alarmTable.__Init(this);
		Visuelemsalarm.alarmList.__Init(this);
		Visuelemsspecialcontrols.specialControl.__Init(this);
		Visuelemswincontrols.controlConstants.__Init(this);
		Visuelemswincontrols.styleKeys.__Init(this);
		Visuelemswincontrols.elemArrays.__Init(this);
		Visuelemtrace.elementCallCodes.__Init(this);
		Visuinputs.inputHandler.__Init(this);
		Visuinputs.inputBindings.__Init(this);
		Visuinterfaces.interfaceRegistry.__Init(this);
		Visuelembase.keyTable = new KeyTable(this);
		Visuelembase.labelWidget = new LabelWidget(this);
	}

	public long GetVisuDbfFixedValue()
	{
		return Visuelembase.common.dbfFixed;
	}

	public long GetVisuDbfNoBgColorValue()
	{
		return Visuelembase.common.dbfNoBgColor;
	}

	public long GetVisuVfSetFullRRepaintValue()
	{
		return Visuelembase.common.vfSetFullRepaint;
	}

	public long GetVisuComplexInitValue()
	{
		return Visuelembase.common.complexInit;
	}

	public long GetVisuComplexUpdateValue()
	{
		return Visuelembase.common.complexUpdate;
	}

	public short GetEditboxSuccessValue()
	{
		return Visuelembase.common.editboxSuccess;
	}

	public short GetEditboxFailedValue()
	{
		return Visuelembase.common.editboxFailed;
	}

	public short GetVisuItcTagExecuteapplicationClientValue()
	{
		return Visuelembase.layoutAttrs.itcTagExecuteApplicationClient;
	}

	public short GetVisuItcTagPrintcommandValue()
	{
		return Visuelembase.layoutAttrs.itcTagPrintCommand;
	}

	public short GetVisuEleminfoMaxSubelementCountValue()
	{
		return Visuelembase.elementInfoCodes.maxSubelementCount;
	}

	public short GetVisuEleminfoSetFramePathValue()
	{
		return Visuelembase.elementInfoCodes.setFramePath;
	}

	public short GetVisuEleminfoVisuVisibilityValue()
	{
		return Visuelembase.elementInfoCodes.visuVisibility;
	}

}
