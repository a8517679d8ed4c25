/*
 * Implements a scrollbar element that keeps a value between minValue and maxValue and lays out two
 * arrow buttons, a track and a thumb from the configured geometry and orientation. Configuration
 * arrives as id-keyed hashtables through CreateAnimationInstances, CreateMultipleUsageInstances
 * and SetValuesGeneric. Initialize then computes the button sizes and the rectangles that every
 * later step reads. Update reads bound variables, derives thumb and track geometry, applies button
 * and drag input that HandleInput gathers in the shared handler state, and writes the value back
 * while input is active. GetUpdateRects compares checksums to decide on repaints, Paint draws the
 * result, and navigate moves keyboard focus across the arrows and the thumb.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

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
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.ValueElement;
import _3s.codesys.webvisu.__generated.visuelembase.TimerAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.CaptionElement;
import _3s.codesys.webvisu.__generated.visuelembase.ActionHandler;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsCalc;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement2;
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
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * Scrollbar element with two arrow buttons and a draggable thumb.
 */
public class ScrollbarElement implements IVisualElementIEC, VisualElement2, IVisualElementIECGenericAccess {

  /**
   * Optional color animation. Nothing in this class creates it. When it is set, Update hands it
   * the alarm color and the current fill color and takes back the color it produces. A non-null
   * value also keeps the element out of the static state and adds to the checksum.
   */
  public TimerAnimation timerAnimation;
  public ElementState elementState;
  public ClientData clientData;
  /**
   * Set by SetStaticState when none of the optional timer, animation, text, caption or
   * color-setting helpers exist. When true, GetUpdateRects skips its checksum work and Update
   * skips the animation, translation and caption steps. Paint also passes it to shouldPaint.
   */
  public boolean staticState;
  public IVisualisationIEC visualisation;
  public BoxStyle boxStyle;
  /**
   * Starts at -1. ElementInfo passes it to fillElementInfo inside an IntWrapper and writes the
   * result back, so the index persists between ElementInfo calls.
   */
  public int elementInfoIndex;
  /**
   * Drag and button state machine. Update asks it whether input is active and feeds it the page
   * step, and HandleInput forwards hits to it. __MOVE deep-copies it, unlike elementHandler.
   */
  public SliderInputHandler inputHandler;
  /**
   * Input flags and mouse point read throughout Update and Paint. SetClientData can point
   * inputHandler.state at this same object, and then flags set through either reference are seen
   * by both. __MOVE shares it by reference, so a copied element uses the same flags.
   */
  public VisuElementHandler elementHandler;
  /**
   * -1 means not registered. Initialize sets it to 0 when client data is enabled, which lets
   * SetClientData link inputHandler.state to elementHandler. cleanupClientData unregisters it and
   * restores -1. registerIdA and registerIdB follow the same scheme.
   */
  public int registerIdC;
  /**
   * Thumb distance in pixels from the inner edge of the first button, normally 0..trackLength.
   * thumbOffsetV is the vertical counterpart. Both feed computeThumbRect.
   */
  public short thumbOffsetH;
  public short thumbOffsetV;
  public short reservedShort1;
  public short reservedShort2;
  /**
   * Current scrollbar value. A value read from valueAnimation is not clamped, so it can lie
   * outside minValue..maxValue; paintThumbMarkers draws a marker in that case, and the
   * thumb-offset helpers clamp it before use.
   */
  public float value;
  /**
   * Amount that applyPendingStep adds or subtracts, and the basis of the thumb length. It is read
   * from stepAnimation and capped at maxValue - minValue + 1. At zero the thumb keeps its minimal
   * fallback length.
   */
  public float pageStep;
  /**
   * Multiplier on the computed thumb length, 1 by default. computeScaleFactor and setScaleFactor
   * change it. It is part of the checksum, so a change triggers a repaint.
   */
  public float scaleFactor;
  /**
   * Pixels the thumb can travel: the element length minus both buttons minus the thumb, recomputed
   * at the start of each Update. Example: width 200, arrowSize 20 and thumbLengthH 16 give 200 -
   * 40 - 16 = 144.
   */
  public short trackLength;
  /**
   * Button extent along x: the whole width for a vertical bar, else min(width / 4, height).
   * thumbSize holds the button extent along y. Together they split the element into buttons and
   * track, and the arrow painters size their triangles from them.
   */
  public short arrowSize;
  public short thumbSize;
  public Polygon trackRect;
  public Polygon leftArrowRect;
  public Polygon rightArrowRect;
  public Polygon upArrowRect;
  public Polygon downArrowRect;
  /**
   * Thumb length in pixels from computeThumbLengthH. thumbLengthV is the vertical counterpart and
   * is 0 for a horizontal bar.
   */
  public short thumbLengthH;
  public short thumbLengthV;
  public Polygon thumbRect;
  /**
   * parent and owner both refer to this element after __init. __MOVE copies the references, so a
   * copy made by __getDeepCopy still refers to its source element.
   */
  public IVisualElementIEC parent;
  public VisualElement2 owner;
  /**
   * Focused part: firstArrow, thumb or secondArrow. handleInputEventState stores a negative value
   * when focus leaves the element, and when focus returns it restores the part through Math.abs.
   */
  public short lastPart;
  public int registerIdA;
  /**
   * Value of lastPart at the previous GetUpdateRects pass. A difference forces one repaint when
   * focus moves between parts, even if the checksum is unchanged.
   */
  public short prevPart;
  public int registerIdB;
  /**
   * Style code from getStyle, refreshed in Initialize and Update. Codes 1, 3, 5 and 7 nudge button
   * rectangles in initRects and select the style background in updateColors. Paint uses draw mode
   * 1 for every code other than 0, 2, 4 and 6.
   */
  public short elementMode;
  /**
   * Chosen in Initialize: true when the style provider returns 0 for the scrollbar-background key.
   * In that case updateColors takes the fill from the style background color instead of colorBits.
   */
  public boolean useDefaultColor;
  /**
   * Optional binding to the value variable. The min, max and step bindings below work the same
   * way. Each stays null until CreateAnimationInstances sees one of its ids.
   */
  public ValueElement valueAnimation;
  public ValueElement minAnimation;
  public ValueElement maxAnimation;
  /**
   * Range bounds, set by SetValuesGeneric and, when bound, refreshed from minAnimation and
   * maxAnimation on each Update. Equal bounds are tolerated because clampNonZero keeps the thumb
   * math from dividing by zero.
   */
  public float minValue;
  public float maxValue;
  public ValueElement stepAnimation;
  /**
   * Position, size and angle from configuration. computeTrackRect builds elementRect from x, y,
   * width and height, and the size helpers read width and height directly.
   */
  public ElementBounds geometry;
  /**
   * orientation 1 is vertical, per isVertical. startDirection 1 reverses the horizontal mapping
   * between value and thumb offset and the direction of the left and right buttons. endDirection
   * does the same for the vertical mapping and the up and down buttons.
   */
  public SliderConfig sliderConfig;
  /**
   * fillColor is the base for colorBits, drawStyle and boxStyle. alarmColor is handed to
   * timerAnimation. __init sets both to the same constant.
   */
  public ColorInfo colorSettings;
  /**
   * textKey and textDefault are passed to the translator in Update to fill elementText. __MOVE
   * shares both arrays by reference.
   */
  public char[] textKey;
  public char[] textDefault;
  public LabelText labelText;
  public TextStyle textStyle;
  public ActionHandler textAnimation;
  public ColorSetting colorSetting;
  public CaptionElement captionElement;
  public AnimationElement animationElement;
  public InputHandler customInput;
  /**
   * Untransformed outline of the whole element, written by computeTrackRect during Initialize. The
   * button, thumb and track rectangles are all cut from it, and hit tests transform it.
   */
  public Polygon elementRect;
  /**
   * Copy of textStyle taken on every Update that captionElement may change. Paint and
   * GetTextProperties read this copy, so the configured textStyle stays untouched.
   */
  public TextStyle textStyleSnapshot;
  public ElementText elementText;
  /**
   * Effective fill color after Update: fillColor, possibly replaced by timerAnimation.
   * updateColors and drawGripLines derive their shades from it.
   */
  public long colorBits;
  /**
   * Base, light and dark colors for the button painter, derived from colorBits with shade factors
   * 158 and 98 in Initialize and Update.
   */
  public BoundsData drawStyle;
  public ElementPosition elementPosition;
  /**
   * Copy of elementState taken on every Update after animationElement ran. Its invisible and
   * inputDisabled flags drive Paint, HandleInput, acceptsFocus and ElementInfo.
   */
  public ElementState stateSnapshot;
  public short spare;
  /**
   * If != 0, the element draws an error box.
   */
  protected long errorCode = 0L;
  /**
   * Text to put into the error box.
   */
  protected String errorText = "???";

  /**
   * Delegates to init, which only runs __init, so a new element holds the defaults set there.
   */
  public ScrollbarElement(IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    init(false, false, context);
  }

  /**
   * Sets every field to its default. textStyle and colorSetting become deep copies of the shared
   * defaults in Settings, so later writes change only this element. The optional helpers stay null
   * until CreateAnimationInstances builds them, and the -1 ids mean no client data is registered.
   */
  public void __init(IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    timerAnimation = null;
    elementState = new ElementState(context);
    clientData = null;
    staticState = false;
    visualisation = null;
    boxStyle = new BoxStyle(context);
    elementInfoIndex = -1;
    inputHandler = new SliderInputHandler(context);
    elementHandler = new VisuElementHandler(context);
    registerIdC = -1;
    thumbOffsetH = 0;
    thumbOffsetV = 0;
    reservedShort1 = 0;
    reservedShort2 = 0;
    value = 0.0F;
    pageStep = 0.0F;
    scaleFactor = 1.0F;
    trackLength = 0;
    arrowSize = 0;
    thumbSize = 0;
    trackRect = new Polygon(context);
    leftArrowRect = new Polygon(context);
    rightArrowRect = new Polygon(context);
    upArrowRect = new Polygon(context);
    downArrowRect = new Polygon(context);
    thumbLengthH = 0;
    thumbLengthV = 0;
    thumbRect = new Polygon(context);
    parent = this;
    owner = this;
    lastPart = 0;
    registerIdA = -1;
    prevPart = 0;
    registerIdB = -1;
    elementMode = 0;
    useDefaultColor = true;
    valueAnimation = null;
    minAnimation = null;
    maxAnimation = null;
    minValue = 0.0F;
    maxValue = 0.0F;
    stepAnimation = null;
    geometry = new ElementBounds(context);
    sliderConfig = new SliderConfig(context);
    colorSettings = new ColorInfo(context);
    colorSettings.fillColor = 13947080L;
    colorSettings.alarmColor = 13947080L;
    labelText = new LabelText(context);
    textStyle = (TextStyle) _globalContext.Visuelembase.Settings.defaultTextStyle.__getDeepCopy(context);
    textAnimation = null;
    colorSetting = (ColorSetting) _globalContext.Visuelembase.Settings.defaultColorSetting.__getDeepCopy(context);
    captionElement = null;
    animationElement = null;
    customInput = null;
    elementRect = new Polygon(context);
    textStyleSnapshot = new TextStyle(context);
    elementText = new ElementText(context);
    colorBits = 0L;
    drawStyle = new BoundsData(context);
    elementPosition = new ElementPosition(context);
    stateSnapshot = new ElementState(context);
    spare = 0;
  }

  /**
   * Builds a fresh element, whose constructor runs __init, then overwrites its fields from this
   * one through __MOVE. The result therefore shares whatever __MOVE shares.
   */
  public Object __getDeepCopy(IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    ScrollbarElement temp = new ScrollbarElement(context);
    temp.__MOVE(this, context);
    return temp;
  }

  /**
   * Copies every field from source. Value-like structures such as elementState, boxStyle,
   * inputHandler, geometry and the rectangles are deep-copied. elementHandler, the animation
   * helpers, textStyle, colorSetting, the text arrays, clientData and visualisation are shared by
   * reference, so a change made through one element is visible in the other.
   */
  public void __MOVE(Object __source, IGlobalContext context) {
    ScrollbarElement source = (ScrollbarElement) __source;
    timerAnimation = source.timerAnimation;
    elementState = (ElementState) source.elementState.__getDeepCopy(context);
    clientData = source.clientData;
    staticState = source.staticState;
    visualisation = source.visualisation;
    boxStyle = (BoxStyle) source.boxStyle.__getDeepCopy(context);
    elementInfoIndex = source.elementInfoIndex;
    inputHandler = (SliderInputHandler) source.inputHandler.__getDeepCopy(context);
    elementHandler = source.elementHandler;
    registerIdC = source.registerIdC;
    thumbOffsetH = source.thumbOffsetH;
    thumbOffsetV = source.thumbOffsetV;
    reservedShort1 = source.reservedShort1;
    reservedShort2 = source.reservedShort2;
    value = source.value;
    pageStep = source.pageStep;
    scaleFactor = source.scaleFactor;
    trackLength = source.trackLength;
    arrowSize = source.arrowSize;
    thumbSize = source.thumbSize;
    trackRect = (Polygon) source.trackRect.__getDeepCopy(context);
    leftArrowRect = (Polygon) source.leftArrowRect.__getDeepCopy(context);
    rightArrowRect = (Polygon) source.rightArrowRect.__getDeepCopy(context);
    upArrowRect = (Polygon) source.upArrowRect.__getDeepCopy(context);
    downArrowRect = (Polygon) source.downArrowRect.__getDeepCopy(context);
    thumbLengthH = source.thumbLengthH;
    thumbLengthV = source.thumbLengthV;
    thumbRect = (Polygon) source.thumbRect.__getDeepCopy(context);
    parent = source.parent;
    owner = source.owner;
    lastPart = source.lastPart;
    registerIdA = source.registerIdA;
    prevPart = source.prevPart;
    registerIdB = source.registerIdB;
    elementMode = source.elementMode;
    useDefaultColor = source.useDefaultColor;
    valueAnimation = source.valueAnimation;
    minAnimation = source.minAnimation;
    maxAnimation = source.maxAnimation;
    minValue = source.minValue;
    maxValue = source.maxValue;
    stepAnimation = source.stepAnimation;
    geometry = (ElementBounds) source.geometry.__getDeepCopy(context);
    sliderConfig = (SliderConfig) source.sliderConfig.__getDeepCopy(context);
    colorSettings = (ColorInfo) source.colorSettings.__getDeepCopy(context);
    textKey = source.textKey;
    textDefault = source.textDefault;
    labelText = (LabelText) source.labelText.__getDeepCopy(context);
    textStyle = source.textStyle;
    textAnimation = source.textAnimation;
    colorSetting = source.colorSetting;
    captionElement = source.captionElement;
    animationElement = source.animationElement;
    customInput = source.customInput;
    elementRect = (Polygon) source.elementRect.__getDeepCopy(context);
    textStyleSnapshot = (TextStyle) source.textStyleSnapshot.__getDeepCopy(context);
    elementText = (ElementText) source.elementText.__getDeepCopy(context);
    colorBits = source.colorBits;
    drawStyle = (BoundsData) source.drawStyle.__getDeepCopy(context);
    elementPosition = (ElementPosition) source.elementPosition.__getDeepCopy(context);
    stateSnapshot = (ElementState) source.stateSnapshot.__getDeepCopy(context);
    spare = source.spare;
  }

  /**
   * Applies configuration values keyed by numeric property ids; a missing id leaves its field as
   * it was. Ids for an optional helper dereference it directly, so CreateAnimationInstances must
   * first run with the same set. If a helper is still null or a value has the wrong type, the
   * exception is caught, the failing id and value are printed, and the remaining ids are skipped.
   */
  public void SetValuesGeneric(Hashtable set) {
    Long id = null;
    Object value = null;
    try {
      id = new Long(1057716461L);
      if (set.containsKey(id)) {
        value = set.get(id);
        valueAnimation.variableName = (String) value;
        valueAnimation.owner = this;
      }
      id = new Long(3598130195L);
      if (set.containsKey(id)) {
        value = set.get(id);
        minAnimation.variableName = (String) value;
        minAnimation.owner = this;
      }
      id = new Long(2245068023L);
      if (set.containsKey(id)) {
        value = set.get(id);
        maxAnimation.variableName = (String) value;
        maxAnimation.owner = this;
      }
      id = new Long(270203676L);
      if (set.containsKey(id)) {
        value = set.get(id);
        minValue = __Convert.toFloat(value);
      }
      id = new Long(1427683486L);
      if (set.containsKey(id)) {
        value = set.get(id);
        maxValue = __Convert.toFloat(value);
      }
      id = new Long(2541109501L);
      if (set.containsKey(id)) {
        value = set.get(id);
        stepAnimation.variableName = (String) value;
        stepAnimation.owner = this;
      }
      id = new Long(1649127785L);
      if (set.containsKey(id)) {
        value = set.get(id);
        geometry.x = __Convert.toShort(value);
      }
      id = new Long(357335551L);
      if (set.containsKey(id)) {
        value = set.get(id);
        geometry.y = __Convert.toShort(value);
      }
      id = new Long(2422045748L);
      if (set.containsKey(id)) {
        value = set.get(id);
        geometry.width = __Convert.toShort(value);
      }
      id = new Long(2134141914L);
      if (set.containsKey(id)) {
        value = set.get(id);
        geometry.height = __Convert.toShort(value);
      }
      id = new Long(3719097617L);
      if (set.containsKey(id)) {
        value = set.get(id);
        geometry.angle = __Convert.toShort(value);
      }
      id = new Long(2640826223L);
      if (set.containsKey(id)) {
        value = set.get(id);
        sliderConfig.orientation = __Convert.toShort(value);
      }
      id = new Long(3675497837L);
      if (set.containsKey(id)) {
        value = set.get(id);
        sliderConfig.startDirection = __Convert.toShort(value);
      }
      id = new Long(3841252171L);
      if (set.containsKey(id)) {
        value = set.get(id);
        sliderConfig.endDirection = __Convert.toShort(value);
      }
      id = new Long(2341735680L);
      if (set.containsKey(id)) {
        value = set.get(id);
        colorSettings.fillColor = __Convert.toLong(value);
      }
      id = new Long(438423234L);
      if (set.containsKey(id)) {
        value = set.get(id);
        colorSettings.alarmColor = __Convert.toLong(value);
      }
      id = new Long(823443203L);
      if (set.containsKey(id)) {
        value = set.get(id);
        textKey = __IecString.__toCharArray((String) value);
      }
      id = new Long(3438453433L);
      if (set.containsKey(id)) {
        value = set.get(id);
        textDefault = __IecString.__toCharArray((String) value);
      }
      id = new Long(390574330L);
      if (set.containsKey(id)) {
        value = set.get(id);
        labelText.text = __IecString.__toCharArray((String) value);
      }
      id = new Long(571893170L);
      if (set.containsKey(id)) {
        value = set.get(id);
        labelText.tooltip = __IecString.__toCharArray((String) value);
      }
      id = new Long(2340015797L);
      if (set.containsKey(id)) {
        value = set.get(id);
        textStyle.horizontalAlign = __Convert.toShort(value);
      }
      id = new Long(2565699834L);
      if (set.containsKey(id)) {
        value = set.get(id);
        textStyle.verticalAlign = __Convert.toShort(value);
      }
      id = new Long(1603690730L);
      if (set.containsKey(id)) {
        value = set.get(id);
        textStyle.font.name = new __IecString((String) value);
      }
      id = new Long(4253639993L);
      if (set.containsKey(id)) {
        value = set.get(id);
        textStyle.font.size = __Convert.toShort(value);
      }
      id = new Long(2729990903L);
      if (set.containsKey(id)) {
        value = set.get(id);
        textStyle.font.color = __Convert.toLong(value);
      }
      id = new Long(1213979116L);
      if (set.containsKey(id)) {
        value = set.get(id);
        textStyle.font.flags = __Convert.toLong(value);
      }
      id = new Long(3488306084L);
      if (set.containsKey(id)) {
        value = set.get(id);
        textStyle.font.charSet = __Convert.toLong(value);
      }
      id = new Long(2477733581L);
      if (set.containsKey(id)) {
        value = set.get(id);
        textAnimation.textVariable = (String) value;
        textAnimation.owner = this;
        textAnimation.resolved = false;
      }
      id = new Long(4168582468L);
      if (set.containsKey(id)) {
        value = set.get(id);
        textAnimation.tooltipVariable = (String) value;
        textAnimation.owner = this;
        textAnimation.resolved = false;
      }
      id = new Long(2589246937L);
      if (set.containsKey(id)) {
        value = set.get(id);
        textAnimation.flags = __Convert.toInt(value);
      }
      id = new Long(2114174855L);
      if (set.containsKey(id)) {
        value = set.get(id);
        colorSetting.textList = new __IecString((String) value);
      }
      id = new Long(3774423699L);
      if (set.containsKey(id)) {
        value = set.get(id);
        colorSetting.textId = new __IecString((String) value);
      }
      id = new Long(1759708742L);
      if (set.containsKey(id)) {
        value = set.get(id);
        colorSetting.tooltipId = new __IecString((String) value);
      }
      id = new Long(1965383614L);
      if (set.containsKey(id)) {
        value = set.get(id);
        colorSetting.flags = __Convert.toInt(value);
      }
      id = new Long(3913753950L);
      if (set.containsKey(id)) {
        value = set.get(id);
        captionElement.font.name = new __IecString((String) value);
      }
      id = new Long(2073431371L);
      if (set.containsKey(id)) {
        value = set.get(id);
        captionElement.font.size = __Convert.toShort(value);
      }
      id = new Long(1845689383L);
      if (set.containsKey(id)) {
        value = set.get(id);
        captionElement.font.color = __Convert.toLong(value);
      }
      id = new Long(4141274772L);
      if (set.containsKey(id)) {
        value = set.get(id);
        captionElement.font.flags = __Convert.toLong(value);
      }
      id = new Long(55702900L);
      if (set.containsKey(id)) {
        value = set.get(id);
        captionElement.font.charSet = __Convert.toLong(value);
      }
      id = new Long(518523764L);
      if (set.containsKey(id)) {
        value = set.get(id);
        captionElement.fontFlags = __Convert.toInt(value);
      }
      id = new Long(2880254039L);
      if (set.containsKey(id)) {
        value = set.get(id);
        animationElement.defaultState.invisible = __Convert.toBoolean(value);
      }
      id = new Long(2496894244L);
      if (set.containsKey(id)) {
        value = set.get(id);
        animationElement.defaultState.inputDisabled = __Convert.toBoolean(value);
      }
      id = new Long(1992176533L);
      if (set.containsKey(id)) {
        value = set.get(id);
        animationElement.flags = __Convert.toInt(value);
      }
      id = new Long(2831247615L);
      if (set.containsKey(id)) {
        value = set.get(id);
        // customInput takes the passed object itself, not a converted copy. A value of another
        // type raises ClassCastException, which the catch below reports.
        customInput = (InputHandler) value;
      }
    } catch (Exception e) {
      System.out.println("Invalid assignment: id = " + id + ", value = " + value);
      e.printStackTrace();
    }
  }

  /**
   * Create animation instances only for assigned animation paths.
   */
  public void CreateAnimationInstances(Hashtable set, IGlobalContext context) {
    // Each helper is created at most once: only when one of its ids is present and the field is
    // still null. Calling again with another set keeps helpers already built and their settings.
    // Some ids checked here do not appear in SetValuesGeneric, but their presence still creates
    // the helper. An exception is printed and skips the remaining checks.
    try {
      if (set.containsKey(new Long(1057716461L)) && null == valueAnimation)
        valueAnimation = new ValueElement(context);
      if (set.containsKey(new Long(1510655228L)) && null == valueAnimation)
        valueAnimation = new ValueElement(context);
      if (set.containsKey(new Long(3598130195L)) && null == minAnimation)
        minAnimation = new ValueElement(context);
      if (set.containsKey(new Long(3407713029L)) && null == minAnimation)
        minAnimation = new ValueElement(context);
      if (set.containsKey(new Long(2245068023L)) && null == maxAnimation)
        maxAnimation = new ValueElement(context);
      if (set.containsKey(new Long(3481772591L)) && null == maxAnimation)
        maxAnimation = new ValueElement(context);
      if (set.containsKey(new Long(2541109501L)) && null == stepAnimation)
        stepAnimation = new ValueElement(context);
      if (set.containsKey(new Long(897732306L)) && null == stepAnimation)
        stepAnimation = new ValueElement(context);
      if (set.containsKey(new Long(2477733581L)) && null == textAnimation)
        textAnimation = new ActionHandler(context);
      if (set.containsKey(new Long(4168582468L)) && null == textAnimation)
        textAnimation = new ActionHandler(context);
      if (set.containsKey(new Long(2029024410L)) && null == textAnimation)
        textAnimation = new ActionHandler(context);
      if (set.containsKey(new Long(1154294896L)) && null == textAnimation)
        textAnimation = new ActionHandler(context);
      if (set.containsKey(new Long(2589246937L)) && null == textAnimation)
        textAnimation = new ActionHandler(context);
      if (set.containsKey(new Long(2114174855L)) && null == colorSetting)
        colorSetting = new ColorSetting(context);
      if (set.containsKey(new Long(3774423699L)) && null == colorSetting)
        colorSetting = new ColorSetting(context);
      if (set.containsKey(new Long(1759708742L)) && null == colorSetting)
        colorSetting = new ColorSetting(context);
      if (set.containsKey(new Long(1965383614L)) && null == colorSetting)
        colorSetting = new ColorSetting(context);
      if (set.containsKey(new Long(3913753950L)) && null == captionElement)
        captionElement = new CaptionElement(context);
      if (set.containsKey(new Long(2073431371L)) && null == captionElement)
        captionElement = new CaptionElement(context);
      if (set.containsKey(new Long(1845689383L)) && null == captionElement)
        captionElement = new CaptionElement(context);
      if (set.containsKey(new Long(4141274772L)) && null == captionElement)
        captionElement = new CaptionElement(context);
      if (set.containsKey(new Long(55702900L)) && null == captionElement)
        captionElement = new CaptionElement(context);
      if (set.containsKey(new Long(518523764L)) && null == captionElement)
        captionElement = new CaptionElement(context);
      if (set.containsKey(new Long(2880254039L)) && null == animationElement)
        animationElement = new AnimationElement(context);
      if (set.containsKey(new Long(2496894244L)) && null == animationElement)
        animationElement = new AnimationElement(context);
      if (set.containsKey(new Long(1992176533L)) && null == animationElement)
        animationElement = new AnimationElement(context);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Create own instances for assigned initial values.
   */
  public void CreateMultipleUsageInstances(Hashtable set, IGlobalContext context) {
    // Any text-style id replaces textStyle with a fresh TextStyle, and any color-setting id
    // replaces colorSetting with a fresh ColorSetting. This discards the copies of the Settings
    // defaults made in __init, so fields left unset keep the constructor values. It must precede
    // SetValuesGeneric, because running it afterwards drops the values just written.
    try {
      if (set.containsKey(new Long(2340015797L)))
        textStyle = new TextStyle(context);
      if (set.containsKey(new Long(2565699834L)))
        textStyle = new TextStyle(context);
      if (set.containsKey(new Long(1603690730L)))
        textStyle = new TextStyle(context);
      if (set.containsKey(new Long(4253639993L)))
        textStyle = new TextStyle(context);
      if (set.containsKey(new Long(2729990903L)))
        textStyle = new TextStyle(context);
      if (set.containsKey(new Long(1213979116L)))
        textStyle = new TextStyle(context);
      if (set.containsKey(new Long(3488306084L)))
        textStyle = new TextStyle(context);
      if (set.containsKey(new Long(2114174855L)))
        colorSetting = new ColorSetting(context);
      if (set.containsKey(new Long(3774423699L)))
        colorSetting = new ColorSetting(context);
      if (set.containsKey(new Long(1759708742L)))
        colorSetting = new ColorSetting(context);
      if (set.containsKey(new Long(1965383614L)))
        colorSetting = new ColorSetting(context);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A non-zero code changes three things. Paint draws the error box when the code lies between 1
   * and 0x7fffffff. GetTooltip returns the converted error text. The code is also folded into the
   * checksum, so setting it triggers a repaint.
   */
  public void SetErrorState(long e) {
    errorCode = e;
  }

  /**
   * Text that Paint shows in the error box. GetTooltip ignores it and converts the code instead.
   */
  public void SetErrorText(String s) {
    errorText = s;
  }

  /**
   * Resets the element to its defaults through __init, regardless of either flag, and always
   * returns false.
   */
  public boolean init(boolean initInOneCycle, boolean alwaysClearChecksums, IGlobalContext context) {
    __init(context);
    return false;
  }

  /**
   * Adds the element's screen area to the client's update region when its checksum or focused part
   * changed since the last call. The outline is transformed, inflated by elementPosition.offset
   * and clipped to the renderer's clip rectangle when one is reported. A differing previous
   * rectangle is also added, so the old area is repainted. Static elements and rejected indexes do
   * nothing, and the method always returns false.
   */
  @Override
  public boolean GetUpdateRects(short index, IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    boolean GetUpdateRects = false;
    Rectangle rcElem = new Rectangle(context);
    Rectangle rcWin = new Rectangle(context);
    int bDraw = 0;
    if (!staticState) {
      if (!_globalContext.Visuelembase.checkIndexAccess(index, _globalContext.Visuelembase.common.maxElements, context))
        return GetUpdateRects;
      long elemetChecksum = computeChecksum(context);
      // The record at this index holds the checksum and screen rectangle stored at the previous
      // change.
      ElementRecord elemtRecord = clientData.elementTable.records[index];
      // Moving focus between the arrows and the thumb changes lastPart without changing the
      // checksum, so a part change is tested separately.
      int bChange = prevPart != lastPart ? 1 : 0;
      if (elemetChecksum != elemtRecord.checksum || bChange != 0) {
        if (clientData.paintContext.renderer.getClipRect(rcWin, context))
          bDraw = 1;
        rcElem = _globalContext.Visuelembase.toRectangle(clientData.paintContext.renderer.transform(elementRect, context), context);
        _globalContext.Visuelembase.inflate(rcElem, elementPosition.offset, context);
        if (bDraw != 0)
          rcElem = _globalContext.Visuelembase.intersectRects(rcElem, rcWin, context);
        clientData.paintContext.updateRegion.addRect(rcElem, context);
        elemtRecord.checksum = elemetChecksum;
        if (elemtRecord.lastRect != _globalContext.Visuelembase.Constants.nullValue) {
          Rectangle elemR = elemtRecord.lastRect;
          if (!_globalContext.Visuelembase.rectsEqual(elemR, rcElem, context))
            clientData.paintContext.updateRegion.addRect(elemtRecord.lastRect, context);
          elemtRecord.lastRect = (Rectangle) rcElem.__getDeepCopy(context);
        }
      }
      // Recording the part here makes one focus change cause one update rather than one per call.
      prevPart = lastPart;
    }
    return GetUpdateRects;
  }

  /**
   * Moves the horizontal thumb to the input point and derives the value from it.
   */
  public void computeThumbPosH(IGlobalContext context) {
    // The pointer x is measured from the inner edge of the left button and clamped to
    // 0..thumbPosMax, the travel that leaves room for the thumb. Example: x 100, width 200,
    // arrowSize 20 and thumbLengthH 16 with the pointer at 180 give thumbPos 60 and thumbPosMax
    // 144, so the offset becomes 60.
    short thumbPosMax = (short) ((short) (geometry.width - 2 * arrowSize) - thumbLengthH);
    short thumbPos = (short) (inputHandler.state.mouseCursor.x - (geometry.x + arrowSize));
    if (thumbPos < thumbPosMax && thumbPos > 0)
      thumbOffsetH = thumbPos;
    else if (thumbPos > thumbPosMax)
      thumbOffsetH = thumbPosMax;
    else if (thumbPos < 0)
      thumbOffsetH = 0;
    short temp;
    if (sliderConfig.startDirection == 0)
      temp = thumbOffsetH;
    else
      temp = (short) (trackLength - thumbOffsetH);
    // The offset maps linearly onto the range. With startDirection 1 it is measured from the far
    // end. Continuing the example with range 0..99 and trackLength 144: value = 99 / 144 * 60 + 0
    // = 41.25. A zero trackLength leaves value unchanged.
    float tmp = maxValue - minValue;
    if (trackLength != 0)
      value = tmp / trackLength * temp + minValue;
  }

  /**
   * Hit-tests a copy of the point against elementRect after the renderer transform, so the point
   * must be in the coordinates the renderer produces. The button and thumb rectangles are not
   * consulted.
   */
  @Override
  public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    Point p2 = (Point) ((Point) point).__getDeepCopy(context);
    Polygon polyTmp = new Polygon(context);
    polyTmp = clientData.paintContext.renderer.transform(elementRect, context);
    return _globalContext.Visuelembase.pointInPolygon(p2, polyTmp, context);
  }

  /**
   * Computes the element rectangle and returns the area between the two arrow buttons.
   */
  public Polygon computeTrackRect(IGlobalContext context) {
    // Writes elementRect from geometry as a side effect; initRects, the thumb helpers and Paint
    // read it later, so Initialize runs this first. A vertical track keeps the full width and
    // loses thumbSize at top and bottom. A horizontal track keeps the full height and loses
    // arrowSize at each side. Example: x 100, width 200 and arrowSize 20 give a track from 120 to
    // 280.
    __GlobalContext _globalContext = (__GlobalContext) context;
    new Polygon(context);
    Polygon res = new Polygon(context);
    Point BR = new Point(context);
    Point TL = new Point(context);
    TL.x = geometry.x;
    TL.y = geometry.y;
    BR.x = (short) (geometry.x + geometry.width);
    BR.y = (short) (geometry.y + geometry.height);
    _globalContext.Visuelembase.rectFromPoints(TL, BR, elementRect, context);
    if (isVertical(context)) {
      res.points[_globalContext.Visuelembase.Constants.topLeft].x = elementRect.points[_globalContext.Visuelembase.Constants.topLeft].x;
      res.points[_globalContext.Visuelembase.Constants.topRight].x = elementRect.points[_globalContext.Visuelembase.Constants.topRight].x;
      res.points[_globalContext.Visuelembase.Constants.bottomRight].x = elementRect.points[_globalContext.Visuelembase.Constants.bottomRight].x;
      res.points[_globalContext.Visuelembase.Constants.bottomLeft].x = elementRect.points[_globalContext.Visuelembase.Constants.bottomLeft].x;
      res.points[_globalContext.Visuelembase.Constants.topLeft].y = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topLeft].y + thumbSize);
      res.points[_globalContext.Visuelembase.Constants.topRight].y = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topRight].y + thumbSize);
      res.points[_globalContext.Visuelembase.Constants.bottomLeft].y = (short) (elementRect.points[_globalContext.Visuelembase.Constants.bottomLeft].y - thumbSize);
      res.points[_globalContext.Visuelembase.Constants.bottomRight].y = (short) (elementRect.points[_globalContext.Visuelembase.Constants.bottomRight].y - thumbSize);
    } else {
      res.points[_globalContext.Visuelembase.Constants.topLeft].y = elementRect.points[_globalContext.Visuelembase.Constants.topLeft].y;
      res.points[_globalContext.Visuelembase.Constants.topRight].y = elementRect.points[_globalContext.Visuelembase.Constants.topRight].y;
      res.points[_globalContext.Visuelembase.Constants.bottomRight].y = elementRect.points[_globalContext.Visuelembase.Constants.bottomRight].y;
      res.points[_globalContext.Visuelembase.Constants.bottomLeft].y = elementRect.points[_globalContext.Visuelembase.Constants.bottomLeft].y;
      res.points[_globalContext.Visuelembase.Constants.topLeft].x = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topLeft].x + arrowSize);
      res.points[_globalContext.Visuelembase.Constants.bottomLeft].x = (short) (elementRect.points[_globalContext.Visuelembase.Constants.bottomLeft].x + arrowSize);
      res.points[_globalContext.Visuelembase.Constants.topRight].x = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topRight].x - arrowSize);
      res.points[_globalContext.Visuelembase.Constants.bottomRight].x = (short) (elementRect.points[_globalContext.Visuelembase.Constants.bottomRight].x - arrowSize);
    }
    return (Polygon) res.__getDeepCopy(context);
  }

  /**
   * The element counts as static only when all five helpers tested here are absent. The value,
   * range and step bindings are not considered. The method always returns false.
   */
  @Override
  public boolean SetStaticState(IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    boolean SetStaticState = false;
    if (timerAnimation == _globalContext.Visuelembase.Constants.nullValue
        && animationElement == _globalContext.Visuelembase.Constants.nullValue
        && textAnimation == _globalContext.Visuelembase.Constants.nullValue
        && captionElement == _globalContext.Visuelembase.Constants.nullValue
        && colorSetting == _globalContext.Visuelembase.Constants.nullValue)
      staticState = true;
    else
      staticState = false;
    return SetStaticState;
  }

  /**
   * Update minimum, maximum and page step animation values.
   */
  public void updateRangeAnimations(boolean readValue, IGlobalContext context) {
    // Reads only the bindings that exist. An unbound bound keeps its configured or last read
    // value.
    __GlobalContext _globalContext = (__GlobalContext) context;
    if (minAnimation != _globalContext.Visuelembase.Constants.nullValue)
      minValue = minAnimation.GetValue(context);
    if (maxAnimation != _globalContext.Visuelembase.Constants.nullValue)
      maxValue = maxAnimation.GetValue(context);
    // pageStep is capped at the inclusive span. With range 0..99, a bound step of 150 becomes 100.
    if (stepAnimation != _globalContext.Visuelembase.Constants.nullValue) {
      pageStep = stepAnimation.GetValue(context);
      if (pageStep > maxValue - minValue + 1.0)
        pageStep = (float) (maxValue - minValue + 1.0);
    }
    // Update passes false while input is active, so the variable cannot overwrite the value the
    // user is changing. That value is written back afterwards instead.
    if (valueAnimation != _globalContext.Visuelembase.Constants.nullValue && readValue)
      value = valueAnimation.GetValue(context);
  }

  /**
   * Runs before painting. It refreshes bound values, recomputes thumb and track geometry, and
   * applies pending input or lets the thumb follow the value. While input is active it writes the
   * value back. It then refreshes the snapshots, colors and animations that Paint reads. Always
   * returns false.
   */
  @Override
  public boolean Update(IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    boolean Update = false;
    boolean isDragging = inputHandler.updateResultCode(context);
    updateRangeAnimations(!isDragging, context);
    // Thumb lengths come first because trackLength depends on them. trackLength must in turn be
    // current before any of the thumb-offset helpers below run.
    thumbLengthH = computeThumbLengthH(context);
    thumbLengthV = computeThumbLengthV(context);
    if (isVertical(context))
      trackLength = (short) (geometry.height - 2 * thumbSize - thumbLengthV);
    else
      trackLength = (short) (geometry.width - 2 * arrowSize - thumbLengthH);
    // While input is active, each button stepper changes value by 1 once per press and
    // applyPendingStep adds or subtracts pageStep. During a thumb drag, flagged by dirty, the
    // pointer position then overrides value. When idle, the thumb just follows value.
    if (isDragging) {
      applyPendingIncrement(context);
      stepValueDownAlt(context);
      stepValueDown(context);
      stepValueUp(context);
      applyPendingStep(context);
      if (elementHandler.dirty) {
        if (isVertical(context))
          updateThumbFromVertical(context);
        else
          computeThumbPosH(context);
      }
    } else if (isVertical(context)) {
      setThumbFromValueV(value, context);
    } else {
      setThumbFromValueH(value, context);
    }
    inputHandler.Update(pageStep, context);
    // Only changes made by input are written to the bound variable. When idle, the variable was
    // read instead.
    if (valueAnimation != _globalContext.Visuelembase.Constants.nullValue && isDragging)
      valueAnimation.SetValue(value, context);
    // thumbRect depends on the offsets and lengths computed above, so it is rebuilt only after
    // them.
    thumbRect = computeThumbRect(context);
    // Both snapshots are taken fresh from the configured objects each time, so changes made by
    // animationElement and captionElement last for this pass only.
    stateSnapshot = (ElementState) elementState.__getDeepCopy(context);
    textStyleSnapshot = (TextStyle) textStyle.__getDeepCopy(context);
    elementText.text = labelText.text;
    elementText.tooltip = labelText.tooltip;
    long oldColorBits = colorBits;
    // Color steps: fillColor becomes colorBits, the light and dark button shades are derived from
    // it, and updateColors refreshes boxStyle. This updateColors call sees the elementMode stored
    // by the previous Update or by Initialize.
    colorBits = colorSettings.fillColor;
    drawStyle.baseColor = colorBits;
    drawStyle.lightColor = _globalContext.Visuelembase.shadeColor(colorBits, (short) 158, context);
    drawStyle.darkColor = _globalContext.Visuelembase.shadeColor(colorBits, (short) 98, context);
    updateColors(context);
    elementMode = _globalContext.Visuelembase.getStyle(context);
    if (!staticState) {
      if (animationElement != _globalContext.Visuelembase.Constants.nullValue) {
        animationElement.state = stateSnapshot;
        animationElement.execute(context);
        stateSnapshot = (ElementState) animationElement.state.__getDeepCopy(context);
      }
      // Hidden elements skip the translator, caption and timer steps.
      if (!stateSnapshot.invisible) {
        visualisation.GetTranslator(context).GetLanguageText(elementText, colorSetting, visualisation.GetNamespace(context), textKey, textDefault, context);
        if (captionElement != _globalContext.Visuelembase.Constants.nullValue) {
          captionElement.textStyle = textStyleSnapshot;
          captionElement.execute(context);
          textStyleSnapshot = (TextStyle) captionElement.textStyle.__getDeepCopy(context);
        }
        if (timerAnimation != _globalContext.Visuelembase.Constants.nullValue) {
          timerAnimation.alarmColor = colorSettings.alarmColor;
          timerAnimation.currentColor = colorBits;
          timerAnimation.execute(context);
          colorBits = timerAnimation.currentColor;
          colorBits = timerAnimation.currentColor;
          // The timer may replace the fill color. Only then is boxStyle refreshed a second time.
          if (oldColorBits != colorBits)
            updateColors(context);
        }
      }
    }
    return Update;
  }

  /**
   * @return a tooltip text or the error text
   */
  @Override
  public char[] GetTooltip(IGlobalContext context) {
    // getTooltipText chooses between textAnimation and the static tooltip. Any non-zero errorCode
    // replaces that result, regardless of the range test Paint applies to the error box.
    __GlobalContext _globalContext = (__GlobalContext) context;
    char[] toolTipValue = _globalContext.Visuelembase.getTooltipText(textAnimation, elementText.tooltip, context);
    if (errorCode != 0L)
      toolTipValue = _globalContext.Visuelembase.Visu_FctGetErrorTextConverted(errorCode, context);
    return toolTipValue;
  }

  /**
   * Paints a right arrow into rightArrow as a triangle; if pressed, the triangle moves by 1 pixel to the right.
   */
  public boolean paintRightArrow(Polygon rightArrow, boolean isPressed, IGlobalContext context) {
    // The triangle is sized from a sixth of the button extents and centred in the given rectangle,
    // with its base on the left and its tip on the right. Example: arrowSize 20 and thumbSize 20
    // give size 3. With centre (290, 10), not pressed, the corners are (289, 7), (292, 10) and
    // (289, 13). Always returns false.
    __GlobalContext _globalContext = (__GlobalContext) context;
    boolean paintRightArrow = false;
    Point corner = new Point(context);
    Point center = new Point(context);
    Point[] curPoint = __ArrayCopy.__CREATE_1(new int[]{3}, context);
    curPoint[0] = new Point(context);
    curPoint[1] = new Point(context);
    curPoint[2] = new Point(context);
    DrawPrimitive ArrowPrim = new DrawPrimitive(context);
    BoxStyle rectStyle = new BoxStyle(context);
    ElementPosition posInfo = new ElementPosition(context);
    int ofs = 0;
    if (isPressed)
      ofs = 1;
    ArrowPrim.primitiveType = _globalContext.Visuelemswincontrols.Parts.polygonType;
    short tri_size_x = (short) (arrowSize / 6);
    short tri_size_y = (short) (thumbSize / 6);
    center.x = (short) (rightArrow.points[_globalContext.Visuelembase.Constants.topLeft].x
        + (rightArrow.points[_globalContext.Visuelembase.Constants.topRight].x - rightArrow.points[_globalContext.Visuelembase.Constants.topLeft].x) / 2);
    center.y = (short) (rightArrow.points[_globalContext.Visuelembase.Constants.topLeft].y
        + (rightArrow.points[_globalContext.Visuelembase.Constants.bottomLeft].y - rightArrow.points[_globalContext.Visuelembase.Constants.topLeft].y) / 2);
    corner.x = (short) (center.x - tri_size_x / 2 + ofs);
    corner.y = (short) (center.y - tri_size_y);
    curPoint[0] = (Point) corner.__getDeepCopy(context);
    // Halving an odd size loses a pixel: 3 / 2 on each side spans only 2. The tip therefore gets
    // one extra pixel to keep the full width.
    if (tri_size_x % 2 > 0)
      corner.x = (short) (center.x + tri_size_x / 2 + ofs + 1);
    else
      corner.x = (short) (center.x + tri_size_x / 2 + ofs);
    corner.y = center.y;
    curPoint[1] = (Point) corner.__getDeepCopy(context);
    corner.x = (short) (center.x - tri_size_x / 2 + ofs);
    corner.y = (short) (center.y + tri_size_y);
    curPoint[2] = (Point) corner.__getDeepCopy(context);
    rectStyle.fillColor = _globalContext.Visuelembase.Constants.arrowColor;
    rectStyle.frameColor = _globalContext.Visuelembase.Constants.arrowColor;
    ArrowPrim.points = curPoint;
    ArrowPrim.count = 3;
    clientData.paintContext.renderer.drawPrimitive(ArrowPrim, (short) 0, posInfo, rectStyle, clientData, clientData.canvas, context);
    return paintRightArrow;
  }

  /**
   * Steps value by 1 when the pressed flag is set and hovered is clear, then sets hovered so the
   * same press is not applied again. With endDirection 0 it decreases toward minValue, otherwise
   * it increases toward maxValue. Paint draws the up button from the same flag. The clamp catches
   * a value within 1 of the limit: 0.4 with min 0 becomes -0.6, then 0.
   */
  public void applyPendingIncrement(IGlobalContext context) {
    if (elementHandler.pressed && !elementHandler.hovered) {
      if (sliderConfig.endDirection == 0) {
        if (value > minValue)
          value = (float) (value - 1.0);
        if (value < minValue)
          value = minValue;
      } else {
        if (value < maxValue)
          value = (float) (value + 1.0);
        if (value > maxValue)
          value = maxValue;
      }
      elementHandler.hovered = true;
    }
  }

  /**
   * The result becomes thumbSize, the button extent along y: min(height / 4, width) for a vertical
   * bar, the full height otherwise. Example: a vertical bar 20 wide and 200 high gets min(50, 20)
   * = 20.
   */
  public short computeArrowStep(IGlobalContext context) {
    short freeSpace;
    if (isVertical(context))
      freeSpace = (short) Math.min(geometry.height / 4, geometry.width);
    else
      freeSpace = geometry.height;
    return freeSpace;
  }

  /**
   * Returns the value, or +/-0.00001 if its magnitude is smaller, to avoid division by zero.
   */
  public float clampNonZero(float value, IGlobalContext context) {
    // Keeps divisors away from zero while preserving the sign: 0.000003 gives 0.00001, -0.000003
    // gives -0.00001, exactly 0 gives +0.00001, and 0.5 is returned unchanged. The parameter
    // shadows the value field.
    float res;
    if (Math.abs(value) < 1e-05) {
      if (value < 0.0F)
        res = -1e-05F;
      else
        res = 1e-05F;
    } else {
      res = value;
    }
    return res;
  }

  /**
   * Paints 3D grip lines into the thumb rectangle.
   */
  public void drawGripLines(IGlobalContext context) {
    // Draws three short ridges across the middle of the thumb. Each ridge is a dark line, a
    // one-pixel stub and a lighter line offset by one pixel. The dark color is shade 85 of
    // colorBits and the light one is shade 163 of that dark. Drawing is clipped to thumbRect and
    // skipped when the thumb is under 15 pixels long along its axis.
    __GlobalContext _globalContext = (__GlobalContext) context;
    ElementPosition posInfo = new ElementPosition(context);
    BoxStyle RectStyle = new BoxStyle(context);
    ElemRenderer linePainter = new ElemRenderer(context);
    Point TL = new Point(context);
    Point BR = new Point(context);
    int isdrawwn = 1;
    ElementRenderer tempREL = clientData.paintContext.renderer;
    if (sliderConfig.orientation == 0) {
      if (thumbRect.points[1].x - thumbRect.points[0].x < 15)
        isdrawwn = 0;
    } else if (thumbRect.points[3].y - thumbRect.points[0].y < 15) {
      isdrawwn = 0;
    }
    if (isdrawwn != 0) {
      long baseColor = colorBits;
      long RectColor = _globalContext.Visuelembase.shadeColor(baseColor, (short) 85, context);
      clientData.paintContext.renderer.setClipRegion(thumbRect, context);
      RectStyle.fillColor = RectColor;
      RectStyle.frameColor = RectColor;
      if (sliderConfig.orientation == 0) {
        // Horizontal ridges are vertical lines at the thumb centre -3, 0 and +3, spanning one
        // third to two thirds of the thumb height. Example: a thumb from x 180 to 196 and y 0 to
        // 20 puts the first ridge at x 185, from y 6 to y 12.
        TL.x = (short) (thumbRect.points[0].x + (thumbRect.points[1].x - thumbRect.points[0].x) / 2 - 3);
        TL.y = (short) (thumbRect.points[0].y + (thumbRect.points[3].y - thumbRect.points[0].y) / 3);
        BR.x = TL.x;
        BR.y = (short) (thumbRect.points[0].y + (thumbRect.points[3].y - thumbRect.points[0].y) / 3 * 2);
      } else {
        TL.x = (short) (thumbRect.points[0].x + (thumbRect.points[1].x - thumbRect.points[0].x) / 3);
        TL.y = (short) (thumbRect.points[0].y + (thumbRect.points[3].y - thumbRect.points[0].y) / 2 - 3);
        BR.x = (short) (thumbRect.points[0].x + (thumbRect.points[1].x - thumbRect.points[0].x) / 3 * 2);
        BR.y = TL.y;
      }
      linePainter.submitPair(TL, BR, RectStyle, posInfo, tempREL, clientData, context);
      // The stub extends one pixel sideways from the ridge's top end. The lighter line that
      // follows starts one pixel right and down.
      if (sliderConfig.orientation == 0) {
        BR.y = TL.y;
        BR.x++;
      } else {
        BR.x = TL.x;
        BR.y++;
      }
      linePainter.submitPair(TL, BR, RectStyle, posInfo, tempREL, clientData, context);
      RectColor = _globalContext.Visuelembase.shadeColor(RectColor, (short) 163, context);
      RectStyle.fillColor = RectColor;
      RectStyle.frameColor = RectColor;
      if (sliderConfig.orientation == 0) {
        TL.x++;
        TL.y++;
        BR.y = (short) (thumbRect.points[0].y + (thumbRect.points[3].y - thumbRect.points[0].y) / 3 * 2);
      } else {
        TL.x++;
        TL.y++;
        BR.x = (short) (thumbRect.points[0].x + (thumbRect.points[1].x - thumbRect.points[0].x) / 3 * 2);
      }
      linePainter.submitPair(TL, BR, RectStyle, posInfo, tempREL, clientData, context);
      // Each ridge restarts from the base shade, because RectColor was lightened for the previous
      // highlight.
      RectColor = _globalContext.Visuelembase.shadeColor(baseColor, (short) 85, context);
      RectStyle.fillColor = RectColor;
      RectStyle.frameColor = RectColor;
      if (sliderConfig.orientation == 0) {
        TL.x = (short) (thumbRect.points[0].x + (thumbRect.points[1].x - thumbRect.points[0].x) / 2);
        TL.y = (short) (thumbRect.points[0].y + (thumbRect.points[3].y - thumbRect.points[0].y) / 3);
        BR.x = TL.x;
        BR.y = (short) (thumbRect.points[0].y + (thumbRect.points[3].y - thumbRect.points[0].y) / 3 * 2);
      } else {
        TL.x = (short) (thumbRect.points[0].x + (thumbRect.points[1].x - thumbRect.points[0].x) / 3);
        TL.y = (short) (thumbRect.points[0].y + (thumbRect.points[3].y - thumbRect.points[0].y) / 2);
        BR.x = (short) (thumbRect.points[0].x + (thumbRect.points[1].x - thumbRect.points[0].x) / 3 * 2);
        BR.y = TL.y;
      }
      linePainter.submitPair(TL, BR, RectStyle, posInfo, tempREL, clientData, context);
      if (sliderConfig.orientation == 0) {
        BR.y = TL.y;
        BR.x++;
      } else {
        BR.x = TL.x;
        BR.y++;
      }
      linePainter.submitPair(TL, BR, RectStyle, posInfo, tempREL, clientData, context);
      RectColor = _globalContext.Visuelembase.shadeColor(RectColor, (short) 163, context);
      RectStyle.fillColor = RectColor;
      RectStyle.frameColor = RectColor;
      if (sliderConfig.orientation == 0) {
        TL.x++;
        TL.y++;
        BR.y = (short) (thumbRect.points[0].y + (thumbRect.points[3].y - thumbRect.points[0].y) / 3 * 2);
      } else {
        TL.x++;
        TL.y++;
        BR.x = (short) (thumbRect.points[0].x + (thumbRect.points[1].x - thumbRect.points[0].x) / 3 * 2);
      }
      linePainter.submitPair(TL, BR, RectStyle, posInfo, tempREL, clientData, context);
      RectColor = _globalContext.Visuelembase.shadeColor(baseColor, (short) 85, context);
      RectStyle.fillColor = RectColor;
      RectStyle.frameColor = RectColor;
      if (sliderConfig.orientation == 0) {
        TL.x = (short) (thumbRect.points[0].x + (thumbRect.points[1].x - thumbRect.points[0].x) / 2 + 3);
        TL.y = (short) (thumbRect.points[0].y + (thumbRect.points[3].y - thumbRect.points[0].y) / 3);
        BR.x = TL.x;
        BR.y = (short) (thumbRect.points[0].y + (thumbRect.points[3].y - thumbRect.points[0].y) / 3 * 2);
      } else {
        TL.x = (short) (thumbRect.points[0].x + (thumbRect.points[1].x - thumbRect.points[0].x) / 3);
        TL.y = (short) (thumbRect.points[0].y + (thumbRect.points[3].y - thumbRect.points[0].y) / 2 + 3);
        BR.x = (short) (thumbRect.points[0].x + (thumbRect.points[1].x - thumbRect.points[0].x) / 3 * 2);
        BR.y = TL.y;
      }
      linePainter.submitPair(TL, BR, RectStyle, posInfo, tempREL, clientData, context);
      if (sliderConfig.orientation == 0) {
        BR.y = TL.y;
        BR.x++;
      } else {
        BR.x = TL.x;
        BR.y++;
      }
      linePainter.submitPair(TL, BR, RectStyle, posInfo, tempREL, clientData, context);
      RectColor = _globalContext.Visuelembase.shadeColor(RectColor, (short) 163, context);
      RectStyle.fillColor = RectColor;
      RectStyle.frameColor = RectColor;
      if (sliderConfig.orientation == 0) {
        TL.x++;
        TL.y++;
        BR.y = (short) (thumbRect.points[0].y + (thumbRect.points[3].y - thumbRect.points[0].y) / 3 * 2);
      } else {
        TL.x++;
        TL.y++;
        BR.x = (short) (thumbRect.points[0].x + (thumbRect.points[1].x - thumbRect.points[0].x) / 3 * 2);
      }
      linePainter.submitPair(TL, BR, RectStyle, posInfo, tempREL, clientData, context);
    }
  }

  /**
   * Moves the vertical thumb to the input point and derives the value from it.
   */
  public void updateThumbFromVertical(IGlobalContext context) {
    // Vertical counterpart of computeThumbPosH. It reads the pointer from
    // elementHandler.mouseCursor, measures it below the top button and clamps it to
    // 0..thumbPosMax. Example: y 0, height 200, thumbSize 20 and thumbLengthV 16 with the pointer
    // at 100 give 80 of a possible 144.
    short thumbPosMax = (short) ((short) (geometry.height - 2 * thumbSize) - thumbLengthV);
    short thumbPos = (short) (elementHandler.mouseCursor.y - (geometry.y + thumbSize));
    if (thumbPos < thumbPosMax && thumbPos > 0)
      thumbOffsetV = thumbPos;
    else if (thumbPos > thumbPosMax)
      thumbOffsetV = thumbPosMax;
    else if (thumbPos < 0)
      thumbOffsetV = 0;
    // endDirection 1 measures from the bottom. Then value = range / trackLength * offset + min,
    // e.g. 99 / 144 * 80 = 55. A zero trackLength leaves value unchanged.
    short temp;
    if (sliderConfig.endDirection == 0)
      temp = thumbOffsetV;
    else
      temp = (short) (trackLength - thumbOffsetV);
    float tmp = maxValue - minValue;
    if (trackLength != 0)
      value = tmp / trackLength * temp + minValue;
  }

  /**
   * Chooses the thumb scale from range and step and stores it in scaleFactor. A range not above
   * the step gives 1. A range up to twice the step gives step / range, e.g. range 15 and step 10
   * give about 0.667. A larger range gives maxValue / range.
   */
  public float computeScaleFactor(long range, long step, IGlobalContext context) {
    float res;
    if (range <= step) {
      res = 1.0F;
    } else if (step < range && range <= 2L * step) {
      res = (float) step / range;
    } else {
      res = maxValue / range;
    }
    scaleFactor = res;
    return res;
  }

  /**
   * Draws the focus frame around the part at depth nAccType + 1 of elementPath: the left or up
   * button for firstArrow, the thumb, or the right or down button for secondArrow. The visibility
   * test uses the part shrunk by posInfo.offset, and the frame is drawn on a copy passed through
   * moveQuad with nAccExt on all four sides. An unknown part leaves an empty region. Always
   * returns false.
   */
  @Override
  public boolean paintFrame(ElementPath elementPath, BoxStyle boxInfo, ElementPosition posInfo, short nAccExt, short nAccType,
      long nOffset, IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    BoxStyle boxInfoVar = (BoxStyle) boxInfo.__getDeepCopy(context);
    ElementPosition posInfoVar = (ElementPosition) posInfo.__getDeepCopy(context);
    boolean paintFocus = false;
    Polygon Region = new Polygon(context);
    Polygon OrgRegion = new Polygon(context);
    if (!stateSnapshot.invisible) {
      short selectedPart = elementPath.indices[nAccType + 1];
      if (selectedPart == _globalContext.Visuelemswincontrols.Parts.firstArrow) {
        if (sliderConfig.orientation == 0)
          Region = (Polygon) leftArrowRect.__getDeepCopy(context);
        else
          Region = (Polygon) upArrowRect.__getDeepCopy(context);
      } else if (selectedPart == _globalContext.Visuelemswincontrols.Parts.thumb) {
        Region = (Polygon) thumbRect.__getDeepCopy(context);
      } else if (selectedPart == _globalContext.Visuelemswincontrols.Parts.secondArrow) {
        if (sliderConfig.orientation == 0)
          Region = (Polygon) rightArrowRect.__getDeepCopy(context);
        else
          Region = (Polygon) downArrowRect.__getDeepCopy(context);
      }
      // OrgRegion keeps the unshrunk part rectangle, because Region is shrunk in place for the
      // visibility test only.
      OrgRegion = (Polygon) Region.__getDeepCopy(context);
      _globalContext.Visuelembase.shrinkQuad(Region, posInfoVar.offset, context);
      _globalContext.Visuelembase.moveQuad(OrgRegion, nAccExt, nAccExt, nAccExt, nAccExt, context);
      if (clientData.paintContext.renderer.isVisible(Region, clientData, context))
        clientData.paintContext.renderer.drawFocusRect(OrgRegion, (short) 0, posInfoVar, boxInfoVar, true, clientData, clientData.canvas, context);
    }
    return paintFocus;
  }

  /**
   * Return the value of the Text property
   */
  @Override
  public char[] GetText(IGlobalContext context) {
    return elementText.text;
  }

  /**
   * Stores the client data used for painting and input. When client data is enabled and
   * registerIdC is set, inputHandler.state is pointed at elementHandler. That link lets the
   * steppers and drag code that mark flags through one reference affect the other. Always returns
   * false.
   */
  @Override
  public boolean SetClientData(IVisuStructClientData ptr, IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    boolean SetClientData = false;
    clientData = (ClientData) ptr;
    if (_globalContext.Visuelembase.Settings.clientDataEnabled) {
      if (registerIdA != -1) {}
      if (registerIdB != -1) {}
      if (registerIdC != -1) {
        inputHandler.state = elementHandler;
      }
    }
    return SetClientData;
  }

  /**
   * Sends a restore request (specialState) to handleSpecialState and any other real event to
   * handleInputEventState. noEvent returns notHandled.
   */
  @Override
  public long navigate(ClientData pClientData, ElementPath NewPath, ElementPath LastPath, long eventID, long parameter,
      short[] stateBuffer, IVisualElementIEC caller, short stateStackDepth, short visuElementIndex, short recursionDepth,
      IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    long fboCR = _globalContext.Visuelembase.EventCodes.notHandled;
    if (eventID == _globalContext.Visuelembase.EventCodes.specialState) {
      fboCR = handleSpecialState(pClientData, NewPath, LastPath, stateBuffer, stateStackDepth, visuElementIndex, recursionDepth, context);
    } else if (eventID != _globalContext.Visuelembase.EventCodes.noEvent) {
      fboCR = handleInputEventState(pClientData, NewPath, LastPath, eventID, parameter, stateStackDepth, visuElementIndex, recursionDepth, context);
    }
    return fboCR;
  }

  /**
   * Cuts the two button rectangles from elementRect: the top and bottom thumbSize strips for a
   * vertical bar, otherwise the left and right arrowSize strips. It needs elementRect, arrowSize
   * and thumbSize, so Initialize runs it after computeTrackRect. Example: left edge 100, right
   * edge 300 and arrowSize 20 give buttons 100..120 and 280..300.
   */
  public void initRects(IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    if (isVertical(context)) {
      upArrowRect = (Polygon) elementRect.__getDeepCopy(context);
      upArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].y = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topRight].y + thumbSize);
      upArrowRect.points[_globalContext.Visuelembase.Constants.bottomLeft].y = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topLeft].y + thumbSize);
      downArrowRect = (Polygon) elementRect.__getDeepCopy(context);
      downArrowRect.points[_globalContext.Visuelembase.Constants.topRight].y = (short) (elementRect.points[_globalContext.Visuelembase.Constants.bottomRight].y - thumbSize);
      downArrowRect.points[_globalContext.Visuelembase.Constants.topLeft].y = (short) (elementRect.points[_globalContext.Visuelembase.Constants.bottomLeft].y - thumbSize);
    } else {
      leftArrowRect = (Polygon) elementRect.__getDeepCopy(context);
      leftArrowRect.points[_globalContext.Visuelembase.Constants.topRight].x = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topLeft].x + arrowSize);
      leftArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].x = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topLeft].x + arrowSize);
      rightArrowRect = (Polygon) elementRect.__getDeepCopy(context);
      rightArrowRect.points[_globalContext.Visuelembase.Constants.topLeft].x = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topRight].x - arrowSize);
      rightArrowRect.points[_globalContext.Visuelembase.Constants.bottomLeft].x = (short) (elementRect.points[_globalContext.Visuelembase.Constants.bottomRight].x - arrowSize);
    }
    // Style codes 1, 3, 5 and 7 nudge button edges by one pixel. Horizontally, the left button
    // grows one pixel to the right and the right button loses its right column. Vertically, both
    // buttons lose their right column and the down button loses its bottom row. Other codes keep
    // the plain strips.
    if (elementMode == 1 || elementMode == 3 || elementMode == 5 || elementMode == 7) {
      if (isVertical(context)) {
        upArrowRect.points[_globalContext.Visuelembase.Constants.topRight].x = (short) (upArrowRect.points[_globalContext.Visuelembase.Constants.topRight].x - 1);
        upArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].x = (short) (upArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].x - 1);
        downArrowRect.points[_globalContext.Visuelembase.Constants.topRight].x = upArrowRect.points[_globalContext.Visuelembase.Constants.topRight].x;
        downArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].x = upArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].x;
        downArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].y = (short) (downArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].y - 1);
        downArrowRect.points[_globalContext.Visuelembase.Constants.bottomLeft].y = (short) (downArrowRect.points[_globalContext.Visuelembase.Constants.bottomLeft].y - 1);
      } else {
        leftArrowRect.points[_globalContext.Visuelembase.Constants.topRight].x = (short) (leftArrowRect.points[_globalContext.Visuelembase.Constants.topRight].x + 1);
        leftArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].x = (short) (leftArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].x + 1);
        rightArrowRect.points[_globalContext.Visuelembase.Constants.topRight].x = (short) (rightArrowRect.points[_globalContext.Visuelembase.Constants.topRight].x - 1);
        rightArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].x = (short) (rightArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].x - 1);
        rightArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].y = leftArrowRect.points[_globalContext.Visuelembase.Constants.bottomRight].y;
        rightArrowRect.points[_globalContext.Visuelembase.Constants.bottomLeft].y = leftArrowRect.points[_globalContext.Visuelembase.Constants.bottomLeft].y;
      }
    }
  }

  @Override
  public short ElementInfo(IVisu_StructElementInfo pInfo, IGlobalContext context) {
    // Answers a type query at once. Any other query is filled by fillElementInfo from the state
    // snapshot and geometry, which may change elementInfoIndex through the wrapper.
    __GlobalContext _globalContext = (__GlobalContext) context;
    if (_globalContext.Visuelembase.InfoCodes.elementTypeQuery == ((ElementInfo) pInfo).infoType)
      return _globalContext.Visuelembase.InfoCodes.elementType;
    IntWrapper indexWrapper = new IntWrapper(elementInfoIndex);
    ElementBounds bounds = geometry;
    short ElementInfo = _globalContext.Visuelembase.fillElementInfo((ElementInfo) pInfo, stateSnapshot.invisible, stateSnapshot.inputDisabled, false, indexWrapper, bounds, context);
    elementInfoIndex = indexWrapper.value;
    return ElementInfo;
  }

  /**
   * Steps value by 1 when the enabled flag is set and hovered is clear; Paint draws the right
   * button from that flag. With startDirection 0 the value moves up toward maxValue, otherwise
   * down toward minValue. The press is marked through inputHandler.state, which is elementHandler
   * once SetClientData has linked them. Always returns false.
   */
  public boolean stepValueUp(IGlobalContext context) {
    boolean stepValueUp = false;
    if (elementHandler.enabled && !elementHandler.hovered) {
      if (sliderConfig.startDirection == 0) {
        if (value < maxValue)
          value = (float) (value + 1.0);
        if (value > maxValue)
          value = maxValue;
      } else {
        if (value > minValue)
          value = (float) (value - 1.0);
        if (value < minValue)
          value = minValue;
      }
      inputHandler.state.hovered = true;
    }
    return stepValueUp;
  }

  @Override
  public IVisuStructClientData GetClientData(IGlobalContext context) {
    return clientData;
  }

  /**
   * Focus and keyboard input require the last snapshot to be visible and input-enabled. Both
   * handle methods test this first.
   */
  @Override
  public boolean acceptsFocus(IGlobalContext context) {
    boolean isEnabled = false;
    if (!stateSnapshot.invisible && !stateSnapshot.inputDisabled)
      isEnabled = true;
    return isEnabled;
  }

  /**
   * Draws from the state computed in Update: frame, an overlay on elementHandler.element while
   * dragging, both buttons with arrows, the thumb, label text and grip lines, then out-of-range
   * markers. All of this requires a visible element and shouldPaint agreeing. The error box is
   * drawn afterwards, even when hidden, for codes 1..0x7fffffff. Always returns false.
   */
  @Override
  public boolean Paint(long timestamp, IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    boolean Paint = false;
    BoxStyle RectStyle = new BoxStyle(context);
    if (!stateSnapshot.invisible && _globalContext.Visuelembase.shouldPaint(timestamp, staticState, context)) {
      Canvas hDC = clientData.canvas;
      if (clientData.paintContext.renderer.isVisible(elementRect, clientData, context)) {
        // The two branches differ only in the draw mode passed to drawRectangle: 1 for style codes
        // other than 0, 2, 4 and 6, else 0.
        if (elementMode != 0 && elementMode != 2 && elementMode != 4 && elementMode != 6) {
          clientData.paintContext.renderer.drawRectangle(elementRect, (short) 1, elementPosition, boxStyle, clientData, hDC, context);
          if (inputHandler.isDragging(context)) {
            RectStyle.fillColor = _globalContext.Visuelembase.Constants.markerColor;
            RectStyle.frameColor = _globalContext.Visuelembase.Constants.markerColor;
            clientData.paintContext.renderer.drawRectangle(elementHandler.element, (short) 1, elementPosition, RectStyle, clientData, hDC, context);
          }
          // Button press looks follow handler flags: pressed and dragging for the up and down
          // buttons, focused and enabled for the left and right buttons, and dirty or changed for
          // the thumb. The third drawButton argument is false only for the vertical thumb.
          if (isVertical(context)) {
            _globalContext.Visuelembase.Settings.buttonPainter.drawButton(upArrowRect, elementHandler.pressed, true, true, true, clientData, drawStyle, false, context);
            paintUpArrow(upArrowRect, elementHandler.pressed, context);
            _globalContext.Visuelembase.Settings.buttonPainter.drawButton(downArrowRect, elementHandler.dragging, true, true, true, clientData, drawStyle, false, context);
            paintDownArrow(downArrowRect, elementHandler.dragging, context);
            _globalContext.Visuelembase.Settings.buttonPainter.drawButton(thumbRect, elementHandler.dirty || elementHandler.changed, false, true, true, clientData, drawStyle, false, context);
          } else {
            _globalContext.Visuelembase.Settings.buttonPainter.drawButton(leftArrowRect, elementHandler.focused, true, true, true, clientData, drawStyle, false, context);
            paintLeftArrow(leftArrowRect, elementHandler.focused, context);
            _globalContext.Visuelembase.Settings.buttonPainter.drawButton(rightArrowRect, elementHandler.enabled, true, true, true, clientData, drawStyle, false, context);
            paintRightArrow(rightArrowRect, elementHandler.enabled, context);
            _globalContext.Visuelembase.Settings.buttonPainter.drawButton(thumbRect, elementHandler.dirty || elementHandler.changed, true, true, true, clientData, drawStyle, false, context);
          }
        } else {
          clientData.paintContext.renderer.drawRectangle(elementRect, (short) 0, elementPosition, boxStyle, clientData, hDC, context);
          if (inputHandler.isDragging(context)) {
            RectStyle.fillColor = _globalContext.Visuelembase.Constants.markerColor;
            RectStyle.frameColor = _globalContext.Visuelembase.Constants.markerColor;
            clientData.paintContext.renderer.drawRectangle(elementHandler.element, (short) 0, elementPosition, RectStyle, clientData, hDC, context);
          }
          if (isVertical(context)) {
            _globalContext.Visuelembase.Settings.buttonPainter.drawButton(upArrowRect, elementHandler.pressed, true, true, true, clientData, drawStyle, false, context);
            paintUpArrow(upArrowRect, elementHandler.pressed, context);
            _globalContext.Visuelembase.Settings.buttonPainter.drawButton(downArrowRect, elementHandler.dragging, true, true, true, clientData, drawStyle, false, context);
            paintDownArrow(downArrowRect, elementHandler.dragging, context);
            _globalContext.Visuelembase.Settings.buttonPainter.drawButton(thumbRect, elementHandler.dirty || elementHandler.changed, false, true, true, clientData, drawStyle, false, context);
          } else {
            _globalContext.Visuelembase.Settings.buttonPainter.drawButton(leftArrowRect, elementHandler.focused, true, true, true, clientData, drawStyle, false, context);
            paintLeftArrow(leftArrowRect, elementHandler.focused, context);
            _globalContext.Visuelembase.Settings.buttonPainter.drawButton(rightArrowRect, elementHandler.enabled, true, true, true, clientData, drawStyle, false, context);
            paintRightArrow(rightArrowRect, elementHandler.enabled, context);
            _globalContext.Visuelembase.Settings.buttonPainter.drawButton(thumbRect, elementHandler.dirty || elementHandler.changed, true, true, true, clientData, drawStyle, false, context);
          }
        }
        // Text is drawn only when non-empty, over the whole element using the snapshot font and
        // the combined alignment bits. getDisplayText may take it from textAnimation.
        if (_globalContext.Visuelembase.stringLength(elementText.text, context) > 0) {
          ElementText elemText = elementText;
          char[] displayText = _globalContext.Visuelembase.getDisplayText(textAnimation, elemText, context);
          clientData.paintContext.renderer.drawText(elementRect, textStyleSnapshot.font, displayText, _globalContext.Visuelembase.Settings.textFlags,
              textStyleSnapshot.horizontalAlign | textStyleSnapshot.verticalAlign, true, clientData, hDC, context);
        }
        // Grip lines come last in the visible block, so they are drawn over the thumb button.
        drawGripLines(context);
      }
      // Markers are drawn whenever the element is not hidden, even if its rectangle is outside the
      // visible area.
      paintThumbMarkers(context);
    }
    // Error box display
    if (errorCode != 0L && (errorCode & ~0x7fffffffL) == 0L)
      _globalContext.Visuelembase.drawErrorText(clientData, elementRect, errorText, context);
    return Paint;
  }

  /**
   * Keyboard handling for the parts in the order firstArrow, thumb, secondArrow. next and previous
   * move focus and return notHandled past either end. home and end on the thumb jump to min or
   * max. Arrow keys along the axis step the thumb's value by 1, or move focus to the next button
   * once the limit is reached. Keys across the axis return notHandled. Value changes go straight
   * to valueAnimation.
   */
  public long handleInputEventState(ClientData pClientData, ElementPath NewPath, ElementPath LastPath, long eventID, long parameter,
      short stateStackDepth, short elemIndex, short recursionDepth, IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    short currentSelectedArea = 0;
    Rectangle Region = new Rectangle(context);
    long nextState = _globalContext.Visuelembase.EventCodes.handled;
    if (acceptsFocus(context)) {
      // When the path does not match, the key is not acted on. The part recorded in lastPart, sign
      // dropped, is focused again and handled is returned.
      if (_globalContext.Visuelembase.matchesPath(NewPath, LastPath, stateStackDepth, elemIndex, recursionDepth, context)) {
        currentSelectedArea = NewPath.indices[recursionDepth + 1];
        if (sliderConfig.orientation == 0) {
          if (eventID == _globalContext.Visuelembase.EventCodes.next) {
            if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.firstArrow) {
              currentSelectedArea = _globalContext.Visuelemswincontrols.Parts.thumb;
              Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
            } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
              currentSelectedArea = _globalContext.Visuelemswincontrols.Parts.secondArrow;
              Region = _globalContext.Visuelembase.toRectangle(rightArrowRect, context);
            } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.secondArrow) {
              nextState = _globalContext.Visuelembase.EventCodes.notHandled;
            }
          } else if (eventID == _globalContext.Visuelembase.EventCodes.previous) {
            if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.firstArrow) {
              nextState = _globalContext.Visuelembase.EventCodes.notHandled;
            } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
              currentSelectedArea = _globalContext.Visuelemswincontrols.Parts.firstArrow;
              Region = _globalContext.Visuelembase.toRectangle(leftArrowRect, context);
            } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.secondArrow) {
              currentSelectedArea = _globalContext.Visuelemswincontrols.Parts.thumb;
              Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
            }
          } else if (eventID == _globalContext.Visuelembase.EventCodes.home) {
            if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
              value = minValue;
              if (valueAnimation != _globalContext.Visuelembase.Constants.nullValue)
                valueAnimation.SetValue(value, context);
              Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
              nextState = _globalContext.Visuelembase.EventCodes.valueChanged;
            }
          } else if (eventID == _globalContext.Visuelembase.EventCodes.end) {
            if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
              value = maxValue;
              if (valueAnimation != _globalContext.Visuelembase.Constants.nullValue)
                valueAnimation.SetValue(value, context);
              Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
              nextState = _globalContext.Visuelembase.EventCodes.valueChanged;
            }
          } else if (eventID == _globalContext.Visuelembase.EventCodes.left) {
            if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.firstArrow) {
              nextState = _globalContext.Visuelembase.EventCodes.notHandled;
            } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
              if (value > minValue) {
                value = (float) (value - 1.0);
                if (valueAnimation != _globalContext.Visuelembase.Constants.nullValue)
                  valueAnimation.SetValue(value, context);
                Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
                nextState = _globalContext.Visuelembase.EventCodes.valueChanged;
              } else {
                // The ++ and -- steps rely on firstArrow, thumb and secondArrow being consecutive,
                // the same order the next and previous branches assume.
                currentSelectedArea--;
                Region = _globalContext.Visuelembase.toRectangle(leftArrowRect, context);
              }
            } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.secondArrow) {
              currentSelectedArea--;
              Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
            }
          } else if (eventID == _globalContext.Visuelembase.EventCodes.right) {
            if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.firstArrow) {
              currentSelectedArea++;
              Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
            } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
              // Example: value 98 with max 99 becomes 99 on one key. The next key finds value
              // equal to max and moves focus to the right button instead.
              if (value < maxValue) {
                value = (float) (value + 1.0);
                if (valueAnimation != _globalContext.Visuelembase.Constants.nullValue)
                  valueAnimation.SetValue(value, context);
                Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
                nextState = _globalContext.Visuelembase.EventCodes.valueChanged;
              } else {
                currentSelectedArea++;
                Region = _globalContext.Visuelembase.toRectangle(rightArrowRect, context);
              }
            } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.secondArrow) {
              nextState = _globalContext.Visuelembase.EventCodes.notHandled;
            }
          } else if (eventID == _globalContext.Visuelembase.EventCodes.up || eventID == _globalContext.Visuelembase.EventCodes.down) {
            nextState = _globalContext.Visuelembase.EventCodes.notHandled;
          }
        } else if (eventID == _globalContext.Visuelembase.EventCodes.next) {
          if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.firstArrow) {
            currentSelectedArea = _globalContext.Visuelemswincontrols.Parts.thumb;
            Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
          } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
            currentSelectedArea = _globalContext.Visuelemswincontrols.Parts.secondArrow;
            Region = _globalContext.Visuelembase.toRectangle(downArrowRect, context);
          } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.secondArrow) {
            nextState = _globalContext.Visuelembase.EventCodes.notHandled;
          }
        } else if (eventID == _globalContext.Visuelembase.EventCodes.previous) {
          if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.firstArrow) {
            nextState = _globalContext.Visuelembase.EventCodes.notHandled;
          } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
            currentSelectedArea = _globalContext.Visuelemswincontrols.Parts.firstArrow;
            Region = _globalContext.Visuelembase.toRectangle(upArrowRect, context);
          } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.secondArrow) {
            currentSelectedArea = _globalContext.Visuelemswincontrols.Parts.thumb;
            Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
          }
        } else if (eventID == _globalContext.Visuelembase.EventCodes.home) {
          if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
            value = minValue;
            if (valueAnimation != _globalContext.Visuelembase.Constants.nullValue)
              valueAnimation.SetValue(value, context);
            Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
            nextState = _globalContext.Visuelembase.EventCodes.valueChanged;
          }
        } else if (eventID == _globalContext.Visuelembase.EventCodes.end) {
          if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
            value = maxValue;
            if (valueAnimation != _globalContext.Visuelembase.Constants.nullValue)
              valueAnimation.SetValue(value, context);
            Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
            nextState = _globalContext.Visuelembase.EventCodes.valueChanged;
          }
        } else if (eventID != _globalContext.Visuelembase.EventCodes.left && eventID != _globalContext.Visuelembase.EventCodes.right) {
          if (eventID == _globalContext.Visuelembase.EventCodes.up) {
            if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.firstArrow) {
              nextState = _globalContext.Visuelembase.EventCodes.notHandled;
            } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
              if (value > minValue) {
                value = (float) (value - 1.0);
                if (valueAnimation != _globalContext.Visuelembase.Constants.nullValue)
                  valueAnimation.SetValue(value, context);
                Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
                nextState = _globalContext.Visuelembase.EventCodes.valueChanged;
              } else {
                currentSelectedArea--;
                Region = _globalContext.Visuelembase.toRectangle(upArrowRect, context);
              }
            } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.secondArrow) {
              currentSelectedArea--;
              Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
            }
          } else if (eventID == _globalContext.Visuelembase.EventCodes.down) {
            if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.firstArrow) {
              currentSelectedArea++;
              Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
            } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
              if (value < maxValue) {
                value = (float) (value + 1.0);
                if (valueAnimation != _globalContext.Visuelembase.Constants.nullValue)
                  valueAnimation.SetValue(value, context);
                Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
                nextState = _globalContext.Visuelembase.EventCodes.valueChanged;
              } else {
                currentSelectedArea++;
                Region = _globalContext.Visuelembase.toRectangle(downArrowRect, context);
              }
            } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.secondArrow) {
              nextState = _globalContext.Visuelembase.EventCodes.notHandled;
            }
          }
        } else {
          nextState = _globalContext.Visuelembase.EventCodes.notHandled;
        }
      } else {
        currentSelectedArea = (short) Math.abs(lastPart);
        if (sliderConfig.orientation == 0) {
          if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.firstArrow)
            Region = _globalContext.Visuelembase.toRectangle(leftArrowRect, context);
          else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb)
            Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
          else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.secondArrow)
            Region = _globalContext.Visuelembase.toRectangle(rightArrowRect, context);
        } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.firstArrow) {
          Region = _globalContext.Visuelembase.toRectangle(upArrowRect, context);
        } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
          Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
        } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.secondArrow) {
          Region = _globalContext.Visuelembase.toRectangle(downArrowRect, context);
        }
      }
    } else {
      nextState = _globalContext.Visuelembase.EventCodes.notHandled;
    }
    // An unhandled outcome stores the part negated, so GetUpdateRects sees a change and the part
    // can be restored later. A handled outcome writes two LastPath entries, the element with its
    // outline and then the part with its rectangle, and records the part.
    if (nextState != _globalContext.Visuelembase.EventCodes.handled && nextState != _globalContext.Visuelembase.EventCodes.valueChanged) {
      // a negative part index marks the focus as left
      lastPart = (short) (0 - currentSelectedArea);
    } else {
      _globalContext.Visuelembase.setPathEntry(clientData, LastPath, (Rectangle) GetSurroundingRect(context), stateStackDepth, elemIndex, recursionDepth, context);
      LastPath.element = this;
      _globalContext.Visuelembase.setPathEntry(clientData, LastPath, Region, currentSelectedArea, currentSelectedArea, (short) (recursionDepth + 1), context);
      lastPart = currentSelectedArea;
    }
    return nextState;
  }

  /**
   * Computes the thumb rectangle from the current thumb offset and length.
   */
  public Polygon computeThumbRect(IGlobalContext context) {
    // Builds the thumb from elementRect. Along the axis it starts after the first button plus the
    // current offset and spans the thumb length; across the axis it fills the element. Example:
    // left edge 100, arrowSize 20, offset 60 and length 16 give x 180 to 196.
    __GlobalContext _globalContext = (__GlobalContext) context;
    new Polygon(context);
    Polygon res = new Polygon(context);
    int px;
    // At or below minValue the thumb is shifted one pixel further along the axis.
    if (value <= minValue)
      px = 1;
    else
      px = 0;
    if (isVertical(context)) {
      res.points[_globalContext.Visuelembase.Constants.topLeft].x = elementRect.points[_globalContext.Visuelembase.Constants.topLeft].x;
      res.points[_globalContext.Visuelembase.Constants.topRight].x = elementRect.points[_globalContext.Visuelembase.Constants.topRight].x;
      res.points[_globalContext.Visuelembase.Constants.bottomRight].x = elementRect.points[_globalContext.Visuelembase.Constants.bottomRight].x;
      res.points[_globalContext.Visuelembase.Constants.bottomLeft].x = elementRect.points[_globalContext.Visuelembase.Constants.bottomLeft].x;
      res.points[_globalContext.Visuelembase.Constants.topLeft].y = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topLeft].y + thumbSize + thumbOffsetV + px);
      res.points[_globalContext.Visuelembase.Constants.topRight].y = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topRight].y + thumbSize + thumbOffsetV + px);
      res.points[_globalContext.Visuelembase.Constants.bottomLeft].y = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topLeft].y + thumbSize + thumbLengthV + thumbOffsetV + px);
      res.points[_globalContext.Visuelembase.Constants.bottomRight].y = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topRight].y + thumbSize + thumbLengthV + thumbOffsetV + px);
    } else {
      res.points[_globalContext.Visuelembase.Constants.topLeft].y = elementRect.points[_globalContext.Visuelembase.Constants.topLeft].y;
      res.points[_globalContext.Visuelembase.Constants.topRight].y = elementRect.points[_globalContext.Visuelembase.Constants.topLeft].y;
      res.points[_globalContext.Visuelembase.Constants.bottomRight].y = elementRect.points[_globalContext.Visuelembase.Constants.bottomRight].y;
      res.points[_globalContext.Visuelembase.Constants.bottomLeft].y = elementRect.points[_globalContext.Visuelembase.Constants.bottomRight].y;
      res.points[_globalContext.Visuelembase.Constants.topLeft].x = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topLeft].x + arrowSize + thumbOffsetH + px);
      res.points[_globalContext.Visuelembase.Constants.bottomLeft].x = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topLeft].x + arrowSize + thumbOffsetH + px);
      res.points[_globalContext.Visuelembase.Constants.topRight].x = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topLeft].x + arrowSize + thumbLengthH + thumbOffsetH + px);
      res.points[_globalContext.Visuelembase.Constants.bottomRight].x = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topLeft].x + arrowSize + thumbLengthH + thumbOffsetH + px);
    }
    return (Polygon) res.__getDeepCopy(context);
  }

  /**
   * Sets scaleFactor directly. The new value takes effect at the next thumb length computation.
   */
  public void setScaleFactor(float factor, IGlobalContext context) {
    scaleFactor = factor;
  }

  /**
   * Counterpart of applyPendingIncrement for the dragging flag, which Paint uses for the down
   * button. With endDirection 0 the value rises by 1 toward maxValue, otherwise it falls toward
   * minValue. Each press counts once, guarded by hovered.
   */
  public void stepValueDownAlt(IGlobalContext context) {
    if (elementHandler.dragging && !elementHandler.hovered) {
      if (sliderConfig.endDirection == 0) {
        if (value < maxValue)
          value = (float) (value + 1.0);
        if (value > maxValue)
          value = maxValue;
      } else {
        if (value > minValue)
          value = (float) (value - 1.0);
        if (value < minValue)
          value = minValue;
      }
      elementHandler.hovered = true;
    }
  }

  /**
   * Fills the caller's font from the snapshot and returns the alignment bits in textFlags, masked
   * to the low 16 bits. extraFlags is left untouched. Always returns false.
   */
  @Override
  public boolean GetTextProperties(IVisuStructFont font, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext context) {
    boolean GetTextProperties = false;
    ((FontInfo) font).__MOVE(textStyleSnapshot.font, context);
    textFlags.value = (textStyleSnapshot.horizontalAlign | textStyleSnapshot.verticalAlign) & 0xffff;
    return GetTextProperties;
  }

  /**
   * Applies a page step once per locked request. alarmed adds pageStep and visibleFlag subtracts
   * it, each clamped to the range. The thumb is then placed from the new value and locked is
   * cleared. Example: value 95, pageStep 10, max 99 and alarmed give 105, clamped to 99. When both
   * flags are set, both apply in turn.
   */
  public void applyPendingStep(IGlobalContext context) {
    if (elementHandler.locked) {
      if (elementHandler.alarmed) {
        value += pageStep;
        if (value > maxValue)
          value = maxValue;
      }
      if (elementHandler.visibleFlag) {
        value -= pageStep;
        if (value < minValue)
          value = minValue;
      }
      if (isVertical(context))
        setThumbFromValueV(value, context);
      else
        setThumbFromValueH(value, context);
      elementHandler.locked = false;
    }
  }

  /**
   * Must run before Update and Paint. It stores the visualisation, derives colors, sizes the
   * buttons, builds elementRect and the track, cuts the button rectangles and hands them with the
   * slider config to inputHandler. Sizes and rectangles are computed only here, so a change to
   * geometry or orientation takes effect only after another Initialize. Always returns false.
   */
  @Override
  public boolean Initialize(IVisualisationIEC VisuObject, IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    boolean Initialize = false;
    visualisation = VisuObject;
    elementMode = _globalContext.Visuelembase.getStyle(context);
    colorBits = colorSettings.fillColor;
    drawStyle.baseColor = colorBits;
    drawStyle.lightColor = _globalContext.Visuelembase.shadeColor(colorBits, (short) 158, context);
    drawStyle.darkColor = _globalContext.Visuelembase.shadeColor(colorBits, (short) 98, context);
    // A value of 0 for the scrollbar-background key selects the style background color; 1 is
    // passed as the fallback argument.
    if (_globalContext.Visuelembase.Settings.styleProvider.GetDINT(_globalContext.Visuelemswincontrols.styleKeys.scrollbarBackgroundFromStyleKey.GetString(), 1, null, context) == 0)
      useDefaultColor = true;
    else
      useDefaultColor = false;
    updateColors(context);
    // arrowSize and thumbSize must exist before computeTrackRect and initRects, because both
    // subtract them.
    arrowSize = computeArrowSize(context);
    thumbSize = computeArrowStep(context);
    trackRect = computeTrackRect(context);
    initRects(context);
    inputHandler.Initialize(sliderConfig, trackRect, leftArrowRect, rightArrowRect, upArrowRect, downArrowRect, context);
    // When client data is enabled, each id still at -1 is set to 0 to mark it registered.
    // cleanupClientData reverses this, and SetClientData tests registerIdC.
    if (_globalContext.Visuelembase.Settings.clientDataEnabled) {
      if (registerIdA == -1) {
        registerIdA = 0;
        if (registerIdA == -1) {
          _globalContext.Visuelembase.log(new __IecString(76,
              "Visu.VisuFbElemScrollbar.Initialize Registering clientspecific data failed 1"),
              _globalContext.Cmplog.LogClasses.error, context);
        }
      }
      if (registerIdB == -1) {
        registerIdB = 0;
        if (registerIdB == -1) {
          _globalContext.Visuelembase.log(new __IecString(76,
              "Visu.VisuFbElemScrollbar.Initialize Registering clientspecific data failed 2"),
              _globalContext.Cmplog.LogClasses.error, context);
        }
      }
      if (registerIdC == -1) {
        registerIdC = 0;
        if (registerIdC == -1) {
          _globalContext.Visuelembase.log(new __IecString(75,
              "Visu.VisuFbElemScrollbar.Initialize: Registering clientspecific data failed"),
              _globalContext.Cmplog.LogClasses.error, context);
        }
      }
    }
    return Initialize;
  }

  /**
   * Only orientation 1 counts as vertical. Any other value takes the horizontal layout in every
   * method that calls this.
   */
  public boolean isVertical(IGlobalContext context) {
    return sliderConfig.orientation == 1;
  }

  /**
   * Sets boxStyle, used for the frame and background. With useDefaultColor, the fill comes from
   * the style background key, with defaultColor as the fallback argument, and the frame is shade
   * 100 of that fill. Otherwise codes 1, 3, 5 and 7 do the same, codes 0, 2, 4 and 6 take
   * BoundsCalc's light color, and any other code keeps colorBits. Always returns false.
   */
  public boolean updateColors(IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    boolean updateColors = false;
    BoundsCalc boundsCalc = new BoundsCalc(context);
    long defaultColor = 13947080L;
    boxStyle.fillColor = colorBits;
    boundsCalc.baseColor = boxStyle.fillColor;
    boundsCalc.execute(context);
    if (useDefaultColor) {
      boxStyle.fillColor = _globalContext.Visuelembase.Settings.styleProvider.GetColor(_globalContext.Visuelemswincontrols.styleKeys.backgroundColorKey.GetString(), defaultColor, null, context);
      boxStyle.frameColor = _globalContext.Visuelembase.shadeColor(boxStyle.fillColor, (short) 100, context);
    } else if (elementMode != 0 && elementMode != 2 && elementMode != 4 && elementMode != 6) {
      if (elementMode == 1 || elementMode == 3 || elementMode == 5 || elementMode == 7) {
        boxStyle.fillColor = _globalContext.Visuelembase.Settings.styleProvider.GetColor(_globalContext.Visuelemswincontrols.styleKeys.backgroundColorKey.GetString(), defaultColor, null, context);
        boxStyle.frameColor = _globalContext.Visuelembase.shadeColor(boxStyle.fillColor, (short) 100, context);
      }
    } else {
      boxStyle.fillColor = boundsCalc.lightColor;
    }
    return updateColors;
  }

  /**
   * Return the value of the surrounding rectangle
   */
  @Override
  public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext context) {
    // Returns elementRect as a rectangle in untransformed coordinates, unlike ContainsPoint and
    // GetUpdateRects, which apply the renderer transform.
    __GlobalContext _globalContext = (__GlobalContext) context;
    Rectangle GetSurroundingRect = new Rectangle(context);
    GetSurroundingRect = _globalContext.Visuelembase.toRectangle(elementRect, context);
    return GetSurroundingRect;
  }

  public short getThumbStart(IGlobalContext context) {
    return inputHandler.getResultCode(context);
  }

  /**
   * Horizontal thumb length in pixels. With no page step or an empty range it is twice
   * min(arrowSize / 3, width / 2). Otherwise it is the button-free width times scaleFactor times
   * pageStep / (range + 1), capped at that width and raised to arrowSize / 2 when shorter than
   * half a button. Example: width 200, arrowSize 20, pageStep 10 and range 0..99 give 160 * 10 /
   * 100 = 16. A vertical bar gets its full width.
   */
  public short computeThumbLengthH(IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    short target = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topRight].x - elementRect.points[_globalContext.Visuelembase.Constants.topLeft].x);
    short freeSpace;
    if (isVertical(context)) {
      freeSpace = target;
    } else {
      freeSpace = (short) (2 * (short) Math.min(arrowSize / 3, target / 2));
      float realPara = maxValue - minValue;
      if (pageStep != 0.0F && realPara != 0.0F) {
        short available = (short) (target - 2 * arrowSize);
        freeSpace = __ConversionFunctions.REAL_TO_INT(scaleFactor * (available * pageStep) / clampNonZero((float) (maxValue - minValue + 1.0), context));
        if (freeSpace > available)
          freeSpace = available;
        else if (2 * freeSpace < arrowSize)
          freeSpace = (short) (arrowSize / 2);
      }
    }
    return freeSpace;
  }

  /**
   * Button extent along x: the full width for a vertical bar, otherwise min(width / 4, height).
   * Example: a horizontal bar 200 by 20 gets min(50, 20) = 20.
   */
  public short computeArrowSize(IGlobalContext context) {
    short arrowSize;
    if (isVertical(context))
      arrowSize = geometry.width;
    else
      arrowSize = (short) Math.min(geometry.width / 4, geometry.height);
    return arrowSize;
  }

  /**
   * Restores the focused part from the saved state buffer.
   */
  public long handleSpecialState(ClientData pClientData, ElementPath NewPath, ElementPath LastPath, short[] nfilter,
      short stateStackDepth, short elemIndex, short recursionDepth, IGlobalContext context) {
    // Restores focus from a saved state buffer. When nfilter at this depth names this element and
    // it accepts focus, the next entry selects the part, which must lie between 0 and secondArrow.
    // The element and part path entries are then rebuilt as in handleInputEventState, and the part
    // is stored in lastPart. A part outside that range returns 0. A different element, or one
    // refusing focus, returns notHandled.
    __GlobalContext _globalContext = (__GlobalContext) context;
    long handleSpecialState = 0L;
    Rectangle Region = new Rectangle(context);
    if (nfilter[recursionDepth] == elemIndex) {
      if (acceptsFocus(context)) {
        short currentSelectedArea = nfilter[recursionDepth + 1];
        if (currentSelectedArea >= 0 && currentSelectedArea <= _globalContext.Visuelemswincontrols.Parts.secondArrow) {
          LastPath.element = this;
          _globalContext.Visuelembase.setPathEntry(clientData, LastPath, (Rectangle) GetSurroundingRect(context), stateStackDepth, elemIndex, recursionDepth, context);
          if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.firstArrow) {
            if (sliderConfig.orientation == 0)
              Region = _globalContext.Visuelembase.toRectangle(leftArrowRect, context);
            else
              Region = _globalContext.Visuelembase.toRectangle(upArrowRect, context);
          } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.thumb) {
            Region = _globalContext.Visuelembase.toRectangle(thumbRect, context);
          } else if (currentSelectedArea == _globalContext.Visuelemswincontrols.Parts.secondArrow) {
            if (sliderConfig.orientation == 0)
              Region = _globalContext.Visuelembase.toRectangle(rightArrowRect, context);
            else
              Region = _globalContext.Visuelembase.toRectangle(downArrowRect, context);
          }
          _globalContext.Visuelembase.setPathEntry(clientData, LastPath, Region, currentSelectedArea, currentSelectedArea, (short) (recursionDepth + 1), context);
          lastPart = currentSelectedArea;
          handleSpecialState = _globalContext.Visuelembase.EventCodes.handled;
        }
      } else {
        handleSpecialState = _globalContext.Visuelembase.EventCodes.notHandled;
      }
    } else {
      handleSpecialState = _globalContext.Visuelembase.EventCodes.notHandled;
    }
    return handleSpecialState;
  }

  /**
   * Unregisters each registered id and resets it to -1, so a second call does nothing. The whole
   * step is skipped when bParent is true or client data is disabled. Always returns false.
   */
  public boolean cleanupClientData(boolean bParent, IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    boolean cleanupClientData = false;
    if (!bParent && _globalContext.Visuelembase.Settings.clientDataEnabled) {
      if (registerIdA != -1) {
        _globalContext.Visuelembase.Settings.clientDataRegistry.unregister(registerIdA, context);
        registerIdA = -1;
      }
      if (registerIdB != -1) {
        _globalContext.Visuelembase.Settings.clientDataRegistry.unregister(registerIdB, context);
        registerIdB = -1;
      }
      if (registerIdC != -1) {
        _globalContext.Visuelembase.Settings.clientDataRegistry.unregister(registerIdC, context);
        registerIdC = -1;
      }
    }
    return cleanupClientData;
  }

  /**
   * Places the thumb from value: value is clamped to the range, scaled onto trackLength and, with
   * startDirection 1, measured from the far end. Example: 41.25 in 0..99 with trackLength 144
   * gives 60, or 84 reversed. With an empty range the numerator is 0, so the offset is 0, or
   * trackLength reversed. The parameter shadows the field. Always returns false.
   */
  public boolean setThumbFromValueH(float value, IGlobalContext context) {
    boolean setThumbFromValueH = false;
    thumbOffsetH = __ConversionFunctions.REAL_TO_INT((Math.max(Math.min(value, maxValue), minValue) - minValue) / clampNonZero(maxValue - minValue, context) * trackLength);
    if (sliderConfig.startDirection == 1)
      thumbOffsetH = (short) (trackLength - thumbOffsetH);
    return setThumbFromValueH;
  }

  /**
   * Vertical version of setThumbFromValueH, reversed by endDirection 1. Example: 55 in 0..99 with
   * trackLength 144 gives 80.
   */
  public void setThumbFromValueV(float value, IGlobalContext context) {
    thumbOffsetV = __ConversionFunctions.REAL_TO_INT((Math.max(Math.min(value, maxValue), minValue) - minValue) / clampNonZero(maxValue - minValue, context) * trackLength);
    if (sliderConfig.endDirection == 1)
      thumbOffsetV = (short) (trackLength - thumbOffsetV);
  }

  /**
   * Disabling marks both the current state and the snapshot invisible. The element therefore stops
   * painting, taking input and accepting focus at once, not only after the next Update.
   */
  public void setEnabled(boolean Enabled, IGlobalContext context) {
    stateSnapshot.invisible = !Enabled;
    elementState.invisible = !Enabled;
  }

  /**
   * Steps value by 1 when the focused flag is set and hovered is clear; Paint draws the left
   * button from that flag. With startDirection 0 the value moves down toward minValue, otherwise
   * up toward maxValue. hovered then blocks a repeat until it is cleared. Always returns false.
   */
  public boolean stepValueDown(IGlobalContext context) {
    boolean stepValueDown = false;
    if (elementHandler.focused && !elementHandler.hovered) {
      if (sliderConfig.startDirection == 0) {
        if (value > minValue)
          value = (float) (value - 1.0);
        if (value < minValue)
          value = minValue;
      } else {
        if (value < maxValue)
          value = (float) (value + 1.0);
        if (value > maxValue)
          value = maxValue;
      }
      elementHandler.hovered = true;
    }
    return stepValueDown;
  }

  /**
   * Paints a left arrow into leftArrow as a triangle; if pressed, the triangle moves by 1 pixel to the left.
   */
  public void paintLeftArrow(Polygon leftArrow, boolean isPressed, IGlobalContext context) {
    // Mirror of paintRightArrow: the base is on the right and the tip on the left, with the extra
    // pixel for an odd size. A press shifts all x one pixel left. Example: size 3 and centre (110,
    // 10), not pressed, give (111, 7), (108, 10) and (111, 13).
    __GlobalContext _globalContext = (__GlobalContext) context;
    Point corner = new Point(context);
    Point center = new Point(context);
    Point[] curPoint = __ArrayCopy.__CREATE_1(new int[]{3}, context);
    curPoint[0] = new Point(context);
    curPoint[1] = new Point(context);
    curPoint[2] = new Point(context);
    DrawPrimitive ArrowPrim = new DrawPrimitive(context);
    BoxStyle rectStyle = new BoxStyle(context);
    ElementPosition posInfo = new ElementPosition(context);
    int ofs = 0;
    if (isPressed)
      ofs = 1;
    ArrowPrim.primitiveType = _globalContext.Visuelemswincontrols.Parts.polygonType;
    short tri_size_x = (short) (arrowSize / 6);
    short tri_size_y = (short) (thumbSize / 6);
    center.x = (short) (leftArrow.points[_globalContext.Visuelembase.Constants.topLeft].x
        + (leftArrow.points[_globalContext.Visuelembase.Constants.topRight].x - leftArrow.points[_globalContext.Visuelembase.Constants.topLeft].x) / 2);
    center.y = (short) (leftArrow.points[_globalContext.Visuelembase.Constants.topLeft].y
        + (leftArrow.points[_globalContext.Visuelembase.Constants.bottomLeft].y - leftArrow.points[_globalContext.Visuelembase.Constants.topLeft].y) / 2);
    corner.x = (short) (center.x + tri_size_x / 2 - ofs);
    corner.y = (short) (center.y - tri_size_y);
    curPoint[0] = (Point) corner.__getDeepCopy(context);
    if (tri_size_x % 2 > 0)
      corner.x = (short) (center.x - tri_size_x / 2 - ofs - 1);
    else
      corner.x = (short) (center.x - tri_size_x / 2 - ofs);
    corner.y = center.y;
    curPoint[1] = (Point) corner.__getDeepCopy(context);
    corner.x = (short) (center.x + tri_size_x / 2 - ofs);
    corner.y = (short) (center.y + tri_size_y);
    curPoint[2] = (Point) corner.__getDeepCopy(context);
    rectStyle.fillColor = _globalContext.Visuelembase.Constants.arrowColor;
    rectStyle.frameColor = _globalContext.Visuelembase.Constants.arrowColor;
    ArrowPrim.points = curPoint;
    ArrowPrim.count = 3;
    clientData.paintContext.renderer.drawPrimitive(ArrowPrim, (short) 0, posInfo, rectStyle, clientData, clientData.canvas, context);
  }

  /**
   * Paints a down arrow into downArrow as a triangle; if pressed, the triangle moves by 1 pixel down.
   */
  public void paintDownArrow(Polygon downArrow, boolean isPressed, IGlobalContext context) {
    // Triangle with its base on top and its tip below; a press shifts it one pixel down. The base
    // spans the full tri_size_x on each side. Example: size 3 and centre (10, 190) give (13, 189),
    // (7, 189) and (10, 192), with the odd-size pixel added to the tip.
    __GlobalContext _globalContext = (__GlobalContext) context;
    Point corner = new Point(context);
    Point center = new Point(context);
    Point[] curPoint = __ArrayCopy.__CREATE_1(new int[]{3}, context);
    curPoint[0] = new Point(context);
    curPoint[1] = new Point(context);
    curPoint[2] = new Point(context);
    DrawPrimitive ArrowPrim = new DrawPrimitive(context);
    BoxStyle rectStyle = new BoxStyle(context);
    ElementPosition posInfo = new ElementPosition(context);
    int ofs = 0;
    if (isPressed)
      ofs = 1;
    ArrowPrim.primitiveType = _globalContext.Visuelemswincontrols.Parts.polygonType;
    short tri_size_x = (short) (arrowSize / 6);
    short tri_size_y = (short) (thumbSize / 6);
    center.x = (short) (downArrow.points[_globalContext.Visuelembase.Constants.topLeft].x
        + (downArrow.points[_globalContext.Visuelembase.Constants.topRight].x - downArrow.points[_globalContext.Visuelembase.Constants.topLeft].x) / 2);
    center.y = (short) (downArrow.points[_globalContext.Visuelembase.Constants.topLeft].y
        + (downArrow.points[_globalContext.Visuelembase.Constants.bottomLeft].y - downArrow.points[_globalContext.Visuelembase.Constants.topLeft].y) / 2);
    corner.x = (short) (center.x + tri_size_x);
    corner.y = (short) (center.y - tri_size_y / 2 + ofs);
    curPoint[0] = (Point) corner.__getDeepCopy(context);
    corner.x = (short) (center.x - tri_size_x);
    corner.y = (short) (center.y - tri_size_y / 2 + ofs);
    curPoint[1] = (Point) corner.__getDeepCopy(context);
    corner.x = center.x;
    if (tri_size_y % 2 > 0)
      corner.y = (short) (center.y + tri_size_y / 2 + ofs + 1);
    else
      corner.y = (short) (center.y + tri_size_y / 2 + ofs);
    curPoint[2] = (Point) corner.__getDeepCopy(context);
    rectStyle.fillColor = _globalContext.Visuelembase.Constants.arrowColor;
    rectStyle.frameColor = _globalContext.Visuelembase.Constants.arrowColor;
    ArrowPrim.points = curPoint;
    ArrowPrim.count = 3;
    clientData.paintContext.renderer.drawPrimitive(ArrowPrim, (short) 0, posInfo, rectStyle, clientData, clientData.canvas, context);
  }

  /**
   * Handles input events to the element.
   */
  @Override
  public boolean HandleInput(IVisuStructEvent pEvent, IGlobalContext context) {
    // Resets the check flags, then passes the event point through the renderer's transformPoint
    // and stores it in elementHandler.mouseCursor, where the drag helpers read it. During a thumb
    // drag (dirty), a mouse move is tested with isInVerticalRange or isInHorizontalRange instead
    // of the outline. A miss or a hidden element resets the input state; only a hit returns true.
    __GlobalContext _globalContext = (__GlobalContext) context;
    boolean HandleInput = false;
    inputHandler.resetCheckFlags(context);
    elementHandler.mouseCursor = _globalContext.Visuelembase.getEventPoint((VisuEvent) pEvent, context);
    elementHandler.mouseCursor = clientData.paintContext.renderer.transformPoint(elementHandler.mouseCursor, context);
    boolean hit;
    if (((VisuEvent) pEvent).eventType == _globalContext.Cmpvisuhandler.EventTypes.mouseMove && elementHandler.dirty) {
      if (isVertical(context))
        hit = _globalContext.Visuelemswincontrols.isInVerticalRange(elementHandler.mouseCursor, elementRect, context);
      else
        hit = _globalContext.Visuelemswincontrols.isInHorizontalRange(elementHandler.mouseCursor, elementRect, context);
    } else {
      hit = _globalContext.Visuelembase.pointInPolygon(elementHandler.mouseCursor, elementRect, context);
    }
    if (hit && !stateSnapshot.invisible) {
      inputHandler.HandleInput((VisuEvent) pEvent, thumbRect, context);
      HandleInput = true;
    } else {
      inputHandler.resetInputState(context);
    }
    return HandleInput;
  }

  /**
   * Vertical counterpart of computeThumbLengthH, using height and thumbSize. The fallback is twice
   * min(thumbSize / 3, width / 2). A horizontal bar gets 0, so thumbLengthV stays out of the
   * horizontal layout.
   */
  public short computeThumbLengthV(IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    short target = (short) (elementRect.points[_globalContext.Visuelembase.Constants.bottomLeft].y - elementRect.points[_globalContext.Visuelembase.Constants.topLeft].y);
    short freeSpace;
    if (isVertical(context)) {
      short width = (short) (elementRect.points[_globalContext.Visuelembase.Constants.topRight].x - elementRect.points[_globalContext.Visuelembase.Constants.topLeft].x);
      freeSpace = (short) (2 * (short) Math.min(thumbSize / 3, width / 2));
      float realPara = maxValue - minValue;
      if (pageStep != 0.0F && realPara != 0.0F) {
        short available = (short) (target - 2 * thumbSize);
        freeSpace = __ConversionFunctions.REAL_TO_INT(scaleFactor * (available * pageStep) / clampNonZero((float) (maxValue - minValue + 1.0), context));
        if (freeSpace > available)
          freeSpace = available;
        else if (2 * freeSpace < thumbSize)
          freeSpace = (short) (thumbSize / 2);
      }
    } else {
      freeSpace = 0;
    }
    return freeSpace;
  }

  /**
   * Hook for code that runs after the animation and color treatment.
   */
  public void execute(IGlobalContext context) {
  }

  /**
   * Releases nothing and returns false. Registered client data is released by cleanupClientData.
   */
  @Override
  public boolean Destruct(IGlobalContext context) {
    return false;
  }

  /**
   * Paints an up arrow into upArrow as a triangle; if pressed, the triangle moves by 1 pixel up.
   */
  public void paintUpArrow(Polygon upArrow, boolean isPressed, IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    Point corner = new Point(context);
    Point center = new Point(context);
    Point[] curPoint = __ArrayCopy.__CREATE_1(new int[]{3}, context);
    curPoint[0] = new Point(context);
    curPoint[1] = new Point(context);
    curPoint[2] = new Point(context);
    DrawPrimitive ArrowPrim = new DrawPrimitive(context);
    BoxStyle rectStyle = new BoxStyle(context);
    ElementPosition posInfo = new ElementPosition(context);
    int ofs = 0;
    if (isPressed)
      ofs = 1;
    ArrowPrim.primitiveType = _globalContext.Visuelemswincontrols.Parts.polygonType;
    short tri_size_x = (short) (arrowSize / 6);
    short tri_size_y = (short) (thumbSize / 6);
    center.x = (short) (upArrow.points[_globalContext.Visuelembase.Constants.topLeft].x
        + (upArrow.points[_globalContext.Visuelembase.Constants.topRight].x - upArrow.points[_globalContext.Visuelembase.Constants.topLeft].x) / 2);
    center.y = (short) (upArrow.points[_globalContext.Visuelembase.Constants.topLeft].y
        + (upArrow.points[_globalContext.Visuelembase.Constants.bottomLeft].y - upArrow.points[_globalContext.Visuelembase.Constants.topLeft].y) / 2);
    corner.x = (short) (center.x + tri_size_x);
    corner.y = (short) (center.y + tri_size_y / 2 - ofs);
    curPoint[0] = (Point) corner.__getDeepCopy(context);
    corner.x = (short) (center.x - tri_size_x);
    corner.y = (short) (center.y + tri_size_y / 2 - ofs);
    curPoint[1] = (Point) corner.__getDeepCopy(context);
    corner.x = center.x;
    if (tri_size_y % 2 > 0)
      corner.y = (short) (center.y - tri_size_y / 2 - ofs - 1);
    else
      corner.y = (short) (center.y - tri_size_y / 2 - ofs);
    curPoint[2] = (Point) corner.__getDeepCopy(context);
    rectStyle.fillColor = _globalContext.Visuelembase.Constants.arrowColor;
    rectStyle.frameColor = _globalContext.Visuelembase.Constants.arrowColor;
    ArrowPrim.points = curPoint;
    ArrowPrim.count = 3;
    clientData.paintContext.renderer.drawPrimitive(ArrowPrim, (short) 0, posInfo, rectStyle, clientData, clientData.canvas, context);
  }

  /**
   * Paints a small arrow marker on the thumb when the value lies outside the range.
   */
  public void paintThumbMarkers(IGlobalContext context) {
    // Draws a small triangle with a line beside it on the thumb when value lies above maxValue or
    // below minValue. It points toward the end of the bar that the value has run past.
    __GlobalContext _globalContext = (__GlobalContext) context;
    int pointLeft = 0;
    int pointRight = 0;
    int pointUp = 0;
    int pointDown = 0;
    Point center = new Point(context);
    Point[] curPoint = __ArrayCopy.__CREATE_1(new int[]{3}, context);
    curPoint[0] = new Point(context);
    curPoint[1] = new Point(context);
    curPoint[2] = new Point(context);
    DrawPrimitive GripPrim = new DrawPrimitive(context);
    Point[] curPoint2 = __ArrayCopy.__CREATE_1(new int[]{2}, context);
    curPoint2[0] = new Point(context);
    curPoint2[1] = new Point(context);
    DrawPrimitive curPrim = new DrawPrimitive(context);
    int xMin = 0;
    int yMin = 0;
    BoxStyle rectStyle = new BoxStyle(context);
    ElementPosition posInfo = new ElementPosition(context);
    center.x = (short) (thumbRect.points[_globalContext.Visuelembase.Constants.topLeft].x
        + (thumbRect.points[_globalContext.Visuelembase.Constants.topRight].x - thumbRect.points[_globalContext.Visuelembase.Constants.topLeft].x) / 2);
    center.y = (short) (thumbRect.points[_globalContext.Visuelembase.Constants.topLeft].y
        + (thumbRect.points[_globalContext.Visuelembase.Constants.bottomLeft].y - thumbRect.points[_globalContext.Visuelembase.Constants.topLeft].y) / 2);
    // Above the range the marker points toward the maximum end: right for startDirection 0
    // horizontally and down for endDirection 0 vertically. Below the range it points the other
    // way.
    if (value > maxValue) {
      if (isVertical(context)) {
        if (sliderConfig.endDirection == 0)
          pointDown = 1;
        else
          pointUp = 1;
      } else if (sliderConfig.startDirection == 0) {
        pointRight = 1;
      } else {
        pointLeft = 1;
      }
    } else if (value < minValue) {
      if (isVertical(context)) {
        if (sliderConfig.endDirection == 0)
          pointUp = 1;
        else
          pointDown = 1;
      } else if (sliderConfig.startDirection == 0) {
        pointLeft = 1;
      } else {
        pointRight = 1;
      }
    }
    // The marker sits 6 pixels in from the thumb's top or left edge across the axis, and one pixel
    // past the centre toward where it points.
    if (pointRight == 0 && pointLeft == 0) {
      if (pointDown != 0 || pointUp != 0) {
        center.x = (short) (thumbRect.points[_globalContext.Visuelembase.Constants.topLeft].x + 6);
        if (pointDown != 0)
          center.y++;
        if (pointUp != 0)
          center.y--;
      }
    } else {
      center.y = (short) (thumbRect.points[_globalContext.Visuelembase.Constants.topLeft].y + 6);
      if (pointRight != 0)
        center.x++;
      if (pointLeft != 0)
        center.x--;
    }
    // All three points start at the centre, which stays the tip. The other two then move 3 pixels
    // back and 3 pixels to either side.
    curPoint[0] = (Point) center.__getDeepCopy(context);
    curPoint[1] = (Point) center.__getDeepCopy(context);
    curPoint[2] = (Point) center.__getDeepCopy(context);
    // Example pointing right with the centre at (189, 6): tip (189, 6), base corners (186, 3) and
    // (186, 9), and a line through those corners moved 5 to the right, from (191, 3) to (191, 9).
    if (pointDown != 0) {
      curPoint[1].x = (short) (curPoint[1].x - 3);
      curPoint[1].y = (short) (curPoint[1].y - 3);
      curPoint[2].x = (short) (curPoint[2].x + 3);
      curPoint[2].y = (short) (curPoint[2].y - 3);
      yMin = 5;
    } else if (pointUp != 0) {
      curPoint[1].x = (short) (curPoint[1].x - 3);
      curPoint[1].y = (short) (curPoint[1].y + 3);
      curPoint[2].x = (short) (curPoint[2].x + 3);
      curPoint[2].y = (short) (curPoint[2].y + 3);
      yMin = -5;
    } else if (pointRight != 0) {
      curPoint[1].x = (short) (curPoint[1].x - 3);
      curPoint[1].y = (short) (curPoint[1].y - 3);
      curPoint[2].x = (short) (curPoint[2].x - 3);
      curPoint[2].y = (short) (curPoint[2].y + 3);
      xMin = 5;
    } else if (pointLeft != 0) {
      curPoint[1].x = (short) (curPoint[1].x + 3);
      curPoint[1].y = (short) (curPoint[1].y - 3);
      curPoint[2].x = (short) (curPoint[2].x + 3);
      curPoint[2].y = (short) (curPoint[2].y + 3);
      xMin = -5;
    }
    // Init the line behind the triangle
    curPoint2[0] = (Point) curPoint[1].__getDeepCopy(context);
    curPoint2[1] = (Point) curPoint[2].__getDeepCopy(context);
    // and move it
    curPoint2[0].x = (short) (curPoint[1].x + xMin);
    curPoint2[0].y = (short) (curPoint[1].y + yMin);
    curPoint2[1].x = (short) (curPoint[2].x + xMin);
    curPoint2[1].y = (short) (curPoint[2].y + yMin);
    rectStyle.fillColor = _globalContext.Visuelembase.Constants.markerColor;
    rectStyle.frameColor = _globalContext.Visuelembase.Constants.markerColor;
    GripPrim.points = curPoint;
    GripPrim.primitiveType = 3;
    curPrim.points = curPoint2;
    curPrim.primitiveType = 2;
    clientData.paintContext.renderer.drawPrimitive(GripPrim, (short) 0, posInfo, rectStyle, clientData, clientData.canvas, context);
    clientData.paintContext.renderer.drawPrimitive(curPrim, (short) 1, posInfo, rectStyle, clientData, clientData.canvas, context);
  }

  /**
   * Fingerprint that GetUpdateRects compares with the stored one to decide on a repaint. It
   * combines the checksums of the present helpers, inputHandler's checksum over elementRect, the
   * converted value, range, page step and scale, the text checksum and errorCode. A visual input
   * not folded in here does not by itself cause a repaint.
   */
  public long computeChecksum(IGlobalContext context) {
    __GlobalContext _globalContext = (__GlobalContext) context;
    long computeChecksum = 0L;
    if (timerAnimation != _globalContext.Visuelembase.Constants.nullValue)
      computeChecksum = _globalContext.Visuelembase.VisuFctAddChecksum(computeChecksum, timerAnimation.computeChecksum(context), context);
    if (animationElement != _globalContext.Visuelembase.Constants.nullValue)
      computeChecksum = _globalContext.Visuelembase.VisuFctAddChecksum(computeChecksum, animationElement.computeChecksum(context), context);
    if (captionElement != _globalContext.Visuelembase.Constants.nullValue)
      computeChecksum = _globalContext.Visuelembase.VisuFctAddChecksum(computeChecksum, captionElement.computeChecksum(context), context);
    if (textAnimation != _globalContext.Visuelembase.Constants.nullValue)
      computeChecksum = _globalContext.Visuelembase.VisuFctAddChecksum(computeChecksum, textAnimation.computeChecksum(context), context);
    if (valueAnimation != _globalContext.Visuelembase.Constants.nullValue)
      computeChecksum = _globalContext.Visuelembase.VisuFctAddChecksum(computeChecksum, valueAnimation.computeChecksum(context), context);
    long ret = inputHandler.computeChecksum(elementRect, context);
    computeChecksum = _globalContext.Visuelembase.VisuFctAddChecksum(computeChecksum, ret, context);
    computeChecksum = _globalContext.Visuelembase.VisuFctAddChecksum(computeChecksum, __ConversionFunctions.REAL_TO_UDINT(value), context);
    computeChecksum = _globalContext.Visuelembase.VisuFctAddChecksum(computeChecksum, __ConversionFunctions.REAL_TO_UDINT(minValue), context);
    computeChecksum = _globalContext.Visuelembase.VisuFctAddChecksum(computeChecksum, __ConversionFunctions.REAL_TO_UDINT(maxValue), context);
    computeChecksum = _globalContext.Visuelembase.VisuFctAddChecksum(computeChecksum, __ConversionFunctions.REAL_TO_UDINT(pageStep), context);
    computeChecksum = _globalContext.Visuelembase.VisuFctAddChecksum(computeChecksum, __ConversionFunctions.REAL_TO_UDINT(scaleFactor), context);
    ret = _globalContext.Visuelembase.textChecksum(colorSetting, elementText, context);
    computeChecksum = _globalContext.Visuelembase.VisuFctAddChecksum(computeChecksum, ret, context);
    return _globalContext.Visuelembase.VisuFctAddChecksum(computeChecksum, errorCode, context);
  }
}
