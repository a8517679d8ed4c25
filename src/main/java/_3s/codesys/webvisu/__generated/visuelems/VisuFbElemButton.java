package _3s.codesys.webvisu.__generated.visuelems;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisuStructFont;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;
import _3S.CoDeSys.VisuGenerated.IVisu_StructElementInfo;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.FlagInfo;
import _3s.codesys.webvisu.__generated.visuelembase.TimerAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.CaptionElement;
import _3s.codesys.webvisu.__generated.visuelembase.ActionHandler;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationA;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationB;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsCalc;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement2;
import _3s.codesys.webvisu.__generated.visuelembase.TextSettings;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ColorInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSetting;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementOverride;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuelembase.DynamicText;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;
import _3s.codesys.webvisu.__generated.visuinterfaces.VisuStateHandler;

import java.util.Hashtable;

/**
 * Buttonelement of the Visualisation
 * 
 */
public class VisuFbElemButton
    implements VisuStateHandler, VisualElement2, IVisualElementIECGenericAccess, IVisualElementIEC {

  public ElementText textInfo;

  public boolean useRenderParams;

  public ElementOverride renderParams;

  public boolean isTimeBased;

  public ElementState stateCopy;

  public ClientData clientData;

  public boolean enabled;

  public int clientRegistrationId;

  public VisuStateHandler selfRef;

  public IVisualElementIEC ownerElement;

  public VisualElement2 selfListener;

  public boolean needsRefresh;

  public boolean staticState;

  public IVisualisationIEC visualisation;

  public BoundsData boundsData;

  public int elementIndex;

  public InputHandler defaultInputHandler;

  public boolean drawEnabled;

  public short displayMode;

  public ElementBounds geometry;

  public Point boundsRect;

  public ColorInfo timing;

  public boolean renderFlag;

  public ElementOverride renderDefaults;

  public short renderLevel;

  public TextSettings textSettings;

  public char[] textKey;

  public char[] textDefault;

  public LabelText labelText;

  public TextStyle fontSettings;

  public AnimationA animationPrimary;

  public AnimationB animationSecondary;

  public ActionHandler actionHandler;

  public ColorSetting textStrings;

  public CaptionElement positionInfo;

  public TimerAnimation timerState;

  public AnimationElement stateInfo;

  public InputHandler inputHandler;

  public Polygon surface;

  public TextStyle fontState;

  public long timeValue;

  public ElementState visualState;

  public boolean highlighted;

  public __IecString labelString;

  // structures used for evaluation of error state
  protected long errorCode = 0;

  protected String errorText = "???";

  public FlagInfo flagInfo;

  public DynamicText dynamicText;

  public VisuFbElemButton(IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    this.reset(false, false, ctx);
  }

  /**
   * Initialize the function block instance.
   * 
   * @param ctx the current VM execution context of locale-dependent.
   */
  public void __init(IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    textInfo = new ElementText(ctx);
    useRenderParams = false;
    renderParams = new ElementOverride(ctx);
    isTimeBased = false;
    stateCopy = new ElementState(ctx);
    clientData = (ClientData) null;
    enabled = false;
    clientRegistrationId = -1;
    selfRef = this;
    ownerElement = this;
    selfListener = this;
    needsRefresh = false;
    staticState = false;
    visualisation = null;
    boundsData = new BoundsData(ctx);
    elementIndex = -1;
    defaultInputHandler = $.Visuinputs.inputHandler;
    drawEnabled = true;
    displayMode = 0;
    geometry = new ElementBounds(ctx);
    boundsRect = new Point(ctx);
    timing = new ColorInfo(ctx);
    timing.fillColor = 0xFFD4D0C8L;
    timing.alarmColor = 0xFFD4D0C8L;
    renderFlag = false;
    renderDefaults = new ElementOverride(ctx);
    renderLevel = 1;
    textSettings = new TextSettings(ctx);
    labelText = new LabelText(ctx);
    fontSettings = (TextStyle) $.Visuelembase.Globals.defaultTextStyle.__getDeepCopy(ctx);
    animationPrimary = (AnimationA) null;
    animationSecondary = (AnimationB) null;
    actionHandler = null;
    textStrings = (ColorSetting) $.Visuelembase.Globals.defaultColorSetting.__getDeepCopy(ctx);
    positionInfo = (CaptionElement) null;
    timerState = (TimerAnimation) null;
    stateInfo = (AnimationElement) null;
    flagInfo = (FlagInfo) null;
    dynamicText = (DynamicText) null;
    inputHandler = $.Visuinputs.inputHandler;
    surface = new Polygon(ctx);
    fontState = new TextStyle(ctx);
    timeValue = 0;
    visualState = new ElementState(ctx);
    highlighted = false;
    labelString = new __IecString();
  }

  /**
   * Makes a deep copy of the function block instance.
   * 
   * @return The function block instance copy.
   */
  public Object __getDeepCopy(IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    VisuFbElemButton dest = new VisuFbElemButton(ctx);
    dest.__MOVE(this, ctx);
    return dest;
  }

  /**
   * Copies the function block instance.
   * 
   * @param o1 The function block instance to copy.
   */
  public void __MOVE(final Object o1, IGlobalContext ctx) {
    final VisuFbElemButton src = (VisuFbElemButton)o1;
    textInfo = (ElementText) src.textInfo.__getDeepCopy(ctx);
    useRenderParams = src.useRenderParams;
    renderParams = (ElementOverride) src.renderParams.__getDeepCopy(ctx);
    isTimeBased = src.isTimeBased;
    stateCopy = (ElementState) src.stateCopy.__getDeepCopy(ctx);
    clientData = src.clientData;
    enabled = src.enabled;
    clientRegistrationId = src.clientRegistrationId;
    selfRef = src.selfRef;
    ownerElement = src.ownerElement;
    selfListener = src.selfListener;
    needsRefresh = src.needsRefresh;
    staticState = src.staticState;
    visualisation = src.visualisation;
    boundsData = (BoundsData) src.boundsData.__getDeepCopy(ctx);
    elementIndex = src.elementIndex;
    defaultInputHandler = src.defaultInputHandler;
    drawEnabled = src.drawEnabled;
    displayMode = src.displayMode;
    geometry = (ElementBounds) src.geometry.__getDeepCopy(ctx);
    boundsRect = (Point) src.boundsRect.__getDeepCopy(ctx);
    timing = (ColorInfo) src.timing.__getDeepCopy(ctx);
    renderFlag = src.renderFlag;
    renderDefaults = (ElementOverride) src.renderDefaults.__getDeepCopy(ctx);
    renderLevel = src.renderLevel;
    textSettings = (TextSettings) src.textSettings.__getDeepCopy(ctx);
    textKey = src.textKey;
    textDefault = src.textDefault;
    labelText = (LabelText) src.labelText.__getDeepCopy(ctx);
    fontSettings = src.fontSettings;
    animationPrimary = src.animationPrimary;
    animationSecondary = src.animationSecondary;
    actionHandler = src.actionHandler;
    textStrings = src.textStrings;
    positionInfo = src.positionInfo;
    timerState = src.timerState;
    stateInfo = src.stateInfo;
    flagInfo = src.flagInfo;
    dynamicText = src.dynamicText;
    inputHandler = src.inputHandler;
    surface = (Polygon) src.surface.__getDeepCopy(ctx);
    fontState = (TextStyle) src.fontState.__getDeepCopy(ctx);
    timeValue = src.timeValue;
    visualState = (ElementState) src.visualState.__getDeepCopy(ctx);
    highlighted = src.highlighted;
    labelString.__MOVE(src.labelString);
  }

  /**
   * Allow access to generic elements and properties by ID
   * 
   * @param propertiesTable Hashtable containing the exposed, local PLC properties. The elements are
   *        stored with the property ID as the key and the property itself as the value.
   */
  public void SetValuesGeneric(Hashtable propertiesTable) {
    Long id = null;
    Object propValue = null;

    try {
      id = new Long(1649127785L); // geometry.x
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        geometry.x = (short) (__Convert.toShort(propValue));
      }

      id = new Long(357335551L); // geometry.y
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        geometry.y = (short) (__Convert.toShort(propValue));
      }

      id = new Long(2422045748L); // geometry.width
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        geometry.width = (short) (__Convert.toShort(propValue));
      }

      id = new Long(2134141914L); // geometry.height
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        geometry.height = (short) (__Convert.toShort(propValue));
      }

      id = new Long(3719097617L); // geometry.rotation
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        geometry.angle = (short) (__Convert.toShort(propValue));
      }

      id = new Long(550940142L); // boundsRect.x
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        boundsRect.x = (short) (__Convert.toShort(propValue));
      }

      id = new Long(1473355128L); // boundsRect.y
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        boundsRect.y = (short) (__Convert.toShort(propValue));
      }

      id = new Long(2341735680L); // timing.normalColor
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        timing.fillColor = (long) (__Convert.toLong(propValue));
      }

      id = new Long(438423234L); // timing.alarmColor
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        timing.alarmColor = (long) (__Convert.toLong(propValue));
      }

      id = new Long(1375557818L); // renderFlag
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        renderFlag = (boolean) (__Convert.toBoolean(propValue));
      }

      id = new Long(1353889518L); // renderDefaults.color1
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        renderDefaults.color1 = (long) (__Convert.toLong(propValue));
      }

      id = new Long(3384534868L); // renderDefaults.color2
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        renderDefaults.color2 = (long) (__Convert.toLong(propValue));
      }

      id = new Long(3594283532L); // renderDefaults.angle
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        renderDefaults.angle = (short) (__Convert.toShort(propValue));
      }

      id = new Long(1050875856L); // renderDefaults.centerX
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        renderDefaults.centerX = (short) (__Convert.toShort(propValue));
      }

      id = new Long(1235494726L); // renderDefaults.centerY
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        renderDefaults.centerY = (short) (__Convert.toShort(propValue));
      }

      id = new Long(3583066966L); // renderDefaults.gradientType
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        renderDefaults.gradientType = (short) (__Convert.toShort(propValue));
      }

      id = new Long(1486727708L); // renderDefaults.gradientStyle
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        renderDefaults.gradientStyle = (short) (__Convert.toShort(propValue));
      }

      id = new Long(4079216929L); // renderDefaults.gradientVariant
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        renderDefaults.gradientVariant = (short) (__Convert.toShort(propValue));
      }

      id = new Long(3940554153L); // renderDefaults.color3
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        renderDefaults.color3 = (long) (__Convert.toLong(propValue));
      }

      id = new Long(29048581L); // renderLevel
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        renderLevel = (short) (__Convert.toShort(propValue));
      }

      id = new Long(2478807622L); // textSettings.text
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        textSettings.text = new __IecString((String) propValue);
      }

      id = new Long(977183128L); // textSettings.alignment
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        textSettings.alignment = (short) (__Convert.toShort(propValue));
      }

      id = new Long(823443203L); // textKey
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        textKey = __IecString.__toCharArray((String) propValue);
      }

      id = new Long(3438453433L); // textDefault
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        textDefault = __IecString.__toCharArray((String) propValue);
      }

      id = new Long(390574330L); // labelText.text
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        labelText.text = __IecString.__toCharArray((String) propValue);
      }

      id = new Long(571893170L); // labelText.tooltip
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        labelText.tooltip = __IecString.__toCharArray((String) propValue);
      }

      id = new Long(2340015797L); // fontSettings.horizontalAlignment
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        fontSettings.horizontalAlign = (short) (__Convert.toShort(propValue));
      }

      id = new Long(2565699834L); // fontSettings.verticalAlignment
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        fontSettings.verticalAlign = (short) (__Convert.toShort(propValue));
      }

      id = new Long(1603690730L); // fontSettings.font.name
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        fontSettings.font.name = new __IecString((String) propValue);
      }

      id = new Long(4253639993L); // fontSettings.font.size
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        fontSettings.font.size = (short) (__Convert.toShort(propValue));
      }

      id = new Long(2729990903L); // fontSettings.font.color
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        fontSettings.font.color = (long) (__Convert.toLong(propValue));
      }

      id = new Long(1213979116L); // fontSettings.font.flags
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        fontSettings.font.flags = (long) (__Convert.toLong(propValue));
      }

      id = new Long(3488306084L); // fontSettings.font.charSet
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        fontSettings.font.charSet = (long) (__Convert.toLong(propValue));
      }

      id = new Long(3560616238L); // animationPrimary.transform.offset.x
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        animationPrimary.transform.offset.x = (short) (__Convert.toShort(propValue));
      }

      id = new Long(2738717112L); // animationPrimary.transform.offset.y
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        animationPrimary.transform.offset.y = (short) (__Convert.toShort(propValue));
      }

      id = new Long(2277200375L); // animationPrimary.transform.scaleX
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        animationPrimary.transform.scaleX = (short) (__Convert.toShort(propValue));
      }

      id = new Long(1097714728L); // animationPrimary.transform.scaleY
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        animationPrimary.transform.scaleY = (short) (__Convert.toShort(propValue));
      }

      id = new Long(2858320360L); // animationPrimary.transform.angle
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        animationPrimary.transform.angle = (short) (__Convert.toShort(propValue));
      }

      id = new Long(3528305787L); // animationSecondary.topLeft.x
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        animationSecondary.topLeft.x = (short) (__Convert.toShort(propValue));
      }

      id = new Long(2773130477L); // animationSecondary.topLeft.y
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        animationSecondary.topLeft.y = (short) (__Convert.toShort(propValue));
      }

      id = new Long(874137650L); // animationSecondary.bottomRight.x
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        animationSecondary.bottomRight.x = (short) (__Convert.toShort(propValue));
      }

      id = new Long(1126004900L); // animationSecondary.bottomRight.y
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        animationSecondary.bottomRight.y = (short) (__Convert.toShort(propValue));
      }

      id = new Long(2477733581L); // actionHandler.textVariable
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        actionHandler.textVariable = (String) propValue;
        actionHandler.owner = this;
        actionHandler.resolved = false;
      }

      id = new Long(4168582468L); // actionHandler.tooltipVariable
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        actionHandler.tooltipVariable = (String) propValue;
        actionHandler.owner = this;
        actionHandler.resolved = false;
      }

      id = new Long(2589246937L); // actionHandler.variableIndex
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        actionHandler.flags = __Convert.toInt(propValue);
      }

      id = new Long(2114174855L); // textStrings.textListName
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        textStrings.textList = new __IecString((String) propValue);
      }

      id = new Long(3774423699L); // textStrings.textId
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        textStrings.textId = new __IecString((String) propValue);
      }

      id = new Long(1759708742L); // textStrings.tooltipId
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        textStrings.tooltipId = new __IecString((String) propValue);
      }

      id = new Long(1965383614L); // textStrings.textFlags
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        textStrings.flags = __Convert.toInt(propValue);
      }

      id = new Long(3913753950L); // positionInfo.font.name
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        positionInfo.font.name = new __IecString((String) propValue);
      }

      id = new Long(2073431371L); // positionInfo.font.size
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        positionInfo.font.size = (short) (__Convert.toShort(propValue));
      }

      id = new Long(1845689383L); // positionInfo.font.color
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        positionInfo.font.color = (long) (__Convert.toLong(propValue));
      }

      id = new Long(4141274772L); // positionInfo.font.flags
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        positionInfo.font.flags = (long) (__Convert.toLong(propValue));
      }

      id = new Long(55702900L); // positionInfo.font.charSet
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        positionInfo.font.charSet = (long) (__Convert.toLong(propValue));
      }

      id = new Long(518523764L); // positionInfo.fontMode
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        positionInfo.fontFlags = (int) (__Convert.toInt(propValue));
      }

      id = new Long(1999528970L); // timerState.timeBased
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        timerState.toggleColor = (boolean) (__Convert.toBoolean(propValue));
      }

      id = new Long(2175578022L); // timerState.colors.normalColor
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        timerState.colors.fillColor = (long) (__Convert.toLong(propValue));
      }

      id = new Long(573394764L); // timerState.colors.alarmColor
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        timerState.colors.alarmColor = (long) (__Convert.toLong(propValue));
      }

      id = new Long(2801311658L); // timerState.mode
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        timerState.flags = (int) (__Convert.toInt(propValue));
      }

      id = new Long(2880254039L); // stateInfo.state.invisible
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        stateInfo.defaultState.invisible = (boolean) (__Convert.toBoolean(propValue));
      }

      id = new Long(2496894244L); // stateInfo.state.inputDisabled
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        stateInfo.defaultState.inputDisabled = (boolean) (__Convert.toBoolean(propValue));
      }

      id = new Long(1992176533L); // stateInfo.mode
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        stateInfo.flags = (int) (__Convert.toInt(propValue));
      }

      id = new Long(1647042231L); // flagInfo.active
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        flagInfo.active = (boolean) (__Convert.toBoolean(propValue));
      }

      id = new Long(84334746L); // dynamicText.format
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        dynamicText.format = new __IecString((String) propValue);
      }

      id = new Long(2831247615L); // inputHandler
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        inputHandler = (InputHandler) propValue;
      }

      id = new Long(9223372036854775793L); // inputHandler
      if(propertiesTable.containsKey(id)) {
        propValue = propertiesTable.get(id);
        inputHandler = (InputHandler) propValue;
      }

    } catch(Exception e) {
      System.out.println("Invalid assignment: id = " + id + ", value = " + propValue);
      e.printStackTrace();
    }
  }

  public void CreateAnimationInstances(Hashtable propertiesTable,
      IGlobalContext ctx) {
    Object propValue = null;
    try {
      if(propertiesTable.containsKey(new Long(3560616238L)) && null == animationPrimary) {
        animationPrimary = new AnimationA(ctx);
      }

      if(propertiesTable.containsKey(new Long(2738717112L)) && null == animationPrimary) {
        animationPrimary = new AnimationA(ctx);
      }

      if(propertiesTable.containsKey(new Long(2277200375L)) && null == animationPrimary) {
        animationPrimary = new AnimationA(ctx);
      }

      if(propertiesTable.containsKey(new Long(1097714728L)) && null == animationPrimary) {
        animationPrimary = new AnimationA(ctx);
      }

      if(propertiesTable.containsKey(new Long(2858320360L)) && null == animationPrimary) {
        animationPrimary = new AnimationA(ctx);
      }

      if(propertiesTable.containsKey(new Long(3528305787L)) && null == animationSecondary) {
        animationSecondary = new AnimationB(ctx);
      }

      if(propertiesTable.containsKey(new Long(2773130477L)) && null == animationSecondary) {
        animationSecondary = new AnimationB(ctx);
      }

      if(propertiesTable.containsKey(new Long(874137650L)) && null == animationSecondary) {
        animationSecondary = new AnimationB(ctx);
      }

      if(propertiesTable.containsKey(new Long(1126004900L)) && null == animationSecondary) {
        animationSecondary = new AnimationB(ctx);
      }

      if(propertiesTable.containsKey(new Long(2477733581L)) && null == actionHandler) {
        actionHandler = new ActionHandler(ctx);
      }

      if(propertiesTable.containsKey(new Long(4168582468L)) && null == actionHandler) {
        actionHandler = new ActionHandler(ctx);
      }

      if(propertiesTable.containsKey(new Long(2029024410L)) && null == actionHandler) {
        actionHandler = new ActionHandler(ctx);
      }

      if(propertiesTable.containsKey(new Long(1154294896L)) && null == actionHandler) {
        actionHandler = new ActionHandler(ctx);
      }

      if(propertiesTable.containsKey(new Long(2589246937L)) && null == actionHandler) {
        actionHandler = new ActionHandler(ctx);
      }

      if(propertiesTable.containsKey(new Long(2114174855L)) && null == textStrings) {
        textStrings = new ColorSetting(ctx);
      }

      if(propertiesTable.containsKey(new Long(3774423699L)) && null == textStrings) {
        textStrings = new ColorSetting(ctx);
      }

      if(propertiesTable.containsKey(new Long(1759708742L)) && null == textStrings) {
        textStrings = new ColorSetting(ctx);
      }

      if(propertiesTable.containsKey(new Long(1965383614L)) && null == textStrings) {
        textStrings = new ColorSetting(ctx);
      }

      if(propertiesTable.containsKey(new Long(3913753950L)) && null == positionInfo) {
        positionInfo = new CaptionElement(ctx);
      }

      if(propertiesTable.containsKey(new Long(2073431371L)) && null == positionInfo) {
        positionInfo = new CaptionElement(ctx);
      }

      if(propertiesTable.containsKey(new Long(1845689383L)) && null == positionInfo) {
        positionInfo = new CaptionElement(ctx);
      }

      if(propertiesTable.containsKey(new Long(4141274772L)) && null == positionInfo) {
        positionInfo = new CaptionElement(ctx);
      }

      if(propertiesTable.containsKey(new Long(55702900L)) && null == positionInfo) {
        positionInfo = new CaptionElement(ctx);
      }

      if(propertiesTable.containsKey(new Long(518523764L)) && null == positionInfo) {
        positionInfo = new CaptionElement(ctx);
      }

      if(propertiesTable.containsKey(new Long(1999528970L)) && null == timerState) {
        timerState = new TimerAnimation(ctx);
      }

      if(propertiesTable.containsKey(new Long(2175578022L)) && null == timerState) {
        timerState = new TimerAnimation(ctx);
      }

      if(propertiesTable.containsKey(new Long(573394764L)) && null == timerState) {
        timerState = new TimerAnimation(ctx);
      }

      if(propertiesTable.containsKey(new Long(2801311658L)) && null == timerState) {
        timerState = new TimerAnimation(ctx);
      }

      if(propertiesTable.containsKey(new Long(2880254039L)) && null == stateInfo) {
        stateInfo = new AnimationElement(ctx);
      }

      if(propertiesTable.containsKey(new Long(2496894244L)) && null == stateInfo) {
        stateInfo = new AnimationElement(ctx);
      }

      if(propertiesTable.containsKey(new Long(1992176533L)) && null == stateInfo) {
        stateInfo = new AnimationElement(ctx);
      }

      if(propertiesTable.containsKey(new Long(1647042231L)) && null == flagInfo) {
        flagInfo = new FlagInfo(ctx);
      }

      if(propertiesTable.containsKey(new Long(84334746L)) && null == dynamicText) {
        dynamicText = new DynamicText(ctx);
      }

    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public void CreateMultipleUsageInstances(Hashtable propertiesTable, IGlobalContext ctx) {
    Object propValue = null;
    try {
      if(propertiesTable.containsKey(new Long(2340015797L))) {
        fontSettings = new TextStyle(ctx);
      }

      if(propertiesTable.containsKey(new Long(2565699834L))) {
        fontSettings = new TextStyle(ctx);
      }

      if(propertiesTable.containsKey(new Long(1603690730L))) {
        fontSettings = new TextStyle(ctx);
      }

      if(propertiesTable.containsKey(new Long(4253639993L))) {
        fontSettings = new TextStyle(ctx);
      }

      if(propertiesTable.containsKey(new Long(2729990903L))) {
        fontSettings = new TextStyle(ctx);
      }

      if(propertiesTable.containsKey(new Long(1213979116L))) {
        fontSettings = new TextStyle(ctx);
      }

      if(propertiesTable.containsKey(new Long(3488306084L))) {
        fontSettings = new TextStyle(ctx);
      }

      if(propertiesTable.containsKey(new Long(2114174855L))) {
        textStrings = new ColorSetting(ctx);
      }

      if(propertiesTable.containsKey(new Long(3774423699L))) {
        textStrings = new ColorSetting(ctx);
      }

      if(propertiesTable.containsKey(new Long(1759708742L))) {
        textStrings = new ColorSetting(ctx);
      }

      if(propertiesTable.containsKey(new Long(1965383614L))) {
        textStrings = new ColorSetting(ctx);
      }

    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Set the error code which shall be shown in the tooltip of the element in case of an error
   * 
   * @param errorCode_in errorcode, 0 = no error
   */
  public void SetErrorState(long errorCode_in) {

    errorCode = errorCode_in;
  }

  /**
   * set a custom error text if necessary, e.g. for logging purpose
   * 
   * @param text_in the error text
   */
  public void SetErrorText(String text_in) {
    errorText = text_in;
  }

  /**
   * Initializes all function block instance attributes to default values.
   * 
   * @param bReset not evaluated
   * @param bUpdateSubelements not evaluated
   * @param ctx the current VM execution context of locale-dependent.
   * @return always <FALSE>.
   */
  public boolean reset(boolean bReset, boolean bUpdateSubelements, IGlobalContext ctx) {
    boolean ret = false;
    if(true) {
      this.__init(ctx);
    }

    return ret;
  }

  /**
   * Inserts the update rectangles of the element if its checksum has changed.
   * 
   * @param visuRectPos index of the element record
   * @param ctx the current VM execution context of locale-dependent.
   */
  @Override
  public boolean GetUpdateRects(short visuRectPos, IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    boolean ret = false;
    ElementRecord pElemRec = (ElementRecord) null;
    Rectangle currentRect = new Rectangle(ctx);
    Rectangle rect2 = new Rectangle(ctx);
    int isSubRect = 0;
    long subPos = 0;
    if(!staticState) {
      if($.Visuelembase.checkIndexAccess(visuRectPos, $.Visuelembase.common.maxElements, ctx)) {
        // get checksum of element
        long elementChecksum = (computeChecksum(ctx)) & 0xFFFFFFFF;
        // get corresponding element record
        pElemRec = clientData.recordTable.records[visuRectPos];
        if(elementChecksum != pElemRec.checksum) {
          // elementhas changed -> recalculate rectangle
          if(!$.Visuelembase.Globals.optimizedMode
              || (animationPrimary == $.Visuelembase.Constants.none && geometry.angle != 0)) {
            $.Visuelembase.rotateQuadPoints(surface, geometry.angle, boundsRect, ctx);
          }
          isSubRect = clientData.visuContext.renderer.getClipRect(rect2, ctx) ? 1 : 0;
          // enlarge the rectangle by one pixel
          currentRect = $.Visuelembase.getBoundingBox(
              clientData.visuContext.renderer.transformPolygon(surface, ctx), ctx);
          currentRect.bottomRight.x += 1;
          currentRect.bottomRight.y += 1;
          if(isSubRect != 0) {
            // subelement exists -> get rectangle containing element and subelement
            currentRect = $.Visuelembase.UnionRect(currentRect, rect2, ctx);
          }
          // insert rectangle
          clientData.visuContext.updateRects.add(currentRect, ctx);
          // update element data in visual element record
          pElemRec.checksum = elementChecksum & 0xFFFFFFFF;
          // if the old rectangle differs from the new one, insert the old one as well
          boolean equal = $.Visuelembase.rectsEqual(pElemRec.lastRect, currentRect, ctx);
          if(!equal) {
            clientData.visuContext.updateRects.add(pElemRec.lastRect, ctx);
          }
          // update visual rectangle
          pElemRec.lastRect = (Rectangle) currentRect.__getDeepCopy(ctx);
        }
      }
    }

    return ret;
  }

  /**
   * Checks, if the actual point lies within the object geometry.
   * 
   * @param actPos The actual position.
   * @param ctx the current VM execution context of locale-dependent.
   * @return <TRUE> -> The point lies within the geometry <FALSE> -> The point lies not within the
   *         geometry
   */
  @Override
  public boolean ContainsPoint(IVisuStructPoint actPos, IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    boolean ret = false;
    Point currentPos = (Point) ((Point) actPos).__getDeepCopy(ctx);
    int isSubPoly = 0;
    Polygon transPoly = new Polygon(ctx);
    transPoly = clientData.visuContext.renderer.transformPolygon(surface, ctx);
    ret = $.Visuelembase.isPointInPolygon(currentPos, transPoly, ctx);

    return ret;
  }

  /**
   * 
   * Checks, whether the animation properties used by this element are static or not, and stores
   * the result in staticState.
   * 
   * @param ctx the current VM execution context of locale-dependent.
   * 
   * @return always <FALSE>.
   * 
   */
  @Override
  public boolean SetStaticState(IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    boolean ret = false;

    if((animationPrimary == $.Visuelembase.Constants.none) && (timerState == $.Visuelembase.Constants.none) &&
        (animationSecondary == $.Visuelembase.Constants.none) && (stateInfo == $.Visuelembase.Constants.none) &&
        (actionHandler == $.Visuelembase.Constants.none) && (positionInfo == $.Visuelembase.Constants.none) &&
        (textStrings == $.Visuelembase.Constants.none)) {
      staticState = true;
    } else {
      staticState = false;
    }

    return ret;
  }

  /**
   * Transfers the current data of the control system to the visual element
   * 
   * @param ctx the current VM execution context of locale-dependent.
   * @return always <FALSE>.
   */
  @Override
  public boolean Update(IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    boolean ret = false;
    int bActiveElement = 0;
    Point polyAnchor = new Point(ctx);
    Point prevValues = new Point(ctx);
    Object dynamicTextSystem = null;
    long oldTimeValue = 0;
    int errorState = 0;
    // start from the stored state
    visualState = (ElementState) stateCopy.__getDeepCopy(ctx);
    // restore original fontsettings
    fontState = (TextStyle) fontSettings.__getDeepCopy(ctx);
    // restore original text pointer, so in every update cycle the language can be switched
    textInfo.text = labelText.text;
    textInfo.tooltip = labelText.tooltip;
    highlighted = false;
    labelString.__MOVE(textSettings.text); // use base string
    oldTimeValue = (timeValue) & 0xFFFFFFFF;
    timeValue = (timing.fillColor) & 0xFFFFFFFF;
    prevValues.x = geometry.x;
    prevValues.y = geometry.y;
    displayMode = $.Visuelembase.getStyle(ctx);
    // update the render level
    updateRenderLevel(ctx);
    // restore original style
    renderParams = (ElementOverride) renderDefaults.__getDeepCopy(ctx);
    useRenderParams = renderFlag;
    // compute the opposite corner depending on the client version
    if(clientData.visuContext.version < $.Cmpvisuhandler.Versions.threshold) {
      polyAnchor.x = (short) (geometry.x + geometry.width - 1);
      polyAnchor.y = (short) (geometry.y + geometry.height - 1);
    } else {
      polyAnchor.x = (short) (geometry.x + geometry.width - 0);
      polyAnchor.y = (short) (geometry.y + geometry.height - 0);
    }
    // Initialise the polygon of the object
    $.Visuelembase.toPolygon(prevValues, polyAnchor, surface, ctx);
    if(!staticState) {
      if(!(stateInfo == $.Visuelembase.Constants.none)) {
        stateInfo.state = visualState;
        stateInfo.execute(ctx);
        visualState = (ElementState) stateInfo.state.__getDeepCopy(ctx);
      }
      if(!visualState.invisible) {
        // resolve the language dependent texts
        visualisation.GetTranslator(ctx).GetLanguageText(
            textInfo,
            textStrings,
            visualisation.GetNamespace(ctx),
            textKey,
            textDefault, ctx);
        if(!(dynamicText == $.Visuelembase.Constants.none)) {
          dynamicText.text.__MOVE(labelString);
          dynamicText.execute(ctx);
          labelString.__MOVE(dynamicText.text);
        }
        if(!(positionInfo == $.Visuelembase.Constants.none)) {
          positionInfo.textStyle = fontState;
          positionInfo.execute(ctx);
          fontState = (TextStyle) positionInfo.textStyle.__getDeepCopy(ctx);
        }

        // process timer - and flagvalue
        if(!(timerState == $.Visuelembase.Constants.none)) {
          timerState.alarmColor = (timing.alarmColor);
          timerState.currentColor = (timeValue);
          timerState.execute(ctx);
          timeValue = timerState.currentColor;
          timeValue = timerState.currentColor;
          if((oldTimeValue != timeValue) || needsRefresh) {
            updateBounds(ctx);
            needsRefresh = false;
          }
          if(timerState.toggleColor) {
            // this element contains a timebased animation
            isTimeBased = true;
          } else {
            isTimeBased = false;
          }
        }
        if(!(flagInfo == $.Visuelembase.Constants.none)) {
          flagInfo.highlighted = highlighted;
          flagInfo.execute(ctx);
          highlighted = flagInfo.highlighted;
          highlighted = flagInfo.highlighted;
        }
        // compute highlighting for generic/controllable element
        bActiveElement = 1;
        if(bActiveElement != 0) {
          highlighted = highlighted || enabled;
        }
        if(!(animationPrimary == $.Visuelembase.Constants.none)) {
          animationPrimary.transform.angle += geometry.angle;
          animationPrimary.transformPoints((short) 4, (Point[]) surface.points, boundsRect, ctx);
          animationPrimary.transform.angle -= geometry.angle;
        }
        if(!(animationSecondary == $.Visuelembase.Constants.none)) {
          animationSecondary.polygon = surface;
          animationSecondary.execute(ctx);
          surface = (Polygon) animationSecondary.polygon.__getDeepCopy(ctx);
        }
      } else {
        needsRefresh = true; // force update of bounds once the element is visible again
      }
    }

    return ret;
  }

  /**
   * Returns the tooltip text associated with this element, or the error text if an error code is
   * set.
   * 
   * @param ctx the current VM execution context of locale-dependent.
   * @return the tooltip text
   */
  @Override
  public char[] GetTooltip(IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    char[] ret = null;
    Object dynamicTextSystem = null;

    ret = $.Visuelembase.getTooltipText(actionHandler, textInfo.tooltip, ctx);

    if(errorCode != 0) {
      ret = $.Visuelembase.Visu_FctGetErrorTextConverted(errorCode, ctx);
    }

    return ret;
  }

  /**
   * Processes deinitialisation-specific tasks for the visual element
   * 
   * @param ctx the current VM execution context of locale-dependent.
   * @return always <FALSE>.
   */
  @Override
  public boolean Destruct(IGlobalContext ctx) {
    boolean ret = false;

    return ret;
  }

  /**
   * Sets an element active or inactive
   * 
   * @param bActive <TRUE>:Sets element active, <FALSE>:Sets element inactive.
   * @param ctx the current VM execution context of locale-dependent.
   */
  @Override
  public void setActive(boolean bActive, IGlobalContext ctx) {
    enabled = (bActive);
  }

  /**
   * Handles a click on the element.
   * 
   * @param p_eventPath event path
   * @param p_boxStyle box style
   * @param p_position event position
   * @param posX inset used for the hit test polygon
   * @param posY not evaluated
   * @param scaling not evaluated
   * @param ctx the current VM execution context of locale-dependent.
   * @return always <FALSE>.
   */
  @Override
  public boolean paintFrame(ElementPath p_eventPath, BoxStyle p_boxStyle,
      ElementPosition p_position, short posX, short posY, long scaling,
      IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    BoxStyle boxStyle = (BoxStyle) p_boxStyle.__getDeepCopy(ctx);
    ElementPosition position = (ElementPosition) p_position.__getDeepCopy(ctx);
    boolean ret = false;
    long bHovered = 0;
    Polygon currentPolygon = new Polygon(ctx);
    Polygon transPoly = new Polygon(ctx);

    if(!visualState.invisible) {
      // get surrounding polygon
      currentPolygon = (Polygon) surface.__getDeepCopy(ctx);
      transPoly = (Polygon) currentPolygon.__getDeepCopy(ctx);
      // scale the polygon to the scaling of the client
      $.Visuelembase.shrinkQuad(currentPolygon, position.offset, ctx);
      $.Visuelembase.InsetPolygon(
          transPoly, posX, posX, posX, posX, ctx);
      // let the renderer process the click
      clientData.visuContext.renderer.processClick(
          transPoly, (short) (0),
          position, boxStyle, true, clientData, clientData.canvas, ctx);
      if(!(position.fillStyle == __ConversionFunctions.DINT_TO_DWORD(1))) {
        // text display?
        if(($.Visuelembase.getStringLength(textInfo.text, ctx)) > 0) {
          // is actionhandler active
          if(!(actionHandler == $.Visuelembase.Constants.none)) {
            // create new path string
            char[] actionPath = $.Visuelembase.Globals.emptyPath;
            long m_handlemask = ($.Visuelembase.Constants.handleMask) & 0xFFFF;
            actionHandler.text = textInfo;
            actionHandler.format = actionPath;
            actionHandler.formatFlags = (m_handlemask);
            actionHandler.execute(ctx);
            actionPath = actionHandler.format;
            m_handlemask = (actionHandler.formatFlags);
            textInfo = (ElementText) actionHandler.text.__getDeepCopy(ctx);
            // State change?
            actionPath = actionHandler.format;
            m_handlemask = (actionHandler.formatFlags);
          }
          // paint outline (rectangle around text) that is used for hittesting
          clientData.visuContext.renderer.drawText(
              surface, fontState.font, textInfo.text,
              $.Visuelembase.Globals.textFlags, ((fontState.horizontalAlign) |
                  (fontState.verticalAlign)), true, clientData, clientData.canvas, ctx);
        }
      }
    }

    return ret;
  }

  /**
   * Assigns the client specific data to the visual element object.
   * 
   * @param pClientData Client specific data.
   * @param ctx the current VM execution context of locale-dependent.
   * @return always <FALSE>.
   */
  @Override
  public boolean SetClientData(IVisuStructClientData pClientData, IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    boolean ret = false;
    clientData = (ClientData) pClientData;
    if((clientRegistrationId != -1) && !(inputHandler == $.Visuelembase.Constants.none)) {
    }

    return ret;
  }

  /**
   * Finds input target.
   * 
   * @param p_clientdata not evaluated
   * @param p_elemPath element path
   * @param p_elemBase element path that receives this element as target
   * @param LastRect kind of the previous target
   * @param eventtype not evaluated
   * @param elementPath element indices of the path
   * @param visElem previously addressed element
   * @param posX X
   * @param posY Y
   * @param scaling index into elementPath
   * @param ctx the current VM execution context of locale-dependent.
   */
  @Override
  public long navigate(ClientData p_clientdata, ElementPath p_elemPath,
      ElementPath p_elemBase, long LastRect, long eventtype,
      short[] elementPath, IVisualElementIEC visElem, short posX, short posY,
      short scaling, IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    long ret = 0;
    int bInputValid = 0;
    ret = ($.Visuelembase.InputResults.notHandled) & 0xFFFFFFFF;
    // is there an element in updaterect?
    if(LastRect == $.Visuelembase.InputResults.inUpdateRect) {
      // does the updaterect reached the actual element?
      if(elementPath[scaling] == posY) {
        bInputValid = 1;
      }
    } else // is there a last pathvalid element?
    if(LastRect == $.Visuelembase.InputResults.lastPathValid) {
      // is the old element directly addressed? (Click on subelement)
      if(visElem == ownerElement && acceptsFocus(ctx)) {
        bInputValid = 1;
      }
    } else { // the element itself is responible for doing input
      if(!($.Visuelembase.matchesPath(p_elemPath, p_elemBase, posX, posY, scaling, ctx))) {
        if(acceptsFocus(ctx)) {
          bInputValid = 1;
        }
      }
    }
    if(acceptsFocus(ctx) && bInputValid != 0) {
      p_elemBase.element = this;
      ret =
          ($.Visuelembase.setPathEntry(clientData, p_elemBase, (Rectangle) GetSurroundingRect(ctx), posX,
              posY, scaling, ctx)) & 0xFFFFFFFF;
    }

    return ret;
  }

  /**
   * Sets the drawEnabled flag of the element.
   * 
   * @param drawEnabled_in Enable/Disable drawing flag
   * @param ctx the current VM execution context of locale-dependent.
   * @return always <FALSE>.
   */
  public boolean setDrawEnabled(boolean drawEnabled_in, IGlobalContext ctx) {
    boolean ret = false;
    drawEnabled = drawEnabled_in;

    return ret;
  }

  /**
   * Returns the client specific data of the visual element.
   * 
   * @param ctx the current VM execution context of locale-dependent.
   */
  @Override
  public IVisuStructClientData GetClientData(IGlobalContext ctx) {
    IVisuStructClientData ret = null;
    ret = clientData;
    return ret;
  }

  /**
   * Paints the element, its label and, if set, its error state.
   * 
   * @param cgoIEC paint context
   * @param ctx the current VM execution context of locale-dependent.
   * @return always <FALSE>.
   */
  @Override
  public boolean Paint(long cgoIEC, IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    boolean ret = false;
    long fontHeight = 0;
    ElementStyle p_elemstyle = new ElementStyle(ctx);
    Polygon realSurface = new Polygon(ctx);
    int PaintOrder = 0;
    short vPoint = 0;
    long vRadius = 0;
    Canvas pRemapSurface = (Canvas) null;
    boolean stretched = false;
    Point p_pt = new Point(ctx);
    long xPos = 0;
    long yPos = 0;
    int autoScale = 0;
    Polygon currentPolygon = new Polygon(ctx);
    if(!visualState.invisible) {
      if($.Visuelembase.matchesFlagState(cgoIEC, staticState, ctx)) {
        // do we have to recalc bounds?
        if(!$.Visuelembase.Globals.optimizedMode) {
          updateBounds(ctx);
        }
        // get current remap surface an remap polygon
        pRemapSurface = clientData.canvas;
        currentPolygon = (Polygon) surface.__getDeepCopy(ctx);
        // do not transform polygon - only remap coordinates to viewport coordinates
        $.Visuelembase.shrinkQuad(currentPolygon, (short) (1), ctx);
        if(clientData.visuContext.renderer.beginPaint(currentPolygon, clientData, ctx)) { // remap Surface
          if(renderLevel <= 1) {
            boolean flip = (geometry.height < geometry.width) ? true : false;
            if(useRenderParams) {
              p_pt.x = renderParams.centerX;
              p_pt.y = renderParams.centerY;
              long color1;
              long color2;
              if(isTimeBased) {
                color1 = (timeValue) & 0xFFFFFFFF;
                color2 = ($.Visuelembase.ShadeColor(color1, (short) 220, ctx)) & 0xFFFFFFFF;
              } else {
                color1 = (renderParams.color1) & 0xFFFFFFFF;
                color2 = (renderParams.color2) & 0xFFFFFFFF;
              }
              $.Visuelembase.Globals.painter.paintGradientButton(surface, highlighted, flip, drawEnabled,
                  renderLevel, color1, color2, renderParams.angle, p_pt, renderParams.gradientType,
                  renderParams.gradientStyle, renderParams.gradientVariant, renderParams.color3, true,
                  clientData, clientData.canvas, ctx);
            } else {
              $.Visuelembase.Globals.painter.paintButton(surface, highlighted, flip, drawEnabled, true,
                  clientData, boundsData, false, ctx);
            }
          } else {
            vPoint = renderLevel;
            if(useRenderParams) {
              p_pt.x = renderParams.centerX;
              p_pt.y = renderParams.centerY;
              long color1;
              long color2;
              if(isTimeBased) {
                color1 = (timeValue) & 0xFFFFFFFF;
                color2 = ($.Visuelembase.ShadeColor(color1, (short) 220, ctx)) & 0xFFFFFFFF;
              } else {
                color1 = (renderParams.color1) & 0xFFFFFFFF;
                color2 = (renderParams.color2) & 0xFFFFFFFF;
              }
              $.Visuelembase.Globals.painter.paintGradientButton(surface, highlighted, stretched, drawEnabled,
                  renderLevel, color1, color2, renderParams.angle, p_pt, renderParams.gradientType,
                  renderParams.gradientStyle, renderParams.gradientVariant, renderParams.color3, true,
                  clientData, clientData.canvas, ctx);
            } else if(displayMode == 0) {
              $.Visuelembase.drawFrame3D(clientData, pRemapSurface, timeValue, renderLevel, highlighted,
                  surface, ctx);
            } else if(displayMode == 2) {
              int gradientType = 0;
              long color1 = (timeValue) & 0xFFFFFFFF;
              long color2 = ($.Visuelembase.ShadeColor(color1, (short) 220, ctx)) & 0xFFFFFFFF;
              $.Visuelembase.Globals.painter.paintGradientButton(surface, highlighted, stretched, drawEnabled,
                  renderLevel, color2, color1, (short) 90, p_pt, (short) gradientType, (short) 0, (short) 0,
                  color2, true, clientData, clientData.canvas, ctx);
            } else if(displayMode == 4) {
              int gradientType = 2;
              long color1 = (timeValue) & 0xFFFFFFFF;
              long color2 = ($.Visuelembase.ShadeColor(color1, (short) 220, ctx)) & 0xFFFFFFFF;
              $.Visuelembase.Globals.painter.paintGradientButton(surface, highlighted, stretched, drawEnabled,
                  renderLevel, color1, color2, (short) 90, p_pt, (short) gradientType, (short) 0, (short) 0,
                  color2, true, clientData, clientData.canvas, ctx);
            }
          }
          // paint the label string
          if(__IecString.__LEN(labelString) > 0) {
            long textFlags = 0;
            long alignFlags;
            if(textSettings.alignment == 0) {
              alignFlags = (textFlags | $.Visuelembase.Constants.alignLeft) & 0xFFFFFFFF;
            } else if(textSettings.alignment == 1) {
              alignFlags = (textFlags | $.Visuelembase.Constants.alignCenter) & 0xFFFFFFFF;
            } else {
              alignFlags = (textFlags | $.Visuelembase.Constants.alignRight) & 0xFFFFFFFF;
            }
            long drawFlags = (alignFlags | $.Visuelembase.Constants.alignVerticalCenter) & 0xFFFFFFFF;
            Polygon textPolygon = (Polygon) surface.__getDeepCopy(ctx);
            $.Visuelembase.InsetPolygon(textPolygon, vPoint, vPoint, (short) (vPoint + 1), (short) (vPoint + 1),
                ctx);
            // shift the text when the button is pressed
            short pressedOffset = (short) (highlighted ? 1 : 0);
            $.Visuelembase.moveRectPoints(textPolygon, pressedOffset, pressedOffset, ctx);
            clientData.visuContext.renderer.drawLabel(new __IecString(visualisation.GetNamespace(ctx)),
                labelString, textPolygon, drawFlags, p_elemstyle, 0L, 0L, true, clientData, pRemapSurface, ctx);
          }
          // paint the element text
          if($.Visuelembase.getStringLength(this.textInfo.text, ctx) > 0) {
            Polygon textPolygon = (Polygon) surface.__getDeepCopy(ctx);
            $.Visuelembase.InsetPolygon(textPolygon, vPoint, vPoint, (short) (vPoint + 1), (short) (vPoint + 1),
                ctx);
            short pressedOffset = (short) (highlighted ? 1 : 0);
            $.Visuelembase.moveRectPoints(textPolygon, pressedOffset, pressedOffset, ctx);
            char[] displayText = $.Visuelembase.getDisplayText(actionHandler, textInfo, ctx);
            clientData.visuContext.renderer.drawText(textPolygon, fontState.font, displayText,
                $.Visuelembase.Globals.textFlags, fontState.horizontalAlign | fontState.verticalAlign,
                true, clientData, pRemapSurface, ctx);
          }
        }
      }
    }
    if(errorCode != 0 && (errorCode & ~0x7fffffffL) == 0) {
      $.Visuelembase.paintErrorState(clientData, surface, errorText, ctx);
    }

    return ret;
  }

  /**
   * Gets the label of the element
   * 
   * @param ctx the current VM execution context of locale-dependent.
   */
  @Override
  public char[] GetText(IGlobalContext ctx) {
    char[] ret = null;
    ret = textInfo.text;
    return ret;
  }

  /**
   * Gets the font and the alignment of the label.
   * 
   * @param font receives the font
   * @param bnk receives the alignment flags
   * @param alphaTextColor not evaluated
   * @param ctx the current VM execution context of locale-dependent.
   * @return always <FALSE>.
   */
  @Override
  public boolean GetTextProperties(IVisuStructFont font, LongWrapper textFlags,
      LongWrapper extraFlags, IGlobalContext ctx) {
    boolean ret = false;
    ((FontInfo) font).__MOVE(fontState.font, ctx);
    textFlags.value = (((fontState.horizontalAlign) | (fontState.verticalAlign))) & 0xFFFF;

    return ret;
  }

  /**
   * Initializes the element with its visualisation.
   * 
   * @param visuObject visuObject
   * @param ctx the current VM execution context of locale-dependent.
   */
  @Override
  public boolean Initialize(IVisualisationIEC visuObject, IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    boolean ret = false;
    visualisation = visuObject;
    // force calculation of boundsdata
    timeValue = (timing.fillColor) & 0xFFFFFFFF;
    displayMode = $.Visuelembase.getStyle(ctx);
    updateBounds(ctx);
    // init render level parameter
    updateRenderLevel(ctx);
    // register client specific data
    if(!(inputHandler == $.Visuelembase.Constants.none)
        && (clientRegistrationId == -1) && $.Visuelembase.Globals.optimizedMode) {
      clientRegistrationId = 0;
      if((clientRegistrationId) == -1) {
        $.Visuelembase.logVisuMessage(new __IecString(72, "Visu.VisuFbElemButton.Initialize: Registering clientspecific data failed"),
            $.Cmplog.LogClasses.error, ctx);
      }
    }
    return ret;
  }

  /**
   * Recalculates the bounds data from the current timeValue.
   */
  public boolean updateBounds(IGlobalContext ctx) {
    boolean ret = false;
    BoundsCalc boundsCalc = new BoundsCalc(ctx);
    boundsData.baseColor = (timeValue) & 0xFFFFFFFF;
    boundsCalc.baseColor = (boundsData.baseColor) & 0xFFFFFFFF;
    boundsCalc.execute(ctx);
    // copy changes to boundsdata, so that value can be used somewhere else
    boundsData.lightColor = (boundsCalc.lightColor) & 0xFFFFFFFF;
    boundsData.darkColor = (boundsCalc.darkColor) & 0xFFFFFFFF;
    return ret;
  }

  /**
   * Returns a rectangle that contains the entire element.
   * 
   * @param ctx the current VM execution context of locale-dependent.
   * @return the surrounding rectangle
   */
  @Override
  public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    IVisuStructSimpleRectangle ret = null;
    Rectangle rect = new Rectangle(ctx);
    rect = $.Visuelembase.getBoundingBox(surface, ctx);
    ret = rect;
    return ret;
  }

  /**
   * Get event input state
   * 
   * @param ctx the current VM execution context of locale-dependent.
   * @return <TRUE> -> Input is activated, <FALSE> -> Input is deactivated
   */
  @Override
  public boolean isActive(IGlobalContext ctx) {
    boolean ret = false;
    int bInputValid = 0;
    ret = enabled;

    return ret;
  }

  /**
   * Releases the registration of the client specific data.
   * 
   * @param bNodownLoad if true, the registration is kept
   * @param ctx the current VM execution context of locale-dependent.
   * @return not used
   */
  public boolean releaseInput(boolean bNodownLoad, IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    boolean ret = false;
    if(!(bNodownLoad) && (clientRegistrationId != -1)) {
      $.Visuelembase.Globals.inputRegistry.unregister(clientRegistrationId, ctx);
      clientRegistrationId = -1;
    }

    return ret;
  }

  /**
   * Get event input state
   * 
   * @param ctx the current VM execution context of locale-dependent.
   * @return <TRUE> -> Input is activated, <FALSE> -> Input is deactivated
   */
  @Override
  public boolean acceptsFocus(IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    boolean ret = false;
    InputHandler QuickInputHandler = inputHandler;
    if(!(visualState.invisible) && !(visualState.inputDisabled)) {
      if(!(inputHandler == $.Visuelembase.Constants.none)) {
        if(!(QuickInputHandler == $.Visuelembase.Constants.none) && (elementIndex >= 0)) {
          ret =
              (QuickInputHandler.GetElementInfo(clientData, this,
                  elementIndex, ctx) != $.Visuinputs.ElementInfoStates.disabled);
        } else {
          ret = true;
        }
      } // element not active
    }

    return ret;
  }

  /**
   * Resets the render level to 1 in display modes 1, 3, 5, 6 and 7.
   * 
   * @param ctx the current VM execution context of locale-dependent.
   */
  public boolean updateRenderLevel(IGlobalContext ctx) {
    boolean ret = false;
    if((displayMode == 1) || (displayMode == 3) ||
        (displayMode == 5) || (displayMode == 7) || (displayMode == 6)) {
      renderLevel = 1;
    } else {
    }

    return ret;
  }

  /**
   * Has no body for this element.
   */
  public void syncState(IGlobalContext ctx) {
  }

  /**
   * Passes an input event to the input handlers of the element.
   * 
   * @param ctx the current VM execution context of locale-dependent.
   * @return the result of the element's own input handler, <FALSE> if it was not called.
   */
  @Override
  public boolean HandleInput(IVisuStructEvent pEvent, IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    boolean ret = false;
    InputHandler QuickInputHandler = inputHandler;
    if(!(visualState.invisible)) {
      // check if this element (sub element is enabled)
      if(!(inputHandler == $.Visuelembase.Constants.none)) {
        if(!(QuickInputHandler == $.Visuelembase.Constants.none) && (elementIndex >= 0)) {
          ret =
              QuickInputHandler.handleEvent((VisuEvent) pEvent, clientData, this,
                  elementIndex, ctx);
        }
      }
      // send click/highlight to default handler in any case
      defaultInputHandler.handleEvent((VisuEvent) pEvent, clientData, this, elementIndex,
          ctx);
    }

    return ret;
  }

  /**
   * Called once during instancing an element. This method is used by the element to describe
   * itself.
   * 
   * @param ctx the current VM execution context of locale-dependent.
   * @return the element info mask
   */
  @Override
  public short ElementInfo(IVisu_StructElementInfo pInfo, IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    short ret = 0;
    int SpecialMode = 0;
    InputHandler QuickInputHandler = inputHandler;
    int bActiveElement = 0;
    if(!(QuickInputHandler == $.Visuelembase.Constants.none) && (elementIndex >= 0)) {
      bActiveElement =
          (QuickInputHandler.GetElementInfo(clientData, this,
              elementIndex, ctx) == $.Visuinputs.ElementInfoStates.disabled) ? 1 : 0;
    }
    // make this a pointer
    IntWrapper indexWrapper = new IntWrapper(elementIndex);
    ElementBounds geom = geometry;
    ret =
        $.Visuelembase.convertValueForType((ElementInfo) pInfo, visualState.invisible,
            visualState.inputDisabled,
            (((inputHandler == $.Visuelembase.Constants.none) ||
            (bActiveElement != 0)) ? (false) : (true)),
            indexWrapper,
            geom, ctx);
    elementIndex = indexWrapper.value;

    return ret;
  }

  /**
   * Computes the checksum of the element state.
   * 
   * @param ctx the current VM execution context of locale-dependent.
   * @return the checksum
   */
  public long computeChecksum(IGlobalContext ctx) {
    final __GlobalContext $ = (__GlobalContext)ctx;
    long ret = 0;
    long nextBytes = 0;
    int bActiveElement = 1;

    if(!(animationPrimary == $.Visuelembase.Constants.none)) {
      nextBytes = (animationPrimary.checksum(ctx)) & 0xFFFFFFFF;
      ret = ($.Visuelembase.VisuFctAddChecksum(ret, nextBytes, ctx)) & 0xFFFFFFFF;
    }
    if(!(animationSecondary == $.Visuelembase.Constants.none)) {
      nextBytes = (animationSecondary.checksum(ctx)) & 0xFFFFFFFF;
      ret = ($.Visuelembase.VisuFctAddChecksum(ret, nextBytes, ctx)) & 0xFFFFFFFF;
    }
    if(!(flagInfo == $.Visuelembase.Constants.none)) {
      nextBytes = (flagInfo.checksum(ctx)) & 0xFFFFFFFF;
      ret = ($.Visuelembase.VisuFctAddChecksum(ret, nextBytes, ctx)) & 0xFFFFFFFF;
    }
    if(!(timerState == $.Visuelembase.Constants.none)) {
      nextBytes = (timerState.computeChecksum(ctx)) & 0xFFFFFFFF;
      ret = ($.Visuelembase.VisuFctAddChecksum(ret, nextBytes, ctx)) & 0xFFFFFFFF;
    }
    if(!(positionInfo == $.Visuelembase.Constants.none)) {
      nextBytes = (positionInfo.computeChecksum(ctx)) & 0xFFFFFFFF;
      ret = ($.Visuelembase.VisuFctAddChecksum(ret, nextBytes, ctx)) & 0xFFFFFFFF;
    }
    if(!(actionHandler == $.Visuelembase.Constants.none)) {
      nextBytes = (actionHandler.computeChecksum(ctx)) & 0xFFFFFFFF;
      ret = ($.Visuelembase.VisuFctAddChecksum(ret, nextBytes, ctx)) & 0xFFFFFFFF;
    }
    if(!(stateInfo == $.Visuelembase.Constants.none)) {
      nextBytes = (stateInfo.computeChecksum(ctx)) & 0xFFFFFFFF;
      ret = ($.Visuelembase.VisuFctAddChecksum(ret, nextBytes, ctx)) & 0xFFFFFFFF;
    }
    nextBytes = ($.Visuelembase.computeChecksum(textStrings, textInfo, ctx)) & 0xFFFFFFFF;
    ret = ($.Visuelembase.VisuFctAddChecksum(ret, nextBytes, ctx)) & 0xFFFFFFFF;
    if(!(inputHandler == $.Visuelembase.Constants.none)) {
      bActiveElement = 1;
      if(bActiveElement != 0) {
        ret =
            ($.Visuelembase.VisuFctAddChecksum(ret,
                (__ConversionFunctions.BOOL_TO_UDINT(enabled)) & 0xFFFFFFFF, ctx)) & 0xFFFFFFFF;
      }
    }
    if(!(dynamicText == $.Visuelembase.Constants.none)) {
      nextBytes = (dynamicText.checksum(ctx)) & 0xFFFFFFFF;
      ret = ($.Visuelembase.VisuFctAddChecksum(ret, nextBytes, ctx)) & 0xFFFFFFFF;
    }
    ret = ($.Visuelembase.VisuFctAddChecksum(ret, errorCode, ctx));

    return ret;
  }
}
