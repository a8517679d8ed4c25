/*
 * Draws and runs a group box: a set of child elements framed by a rounded border whose top edge is
 * broken by a caption. Initialize reads the border width from settings, Update sizes captionBox
 * from the font and text, and Paint measures the text, calls the parent painter and then overlays
 * any error text. paintGroupBackground picks between paintGroupCaption and paintGroupBox, which
 * draws two frame passes through drawGroupFrame and drawGroupFrameAlt, and paintText places the
 * caption inside captionBox. SetValuesGeneric fills properties from a hashtable of numeric ids
 * once the Create*Instances methods have allocated the nested objects those ids write into, and
 * HandleInput refreshes hit bounds on layout events and otherwise passes input to the binding and
 * the children.
 */
package _3s.codesys.webvisu.__generated.visuelems;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.CountAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.TimerAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.CaptionElement;
import _3s.codesys.webvisu.__generated.visuelembase.ActionHandler;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationA;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationB;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ColorInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSetting;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.ElementStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.HitBounds;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

public class GroupBoxElement extends GroupElement implements IVisualElementIECGenericAccess
{

	/**
	 * Frame border thickness used in the caption height; starts at 5 in __init and is replaced in
	 * Initialize by the settings value, with the current value as the fallback.
	 */
	public short borderWidth;
	/**
	 * Caption rectangle recomputed on every Update; its width and height place the caption gap in
	 * each frame-drawing method and size the text box in paintText.
	 */
	public ElementBounds captionBox;
	/**
	 * Measured caption bounds; Update adds 8 to its width when client data is in use, and Paint
	 * re-measures the text while the width is zero or less.
	 */
	public HitBounds hitBounds;
	/**
	 * Client-data slot, where -1 means none is held; Initialize claims it and releaseClientData
	 * gives it back and resets it to -1.
	 */
	public int clientDataSlot;
	/**
	 * Result of the last measureText call in Paint, passed to updateHitBounds when a layout-update
	 * event arrives.
	 */
	public short hitResult;
	public int clientDataSlotAlt;
	/**
	 * Error code set through SetErrorState; Paint draws errorText only while it is nonzero and has
	 * no bits above bit 30 set.
	 */
	protected long errorState = 0L;
	protected String errorText = "???";

	/**
	 * reset calls __init, so every field of this class starts at its __init default once
	 * construction ends.
	 */
	public GroupBoxElement(IGlobalContext p0_context)
	{
		super(p0_context);
		__GlobalContext context = (__GlobalContext) p0_context;
		this.reset(false, false, p0_context);
	}

	/**
	 * Runs the parent initialisation first, then sets this class's defaults, so the two slots
	 * start at -1, meaning unregistered.
	 */
	@Override
	public void __init(IGlobalContext p0_context)
	{
		super.__init(p0_context);
		__GlobalContext context = (__GlobalContext) p0_context;
		this.borderWidth = 5;
		this.captionBox = new ElementBounds(p0_context);
		this.hitBounds = new HitBounds(p0_context);
		this.clientDataSlot = -1;
		this.hitResult = 0;
		this.clientDataSlotAlt = -1;
	}

	/**
	 * Builds a fresh instance, then copies this one into it through __MOVE, so the copy gets the
	 * same mix of deep-copied and shared fields.
	 */
	@Override
	public Object __getDeepCopy(IGlobalContext p0_context)
	{
		__GlobalContext context = (__GlobalContext) p0_context;
		GroupBoxElement _COPY_FUNCTION = new GroupBoxElement(p0_context);
		_COPY_FUNCTION.__MOVE(this, p0_context);
		return _COPY_FUNCTION;
	}

	/**
	 * Structured values such as children, layout, rect, colors and captionBox are deep-copied,
	 * while clientData, the animation objects, inputBinding and hitBounds are assigned by
	 * reference. Source and copy therefore share those objects until one side replaces them, as
	 * HandleInput does when it swaps in a fresh hitBounds.
	 */
	@Override
	public void __MOVE(Object p0_source, IGlobalContext p0_context)
	{
		GroupBoxElement _SOURCE = (GroupBoxElement) p0_source;
		this.children = (ElementTable) _SOURCE.children.__getDeepCopy(p0_context);
		this.extent = (Point) _SOURCE.extent.__getDeepCopy(p0_context);
		this.text = (ElementText) _SOURCE.text.__getDeepCopy(p0_context);
		this.flagsSource = (ElementState) _SOURCE.flagsSource.__getDeepCopy(p0_context);
		this.clientData = _SOURCE.clientData;
		this.staticState = _SOURCE.staticState;
		this.visualisation = _SOURCE.visualisation;
		this.autoSize = _SOURCE.autoSize;
		this.elementIndex = _SOURCE.elementIndex;
		this.selfElement = _SOURCE.selfElement;
		this.pathElement = _SOURCE.pathElement;
		this.clipped = _SOURCE.clipped;
		this.hasGroupLayer = _SOURCE.hasGroupLayer;
		this.alignMode = _SOURCE.alignMode;
		this.layout = (ElementBounds) _SOURCE.layout.__getDeepCopy(p0_context);
		this.layoutPos = (Point) _SOURCE.layoutPos.__getDeepCopy(p0_context);
		this.colors = (ColorInfo) _SOURCE.colors.__getDeepCopy(p0_context);
		this.styleInfo = (ElementStyle) _SOURCE.styleInfo.__getDeepCopy(p0_context);
		this.languageKey = _SOURCE.languageKey;
		this.languageDefault = _SOURCE.languageDefault;
		this.labelText = (LabelText) _SOURCE.labelText.__getDeepCopy(p0_context);
		this.baseTextProperties = _SOURCE.baseTextProperties;
		this.positionAnimation = _SOURCE.positionAnimation;
		this.rangeAnimation = _SOURCE.rangeAnimation;
		this.textLink = _SOURCE.textLink;
		this.languageText = _SOURCE.languageText;
		this.colorAnimation = _SOURCE.colorAnimation;
		this.timerAnimation = _SOURCE.timerAnimation;
		this.countAnimation = _SOURCE.countAnimation;
		this.inputHandler = _SOURCE.inputHandler;
		this.inputBinding = _SOURCE.inputBinding;
		this.rect = (Polygon) _SOURCE.rect.__getDeepCopy(p0_context);
		this.textProperties = (TextStyle) _SOURCE.textProperties.__getDeepCopy(p0_context);
		this.timestamp = _SOURCE.timestamp;
		this.elementStyle = (ElementStyle) _SOURCE.elementStyle.__getDeepCopy(p0_context);
		this.flags = (ElementState) _SOURCE.flags.__getDeepCopy(p0_context);
		this.borderWidth = _SOURCE.borderWidth;
		this.captionBox = (ElementBounds) _SOURCE.captionBox.__getDeepCopy(p0_context);
		this.hitBounds = _SOURCE.hitBounds;
		this.clientDataSlot = _SOURCE.clientDataSlot;
		this.hitResult = _SOURCE.hitResult;
		this.clientDataSlotAlt = _SOURCE.clientDataSlotAlt;
	}

	/**
	 * Each id is looked up separately and, if present, converted and stored, so absent ids leave
	 * fields untouched. One try wraps all the lookups, so the first failing cast or conversion, or
	 * a nested object that is still null, stops every assignment after it, and the id and value
	 * are printed.
	 */
	@Override
	public void SetValuesGeneric(Hashtable values)
	{
		Long id = null;
		Object x = null;
		try
		{
			id = new Long(1165035537L); if (values.containsKey(id)) { x = values.get(id); this.clipped = (boolean) __Convert.toBoolean(x); }
			id = new Long(394923068L); if (values.containsKey(id)) { x = values.get(id); this.hasGroupLayer = (boolean) __Convert.toBoolean(x); }
			id = new Long(3549563837L); if (values.containsKey(id)) { x = values.get(id); this.alignMode = (short) __Convert.toShort(x); }
			id = new Long(1649127785L); if (values.containsKey(id)) { x = values.get(id); this.layout.x = (short) __Convert.toShort(x); }
			id = new Long(357335551L); if (values.containsKey(id)) { x = values.get(id); this.layout.y = (short) __Convert.toShort(x); }
			id = new Long(2422045748L); if (values.containsKey(id)) { x = values.get(id); this.layout.width = (short) __Convert.toShort(x); }
			id = new Long(2134141914L); if (values.containsKey(id)) { x = values.get(id); this.layout.height = (short) __Convert.toShort(x); }
			id = new Long(3719097617L); if (values.containsKey(id)) { x = values.get(id); this.layout.angle = (short) __Convert.toShort(x); }
			id = new Long(550940142L); if (values.containsKey(id)) { x = values.get(id); this.layoutPos.x = (short) __Convert.toShort(x); }
			id = new Long(1473355128L); if (values.containsKey(id)) { x = values.get(id); this.layoutPos.y = (short) __Convert.toShort(x); }
			id = new Long(2341735680L); if (values.containsKey(id)) { x = values.get(id); this.colors.fillColor = (long) __Convert.toLong(x); }
			id = new Long(438423234L); if (values.containsKey(id)) { x = values.get(id); this.colors.alarmColor = (long) __Convert.toLong(x); }
			id = new Long(2678395525L); if (values.containsKey(id)) { x = values.get(id); this.styleInfo.lineWidth = (short) __Convert.toShort(x); }
			id = new Long(2827249010L); if (values.containsKey(id)) { x = values.get(id); this.styleInfo.lineStyle = (short) __Convert.toShort(x); }
			id = new Long(823443203L); if (values.containsKey(id)) { x = values.get(id); this.languageKey = (char[]) __IecString.__toCharArray((String)x); }
			id = new Long(3438453433L); if (values.containsKey(id)) { x = values.get(id); this.languageDefault = (char[]) __IecString.__toCharArray((String)x); }
			id = new Long(390574330L); if (values.containsKey(id)) { x = values.get(id); this.labelText.text = (char[]) __IecString.__toCharArray((String)x); }
			id = new Long(571893170L); if (values.containsKey(id)) { x = values.get(id); this.labelText.tooltip = (char[]) __IecString.__toCharArray((String)x); }
			id = new Long(2340015797L); if (values.containsKey(id)) { x = values.get(id); this.baseTextProperties.horizontalAlign = (short) __Convert.toShort(x); }
			id = new Long(2565699834L); if (values.containsKey(id)) { x = values.get(id); this.baseTextProperties.verticalAlign = (short) __Convert.toShort(x); }
			id = new Long(1603690730L); if (values.containsKey(id)) { x = values.get(id); this.baseTextProperties.font.name = new __IecString((String)x); }
			id = new Long(4253639993L); if (values.containsKey(id)) { x = values.get(id); this.baseTextProperties.font.size = (short) __Convert.toShort(x); }
			id = new Long(2729990903L); if (values.containsKey(id)) { x = values.get(id); this.baseTextProperties.font.flags = (long) __Convert.toLong(x); }
			id = new Long(1213979116L); if (values.containsKey(id)) { x = values.get(id); this.baseTextProperties.font.charSet = (long) __Convert.toLong(x); }
			id = new Long(3488306084L); if (values.containsKey(id)) { x = values.get(id); this.baseTextProperties.font.color = (long) __Convert.toLong(x); }
			// The positionAnimation, rangeAnimation, textLink, languageText, colorAnimation,
			// timerAnimation, countAnimation and inputHandler objects written from here on are
			// allocated by CreateAnimationInstances when their ids are present. baseTextProperties
			// and languageText are also allocated by CreateMultipleUsageInstances, so those
			// methods must run before this one.
			id = new Long(3560616238L); if (values.containsKey(id)) { x = values.get(id); this.positionAnimation.transform.offset.x = (short) __Convert.toShort(x); }
			id = new Long(2738717112L); if (values.containsKey(id)) { x = values.get(id); this.positionAnimation.transform.offset.y = (short) __Convert.toShort(x); }
			id = new Long(2277200375L); if (values.containsKey(id)) { x = values.get(id); this.positionAnimation.transform.scaleX = (short) __Convert.toShort(x); }
			id = new Long(1097714728L); if (values.containsKey(id)) { x = values.get(id); this.positionAnimation.transform.scaleY = (short) __Convert.toShort(x); }
			id = new Long(2858320360L); if (values.containsKey(id)) { x = values.get(id); this.positionAnimation.transform.angle = (short) __Convert.toShort(x); }
			id = new Long(3528305787L); if (values.containsKey(id)) { x = values.get(id); this.rangeAnimation.topLeft.x = (short) __Convert.toShort(x); }
			id = new Long(2773130477L); if (values.containsKey(id)) { x = values.get(id); this.rangeAnimation.topLeft.y = (short) __Convert.toShort(x); }
			id = new Long(874137650L); if (values.containsKey(id)) { x = values.get(id); this.rangeAnimation.bottomRight.x = (short) __Convert.toShort(x); }
			id = new Long(1126004900L); if (values.containsKey(id)) { x = values.get(id); this.rangeAnimation.bottomRight.y = (short) __Convert.toShort(x); }
			// Setting either text variable also points the link back at this element and clears
			// resolved, so the new variable name is looked up again.
			id = new Long(2477733581L); if (values.containsKey(id)) { x = values.get(id); this.textLink.textVariable = (String) x; this.textLink.owner = this; this.textLink.resolved = false; }
			id = new Long(4168582468L); if (values.containsKey(id)) { x = values.get(id); this.textLink.tooltipVariable = (String) x; this.textLink.owner = this; this.textLink.resolved = false; }
			id = new Long(2589246937L); if (values.containsKey(id)) { x = values.get(id); this.textLink.flags = (int) __Convert.toInt(x); }
			id = new Long(2114174855L); if (values.containsKey(id)) { x = values.get(id); this.languageText.textList = new __IecString((String)x); }
			id = new Long(3774423699L); if (values.containsKey(id)) { x = values.get(id); this.languageText.textId = new __IecString((String)x); }
			id = new Long(1759708742L); if (values.containsKey(id)) { x = values.get(id); this.languageText.tooltipId = new __IecString((String)x); }
			id = new Long(1965383614L); if (values.containsKey(id)) { x = values.get(id); this.languageText.flags = (int) __Convert.toInt(x); }
			id = new Long(3913753950L); if (values.containsKey(id)) { x = values.get(id); this.colorAnimation.font.name = new __IecString((String)x); }
			id = new Long(2073431371L); if (values.containsKey(id)) { x = values.get(id); this.colorAnimation.font.size = (short) __Convert.toShort(x); }
			id = new Long(1845689383L); if (values.containsKey(id)) { x = values.get(id); this.colorAnimation.font.flags = (long) __Convert.toLong(x); }
			id = new Long(4141274772L); if (values.containsKey(id)) { x = values.get(id); this.colorAnimation.font.charSet = (long) __Convert.toLong(x); }
			id = new Long(55702900L); if (values.containsKey(id)) { x = values.get(id); this.colorAnimation.font.color = (long) __Convert.toLong(x); }
			id = new Long(518523764L); if (values.containsKey(id)) { x = values.get(id); this.colorAnimation.fontFlags = (int) __Convert.toInt(x); }
			id = new Long(1999528970L); if (values.containsKey(id)) { x = values.get(id); this.timerAnimation.toggleColor = (boolean) __Convert.toBoolean(x); }
			id = new Long(2175578022L); if (values.containsKey(id)) { x = values.get(id); this.timerAnimation.colors.fillColor = (long) __Convert.toLong(x); }
			id = new Long(573394764L); if (values.containsKey(id)) { x = values.get(id); this.timerAnimation.colors.alarmColor = (long) __Convert.toLong(x); }
			id = new Long(2801311658L); if (values.containsKey(id)) { x = values.get(id); this.timerAnimation.flags = (int) __Convert.toInt(x); }
			id = new Long(1271844420L); if (values.containsKey(id)) { x = values.get(id); this.countAnimation.lineStyle.lineWidth = (short) __Convert.toShort(x); }
			id = new Long(4110469609L); if (values.containsKey(id)) { x = values.get(id); this.countAnimation.lineStyle.lineStyle = (long) __Convert.toLong(x); }
			id = new Long(3812933378L); if (values.containsKey(id)) { x = values.get(id); this.countAnimation.lineFlags = (int) __Convert.toInt(x); }
			id = new Long(2880254039L); if (values.containsKey(id)) { x = values.get(id); this.inputHandler.defaultState.inputDisabled = (boolean) __Convert.toBoolean(x); }
			id = new Long(2496894244L); if (values.containsKey(id)) { x = values.get(id); this.inputHandler.defaultState.invisible = (boolean) __Convert.toBoolean(x); }
			id = new Long(1992176533L); if (values.containsKey(id)) { x = values.get(id); this.inputHandler.flags = (int) __Convert.toInt(x); }
			id = new Long(2831247615L); if (values.containsKey(id)) { x = values.get(id); this.inputBinding = (InputHandler)x; }
			id = new Long(3783246333L); if (values.containsKey(id)) { x = values.get(id); this.children.elements = (IVisualElementIEC[])(IVisualElementIEC[])x; }
			id = new Long(157864806L); if (values.containsKey(id)) { x = values.get(id); this.children.indices = (short[])(short[])x; }
			id = new Long(3990508630L); if (values.containsKey(id)) { x = values.get(id); this.children.count = (short) __Convert.toShort(x); }
			// These ids write the same three child-table fields and inputBinding as the four ids
			// above. When both ids for one field are present, the assignment here runs later and
			// wins.
			id = new Long(9223372036854775793L); if (values.containsKey(id)) { x = values.get(id); this.inputBinding = (InputHandler)x; }
			id = new Long(9223372036854775794L); if (values.containsKey(id)) { x = values.get(id); this.children.elements = (IVisualElementIEC[])(IVisualElementIEC[])x; }
			id = new Long(9223372036854775796L); if (values.containsKey(id)) { x = values.get(id); this.children.indices = (short[])(short[])x; }
			id = new Long(9223372036854775795L); if (values.containsKey(id)) { x = values.get(id); this.children.count = (short) __Convert.toShort(x); }
		}
		catch(Exception e)
		{
			System.out.println("Invalid assignment: id = "+id+", value = "+x);
			e.printStackTrace();
		}
	}

	/**
	 * An object is allocated only if any of its ids is present and the field is still null, so
	 * repeated calls keep existing instances and the values already written into them.
	 */
	@Override
	public void CreateAnimationInstances(Hashtable values, IGlobalContext p0_context)
	{
		Object x = null;
		try
		{
			if(values.containsKey(new Long(3560616238L)) && null == this.positionAnimation) { this.positionAnimation = new AnimationA(p0_context); }
			if(values.containsKey(new Long(2738717112L)) && null == this.positionAnimation) { this.positionAnimation = new AnimationA(p0_context); }
			if(values.containsKey(new Long(2277200375L)) && null == this.positionAnimation) { this.positionAnimation = new AnimationA(p0_context); }
			if(values.containsKey(new Long(1097714728L)) && null == this.positionAnimation) { this.positionAnimation = new AnimationA(p0_context); }
			if(values.containsKey(new Long(2858320360L)) && null == this.positionAnimation) { this.positionAnimation = new AnimationA(p0_context); }
			if(values.containsKey(new Long(3528305787L)) && null == this.rangeAnimation) { this.rangeAnimation = new AnimationB(p0_context); }
			if(values.containsKey(new Long(2773130477L)) && null == this.rangeAnimation) { this.rangeAnimation = new AnimationB(p0_context); }
			if(values.containsKey(new Long(874137650L)) && null == this.rangeAnimation) { this.rangeAnimation = new AnimationB(p0_context); }
			if(values.containsKey(new Long(1126004900L)) && null == this.rangeAnimation) { this.rangeAnimation = new AnimationB(p0_context); }
			if(values.containsKey(new Long(2477733581L)) && null == this.textLink) { this.textLink = new ActionHandler(p0_context); }
			if(values.containsKey(new Long(4168582468L)) && null == this.textLink) { this.textLink = new ActionHandler(p0_context); }
			if(values.containsKey(new Long(2029024410L)) && null == this.textLink) { this.textLink = new ActionHandler(p0_context); }
			if(values.containsKey(new Long(1154294896L)) && null == this.textLink) { this.textLink = new ActionHandler(p0_context); }
			if(values.containsKey(new Long(2589246937L)) && null == this.textLink) { this.textLink = new ActionHandler(p0_context); }
			if(values.containsKey(new Long(2114174855L)) && null == this.languageText) { this.languageText = new ColorSetting(p0_context); }
			if(values.containsKey(new Long(3774423699L)) && null == this.languageText) { this.languageText = new ColorSetting(p0_context); }
			if(values.containsKey(new Long(1759708742L)) && null == this.languageText) { this.languageText = new ColorSetting(p0_context); }
			if(values.containsKey(new Long(1965383614L)) && null == this.languageText) { this.languageText = new ColorSetting(p0_context); }
			if(values.containsKey(new Long(3913753950L)) && null == this.colorAnimation) { this.colorAnimation = new CaptionElement(p0_context); }
			if(values.containsKey(new Long(2073431371L)) && null == this.colorAnimation) { this.colorAnimation = new CaptionElement(p0_context); }
			if(values.containsKey(new Long(1845689383L)) && null == this.colorAnimation) { this.colorAnimation = new CaptionElement(p0_context); }
			if(values.containsKey(new Long(4141274772L)) && null == this.colorAnimation) { this.colorAnimation = new CaptionElement(p0_context); }
			if(values.containsKey(new Long(55702900L)) && null == this.colorAnimation) { this.colorAnimation = new CaptionElement(p0_context); }
			if(values.containsKey(new Long(518523764L)) && null == this.colorAnimation) { this.colorAnimation = new CaptionElement(p0_context); }
			if(values.containsKey(new Long(1999528970L)) && null == this.timerAnimation) { this.timerAnimation = new TimerAnimation(p0_context); }
			if(values.containsKey(new Long(2175578022L)) && null == this.timerAnimation) { this.timerAnimation = new TimerAnimation(p0_context); }
			if(values.containsKey(new Long(573394764L)) && null == this.timerAnimation) { this.timerAnimation = new TimerAnimation(p0_context); }
			if(values.containsKey(new Long(2801311658L)) && null == this.timerAnimation) { this.timerAnimation = new TimerAnimation(p0_context); }
			if(values.containsKey(new Long(1271844420L)) && null == this.countAnimation) { this.countAnimation = new CountAnimation(p0_context); }
			if(values.containsKey(new Long(4110469609L)) && null == this.countAnimation) { this.countAnimation = new CountAnimation(p0_context); }
			if(values.containsKey(new Long(3812933378L)) && null == this.countAnimation) { this.countAnimation = new CountAnimation(p0_context); }
			if(values.containsKey(new Long(2880254039L)) && null == this.inputHandler) { this.inputHandler = new AnimationElement(p0_context); }
			if(values.containsKey(new Long(2496894244L)) && null == this.inputHandler) { this.inputHandler = new AnimationElement(p0_context); }
			if(values.containsKey(new Long(1992176533L)) && null == this.inputHandler) { this.inputHandler = new AnimationElement(p0_context); }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Unlike CreateAnimationInstances, this replaces baseTextProperties or languageText whenever a
	 * matching id is present, even if an instance exists. Calling it after SetValuesGeneric would
	 * discard the values just written there.
	 */
	@Override
	public void CreateMultipleUsageInstances(Hashtable values, IGlobalContext p0_context)
	{
		Object x = null;
		try
		{
			if(values.containsKey(new Long(2340015797L))) { this.baseTextProperties = new TextStyle(p0_context); }
			if(values.containsKey(new Long(2565699834L))) { this.baseTextProperties = new TextStyle(p0_context); }
			if(values.containsKey(new Long(1603690730L))) { this.baseTextProperties = new TextStyle(p0_context); }
			if(values.containsKey(new Long(4253639993L))) { this.baseTextProperties = new TextStyle(p0_context); }
			if(values.containsKey(new Long(2729990903L))) { this.baseTextProperties = new TextStyle(p0_context); }
			if(values.containsKey(new Long(1213979116L))) { this.baseTextProperties = new TextStyle(p0_context); }
			if(values.containsKey(new Long(3488306084L))) { this.baseTextProperties = new TextStyle(p0_context); }
			if(values.containsKey(new Long(2114174855L))) { this.languageText = new ColorSetting(p0_context); }
			if(values.containsKey(new Long(3774423699L))) { this.languageText = new ColorSetting(p0_context); }
			if(values.containsKey(new Long(1759708742L))) { this.languageText = new ColorSetting(p0_context); }
			if(values.containsKey(new Long(1965383614L))) { this.languageText = new ColorSetting(p0_context); }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void SetErrorState(long p0_newErrorState)
	{
		this.errorState = p0_newErrorState;
	}

	@Override
	public void SetErrorText(String p0_errorText)
	{
		this.errorText = p0_errorText;
	}

	/**
	 * The force and recursive flags are ignored: the call always re-runs __init and returns false.
	 */
	@Override
	public boolean reset(boolean p0_force, boolean p0_recursive, IGlobalContext p0_context)
	{
		this.__init(p0_context);
		return false;
	}

	/**
	 * Second frame pass: a rounded rectangle with a 5-pixel corner radius, taking left and top
	 * from points[0], right from points[2] and bottom from points[2]/points[3]. It draws the left
	 * stub of the top edge, then the corners and sides counter-clockwise, and ends with the top
	 * edge segment to the right of the caption.
	 */
	public boolean drawGroupFrameAlt(Canvas p0_canvas, Polygon p0_area, ElementPosition p0_drawPos, BoxStyle p0_style, IGlobalContext p0_context)
	{
		__GlobalContext context = (__GlobalContext) p0_context;
		Polygon p0_area_COPY = (Polygon) p0_area.__getDeepCopy(p0_context);
		ElementPosition p0_drawPos_COPY = (ElementPosition) p0_drawPos.__getDeepCopy(p0_context);
		BoxStyle p0_style_COPY = (BoxStyle) p0_style.__getDeepCopy(p0_context);
		boolean _RETURN = false;
		Polygon clipArea = new Polygon(p0_context);
		DrawPrimitive prim = new DrawPrimitive(p0_context);
		// prim.points is set to this same array below, so each later rewrite of tempParams changes
		// what the next drawPolyline call draws, without assigning prim.points again.
		Point[] tempParams = (Point[]) __ArrayCopy.__CREATE_1(new int[]{ 2 }, p0_context);
		tempParams[0] = new Point(p0_context);
		tempParams[1] = new Point(p0_context);
		int radius = 5;
		// The stub runs at caption mid-height from left+9 back to left+4. Example: left 100, top
		// 50, captionBox.height 20 gives a line from (109,60) to (104,60).
		tempParams[0].x = (short) (p0_area_COPY.points[0].x + 9);
		tempParams[0].y = (short) (p0_area_COPY.points[0].y +  this.captionBox.height / 2);
		tempParams[1].x = (short) (p0_area_COPY.points[0].x + radius - 1);
		tempParams[1].y = tempParams[0].y;
		prim.pointCount = 2;
		prim.points = (Point[]) tempParams;
		this.clientData.visu.renderer.drawPolyline(prim, (short) 1, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		// The top-left arc's box spans radius+1 pixels from the left edge at caption mid-height,
		// and drawArc covers 90 degrees starting at 180.
		tempParams[0].x = p0_area_COPY.points[0].x;
		tempParams[0].y = (short) (p0_area_COPY.points[0].y +  this.captionBox.height / 2);
		tempParams[1].x = (short) (tempParams[0].x + 1 + radius);
		tempParams[1].y = (short) (tempParams[0].y + 1 + radius);
		context.Visuelembase.pointsToRect(tempParams[0], tempParams[1], clipArea, p0_context);
		this.clientData.visu.renderer.drawArc(clipArea, (short) 180, (short) 90, (short) 0, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		tempParams[0].x = p0_area_COPY.points[0].x;
		// Builds on the y of the arc box just set, so the left edge starts radius-1 below caption
		// mid-height and stops radius-1 above the bottom.
		tempParams[0].y = (short) (tempParams[0].y + radius - 1);
		tempParams[1].x = tempParams[0].x;
		tempParams[1].y = (short) (p0_area_COPY.points[3].y + 1 - radius);
		this.clientData.visu.renderer.drawPolyline(prim, (short) 1, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		// The bottom-left arc box starts 2 pixels above where the left edge ended and uses the arc
		// starting at 90 degrees.
		tempParams[0].x = tempParams[1].x;
		tempParams[0].y = (short) (tempParams[1].y - 2);
		tempParams[1].x = (short) (tempParams[0].x + 1 + radius);
		tempParams[1].y = (short) (tempParams[0].y + 1 + radius);
		context.Visuelembase.pointsToRect(tempParams[0], tempParams[1], clipArea, p0_context);
		this.clientData.visu.renderer.drawArc(clipArea, (short) 90, (short) 90, (short) 0, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		tempParams[0].x = (short) (p0_area_COPY.points[0].x + radius - 1);
		tempParams[0].y = p0_area_COPY.points[2].y;
		tempParams[1].x = (short) (p0_area_COPY.points[2].x + 1 - radius);
		tempParams[1].y = p0_area_COPY.points[2].y;
		this.clientData.visu.renderer.drawPolyline(prim, (short) 1, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		// The bottom-right arc box is derived from the bottom edge's right end: 2 pixels left of
		// it and radius+1 pixels above it.
		tempParams[0].x = (short) (tempParams[1].x - 2);
		tempParams[0].y = (short) (tempParams[1].y - 1 - radius);
		tempParams[1].x = (short) (tempParams[0].x + 1 + radius);
		tempParams[1].y = (short) (tempParams[0].y + 1 + radius);
		context.Visuelembase.pointsToRect(tempParams[0], tempParams[1], clipArea, p0_context);
		this.clientData.visu.renderer.drawArc(clipArea, (short) 0, (short) 90, (short) 0, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		tempParams[0].x = p0_area_COPY.points[2].x;
		// The right edge starts radius-1 below caption mid-height, mirroring the left side, and
		// ends where the bottom-right arc begins.
		tempParams[0].y = (short) (p0_area_COPY.points[0].y + this.captionBox.height / 2 - 1 + radius);
		tempParams[1].x = p0_area_COPY.points[2].x;
		tempParams[1].y = (short) (p0_area_COPY.points[3].y + 1 - radius);
		this.clientData.visu.renderer.drawPolyline(prim, (short) 1, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		// The top-right arc box is taken from the right edge's start point, radius+1 to its left
		// and radius-1 above it, and drawArc starts at 270.
		tempParams[0].x = (short) (tempParams[0].x - 1 - radius);
		tempParams[0].y = (short) (tempParams[0].y + 1 - radius);
		tempParams[1].x = (short) (tempParams[0].x + 1 + radius);
		tempParams[1].y = (short) (tempParams[0].y + 1 + radius);
		context.Visuelembase.pointsToRect(tempParams[0], tempParams[1], clipArea, p0_context);
		this.clientData.visu.renderer.drawArc(clipArea, (short) 270, (short) 90, (short) 0, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		// The segment starts past the caption, clamped to right-radius. Example: left 100, caption
		// width 60, right 300 gives min(170, 295) = 170 and a line ending at 296; a caption wider
		// than the box clamps the start to 295.
		tempParams[0].x = (short) Math.min(p0_area_COPY.points[0].x + 9 + 1 +  this.captionBox.width, p0_area_COPY.points[2].x - radius);
		tempParams[0].y = (short) (p0_area_COPY.points[0].y +  this.captionBox.height / 2);
		tempParams[1].x = (short) (p0_area_COPY.points[2].x + 1 - radius);
		tempParams[1].y = tempParams[0].y;
		this.clientData.visu.renderer.drawPolyline(prim, (short) 1, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		return(_RETURN);
	}

	/**
	 * A getStyle result of 0 selects the single-polyline caption frame; any other value selects
	 * the two-pass rounded frame. The result is always false.
	 */
	@Override
	public boolean paintGroupBackground(Canvas p0_canvas, ElementPosition p0_drawPos, BoxStyle p0_style, IGlobalContext p0_context)
	{
		__GlobalContext context = (__GlobalContext) p0_context;
		ElementPosition p0_drawPos_COPY = (ElementPosition) p0_drawPos.__getDeepCopy(p0_context);
		BoxStyle p0_style_COPY = (BoxStyle) p0_style.__getDeepCopy(p0_context);
		boolean _RETURN = false;
		int i = 0;
		if (context.Visuelembase.getStyle(p0_context) == 0)
		{
			paintGroupCaption(p0_canvas, p0_context);
		}
		else
		{
			paintGroupBox(p0_canvas, p0_context);
		}
		return(_RETURN);
	}

	/**
	 * Only a non-global release gives back the slots. Each slot is reset to -1 after
	 * unregistering, so a second call does not unregister it again, and a global release leaves
	 * both slots as they are.
	 */
	public boolean releaseClientData(boolean p0_global, IGlobalContext p0_context)
	{
		__GlobalContext context = (__GlobalContext) p0_context;
		boolean _RETURN = false;
		Object result = null;
		int i = 0;
		if (!p0_global)
		{
			if (this.clientDataSlot != -1)
			{
				context.Visuelembase.Globals.clientDataRegistry.unregister(this.clientDataSlot, p0_context);
				this.clientDataSlot = -1;
			}
			if (this.clientDataSlotAlt != -1)
			{
				context.Visuelembase.Globals.clientDataRegistry.unregister(this.clientDataSlotAlt, p0_context);
				this.clientDataSlotAlt = -1;
			}
		}
		return(_RETURN);
	}

	/**
	 * The parent Update runs first, so layout is current before captionBox is copied from it and
	 * shifted 10 pixels right.
	 */
	@Override
	public boolean Update(IGlobalContext p0_context)
	{
		__GlobalContext context = (__GlobalContext) p0_context;
		boolean _RETURN = false;
		int scale = 5;
		float divisor2 = (float)2.5;
		super.Update(p0_context);
		this.captionBox = (ElementBounds) this.layout.__getDeepCopy(p0_context);
		this.captionBox.x = (short) (this.layout.x + 10);
		// Example: font size 12 and borderWidth 5 give a height of 12 + 6 + 10 = 28.
		this.captionBox.height = (short) (this.textProperties.font.size + 6 + (2 * this.borderWidth));
		if (context.Visuelembase.Globals.useClientData)
		{
			// With client data the width is the measured hit width plus 8 (4 on each side), cast
			// to short before conversion.
			this.captionBox.width = __ConversionFunctions.DINT_TO_INT((short) (4 + 4 + this.hitBounds.width));
		}
		else
		{
			// Otherwise the width is estimated from the character count. Example: font size 10
			// gives 10 / 2.5 = 4, so each character counts 10 - 4 = 6 pixels; an 8-character text
			// gives 5 + 6 * 8 = 53.
			this.captionBox.width =  __ConversionFunctions.DINT_TO_INT(scale + (this.textProperties.font.size -  __ConversionFunctions.REAL_TO_DINT(this.textProperties.font.size / divisor2)) * context.Visuelembase.stringLength(this.text.text, p0_context));
		}
		return(_RETURN);
	}

	@Override
	public boolean Paint(long p0_paintFlags, IGlobalContext p0_context)
	{
		__GlobalContext context = (__GlobalContext) p0_context;
		boolean _RETURN = false;
		Canvas calcCanvas = (Canvas)null;
		int i = 0;
		// Paint-flag bit value 4 asks for a text measurement on the client canvas, which is done
		// only while no hit width has been recorded yet.
		if (((p0_paintFlags & 4L) != 0L) && true)
		{
			calcCanvas = this.clientData.canvas;
			if (this.hitBounds.width <= 0)
			{
				this.hitResult = this.clientData.visu.renderer.measureText(this.textProperties.font, this.text.text, context.Visuelembase.Globals.textFormat, calcCanvas, p0_context);
			}
		}
		super.Paint(p0_paintFlags, p0_context);
		// Masking with ~0x7fffffff keeps only bits 31 and up. Example: errorState 3 passes and the
		// error text is drawn over rect; 0x80000000, or any negative value, fails and nothing is
		// drawn.
		if (this.errorState != 0L && (this.errorState & ~0x7fffffffL) == 0L)
		{
			context.Visuelembase.drawErrorText(this.clientData, this.rect, this.errorText, p0_context);
		}
		return(_RETURN);
	}

	/**
	 * Always reports priority 0.
	 */
	@Override
	public short getPriority( IGlobalContext p0_context)
	{
		int priority = 0;
		int childPrio = 0;
		return((short) priority);
	}

	/**
	 * Layout-update events take a separate path: they refresh hitBounds and reach every child even
	 * when input is disabled, and they always return false.
	 */
	@Override
	public boolean HandleInput(IVisuStructEvent event, IGlobalContext p0_context)
	{
		__GlobalContext context = (__GlobalContext) p0_context;
		int i = 0;
		InputHandler ihb = this.inputBinding;
		int type = 0;
		HitBounds portion = new HitBounds(p0_context);
		int result = 0;
		boolean _RETURN = false;
		if (((VisuEvent)event).eventType == context.Cmpvisuhandler.EventTypes.layoutUpdate && this.hitBounds != context.Visuelembase.Defaults.nullRef && true)
		{
			// updateHitBounds fills the local portion from the event and hitResult. Only on
			// success is a deep copy of it stored, which also ends any sharing of hitBounds with a
			// copy made by __MOVE.
			if (context.Visuelembase.updateHitBounds((VisuEvent)event, this.hitResult, portion, p0_context))
			{
				this.hitBounds = (HitBounds) portion.__getDeepCopy(p0_context);
			}
			// Each child gets the layout event whatever it returns; a count of 0 skips the loop.
			for (i = 0; i <= this.children.count - 1; i++)
			{
				this.children.elements[i].HandleInput((VisuEvent)event, p0_context);
			}
			return(_RETURN);
		}
		// Disabled input returns false without calling the binding or any child.
		if (!this.flags.inputDisabled)
		{
			if (context.Visuelembase.isInputLocked(this, p0_context))
			{
				return(_RETURN);
			}
			// The binding is called only for an element with a valid index of 0 or more. Its
			// result stays as the return value even when no child handles the event.
			if (this.inputBinding != context.Visuelembase.Defaults.nullRef && this.elementIndex >= 0)
			{
				_RETURN = ihb.handleEvent((VisuEvent)event, this.clientData, this, this.elementIndex, p0_context);
			}
			// Children run between pushClip and popClip. The loop stops at the first child that
			// returns true, and the break still reaches popClip, so the pair stays balanced.
			pushClip((Canvas)null, p0_context);
			for (i = 0; i <= this.children.count - 1; i++)
			{
				if (this.children.elements[i].HandleInput((VisuEvent)event, p0_context))
				{
					_RETURN = true;
					break;
				}
			}
			popClip((Canvas)null, p0_context);
			return(_RETURN);
		}
		return(_RETURN);
	}

	/**
	 * Draws the frame twice on a transformed copy of rect, which leaves this.rect unchanged: first
	 * with the fixed colour 0x00FFFFFF through drawGroupFrame, then with a colour from
	 * adjustLightness(timestamp, 64) through drawGroupFrameAlt, whose outline is offset from the
	 * first.
	 */
	public boolean paintGroupBox(Canvas p0_canvas, IGlobalContext p0_context)
	{
		__GlobalContext context = (__GlobalContext) p0_context;
		boolean _RETURN = false;
		ElementPosition pos = new ElementPosition(p0_context);
		BoxStyle frameStyle = new BoxStyle(p0_context);
		Polygon rect = new Polygon(p0_context);
		long color = 0L;
		frameStyle.fillColor = 0x00FFFFFFL;
		frameStyle.frameColor = 0x00FFFFFFL;
		pos.fillStyle = 1L;
		pos.lineStyle = 0L;
		pos.lineWidth = 1;
		rect = (Polygon) this.rect.__getDeepCopy(p0_context);
		this.clientData.visu.renderer.transformRect(rect, p0_context);
		drawGroupFrame(p0_canvas, rect, pos, frameStyle, p0_context);
		// Masking with ~0L keeps every bit, so the adjusted colour is used as returned for both
		// fill and frame.
		color = context.Visuelembase.adjustLightness(this.timestamp, (short) 64, p0_context) & ~0L;
		frameStyle.fillColor = (long)(color & ~0L);
		frameStyle.frameColor = (long)(color & ~0L);
		drawGroupFrameAlt(p0_canvas, rect, pos, frameStyle, p0_context);
		return(_RETURN);
	}

	/**
	 * The parent Initialize runs before the border width is read, and the narrowing DINT_TO_INT
	 * conversion means a settings value outside the 16-bit range does not fit borderWidth.
	 */
	@Override
	public boolean Initialize(IVisualisationIEC p0_visu, IGlobalContext p0_context)
	{
		__GlobalContext context = (__GlobalContext) p0_context;
		boolean _RETURN = false;
		super.Initialize(p0_visu, p0_context);
		this.borderWidth =  __ConversionFunctions.DINT_TO_INT(context.Visuelembase.Globals.settings.GetDINT(context.Visuelems.themeDefaults.groupBoxTextFrameBorderKey.GetString(),  __ConversionFunctions.INT_TO_DINT(this.borderWidth), null, p0_context));
		// Each slot is claimed only when client data is in use and the slot is still -1, so
		// repeated Initialize calls keep the slot already held.
		if (this.clientDataSlot == -1 && context.Visuelembase.Globals.useClientData)
		{
			this.clientDataSlot = 0;
			if (this.clientDataSlot == -1)
			{
				context.Visuelembase.logMessage(new __IecString(70, "Visu.VisuFbGroupBox.Initialize: Registering clientspecific data failed"), context.Cmplog.LogClass.error, p0_context);
			}
		}
		if (this.clientDataSlotAlt == -1 && context.Visuelembase.Globals.useClientData)
		{
			this.clientDataSlotAlt = 0;
			if (this.clientDataSlotAlt == -1)
			{
				context.Visuelembase.logMessage(new __IecString(70, "Visu.VisuFbGroupBox.Initialize: Registering clientspecific data failed"), context.Cmplog.LogClass.error, p0_context);
			}
		}
		return(_RETURN);
	}

	/**
	 * First frame pass: the top-left stub, the straight left and right sides, and the top segment
	 * after the caption, all one pixel inside or below the second pass. The bottom corners and
	 * bottom edge follow, computed from the area after moveQuad has adjusted it.
	 */
	public boolean drawGroupFrame(Canvas p0_canvas, Polygon p0_area, ElementPosition p0_drawPos, BoxStyle p0_style, IGlobalContext p0_context)
	{
		__GlobalContext context = (__GlobalContext) p0_context;
		Polygon p0_area_COPY = (Polygon) p0_area.__getDeepCopy(p0_context);
		ElementPosition p0_drawPos_COPY = (ElementPosition) p0_drawPos.__getDeepCopy(p0_context);
		BoxStyle p0_style_COPY = (BoxStyle) p0_style.__getDeepCopy(p0_context);
		boolean _RETURN = false;
		Polygon clipArea = new Polygon(p0_context);
		DrawPrimitive prim = new DrawPrimitive(p0_context);
		Point[] tempParams = (Point[]) __ArrayCopy.__CREATE_1(new int[]{ 2 }, p0_context);
		tempParams[0] = new Point(p0_context);
		tempParams[1] = new Point(p0_context);
		int radius = 5;
		tempParams[0].x = (short) (p0_area_COPY.points[0].x + 9);
		// The stub is one pixel lower than in drawGroupFrameAlt. Example: left 100, top 50,
		// caption height 20 gives a line from (109,61) to (101,61).
		tempParams[0].y = (short) (p0_area_COPY.points[0].y +  this.captionBox.height / 2 + 1);
		tempParams[1].x = (short) (p0_area_COPY.points[0].x + 1);
		tempParams[1].y = tempParams[0].y;
		prim.pointCount = 2;
		prim.points = (Point[]) tempParams;
		this.clientData.visu.renderer.drawPolyline(prim, (short) 1, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		// Only the y of the end point changes, so the left side runs straight down at left+1 from
		// the stub to points[3].y.
		tempParams[0].x = tempParams[1].x;
		tempParams[0].y = tempParams[1].y;
		tempParams[1].y = p0_area_COPY.points[3].y;
		this.clientData.visu.renderer.drawPolyline(prim, (short) 1, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		tempParams[0].x = (short) (p0_area_COPY.points[2].x - 1);
		tempParams[0].y = (short) (p0_area_COPY.points[0].y +  this.captionBox.height / 2 + 1);
		tempParams[1].x = (short) (p0_area_COPY.points[2].x - 1);
		tempParams[1].y = (short) (p0_area_COPY.points[3].y - 1);
		this.clientData.visu.renderer.drawPolyline(prim, (short) 1, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		tempParams[0].x = (short) Math.min(p0_area_COPY.points[0].x + 9 + 1 +  this.captionBox.width, p0_area_COPY.points[2].x - radius);
		tempParams[0].y = (short) (p0_area_COPY.points[0].y +  this.captionBox.height / 2 + 1);
		tempParams[1].x = (short) (p0_area_COPY.points[2].x - 1);
		tempParams[1].y = tempParams[0].y;
		this.clientData.visu.renderer.drawPolyline(prim, (short) 1, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		// moveQuad adjusts the copied area with offsets 1, 0, -1 and 0, and every point below is
		// taken from the adjusted copy, not from the caller's polygon.
		context.Visuelembase.moveQuad(p0_area_COPY, (short) 1, (short) 0, (short) -1, (short) 0, p0_context);
		tempParams[0].x = p0_area_COPY.points[0].x;
		// The bottom-left arc box sits radius+1 pixels above the bottom, and drawArc starts at 90.
		tempParams[0].y = (short) (p0_area_COPY.points[3].y - 1 - radius);
		tempParams[1].x = (short) (tempParams[0].x + 1 + radius);
		tempParams[1].y = (short) (tempParams[0].y + 1 + radius);
		context.Visuelembase.pointsToRect(tempParams[0], tempParams[1], clipArea, p0_context);
		this.clientData.visu.renderer.drawArc(clipArea, (short) 90, (short) 90, (short) 0, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		tempParams[0].x = (short) (p0_area_COPY.points[0].x + radius - 1);
		tempParams[0].y = p0_area_COPY.points[2].y;
		tempParams[1].x = (short) (p0_area_COPY.points[2].x + 1 - radius);
		tempParams[1].y = p0_area_COPY.points[2].y;
		this.clientData.visu.renderer.drawPolyline(prim, (short) 1, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		// The bottom-right arc box is placed 2 pixels left of, and radius+1 above, the bottom
		// edge's right end; drawArc starts at 0.
		tempParams[0].x = (short) (tempParams[1].x - 2);
		tempParams[0].y = (short) (tempParams[1].y - 1 - radius);
		tempParams[1].x = (short) (tempParams[0].x + 1 + radius);
		tempParams[1].y = (short) (tempParams[0].y + 1 + radius);
		context.Visuelembase.pointsToRect(tempParams[0], tempParams[1], clipArea, p0_context);
		this.clientData.visu.renderer.drawArc(clipArea, (short) 0, (short) 90, (short) 0, p0_drawPos_COPY, p0_style_COPY, true, true, this.clientData, p0_canvas, p0_context);
		return(_RETURN);
	}

	/**
	 * Draws the caption-style frame as two open polylines on a transformed copy of rect: 8 points
	 * in colour 0x00FFFFFF, then 6 points in the lightness-adjusted colour, set one pixel up and
	 * out from the first. Both leave a gap on the top edge for the caption.
	 */
	public boolean paintGroupCaption(Canvas p0_canvas, IGlobalContext p0_context)
	{
		__GlobalContext context = (__GlobalContext) p0_context;
		boolean _RETURN = false;
		ElementPosition pos = new ElementPosition(p0_context);
		BoxStyle frameStyle = new BoxStyle(p0_context);
		Polygon rect = new Polygon(p0_context);
		DrawPrimitive prim = new DrawPrimitive(p0_context);
		// prim.points aliases this 8-point array, so the second pass only rewrites points 0 to 5
		// and lowers pointCount to 6.
		Point[] tempParams = (Point[])__ArrayCopy.__CREATE_1(new int[]{ 8 }, p0_context);
		for (int i1=0; i1<8; i1++)
		{
			tempParams[i1] = new Point(p0_context);
		}
		long color = 0L;
		frameStyle.fillColor = 0x00FFFFFFL;
		frameStyle.frameColor = 0x00FFFFFFL;
		pos.fillStyle = 1L;
		pos.lineStyle = 0L;
		pos.lineWidth = 1;
		rect = (Polygon) this.rect.__getDeepCopy(p0_context);
		this.clientData.visu.renderer.transformRect(rect, p0_context);
		// Example: left 100, top 50, right 300, bottom 200, caption 60x20 gives (109,60),
		// (101,60), (101,198), (100,200), (300,200), (300,59), (298,60) and finally min(170,298) =
		// 170 at y 60.
		tempParams[0].x = (short) (rect.points[0].x + 9);
		tempParams[0].y = (short) (rect.points[0].y +  this.captionBox.height / 2);
		tempParams[1].x = (short) (rect.points[0].x + 1);
		tempParams[1].y = tempParams[0].y;
		tempParams[2].x = tempParams[1].x;
		tempParams[2].y = (short) (rect.points[3].y - 2);
		tempParams[3].x = (short) (tempParams[2].x - 1);
		tempParams[3].y = (short) (tempParams[2].y + 2);
		tempParams[4].x = rect.points[2].x;
		tempParams[4].y = rect.points[2].y;
		tempParams[5].x = tempParams[4].x;
		tempParams[5].y = (short) (tempParams[1].y - 1);
		tempParams[6].x = (short) (tempParams[5].x - 2);
		tempParams[6].y = tempParams[1].y;
		tempParams[7].x = (short) Math.min(tempParams[0].x + 1 +  this.captionBox.width, tempParams[6].x);
		tempParams[7].y = tempParams[6].y;
		prim.pointCount = 8;
		prim.points = (Point[]) tempParams;
		this.clientData.visu.renderer.drawPolyline(prim, (short) 1, pos, frameStyle, true, true, this.clientData, p0_canvas, p0_context);
		// Masking with ~0L keeps every bit, so the adjusted colour is used as is.
		color = context.Visuelembase.adjustLightness(this.timestamp, (short) 64, p0_context) & ~0L;
		frameStyle.fillColor = (long)(color & ~0L);
		frameStyle.frameColor = (long)(color & ~0L);
		tempParams[0].x = (short) (rect.points[0].x + 9);
		tempParams[0].y = (short) (rect.points[0].y +  this.captionBox.height / 2 - 1);
		tempParams[1].x = rect.points[0].x;
		tempParams[1].y = tempParams[0].y;
		tempParams[2].x = tempParams[1].x;
		tempParams[2].y = (short) (rect.points[3].y - 1);
		tempParams[3].x = (short) (rect.points[2].x - 1);
		tempParams[3].y = (short) (rect.points[2].y - 1);
		tempParams[4].x = tempParams[3].x;
		tempParams[4].y = tempParams[1].y;
		// tempParams[6] is not rewritten in this pass, so the clamp still uses its first-pass x,
		// the right edge minus 2.
		tempParams[5].x = (short) Math.min(tempParams[0].x + 1 +  this.captionBox.width, tempParams[6].x);
		tempParams[5].y = tempParams[4].y;
		prim.pointCount = 6;
		this.clientData.visu.renderer.drawPolyline(prim, (short) 1, pos, frameStyle, true, true, this.clientData, p0_canvas, p0_context);
		return(_RETURN);
	}

	/**
	 * The field is stored before the parent call, so clientData is already set while the parent
	 * handles the new client data.
	 */
	@Override
	public boolean SetClientData(IVisuStructClientData p0_clientData, IGlobalContext p0_context)
	{
		boolean _RETURN = false;
		this.clientData = (ClientData)p0_clientData;
		if (this.clientDataSlot != -1)
		{
		}
		if (this.clientDataSlotAlt != -1)
		{
		}
		super.SetClientData((ClientData)p0_clientData, p0_context);
		return(_RETURN);
	}

	@Override
	public void onUpdate(IGlobalContext p0_context)
	{
	}

	/**
	 * Places the text in a box starting 10 pixels right of the transformed rect's top-left corner
	 * and sized by captionBox. Example: corner (100,50) and caption 60x28 give corners (110,50),
	 * (170,50), (170,78) and (110,78).
	 */
	@Override
	public boolean paintText(char[] p0_text, Canvas p0_canvas, IGlobalContext p0_context)
	{
		__GlobalContext context = (__GlobalContext) p0_context;
		boolean _RETURN = false;
		Polygon locRect = new Polygon(p0_context);
		locRect = (Polygon) this.rect.__getDeepCopy(p0_context);
		this.clientData.visu.renderer.transformRect(locRect, p0_context);
		locRect.points[0].x = (short) (locRect.points[0].x + 10);
		locRect.points[0].y = locRect.points[0].y;
		locRect.points[2].x = (short) (locRect.points[0].x + this.captionBox.width);
		locRect.points[2].y = (short) (locRect.points[0].y + this.captionBox.height);
		locRect.points[1].x = locRect.points[2].x;
		locRect.points[1].y = locRect.points[0].y;
		locRect.points[3].x = locRect.points[0].x;
		locRect.points[3].y = locRect.points[2].y;
		// Horizontal and vertical alignment are combined with a bitwise OR into one value for
		// drawText.
		this.clientData.visu.renderer.drawText(locRect, this.textProperties.font, p0_text, context.Visuelembase.Globals.textFormat, (this.textProperties.horizontalAlign | this.textProperties.verticalAlign), true, true, this.clientData, p0_canvas, p0_context);
		return(_RETURN);
	}


}
