/*
 * Implements one visual element: it holds configured geometry, colours, text and optional
 * animation parts, derives display state from them on each cycle, and paints, hit-tests and
 * forwards input for the element. Configuration arrives as Hashtables keyed by Long ids.
 * CreateMultipleUsageInstances and CreateAnimationInstances allocate the parts those ids need, and
 * both must run before SetValuesGeneric writes the values. Initialize and SetClientData supply the
 * visualisation and the client drawing data that later calls dereference. Update copies the
 * configured fields into working state (runtimeState, textStyleState, shapeState, scrollState,
 * currentRect, animationCurrent) and runs whichever animations exist; Paint, GetUpdateRects,
 * ContainsPoint and findHitElement then read that working state. computeChecksum folds the
 * animations, text and error code into one value, and GetUpdateRects compares it with a per-slot
 * record to decide which screen areas to invalidate.
 */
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
import _3s.codesys.webvisu.__generated.visuelembase.LineStyleAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.CaptionElement;
import _3s.codesys.webvisu.__generated.visuelembase.ActionHandler;
import _3s.codesys.webvisu.__generated.visuelembase.RotationAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.PositionAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElementBase;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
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
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementOverride;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuelembase.ColorAnimation;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * Each configured field has a working counterpart: stateData/runtimeState,
 * textStyle/textStyleState, shapeData/shapeState, styleData.normalColors/scrollState,
 * baseRect/currentRect and animationSource/animationCurrent. Update rebuilds the working side from
 * the configured side on every call, so changes made by animations last only until the next
 * Update.
 */
public class VisuElementInstance implements IVisualElementIEC, VisualElementBase, IVisualElementIECGenericAccess { 
  public ElementText textData;
  /**
   * Copied from animationEnabled on each Update. Paint uses it to choose between the plain
   * primitive and the gradient primitive, and the rotation branch of Update checks it before
   * changing angle or currentPoint.
   */
  public boolean animationEnabledFlag;
  /**
   * Deep copy of animationSource taken at the start of each Update, so xFromPercent, yFromPercent
   * and Paint read values that stay fixed for the rest of the cycle.
   */
  public ElementOverride animationCurrent;
  /**
   * Mirrors scrollAnim.alarm after the scroll animation runs. When it is set, Paint derives the
   * gradient colours from scrollState instead of color1 and color2.
   */
  public boolean useAlternateValue;
  /**
   * Gradient centre handed to drawGradientPrimitive. Update first sets it from the configured
   * centre and, for gradient type 1 under rotation, replaces it with percentages of the rotated
   * base point.
   */
  public Point currentPoint;
  /**
   * Absolute centre point. It is computed from the percentage centre only on the first Update
   * after __init, because needsInit is cleared once it is set.
   */
  public Point basePoint;
  /**
   * Gradient angle in degrees. Update resets it from animationCurrent.angle, and under rotation
   * with gradient type 0 or 2 it becomes a value from 0 to 359.
   */
  public short angle;
  public boolean needsInit;
  public ElementState stateData;
  /**
   * Null after __init until SetClientData runs. Update, Paint, GetUpdateRects, ContainsPoint and
   * paintWithStyle dereference it without a check.
   */
  public ClientData visuData;
  /**
   * Scratch polygon. percentOfX, percentOfY, xFromPercent, yFromPercent and Paint each overwrite
   * it from currentRect before reading it.
   */
  public Polygon boundingBox;
  /**
   * Scratch copy of currentRect. The painter transform and drawing work on this copy, so
   * currentRect itself is never transformed.
   */
  public DrawPrimitive tempRect;
  /**
   * Set by SetStaticState. When true, Update skips all animations and GetUpdateRects does nothing.
   */
  public boolean isStatic;
  public IVisualisationIEC visualisation;
  /**
   * Starts at -1. ElementInfo can replace it through fillElementInfo, and isInputActive and
   * HandleInput treat a negative index as having no slot in the input handler.
   */
  public int elementIndex;
  public IVisualElementIEC owner;
  public VisualElementBase parent;
  public short renderMode;
  /**
   * Configured geometry. Update copies it into currentRect whenever there is no position
   * animation.
   */
  public DrawPrimitive baseRect;
  public Point offset;
  public ElementAnimation styleData;
  public boolean animationEnabled;
  /**
   * Configured gradient settings (colours, angle, centre, type, colour count, intensity, ambient
   * colour), filled by SetValuesGeneric and copied into animationCurrent by Update.
   */
  public ElementOverride animationSource;
  public ElementPosition shapeData;
  /**
   * langKey and langDefault are passed with textData to the translator's GetLanguageText during
   * Update.
   */
  public char[] langKey;
  public char[] langDefault;
  public LabelText labelText;
  public TextStyle textStyle;
  /**
   * The optional animation and helper parts below stay null after __init. CreateAnimationInstances
   * allocates them when a matching id appears in a value table, and SetStaticState marks the
   * element static only when all of them equal the runtime null reference.
   */
  public RotationAnimation rotationAnim;
  public PositionAnimation positionAnim;
  public ActionHandler tooltipElement;
  public ColorSetting captionText;
  public CaptionElement layoutElement;
  public ColorAnimation scrollAnim;
  public LineStyleAnimation colorAnim;
  public AnimationElement visibilityAnim;
  public InputHandler inputHandler;
  /**
   * Working geometry for the current cycle. Update rebuilds it from baseRect or from the position
   * animation, and every paint, hit and update-rectangle method reads it.
   */
  public DrawPrimitive currentRect;
  public TextStyle textStyleState;
  public BoxStyle scrollState;
  public ElementPosition shapeState;
  public ElementState runtimeState;
  /**
   * A non-zero code replaces the tooltip text, is added into the checksum, and makes Paint draw
   * the error state when it lies between 1 and 0x7fffffff.
   */
  protected long errorCode = 0L;
  protected String errorText = "???";
 
  /**
   * resetState ignores both of its flags and just runs __init, so a new instance starts with every
   * field at its default and needs no separate init call.
   */
  public VisuElementInstance (IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    resetState(false, false, __globalContext);
  }
 
  /**
   * Resets every field. Value parts are rebuilt as new objects; textStyle and captionText are deep
   * copies of shared defaults, so edits to them do not reach the defaults. langKey and langDefault
   * are not assigned here.
   */
  public void __init (IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    this.textData = new ElementText(__globalContext);
    this.animationEnabledFlag = false;
    this.animationCurrent = new ElementOverride(__globalContext);
    this.useAlternateValue = false;
    this.currentPoint = new Point(__globalContext);
    this.basePoint = new Point(__globalContext);
    this.angle = (short)0;
    this.needsInit = true;
    this.stateData = new ElementState(__globalContext);
    this.visuData = (ClientData)null;
    this.boundingBox = new Polygon(__globalContext);
    this.tempRect = new DrawPrimitive(__globalContext);
    this.isStatic = false;
    this.visualisation = null;
    this.elementIndex = -1;
    // owner and parent start as the instance itself. findHitElement compares owner with its
    // terminate argument when filtering by element.
    this.owner = this;
    this.parent = this;
    this.renderMode = (short)0;
    this.baseRect = new DrawPrimitive(__globalContext);
    this.offset = new Point(__globalContext);
    this.styleData = new ElementAnimation(__globalContext);
    this.animationEnabled = false;
    this.animationSource = new ElementOverride(__globalContext);
    this.shapeData = new ElementPosition(__globalContext);
    this.labelText = new LabelText(__globalContext);
    // Deep-copied so later writes through SetValuesGeneric change only this element's text style,
    // not the global constant.
    this.textStyle = (TextStyle) globalContext.Visuelembase.constants.defaultTextStyle.__getDeepCopy(__globalContext);
    this.rotationAnim = (RotationAnimation)null;
    this.positionAnim = (PositionAnimation)null;
    this.tooltipElement = null;
    this.captionText = (ColorSetting) globalContext.Visuelembase.constants.defaultColorSetting.__getDeepCopy(__globalContext);
    this.layoutElement = (CaptionElement)null;
    this.scrollAnim = (ColorAnimation)null;
    this.colorAnim = (LineStyleAnimation)null;
    this.visibilityAnim = (AnimationElement)null;
    this.inputHandler = (InputHandler)null;
    this.currentRect = new DrawPrimitive(__globalContext);
    this.textStyleState = new TextStyle(__globalContext);
    this.scrollState = new BoxStyle(__globalContext);
    this.shapeState = new ElementPosition(__globalContext);
    this.runtimeState = new ElementState(__globalContext);
  }
 
  /**
   * The constructor runs __init and allocates a full default set of parts; __MOVE then overwrites
   * each of them, so this allocation is immediately replaced.
   */
  public java.lang.Object __getDeepCopy (IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    java.lang.Object localCopy = new VisuElementInstance(__globalContext);
    ((VisuElementInstance) localCopy).__MOVE(this, __globalContext);
    return localCopy;
  }
 
  /**
   * Value parts are deep-copied, but visuData, visualisation, owner, parent, langKey, langDefault,
   * textStyle, captionText and every optional animation or handler are assigned by reference. A
   * copy and its source therefore share those objects, and editing one affects the other.
   */
  public void __MOVE (java.lang.Object __source, IGlobalContext __globalContext) {
    VisuElementInstance source = (VisuElementInstance)__source;
      this.textData = (ElementText)source.textData.__getDeepCopy(__globalContext);
      this.animationEnabledFlag = source.animationEnabledFlag;
      this.animationCurrent = (ElementOverride)source.animationCurrent.__getDeepCopy(__globalContext);
      this.useAlternateValue = source.useAlternateValue;
      this.currentPoint = (Point)source.currentPoint.__getDeepCopy(__globalContext);
      this.basePoint = (Point)source.basePoint.__getDeepCopy(__globalContext);
      this.angle = source.angle;
      this.needsInit = source.needsInit;
      this.stateData = (ElementState)source.stateData.__getDeepCopy(__globalContext);
      this.visuData = source.visuData;
      this.boundingBox = (Polygon)source.boundingBox.__getDeepCopy(__globalContext);
      this.tempRect = (DrawPrimitive)source.tempRect.__getDeepCopy(__globalContext);
      this.isStatic = source.isStatic;
      this.visualisation = source.visualisation;
      this.elementIndex = source.elementIndex;
      // owner keeps pointing at the source rather than at the copy, which matters for the
      // filterByElement test in findHitElement.
      this.owner = source.owner;
      this.parent = source.parent;
      this.renderMode = source.renderMode;
      this.baseRect = (DrawPrimitive)source.baseRect.__getDeepCopy(__globalContext);
      this.offset = (Point)source.offset.__getDeepCopy(__globalContext);
      this.styleData = (ElementAnimation)source.styleData.__getDeepCopy(__globalContext);
      this.animationEnabled = source.animationEnabled;
      this.animationSource = (ElementOverride)source.animationSource.__getDeepCopy(__globalContext);
      this.shapeData = (ElementPosition)source.shapeData.__getDeepCopy(__globalContext);
      this.langKey = source.langKey;
      this.langDefault = source.langDefault;
      this.labelText = (LabelText)source.labelText.__getDeepCopy(__globalContext);
      this.textStyle = source.textStyle;
      this.rotationAnim = source.rotationAnim;
      this.positionAnim = source.positionAnim;
      this.tooltipElement = source.tooltipElement;
      this.captionText = source.captionText;
      this.layoutElement = source.layoutElement;
      this.scrollAnim = source.scrollAnim;
      this.colorAnim = source.colorAnim;
      this.visibilityAnim = source.visibilityAnim;
      this.inputHandler = source.inputHandler;
      this.currentRect = (DrawPrimitive)source.currentRect.__getDeepCopy(__globalContext);
      this.textStyleState = (TextStyle)source.textStyleState.__getDeepCopy(__globalContext);
      this.scrollState = (BoxStyle)source.scrollState.__getDeepCopy(__globalContext);
      this.shapeState = (ElementPosition)source.shapeState.__getDeepCopy(__globalContext);
      this.runtimeState = (ElementState)source.runtimeState.__getDeepCopy(__globalContext);
  }
 
  /**
   * Writes configured values by Long id into fields and nested parts. Ids are checked in this
   * fixed order whatever order the Hashtable holds, and absent ids leave their fields unchanged.
   * Any exception, such as a bad cast or a null part, is caught once at the end, so every id after
   * the failing one is skipped for this call.
   */
  public void SetValuesGeneric (Hashtable _values) {
    Long id = null;
    Object _value = null;
    
    try {
    // id is reassigned before every lookup so that the catch block can report which id failed
    // together with its value.
    id = new Long(564465120L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.renderMode = __Convert.toShort(_value);    
    }
    id = new Long(1602607585L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      // The array is stored as given, so baseRect shares the caller's array and later changes to
      // that array show up in the geometry.
      this.baseRect.points = (Point[]) ((Point[]) _value);    
    }
    id = new Long(2567711679L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.baseRect.pointCount = __Convert.toShort(_value);    
    }
    id = new Long(550940142L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.offset.x = __Convert.toShort(_value);    
    }
    id = new Long(1473355128L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.offset.y = __Convert.toShort(_value);    
    }
    id = new Long(494569607L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      // styleData colours are the configured normal and alarm colours. Update copies the normal
      // pair into scrollState, and the scroll animation receives a deep copy of the alarm pair.
      this.styleData.normalColors.frameColor = __Convert.toLong(_value);    
    }
    id = new Long(2812299069L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.styleData.normalColors.fillColor = __Convert.toLong(_value);    
    }
    id = new Long(135947015L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.styleData.alarmColors.frameColor = __Convert.toLong(_value);    
    }
    id = new Long(493260384L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.styleData.alarmColors.fillColor = __Convert.toLong(_value);    
    }
    id = new Long(1375557818L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.animationEnabled = __Convert.toBoolean(_value);    
    }
    id = new Long(1353889518L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.animationSource.color1 = __Convert.toLong(_value);    
    }
    id = new Long(3384534868L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.animationSource.color2 = __Convert.toLong(_value);    
    }
    id = new Long(3594283532L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.animationSource.angle = __Convert.toShort(_value);    
    }
    id = new Long(1050875856L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.animationSource.centerX = __Convert.toShort(_value);    
    }
    id = new Long(1235494726L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.animationSource.centerY = __Convert.toShort(_value);    
    }
    id = new Long(3583066966L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.animationSource.gradientType = __Convert.toShort(_value);    
    }
    id = new Long(1486727708L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.animationSource.colorCount = __Convert.toShort(_value);    
    }
    id = new Long(4079216929L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.animationSource.intensity = __Convert.toShort(_value);    
    }
    id = new Long(3940554153L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.animationSource.ambientColor = __Convert.toLong(_value);    
    }
    id = new Long(2678395525L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.shapeData.lineWidth = __Convert.toShort(_value);    
    }
    id = new Long(1782330054L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.shapeData.fillStyle = __Convert.toShort(_value);    
    }
    id = new Long(2827249010L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.shapeData.lineStyle = __Convert.toShort(_value);    
    }
    id = new Long(823443203L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      // Text values arrive as Java Strings and are stored as char arrays, which is the form
      // GetLanguageText and the text-length checks work on.
      this.langKey = __IecString.__toCharArray((String)_value);    
    }
    id = new Long(3438453433L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.langDefault = __IecString.__toCharArray((String)_value);    
    }
    id = new Long(390574330L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.labelText.text = __IecString.__toCharArray((String)_value);    
    }
    id = new Long(571893170L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.labelText.tooltip = __IecString.__toCharArray((String)_value);    
    }
    id = new Long(2340015797L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      // These textStyle writes reach a fresh TextStyle only if CreateMultipleUsageInstances has
      // already replaced the field. Called after this method, it would throw away the values
      // written here.
      this.textStyle.horizontalAlign = __Convert.toShort(_value);    
    }
    id = new Long(2565699834L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.textStyle.verticalAlign = __Convert.toShort(_value);    
    }
    id = new Long(1603690730L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.textStyle.font.name = new __IecString((String)_value);    
    }
    id = new Long(4253639993L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.textStyle.font.size = __Convert.toShort(_value);    
    }
    id = new Long(2729990903L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.textStyle.font.flags = __Convert.toLong(_value);    
    }
    id = new Long(1213979116L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.textStyle.font.charSet = __Convert.toLong(_value);    
    }
    id = new Long(3488306084L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.textStyle.font.color = __Convert.toLong(_value);    
    }
    id = new Long(3560616238L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      // rotationAnim is null unless CreateAnimationInstances saw one of these ids first. Without
      // it, this dereference throws and the catch block stops processing the remaining ids.
      this.rotationAnim.settings.center.x = __Convert.toShort(_value);    
    }
    id = new Long(2738717112L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.rotationAnim.settings.center.y = __Convert.toShort(_value);    
    }
    id = new Long(2277200375L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.rotationAnim.settings.offsetX = __Convert.toShort(_value);    
    }
    id = new Long(1097714728L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.rotationAnim.settings.offsetY = __Convert.toShort(_value);    
    }
    id = new Long(2858320360L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.rotationAnim.settings.rotation = __Convert.toShort(_value);    
    }
    id = new Long(1285906596L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      // Like baseRect.points, the position animation keeps a reference to the caller's array
      // rather than a copy.
      this.positionAnim.points = (Point[]) ((Point[]) _value);    
    }
    id = new Long(3184209983L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.positionAnim.pointCount = __Convert.toShort(_value);    
    }
    id = new Long(2477733581L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      // Both variable-name ids set owner to this instance and clear resolved, so whichever of the
      // two is applied leaves the handler tied to this element.
      this.tooltipElement.textVariable = (String)_value;
      this.tooltipElement.owner = this;
      this.tooltipElement.resolved = false;
                    
    }
    id = new Long(4168582468L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.tooltipElement.tooltipVariable = (String)_value;
      this.tooltipElement.owner = this;
      this.tooltipElement.resolved = false;
                    
    }
    id = new Long(2589246937L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.tooltipElement.flags = __Convert.toInt(_value);    
    }
    id = new Long(2114174855L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      // captionText must hold a fresh ColorSetting by this point. CreateMultipleUsageInstances
      // replaces it whenever any of these four ids is present.
      this.captionText.textList = new __IecString((String)_value);    
    }
    id = new Long(3774423699L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.captionText.textId = new __IecString((String)_value);    
    }
    id = new Long(1759708742L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.captionText.tooltipId = new __IecString((String)_value);    
    }
    id = new Long(1965383614L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.captionText.flags = __Convert.toInt(_value);    
    }
    id = new Long(3913753950L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      // layoutElement is created by CreateAnimationInstances for any of the six ids handled from
      // here down to fontFlags.
      this.layoutElement.font.name = new __IecString((String)_value);    
    }
    id = new Long(2073431371L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.layoutElement.font.size = __Convert.toShort(_value);    
    }
    id = new Long(1845689383L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.layoutElement.font.flags = __Convert.toLong(_value);    
    }
    id = new Long(4141274772L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.layoutElement.font.charSet = __Convert.toLong(_value);    
    }
    id = new Long(55702900L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.layoutElement.font.color = __Convert.toLong(_value);    
    }
    id = new Long(518523764L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.layoutElement.fontFlags = __Convert.toInt(_value);    
    }
    id = new Long(1999528970L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      // scrollAnim needs CreateAnimationInstances first. Its alarm flag is read back after
      // execution in Update to set useAlternateValue.
      this.scrollAnim.alarm = __Convert.toBoolean(_value);    
    }
    id = new Long(3450524324L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.scrollAnim.colors.normalColors.frameColor = __Convert.toLong(_value);    
    }
    id = new Long(401380312L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.scrollAnim.colors.normalColors.fillColor = __Convert.toLong(_value);    
    }
    id = new Long(3092690914L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.scrollAnim.colors.alarmColors.frameColor = __Convert.toLong(_value);    
    }
    id = new Long(2167032090L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.scrollAnim.colors.alarmColors.fillColor = __Convert.toLong(_value);    
    }
    id = new Long(2801311658L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.scrollAnim.flags = __Convert.toInt(_value);    
    }
    id = new Long(1271844420L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.colorAnim.settings.lineWidth = __Convert.toShort(_value);    
    }
    id = new Long(2257300284L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.colorAnim.settings.fillStyle = __Convert.toLong(_value);    
    }
    id = new Long(4110469609L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.colorAnim.settings.lineStyle = __Convert.toLong(_value);    
    }
    id = new Long(3812933378L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.colorAnim.mode = __Convert.toInt(_value);    
    }
    id = new Long(2880254039L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.visibilityAnim.defaultState.invisible = __Convert.toBoolean(_value);    
    }
    id = new Long(2496894244L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.visibilityAnim.defaultState.inputDisabled = __Convert.toBoolean(_value);    
    }
    id = new Long(1992176533L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.visibilityAnim.flags = __Convert.toInt(_value);    
    }
    id = new Long(2831247615L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      // Two ids both assign inputHandler. When both are present, the later one is applied last and
      // its value is the one that remains.
      this.inputHandler = (InputHandler) _value;    
    }
    id = new Long(9223372036854775793L);
    if (_values.containsKey(id)) {
      _value = _values.get(id);
      this.inputHandler = (InputHandler) _value;    
    }
    } catch( java.lang.Exception __forLocalScope ) {
      // The failing id and value are printed, and the stack trace follows. Nothing is rethrown, so
      // the caller sees a normal return with a partly applied table.
      System.out.println("Invalid assignment: id = " + id + ", value = " + _value);
      __forLocalScope.printStackTrace();
    }
  }
 
  /**
   * Allocates each optional part the first time any of its ids is present and keeps an existing
   * part otherwise, so calling it again does not discard values already set. Only key presence is
   * tested; the values themselves are not read here.
   */
  public void CreateAnimationInstances (Hashtable _values, IGlobalContext __globalContext) {
    Object _value = null;    
    try {
    // Any of five ids leads to a RotationAnimation.
    if (_values.containsKey(new Long(3560616238L))) {
      if (null == this.rotationAnim) {
        this.rotationAnim = new RotationAnimation(__globalContext);
      }
    }
    if (_values.containsKey(new Long(2738717112L))) {
      if (null == this.rotationAnim) {
        this.rotationAnim = new RotationAnimation(__globalContext);
      }
    }
    if (_values.containsKey(new Long(2277200375L))) {
      if (null == this.rotationAnim) {
        this.rotationAnim = new RotationAnimation(__globalContext);
      }
    }
    if (_values.containsKey(new Long(1097714728L))) {
      if (null == this.rotationAnim) {
        this.rotationAnim = new RotationAnimation(__globalContext);
      }
    }
    if (_values.containsKey(new Long(2858320360L))) {
      if (null == this.rotationAnim) {
        this.rotationAnim = new RotationAnimation(__globalContext);
      }
    }
    // Either of two ids leads to a PositionAnimation.
    if (_values.containsKey(new Long(1285906596L))) {
      if (null == this.positionAnim) {
        this.positionAnim = new PositionAnimation(__globalContext);
      }
    }
    if (_values.containsKey(new Long(3184209983L))) {
      if (null == this.positionAnim) {
        this.positionAnim = new PositionAnimation(__globalContext);
      }
    }
    // Any of five ids leads to an ActionHandler, including two ids that SetValuesGeneric does not
    // write.
    if (_values.containsKey(new Long(2477733581L))) {
      if (null == this.tooltipElement) {
        this.tooltipElement = new ActionHandler(__globalContext);
      }
    }
    if (_values.containsKey(new Long(4168582468L))) {
      if (null == this.tooltipElement) {
        this.tooltipElement = new ActionHandler(__globalContext);
      }
    }
    if (_values.containsKey(new Long(2029024410L))) {
      if (null == this.tooltipElement) {
        this.tooltipElement = new ActionHandler(__globalContext);
      }
    }
    if (_values.containsKey(new Long(1154294896L))) {
      if (null == this.tooltipElement) {
        this.tooltipElement = new ActionHandler(__globalContext);
      }
    }
    if (_values.containsKey(new Long(2589246937L))) {
      if (null == this.tooltipElement) {
        this.tooltipElement = new ActionHandler(__globalContext);
      }
    }
    // captionText already holds a default copy after __init, so this allocation happens only if
    // the field was set to null elsewhere.
    if (_values.containsKey(new Long(2114174855L))) {
      if (null == this.captionText) {
        this.captionText = new ColorSetting(__globalContext);
      }
    }
    if (_values.containsKey(new Long(3774423699L))) {
      if (null == this.captionText) {
        this.captionText = new ColorSetting(__globalContext);
      }
    }
    if (_values.containsKey(new Long(1759708742L))) {
      if (null == this.captionText) {
        this.captionText = new ColorSetting(__globalContext);
      }
    }
    if (_values.containsKey(new Long(1965383614L))) {
      if (null == this.captionText) {
        this.captionText = new ColorSetting(__globalContext);
      }
    }
    // Any of six ids leads to a CaptionElement, stored in layoutElement.
    if (_values.containsKey(new Long(3913753950L))) {
      if (null == this.layoutElement) {
        this.layoutElement = new CaptionElement(__globalContext);
      }
    }
    if (_values.containsKey(new Long(2073431371L))) {
      if (null == this.layoutElement) {
        this.layoutElement = new CaptionElement(__globalContext);
      }
    }
    if (_values.containsKey(new Long(1845689383L))) {
      if (null == this.layoutElement) {
        this.layoutElement = new CaptionElement(__globalContext);
      }
    }
    if (_values.containsKey(new Long(4141274772L))) {
      if (null == this.layoutElement) {
        this.layoutElement = new CaptionElement(__globalContext);
      }
    }
    if (_values.containsKey(new Long(55702900L))) {
      if (null == this.layoutElement) {
        this.layoutElement = new CaptionElement(__globalContext);
      }
    }
    if (_values.containsKey(new Long(518523764L))) {
      if (null == this.layoutElement) {
        this.layoutElement = new CaptionElement(__globalContext);
      }
    }
    // Any of six ids leads to a ColorAnimation, stored in scrollAnim.
    if (_values.containsKey(new Long(1999528970L))) {
      if (null == this.scrollAnim) {
        this.scrollAnim = new ColorAnimation(__globalContext);
      }
    }
    if (_values.containsKey(new Long(3450524324L))) {
      if (null == this.scrollAnim) {
        this.scrollAnim = new ColorAnimation(__globalContext);
      }
    }
    if (_values.containsKey(new Long(401380312L))) {
      if (null == this.scrollAnim) {
        this.scrollAnim = new ColorAnimation(__globalContext);
      }
    }
    if (_values.containsKey(new Long(3092690914L))) {
      if (null == this.scrollAnim) {
        this.scrollAnim = new ColorAnimation(__globalContext);
      }
    }
    if (_values.containsKey(new Long(2167032090L))) {
      if (null == this.scrollAnim) {
        this.scrollAnim = new ColorAnimation(__globalContext);
      }
    }
    if (_values.containsKey(new Long(2801311658L))) {
      if (null == this.scrollAnim) {
        this.scrollAnim = new ColorAnimation(__globalContext);
      }
    }
    // Any of four ids leads to a LineStyleAnimation, stored in colorAnim.
    if (_values.containsKey(new Long(1271844420L))) {
      if (null == this.colorAnim) {
        this.colorAnim = new LineStyleAnimation(__globalContext);
      }
    }
    if (_values.containsKey(new Long(2257300284L))) {
      if (null == this.colorAnim) {
        this.colorAnim = new LineStyleAnimation(__globalContext);
      }
    }
    if (_values.containsKey(new Long(4110469609L))) {
      if (null == this.colorAnim) {
        this.colorAnim = new LineStyleAnimation(__globalContext);
      }
    }
    if (_values.containsKey(new Long(3812933378L))) {
      if (null == this.colorAnim) {
        this.colorAnim = new LineStyleAnimation(__globalContext);
      }
    }
    // Any of three ids leads to an AnimationElement, stored in visibilityAnim.
    if (_values.containsKey(new Long(2880254039L))) {
      if (null == this.visibilityAnim) {
        this.visibilityAnim = new AnimationElement(__globalContext);
      }
    }
    if (_values.containsKey(new Long(2496894244L))) {
      if (null == this.visibilityAnim) {
        this.visibilityAnim = new AnimationElement(__globalContext);
      }
    }
    if (_values.containsKey(new Long(1992176533L))) {
      if (null == this.visibilityAnim) {
        this.visibilityAnim = new AnimationElement(__globalContext);
      }
    }
    } catch( java.lang.Exception __forLocalScope ) {
      __forLocalScope.printStackTrace();
    }
  }
 
  /**
   * Replaces textStyle or captionText with a newly constructed object whenever one of its ids is
   * present, even if a previous call already did so. The new objects come from the constructors
   * rather than from the default constants that __init copies. A later call for the same table
   * would discard values that SetValuesGeneric had already written.
   */
  public void CreateMultipleUsageInstances (Hashtable _values, IGlobalContext __globalContext) {
    Object _value = null;    
    try {
    // Any of seven text style ids rebuilds textStyle. Each matching id constructs the object
    // again, and only the last one built is kept.
    if (_values.containsKey(new Long(2340015797L))) {
        this.textStyle = new TextStyle(__globalContext);
    }    
    if (_values.containsKey(new Long(2565699834L))) {
        this.textStyle = new TextStyle(__globalContext);
    }    
    if (_values.containsKey(new Long(1603690730L))) {
        this.textStyle = new TextStyle(__globalContext);
    }    
    if (_values.containsKey(new Long(4253639993L))) {
        this.textStyle = new TextStyle(__globalContext);
    }    
    if (_values.containsKey(new Long(2729990903L))) {
        this.textStyle = new TextStyle(__globalContext);
    }    
    if (_values.containsKey(new Long(1213979116L))) {
        this.textStyle = new TextStyle(__globalContext);
    }    
    if (_values.containsKey(new Long(3488306084L))) {
        this.textStyle = new TextStyle(__globalContext);
    }    
    // Any of four caption ids rebuilds captionText in the same way.
    if (_values.containsKey(new Long(2114174855L))) {
        this.captionText = new ColorSetting(__globalContext);
    }    
    if (_values.containsKey(new Long(3774423699L))) {
        this.captionText = new ColorSetting(__globalContext);
    }    
    if (_values.containsKey(new Long(1759708742L))) {
        this.captionText = new ColorSetting(__globalContext);
    }    
    if (_values.containsKey(new Long(1965383614L))) {
        this.captionText = new ColorSetting(__globalContext);
    }    
    } catch( java.lang.Exception __forLocalScope ) {
      __forLocalScope.printStackTrace();
    }
  }
 
  /**
   * The new code takes effect on the next GetTooltip, Paint or computeChecksum call. Because the
   * checksum changes, the next GetUpdateRects invalidates the element's area.
   */
  public void SetErrorState (long _errorCode) {
    this.errorCode = _errorCode;
  }
 
  /**
   * The text is drawn only by paintErrorState in Paint, and only while the error code is non-zero.
   */
  public void SetErrorText (String _errorText) {
    this.errorText = _errorText;
  }
 
  /**
   * Both flags are ignored, and the method always returns false after a full __init.
   */
  public boolean resetState (boolean bCreateInstances, boolean bInitStructs, IGlobalContext __globalContext) {
    this.__init(__globalContext);
    return false;
  }
 
  /**
   * Invalidates the element's screen area when its checksum differs from the value stored in its
   * slot record, and updates that record. It always returns false. Static elements and
   * out-of-range slots are left untouched.
   */
  @Override
  public boolean GetUpdateRects (short calledSlot, IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    boolean return_ = (boolean)false;
    ElementRecord record = (ElementRecord)null;
    Rectangle ecr = new Rectangle(__globalContext);
    int ecr_valid = (int)0;
    Rectangle pcr = new Rectangle(__globalContext);
    long chkSum = (long)0L;
    if (!isStatic) {
      // calledSlot indexes visuData.recordTable.records, so an index that fails checkIndexAccess
      // against maxElements returns before any array access.
      if (!globalContext.Visuelembase.checkIndexAccess(calledSlot, globalContext.Visuelembase.common.maxElements, __globalContext)) {
        return return_;
      }
      //  compute the new check sum for the element
      chkSum = computeChecksum (__globalContext);
      // The fresh checksum is compared with the one stored for this slot. Only a mismatch leads to
      // invalidation.
      chkSum = (long)chkSum & ~0L;
      record = ((ElementRecord) this.visuData.recordTable.records[(int) calledSlot]);
      //  get the element's bounding box
      globalContext.Visuelembase.copyPrimitive(/*IN -*/ this.currentRect, /*OUT*/ this.tempRect, __globalContext);
      // The painter transform is applied to the scratch copy, so the invalidated area is in
      // transformed coordinates while currentRect stays untransformed.
      this.visuData.drawContext.painter.applyTransform(/*IN -*/ this.tempRect, __globalContext);
      if (chkSum != record.checksum) {
        //  get clipping rect
        if (this.visuData.drawContext.painter.getClipRect(/*OUT*/ ecr, __globalContext)) {
          // ecr_valid records whether the painter had a clip rectangle. If it did not, ecr keeps
          // its initial empty Rectangle and is not merged.
          ecr_valid = (int)1;
        }
        pcr = globalContext.Visuelembase.toRectangle(/*IN - */ this.tempRect, __globalContext);
        // The area is grown by the current line width, so a thick outline drawn around the shape's
        // edge is also repainted.
        globalContext.Visuelembase.inflate(/*IN - OUT*/ pcr, this.shapeState.lineWidth, __globalContext);
        if ((short)this.shapeState.lineWidth > (short)1) {
          // For line widths above 1, the rectangle is adjusted by -4 on each side after the
          // inflate.
          globalContext.Visuelembase.adjustRectangle(/*IN - OUT*/ pcr, /*IN*/ (short)(short)(short)-4, (short)(short)-4, (short)(short)-4, (short)(short)-4, __globalContext);
        }
        if ((int) ecr_valid != 0) {
          pcr = globalContext.Visuelembase.unionRects(pcr, ecr, __globalContext);
        }
        // The area that now covers the element is invalidated first. The previous area, if it
        // differs, is invalidated below.
        this.visuData.drawContext.invalidator.invalidate(/*IN*/ pcr, __globalContext);
        record.checksum = chkSum;
        record.checksum = (long)record.checksum & ~0L;
        // The previous area is compared and replaced only when lastRect already differs from the
        // runtime null reference. Otherwise lastRect is left as it is here.
        if (record.lastRect != globalContext.Visuelembase.runtime.nullRef) {
          if ((int) ecr_valid != 0) {
            pcr = globalContext.Visuelembase.unionRects(/*IN - */ pcr, /*IN - */ ecr, __globalContext);
          }
          ecr = record.lastRect;
          if (!globalContext.Visuelembase.rectsEqual(/*IN - OUT*/ ecr, /*IN - OUT*/ pcr, __globalContext)) {
            // Invalidating the old area lets whatever lay under the element's previous position be
            // redrawn after it moves or shrinks.
            this.visuData.drawContext.invalidator.invalidate(/*IN*/ record.lastRect, __globalContext);
          }
          // A deep copy is stored, because pcr is a local that later calls must not change through
          // the record.
          record.lastRect = (Rectangle)pcr.__getDeepCopy(__globalContext);
        }
      }
    }
    return return_;
  }
 
  /**
   * Converts an absolute x into a percentage of the bounding box width, clamped to 0–100. For
   * example, with points[0].x = 50, points[1].x = 250 and x = 150, the width is 200, pos is 100 *
   * 100 = 10000, and the result is 50.
   */
  public short percentOfX (short x, IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    int i = (int)0;
    int boxSize = (int)0;
    int pos = (int)0;
    int val = (int)0;
    // The box is rebuilt from currentRect on every call, so the result follows the geometry of the
    // current cycle.
    this.boundingBox = globalContext.Visuelembase.toPolygon(/*IN - */ this.currentRect, __globalContext);
    boxSize = (short)(short)((short)(this.boundingBox.points[(int)1].x - this.boundingBox.points[(int)0].x));
    pos = (short) x;
    pos = (short) pos;
    // The offset from the left edge is scaled by 100 before dividing, so integer division keeps
    // whole-percent precision. An x of 49 in the example above gives -100, which divides to 0.
    pos = (short)(pos - this.boundingBox.points[(int)0].x) * (short)100;
    val = (short)(pos / (short)boxSize);
    {
      // Points left of the box clamp to 0 and points right of it clamp to 100, so a rotated point
      // outside the box still yields a usable gradient centre.
      if ((short)val < (short)0) {
        val = (short)0;
      } else if ((short)val > (short)100) {
        val = (short)100;
      }
    }
    return (short) val;
  }
 
  /**
   * Hit-tests a point against currentRect after the painter transform, so the test uses the same
   * coordinates as drawing. The renderMode checks that follow do not change the result.
   */
  @Override
  public boolean ContainsPoint (IVisuStructPoint structPoint, IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    // The test runs on a deep copy, so the caller's point object is never passed on.
    Point p = (Point)((Point) structPoint).__getDeepCopy(__globalContext);
    boolean return_ = (boolean)false;
    short h = (short)0;
    if ((short)this.renderMode != (short)0) {
    } else {
      if ((short)this.renderMode == (short)1) {
      } else {
        if ((short)this.renderMode == (short)2) {
        }
      }
    }
    globalContext.Visuelembase.copyPrimitive(/*IN -*/ this.currentRect, /*OUT*/ this.tempRect, __globalContext);
    this.visuData.drawContext.painter.applyTransform(/*IN -*/ this.tempRect, __globalContext);
    return_ = globalContext.Visuelembase.primitiveContainsPoint(/*IN -*/ p, /*IN -*/ this.tempRect, __globalContext);
    return return_;
  }
 
  /**
   * Marks the element static when every optional animation, handler and captionText equals the
   * runtime null reference, and non-static otherwise. It always returns false.
   */
  @Override
  public boolean SetStaticState (IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    boolean return_ = (boolean)false;
    // captionText is set to a default copy by __init and is not an animation, yet it counts here,
    // so a non-null caption alone keeps the element dynamic.
    if (this.rotationAnim == globalContext.Visuelembase.runtime.nullRef && this.scrollAnim == globalContext.Visuelembase.runtime.nullRef && this.colorAnim == globalContext.Visuelembase.runtime.nullRef && this.positionAnim == globalContext.Visuelembase.runtime.nullRef && this.visibilityAnim == globalContext.Visuelembase.runtime.nullRef && this.tooltipElement == globalContext.Visuelembase.runtime.nullRef && this.layoutElement == globalContext.Visuelembase.runtime.nullRef && this.captionText == globalContext.Visuelembase.runtime.nullRef) {
      this.isStatic = true;
    } else {
      this.isStatic = false;
    }
    return return_;
  }
 
  /**
   * Rebuilds the cycle's working state from the configured fields and then runs the animations in
   * a fixed order: position, visibility, language text, layout, line style, scroll and rotation.
   * Initialize and SetClientData must already have run, because the translator and visuData are
   * used without null checks. It always returns false.
   */
  @Override
  public boolean Update (IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    boolean return_ = (boolean)false;
    DrawPrimitive p = (DrawPrimitive)null;
    Object pVoid = null;
    Point ptn1 = new Point(__globalContext);
    // Deep copies keep the configured stateData and textStyle unchanged while animations modify
    // the working copies.
    this.runtimeState = (ElementState)this.stateData.__getDeepCopy(__globalContext);
    this.textStyleState = (TextStyle)this.textStyle.__getDeepCopy(__globalContext);
    this.textData.text = this.labelText.text;
    this.textData.tooltip = this.labelText.tooltip;
    this.shapeState.lineWidth = this.shapeData.lineWidth;
    this.shapeState.fillStyle = this.shapeData.fillStyle;
    this.shapeState.lineStyle = this.shapeData.lineStyle;
    // Only the normal colours are copied here. The scroll animation may replace them with alarm
    // colours later in this cycle.
    this.scrollState.fillColor = this.styleData.normalColors.fillColor;
    this.scrollState.fillColor = (long)this.scrollState.fillColor & ~0L;
    this.scrollState.frameColor = this.styleData.normalColors.frameColor;
    this.scrollState.frameColor = (long)this.scrollState.frameColor & ~0L;
    // The gradient settings are copied before the animations run, so the angle and centre below
    // start from the configured values on every cycle.
    this.animationCurrent = (ElementOverride)this.animationSource.__getDeepCopy(__globalContext);
    this.animationEnabledFlag = (boolean) this.animationEnabled;
    this.angle = (short)this.animationCurrent.angle;
    this.currentPoint.x = (short)this.animationCurrent.centerX;
    this.currentPoint.y = (short)this.animationCurrent.centerY;
    {
      // The position animation is fed the previous cycle's currentRect and writes its output back
      // as the new geometry. Without this animation the geometry always comes from baseRect.
      if (this.positionAnim != globalContext.Visuelembase.runtime.nullRef) {
        this.positionAnim.output = (DrawPrimitive)this.currentRect;
        // Perform the operation of the animation
        this.positionAnim.execute(__globalContext);
        // A deep copy is taken so that currentRect does not stay aliased to the animation's output
        // object.
        this.currentRect = (DrawPrimitive)this.positionAnim.output.__getDeepCopy(__globalContext);
        p = (DrawPrimitive)this.currentRect;
      } else {
        p = (DrawPrimitive)this.baseRect;
      }
    }
    // Make a temporary copy of the source
    globalContext.Visuelembase.copyPrimitive(/*IN -*/ p, /*OUT*/ this.currentRect, __globalContext);
    {
      // The base point is derived from the percentage centre and the current geometry only once.
      // Later geometry changes do not move it until __init sets needsInit again.
      if (this.needsInit) {
        // compute the base point from the percent values
        this.basePoint.x = (short)xFromPercent(__globalContext);
        // For example, a box from y = 20 to y = 120 with centerY = 50 gives a base y of 20 + 100 *
        // 50 / 100 = 70.
        this.basePoint.y = (short)yFromPercent(__globalContext);
        this.needsInit = (boolean) false;
      }
    }
    // Static elements skip every animation and the language lookup, so their working state holds
    // only the configured copies made above.
    if (!this.isStatic) {
      {
        // visibility
        if (this.visibilityAnim != globalContext.Visuelembase.runtime.nullRef) {
          // The visibility animation runs first because its invisible flag decides whether any of
          // the remaining steps run.
          this.visibilityAnim.state = this.runtimeState;
          // perform operation of the animation
          this.visibilityAnim.execute(__globalContext);
          // The animation's state is copied back, so runtimeState no longer shares an object with
          // the animation.
          this.runtimeState = (ElementState)this.visibilityAnim.state.__getDeepCopy(__globalContext);
        }
      }
      //  only do all this stuff if visible
      {
        // The rest runs only for a visible element that has geometry, either a baseRect with at
        // least one point or a position animation.
        if (!this.runtimeState.invisible && ((short)this.baseRect.pointCount > (short)0 || this.positionAnim != globalContext.Visuelembase.runtime.nullRef)) {
          // The translator may rewrite textData from langKey, langDefault and captionText. This
          // happens before the layout animation and before the checksum reads the text.
          this.visualisation.GetTranslator(__globalContext).GetLanguageText(this.textData, this.captionText, this.visualisation.GetNamespace(__globalContext), this.langKey, this.langDefault, __globalContext);
          {
            if (this.layoutElement != globalContext.Visuelembase.runtime.nullRef) {
              this.layoutElement.textStyle = this.textStyleState;
              // perform operation of the animation
              this.layoutElement.execute(__globalContext);
              // The layout animation edits the working text style in place, and the result is
              // deep-copied back so it is no longer shared with the animation.
              this.textStyleState = (TextStyle)this.layoutElement.textStyle.__getDeepCopy(__globalContext);
            }
          }
          {
            if (this.colorAnim != globalContext.Visuelembase.runtime.nullRef) {
              // colorAnim receives shapeState as its output object, and the result becomes this
              // cycle's line width, fill style and line style.
              this.colorAnim.output = this.shapeState;
              this.colorAnim.execute(__globalContext);
              this.shapeState = (ElementPosition)this.colorAnim.output.__getDeepCopy(__globalContext);
            }
          }
          {
            if (this.scrollAnim != globalContext.Visuelembase.runtime.nullRef) {
              // The animation gets a fresh copy of the configured alarm colours on every cycle, so
              // anything it did to them last cycle is undone.
              this.scrollAnim.alarmColors = (BoxStyle)this.styleData.alarmColors.__getDeepCopy(__globalContext);
              this.scrollAnim.result = this.scrollState;
              // perform operation of the animation
              this.scrollAnim.execute(__globalContext);
              this.scrollState = (BoxStyle)this.scrollAnim.result.__getDeepCopy(__globalContext);
              // The alarm result chooses Paint's colour source. When it is set, the gradient uses
              // the scroll state's fill colour brightened through adjustColor; otherwise it uses
              // color1 and color2.
              if (this.scrollAnim.alarm) {
                this.useAlternateValue = true;
              } else {
                this.useAlternateValue = false;
              }
            }
          }
          {
            if (this.rotationAnim != globalContext.Visuelembase.runtime.nullRef) {
              // Rotation moves the points of currentRect in place around offset. This is why
              // drawing, hit tests and update rectangles all see the rotated shape.
              this.rotationAnim.apply(/*IN*/ (short)this.currentRect.pointCount, /*IN - OUT*/ this.currentRect.points, this.offset, __globalContext);
              // The gradient follows the rotation only when the rotation is non-zero and the
              // gradient animation is enabled. Otherwise angle and currentPoint keep their
              // configured values.
              if ((short)this.rotationAnim.settings.rotation != (short)0 && (boolean) this.animationEnabledFlag) {
                if ((short)this.animationCurrent.gradientType == (short)1) {
                  // For gradient type 1 the base point is rotated and converted back into
                  // percentages of the rotated box, so the gradient centre turns with the shape.
                  ptn1 = (Point)this.rotationAnim.transformPoint(/*OUT*/ this.offset, this.basePoint, __globalContext);
                  this.currentPoint.x = percentOfX(ptn1.x, __globalContext);
                  this.currentPoint.y = percentOfY(ptn1.y, __globalContext);
                } else if ((short)this.animationCurrent.gradientType == (short)0 || (short)this.animationCurrent.gradientType == (short)2) {
                  // For gradient types 0 and 2 the rotation is added to the configured angle. For
                  // example, 300 plus a rotation of 100 gives 400, which becomes 40 after the
                  // modulo.
                  this.angle = (short)(short)((short)this.animationCurrent.angle + (short)this.rotationAnim.settings.rotation);
                  this.angle = (short)(short)((short)this.angle % (short)360);
                  // Java's % keeps the sign of the dividend, so a negative sum such as 10 + (-50)
                  // = -40 is shifted by 360 to 320.
                  if ((short)this.angle < (short)0) {
                    this.angle = (short)(short)((short)360 + (short)this.angle);
                  }
                }
              }
            }
          }
        }
      }
    }
    // The result is always false, and callers get no signal of whether anything changed;
    // GetUpdateRects detects changes through the checksum instead.
    return return_;
  }
 
  /**
   * Produces the formatted tooltip from the handler and textData.tooltip. Any non-zero error code
   * then replaces that text with the converted error text.
   */
  @Override
  public char[] GetTooltip (IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    char[] return_ = null;
    Object pVoid = null;
    // formatTooltip runs even when an error code will replace its result.
    return_ = globalContext.Visuelembase.formatTooltip(/*IN*/ this.tooltipElement, /*IN*/ this.textData.tooltip, __globalContext);
    if (this.errorCode != (long)0) {
      return_ = globalContext.Visuelembase.Visu_FctGetErrorTextConverted(/*IN*/ this.errorCode, __globalContext);
    }
    return return_;
  }
 
  @Override
  public boolean Destruct (IGlobalContext __globalContext) {
    boolean __AppReturn = false;
    return __AppReturn;
  }
 
  /**
   * Draws the element with the style and shape passed in rather than with its own scrollState and
   * shapeState. The path, position and parent checksum arguments do not affect drawing, and the
   * method always returns false.
   */
  @Override
  public boolean paintWithStyle (ElementPath path, BoxStyle scrollParams, ElementPosition shapeParams, short left, short top, long parentibleChk, IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    // The incoming styles are deep-copied, so nothing in the drawing calls can change the caller's
    // objects.
    BoxStyle tempscrollParams = (BoxStyle)scrollParams.__getDeepCopy(__globalContext);
    ElementPosition tempshapeParams = (ElementPosition)shapeParams.__getDeepCopy(__globalContext);
    boolean ret = (boolean)false;
    long tempchk = (long)0L;
    {
      if (!this.runtimeState.invisible) {
        // The scratch copy goes to the painter, so currentRect is not modified by drawing.
        globalContext.Visuelembase.copyPrimitive(/*IN -*/ this.currentRect, /*OUT*/ this.tempRect, __globalContext);
        if (this.visuData.drawContext.painter.prepareDrawing(/*IN - */ this.tempRect, this.visuData, tempshapeParams.lineWidth, __globalContext)) {
          this.visuData.drawContext.painter.drawPrimitive(/*IN - */ this.tempRect, this.renderMode, tempshapeParams, tempscrollParams, (boolean) true, /*IN*/ (boolean) true, this.visuData, this.visuData.canvas, __globalContext);
          // /Draw user variables
          // is the variables text empty?
          if (tempshapeParams.fillStyle != __ConversionFunctions.DINT_TO_DWORD(1) && globalContext.Visuelembase.textLength(/*IN - */ this.textData.text, __globalContext) > 0) {
            // With a tooltip handler, the text is first run through the handler using the default
            // format and a buffer size limited to its low 16 bits. For example, a default size of
            // 0x12345 becomes 0x2345.
            if (this.tooltipElement != globalContext.Visuelembase.runtime.nullRef) {
              char[] zt = globalContext.Visuelembase.constants.defaultFormat;
              long pt = globalContext.Visuelembase.runtime.defaultBufferSize;
              pt = pt & 0x0000ffffL;
              this.tooltipElement.text = this.textData;
              this.tooltipElement.format = zt;
              this.tooltipElement.formatFlags = (long) pt;
              this.tooltipElement.execute(__globalContext);
              zt = this.tooltipElement.format;
              pt = (long) this.tooltipElement.formatFlags;
              // The handler's text replaces textData as a deep copy, so the formatted text
              // persists into later calls until Update overwrites text and tooltip again.
              this.textData = (ElementText)this.tooltipElement.text.__getDeepCopy(__globalContext);
              zt = this.tooltipElement.format;
              pt = (long) this.tooltipElement.formatFlags;
            }
            // Text is laid out inside the untransformed currentRect polygon, using the working
            // font and the two alignments ORed into one flag value.
            this.visuData.drawContext.painter.drawText(/*IN - */ globalContext.Visuelembase.toPolygon(/*IN - */ this.currentRect, __globalContext), /*IN*/ this.textStyleState.font, /*IN - */ this.textData.text, /*IN*/ globalContext.Visuelembase.constants.textDrawFlags, (short)(short)(short)(short)this.textStyleState.horizontalAlign | (short)this.textStyleState.verticalAlign, (boolean) true, this.visuData, this.visuData.canvas, __globalContext);
          }
        }
      }
    }
    return ret;
  }
 
  @Override
  public boolean SetClientData (IVisuStructClientData clientData, IGlobalContext __globalContext) {
    boolean return_ = (boolean)false;
    this.visuData = (ClientData)clientData;
    return return_;
  }
 
  /**
   * Decides whether this element is the hit target under one of three filters, and when it is,
   * stores itself in retval and records its path entry. The renderMode argument indexes ids and
   * hides the field of the same name. The result stays notFound unless the element is both found
   * and accepting input.
   */
  @Override
  public long findHitElement (ClientData _visuData, ElementPath path, ElementPath retval, long filterId, long startPos, short[] ids, IVisualElementIEC terminate, short left, short top, short renderMode, IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    long return_ = (long)0L;
    boolean bFound = (boolean)false;
    return_ = (long) globalContext.Visuelembase.hitTest.notFound;
    return_ = (long)return_ & ~0L;
    // Filtering by id compares the id stored at position renderMode with top. A match still needs
    // isInputActive below before anything is recorded.
    if (filterId == (long) globalContext.Visuelembase.hitTest.filterById) {
      if ((short)ids[(int)renderMode] == (short) top) {
        bFound = (boolean) true;
      }
    } else if (filterId == (long) globalContext.Visuelembase.hitTest.filterByElement) {
      // Filtering by element matches only when terminate is this element's owner, which is the
      // element itself unless __MOVE copied another owner.
      if (terminate == this.owner) {
        {
          if (this.isInputActive(__globalContext)) {
            bFound = (boolean) true;
          }
        }
      }
    } else if (!globalContext.Visuelembase.matchesPath(/*IN - */ path, /*IN - */ retval, /*IN*/ left, top, renderMode, __globalContext)) {
      {
        // In the default case the element counts as found when matchesPath returns false for the
        // given path and position.
        if (this.isInputActive(__globalContext)) {
          bFound = (boolean) true;
        }
      }
    }
    if (this.isInputActive(__globalContext)) {
      {
        if (bFound) {
          retval.element = this;
          // The path entry is built from GetSurroundingRect, which is the untransformed
          // currentRect, and its return value becomes the result.
          return_ = globalContext.Visuelembase.setPathEntry(/*IN*/ this.visuData, /*IN - */ retval, /*IN*/ (Rectangle)this.GetSurroundingRect(__globalContext), left, /*IN*/ top, /*IN*/ renderMode, __globalContext);
          return_ = (long)return_ & ~0L;
        }
      }
    }
    return return_;
  }
 
  /**
   * Inverse of percentOfX: it turns the percentage centerX of animationCurrent into an absolute x
   * inside the current box. For example, points[0].x = 40, a width of 200 and centerX = 25 give 40
   * + 200 * 25 / 100 = 90.
   */
  public short xFromPercent (IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    int i = (int)0;
    int boxSize = (int)0;
    int temp = (int)0;
    this.boundingBox = globalContext.Visuelembase.toPolygon(/*IN - */ this.currentRect, __globalContext);
    temp = (short)(short)((short)(this.boundingBox.points[1].x - this.boundingBox.points[0].x));
    // The product is computed in int before the division, so a width of 200 at 100% (20000) fits.
    // Values are not clamped, so a centre above 100 lands outside the box.
    temp = (short)temp * (short)this.animationCurrent.centerX;
    temp = (short)(temp / (short)100);
    temp = (short)((short)this.boundingBox.points[0].x + (short)temp);
    return (short) temp;
  }
 
  /**
   * Returns the object given to SetClientData, or null if it has not been called since __init.
   */
  @Override
  public IVisuStructClientData GetClientData (IGlobalContext __globalContext) {
    IVisuStructClientData __AppReturn = null;
    Object pVoid = null;
    __AppReturn = this.visuData;
    return __AppReturn;
  }
 
  /**
   * Draws the element from the working state that Update built, choosing a plain or gradient
   * primitive by animationEnabledFlag, then its text, then any error marker. It always returns
   * false.
   */
  @Override
  public boolean Paint (long drawMask, IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    boolean ret = (boolean)false;
    long chk = (long)0L;
    Canvas canvas = (Canvas)null;
    BoxStyle t = new BoxStyle(__globalContext);
    long clr = (long)0L;
    // The polygon is rebuilt before the visibility test because the error painting at the end uses
    // it even when the element is invisible.
    this.boundingBox = globalContext.Visuelembase.toPolygon(/*IN - */ this.currentRect, __globalContext);
    // only paint if not invisible
    if (!this.runtimeState.invisible && globalContext.Visuelembase.shouldPaint(/*IN*/ (long) drawMask, this.isStatic, __globalContext)) {
      // This branch runs only when the element is visible and shouldPaint accepts the draw mask
      // for the element's static state.
      canvas = (Canvas)this.visuData.canvas;
      globalContext.Visuelembase.copyPrimitive(/*IN -*/ this.currentRect, /*OUT*/ this.tempRect, __globalContext);
      // prepare drawing position
      if (this.visuData.drawContext.painter.prepareDrawing(/*IN - */ this.tempRect, this.visuData, this.shapeState.lineWidth, __globalContext)) {
        // /draw a given primitive
        if (!(boolean) this.animationEnabledFlag) {
          // Without gradient animation, the working shape and colours are drawn directly.
          this.visuData.drawContext.painter.drawPrimitive(/*IN - */ this.tempRect, this.renderMode, (ElementPosition)this.shapeState, (BoxStyle)this.scrollState, (boolean) true, /*IN*/ (boolean) true, this.visuData, canvas, __globalContext);
        } else {
          // In alarm, the gradient runs from the scroll state's fill colour to that colour
          // adjusted by adjustColor with 220. Otherwise t is a fresh BoxStyle whose fill colour is
          // color1, and the gradient runs to color2.
          if (this.useAlternateValue) {
            t = (BoxStyle)this.scrollState.__getDeepCopy(__globalContext);
            clr = (long)t.fillColor;
            clr = globalContext.Visuelembase.adjustColor(/*IN*/ clr, (short)220, __globalContext);
            clr = (long)clr & ~0L;
          } else {
            t.fillColor = (long)this.animationCurrent.color1;
            t.fillColor = (long)t.fillColor & ~0L;
            clr = (long)this.animationCurrent.color2;
            clr = (long)clr & ~0L;
          }
          // The angle, currentPoint and the gradient type, count, intensity and ambient colour all
          // come from this cycle's Update.
          this.visuData.drawContext.painter.drawGradientPrimitive(/*IN - */ this.tempRect, this.renderMode, (ElementPosition)this.shapeState, t, /*IN*/ (long) clr, this.angle, this.currentPoint, this.animationCurrent.gradientType, (boolean) true, this.animationCurrent.colorCount, this.animationCurrent.intensity, this.animationCurrent.ambientColor, (boolean) /*IN*/ true, /*IN*/ (boolean) true, this.visuData, this.visuData.canvas, __globalContext);
        }
        // /Draw user variables
        // is the variables text empty?
        if (globalContext.Visuelembase.textLength(/*IN - */ this.textData.text, __globalContext) > 0) {
          ElementText visuElemText = this.textData;
          // Unlike paintWithStyle, the text is formatted into a separate array, so textData stays
          // unchanged across paints.
          char[] t2 = globalContext.Visuelembase.formatText(/*IN*/ this.tooltipElement, /*IN*/ visuElemText, __globalContext);
          this.visuData.drawContext.painter.drawText(/*IN - */ this.boundingBox, /*IN*/ this.textStyleState.font, /*IN - */ t2, /*IN*/ globalContext.Visuelembase.constants.textDrawFlags, (short)(short)(short)(short)this.textStyleState.horizontalAlign | (short)this.textStyleState.verticalAlign, (boolean) true, this.visuData, canvas, __globalContext);
        }
      }
    }
    if (this.errorCode != (long)0) {
      {
        // The error marker is drawn only for codes from 1 to 0x7fffffff; any bit above bit 30
        // fails the mask. For example, code 5 draws the marker, while 0x80000000 or any negative
        // code does not. This check runs whatever the visibility or draw mask.
        if (((long)this.errorCode & ~0x7fffffffL) == 0L) {
          // /paint the error state
          globalContext.Visuelembase.paintErrorState(this.visuData, this.boundingBox, this.errorText, __globalContext);
        }
      }
    }
    return ret;
  }
 
  /**
   * Returns the working text array itself, so the caller sees later changes that Update or
   * paintWithStyle make to textData.text.
   */
  @Override
  public char[] GetText (IGlobalContext __globalContext) {
    char[] __AppReturn = null;
    Object pVoid = null;
    __AppReturn = this.textData.text;
    return __AppReturn;
  }
 
  /**
   * Fills the caller's font from the working text style and reports the two alignments as one flag
   * value. It always returns false.
   */
  @Override
  public boolean GetTextProperties (IVisuStructFont font, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext __globalContext) {
    boolean __AppReturn = (boolean)false;
    ((FontInfo) font).__MOVE(this.textStyleState.font, __globalContext);
    // The alignments are ORed and only the low 16 bits are kept. For example, a horizontal
    // alignment of -1 gives -1, which becomes 65535 after the mask.
    textFlags.value = (short)this.textStyleState.horizontalAlign | (short)this.textStyleState.verticalAlign;
    textFlags.value = textFlags.value & 0x0000ffffL;
    return __AppReturn;
  }
 
  /**
   * Stores the visualisation that Update queries for its translator and namespace. It must run
   * before the first Update of a visible element with geometry.
   */
  @Override
  public boolean Initialize (IVisualisationIEC parentPointer, IGlobalContext __globalContext) {
    boolean return_ = (boolean)false;
    // set a new parent
    this.visualisation = parentPointer;
    return return_;
  }
 
  /**
   * Returns the untransformed currentRect as a rectangle, whereas ContainsPoint and GetUpdateRects
   * apply the painter transform first.
   */
  @Override
  public IVisuStructSimpleRectangle GetSurroundingRect (IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    IVisuStructSimpleRectangle return_ = null;
    Rectangle pcr = new Rectangle(__globalContext);
    pcr = globalContext.Visuelembase.toRectangle(/*IN - */ this.currentRect, __globalContext);
    return_ = (IVisuStructSimpleRectangle)pcr;
    return return_;
  }
 
  /**
   * Same as percentOfX but on the vertical axis, with the height taken as points[3].y minus
   * points[0].y. For example, a box from y = 20 to y = 120 and y = 95 gives 75.
   */
  public short percentOfY (short y, IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    int i = (int)0;
    int boxSize = (int)0;
    int pos = (int)0;
    int val = (int)0;
    this.boundingBox = globalContext.Visuelembase.toPolygon(/*IN - */ this.currentRect, __globalContext);
    boxSize = (short)(short)((short)(this.boundingBox.points[(int)3].y - this.boundingBox.points[(int)0].y));
    pos = (short) y;
    pos = (short) pos;
    // The offset is multiplied by 100 before the division, and results are clamped to 0–100 below.
    pos = (short)(pos - this.boundingBox.points[(int)0].y) * (short)100;
    val = (short)(pos / (short)boxSize);
    {
      if ((short)val < (short)0) {
        val = (short)0;
      } else if ((short)val > (short)100) {
        val = (short)100;
      }
    }
    return (short) val;
  }
 
  /**
   * Reports whether the element currently accepts input. It is false when invisible,
   * input-disabled or without a handler. With a handler and a non-negative index it asks the
   * handler, and with a negative index, such as the initial -1, it answers true.
   */
  @Override
  public boolean isInputActive (IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    boolean ret = (boolean)false;
    InputHandler ih = (InputHandler)null;
    ih = this.inputHandler;
    if (!this.runtimeState.invisible && !this.runtimeState.inputDisabled && this.inputHandler != globalContext.Visuelembase.runtime.nullRef) {
      {
        if (ih != globalContext.Visuelembase.runtime.nullRef && this.elementIndex >= (int) 0) {
          // The handler is asked about this element's slot, and any answer other than inactive
          // counts as active.
          ret = (ih.GetElementInfo(/*IN*/ this.visuData, /*IN*/ (VisualElementBase) this, this.elementIndex, __globalContext) != globalContext.Visuinputs.elementInfo.inactive);
        } else {
          ret = (boolean) true;
        }
      }
    }
    return ret;
  }
 
  /**
   * Vertical counterpart of xFromPercent: top edge plus height times centerY divided by 100, with
   * no clamping.
   */
  public short yFromPercent (IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    int i = (int)0;
    int boxSize = (int)0;
    int temp = (int)0;
    this.boundingBox = globalContext.Visuelembase.toPolygon(/*IN - */ this.currentRect, __globalContext);
    temp = (short)(short)((short)(this.boundingBox.points[3].y - this.boundingBox.points[0].y));
    temp = (short)temp * (short)this.animationCurrent.centerY;
    temp = (short)(temp / (short)100);
    temp = (short)((short)this.boundingBox.points[0].y + (short)temp);
    return (short) temp;
  }
 
  public void refresh (IGlobalContext __globalContext) {
  }
 
  /**
   * Passes the event to the input handler only when the element is visible, has a handler and has
   * a non-negative index. In every other case it returns false without handling the event.
   */
  @Override
  public boolean HandleInput (IVisuStructEvent structEvent, IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    boolean result = (boolean)false;
    InputHandler ih = (InputHandler)null;
    ih = this.inputHandler;
    if (!this.runtimeState.invisible) {
      if (this.inputHandler != globalContext.Visuelembase.runtime.nullRef) {
        if (this.elementIndex >= (short)0) {
          // The event is cast to VisuEvent, so only that implementation can be passed here.
          result = ih.handleEvent(/*IN - */ (VisuEvent) structEvent, /*IN*/ this.visuData, (VisualElementBase) this, (int) this.elementIndex, __globalContext);
        }
      }
    }
    return result;
  }
 
  /**
   * Fills the caller's element info from visibility, input state and handler activity, and lets
   * fillElementInfo assign this element's index as part of the same call.
   */
  @Override
  public short ElementInfo (IVisu_StructElementInfo ei, IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    short return_ = (short)0;
    boolean hasInputHandler = (boolean)false;
    InputHandler oih = (InputHandler)null;
    ElementBounds eb = new ElementBounds(__globalContext);
    oih = this.inputHandler;
    if (oih != globalContext.Visuelembase.runtime.nullRef) {
      if ((int) this.elementIndex >= (int) 0) {
        // hasInputHandler becomes true when the handler reports this slot as inactive. With a
        // negative index the handler is not asked and the flag stays false.
        hasInputHandler = (oih.GetElementInfo(/*IN*/ this.visuData, /*IN*/ (VisualElementBase) this, this.elementIndex, __globalContext) == globalContext.Visuinputs.elementInfo.inactive);
      }
    }
    // The index travels in an IntWrapper so that fillElementInfo can change it. The value is
    // copied back into elementIndex right after the call.
    IntWrapper elementIndexWrapper = new IntWrapper(this.elementIndex);
    // The element is reported as input-capable only when a handler exists and has not reported the
    // slot as inactive.
    return_ = globalContext.Visuelembase.fillElementInfo(/*IN - */ (ElementInfo) ei, (boolean) this.runtimeState.invisible, (boolean) this.runtimeState.inputDisabled, /*IN*/ oih != globalContext.Visuelembase.runtime.nullRef && !hasInputHandler, elementIndexWrapper, /*IN - */ eb, __globalContext);
    this.elementIndex = elementIndexWrapper.value;
    return return_;
  }
 
  /**
   * Combines partial checksums of the seven optional parts, in a fixed order and only for those
   * present, then the text checksum of captionText and textData, and finally the error code. A
   * change in any of these feeds into the value that GetUpdateRects compares with the stored
   * record.
   */
  public long computeChecksum (IGlobalContext __globalContext) {
    __GlobalContext globalContext = (__GlobalContext)__globalContext;
    long return_ = (long)0L;
    long partialChk = (long)0L;
    {
      // Absent parts are skipped rather than counted as zero, so the total depends only on the
      // parts that exist.
      if (this.rotationAnim != globalContext.Visuelembase.runtime.nullRef) {
        partialChk = this.rotationAnim.computeChecksum(__globalContext);
        return_ = globalContext.Visuelembase.VisuFctAddChecksum(/*IN*/ return_, /*IN*/ partialChk, __globalContext);
        return_ = (long)return_ & ~0L;
      }
    }
    {
      if (this.scrollAnim != globalContext.Visuelembase.runtime.nullRef) {
        partialChk = this.scrollAnim.computeChecksum(__globalContext);
        return_ = globalContext.Visuelembase.VisuFctAddChecksum(/*IN*/ return_, /*IN*/ partialChk, __globalContext);
        return_ = (long)return_ & ~0L;
      }
    }
    {
      if (this.positionAnim != globalContext.Visuelembase.runtime.nullRef) {
        partialChk = this.positionAnim.computeChecksum(__globalContext);
        return_ = globalContext.Visuelembase.VisuFctAddChecksum(/*IN*/ return_, /*IN*/ partialChk, __globalContext);
        return_ = (long)return_ & ~0L;
      }
    }
    {
      if (this.colorAnim != globalContext.Visuelembase.runtime.nullRef) {
        partialChk = this.colorAnim.computeChecksum(__globalContext);
        return_ = globalContext.Visuelembase.VisuFctAddChecksum(/*IN*/ return_, /*IN*/ partialChk, __globalContext);
        return_ = (long)return_ & ~0L;
      }
    }
    {
      if (this.visibilityAnim != globalContext.Visuelembase.runtime.nullRef) {
        partialChk = this.visibilityAnim.computeChecksum(__globalContext);
        return_ = globalContext.Visuelembase.VisuFctAddChecksum(/*IN*/ return_, /*IN*/ partialChk, __globalContext);
        return_ = (long)return_ & ~0L;
      }
    }
    {
      if (this.layoutElement != globalContext.Visuelembase.runtime.nullRef) {
        partialChk = this.layoutElement.computeChecksum(__globalContext);
        return_ = globalContext.Visuelembase.VisuFctAddChecksum(/*IN*/ return_, /*IN*/ partialChk, __globalContext);
        return_ = (long)return_ & ~0L;
      }
    }
    {
      if (this.tooltipElement != globalContext.Visuelembase.runtime.nullRef) {
        partialChk = this.tooltipElement.computeChecksum(__globalContext);
        return_ = globalContext.Visuelembase.VisuFctAddChecksum(/*IN*/ return_, /*IN*/ partialChk, __globalContext);
        return_ = (long)return_ & ~0L;
      }
    }
    // The text checksum is taken from textData as left by the last Update or paintWithStyle,
    // including any translated text.
    partialChk = globalContext.Visuelembase.textChecksum(/*IN*/ this.captionText, /*IN*/ this.textData, __globalContext);
    partialChk = (long)partialChk & ~0L;
    return_ = globalContext.Visuelembase.VisuFctAddChecksum(/*IN*/ return_, /*IN*/ partialChk, __globalContext);
    return_ = (long)return_ & ~0L;
    // Adding the error code means that SetErrorState alone changes the checksum, so the element is
    // invalidated and repainted with or without its error marker.
    return_ = globalContext.Visuelembase.VisuFctAddChecksum(/*IN*/ return_, /*IN*/ this.errorCode, __globalContext);
    return return_;
  }
 
}
