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
import _3s.codesys.webvisu.__generated.visuelembase.ValueElement;
import _3s.codesys.webvisu.__generated.visuelembase.StateAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.FontAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.ActionHandler;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationA;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSetting;
import _3s.codesys.webvisu.__generated.visuelembase.ElementStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRect;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.GradientSettings;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuelembase.ColorAnimation;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * Most state comes in pairs: a configured field written by SetValuesGeneric, and a working field
 * that Update rebuilds from it on each cycle. The working field is what Paint, the checksum, and
 * the query methods read.
 */
public class VisuElement2 implements IVisualElementIEC, IVisualElementIECGenericAccess {

    /**
     * The element's area. Paint inflates a copy of it, Update hands its points to
     * barElement.transformPoints, GetUpdateRects passes it to rotateRect and transformRect, and
     * ContainsPoint tests against its transformed form.
     */
    public ElementRect rectArea; 
    /**
     * Working visibility and input-disabled state for the current cycle. Update rebuilds it from
     * flagsIn and the interaction animation, and Paint, HandleInput, and ElementInfo read it.
     */
    public ElementState flagsOut; 
    /**
     * Configured state that Update deep-copies into flagsOut at the start of each cycle, so
     * changes made by interactionElement do not carry over into it.
     */
    public ElementState flagsIn; 
    /**
     * Configured gradient colours, angle, centre, and options set through SetValuesGeneric. Update
     * deep-copies this into valueHolder.
     */
    public GradientSettings valueHolderB; 
    /**
     * Text and tooltip of the element. Update points them at labelText's arrays, then lets the
     * translator fill them. GetText, the checksum, and Paint read them.
     */
    public ElementText textData; 
    /**
     * Configured text style, starting as a deep copy of the global default. __MOVE shares this
     * reference between source and copy.
     */
    public TextStyle textStyle; 
    /**
     * Working text style, rebuilt from textStyle in each Update and possibly rewritten by
     * textAnimation. Paint and GetTextProperties read it.
     */
    public TextStyle textStyleB; 
    public ElementStyle style; 
    /**
     * textA and textB are passed, together with textData and textResource, to the translator's
     * GetLanguageText in Update.
     */
    public char[] textA; 
    public char[] textB; 
    /**
     * Configured label text and tooltip, copied by reference into textData in each Update.
     */
    public LabelText labelText; 
    /**
     * Configured normal and alarm frame and fill colours. Update feeds the normal pair into
     * timeValue and the alarm pair into linkElement.
     */
    public ElementAnimation timeParams; 
    /**
     * Working frame and fill colours used by Paint's arc calls and, in the alarm case, as the base
     * of the gradient fill.
     */
    public BoxStyle timeValue; 
    /**
     * When true, Paint takes its first branch and calls drawArc with 0 as the fourth argument,
     * ignoring hasOverride.
     */
    public boolean pendingFlag; 
    /**
     * pendingRotationA and pendingRotationB are the configured angles. Update copies them into
     * rotationA and rotationB before updateRotation converts them.
     */
    public short pendingRotationA; 
    public short pendingRotationB; 
    /**
     * Passed along with an angle to barElement.transformPoints in Update and to rotateRect in
     * GetUpdateRects.
     */
    public Point point; 
    /**
     * Configured switch that Update copies into hasOverride. When it is true and pendingFlag is
     * false, Paint draws with the gradient call.
     */
    public boolean pendingVisible; 
    public GradientSettings valueHolder; 
    public boolean hasOverride; 
    /**
     * Working angles. After updateRotation, rotationA holds the mirrored start angle and rotationB
     * the span that Paint passes to the renderer.
     */
    public short rotationA; 
    public short rotationB; 
    /**
     * Copied from linkElement.alarm in Update. In the gradient branch of Paint it picks the
     * timeValue-based colours over valueHolder's.
     */
    public boolean useTimeA; 
    /**
     * Element bounds and angle from configuration, used by testElementHit and fillElementInfo. Its
     * angle is added to barElement's angle during transformPoints and drives rotateRect.
     */
    public ElementBounds sizeParams; 
    /**
     * Working line width, fill style, and line style. Update copies them from style, and
     * rectAnimation may rewrite them. Paint and GetUpdateRects inflate rectangles by lineWidth.
     */
    public ElementStyle positionProps; 
    public float angle; 
    /**
     * Optional value sources. When present, updateRotation adds their values to rotationA and
     * rotationB respectively.
     */
    public ValueElement _rotationAnimA; 
    public ValueElement _rotationAnimB; 
    /**
     * Set by SetStaticState. When true, Update skips animations and translation, GetUpdateRects
     * does nothing, and needsPaint receives it.
     */
    public boolean isStatic; 
    /**
     * Host visualisation given to Initialize. Update calls its translator and namespace for
     * language text.
     */
    public IVisualisationIEC visualisation; 
    /**
     * Optional font animation. When present, Update hands it textStyleB and copies back the style
     * it leaves.
     */
    public FontAnimation textAnimation; 
    /**
     * Optional line style animation. When present, Update hands it positionProps and copies back
     * the result.
     */
    public LineStyleAnimation rectAnimation; 
    /**
     * Optional colour animation. Update gives it the alarm colours and timeValue, copies back its
     * result, and mirrors its alarm flag into useTimeA.
     */
    public ColorAnimation linkElement; 
    /**
     * Passed to formatText and formatTooltip when building display text. SetValuesGeneric writes
     * its variable names and flags.
     */
    public ActionHandler stringElement; 
    /**
     * Text list and ids handed to the translator together with textData. It is also part of the
     * text checksum and of the static test.
     */
    public ColorSetting textResource; 
    /**
     * Optional animation that rewrites flagsOut in Update before the visibility test.
     */
    public StateAnimation interactionElement; 
    /**
     * Optional transform whose offset, scale, and angle keys are set through SetValuesGeneric.
     * Update uses it to transform rectArea's points.
     */
    public AnimationA barElement; 
    /**
     * Receives events in HandleInput and focus queries in ElementInfo. It is set directly from a
     * table value rather than allocated here.
     */
    public InputHandler inputHandler; 
    public IVisualElementIEC elementRef; 
    /**
     * Per-client drawing and update state. Paint, GetUpdateRects, ContainsPoint, HandleInput, and
     * ElementInfo dereference it without a null test.
     */
    public ClientData clientData; 
    /**
     * Index assigned through ElementInfo. It stays -1 until then, which disables the input handler
     * paths.
     */
    public int elementIndex; 


    /**
     * Delegates to initWith, which runs __init. Both boolean flags are ignored there.
     */
    public VisuElement2(IGlobalContext context) {
        initWith(false, false, context);
    }

    /**
     * Gives each struct-valued field a fresh instance and leaves the optional animation and
     * handler fields null. The exception is textResource, which starts as a copy of the default
     * text list. CreateAnimationInstances relies on those nulls when deciding what to allocate.
     */
    public void __init(IGlobalContext context) {
        this.rectArea = new ElementRect(context);
        this.flagsOut = new ElementState(context);
        this.flagsIn = new ElementState(context);
        this.valueHolderB = new GradientSettings(context);
        this.textData = new ElementText(context);
        // A deep copy rather than the shared default, so writes made later through
        // SetValuesGeneric do not alter the global default style.
        this.textStyle = (TextStyle) ((__GlobalContext)context).Visuelembase.Settings.defaultTextStyle.__getDeepCopy(context);
        this.textStyleB = new TextStyle(context);
        this.style = new ElementStyle(context);
        this.labelText = new LabelText(context);
        this.timeParams = new ElementAnimation(context);
        this.timeValue = new BoxStyle(context);
        this.pendingFlag = false;
        this.pendingRotationA = 0;
        // pendingRotationB starts at 1 while pendingRotationA starts at 0. Traced through
        // updateRotation with no animations, p=0 and t=1 give rotationA=0 and
        // rotationB=360-(1-0)=359.
        this.pendingRotationB = 1;
        this.point = new Point(context);
        this.pendingVisible = false;
        this.valueHolder = new GradientSettings(context);
        this.hasOverride = false;
        this.rotationA = 0;
        this.rotationB = 0;
        this.useTimeA = false;
        this.sizeParams = new ElementBounds(context);
        this.positionProps = new ElementStyle(context);
        this.angle = (float)3.141592653589793;
        this._rotationAnimA = null;
        this._rotationAnimB = null;
        this.isStatic = false;
        this.visualisation = null;
        this.textAnimation = (FontAnimation) null;
        this.rectAnimation = (LineStyleAnimation) null;
        this.linkElement = (ColorAnimation) null;
        this.stringElement = null;
        // Deep copy of the default text list, so keys written into it by SetValuesGeneric stay
        // local to this element.
        this.textResource = (ColorSetting) ((__GlobalContext)context).Visuelembase.Settings.defaultTextList.__getDeepCopy(context);
        this.interactionElement = (StateAnimation) null;
        this.barElement = (AnimationA) null;
        this.inputHandler = (InputHandler) null;
        this.elementRef = this;
        this.clientData = (ClientData) null;
        // -1 marks the element as not yet indexed. HandleInput and ElementInfo skip the input
        // handler while the index is negative.
        this.elementIndex = -1;
    }

    /**
     * SUPPORT FUNCTIONS 
     */

    public Object __getDeepCopy(IGlobalContext context) {
        // Builds a fresh element, whose constructor runs __init, and then overwrites every field
        // from this one through __MOVE.
        VisuElement2 copy = new VisuElement2(context);
        copy.__MOVE(this, context);
        return copy;
    }

    /**
     * Deep-copies the value structs but copies everything else by reference. textStyle, textA,
     * textB, textResource, the animation objects, inputHandler, visualisation, and clientData end
     * up shared between source and target, so a change made through one is seen by the other.
     */
    public void __MOVE(Object __source, IGlobalContext context) {
        VisuElement2 source = (VisuElement2)__source;
        this.rectArea = (ElementRect) source.rectArea.__getDeepCopy(context);
        this.flagsOut = (ElementState) source.flagsOut.__getDeepCopy(context);
        this.flagsIn = (ElementState) source.flagsIn.__getDeepCopy(context);
        this.valueHolderB = (GradientSettings) source.valueHolderB.__getDeepCopy(context);
        this.textData = (ElementText) source.textData.__getDeepCopy(context);
        // Shared reference, unlike textStyleB on the next line. CreateMultipleUsageInstances can
        // later give this element its own instance.
        this.textStyle = source.textStyle;
        this.textStyleB = (TextStyle) source.textStyleB.__getDeepCopy(context);
        this.style = (ElementStyle) source.style.__getDeepCopy(context);
        this.textA = source.textA;
        this.textB = source.textB;
        this.labelText = (LabelText) source.labelText.__getDeepCopy(context);
        this.timeParams = (ElementAnimation) source.timeParams.__getDeepCopy(context);
        this.timeValue = (BoxStyle) source.timeValue.__getDeepCopy(context);
        this.pendingFlag = source.pendingFlag;
        this.pendingRotationA = source.pendingRotationA;
        this.pendingRotationB = source.pendingRotationB;
        this.point = (Point) source.point.__getDeepCopy(context);
        this.pendingVisible = source.pendingVisible;
        this.valueHolder = (GradientSettings) source.valueHolder.__getDeepCopy(context);
        this.hasOverride = source.hasOverride;
        this.rotationA = source.rotationA;
        this.rotationB = source.rotationB;
        this.useTimeA = source.useTimeA;
        this.sizeParams = (ElementBounds) source.sizeParams.__getDeepCopy(context);
        this.positionProps = (ElementStyle) source.positionProps.__getDeepCopy(context);
        this.angle = source.angle;
        this._rotationAnimA = source._rotationAnimA;
        this._rotationAnimB = source._rotationAnimB;
        this.isStatic = source.isStatic;
        this.visualisation = source.visualisation;
        this.textAnimation = source.textAnimation;
        this.rectAnimation = source.rectAnimation;
        this.linkElement = source.linkElement;
        this.stringElement = source.stringElement;
        this.textResource = source.textResource;
        this.interactionElement = source.interactionElement;
        this.barElement = source.barElement;
        this.inputHandler = source.inputHandler;
        this.elementRef = source.elementRef;
        this.clientData = source.clientData;
        this.elementIndex = source.elementIndex;
    }

    /**
     * AKTIONEN / Metoden 
     */

    public void SetValuesGeneric(Hashtable values) {

        // id and value live outside the try so that the catch block can report which key and value
        // failed.
        Long id = null;
        Object value = null;

        // Keys are tested one after another in a fixed order inside a single try. The first
        // failing conversion, cast, or null dereference ends the method, and every later key in
        // the table stays unapplied.
        try {
            id = new Long(1649127785L);
            // Each block reads one numeric key and converts the value to the field's type through
            // __Convert. Keys absent from the table leave their field unchanged.
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.sizeParams.x = (short)__Convert.toShort(value);
            }
            id = new Long(357335551L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.sizeParams.y = (short)__Convert.toShort(value);
            }
            id = new Long(2422045748L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.sizeParams.width = (short)__Convert.toShort(value);
            }
            id = new Long(2134141914L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.sizeParams.height = (short)__Convert.toShort(value);
            }
            id = new Long(3719097617L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.sizeParams.angle = (short)__Convert.toShort(value);
            }
            id = new Long(1892739093L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.pendingRotationA = (short)__Convert.toShort(value);
            }
            id = new Long(3606942214L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.pendingRotationB = (short)__Convert.toShort(value);
            }
            id = new Long(426801730L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                // _rotationAnimA is null after __init, so CreateAnimationInstances must already
                // have run with the same table. Otherwise this line throws, and through the catch,
                // all remaining keys are skipped. The same holds for the barElement,
                // stringElement, textAnimation, linkElement, rectAnimation, and interactionElement
                // keys below.
                this._rotationAnimA.variableName = (String)value;
                this._rotationAnimA.owner = this;
            }
            id = new Long(2124672552L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this._rotationAnimB.variableName = (String)value;
                this._rotationAnimB.owner = this;
            }
            id = new Long(555222051L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.pendingFlag = __Convert.toBoolean(value);
            }
            id = new Long(550940142L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.point.x = (short)__Convert.toShort(value);
            }
            id = new Long(1473355128L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.point.y = (short)__Convert.toShort(value);
            }
            id = new Long(494569607L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.timeParams.normalColors.frameColor = (long)__Convert.toLong(value);
            }
            id = new Long(2812299069L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.timeParams.normalColors.fillColor = (long)__Convert.toLong(value);
            }
            id = new Long(135947015L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.timeParams.alarmColors.frameColor = (long)__Convert.toLong(value);
            }
            id = new Long(493260384L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.timeParams.alarmColors.fillColor = (long)__Convert.toLong(value);
            }
            id = new Long(1375557818L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.pendingVisible = __Convert.toBoolean(value);
            }
            id = new Long(1353889518L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.valueHolderB.firstColor = (long)__Convert.toLong(value);
            }
            id = new Long(3384534868L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.valueHolderB.secondColor = (long)__Convert.toLong(value);
            }
            id = new Long(3594283532L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.valueHolderB.angle = (short)__Convert.toShort(value);
            }
            id = new Long(1050875856L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.valueHolderB.centerX = (short)__Convert.toShort(value);
            }
            id = new Long(1235494726L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.valueHolderB.centerY = (short)__Convert.toShort(value);
            }
            id = new Long(3583066966L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.valueHolderB.gradientType = (short)__Convert.toShort(value);
            }
            id = new Long(1486727708L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.valueHolderB.useThirdColor = (short)__Convert.toShort(value);
            }
            id = new Long(4079216929L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.valueHolderB.intensity = (short)__Convert.toShort(value);
            }
            id = new Long(3940554153L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.valueHolderB.thirdColor = (long)__Convert.toLong(value);
            }
            id = new Long(2678395525L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.style.lineWidth = (short)__Convert.toShort(value);
            }
            id = new Long(1782330054L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.style.fillStyle = (short)__Convert.toShort(value);
            }
            id = new Long(2827249010L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.style.lineStyle = (short)__Convert.toShort(value);
            }
            id = new Long(823443203L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                // String values become IEC character arrays. A value that is not a String throws
                // ClassCastException and ends the method through the catch.
                this.textA = (char[])__IecString.__toCharArray((String)value);
            }
            id = new Long(3438453433L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textB = (char[])__IecString.__toCharArray((String)value);
            }
            id = new Long(390574330L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.labelText.text = (char[])__IecString.__toCharArray((String)value);
            }
            id = new Long(571893170L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.labelText.tooltip = (char[])__IecString.__toCharArray((String)value);
            }
            id = new Long(2340015797L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textStyle.horizontalAlign = (short)__Convert.toShort(value);
            }
            id = new Long(2565699834L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textStyle.verticalAlign = (short)__Convert.toShort(value);
            }
            id = new Long(1603690730L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                // Font names are wrapped in a new __IecString. A null entry is passed to that
                // constructor as null.
                this.textStyle.font.name = new __IecString((value == null ? null : (String)value));
            }
            id = new Long(4253639993L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textStyle.font.size = (short)__Convert.toShort(value);
            }
            id = new Long(2729990903L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textStyle.font.flags = (long)__Convert.toLong(value);
            }
            id = new Long(1213979116L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textStyle.font.charSet = (long)__Convert.toLong(value);
            }
            id = new Long(3488306084L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textStyle.font.color = (long)__Convert.toLong(value);
            }
            id = new Long(3560616238L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.barElement.transform.offset.x = (short)__Convert.toShort(value);
            }
            id = new Long(2738717112L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.barElement.transform.offset.y = (short)__Convert.toShort(value);
            }
            id = new Long(2277200375L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.barElement.transform.scaleX = (short)__Convert.toShort(value);
            }
            id = new Long(1097714728L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.barElement.transform.scaleY = (short)__Convert.toShort(value);
            }
            id = new Long(2858320360L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.barElement.transform.angle = (short)__Convert.toShort(value);
            }
            id = new Long(2477733581L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                // Setting either variable name of stringElement also points its owner at this
                // element and clears resolved, as the tooltip key below does too.
                this.stringElement.textVariable = (String)value;
                this.stringElement.owner = this;
                this.stringElement.resolved = (false);
            }
            id = new Long(4168582468L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.stringElement.tooltipVariable = (String)value;
                this.stringElement.owner = this;
                this.stringElement.resolved = (false);
            }
            id = new Long(2589246937L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.stringElement.flags = __Convert.toInt(value);
            }
            id = new Long(2114174855L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textResource.textList = new __IecString((value == null ? null : (String)value));
            }
            id = new Long(3774423699L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textResource.textId = new __IecString((value == null ? null : (String)value));
            }
            id = new Long(1759708742L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textResource.tooltipId = new __IecString((value == null ? null : (String)value));
            }
            id = new Long(1965383614L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textResource.flags = __Convert.toInt(value);
            }
            id = new Long(3913753950L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textAnimation.font.name = new __IecString((value == null ? null : (String)value));
            }
            id = new Long(2073431371L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textAnimation.font.size = (short)__Convert.toShort(value);
            }
            id = new Long(1845689383L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textAnimation.font.flags = (long)__Convert.toLong(value);
            }
            id = new Long(4141274772L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textAnimation.font.charSet = (long)__Convert.toLong(value);
            }
            id = new Long(55702900L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textAnimation.font.color = (long)__Convert.toLong(value);
            }
            id = new Long(518523764L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.textAnimation.flags = __Convert.toInt(value);
            }
            id = new Long(1999528970L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.linkElement.alarm = __Convert.toBoolean(value);
            }
            id = new Long(3450524324L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.linkElement.colors.normalColors.frameColor = (long)__Convert.toLong(value);
            }
            id = new Long(401380312L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.linkElement.colors.normalColors.fillColor = (long)__Convert.toLong(value);
            }
            id = new Long(3092690914L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.linkElement.colors.alarmColors.frameColor = (long)__Convert.toLong(value);
            }
            id = new Long(2167032090L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.linkElement.colors.alarmColors.fillColor = (long)__Convert.toLong(value);
            }
            id = new Long(2801311658L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.linkElement.flags = __Convert.toInt(value);
            }
            id = new Long(1271844420L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.rectAnimation.configStyle.lineWidth = (short)__Convert.toShort(value);
            }
            id = new Long(2257300284L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.rectAnimation.configStyle.fillStyle = (long)__Convert.toLong(value);
            }
            id = new Long(4110469609L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.rectAnimation.configStyle.lineStyle = (long)__Convert.toLong(value);
            }
            id = new Long(3812933378L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.rectAnimation.id = __Convert.toInt(value);
            }
            id = new Long(2880254039L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.interactionElement.defaultState.invisible = __Convert.toBoolean(value);
            }
            id = new Long(2496894244L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.interactionElement.defaultState.inputDisabled = __Convert.toBoolean(value);
            }
            id = new Long(1992176533L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.interactionElement.flags = __Convert.toInt(value);
            }
            id = new Long(2831247615L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                // This key and the next both assign inputHandler, so when both are present the
                // later one wins. The value is cast, not converted, so it must already be an
                // InputHandler.
                this.inputHandler = (InputHandler)value;
            }
            id = new Long(9223372036854775793L);
            if( values.containsKey(id) ) {
                value = values.get(id);
                this.inputHandler = (InputHandler)value;
            }
        } catch( Exception ex ) {
            // Reports the key being processed when the failure happened, plus its value, then
            // prints the stack trace. The caller is not told of the failure.
            System.out.println("Invalid assignment: id = " +id+ ", value = " +value);
            ex.printStackTrace();
        }
    }

    /**
     * Allocates each optional animation object whose keys appear in the table. Every test also
     * requires the field to be null, so an existing instance and any values already in it are
     * kept. Exceptions are printed, not thrown.
     */
    public void CreateAnimationInstances(Hashtable values, IGlobalContext context) {

        Object value = null;

        try {
            // Several keys map to the same object. For example, any of the five barElement keys
            // below creates barElement, and the remaining ones then find it non-null and do
            // nothing.
            if( values.containsKey(new Long(426801730L)) && null == this._rotationAnimA ) {
                this._rotationAnimA = new ValueElement(context);
            }
            if( values.containsKey(new Long(2567831717L)) && null == this._rotationAnimA ) {
                this._rotationAnimA = new ValueElement(context);
            }
            if( values.containsKey(new Long(2124672552L)) && null == this._rotationAnimB ) {
                this._rotationAnimB = new ValueElement(context);
            }
            if( values.containsKey(new Long(3722276787L)) && null == this._rotationAnimB ) {
                this._rotationAnimB = new ValueElement(context);
            }
            if( values.containsKey(new Long(3560616238L)) && null == this.barElement ) {
                this.barElement = new AnimationA(context);
            }
            if( values.containsKey(new Long(2738717112L)) && null == this.barElement ) {
                this.barElement = new AnimationA(context);
            }
            if( values.containsKey(new Long(2277200375L)) && null == this.barElement ) {
                this.barElement = new AnimationA(context);
            }
            if( values.containsKey(new Long(1097714728L)) && null == this.barElement ) {
                this.barElement = new AnimationA(context);
            }
            if( values.containsKey(new Long(2858320360L)) && null == this.barElement ) {
                this.barElement = new AnimationA(context);
            }
            if( values.containsKey(new Long(2477733581L)) && null == this.stringElement ) {
                this.stringElement = new ActionHandler(context);
            }
            if( values.containsKey(new Long(4168582468L)) && null == this.stringElement ) {
                this.stringElement = new ActionHandler(context);
            }
            if( values.containsKey(new Long(2029024410L)) && null == this.stringElement ) {
                this.stringElement = new ActionHandler(context);
            }
            if( values.containsKey(new Long(1154294896L)) && null == this.stringElement ) {
                this.stringElement = new ActionHandler(context);
            }
            if( values.containsKey(new Long(2589246937L)) && null == this.stringElement ) {
                this.stringElement = new ActionHandler(context);
            }
            if( values.containsKey(new Long(2114174855L)) && null == this.textResource ) {
                this.textResource = new ColorSetting(context);
            }
            if( values.containsKey(new Long(3774423699L)) && null == this.textResource ) {
                this.textResource = new ColorSetting(context);
            }
            if( values.containsKey(new Long(1759708742L)) && null == this.textResource ) {
                this.textResource = new ColorSetting(context);
            }
            if( values.containsKey(new Long(1965383614L)) && null == this.textResource ) {
                this.textResource = new ColorSetting(context);
            }
            if( values.containsKey(new Long(3913753950L)) && null == this.textAnimation ) {
                this.textAnimation = new FontAnimation(context);
            }
            if( values.containsKey(new Long(2073431371L)) && null == this.textAnimation ) {
                this.textAnimation = new FontAnimation(context);
            }
            if( values.containsKey(new Long(1845689383L)) && null == this.textAnimation ) {
                this.textAnimation = new FontAnimation(context);
            }
            if( values.containsKey(new Long(4141274772L)) && null == this.textAnimation ) {
                this.textAnimation = new FontAnimation(context);
            }
            if( values.containsKey(new Long(55702900L)) && null == this.textAnimation ) {
                this.textAnimation = new FontAnimation(context);
            }
            if( values.containsKey(new Long(518523764L)) && null == this.textAnimation ) {
                this.textAnimation = new FontAnimation(context);
            }
            if( values.containsKey(new Long(1999528970L)) && null == this.linkElement ) {
                this.linkElement = new ColorAnimation(context);
            }
            if( values.containsKey(new Long(3450524324L)) && null == this.linkElement ) {
                this.linkElement = new ColorAnimation(context);
            }
            if( values.containsKey(new Long(401380312L)) && null == this.linkElement ) {
                this.linkElement = new ColorAnimation(context);
            }
            if( values.containsKey(new Long(3092690914L)) && null == this.linkElement ) {
                this.linkElement = new ColorAnimation(context);
            }
            if( values.containsKey(new Long(2167032090L)) && null == this.linkElement ) {
                this.linkElement = new ColorAnimation(context);
            }
            if( values.containsKey(new Long(2801311658L)) && null == this.linkElement ) {
                this.linkElement = new ColorAnimation(context);
            }
            if( values.containsKey(new Long(1271844420L)) && null == this.rectAnimation ) {
                this.rectAnimation = new LineStyleAnimation(context);
            }
            if( values.containsKey(new Long(2257300284L)) && null == this.rectAnimation ) {
                this.rectAnimation = new LineStyleAnimation(context);
            }
            if( values.containsKey(new Long(4110469609L)) && null == this.rectAnimation ) {
                this.rectAnimation = new LineStyleAnimation(context);
            }
            if( values.containsKey(new Long(3812933378L)) && null == this.rectAnimation ) {
                this.rectAnimation = new LineStyleAnimation(context);
            }
            if( values.containsKey(new Long(2880254039L)) && null == this.interactionElement ) {
                this.interactionElement = new StateAnimation(context);
            }
            if( values.containsKey(new Long(2496894244L)) && null == this.interactionElement ) {
                this.interactionElement = new StateAnimation(context);
            }
            if( values.containsKey(new Long(1992176533L)) && null == this.interactionElement ) {
                this.interactionElement = new StateAnimation(context);
            }
        } catch( Exception ex ) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike CreateAnimationInstances, there is no null test here. Any text-style key replaces
     * textStyle with a new TextStyle, and any text-resource key replaces textResource with a new
     * ColorSetting. The new instance belongs to this element alone, whereas after __MOVE these two
     * are shared with the source. Values already written into the old instance are dropped, so
     * this call belongs before SetValuesGeneric.
     */
    public void CreateMultipleUsageInstances(Hashtable values, IGlobalContext context) {

        Object value = null;

        try {
            // The seven text-style keys each repeat the replacement. When several are present,
            // each allocation replaces the previous one, leaving a single fresh TextStyle instead
            // of the default copy from __init.
            if( values.containsKey(new Long(2340015797L)) ) {
                this.textStyle = new TextStyle(context);
            }
            if( values.containsKey(new Long(2565699834L)) ) {
                this.textStyle = new TextStyle(context);
            }
            if( values.containsKey(new Long(1603690730L)) ) {
                this.textStyle = new TextStyle(context);
            }
            if( values.containsKey(new Long(4253639993L)) ) {
                this.textStyle = new TextStyle(context);
            }
            if( values.containsKey(new Long(2729990903L)) ) {
                this.textStyle = new TextStyle(context);
            }
            if( values.containsKey(new Long(1213979116L)) ) {
                this.textStyle = new TextStyle(context);
            }
            if( values.containsKey(new Long(3488306084L)) ) {
                this.textStyle = new TextStyle(context);
            }
            // Same pattern for the four text-resource keys. The fresh ColorSetting takes the place
            // of the default text list copy.
            if( values.containsKey(new Long(2114174855L)) ) {
                this.textResource = new ColorSetting(context);
            }
            if( values.containsKey(new Long(3774423699L)) ) {
                this.textResource = new ColorSetting(context);
            }
            if( values.containsKey(new Long(1759708742L)) ) {
                this.textResource = new ColorSetting(context);
            }
            if( values.containsKey(new Long(1965383614L)) ) {
                this.textResource = new ColorSetting(context);
            }
        } catch( Exception ex ) {
            ex.printStackTrace();
        }
    }

    /**
     * The stored code drives Paint's error overlay, GetTooltip's error text, and the last term of
     * computeChecksum.
     */
    public void SetErrorState(long newerrorCode) {
        this.errorCode = newerrorCode;
    }

    public void SetErrorText(String newerrorText) {
        this.errorText = newerrorText;
    }

    /**
     * Shown by paintError when Paint draws the error overlay. It stays at this default until
     * SetErrorText is called.
     */
    protected String errorText = "???";
    protected long errorCode = 0L;

    /**
     * Ignores both flags, runs __init, and returns false.
     */
    public boolean initWith(boolean firstFlag, boolean secondFlag, IGlobalContext context) {
        __init(context);
        return false;
    }

    /**
     * Starts from 0 and folds in, through VisuFctAddChecksum and in a fixed order, the checksum of
     * each optional animation object present, then a checksum of textResource with textData, then
     * errorCode. GetUpdateRects compares the result with the value stored for the region. A change
     * that alters none of these inputs, such as a new rectArea alone, therefore causes no
     * invalidation.
     */
    public long computeChecksum( IGlobalContext context) {
        __GlobalContext globalContext = (__GlobalContext) context;
        long Check = 0L;
        long mili = 0L;
        if( (this.barElement != globalContext.Visuelembase.Pointers.nullPointer) ) {
            // barElement contributes through its checksum method, while the other animation
            // objects use computeChecksum.
            mili = ((long)((long)this.barElement.checksum( context)&0xFFFFFFFF));
            Check = globalContext.Visuelembase.VisuFctAddChecksum( ((long)Check), ((long)mili),  context);
        }
        if( (this.linkElement != globalContext.Visuelembase.Pointers.nullPointer) ) {
            Check = globalContext.Visuelembase.VisuFctAddChecksum( ((long)Check), ((long)((long)this.linkElement.computeChecksum( context))),  context);
        }
        if( (this.rectAnimation != globalContext.Visuelembase.Pointers.nullPointer) ) {
            Check = globalContext.Visuelembase.VisuFctAddChecksum( ((long)Check), ((long)((long)this.rectAnimation.computeChecksum( context))),  context);
        }
        if( (this.interactionElement != globalContext.Visuelembase.Pointers.nullPointer) ) {
            Check = globalContext.Visuelembase.VisuFctAddChecksum( ((long)Check), ((long)((long)this.interactionElement.computeChecksum( context))),  context);
        }
        if( (this.textAnimation != globalContext.Visuelembase.Pointers.nullPointer) ) {
            Check = globalContext.Visuelembase.VisuFctAddChecksum( ((long)Check), ((long)((long)this.textAnimation.computeChecksum( context))),  context);
        }
        if( (this.stringElement != globalContext.Visuelembase.Pointers.nullPointer) ) {
            Check = globalContext.Visuelembase.VisuFctAddChecksum( ((long)Check), ((long)((long)this.stringElement.computeChecksum( context))),  context);
        }
        if( (this._rotationAnimB != globalContext.Visuelembase.Pointers.nullPointer) ) {
            Check = globalContext.Visuelembase.VisuFctAddChecksum( ((long)Check), ((long)((long)this._rotationAnimB.computeChecksum( context))),  context);
        }
        if( (this._rotationAnimA != globalContext.Visuelembase.Pointers.nullPointer) ) {
            Check = globalContext.Visuelembase.VisuFctAddChecksum( ((long)Check), ((long)((long)this._rotationAnimA.computeChecksum( context))),  context);
        }
        // Covers the text source and the displayed text, so a language or text change alters the
        // checksum even for an element with no animations.
        mili = ((long)((long)globalContext.Visuelembase.textChecksum( this.textResource,  this.textData, context)&0xFFFFFFFF));
        Check = globalContext.Visuelembase.VisuFctAddChecksum( ((long)Check), ((long)mili),  context);
        // Added last, so setting or clearing an error code triggers a repaint of the region.
        Check = globalContext.Visuelembase.VisuFctAddChecksum( ((long)Check), ((long)this.errorCode),  context);
        return Check;
    }

    /**
     * Forwards the event to inputHandler with clientData, this element, and its index. Without
     * calling it, it returns false when the element is invisible this cycle, has no handler, or
     * has not yet been given an index by ElementInfo.
     */
    @Override
    public boolean HandleInput(IVisuStructEvent event, IGlobalContext context) {
        __GlobalContext globalContext = (__GlobalContext) context;
        boolean retVal = false;
        InputHandler hi = VisuElement2.this.inputHandler;
        if( !this.flagsOut.invisible && (this.inputHandler != globalContext.Visuelembase.Pointers.nullPointer) && 0 <= this.elementIndex ) {
            retVal = hi.handleEvent( (((VisuEvent) event)), this.clientData,  this, this.elementIndex,  context);
        }
        return retVal;
    }

    /**
     * Draws only when flagsOut is visible and needsPaint agrees for the given time and isStatic.
     * The error overlay further down runs regardless of visibility. Returns false in every path.
     */
    @Override
    public boolean Paint(long time, IGlobalContext context) {
        __GlobalContext globalContext = (__GlobalContext) context;
        boolean retVal = false;
        long t = 0L;
        ElementRect p = new ElementRect( context);
        DrawContext c = (DrawContext)(null);
        BoxStyle age = new BoxStyle( context);
        long pt = 0L;
        Point pt1 = new Point( context);
        if( !this.flagsOut.invisible && globalContext.Visuelembase.needsPaint( time, this.isStatic,  context) ) {
            c = this.clientData.drawContext;
            // Works on a copy, so inflating by the line width leaves rectArea itself unchanged for
            // hit tests and later cycles.
            p = ((ElementRect)this.rectArea.__getDeepCopy( context));
            globalContext.Visuelembase.inflateRect( p, this.positionProps.lineWidth,  context);
            // When prepareDraw returns false for the inflated rectangle, neither the arc nor the
            // text is drawn.
            if( this.clientData.view.renderer.prepareDraw( p, this.clientData,  context) ) {
                // Branch choice: pendingFlag true gives drawArc with 0; pendingFlag false with
                // hasOverride false gives drawArc with 1; hasOverride true gives the gradient
                // call.
                if( this.pendingFlag ) {
                    this.clientData.view.renderer.drawArc( p, this.rotationA, this.rotationB, (short)0, this.positionProps, this.timeValue, this.clientData, c,  context);
                } else {
                    if( !this.hasOverride ) {
                        this.clientData.view.renderer.drawArc( p, this.rotationA, this.rotationB, (short)1, this.positionProps, this.timeValue, this.clientData, c,  context);
                    } else {
                        // useTimeA mirrors linkElement.alarm from Update. When set, the first
                        // colour is timeValue's fill and the second is that fill passed through
                        // adjustColor with 220. Otherwise both colours come from valueHolder.
                        if( this.useTimeA ) {
                            age = ((BoxStyle)this.timeValue.__getDeepCopy( context));
                            t = ((long)((long)globalContext.Visuelembase.adjustColor( age.fillColor, (short)220,  context)&0xFFFFFFFF));
                        } else {
                            // In this branch only fillColor is set on the freshly made BoxStyle.
                            // Its other members keep whatever the BoxStyle constructor gave them.
                            age.fillColor = ((long)((long)this.valueHolder.firstColor&0xFFFFFFFF));
                            t = ((long)((long)this.valueHolder.secondColor&0xFFFFFFFF));
                        }
                        // The gradient centre comes from the working valueHolder copied in Update,
                        // not from the configured valueHolderB.
                        pt1.x = (short)this.valueHolder.centerX;
                        pt1.y = (short)this.valueHolder.centerY;
                        this.clientData.view.renderer.drawArcWithGradient( p, this.rotationA, this.rotationB, (short)1, this.positionProps, age, ((long)t), ((short)this.valueHolder.angle), pt1, ((short)this.valueHolder.gradientType), ((short)this.valueHolder.useThirdColor), ((short)this.valueHolder.intensity), ((long)this.valueHolder.thirdColor), true, true, false, this.clientData, this.clientData.drawContext,  context);
                    }
                }
                // Text is drawn only when textData holds at least one character. It uses
                // textStyleB's font and the global text draw flags.
                if( 0 < globalContext.Visuelembase.textLength( this.textData.text,  context) ) {
                    ElementText txt = this.textData;
                    char [] displayText = globalContext.Visuelembase.formatText( this.stringElement, txt,  context);
                    // Horizontal and vertical alignment are combined with a bitwise OR into one
                    // flags argument, matching GetTextProperties.
                    this.clientData.view.renderer.drawText( p, this.textStyleB.font, displayText, globalContext.Visuelembase.Settings.textDrawFlags, this.textStyleB.horizontalAlign | this.textStyleB.verticalAlign, true, this.clientData, c,  context);
                }
            }
        }
        // The overlay needs a non-zero errorCode with bit 31 clear. For example, 0x00000005 paints
        // it and 0x80000005 does not, while GetTooltip still swaps in error text for both.
        if( 0L != this.errorCode && 0L == ((this.errorCode)&0x80000000) ) {
            globalContext.Visuelembase.paintError( this.clientData, this.rectArea, this.errorText,  context);
        }
        return retVal;
    }

    /**
     * Rebuilds the working state from the configured fields on each cycle. The order matters
     * because the animations below read and rewrite the working values just produced. Returns
     * false.
     */
    @Override
    public boolean Update( IGlobalContext context) {
        __GlobalContext globalContext = (__GlobalContext) context;
        boolean done = false;
        Object value = null;
        Point sp = new Point( context);
        Point ep = new Point( context);
        // Starting from flagsIn means state written by interactionElement in the previous cycle
        // does not carry over.
        this.flagsOut = ((ElementState)this.flagsIn.__getDeepCopy( context));
        // A fresh copy each cycle, so textAnimation's changes never accumulate in textStyle.
        this.textStyleB = ((TextStyle)this.textStyle.__getDeepCopy( context));
        // After these two lines, textData and labelText refer to the same text and tooltip arrays.
        this.textData.text = (char[])this.labelText.text;
        this.textData.tooltip = (char[])this.labelText.tooltip;
        this.positionProps.lineWidth = this.style.lineWidth;
        this.positionProps.fillStyle = this.style.fillStyle;
        this.positionProps.lineStyle = this.style.lineStyle;
        // Normal colours go into timeValue first. linkElement may replace them further down when
        // it runs.
        this.timeValue.fillColor = ((long)((long)this.timeParams.normalColors.fillColor&0xFFFFFFFF));
        this.timeValue.frameColor = ((long)((long)this.timeParams.normalColors.frameColor&0xFFFFFFFF));
        this.valueHolder = ((GradientSettings)this.valueHolderB.__getDeepCopy( context));
        // hasOverride selects the gradient branch in Paint unless pendingFlag is set.
        this.hasOverride = this.pendingVisible;
        this.rotationA = (short)this.pendingRotationA;
        this.rotationB = (short)this.pendingRotationB;
        // Must follow the two copies above. updateRotation adds animation values to the freshly
        // copied angles and converts them into start and span, so running it twice in one cycle
        // would convert values that are already converted.
        this.updateRotation( context);
        // Runs for static elements too, before the isStatic test. Its return value is not used.
        globalContext.Visuelembase.testElementHit( this.sizeParams, globalContext.Visuelembase.toPolygon( this.rectArea, context),  context);
        // Static elements skip all animations and the translator call, keeping the values just
        // copied.
        if( !this.isStatic ) {
            if( (this.interactionElement != globalContext.Visuelembase.Pointers.nullPointer) ) {
                // The interaction animation gets flagsOut by reference, and its resulting state is
                // deep-copied back. Its visibility decision therefore gates the language text and
                // the other animations just below.
                this.interactionElement.state = this.flagsOut;
                this.interactionElement.execute(  context);
                this.flagsOut = ((ElementState)this.interactionElement.state.__getDeepCopy( context));
            }
            if( !this.flagsOut.invisible ) {
                // Requires visualisation from Initialize. The translator fills textData from
                // textResource, the namespace, textA, and textB.
                this.visualisation.GetTranslator( context).GetLanguageText( this.textData, this.textResource, this.visualisation.GetNamespace( context), this.textA, this.textB,  context);
                if( (this.textAnimation != globalContext.Visuelembase.Pointers.nullPointer) ) {
                    // Same hand-over pattern as the interaction animation: the working style goes
                    // in by reference and a deep copy comes back.
                    this.textAnimation.textStyle = this.textStyleB;
                    this.textAnimation.evaluate(  context);
                    this.textStyleB = ((TextStyle)this.textAnimation.textStyle.__getDeepCopy( context));
                }
                if( (this.rectAnimation != globalContext.Visuelembase.Pointers.nullPointer) ) {
                    this.rectAnimation.style = this.positionProps;
                    this.rectAnimation.evaluate(  context);
                    this.positionProps = ((ElementStyle)this.rectAnimation.style.__getDeepCopy( context));
                }
                if( (this.linkElement != globalContext.Visuelembase.Pointers.nullPointer) ) {
                    // Alarm colours are handed over as a copy and the current colours by
                    // reference. Afterwards the animation's alarm flag sets useTimeA for Paint's
                    // gradient colours.
                    this.linkElement.alarmColors = ((BoxStyle)this.timeParams.alarmColors.__getDeepCopy( context));
                    this.linkElement.result = this.timeValue;
                    this.linkElement.execute(  context);
                    this.timeValue = ((BoxStyle)this.linkElement.result.__getDeepCopy( context));
                    if( this.linkElement.alarm ) {
                        this.useTimeA = (true);
                    } else {
                        this.useTimeA = (false);
                    }
                }
                if( (this.barElement != globalContext.Visuelembase.Pointers.nullPointer) ) {
                    // The sizeParams angle is added to barElement's own angle only for the
                    // transformPoints call and subtracted straight afterwards, so transform.angle
                    // keeps its configured value. With 30 configured and 45 in sizeParams, the
                    // call sees 75 and the field returns to 30.
                    this.barElement.transform.angle = ((short)(short)(this.barElement.transform.angle + this.sizeParams.angle));
                    this.barElement.transformPoints( (short)4,  (Point []) this.rectArea.points, this.point,  context);
                    this.barElement.transform.angle = ((short)(short)(this.barElement.transform.angle - this.sizeParams.angle));
                }
            }
        }
        return done;
    }

    /**
     * Adds any rotation animation values to rotationA and rotationB, wraps each one into range,
     * then turns the pair into the start and span that Paint passes to the renderer. Returns
     * false.
     */
    public boolean updateRotation( IGlobalContext context) {
        __GlobalContext globalContext = (__GlobalContext) context;
        boolean done = false;
        int value = 0;
        int ang = 0;
        int t = 0;
        if( (this._rotationAnimA != globalContext.Visuelembase.Pointers.nullPointer) ) {
            // The REAL_TO_INT result is added to a short through +=, which narrows the sum back to
            // short before the range checks.
            this.rotationA += __ConversionFunctions.REAL_TO_INT( this._rotationAnimA.GetValue( context));
            if( this.rotationA < 0 ) {
                // Negative angles wrap upward. For example, -30 gives 360-(30%360)=330, -400 gives
                // 360-40=320, and -360 gives 360.
                this.rotationA = (short)(short)(360 - ((short)(short)((short)(-1 * this.rotationA) % 360)));
            }
            // Values above 360 wrap down by modulo, so 400 gives 40. 360 itself is not above 360
            // and stays 360.
            if( this.rotationA > 360 ) {
                this.rotationA = (short)((short)this.rotationA % 360);
            }
        }
        if( (this._rotationAnimB != globalContext.Visuelembase.Pointers.nullPointer) ) {
            this.rotationB += __ConversionFunctions.REAL_TO_INT( this._rotationAnimB.GetValue( context));
            if( this.rotationB < 0 ) {
                this.rotationB = (short)(short)(360 - ((short)(short)((short)(-1 * this.rotationB) % 360)));
            }
            if( this.rotationB > 360 ) {
                this.rotationB = (short)((short)this.rotationB % 360);
            }
        }
        // rotationA becomes the mirrored start angle, rotationB the span between the two angles
        int p = this.rotationA;
        // t keeps the wrapped end angle so it can still be read after rotationB is overwritten
        // below.
        t = this.rotationB;
        // Only positive angles are mirrored: 30 becomes 330, 360 becomes 0, and 0 stays 0.
        if( this.rotationA > 0 ) {
            this.rotationA = (short)(short)(360 - this.rotationA);
        }
        // With p as the start and t as the end: p=30 and t=90 give 360-(90-30)=300, p=90 and t=30
        // give 60, and equal angles give 0.
        if( p == this.rotationB ) {
            this.rotationB = (short)(0);
        } else {
            if( p < this.rotationB ) {
                this.rotationB = (short)(short)(360 - (t - p));
            } else {
                if( p > this.rotationB ) {
                    this.rotationB = (short)(short)(p - t);
                }
            }
        }
        return done;
    }

    /**
     * Bounds come from the untransformed rectArea, unlike ContainsPoint and GetUpdateRects, which
     * go through the renderer's transformRect first.
     */
    @Override
    public IVisuStructSimpleRectangle GetSurroundingRect( IGlobalContext context) {
        __GlobalContext globalContext = (__GlobalContext) context;
        Rectangle r = new Rectangle( context);
        r = (globalContext.Visuelembase.toSimpleRect( this.rectArea,  context));
        return ((IVisuStructSimpleRectangle)r);
    }

    /**
     * Invalidates the element's screen area when its checksum has changed since the last call for
     * the same region slot. flags serves as the index into clientData.updateState.regions once
     * checkIndexAccess accepts it against maxElements. Static elements are skipped. Returns false.
     */
    @Override
    public boolean GetUpdateRects(short flags, IGlobalContext context) {
        __GlobalContext globalContext = (__GlobalContext) context;
        boolean done = false;
        ElementRecord rui = (ElementRecord)(null);
        Rectangle r = new Rectangle( context);
        Rectangle r1 = new Rectangle( context);
        int ret = 0;
        long check = 0L;
        if( !this.isStatic ) {
            if( globalContext.Visuelembase.checkIndexAccess( flags, globalContext.Visuelembase.common.maxElements,  context) ) {
                check = ((long)((long)this.computeChecksum( context)&0xFFFFFFFF));
                rui = this.clientData.updateState.regions[(short)flags];
                // Equal checksums mean nothing tracked by computeChecksum changed, so nothing is
                // invalidated and the stored checksum and lastRect stay as they are.
                if( ((long)check) != rui.checksum ) {
                    // rectArea is rotated by the sizeParams angle when the settings report no
                    // transform support, or when there is no barElement and that angle is
                    // non-zero.
                    if( !globalContext.Visuelembase.Settings.transformSupported || ((this.barElement == globalContext.Visuelembase.Pointers.nullPointer) && 0 != this.sizeParams.angle) ) {
                        globalContext.Visuelembase.rotateRect( this.rectArea, this.sizeParams.angle, this.point,  context);
                    }
                    // The renderer may report an extra rectangle in r1. When it does, the
                    // invalidated area is widened to include it.
                    ret = this.clientData.view.renderer.getExtraUpdateRect( r1,  context)?1:0;
                    r = (globalContext.Visuelembase.toSimpleRect( this.clientData.view.renderer.transformRect( this.rectArea,  context),  context));
                    // Inflated by the working line width, as Paint inflates its drawing rectangle,
                    // so the stroke outside rectArea is repainted.
                    globalContext.Visuelembase.inflateSimpleRect( r, this.positionProps.lineWidth,  context);
                    if( 0 != ret ) {
                        r = (globalContext.Visuelembase.unionRect( r, r1,  context));
                    }
                    this.clientData.view.invalidator.invalidate( r,  context);
                    // Storing the checksum means the next call with unchanged state skips
                    // invalidation.
                    rui.checksum = ((long)((long)check&0xFFFFFFFF));
                    // The old rectangle is also invalidated when it differs, so the area the
                    // element moved away from is repainted. lastRect is only updated when the
                    // region already holds one.
                    if( (rui.lastRect != globalContext.Visuelembase.Pointers.nullPointer) ) {
                        r1 = rui.lastRect;
                        if( !globalContext.Visuelembase.rectsEqual( r1, r,  context) ) {
                            this.clientData.view.invalidator.invalidate( rui.lastRect,  context);
                        }
                        rui.lastRect = ((Rectangle)r.__getDeepCopy( context));
                    }
                }
            }
        }
        return done;
    }

    @Override
    public char[] GetText( IGlobalContext context) {
        Object value = null;
        // Returns the textData array itself, which after Update may be the same array as
        // labelText.text.
        return (char[])(this.textData.text);
    }

    /**
     * Nothing to release; returns false.
     */
    @Override
    public boolean Destruct( IGlobalContext context) {
        boolean done = false;
        return done;
    }

    /**
     * Stores the visualisation that Update later asks for a translator and namespace. Returns
     * false.
     */
    @Override
    public boolean Initialize(IVisualisationIEC visualisation, IGlobalContext context) {
        boolean done = false;
        this.visualisation = ((IVisualisationIEC)visualisation);
        return done;
    }

    /**
     * isStatic becomes true only when all seven optional objects, textResource included, equal the
     * nullPointer. Update and GetUpdateRects then skip their dynamic work, and needsPaint receives
     * the flag.
     */
    @Override
    public boolean SetStaticState( IGlobalContext context) {
        __GlobalContext globalContext = (__GlobalContext) context;
        boolean done = false;
        if( (this.barElement != globalContext.Visuelembase.Pointers.nullPointer) || (this.linkElement != globalContext.Visuelembase.Pointers.nullPointer) || (this.rectAnimation != globalContext.Visuelembase.Pointers.nullPointer) || (this.interactionElement != globalContext.Visuelembase.Pointers.nullPointer) || (this.stringElement != globalContext.Visuelembase.Pointers.nullPointer) || (this.textAnimation != globalContext.Visuelembase.Pointers.nullPointer) || (this.textResource != globalContext.Visuelembase.Pointers.nullPointer) ) {
            this.isStatic = (false);
        } else {
            this.isStatic = (true);
        }
        return done;
    }

    /**
     * Stores the client data, cast to ClientData, that Paint, HandleInput, ElementInfo,
     * ContainsPoint, and GetUpdateRects dereference. Returns false.
     */
    @Override
    public boolean SetClientData(IVisuStructClientData data, IGlobalContext context) {
        boolean done = false;
        this.clientData = ((ClientData)data);
        return done;
    }

    /**
     * Copies textStyleB's font into the caller's font object and reports the combined alignment in
     * textFlags. extraFlags is left untouched. Returns false.
     */
    @Override
    public boolean GetTextProperties(IVisuStructFont font, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext context) {
        boolean done = false;
        ((FontInfo)font).__MOVE(this.textStyleB.font,  context);
        long alignFlags = this.textStyleB.horizontalAlign | this.textStyleB.verticalAlign;
        // The mask keeps only the low 16 bits of the combined alignment.
        textFlags.value = alignFlags & 0xFFFF;
        return done;
    }

    /**
     * Has no effect.
     */
    public void evaluate( IGlobalContext context) {}

    /**
     * Formats the tooltip through stringElement, then replaces it with converted error text
     * whenever errorCode is non-zero. That includes codes with bit 31 set, which Paint does not
     * overlay.
     */
    @Override
    public char[] GetTooltip( IGlobalContext context) {
        __GlobalContext globalContext = (__GlobalContext) context;
        Object value = null;
        char [] tooltipText = globalContext.Visuelembase.formatTooltip( this.stringElement, this.textData.tooltip,  context);
        char [] txt = (char[])(tooltipText);
        if( 0L != this.errorCode ) {
            txt = (char[])globalContext.Visuelembase.Visu_FctGetErrorTextConverted( this.errorCode,  context);
        }
        return txt;
    }

    /**
     * Fills info through fillElementInfo with the current visibility, input state, handler flag,
     * and bounds. The index it hands back is stored in elementIndex, which is what enables
     * HandleInput.
     */
    @Override
    public short ElementInfo(IVisu_StructElementInfo info, IGlobalContext context) {
        __GlobalContext globalContext = (__GlobalContext) context;
        int index = 0;
        InputHandler inp = VisuElement2.this.inputHandler;
        int foc = 0;
        // The handler is asked about focus only when it exists and the element already has a
        // non-negative index. Otherwise foc stays 0.
        if( inp != globalContext.Visuelembase.Pointers.nullPointer && 0 <= this.elementIndex ) {
            foc = (inp.GetElementInfo( this.clientData, this, this.elementIndex,  context)) == globalContext.Visuinputs.InfoResults.focused?1:0;
        }
        IntWrapper wrapidx = new IntWrapper(this.elementIndex);
        ElementBounds sp = this.sizeParams;
        // selfvalue is true when a handler exists and foc is 0. That happens both when the handler
        // did not report focus and when it was not asked because the index was still negative.
        boolean selfvalue = this.inputHandler != globalContext.Visuelembase.Pointers.nullPointer && 0 == foc;
        short retVal = globalContext.Visuelembase.fillElementInfo( (ElementInfo) info, this.flagsOut.invisible, this.flagsOut.inputDisabled, selfvalue, ((IntWrapper)wrapidx), sp,  context);
        // Writes back the index that fillElementInfo may have assigned through the wrapper.
        this.elementIndex = (int)wrapidx.value;
        return retVal;
    }

    /**
     * Tests the point against rectArea after the renderer's transformRect, so hits follow what was
     * drawn rather than the untransformed area used by GetSurroundingRect.
     */
    @Override
    public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext context) {
        __GlobalContext globalContext = (__GlobalContext) context;
        Point cp = ((Point)((Point)point).__getDeepCopy( context));
        int index = 0;
        ElementRect r = new ElementRect( context);
        r = (this.clientData.view.renderer.transformRect( this.rectArea,  context));
        return globalContext.Visuelembase.containsPoint( (Point) cp, r,  context);
    }

    /**
     * Returns the same object stored by SetClientData, or null before that call.
     */
    @Override
    public IVisuStructClientData GetClientData( IGlobalContext context) {
        Object value = null;
        return (IVisuStructClientData)(this.clientData);
    }

}
