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
import _3s.codesys.webvisu.__generated.cmpvisuhandler.SimpleRect;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuPoint;
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.PaintBuffer;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoData;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRect;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementTexts;
import _3s.codesys.webvisu.__generated.visuelembase.TextFormat;
import _3s.codesys.webvisu.__generated.visuelembase.UpdateCacheEntry;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

public class WinControlElement2 implements IVisualElementIEC, IVisualElementIECGenericAccess{
  public WinControlElement2(IGlobalContext cntxt) {
    super();
    __GlobalContext glob = (__GlobalContext)cntxt;
    setUp(false, false, cntxt);
  }

  public void __init(IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    this.textData = new TextData(cntxt);
    this.savedState = new ElementState(cntxt);
    this.clientData = (ClientData) null;
    this.isStaticState = (boolean) false;
    this.visualisation = null;
    this.elementIndex = (int) (-1);
    this.selfElement = (IVisualElementIEC)this;
    this.font = new FontData(cntxt);
    this.titleString = new __IecString();
    this.labelText = new ElementTexts(cntxt);
    this.position = new ElementPosition(cntxt);
    this.appearance = glob.Visuelembase.Defaults.textFormat;
    this.animation = (ElementAnimation) null;
    this.bounds = new ElementRect(cntxt);
    this.appearanceCopy = new TextFormat(cntxt);
    this.stateCopy = new ElementState(cntxt);
  }

  public Object __getDeepCopy(IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    WinControlElement2 copyObj = new WinControlElement2(cntxt);
    copyObj.__MOVE((Object)this, cntxt);
    return copyObj;
  }

  public void __MOVE(Object srcObj, IGlobalContext cntxt) {
    WinControlElement2 objTyped = (WinControlElement2)srcObj;
    this.textData = (TextData) objTyped.textData.__getDeepCopy(cntxt);
    this.savedState = (ElementState) objTyped.savedState.__getDeepCopy(cntxt);
    this.clientData = (ClientData) objTyped.clientData;
    this.isStaticState = (boolean) objTyped.isStaticState;
    this.visualisation = (IVisualisationIEC) objTyped.visualisation;
    this.elementIndex = (int) objTyped.elementIndex;
    this.selfElement = (IVisualElementIEC) objTyped.selfElement;
    this.font = (FontData) objTyped.font.__getDeepCopy(cntxt);
    this.titleString.__MOVE(objTyped.titleString);
    this.languageKey = (char[]) objTyped.languageKey;
    this.labelText = (ElementTexts) objTyped.labelText.__getDeepCopy(cntxt);
    this.position = (ElementPosition) objTyped.position.__getDeepCopy(cntxt);
    this.appearance = (TextFormat) objTyped.appearance;
    this.animation = (ElementAnimation) objTyped.animation;
    this.bounds = (ElementRect) objTyped.bounds.__getDeepCopy(cntxt);
    this.appearanceCopy = (TextFormat) objTyped.appearanceCopy.__getDeepCopy(cntxt);
    this.stateCopy = (ElementState) objTyped.stateCopy.__getDeepCopy(cntxt);
  }

  // Property values are keyed by the numeric ids assigned by the generator.
  public void SetValuesGeneric(Hashtable mp) {
    Long itemId = null;
    Object itemValue = null;
    try {
      itemId = (Long)(new Long(823443203));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.languageKey = __IecString.__toCharArray((String)itemValue);
      }
      itemId = (Long)(new Long(390574330));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.labelText.displayText = __IecString.__toCharArray((String)itemValue);
      }
      itemId = (Long)(new Long(571893170));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.labelText.secondaryText = __IecString.__toCharArray((String)itemValue);
      }
      itemId = (Long)(new Long(1649127785));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.position.left = __Convert.toShort(itemValue);
      }
      itemId = (Long)(new Long(357335551));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.position.top = __Convert.toShort(itemValue);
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
        this.animation.config.invisible = __Convert.toBoolean(itemValue);
      }
      itemId = (Long)(new Long(2496894244L));
      if (mp.containsKey(itemId)) {
        itemValue = mp.get(itemId);
        this.animation.config.inputDisabled = __Convert.toBoolean(itemValue);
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

  public void CreateAnimationInstances(Hashtable mp, IGlobalContext cntxt) {
    Object itemValue = null;
    try {
      if (mp.containsKey(new Long(2880254039L)) && (null == this.animation)){
        this.animation = new ElementAnimation(cntxt);
      }
      if (mp.containsKey(new Long(2496894244L)) && (null == this.animation)){
        this.animation = new ElementAnimation(cntxt);
      }
      if (mp.containsKey(new Long(1992176533)) && (null == this.animation)){
        this.animation = new ElementAnimation(cntxt);
      }
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public void CreateMultipleUsageInstances(Hashtable mp, IGlobalContext cntxt) {
    Object itemValue = null;
    try {
      if (mp.containsKey(new Long(2340015797L))) {
        this.appearance = new TextFormat(cntxt);
      }
      if (mp.containsKey(new Long(2565699834L))) {
        this.appearance = new TextFormat(cntxt);
      }
      if (mp.containsKey(new Long(1603690730))) {
        this.appearance = new TextFormat(cntxt);
      }
      if (mp.containsKey(new Long(4253639993L))) {
        this.appearance = new TextFormat(cntxt);
      }
      if (mp.containsKey(new Long(2729990903L))) {
        this.appearance = new TextFormat(cntxt);
      }
      if (mp.containsKey(new Long(1213979116))) {
        this.appearance = new TextFormat(cntxt);
      }
      if (mp.containsKey(new Long(3488306084L))) {
        this.appearance = new TextFormat(cntxt);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void SetErrorState(long value) {
    this.errorCode = (long)value;
  }

  public void SetErrorText(String value) {
    this.errorText = (String)value;
  }

  public TextData textData;
  public ElementState savedState;
  public ClientData clientData;
  public boolean isStaticState;
  public IVisualisationIEC visualisation;
  public int elementIndex;
  public IVisualElementIEC selfElement;
  public FontData font;
  public __IecString titleString;
  public char[] languageKey;
  public ElementTexts labelText;
  public ElementPosition position;
  public TextFormat appearance;
  public ElementAnimation animation;
  public ElementRect bounds;
  public TextFormat appearanceCopy;
  public ElementState stateCopy;
  protected long errorCode = (long)0;
  protected String errorText = (String)"???";

  public boolean setUp(boolean restart, boolean compactMode, IGlobalContext cntxt) {
    boolean isOK = false;
    this.__init(cntxt);
    return isOK;
  }

  public long computeChecksum(IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    long checksum = (long)0;
    long refChecksum;
    refChecksum = (long)0;
    if (this.animation != glob.Visuelembase.Constants.nullRef) {
      refChecksum = (long)(this.animation.checksum(cntxt));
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
    VisuPoint ptBottomRight = new VisuPoint(cntxt);
    VisuPoint ptUpperLeft = new VisuPoint(cntxt);
    Object propertyValue = null;
    this.stateCopy = (ElementState) this.savedState.__getDeepCopy(cntxt);
    this.textData.text = (char[]) this.labelText.displayText;
    this.appearanceCopy = (TextFormat) this.appearance.__getDeepCopy(cntxt);
    ptUpperLeft.x = (short)this.position.left;
    ptUpperLeft.y = (short)this.position.top;
    if (this.clientData.environment.version < glob.Cmpvisuhandler.Versions.rectSizeVersion) {
      ptBottomRight.x = (short)((this.position.left + this.position.width) - 1);
      ptBottomRight.y = (short)((this.position.top + this.position.height) - 1);
    } else {
      ptBottomRight.x = (short)(this.position.left + this.position.width);
      ptBottomRight.y = (short)(this.position.top + this.position.height);
    }
    glob.Visuelembase.makeRect(ptUpperLeft, ptBottomRight, this.bounds, cntxt);
    if (!(this.isStaticState)) {
      if (this.animation != glob.Visuelembase.Constants.nullRef) {
        this.animation.state = (ElementState) this.stateCopy;
        this.animation.evaluate(cntxt);
        this.stateCopy = (ElementState) this.animation.state.__getDeepCopy(cntxt);
      }
      if (!(this.stateCopy.invisible)) {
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
    if (!(this.stateCopy.invisible) && (glob.Visuelembase.shouldPaint(p_PaintMode, this.isStaticState, cntxt))) {
      cb = (PaintBuffer) this.clientData.paintBuffer;
      ctElRect = (ElementRect) this.bounds.__getDeepCopy(cntxt);
      if (this.clientData.environment.painter.isRectVisible(ctElRect, this.clientData, cntxt)) {
        if (glob.Visuelembase.textLength(this.textData.text, cntxt) > 0) {
          TextData textDataTmp = this.textData;
          char[] labelArr = (char[]) glob.Visuelembase.getDisplayText(null, textDataTmp, cntxt);
          this.clientData.environment.painter.drawText(this.bounds, this.appearanceCopy.font, (char[]) labelArr, (int) glob.Visuelembase.Defaults.textFlags, (int) (this.appearanceCopy.horizontalAlign | this.appearanceCopy.verticalAlign), (boolean) true, this.clientData, cb, cntxt);
        }
      }
    }
    if (this.errorCode != (long)0) {
      // only error codes that fit into the lower 31 bits are painted
      if ((this.errorCode & -2147483648L) == (long)0) {
        glob.Visuelembase.paintError(this.clientData, this.bounds, this.errorText, cntxt);
      }
    }
    return exitEval;
  }

  @Override
  public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    IVisuStructSimpleRectangle elemRect = new SimpleRect(cntxt);
    elemRect = (IVisuStructSimpleRectangle)glob.Visuelembase.toSimpleRect(this.bounds, cntxt);
    return elemRect;
  }

  @Override
  public boolean GetUpdateRects(short requestID, IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    boolean exitEval = false;
    UpdateCacheEntry udCache = (UpdateCacheEntry) null;
    SimpleRect oldArea = new SimpleRect(cntxt);
    SimpleRect newArea = new SimpleRect(cntxt);
    int objectMoved = (int) 0;
    long elementChecksum = (long)0;
    if (this.isStaticState) {
      return exitEval;
    }
    if (!(glob.Visuelembase.isUpdateRequest(requestID, (short) glob.Visuelembase.Defaults.updateRequestType, cntxt))) {
      return exitEval;
    }
    elementChecksum = (long)(computeChecksum(cntxt));
    udCache = (UpdateCacheEntry)this.clientData.updateCache.entries[requestID];
    if (elementChecksum != udCache.checksum) {
      if (this.clientData.environment.painter.getMovedArea(newArea, cntxt)) {
        objectMoved = (int) 1;
      }
      oldArea = (SimpleRect) glob.Visuelembase.toSimpleRect(this.clientData.environment.painter.transformRect(this.bounds, cntxt), cntxt);
      if (objectMoved != 0) {
        oldArea = (SimpleRect) glob.Visuelembase.unionRect(oldArea, newArea, cntxt);
      }
      this.clientData.environment.invalidator.invalidate(oldArea, cntxt);
      udCache.checksum = (long)elementChecksum;
      if (udCache.area != glob.Visuelembase.Constants.nullRef) {
        newArea = (SimpleRect) udCache.area;
        if (!(glob.Visuelembase.rectsEqual(newArea, oldArea, cntxt))) {
          this.clientData.environment.invalidator.invalidate(udCache.area, cntxt);
        }
        udCache.area = (SimpleRect) oldArea.__getDeepCopy(cntxt);
      }
    }
    return exitEval;
  }

  @Override
  public char[] GetText(IGlobalContext cntxt) {
    char[] returnValue = null;
    Object propertyValue = null;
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
    this.visualisation = (IVisualisationIEC) visualisation;
    return exitEval;
  }

  @Override
  public boolean SetStaticState(IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    boolean exitEval = false;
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
    this.clientData = (ClientData) ((ClientData)clientData);
    return exitEval;
  }

  @Override
  public boolean GetTextProperties(IVisuStructFont textFont, LongWrapper textColor, LongWrapper borderColor, IGlobalContext cntxt) {
    boolean exitEval = false;
    ((FontData)textFont).__MOVE((FontData)this.appearanceCopy.font, cntxt);
    textColor.value = (int)((this.appearanceCopy.horizontalAlign | this.appearanceCopy.verticalAlign) & 65535L);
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
    ElementPosition positionRef = (ElementPosition) this.position;
    int result = (int) (short)glob.Visuelembase.fillElementInfo((ElementInfoData) pInfo, (boolean) this.stateCopy.invisible, (boolean) this.stateCopy.inputDisabled, (boolean) false, indexWrapper, positionRef, cntxt);
    this.elementIndex = (int) indexWrapper.value;
    return (short)result;
  }

  @Override
  public boolean ContainsPoint(IVisuStructPoint p, IGlobalContext cntxt) {
    __GlobalContext glob = (__GlobalContext)cntxt;
    VisuPoint tmpPoint = (VisuPoint) ((VisuPoint)p).__getDeepCopy(cntxt);
    boolean inPoly = (boolean) false;
    ElementRect elementRect = new ElementRect(cntxt);
    elementRect = (ElementRect) this.clientData.environment.painter.transformRect(this.bounds, cntxt);
    boolean result = glob.Visuelembase.containsPoint((VisuPoint) tmpPoint, elementRect, cntxt);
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
