/*
 * Draws one text label inside a rectangle, with optional animation state and an error marker, for
 * the visualisation runtime. A property map keyed by numeric ids fills the text, position, text
 * style and animation fields. Initialize and SetClientData must run before Update, and Update
 * before Paint: Update takes fresh copies of state and style, builds the bounds polygon, runs the
 * animation and fetches the translated text, and Paint, GetTextProperties and ElementInfo read
 * those copies. GetUpdateRects compares a checksum against a per-client cache entry to decide
 * which screen areas to invalidate.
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
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.PaintBuffer;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRect;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

public class WinControlElement2 implements IVisualElementIEC, IVisualElementIECGenericAccess{
  /**
   * Construction runs setUp, which runs __init, so every reference field except languageKey is
   * filled before the object is returned.
   */
  public WinControlElement2(IGlobalContext cntxt) {
    super();
    __GlobalContext glob = (__GlobalContext)cntxt;
    setUp(false, false, cntxt);
  }

  public void __init(IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    this.textData = new LabelText(cntxt);
    this.savedState = new ElementState(cntxt);
    this.clientData = (ClientData) null;
    this.isStaticState = (boolean) false;
    this.visualisation = null;
    // -1 fails the elementIndex >= 0 test in ElementInfo until fillElementInfo writes an index
    // back.
    this.elementIndex = (int) (-1);
    this.selfElement = (IVisualElementIEC)this;
    this.font = new FontInfo(cntxt);
    this.titleString = new __IecString();
    this.labelText = new LabelText(cntxt);
    this.position = new ElementBounds(cntxt);
    // The style starts as a deep copy of the global default text format, so later writes to its
    // fields do not reach the defaults.
    this.appearance = (TextStyle) glob.Visuelembase.Defaults.textFormat.__getDeepCopy(cntxt);
    this.animation = (AnimationElement) null;
    this.bounds = new ElementRect(cntxt);
    this.appearanceCopy = new TextStyle(cntxt);
    this.stateCopy = new ElementState(cntxt);
  }

  public Object __getDeepCopy(IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    // The new instance first goes through full initialisation, and __MOVE then overwrites every
    // field it copies.
    WinControlElement2 copyObj = new WinControlElement2(cntxt);
    copyObj.__MOVE((Object)this, cntxt);
    return copyObj;
  }

  public void __MOVE(Object srcObj, IGlobalContext cntxt) {
    WinControlElement2 objTyped = (WinControlElement2)srcObj;
    this.textData = (LabelText) objTyped.textData.__getDeepCopy(cntxt);
    this.savedState = (ElementState) objTyped.savedState.__getDeepCopy(cntxt);
    // clientData, visualisation, selfElement, languageKey, appearance and animation are assigned
    // by reference, so copy and source share those objects; titleString is moved into the copy's
    // own instance.
    this.clientData = (ClientData) objTyped.clientData;
    this.isStaticState = (boolean) objTyped.isStaticState;
    this.visualisation = (IVisualisationIEC) objTyped.visualisation;
    this.elementIndex = (int) objTyped.elementIndex;
    this.selfElement = (IVisualElementIEC) objTyped.selfElement;
    this.font = (FontInfo) objTyped.font.__getDeepCopy(cntxt);
    this.titleString.__MOVE(objTyped.titleString);
    this.languageKey = (char[]) objTyped.languageKey;
    this.labelText = (LabelText) objTyped.labelText.__getDeepCopy(cntxt);
    this.position = (ElementBounds) objTyped.position.__getDeepCopy(cntxt);
    this.appearance = (TextStyle) objTyped.appearance;
    this.animation = (AnimationElement) objTyped.animation;
    this.bounds = (ElementRect) objTyped.bounds.__getDeepCopy(cntxt);
    this.appearanceCopy = (TextStyle) objTyped.appearanceCopy.__getDeepCopy(cntxt);
    this.stateCopy = (ElementState) objTyped.stateCopy.__getDeepCopy(cntxt);
  }

  // Property values are keyed by the numeric ids assigned by the generator.
  public void SetValuesGeneric(Hashtable mp) {
    // itemId and itemValue live outside the try so the catch block can report the pair that
    // failed.
    Long itemId = null;
    Object itemValue = null;
    // One try covers every assignment, so the first value that fails to cast or convert is
    // reported and all ids after it in this order are left unset.
    try {
      itemId = (Long)(new Long(823443203));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        // String values become char arrays, while numbers go through __Convert into the target
        // field's type.
        this.languageKey = __IecString.__toCharArray((String)itemValue);
      }
      itemId = (Long)(new Long(390574330));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.labelText.text = __IecString.__toCharArray((String)itemValue);
      }
      itemId = (Long)(new Long(571893170));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.labelText.tooltip = __IecString.__toCharArray((String)itemValue);
      }
      itemId = (Long)(new Long(1649127785));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.position.x = __Convert.toShort(itemValue);
      }
      itemId = (Long)(new Long(357335551));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.position.y = __Convert.toShort(itemValue);
      }
      itemId = (Long)(new Long(2422045748L));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.position.width = __Convert.toShort(itemValue);
      }
      itemId = (Long)(new Long(2134141914));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.position.height = __Convert.toShort(itemValue);
      }
      itemId = (Long)(new Long(3719097617L));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.position.angle = __Convert.toShort(itemValue);
      }
      itemId = (Long)(new Long(2340015797L));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.appearance.horizontalAlign = __Convert.toShort(itemValue);
      }
      itemId = (Long)(new Long(2565699834L));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.appearance.verticalAlign = __Convert.toShort(itemValue);
      }
      itemId = (Long)(new Long(1603690730));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.appearance.font.name = (__IecString)new __IecString((String)itemValue);
      }
      itemId = (Long)(new Long(4253639993L));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.appearance.font.size = __Convert.toShort(itemValue);
      }
      itemId = (Long)(new Long(2729990903L));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.appearance.font.color = __Convert.toLong(itemValue);
      }
      itemId = (Long)(new Long(1213979116));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.appearance.font.flags = __Convert.toLong(itemValue);
      }
      itemId = (Long)(new Long(3488306084L));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.appearance.font.charSet = __Convert.toLong(itemValue);
      }
      itemId = (Long)(new Long(2880254039L));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        // Ids that write into animation need CreateAnimationInstances to have run first with the
        // same map, because animation is null after __init.
        this.animation.defaultState.invisible = __Convert.toBoolean(itemValue);
      }
      itemId = (Long)(new Long(2496894244L));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.animation.defaultState.inputDisabled = __Convert.toBoolean(itemValue);
      }
      itemId = (Long)(new Long(1992176533));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.animation.flags = __Convert.toInt(itemValue);
      }
    } catch (Exception exc) {
      System.out.println("Invalid assignment: id = " + itemId + ", value = " + itemValue);
      exc.printStackTrace();
    }
  }

  /**
   * An AnimationElement is created once if any of the three animation ids is in the map; the null
   * checks stop a later match from replacing it.
   */
  public void CreateAnimationInstances(Hashtable mp, IGlobalContext cntxt) {
    Object itemValue = null;
    try {
      if (mp.containsKey(new Long(2880254039L)) && (null == this.animation)){
        this.animation = new AnimationElement(cntxt);
      }
      if (mp.containsKey(new Long(2496894244L)) && (null == this.animation)){
        this.animation = new AnimationElement(cntxt);
      }
      if (mp.containsKey(new Long(1992176533)) && (null == this.animation)){
        this.animation = new AnimationElement(cntxt);
      }
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Any style id in the map replaces appearance with a new TextStyle, discarding the default copy;
   * this must run before SetValuesGeneric or the values it writes into appearance are lost.
   */
  public void CreateMultipleUsageInstances(Hashtable mp, IGlobalContext cntxt) {
    Object itemValue = null;
    try {
      if (mp.containsKey(new Long(2340015797L))) {
        this.appearance = new TextStyle(cntxt);
      }
      if (mp.containsKey(new Long(2565699834L))) {
        this.appearance = new TextStyle(cntxt);
      }
      if (mp.containsKey(new Long(1603690730))) {
        this.appearance = new TextStyle(cntxt);
      }
      if (mp.containsKey(new Long(4253639993L))) {
        this.appearance = new TextStyle(cntxt);
      }
      if (mp.containsKey(new Long(2729990903L))) {
        this.appearance = new TextStyle(cntxt);
      }
      if (mp.containsKey(new Long(1213979116))) {
        this.appearance = new TextStyle(cntxt);
      }
      if (mp.containsKey(new Long(3488306084L))) {
        this.appearance = new TextStyle(cntxt);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A non-zero code is fed into the checksum, drawn by Paint when it passes the bit test there,
   * and turned into tooltip text.
   */
  public void SetErrorState(long value) {
    this.errorCode = (long)value;
  }

  public void SetErrorText(String value) {
    this.errorText = (String)value;
  }

  public LabelText textData;
  public ElementState savedState;
  public ClientData clientData;
  public boolean isStaticState;
  public IVisualisationIEC visualisation;
  public int elementIndex;
  public IVisualElementIEC selfElement;
  public FontInfo font;
  public __IecString titleString;
  public char[] languageKey;
  public LabelText labelText;
  public ElementBounds position;
  public TextStyle appearance;
  public AnimationElement animation;
  public ElementRect bounds;
  public TextStyle appearanceCopy;
  public ElementState stateCopy;
  /**
   * 0 means no error: Paint and GetTooltip act only on a non-zero code.
   */
  protected long errorCode = (long)0;
  /**
   * Text handed to paintError when an error code is drawn.
   */
  protected String errorText = (String)"???";

  /**
   * restart and compactMode are not used, and the result is always false.
   */
  public boolean setUp(boolean restart, boolean compactMode, IGlobalContext cntxt) {
    boolean isOK = false;
    this.__init(cntxt);
    return isOK;
  }

  /**
   * Only the animation's checksum, when an animation exists, and errorCode feed the result, so a
   * change to text or position alone leaves it unchanged.
   */
  public long computeChecksum(IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    long checksum = (long)0;
    long refChecksum;
    refChecksum = (long)0;
    if (this.animation != glob.Visuelembase.Constants.nullRef) {
      refChecksum = (long)(this.animation.computeChecksum(cntxt));
      checksum = glob.Visuelembase.VisuFctAddChecksum((long)checksum, (long)(refChecksum), cntxt);
    }
    checksum = (long)(glob.Visuelembase.VisuFctAddChecksum((long)checksum, (long)(this.errorCode), cntxt));
    return checksum;
  }

  @Override
  public boolean HandleInput(IVisuStructEvent info, IGlobalContext cntxt) {
    boolean exitEval = false;
    return false;
  }

  @Override
  public boolean Update(IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    boolean exitEval = false;
    Point ptBottomRight = new Point(cntxt);
    Point ptUpperLeft = new Point(cntxt);
    Object propertyValue = null;
    // Each pass restarts from savedState, so animation effects do not pile up from one update to
    // the next.
    this.stateCopy = (ElementState) this.savedState.__getDeepCopy(cntxt);
    // textData shares labelText's char array here; a later translation may fill textData with
    // different text.
    this.textData.text = (char[]) this.labelText.text;
    // Paint and GetTextProperties read this snapshot rather than appearance itself.
    this.appearanceCopy = (TextStyle) this.appearance.__getDeepCopy(cntxt);
    ptUpperLeft.x = (short)this.position.x;
    ptUpperLeft.y = (short)this.position.y;
    // Clients older than rectSizeVersion get an inclusive bottom-right corner: x=10, width=20
    // gives 29, while newer clients get 30.
    if (this.clientData.environment.version < glob.Cmpvisuhandler.Versions.rectSizeVersion) {
      ptBottomRight.x = (short)((this.position.x + this.position.width) - 1);
      ptBottomRight.y = (short)((this.position.y + this.position.height) - 1);
    } else {
      ptBottomRight.x = (short)(this.position.x + this.position.width);
      ptBottomRight.y = (short)(this.position.y + this.position.height);
    }
    glob.Visuelembase.toPolygon(ptUpperLeft, ptBottomRight, this.bounds, cntxt);
    // Static elements keep the untouched state copy and the untranslated label text.
    if (!(this.isStaticState)) {
      if (this.animation != glob.Visuelembase.Constants.nullRef) {
        // The animation works on stateCopy and its result is copied back, so stateCopy holds the
        // animated flags such as invisible for Paint and ElementInfo.
        this.animation.state = (ElementState) this.stateCopy;
        this.animation.execute(cntxt);
        this.stateCopy = (ElementState) this.animation.state.__getDeepCopy(cntxt);
      }
      if (!(this.stateCopy.invisible)) {
        // Looks up the text for languageKey in the visualisation's namespace and writes it into
        // textData; hidden elements skip this lookup.
        this.visualisation.GetTranslator(cntxt).GetLanguageText(this.textData, null, this.visualisation.GetNamespace(cntxt), this.languageKey, null, cntxt);
      }
    }
    return exitEval;
  }

  @Override
  public boolean Paint(long p_PaintMode, IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    boolean exitEval = false;
    ElementRect ctElRect = new ElementRect(cntxt);
    PaintBuffer cb = (PaintBuffer) null;
    // Text is drawn only when the element is visible, shouldPaint accepts this paint mode for its
    // static or dynamic state, the painter reports the bounds as visible, and the text is not
    // empty.
    if (!(this.stateCopy.invisible) && (glob.Visuelembase.shouldPaint(p_PaintMode, this.isStaticState, cntxt))) {
      cb = (PaintBuffer) this.clientData.paintBuffer;
      ctElRect = (ElementRect) this.bounds.__getDeepCopy(cntxt);
      if (this.clientData.environment.painter.isRectVisible(ctElRect, this.clientData, cntxt)) {
        if (glob.Visuelembase.textLength(this.textData.text, cntxt) > 0) {
          LabelText textDataTmp = this.textData;
          char[] labelArr = (char[]) glob.Visuelembase.getDisplayText(null, textDataTmp, cntxt);
          // Horizontal and vertical alignment are OR-ed into one value; the default text flags and
          // true are passed with them.
          this.clientData.environment.painter.drawText(this.bounds, this.appearanceCopy.font, (char[]) labelArr, (int) glob.Visuelembase.Defaults.textFlags, (int) (this.appearanceCopy.horizontalAlign | this.appearanceCopy.verticalAlign), (boolean) true, this.clientData, cb, cntxt);
        }
      }
    }
    // The error marker is checked even when the element is invisible or its text was not drawn.
    if (this.errorCode != (long)0) {
      // only error codes that fit into the lower 31 bits are painted
      if ((this.errorCode & -2147483648L) == (long)0) {
        // A code of 5 reaches this call; 2147483648 or any negative code sets bit 31 or higher and
        // is skipped.
        glob.Visuelembase.paintError(this.clientData, this.bounds, this.errorText, cntxt);
      }
    }
    return exitEval;
  }

  @Override
  public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    IVisuStructSimpleRectangle elemRect = new Rectangle(cntxt);
    // The freshly created Rectangle is replaced by the simple rectangle derived from the bounds
    // polygon that Update built.
    elemRect = (IVisuStructSimpleRectangle)glob.Visuelembase.toSimpleRect(this.bounds, cntxt);
    return elemRect;
  }

  @Override
  public boolean GetUpdateRects(short requestID, IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    boolean exitEval = false;
    ElementRecord udCache = (ElementRecord) null;
    Rectangle oldArea = new Rectangle(cntxt);
    Rectangle newArea = new Rectangle(cntxt);
    int objectMoved = (int) 0;
    long elementChecksum = (long)0;
    // Static elements never invalidate anything, and an out-of-range requestID is ignored rather
    // than used to index the cache.
    if (this.isStaticState) {
      return exitEval;
    }
    if (!(glob.Visuelembase.checkIndexAccess(requestID, glob.Visuelembase.common.maxElements, cntxt))) {
      return exitEval;
    }
    elementChecksum = (long)(computeChecksum(cntxt));
    udCache = (ElementRecord)this.clientData.updateCache.entries[requestID];
    // Nothing is invalidated while the checksum matches the one cached for this request slot.
    if (elementChecksum != udCache.checksum) {
      if (this.clientData.environment.painter.getMovedArea(newArea, cntxt)) {
        objectMoved = (int) 1;
      }
      // The invalidated area is the painter-transformed bounds, widened to include the area the
      // painter reports as moved when there is one.
      oldArea = (Rectangle) glob.Visuelembase.toSimpleRect(this.clientData.environment.painter.transformRect(this.bounds, cntxt), cntxt);
      if (objectMoved != 0) {
        oldArea = (Rectangle) glob.Visuelembase.unionRect(oldArea, newArea, cntxt);
      }
      this.clientData.environment.invalidator.invalidate(oldArea, cntxt);
      udCache.checksum = (long)elementChecksum;
      // When the cache already holds a last rectangle that differs from the new area, that old
      // area is invalidated too; lastRect is only refreshed when it was already set.
      if (udCache.lastRect != glob.Visuelembase.Constants.nullRef) {
        newArea = (Rectangle) udCache.lastRect;
        if (!(glob.Visuelembase.rectsEqual(newArea, oldArea, cntxt))) {
          this.clientData.environment.invalidator.invalidate(udCache.lastRect, cntxt);
        }
        udCache.lastRect = (Rectangle) oldArea.__getDeepCopy(cntxt);
      }
    }
    return exitEval;
  }

  @Override
  public char[] GetText(IGlobalContext cntxt) {
    char[] returnValue = null;
    Object propertyValue = null;
    // Returns the text as of the last Update, translated when translation ran.
    returnValue = (char[]) this.textData.text;
    return returnValue;
  }

  @Override
  public boolean Destruct(IGlobalContext cntxt) {
    boolean exitEval = false;
    return false;
  }

  @Override
  public boolean Initialize(IVisualisationIEC visualisation, IGlobalContext cntxt) {
    boolean exitEval = false;
    // Stores the visualisation whose translator and namespace Update uses for language text.
    this.visualisation = (IVisualisationIEC) visualisation;
    return exitEval;
  }

  @Override
  public boolean SetStaticState(IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    boolean exitEval = false;
    // With no animation nothing can change between updates, so the element is marked static and
    // Update and GetUpdateRects skip their dynamic work.
    if (this.animation != glob.Visuelembase.Constants.nullRef) {
      this.isStaticState = (boolean) false;
    } else {
      this.isStaticState = (boolean) true;
    }
    return exitEval;
  }

  @Override
  public boolean SetClientData(IVisuStructClientData clientData, IGlobalContext cntxt) {
    boolean exitEval = false;
    // The client data supplies the painter, environment version, paint buffer and update cache
    // that Update, Paint and GetUpdateRects use.
    this.clientData = (ClientData) ((ClientData)clientData);
    return exitEval;
  }

  @Override
  public boolean GetTextProperties(IVisuStructFont textFont, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext cntxt) {
    boolean exitEval = false;
    ((FontInfo)textFont).__MOVE((FontInfo)this.appearanceCopy.font, cntxt);
    // Alignment values are combined and cut to 16 bits: 0x0001 and 0x0010 give 0x0011; extraFlags
    // is left untouched.
    textFlags.value = (int)((this.appearanceCopy.horizontalAlign | this.appearanceCopy.verticalAlign) & 65535L);
    return exitEval;
  }

  public void updateAnimation(IGlobalContext cntxt) {
    return;
  }

  @Override
  public char[] GetTooltip(IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    Object tooltipValue = null;
    char[] tooltipStr = null;
    if (this.errorCode != (long)0) {
      // Without an error code the tooltip is null.
      tooltipStr = (char[]) glob.Visuelembase.Visu_FctGetErrorTextConverted((long)this.errorCode, cntxt);
    }
    return tooltipStr;
  }

  @Override
  public short ElementInfo(IVisu_StructElementInfo pInfo, IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    boolean isInputHandler = false;
    InputHandler pInputHandler = (InputHandler) null;
    int infoResult = (int) 0;
    isInputHandler = (boolean) (pInputHandler != glob.Visuelembase.Constants.nullRef && this.elementIndex >= 0) && (pInputHandler.GetElementInfo(this.clientData, this, (int) this.elementIndex, cntxt) == glob.Visuinputs.Results.success);
    IntWrapper indexWrapper = new IntWrapper(this.elementIndex);
    ElementBounds positionRef = (ElementBounds) this.position;
    // Visibility and input-disabled flags come from the animated state copy; fillElementInfo may
    // change the index in the wrapper, and that value is stored back into elementIndex on the next
    // line.
    int result = (int) (short)glob.Visuelembase.fillElementInfo((ElementInfo) pInfo, (boolean) this.stateCopy.invisible, (boolean) this.stateCopy.inputDisabled, (boolean) false, indexWrapper, positionRef, cntxt);
    this.elementIndex = (int) indexWrapper.value;
    return (short)result;
  }

  @Override
  public boolean ContainsPoint(IVisuStructPoint p, IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    // The point is copied and tested against the bounds after the painter's transform, so hit
    // testing uses the same transformed area that GetUpdateRects invalidates.
    Point tmpPoint = (Point) ((Point)p).__getDeepCopy(cntxt);
    boolean inPoly = (boolean) false;
    ElementRect elementRect = new ElementRect(cntxt);
    elementRect = (ElementRect) this.clientData.environment.painter.transformRect(this.bounds, cntxt);
    boolean result = glob.Visuelembase.containsPoint((Point) tmpPoint, elementRect, cntxt);
    return result;
  }

  @Override
  public IVisuStructClientData GetClientData(IGlobalContext cntxt) {
    IVisuStructClientData returnValue = null;
    Object propertyValue = null;
    returnValue = (IVisuStructClientData) this.clientData;
    return returnValue;
  }
}
