/*
 * Implements a group element that owns a table of child elements and forwards the lifecycle calls
 * (Initialize, SetClientData, SetStaticState, Update, Paint, HandleInput, Destruct) to each child
 * in table order. Configuration arrives through SetValuesGeneric as a map from numeric ids to
 * values. CreateAnimationInstances and CreateMultipleUsageInstances must run on the same map
 * first, so the optional animation and text objects exist before their subfields are written.
 * Update turns the configured source fields into per-cycle state (flags, text style, line style,
 * fill colour and the rect polygon) and runs any attached animations; Paint, GetUpdateRects,
 * navigate and ContainsPoint then read that state. Work on children is bracketed by pushClip and
 * popClip, which use the clientData renderer stored by SetClientData.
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
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC2;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__BitAccess;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.CountAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.TimerAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.CaptionElement;
import _3s.codesys.webvisu.__generated.visuelembase.ActionHandler;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationA;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationB;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement2;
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
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * Child records are addressed by consecutive indices after the group's own. GetUpdateRects hands
 * child i the index index + i + 1, so a group at record 5 with three children passes 6, 7 and 8 to
 * them.
 */
public class GroupElement implements IVisualElementIEC,
    IVisualElementIEC2,
    VisualElement2,
    IVisualElementIECGenericAccess
{

    /**
     * Holds the child elements, their indices and a count. Every loop runs i from 0 to count - 1,
     * so count must not exceed the length of the elements array. A count of 0 makes every
     * forwarding loop a no-op.
     */
    public ElementTable children;

    /**
     * Passed to pushClip and popClip. When autoSize is false, Update raises each coordinate to the
     * largest child bottom-right. Update never lowers it, so only __init resets it.
     */
    public Point extent;

    /**
     * Per-cycle text and tooltip. Update copies them from labelText, and the translator may then
     * replace them. Paint, GetText and GetTooltip read them.
     */
    public ElementText text;

    /**
     * Configured element state. Update deep-copies it into flags at the start of each cycle, so
     * the input handler only ever changes the copy.
     */
    public ElementState flagsSource;

    /**
     * Set only by SetClientData. Paint, GetUpdateRects, the clip methods, ContainsPoint and
     * navigate all dereference it, so SetClientData must run before any of them.
     */
    public ClientData clientData;

    /**
     * Computed by SetStaticState: true only when all eight optional animation and text objects
     * equal the null reference constant. When true, Update skips every animation and the
     * translation step, and Paint on a childless group compares it with bits of paintTime.
     */
    public boolean staticState;

    /**
     * Stored by Initialize. Update asks it for the translator and namespace whenever the element
     * is not static, so Initialize must come before the first non-static Update.
     */
    public IVisualisationIEC visualisation;

    /**
     * When false, Update grows extent to enclose every child's surrounding rectangle.
     */
    public boolean autoSize;

    /**
     * Starts at -1 and is written back by convertValueForType in ElementInfo. Input handling and
     * the input-binding queries run only once it is 0 or more.
     */
    public int elementIndex;

    /**
     * Set to this by __init. navigate's by-element mode compares the requested element against it.
     * __MOVE copies the reference, so a copy's selfElement still refers to the source object.
     */
    public IVisualElementIEC selfElement;

    public VisualElement2 pathElement;

    public boolean clipped;

    /**
     * When true, Paint draws a group background and getPriority returns the current line width
     * instead of 0.
     */
    public boolean hasGroupLayer;

    /**
     * The clip calls receive two booleans, alignMode == 0 and alignMode == 2. The default of 1
     * makes both false.
     */
    public short alignMode;

    /**
     * Update builds rect from (x, y) to (x + width, y + height). The angle is added to the
     * position animation's angle only for the duration of the transform.
     */
    public ElementBounds layout;

    public Point layoutPos;

    /**
     * Update copies fillColor into timestamp each cycle. alarmColor is handed to the timer
     * animation.
     */
    public ColorInfo colors;

    /**
     * Configured line width and style. Update copies them into elementStyle each cycle, before the
     * count animation may change them.
     */
    public ElementStyle styleInfo;

    /**
     * Passed with languageDefault to the translator's GetLanguageText in each non-static Update.
     */
    public char[] languageKey;

    public char[] languageDefault;

    /**
     * Configured text and tooltip, copied into text at the start of each Update.
     */
    public LabelText labelText;

    /**
     * Configured text style. Update deep-copies it into textProperties each cycle, so the colour
     * animation works on the copy and this object stays unchanged.
     */
    public TextStyle baseTextProperties;

    /**
     * The optional objects from here to inputHandler start null. CreateAnimationInstances creates
     * them when their keys are present in the configuration map.
     */
    public AnimationA positionAnimation;

    public AnimationB rangeAnimation;

    public ActionHandler textLink;

    public ColorSetting languageText;

    public CaptionElement colorAnimation;

    public TimerAnimation timerAnimation;

    public CountAnimation countAnimation;

    /**
     * Receives flags in each non-static Update, and its resulting state replaces flags.
     */
    public AnimationElement inputHandler;

    /**
     * Assigned directly from the configuration map. acceptsFocus, HandleInput and ElementInfo
     * consult it only when it differs from the null reference constant.
     */
    public InputHandler inputBinding;

    /**
     * Four-point polygon rebuilt from layout at the start of each Update, then transformed by the
     * position animation and replaced by the range animation when those exist.
     */
    public Polygon rect;

    public TextStyle textProperties;

    /**
     * Holds the per-cycle fill colour. Update copies colors.fillColor into it, the timer animation
     * may replace it, and Paint uses it as the box fill colour.
     */
    public long timestamp;

    /**
     * Per-cycle line style. Paint reads its width and style, getPriority its width, and
     * GetUpdateRects inflates the invalidated area by its width.
     */
    public ElementStyle elementStyle;

    /**
     * Per-cycle invisible and inputDisabled state. It gates painting, hit testing, focus and
     * input.
     */
    public ElementState flags;

    /**
     * Set through SetErrorState and folded into computeChecksum. Any nonzero value makes
     * GetTooltip return error text. Paint draws the error state only when the value is nonzero and
     * has no bits set above bit 30.
     */
    protected long errorCode = 0L;

    protected String errorText = "???";

    /**
     * Calls reset, which runs __init, so every field holds its default as soon as construction
     * finishes.
     */
    public GroupElement(IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        this.reset(false, false, ctx);
    }

    /**
     * Sets every field to its default. Structured members get fresh objects, and the optional
     * animation objects are null. baseTextProperties and languageText start as deep copies of
     * shared defaults, so later writes to this element do not alter those defaults.
     */
    public void __init(IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        children = new ElementTable(ctx);
        extent = new Point(ctx);
        text = new ElementText(ctx);
        flagsSource = new ElementState(ctx);
        clientData = (ClientData) null;
        staticState = false;
        visualisation = null;
        autoSize = false;
        elementIndex = -1;
        selfElement = this;
        pathElement = this;
        clipped = false;
        hasGroupLayer = false;
        alignMode = 1;
        layout = new ElementBounds(ctx);
        layoutPos = new Point(ctx);
        colors = new ColorInfo(ctx);
        // add default values
        colors.fillColor = 4292137160L;
        colors.alarmColor = 4292137160L;
        styleInfo = new ElementStyle(ctx);
        labelText = new LabelText(ctx);
        // The deep copy keeps SetValuesGeneric's writes into the font and alignment from reaching
        // the shared default style.
        baseTextProperties = (TextStyle) g.Visuelembase.constants.defaultTextStyle.__getDeepCopy(ctx);
        positionAnimation = (AnimationA) null;
        rangeAnimation = (AnimationB) null;
        textLink = null;
        languageText = (ColorSetting) g.Visuelembase.constants.defaultLanguageText.__getDeepCopy(ctx);
        colorAnimation = (CaptionElement) null;
        timerAnimation = (TimerAnimation) null;
        countAnimation = (CountAnimation) null;
        inputHandler = (AnimationElement) null;
        inputBinding = (InputHandler) null;
        rect = new Polygon(ctx);
        textProperties = new TextStyle(ctx);
        timestamp = 0L;
        elementStyle = new ElementStyle(ctx);
        flags = new ElementState(ctx);
    }

    /**
     * The new instance is fully initialised by its constructor, then __MOVE overwrites its fields
     * from this object. Anything __MOVE shares rather than copies stays shared between the two.
     */
    public Object __getDeepCopy(IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        GroupElement copy = new GroupElement(ctx);
        copy.__MOVE(this, ctx);
        return copy;
    }

    /**
     * Deep-copies the structural members (child table, geometry, colours, styles, label text,
     * flags). It copies by reference clientData, visualisation, the language arrays,
     * baseTextProperties, languageText, every animation object and inputBinding. Running Update or
     * SetValuesGeneric on a copy therefore changes those shared objects for the source as well.
     */
    public void __MOVE(Object source, IGlobalContext ctx)
    {
        GroupElement origval = (GroupElement) source;
        this.children = (ElementTable) origval.children.__getDeepCopy(ctx);
        this.extent = (Point) origval.extent.__getDeepCopy(ctx);
        this.text = (ElementText) origval.text.__getDeepCopy(ctx);
        this.flagsSource = (ElementState) origval.flagsSource.__getDeepCopy(ctx);
        this.clientData = origval.clientData;
        this.staticState = origval.staticState;
        this.visualisation = origval.visualisation;
        this.autoSize = origval.autoSize;
        this.elementIndex = origval.elementIndex;
        this.selfElement = origval.selfElement;
        this.pathElement = origval.pathElement;
        this.clipped = origval.clipped;
        this.hasGroupLayer = origval.hasGroupLayer;
        this.alignMode = origval.alignMode;
        this.layout = (ElementBounds) origval.layout.__getDeepCopy(ctx);
        this.layoutPos = (Point) origval.layoutPos.__getDeepCopy(ctx);
        this.colors = (ColorInfo) origval.colors.__getDeepCopy(ctx);
        this.styleInfo = (ElementStyle) origval.styleInfo.__getDeepCopy(ctx);
        this.languageKey = origval.languageKey;
        this.languageDefault = origval.languageDefault;
        this.labelText = (LabelText) origval.labelText.__getDeepCopy(ctx);
        this.baseTextProperties = origval.baseTextProperties;
        this.positionAnimation = origval.positionAnimation;
        this.rangeAnimation = origval.rangeAnimation;
        this.textLink = origval.textLink;
        this.languageText = origval.languageText;
        this.colorAnimation = origval.colorAnimation;
        this.timerAnimation = origval.timerAnimation;
        this.countAnimation = origval.countAnimation;
        this.inputHandler = origval.inputHandler;
        this.inputBinding = origval.inputBinding;
        this.rect = (Polygon) origval.rect.__getDeepCopy(ctx);
        this.textProperties = (TextStyle) origval.textProperties.__getDeepCopy(ctx);
        this.timestamp = origval.timestamp;
        this.elementStyle = (ElementStyle) origval.elementStyle.__getDeepCopy(ctx);
        this.flags = (ElementState) origval.flags.__getDeepCopy(ctx);
    }

    /**
     * For each known id present in the map, converts the value and stores it in the matching
     * field, which may sit inside an optional animation object. Ids that are absent leave their
     * fields untouched. One try block covers the whole method, so the first conversion or
     * null-dereference failure is printed with its id and value, and every later id in the method
     * is skipped. Call CreateAnimationInstances and CreateMultipleUsageInstances first, so the
     * nested objects exist.
     */
    public void SetValuesGeneric(Hashtable values)
    {
        // Declared outside the try block so the catch handler can report the id and value that
        // failed.
        Long key = null;
        Object value = null;
        try
        {
        key = new Long(1165035537L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                // Booleans, shorts, ints and longs go through __Convert, so the map may hold boxed
                // values of other numeric types.
                this.clipped =__Convert.toBoolean(value);
            }
        key = new Long(394923068L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.hasGroupLayer =__Convert.toBoolean(value);
            }
        key = new Long(3549563837L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.alignMode =__Convert.toShort(value);
            }
        key = new Long(1649127785L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.layout.x =__Convert.toShort(value);
            }
        key = new Long(357335551L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.layout.y =__Convert.toShort(value);
            }
        key = new Long(2422045748L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.layout.width =__Convert.toShort(value);
            }
        key = new Long(2134141914L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.layout.height =__Convert.toShort(value);
            }
        key = new Long(3719097617L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.layout.angle =__Convert.toShort(value);
            }
        key = new Long(550940142L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.layoutPos.x =__Convert.toShort(value);
            }
        key = new Long(1473355128L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.layoutPos.y =__Convert.toShort(value);
            }
        key = new Long(2341735680L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.colors.fillColor =__Convert.toLong(value);
            }
        key = new Long(438423234L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.colors.alarmColor =__Convert.toLong(value);
            }
        key = new Long(2678395525L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.styleInfo.lineWidth =__Convert.toShort(value);
            }
        key = new Long(2827249010L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.styleInfo.lineStyle =__Convert.toShort(value);
            }
        key = new Long(823443203L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                // String-valued ids are cast to String. A value of any other type throws
                // ClassCastException, which the catch block reports.
                this.languageKey =__IecString.__toCharArray((String)value);
            }
        key = new Long(3438453433L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.languageDefault =__IecString.__toCharArray((String)value);
            }
        key = new Long(390574330L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.labelText.text =__IecString.__toCharArray((String)value);
            }
        key = new Long(571893170L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.labelText.tooltip =__IecString.__toCharArray((String)value);
            }
        key = new Long(2340015797L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.baseTextProperties.horizontalAlign =__Convert.toShort(value);
            }
        key = new Long(2565699834L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.baseTextProperties.verticalAlign =__Convert.toShort(value);
            }
        key = new Long(1603690730L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                // The font name is wrapped in a new __IecString instead of being converted to a
                // char array like the label text.
                this.baseTextProperties.font.name =new __IecString((String)value);
            }
        key = new Long(4253639993L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.baseTextProperties.font.size =__Convert.toShort(value);
            }
        key = new Long(2729990903L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.baseTextProperties.font.color =__Convert.toLong(value);
            }
        key = new Long(1213979116L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.baseTextProperties.font.flags =__Convert.toLong(value);
            }
        key = new Long(3488306084L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.baseTextProperties.font.charSet =__Convert.toLong(value);
            }
        key = new Long(3560616238L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                // Writes through positionAnimation. The value is stored only when
                // CreateAnimationInstances created that object; otherwise the write throws and the
                // catch block ends the method.
                this.positionAnimation.transform.offset.x =__Convert.toShort(value);
            }
        key = new Long(2738717112L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.positionAnimation.transform.offset.y =__Convert.toShort(value);
            }
        key = new Long(2277200375L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.positionAnimation.transform.scaleX =__Convert.toShort(value);
            }
        key = new Long(1097714728L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.positionAnimation.transform.scaleY =__Convert.toShort(value);
            }
        key = new Long(2858320360L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.positionAnimation.transform.angle =__Convert.toShort(value);
            }
        key = new Long(3528305787L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.rangeAnimation.topLeft.x =__Convert.toShort(value);
            }
        key = new Long(2773130477L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.rangeAnimation.topLeft.y =__Convert.toShort(value);
            }
        key = new Long(874137650L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.rangeAnimation.bottomRight.x =__Convert.toShort(value);
            }
        key = new Long(1126004900L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.rangeAnimation.bottomRight.y =__Convert.toShort(value);
            }
        key = new Long(2477733581L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                // Changing the text variable also sets the owner back to this element and clears
                // resolved, so the link is treated as unresolved again.
                this.textLink.textVariable =(String)value;
                this.textLink.owner = this;
                this.textLink.resolved = false;
            }
        key = new Long(4168582468L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.textLink.tooltipVariable =(String)value;
                this.textLink.owner = this;
                this.textLink.resolved = false;
            }
        key = new Long(2589246937L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.textLink.flags =__Convert.toInt(value);
            }
        key = new Long(2114174855L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.languageText.textList =new __IecString((String)value);
            }
        key = new Long(3774423699L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.languageText.textId =new __IecString((String)value);
            }
        key = new Long(1759708742L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.languageText.tooltipId =new __IecString((String)value);
            }
        key = new Long(1965383614L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.languageText.flags =__Convert.toInt(value);
            }
        key = new Long(3913753950L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.colorAnimation.font.name =new __IecString((String)value);
            }
        key = new Long(2073431371L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.colorAnimation.font.size =__Convert.toShort(value);
            }
        key = new Long(1845689383L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.colorAnimation.font.color =__Convert.toLong(value);
            }
        key = new Long(4141274772L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.colorAnimation.font.flags =__Convert.toLong(value);
            }
        key = new Long(55702900L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.colorAnimation.font.charSet =__Convert.toLong(value);
            }
        key = new Long(518523764L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.colorAnimation.fontFlags =__Convert.toInt(value);
            }
        key = new Long(1999528970L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.timerAnimation.toggleColor =__Convert.toBoolean(value);
            }
        key = new Long(2175578022L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.timerAnimation.colors.fillColor =__Convert.toLong(value);
            }
        key = new Long(573394764L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.timerAnimation.colors.alarmColor =__Convert.toLong(value);
            }
        key = new Long(2801311658L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.timerAnimation.flags =__Convert.toInt(value);
            }
        key = new Long(1271844420L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.countAnimation.lineStyle.lineWidth =__Convert.toShort(value);
            }
        key = new Long(4110469609L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.countAnimation.lineStyle.lineStyle =__Convert.toLong(value);
            }
        key = new Long(3812933378L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.countAnimation.lineFlags =__Convert.toInt(value);
            }
        key = new Long(2880254039L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.inputHandler.defaultState.invisible =__Convert.toBoolean(value);
            }
        key = new Long(2496894244L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.inputHandler.defaultState.inputDisabled =__Convert.toBoolean(value);
            }
        key = new Long(1992176533L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.inputHandler.flags =__Convert.toInt(value);
            }
        key = new Long(2831247615L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                // The value is stored as the InputHandler object itself, with no conversion.
                this.inputBinding =(InputHandler)value;
            }
        key = new Long(3783246333L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                // The array is stored as given, and count is set by a separate id. The loops trust
                // count, so the map must supply a count that matches the array.
                this.children.elements =(IVisualElementIEC[])(IVisualElementIEC[])value;
            }
        key = new Long(157864806L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.children.indices =(short[])(short[])value;
            }
        key = new Long(3990508630L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.children.count =__Convert.toShort(value);
            }
        // A second group of ids writes the same four fields as the group above it. These checks
        // run later, so when both ids for a field are present, the value from this group wins.
        key = new Long(9223372036854775793L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.inputBinding =(InputHandler)value;
            }
        key = new Long(9223372036854775794L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.children.elements =(IVisualElementIEC[])(IVisualElementIEC[])value;
            }
        key = new Long(9223372036854775796L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.children.indices =(short[])(short[])value;
            }
        key = new Long(9223372036854775795L);
        if (values.containsKey(key))
            {
                value = values.get(key);
                this.children.count =__Convert.toShort(value);
            }
        }
        catch (Exception ex)
        {
            System.out.println("Invalid assignment: id = " + key + ", value = " + value);
            ex.printStackTrace();
        }
    }

    /**
     * For each optional object, any one of its ids in the map creates the object if it is still
     * null. Existing instances are kept, so calling this again does not discard values already
     * written. The text link is also created for two ids that SetValuesGeneric never assigns.
     */
    public void CreateAnimationInstances(Hashtable values, IGlobalContext ctx)
    {
        Object unusedValue = null;
        try
        {
            // The five checks in a row cover the five ids SetValuesGeneric writes into
            // positionAnimation. The first one present creates the object, and the null test makes
            // the rest no-ops.
            if (values.containsKey(new Long(3560616238L)) && positionAnimation == null)
            {
                positionAnimation = new AnimationA(ctx);
            }

            if (values.containsKey(new Long(2738717112L)) && positionAnimation == null)
            {
                positionAnimation = new AnimationA(ctx);
            }

            if (values.containsKey(new Long(2277200375L)) && positionAnimation == null)
            {
                positionAnimation = new AnimationA(ctx);
            }

            if (values.containsKey(new Long(1097714728L)) && positionAnimation == null)
            {
                positionAnimation = new AnimationA(ctx);
            }

            if (values.containsKey(new Long(2858320360L)) && positionAnimation == null)
            {
                positionAnimation = new AnimationA(ctx);
            }

            if (values.containsKey(new Long(3528305787L)) && rangeAnimation == null)
            {
                rangeAnimation = new AnimationB(ctx);
            }

            if (values.containsKey(new Long(2773130477L)) && rangeAnimation == null)
            {
                rangeAnimation = new AnimationB(ctx);
            }

            if (values.containsKey(new Long(874137650L)) && rangeAnimation == null)
            {
                rangeAnimation = new AnimationB(ctx);
            }

            if (values.containsKey(new Long(1126004900L)) && rangeAnimation == null)
            {
                rangeAnimation = new AnimationB(ctx);
            }

            if (values.containsKey(new Long(2477733581L)) && textLink == null)
            {
                textLink = new ActionHandler(ctx);
            }

            if (values.containsKey(new Long(4168582468L)) && textLink == null)
            {
                textLink = new ActionHandler(ctx);
            }

            if (values.containsKey(new Long(2029024410L)) && textLink == null)
            {
                textLink = new ActionHandler(ctx);
            }

            if (values.containsKey(new Long(1154294896L)) && textLink == null)
            {
                textLink = new ActionHandler(ctx);
            }

            if (values.containsKey(new Long(2589246937L)) && textLink == null)
            {
                textLink = new ActionHandler(ctx);
            }

            if (values.containsKey(new Long(2114174855L)) && languageText == null)
            {
                languageText = new ColorSetting(ctx);
            }

            if (values.containsKey(new Long(3774423699L)) && languageText == null)
            {
                languageText = new ColorSetting(ctx);
            }

            if (values.containsKey(new Long(1759708742L)) && languageText == null)
            {
                languageText = new ColorSetting(ctx);
            }

            if (values.containsKey(new Long(1965383614L)) && languageText == null)
            {
                languageText = new ColorSetting(ctx);
            }

            if (values.containsKey(new Long(3913753950L)) && colorAnimation == null)
            {
                colorAnimation = new CaptionElement(ctx);
            }

            if (values.containsKey(new Long(2073431371L)) && colorAnimation == null)
            {
                colorAnimation = new CaptionElement(ctx);
            }

            if (values.containsKey(new Long(1845689383L)) && colorAnimation == null)
            {
                colorAnimation = new CaptionElement(ctx);
            }

            if (values.containsKey(new Long(4141274772L)) && colorAnimation == null)
            {
                colorAnimation = new CaptionElement(ctx);
            }

            if (values.containsKey(new Long(55702900L)) && colorAnimation == null)
            {
                colorAnimation = new CaptionElement(ctx);
            }

            if (values.containsKey(new Long(518523764L)) && colorAnimation == null)
            {
                colorAnimation = new CaptionElement(ctx);
            }

            if (values.containsKey(new Long(1999528970L)) && timerAnimation == null)
            {
                timerAnimation = new TimerAnimation(ctx);
            }

            if (values.containsKey(new Long(2175578022L)) && timerAnimation == null)
            {
                timerAnimation = new TimerAnimation(ctx);
            }

            if (values.containsKey(new Long(573394764L)) && timerAnimation == null)
            {
                timerAnimation = new TimerAnimation(ctx);
            }

            if (values.containsKey(new Long(2801311658L)) && timerAnimation == null)
            {
                timerAnimation = new TimerAnimation(ctx);
            }

            if (values.containsKey(new Long(1271844420L)) && countAnimation == null)
            {
                countAnimation = new CountAnimation(ctx);
            }

            if (values.containsKey(new Long(4110469609L)) && countAnimation == null)
            {
                countAnimation = new CountAnimation(ctx);
            }

            if (values.containsKey(new Long(3812933378L)) && countAnimation == null)
            {
                countAnimation = new CountAnimation(ctx);
            }

            if (values.containsKey(new Long(2880254039L)) && inputHandler == null)
            {
                inputHandler = new AnimationElement(ctx);
            }

            if (values.containsKey(new Long(2496894244L)) && inputHandler == null)
            {
                inputHandler = new AnimationElement(ctx);
            }

            if (values.containsKey(new Long(1992176533L)) && inputHandler == null)
            {
                inputHandler = new AnimationElement(ctx);
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike CreateAnimationInstances, this method replaces the object whenever one of its ids is
     * present, even if it already exists. The replacement is a freshly constructed TextStyle or
     * ColorSetting, not a copy of the shared default. Fields the map does not set then keep the
     * constructor's values. It must run before SetValuesGeneric, or the values that method writes
     * would be thrown away.
     */
    public void CreateMultipleUsageInstances(Hashtable values, IGlobalContext ctx)
    {
        Object unusedValue = null;
        try
        {
            if (values.containsKey(new Long(2340015797L)))
            {
                baseTextProperties = new TextStyle(ctx);
            }

            if (values.containsKey(new Long(2565699834L)))
            {
                baseTextProperties = new TextStyle(ctx);
            }

            if (values.containsKey(new Long(1603690730L)))
            {
                baseTextProperties = new TextStyle(ctx);
            }

            if (values.containsKey(new Long(4253639993L)))
            {
                baseTextProperties = new TextStyle(ctx);
            }

            if (values.containsKey(new Long(2729990903L)))
            {
                baseTextProperties = new TextStyle(ctx);
            }

            if (values.containsKey(new Long(1213979116L)))
            {
                baseTextProperties = new TextStyle(ctx);
            }

            if (values.containsKey(new Long(3488306084L)))
            {
                baseTextProperties = new TextStyle(ctx);
            }

            if (values.containsKey(new Long(2114174855L)))
            {
                languageText = new ColorSetting(ctx);
            }

            if (values.containsKey(new Long(3774423699L)))
            {
                languageText = new ColorSetting(ctx);
            }

            if (values.containsKey(new Long(1759708742L)))
            {
                languageText = new ColorSetting(ctx);
            }

            if (values.containsKey(new Long(1965383614L)))
            {
                languageText = new ColorSetting(ctx);
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void SetErrorState(long value)
    {
        this.errorCode = value;
    }

    public void SetErrorText(String value)
    {
        this.errorText = value;
    }

    /**
     * Ignores both flags and runs __init again. This also drops the child table, the animation
     * objects and any configuration. It always returns false.
     */
    public boolean reset(boolean initRetains, boolean inCopyCode, IGlobalContext ctx)
    {
        __init(ctx);
        return false;
    }

    /**
     * Returns false in every case. The painter-transformed rect is compared by checksum against
     * the record stored at index. On a change, the new area and any different previously recorded
     * area are invalidated, and the method returns without visiting children. Otherwise the method
     * recurses into the children inside this group's clip.
     */
    @Override
    public boolean GetUpdateRects(short index, IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        boolean functionResult = false;
        ElementRecord unusedRecord = (ElementRecord) null;
        new Rectangle(ctx);
        int clientClipped = 0;
        Rectangle clientRect = new Rectangle(ctx);
        long unusedChecksum = 0L;
        int visuElemIndex = 0;
        // An index outside the allowed range of elements ends the call before any record is read.
        if(!g.Visuelembase.checkIndexAccess(index, g.Visuelembase.common.maxElements, ctx))
        {
            return functionResult;
        }
        // A new checksum is computed each call, so any change in animation state, text or error
        // code leads to invalidation.
        long checksum = computeChecksum(ctx) & ~0L;
        ElementRecord record = clientData.recordTable.records[index];
        if(checksum != record.checksum)
        {
            // the element changed: invalidate its new area and, if different, its previous one
            if(clientData.renderer.painter.getClipRect(clientRect, ctx))
            {
                clientClipped = 1;
            }
            Rectangle newRect = g.Visuelembase.boundingRect(clientData.renderer.painter.transform(rect, ctx), ctx);
            g.Visuelembase.inflateRect(newRect, (short)0, ctx);
            if(clientClipped != 0)
            {
                newRect = g.Visuelembase.intersectRects(newRect, clientRect, ctx);
            }
            // Inflating by the current line width makes the invalidated area include the outline
            // drawn on the edge of the shape.
            g.Visuelembase.inflateRect(newRect, elementStyle.lineWidth, ctx);
            clientData.renderer.invalidation.addRect(newRect, ctx);
            record.checksum = checksum & ~0L;
            // The previous rectangle is invalidated and replaced only when the record already
            // holds one. If the record holds the null reference, the new rectangle is not stored.
            if(record.lastRect != g.Visuelembase.refs.nullRef)
            {
                Rectangle lastRect = record.lastRect;
                if(!g.Visuelembase.rectsEqual(lastRect, newRect, ctx))
                {
                    clientData.renderer.invalidation.addRect(record.lastRect, ctx);
                }
                // A deep copy keeps later changes to newRect from altering the stored rectangle.
                record.lastRect = (Rectangle) newRect.__getDeepCopy(ctx);
            }
            return functionResult;
        }
        pushClip((Canvas)(null), ctx);
        // Children receive index + i + 1. For example, with index 5 and i = 2 the child checks
        // record 7.
        for(short i = 0; i <= children.count-1; i++)
        {
            children.elements[i].GetUpdateRects((short)(index + i + 1), ctx);
        }
        popClip((Canvas)(null), ctx);
        return functionResult;
    }

    /**
     * Starts from 0 and folds in, through VisuFctAddChecksum, the checksum of each attached
     * animation and of the text link, then the text checksum and finally errorCode. Optional
     * objects equal to the null reference constant are skipped. Setting only an error code
     * therefore still changes the result.
     */
    public long computeChecksum(IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        long checksum = 0L;
        long unusedChecksum = 0L;
        if(positionAnimation != g.Visuelembase.refs.nullRef)
        {
            checksum = g.Visuelembase.VisuFctAddChecksum(checksum, positionAnimation.checksum(ctx), ctx) & ~0L;
        }
        if(rangeAnimation != g.Visuelembase.refs.nullRef)
        {
            checksum = g.Visuelembase.VisuFctAddChecksum(checksum, rangeAnimation.checksum(ctx), ctx) & ~0L;
        }
        if(timerAnimation != g.Visuelembase.refs.nullRef)
        {
            checksum = g.Visuelembase.VisuFctAddChecksum(checksum, timerAnimation.computeChecksum(ctx), ctx) & ~0L;
        }
        if(countAnimation != g.Visuelembase.refs.nullRef)
        {
            checksum = g.Visuelembase.VisuFctAddChecksum(checksum, countAnimation.checksum(ctx), ctx) & ~0L;
        }
        if(inputHandler != g.Visuelembase.refs.nullRef)
        {
            checksum = g.Visuelembase.VisuFctAddChecksum(checksum, inputHandler.computeChecksum(ctx), ctx) & ~0L;
        }
        if(colorAnimation != g.Visuelembase.refs.nullRef)
        {
            checksum = g.Visuelembase.VisuFctAddChecksum(checksum, colorAnimation.computeChecksum(ctx), ctx) & ~0L;
        }
        if(textLink != g.Visuelembase.refs.nullRef)
        {
            checksum = g.Visuelembase.VisuFctAddChecksum(checksum, textLink.computeChecksum(ctx), ctx) & ~0L;
        }
        long textChecksum = g.Visuelembase.textChecksum(languageText, text, ctx) & ~0L;
        long combined = g.Visuelembase.VisuFctAddChecksum(checksum, textChecksum, ctx) & ~0L;
        return g.Visuelembase.VisuFctAddChecksum(combined, errorCode, ctx);
    }

    /**
     * Always returns false. staticState becomes true only when all eight optional animation and
     * language objects equal the null reference constant. The call is then forwarded to every
     * child whatever this group's result was.
     */
    @Override
    public boolean SetStaticState(IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        boolean functionResult = false;
        int visuElemIndex = 0;
        if(positionAnimation == g.Visuelembase.refs.nullRef && timerAnimation == g.Visuelembase.refs.nullRef && countAnimation == g.Visuelembase.refs.nullRef && rangeAnimation == g.Visuelembase.refs.nullRef && inputHandler == g.Visuelembase.refs.nullRef && textLink == g.Visuelembase.refs.nullRef && colorAnimation == g.Visuelembase.refs.nullRef && languageText == g.Visuelembase.refs.nullRef)
        {
            staticState = true;
        }
        else
        {
            staticState = false;
        }
        for(short i = 0; i <= children.count-1; i++)
        {
            children.elements[i].SetStaticState(ctx);
        }
        return functionResult;
    }

    /**
     * Passes the same arguments as pushClip, so each pushClip must be matched by one popClip with
     * the same canvas for the painter's clip stack to stay balanced.
     */
    public boolean popClip(Canvas canvas, IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        boolean functionResult = false;
        new Rectangle(ctx);
        // The bounding rectangle comes from the untransformed rect, while GetUpdateRects and
        // ContainsPoint use the painter-transformed polygon.
        Rectangle surElementRect = g.Visuelembase.boundingRect(rect, ctx);
        clientData.renderer.painter.popClip(extent, surElementRect, alignMode == 0, alignMode == 2, clipped, getPriority(ctx), canvas, ctx);
        return functionResult;
    }

    /**
     * Draws the given text into a copy of rect, using the current font and the horizontal and
     * vertical alignment values combined with a bitwise OR.
     */
    public boolean paintText(char[] paintText, Canvas canvas, IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        boolean functionResult = false;
        new Polygon(ctx);
        Polygon paintRect = (Polygon)rect.__getDeepCopy(ctx);
        clientData.renderer.painter.drawText(paintRect, textProperties.font, paintText, g.Visuelembase.constants.defaultTextFill, textProperties.horizontalAlign | textProperties.verticalAlign, true, clientData, canvas, ctx);
        return functionResult;
    }

    /**
     * Copies the position and box style before drawing, so changes made by the painter do not
     * reach the caller's objects. The polygon is also a copy of rect.
     */
    public boolean paintGroupBackground(Canvas canvas, ElementPosition position, BoxStyle boxStyle, IGlobalContext ctx)
    {
        ElementPosition positionCopy = (ElementPosition)position.__getDeepCopy(ctx);
        BoxStyle boxStyleCopy = (BoxStyle)boxStyle.__getDeepCopy(ctx);
        boolean functionResult = false;
        new Polygon(ctx);
        Polygon paintRect = (Polygon)rect.__getDeepCopy(ctx);
        clientData.renderer.painter.drawBackground(paintRect, (short)(0), positionCopy, boxStyleCopy, clientData, canvas, ctx);
        return functionResult;
    }

    /**
     * Only forwards to the children. It releases nothing of its own and always returns false.
     */
    @Override
    public boolean Destruct(IGlobalContext ctx)
    {
        boolean functionResult = false;
        int visuElemIndex = 0;
        for(short i = 0; i <= children.count-1; i++)
        {
            children.elements[i].Destruct(ctx);
        }
        return functionResult;
    }

    /**
     * Walks the element path one level at a time. When path.depth equals level, this group is the
     * target, and a highlight is drawn around rect moved out by margin, provided the rect shrunk
     * by the line width is visible. Otherwise the child at path.indices[level + 1] is asked to
     * continue at level + 1, inside this group's clip. For example, a group at level 0 on a path
     * of depth 2 forwards to child path.indices[1] with level 1. Invisible groups draw nothing.
     */
    @Override
    public boolean paintFrame(ElementPath path, BoxStyle boxStyle, ElementPosition position, short margin, short level, long extra, IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        BoxStyle boxStyleCopy = (BoxStyle)boxStyle.__getDeepCopy(ctx);
        ElementPosition positionCopy = (ElementPosition)position.__getDeepCopy(ctx);
        boolean functionResult = false;
        new Polygon(ctx);
        new Polygon(ctx);
        Object unusedValue = null;
        Canvas unusedCanvas = (Canvas) null;
        if(!flags.invisible)
        {
            Polygon tmpRect = (Polygon)rect.__getDeepCopy(ctx);
            Polygon updRect = (Polygon)tmpRect.__getDeepCopy(ctx);
            Canvas childCanvas = clientData.canvas;
            if(path.depth == level)
            {
                g.Visuelembase.shrinkQuad(tmpRect, positionCopy.lineWidth, ctx);
                g.Visuelembase.moveQuad(updRect, margin, margin, margin, margin, ctx);
                if(clientData.renderer.painter.isVisible(tmpRect, clientData, ctx))
                {
                    clientData.renderer.painter.drawHighlight(updRect, (short)(0), positionCopy, boxStyleCopy, true, clientData, childCanvas, ctx);
                }
            }
            else
            {
                if(children.count > 0)
                {
                    VisualElement2 child = null;
                    // Children that do not implement VisualElement2 cannot draw frames, so the
                    // path walk stops silently at them.
                    if(children.elements[path.indices[level+1]] instanceof VisualElement2)
                    {
                        child = (VisualElement2) children.elements[path.indices[level+1]];
                    }
                    if(child != null)
                    {
                        pushClip(childCanvas, ctx);
                        child.paintFrame(path, boxStyleCopy, positionCopy, margin, (short)(level + 1), 0L, ctx);
                        popClip(childCanvas, ctx);
                    }
                }
            }
        }
        return functionResult;
    }

    /**
     * Reports 1 for this element. When info.recursive is set, it adds the value of each child that
     * answers with the ok code; children answering otherwise add nothing. For example, two
     * children reporting 1 and 3 give 1 + 1 + 3 = 5. It always returns ok.
     */
    public short fillElementInfo(ElementInfo info, IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        int inIndex = 0;
        int visuElemIndex = 0;
        ElementInfo childInfo = new ElementInfo(ctx);
        info.value = 1L;
        if(info.recursive)
        {
            childInfo.reset(false, false, ctx);
            childInfo.infoType = g.Visuelembase.infoCodes.childInfo;
            childInfo.recursive = true;
            for(short i = 0; i <= children.count-1; i++)
            {
                if(children.elements[i].ElementInfo(childInfo, ctx) == g.Visuelembase.infoCodes.ok)
                {
                    info.value = info.value + childInfo.value & ~0L;
                }
            }
        }
        return g.Visuelembase.infoCodes.ok;
    }

    /**
     * Stores the client data and passes the same object to every child, so the whole subtree
     * shares one renderer and canvas. Always returns false.
     */
    @Override
    public boolean SetClientData(IVisuStructClientData data, IGlobalContext ctx)
    {
        boolean functionResult = false;
        int visuElemIndex = 0;
        clientData = (ClientData) data;
        for(short i = 0; i <= children.count-1; i++)
        {
            children.elements[i].SetClientData((ClientData)(data), ctx);
        }
        return functionResult;
    }

    /**
     * Hit-tests or walks in one of three modes. By path, the group matches when ids[level] equals
     * id, and it is hit only if the next id is the end marker; otherwise the walk descends. By
     * element, the group is hit when element is selfElement, and the walk descends otherwise. In
     * the remaining mode, the group is hit when the paths do not match and it accepts focus;
     * otherwise the walk descends. Invisible or input-disabled groups return the no-hit code.
     */
    @Override
    public long navigate(ClientData data, ElementPath path, ElementPath hitPath, long mode, long pos, short[] ids, IVisualElementIEC element, short index, short id, short level, IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        long unusedResult = 0L;
        int inIndex = 0;
        IVisualElementIEC[] unusedElements = (IVisualElementIEC[]) null;
        short[] unusedIndices = (short[]) null;
        int unusedFlag = 0;
        boolean doHitTest = false;
        boolean processChildren = false;
        long functionResult = g.Visuelembase.hitCodes.noHit & ~0L;
        if(mode == g.Visuelembase.hitCodes.byPath)
        {
            if(ids[level] == id)
            {
                doHitTest = true;
                if(level < g.Visuelembase.hitCodes.maxDepth)
                {
                    // Example: ids = [3, 7, end] at level 0 with id 3. Here ids[1] is 7, not the
                    // end marker, so doHitTest becomes false and the search continues into the
                    // children at level 1.
                    doHitTest = ids[level+1] == g.Visuelembase.hitCodes.pathEnd;
                }
                if(!doHitTest)
                {
                    processChildren = true;
                }
            }
            else
            {
                doHitTest = false;
            }
        }
        else if(mode == g.Visuelembase.hitCodes.byElement)
        {
            if(element == selfElement)
            {
                doHitTest = true;
            }
            else
            {
                processChildren = true;
            }
        }
        else if(!g.Visuelembase.matchesPath(path, hitPath, index, id, level, ctx) && acceptsFocus(ctx))
        {
            doHitTest = true;
        }
        else
        {
            processChildren = true;
        }
        if(!flags.invisible && !flags.inputDisabled)
        {
            if(children.count > 0 && processChildren)
            {
                pushClip((Canvas)(null), ctx);
                // This group's index and id are recorded at its own level before the search moves
                // to level + 1, so a hit deeper down carries the full path.
                hitPath.indices[level] = index;
                hitPath.ids[level] = id;
                functionResult = g.Visuelembase.findElement(clientData, (IVisualElementIEC[])(children.elements), (short[])(children.indices), children.count, path, hitPath, mode, pos, (short[])(ids), element, index, id, (short)(level + 1), ctx) & ~0L;
                popClip((Canvas)(null), ctx);
            }
        }
        else
        {
            functionResult = g.Visuelembase.hitCodes.noHit & ~0L;
        }
        // A hit on the group itself replaces any result from the children. acceptsFocus is false
        // for invisible or disabled groups, so this cannot undo the no-hit result set above.
        if(acceptsFocus(ctx) && doHitTest)
        {
            hitPath.element = this;
            functionResult = g.Visuelembase.setPathEntry(clientData, hitPath, (Rectangle)(GetSurroundingRect(ctx)), index, id, level, ctx) & ~0L;
        }
        return functionResult;
    }

    @Override
    public IVisuStructClientData GetClientData(IGlobalContext ctx)
    {
        Object unusedValue = null;
        return clientData;
    }

    public short getPriority(IGlobalContext ctx)
    {
        int visuElemIndex = 0;
        int gradientIndex = 0;
        // With a group layer, the current line width serves as the clip priority; without one the
        // priority is 0.
        return hasGroupLayer ? elementStyle.lineWidth : (short) 0;
    }

    /**
     * Always returns false. When visible, a group with children paints them inside its clip, then
     * draws its own background and text only if rect is visible, so those appear after the
     * children. A childless group paints only on passes whose paintTime bits suit staticState. The
     * error overlay is drawn whether or not the group is visible.
     */
    @Override
    public boolean Paint(long paintTime, IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        boolean functionResult = false;
        BoxStyle elemBoxStyle = new BoxStyle(ctx);
        new TextStyle(ctx);
        ElementPosition elemPos = new ElementPosition(ctx);
        new Polygon(ctx);
        new __IecString("Will be a Group");
        long unusedTime = 0L;
        int visuElemIndex = 0;
        Canvas unusedCanvas = (Canvas) null;
        if(!flags.invisible)
        {
            // The box fill comes from timestamp, which Update loads from the fill colour and the
            // timer animation may change.
            elemBoxStyle.fillColor = timestamp & ~0L;
            elemPos.lineStyle = elementStyle.lineStyle & ~0L;
            elemPos.lineWidth = elementStyle.lineWidth;
            Canvas childCanvas = clientData.canvas;
            elemPos.fillStyle = 1L;
            if(children.count > 0)
            {
                pushClip(childCanvas, ctx);
                for(short i = 0; i <= children.count-1; i++)
                {
                    children.elements[i].Paint(paintTime, ctx);
                }
                popClip(childCanvas, ctx);
                Polygon rectUpd = (Polygon)rect.__getDeepCopy(ctx);
                if(clientData.renderer.painter.isVisible(rectUpd, clientData, ctx))
                {
                    if(hasGroupLayer)
                    {
                        paintGroupBackground(childCanvas, elemPos, elemBoxStyle, ctx);
                    }
                    if(g.Visuelembase.textLength(this.text.text, ctx) > 0)
                    {
                        ElementText elemText = this.text;
                        paintText(g.Visuelembase.formatText(textLink, elemText, ctx), childCanvas, ctx);
                    }
                }
            }
            else if(g.Visuelembase.hasFlagBit1(paintTime, ctx) == !staticState || g.Visuelembase.hasFlagBit0(paintTime, ctx) == staticState)
            {
                if(hasGroupLayer)
                {
                    paintGroupBackground(childCanvas, elemPos, elemBoxStyle, ctx);
                }
                if(g.Visuelembase.textLength(this.text.text, ctx) > 0)
                {
                    ElementText elemText = this.text;
                    paintText(g.Visuelembase.formatText(textLink, elemText, ctx), childCanvas, ctx);
                }
            }
        }
        // Only error codes in the range 1 to 0x7FFFFFFF draw the overlay. For example, 5 is drawn,
        // but 0x80000000 has bit 31 set and is not.
        if(errorCode != 0L && (errorCode & ~0x7fffffffL) == 0L)
        {
            g.Visuelembase.paintErrorState(clientData, rect, errorText, ctx);
        }
        return functionResult;
    }

    /**
     * Packs the state into info.value: bit 0 for invisible and bit 1 for input disabled. A group
     * with both set reports 3. It always returns ok.
     */
    public short fillElementFlags(ElementInfo info, IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        int inIndex = 0;
        info.value = 0L;
        if(flags.inputDisabled)
        {
            info.value = __BitAccess.setBit(info.value, 1, 1);
        }
        if(flags.invisible)
        {
            info.value = __BitAccess.setBit(info.value, 0, 1);
        }
        return g.Visuelembase.infoCodes.ok;
    }

    /**
     * Tests a copy of the point against rect as transformed by the painter, the same transform
     * GetUpdateRects uses. The argument must be a Point, or the cast fails.
     */
    @Override
    public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        Point testPoint = (Point) ((Point) point).__getDeepCopy(ctx);
        int inIndex = 0;
        new Polygon(ctx);
        Polygon transformed = clientData.renderer.painter.transform(rect, ctx);
        return g.Visuelembase.isPointInPolygon((Point) testPoint, transformed, ctx);
    }

    @Override
    public char[] GetText(IGlobalContext ctx)
    {
        Object unusedValue = null;
        return this.text.text;
    }

    /**
     * Copies the current font into the caller's font object and returns the alignments, combined
     * with OR and kept to the low 16 bits, in textFlags. extraFlags is left untouched. Always
     * returns false.
     */
    @Override
    public boolean GetTextProperties(IVisuStructFont font, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext ctx)
    {
        boolean functionResult = false;
        ((FontInfo) font).__MOVE(textProperties.font, ctx);
        textFlags.value = (textProperties.horizontalAlign | textProperties.verticalAlign) & 0xffff;
        return functionResult;
    }

    /**
     * Narrows the painter's clip to this group's bounding rectangle with the same arguments
     * popClip uses. Child painting, input, hit testing and update-rect passes run between the two
     * calls.
     */
    public boolean pushClip(Canvas canvas, IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        boolean functionResult = false;
        new Rectangle(ctx);
        Rectangle surElementRect = g.Visuelembase.boundingRect(rect, ctx);
        clientData.renderer.painter.pushClip(extent, surElementRect, alignMode == 0, alignMode == 2, clipped, getPriority(ctx), canvas, ctx);
        return functionResult;
    }

    /**
     * Stores the visualisation and forwards it to every child. Always returns false.
     */
    @Override
    public boolean Initialize(IVisualisationIEC visualisation, IGlobalContext ctx)
    {
        boolean functionResult = false;
        int visuElemIndex = 0;
        this.visualisation = visualisation;
        for(short i = 0; i <= children.count-1; i++)
        {
            children.elements[i].Initialize(visualisation, ctx);
        }
        return functionResult;
    }

    /**
     * Formats the tooltip through the text link. Any nonzero error code replaces it with the
     * converted error text, unlike Paint, which shows the error only for codes up to 0x7FFFFFFF.
     */
    @Override
    public char[] GetTooltip(IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        Object unusedValue = null;
        char[] functionResult = g.Visuelembase.formatTooltip(textLink, this.text.tooltip, ctx);
        if(errorCode != 0L)
        {
            functionResult = g.Visuelembase.Visu_FctGetErrorTextConverted(errorCode, ctx);
        }
        return functionResult;
    }

    /**
     * Counts every descendant except this group: each child adds 1 plus the count it reports when
     * it answers ok. A child that reports 0 or does not answer ok adds just 1. For example,
     * children answering ok with 2, ok with 0, and not handled give 3 + 1 + 1 = 5.
     */
    public long countElements(IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        long currentCount = 0L;
        ElementInfo childInfo = new ElementInfo(ctx);
        int inIndex = 0;
        childInfo.recursive = true;
        childInfo.inclusive = false;
        childInfo.infoType = g.Visuelembase.infoCodes.elementCount;
        for(short i = 0; i <= children.count-1; i++)
        {
            if(children.elements[i].ElementInfo(childInfo, ctx) == g.Visuelembase.infoCodes.ok)
            {
                // A reported value of 0 means the child has no descendants, so only the child
                // itself is counted.
                currentCount = currentCount + (childInfo.value == 0L ? 1L : childInfo.value + 1L) & ~0L;
            }
            else
            {
                currentCount = currentCount + 1L & ~0L;
            }
        }
        return currentCount;
    }

    /**
     * Bounding rectangle of the untransformed rect polygon.
     */
    @Override
    public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        new Rectangle(ctx);
        return g.Visuelembase.boundingRect(rect, ctx);
    }

    /**
     * Sums the extra client data each child needs. The group itself adds nothing, so a group
     * without children returns 0.
     */
    @Override
    public int GetAdditionalClientDataSize(IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        int functionResult = 0;
        int visuElemIndex = 0;
        int additionalSize = 0;
        for(short i = 0; i <= children.count-1; i++)
        {
            additionalSize += g.Visuelembase.getClientDataSize(children.elements[i], ctx);
        }
        return additionalSize;
    }

    /**
     * False when the group is invisible, input-disabled or has no input binding. With a binding
     * and an assigned element index, focus is accepted only when the binding reports some input
     * for this element. With a binding but no index yet, focus is accepted.
     */
    @Override
    public boolean acceptsFocus(IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        boolean functionResult = false;
        InputHandler localInputBinding = this.inputBinding;
        if(!flags.invisible && !flags.inputDisabled && this.inputBinding != g.Visuelembase.refs.nullRef)
        {
            if(localInputBinding != g.Visuelembase.refs.nullRef && elementIndex >= 0)
            {
                functionResult = localInputBinding.GetElementInfo(clientData, this, elementIndex, ctx) != g.Visuinputs.inputCodes.noInput;
            }
            else
            {
                functionResult = true;
            }
        }
        return functionResult;
    }

    public void onUpdate(IGlobalContext ctx)
    {
    }

    /**
     * Invisible or input-locked groups handle nothing. The group's own binding gets the event
     * first, but only once elementIndex is assigned. If the binding does not handle it, the
     * children are offered the event in table order inside the group's clip, and the first child
     * that handles it stops the loop.
     */
    @Override
    public boolean HandleInput(IVisuStructEvent event, IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        int inIndex = 0;
        InputHandler localInputBinding = this.inputBinding;
        int unusedChild = 0;
        boolean inputHandled = false;
        if(!flags.invisible)
        {
            if(g.Visuelembase.isInputLocked(this, ctx))
            {
                return inputHandled;
            }
            if(this.inputBinding != g.Visuelembase.refs.nullRef && elementIndex >= 0)
            {
                inputHandled = localInputBinding.handleEvent((VisuEvent)(event), clientData, this, elementIndex, ctx);
            }
            if(!inputHandled)
            {
                pushClip((Canvas)(null), ctx);
                for(short i = 0; i <= children.count-1; i++)
                {
                    if(children.elements[i].HandleInput((VisuEvent) event, ctx))
                    {
                        inputHandled = true;
                        break;
                    }
                }
                popClip((Canvas)(null), ctx);
                return inputHandled;
            }
        }
        return inputHandled;
    }

    /**
     * Dispatches on infoType: child info goes to fillElementInfo and element count to
     * countElements. Every other type passes through convertValueForType, which may update
     * elementIndex. For the assign-numbers type, the children are numbered first and info.value is
     * advanced past them.
     */
    @Override
    public short ElementInfo(IVisu_StructElementInfo info, IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        int inIndex = 0;
        InputHandler localInputBinding = this.inputBinding;
        boolean grpHasInput = false;
        short functionResult = g.Visuelembase.infoCodes.notHandled;
        if(localInputBinding != g.Visuelembase.refs.nullRef && elementIndex >= 0)
        {
            // grpHasInput is true when the binding reports no input for this element. The value
            // passed on below, binding present and not grpHasInput, is therefore true only when
            // the binding reports some input.
            grpHasInput = localInputBinding.GetElementInfo(clientData, this, elementIndex, ctx) == g.Visuinputs.inputCodes.noInput;
        }
        if(((ElementInfo) info).infoType == g.Visuelembase.infoCodes.childInfo)
        {
            functionResult = fillElementInfo((ElementInfo) info, ctx);
        }
        else if(((ElementInfo) info).infoType == g.Visuelembase.infoCodes.elementCount)
        {
            ((ElementInfo) info).value = countElements(ctx) & ~0L;
            functionResult = g.Visuelembase.infoCodes.ok;
        }
        else
        {
            if(((ElementInfo) info).infoType == g.Visuelembase.infoCodes.assignNumbers)
            {
                // Children are numbered starting from info.value, which then advances by the child
                // count. For example, a value of 10 with 4 children becomes 14 for the caller's
                // next element.
                g.Visuelembase.Visu_FctAssignElemNumbers((IVisualElementIEC[])(children.elements), children.count, __ConversionFunctions.DWORD_TO_DINT(((ElementInfo) info).value), ctx);
                ((ElementInfo) info).value = ((ElementInfo) info).value + __ConversionFunctions.INT_TO_DWORD(children.count) & ~0L;
            }
            // The index is wrapped so convertValueForType can write a new element index, which is
            // copied back on the next line.
            IntWrapper indexWrapper = new IntWrapper(elementIndex);
            ElementBounds bounds = this.layout;
            short result = g.Visuelembase.convertValueForType((ElementInfo) info, flags.invisible, flags.inputDisabled, this.inputBinding != g.Visuelembase.refs.nullRef && !grpHasInput, indexWrapper, bounds, ctx);
            elementIndex = indexWrapper.value;
            functionResult = result;
        }
        return functionResult;
    }

    /**
     * Always returns false. It first rebuilds the per-cycle state from the configured sources:
     * flags, text style, text, line style, fill colour and rect. A non-static group then runs the
     * input handler, the translation and each attached animation in a fixed order. An invisible
     * non-static group returns before its children are updated and before extent is grown. Finally
     * every child is updated.
     */
    @Override
    public boolean Update(IGlobalContext ctx)
    {
        __GlobalContext g = (__GlobalContext)ctx;
        boolean functionResult = false;
        Point endPoint = new Point(ctx);
        Point startPoint = new Point(ctx);
        Object unusedValue = null;
        int inIndex = 0;
        new Rectangle(ctx);
        flags = (ElementState) flagsSource.__getDeepCopy(ctx);
        textProperties = (TextStyle) baseTextProperties.__getDeepCopy(ctx);
        this.text.text = labelText.text;
        this.text.tooltip = labelText.tooltip;
        elementStyle.lineWidth = styleInfo.lineWidth;
        elementStyle.lineStyle = styleInfo.lineStyle;
        timestamp = colors.fillColor & ~0L;
        startPoint.x = layout.x;
        startPoint.y = layout.y;
        endPoint.x = (short)(layout.x + layout.width);
        // Corners are cast to short, so large values wrap. For example, x 30000 plus width 5000
        // gives 35000, which becomes -30536.
        endPoint.y = (short)(layout.y + layout.height);
        g.Visuelembase.polygonFromPoints(startPoint, endPoint, rect, ctx);
        if(!staticState)
        {
            if(inputHandler != g.Visuelembase.refs.nullRef)
            {
                // The handler works on the current flags, then flags is replaced by a deep copy of
                // its result, so later changes inside the handler do not alias this element's
                // state.
                inputHandler.state = flags;
                inputHandler.execute(ctx);
                flags = (ElementState) inputHandler.state.__getDeepCopy(ctx);
            }
            if(flags.invisible)
            {
                return functionResult;
            }
            // Translation fills text from the language settings, key and default, replacing the
            // label text copied above.
            visualisation.GetTranslator(ctx).GetLanguageText(this.text, languageText, visualisation.GetNamespace(ctx), languageKey, languageDefault, ctx);
            if(colorAnimation != g.Visuelembase.refs.nullRef)
            {
                colorAnimation.textStyle = textProperties;
                colorAnimation.execute(ctx);
                textProperties = (TextStyle) colorAnimation.textStyle.__getDeepCopy(ctx);
            }
            if(countAnimation != g.Visuelembase.refs.nullRef)
            {
                countAnimation.elementStyle = elementStyle;
                countAnimation.apply(ctx);
                elementStyle = (ElementStyle) countAnimation.elementStyle.__getDeepCopy(ctx);
            }
            if(timerAnimation != g.Visuelembase.refs.nullRef)
            {
                timerAnimation.alarmColor = colors.alarmColor;
                timerAnimation.currentColor = timestamp;
                timerAnimation.execute(ctx);
                timestamp = timerAnimation.currentColor;
                timestamp = timerAnimation.currentColor;
            }
            if(positionAnimation != g.Visuelembase.refs.nullRef)
            {
                // The layout angle is added only for this transform and subtracted afterwards, so
                // the stored animation angle never accumulates it. For example, an animation angle
                // of 10 and a layout angle of 30 rotate by 40, then the stored angle goes back to
                // 10.
                positionAnimation.transform.angle = (short)(positionAnimation.transform.angle + layout.angle);
                // Transforms the four corners of rect in place, relative to layoutPos.
                positionAnimation.transformPoints((short)4, (Point[]) rect.points, layoutPos, ctx);
                positionAnimation.transform.angle = (short)(positionAnimation.transform.angle - layout.angle);
            }
            if(rangeAnimation != g.Visuelembase.refs.nullRef)
            {
                // The range animation receives rect and its resulting polygon is copied back, so
                // it overrides the position animation's result.
                rangeAnimation.polygon = rect;
                rangeAnimation.execute(ctx);
                rect = (Polygon) rangeAnimation.polygon.__getDeepCopy(ctx);
            }
        }
        for(short i = 0; i <= children.count-1; i++)
        {
            children.elements[i].Update(ctx);
            // Each child's surrounding rectangle is read right after that child updates, so extent
            // reflects the child's geometry for this cycle.
            if(!autoSize)
            {
                Rectangle childSurRect = (Rectangle) children.elements[i].GetSurroundingRect(ctx);
                extent.x = (short) Math.max(extent.x, childSurRect.bottomRight.x);
                extent.y = (short) Math.max(extent.y, childSurRect.bottomRight.y);
            }
        }
        return functionResult;
    }
}
