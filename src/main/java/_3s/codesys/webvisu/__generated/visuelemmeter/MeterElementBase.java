/*
 * Adds a label to the meter element and provides base style lookups for the quadrant meter.
 * createEmptyString returns the label text as the style key prefix, and other getters read the
 * scale length and a colour from the global style provider with fixed defaults. Construction runs
 * reset, which re-runs __init through whichever override the runtime object has, so label is
 * allocated before use. __MOVE and __getDeepCopy together give value-copy behaviour for the
 * inherited fields plus the label.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnchor;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;

/**
 * Base of MeterElement, which overrides createEmptyString to extend the key returned here.
 */
public class MeterElementBase extends VisuElemMeter2
{
    /**
     * Holds the text used as the prefix of style keys; the subclass's SetValuesGeneric writes its
     * text from client data.
     */
    public MeterLabel2 label;
    
    // constructor
    public MeterElementBase(IGlobalContext __globalContext)
    {
        super(__globalContext);
        // Because reset is overridable, a subclass instance runs the subclass reset and __init
        // here, before the subclass constructor body.
        reset(false, false,(__GlobalContext)__globalContext);
    }
    // override for base IEC functions
    @Override
    public void __init(IGlobalContext __globalContext)
    {
        // Initializes the inherited fields first, then allocates a fresh label.
        super.__init(__globalContext);
        label = new MeterLabel2(__globalContext);
    }
    // Deep Copy
    @Override
    public Object __getDeepCopy(IGlobalContext globalContext)
    {
        // The new instance is fully constructed before __MOVE overwrites its fields with copies of
        // this object's state.
        MeterElementBase retVal = new MeterElementBase(globalContext);
        retVal.__MOVE(this, globalContext);
        return retVal;
    }
    
    @Override
    public void __MOVE(Object paramObj, IGlobalContext __globalContext)
    {
        // The cast throws ClassCastException for any argument that is not a MeterElementBase or
        // subclass.
        MeterElementBase param = (MeterElementBase)paramObj;
        fillStyle = (BoxStyle)param.fillStyle.__getDeepCopy(__globalContext);
        pen = (ElementPosition)param.pen.__getDeepCopy(__globalContext);
        outlineStyle = (ElementPosition)param.outlineStyle.__getDeepCopy( __globalContext);
        baseStyle = (BoxStyle)param.baseStyle.__getDeepCopy(__globalContext);
        formatString.__MOVE(param.formatString);;
        textString.__MOVE(param.textString);;
        titleText = (ElementText)param.titleText.__getDeepCopy(__globalContext);
        valueText = (ElementText)param.valueText.__getDeepCopy(__globalContext);
        centerAngle = param.centerAngle;
        centerValue = param.centerValue;
        angleScale = param.angleScale;
        majorTickCount = param.majorTickCount;
        minorTickCount = param.minorTickCount;
        majorTickStep = param.majorTickStep;
        minorTickStep = param.minorTickStep;
        labelStep = param.labelStep;
        centerPoint = (CartesianPoint)param.centerPoint.__getDeepCopy(__globalContext);
        innerRadius = param.innerRadius;
        outerRadius = param.outerRadius;
        valueArm = (PolarPoint)param.valueArm.__getDeepCopy(__globalContext);
        handleLine = (Dial)param.handleLine.__getDeepCopy(__globalContext);
        needleTip = (Dial)param.needleTip.__getDeepCopy(__globalContext);
        currentValue = param.currentValue;
        drawPrimitives = (DrawPrimitive)param.drawPrimitives.__getDeepCopy(__globalContext);
        clientData = param.clientData;
        boundsRect = (Polygon)param.boundsRect.__getDeepCopy(__globalContext);
        labelText.__MOVE(param.labelText);;
        rangeController = (DialBounds)param.rangeController.__getDeepCopy(__globalContext);
        textRenderer = (ElementAnchor)param.textRenderer.__getDeepCopy(__globalContext);
        staticState = param.staticState;
        visualisation = param.visualisation;
        elementInfoIndex = param.elementInfoIndex;
        drawFlag = param.drawFlag;
        offsetX = param.offsetX;
        offsetY = param.offsetY;
        surroundRect = (Rectangle)param.surroundRect.__getDeepCopy(__globalContext);
        previousRect = (Rectangle)param.previousRect.__getDeepCopy(__globalContext);
        needsRedraw = param.needsRedraw;
        needsUpdate = param.needsUpdate;
        wasVisible = param.wasVisible;
        shadowBounds = (Polygon)param.shadowBounds.__getDeepCopy(__globalContext);
        bounds = (Polygon)param.bounds.__getDeepCopy(__globalContext);
        dirtyFlag = param.dirtyFlag;
        unusedText.__MOVE(param.unusedText);;
        lastTime = param.lastTime;
        previousValue = param.previousValue;
        registeredId = param.registeredId;
        prevPrevValue = param.prevPrevValue;
        targetValue = param.targetValue;
        state = param.state;
        placement = (ElementBounds)param.placement.__getDeepCopy(__globalContext);
        config = (AnimationParams)param.config.__getDeepCopy(__globalContext);
        style = (MeterConfig)param.style.__getDeepCopy(__globalContext);
        dataSource = (AnimationStyle)param.dataSource.__getDeepCopy(__globalContext);
        // label is deep-copied too, so a copy and its source hold separate labels.
        label = (MeterLabel2)param.label.__getDeepCopy(__globalContext);
    }
    
    @Override
    public boolean reset(boolean reboot, boolean uninitializeVisibleObjects,IGlobalContext  __globalContext)
    {
        // Ignores both flags, re-runs __init and returns false.
        this.__init(__globalContext);
        return(false);
    }
    
    @Override
    public boolean releaseClientData(boolean uninitializeContent,IGlobalContext  __globalContext)
    {
        
        
        return(false);
    }
    
    @Override
    public __IecString createEmptyString(IGlobalContext  __globalContext)
    {
        __IecString IutText = new __IecString();
        __IecString sValueText = new __IecString();
        
        // Returns a new string holding a copy of label.text, so callers can append to it without
        // changing the label.
        sValueText.__MOVE(label.text);;
        IutText.__MOVE(sValueText);;
        return(IutText);
    }
    
    @Override
    public int getTextScale(IGlobalContext  __globalContext)
    {
        int hcounter = 0;
        int __retCode = 0;
        
        // Looks up the common scale length with 30 as the default; the null wrapper means no
        // result code is passed back.
        __retCode = ((__GlobalContext)__globalContext).Visuelembase.StyleGlobals.styleProvider.GetDINT("Element-Meter-Common-ScaleLength", 30, null, __globalContext);
        return(__retCode);
        
    }
    
    @Override
    public long getLongZero(IGlobalContext  __globalContext)
    {
        long hLong = 0;
        int hcounter = 0;
        long __retCode = 0L;
        
        {
            __IecString hstring = new __IecString();
            
            hstring.__MOVE(__GlobalContext.ELEMENT_METER_TRANSPARENT_COLOR);;
            LongWrapper hLongW = new LongWrapper();
            hLongW.value = hLong;
            // The key comes from a global constant copied into a local string; the numeric
            // argument is the default passed to the provider, and the result code comes back
            // through hLongW into hLong.
            __retCode = ((__GlobalContext)__globalContext).Visuelembase.StyleGlobals.styleProvider.GetUDINT(hstring.GetString(), 4286578943L, hLongW, __globalContext);
            hLong = hLongW.value;
        }
        // The all-ones mask leaves the looked-up colour unchanged.
        __retCode = __retCode & ~0L & ~0L;
        return(__retCode);
        
    }
    
    @Override
    public boolean hasNamespace(IGlobalContext  __globalContext)
    {
        int hcounter = 0;
        int __retCode = 0;
        
        // Always reports that the element has a namespace.
        __retCode = 1;
        return(__retCode > 0);
        
    }
    
    @Override
    public void clearCache(IGlobalContext  __globalContext)
    {
    }
}
