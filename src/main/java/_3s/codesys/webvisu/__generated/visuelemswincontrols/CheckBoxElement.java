/*
 * Implements a checkbox element for a web visualisation: it shows a state image and a label and
 * flips a bound boolean variable when clicked. Construction runs __init, CreateAnimationInstances
 * creates the variable and animation objects for the ids present in a property table, and
 * SetValuesGeneric then fills them in. Initialize applies the style once the size is known. Each
 * cycle, updateElement lays out the element and picks the checked or unchecked image, and draw
 * renders it. HandleInput toggles the value and bumps eventCount, which changes getChecksum, so
 * GetUpdateRects marks the element's area for repaint.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.visuelembase.BaseElement;
import _3s.codesys.webvisu.__generated.visuelembase.BoolVariable;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.IVisuElementBase;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.Renderer;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuelembase.StateAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuinputs.DefaultInput;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * The fields are reset by __init and filled from a property table. Layout and text are then
 * recomputed in updateElement before draw reads them, so draw shows whatever the last
 * updateElement produced.
 */
public class CheckBoxElement
    extends BaseElement
    implements IVisualElementIEC, IVisuElementBase, IVisualElementIECGenericAccess {

  /* -------------------------------------------------------------------- */
  /*  DATA */
  /* -------------------------------------------------------------------- */

  public LabelText translatedText;
  /**
   * After __init, defaultHandler and inputHandler refer to the same object; inputHandler is the
   * one used for event dispatch and acceptsInput.
   */
  public DefaultInput defaultHandler;
  public InputHandler inputHandler;
  public ElementPosition position;
  /**
   * Incremented on each toggle in HandleInput and folded into getChecksum, so a click changes the
   * checksum and triggers a repaint of the element.
   */
  public short eventCount;
  public FontInfo font;
  public __IecString alignmentCode;
  /**
   * True from __init until initStyle runs with a nonzero width and height; while true, initStyle
   * does its one-time setup on each call.
   */
  public boolean initPending;
  /**
   * Null after __init and created only by CreateAnimationInstances; every use compares it with
   * nullRef first, except in SetValuesGeneric.
   */
  public BoolVariable checkBox;
  /**
   * Together with textKey, passed to the translator in updateElement to look up the label text;
   * set only through SetValuesGeneric.
   */
  public char[] textCategory;
  public char[] textKey;
  public LabelText label;
  /**
   * Null until CreateAnimationInstances sees one of its three ids; when present, it computes
   * elementState in updateElement.
   */
  public StateAnimation animation;
  public TextStyle textLayout;
  /**
   * Its invisible and inputDisabled flags gate painting in paintOverlay, text translation in
   * updateElement, and input in HandleInput and acceptsInput.
   */
  public ElementState elementState;
  /**
   * Style key of the image for the current checked state, handed to drawImage; initStyle sets it
   * to unchecked and updateElement follows the variable.
   */
  public __IecString stateText;

  /**
   * A nonzero value replaces the tooltip with an error text and is added into getChecksum, so
   * setting an error also forces a repaint.
   */
  protected long errorCode = 0;
  protected String errorText = "???";

  public void SetErrorState(long errorConstantValue) {
    errorCode = errorConstantValue;
  }

  public void SetErrorText(String errorTextString) {
    errorText = errorTextString;
  }

  /* -------------------------------------------------------------------- */
  /*  PUBLIC METHODS */
  /* -------------------------------------------------------------------- */

  public CheckBoxElement(IGlobalContext context) {
    super(context);

    __GlobalContext globalContext;
    globalContext = (__GlobalContext)context;

    // Runs __init, which allocates every field; the two boolean arguments are ignored by
    // resetElement.
    resetElement(false, false, context);
  }

  @Override
  public void __init(IGlobalContext context) {
    super.__init(context);

    __GlobalContext globalContext;
    globalContext = (__GlobalContext)context;

    translatedText = new LabelText(context);
    defaultHandler = new DefaultInput(context);
    // The cast keeps the same object, so inputHandler and defaultHandler share state until __MOVE
    // reassigns one of them.
    inputHandler = (InputHandler)defaultHandler;
    position = new ElementPosition(context);
    eventCount = 0;
    font = new FontInfo(context);
    alignmentCode = new __IecString();
    initPending = true;
    // Cleared on every reset, so a later resetElement drops the bound variable and the animation
    // until CreateAnimationInstances runs again.
    checkBox = null;
    label = new LabelText(context);
    animation = (StateAnimation)null;
    textLayout = new TextStyle(context);
    elementState = new ElementState(context);
    stateText = new __IecString();

  }

  @Override
  public Object __getDeepCopy(IGlobalContext context) {
    __GlobalContext globalContext;
    globalContext = (__GlobalContext)context;

    CheckBoxElement copy;

    // The constructor already runs __init, so __MOVE only has to overwrite fields that already
    // exist.
    copy = new CheckBoxElement(context);
    copy.__MOVE(this, context);

    return copy;
  }

  @Override
  public void __MOVE(Object _this, IGlobalContext context) {
    // Value objects such as the rectangle, polygon, texts, font and layout are deep-copied.
    // checkBox, animation, inputHandler and the two text arrays are shared with the source, so
    // changes through them affect both elements.
    CheckBoxElement source = (CheckBoxElement)_this;

    elementContext = source.elementContext;
    isStatic = source.isStatic;
    isVisible = source.isVisible;
    tag = source.tag;
    activeVisualisation = source.activeVisualisation;
    elementId = source.elementId;
    parentElement = source.parentElement;
    elementRect = (ElementBounds)source.elementRect.__getDeepCopy(context);
    elementPolygon = (Polygon)source.elementPolygon.__getDeepCopy(context);
    translatedText = (LabelText)source.translatedText
        .__getDeepCopy(context);
    defaultHandler = (DefaultInput)source.defaultHandler
        .__getDeepCopy(context);
    inputHandler = source.inputHandler;
    position = (ElementPosition)source.position.__getDeepCopy(context);
    eventCount = source.eventCount;
    font = (FontInfo)source.font.__getDeepCopy(context);
    // Copies into this element's own string object rather than sharing the source's.
    alignmentCode.__MOVE(source.alignmentCode);
    initPending = source.initPending;
    checkBox = source.checkBox;
    textCategory = source.textCategory;
    textKey = source.textKey;
    label = (LabelText)source.label.__getDeepCopy(context);
    animation = source.animation;
    textLayout = (TextStyle)source.textLayout
        .__getDeepCopy(context);
    elementState = (ElementState)source.elementState
        .__getDeepCopy(context);
    stateText.__MOVE(source.stateText);

  }

  /**
   * Each numeric id present in the table sets one property, converting the value with __Convert or
   * __IecString. CreateAnimationInstances must run first for the same table, because the checkBox
   * and animation targets are null until then. If one assignment throws, for example on a wrong
   * value type or a null target, the id and value are printed and every later id in the sequence
   * is skipped.
   */
  public void SetValuesGeneric(Hashtable hash)
  {
    Long key = null;
    Object value = null;

    try
    {
          key = new Long( 743958181);
            if (hash.containsKey(key)) 
            {
                value = hash.get(key);
                // Binds the variable by name and makes this element its owner.
                checkBox.variableName = (String) value;
                checkBox.owner = this;
            }

          key = new Long( 823443203);
            if (hash.containsKey(key)) 
            {
                value = hash.get(key);
                textCategory = __IecString.__toCharArray((String) value);
            }

          key = new Long( 3438453433L);
            if (hash.containsKey(key)) 
            {
                value = hash.get(key);
                textKey = __IecString.__toCharArray((String) value);
            }

          key = new Long( 390574330);
            if (hash.containsKey(key)) 
            {
                value = hash.get(key);
                label.text = __IecString.__toCharArray((String) value);
            }

          key = new Long( 571893170);
            if (hash.containsKey(key)) 
            {
                value = hash.get(key);
                label.tooltip = __IecString.__toCharArray((String) value);
            }

          key = new Long( 2880254039L);
            if (hash.containsKey(key)) 
            {
                value = hash.get(key);
                animation.defaultState.invisible = __Convert.toBoolean(value);
            }

          key = new Long( 2496894244L);
            if (hash.containsKey(key)) 
            {
                value = hash.get(key);
                animation.defaultState.inputDisabled = __Convert.toBoolean(value);
            }

          key = new Long( 1992176533);
            if (hash.containsKey(key)) 
            {
                value = hash.get(key);
                animation.flags = __Convert.toInt(value);
            }

          key = new Long( 1649127785);
            if (hash.containsKey(key)) 
            {
                value = hash.get(key);
                // The geometry values are narrowed to short. The height set here is overwritten in
                // updateElement by the font-based height.
                elementRect.x = __Convert.toShort(value);
            }

          key = new Long( 357335551);
            if (hash.containsKey(key)) 
            {
                value = hash.get(key);
                elementRect.y = __Convert.toShort(value);
            }

          key = new Long( 2422045748L);
            if (hash.containsKey(key)) 
            {
                value = hash.get(key);
                elementRect.width = __Convert.toShort(value);
            }

          key = new Long( 2134141914);
            if (hash.containsKey(key)) 
            {
                value = hash.get(key);
                elementRect.height = __Convert.toShort(value);
            }

          key = new Long( 3719097617L);
            if (hash.containsKey(key)) 
            {
                value = hash.get(key);
                elementRect.angle = __Convert.toShort(value);
            }

    }
    catch(Exception e)
    {
        System.out.println ("Invalid assignment: id = " + key + ", value = " + value);
        e.printStackTrace ();
    }
  }

  /**
   * Creates a target object only when one of its ids is in the table and the object is still null.
   * Repeated calls keep existing instances, and two ids map to the one BoolVariable while three
   * map to the one StateAnimation.
   */
  public void CreateAnimationInstances(Hashtable hash,    IGlobalContext context)
  {
    Long key = null;
    try
    {

      if(hash.containsKey(new Long(743958181)))
            if(null == checkBox)
                checkBox = new BoolVariable(context);

      if(hash.containsKey(new Long(652264245)))
            if(null == checkBox)
                checkBox = new BoolVariable(context);

      if(hash.containsKey(new Long(2880254039L)))
            if(null == animation)
                animation = new StateAnimation(context);

      if(hash.containsKey(new Long(2496894244L)))
            if(null == animation)
                animation = new StateAnimation(context);

      if(hash.containsKey(new Long(1992176533)))
            if(null == animation)
                animation = new StateAnimation(context);
    }
    catch (Exception e)
    {
        e.printStackTrace ();
    }
  }

  public void CreateMultipleUsageInstances(Hashtable hash,    IGlobalContext context)
  {
    Long key = null;
  }

  /**
   * Re-runs __init, which discards every current value, including the bound variable and the
   * animation; the result is always false.
   */
  @Override
  public boolean resetElement(
      boolean handleInput,
      boolean ip,
      IGlobalContext context) {
    __init(context);

    return false;
  }

  @Override
  public long getChecksum( IGlobalContext context) {
    __GlobalContext globalContext;
    long chk;
    long childChecksum;

    globalContext = (__GlobalContext)context;

    // The checksum starts from the click counter. The animation's and the variable's checksums are
    // then combined in when those objects exist, and errorCode is combined last.
    chk = __ConversionFunctions.INT_TO_UDINT(eventCount) & ~0L;
    if (animation != globalContext.Visuelembase.BaseConstants.nullRef) {
      childChecksum = animation.computeChecksum(context);
      chk = globalContext.Visuelembase.VisuFctAddChecksum(
          chk, childChecksum, context);
      chk = chk & ~0L;
    }
    if (checkBox != globalContext.Visuelembase.BaseConstants.nullRef) {
      childChecksum = checkBox.getChecksum(context);
      chk = globalContext.Visuelembase.VisuFctAddChecksum(
          chk, childChecksum, context);
      chk = chk & ~0L;
    }

    chk = globalContext.Visuelembase.VisuFctAddChecksum(chk, errorCode, context);

    return chk;
  }

  /**
   * Fills the element's outline, shifted by offset on each axis, but only while the element is
   * visible and its shrunk outline lies in the clip region. It works on copies of style and
   * position, so the renderer never gets the caller's objects, and the result is false.
   */
  @Override
  public boolean paintOverlay(ElementPath path,
      BoxStyle style,
      ElementPosition position,
      short offset,
      short level,
      long flags,
      IGlobalContext context) {
    __GlobalContext globalContext;

    globalContext = (__GlobalContext)context;
    BoxStyle style0 = (BoxStyle)style.__getDeepCopy(context);
    ElementPosition position0 = (ElementPosition)position.__getDeepCopy(context);

    boolean retVal = false;
    long buttons;
    Polygon surroundingPolygon;
    Polygon overlayPolygon;

    buttons = 0;

    surroundingPolygon = new Polygon(context);
    new Polygon(context);

    if (!elementState.invisible) {
      computeRect(elementRect, surroundingPolygon, context);
      overlayPolygon = (Polygon)surroundingPolygon.__getDeepCopy(
          context);
      // The clip test uses the outline shrunk by the position offset, while the fill uses the
      // unshrunk outline moved by offset.
      globalContext.Visuelembase.shrinkQuad(
          surroundingPolygon, position0.offset, context);
      globalContext.Visuelembase.moveQuad(overlayPolygon,
          offset, offset, offset,
          offset, context);
      if (elementContext.paintInfo.renderer.isInClip(surroundingPolygon, elementContext, context)) {
        elementContext.paintInfo.renderer.fillPolygon(overlayPolygon,
            (short)0, position0, style0, true, elementContext,
            elementContext.drawTarget, context);
      }
    }

    return retVal;
  }

  /**
   * Ignores both arguments and reports the element as not hidden.
   */
  public boolean isHidden( boolean retVal, IGlobalContext context) {
    return false;
  }

  /**
   * Recomputes the layout from the style provider, updates elementPolygon, runs the animation,
   * picks the state image and translates the label. draw relies on these results, so it must come
   * after this method in each cycle.
   */
  @Override
  public boolean updateElement( IGlobalContext context) {
    __GlobalContext globalContext;

    globalContext = (__GlobalContext)context;

    boolean retVal = false;
    Point vertex = (Point)new Point(context);
    Point origin = (Point)new Point(context);
    __IecString langID;
    __IecString defaultImage;
    __IecString horzAlign;
    __IecString vertAlign;

    langID = null;

    defaultImage = null;
    defaultImage = new __IecString("DefaultImage");

    origin.x = elementRect.x;
    origin.y = elementRect.y;

    // Older clients get the last pixel as the corner and newer ones the edge just past it. For
    // example, x = 10 and width = 100 give vertex.x = 109 for an old client and 110 for a new one.
    if (elementContext.paintInfo.clientVersion < globalContext.Cmpvisuhandler.HandlerConstants.minClientVersion) {
      vertex.x = (short)(elementRect.x + elementRect.width - 1);
      vertex.y = (short)(elementRect.y + elementRect.height - 1);
    } else {
      vertex.x = (short)(elementRect.x + elementRect.width);
      vertex.y = (short)(elementRect.y + elementRect.height);
    }

    textLayout.font = (FontInfo)globalContext.Visuelembase.Globals.styleProvider.GetFont(globalContext.Visuelemswincontrols.styleKeys.fontStandardKey.GetString(), font, null, context);
    // The height follows the standard font, so a font size of 12 gives a height of 24, whatever
    // height the property table set.
    elementRect.height = (short)(textLayout.font.size + 12);


    // The literal is the default passed to the style provider when the alignment key has no value;
    // the provider's string then selects the alignment code.
    alignmentCode.__MOVE(__GlobalContext.__lit44);

    horzAlign = new __IecString(globalContext.Visuelembase.Globals.styleProvider.GetString(globalContext.Visuelemswincontrols.styleKeys.checkboxHorizontalAlignmentKey.GetString(), alignmentCode.GetString(), null, context));
    // HCENTER maps to 1, RIGHT to 2 and anything else to 0. These are bit values that draw ORs
    // with the vertical code.
    if (horzAlign.equals("HCENTER")) {
      textLayout.horizontalAlign = 1;
    } else if (horzAlign.equals("RIGHT")) {
      textLayout.horizontalAlign = 2;
    } else {
      textLayout.horizontalAlign = 0;
    }
    alignmentCode.__MOVE(__GlobalContext.__lit51);
    vertAlign = new __IecString(globalContext.Visuelembase.Globals.styleProvider.GetString(globalContext.Visuelemswincontrols.styleKeys.checkboxVerticalAlignmentKey.GetString(), alignmentCode.GetString(), null, context));
    // TOP maps to 0, BOTTOM to 8 and anything else to 4, so an unknown value centres the text
    // vertically.
    if (vertAlign.equals("TOP")) {
      textLayout.verticalAlign = 0;
    } else if (vertAlign.equals("BOTTOM")) {
      textLayout.verticalAlign = 8;
    } else {
      textLayout.verticalAlign = (short)4;
    }

    globalContext.Visuelembase.polygonFromPoints(origin, vertex, elementPolygon, context);

    // Starts from the untranslated label so that draw has text even when the translation step
    // below is skipped.
    translatedText.text = label.text;
    translatedText.tooltip = label.tooltip;

    // The animation works on elementState, and a deep copy of its result becomes the new
    // elementState.
    if (!isStatic && animation != globalContext.Visuelembase.BaseConstants.nullRef) {
      animation.state = elementState;
      animation.execute(context);
      elementState = (ElementState)animation.state.__getDeepCopy(context);
    }

    // Pick the image that matches the current value of the bound variable
    if (checkBox != globalContext.Visuelembase.BaseConstants.nullRef) {
      if (checkBox.GetValue(context)) {
        stateText.__MOVE(globalContext.Visuelemswincontrols.styleKeys.checkboxCheckedKey);
      } else {
        stateText.__MOVE(globalContext.Visuelemswincontrols.styleKeys.checkboxUncheckedKey);
      }
    }

    // Translation and the visibility flag are only updated for non-static elements, and the label
    // is only translated while visible.
    if (!isStatic) {
      if (animation != globalContext.Visuelembase.BaseConstants.nullRef) {
        animation.state = elementState;
        animation.execute(context);
        elementState = (ElementState)animation.state.__getDeepCopy(context);
      }

      if (!elementState.invisible) {
        // The translator fills translatedText using the visualisation's namespace plus the
        // category and key from the property table.
        activeVisualisation.GetTranslator(context).GetLanguageText(
            translatedText,
            null,
            activeVisualisation.GetNamespace(context),
            textCategory,
            textKey,
            context);
      }
      isVisible = !elementState.invisible;
    }

    return retVal;
  }

  /**
   * Draws the state image as a square at the left and the label to its right, but only if the
   * element's outline touches the clip region; the result is false.
   */
  @Override
  public boolean draw(long fillColor,  IGlobalContext context) {
    __GlobalContext globalContext;

    globalContext = (__GlobalContext)context;

    boolean retVal = false;
    Renderer cmp_this = (Renderer)null;
    Polygon tmpPolygon = (Polygon)new Polygon(context);
    Canvas bitmap = (Canvas)null;
    ElementPosition rctStyle = (ElementPosition)new ElementPosition(context);
    long rctColor;
    long backColor = 0;
    ElementBounds imageRect;
    ElementBounds textFrame;
    Canvas drawTarget;

    rctColor = globalContext.Visuelembase.BaseConstants.defaultColor;

    imageRect = new ElementBounds(context);

    textFrame = new ElementBounds(context);

    drawTarget = elementContext.drawTarget;

    computeRect(elementRect, tmpPolygon, context);
    cmp_this = elementContext.paintInfo.renderer;
    if (cmp_this.isInClip(tmpPolygon, elementContext, context)) {

      // The state image is a square at the left edge of the element
      imageRect = (ElementBounds)elementRect.__getDeepCopy(context);
      // With elementRect x = 10, width = 200 and height = 24, the image covers x 10 to 33.
      imageRect.width = imageRect.height;

      rctStyle.lineWidth = (short)1;

      rctStyle.lineStyle = 0;

      computeRect(imageRect, tmpPolygon, context);
      // The image is looked up in the shared image pool by the stateText key, with a one-pixel
      // solid line style.
      cmp_this.drawImage(globalContext.Visuelembase.Globals.imagePool,
          stateText, tmpPolygon, rctColor, rctStyle, 0, 0, true, elementContext, drawTarget, context);

      // Nothing is drawn for an empty label, so a label-less checkbox shows only the image.
      if (globalContext.Visuelembase.stringLength(translatedText.text, context) > 0) {


        textFrame = (ElementBounds)elementRect.__getDeepCopy(context);
        // The text starts 5 pixels after the image. In the example above, x = 10 + 24 + 5 = 39 and
        // width = 200 - 24 - 5 = 171.
        textFrame.x = (short)(textFrame.x + imageRect.width + 5);
        textFrame.width = (short)(elementRect.width - imageRect.width - 5);
        textFrame.height = elementRect.height;
        computeRect(textFrame, tmpPolygon, context);
        // The horizontal and vertical alignment codes are combined into one flag value by bitwise
        // OR.
        cmp_this.drawText(tmpPolygon, textLayout.font, translatedText.text, globalContext.Visuelembase.Globals.textColor, textLayout.horizontalAlign | textLayout.verticalAlign, true, elementContext, drawTarget, context);
      }
    }

    return retVal;
  }

  /**
   * Returns the bounding rectangle of the untransformed outline, in element coordinates;
   * setPathEntry in handleDataRequest uses it.
   */
  @Override
  public IVisuStructSimpleRectangle GetSurroundingRect(
      IGlobalContext context) {
    __GlobalContext globalContext;

    globalContext = (__GlobalContext)context;

    _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle surroundingRect;
    Polygon polygon;

    new _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle(context);
    polygon =  (Polygon)new Polygon(context);
    computeRect(elementRect, polygon, context);
    surroundingRect = globalContext.Visuelembase.getBoundingRect(polygon, context);
    return surroundingRect;
  }

  /**
   * Marks the element's screen area for repaint when its checksum differs from the one stored in
   * its screen record; the result is false. objectID must pass checkIndexAccess against
   * maxElements, and otherwise nothing happens.
   */
  @Override
  public boolean GetUpdateRects(
      short objectID,
      IGlobalContext context) {
    __GlobalContext globalContext;

    globalContext = (__GlobalContext)context;

    boolean retVal = false;
    boolean coordChanged;
    ElementRecord inf;
    Polygon polygon;
    long chcksm;
    _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle surroundingRect;
    _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle invSize;

    coordChanged = false;
    inf = null;
    polygon = new Polygon(context);
    surroundingRect = new _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle(context);
    invSize = new _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle(context);

    if (globalContext.Visuelembase.checkIndexAccess(objectID,
        globalContext.Visuelembase.common.maxElements, context)) {

      chcksm = (getChecksum(context)) & ~0L;

      inf = elementContext.screenInfo.objects[objectID];

      if (chcksm != inf.checksum) {
        // If the renderer reports an invalid size, that area is merged into the repaint rectangle.
        if (elementContext.paintInfo.renderer.getInvalidSize(invSize, context)) {
          coordChanged = true;
        }

        computeRect(elementRect, polygon, context);

        surroundingRect = globalContext.Visuelembase.getBoundingRect(elementContext.paintInfo.renderer.transformPolygon(polygon, context), context);

        // The rectangle is grown by the position offset so that content drawn outside the outline
        // is also repainted.
        globalContext.Visuelembase.inflateRect(surroundingRect, position.offset, context);
        if (coordChanged) {
          surroundingRect = globalContext.Visuelembase.unionRect(
              surroundingRect, invSize, context);
        }

        elementContext.paintInfo.invalidRegion.addRect(surroundingRect, context);

        // Stores the new checksum, so the same state does not invalidate the area again on the
        // next call.
        inf.checksum = chcksm & ~0L;

        // When the element moved or resized, its previous rectangle is also invalidated to clear
        // old pixels. lastRect is only replaced when one is already stored.
        if (inf.lastRect != globalContext.Visuelembase.BaseConstants.nullRef) {
          if (!globalContext.Visuelembase.rectEquals(inf.lastRect, surroundingRect, context))  {
            elementContext.paintInfo.invalidRegion.addRect(inf.lastRect, context);
          }
          inf.lastRect = (_3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle)surroundingRect.__getDeepCopy(context);
        }
      }
    }

    return retVal;
  }

  /**
   * Mouse coordinates are mapped back through the inverse transform and tested against the
   * untransformed outline. A mouse-down inside the element flips the bound variable and bumps
   * eventCount. Every event, including that one, is then passed to the input handler when
   * elementId is not negative, and the handler's answer is returned.
   */
  @Override
  public boolean HandleInput(
      IVisuStructEvent input,
        IGlobalContext context) {
    __GlobalContext globalContext;

    globalContext = (__GlobalContext)context;

    boolean retVal = false;
    Polygon polygon = (Polygon)new Polygon(context);
    Point origPos = (Point)new Point(context);
    Point trnsPos;
    InputHandler handler = inputHandler;

    // Invisible or input-disabled elements ignore all events and return false.
    if (!(elementState.invisible) && !(elementState.inputDisabled)) {

      trnsPos = globalContext.Visuelembase.getEventPoint((VisuEvent)input, context);
      origPos = elementContext.paintInfo.renderer.inverseTransform(trnsPos, context);

      computeRect(elementRect, polygon, context);
      if (((VisuEvent)input).eventType == globalContext.Cmpvisuhandler.HandlerConstants.mouseDown) {
        if (globalContext.Visuelembase.pointInPolygon(origPos, polygon, context)) {
         if (checkBox != globalContext.Visuelembase.BaseConstants.nullRef) {
           checkBox.SetValue(!checkBox.GetValue(context), context);
           eventCount++;
         }
        }
      }

      if ((inputHandler != globalContext.Visuelembase.BaseConstants.nullRef) && (elementId >= 0)) {
        retVal = handler.handleEvent((VisuEvent)input, elementContext, this, elementId, context);
      }
    }

    return retVal;
  }

  /**
   * Records the visualisation and applies the one-time style setup. If the size is still zero,
   * initStyle stays pending and a later call can do it.
   */
  @Override
  public boolean Initialize(
      IVisualisationIEC visualisation,
      IGlobalContext context) {
    boolean retVal = false;

    activeVisualisation = visualisation;

    initStyle(activeVisualisation, context);

    return retVal;
  }

  /**
   * Returns false when the element is invisible, disabled or has no handler. With a negative
   * elementId it returns true; otherwise it asks the handler whether it has any element info.
   */
  @Override
  public boolean acceptsInput( IGlobalContext context) {
    __GlobalContext globalContext;

    globalContext = (__GlobalContext)context;

    boolean retVal = false;
    InputHandler inpHndl = inputHandler;

    if( !(elementState.invisible) && !(elementState.inputDisabled)
        && (inputHandler != globalContext.Visuelembase.BaseConstants.nullRef) ) {


      if ((inputHandler != globalContext.Visuelembase.BaseConstants.nullRef) && (elementId >= 0)) {
        retVal = (inpHndl.GetElementInfo(elementContext, this, elementId, context) != globalContext.Visuinputs.InputConstants.infoNone);
      } else {
        retVal = true;
      }
    }

    return retVal;
  }

  /**
   * Does the one-time style setup: unchecked image, standard font and alignments. It runs only
   * while initPending is set and both width and height are nonzero, and it clears initPending when
   * done.
   */
  @Override
  public boolean initStyle(
      IVisualisationIEC Currentvisualisation,
      IGlobalContext context) {
    __GlobalContext globalContext;

    globalContext = (__GlobalContext)context;

    boolean retVal = false;
    __IecString langID = null;
    __IecString horzAlign;
    __IecString vertAlign;

    __IecString defaultImage = null;
    defaultImage = new __IecString("DefaultImage");

    if ((initPending)
        && (elementRect.height != 0)
        && (elementRect.width != 0)) {
      activeVisualisation = Currentvisualisation;
      stateText.__MOVE(globalContext.Visuelemswincontrols.styleKeys.checkboxUncheckedKey);
      textLayout.font = (FontInfo)globalContext.Visuelembase.Globals.styleProvider.GetFont(globalContext.Visuelemswincontrols.styleKeys.fontStandardKey.GetString(), font, null, context);

      alignmentCode.__MOVE(__GlobalContext.__lit44);

      horzAlign = new __IecString(globalContext.Visuelembase.Globals.styleProvider.GetString(globalContext.Visuelemswincontrols.styleKeys.checkboxHorizontalAlignmentKey.GetString(), alignmentCode.GetString(), null, context));
      if (horzAlign.equals("HCENTER")) {
        textLayout.horizontalAlign = 1;
      } else if (horzAlign.equals("RIGHT")) {
        textLayout.horizontalAlign = 2;
      } else {
        textLayout.horizontalAlign = 0;
      }
      alignmentCode.__MOVE(__GlobalContext.__lit51);
      vertAlign = new __IecString(globalContext.Visuelembase.Globals.styleProvider.GetString(globalContext.Visuelemswincontrols.styleKeys.checkboxVerticalAlignmentKey.GetString(), alignmentCode.GetString(), null, context));
      if (vertAlign.equals("TOP")) {
        textLayout.verticalAlign = 0;
      } else if (vertAlign.equals("BOTTOM")) {
        textLayout.verticalAlign = 8;
      } else {
        textLayout.verticalAlign = (short)4;
      }
      isStatic = false;
      initPending = false;
    }

    return retVal;
  }

  @Override
  public boolean SetStaticState(IGlobalContext context) {
    boolean retVal = false;

    // Keeps the element non-static, so updateElement keeps running the animation and the
    // translation.
    isStatic = false;

    return retVal;
  }

  /**
   * The checkbox has no work to do in the evaluate step.
   */
  @Override
  public void evaluate( IGlobalContext context) {
  }

  /**
   * A nonzero errorCode replaces the translated tooltip with the converted error text.
   */
  @Override
  public char[] GetTooltip(IGlobalContext context) {
    __GlobalContext globalContext;

    globalContext = (__GlobalContext)context;

    char[] retVal = null;


    retVal = translatedText.tooltip;

    if(errorCode != 0)
    {
        retVal = globalContext.Visuelembase.Visu_FctGetErrorTextConverted(errorCode,context);
    }

    return retVal;
  }

  /**
   * Unlike HandleInput, this transforms the outline into screen space and tests the point there,
   * working on a copy of the point.
   */
  @Override
  public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext context) {
    __GlobalContext globalContext;

    globalContext = (__GlobalContext)context;

    Point pointCopy = (Point)(((Point)point).__getDeepCopy(
        context));

    Polygon rectPolygon;
    Polygon polygon;

    polygon = new Polygon(context);
    rectPolygon = new Polygon(context);
    computeRect(elementRect, rectPolygon, context);

    polygon = elementContext.paintInfo.renderer.transformPolygon(rectPolygon, context);
    return globalContext.Visuelembase.pointInPolygon(pointCopy, polygon, context);
  }

  /* -------------------------------------------------------------------- */
  /*  HELPER METHODS */
  /* -------------------------------------------------------------------- */

  // Builds the polygon spanning the rectangle from its first to its last pixel.
  public boolean computeRect(
      ElementBounds rect,
      Polygon polygon,
      IGlobalContext context) {
    __GlobalContext globalContext;

    globalContext = (__GlobalContext)context;

    // The calculation uses a copy of the rectangle; only the polygon receives the result.
    rect = (ElementBounds)rect.__getDeepCopy(
        context);

    boolean retVal = false;
    Point vert =  (Point)new Point(context);
    Point vert2 =  (Point)new Point(context);

    vert2.x = rect.x;
    vert2.y = rect.y;
    // With x = 10 and width = 100, the far corner is at 109, the last covered pixel.
    vert.x = (short)(rect.x + rect.width - 1);
    vert.y = (short)(rect.y + rect.height - 1);

    globalContext.Visuelembase.polygonFromPoints(vert2, vert, polygon, context);

    return retVal;
  }

  /**
   * Claims the element for a path request when it accepts input and the mode-specific test passes.
   * On success it writes this element and its surrounding rectangle into resultPath; otherwise it
   * returns errorNotHandled.
   */
  @Override
  public long handleDataRequest(ClientData clientData,
      ElementPath path,
      ElementPath resultPath,
      long direction,
      long options,
      short[] targetIds,
      IVisualElementIEC element,
      short index,
      short elementId,
      short level,
      IGlobalContext context) {
    __GlobalContext globalContext;


    globalContext = (__GlobalContext)context;

    long errorVal = 0;
    boolean condition = false;

    errorVal = globalContext.Visuelembase.AccessConstants.errorNotHandled & ~0L;
    // In handleAll mode, the element matches when the target id at this level equals its own id;
    // targetIds must have an entry at index level.
    if (direction == globalContext.Visuelembase.AccessConstants.handleAll)  {
      if (targetIds[level] == elementId) {
        condition = true;
      }
    } else {
      // In handleFocused mode, it matches when the request comes from its parent element and it
      // accepts input.
      if (direction == globalContext.Visuelembase.AccessConstants.handleFocused)  {
        if ((element == parentElement) && (acceptsInput(context))) {
          condition = true;
        }
      } else {
        // In any other mode, it matches when matchesPath returns false for this index, id and
        // level and the element accepts input.
        if (!globalContext.Visuelembase.matchesPath(path, resultPath, index, elementId, level, context)) {
          if (acceptsInput(context)) {
            condition = true;
          }
        }
      }
    }

    if( acceptsInput(context) && condition ) {
      resultPath.element = ((IVisualElementIEC)this);
      errorVal = globalContext.Visuelembase.setPathEntry(
          elementContext, resultPath, (_3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle)GetSurroundingRect(context), index,
          elementId, level, context) & ~0L;
    }

    return errorVal;
  }

}
