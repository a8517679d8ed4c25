/*
 * Represents a quadrant meter element whose state is filled from a client-supplied table keyed by
 * numeric ids and then read through overridable getters for angles, scale limits and style values.
 * Construction and reset both run __init, which allocates settings and scaleRange and leaves
 * animation null. CreateAnimationInstances must run before SetValuesGeneric so that the animation
 * value key has an object to write into. The quadrant chosen by settings.angleIndex drives both
 * the start/end angle pair and the style key suffix built in createEmptyString. getPercentValue
 * uses that key to look up a value from the style provider, retrying with a common key when it is
 * not found.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnchor;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;

import java.util.Hashtable;

/**
 * Adds animation, meter settings and scale-range fields on top of MeterElementBase, and implements
 * the generic-access interface through SetValuesGeneric.
 */
public class MeterElement extends MeterElementBase implements IVisualElementIECGenericAccess
{
    /**
     * Stays null after __init and is created only by CreateAnimationInstances; getValueOffset
     * reads it directly and isSimulated compares it with the noObject constant.
     */
    public MeterAnimation animation;
    public MeterSettings settings;
    public MeterScale3 scaleRange;
    
    /**
     * Error code and text are set only through SetErrorState and SetErrorText; because they have
     * field initializers, Java assigns them after the superclass constructor returns, so they
     * start as 0 and the given text whatever the base construction did.
     */
    protected long errorState = 0L;
    protected String errorText = "???";
    
    // constructor
    public MeterElement(IGlobalContext __globalContext)
    {
        // The superclass constructor already calls reset, which Java dispatches to this override,
        // so __init runs during base construction; this second call repeats it once the subclass
        // is constructed, giving fresh settings and scaleRange and a null animation.
        super(__globalContext);
        reset(false, false,(__GlobalContext)__globalContext);
    }
    // override for base IEC functions
    @Override
    public void __init(IGlobalContext __globalContext)
    {
        // Runs the base initialization first, then resets the three fields added here: animation
        // is cleared rather than allocated, while settings and scaleRange get new default
        // instances.
        super.__init(__globalContext);
        animation = (MeterAnimation)null;
        settings = new MeterSettings(__globalContext);
        scaleRange = new MeterScale3(__globalContext);
    }
    // Deep Copy
    @Override
    public Object __getDeepCopy(IGlobalContext globalContext)
    {
        // Builds a fully initialized instance through the constructor and then overwrites its
        // state from this object via __MOVE, so the result holds deep copies of every structured
        // field that __MOVE deep-copies.
        MeterElement retVal = new MeterElement(globalContext);
        retVal.__MOVE(this, globalContext);
        return retVal;
    }
    
    @Override
    public void __MOVE(Object paramObj, IGlobalContext __globalContext)
    {
        // Structured members are replaced by deep copies, string members are copied in place
        // through their own __MOVE, and scalar members are assigned; the cast throws
        // ClassCastException if paramObj is not a MeterElement.
        MeterElement param = (MeterElement)paramObj;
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
        label = (MeterLabel2)param.label.__getDeepCopy(__globalContext);
        // Assigned rather than deep-copied, so the source and the copy share one animation object
        // and a later change to its value is seen by both.
        animation = param.animation;
        settings = (MeterSettings)param.settings.__getDeepCopy(__globalContext);
        scaleRange = (MeterScale3)param.scaleRange.__getDeepCopy(__globalContext);
    }
    
    /*************************************************************************************************
     * Assign a VisuElems object from a hashtable using the interface id as hashtable key.
     * This code is used to convert data from generic client array's to specific runtime objects.
     * Only the elements required by client are filled in.
     *************************************************************************************************/
    public void SetValuesGeneric(Hashtable inst)
    {
        // id and obj are declared outside the try so the catch block can report which key and
        // value were being handled when an assignment failed.
        Long  id = null;
        Object obj = null;
        try
        {
            // Each block copies one client value only when its key is present, so absent keys
            // leave the current field untouched. Keys are boxed Long values, and because
            // Long.equals only matches another Long, a table keyed by Integer matches nothing.
            // This first key writes into animation, which is null unless CreateAnimationInstances
            // created it beforehand; the resulting exception is then caught below and the
            // remaining assignments are skipped.
            if(inst.containsKey(id = new Long(2216112L)))
            {
                obj = inst.get(id);
                animation.value = __Convert.toFloat(obj);
            }
            if(inst.containsKey(id = new Long(1937167831L)))
            {
               obj = inst.get(id);
               settings.meterType = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(1362193026L)))
            {
               obj = inst.get(id);
               settings.zeroValue = __Convert.toLong(obj);
            }
            if(inst.containsKey(id = new Long(3357809399L)))
            {
               obj = inst.get(id);
               settings.angleIndex = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(3277628950L)))
            {
               obj = inst.get(id);
               settings.highlighted = __Convert.toBoolean(obj);
            }
            if(inst.containsKey(id = new Long(229573994L)))
            {
               obj = inst.get(id);
               scaleRange.maxValue = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(279462651L)))
            {
               obj = inst.get(id);
               scaleRange.warnLevel = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(2469282224L)))
            {
               obj = inst.get(id);
               scaleRange.alarmLevel = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(4062784938L)))
            {
               obj = inst.get(id);
               // The value must be a String; any other type throws ClassCastException, which ends
               // the whole assignment pass in the catch block.
               label.text = new __IecString((String)obj);
            }
            if(inst.containsKey(id = new Long(3549563837L)))
            {
               obj = inst.get(id);
               state = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(1649127785L)))
            {
               obj = inst.get(id);
               placement.x = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(357335551L)))
            {
               obj = inst.get(id);
               placement.y = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(2422045748L)))
            {
               obj = inst.get(id);
               placement.width = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(2134141914L)))
            {
               obj = inst.get(id);
               placement.height = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(3719097617L)))
            {
               obj = inst.get(id);
               placement.angle = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(407095135L)))
            {
               obj = inst.get(id);
               config.tickPosition = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(1404881523L)))
            {
               obj = inst.get(id);
               config.minValue = __Convert.toFloat(obj);
            }
            if(inst.containsKey(id = new Long(3837067714L)))
            {
               obj = inst.get(id);
               config.maxValue = __Convert.toFloat(obj);
            }
            if(inst.containsKey(id = new Long(2867424708L)))
            {
               obj = inst.get(id);
               config.majorStep = __Convert.toFloat(obj);
            }
            if(inst.containsKey(id = new Long(440407611L)))
            {
               obj = inst.get(id);
               config.minorStep = __Convert.toFloat(obj);
            }
            if(inst.containsKey(id = new Long(2114303691L)))
            {
               obj = inst.get(id);
               config.lineWidth = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(1527935698L)))
            {
               obj = inst.get(id);
               config.color = __Convert.toLong(obj);
            }
            if(inst.containsKey(id = new Long(3242473866L)))
            {
               obj = inst.get(id);
               config.embossed = __Convert.toBoolean(obj);
            }
            if(inst.containsKey(id = new Long(2969766029L)))
            {
               obj = inst.get(id);
               config.showInnerArc = __Convert.toBoolean(obj);
            }
            if(inst.containsKey(id = new Long(3645302305L)))
            {
               obj = inst.get(id);
               config.showOuterArc = __Convert.toBoolean(obj);
            }
            if(inst.containsKey(id = new Long(904667769L)))
            {
               obj = inst.get(id);
               config.showTicks = __Convert.toBoolean(obj);
            }
            if(inst.containsKey(id = new Long(2431819421L)))
            {
               obj = inst.get(id);
               style.index = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(518627256L)))
            {
               obj = inst.get(id);
               // Stores the string as a character array in chars, while the next key stores a
               // separate string object in text of the same member.
               style.title.chars = __IecString.__toCharArray((String)obj);
            }
            if(inst.containsKey(id = new Long(2750573338L)))
            {
               obj = inst.get(id);
               style.title.text = new __IecString((String)obj);
            }
            if(inst.containsKey(id = new Long(2798229494L)))
            {
               obj = inst.get(id);
               style.base.name = new __IecString((String)obj);
            }
            if(inst.containsKey(id = new Long(942122628L)))
            {
               obj = inst.get(id);
               style.base.size = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(3057670479L)))
            {
               obj = inst.get(id);
               style.base.flags = __Convert.toLong(obj);
            }
            if(inst.containsKey(id = new Long(4249794590L)))
            {
               obj = inst.get(id);
               style.base.charSet = __Convert.toLong(obj);
            }
            if(inst.containsKey(id = new Long(3675475996L)))
            {
               obj = inst.get(id);
               style.base.color = __Convert.toLong(obj);
            }
            if(inst.containsKey(id = new Long(1500670465L)))
            {
               obj = inst.get(id);
               style.unit.chars = __IecString.__toCharArray((String)obj);
            }
            if(inst.containsKey(id = new Long(637329562L)))
            {
               obj = inst.get(id);
               style.unit.text = new __IecString((String)obj);
            }
            if(inst.containsKey(id = new Long(993465544L)))
            {
               obj = inst.get(id);
               style.width = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(743178379L)))
            {
               obj = inst.get(id);
               style.height = __Convert.toShort(obj);
            }
            if(inst.containsKey(id = new Long(533464156L)))
            {
               obj = inst.get(id);
               dataSource.colorAreas.alwaysVisible = __Convert.toBoolean(obj);
            }
            if(inst.containsKey(id = new Long(2317034552L)))
            {
               obj = inst.get(id);
               // The array from the table is assigned as is, so the element and the caller share
               // it; count is set by its own key below and is not derived from the array length.
               dataSource.colorAreas.ranges.items = (ColorRange[])(ColorRange[])obj;
            }
            if(inst.containsKey(id = new Long(179174263L)))
            {
               obj = inst.get(id);
               dataSource.colorAreas.ranges.count = __Convert.toShort(obj);
            }
        }
        catch(Exception e)
        {
            // All assignments share one try block, so the first failing conversion or cast stops
            // the rest; fields assigned before it keep their new values, and the error is only
            // printed.
            System.out.println("Invalid assignment: id = " + id + ", value = " + obj);
            e.printStackTrace();
        }
    }
    
    /*************************************************************************************************
     * CreateAnimationInstances - create the animation object when its element id
     * is present in the client data
     *************************************************************************************************/
    public void CreateAnimationInstances(Hashtable inst, IGlobalContext  __globalContext)
    {
        Object obj = null;
        try
        {
            // Creates the animation only when its value key is present and none exists yet, so
            // repeated calls keep the existing object and its value.
            if(inst.containsKey(new Long(2216112L)) && null == animation)
                animation = new MeterAnimation(__globalContext);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /*************************************************************************************************
     * CreateMultipleUsageInstances - this element has no multiple usage objects
     *************************************************************************************************/
    public void CreateMultipleUsageInstances(Hashtable inst, IGlobalContext  __globalContext) {}
    
    public void SetErrorState(long state)
    {
        errorState = state;
    }
    
    public void SetErrorText(String text)
    {
        errorText = text;
    }
    
    // overlaps reset of base class
    @Override
    public boolean reset(boolean reboot, boolean uninitializeVisibleObjects,IGlobalContext  __globalContext)
    {
        // Re-initializes through __init, replacing settings and scaleRange and clearing animation;
        // both flags are ignored and false is always returned.
        this.__init(__globalContext);
        return(false);
    }
    
    @Override
    public boolean releaseClientData(boolean uninitializeContent,IGlobalContext  __globalContext)
    {
        
        
        // Leaves the client data as it is and reports false.
        return(false);
    }
    
    @Override
    public __IecString createEmptyString(IGlobalContext  __globalContext)
    {
        __IecString IutText = new __IecString();
        __IecString sValueText = new __IecString();
        
        // Starts from the base key text, a copy of label.text, then appends a dash and a quadrant
        // name chosen by settings.angleIndex; for example a label X with angleIndex 2 gives
        // X-BottomLeft.
        sValueText .__MOVE(super.createEmptyString(__globalContext));;
        sValueText .__MOVE(__IecString.__CONCAT(sValueText, "-"));
        // Values outside 0 to 3 add no quadrant name, leaving the key ending in a bare dash.
        if(this.settings.angleIndex==0)
        {
            sValueText .__MOVE(__IecString.__CONCAT(sValueText, "TopRight"));
        }
        else if(this.settings.angleIndex==1)
        {
            sValueText .__MOVE(__IecString.__CONCAT(sValueText, "TopLeft"));
        }
        else if(this.settings.angleIndex==2)
        {
            sValueText .__MOVE(__IecString.__CONCAT(sValueText, "BottomLeft"));
        }
        else if(this.settings.angleIndex==3)
        {
            sValueText .__MOVE(__IecString.__CONCAT(sValueText, "BottomRight"));
        }
        IutText .__MOVE(sValueText);;
        
        return(IutText);
    }
    
    @Override
    public short getStartAngle(IGlobalContext  __globalContext)
    {
        int hcounter = 0;
        int __retCode = 0;
        
        // Maps angleIndex 0, 1, 2 and 3 to 90, 180, 270 and 360 degrees. Paired with getEndAngle,
        // each quadrant spans 90 degrees; for example index 1 runs from 180 down to 90. Any other
        // index returns 0.
        if(this.settings.angleIndex==0)
            __retCode = 90;
        else if(this.settings.angleIndex==1)
            __retCode = 180;
        else if(this.settings.angleIndex==2)
            __retCode = 270;
        else if(this.settings.angleIndex==3)
            __retCode = 360;
        return((short)__retCode);
        
    }
    
    @Override
    public boolean isCircular(IGlobalContext  __globalContext)
    {
        int hcounter = 0;
        int __retCode = 0;
        // Always reports a circular shape.
        __retCode = 1;
        return(__retCode > 0);
    }
    
    @Override
    public short getEndAngle(IGlobalContext  __globalContext)
    {
        int hcounter = 0;
        int __retCode = 0;
        
        // For indices 0 to 3 the end angle is exactly 90 below the start angle, giving 0, 90, 180
        // and 270; any other index returns 0, so start and end coincide.
        if(this.settings.angleIndex==0)
            __retCode = 0;
        else if(this.settings.angleIndex==1)
            __retCode = 90;
        else if(this.settings.angleIndex==2)
            __retCode = 180;
        else if(this.settings.angleIndex==3)
            __retCode = 270;
        return((short)__retCode);
        
    }
    
    @Override
    public short getDefaultPercent(IGlobalContext  __globalContext)
    {
        int hcounter = 0;
        int __retCode = 0;
        
        // Returns the scale range's alarm level, narrowed to short.
        __retCode = this.scaleRange.alarmLevel;
        return((short)__retCode);
        
    }
    
    @Override
    public short getMaxPercent(IGlobalContext  __globalContext)
    {
        int hcounter = 0;
        int __retCode = 0;
        
        // Returns the scale range's maximum value.
        __retCode = this.scaleRange.maxValue;
        return((short)__retCode);
        
    }
    
    @Override
    public short getDefaultValuePercent(IGlobalContext  __globalContext)
    {
        int hcounter = 0;
        int __retCode = 0;
        
        // Returns the scale range's warning level.
        __retCode = this.scaleRange.warnLevel;
        return((short)__retCode);
        
    }
    
    @Override
    public short getPercentValue(IGlobalContext  __globalContext)
    {
        int hcounter = 0;
        int __retCode = 0;
        
        // Builds the style key in unusedText from the quadrant-specific name plus -ScaleMovement,
        // overwriting whatever that field held before.
        this.unusedText .__MOVE(createEmptyString(__globalContext));;
        this.unusedText .__MOVE(__IecString.__CONCAT(this.unusedText, "-ScaleMovement"));
        // The wrapper carries lastTime into the lookup and brings back the provider's result code.
        // That code is stored in lastTime for the not-found check below; 38 is the value passed as
        // the default.
        LongWrapper hLongW = new LongWrapper();
        hLongW.value = this.lastTime;
        hcounter = ((__GlobalContext)__globalContext).Visuelembase.StyleGlobals.styleProvider.GetDINT(this.unusedText.GetString(), 38, hLongW, __globalContext);
        this.lastTime = hLongW.value;
        // DINT_TO_INT converts the 32-bit lookup result to the IEC INT range before it is returned
        // as a short.
        __retCode = __ConversionFunctions.DINT_TO_INT(hcounter);
        // fall back to the common style entry when the specific one is not found
        if(((__GlobalContext)__globalContext).Dataserverinterfaces3.dataServer.resultNotFound == this.lastTime)
        {
            // Retries with the shared common key when the specific key was not found; the new
            // result code again replaces lastTime, and if both lookups miss, the returned value
            // comes from the second call.
            hLongW = new LongWrapper();
            hLongW.value = this.lastTime;
            hcounter = ((__GlobalContext)__globalContext).Visuelembase.StyleGlobals.styleProvider.GetDINT("Element-Meter-Meter90-Common-ScaleMovement", 38, hLongW, __globalContext);
            this.lastTime = hLongW.value;
            __retCode = __ConversionFunctions.DINT_TO_INT(hcounter);
        }
        return((short)__retCode);
        
    }
    
    @Override
    public boolean isSimulated(IGlobalContext  __globalContext)
    {
        int hcounter = 0;
        int __retCode = 0;
        
        // True whenever animation is not the noObject constant held in the global context.
        __retCode = this.animation != ((__GlobalContext)__globalContext).Visuelembase.Constants.noObject ? 1 : 0;
        return(__retCode > 0);
        
    }
    
    @Override
    public float getValueOffset(IGlobalContext  __globalContext)
    {
        float __retCode = 0.0f;
        
        // Reads the animated value directly, so animation must already exist when this is called.
        __retCode = this.animation.value;
        return(__retCode);
        
    }
    
    @Override
    public void clearCache(IGlobalContext  __globalContext)
    {
    }
    
    @Override
    public long getZeroLong(IGlobalContext  __globalContext)
    {
        long hLong = 0;
        int hcounter = 0;
        long __retCode = 0L;
        
        // Masking with ~0L, whose bits are all set, leaves zeroValue unchanged.
        __retCode = this.settings.zeroValue & ~0L & ~0L;
        return(__retCode);
        
    }
    
    @Override
    public short getMeterType(IGlobalContext  __globalContext)
    {
        int hcounter = 0;
        int __retCode = 0;
        
        __retCode = this.settings.meterType;
        return((short)__retCode);
        
    }
    
    @Override
    public boolean isHighlighted(IGlobalContext  __globalContext)
    {
        int hcounter = 0;
        int __retCode = 0;
        
        __retCode = this.settings.highlighted ? 1 : 0;
        return(__retCode > 0);
        
    }
    
    @Override
    public short getZeroOffset(IGlobalContext  __globalContext)
    {
        int hcounter = 0;
        int __retCode = 0;
        
        // The cast applies to the minimum before the integer division, so the result is truncated.
        // For example, a 200 by 120 placement gives 120 / 20 = 6, and a width or height below 20
        // gives 0.
        __retCode = (short)Math.min(placement.width, placement.height) / 20;
        return((short)__retCode);
        
    }
}
