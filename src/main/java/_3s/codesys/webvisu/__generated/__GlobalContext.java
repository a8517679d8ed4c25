/*
 * Holds the program-wide context that every helper receives as its IGlobalContext. There is one
 * holder object per library, and each holder keeps shared constant and state objects plus helper
 * methods; those methods cast the context back to __GlobalContext and reach each other only
 * through it. The constructor creates the holders, creates their objects, points the many alias
 * fields at those same objects, calls each object's __Init and finally links the event queue, the
 * visualisation manager and the client list between objects. At run time paintVisualisation drives
 * one client cycle: it binds the visualisation, passes a pending event down through
 * processEventTarget, processVisualisationEvent, handleKeyEvent, handleElementInput and
 * dispatchInputEvent, then updates and paints in several passes. Alarm texts take their own path,
 * from ReplaceAlarmPlaceholders through replacePlaceholder and replaceAll on AlarmTextBuffer
 * values, with the string work done in the Stringutils holder.
 */
package _3s.codesys.webvisu.__generated;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.FloatWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext2;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IDialogInterface;
import _3S.CoDeSys.VisuGenerated.ISysTimeDate;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;
import _3S.CoDeSys.VisuGenerated.IVisuStructTextProperties;
import _3S.CoDeSys.VisuGenerated.IVisuTextTranslator;
import _3S.CoDeSys.VisuGenerated.IVisu_InputChecks;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC2;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationDialogIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.ITypedValue;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IVisuGlobalContextAlarmTableAccess2;
import _3S.CoDeSys.VisuInterfaceExtensions.StringUtils.ICharBufferString;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisuGlobalContextTraceAccess;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__BitAccess;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__GenericWrapper;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__predefined.__Rotate;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.alarmmanager.AlarmManagerConstants;
import _3s.codesys.webvisu.__generated.alarmmanager.DateTimeFormats;
import _3s.codesys.webvisu.__generated.cmperrors.ErrorHandler;
import _3s.codesys.webvisu.__generated.cmplog.LogSink;
import _3s.codesys.webvisu.__generated.cmplog.LogSource;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.ElementKind;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.dataserverinterfaces3.ServerResultCodes;
import _3s.codesys.webvisu.__generated.isystypes2.SysTypesBase;
import _3s.codesys.webvisu.__generated.stringutils.AlarmTextBuffer;
import _3s.codesys.webvisu.__generated.stringutils.StringUtilsHandler;
import _3s.codesys.webvisu.__generated.systimertc.AlarmTimeInfo;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.BufferReader;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.CellConstants;
import _3s.codesys.webvisu.__generated.visuelembase.CharSettings;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ClientGlobals;
import _3s.codesys.webvisu.__generated.visuelembase.CyclicTask;
import _3s.codesys.webvisu.__generated.visuelembase.EventGlobals;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSetting;
import _3s.codesys.webvisu.__generated.visuelembase.ColorTable;
import _3s.codesys.webvisu.__generated.visuelembase.Constants;
import _3s.codesys.webvisu.__generated.visuelembase.CursorUtil;
import _3s.codesys.webvisu.__generated.visuelembase.DialogConstants;
import _3s.codesys.webvisu.__generated.visuelembase.DialogFilters;
import _3s.codesys.webvisu.__generated.visuelembase.DialogManager;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.Drawable;
import _3s.codesys.webvisu.__generated.visuelembase.ElemBaseValues;
import _3s.codesys.webvisu.__generated.visuelembase.Element;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementFrame;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandlers;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHook;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoCodes;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoRequest;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPointer;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRect;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.FocusState;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.FrameColors;
import _3s.codesys.webvisu.__generated.visuelembase.FrameOptions;
import _3s.codesys.webvisu.__generated.visuelembase.FrameRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.HitBounds;
import _3s.codesys.webvisu.__generated.visuelembase.InterfaceIds;
import _3s.codesys.webvisu.__generated.visuelembase.ItcTagAccess;
import _3s.codesys.webvisu.__generated.visuelembase.KeyRegistry;
import _3s.codesys.webvisu.__generated.visuelembase.KeyTable;
import _3s.codesys.webvisu.__generated.visuelembase.LabelWidget;
import _3s.codesys.webvisu.__generated.visuelembase.MoveBounds;
import _3s.codesys.webvisu.__generated.visuelembase.NavJump;
import _3s.codesys.webvisu.__generated.visuelembase.PaintContext;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ShapeAttributes;
import _3s.codesys.webvisu.__generated.visuelembase.TextFormatter;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Tokenizer;
import _3s.codesys.webvisu.__generated.visuelembase.VariableElement;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement2;
import _3s.codesys.webvisu.__generated.visuelembase.ActionHandler;
import _3s.codesys.webvisu.__generated.visuelembase.VisualisationFilters;
import _3s.codesys.webvisu.__generated.visuelembase.WordPair;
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
import _3s.codesys.webvisu.__generated.visuelemtrace.TextMetrics;
import _3s.codesys.webvisu.__generated.visuinputs.InputBindings;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;
import _3s.codesys.webvisu.__generated.visuinterfaces.InterfaceConstants;
import _3s.codesys.webvisu.__generated.visuinterfaces.InterfaceRegistry;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;

/**
 * Every inner method downcasts its IGlobalContext argument to this class, so only an instance of
 * this class may be passed as context; any other implementation fails with a ClassCastException.
 * The public methods at the end of the class serve the implemented interfaces and forward to the
 * Visuelembase and Alarmmanager holders with the caller's context.
 */
public class __GlobalContext implements IGlobalContext2, IVisuGlobalContextAccess, IVisuGlobalContextAccess2, IVisuGlobalContextProxy, IVisuGlobalContextProxy2, IVisuGlobalContextTraceAccess, IVisuGlobalContextAlarmTableAccess2 {

	/**
	 * Created by the constructor right after the other holders. The methods inside take the
	 * visualisation instance from the context they are given, not from the enclosing object.
	 */
	public __Cmpdynamictext Cmpdynamictext;
	
	/**
	 * Wraps the dynamic text calls of the visualisation instance. Strings go in as their raw char
	 * arrays, and results come back wrapped in new __IecString objects.
	 */
	public class __Cmpdynamictext
	{
			
		public __IecString DynamicTextGetTextW(__IecString InstanceName, __IecString defaultText, IGlobalContext __context__)
		{
			// The result array is wrapped in a new __IecString. getDynamicText reads its value and
			// treats a length of zero or less as no text found.
			return new __IecString(((__GlobalContext)__context__).__theglobalvisualizationinstance__.DynamicTextGetTextW(InstanceName.value, defaultText.value));
		}
		
		public  __IecString DynamicTextGetDefaultTextW(__IecString InstanceName, __IecString defaultText, IGlobalContext __context__)
		{
			// Same call pattern as above, for the default text of the entry.
			return new __IecString(((__GlobalContext)__context__).__theglobalvisualizationinstance__.DynamicTextGetDefaultTextW(InstanceName.value, defaultText.value));
		}
		
		public boolean DynamicTextChangeLanguage(__IecString language, IGlobalContext __context__)
		{
			// The language string is passed as a whole object, unlike the two lookups above, which
			// pass char arrays. updateLanguage calls this in every paint cycle.
			return ((__GlobalContext)__context__).__theglobalvisualizationinstance__.DynamicTextChangeLanguage(language);
		}
		
	}

	/**
	 * Static text constants shared by every context in the process. formatTime, alarmStateToString
	 * and getStyle __MOVE them into local strings, so the constants themselves serve only as
	 * sources.
	 */
	public static final __IecString EMPTY = new __IecString("");
	public static final __IecString PERCENT = new __IecString("%");
	public static final __IecString FRAME_NOT_FOUND = new __IecString("__FrameNotFound");
	public static final __IecString INVALID_INDEX = new __IecString("__InvalidIndex");
	public static final __IecString STYLE1_XP = new __IecString("STYLE1_XP");
	/**
	 * Short weekday names, starting with Sunday; the long names follow.
	 */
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
	/**
	 * Short month names; the long names follow, and May appears only once because it is the same
	 * in both forms.
	 */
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
	/**
	 * Boolean texts; __lit43 below is the same object as TRUE_TEXT.
	 */
	public static final __IecString FALSE_TEXT = new __IecString("FALSE");
	public static final __IecString TRUE_TEXT = new __IecString("TRUE");
	public static final __IecString LEFT = new __IecString("LEFT");
	/**
	 * Setting names for the transparent colour of four element kinds; __lit46 and __lit48 below
	 * are two of these objects under their literal numbers.
	 */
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
	/**
	 * AM/PM and the alarm-state texts exist twice, as separate objects with equal text. formatTime
	 * and alarmStateToString read only the _TEXT copies, so editing only the shorter names leaves
	 * the alarm texts unchanged.
	 */
	public static final __IecString AM = new __IecString("AM");
	public static final __IecString PM = new __IecString("PM");
	public static final __IecString NORMAL = new __IecString("Normal");
	public static final __IecString ACTIVE = new __IecString("Active");
	public static final __IecString ACTIVE_ACKNOWLEDGED = new __IecString("ActiveAcknowledged");
	public static final __IecString WAITING_FOR_CONFIRMATION = new __IecString("WaitingForConfirmation");
	/**
	 * These _TEXT objects are the ones moved into alarm texts and formatted times.
	 */
	public static final __IecString AM_TEXT = new __IecString("AM");
	public static final __IecString PM_TEXT = new __IecString("PM");
	public static final __IecString NORMAL_TEXT = new __IecString("Normal");
	public static final __IecString ACTIVE_TEXT = new __IecString("Active");
	public static final __IecString ACTIVE_ACKNOWLEDGED_TEXT = new __IecString("ActiveAcknowledged");
	public static final __IecString WAITING_FOR_CONFIRMATION_TEXT = new __IecString("WaitingForConfirmation");
	/**
	 * A separate object with the same text as STYLE1_XP. getStyle moves it into its default style
	 * before it asks the settings.
	 */
	public static final __IecString __lit4 = new __IecString("STYLE1_XP");
	// the literals the elements read by their number in the list above
	public static final __IecString __lit0 = EMPTY;
	/**
	 * Each __litN is the very same object as the named constant it is assigned, so both names
	 * always read the same text.
	 */
	public static final __IecString __lit43 = TRUE_TEXT;
	public static final __IecString __lit44 = LEFT;
	public static final __IecString __lit46 = ELEMENT_POTENTIOMETER_TRANSPARENT_COLOR;
	public static final __IecString __lit48 = ELEMENT_LAMP_TRANSPARENT_COLOR;
	public static final __IecString __lit50 = DEEPENED;
	public static final __IecString __lit51 = VCENTER;
	public static final __IecString __lit52 = HCENTER;

	/**
	 * The runtime visualisation object behind every forwarding method: dynamic texts, logging,
	 * printf, value conversion, dialog interfaces and time conversion. The shown constructor does
	 * not assign it, so it has to be set before any of those methods runs.
	 */
	public __VisualizationInstanceClass __theglobalvisualizationinstance__;
	/**
	 * One holder per library, all created in the constructor before any of their objects. Inner
	 * methods reach each other through these fields of the context they are given.
	 */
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

	 
	/**
	 * Element base holder. It keeps shared constant and state objects, most of them reachable
	 * under several alias names, and the geometry, colour, event, paint, navigation and size
	 * helpers that the elements call.
	 */
	public class __Visuelembase {
		/**
		 * The Constants object. The constructor also stores it in constants, ElemBaseConstants,
		 * TextFlagConstants, visualConstants, Constants, Consts, BaseConstants and the other alias
		 * fields below, and in Visuelemmeter.Corner, so all those names read one object.
		 */
		public Constants common;
		/**
		 * The element hook; created early in the constructor and initialised in the __Init
		 * sequence.
		 */
		public ElementHook elementHook;
		/**
		 * Element frame values: the settings keys for text input and size, focusLossParam, the
		 * marker values and the interpolation steps read by interpolatePoint.
		 */
		public ElementFrame elementFrame;
		/**
		 * The ColorTable object, also reachable as visuGlobals, Globals, Settings and the other
		 * names below. It carries the visualisation manager, the focus manager, the keyboard
		 * navigation, the settings, the selection layer and, after the constructor's last steps,
		 * the client list.
		 */
		public ColorTable colorTable;
		public CharSettings charSettings;
		/**
		 * Element handlers: hotkeys, key hook, mouse handler, custom events and dynamics. Its
		 * __Init is the first one called in the constructor, and its eventQueue is set afterwards
		 * to EventGlobals.eventQueue.
		 */
		public ElementHandlers handlers;
		public ElementState elementState;
		/**
		 * Tag values read by the two GetVisuItcTag getters at the end of the class.
		 */
		public ItcTagAccess layoutAttrs;
		/**
		 * Element info request and result codes, also reachable as ElementInfoConstants,
		 * infoCodes, InfoCodes and registryResults.
		 */
		public ElementInfoCodes elementInfoCodes;
		/**
		 * Keyboard navigation and focus constants, also reachable as cellConstants and under the
		 * names from EventCodes to SearchCodes.
		 */
		public CellConstants canvasView;
		public MoveBounds moveBounds;
		public CursorUtil cursorUtil;
		public DialogConstants dialogConstants;
		public KeyRegistry keyRegistry;
		public NavJump navJump;
		public KeyTable keyTable;
		public LabelWidget labelWidget;
		/**
		 * bitFlag01 to bitFlag37 are set to 0 through 36 in the constructor, one bit number per
		 * field, with bitFlag01 holding bit 0.
		 */
		public long bitFlag01;
		public long bitFlag02;
		public long bitFlag03;
		public long bitFlag04;
		public long bitFlag05;
		public long bitFlag06;
		public long bitFlag07;
		public long bitFlag08;
		public long bitFlag09;
		public long bitFlag10;
		public long bitFlag11;
		public long bitFlag12;
		public long bitFlag13;
		public long bitFlag14;
		public long bitFlag15;
		public long bitFlag16;
		public long bitFlag17;
		public long bitFlag18;
		public long bitFlag19;
		public long bitFlag20;
		public long bitFlag21;
		public long bitFlag22;
		public long bitFlag23;
		public long bitFlag24;
		public long bitFlag25;
		public long bitFlag26;
		public long bitFlag27;
		public long bitFlag28;
		public long bitFlag29;
		public long bitFlag30;
		public long bitFlag31;
		public long bitFlag32;
		public long bitFlag33;
		public long bitFlag34;
		public long bitFlag35;
		public long bitFlag36;
		public long bitFlag37;
		/**
		 * All three flags start false in the constructor.
		 */
		public boolean stateFlag;
		public boolean secondaryFlag;
		public boolean tertiaryFlag;

		// element id set on the graphics context before each paint
		public ElementPointer elementHandler;

		// language last passed to the dynamic texts
		public __IecString elementName;

		/**
		 * Alias of common, read by the trace helpers and getElementSize.
		 */
		public Constants constants;
		/**
		 * Alias of colorTable, used by the size helpers, navigateFocus and getStyle.
		 */
		public ColorTable visuGlobals;
		/**
		 * Alias of canvasView, used by the navigation code for directions, result codes and path
		 * limits.
		 */
		public CellConstants cellConstants;
        /**
         * Both ElemBaseConstants and TextFlagConstants are the common object.
         */
        public Constants ElemBaseConstants;
        public Constants TextFlagConstants;
        /**
         * Alias of elementInfoCodes, used by Visu_FctAssignElemNumbers.
         */
        public ElementInfoCodes ElementInfoConstants;
        /**
         * ElemBaseValues has an instance of its own: matchesPath reads its wildcard value and
         * setPathEntry returns its ok code.
         */
        public ElemBaseValues ElemBaseValues;
        /**
         * InterfaceIds has an instance of its own, and interfaceIds below points to the same
         * object. drawFrame3D and drawElementState use its ids to query painter and renderer
         * interfaces.
         */
        public InterfaceIds InterfaceIds;
        /**
         * Alias of common, read for the no-background flag in drawLabel and the null drawable in
         * drawElementState.
         */
        public Constants visualConstants;
        /**
         * These filters are passed to getVisualisations and getDialogs when sizes and counts are
         * computed.
         */
        public VisualisationFilters visualisationFilters;
        public DialogFilters dialogFilters;
        public InterfaceIds interfaceIds;
		// the constants list (common) under the names its readers use
		public Constants Constants;
		public Constants Consts;
		public Constants BaseConstants;
		public Constants Defaults;
		public Constants defaults;
		public Constants Pointers;
		public Constants refs;
		public Constants runtime;
		public Constants RectCorner;
		// the globals (colorTable) under the names their readers use
		public ColorTable Globals;
		public ColorTable globals;
		public ColorTable Settings;
		public ColorTable config;
		public ColorTable state;
		public ColorTable clientContext;
		public ColorTable Styles;
		public ColorTable StyleGlobals;
		public ColorTable Ct;
		// the keyboard navigation constants (canvasView) under the names their readers use
		public CellConstants EventCodes;
		public CellConstants FocusCodes;
		public CellConstants focusCodes;
		public CellConstants NavResults;
		public CellConstants Actions;
		public CellConstants EventConsts;
		public CellConstants InputEvents;
		public CellConstants InputResults;
		public CellConstants AccessConstants;
		public CellConstants findCodes;
		public CellConstants hitCodes;
		public CellConstants hitTest;
		public CellConstants targetCodes;
		public CellConstants SearchCodes;
		// the element info codes (elementInfoCodes) under the names their readers use
		public ElementInfoCodes infoCodes;
		public ElementInfoCodes InfoCodes;
		public ElementInfoCodes registryResults;
        /**
         * EventGlobals owns the event queue that the constructor hands to handlers.eventQueue.
         */
        public EventGlobals EventGlobals;
        /**
         * ClientGlobals receives colorTable.visuManager, and its clientList becomes
         * colorTable.clients, in the last steps of the constructor.
         */
        public ClientGlobals ClientGlobals;
        /**
         * Created in the constructor without its own __Init call there.
         */
        public CyclicTask CyclicTask;

		/**
		 * Logs the text prefixed with "Visu: " through Cmplog, with the default logger and the
		 * component name "VisuElemBase". The errornr argument, which callers fill with a log class
		 * such as logFlags.error or logFlags.warning, becomes the event id after UDINT_TO_DINT;
		 * priority and severity are 0. The return value is always false.
		 */
		public boolean logVisuMessage(__IecString text, long errornr, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			// The text is deep-copied before it is concatenated, so the caller's string is not
			// part of the call.
			final __IecString param_0 = text.__getDeepCopy();
			boolean result = false;
			// Cmplog.logMessage drops the logger and the component name and forwards only the
			// event id, priority, severity and text to the visualisation instance.
			__this_.Cmplog.logMessage(__this_.Cmplog.logConstants.defaultLogger, new __IecString(12, "VisuElemBase"), __ConversionFunctions.UDINT_TO_DINT(errornr), 0, 0, __IecString.__CONCAT("Visu: ", param_0), __context);
			return result;
		}

      public char[] Visu_FctPrintfForVisuStringConverted(char[] Str, IVisuOnlineVariable value, IGlobalContext context){
         return ((__GlobalContext)context).__theglobalvisualizationinstance__.Visu_FctPrintfForVisuStringConverted(Str, value);
      }

      /**
       * Adds Byte, rotated right by 3 within 32 bits, to the checksum. The mask ~0L keeps all 64
       * bits, so the sum is not cut to 32 bits. Example: Checksum 10 and Byte 8 give 10 + 1 = 11,
       * while Byte 1 rotates to 0x20000000 before it is added.
       */
      public long VisuFctAddChecksum(long Checksum, long Byte, IGlobalContext context){
         long VisuFctAddChecksum = 0L;
         VisuFctAddChecksum = (long) (Checksum + __Rotate.ror(Byte, 3, 32) & ~0L);
         return VisuFctAddChecksum;
      }

      /**
       * Wraps the text produced for the value by the visualisation instance in a new string.
       */
      public __IecString Visu_FctAnyToStringConverted(IVisuOnlineVariable value, IGlobalContext context){
         __IecString Visu_FctAnyToString = new __IecString(((__GlobalContext)context).__theglobalvisualizationinstance__.Visu_FctAnyToStringConverted(value));
         return Visu_FctAnyToString;
      }

      /**
       * Splits suffixIn at its last separator character (charSettings.separator). The part before
       * the separator goes to pszNewPrefix, appended to prefixIn with a "." when prefixIn is not
       * empty, and the part after it goes to pszNewSuffix. The return value is null on every path,
       * so callers read only the two output strings. Example: prefix "x" and suffix "a.b.c", with
       * '.' as separator, give "x.a.b" and "c".
       */
      public __IecString splitLastPart(__IecString prefixIn, __IecString suffixIn, __IecString pszNewPrefix, __IecString pszNewSuffix, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         __IecString splitLastPart = null;
         short iSuffixLen1 = 0;
         short iSuffixLen2 = 0;
         __IecString pszPrefix = new __IecString();
         short i = 0;
         // A suffix that is the null constant itself ends the method; the comparison is by
         // reference.
         if(suffixIn == globalContext.Visuelembase.common.nullValue)
         {
            splitLastPart = null;
            return splitLastPart;
         }
         // The length is counted up to the terminator; an empty suffix returns null and leaves
         // both outputs untouched.
         iSuffixLen1 = __ConversionFunctions.DINT_TO_INT(globalContext.Stringutils.getLength(suffixIn.value, context));
         if(iSuffixLen1 <= 0)
            return null;
         // search backwards for the last separator
         for(i = (short)(iSuffixLen1 - 1);i >= 0;i = (short)(i - 1))
         {
            // iSuffixLen2 stays 0 when no separator is found, and a separator at index 0 also
            // leaves it 0. Both cases take the else branch below and write nothing.
            if(suffixIn.getCharacter(i) == (globalContext.Visuelembase.charSettings.separator))
            {
               iSuffixLen2 = i;
               break;
            }
         }
         // The upper bound always holds for an index from the loop; the lower bound excludes a
         // missing separator and one at the very start.
         if(iSuffixLen2 > 0 && iSuffixLen2 < iSuffixLen1)
         {
            // A terminator over the separator makes the __MOVE copy only the text before it; the
            // separator is then put back. suffixIn ends unchanged but is modified in between, so
            // it must not be shared with code running at the same time.
            suffixIn.setCharacter(iSuffixLen2, 0);
            pszPrefix.__MOVE(suffixIn);
            suffixIn.setCharacter(iSuffixLen2, globalContext.Visuelembase.charSettings.separator);
            // The joining dot is a literal ".", not the configured separator character.
            if(globalContext.Stringutils.getLength((prefixIn.value), context) > 0)
               pszNewPrefix.__MOVE(__IecString.__CONCAT(prefixIn, __IecString.__CONCAT(".", pszPrefix)));
            else pszNewPrefix.__MOVE(pszPrefix);
            // Takes the characters after the separator, that is length minus (index + 1). For
            // "a.b.c" the separator is at 3, so 5 - 4 = 1 character is taken: "c".
            pszNewSuffix.__MOVE(globalContext.Standard.right(suffixIn, (short)(iSuffixLen1 - __ConversionFunctions.DINT_TO_INT((short)(iSuffixLen2 + 1))), context));
         }
         else
         {
            splitLastPart = null;
         }
         return splitLastPart;
      }

      /**
       * Returns the length of the text up to its terminator, or -1 when the buffer is the null
       * constant. getDynamicText and computeChecksum use the result as a length.
       */
      public int findStringIndex(char[] pszBuffer, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         int findStringIndex = 0;
         if(pszBuffer != globalContext.Visuelembase.common.nullValue)
         {
            findStringIndex = globalContext.Stringutils.getLengthOfString(pszBuffer, context);
         }
         else
         {
            findStringIndex = -1;
         }
         return findStringIndex;
      }

      /**
       * Looks the text up for the language and falls back to the default text when the lookup
       * yields an empty string. In both lookups the language id goes in as the first argument and
       * the text id as the second.
       */
      public char[] getDynamicText(char[] pszLangId, char[] pszTextId, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         Object lpszFilename = null;
         char[] pszDynamicText = globalContext.Cmpdynamictext.DynamicTextGetTextW(new __IecString(pszLangId), new __IecString(pszTextId), context).value;
         // fall back to the default text when no text exists for the language
         if(globalContext.Visuelembase.findStringIndex(pszDynamicText, context) <= 0)
         {
            // Only a length of zero or less triggers this fallback; a null result from the first
            // lookup counts as -1 and also takes it.
            pszDynamicText = globalContext.Cmpdynamictext.DynamicTextGetDefaultTextW(new __IecString(pszLangId), new __IecString(pszTextId), context).value;
         }
         return pszDynamicText;
      }

      /**
       * Logs the two parts joined, with dwSeverity passed on as the log class. Always returns
       * false. reportStatus and processTriple end up here.
       */
      public boolean processPair(__IecString pszPart1, __IecString pszPart2, long dwSeverity, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         __IecString pszFullMsg = pszPart1.__getDeepCopy();
         __IecString pszSuffix = pszPart2.__getDeepCopy();
         boolean processPair = false;
         // The copies made above are concatenated, so the caller's strings are not touched.
         globalContext.Visuelembase.logVisuMessage(__IecString.__CONCAT(pszFullMsg, pszSuffix), dwSeverity, context);
         return processPair;
      }

      /**
       * Joins the first two parts and hands them, with the third part, to processPair, so the
       * logged text is part1 + part2 + part3.
       */
      public boolean processTriple(__IecString pszPart1, __IecString pszPart2, __IecString pszPart3, long dwSeverity, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         __IecString pszFullMsg = pszPart1.__getDeepCopy();
         __IecString pszSuffix = pszPart2.__getDeepCopy();
         __IecString pszWith = pszPart3.__getDeepCopy();
         boolean processTriple = false;
         globalContext.Visuelembase.processPair(__IecString.__CONCAT(pszFullMsg, pszSuffix), pszWith, dwSeverity, context);
         return processTriple;
      }

      /**
       * Smallest rectangle that holds the first n points, with bottomRight on the largest
       * coordinates themselves; getBoundingBox for primitives instead adds one for later points.
       * For n of 0 or less a new default Rectangle comes back. Example: the points (3,5), (1,9)
       * and (7,2) give (1,2)-(7,9).
       */
      public Rectangle computeBoundingBox(Point[] pts, short n, IGlobalContext context){
         Rectangle computeBoundingBox = new Rectangle(context);
         int i = 0;
         if(n > 0)
         {
            (computeBoundingBox.topLeft).x = (pts[0]).x;
            (computeBoundingBox.topLeft).y = (pts[0]).y;
            (computeBoundingBox.bottomRight).x = (pts[0]).x;
            (computeBoundingBox.bottomRight).y = (pts[0]).y;
            // Starts at 1 because point 0 seeded both corners. The array must hold at least n
            // points.
            for(i = 1;i <= (n - 1);i = i + 1)
            {
               if((pts[i]).x < (computeBoundingBox.topLeft).x)
               {
                  (computeBoundingBox.topLeft).x = (pts[i]).x;
               }
               if((pts[i]).x > (computeBoundingBox.bottomRight).x)
               {
                  (computeBoundingBox.bottomRight).x = (pts[i]).x;
               }
               if((pts[i]).y < (computeBoundingBox.topLeft).y)
               {
                  (computeBoundingBox.topLeft).y = (pts[i]).y;
               }
               if((pts[i]).y > (computeBoundingBox.bottomRight).y)
               {
                  (computeBoundingBox.bottomRight).y = (pts[i]).y;
               }
            }
         }
         return computeBoundingBox;
      }

      /**
       * Tells whether two rectangles do not overlap, with touching edges counting as disjoint: the
       * result is true when either rectangle ends at or before the other begins, on x or on y. A
       * rectangle with negative width or height makes the result false. Example: (0,0)-(10,10) and
       * (10,0)-(20,10) share only the line x = 10 and are reported disjoint.
       */
      public boolean isDisjoint(Rectangle rect, Rectangle rectOther, IGlobalContext context){
         boolean isDisjoint = false;
         int xmin1 = 0;
         int ymin1 = 0;
         int xmax1 = 0;
         int ymax1 = 0;
         int xmin2 = 0;
         int ymin2 = 0;
         int xmax2 = 0;
         int ymax2 = 0;
         // The xmin and ymin variables first hold widths and heights, only for the negative-extent
         // test; they get the corner values below.
         xmin1 = (short)((int)(rect.bottomRight).x - (int)(rect.topLeft).x);
         xmin2 = (short)((int)(rectOther.bottomRight).x - (int)(rectOther.topLeft).x);
         ymin1 = (short)((int)(rect.bottomRight).y - (int)(rect.topLeft).y);
         ymin2 = (short)((int)(rectOther.bottomRight).y - (int)(rectOther.topLeft).y);
         // rectangles with negative extent are never disjoint
         if((xmin1 < 0) || (ymin1 < 0) || (xmin2 < 0) || (ymin2 < 0))
         {
            // A reversed rectangle (bottomRight above or left of topLeft) never counts as
            // disjoint.
            isDisjoint = false;
            return isDisjoint;
         }
         // From here on the variables hold the top-left corners.
         xmin1 = (rect.topLeft).x;
         ymin1 = (rect.topLeft).y;
         xmin2 = (rectOther.topLeft).x;
         ymin2 = (rectOther.topLeft).y;
         // Start plus extent is the bottom-right coordinate again. The short cast wraps values
         // outside the 16-bit range.
         xmax1 = (short)(xmin1 + (int)(rect.bottomRight).x - (int)(rect.topLeft).x);
         ymax1 = (short)(ymin1 + (int)(rect.bottomRight).y - (int)(rect.topLeft).y);
         xmax2 = (short)(xmin2 + (int)(rectOther.bottomRight).x - (int)(rectOther.topLeft).x);
         ymax2 = (short)(ymin2 + (int)(rectOther.bottomRight).y - (int)(rectOther.topLeft).y);
         isDisjoint = false;
         // After the extent check, xmax1 >= xmin1 always holds, so each test reduces to whether
         // one rectangle ends at or before the other begins. Any single true test makes the whole
         // result true.
         if((xmax1 >= (xmin1)) && (xmax1 <= (xmin2)))
         {
            isDisjoint = true;
         }
         if((ymax1 >= (ymin1)) && (ymax1 <= (ymin2)))
         {
            isDisjoint = true;
         }
         if((xmax2 >= (xmin2)) && (xmax2 <= (xmin1)))
         {
            isDisjoint = true;
         }
         if((ymax2 >= (ymin2)) && (ymax2 <= (ymin1)))
         {
            isDisjoint = true;
         }
         return isDisjoint;
      }

      /**
       * Tests the bounding box of the polygon's first four points against the rectangle with
       * isDisjoint; the local named lpszFilename holds that result. The polygon must have at least
       * four points, whatever its count says.
       */
      public boolean isPolygonDisjoint(Polygon plg, Rectangle rect, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         boolean lpszFilename = false;
         Rectangle plgRect = new Rectangle(context);
         // Always four points, so the same call serves quads built by toPolygon.
         plgRect = globalContext.Visuelembase.computeBoundingBox((Point[]) (plg.points), (short)4, context);
         lpszFilename = globalContext.Visuelembase.isDisjoint(plgRect, rect, context);
         return lpszFilename;
      }

      /**
       * Equal only when all four coordinates match; rectsEqual further down computes the same.
       */
      public boolean rectEquals(Rectangle r1, Rectangle r2, IGlobalContext context){
         boolean rectEquals = false;
         rectEquals = ((r1.topLeft).x == (r2.topLeft).x) && ((r1.topLeft).y == (r2.topLeft).y) && ((r1.bottomRight).x == (r2.bottomRight).x) && ((r1.bottomRight).y == (r2.bottomRight).y);
         return rectEquals;
      }

      // Converts a 0xRRGGBB color into hue, saturation and lightness bytes.
      public boolean rgbToHsl(long color, ShortWrapper h, ShortWrapper s, ShortWrapper l, IGlobalContext context){
         // Returns false in every case. The results go only into the three wrappers, and when any
         // of them is the null constant nothing is written. Each channel is scaled to 0..1,
         // lightness is (max + min) / 2, saturation depends on whether the lightness is below 0.5,
         // and the hue comes from the channel distances to the maximum, wrapped into 0..1 and
         // scaled by 255. Example: 0xFF0000 gives h = 0, s = 255, and l from 127.5 as REAL_TO_BYTE
         // converts it.
         __GlobalContext globalContext = (__GlobalContext)context;
         boolean rgbToHsl = false;
         float flR = 0.0f;
         float flG = 0.0f;
         float flB = 0.0f;
         float flMin = 0.0f;
         float flMax = 0.0f;
         float flDelta = 0.0f;
         float flH = 0.0f;
         float flL = 0.0f;
         float flS = 0.0f;
         float flDeltaR = 0.0f;
         float flDeltaG = 0.0f;
         float flDeltaB = 0.0f;
         // The wrappers are compared by reference with the null constant before anything is
         // computed.
         if((h == globalContext.Visuelembase.common.nullValue) || (s == globalContext.Visuelembase.common.nullValue) || (l == globalContext.Visuelembase.common.nullValue))
         {
            return false;
         }
         // Red is taken from bits 16 to 23, green from bits 8 to 15 and blue from bits 0 to 7;
         // higher bits are ignored.
         flR = (float) ((float) (((color & 0xFF0000L) >> 16)) / 255.0);
         flG = (float) ((float) (((color & 0xFF00L) >> 8)) / 255.0);
         flB = (float) ((float) ((color & 0xFFL)) / 255.0);
         flMin = Math.min(Math.min(flR, flG), flB);
         flMax = Math.max(Math.max(flR, flG), flB);
         flDelta = flMax - flMin;
         flL = (float) ((flMax + flMin) / 2.0);
         // A grey colour, with all channels equal, has neither hue nor saturation. This branch
         // also keeps the divisions by flDelta below from dividing by zero.
         if(flDelta == 0.0f)
         {
            flH = 0.0f;
            flS = 0.0f;
         }
         else
         {
            if(flL < 0.5)
            {
               flS = flDelta / (flMax + flMin);
            }
            else
            {
               flS = flDelta / (2.0f - flMax - flMin);
            }
            flDeltaR = ((flMax - flR) / 6.0f + flDelta / 2.0f) / flDelta;
            flDeltaG = ((flMax - flG) / 6.0f + flDelta / 2.0f) / flDelta;
            flDeltaB = ((flMax - flB) / 6.0f + flDelta / 2.0f) / flDelta;
            // The hue is measured from the channel that holds the maximum. Red is checked first
            // and green second, so ties go to red, then to green.
            if(flR == flMax)
            {
               flH = flDeltaB - flDeltaG;
            }
            else
            if(flG == flMax)
            {
               flH = (float) ((1.0 / 3.0) + flDeltaR - flDeltaB);
            }
            else
            if(flB == flMax)
            {
               flH = (float) ((2.0 / 3.0) + flDeltaG - flDeltaR);
            }
            // Brings an overshooting hue back into 0..1; for example -0.1 becomes 0.9.
            if(flH < 0.0f)
            {
               flH = flH + 1;
            }
            if(flH > 1.0f)
            {
               flH = flH - 1;
            }
         }
         // REAL_TO_BYTE and the 0xFF mask keep each output within 0..255.
         h.value = (short)((short)(__ConversionFunctions.REAL_TO_BYTE(flH * 255.0f)) & 0xFF);
         s.value = (short)((short)(__ConversionFunctions.REAL_TO_BYTE(flS * 255.0f)) & 0xFF);
         l.value = (short)((short)(__ConversionFunctions.REAL_TO_BYTE(flL * 255.0f)) & 0xFF);
         return rgbToHsl;
      }

      /**
       * Channel value for hue offset t. t is first wrapped once into 0..1; the value then rises
       * linearly from p to q below 1/6, stays at q below 1/2, falls back toward p below 2/3, and
       * is p above. Example: p = 0, q = 1 and t = 0.1 give 0.6, while t = 0.6 gives (2/3 - 0.6) *
       * 6, about 0.4.
       */
      public float hueToChannel(float p, float q, float t, IGlobalContext context){
         float hueToChannel = 0.0f;
         if(t < 0.0f)
         {
            t = t + 1;
         }
         if(t > 1.0f)
         {
            t = t - 1;
         }
         // The tests go from the lowest band upward, so each later branch only sees values of t at
         // or above the previous limit.
         if((6 * t) < 1.0f)
         {
            hueToChannel = p + (q - p) * 6 * t;
         }
         else
         if((2 * t) < 1.0f)
         {
            hueToChannel = q;
         }
         else
         if((3 * t) < 2.0f)
         {
            hueToChannel = (float) (p + (q - p) * (2.0 / 3.0 - t) * 6.0);
         }
         else
         {
            hueToChannel = p;
         }
         return hueToChannel;
      }

      // Converts hue, saturation and lightness bytes back into a 0xRRGGBB color.
      public long hslToRgb(short hbyte, short sbyte, short lbyte, IGlobalContext context){
         // Reverses rgbToHsl on byte inputs. With saturation 0 every channel equals the lightness
         // byte; otherwise q and p are derived from lightness and saturation, and each channel
         // comes from hueToChannel at h + 1/3 (red), h (green) and h - 1/3 (blue). The channels
         // are packed as 0xRRGGBB. Example: h = 0, s = 0 and l = 200 give 0xC8C8C8.
         __GlobalContext globalContext = (__GlobalContext)context;
         long hslToRgb = 0L;
         short r = 0;
         short g = 0;
         short b = 0;
         float flH = 0.0f;
         float flS = 0.0f;
         float flL = 0.0f;
         float q = 0.0f;
         float p = 0.0f;
         flH = (float) (hbyte / 255.0);
         flS = (float) (sbyte / 255.0);
         flL = (float) (lbyte / 255.0);
         // Tested on the byte itself, so only exactly 0 takes the grey path.
         if(sbyte == 0)
         {
            r = (short)(lbyte & 0xFF);
            g = (short)(lbyte & 0xFF);
            b = (short)(lbyte & 0xFF);
         }
         else
         {
            if(flL < 0.5)
            {
               // Below half lightness, q grows from L with the saturation. At or above it q = L +
               // S - L*S, and p = 2L - q is the matching lower value.
               q = flL * (1.0f + flS);
            }
            else
            {
               q = flL + flS - flL * flS;
            }
            p = 2.0f * flL - q;
            // The hue offsets of plus and minus 1/3 may leave 0..1; hueToChannel wraps them back
            // once.
            r = (short)((short)(__ConversionFunctions.REAL_TO_BYTE(255.0f * globalContext.Visuelembase.hueToChannel(p, q, (float) (flH + 1.0 / 3.0), context))) & 0xFF);
            g = (short)((short)(__ConversionFunctions.REAL_TO_BYTE(255.0f * globalContext.Visuelembase.hueToChannel(p, q, flH, context))) & 0xFF);
            b = (short)((short)(__ConversionFunctions.REAL_TO_BYTE(255.0f * globalContext.Visuelembase.hueToChannel(p, q, (float) (flH - 1.0 / 3.0), context))) & 0xFF);
         }
         // Shifting and adding cannot overlap because each channel was masked to 0..255; the
         // trailing mask keeps all 64 bits.
         hslToRgb = (__ConversionFunctions.BYTE_TO_DWORD(r) << 16) + (__ConversionFunctions.BYTE_TO_DWORD(g) << 8) + b & ~0L;
         return hslToRgb;
      }

      // factor 128 keeps the lightness, lower values darken, higher values lighten.
      public long adjustLightness(long color, short factor, IGlobalContext context){
         // Round-trips the colour through rgbToHsl and hslToRgb and changes only the lightness
         // byte. Above 128 the lightness moves toward 255 by (factor - 128)/128 of the remaining
         // gap; at or below 128 it is scaled by factor/128. Examples with l = 100: factor 192
         // gives 100 + 155 * 64 / 128 = 177, factor 64 gives 50 and factor 0 gives black. Even
         // factor 128 can shift the colour slightly, because hue and saturation are rounded to
         // bytes on the way.
         __GlobalContext globalContext = (__GlobalContext)context;
         long adjustLightness = 0L;
         short h = 0;
         short s = 0;
         short l = 0;
         // The wrappers carry the three bytes out of rgbToHsl, which overwrites their start
         // values.
         ShortWrapper sm0 = new ShortWrapper();
         sm0.value = h;
         ShortWrapper sm1 = new ShortWrapper();
         sm1.value = s;
         ShortWrapper sm2 = new ShortWrapper();
         sm2.value = l;
         globalContext.Visuelembase.rgbToHsl(color, sm0, sm1, sm2, context);
         h = sm0.value;
         s = sm1.value;
         l = sm2.value;
         // The arithmetic is integer, so fractions are dropped before INT_TO_BYTE and the mask
         // keep the byte range.
         if(factor > 128)
            l = (short)((short)(__ConversionFunctions.INT_TO_BYTE((short)(l + (255 - l) * (factor - 128) / 128))) & 0xFF);
         else l = (short)((short)(__ConversionFunctions.INT_TO_BYTE((short)(l * factor / 128))) & 0xFF);
         adjustLightness = globalContext.Visuelembase.hslToRgb(h, s, l, context) & ~0L;
         return adjustLightness;
      }

      /**
       * Compares size, flags, style and font name. The name is compared with equals, so two
       * distinct objects with the same content count as equal.
       */
      public boolean stylesEqual(FontInfo s1, FontInfo s2, IGlobalContext context){
         boolean stylesEqual = false;
         stylesEqual = (s1.size == s2.size) && (s1.flags == s2.flags) && (s1.style == s2.style) && (s1.name.equals(s2.name));
         return stylesEqual;
      }

      /**
       * Always true.
       */
      public boolean isEnabled(IGlobalContext context){
         boolean isEnabled = false;
         isEnabled = true; 
         return isEnabled;
      }

      /**
       * Returns ev.dataSize cut to its low 24 bits. handleElementEvent, readEditboxString and
       * readElementRect pass this as the byte count of the event data, while getEventDataSize
       * keeps 32 bits.
       */
      public long getColorValue(VisuEvent ev, IGlobalContext context){
         long getColorValue = 0L;
         getColorValue = (long) (ev.dataSize & 0xFFFFFFL & ~0L);
         return getColorValue;
      }

      // The high word holds x, the low word holds y.
      public Point unpackPoint(long dwCoords, IGlobalContext context){
         // Example: 0x00640032 gives x = 100 and y = 50. Each word goes through WORD_TO_INT into
         // its coordinate.
         Point unpackPoint = new Point(context);
         int x = 0;
         int y = 0;
         x = __ConversionFunctions.DWORD_TO_WORD((long)(dwCoords >> 16 & 0xFFFFL));
         y = __ConversionFunctions.DWORD_TO_WORD((long)(dwCoords & 0xFFFFL));
         unpackPoint.x = __ConversionFunctions.WORD_TO_INT(x & 0xFFFF);
         unpackPoint.y = __ConversionFunctions.WORD_TO_INT(y & 0xFFFF);
         return unpackPoint;
      }

      /**
       * Only the four mouse event types carry a position in param1. For any other event type the
       * point keeps the coordinates a new Point is created with.
       */
      public Point getElementPoint(VisuEvent ev, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         Point getElementPoint = new Point(context);
         if((ev.eventType == globalContext.Cmpvisuhandler.visuHandler.mouseDownEvent) || (ev.eventType == globalContext.Cmpvisuhandler.visuHandler.mouseUpEvent) || (ev.eventType == globalContext.Cmpvisuhandler.visuHandler.mouseMoveEvent) || (ev.eventType == globalContext.Cmpvisuhandler.visuHandler.mouseClickEvent))
         {
            getElementPoint = globalContext.Visuelembase.unpackPoint(ev.param1, context);
         }
         return getElementPoint;
      }

      /**
       * True for an event already marked handled and for data, paint, key-down and key-up events;
       * every other type, mouse events included, gives false.
       */
      public boolean isHandledType(VisuEvent ev, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         boolean isHandledType = false;
         if(ev.handled == true)
         {
            isHandledType = true;
            return isHandledType;
         }
         if(ev.eventType == globalContext.Cmpvisuhandler.visuHandler.dataEvent)
         {
            return true;
         }
         if(ev.eventType == globalContext.Cmpvisuhandler.visuHandler.paintEvent)
         {
            return true;
         }
         if(ev.eventType == globalContext.Cmpvisuhandler.visuHandler.keyDownEvent)
         {
            return true;
         }
         if(ev.eventType == globalContext.Cmpvisuhandler.visuHandler.keyUpEvent)
         {
            return true;
         }
         return isHandledType;
      }

      /**
       * ORs the bits into the flag and keeps the low 8 bits; always returns false. Example: 0x05
       * with flags 0x02 gives 0x07. Callers copy the client's byte flags into a ShortWrapper, call
       * this and copy them back.
       */
      public boolean Visu_FctSetByteFlag(ShortWrapper flag, short flags, IGlobalContext context){
         boolean Visu_FctSetByteFlag = false;
         flag.value = (short) (flag.value | flags);
         flag.value = (short) (flag.value & 0xFF);
         return Visu_FctSetByteFlag;
      }

      // Paints a white rectangle over the whole client area.
      public boolean runDefaultRender(ClientData cd, IGlobalContext context){
         // Marks the whole client as invalid, switches the painter to mode 1, draws a 10000 by
         // 10000 square from the origin, filled and framed in white with line width 0, and
         // switches back to mode 0. Returns false. dispatchElement, updateLanguage and
         // paintVisualisation call it to clear the area.
         boolean runDefaultRender = false;
         BoxStyle bs = new BoxStyle(context);
         ElementPosition elp = new ElementPosition(context);
         Polygon plg = new Polygon(context);
         (plg.points[0]).x = 0;
         (plg.points[0]).y = 0;
         (plg.points[1]).x = 10000;
         (plg.points[1]).y = 0;
         (plg.points[2]).x = 10000;
         (plg.points[2]).y = 10000;
         (plg.points[3]).x = 0;
         (plg.points[3]).y = 10000;
         (cd.clientInfo.invalidRegion).Addinfinite(context);
         // The two setPaintMode calls bracket the drawing, so the draw call must stay between
         // them.
         cd.clientInfo.painter.setPaintMode((short)1 , cd, context);
         bs.fillColor = 0xFFFFFFL;
         bs.frameColor = 0xFFFFFFL;
         elp.lineWidth = 0;
         elp.lineStyle = 0L;
         elp.fillStyle = 0L;
         cd.clientInfo.painter.drawPolygon(plg, (short)0, elp, bs, cd, cd.paintContext, context);
         cd.clientInfo.painter.setPaintMode((short)0 , cd, context);
         return runDefaultRender;
      }

      /**
       * Clears the given bits and keeps the low 8 bits; returns false. Example: 0x07 with flags
       * 0x02 gives 0x05.
       */
      public boolean clearByteFlag(ShortWrapper flag, short flags, IGlobalContext context){
         boolean clearByteFlag = false;
         flag.value = (short) (flag.value & (flags ^ -1));
         flag.value = (short) (flag.value & 0xFF);
         return clearByteFlag;
      }

      /**
       * Handles data events only. It reads a command word from the event data and then either sets
       * a new main visualisation from the string that follows, or stores a following value word in
       * clientInfo.lastValue. A null client or event, an event of another type, or data of 4 bytes
       * or less end without effect. The result is true only when a main visualisation was set.
       */
      public boolean handleElementEvent(ClientData cd, VisuEvent ev, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         boolean handleElementEvent = false;
         long dwLastTC = 0L;
         __IecString newVis = new __IecString();
         long dwRet = 0L;
         BufferReader br = new BufferReader(context);
         int lpszFilename = 0;
         int lpszNrOfPictures = 0;
         // Both checks compare by reference with the null constant.
         if((cd == globalContext.Visuelembase.common.nullValue) || (ev == globalContext.Visuelembase.common.nullValue))
         {
            return handleElementEvent;
         }
         if(ev.eventType != globalContext.Cmpvisuhandler.visuHandler.dataEvent)
         {
            return handleElementEvent;
         }
         // Clients of type 4 have flag bit 4 cleared on every data event; the same bit is cleared
         // again after a main visualisation change below.
         if(cd.clientInfo.clientType == (4))
         {
            ShortWrapper sm0 = new ShortWrapper();
            sm0.value = cd.flags;
            globalContext.Visuelembase.clearByteFlag(sm0, (short)(4), context);
            cd.flags = sm0.value;
         }
         // dwLastTC is the data length, taken from the low 24 bits of dataSize by getColorValue.
         dwLastTC = globalContext.Visuelembase.getColorValue(ev, context) & ~0L;
         if(dwLastTC <= 4L)
            return handleElementEvent;
         // The third argument is 0 for client type 4 and 1 for all others; readEditboxString
         // always passes 1.
         br.Initialize(ev.data, dwLastTC, (short)((cd.clientInfo.clientType == 4) ? 0 : 1), context);
         BooleanWrapper sm1 = new BooleanWrapper(false);
         dwRet = br.readDword(sm1, context);
         boolean end = sm1.value;
         dwRet = dwRet & ~0L;
         // The flag from readDword reports the end of the data. Without a complete command word
         // nothing else is read.
         if(end == true)
            return handleElementEvent;
         // The command word is compared as a whole with setMainVisuCommand; all other commands go
         // through the mask tests below.
         if(dwRet == globalContext.Cmpvisuhandler.visuHandler.setMainVisuCommand)
         {
            BooleanWrapper sm2 = new BooleanWrapper(false);
            // Reads at most 81 characters. A non-empty name is used only when the read did not
            // report a filled buffer, so a name that might be cut off is ignored.
            br.readString((newVis.value), (int)(80 + 1), sm2, context);
            boolean filledBuf = sm2.value;
            if((!newVis.equals( "")) && (filledBuf == false))
            {
               // The visualisation manager switches the main visualisation of this client, named
               // by the string read above.
               globalContext.Visuelembase.colorTable.visuManager.SetMainVisu(cd, newVis.GetString( ), context);
               handleElementEvent = true;
               ShortWrapper sm3 = new ShortWrapper();
               sm3.value = cd.flags;
               globalContext.Visuelembase.clearByteFlag(sm3, (short)(4), context);
               cd.flags = sm3.value;
            }
         }
         else if((dwRet & globalContext.Cmpvisuhandler.visuHandler.commandMask) != 0L)
         {
            // Any other command with bits in commandMask is accepted; only when it also has bits
            // in valueMask is a second word read and kept as lastValue.
            if((dwRet & globalContext.Cmpvisuhandler.visuHandler.valueMask) != 0L)
            {
               dwRet = br.readDword(new BooleanWrapper(false), context);
               cd.clientInfo.lastValue = dwRet & ~0L;
            }
         }
         return handleElementEvent;
      }

      /**
       * Paint events set flag bit 2, clear the area with runDefaultRender, flush the painter and
       * mark the event consumed. Every other event goes to handleElementEvent. Returns false in
       * both cases.
       */
      public boolean dispatchElement(VisuEvent ev, BooleanWrapper consumed, ClientData cd, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         boolean dispatchElement = false;
         if(ev.eventType == globalContext.Cmpvisuhandler.visuHandler.paintEvent)
         {
            ShortWrapper sm0 = new ShortWrapper();
            sm0.value = cd.flags;
            // Bit 2 is the same bit that paintVisualisation tests to clear the area and clears
            // after a full paint.
            globalContext.Visuelembase.Visu_FctSetByteFlag(sm0, (short)(2), context);
            cd.flags = sm0.value;
            globalContext.Visuelembase.runDefaultRender(cd, context);
            cd.clientInfo.painter.flush(context);
            consumed.value = true;
            return dispatchElement;
         }
         // The consumed flag is left as it is for every event other than paint.
         globalContext.Visuelembase.handleElementEvent(cd, ev, context);
         return dispatchElement;
      }

		/**
		 * Reads the edited text from the event data into a new 255-character string. When the
		 * event carries no data, the empty string is returned. The reader gets the data length
		 * from getColorValue and mode 1.
		 */
		public __IecString readEditboxString(VisuEvent current_event, IGlobalContext actual_global_acess) {
			__IecString data_bit = new __IecString(255);
			__IecString cdp = (__IecString)null;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			BufferReader clientBufferReader = new BufferReader(actual_global_acess);
			// The data is compared by reference with common.none.
			if(current_event.data==__globalAccess.Visuelembase.common.none){
				return data_bit;
			}
			clientBufferReader.Initialize(current_event.data, __globalAccess.Visuelembase.getColorValue(current_event, actual_global_acess), (short)1, actual_global_acess);
			BooleanWrapper readFlag = new BooleanWrapper(false);/*INOUT*/
			// The read limit passed is 256, for a string created with length 255.
			clientBufferReader.readString(data_bit.value, 256, readFlag, actual_global_acess);/*INOUT*/
			return data_bit;
		}

		/* applies the result (commit or escape) of the open editbox */
		public boolean handleEditboxResult(ClientData clientData, VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			// Ignores events other than editboxResult and returns false; the other paths return
			// false as well. With an open editbox, param1 = 1 writes the received text and resets
			// the input once the write reports inputDone, param1 = 2 resets the input, and other
			// values are logged as errors; in all three cases the editbox's update rectangle goes
			// to the damage region. Without an open editbox a warning is logged and no damage is
			// recorded.
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			Rectangle update_rect = new Rectangle(actual_global_acess);
		    if (ColorTabelEVENTbyValueAlias.eventType != __globalAccess.Cmpvisuhandler.visuHandler.editboxResult)
		    {
		        return false;
		    }
		    
		    if (clientData.inputState.editbox.isOpen(actual_global_acess))
		    {
		        // Taken before the input is written or reset, so the damage rectangle covers the
		        // box as it was shown.
		        update_rect = clientData.inputState.editbox.getUpdateRect(actual_global_acess);

		        // The log text below names 1 as commit (return) and 2 as escape.
		        if (ColorTabelEVENTbyValueAlias.param1 == 0x1L)
		        {
		        	short inputResult = clientData.inputState.editbox.WriteInputString(__globalAccess.Visuelembase.readEditboxString(ColorTabelEVENTbyValueAlias, actual_global_acess).GetString(), clientData, actual_global_acess);
		            // The renderer learns the write result whether or not the write succeeded.
		            clientData.renderer.notifyInputResult(inputResult, actual_global_acess);
		            
		            // Input that is not reported as done stays open, so the user can correct it.
		            if (inputResult == __globalAccess.Visuelembase.common.inputDone)
		            {
		                clientData.inputState.editbox.ResetInput(actual_global_acess);
		            }
		        }
		        else if (ColorTabelEVENTbyValueAlias.param1 == 0x2L)
		        {
		            // Escape drops the input without writing anything.
		            clientData.inputState.editbox.ResetInput(actual_global_acess);
		        }
		        else
		        {
		            // The log class error becomes the event id of the log entry through
		            // logVisuMessage.
		            __globalAccess.Visuelembase.logVisuMessage(new __IecString(117, "Visu_HandleEditboxResult: Event Editboxresult sent with an unknown input result, known are commit (return) and escape"), __globalAccess.Cmplog.logFlags.error, actual_global_acess);
		        }
				/* set a damage report */
		        clientData.session.damage.addRect(update_rect, actual_global_acess);

		    }
		    else
		    {
		        // Logged with the warning class; the event is otherwise ignored.
		        __globalAccess.Visuelembase.logVisuMessage(new __IecString(98, "Visu_HandleEditboxResult: Event Editboxresult sent but no open Editbox is available, so do nothing"), __globalAccess.Cmplog.logFlags.warning, actual_global_acess);
		    }
		    return rValue;						
		}

		/**
		 * Passes a fileDialogResult event to the open file dialog, or logs a warning when none is
		 * open. Returns false in every case.
		 */
		public boolean handleFileDialogResult(ClientData clientData, VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    if (ColorTabelEVENTbyValueAlias.eventType != __globalAccess.Cmpvisuhandler.visuHandler.fileDialogResult)
		    {
		        return false;
		    }
		    
		    // The dialog handles the event itself; nothing is added to the damage region here.
		    if (clientData.inputState.fileDialog.isOpen(actual_global_acess))
		    {
		        clientData.inputState.fileDialog.handleResult(ColorTabelEVENTbyValueAlias, actual_global_acess);
		    }
		    else
		    {
		        __globalAccess.Visuelembase.logVisuMessage(new __IecString(101, "Visu_HandleEditboxResult: Event FileDlgResult sent but no open FileDialog is available, so do nothing"), __globalAccess.Cmplog.logFlags.warning, actual_global_acess);
		    }
		    return rValue;						
		}

		/**
		 * Reads four words from the event data as left, top, right and bottom into rectRefData.
		 * With no data, or fewer than 8 bytes, the rectangle is left unchanged. currentReadPos
		 * goes to the reader's Initialize as its third argument, the same slot that gets 0 or 1 in
		 * handleElementEvent.
		 */
		public void readElementRect(VisuEvent current_event, short currentReadPos, Rectangle rectRefData, IGlobalContext actual_global_acess) {
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			long rect_data = 0L;
			BufferReader clientBufferReader = new BufferReader(actual_global_acess);
			rect_data = __globalAccess.Visuelembase.getColorValue(current_event, actual_global_acess) & ~0L;
			/* four words are needed for a rectangle */
			if(current_event.data!=__globalAccess.Visuelembase.common.none && rect_data>=0x8){
				// Each word passes through WORD_TO_INT; the four flags returned by the reads are
				// not checked.
				clientBufferReader.Initialize(current_event.data,rect_data,currentReadPos,actual_global_acess);
				BooleanWrapper leftFlag = new BooleanWrapper(false);/*INOUT*/
				rectRefData.topLeft.x=__ConversionFunctions.WORD_TO_INT(clientBufferReader.readWord(leftFlag, actual_global_acess));/*INOUT*/
				BooleanWrapper topFlag = new BooleanWrapper(false);/*INOUT*/
				rectRefData.topLeft.y=__ConversionFunctions.WORD_TO_INT(clientBufferReader.readWord(topFlag, actual_global_acess));/*INOUT*/
				BooleanWrapper rightFlag = new BooleanWrapper(false);/*INOUT*/
				rectRefData.bottomRight.x=__ConversionFunctions.WORD_TO_INT(clientBufferReader.readWord(rightFlag, actual_global_acess));/*INOUT*/
				BooleanWrapper bottomFlag = new BooleanWrapper(false);/*INOUT*/
				rectRefData.bottomRight.y=__ConversionFunctions.WORD_TO_INT(clientBufferReader.readWord(bottomFlag, actual_global_acess));/*INOUT*/
			}
		}

		/**
		 * Updates whether text input is active and the rectangle in which it happens. For client
		 * type 4 both come from the settings: the active flag from textInputKey and, unless
		 * useEventRectKey is set, a rectangle from (0,0) to the configured width and height, 1024
		 * by 768 by default. Other clients take the active flag from param1 and the rectangle from
		 * the event data. The rectangle always goes to the damage region; returns false.
		 */
		public boolean handleTextInputEvent(ClientData clientData, VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			
			Rectangle d = (Rectangle)null;
			Rectangle update_rect = new Rectangle(actual_global_acess);
			boolean need_update = false;
			int rect_pos = 0;
			
		    if (ColorTabelEVENTbyValueAlias.eventType != __globalAccess.Cmpvisuhandler.visuHandler.textInputInfo) 
		    {
		        return false;
		    }
		
		    // The client type is read from the session here, while paintVisualisation and
		    // updateLanguage read it from clientData.shared.
		    if (clientData.session.clientType == 4)
		    {
		        // A missing setting yields false, so type 4 clients have text input off by
		        // default.
		        clientData.textInputActive = __globalAccess.Visuelembase.colorTable.settings.GetBoolValue(__globalAccess.Visuelembase.elementFrame.textInputKey.GetString(), false, actual_global_acess);
		        
		        if (__globalAccess.Visuelembase.colorTable.settings.GetBoolValue(__globalAccess.Visuelembase.elementFrame.useEventRectKey.GetString(), false, actual_global_acess))
		        {
		            need_update = true;
		            // rect_pos is passed on to readElementRect as the reader's mode: 0 for type 4
		            // clients, 1 for all others.
		            rect_pos = 0;
		        }
		        else
		        {
		            clientData.textInputRect.topLeft.x = 0;
		            clientData.textInputRect.topLeft.y = 0;
		            
		            // Without an event rectangle the whole configured client size is used.
		            clientData.textInputRect.bottomRight.x=__ConversionFunctions.DINT_TO_INT(__globalAccess.Visuelembase.colorTable.settings.GetDintValue(__globalAccess.Visuelembase.elementFrame.widthKey.GetString(), 1024, actual_global_acess));
		            clientData.textInputRect.bottomRight.y=__ConversionFunctions.DINT_TO_INT(__globalAccess.Visuelembase.colorTable.settings.GetDintValue(__globalAccess.Visuelembase.elementFrame.heightKey.GetString(), 768, actual_global_acess));
		        }
		    }
		    else 
		    {
		        need_update = true;
		        rect_pos = 1;
		        
		        // DWORD_TO_BOOL: any non-zero param1 activates text input.
		        clientData.textInputActive = __ConversionFunctions.DWORD_TO_BOOL(ColorTabelEVENTbyValueAlias.param1);
		    }
		    
		    if (need_update)
		    {
		        // readElementRect leaves the rectangle unchanged when the event carries fewer than
		        // 8 bytes.
		        __globalAccess.Visuelembase.readElementRect(ColorTabelEVENTbyValueAlias, (short)rect_pos, clientData.textInputRect, actual_global_acess);
		    }
		    
				/* set a damage report */
				clientData.session.damage.addRect(clientData.textInputRect, actual_global_acess);
		    
		    return rValue;						
		}

		/**
		 * True for the four pointer types: press, down, up and move.
		 */
		public boolean isPointerEvent(VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			return ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.pointerPress ||
				ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.pointerDown ||
				ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.pointerUp ||
				ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.pointerMove;
		}

		/**
		 * True only for the pointer-press type.
		 */
		public boolean isPressEvent(VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			return ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.pointerPress;
		}

		/**
		 * True for pointer up and pointer press; the captured or pressed element gets exactly
		 * these.
		 */
		public boolean isPointerUpOrPress(VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    return ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.pointerUp || __globalAccess.Visuelembase.isPressEvent(ColorTabelEVENTbyValueAlias, actual_global_acess);
		}

		/**
		 * Drops the captured element and clears its path; returns false. It is called after a
		 * press reaches the captured element and when the visualisation changes.
		 */
		public boolean clearPendingTarget(ClientData clientData, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    clientData.inputState.captureTarget.element = (IVisualElementIEC)null;
		    
		    clientData.inputState.captureTarget.elementPointer.Clear(actual_global_acess);
			return rValue;		
		}

		/**
		 * Asks the element for its state through ElementInfo and reports bit 1 of the answer. A
		 * null element or a query that does not return success gives false.
		 */
		public boolean isElementActive(IVisualElementIEC focused_element, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			ElementInfo elementInfo = new ElementInfo(actual_global_acess);		
		    if (focused_element != __globalAccess.Visuelembase.common.none)
		    {
		        elementInfo.infoType = __globalAccess.Visuelembase.elementInfoCodes.queryState;
		        if (focused_element.ElementInfo(elementInfo, actual_global_acess) == __globalAccess.Visuelembase.elementInfoCodes.success)
		        {
					// Bit 1 of the state answer counts as active; other bits are ignored.
					rValue=__BitAccess.getBit(elementInfo.value, 1)==1L;
		        }
		    }
			return rValue;
		}

		/**
		 * Does nothing while focused_element.changed is set, so only the first change takes effect
		 * until something clears that flag. A different element records the change time; a
		 * non-null element sets changed and stores the current element path, while null clears the
		 * stored path. Always returns false.
		 */
		public boolean setFocusedElement(FocusState focused_element, ClientData clientData, IVisualElementIEC new_focused_element, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			if(focused_element.changed){
				return false;
			}
			// Compared by reference, so setting the same element again keeps the earlier change
			// time.
			if(new_focused_element!=focused_element.element){
				// Wall-clock milliseconds from System.currentTimeMillis.
				focused_element.changeTime=System.currentTimeMillis();
			}
			if(new_focused_element!=__globalAccess.Visuelembase.common.none){
				focused_element.changed = true;
				// The path stored is the one current at this moment, so this must run while the
				// new element's path is the current one.
				focused_element.elementPointer=clientData.session.elementPath.getCurrent(actual_global_acess);
			}else{
				focused_element.elementPointer.Clear(actual_global_acess);
			}
			focused_element.element=new_focused_element;
			return false;			
		}

		/**
		 * Sends a focusLost event to the focused element when there is one and it does not report
		 * itself active, and records focusLossSent = 1. It then clears the focus through
		 * setFocusedElement; that clearing happens even when no event was sent, but it is skipped
		 * while the focus state's changed flag is set.
		 */
		public boolean dispatchFocusLoss(ClientData clientData, IGlobalContext actual_global_acess) {
		    boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    VisuEvent ColorTabelEVENTbyValueAlias = new VisuEvent(actual_global_acess);
		    ColorTabelEVENTbyValueAlias.eventType = __globalAccess.Cmpvisuhandler.visuHandler.focusLost;
		    // param1 carries the low 16 bits of focusLossParam.
		    ColorTabelEVENTbyValueAlias.param1 = __globalAccess.Visuelembase.elementFrame.focusLossParam & 0xffff;
		    if (
		        !__globalAccess.Visuelembase.isElementActive(clientData.inputState.focus.element, actual_global_acess) && 
		        clientData.inputState.focus.element != __globalAccess.Visuelembase.common.none
		    )
		    {
		        // An active element gets no loss event here but is still removed from the focus
		        // below.
		        clientData.inputState.focus.element.HandleInput(ColorTabelEVENTbyValueAlias, actual_global_acess);
		        clientData.inputState.focusLossSent = 1;
		    }
		    
		    __globalAccess.Visuelembase.setFocusedElement(clientData.inputState.focus, clientData, (IVisualElementIEC)null, actual_global_acess);				
		    
		    return rValue;
		}

		/**
		 * Redraws the active editbox. It refreshes the box, takes its update rectangle, font and
		 * caret position, and asks the renderer to draw the input text at the event's element
		 * point. With input flag bit 0 set, clients below textInputProtocolVersion get the text
		 * highlighted and newer ones get drawTextInputRange; without that bit the plain
		 * drawTextInput is used. Returns false, also when no input is active.
		 */
		public boolean renderTextInput(ClientData clientData, VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    Rectangle update_rect = new Rectangle(actual_global_acess);
		    FontInfo fontInfo = new FontInfo(actual_global_acess);
		    int actual_pos = 0;
		    if (!clientData.inputState.editbox.isInputActive(actual_global_acess))
		    {
		        return false;
		    }
		    clientData.inputState.editbox.refresh(actual_global_acess);
		    update_rect=clientData.inputState.editbox.getUpdateRect(actual_global_acess);
			// GetTextProperties fills the font and hands the position back through the wrapper,
			// which is then copied into actual_pos.
			IntWrapper actual_pos_wrapper = new IntWrapper();
			actual_pos_wrapper.value=actual_pos;
		    clientData.inputState.editbox.GetTextProperties(fontInfo, actual_pos_wrapper, actual_global_acess);
			actual_pos=actual_pos_wrapper.value;
		    // Bit 0 of the input flags chooses between the highlighted or ranged drawing and the
		    // plain drawing.
		    if ((clientData.inputState.editbox.__getInputFlags(actual_global_acess) & 1) != 0)
		    {
		        // The protocol version of the client's session decides which renderer call it
		        // understands.
		        if (clientData.session.protocolVersion < __globalAccess.Cmpvisuhandler.visuHandler.textInputProtocolVersion)
		        {
		            fontInfo.highlight = 1;
		            clientData.renderer.drawTextInput(__globalAccess.Visuelembase.getElementPoint(ColorTabelEVENTbyValueAlias, actual_global_acess), update_rect, fontInfo, actual_pos, clientData.inputState.editbox.getInputText(actual_global_acess), actual_global_acess);
		        }
		        else
		        {
		            clientData.renderer.drawTextInputRange(__globalAccess.Visuelembase.getElementPoint(ColorTabelEVENTbyValueAlias, actual_global_acess), update_rect, fontInfo, actual_pos, clientData.inputState.editbox.getInputText(actual_global_acess), true, actual_global_acess);
		        }
		    }
		    else
		    {
		        clientData.renderer.drawTextInput(__globalAccess.Visuelembase.getElementPoint(ColorTabelEVENTbyValueAlias, actual_global_acess), update_rect, fontInfo, actual_pos, clientData.inputState.editbox.getInputText(actual_global_acess), actual_global_acess);
		    }						
			return rValue;
		}

		/**
		 * Routes one event for a client. Custom events go straight to the custom event handler;
		 * editbox, file dialog and text input results go to their handlers. All other events go to
		 * the event monitor and then to the captured element, or else to the renderer, then the
		 * visualisation, and finally to a focus check. activeRenderer is set for the duration, and
		 * at the end the event's update rectangle goes to the damage region. Returns false.
		 */
		public boolean dispatchInputEvent(IVisualElementIEC vistv, ClientData clientData, VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    Canvas pc = (Canvas)null;
		    int actual_pos = 0;
		    ElementPointer dirtyPointer = new ElementPointer(actual_global_acess);
		    Object pvSaved = null;
		    // Set here and reset to null at the end of the method.
		    clientData.activeRenderer = clientData.renderer;
		    if (ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.customEvent)
			{
				// Custom events return right after their handler, before the damage rectangle and
				// the reset at the end.
				__globalAccess.Visuelembase.handlers.customEventHandler.handle(clientData, ColorTabelEVENTbyValueAlias, actual_global_acess);
				return rValue;
			}
		    if (ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.editboxResult)
		    {
		        /* Editboxresult event */
		        __globalAccess.Visuelembase.handleEditboxResult(clientData, ColorTabelEVENTbyValueAlias, actual_global_acess);
		    }
			else if (ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.fileDialogResult)
			{
		        /* FileDialogResult event */
		        __globalAccess.Visuelembase.handleFileDialogResult(clientData, ColorTabelEVENTbyValueAlias, actual_global_acess);
			}
			else if (ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.textInputInfo)
			{
			    __globalAccess.Visuelembase.handleTextInputEvent(clientData, ColorTabelEVENTbyValueAlias, actual_global_acess);
			}
		    else
		    {				
				// The monitor sees every event of the generic path before any element handles it.
				clientData.inputState.eventMonitor.onEvent(ColorTabelEVENTbyValueAlias, clientData.session.clientType, clientData.session.damage,actual_global_acess);
				if(__globalAccess.Visuelembase.isPointerEvent(ColorTabelEVENTbyValueAlias, actual_global_acess))
				{
					// Only pointer events update the remembered pointer position.
					clientData.inputState.lastPointerPosition = __globalAccess.Visuelembase.getElementPoint(ColorTabelEVENTbyValueAlias, actual_global_acess);
				}
		        
		        /* an element that captured the pointer gets the pointer events first */
		        if (clientData.inputState.captureTarget.element != __globalAccess.Visuelembase.common.none && __globalAccess.Visuelembase.isPointerUpOrPress(ColorTabelEVENTbyValueAlias, actual_global_acess))
		        {
		            // swap makes the captured element's path current while it handles the event,
		            // and the second swap restores the previous path; without the pair the element
		            // would act on the wrong path.
		            dirtyPointer = clientData.session.elementPath.swap(clientData.inputState.captureTarget.elementPointer, actual_global_acess);
		            clientData.inputState.captureTarget.element.HandleInput(ColorTabelEVENTbyValueAlias, actual_global_acess);
		            clientData.session.elementPath.swap(dirtyPointer, actual_global_acess);
		            // A press ends the capture; an up event keeps it.
		            if (__globalAccess.Visuelembase.isPressEvent(ColorTabelEVENTbyValueAlias, actual_global_acess))
		            {
		                __globalAccess.Visuelembase.clearPendingTarget(clientData, actual_global_acess);
		            }
		        }   
		        else
		        {
					boolean hdi = false;
		            
				// The renderer gets the event first, and the visualisation only when the renderer
				// did not handle it.
				hdi = __globalAccess.Visuelembase.colorTable.visuManager.getRenderer(actual_global_acess).HandleInput(ColorTabelEVENTbyValueAlias, actual_global_acess);
				if (hdi==false)
		        {
		            hdi = vistv.HandleInput(ColorTabelEVENTbyValueAlias, actual_global_acess);
		        }
				if (!hdi)
		        {
		            // A pointer event that nobody handled and that lands outside the focused
		            // element takes the focus away. The focused element's path is made current for
		            // the ContainsPoint test and restored afterwards.
		            if (__globalAccess.Visuelembase.isPointerEvent(ColorTabelEVENTbyValueAlias, actual_global_acess) && clientData.inputState.focus.element != __globalAccess.Visuelembase.common.none)
		            {
		                dirtyPointer = clientData.session.elementPath.swap(clientData.inputState.focus.elementPointer, actual_global_acess);
		                /* a pointer event outside the focused element removes its focus */
		                if (!clientData.inputState.focus.element.ContainsPoint(__globalAccess.Visuelembase.getElementPoint(ColorTabelEVENTbyValueAlias, actual_global_acess), actual_global_acess))
		                {
		                    __globalAccess.Visuelembase.dispatchFocusLoss(clientData, actual_global_acess);
		                }
		                clientData.session.elementPath.swap(dirtyPointer, actual_global_acess);
		            }
				}
		        }
		        
		        // The client data is bound to the visualisation after every generic event.
		        vistv.SetClientData(clientData, actual_global_acess);
			// The editbox is redrawn after every generic event while input is active.
			if(clientData.inputState.editbox.isInputActive(actual_global_acess))
				{
					__globalAccess.Visuelembase.renderTextInput(clientData, ColorTabelEVENTbyValueAlias, actual_global_acess);
				}
		    }
		    
		    // Every path except the custom event adds the event's update rectangle to the damage
		    // region.
		    clientData.session.damage.addRect(ColorTabelEVENTbyValueAlias.updateRect, actual_global_acess);
		    
			clientData.activeRenderer = null;
			return rValue;
		}

		/**
		 * Handles only custom events, by passing them to dispatchInputEvent, and reports true for
		 * them; every other event returns false without effect.
		 */
		public boolean handleVisuEvent(IVisualisationIEC vistv, ClientData clientData, VisuEvent event, IGlobalContext actual_global_acess) {
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			boolean retHandled = false;
			
			if(event.eventType == __globalAccess.Cmpvisuhandler.visuHandler.customEvent)
			{
				__globalAccess.Visuelembase.dispatchInputEvent(vistv, clientData, event,actual_global_acess);
				retHandled = true;
			}
					
			return retHandled;
		}

		/**
		 * True only when every bit of test_flags is set. Example: flags 0x06 with test 0x02 give
		 * true, with test 0x03 false.
		 */
		public boolean hasFlags(short current_flags, short test_flags, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			rValue=(current_flags&test_flags)==test_flags;
			return rValue;
		}

		/**
		 * Sends a setActive info with value 1 (active) or 2 (inactive) to the visualisation. When
		 * viscv_bDependent is set, a recursive dependentUpdate with value 0 goes out before it and
		 * one with value 2 after it, so dependent elements see the change bracketed. Returns
		 * false.
		 */
		public boolean setElementFlag(IVisualisationIEC vistv, boolean viscv_bFlag, boolean viscv_bDependent, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
 			ElementInfo elementInfo = new ElementInfo(actual_global_acess);
 			// The same ElementInfo object is reused for all messages; recursive stays true for the
 			// setActive message that follows.
 			if(viscv_bDependent)
 			{
 	 			elementInfo.recursive = true;
 	 			elementInfo.infoType = __globalAccess.Visuelembase.elementInfoCodes.dependentUpdate;
 	 			elementInfo.value = 0L;
 	 			vistv.ElementInfo(elementInfo, actual_global_acess);
 			}
		    elementInfo.infoType = __globalAccess.Visuelembase.elementInfoCodes.setActive;
		    if(viscv_bFlag){
		        elementInfo.value = 0x1L;
		    }else{
		        elementInfo.value = 0x2L;
		    }
			// The setActive message is sent in every case, between the two optional dependent
			// updates.
			vistv.ElementInfo(elementInfo, actual_global_acess);
 			if(viscv_bDependent)
			{
				/* Immediately after the change send the dependentupdated info for the elements */
				elementInfo.recursive = true;
				elementInfo.infoType = __globalAccess.Visuelembase.elementInfoCodes.dependentUpdate;
				elementInfo.value = 0x2L;
				vistv.ElementInfo(elementInfo, actual_global_acess);
 			}
			return rValue;
		}

		/**
		 * Leaves the client's current visualisation and activates the new one. For an existing old
		 * visualisation it sets flag bit 2, takes the focus away, drops the capture, cancels an
		 * open editbox and deactivates the visualisation with dependent updates; the new
		 * visualisation, when not null, is then activated the same way. Returns false.
		 */
		public boolean releaseElementState(ClientData clientData, IVisualisationIEC newFormular, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
			if (clientData.shared.visualisation != __globalAccess.Visuelembase.common.none)
			{

				// The client data is bound to the old visualisation before its elements receive
				// the focus-loss and deactivation messages.
				clientData.shared.visualisation.SetClientData(clientData, actual_global_acess);
				ShortWrapper actual_flags = new ShortWrapper();/*INOUT*/
				actual_flags.value=clientData.flags;
			// Bit 2 makes the next paint pass clear the whole area.
			__globalAccess.Visuelembase.Visu_FctSetByteFlag(actual_flags, (short)2, actual_global_acess);/*INOUT*/
				clientData.flags=actual_flags.value;

			if (clientData.inputState.focus.element != __globalAccess.Visuelembase.common.none)
				{
					__globalAccess.Visuelembase.dispatchFocusLoss(clientData, actual_global_acess);
				}
			    __globalAccess.Visuelembase.clearPendingTarget(clientData, actual_global_acess);

				// An open editbox is reported to the renderer as cancelled and then reset, so no
				// input survives the change.
				if (clientData.inputState.editbox.isOpen(actual_global_acess))
				{
					/* cancel the open input */
					clientData.renderer.notifyInputResult(__globalAccess.Visuelembase.common.inputCancel, actual_global_acess);
					clientData.inputState.editbox.ResetInput(actual_global_acess);
				}
					
				__globalAccess.Visuelembase.setElementFlag(clientData.shared.visualisation, false, true, actual_global_acess);
			}
			// Compared by reference with common.none; a null new visualisation only deactivates
			// the old one.
			if(newFormular != __globalAccess.Visuelembase.common.none)
			{
				__globalAccess.Visuelembase.setElementFlag(newFormular, true, true, actual_global_acess);
			}
			return rValue;
		}

		/**
		 * Does nothing and returns false; processEventPhase calls it first for every event.
		 */
		public boolean handleNoOp(VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			Point perfPoint = new Point(actual_global_acess);
			Rectangle d = (Rectangle)null;
			return rValue;	
		}

		/**
		 * True for pointer up, press and down events. For key down and key up it is true only
		 * without modifiers (param2 = 0) and with a key code below 0x70 or above 0x8D. Every other
		 * event gives false. processVisualisationEvent swallows these events while text input is
		 * active.
		 */
		public boolean isRepeatableEvent(VisuEvent ColorTabelEVENTbyValueAlias, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    if (ColorTabelEVENTbyValueAlias.eventType != __globalAccess.Cmpvisuhandler.visuHandler.pointerUp &&
		        ColorTabelEVENTbyValueAlias.eventType != __globalAccess.Cmpvisuhandler.visuHandler.pointerPress &&
		        ColorTabelEVENTbyValueAlias.eventType != __globalAccess.Cmpvisuhandler.visuHandler.pointerDown)
		    {
		        if (
		            ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.keyDown ||
		            ColorTabelEVENTbyValueAlias.eventType == __globalAccess.Cmpvisuhandler.visuHandler.keyUp
		        )
		        {
		            // Example: key code 0x41 without modifiers is repeatable, 0x70 is not, and any
		            // key with a modifier is not.
		            return ColorTabelEVENTbyValueAlias.param2==0&&(
						ColorTabelEVENTbyValueAlias.param1<0x70L||
						ColorTabelEVENTbyValueAlias.param1>0x8DL
					);
		        }
		        return false;
		    }
			return true;
		}

		/**
		 * Handles key-down and key-up events in a fixed order: hotkeys, which end processing when
		 * they take the key; the key hook, which sees every remaining key; a modal dialog check;
		 * and keyboard navigation. Navigation runs only in staticMode or editMode; in any other
		 * mode it is reset and the key is left unhandled. The result tells whether navigation used
		 * the key.
		 */
		public boolean handleKeyEvent(ClientData clientData, VisuEvent current_event, IGlobalContext actual_global_acess) {
			boolean rValue = false;
			__GlobalContext __globalAccess = (__GlobalContext) actual_global_acess;
		    boolean event_captured = false;
		    if (
		        current_event.eventType != __globalAccess.Cmpvisuhandler.visuHandler.keyUp &&
		        current_event.eventType != __globalAccess.Cmpvisuhandler.visuHandler.keyDown
		    )
		    {
		        return false;
		    }
		            
		    // A hotkey match returns true at once, before the hook or the navigation see the key.
		    if (__globalAccess.Visuelembase.handlers.hotkeys.handleKey(current_event.eventType==__globalAccess.Cmpvisuhandler.visuHandler.keyDown, current_event.param1, current_event.param2, clientData, actual_global_acess)) {
		        return true;
		    }

		    /* handled or not, propagate to hook */
		    if (__globalAccess.Visuelembase.handlers.keyHook != __globalAccess.Visuelembase.common.none)
		    {
		        // The hook is notified whether or not later stages handle the key.
		        __globalAccess.Visuelembase.handlers.keyHook.notify(current_event, clientData, actual_global_acess);
		    }

		    /* check if modal dialog is active. if so, do not handle any event. */
		    
		    if (clientData.inputState.modalDialog.dialog != __globalAccess.Visuelembase.common.none && clientData.inputState.modalDialog.active)
		    {
		        // An active modal dialog blocks navigation; the hook has already been notified at
		        // this point.
		        return false;
		    }

		    // The mode is read twice from the navigation object, once for each comparison.
		    if (
		        __globalAccess.Visuelembase.colorTable.keyboardNavigation.getMode(actual_global_acess) != __globalAccess.Visuelembase.canvasView.staticMode && 
		        __globalAccess.Visuelembase.colorTable.keyboardNavigation.getMode(actual_global_acess) != __globalAccess.Visuelembase.canvasView.editMode
		    ) 
		    {
		        /* reset keyboard navigation */
		        __globalAccess.Visuelembase.colorTable.keyboardNavigation.reset(clientData, actual_global_acess);
		        // Returning false lets later stages in processVisualisationEvent handle the key.
		        return false;
		    }

		    if (current_event.eventType == __globalAccess.Cmpvisuhandler.visuHandler.keyDown) 
		    {
		        // Only unmodified keys move the focus, except Alt+Tab below; a key not listed
		        // resets event_captured to false.
		        if (current_event.param2 == 0) 
		        {
		            event_captured = true; 
		            if (current_event.param1 == 9) /* [TAB] */
		            {
		                // Each of these keys maps to a move direction of the navigation, with
		                // keyboardSource as the origin of the move.
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.next, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 37) /* [Left] */
		            {
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.left, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 38) /* [Up] */
		            {
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.up, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 39) /* [Right] */
		            {
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.right, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 40) /* [Down] */
		            {
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.down, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 36) /* [Pos1] */
		            {
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.first, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 35) /* [End] */
		            {
		                __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.last, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            }
		            else if (current_event.param1 == 13) /* [Return] */
		            {
						// Return activates the selected element, which can open an editbox, so the
						// text input is drawn right after.
						__globalAccess.Visuelembase.colorTable.keyboardNavigation.activateSelected(clientData, current_event, actual_global_acess); 
		                
		                if (clientData.inputState.editbox.isInputActive(actual_global_acess)) { 
							__globalAccess.Visuelembase.renderTextInput(clientData, current_event, actual_global_acess);
		                }
		            }
		            else
		            {
		                event_captured = false;
		            }
					

		        } /* check for [ALT] */
		        else if (
		            (current_event.param2 == __globalAccess.Visuelembase.common.altModifier) &&
		            (current_event.param1 == 9)
		        )
		        {
		            // [Alt+Tab]
		            __globalAccess.Visuelembase.colorTable.keyboardNavigation.move(clientData, __globalAccess.Visuelembase.canvasView.previous, __globalAccess.Visuelembase.canvasView.keyboardSource, actual_global_acess);
		            // Alt with Tab moves backward; any other modified key leaves event_captured
		            // false.
		            event_captured = true;
		        }
		    }
		    else
		    {
				/* Ascii keycode for RETURN */
		        if ((
		            current_event.param1 == 13) && 	
				    (current_event.param2 == 0)   	
		        ) 
		        {
					// On key-up only an unmodified Return is handled, and it activates the
					// selection in the same way the key-down branch does.
					__globalAccess.Visuelembase.colorTable.keyboardNavigation.activateSelected(clientData, current_event, actual_global_acess);
                    
                    if (clientData.inputState.editbox.isInputActive(actual_global_acess))
                    {
						__globalAccess.Visuelembase.renderTextInput(clientData, current_event, actual_global_acess);
                    }
					
					event_captured = true;
		        }
		    }
			return event_captured;
		}

		// passes an input event to the pressed, focused or rendering element
		public boolean handleElementInput(IVisualElementIEC element_, ClientData clientData, VisuEvent evt, IGlobalContext context)
		{
			// Passes one event on by the client's state fields. Editbox, file dialog and text
			// input results go to their handlers. Other events go to the pressed element when
			// there is one and the event is pointer up or press, else to the renderer, and an
			// unhandled pointer event outside the focused target removes its focus.
			// activePaintBuffer is set for the duration and cleared at the end, and the event's
			// update rectangle goes to the update region. The result reports whether the event was
			// taken.
			__GlobalContext __GC = (__GlobalContext)context;
			// local variables
			int i = 0;
			Canvas panel = (Canvas)null;
			boolean result = false;
			ElementPointer oldid = new ElementPointer(context);
			VisuEvent localevt=null;
			Point evtPoint = new Point(context);
			// Set before any branch and cleared after the update rectangle is added.
			clientData.activePaintBuffer = clientData.paintBuffer;
			// Editbox, file dialog and text input results leave result false, so
			// processVisualisationEvent also hands them to dispatchInputEvent.
			if(evt.eventType == __GC.Cmpvisuhandler.visuHandler.editboxResult)
			{
				__GC.Visuelembase.handleEditboxResult(clientData, evt, context);
			}
			else if(evt.eventType == __GC.Cmpvisuhandler.visuHandler.fileDialogResult)
			{
				__GC.Visuelembase.handleFileDialogResult(clientData, evt, context);
			}
			else if(evt.eventType == __GC.Cmpvisuhandler.visuHandler.textInput)
			{
				__GC.Visuelembase.handleTextInputEvent(clientData, evt, context);
			}
			else
			{
				// get element point
				if(__GC.Visuelembase.isPointerEvent(evt, context))
				{
					// Only pointer events update the last point.
					clientData.state.lastPoint = __GC.Visuelembase.getElementPoint(evt, context);
				}
				// handle pressed element
				if(clientData.state.pressed.element != __GC.Visuelembase.common.nullValue && __GC.Visuelembase.isPointerUpOrPress(evt, context))
				{
					// setElementId returns the previous id, which is restored right after, so the
					// pressed element handles the event under its own id.
					oldid = clientData.shared.graphics.setElementId(clientData.state.pressed.elementId, context);
					result = (clientData.state.pressed.element .HandleInput(evt, context)) != false;
					clientData.shared.graphics.setElementId(oldid, context);
					// A press clears the pending target once the pressed element has seen it.
					if(__GC.Visuelembase.isPressEvent(evt, context))
					{
						__GC.Visuelembase.clearPendingTarget(clientData, context);
					}
				}
				else
				{
					// otherwise pass event to the renderer
					result = __GC.Visuelembase.colorTable.visuManager.getRenderer(context).HandleInput(evt, context);
					// The focus check runs only for pointer events that the renderer did not take
					// and only with a focused target.
					if( ! (result) && __GC.Visuelembase.isPointerEvent(evt, context) && clientData.state.focused.target != __GC.Visuelembase.common.nullValue)
					{
						oldid = clientData.shared.graphics.setElementId(clientData.state.focused.elementId, context);
						if( ! (clientData.state.focused.target .ContainsPoint(__GC.Visuelembase.getElementPoint(evt, context), context)))
						{
							__GC.Visuelembase.dispatchFocusLoss(clientData, context);
						}
						clientData.shared.graphics.setElementId(oldid, context);
						// A pointer event tested against the focused target counts as handled
						// whether or not it removed the focus.
						result = true;
					}
				}
				// The client data is bound to the element after every generic event.
				element_.SetClientData(clientData, context);
				// check if edit field is active
				if((clientData.state.textInput.isEditing(context)))
				{
					__GC.Visuelembase.renderTextInput(clientData, evt, context);
				}
			}
			// The event's update rectangle is collected on every path, including the result
			// events.
			clientData.shared.updateRegion.addRect(evt.updateRect, context); // collect the event's update rectangle
			clientData.activePaintBuffer = null;
			return result; // return result
		}

		/**
		 * Runs the handling stages for one event. While text input is active, repeatable events
		 * are swallowed and true is returned. Otherwise keys go to handleKeyEvent, capture moves,
		 * drags and releases go to a captured element, unhandled pointer events go to the mouse
		 * handler, then to handleElementInput unless the renderer ignores the event, and finally
		 * to dispatchInputEvent. The return value is false except in the swallowed case.
		 */
		public boolean processVisualisationEvent(IVisualisationIEC vis, ClientData clientData, VisuEvent evt, ElementRenderer visuElem, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean result = false;
			int i = 0;
			short t = 0;
			// Computed before the text input test, so the same classification decides for keys and
			// pointer events alike.
			boolean repeatEvent = __GC.Visuelembase.isRepeatableEvent(evt, context);
			// do not process event if edit field is active
			if((clientData.state.textInput.isActive(context)) && repeatEvent)
			{
				// Swallowed events reach no handler at all in this pass.
				return true;
			}
			// handle key event
			boolean handled = __GC.Visuelembase.handleKeyEvent(clientData, evt, context);
			// process captured elem
			if(clientData.state.elementPath.capturedElement != __GC.Visuelembase.common.nullValue && clientData.state.elementPath.captureEnabled)
			{
				// t marks the three capture event types. Only these reach the captured element,
				// and its acceptance ends the method at once.
				t = (short) 0;
				if((evt.eventType == __GC.Cmpvisuhandler.visuHandler.captureMove) || (evt.eventType == __GC.Cmpvisuhandler.visuHandler.captureRelease))
				{
					t = (short) 1;
				}
				else if(evt.eventType == __GC.Cmpvisuhandler.visuHandler.captureDrag)
				{
					t = (short) 1;
				}
				if((t != 0) && clientData.state.elementPath.capturedElement .HandleInput(evt, context))
				{
					return result;
				}
			}
			// handle mouse event
			if( ! (handled) && __GC.Visuelembase.isPointerEvent(evt, context))
			{
				// set update rectangle
				if(clientData.scaled)
					clientData.shared.graphics.pushTransform((Point)vis.GetSize(context), clientData.scaling, false, false, false, null, context);
				// For scaled clients the mouse handler runs inside a transform pushed just above
				// from the visualisation size and scaling, and popped right after; each push needs
				// its matching pop.
				handled = __GC.Visuelembase.handlers.mouseHandler.handle(evt, clientData, context);
				if(clientData.scaled)
					clientData.shared.graphics.popTransform((Point)vis.GetSize(context), clientData.scaling, false, false, false, null, context);
			}
			// handle captured elem
			clientData.state.focused.handled = false;
			// focused.handled is reset just above so handlers can set it again for this event.
			// Element input runs unless the renderer says it ignores the event.
			if( ! (handled) && ! (visuElem.ignoresEvent(evt, context)))
			{
				handled = __GC.Visuelembase.handleElementInput(vis, clientData, evt, context);
			}
			// callsub
			if( ! (handled))
			{
				// set update rectangle
				if(clientData.scaled)
					clientData.shared.graphics.pushTransform((Point)vis.GetSize(context), clientData.scaling, false, false, false, null, context);
				// Reached only when no earlier stage handled the event; it also runs under the
				// scaling transform for scaled clients.
				__GC.Visuelembase.dispatchInputEvent(vis, clientData, evt, context);
				if(clientData.scaled)
					clientData.shared.graphics.popTransform((Point)vis.GetSize(context), clientData.scaling, false, false, false, null, context);
			}
			return result;
		}

		/**
		 * Acts on key events only. When the focused target is a VisualElement2 that accepts focus,
		 * the focus manager focuses it; otherwise the focus is cleared. Returns false.
		 */
		public boolean updateTextFocus(ClientData clientData, VisuEvent evt, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean result = false;
			VisualElement2 elem = null;
			// local variables
			boolean appliedText = false;
			Point point = new Point(context);
			if((evt.eventType == __GC.Cmpvisuhandler.visuHandler.keyDown) || (evt.eventType == __GC.Cmpvisuhandler.visuHandler.keyUp))
			{
				appliedText = false;
				if(clientData.state.focused.target != __GC.Visuelembase.common.nullValue)
				{
					// The target is kept only when it is a VisualElement2; any other element type
					// clears the focus below.
					elem = clientData.state.focused.target  instanceof VisualElement2 ? (VisualElement2)clientData.state.focused.target  : null;
					if(elem != (VisualElement2)null && elem.acceptsFocus(context))
					{
						appliedText = true;
						__GC.Visuelembase.colorTable.focusManager.setFocus(clientData, clientData.state.focused.target, context);
					}
				}
				if( ! (appliedText))
				{
					__GC.Visuelembase.colorTable.focusManager.clearFocus(clientData, context);
				}
			}
			return result;
		}

		/**
		 * One pass for an event: the no-op hook, the full handling, a text focus update when the
		 * focus mode is element or text, and a flush of the event queue. The flush comes last, so
		 * everything queued while handling is flushed in the same pass.
		 */
		public boolean processEventPhase(IVisualisationIEC vis, ClientData clientData, VisuEvent evt, ElementRenderer visuElem, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean result = false;
			__GC.Visuelembase.handleNoOp(evt, context);
			__GC.Visuelembase.processVisualisationEvent(vis, clientData, evt, visuElem, context);
			// The focus mode is read twice, once for each comparison.
			if((__GC.Visuelembase.colorTable.focusManager.getFocusMode(context)==__GC.Visuelembase.canvasView.focusModeElement) || (__GC.Visuelembase.colorTable.focusManager.getFocusMode(context)==__GC.Visuelembase.canvasView.focusModeText))
			{
				__GC.Visuelembase.updateTextFocus(clientData, evt, context);
			}
			__GC.Visuelembase.handlers.eventQueue.flush(context);
			return result;
		}

		/**
		 * Runs processEventPhase for the event and, for key events, takes one event from the
		 * queue. When that event is a dispatched event and the client entry at index i is this
		 * client, it gets a second phase. i keeps its start value 0, so the lookup uses client
		 * index 0.
		 */
		public boolean processEventTarget(IVisualisationIEC vis, ClientData clientData, VisuEvent evt, ElementRenderer visuElem, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean result = false;
			VisuEvent localEvt = new VisuEvent(context);
			int i = 0;
			ClientData clData = (ClientData)null;
			// process event
			__GC.Visuelembase.processEventPhase(vis, clientData, evt, visuElem, context);
			// process dispatched event
			if((evt.eventType == __GC.Cmpvisuhandler.visuHandler.keyDown) || (evt.eventType == __GC.Cmpvisuhandler.visuHandler.keyUp))
			{
				// poll fills localEvt in place; an empty queue leaves it as a new VisuEvent.
				__GC.Visuelembase.handlers.eventQueue.poll(localEvt, context);
				// process localEvt
				if((localEvt.eventType == __GC.Cmpvisuhandler.visuHandler.dispatchedEvent) && (i != -1))
				{
					clData = (ClientData)__GC.Visuelembase.colorTable.clients.GetClientData((short)i, context);
					// Compared by reference with the client of this cycle.
					if(clData == clientData)
					{
						__GC.Visuelembase.processEventPhase(vis, clientData, localEvt, visuElem, context);
					}
				}
			}
			return result;
		}

		/**
		 * For client type 4, handlers.language is the shared reference. When elementName differs
		 * from it, the client takes that language and its area is cleared; the dynamic texts then
		 * switch to the client's language, handlers.language follows the client where they differ,
		 * and elementName records the result. Other clients only switch the dynamic texts to their
		 * own language. Returns false.
		 */
		public boolean updateLanguage(ClientData clientData, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean result = false;
			
			if(clientData.shared.clientType == 4)
			{
				// elementName holds the language seen in the previous cycle, so this test is true
				// once per change of the shared language.
				if( ! (__GC.Visuelembase.elementName.equals(__GC.Visuelembase.handlers.language)))
				{
					clientData.shared.language = __GC.Visuelembase.handlers.language.GetString();
					__GC.Visuelembase.runDefaultRender(clientData, context);
				}
				// The language goes in as a 20-character string, which bounds the length of a
				// language name.
				__GC.Cmpdynamictext.DynamicTextChangeLanguage(new __IecString(20, clientData.shared.language), context);
				if( ! (clientData.shared.language.equals(__GC.Visuelembase.handlers.language)))
				{
					__GC.Visuelembase.handlers.language.__MOVE(clientData.shared.language);
				}
				// Recorded last, so the next cycle compares against the language now in force.
				__GC.Visuelembase.elementName.__MOVE(__GC.Visuelembase.handlers.language);
			}
			else
			{
				// Other clients switch the dynamic texts in every cycle without any comparison.
				__GC.Cmpdynamictext.DynamicTextChangeLanguage(new __IecString(20, clientData.shared.language), context);
			}
			return result;
		}

		/**
		 * Moves the edges inward by the given amounts: left and top are added, right and bottom
		 * subtracted. Negative amounts grow the rectangle, as paintVisualisation uses it. Returns
		 * false only for the null constant. Example: (10,10)-(50,50) with all amounts -3 gives
		 * (7,7)-(53,53).
		 */
		public boolean adjustRectangle(Rectangle rectangle, short sTop, short sLeft, short sBottom, short sRight, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean retValue = false;
			if(rectangle != __GC.Visuelembase.common.nullValue)
			{
				rectangle.topLeft.x = (short) (rectangle.topLeft.x + sLeft);
				rectangle.topLeft.y = (short) (rectangle.topLeft.y + sTop);
				rectangle.bottomRight.x = (short) (rectangle.bottomRight.x - sRight);
				rectangle.bottomRight.y = (short) (rectangle.bottomRight.y - sBottom);
				retValue = true;
			}
			return retValue;
		}

		/**
		 * Returns true and stores the element as a VisualElement2 when it is one and has client
		 * data. A null element, or one without client data, returns false and leaves the wrapper
		 * untouched; an element of another type returns false and stores null.
		 */
		public boolean tryGetDynamicElement(IVisualElementIEC element, __GenericWrapper wVisualElement, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean res = false;
			VisualElement2 vEle = null;
			
			if(element == __GC.Visuelembase.common.nullValue)
			{
				return res;
			}
			if(element.GetClientData(context) == __GC.Visuelembase.common.nullValue)
			{
				return res;
			}
			
			vEle = element  instanceof VisualElement2 ? (VisualElement2)element  : null;
			if(vEle != (VisualElement2)null)
			{
				res = true;
			}

			((__GenericWrapper)wVisualElement).value = vEle;
			
			return res;
		}

		/**
		 * Paints the focus frame around the top-level element named by the first entry of the
		 * client's element path, using the focus manager's colour, style and offset. An
		 * out-of-range index, or an element that is not a VisualElement2 with client data, paints
		 * nothing. Returns 0.
		 */
		public long paintElementArray(IVisualisationIEC visuele, ClientData clientData, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			// local variables
			long result = (long) 0;
			int i = 0;
			IVisualElementIEC[] nextVisuElems = (IVisualElementIEC[])null;
			IVisualElementIEC nextVisuElem = null;
			VisualElement2 elem = (VisualElement2) null;
			ElementPath ePath = (ElementPath)null;
			
			short elemCount;
			ShortWrapper wVisuElemCount = new ShortWrapper((short)0);
			
			// GetElementArray hands the element count back through the wrapper.
			nextVisuElems = visuele.GetElementArray(wVisuElemCount, context);
			elemCount = wVisuElemCount.value;
			
			nextVisuElems = (IVisualElementIEC[])nextVisuElems;
			ePath = clientData.state.elementPath;
			// The bounds check comes before indexing, so a path entry of -1 or beyond the count
			// paints nothing.
			if(ePath.indices[0]>=0 && ePath.indices[0]<elemCount)
			{
				__GenericWrapper wElem = new __GenericWrapper(null);
				
				if(__GC.Visuelembase.tryGetDynamicElement(nextVisuElems[ePath.indices[0]], wElem, context))
				{
					elem = (VisualElement2)wElem.value;
					elem.paintFrame(ePath, __GC.Visuelembase.colorTable.focusManager.getFrameColor(context), __GC.Visuelembase.colorTable.focusManager.getFrameStyle(context), __GC.Visuelembase.colorTable.focusManager.getFrameOffset(context), (short) 0, (long) 0, context);
				}
			}
			return result;
		}

		/**
		 * One paint cycle for a client, run only when the paint buffer can begin and flag bit 4 is
		 * clear. It binds client data and client id, switches the visualisation with
		 * releaseElementState when it changed, handles a pending event, updates the language, runs
		 * the updates, collects update rectangles and paints in passes with the flags 4, 65536 and
		 * 3. Output still pending after the first pass forces a repaint next time and skips the
		 * later passes. The result is true when a cycle ran.
		 */
		public boolean paintVisualisation(IVisualisationIEC visuele, ClientData clientData, VisuEvent evt, boolean active, boolean drawMarkers, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			boolean result = false;
			int paintState = 0;
			int dword = 0;
			Rectangle rect;
			Object pntUnknown = null;
			Object deviceContext = null;
			boolean force = false;
			boolean selAllowPR = false;
			rect = new Rectangle(context);
			ElementPosition cellElem = new ElementPosition(context);
			
			short offset = (short) 0;
			// set element handler
			clientData.shared.graphics.setElementId(__GC.Visuelembase.elementHandler, context);
			// paint only if the paint buffer is available and the client is not locked
			if((clientData.paintBuffer.beginPaint(context)) && ! (__GC.Visuelembase.hasFlags(clientData.flags, (short)4, context)))
			{
				// Runs only when beginPaint succeeded and flag bit 4 is clear. The element id
				// above is set before that test, so it changes even when no paint takes place.
				visuele.SetClientData(clientData, context);
				// prepare access to shared data
				if(__GC.Visuinterfaces.interfaceRegistry.clientIdProvider != __GC.Visuelembase.common.nullValue)
				{
					// The provider may replace the client id; the resolved id is then made the
					// current one, so later data access runs for this client.
					clientData.shared.clientId = __GC.Visuinterfaces.interfaceRegistry.clientIdProvider.resolveClientId(clientData.shared.clientId, clientData.shared.clientType, context);
					__GC.Visuinterfaces.interfaceRegistry.clientIdProvider.setCurrentClientID(clientData.shared.clientId, context);
				}
				ElementRenderer usedVisualisation = __GC.Visuelembase.colorTable.visuManager.getRenderer(context);
				usedVisualisation.SetClientData(clientData, context);
				// The paint buffer is emptied before any handling, so output of this cycle starts
				// fresh.
				clientData.paintBuffer.Reset(context);
				// setup current visualisation
				if(visuele != clientData.shared.visualisation)
				{
					// Deactivates the old visualisation and activates the new one before the field
					// is overwritten below.
					__GC.Visuelembase.releaseElementState(clientData, visuele, context);
				}
				clientData.shared.visualisation = visuele;
				// repaint everything if the active state changed
				if(active != clientData.active)
				{
					// Any change of the active state invalidates everything and records the new
					// state.
					clientData.shared.updateRegion.Addinfinite(context);
					clientData.active = active;
				}
				// An event is handled only inside a paint cycle, after the visualisation and
				// client are bound.
				if(evt != __GC.Visuelembase.common.nullValue)
				{
					__GC.Visuelembase.processEventTarget(visuele, clientData, evt, usedVisualisation, context);
				}
				// update local data - e.g. text
				__GC.Visuelembase.updateLanguage(clientData, context);
				// updates
				if((__GC.Visuelembase.hasFlags(clientData.flags, (short)2, context)))
				{
					// Flag bit 2, set by dispatchElement, releaseElementState and
					// invalidateClient, clears the area before the update.
					__GC.Visuelembase.runDefaultRender(clientData, context);
				}
				if(clientData.scaled)
					clientData.shared.graphics.pushTransform((Point)visuele.GetSize(context), clientData.scaling, false, false, false, null, context);
				// pendingCount is reset before each of the two updates, so each starts counting
				// from zero.
				clientData.updateInfo.pendingCount = (short) 0;
				visuele.Update(context);
				clientData.updateInfo.pendingCount = (short) 0;
				usedVisualisation.Update(context);
				// The visualisation collects its rectangles with mode 0, the renderer with
				// updateRectMode, after the scaling transform is popped.
				visuele.GetUpdateRects((short) 0, context);
				if(clientData.scaled)
					clientData.shared.graphics.popTransform((Point)visuele.GetSize(context), clientData.scaling, false, false, false, null, context);
				usedVisualisation.GetUpdateRects(__ConversionFunctions.DINT_TO_INT(__GC.Visuelembase.colorTable.updateRectMode), context);
				if(drawMarkers)
				{
					// With drawMarkers set, a begin marker opens the output here and an end marker
					// closes it after the final pass.
					clientData.shared.graphics.writeMarker(__GC.Visuelembase.elementFrame.beginMarker, new __IecString(0, ""), new __IecString(0, ""), clientData.paintBuffer, context);
				}
				if(clientData.scaled)
					clientData.shared.graphics.pushTransform((Point)visuele.GetSize(context), clientData.scaling, false, false, false, null, context);

				// add the saved rectangles, grown by the frame size
				if(clientData.state.elementPath.rectsPending)
				{
					// The saved focus rectangles are grown by the frame line width plus one, and
					// further by the frame offset when it is negative, so both the old and the new
					// frame are repainted. Example: line width 2 and offset -3 give 3 + 3 = 6
					// pixels.
					offset = (short) (((ElementPosition)__GC.Visuelembase.colorTable.focusManager.getFrameStyle(context).__getDeepCopy(context)).lineWidth + 1);
					if(__GC.Visuelembase.colorTable.focusManager.getFrameOffset(context) < 0)
					{
						offset = (short) (offset - __GC.Visuelembase.colorTable.focusManager.getFrameOffset(context));
					}

					// Deep copies are adjusted, so the stored rectangles stay as they were until
					// the flag is cleared below.
					Rectangle rctTopRight = (Rectangle)clientData.state.elementPath.firstRect.__getDeepCopy(context);
					__GC.Visuelembase.adjustRectangle(rctTopRight, (short) (0 - offset), (short) (0 - offset), (short) (0 - offset), (short) (0 - offset), context);

					clientData.shared.updateRegion.addRect(rctTopRight, context);

					Rectangle rctBottomLeft = (Rectangle)clientData.state.elementPath.secondRect.__getDeepCopy(context);
					__GC.Visuelembase.adjustRectangle(rctBottomLeft, (short) (0 - offset), (short) (0 - offset), (short) (0 - offset), (short) (0 - offset), context);

					clientData.shared.updateRegion.addRect(rctBottomLeft, context);

					clientData.state.elementPath.rectsPending = false;
				}
				force = false;
				// A forced repaint stays pending until a repaintRequest event arrives; only that
				// event clears it and clears the area, while any other event, or none, keeps force
				// set and skips the later passes.
				if(clientData.shared.forceRepaint)
				{
					if(evt == __GC.Visuelembase.common.nullValue)
					{
						force = true;
					}
					else if(evt.eventType != __GC.Cmpvisuhandler.visuHandler.repaintRequest)
					{
						force = true;
					}
					else
					{
						clientData.shared.forceRepaint = false;
						__GC.Visuelembase.runDefaultRender(clientData, context);
					}
				}
				// The pending counter is reset right before the first paint pass, so countPending
				// below sees only this pass's output.
				clientData.shared.graphics.resetPending((long) 0, context);
				// Pass 4 runs for the visualisation and the renderer in every cycle.
				visuele.Paint(4L, context);
				usedVisualisation.Paint(4L, context);
				// still pending output in the paint buffer: repaint everything next time
				if((clientData.shared.graphics.countPending(clientData.paintBuffer, context)) > (long) 0)
				{
					// Output still pending after the first pass sets forceRepaint for the next
					// cycle and skips the rest of this one.
					clientData.shared.forceRepaint = true;
					force = true;
				}
				if( ! (force))
				{
					// Pass 65536 and the dynamics update run only when nothing was left pending.
					visuele.Paint(65536L, context);
					usedVisualisation.Paint(65536L, context);
					__GC.Visuelembase.handlers.dynamicsHandler.update(clientData, context);
					// Flags the client asked for but that are not yet applied go to the paint
					// buffer, which may adjust them; the result becomes both the requested and the
					// applied state.
					if(clientData.state.requestedFlags != clientData.state.appliedFlags)
					{
						IntWrapper wClientFlags = new IntWrapper();
						wClientFlags.value = clientData.state.requestedFlags;
						clientData.paintBuffer.applyFlags(wClientFlags, context);
						clientData.state.requestedFlags = (short)wClientFlags.value;
						clientData.state.appliedFlags = clientData.state.requestedFlags;
					}
					// The update region is given to the buffer before pass 3 of the visualisation,
					// which then paints against it.
					clientData.paintBuffer.setUpdateRegion(clientData.shared.updateRegion, context);
					visuele.Paint(3L, context);
					selAllowPR = false;
					if((__GC.Visuelembase.colorTable.selectionLayer.isEnabled(context)))
					{
						selAllowPR = true;
					}
					// The focus frame is drawn only when the focus path belongs to the
					// visualisation being painted.
					if((clientData.state.elementPath.visualisation != __GC.Visuelembase.common.nullValue) && clientData.state.elementPath.visualisation == visuele)
					{
						__GC.Visuelembase.paintElementArray(visuele, clientData, context);
					}
				}
				if(clientData.scaled)
					clientData.shared.graphics.popTransform((Point)visuele.GetSize(context), clientData.scaling, false, false, false, null, context);
				if(force == false)
				{
					// The renderer's pass 3 and finishPaint run after the scaling transform has
					// been popped.
					usedVisualisation.Paint(3L, context);
					usedVisualisation.finishPaint(context);
					// The selection layer is drawn under the scaling transform only when it is
					// enabled; & here is a non-short-circuit boolean AND.
					if(clientData.scaled & selAllowPR)
					{
						clientData.shared.graphics.pushTransform((Point)visuele.GetSize(context), clientData.scaling, false, false, false, null, context);
					}
					__GC.Visuelembase.colorTable.selectionLayer.paint(3L, context);
					if(clientData.scaled & selAllowPR)
					{
						clientData.shared.graphics.popTransform((Point)visuele.GetSize(context), clientData.scaling, false, false, false, null, context);
					}
					if(force == false)
					{
						if(drawMarkers)
						{
							clientData.shared.graphics.writeMarker(__GC.Visuelembase.elementFrame.endMarker, new __IecString(0, ""), new __IecString(0, ""), clientData.paintBuffer, context);
						}
					}
					if(force == false)
					{
						// The overlay is painted last, over everything else, into the same update
						// region.
						clientData.state.overlay.paint(clientData.state, clientData.shared.updateRegion, clientData.paintBuffer, context);
					}
				}
				// endPaint always pairs with the successful beginPaint above, whether or not the
				// later passes ran.
				clientData.paintBuffer.endPaint(context);
				// mark overall update time
				clientData.shared.lastUpdateTime = System.currentTimeMillis();
				// lastUpdateTime is stamped just above; the update region is emptied for the next
				// cycle whether or not the passes ran.
				clientData.shared.updateRegion.Reset(context);
				if( ! (force))
				{
					// Flag bits 1 and 2 are cleared only after a full paint of the visualisation
					// the manager reports as current, so a forced cycle or a paint of another
					// visualisation keeps the request for a later cycle.
					if((visuele == __GC.Visuelembase.colorTable.visuManager.getVisualisation(clientData, context)))
					{
						ShortWrapper wClientFlags = new ShortWrapper();
						wClientFlags.value = clientData.flags;
						__GC.Visuelembase.clearByteFlag(wClientFlags, (short)1, context);
						clientData.flags = (short)wClientFlags.value;
						ShortWrapper wClientFlags1 = new ShortWrapper();
						wClientFlags1.value = clientData.flags;
						__GC.Visuelembase.clearByteFlag(wClientFlags1, (short)2, context);
						clientData.flags = (short)wClientFlags1.value;
					}
				}
				result = true;
			}
			return result;
		}

		/**
		 * Always false.
		 */
		public boolean canHandle(ClientData clientData, IGlobalContext context)
		{
			return false;
		}

		/**
		 * Case-insensitive comparison through Stringutils.compareIgnoreCase, giving -1, 0 or 1, or
		 * -2 when a buffer is the null constant.
		 */
		public short compareStrings(__IecString firstString, __IecString secondString, IGlobalContext context)
		{
			__GlobalContext __GC = (__GlobalContext)context;
			int i = 0;
			short result = (short) __GC.Stringutils.compareIgnoreCase(firstString.value, secondString.value, context);
			return result;
		}

		// Returns the text after the last '.', or the whole name if there is no '.' after the first character
		public __IecString getExtension(__IecString fileName, IGlobalContext context)
		{
			// The input is deep-copied first. digit ends as the index of the last '.', so
			// "a.b.txt" gives "txt"; a dot only at index 0, as in ".cfg", keeps the whole name,
			// and a trailing dot gives the empty string.
			__GlobalContext __GC = (__GlobalContext)context;
			fileName = (__IecString)fileName.__getDeepCopy();
			__IecString filePath = new __IecString(255);
			short i = (short) 0;
			int endOffset = 0;
			int digit = 0;
			int number = '.';

			int length = __IecString.__LEN(fileName);
			// The loop scans the whole string and overwrites digit at every dot, so the last dot
			// wins.
			for(i=(short) 0; i<=length-1; i++)
			{
				if(fileName.getCharacter(i) == number)
				{
					digit = i;
				}
			}
			// if extension found
			if(digit>0)
			{
				// extract extension
				filePath.__MOVE(__GC.Standard.right(fileName,(short) (length-digit-1), context));
			}
			else
			{
				// copy original
				filePath.__MOVE(fileName);
			}
			// A new 255-character string is returned; the argument is never changed.
			return filePath;
		}

		// Checks whether the point lies inside the rectangle, borders included
		public boolean isPointInRectangle(Point point, Rectangle rectangle, IGlobalContext context)
		{
			// Both borders count as inside; the point is deep-copied before the test.
			Point elPoint = (Point)point.__getDeepCopy(context);
			return (elPoint.x >= (rectangle.topLeft.x) && elPoint.x <= (rectangle.bottomRight.x) && elPoint.y >= (rectangle.topLeft.y) && elPoint.y <= (rectangle.bottomRight.y));

		}

		//IndexOf scans the data in InputArray for an equal element and returns the index of that element.
		//If the InputArray does not contain an equal element 0 is returned. 
		public short indexOfId(short inputData, short[] inputArray, short iArrayLength, IGlobalContext context)
		{
			// Index 0 is returned both for a match in the first entry and for no match.
			// findElement compares elementIds[index] with the id again to tell the two apart.
			__GlobalContext __GC = (__GlobalContext)context;
			int i=0;
			short sIndex=(short)0;

			// A null array or a count of zero or less returns 0 at once.
			if(inputArray!=__GC.Visuelembase.common.nullValue && iArrayLength>0)
			{
				for(i=0;i<=iArrayLength-1;i++)
				{
					if(inputArray[i]==inputData)
					{
						return (short)i;
					}
				}
			}
			return sIndex;
		}

		/* Marks all path entries from the given level on as invalid */
		public boolean clearPathFrom(ElementPath path, short start, IGlobalContext context) {
			// Sets indices and ids from start through maxPathIndex to invalidId; the arrays must
			// hold maxPathIndex + 1 entries. Returns false.
			__GlobalContext globalContext = (__GlobalContext) context;
			boolean result = false;
			int i = 0;
			for (short level = start; level <= globalContext.Visuelembase.cellConstants.maxPathIndex; level++) {
				path.indices[level] = globalContext.Visuelembase.cellConstants.invalidId;
				path.ids[level] = globalContext.Visuelembase.cellConstants.invalidId;
			}
			return result;
		}

		/**
		 * Integer midpoint of the corners, rounded toward zero. Example: (0,0)-(9,5) gives (4,2).
		 */
		public Point getCenter(Rectangle rectangle, IGlobalContext context) {
			Rectangle bounds = (Rectangle) rectangle.__getDeepCopy(context);
			Point center = new Point(context);
			center.x = (short) ((bounds.topLeft.x + bounds.bottomRight.x) / 2);
			center.y = (short) ((bounds.topLeft.y + bounds.bottomRight.y) / 2);
			return center;
		}

		/* Distance from origin to target along the direction, or across it if crossAxis is set */
		public short getDistance(Point origin, Point target, long direction, boolean crossAxis, IGlobalContext context) {
			// Along the direction, the distance is positive when the target lies ahead: for left
			// it is origin.x - target.x, for down target.y - origin.y. With crossAxis it is
			// instead the absolute offset across the direction. Other directions give 0, with or
			// without crossAxis. Example: origin (10,10) and target (4,7), moving left, give 6
			// along and 3 across.
			__GlobalContext globalContext = (__GlobalContext) context;
			Point from = (Point) origin.__getDeepCopy(context);
			Point to = (Point) target.__getDeepCopy(context);
			short distance = 0;
			int i = 0;
			int j = 0;
			int k = 0;
			int m = 0;
			if (direction == globalContext.Visuelembase.cellConstants.navLeft) {
				distance = (short) (from.x - to.x);
			} else if (direction == globalContext.Visuelembase.cellConstants.navUp) {
				distance = (short) (from.y - to.y);
			} else if (direction == globalContext.Visuelembase.cellConstants.navRight) {
				distance = (short) (to.x - from.x);
			} else if (direction == globalContext.Visuelembase.cellConstants.navDown) {
				distance = (short) (to.y - from.y);
			}
			// For up and down the cross offset is taken on x, for left and right on y.
			if (crossAxis) {
				if (direction != globalContext.Visuelembase.cellConstants.navLeft && direction != globalContext.Visuelembase.cellConstants.navRight) {
					if (direction == globalContext.Visuelembase.cellConstants.navUp || direction == globalContext.Visuelembase.cellConstants.navDown) {
						distance = (short) Math.abs(to.x - from.x);
					}
				} else {
					distance = (short) Math.abs(to.y - from.y);
				}
			}
			return distance;
		}

		/* Sequential navigation walks forward, all other directions walk backward and pick the nearest candidate */
		public long findNeighbour(ClientData clientData, IVisualElementIEC[] elements, short[] elementIds, short elementCount, ElementPath path, ElementPath resultPath, long direction, long options,
				short[] targetIds, IVisualElementIEC element, short mode, short parentId, short level, IGlobalContext context) {
			// Searches the elements for the next navigation target. The directions first and next
			// walk forward and return at the first element whose navigate reports found or found
			// inside. All other directions walk backward: previous and last return at their first
			// hit, while directional moves score every hit by squared along and cross distance
			// from the centre of the current bounds and keep the nearest one that lies ahead or
			// was found inside. mode -1 turns any hit into plain found. Returns resultNotFound
			// when nothing matched.
			__GlobalContext globalContext = (__GlobalContext) context;
			long result = 0L;
			VisualElement2 candidate = null;
			ElementPath bestPath = new ElementPath(context);
			new Point(context);
			new Point(context);
			int i = 0;
			int j = 0;
			short startIndex = 0;
			int found = 0;
			int k = 0;
			int m = 0;
			int n = 0;
			// Starts near the largest float, so the first scored hit always becomes the best.
			float bestDistance = 3E38F;
			float distance = 0.0F;
			// Distances are measured from the centre of the current path bounds.
			Point origin = globalContext.Visuelembase.getCenter(path.bounds, context);
			// Only sequential moves (next and previous) continue from the current element; for the
			// other directions continuePath is 0.
			int continuePath = direction != globalContext.Visuelembase.cellConstants.navNext && direction != globalContext.Visuelembase.cellConstants.navPrevious ? 0 : 1;
			if (continuePath != 0 && parentId != globalContext.Visuelembase.cellConstants.invalidId) {
				// A sequential move continues from the current element only when the path's parent
				// at level - 1 matches parentId.
				continuePath = path.ids[level - 1] == parentId ? 1 : 0;
			}
			if (direction != globalContext.Visuelembase.cellConstants.navFirst && direction != globalContext.Visuelembase.cellConstants.navNext) {
				short backwardStart = (short) (elementCount - 1);
				// Without a current id the backward walk starts at the last element. indexOfId
				// returns 0 when the id is missing, so the walk then covers only index 0.
				if (continuePath != 0 && path.ids[level] != globalContext.Visuelembase.cellConstants.invalidId) {
					backwardStart = globalContext.Visuelembase.indexOfId(path.ids[level], elementIds, elementCount, context);
				}
				for (short index = backwardStart; index >= 0; index--) {
					__GenericWrapper wrapper = new __GenericWrapper(candidate);
					boolean navigable = globalContext.Visuelembase.tryGetNavigable(elements[index], wrapper, context);
					candidate = (VisualElement2) wrapper.value;
					if (navigable) {
						short elementId = elementIds[index];
						// resultPath is cleared from this level on before each try, so a failed
						// try leaves no stale entries.
						globalContext.Visuelembase.clearPathFrom(resultPath, level, context);
						result = candidate.navigate(clientData, path, resultPath, direction, options, targetIds, element, index, elementId, level, context) & ~0L;
						if (result == globalContext.Visuelembase.cellConstants.resultFound || result == globalContext.Visuelembase.cellConstants.resultFoundInside) {
							// Previous and last take the first hit of the backward walk without
							// comparing distances.
							if (direction == globalContext.Visuelembase.cellConstants.navPrevious || direction == globalContext.Visuelembase.cellConstants.navLast) {
								if (mode == -1) {
									result = globalContext.Visuelembase.cellConstants.resultFound & ~0L;
								}
								return result;
							}
							Point target = globalContext.Visuelembase.getCenter(resultPath.bounds, context);
							short alongDistance = globalContext.Visuelembase.getDistance(origin, target, direction, false, context);
							// A hit at zero or negative along distance lies beside or behind the
							// origin and is skipped, unless it was found inside.
							if (alongDistance > 0 || result == globalContext.Visuelembase.cellConstants.resultFoundInside) {
								short crossDistance = globalContext.Visuelembase.getDistance(origin, target, direction, true, context);
								// The squared distance avoids a square root; for example, 6 along
								// and 3 across give 45.
								float squaredDistance = alongDistance * alongDistance + crossDistance * crossDistance;
								if (squaredDistance < bestDistance) {
									bestDistance = squaredDistance;
									// A deep copy is kept, because resultPath is cleared and
									// refilled for the next candidate.
									bestPath = (ElementPath) resultPath.__getDeepCopy(context);
									found = 1;
								}
							}
						}
					}
				}
			} else {
				if (continuePath != 0 && path.ids[level] != globalContext.Visuelembase.cellConstants.invalidId) {
					// A forward walk continues at the current element's index, which then gets the
					// first try.
					startIndex = globalContext.Visuelembase.indexOfId(path.ids[level], elementIds, elementCount, context);
				}
				for (short index = startIndex; index <= elementCount - 1; index++) {
					__GenericWrapper wrapper = new __GenericWrapper(candidate);
					boolean navigable = globalContext.Visuelembase.tryGetNavigable(elements[index], wrapper, context);
					candidate = (VisualElement2) wrapper.value;
					if (navigable) {
						short elementId = elementIds[index];
						globalContext.Visuelembase.clearPathFrom(resultPath, level, context);
						result = candidate.navigate(clientData, path, resultPath, direction, options, targetIds, element, index, elementId, level, context) & ~0L;
						if (result == globalContext.Visuelembase.cellConstants.resultFound || result == globalContext.Visuelembase.cellConstants.resultFoundInside) {
							if (mode == -1) {
								result = globalContext.Visuelembase.cellConstants.resultFound & ~0L;
							}
							return result;
						}
					}
				}
			}
			if (found != 0) {
				if (mode == -1) {
					result = globalContext.Visuelembase.cellConstants.resultFound & ~0L;
				}
				// The best candidate's path goes into resultPath only after every candidate has
				// been tried.
				resultPath.__MOVE(bestPath, context);
			} else {
				result = globalContext.Visuelembase.cellConstants.resultNotFound & ~0L;
			}
			return result;
		}

		/**
		 * Chooses the search by direction. By id, it looks up targetIds[level] and lets that
		 * element navigate, reporting resultNotNavigable or resultInvalidId when it cannot.
		 * Children asks each navigable element in order and returns resultFound at the first hit,
		 * otherwise the last navigate result, or 0 when none was navigable. Every other direction
		 * goes to findNeighbour.
		 */
		public long findElement(ClientData clientData, IVisualElementIEC[] elements, short[] elementIds, short elementCount, ElementPath path, ElementPath resultPath, long direction, long options,
				short[] targetIds, IVisualElementIEC element, short mode, short parentId, short level, IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			long result = 0L;
			VisualElement2 candidate = null;
			int i = 0;
			int j = 0;
			if (direction == globalContext.Visuelembase.cellConstants.navById) {
				short index = globalContext.Visuelembase.indexOfId(targetIds[level], elementIds, elementCount, context);
				// indexOfId gives 0 for a missing id, so the id at the index is compared again
				// before it is used.
				if (index >= 0 && index < elementCount && elementIds[index] == targetIds[level]) {
					__GenericWrapper wrapper = new __GenericWrapper(candidate);
					boolean navigable = globalContext.Visuelembase.tryGetNavigable(elements[index], wrapper, context);
					VisualElement2 target = (VisualElement2) wrapper.value;
					if (navigable) {
						short elementId = elementIds[index];
						result = target.navigate(clientData, path, resultPath, direction, options, targetIds, element, index, elementId, level, context) & ~0L;
					} else {
						result = globalContext.Visuelembase.cellConstants.resultNotNavigable & ~0L;
					}
				} else {
					result = globalContext.Visuelembase.cellConstants.resultInvalidId & ~0L;
				}
			} else if (direction == globalContext.Visuelembase.cellConstants.navChildren) {
				for (short index = 0; index <= elementCount - 1; index++) {
					__GenericWrapper wrapper = new __GenericWrapper(candidate);
					boolean navigable = globalContext.Visuelembase.tryGetNavigable(elements[index], wrapper, context);
					candidate = (VisualElement2) wrapper.value;
					if (navigable) {
						short elementId = elementIds[index];
						globalContext.Visuelembase.clearPathFrom(resultPath, level, context);
						result = candidate.navigate(clientData, path, resultPath, direction, options, targetIds, element, index, elementId, level, context) & ~0L;
						if (result == globalContext.Visuelembase.cellConstants.resultFound || result == globalContext.Visuelembase.cellConstants.resultFoundInside) {
							return globalContext.Visuelembase.cellConstants.resultFound & ~0L;
						}
					}
				}
			} else {
				result = globalContext.Visuelembase.findNeighbour(clientData, elements, elementIds, elementCount, path, resultPath, direction, options,
						targetIds, element, mode, parentId, level, context) & ~0L;
			}
			return result;
		}

		/**
		 * Asks the element, recursively, for its size info. A null element, or a query that does
		 * not return resultOk, gives 0.
		 */
		public long getElementSize(IVisualElementIEC element, IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			long size = 0L;
			ElementInfo info = new ElementInfo(context);
			if (element == globalContext.Visuelembase.constants.nullElement) {
				return 0L;
			}
			info.recursive = true;
			info.infoType = globalContext.Visuelembase.elementInfoCodes.infoTypeSize;
			if (element.ElementInfo(info, context) == globalContext.Visuelembase.elementInfoCodes.resultOk) {
				size = info.value & ~0L;
			}
			return size;
		}

		/**
		 * Largest size among the first count visualisations.
		 */
		public long getMaxSize(IVisualisationIEC[] visualisations, short count, IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			long maxSize = 0L;
			int i = 0;
			long total = 0L;
			for (short index = 0; index <= count - 1; index++) {
				long size = globalContext.Visuelembase.getElementSize(visualisations[index], context) & ~0L;
				if (size > maxSize) {
					maxSize = size & ~0L;
				}
			}
			return maxSize;
		}

		/**
		 * Sum of the sizes of the first count dialogs; unlike visualisations, which only one at a
		 * time needs, dialog sizes add up.
		 */
		public long getTotalSize(IVisualisationDialogIEC[] dialogs, short count, IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			long maxSize = 0L;
			int i = 0;
			long total = 0L;
			for (short index = 0; index <= count - 1; index++) {
				total = globalContext.Visuelembase.getElementSize(dialogs[index], context) + total & ~0L;
			}
			return total & ~0L;
		}

		/**
		 * Sets requiredSize to the largest visualisation size plus the total of all dialog sizes,
		 * and visualisationSize to the visualisation part alone. The manager and the dialog
		 * manager are refreshed first, so the lists are current. The two lists are created with
		 * the sizes 201 and 101.
		 */
		public boolean calculateRequiredSize(IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			boolean result = false;
			IVisualisationIEC[] visualisations = __ArrayCopy.__CREATE_4(new int[]{201}, context);
			int i = 0;
			Object unusedObject = null;
			IVisualisationDialogIEC[] dialogs = __ArrayCopy.__CREATE_5(new int[]{101}, context);
			int j = 0;
			globalContext.Visuelembase.visuGlobals.visuManager.refresh(context);
			short visualisationCount = globalContext.Visuelembase.visuGlobals.visuManager.getVisualisations(visualisations, globalContext.Visuelembase.visualisationFilters.visualisationFilter,
					context);
			// The visualisation maximum is written first, copied into visualisationSize, and then
			// increased by the dialog total below.
			globalContext.Visuelembase.visuGlobals.requiredSize = __ConversionFunctions.DWORD_TO_DINT(globalContext.Visuelembase.getMaxSize(visualisations,
					visualisationCount, context));
			globalContext.Visuelembase.visuGlobals.visualisationSize = globalContext.Visuelembase.visuGlobals.requiredSize;
			DialogManager dialogManager = globalContext.Visuelembase.visuGlobals.visuManager.getDialogManager(context);
			dialogManager.refresh(context);
			short dialogCount = dialogManager.getDialogs(dialogs, globalContext.Visuelembase.dialogFilters.dialogFilter, context);
			globalContext.Visuelembase.visuGlobals.requiredSize = __ConversionFunctions.DWORD_TO_DINT(globalContext.Visuelembase.getTotalSize(dialogs,
					dialogCount, context)) + globalContext.Visuelembase.visuGlobals.requiredSize;
			return result;
		}

		/**
		 * Does nothing and returns false.
		 */
		public boolean clearClientData(IGlobalContext context) {
			boolean result = false;
			ClientData clientData = null;
			int i = 0;
			int j = 0;
			return result;
		}

		/**
		 * Bounds of the primitive's points, computed on a deep copy. The first point seeds both
		 * corners as they are; each later point at or past the current maximum pushes bottomRight
		 * one past its own coordinate. Example: (2,3) then (5,1) give (2,1)-(6,3). With no points
		 * a default Rectangle comes back.
		 */
		public Rectangle getBoundingBox(DrawPrimitive primitive, IGlobalContext context) {
			DrawPrimitive primitiveCopy = (DrawPrimitive) primitive.__getDeepCopy(context);
			Rectangle bounds = new Rectangle(context);
			int i = 0;
			if (primitiveCopy.pointCount > 0) {
				bounds.topLeft.x = primitiveCopy.points[0].x;
				bounds.topLeft.y = primitiveCopy.points[0].y;
				bounds.bottomRight.x = primitiveCopy.points[0].x;
				bounds.bottomRight.y = primitiveCopy.points[0].y;
				for (short index = 1; index <= primitiveCopy.pointCount - 1; index++) {
					if (primitiveCopy.points[index].x < bounds.topLeft.x) {
						bounds.topLeft.x = primitiveCopy.points[index].x;
					}
					if (primitiveCopy.points[index].x >= bounds.bottomRight.x) {
						bounds.bottomRight.x = (short) (primitiveCopy.points[index].x + 1);
					}
					if (primitiveCopy.points[index].y < bounds.topLeft.y) {
						bounds.topLeft.y = primitiveCopy.points[index].y;
					}
					if (primitiveCopy.points[index].y >= bounds.bottomRight.y) {
						bounds.bottomRight.y = (short) (primitiveCopy.points[index].y + 1);
					}
				}
			}
			return bounds;
		}

		/**
		 * Grows each side by lineWidth / 2 + 1; a negative width leaves the rectangle unchanged.
		 * Example: width 3 gives a margin of 2, so (10,10)-(20,20) becomes (8,8)-(22,22). Returns
		 * false.
		 */
		public boolean inflate(Rectangle rectangle, short lineWidth, IGlobalContext context) {
			boolean result = false;
			int i = 0;
			if (lineWidth < 0) {
				return result;
			}
			short margin = (short) (lineWidth / 2 + 1);
			rectangle.topLeft.x = (short) (rectangle.topLeft.x - margin);
			rectangle.topLeft.y = (short) (rectangle.topLeft.y - margin);
			rectangle.bottomRight.x = (short) (rectangle.bottomRight.x + margin);
			rectangle.bottomRight.y = (short) (rectangle.bottomRight.y + margin);
			return result;
		}

		/* Splits a comma separated list into element ids */
		public long parseIdList(__IecString text, short[] ids, IGlobalContext context) {
			// Fills ids from a comma separated list, converting each token with STRING_TO_INT, and
			// stops after the last token or after maxPathIndex entries. An empty text returns
			// resultInvalidId; otherwise the result is 0. ids must hold at least maxPathIndex
			// entries.
			__GlobalContext globalContext = (__GlobalContext) context;
			__IecString textCopy = text.__getDeepCopy();
			long result = 0L;
			Tokenizer tokenizer = new Tokenizer(context);
			int i = 0;
			boolean finished = false;
			short index = 0;
			__IecString token = new __IecString();
			if (globalContext.Stringutils.length(textCopy.value, context) <= 0) {
				return globalContext.Visuelembase.cellConstants.resultInvalidId & ~0L;
			}
			tokenizer.Initialize(textCopy, new __IecString(1, ","), context);
			// finished is read after the token is stored, so the last token is still converted.
			for (; index < globalContext.Visuelembase.cellConstants.maxPathIndex && !finished; index++) {
				BooleanWrapper finishedWrapper = new BooleanWrapper(false);
				IntWrapper lengthWrapper = new IntWrapper(0);
				__IecString nextToken = tokenizer.nextToken(finishedWrapper, lengthWrapper, new IntWrapper(0), context);
				finished = finishedWrapper.value;
				int length = lengthWrapper.value;
				token.__MOVE(nextToken);
				ids[index] = __ConversionFunctions.STRING_TO_INT(token);
			}
			return result;
		}

		/* Dialogs are asked first, then the current visualisation is searched */
		public long navigateFocus(ClientData clientData, ElementPath path, ElementPath resultPath, long direction, long options, short[] targetIds, IVisualElementIEC element,
				IGlobalContext context) {
			// Dialogs get the first chance. If a dialog finds the target, its path becomes the
			// client's focus path; if the dialog search is aborted, that result is returned as it
			// is. Otherwise the elements and ids of the current visualisation are searched from
			// level 0 with findElement, and a found path becomes the focus path together with this
			// visualisation. For drawing clients the search runs between beginUpdate and endUpdate
			// of the painter.
			__GlobalContext globalContext = (__GlobalContext) context;
			long result = 0L;
			Object unusedObject = null;
			IVisualElementIEC[] unusedElements = null;
			short[] unusedIds = null;
			int i = 0;
			Object unusedObject2 = null;
			long dialogResult = globalContext.Visuelembase.visuGlobals.visuManager.getDialogManager(context).navigate(clientData, path, resultPath, direction, options, targetIds, element, context)
					& ~0L;
			if (dialogResult == globalContext.Visuelembase.cellConstants.resultFound) {
				// The new path's source bounds remember the bounds the focus came from.
				resultPath.sourceBounds = (Rectangle) path.bounds.__getDeepCopy(context);
				clientData.focus.currentPath.__MOVE(resultPath, context);
				clientData.focus.currentPath.valid = true;
				return dialogResult;
			}
			if (dialogResult == globalContext.Visuelembase.cellConstants.resultAborted) {
				return dialogResult;
			}
			// Searched only after the dialogs declined, with neither found nor aborted.
			IVisualisationIEC visualisation = globalContext.Visuelembase.visuGlobals.visuManager.getVisualisation(clientData, context);
			if (clientData.drawing) {
				// beginUpdate and endUpdate use the same size and paint context, so each begin has
				// its matching end.
				clientData.canvas.painter.beginUpdate((Point) visualisation.GetSize(context), clientData.paintContext, false, false, false, null, context);
			}
			ElementPath currentPath = clientData.focus.currentPath;
			ShortWrapper countWrapper = new ShortWrapper((short) 0);
			IVisualElementIEC[] elementArray = visualisation.GetElementArray(countWrapper, context);
			short elementCount = countWrapper.value;
			IVisualElementIEC[] elements = elementArray;
			ShortWrapper idCountWrapper = new ShortWrapper((short) 0);
			short[] idArray = visualisation.GetElementIdArray(idCountWrapper, context);
			short idCount = idCountWrapper.value;
			short[] elementIds = idArray;
			// idCount bounds the search over both arrays; parentId and mode are passed as
			// invalidId.
			result = globalContext.Visuelembase.findElement(clientData, elements, elementIds, idCount, currentPath, resultPath, direction, options,
					targetIds, element, globalContext.Visuelembase.cellConstants.invalidId, globalContext.Visuelembase.cellConstants.invalidId, (short) 0, context)
					& ~0L;
			if (result == globalContext.Visuelembase.cellConstants.resultFound) {
				resultPath.sourceBounds = (Rectangle) currentPath.bounds.__getDeepCopy(context);
				clientData.focus.currentPath.__MOVE(resultPath, context);
				clientData.focus.currentPath.visualisation = visualisation;
				clientData.focus.currentPath.valid = true;
			}
			if (clientData.drawing) {
				clientData.canvas.painter.endUpdate((Point) visualisation.GetSize(context), clientData.paintContext, false, false, false, null, context);
			}
			return result;
		}

		/* Packs x into the high and y into the low word of the event parameter */
		public boolean setEventPosition(Point point, VisuEvent event, IGlobalContext context) {
			// param2 is cleared. Example: (100,50) gives 0x00640032, which unpackPoint turns back
			// into the same point.
			Point position = (Point) point.__getDeepCopy(context);
			boolean result = false;
			event.param1 = (__ConversionFunctions.INT_TO_DWORD(position.x) << 16) + __ConversionFunctions.INT_TO_DWORD(position.y) & ~0L;
			event.param2 = 0L;
			return result;
		}

		/**
		 * Maps the Style setting to an index from 0 to 7, in the order STYLE1_XP to
		 * STYLE8_GRADIENT6_DOUBLELINEAR2. An unset setting defaults to STYLE1_XP, and an unknown
		 * text also gives 0.
		 */
		public short getStyle(IGlobalContext context) {
			__GlobalContext globalContext = (__GlobalContext) context;
			int i = 0;
			__IecString unusedStyle = null;
			__IecString defaultStyle = new __IecString();
			defaultStyle.__MOVE(__GlobalContext.__lit4);
			__IecString style = new __IecString(globalContext.Visuelembase.visuGlobals.settings.GetString("Style", defaultStyle.GetString(),
					null, context));
			int styleIndex;
			// Texts are compared exactly, so a different case does not match and gives 0.
			if (style.equals("STYLE1_XP")) {
				styleIndex = 0;
			} else if (style.equals("STYLE2_W7")) {
				styleIndex = 1;
			} else if (style.equals("STYLE3_GRADIENT1_LINEAR1")) {
				styleIndex = 2;
			} else if (style.equals("STYLE4_GRADIENT2_LINEAR2")) {
				styleIndex = 3;
			} else if (style.equals("STYLE5_GRADIENT3_AXIAL1")) {
				styleIndex = 4;
			} else if (style.equals("STYLE6_GRADIENT4_AXIAL2")) {
				styleIndex = 5;
			} else if (style.equals("STYLE7_GRADIENT5_DOUBLELINEAR1")) {
				styleIndex = 6;
			} else if (style.equals("STYLE8_GRADIENT6_DOUBLELINEAR2")) {
				styleIndex = 7;
			} else {
				styleIndex = 0;
			}
			return (short) styleIndex;
		}

		/**
		 * Fills the four corners clockwise from the top left: 0 top-left, 1 top-right, 2
		 * bottom-right, 3 bottom-left. Points 0 and 2 are replaced by copies while 1 and 3 are
		 * changed in place, so the polygon's points array must already hold four points. Returns
		 * false.
		 */
		public boolean toPolygon(Point topLeft, Point bottomRight, Polygon polygon, IGlobalContext context) {
			Point first = (Point) topLeft.__getDeepCopy(context);
			Point second = (Point) bottomRight.__getDeepCopy(context);
			boolean result = false;
			polygon.points[0] = (Point) first.__getDeepCopy(context);
			polygon.points[2] = (Point) second.__getDeepCopy(context);
			polygon.points[1].x = second.x;
			polygon.points[1].y = first.y;
			polygon.points[3].x = first.x;
			polygon.points[3].y = second.y;
			return result;
		}

    // METHOD testElementHit : BOOL
    public boolean testElementHit( ElementBounds bounds, Polygon hitPolygon,  IGlobalContext __context ) {
      // Builds the polygon of the pixels the bounds cover, from (x, y) to (x + width - 1, y +
      // height - 1). Example: x 10 and width 5 cover x 10 to 14. Returns false.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      boolean result = false;
      ElementBounds tempBounds;
      Point startPoint;
      Point endPoint;

      tempBounds = (ElementBounds) bounds .__getDeepCopy(__context);
      startPoint = new Point(__context);
      endPoint = new Point(__context);

      startPoint.x = tempBounds.x;
      startPoint.y = tempBounds.y;
      endPoint.x = (short)(tempBounds.x + tempBounds.width - 1);
      endPoint.y = (short)(tempBounds.y + tempBounds.height - 1);

      __curGlobalContext.Visuelembase.buildRectangle( startPoint, endPoint, hitPolygon,  __context );
      return result;
    }

    // METHOD shrinkQuad : BOOL
    public boolean shrinkQuad( Polygon quadPoints, short shrinkAmount,  IGlobalContext __context ) {
      // Moves each corner of a quad in toPolygon order outward by shrinkAmount / 2 + 1, so the
      // quad grows the same way inflate grows a rectangle. A negative amount changes nothing.
      // Example: 4 moves every corner out by 3. Returns false.
      boolean result = false;
      short effectiveShrink;

      if (shrinkAmount < 0) {
        return result;
      }

      effectiveShrink = (short)((shrinkAmount / 2) + 1);

      quadPoints.points[0].x = (short)(quadPoints.points[0].x - effectiveShrink);
      quadPoints.points[0].y = (short)(quadPoints.points[0].y - effectiveShrink);
      quadPoints.points[1].x = (short)(quadPoints.points[1].x + effectiveShrink);
      quadPoints.points[1].y = (short)(quadPoints.points[1].y - effectiveShrink);
      quadPoints.points[2].x = (short)(quadPoints.points[2].x + effectiveShrink);
      quadPoints.points[2].y = (short)(quadPoints.points[2].y + effectiveShrink);
      quadPoints.points[3].x = (short)(quadPoints.points[3].x - effectiveShrink);
      quadPoints.points[3].y = (short)(quadPoints.points[3].y + effectiveShrink);

      return result;
    }

    // METHOD moveQuad : BOOL
    public boolean moveQuad( Polygon quadPoints, short top, short left, short bottom, short right,  IGlobalContext __context ) {
      // Moves the sides inward: left and top are added to the left and top corners, right and
      // bottom subtracted from the right and bottom corners. Returns false only for the
      // emptyPolygon constant, true otherwise.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;

      if (quadPoints == __curGlobalContext.Visuelembase.common.emptyPolygon) {
        return false;
      }

      quadPoints.points[0].x = (short)(quadPoints.points[0].x + left);
      quadPoints.points[0].y = (short)(quadPoints.points[0].y + top);
      quadPoints.points[1].x = (short)(quadPoints.points[1].x - right);
      quadPoints.points[1].y = (short)(quadPoints.points[1].y + top);
      quadPoints.points[2].x = (short)(quadPoints.points[2].x - right);
      quadPoints.points[2].y = (short)(quadPoints.points[2].y - bottom);
      quadPoints.points[3].x = (short)(quadPoints.points[3].x + left);
      quadPoints.points[3].y = (short)(quadPoints.points[3].y - bottom);

      return true;
    }

    // METHOD Visu_FctWriteValueIfValidConverted : INT
    public short Visu_FctWriteValueIfValidConverted( String value, IVisuOnlineVariable variable, IVisu_InputChecks fctPtrInterface,  IGlobalContext __context ) {
      // Writes the value to the variable through the visualisation instance, after the given input
      // checks; the result code comes from there.
      return ((__GlobalContext) __context).__theglobalvisualizationinstance__.Visu_FctWriteValueIfValidConverted(value,variable,fctPtrInterface);
    }

    // METHOD interpolatePoint : Point
    public Point interpolatePoint( Point startPoint, Point endPoint, short t,  IGlobalContext __context ) {
      // Point at t steps of elementFrame.steps from the end back toward the start: t = 0 gives
      // endPoint and t = steps gives startPoint. Example: start (0,0), end (10,20), 10 steps and t
      // = 3 give (7,14). steps must not be 0.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      Point result = new Point(__context);
      Point tempStart;
      Point tempEnd;

      tempStart = (Point) startPoint .__getDeepCopy(__context);
      tempEnd = (Point) endPoint .__getDeepCopy(__context);

      result.x = (short)(tempEnd.x + ((t * (tempStart.x - tempEnd.x)) / __curGlobalContext.Visuelembase.elementFrame.steps));
      result.y = (short)(tempEnd.y + ((t * (tempStart.y - tempEnd.y)) / __curGlobalContext.Visuelembase.elementFrame.steps));

      return result;
    }

    // METHOD angleToRadians : REAL
    public float angleToRadians( short angle,  IGlobalContext __context ) {
      // Returns angle / 180 multiplied by navJump.scale; rotatePoint feeds the result to cos and
      // sin.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      float result = 0.0f;

      result = (float)((angle / 180.0) * __curGlobalContext.Visuelembase.navJump.scale);
      return result;
    }

    // METHOD rotatePoint : Point
    public Point rotatePoint( Point p, Point center, short angle,  IGlobalContext __context ) {
      // Rotates p around center by the angle with the usual rotation matrix, rounding each rotated
      // offset through REAL_TO_INT before adding the centre. Copies of both points are used, so p
      // and center stay unchanged.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      Point result = new Point(__context);
      float radians;
      float cosVal;
      float sinVal;
      short offsetX;
      short offsetY;
      Point tempP;
      Point tempCenter;

      tempP = (Point) p .__getDeepCopy(__context);
      tempCenter = (Point) center .__getDeepCopy(__context);

      radians = __curGlobalContext.Visuelembase.angleToRadians( angle,  __context );
      cosVal = (float)Math.cos(radians);
      sinVal = (float)Math.sin(radians);

      offsetX = (short)(tempP.x - tempCenter.x);
      offsetY = (short)(tempP.y - tempCenter.y);

      // New x = cx + cos*dx - sin*dy and new y = cy + cos*dy + sin*dx; the short casts wrap
      // results outside 16 bits.
      result.x = (short)(tempCenter.x + __ConversionFunctions.REAL_TO_INT((cosVal * offsetX) - (sinVal * offsetY)));
      result.y = (short)(tempCenter.y + __ConversionFunctions.REAL_TO_INT((cosVal * offsetY) + (sinVal * offsetX)));

      return result;
    }

    // METHOD subtractPoints : Point
    public Point subtractPoints( Point p1, Point p2,  IGlobalContext __context ) {
      // Component-wise difference of copies, wrapped to 16 bits.
      Point result = new Point(__context);
      Point tmpP1;
      Point tmpP2;

      tmpP1 = (Point) p1 .__getDeepCopy(__context);
      tmpP2 = (Point) p2 .__getDeepCopy(__context);

      result.x = (short)(tmpP1.x - tmpP2.x);
      result.y = (short)(tmpP1.y - tmpP2.y);

      return result;
    }

    // METHOD addPoints : Point
    public Point addPoints( Point p1, Point p2,  IGlobalContext __context ) {
      // Component-wise sum of copies, wrapped to 16 bits.
      Point result = new Point(__context);
      Point tmpP1;
      Point tmpP2;

      tmpP1 = (Point) p1 .__getDeepCopy(__context);
      tmpP2 = (Point) p2 .__getDeepCopy(__context);

      result.x = (short)(tmpP1.x + tmpP2.x);
      result.y = (short)(tmpP1.y + tmpP2.y);

      return result;
    }

    // METHOD matchesHandle : BOOL
    public boolean matchesHandle( VisuEvent event,  IGlobalContext __context ) {
      // True when the event's element kind equals visuHandler.code.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      int tmp = 0;

      tmp = (event.elementKind == __curGlobalContext.Cmpvisuhandler.visuHandler.code)?1:0;
      return tmp != 0;
    }

    // METHOD hashString
    public long hashString( char[] charArray, int stride,  IGlobalContext __context ) {
      // Java String hash of the whole char array, terminator and anything after it included, or 0
      // for null.
      long hash = 0L;

      if (null != charArray) {
        hash = new String(charArray).hashCode();
      }

      return hash;
    }

    // METHOD containsTypeMarker : BOOL
    public boolean containsTypeMarker( char[] text,  IGlobalContext __context ) {
      // True when "%t[" occurs in the text at a 1-based position above 0, ignoring case;
      // findStringIgnoreCase returns 0 for no match and -1 for a null array.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      __IecString typeMarker;
      __IecString searchText;

      typeMarker = new __IecString(3, "%t[");

      searchText = new __IecString(text);

      if (__curGlobalContext.Stringutils.findStringIgnoreCase(searchText.value,typeMarker.value,0,__context) > 0) {
        return true;
      }

      return false;
    }

    // METHOD currentTimeHash
    public long currentTimeHash( IGlobalContext __context ) {
      // Hash of the current time as java.util.Date computes it; it changes whenever the
      // millisecond time has moved on.
      return new Date().hashCode();
    }

    // METHOD computeChecksum
    public long computeChecksum( ColorSetting colorPolygon, ElementText textElement,  IGlobalContext __context ) {
      // With a non-empty text list, the text's hash is added to a zero checksum through
      // VisuFctAddChecksum. A text holding a %t[ marker takes the current time hash instead, so
      // its checksum changes whenever the time does.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      long dynamicChecksum = 0L;
      long payloadHash = 0L;

      if (colorPolygon != __curGlobalContext.Visuelembase.common.emptyPolygon && __IecString.__LEN(colorPolygon.textList)>0) {
        // The stride argument is the text length times colorTable.stride.
        payloadHash = __curGlobalContext.Visuelembase.hashString(textElement.text,__curGlobalContext.Visuelembase.findStringIndex(textElement.text,__context)*__curGlobalContext.Visuelembase.colorTable.stride,__context);
        dynamicChecksum = __curGlobalContext.Visuelembase.VisuFctAddChecksum( dynamicChecksum,  payloadHash,  __context );
      }

      // Tested after the hash step, so the time hash replaces any value computed above.
      if (__curGlobalContext.Visuelembase.containsTypeMarker(textElement.text,__context)) {
        dynamicChecksum = __curGlobalContext.Visuelembase.currentTimeHash( __context );
      }

      return dynamicChecksum;
    }

    // METHOD hasFlagBit0 : BOOL
    public boolean hasFlagBit0( long flags,  IGlobalContext __context ) {
      // True when bit 0 is set.
      int tmp = 0;
      tmp = ((flags & 1) != 0)?1:0;
      return tmp != 0;
    }

    // METHOD hasFlagBit1 : BOOL
    public boolean hasFlagBit1( long flags,  IGlobalContext __context ) {
      // True when bit 1 is set.
      int tmp = 0;
      tmp = ((flags & 2) != 0)?1:0;
      return tmp != 0;
    }

    // METHOD matchesFlagState : BOOL
    public boolean matchesFlagState( long flags, boolean expectedValue,  IGlobalContext __context ) {
      // True when bit 0 is set and expectedValue is true, or when bit 1 is set and expectedValue
      // is false. Example: flags 2 match false, flags 1 match true, flags 3 match both and flags 0
      // match neither.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      int bit0Set = 0;
      int bit1Set = 0;
      int result = 0;

      bit0Set = (__curGlobalContext.Visuelembase.hasFlagBit0( flags,  __context )?1:0);
      bit1Set = (__curGlobalContext.Visuelembase.hasFlagBit1( flags,  __context )?1:0);

      result = ((bit0Set != 0) && ((bit0Set != 0) == expectedValue))?1:0;
      if (result == 0) {
        result = ((bit1Set != 0) && ((bit1Set != 0) == (!expectedValue)))?1:0;
      }

      return result != 0;
    }

    // METHOD fillCurrentDateTime
    public void fillCurrentDateTime( AlarmTimeInfo info,  IGlobalContext __context ) {
      // Fills the info with the current local time from GregorianCalendar; the month is made
      // 1-based by adding 1.
      GregorianCalendar cal = new GregorianCalendar();

      info.year = cal.get(GregorianCalendar.YEAR);
      info.month = cal.get(GregorianCalendar.MONTH) + 1;
      info.day = cal.get(GregorianCalendar.DAY_OF_MONTH);

      info.hour = cal.get(GregorianCalendar.HOUR_OF_DAY);
      info.minute = cal.get(GregorianCalendar.MINUTE);
      info.second = cal.get(GregorianCalendar.SECOND);
      info.milliseconds = cal.get(GregorianCalendar.MILLISECOND);

      // dayOfWeek takes the Calendar value, 1 for Sunday through 7 for Saturday.
      int dow = cal.get(GregorianCalendar.DAY_OF_WEEK);
      if (0 == dow) {
        dow = 7;
      }
      info.dayOfWeek = dow;
      info.dayOfYear = cal.get(GregorianCalendar.DAY_OF_YEAR);
    }

    // METHOD readStringValue : char[]
    public char[] readStringValue( char[] rawTimeString,  IGlobalContext __context ) {
      // Lets a TextFormatter parse the text and returns the value it produces from position 0.
      char[] result = null;
      TextFormatter timeValue;
      short position = 0;

      timeValue = new TextFormatter(__context);
      timeValue.Initialize(rawTimeString,__context);

      result = timeValue.getValue(new ShortWrapper(position), __context);
      return result;
    }

    // METHOD getDisplayText : char[]
    public char[] getDisplayText( ActionHandler visualElement, ElementText textElement,  IGlobalContext __context ) {
      // With the colour table enabled and a %t[ marker in the text, the formatted time value is
      // returned. Otherwise, given a handler, the text is set into it with the fallback format and
      // the size limit as flags, the handler runs, and the text it produced is returned while the
      // ElementText gets its original array back. Without a handler the text is returned as it is.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      char[] resultText = null;
      char[] originalText;
      ElementText tempText;

      if (__curGlobalContext.Visuelembase.colorTable.enabled && __curGlobalContext.Visuelembase.containsTypeMarker(textElement.text,__context)) {
        return __curGlobalContext.Visuelembase.readStringValue(textElement.text,__context);
      }

      if (visualElement != __curGlobalContext.Visuelembase.common.emptyPolygon) {
        originalText = textElement.text;

        // The handler receives the caller's ElementText object itself, and its format and flags
        // are overwritten for this call.
        visualElement.text = textElement;
        visualElement.format = __curGlobalContext.Visuelembase.colorTable.fallbackText;
        // Only the low 16 bits of sizeLimit go in as format flags.
        visualElement.formatFlags = __curGlobalContext.Visuelembase.common.sizeLimit & 0x0000FFFFL;

        visualElement.execute( __context );

        tempText = visualElement.text;

        resultText = tempText.text;

        // Restores the original array in the shared ElementText, so the next call starts from the
        // unformatted text.
        if (tempText.text != originalText) {
          tempText.text = originalText;
        }
      } else {
        resultText = textElement.text;
      }

      return resultText;
    }

    // METHOD getBoundingBox : Rectangle
    public Rectangle getBoundingBox( Polygon polygon,  IGlobalContext __context ) {
      // Bounds of exactly four points of a deep copy, with bottomRight on the largest coordinates
      // themselves. The polygon must hold four points, whatever its count says.
      Rectangle result = new Rectangle(__context);
      Polygon tempPolygon;
      short i=0;

      tempPolygon = (Polygon) polygon .__getDeepCopy(__context);

      result.topLeft.x = tempPolygon.points[0].x;
      result.topLeft.y = tempPolygon.points[0].y;
      result.bottomRight.x = tempPolygon.points[0].x;
      result.bottomRight.y = tempPolygon.points[0].y;

      for (i = 1; i <= 3; i++) {
        if (tempPolygon.points[i].x < result.topLeft.x) {
          result.topLeft.x = tempPolygon.points[i].x;
        }
        if (tempPolygon.points[i].x >= result.bottomRight.x) {
          result.bottomRight.x = tempPolygon.points[i].x;
        }
        if (tempPolygon.points[i].y < result.topLeft.y) {
            result.topLeft.y = tempPolygon.points[i].y;
        }
        if (tempPolygon.points[i].y >= result.bottomRight.y) {
          result.bottomRight.y = tempPolygon.points[i].y;
        }
      }

      return result;
    }

    // METHOD reportStatus : BOOL
    public boolean reportStatus( __IecString str1Arg, __IecString str2Arg, __IecString str3Arg, __IecString str4Arg, long long1, IGlobalContext __cCtx )  {
      // Logs str1 + str2 + str3 + str4 with long1 as the log class, through processPair; returns
      // false.
      __GlobalContext __curGlobalContext = (__GlobalContext) __cCtx;
      boolean result = false;
      __IecString str1 = null;
      __IecString str2 = null;
      __IecString str3 = null;
      __IecString str4 = null;
      str1 = str1Arg .__getDeepCopy();
      str2 = str2Arg .__getDeepCopy();
      str3 = str3Arg .__getDeepCopy();
      str4 = str4Arg .__getDeepCopy();

      __curGlobalContext.Visuelembase.processPair(__IecString.__CONCAT(str1,str2),__IecString.__CONCAT(str3,str4),long1,__cCtx);
      return result;
    }

    // METHOD checkIndexAccess : BOOL
    public boolean checkIndexAccess( int clientIndex, int maxIndex,  IGlobalContext __context ) {
      // True for an index below maxIndex. Otherwise the index and the maximum are logged and false
      // is returned. Example: index 5 with maximum 5 is refused.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      boolean result = false;

      if (clientIndex >= maxIndex) {
        __curGlobalContext.Visuelembase.reportStatus(
            new __IecString(81, "Visu_FctCheckElemIndexAccess: Try to access a not allowed cliententry, access to "),
            __ConversionFunctions.DINT_TO_STRING(clientIndex),
            new __IecString(11, "max index: "),
            __ConversionFunctions.DINT_TO_STRING(maxIndex),
            __curGlobalContext.Cmplog.logFlags.name,
            __context);
        return result;
      }
      return true;
    }

    // METHOD rotateQuadPoints : BOOL
    public boolean rotateQuadPoints( Polygon quadPoints, short angle, Point center,  IGlobalContext __context ) {
      // Replaces each of the four corners with its rotation around a copy of the centre; returns
      // false.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      boolean result = false;
      Point tempCenter;
      short i = 0;

      tempCenter = (Point) center .__getDeepCopy(__context);

      for (i = 0; i <= 3; i++) {
        quadPoints.points[i] = __curGlobalContext.Visuelembase.rotatePoint( quadPoints.points[i],  tempCenter, angle,  __context );
      }

      return result;
    }

    // METHOD intersectRects : Rectangle
    public Rectangle intersectRects( Rectangle rect1, Rectangle rect2,  IGlobalContext __context ) {
      // Overlap of two rectangles; when they do not overlap, the result is all zeros. Touching
      // rectangles give a zero-width result, since only top-left beyond bottom-right counts as
      // empty. Example: (0,0)-(10,10) and (5,5)-(20,20) give (5,5)-(10,10).
      Rectangle result = new Rectangle(__context);

      result.topLeft.y = (short)(Math.max(rect1.topLeft.y,rect2.topLeft.y));
      result.bottomRight.y = (short)(Math.min(rect1.bottomRight.y,rect2.bottomRight.y));
      result.topLeft.x = (short)(Math.max(rect1.topLeft.x,rect2.topLeft.x));
      result.bottomRight.x = (short)(Math.min(rect1.bottomRight.x,rect2.bottomRight.x));

      if (result.topLeft.y > result.bottomRight.y || result.topLeft.x > result.bottomRight.x) {
        result.topLeft.x = 0;
        result.topLeft.y = 0;
        result.bottomRight.x = 0;
        result.bottomRight.y = 0;
      }

      return result;
    }

    // METHOD rectsEqual : BOOL
    public boolean rectsEqual( Rectangle rect1, Rectangle rect2,  IGlobalContext __context ) {
      // Same test as rectEquals.
      int tmp = 0;
      tmp = (rect1.bottomRight.x == rect2.bottomRight.x && rect1.bottomRight.y == rect2.bottomRight.y && rect1.topLeft.x == rect2.topLeft.x && rect1.topLeft.y == rect2.topLeft.y)?1:0;
      return tmp != 0;
    }

    // METHOD convertIfEnabled : char[]
    public char[] convertIfEnabled( ActionHandler visualElement, char[] rawMask,  IGlobalContext __context ) {
      // Returns the mask unchanged when there is no handler or when the handler's flags lack
      // elementFrame.enabledMask. Otherwise the mask is resolved through convertForElement, that
      // is through getTooltipText and the handler.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      char[] result = null;
      int skipFlag = 0;

      if (visualElement == __curGlobalContext.Visuelembase.common.emptyPolygon) {
        skipFlag = 1;
      } else if ((visualElement.flags & __curGlobalContext.Visuelembase.elementFrame.enabledMask) == 0) {
        skipFlag = 1;
      }

      if (skipFlag!=0) {
        result = rawMask;
      } else {
        result = convertForElement(visualElement,rawMask,__context);
      }
      return result;
    }

    // METHOD copyPayload : INT
    public short copyPayload( ElementInfo elementInfo, ElementBounds boundsOut,  IGlobalContext __context ) {
      // For a copy request with value 0, the bounds held in __param1 are moved into boundsOut and
      // 0 is returned; anything else returns errorResultCode. In that case __param1 must hold an
      // ElementBounds.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      short result = 0;

      if (elementInfo.infoType == __curGlobalContext.Visuelembase.elementInfoCodes.copyCode && elementInfo.value == 0L) {
        boundsOut .__MOVE((ElementBounds)elementInfo.__param1, __context);

        result = (short)0;
      } else {
        result = __curGlobalContext.Visuelembase.elementInfoCodes.errorResultCode;
      }

      return result;
    }

    // METHOD convertValueForType : INT
    public short convertValueForType( ElementInfo elementInfo, boolean isIncreasing, boolean isAbortTimeout, boolean isEmptyLeftover, IntWrapper outValue, ElementBounds payloadBounds,  IGlobalContext __context ) {
      // Answers the element info queries that every element handles alike. setTrue sets value 1.
      // setFlags builds the value from isIncreasing (bit 0) and isAbortTimeout (bit 1). check
      // returns 0 only when isEmptyLeftover is set and the other two are not. toInt copies the
      // value into outValue, copy goes to copyPayload, and unknown gives errorCode. Other types
      // return defaultCode. Example: setFlags with both flags set gives value 3.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      short result = 0;
      result = __curGlobalContext.Visuelembase.elementInfoCodes.defaultCode;

      if (elementInfo.infoType == __curGlobalContext.Visuelembase.elementInfoCodes.setTrueCode) {
        result = __curGlobalContext.Visuelembase.elementInfoCodes.okCode;
        elementInfo.value = 1L;

      } else if (elementInfo.infoType == __curGlobalContext.Visuelembase.elementInfoCodes.setFlagsCode) {
        result = __curGlobalContext.Visuelembase.elementInfoCodes.okCode;
        elementInfo.value = 0L;

        if (isIncreasing) {
          elementInfo.value = __BitAccess.setBit(elementInfo.value,0,1);
        }
        if (isAbortTimeout) {
          elementInfo.value = __BitAccess.setBit(elementInfo.value,1,1);
        }

      } else if (elementInfo.infoType == __curGlobalContext.Visuelembase.elementInfoCodes.checkCode) {
        // check answers 1 in every other combination, including when isEmptyLeftover is clear.
        if (isEmptyLeftover && !isIncreasing && !isAbortTimeout) {
          result = 0;
        } else {
          result = 1;
        }

      } else if (elementInfo.infoType == __curGlobalContext.Visuelembase.elementInfoCodes.toIntCode) {
        // DWORD_TO_DINT reads values above the 31-bit range as negative numbers.
        outValue.value = __ConversionFunctions.DWORD_TO_DINT(elementInfo.value);
        result = __curGlobalContext.Visuelembase.elementInfoCodes.okCode;

      } else if (elementInfo.infoType == __curGlobalContext.Visuelembase.elementInfoCodes.copyCode) {
        result = __curGlobalContext.Visuelembase.copyPayload( elementInfo, payloadBounds,  __context );

      } else if (elementInfo.infoType == __curGlobalContext.Visuelembase.elementInfoCodes.unknownCode) {
        result = __curGlobalContext.Visuelembase.elementInfoCodes.errorCode;
      }
      return result;
    }

    // METHOD isPointInPolygon : BOOL
    // Ray casting: counts the polygon edges crossed to the right of the test point.
    public boolean isPointInPolygon( Point testPoint, Polygon polygon,  IGlobalContext __context ) {
      // A point on an edge or vertex counts as outside. The walk starts from the last point, and
      // side tracks a run of vertices lying on the test point's horizontal line to its right, so
      // such a run is counted once, by whether the edges around it cross. An odd number of
      // crossings means inside. Example: the square (0,0), (10,0), (10,10), (0,10) and the point
      // (5,5) give one crossing, inside.
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      boolean result = false;
      Point p;
      Point startPt;
      Point endPt;
      int startI = 0;
      int endI = 0;
      short crossings = 0;
      int i = 0;
      int side = 0;
      int onSegment = 0;

      p = (Point) testPoint .__getDeepCopy(__context);
      startPt = new Point(__context);
      endPt = new Point(__context);

      if (polygon == __curGlobalContext.Visuelembase.common.emptyPolygon) {
        return false;
      }
      // An emptyPolygon constant, a null points array and zero points all give false.
      if (polygon.count > 0) {
        if (polygon.points == __curGlobalContext.Visuelembase.common.emptyPolygon) {
          return false;
        }
        startPt = (Point) polygon.points[polygon.count - 1] .__getDeepCopy(__context);
        startI = startPt.x;
        for (i = 0; i <= polygon.count - 1; i++) {
          endPt = (Point) polygon.points[i] .__getDeepCopy(__context);
           if (side == 0) {
            // A vertex on the test line to the right starts a horizontal run; a vertex exactly at
            // the point means the point lies on the boundary.
            if (endPt.y == p.y && endPt.x >= p.x) {
              if (endPt.x == p.x) {
                return false;
              }
              side = 1;
            } else {
              // The edge spans the test line when exactly one of its ends lies above it.
              if ((startPt.y < p.y) == (p.y < endPt.y)) {
                if (p.x < (short)(Math.min(startPt.x,endPt.x))) {
                  crossings++;
                } else if (p.x <= (short)(Math.max(startPt.x,endPt.x))) {
                  endI = startPt.x;
                  if (endPt.y == startPt.y && p.x < endI) {
                    crossings++;
                  } else {
                    onSegment = endPt.y - startPt.y;
                    if (onSegment == 0) {
                      return false;
                    }
                    // The x of the edge at the point's height. A point left of it counts a
                    // crossing; a point on it is on the edge and outside.
                    endI = (short)((((endPt.x - startPt.x) * (p.y - startPt.y)) / onSegment) + startPt.x);
                    if (p.x < endI) {
                      crossings++;
                    } else if (endI == p.x) {
                      return false;
                    }
                  }
                }
              }
              side = 0;
              startPt = (Point) endPt .__getDeepCopy(__context);
            }
          } else {
            // Inside a run on the test line: reaching or passing the point's x along the line puts
            // the point on the boundary.
            if (endPt.y == p.y) {
              if (((startI < p.x) == (p.x < endPt.x)) || endPt.x == p.x) {
                return false;
              }
            } else {
              // The run ends at an edge leaving the line; it counts as a crossing when it leaves
              // to the side opposite the one it came from.
              if ((startPt.y < p.y) == (p.y < endPt.y))  {
                crossings++;
              }
              side = 0;
              startPt = (Point) endPt .__getDeepCopy(__context);
            }
          }
          startI = endPt.x;
        }
        // The parity of the crossings decides: odd is inside.
        result = ((__ConversionFunctions.INT_TO_WORD(crossings) & 1) != 0)?true:false;
      } else {
        result = false;
      }
      return result;
    }

        // Axis-aligned shapes use the rectangle test, all others the polygon test.
        public boolean isPointInShape(Point point, Polygon shape, IGlobalContext context) {
            // An axis-aligned shape is recognised by points 0 and 1 sharing y; it is then tested
            // with borders inside, between points 0 and 2. Other shapes use the first four points
            // with the polygon test, where borders count as outside.
            __GlobalContext gc = (__GlobalContext) context;
            Point pointCopy = (Point) point.__getDeepCopy(context);
            int i = 0;
            Polygon polygon = new Polygon(context);
            Rectangle rect = new Rectangle(context);
            boolean result;
            if (shape.points[0].y == shape.points[1].y) {
                rect.topLeft = (Point) shape.points[0].__getDeepCopy(context);
                rect.bottomRight = (Point) shape.points[2].__getDeepCopy(context);
                result = gc.Visuelembase.isPointInRect(pointCopy, rect, context);
            } else {
                polygon.count = 4;
                polygon.points = shape.points;
                result = gc.Visuelembase.isPointInPolygon(pointCopy, polygon, context);
            }
            return result;
        }

        // The entry at the given depth must carry the id; the entries above it must match,
        // where a wildcard on either side matches anything.
        public boolean matchesPath(ElementPath path, ElementPath other, short type, short id, short depth,
                IGlobalContext context) {
            // type is not compared. Example: ids [5, wildcard, 9] at depth 2 with id 9 match
            // another path [5, 3, ...].
            __GlobalContext gc = (__GlobalContext) context;
            int i = 0;
            int i1 = 0;
            boolean result = true;
            if (path.ids[depth] != id) {
                return false;
            }
            for (short s = 0; s <= depth - 1; s++) {
                if (path.ids[s] != gc.Visuelembase.ElemBaseValues.wildcard
                        && other.ids[s] != gc.Visuelembase.ElemBaseValues.wildcard
                        && path.ids[s] != other.ids[s]) {
                    return false;
                }
            }
            return result;
        }

        /**
         * Stores type and id at depth and sets depth. As bounds it stores the box around the
         * rectangle's corners after the client renderer's transform, so the bounds are in
         * transformed coordinates. Returns ElemBaseValues.ok.
         */
        public long setPathEntry(ClientData element, ElementPath path, Rectangle rect, short type, short id,
                short depth, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            Rectangle rectCopy = (Rectangle) rect.__getDeepCopy(context);
            long l = 0L;
            new Rectangle(context);
            Polygon corners = new Polygon(context);
            path.types[depth] = type;
            path.ids[depth] = id;
            path.depth = depth;
            Rectangle cornerRect = (Rectangle) rectCopy.__getDeepCopy(context);
            gc.Visuelembase.toPolygon(cornerRect.topLeft, cornerRect.bottomRight, corners, context);
            // transform changes the corners in place before the bounding box is taken.
            element.renderer.painter.transform(corners, context);
            path.bounds = gc.Visuelembase.computeBoundingBox(corners.points, (short) 4, context);
            return gc.Visuelembase.ElemBaseValues.ok & ~0L;
        }

        // Ends pending input unless the event lies inside the input area.
        public boolean handleInput(ClientData element, VisuEvent event, IGlobalContext context) {
            // Only inputEvent events are considered, and one inside the input rectangle leaves
            // everything alone. Otherwise, and also when no event is given, pending input is
            // ended: the inputHandled flag is set, the input is reset and its rectangle
            // invalidated, and true is returned.
            __GlobalContext gc = (__GlobalContext) context;
            boolean result = false;
            new Point(context);
            new Rectangle(context);
            if (event != gc.Visuelembase.ElemBaseConstants.nullValue) {
                if (event.eventType != gc.Cmpvisuhandler.EventConstants.inputEvent) {
                    return false;
                }
                Rectangle inputRect = element.input.handler.getRect(context);
                Point eventPoint = gc.Visuelembase.getEventPoint(event, context);
                if (gc.Visuelembase.isPointInRect(eventPoint, inputRect, context)) {
                    return false;
                }
            }
            // Without pending input nothing happens and false is returned.
            if (element.input.handler.hasInput(context)) {
                Rectangle inputRect = element.input.handler.getRect(context);
                element.state.setFlag(gc.Visuelembase.ElemBaseConstants.inputHandled, context);
                element.input.handler.ResetInput(context);
                element.renderer.invalidator.invalidate(inputRect, context);
                result = true;
            }
            return result;
        }

        /**
         * Length up to the terminator, -1 for the null constant.
         */
        public int getStringLength(char[] cs, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            int i = 0;
            return gc.Stringutils.getLength(cs, context);
        }

        /**
         * Extra client data an element needs. Only IVisualElementIEC2 elements are asked; every
         * other element and null give 0.
         */
        public int getClientDataSize(IVisualElementIEC iec, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            int i = 0;
            Object o = null;
            int size;
            if (iec == gc.Visuelembase.ElemBaseConstants.nullValue) {
                size = 0;
            } else {
                IVisualElementIEC2 iec2;
                if ((iec2 = iec instanceof IVisualElementIEC2 ? (IVisualElementIEC2) iec : null) != null) {
                    size = iec2.GetAdditionalClientDataSize(context);
                } else {
                    size = 0;
                }
            }
            return size;
        }

        // Largest sum of the elements' client data sizes over all given visualisations.
        public int getMaxClientDataSize(IVisualisationIEC[] visualisations, short count, IGlobalContext context) {
            // Example: two visualisations needing 10 + 20 and 40 give 40.
            __GlobalContext gc = (__GlobalContext) context;
            int maxSize = 0;
            int i1 = 0;
            int i2 = 0;
            int i3 = 0;
            IVisualElementIEC[] elementArray = null;
            int i4 = 0;
            for (short s = 0; s <= count - 1; s++) {
                ShortWrapper wrapper = new ShortWrapper((short) 0);
                IVisualElementIEC[] received = visualisations[s].GetElementArray(wrapper, context);
                short elementCount = wrapper.value;
                IVisualElementIEC[] elements = received;
                int size = 0;
                for (short s2 = 0; s2 <= elementCount - 1; s2++) {
                    size += gc.Visuelembase.getClientDataSize(elements[s2], context);
                }
                if (size > maxSize) {
                    maxSize = size;
                }
            }
            return maxSize;
        }

        /**
         * Always 0.
         */
        public long processPoints(Point[] points, short count, IGlobalContext context) {
            return 0L;
        }

        /**
         * Deep-copies the source points into the target and allocates a new array when the target
         * count is smaller than the source count. When both share one points array only the count
         * is copied. Returns false.
         */
        public boolean copyPolygon(Polygon source, Polygon target, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            Polygon sourceCopy = (Polygon) source.__getDeepCopy(context);
            boolean result = false;
            int i = 0;
            if (target.points == sourceCopy.points) {
                target.count = sourceCopy.count;
                return result;
            }
            if (target.count < sourceCopy.count) {
                if (target.points != gc.Visuelembase.ElemBaseConstants.nullValue) {}
                // The new array holds exactly the source count; the old array is dropped.
                target.points = new Point[sourceCopy.count];
                if (target.points == gc.Visuelembase.ElemBaseConstants.nullValue) {
                    gc.Visuelembase.logMessage(new __IecString(47, "VisuFctCopyPolygon: Alloc Failed, NULL returned"),
                            gc.Cmplog.LogClasses.error, context);
                    target.count = 0;
                    return result;
                }
            }
            target.count = sourceCopy.count;
            for (short s = 0; s <= sourceCopy.count - 1; s++) {
                target.points[s] = (Point) sourceCopy.points[s].__getDeepCopy(context);
            }
            return result;
        }

        // The lower right corner lies one past the largest coordinates.
        public Polygon getPolygonBounds(Polygon polygon, IGlobalContext context) {
            // The result is a four-corner polygon built by toPolygon; for a polygon without points
            // it keeps its defaults. As in getBoundingBox for primitives, the first point seeds
            // the maximum without the extra one.
            __GlobalContext gc = (__GlobalContext) context;
            Polygon polygonCopy = (Polygon) polygon.__getDeepCopy(context);
            Polygon bounds = new Polygon(context);
            Point min = new Point(context);
            Point max = new Point(context);
            int i = 0;
            if (polygonCopy.count > 0) {
                min.x = polygonCopy.points[0].x;
                min.y = polygonCopy.points[0].y;
                max.x = polygonCopy.points[0].x;
                max.y = polygonCopy.points[0].y;
                for (short s = 1; s <= polygonCopy.count - 1; s++) {
                    if (polygonCopy.points[s].x < min.x) {
                        min.x = polygonCopy.points[s].x;
                    }
                    if (polygonCopy.points[s].x >= max.x) {
                        max.x = (short) (polygonCopy.points[s].x + 1);
                    }
                    if (polygonCopy.points[s].y < min.y) {
                        min.y = polygonCopy.points[s].y;
                    }
                    if (polygonCopy.points[s].y >= max.y) {
                        max.y = (short) (polygonCopy.points[s].y + 1);
                    }
                }
                gc.Visuelembase.toPolygon(min, max, bounds, context);
            }
            return bounds;
        }

        // Numbers the elements consecutively; elements reporting sub-elements shift the following numbers.
        public boolean Visu_FctAssignElemNumbers(IVisualElementIEC[] elements, int count, int firstNumber,
                IGlobalContext context) {
            // Example: with firstNumber 1 and a first element reporting 3 sub-elements, the first
            // two elements get the numbers 1 and 5. Each element's count is added after its own
            // number has been set.
            __GlobalContext gc = (__GlobalContext) context;
            boolean result = false;
            int i2 = 0;
            ElementInfoRequest setRequest = new ElementInfoRequest(context);
            ElementInfoRequest countRequest = new ElementInfoRequest(context);
            setRequest.query = false;
            setRequest.assign = true;
            setRequest.infoType = gc.Visuelembase.ElementInfoConstants.setNumber;
            countRequest.query = true;
            countRequest.assign = false;
            countRequest.infoType = gc.Visuelembase.ElementInfoConstants.getCount;
            for (int i = 0; i <= count - 1; i++) {
                setRequest.value = __ConversionFunctions.DINT_TO_DWORD(i + firstNumber) & ~0L;
                elements[i].ElementInfo(setRequest, context);
                // Elements that do not answer the count query with ok shift nothing.
                if (elements[i].ElementInfo(countRequest, context) == gc.Visuelembase.ElementInfoConstants.ok) {
                    firstNumber += __ConversionFunctions.DWORD_TO_DINT(countRequest.value);
                }
            }
            return result;
        }

        /**
         * Copy of the point moved by dx and dy, wrapped to 16 bits.
         */
        public Point offsetPoint(Point point, short dx, short dy, IGlobalContext context) {
            Point pointCopy = (Point) point.__getDeepCopy(context);
            Point moved = new Point(context);
            moved.x = (short) (pointCopy.x + dx);
            moved.y = (short) (pointCopy.y + dy);
            return moved;
        }

        // Uses the client's frame renderer where available, otherwise draws the frame from triangles.
        public boolean drawFrame3D(ClientData element, Canvas paint, long color, short width, boolean pressed,
                Polygon rect, IGlobalContext context) {
            // With a renderer version of at least frameRendererVersion and a frameRenderer
            // interface, that interface draws the frame. Otherwise the rectangle is filled, with
            // the first light shade when pressed and colour 0 when not. Only when not pressed,
            // each of the width rings then draws a dark triangle over the top-left half and a
            // light one over the bottom-right half, one pixel further inward per ring.
            __GlobalContext gc = (__GlobalContext) context;
            Polygon rectCopy = (Polygon) rect.__getDeepCopy(context);
            boolean result = false;
            ElementPosition lineStyle = new ElementPosition(context);
            new ShapeAttributes(context);
            BoxStyle fillStyle = new BoxStyle(context);
            Point[] corners = __ArrayCopy.__CREATE_1(new int[]{3}, context);
            corners[0] = new Point(context);
            corners[1] = new Point(context);
            corners[2] = new Point(context);
            Polygon triangle = new Polygon(context);
            triangle.count = 3;
            // triangle shares the corners array, so replacing its entries in the loop changes the
            // triangle that is drawn.
            triangle.points = corners;
            int i = 0;
            FrameColors colors = new FrameColors(context);
            long l1 = 0L;
            long l2 = 0L;
            int i1 = 0;
            FrameRenderer renderer = null;
            FrameOptions options = new FrameOptions(context);
            int i2 = 0;
            int i3 = 0;
            FrameRenderer frameRenderer = (FrameRenderer) element.renderer.painter
                    .getInterface(gc.Visuelembase.InterfaceIds.frameRenderer, context);
            if (element.renderer.version >= gc.Cmpvisuhandler.EventConstants.frameRendererVersion
                    && frameRenderer != gc.Visuelembase.ElemBaseConstants.nullValue) {
                options.color = color & ~0L;
                frameRenderer.drawFrame(true, pressed, width, rectCopy, false, element, paint, options, context);
            } else {
                fillStyle.frameColor = color & ~0L;
                colors.baseColor = color & ~0L;
                colors.width = width;
                // computeShades fills the light and dark colour arrays from baseColor and width,
                // and may adjust width; the loop uses the width after that call.
                colors.computeShades(context);
                short adjustedWidth = colors.width;
                short lineCount = colors.width;
                if (pressed) {
                    fillStyle.fillColor = colors.lightColors[0] & ~0L;
                } else {
                    fillStyle.fillColor = 0L;
                }
                element.renderer.painter.drawRect(rectCopy, (short) 0, lineStyle, fillStyle, element, paint, context);
                if (!pressed) {
                    for (short s = 1; s <= lineCount; s++) {
                        short offset = (short) (s - 1);
                        long light = colors.lightColors[s - 1] & ~0L;
                        long dark = colors.darkColors[s - 1] & ~0L;
                        corners[0] = gc.Visuelembase.offsetPoint(rectCopy.points[3], offset, (short) (0 - offset), context);
                        corners[1] = gc.Visuelembase.offsetPoint(rectCopy.points[0], offset, offset, context);
                        corners[2] = gc.Visuelembase.offsetPoint(rectCopy.points[1], (short) (0 - offset), offset, context);
                        // Inside this branch pressed is always false, so the first triangle is
                        // dark and the second one light.
                        fillStyle.fillColor = (pressed ? light : dark) & ~0L;
                        element.renderer.painter.drawPolygon(triangle, (short) 1, lineStyle, fillStyle, element, paint,
                                context);
                        corners[0] = gc.Visuelembase.offsetPoint(rectCopy.points[1], (short) (0 - offset),
                                (short) (1 + offset), context);
                        corners[1] = gc.Visuelembase.offsetPoint(rectCopy.points[2], (short) (0 - offset),
                                (short) (0 - offset), context);
                        corners[2] = gc.Visuelembase.offsetPoint(rectCopy.points[3], (short) (1 + offset),
                                (short) (0 - offset), context);
                        fillStyle.fillColor = (pressed ? dark : light) & ~0L;
                        element.renderer.painter.drawPolygon(triangle, (short) 1, lineStyle, fillStyle, element, paint,
                                context);
                    }
                }
            }
            return result;
        }

        /**
         * Moves all four points by dx and dy; returns false for the null constant.
         */
        public boolean moveRectPoints(Polygon rect, short dx, short dy, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            int i = 0;
            int i1 = 0;
            if (rect == gc.Visuelembase.ElemBaseConstants.nullValue) {
                return false;
            }
            for (short s = 0; s <= 3; s++) {
                rect.points[s].x = (short) (rect.points[s].x + dx);
                rect.points[s].y = (short) (rect.points[s].y + dy);
            }
            return true;
        }

        // Reads two words from the event data at entry index * 4.
        public boolean readEventPosition(VisuEvent event, short index, WordPair pair, IGlobalContext context) {
            // Only positionEvent events are read, and only when index * 4 does not exceed the data
            // size. Example: index 2 seeks to byte 8 and reads the words at bytes 8 and 10.
            __GlobalContext gc = (__GlobalContext) context;
            boolean result = false;
            BufferReader reader = new BufferReader(context);
            long l = 0L;
            if (event.eventType != gc.Cmpvisuhandler.EventConstants.positionEvent) {
                return result;
            }
            long entrySize = 4L;
            if (gc.Visuelembase.getEventDataSize(event, context) >= __ConversionFunctions.INT_TO_DWORD(index) * entrySize) {
                long dataSize = gc.Visuelembase.getEventDataSize(event, context);
                reader.Initialize(event.data, dataSize, (short) 0, context);
                reader.seek((int) (index * entrySize), context);
                pair.first = __ConversionFunctions.WORD_TO_INT(reader.readWord(new BooleanWrapper(false), context));
                pair.second = __ConversionFunctions.WORD_TO_INT(reader.readWord(new BooleanWrapper(false), context));
                result = true;
            }
            return result;
        }

        /**
         * Formats the real value through the visualisation instance.
         */
        public char[] Visu_FctBufferPrintfRealConverted(char[] cs, float f, IGlobalContext context) {
            return ((__GlobalContext) context).__theglobalvisualizationinstance__
                    .Visu_FctBufferPrintfRealConverted(cs, f);
        }

        /**
         * Maps the codes 0 to 21 to other numbers by a fixed table; every other code maps to 29.
         * Examples: 10 gives 15 and 7 gives 1.
         */
        public short translateCode(long code, IGlobalContext context) {
            int i = 0;
            int result;
            if (code == 0L) {
                result = 0;
            } else if (code == 2L) {
                result = 2;
            } else if (code == 10L) {
                result = 15;
            } else if (code == 6L) {
                result = 14;
            } else if (code == 3L) {
                result = 3;
            } else if (code == 11L) {
                result = 16;
            } else if (code == 7L) {
                result = 1;
            } else if (code == 4L) {
                result = 5;
            } else if (code == 12L) {
                result = 17;
            } else if (code == 8L) {
                result = 4;
            } else if (code == 5L) {
                result = 28;
            } else if (code == 13L) {
                result = 27;
            } else if (code == 9L) {
                result = 26;
            } else if (code == 14L) {
                result = 6;
            } else if (code == 15L) {
                result = 22;
            } else if (code == 20L) {
                result = 20;
            } else if (code == 19L) {
                result = 18;
            } else if (code == 18L) {
                result = 7;
            } else if (code == 21L) {
                result = 19;
            } else if (code == 16L) {
                result = 8;
            } else if (code == 17L) {
                result = 31;
            } else {
                result = 29;
            }
            return (short) result;
        }

        // Copies the source into the target from the offset on and returns the position of the
        // first terminator before the copy's end.
        public long insertString(__IecString target, __IecString source, long offset, long size,
                IGlobalContext context) {
            // The copy stops at the end of either array, not at the source's terminator, so the
            // source terminator comes along. The position returned is the first 0 found from index
            // 0, or the end of the copy if none is found. Example: target "ab", source "cd" and
            // offset 2 give "abcd" and 4.
            char[] targetChars = target.value;
            char[] sourceChars = source.value;
            int pos = (int) offset;
            int sourcePos = 0;
            for (; pos < targetChars.length && sourcePos < sourceChars.length; pos++, sourcePos++) {
                targetChars[pos] = sourceChars[sourcePos];
            }
            int length = 0;
            int terminator = 0;
            int found = 0;
            while (found == 0 && length < pos) {
                if (terminator == targetChars[length]) {
                    found = 1;
                    continue;
                }
                length++;
            }
            return length;
        }

        /**
         * Copies up to the terminator into a new 255-character string, turning a to z into A to Z,
         * and terminates it.
         */
        public __IecString toUpperCase(__IecString string, IGlobalContext context) {
            __IecString upper = new __IecString(255);
            short index = 0;
            int i = 0;
            for (; index <= 255 && string.getCharacter(index) != 0; index++) {
                short ch = (short) string.getCharacter(index);
                upper.setCharacter(index, ch >= 97 && ch <= 122 ? (int) (short) (ch - 32) : (int) ch);
            }
            upper.setCharacter(index, 0);
            return upper;
        }

        /**
         * Asks the visualisation instance for the dialog interface of the dialog.
         */
        public IDialogInterface Visu_FctGetDialogInterfaceConverted(IVisualisationDialogIEC iec, IGlobalContext context) {
            return ((__GlobalContext) context).__theglobalvisualizationinstance__
                    .Visu_FctGetDialogInterfaceConverted(iec);
        }

        // Draws the text in red.
        public void drawErrorText(ClientData element, Polygon rect, String text, IGlobalContext context) {
            // 16711680 is 0xFF0000. The text is converted to a char array for drawText.
            __GlobalContext gc = (__GlobalContext) context;
            FontInfo fontStyle = new FontInfo(context);
            long l = 0L;
            fontStyle.color = 16711680L;
            element.renderer.painter.drawText(rect, fontStyle, __IecString.__toCharArray(text),
                    gc.Visuelembase.TextFlagConstants.errorText, 5L, true, element, element.state, context);
        }

        /**
         * Formats the element's online variable with the printf-style format through the
         * visualisation instance; without a variable it returns null. The element must be a
         * VariableElement.
         */
        public char[] formatVariable(Element element, char[] format, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            char[] result = null;
            VariableElement variableElement = null;
            IVisuOnlineVariable variable = null;
            IVisuOnlineVariable onlineVariable = ((VariableElement) element).getOnlineVariable(context);
            if (onlineVariable != gc.Visuelembase.ElemBaseConstants.nullValue) {
                result = gc.Visuelembase.Visu_FctPrintfForVisuStringConverted(format, onlineVariable, context);
            }
            return result;
        }

        /**
         * Asks the visualisation instance for the text of the error number.
         */
        public char[] Visu_FctGetErrorTextConverted(long l, IGlobalContext context) {
            return ((__GlobalContext) context).__theglobalvisualizationinstance__.Visu_FctGetErrorTextConverted(l);
        }

        /**
         * Sum of the extra client data of the first count dialogs.
         */
        public int getDialogsClientDataSize(IVisualisationDialogIEC[] dialogs, short count, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            int i = 0;
            int i1 = 0;
            int total = 0;
            for (short s = 0; s <= count - 1; s++) {
                total = gc.Visuelembase.getClientDataSize(dialogs[s], context) + total;
            }
            return total;
        }

        /**
         * Anzahl aller Elemente
         */
        public int getElementCount (IGlobalContext context) {
            // Returns the largest client data sum over all visualisations plus the client data of
            // all dialogs, each list taken through its filter.
            __GlobalContext __globalContext = (__GlobalContext) context;

            int dwResult = 0;
            /** Array with all top-level elements over all tasks/programs */
            IVisualisationIEC[] ivalElementList = __ArrayCopy.__CREATE_4 (new int[]{201}, context);
            int nElementCount = 0;
            Object pvVisuDescList = null;
            /** Array with all top-level dialog elements over all tasks/programs */
            IVisualisationDialogIEC[] ivalDialogList = __ArrayCopy.__CREATE_5 (new int[]{101}, context);
            int nDialogCount = 0;
            int idx = 0;
            //Visudesc aller Tasks holen
            short icount2 = __globalContext.Visuelembase.visuGlobals.visuManager.getVisualisations(ivalElementList, __globalContext.Visuelembase.visualisationFilters.visualisationFilter, context);
            int maxClientDataSize = __globalContext.Visuelembase.getMaxClientDataSize(ivalElementList, icount2, context);
            //Dialog Visudescription of a program
            short icount = __globalContext.Visuelembase.visuGlobals.visuManager.getDialogManager(context).getDialogs(ivalDialogList, __globalContext.Visuelembase.dialogFilters.dialogFilter, context);
            return __globalContext.Visuelembase.getDialogsClientDataSize(ivalDialogList, icount, context) + maxClientDataSize;
        }

        /**
         * Sums getElementValue over the first wSize elements; each counts its maximum sub-element
         * number, or 1 when it cannot tell.
         */
        public long Visu_FctGetMaximalElementsInList (IVisualElementIEC[] ppList,short wSize,IGlobalContext context) {
            __GlobalContext __globalContext = (__GlobalContext) context;

            long dwRows = 0L;
            int index = 0;
            for (short i = 0; i <= wSize - 1; i++) {
                dwRows = dwRows + __globalContext.Visuelembase.getElementValue(ppList[i], context) & ~0L;
            }
            return dwRows;
        }

        /**
         * Draws the background and the upper label text.
         */
        public boolean drawLabel (ClientData pClientData,__IecString sUpperLabel,Point posUpperLabel,long dwUpperStyleFlags,long clrUpperTextColor,Point posPrompt,IGlobalContext context) {
            // Draws the background rectangle from (0,0) to posPrompt in the upper text colour,
            // unless the style flags ask for no background, and then the label text in the
            // rectangle from (0,0) to posUpperLabel with the global font. The draw mode is 1 while
            // drawing and 0 afterwards. Returns false.
            __GlobalContext __globalContext = (__GlobalContext) context;

            /** Function parameters */
            __IecString sUpperLabel__ = sUpperLabel.__getDeepCopy();
            Point posUpperLabel__ = (Point) posUpperLabel.__getDeepCopy(context);
            Point posPrompt__ = (Point) posPrompt.__getDeepCopy(context);
            boolean brdResult = false;
            /** Local variables */
            ElementRenderer synchronisation = (ElementRenderer)null;
            Polygon polygon = new Polygon(context);
            Point point = new Point(context);
            ElementStyle elementStyle = new ElementStyle(context);
            BoxStyle boxStyle = new BoxStyle(context);
            ElementPosition elementPosition = new ElementPosition(context);
            /** Body */
            //build Polygon 'polygon'
            __globalContext.Visuelembase.buildRectangle(point, posPrompt__, polygon, context);
            synchronisation = pClientData.renderInfo.renderer;
            synchronisation.setDrawMode((short) 1, pClientData, context);
            // With the no-background bit set, no rectangle is drawn.
            if ((dwUpperStyleFlags & __globalContext.Visuelembase.visualConstants.noBackgroundFlag) == 0L) {
                boxStyle.fillColor = clrUpperTextColor & ~0L;
                boxStyle.frameColor = clrUpperTextColor & ~0L;
                elementPosition.lineWidth = 0;
                elementPosition.lineStyle = 0L;
                elementPosition.fillStyle = 0L;
                //draw background
                synchronisation.drawPolygon(polygon, (short) 0, elementPosition, boxStyle, pClientData, pClientData.canvas, context);
            } else {
                // The no-background bit is removed before the flags go to drawText.
                dwUpperStyleFlags = dwUpperStyleFlags & ~__globalContext.Visuelembase.visualConstants.noBackgroundFlag & ~0L;
            }
            // An empty label draws nothing; the draw mode is still reset afterwards.
            if (__IecString.__LEN(sUpperLabel__) > 0) {
                elementStyle.lineWidth = 0;
                elementStyle.fillStyle = 0L;
                __globalContext.Visuelembase.buildRectangle(point, posUpperLabel__, polygon, context);
                //draw the label text
                synchronisation.drawText(new __IecString(__globalContext.Visuelembase.visuGlobals.fontName), sUpperLabel__, polygon, dwUpperStyleFlags, elementStyle, 0L, 0L, pClientData, pClientData.canvas, context);
            }
            //reset the draw mode
            synchronisation.setDrawMode((short) 0, pClientData, context);
            return brdResult;
        }

        /**
         * Draws the label over the whole element size when the text overlaps the upper label or
         * when client flag bit 1 or 2 is set, and clears the overlap flag afterwards. Returns
         * false.
         */
        public boolean Visu_FctHandleVisuDrawBackground (IVisuStructClientData pClientData,IVisualisationIEC iec,String Text,IVisuStructPoint iPosition,long iStylFlags,long iTextColor,BooleanWrapper bTextOverlapsUpperLabel,IGlobalContext context) {
            __GlobalContext __globalContext = (__GlobalContext) context;

            /** Function parameters */
            Point iPosition__ = (Point) ((Point) iPosition).__getDeepCopy(context);
            boolean brdResult = false;
            /** Local variables */
            Point p2 = new Point(context);
            /** Body */
            //Wenn Label nach oben ausgeführt dann muß Hintergrundfarbe des gesamten Elementes gezeichnet werden
            if (bTextOverlapsUpperLabel.value || __globalContext.Visuelembase.hasFlags(((ClientData) pClientData).flags, (short) 1, context) || __globalContext.Visuelembase.hasFlags(((ClientData) pClientData).flags, (short) 2, context)) {
                // draws label
                p2 = (Point) iec.GetSize(context);
                __globalContext.Visuelembase.drawLabel((ClientData) pClientData, new __IecString(Text), iPosition__, iStylFlags, iTextColor, p2, context);
                if (bTextOverlapsUpperLabel.value) {
                    bTextOverlapsUpperLabel.value = false;
                }
            }
            return brdResult;
        }

        /**
         * Builds the path root.name[_index].elementPath, or name.elementPath when the root is
         * empty, and sends it recursively to the child as a path info. Example: root "R",
         * visualisation "V", index 2 and element "E" give "R.V_2.E". Returns false.
         */
        public boolean Visu_FctCallFrameSetPathElementInfo (IVisualElementIEC pChild,IVisualisationIEC pIt,String sElementPath,String sRootPath,long indexVisu,IGlobalContext context) {
            __GlobalContext __globalContext = (__GlobalContext) context;

            boolean brdResult = false;
            /** Local variables */
            __IecString elementPath = new __IecString(255);
            ElementInfo  pElementInfo = new ElementInfo(context);
            /** Body */
            //Rootpath setzen
            if (__IecString.__LEN(sRootPath) > 0) {
                //with path
                elementPath.__MOVE(__IecString.__CONCAT(sRootPath, "."));
                // The name is asked for without its qualifier when a root path is given and with
                // it when none is given.
                elementPath.__MOVE(__IecString.__CONCAT(elementPath, pIt.GetName(false, context)));
            } else {
                elementPath.__MOVE(__IecString.__CONCAT(elementPath, pIt.GetName(true, context)));
            }
            //Instanzindex anhängen
            if (indexVisu > 0L) {
                elementPath.__MOVE(__IecString.__CONCAT(elementPath, "_"));
                elementPath.__MOVE(__IecString.__CONCAT(elementPath, __ConversionFunctions.DWORD_TO_STRING(indexVisu)));
            }
            elementPath.__MOVE(__IecString.__CONCAT(elementPath, "."));
            elementPath.__MOVE(__IecString.__CONCAT(elementPath, sElementPath));
            pElementInfo.recursive = true;
            pElementInfo.inclusive = true;
            pElementInfo.infoType = __globalContext.Visuelembase.elementInfoCodes.pathInfoType;
            pElementInfo.__param1 = elementPath;
            pChild.ElementInfo(pElementInfo, context);
            return brdResult;
        }

        public void VisuFctDrawElementNotAvailable (IVisuStructClientData pStructClientData,IVisuStructSimpleRectangle rect,IGlobalContext context) {
            // Frames the rectangle with line width 1, then draws two more shapes of kinds 3 and 4
            // over it, all with fill colour 0xFF0000.
            __GlobalContext __globalContext = (__GlobalContext) context;

            /** Function parameters */
            Rectangle rect__ = (Rectangle) ((Rectangle) rect).__getDeepCopy(context);
            /** Local variables */
            Polygon polygon = new Polygon(context);
            int nOffsetX = 0;
            BoxStyle boxStyle = new BoxStyle(context);
            ElementPosition elementPosition = new ElementPosition(context);
            /** Body */
            //build Polygon 'polygon'
            __globalContext.Visuelembase.buildRectangle(rect__.topLeft, rect__.bottomRight, polygon, context);
            //###### setup style for drawing ######
            elementPosition.lineWidth = 1;
            elementPosition.lineStyle = 0L;
            elementPosition.fillStyle = 0L;
            //red
            boxStyle.fillColor = 16711680L;
            ((ClientData) pStructClientData).renderInfo.renderer.drawShape(polygon, (short) nOffsetX, elementPosition, boxStyle, true, (ClientData) pStructClientData, ((ClientData) pStructClientData).canvas, context);
            ((ClientData) pStructClientData).renderInfo.renderer.drawShape(polygon, (short) 3, elementPosition, boxStyle, true, (ClientData) pStructClientData, ((ClientData) pStructClientData).canvas, context);
            ((ClientData) pStructClientData).renderInfo.renderer.drawShape(polygon, (short) 4, elementPosition, boxStyle, true, (ClientData) pStructClientData, ((ClientData) pStructClientData).canvas, context);
        }

        /**
         * Lets a Drawable interface draw the element state when the renderer is new enough and
         * offers one. Otherwise it draws the polygon framed in the dark colour, filled with the
         * base colour when olive is set (and stops there), or unfilled when not; then it draws a
         * light polyline along the left and top and a base-coloured one along the right and
         * bottom, with ends moved by one pixel. Returns false.
         */
        public boolean drawElementState (ClientData pClientData,Canvas area,BoundsData dst,boolean olive,Polygon pd,IGlobalContext context) {
            __GlobalContext __globalContext = (__GlobalContext) context;

            /** Function parameters */
            Polygon pd__ = (Polygon) pd.__getDeepCopy(context);
            boolean brdResult = false;
            /** Local variables */
            ElementPosition elementPosition = new ElementPosition(context);
            TextStyle textStyle = new TextStyle(context);
            BoxStyle boxStyle = new BoxStyle(context);
            //temporary array for polygon drawing
            Point[] points = __ArrayCopy.__CREATE_1 (new int[]{3}, context);
            points[0] = new Point(context);
            points[1] = new Point(context);
            points[2] = new Point(context);
            DrawPrimitive polyline = new DrawPrimitive(context);
            polyline.pointCount = 3;
            polyline.points = points;
            Drawable drawable = (Drawable)null;
            /** Body */
            drawable = (Drawable) pClientData.renderInfo.renderer.queryInterface(__globalContext.Visuelembase.interfaceIds.drawableId, context);
            if (pClientData.renderInfo.rendererVersion >= __globalContext.Cmpvisuhandler.visuHandler.minDrawableVersion && drawable != __globalContext.Visuelembase.visualConstants.nullDrawable) {
                //let the element draw itself
                drawable.draw(false, olive, (short) 0, pd__, false, pClientData, area, dst, context);
            } else {
                //setup the line color and fill
                boxStyle.frameColor = dst.darkColor & ~0L;
                if (olive) {
                    boxStyle.fillColor = dst.baseColor & ~0L;
                } else {
                    //draw border framed transparent
                    boxStyle.fillColor = 0L;
                }
                pClientData.renderInfo.renderer.drawPolygon(pd__, (short) 0, elementPosition, boxStyle, pClientData, area, context);
                if (olive) {
                    // With olive set, only the filled polygon is drawn.
                    return brdResult;
                }
                //polyline through corners 3, 0 and 1
                points[0] = (Point) pd__.points[3].__getDeepCopy(context);
                points[1] = (Point) pd__.points[0].__getDeepCopy(context);
                points[2] = (Point) pd__.points[1].__getDeepCopy(context);
                boxStyle.fillColor = dst.lightColor & ~0L;
                pClientData.renderInfo.renderer.drawPolyline(polyline, (short) 1, elementPosition, boxStyle, pClientData, area, context);
                //polyline through corners 1, 2 and 3, with shifted ends
                points[0] = __globalContext.Visuelembase.offsetPoint(pd__.points[1], (short) 0, (short) 1, context);
                points[1] = (Point) pd__.points[2].__getDeepCopy(context);
                points[2] = __globalContext.Visuelembase.offsetPoint(pd__.points[3], (short) 1, (short) 0, context);
                boxStyle.fillColor = dst.baseColor & ~0L;
                pClientData.renderInfo.renderer.drawPolyline(polyline, (short) 1, elementPosition, boxStyle, pClientData, area, context);
            }
            return brdResult;
        }

        /**
         * Compare draw primitives for their equality.
         */
        public boolean isSamePointSet (DrawPrimitive dpl,DrawPrimitive dlist2,IGlobalContext context) {
            /** Function parameters */
            DrawPrimitive dpl__ = (DrawPrimitive) dpl.__getDeepCopy(context);
            // Equal only with the same count and the same points in the same order; different
            // counts give false.
            DrawPrimitive dlist2__ = (DrawPrimitive) dlist2.__getDeepCopy(context);
            boolean brdResult = false;
            /** Local variables */
            int index = 0;
            /** Body */
            //number of points the same
            if (dpl__.pointCount == dlist2__.pointCount) {
                brdResult = true;
                for (short i = 0; i < dpl__.pointCount; i++) {
                    // all points the same?
                    if (dpl__.points[i].x != dlist2__.points[i].x || dpl__.points[i].y != dlist2__.points[i].y) {
                        return false;
                    }
                }
            }
            return brdResult;
        }

        /**
         * Always 0.
         */
        public int getDefaultCount (IGlobalContext context) {
            return 0;
        }

        /**
         * Is the first point less than or equal to the second in both coordinates?
         */
        public boolean isPointLessOrEqual (Point p1,Point p2,IGlobalContext context) {
            /** Function parameters */
            Point p1__ = (Point) p1.__getDeepCopy(context);
            // True when both coordinates of p1 are not greater than those of p2.
            Point p2__ = (Point) p2.__getDeepCopy(context);
            /** Local variables */
            int result = 0;
            boolean brdResult;
            /** Body */
            if (p1__.x <= p2__.x && p1__.y <= p2__.y) {
                brdResult = true;
            } else {
                brdResult = false;
            }
            return brdResult;
        }

		// ---- The functions the elements call under other names, joined with the ones above ----

		// the corners of an element rectangle as a polygon; the polygon shares the points, so what is done to it moves the rectangle
		public Polygon toPolygon(ElementRect rect, IGlobalContext context) {
			// The count is set to 4, whatever the rectangle holds.
			Polygon polygon = new Polygon(context);
			polygon.count = 4;
			polygon.points = rect.points;
			return polygon;
		}

		// the bounding rectangle of a primitive as a polygon (top left, top right, bottom right, bottom left)
		public Polygon toPolygon(DrawPrimitive primitive, IGlobalContext context) {
			// Uses the primitive bounds, where later points push the lower right one past their
			// coordinates.
			Rectangle bounds = getBoundingBox(primitive, context);
			Polygon polygon = new Polygon(context);
			toPolygon(bounds.topLeft, bounds.bottomRight, polygon, context);
			return polygon;
		}

		/**
		 * Writes the corners straight into the element rectangle's own points through a polygon
		 * that shares them.
		 */
		public boolean toPolygon(Point topLeft, Point bottomRight, ElementRect rect, IGlobalContext context) { return toPolygon(topLeft, bottomRight, toPolygon(rect, context), context); }

		// toPolygon: the polygon of the rectangle between two corners
		public boolean buildRectangle(Point topLeft, Point bottomRight, Polygon polygon, IGlobalContext context) { return toPolygon(topLeft, bottomRight, polygon, context); }
		/**
		 * These names all call toPolygon with the same arguments.
		 */
		public boolean pointsToPolygon(Point topLeft, Point bottomRight, Polygon polygon, IGlobalContext context) { return toPolygon(topLeft, bottomRight, polygon, context); }
		public boolean rectToPolygon(Point topLeft, Point bottomRight, Polygon polygon, IGlobalContext context) { return toPolygon(topLeft, bottomRight, polygon, context); }
		public boolean polygonFromPoints(Point topLeft, Point bottomRight, Polygon polygon, IGlobalContext context) { return toPolygon(topLeft, bottomRight, polygon, context); }
		public boolean rectFromPoints(Point topLeft, Point bottomRight, Polygon polygon, IGlobalContext context) { return toPolygon(topLeft, bottomRight, polygon, context); }
		public boolean rectFromPoints(Point topLeft, Point bottomRight, ElementRect rect, IGlobalContext context) { return toPolygon(topLeft, bottomRight, rect, context); }
		public boolean setPolygonRect(Point topLeft, Point bottomRight, Polygon polygon, IGlobalContext context) { return toPolygon(topLeft, bottomRight, polygon, context); }
		public boolean createRectangle(Point topLeft, Point bottomRight, Polygon polygon, IGlobalContext context) { return toPolygon(topLeft, bottomRight, polygon, context); }
		public boolean pointsToRect(Point topLeft, Point bottomRight, Polygon polygon, IGlobalContext context) { return toPolygon(topLeft, bottomRight, polygon, context); }

		// testElementHit: the polygon of the pixels that element bounds cover
		public boolean BoundsToPolygon(ElementBounds bounds, Polygon polygon, IGlobalContext context) { return testElementHit(bounds, polygon, context); }
		/**
		 * Both spellings call testElementHit.
		 */
		public boolean boundsToPolygon(ElementBounds bounds, Polygon polygon, IGlobalContext context) { return testElementHit(bounds, polygon, context); }

		// getBoundingBox: the bounding rectangle of a polygon
		public Rectangle boundingRect(Polygon polygon, IGlobalContext context) { return getBoundingBox(polygon, context); }
		/**
		 * The element rectangle's points are read through a polygon that shares them.
		 */
		public Rectangle boundingRect(ElementRect rect, IGlobalContext context) { return getBoundingBox(toPolygon(rect, context), context); }
		public Rectangle polygonToRect(Polygon polygon, IGlobalContext context) { return getBoundingBox(polygon, context); }
		public Rectangle PolygonToRect(Polygon polygon, IGlobalContext context) { return getBoundingBox(polygon, context); }
		public Rectangle toRect(Polygon polygon, IGlobalContext context) { return getBoundingBox(polygon, context); }
		public Rectangle toRectangle(Polygon polygon, IGlobalContext context) { return getBoundingBox(polygon, context); }
		public Rectangle toRectangle(DrawPrimitive primitive, IGlobalContext context) { return getBoundingBox(primitive, context); }
		public Rectangle getBoundingRect(Polygon polygon, IGlobalContext context) { return getBoundingBox(polygon, context); }
		public Rectangle toSimpleRect(Polygon polygon, IGlobalContext context) { return getBoundingBox(polygon, context); }
		public Rectangle toSimpleRect(ElementRect rect, IGlobalContext context) { return getBoundingBox(toPolygon(rect, context), context); }

		// isPointInPolygon / isPointInRectangle: whether a point lies in a polygon or a rectangle
		public boolean pointInPolygon(Point point, Polygon polygon, IGlobalContext context) { return isPointInPolygon(point, polygon, context); }
		public boolean PointInPolygon(Point point, Polygon polygon, IGlobalContext context) { return isPointInPolygon(point, polygon, context); }
		public boolean polygonContainsPoint(Point point, Polygon polygon, IGlobalContext context) { return isPointInPolygon(point, polygon, context); }
		/**
		 * pointInRect and this isPointInRect overload take a polygon and use the polygon test,
		 * where borders count as outside; the Rectangle overload below counts borders as inside.
		 */
		public boolean pointInRect(Point point, Polygon polygon, IGlobalContext context) { return isPointInPolygon(point, polygon, context); }
		public boolean isPointInRect(Point point, Polygon polygon, IGlobalContext context) { return isPointInPolygon(point, polygon, context); }
		public boolean isPointInRect(Point point, Rectangle rect, IGlobalContext context) { return isPointInRectangle(point, rect, context); }
		public boolean containsPoint(Point point, Rectangle rect, IGlobalContext context) { return isPointInRectangle(point, rect, context); }
		/**
		 * For an element rectangle the polygon test applies, borders outside.
		 */
		public boolean containsPoint(Point point, ElementRect rect, IGlobalContext context) { return isPointInPolygon(point, toPolygon(rect, context), context); }

		// isPointInPolygon for the points of a primitive
		public boolean primitiveContainsPoint(Point point, DrawPrimitive primitive, IGlobalContext context) {
			// The polygon shares the primitive's points and takes its count.
			Polygon polygon = new Polygon(context);
			polygon.count = primitive.count;
			polygon.points = primitive.points;
			return isPointInPolygon(point, polygon, context);
		}

		// the smallest rectangle that holds both rectangles
		public Rectangle unionRect(Rectangle rect1, Rectangle rect2, IGlobalContext context) {
			// Example: (0,0)-(5,5) and (3,-2)-(8,4) give (0,-2)-(8,5).
			Rectangle result = new Rectangle(context);
			result.topLeft.x = (short) Math.min(rect1.topLeft.x, rect2.topLeft.x);
			result.topLeft.y = (short) Math.min(rect1.topLeft.y, rect2.topLeft.y);
			result.bottomRight.x = (short) Math.max(rect1.bottomRight.x, rect2.bottomRight.x);
			result.bottomRight.y = (short) Math.max(rect1.bottomRight.y, rect2.bottomRight.y);
			return result;
		}
		/**
		 * Both names call unionRect.
		 */
		public Rectangle unionRects(Rectangle rect1, Rectangle rect2, IGlobalContext context) { return unionRect(rect1, rect2, context); }
		public Rectangle UnionRect(Rectangle rect1, Rectangle rect2, IGlobalContext context) { return unionRect(rect1, rect2, context); }

		// inflate / shrinkQuad: a rectangle or polygon grown by the margin of a line width
		public boolean inflateRect(Rectangle rect, short lineWidth, IGlobalContext context) { return inflate(rect, lineWidth, context); }
		/**
		 * Polygons and element rectangles grow through shrinkQuad, which expects the four corners
		 * in toPolygon order.
		 */
		public boolean inflateRect(Polygon polygon, short lineWidth, IGlobalContext context) { return shrinkQuad(polygon, lineWidth, context); }
		public boolean inflateRect(ElementRect rect, short lineWidth, IGlobalContext context) { return shrinkQuad(toPolygon(rect, context), lineWidth, context); }
		public boolean inflateSimpleRect(Rectangle rect, short lineWidth, IGlobalContext context) { return inflate(rect, lineWidth, context); }

		// moveQuad: the sides of a polygon moved in by top, left, bottom and right
		public boolean insetPolygon(Polygon polygon, short top, short left, short bottom, short right, IGlobalContext context) { return moveQuad(polygon, top, left, bottom, right, context); }
		/**
		 * These names all call moveQuad.
		 */
		public boolean InsetPolygon(Polygon polygon, short top, short left, short bottom, short right, IGlobalContext context) { return moveQuad(polygon, top, left, bottom, right, context); }
		public boolean offsetPolygon(Polygon polygon, short top, short left, short bottom, short right, IGlobalContext context) { return moveQuad(polygon, top, left, bottom, right, context); }

		// drawErrorText: the error text of an element drawn in its area
		public void paintError(ClientData clientData, ElementRect rect, String text, IGlobalContext context) { drawErrorText(clientData, toPolygon(rect, context), text, context); }
		/**
		 * Draws the error text in the given polygon.
		 */
		public void paintErrorState(ClientData clientData, Polygon rect, String text, IGlobalContext context) { drawErrorText(clientData, rect, text, context); }

		// rotateQuadPoints for the corners of an element rectangle
		public boolean rotateRect(ElementRect rect, short angle, Point center, IGlobalContext context) { return rotateQuadPoints(toPolygon(rect, context), angle, center, context); }

		// adjustLightness: a colour made lighter (factor above 128) or darker (below 128)
		public long adjustColor(long color, short factor, IGlobalContext context) { return adjustLightness(color, factor, context); }
		/**
		 * All these names call adjustLightness.
		 */
		public long blendColor(long color, short factor, IGlobalContext context) { return adjustLightness(color, factor, context); }
		public long shadeColor(long color, short factor, IGlobalContext context) { return adjustLightness(color, factor, context); }
		public long ShadeColor(long color, short factor, IGlobalContext context) { return adjustLightness(color, factor, context); }
		public long scaleColor(long color, short factor, IGlobalContext context) { return adjustLightness(color, factor, context); }
		public long scaleValue(long color, short factor, IGlobalContext context) { return adjustLightness(color, factor, context); }

		// getStringLength: the length of a text
		public int textLength(char[] text, IGlobalContext context) { return getStringLength(text, context); }
		/**
		 * These names call getStringLength.
		 */
		public int stringLength(char[] text, IGlobalContext context) { return getStringLength(text, context); }
		public int StringLength(char[] text, IGlobalContext context) { return getStringLength(text, context); }

		// computeChecksum: the checksum of a text
		public long textChecksum(ColorSetting colorSetting, ElementText text, IGlobalContext context) { return computeChecksum(colorSetting, text, context); }

		// getDisplayText: a text resolved by its text handler
		public char[] formatText(ActionHandler handler, ElementText text, IGlobalContext context) { return getDisplayText(handler, text, context); }

		// the tooltip resolved by its text handler as getDisplayText resolves a text
		public char[] getTooltipText(ActionHandler handler, char[] tooltip, IGlobalContext context) {
			// Wraps the text in a new ElementText so getDisplayText can run it through the
			// handler.
			ElementText text = new ElementText(context);
			text.text = tooltip;
			return getDisplayText(handler, text, context);
		}
		/**
		 * Same as getTooltipText.
		 */
		public char[] formatTooltip(ActionHandler handler, char[] tooltip, IGlobalContext context) { return getTooltipText(handler, tooltip, context); }
		// convertIfEnabled's conversion: the mask resolved by the element's text handler
		public char[] convertForElement(ActionHandler handler, char[] rawMask, IGlobalContext context) { return getTooltipText(handler, rawMask, context); }

		// logVisuMessage: a message of the visualisation in the runtime's log
		public boolean logMessage(__IecString text, long logClass, IGlobalContext context) { return logVisuMessage(text, logClass, context); }
		/**
		 * logClass is passed as errornr of logVisuMessage, which turns it into the event id.
		 */
		public boolean log(__IecString text, long logClass, IGlobalContext context) { return logVisuMessage(text, logClass, context); }

		// getElementPoint: the position of a pointer event
		public Point getEventPoint(VisuEvent event, IGlobalContext context) { return getElementPoint(event, context); }
		/**
		 * Same as getElementPoint.
		 */
		public Point eventPosition(VisuEvent event, IGlobalContext context) { return getElementPoint(event, context); }

		// the number of bytes of data that an event carries
		public long getEventDataSize(VisuEvent event, IGlobalContext context) {
			// All 32 bits, unlike the 24 bits of getColorValue; readEventPosition uses this one.
			return event.dataSize & 0xFFFFFFFFL;
		}

		// convertValueForType: the answer of an element to the element infos every element answers alike
		public short fillElementInfo(ElementInfo info, boolean invisible, boolean inputDisabled, boolean hasInput, IntWrapper index, ElementBounds bounds, IGlobalContext context) { return convertValueForType(info, invisible, inputDisabled, hasInput, index, bounds, context); }

		// the number of entries an element takes in a list: the number of its sub-elements where it tells it, else one
		public long getElementValue(IVisualElementIEC element, IGlobalContext context) {
			// Returns the maxSubelementCount answer, 1 when the element does not answer with
			// resultOk, and 0 for the null element.
			__GlobalContext globalContext = (__GlobalContext) context;
			ElementInfo info = new ElementInfo(context);
			if (element == globalContext.Visuelembase.common.nullElement) {
				return 0L;
			}
			info.infoType = globalContext.Visuelembase.elementInfoCodes.maxSubelementCount;
			if (element.ElementInfo(info, context) == globalContext.Visuelembase.elementInfoCodes.resultOk) {
				return info.value & ~0L;
			}
			return 1L;
		}

		// matchesPath / setPathEntry / tryGetDynamicElement under the names their readers use
		public boolean isInFocusChain(ElementPath path, ElementPath other, short type, short id, short depth, IGlobalContext context) { return matchesPath(path, other, type, id, depth, context); }
		/**
		 * All three call setPathEntry.
		 */
		public long setFocusPath(ClientData clientData, ElementPath path, Rectangle rect, short type, short id, short depth, IGlobalContext context) { return setPathEntry(clientData, path, rect, type, id, depth, context); }
		public long SetFocusPath(ClientData clientData, ElementPath path, Rectangle rect, short type, short id, short depth, IGlobalContext context) { return setPathEntry(clientData, path, rect, type, id, depth, context); }
		public long setNavigationRect(ClientData clientData, ElementPath path, Rectangle rect, short type, short id, short depth, IGlobalContext context) { return setPathEntry(clientData, path, rect, type, id, depth, context); }
		/**
		 * Navigation uses the same test as tryGetDynamicElement.
		 */
		public boolean tryGetNavigable(IVisualElementIEC element, __GenericWrapper navigable, IGlobalContext context) { return tryGetDynamicElement(element, navigable, context); }

		// matchesFlagState: whether the paint pass (static or dynamic part) asks the element to paint
		public boolean needsPaint(long paintFlags, boolean isStatic, IGlobalContext context) { return matchesFlagState(paintFlags, isStatic, context); }
		/**
		 * Both names call matchesFlagState.
		 */
		public boolean shouldPaint(long paintFlags, boolean isStatic, IGlobalContext context) { return matchesFlagState(paintFlags, isStatic, context); }

		// copies a primitive into another one with points of its own, as copyPolygon copies a polygon
		public boolean copyPrimitive(DrawPrimitive source, DrawPrimitive target, IGlobalContext context) {
			// __MOVE copies the fields first; the points array is then replaced with new deep
			// copies, so the target no longer shares points with the source. Returns false.
			target.__MOVE(source, context);
			if (source.points != null) {
				target.points = new Point[source.points.length];
				for (int i = 0; i < source.points.length; i++) {
					target.points[i] = (Point) source.points[i].__getDeepCopy(context);
				}
			}
			return false;
		}

		// insertString: appends a text at the given length of another text, returns the new length
		public long concatString(__IecString target, __IecString source, long length, long size, IGlobalContext context) { return insertString(target, source, length, size, context); }

		// the input of the elements is locked (no element takes input while it is set)
		public boolean isInputLocked(IVisualElementIEC element, IGlobalContext context) {
			// Reads the colour table's inputLocked flag; the element is not consulted.
			__GlobalContext globalContext = (__GlobalContext) context;
			return globalContext.Visuelembase.colorTable.inputLocked;
		}

		// reads the measured text width from the answer to the text measurement with the given id
		public boolean updateHitBounds(VisuEvent event, short measureId, HitBounds bounds, IGlobalContext context) {
			// An answer for another measure id, compared on the low 16 bits of param1, returns
			// false. A match takes the width from the low 16 bits of param2.
			if ((short) (event.param1 & 0xFFFFL) != measureId) {
				return false;
			}
			bounds.width = (short) (event.param2 & 0xFFFFL);
			return true;
		}

		// asks the client to repaint the rectangle, or everything when no rectangle is given
		public boolean invalidateClient(ClientData clientData, Rectangle rect, IGlobalContext context) {
			// Without a rectangle, flag bit 2 is set, which makes paintVisualisation clear the
			// area in its next cycle; with one, the rectangle is invalidated. Always returns true.
			if (rect == null) {
				clientData.flags = (short) (clientData.flags | 2);
			} else {
				clientData.view.invalidator.invalidate(rect, context);
			}
			return true;
		}
	}

	 
	/**
	 * Holds one ElementKind object with the event type constants; the six alias fields point to
	 * it.
	 */
	public class __Cmpvisuhandler
	{
		public ElementKind visuHandler;
		// the same list under the names its readers use
		public ElementKind EventConstants;
		public ElementKind EventTypes;
		public ElementKind eventTypes;
		public ElementKind HandlerConstants;
		public ElementKind HandlerConsts;
		public ElementKind Versions;
	}

	 
	/**
	 * Log sink and log classes; LogClasses, LogClass and logClass are all the logFlags object.
	 */
	public class __Cmplog
	{
		public LogSink logConstants;
		public LogSource logFlags;
		// the log classes (logFlags) under the names their readers use
		public LogSource LogClasses;
		public LogSource LogClass;
		public LogSource logClass;
		
		public long logMessage(long nCategory, __IecString uniqueEventID,
				int nEventID, int nPriority, int nSeverity, __IecString message,IGlobalContext __context__)
		{
			// Forwards only event id, priority, severity and the text; category and component name
			// are dropped.
			return ((__GlobalContext)__context__).__theglobalvisualizationinstance__.LogMessage(nEventID, nPriority, nSeverity, message.GetString());
		}
		
	}

	 
	/**
	 * Holds the system types object, initialised during the constructor's __Init sequence.
	 */
	public class __Isystypes2
	{
		public SysTypesBase sysTypes;
	}

	 
	/**
	 * Null-terminated string helpers on char arrays and on AlarmTextBuffer values; the buffer
	 * helpers take the wide-character path for string type 17 and the 8-bit path otherwise.
	 */
	public class __Stringutils {
            /**
             * mStringHelper is the same object as stringHelper; the constructor sets it after
             * creating stringHelper.
             */
            public StringUtilsHandler  mStringHelper;
		public StringUtilsHandler stringHelper;

            /**
             * Returns the length of a null-terminated string, or -1 if no buffer is supplied.
             */
            public int  __nullTerminatedLength( char[] buffer,  IGlobalContext context)
            {
                // Counts the characters before the first '\0'; the buffer must contain a
                // terminator.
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
                // Same count as __nullTerminatedLength; getLength and getLengthOfString call this
                // one.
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

            // the length under the names its readers use (getLengthOfString for WSTRINGs: both are char arrays here)
            public int  getLength( char[] pBuffer,  IGlobalContext context) { return length(pBuffer, context); }
            /**
             * Both names call length.
             */
            public int  getLengthOfString( char[] pBuffer,  IGlobalContext context) { return length(pBuffer, context); }

            /**
             * Returns the capital letter of the provided char.
             *
             * Non-characters will not be transferred.
             */
            public short  toUpperChar( short chSource,  IGlobalContext context)
            {
                // Maps a to z to A to Z and keeps the result within 0 to 255.
                int  chResult = 0;
                return (short) ((chSource >= 97 && chSource <= 122 ? (short) (chSource - 32) : chSource) & 0xff);
            }

            /* Compares two null-terminated strings ignoring case; -2 if a buffer is missing */
            public short  compareIgnoreCase( char[] string1,  char[] string2,  IGlobalContext context)
            {
                // Compares up to and including index min(len1, len2), so the shorter string's
                // terminator takes part and a shorter string sorts first. Each character is cut to
                // 8 bits before it is uppercased. Examples: "abc" and "ABD" give -1, and "ab" and
                // "ABC" give -1 because 0 is less than 'C'.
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
                // startIndex is 1-based, and 0 or less starts at the beginning. An empty string or
                // empty substring gives 0. Example: "Hello" and "LL" give 3.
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

                            // The inner loop advances while the characters match; reaching the
                            // substring's terminator means the whole substring matched at strIdx.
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

            /**
             * Case-sensitive comparison giving -1, 0 or 1; null constants sort first, and two
             * nulls are equal.
             */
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

		/**
		 * int overload of toUpperChar that keeps 16 bits; findStringIgnoreCase uses it.
		 */
		public int toUpperChar(int character, IGlobalContext __context) {
			int __auto_it_TOUPPERCHAR = 0;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			return ((character >= 97) && (character <= 122) ? character - 32 : character) & 0xffff;
		}

		// Returns the 1-based position of substring, 0 if not found, -1 for a null pointer.
		public short findStringIgnoreCase(char[] string, char[] substring, int startpos, IGlobalContext __context) {
			// startpos is 1-based, and empty inputs give 0. Example: "abcABC" and "ca" from
			// position 1 give 3.
			__GlobalContext __this_ = (__GlobalContext) __context;
			int length1 = 0;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			if((string != __this_.Stringutils.stringHelper.nullPointer)
			&& (substring != __this_.Stringutils.stringHelper.nullPointer)) {
				short i;
				if(startpos > 0) {
					i = ((short)(__ConversionFunctions.UINT_TO_INT(startpos) - 1));
				}
				else {
					i = 0;
				};
				if((string[0] != '\0')
				&& (substring[0] != '\0')) {
					for(; string[i] != '\0'; i++) {
						short j;
						for(j = 0; (substring[j] != '\0')
						&& (__this_.Stringutils.toUpperChar(substring[j], __context) == __this_.Stringutils.toUpperChar(string[i + j], __context)); j++) {
						};
						if(substring[j] == '\0') {
							return ((short)(i + 1));
						};
					};
					return 0;
				};
				return 0;
			};
			return -1;
		}

		// Replaces replaceLength characters of dst at position by insertString.
		public void insertCharArray(char[] dst, int dstMemSize, char[] insertString, short dstLength, short replaceLength, short insertLength, short position, IGlobalContext __context) {
			// position is 1-based; position 0 is taken as 1 with one character less replaced. A
			// shorter insert pulls the tail left from after the replaced part; a longer insert
			// pushes it right, cut so it fits maxLength - 1, and terminates it. The insert is then
			// written, stopping before maxLength - 1. Example: "abcdef" with 2 characters replaced
			// at 3 by "XYZ" gives "abXYZef".
			int i2 = 0;
			int __CURRENT_UCHAR = 0;
			// dstMemSize counts bytes, two per wide character
			short maxLength = ((short)(__ConversionFunctions.UINT_TO_INT(dstMemSize) / 2));
			int i = 0;
			int i1 = 0;
			int __CURRENT_BOOL = 0;
			if(position == 0) {
				replaceLength--;
				position = 1;
			};
			if(insertLength < replaceLength) {
				short shifts = ((short)(replaceLength - insertLength));
				short k;
				// Copies through the terminator and then the terminator itself, so the shortened
				// text stays terminated.
				for(k = ((short)(position + insertLength - 1)); dst[k + shifts] != '\0'; k++) {
					dst[k] = (char)(dst[k + shifts] & 0xffff);
				};
				dst[k] = (char)(dst[k + shifts] & 0xffff);
			}
			else if(insertLength > replaceLength) {
				short shifts = ((short)(insertLength - replaceLength));
				// The shift starts at the old end, or earlier when the grown text would pass the
				// buffer limit.
				short k = ((short)Math.min(dstLength, maxLength - 1 - shifts));
				short end = ((short)(k + shifts));
				for(; position - 1 <= k; k--) {
					dst[k + shifts] = (char)(dst[k] & 0xffff);
				};
				dst[end] = '\0';
			};
			short k = ((short)(position - 1));
			for(short j = 0; (insertString[j] != '\0') && (k < maxLength - 1); j++, k++) {
				dst[k] = (char)(insertString[j] & 0xffff);
			};
		}

		/**
		 * Same as insertCharArray, but for 8-bit strings: dstMemSize counts characters, and each
		 * character is cut to 8 bits.
		 */
		public void insertIecString(__IecString dst, int dstMemSize, __IecString insertString, short dstLength, short replaceLength, short insertLength, short position, IGlobalContext __context) {
			int i2 = 0;
			int __CURRENT_UCHAR = 0;
			short maxLength = __ConversionFunctions.UINT_TO_INT(dstMemSize);
			int i = 0;
			int i1 = 0;
			int __CURRENT_BOOL = 0;
			if(position == 0) {
				replaceLength--;
				position = 1;
			};
			if(insertLength < replaceLength) {
				short shifts = ((short)(replaceLength - insertLength));
				short k;
				for(k = ((short)(position + insertLength - 1)); dst.value[k + shifts] != '\0'; k++) {
					dst.value[k] = (char)(dst.value[k + shifts] & 0xff);
				};
				dst.value[k] = (char)(dst.value[k + shifts] & 0xff);
			}
			else if(insertLength > replaceLength) {
				short shifts = ((short)(insertLength - replaceLength));
				short k = ((short)Math.min(dstLength, maxLength - 1 - shifts));
				short end = ((short)(k + shifts));
				for(; position - 1 <= k; k--) {
					dst.value[k + shifts] = (char)(dst.value[k] & 0xff);
				};
				dst.value[end] = '\0';
			};
			short k = ((short)(position - 1));
			for(short j = 0; (insertString.value[j] != '\0') && (k < maxLength - 1); j++, k++) {
				dst.value[k] = (char)(insertString.value[j] & 0xff);
			};
		}

		/**
		 * Takes both lengths from the buffers and uses the wide path for string type 17 and the
		 * 8-bit path otherwise.
		 */
		public void insertVariable(AlarmTextBuffer dstVar, AlarmTextBuffer srcVar, short replaceLength, short position, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			short length2 = __ConversionFunctions.DINT_TO_INT(srcVar.getLength(__context));
			short length1 = __ConversionFunctions.DINT_TO_INT(dstVar.getLength(__context));
			if(dstVar.__getStringType(__context) == 17L) {
				__this_.Stringutils.insertCharArray(dstVar.getBuffer(__context), dstVar.getMemSize(__context), srcVar.getBuffer(__context), length1, replaceLength, length2, position, __context);
			}
			else {
				__this_.Stringutils.insertIecString(new __IecString(dstVar.getBuffer(__context)), dstVar.getMemSize(__context), new __IecString(srcVar.getBuffer(__context)), length1, replaceLength, length2, position, __context);
			}
		}

		/**
		 * Inserts with nothing replaced.
		 */
		public void insertVariableAtStart(AlarmTextBuffer dstVar, AlarmTextBuffer srcVar, short position, IGlobalContext __context) {
			((__GlobalContext) __context).Stringutils.insertVariable(dstVar, srcVar, (short) 0, position, __context);
		}

		/**
		 * Copies at most maxLength - 1 characters and terminates; returns 0 in every case.
		 */
		public int copyToWideString(char[] currentobjectArray, int currentobjectMaxLength, char[] currentobjectOrigin, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int __auto_it_COPYTOWIDESTRING = 0;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			int i2 = 0;
			int length1 = Math.min(currentobjectMaxLength - 1, __this_.Stringutils.getLengthOfString(currentobjectOrigin, __context));
			int i;
			for(i = 0; i <= length1 - 1; i++) {
				currentobjectArray[i] = (char)(currentobjectOrigin[i] & 0xffff);
			};
			currentobjectArray[i] = '\0';
			return __auto_it_COPYTOWIDESTRING;
		}

		/**
		 * Same as copyToWideString, cutting each character to 8 bits.
		 */
		public int copyToNarrowString(char[] currentobjectArray, int currentobjectMaxLength, char[] currentobjectOrigin, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int __auto_it_COPYTONARROWSTRING = 0;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			int i2 = 0;
			int length1 = Math.min(currentobjectMaxLength - 1, __this_.Stringutils.getLength(currentobjectOrigin, __context));
			int i;
			for(i = 0; i <= length1 - 1; i++) {
				currentobjectArray[i] = (char)(currentobjectOrigin[i] & 0xff);
			};
			currentobjectArray[i] = '\0';
			return __auto_it_COPYTONARROWSTRING;
		}

		/**
		 * Copies by the source's string type and returns the copy routine's result, which is 0.
		 */
		public int copyVariable(AlarmTextBuffer currentobject, AlarmTextBuffer currentobjectOrigin, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int __CURRENT_BOOL = 0;
			if(currentobjectOrigin.__getStringType(__context) == 17L) {
				return __this_.Stringutils.copyToWideString(currentobject.getBuffer(__context), currentobject.getMemSize(__context), currentobjectOrigin.getBuffer(__context), __context);
			}
			else {
				return __this_.Stringutils.copyToNarrowString(currentobject.getBuffer(__context), currentobject.getMemSize(__context), currentobjectOrigin.getBuffer(__context), __context);
			}
		}

		/**
		 * Builds a temporary buffer of the target's type, converting to a wide string for type 17,
		 * copies it into the target and reports whether the copy result does not exceed the
		 * target's memory size. Types other than 16 and 17 give false. The copy into the target
		 * happens as part of the check.
		 */
		public boolean canAssignString(__IecString currentobjectOrigin, AlarmTextBuffer currentobject, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			final __IecString param_0 = currentobjectOrigin.__getDeepCopy();
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			AlarmTextBuffer __auto_it_CANASSIGNSTRING = new AlarmTextBuffer(0, 16L, __context);
			__IecString p = new __IecString(255);
			boolean result = true;
			if(currentobject.__getStringType(__context) == 16L) {
				__auto_it_CANASSIGNSTRING.Initialize(param_0.value, currentobject.__getStringType(__context), __context);
			}
			else if(currentobject.__getStringType(__context) == 17L) {
				p.__MOVE(__ConversionFunctions.STRING_TO_WSTRING(param_0));
				__auto_it_CANASSIGNSTRING.Initialize(p.value, currentobject.__getStringType(__context), __context);
			}
			else {
				result = false;
			};
			if(result) {
				result = __this_.Stringutils.copyVariable(currentobject, __auto_it_CANASSIGNSTRING, __context) <= currentobject.getMemSize(__context);
			};
			return result;
		}

		/**
		 * Length by string type, -1 when the buffer is the null pointer constant.
		 */
		public int getStringLength(AlarmTextBuffer currentobject, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int __CURRENT_BOOL = 0;
			int __auto_it_GETSTRINGLENGTH;
			if(currentobject.getBuffer(__context) != __this_.Stringutils.stringHelper.nullPointer) {
				if(currentobject.__getStringType(__context) == 17L) {
					__auto_it_GETSTRINGLENGTH = __this_.Stringutils.getLengthOfString(currentobject.getBuffer(__context), __context);
				}
				else {
					__auto_it_GETSTRINGLENGTH = __this_.Stringutils.getLength(currentobject.getBuffer(__context), __context);
				}
			}
			else {
				__auto_it_GETSTRINGLENGTH = -1;
			};
			return __auto_it_GETSTRINGLENGTH;
		}

		// Copies len characters of srcString, starting at the 1-based position start, into dstString.
		public void leftWideChars(char[] srcString, int srcMemSize, short len, short start, char[] dstString, int dstMemSize, IGlobalContext __context) {
			// Nothing is written when start is 0 or less, len is negative, or the source ends
			// before start. The copy stops at a terminator or after maxLength characters, and the
			// destination is terminated. Example: "abcdef", start 2 and len 3 give "bcd".
			int __CURRENT_UCHAR = 0;
			// dstMemSize counts bytes, two per wide character
			short maxLength = ((short)(__ConversionFunctions.UINT_TO_INT(dstMemSize) / 2 - 1));
			if(start <= 0) {
				return ;
			};
			if(len < 0) {
				return ;
			};
			for(short i = 0; i <= start - 1; i++) {
				if(srcString[i] == '\0') {
					return ;
				};
			};
			short i;
			for(i = 0; i <= len - 1; i++) {
				dstString[i] = (char)(srcString[i + start - 1] & 0xffff);
				if((dstString[i] == '\0') || (i == maxLength)) {
					break;
				};
			};
			dstString[i] = '\0';
		}

		/**
		 * Same as leftWideChars for 8-bit strings; dstMemSize counts characters here.
		 */
		public void leftNarrowChars(char[] srcString, int srcMemSize, short len, short start, char[] dstString, int dstMemSize, IGlobalContext __context) {
			int __CURRENT_UCHAR = 0;
			short maxLength = ((short)(__ConversionFunctions.UINT_TO_INT(dstMemSize) - 1));
			if(start <= 0) {
				return ;
			};
			if(len < 0) {
				return ;
			};
			for(short i = 0; i <= start - 1; i++) {
				if(srcString[i] == '\0') {
					return ;
				};
			};
			short i;
			for(i = 0; i <= len - 1; i++) {
				dstString[i] = (char)(srcString[i + start - 1] & 0xff);
				if((dstString[i] == '\0') || (i == maxLength)) {
					break;
				};
			};
			dstString[i] = '\0';
		}

		/**
		 * Chooses the wide or 8-bit copy by the origin's string type.
		 */
		public void leftVariable(AlarmTextBuffer originString, short len, short start, AlarmTextBuffer newString, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			if(originString.__getStringType(__context) == 17L) {
				__this_.Stringutils.leftWideChars(originString.getBuffer(__context), originString.getMemSize(__context), len, start, newString.getBuffer(__context), newString.getMemSize(__context), __context);
			}
			else {
				__this_.Stringutils.leftNarrowChars(originString.getBuffer(__context), originString.getMemSize(__context), len, start, newString.getBuffer(__context), newString.getMemSize(__context), __context);
			}
		}

		/**
		 * True when the 1-based position lies inside the buffer and holds the first character of
		 * pc.
		 */
		public boolean charMatchesAt(AlarmTextBuffer string, short opos, __IecString pc, IGlobalContext __context) {
			final __IecString param_2 = pc.__getDeepCopy();
			boolean result = false;
			short pos = ((short)(opos - 1));
			if((0 <= pos)
			&& (__ConversionFunctions.INT_TO_UINT(pos) < string.getMemSize(__context))) {
				if(string.getBuffer(__context)[pos] == param_2.value[0]) {
					result = true;
				};
			};
			return result;
		}

		/**
		 * Removes len characters at the 1-based start, stopping early at the terminator, and pulls
		 * the rest left; start 0 is taken as 1 with one character less. Example: "abcdef", len 2
		 * and start 2 give "adef".
		 */
		public void deleteWideChars(char[] srcString, short len, short start, IGlobalContext __context) {
			int __CURRENT_UCHAR = 0;
			short nr_deleted_chars = 0;
			int __CURRENT_BOOL = 0;
			if(start == 0) {
				len = ((short)(len - 1));
				start = 1;
			};
			short cur_pos = ((short)(start - 1));
			while((nr_deleted_chars != len) && (srcString[cur_pos] != '\0')) {
				cur_pos = ((short)(cur_pos + 1));
				nr_deleted_chars = ((short)(nr_deleted_chars + 1));
			};
			short j = ((short)(start - 1));
			while((srcString[cur_pos] != '\0')) {
				srcString[j] = (char)(srcString[cur_pos] & 0xffff);
				j = ((short)(j + 1));
				cur_pos = ((short)(cur_pos + 1));
			};
			srcString[j] = '\0';
		}

		/**
		 * Same as deleteWideChars for 8-bit characters.
		 */
		public void deleteNarrowChars(char[] srcString, short len, short start, IGlobalContext __context) {
			int __CURRENT_UCHAR = 0;
			short nr_deleted_chars = 0;
			int __CURRENT_BOOL = 0;
			if(start == 0) {
				len = ((short)(len - 1));
				start = 1;
			};
			short cur_pos = ((short)(start - 1));
			while((nr_deleted_chars != len) && (srcString[cur_pos] != '\0')) {
				cur_pos = ((short)(cur_pos + 1));
				nr_deleted_chars = ((short)(nr_deleted_chars + 1));
			};
			short j = ((short)(start - 1));
			while((srcString[cur_pos] != '\0')) {
				srcString[j] = (char)(srcString[cur_pos] & 0xff);
				j = ((short)(j + 1));
				cur_pos = ((short)(cur_pos + 1));
			};
			srcString[j] = '\0';
		}

		/**
		 * Chooses the wide or 8-bit delete by the string type.
		 */
		public void deleteVariableChars(AlarmTextBuffer string, short len, short start, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			if(string.__getStringType(__context) == 17L) {
				__this_.Stringutils.deleteWideChars(string.getBuffer(__context), len, start, __context);
			}
			else {
				__this_.Stringutils.deleteNarrowChars(string.getBuffer(__context), len, start, __context);
			}
		}

		// Returns the 1-based position of substring, 0 if not found, -1 for a null pointer.
		public short findWideString(char[] string, char[] substring, int startpos, IGlobalContext __context) {
			// Case-sensitive, unlike findStringIgnoreCase.
			__GlobalContext __this_ = (__GlobalContext) __context;
			int stringLength = 0;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			if((string != __this_.Stringutils.stringHelper.nullPointer)
			&& (substring != __this_.Stringutils.stringHelper.nullPointer)) {
				short i;
				if(startpos > 0) {
					i = ((short)(__ConversionFunctions.UINT_TO_INT(startpos) - 1));
				}
				else {
					i = 0;
				};
				if((string[0] != '\0')
				&& (substring[0] != '\0')) {
					for(; string[i] != '\0'; i++) {
						short i0;
						for(i0 = 0; (substring[i0] != '\0') && (substring[i0] == string[i + i0]); i0++) {
						};
						if(substring[i0] == '\0') {
							return ((short)(i + 1));
						};
					};
					return 0;
				};
				return 0;
			};
			return -1;
		}

		/**
		 * The same search over __IecString values.
		 */
		public short findIecString(__IecString string, __IecString substring, int startpos, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int stringLength = 0;
			int __CURRENT_UCHAR = 0;
			int __CURRENT_BOOL = 0;
			if((string != __this_.Stringutils.stringHelper.nullPointer)
			&& (substring != __this_.Stringutils.stringHelper.nullPointer)) {
				short i;
				if(startpos > 0) {
					i = ((short)(__ConversionFunctions.UINT_TO_INT(startpos) - 1));
				}
				else {
					i = 0;
				};
				if((string.value[0] != '\0')
				&& (substring.value[0] != '\0')) {
					for(; string.value[i] != '\0'; i++) {
						short i0;
						for(i0 = 0; (substring.value[i0] != '\0') && (substring.value[i0] == string.value[i + i0]); i0++) {
						};
						if(substring.value[i0] == '\0') {
							return ((short)(i + 1));
						};
					};
					return 0;
				};
				return 0;
			};
			return -1;
		}

		/**
		 * Chooses the wide or 8-bit search by the string's type.
		 */
		public short findVariable(AlarmTextBuffer string, AlarmTextBuffer substring, int startpos, IGlobalContext __context) {
			__GlobalContext __this_ = (__GlobalContext) __context;
			int __CURRENT_BOOL = 0;
			if(string.__getStringType(__context) == 17L) {
				return __this_.Stringutils.findWideString(string.getBuffer(__context), substring.getBuffer(__context), startpos, __context);
			}
			else {
				return __this_.Stringutils.findIecString(new __IecString(string.getBuffer(__context)), new __IecString(substring.getBuffer(__context)), startpos, __context);
			}
		}

		/**
		 * Formats var by the format into str through the visualisation instance.
		 */
		public boolean sendToVisu(char[] str, int strmsl, long type, char[] fstr, Object var, long vartype, IGlobalContext __context) {
			return ((__GlobalContext) __context).__theglobalvisualizationinstance__.printf(str, strmsl, type, fstr, var, vartype);
		}

		/**
		 * Passes the target buffer, its size and type, and the format buffer to sendToVisu.
		 */
		public void Printf(AlarmTextBuffer strv, AlarmTextBuffer fstrv, Object var, long vartype, IGlobalContext __context) {
			((__GlobalContext) __context).Stringutils.sendToVisu(strv.getBuffer(__context), strv.getMemSize(__context), strv.__getStringType(__context), fstrv.getBuffer(__context), var, vartype, __context);
		}
	}

	 
	/**
	 * Meter constants; Geometry is the dialConstants object, and Corner is Visuelembase.common.
	 */
	public class __Visuelemmeter
	{
		public MeterSizes meterSizes;
		public MeterRatios meterRatios;
		public SampleBuffer sampleBuffer;
		public StateCodes stateCodes;
		public ColorPalette colorPalette;
		public DialConstants dialConstants;
		// the same objects under the names the meter elements read them by
		public DialConstants Geometry;
		public Constants Corner;
	}

	 
	/**
	 * Data server binding and theme defaults, both initialised in the constructor.
	 */
	public class __Visuelems
	{
		public DataServerBinding dataServerBinding;
		public ThemeDefaults themeDefaults;
	}

	 
	/**
	 * Input handler and bindings; the twelve alias fields all hold the inputBindings object.
	 */
	public class __Visuinputs
	{
		public InputHandler inputHandler;
		public InputBindings inputBindings;
		// the same list under the names its readers use
		public InputBindings ElementInfoResults;
		public InputBindings InfoResults;
		public InputBindings InputState;
		public InputBindings elementInfo;
		public InputBindings inputResults;
		public InputBindings inputCodes;
		public InputBindings ElementInfoStates;
		public InputBindings InputConsts;
		public InputBindings ElementInfoValues;
		public InputBindings ElementInfo;
		public InputBindings InputConstants;
		public InputBindings Results;
	}

	 
	/**
	 * callCodes is the alarmTable object and TableLimits the alarmList object.
	 */
	public class __Visuelemsalarm
	{
		public AlarmTableCell alarmTable;
		public AlarmListCell alarmList;
		// the same objects under the names the alarm elements read them by
		public AlarmTableCell callCodes;
		public AlarmListCell TableLimits;
	}

	 
	/**
	 * Builds alarm texts: date and time formatting, state names and placeholder replacement in
	 * AlarmTextBuffer values.
	 */
	public class __Alarmmanager
	{
	public DateTimeFormats alarmTexts;
	public AlarmManagerConstants alarmConfig;

	/**
	 * Converts the high-resolution timestamp into the date structure through the visualisation
	 * instance.
	 */
	public long SysTimeRtcConvertHighResToDate(LongWrapper pTimestamp, ISysTimeDate pDate, IGlobalContext context) {
		return ((__GlobalContext) context).__theglobalvisualizationinstance__
				.SysTimeRtcConvertHighResToDate(pTimestamp, pDate);
	}

	/**
	 * Replaces every occurrence of pattern in text with replacement.
	 */
	public void replaceAll(AlarmTextBuffer text, AlarmTextBuffer pattern, AlarmTextBuffer replacement, IGlobalContext context) {
		// The next search starts at the match position plus the replacement length, so text
		// brought in by a replacement is not searched again. Example: replacing "-" by "+" in
		// "a-b-c" finds 2, continues from 3 and finds 4.
		short patternLength = __ConversionFunctions.DINT_TO_INT(pattern.length(context));
		short replacementLength = __ConversionFunctions.DINT_TO_INT(replacement.length(context));
		for (short position = text.find(pattern, context); position != 0; position = text.findFrom(pattern, position + replacementLength, context)) {
			text.replace(replacement, patternLength, position, context);
		}
	}

	/**
	 * Replaces a placeholder tag in text with the given value.
	 */
	public void replacePlaceholder(__IecString placeholder, __IecString value, AlarmTextBuffer text, IGlobalContext context) {
		// Both strings are copied into local buffers of the text's string type, sized 2 *
		// (maxPlaceholderLength + 1) and 2 * (maxValueLength + 1). Nothing is replaced unless both
		// FromString calls succeed.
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
		// yyyy takes precedence over yy. Months and days get a leading zero below 10, the year
		// does not. Each field is replaced at its first occurrence only. Example: day 5 and month
		// 3 in "dd.MM" give "05.03".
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
		// Fields are filled in the order tt, ms, ss, mm, hh, HH, each at its first occurrence. hh
		// maps hour 0 to "00" and only an hour of exactly 12 to "12". ms gets a leading zero only
		// below 10, so 5 becomes "05" and 50 stays "50". Example: hour 15 gives hh "03" and tt
		// "PM".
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

	/**
	 * Texts for the states 0, 2, 4 and 3; any other state gives an empty string.
	 */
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
		// A found prefix needs a closing '>' after it, otherwise the search ends. The tag counts
		// only when the prefix is directly followed by '>' or by " %"; the text from the '%' to
		// the '>' is the format, and an empty one means %s. After a replacement the search
		// continues after the inserted value, and a tag in neither form is skipped by continuing
		// from its '>'. The format buffer holds up to 40 and the value buffer up to 60 units.
		// Example: "<LATCH1 %d>" is formatted with "%d".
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
				// The replaced length end - start + 1 covers the whole tag from the prefix through
				// the '>'.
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
		// A source buffer equal to the null constant leaves the target untouched. <DATE>, <TIME>,
		// <eState>, <EXPRESSION>, <PRIORITY> and <CLASS> are replaced in that order, followed by
		// the typed value tags for trigger, current and the two latches.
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

	// fillAlarmText under the name ReplaceAlarmPlaceholders calls it by
	public void buildAlarmText(AlarmTextBuffer source, AlarmTextBuffer target, AlarmTimeInfo timestamp, short state, __IecString expression, short priority, __IecString className,
			ITypedValue valueCurrent, ITypedValue valueTrigger, ITypedValue valueLatch1, ITypedValue valueLatch2, IGlobalContext context) {
		fillAlarmText(source, target, timestamp, state, expression, priority, className, valueCurrent, valueTrigger, valueLatch1, valueLatch2, context);
	}

			/* Formats the typed value into outValue and returns its characters, or null for no value */
			public char[] formatAlarmValue( ITypedValue dataPoint,  ICharBufferString outValue,  IGlobalContext context)
			{
					// Type 0 writes nothing but still returns the buffer's text. Types 1 to 4, 6
					// to 8 and 10 to 12 use "%d"; 5, 9 and 13 use "%ld"; 14 and 15 use "%5.2f";
					// any other type gets no format text set before Printf. A null value returns
					// null.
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
					// The value is formatted into a 60-unit buffer, and every occurrence of the
					// token is replaced with it.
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
					// The alarm text is copied, the placeholder ALLDEFAULT is expanded into the
					// list of all names, the message format is run through buildAlarmText and
					// inserted for MESSAGE, and then the bare names DATE, TIME, STATE, EXPRESSION,
					// PRIORITY, CLASS, ALARMID, the four values and ALARM are replaced. Because
					// MESSAGE is inserted before the bare names are replaced, those names inside
					// the inserted message are replaced as well. ALARM becomes TRUE only for state
					// 2.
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

					// The time minus fileTimeEpochOffset is divided by 10000 before
					// SysTimeRtcConvertHighResToDate turns it into a date; for example, 10000
					// units past the offset give 1.
					long alarmFileTime = (time - __ConversionFunctions.ULINT_TO_LINT(globalContext.Alarmmanager.alarmConfig.fileTimeEpochOffset)) / 10000L;

					/* convert time to absolute time */
					LongWrapper alarmFileTimeWrapper = new LongWrapper(alarmFileTime);
					globalContext.Alarmmanager.SysTimeRtcConvertHighResToDate( alarmFileTimeWrapper, alarmTime, context);
					alarmFileTime = alarmFileTimeWrapper.value;

					/* initialize all available placeholders with their defaults */
					globalContext.Alarmmanager.replacePlaceholder( new __IecString(10, "ALLDEFAULT"),
							new __IecString(76, " DATETIMESTATEEXPRESSIONTRIGGERVALUECURRENTVALUECLASSPRIORITYMESSAGE"),
							(AlarmTextBuffer) alarmtext, context);

					// The message format is read from fmtStringWrapper with the target's string
					// type.
					message.Initialize( fmtStringWrapper, alarmtext.__getStringType(context), context);
					globalContext.Alarmmanager.buildAlarmText( message, alarmValue, alarmTime, state, new __IecString(255, arrIdentifier), priority, new __IecString(arrAlarmClass), pVisuValue, pVisuAlarmingValue, pVisuAlarmingLatch1, pVisuAlarmingLatch2, context);

					if (token.FromString( "MESSAGE", context))
					{
							globalContext.Alarmmanager.replaceAll( (AlarmTextBuffer) alarmtext, token, alarmValue, context);
					}

					globalContext.Alarmmanager.replacePlaceholder( new __IecString(4, "DATE"), globalContext.Alarmmanager.formatDate( alarmTime, globalContext.Alarmmanager.alarmTexts.dateFormat, context), (AlarmTextBuffer) alarmtext, context);
					globalContext.Alarmmanager.replacePlaceholder( new __IecString(4, "TIME"), globalContext.Alarmmanager.formatTime( alarmTime, globalContext.Alarmmanager.alarmTexts.timeFormat, context), (AlarmTextBuffer) alarmtext, context);
					globalContext.Alarmmanager.replacePlaceholder( new __IecString(5, "STATE"), globalContext.Alarmmanager.alarmStateToString( state, context), (AlarmTextBuffer) alarmtext, context);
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

					// replacePlace starts as FALSE, so every state other than 2 gives FALSE.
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
		// the same objects under the names the controls read them by
		public ControlConstants ControlConstants;
		public ControlConstants Parts;
		public ControlConstants Formats;
		public ElemArrays SliderBuffers;

		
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
		            pReturn.height = pInfo.size + 3;

		            short textLength = __IecString.__LEN(pText);

		            if (1 <= textLength && textLength <= 3)
		            {
		                    pReturn.width = (short) (int) Math.pow(textLength, 2.0) + pInfo.size * 3;
		            }
		            else if (4 <= textLength && textLength <= 5)
		            {
		                    pReturn.width = (float) ((short) (int) Math.pow(textLength, 2.0) + textLength + pInfo.size * 3.5);
		            }
		            else if (6 <= textLength && textLength <= 7)
		            {
		                    pReturn.width = (short) (int) Math.pow(textLength, 2.0) + textLength + pInfo.size * 2;
		            }
		            else
		            {
		                    pReturn.width = textLength * 3 + pInfo.size * 2;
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
		Cmpvisuhandler.EventConstants = Cmpvisuhandler.visuHandler;
		Cmpvisuhandler.EventTypes = Cmpvisuhandler.visuHandler;
		Cmpvisuhandler.eventTypes = Cmpvisuhandler.visuHandler;
		Cmpvisuhandler.HandlerConstants = Cmpvisuhandler.visuHandler;
		Cmpvisuhandler.HandlerConsts = Cmpvisuhandler.visuHandler;
		Cmpvisuhandler.Versions = Cmpvisuhandler.visuHandler;
		Cmplog.LogClasses = Cmplog.logFlags;
		Cmplog.LogClass = Cmplog.logFlags;
		Cmplog.logClass = Cmplog.logFlags;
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
		Visuinputs.ElementInfoResults = Visuinputs.inputBindings;
		Visuinputs.InfoResults = Visuinputs.inputBindings;
		Visuinputs.InputState = Visuinputs.inputBindings;
		Visuinputs.elementInfo = Visuinputs.inputBindings;
		Visuinputs.inputResults = Visuinputs.inputBindings;
		Visuinputs.inputCodes = Visuinputs.inputBindings;
		Visuinputs.ElementInfoStates = Visuinputs.inputBindings;
		Visuinputs.InputConsts = Visuinputs.inputBindings;
		Visuinputs.ElementInfoValues = Visuinputs.inputBindings;
		Visuinputs.ElementInfo = Visuinputs.inputBindings;
		Visuinputs.InputConstants = Visuinputs.inputBindings;
		Visuinputs.Results = Visuinputs.inputBindings;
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
		Visuelembase.visuGlobals = Visuelembase.colorTable;
		Visuelembase.ElemBaseConstants = Visuelembase.common;
		Visuelembase.TextFlagConstants = Visuelembase.common;
		Visuelembase.ElementInfoConstants = Visuelembase.elementInfoCodes;
		Visuelembase.ElemBaseValues = new ElemBaseValues(this);
		Visuelembase.InterfaceIds = new InterfaceIds(this);
		Visuelembase.visualisationFilters = new VisualisationFilters(this);
		Visuelembase.dialogFilters = new DialogFilters(this);
		Visuelembase.EventGlobals = new EventGlobals(this);
		Visuelembase.ClientGlobals = new ClientGlobals(this);
		Visuelembase.CyclicTask = new CyclicTask(this);
		Visuelembase.constants = Visuelembase.common;
		Visuelemmeter.Geometry = Visuelemmeter.dialConstants;
		Visuelemmeter.Corner = Visuelembase.common;
		Visuelemsalarm.callCodes = Visuelemsalarm.alarmTable;
		Visuelemsalarm.TableLimits = Visuelemsalarm.alarmList;
		Visuelemswincontrols.ControlConstants = Visuelemswincontrols.controlConstants;
		Visuelemswincontrols.Parts = Visuelemswincontrols.controlConstants;
		Visuelemswincontrols.Formats = Visuelemswincontrols.controlConstants;
		Visuelemswincontrols.SliderBuffers = Visuelemswincontrols.elemArrays;
		Visuelembase.visualConstants = Visuelembase.common;
		Visuelembase.cellConstants = Visuelembase.canvasView;
		Visuelembase.interfaceIds = Visuelembase.InterfaceIds;
		Visuelembase.Constants = Visuelembase.common;
		Visuelembase.Consts = Visuelembase.common;
		Visuelembase.BaseConstants = Visuelembase.common;
		Visuelembase.Defaults = Visuelembase.common;
		Visuelembase.defaults = Visuelembase.common;
		Visuelembase.Pointers = Visuelembase.common;
		Visuelembase.refs = Visuelembase.common;
		Visuelembase.runtime = Visuelembase.common;
		Visuelembase.RectCorner = Visuelembase.common;
		Visuelembase.Globals = Visuelembase.colorTable;
		Visuelembase.globals = Visuelembase.colorTable;
		Visuelembase.Settings = Visuelembase.colorTable;
		Visuelembase.config = Visuelembase.colorTable;
		Visuelembase.state = Visuelembase.colorTable;
		Visuelembase.clientContext = Visuelembase.colorTable;
		Visuelembase.Styles = Visuelembase.colorTable;
		Visuelembase.StyleGlobals = Visuelembase.colorTable;
		Visuelembase.Ct = Visuelembase.colorTable;
		Visuelembase.EventCodes = Visuelembase.canvasView;
		Visuelembase.FocusCodes = Visuelembase.canvasView;
		Visuelembase.focusCodes = Visuelembase.canvasView;
		Visuelembase.NavResults = Visuelembase.canvasView;
		Visuelembase.Actions = Visuelembase.canvasView;
		Visuelembase.EventConsts = Visuelembase.canvasView;
		Visuelembase.InputEvents = Visuelembase.canvasView;
		Visuelembase.InputResults = Visuelembase.canvasView;
		Visuelembase.AccessConstants = Visuelembase.canvasView;
		Visuelembase.findCodes = Visuelembase.canvasView;
		Visuelembase.hitCodes = Visuelembase.canvasView;
		Visuelembase.hitTest = Visuelembase.canvasView;
		Visuelembase.targetCodes = Visuelembase.canvasView;
		Visuelembase.SearchCodes = Visuelembase.canvasView;
		Visuelembase.infoCodes = Visuelembase.elementInfoCodes;
		Visuelembase.InfoCodes = Visuelembase.elementInfoCodes;
		Visuelembase.registryResults = Visuelembase.elementInfoCodes;
		Stringutils.mStringHelper = Stringutils.stringHelper;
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
		Visuelembase.ElemBaseValues.__Init(this);
		Visuelembase.InterfaceIds.__Init(this);
		Visuelembase.visualisationFilters.__Init(this);
		Visuelembase.dialogFilters.__Init(this);
		Visuelembase.EventGlobals.__Init(this);
		Visuelembase.ClientGlobals.__Init(this);
		Visuelembase.handlers.eventQueue = Visuelembase.EventGlobals.eventQueue;
		Visuelembase.ClientGlobals.visuManager = Visuelembase.colorTable.visuManager;
		Visuelembase.colorTable.clients = Visuelembase.ClientGlobals.clientList;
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

}
