/*
 * Implements one drawable visual element that takes its settings from a table of numeric keys,
 * rebuilds its drawing state on each update, paints itself, and reports changed screen areas to
 * its client session. Setup runs in this order: CreateMultipleUsageInstances and
 * CreateAnimationInstances allocate the sub-objects that the keys point into, then
 * SetValuesGeneric writes the values. At run time, Initialize and SetClientData supply the
 * visualisation and the client data, and ElementInfo assigns elementIndex. Update then copies each
 * source field into its working twin and runs whichever animations are present, and Paint or
 * paintWithColors draws from those working fields. GetUpdateRects compares checksum() with the
 * per-element record held in the client data to decide what to queue for redraw. Input is routed
 * to inputHandler through HandleInput, isInputEnabled and processEvent.
 */
package _3s.codesys.webvisu.__generated.visuelems;

import _3S.CoDeSys.ConvertedIECCode.IDeeplyCloneable;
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
import _3s.codesys.webvisu.__generated.visuelembase.StyleAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.StateAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.FontAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.ActionHandler;
import _3s.codesys.webvisu.__generated.visuelembase.AbsoluteMovementAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.RelativeMovementAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.IVisuElement;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSetting;
import _3s.codesys.webvisu.__generated.visuelembase.StyleValues;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRect;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.FontSettings;
import _3s.codesys.webvisu.__generated.visuelembase.OverrideSettings;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuelembase.ColorAnimation;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * Most state comes in pairs: a source field set by configuration (stateSource, fontSettings,
 * style, animation.normalColors, overrideValues, overrideEnabled, labelText) and a working field
 * that Update rebuilds from it (elementState, fontState, colorState, motion, overrideState,
 * overrideDraw, text). Paint and the query methods read only the working side.
 */
public class VisuElement implements IVisualElementIEC, IVisuElement, IVisualElementIECGenericAccess, IDeeplyCloneable {

	/**
	 * The constructor runs setup, which runs __init. A new element therefore has every
	 * always-present object allocated, while the optional parts stay null and textBuffer and
	 * tooltipBuffer are left at the Java default of null.
	 */
	public VisuElement(IGlobalContext __context) {
		__GlobalContext globals = (__GlobalContext)__context;

		setup(false, false, __context);
	}
	/**
	 * Resets every field to its starting value. parent and handler point back at this element, and
	 * elementIndex -1 marks an element that ElementInfo has not yet indexed. The optional
	 * animation, tooltip, border and input parts stay null until CreateAnimationInstances or
	 * SetValuesGeneric provides them.
	 */
	public void __init(IGlobalContext __context) {
		__GlobalContext globals = (__GlobalContext)__context;

		text = new LabelText(__context);
		overrideDraw = false;
		overrideState = new OverrideSettings(__context);
		useCurrentAnim = false;
		stateSource = new ElementState(__context);
		clientData = (ClientData)null;
		isStatic = false;
		visualisation = null;
		elementIndex = -1;
		parent = this;
		handler = this;
		elementType = (short)0;
		position = new ElementBounds(__context);
		offset = new Point(__context);
		animation = new ElementAnimation(__context);
		overrideEnabled = false;
		overrideValues = new OverrideSettings(__context);
		style = new StyleValues(__context);
		labelText = new LabelText(__context);
		// fontSettings and colors start from the __getDeepCopy result of the shared defaults
		// object, not the defaults object itself. Writes made through these fields therefore go to
		// the element's own instance.
		fontSettings = (FontSettings) globals.Visuelembase.Defaults.fontSettings.__getDeepCopy(__context);
		animationA = (AbsoluteMovementAnimation)null;
		animationB = (RelativeMovementAnimation)null;
		tooltip = (ActionHandler)null;
		colors = (ColorSetting) globals.Visuelembase.Defaults.textIds.__getDeepCopy(__context);
		border = (FontAnimation)null;
		animationC = (ColorAnimation)null;
		animationD = (StyleAnimation)null;
		animationE = (StateAnimation)null;
		inputHandler = (InputHandler)null;
		rect = new ElementRect(__context);
		fontState = new FontSettings(__context);
		motion = new BoxStyle(__context);
		colorState = new StyleValues(__context);
		elementState = new ElementState(__context);
	}
	/**
	 * Set by Initialize. Update calls its translator whenever a non-static element is visible, so
	 * Initialize must run before the first such Update.
	 */
	public IVisualisationIEC visualisation;
	/**
	 * Starts at -1. HandleInput and ElementInfo call the input handler only when this value is
	 * zero or more, and ElementInfo writes back whatever index fillElementInfo leaves in its
	 * wrapper.
	 */
	public int elementIndex;
	public IVisualElementIEC parent;
	public IVisuElement handler;
	public short elementType;
	public ElementBounds position;
	public Point offset;
	public ElementAnimation animation;
	public LabelText text;
	public boolean overrideDraw;
	public boolean overrideEnabled;
	public OverrideSettings overrideState;
	public OverrideSettings overrideValues;
	public boolean useCurrentAnim;
	public StyleValues style;
	/**
	 * Source state, copied into elementState at the start of every Update before the state
	 * animation changes it.
	 */
	public ElementState stateSource;
	public ClientData clientData;
	public char[] textBuffer;
	public char[] tooltipBuffer;
	public LabelText labelText;

	/**
	 * Set through SetErrorState. It is folded into checksum(), so a change forces a redraw. Paint
	 * draws an error overlay for values from 1 to 0x7FFFFFFF, and GetTooltip shows the error text
	 * for any nonzero value.
	 */
	protected long errorCode = 0L;
	/**
	 * Text passed to paintError by Paint. SetErrorText replaces it.
	 */
	protected String errorText = "???";

	public FontSettings fontSettings;
	public ElementRect rect;
	public FontSettings fontState;
	public ElementState elementState;
	public BoxStyle motion;
	public StyleValues colorState;
	public FontAnimation border;
	public ActionHandler tooltip;
	public ColorSetting colors;
	public AbsoluteMovementAnimation animationA;
	public RelativeMovementAnimation animationB;
	public ColorAnimation animationC;
	public StyleAnimation animationD;
	public StateAnimation animationE;
	public InputHandler inputHandler;
	/**
	 * Set by SetStaticState. When true, Update skips all animations and translation, and
	 * GetUpdateRects reports nothing.
	 */
	public boolean isStatic;
	/**
	 * Builds a fresh, fully initialised element through the constructor, then overwrites its
	 * fields from this one with __MOVE.
	 */
	public Object __getDeepCopy(IGlobalContext __context) {
		__GlobalContext globals = (__GlobalContext)__context;

		Object o = new VisuElement(__context);
		((VisuElement)o).__MOVE(this, __context);
		return o;
	}
	public Object Clone(IGlobalContext globalContext) {
		return this.__getDeepCopy(globalContext);
	}
	/**
	 * Fields holding value structures (text, position, offset, rect, the style and state
	 * structures and others) receive __getDeepCopy results. Fields holding references (clientData,
	 * visualisation, parent, handler, the buffers, fontSettings, colors, every animation, tooltip,
	 * border and inputHandler) are shared with the source. errorCode and errorText are not copied,
	 * so a copy keeps 0 and "???".
	 */
	public void __MOVE(Object __obj, IGlobalContext __context) {
		VisuElement tobj = (VisuElement)__obj;

		text = (LabelText)tobj.text.__getDeepCopy(__context);
		this.overrideDraw = tobj.overrideDraw;
		overrideState = (OverrideSettings)tobj.overrideState.__getDeepCopy(__context);
		this.useCurrentAnim = tobj.useCurrentAnim;
		this.stateSource = (ElementState)tobj.stateSource.__getDeepCopy(__context);
		this.clientData = tobj.clientData;
		this.isStatic = tobj.isStatic;
		this.visualisation = tobj.visualisation;
		this.elementIndex = tobj.elementIndex;
		// parent and handler are taken from the source, which __init set to the source itself.
		// After a copy they still point at the original element, not at the copy.
		this.parent = tobj.parent;
		this.handler = tobj.handler;
		this.elementType = tobj.elementType;
		position = (ElementBounds)tobj.position.__getDeepCopy(__context);
		offset = (Point)tobj.offset.__getDeepCopy(__context);
		animation = (ElementAnimation)tobj.animation.__getDeepCopy(__context);
		this.overrideEnabled = tobj.overrideEnabled;
		overrideValues = (OverrideSettings)tobj.overrideValues.__getDeepCopy(__context);
		style = (StyleValues)tobj.style.__getDeepCopy(__context);
		this.textBuffer = tobj.textBuffer;
		this.tooltipBuffer = tobj.tooltipBuffer;
		labelText = (LabelText)tobj.labelText.__getDeepCopy(__context);
		// From here the optional parts are shared by reference. Values written into animationA on
		// the original, for example through SetValuesGeneric, also change the copy, because both
		// fields refer to the same object.
		this.fontSettings = tobj.fontSettings;
		this.animationA = tobj.animationA;
		this.animationB = tobj.animationB;
		this.tooltip = tobj.tooltip;
		this.colors = tobj.colors;
		this.border = tobj.border;
		this.animationC = tobj.animationC;
		this.animationD = tobj.animationD;
		this.animationE = tobj.animationE;
		this.inputHandler = tobj.inputHandler;
		rect = (ElementRect)tobj.rect.__getDeepCopy(__context);
		fontState = (FontSettings)tobj.fontState.__getDeepCopy(__context);
		motion = (BoxStyle)tobj.motion.__getDeepCopy(__context);
		colorState = (StyleValues)tobj.colorState.__getDeepCopy(__context);
		elementState = (ElementState)tobj.elementState.__getDeepCopy(__context);
	}

	/**
	 * Applies configuration values keyed by Long ids. Each block tests for its key, converts the
	 * value with __Convert or __IecString, and stores it in one nested field. Keys that are absent
	 * leave their field untouched, so a partial table is fine. Blocks that write into animationA,
	 * animationB, tooltip, border or animationC through animationE need that field non-null, which
	 * CreateAnimationInstances provides for the same table.
	 */
	public void SetValuesGeneric( Hashtable valueTable )
	{
		Long   tmpKey = null;
		Object tmpObj = null;

		try {
			// tmpKey and tmpObj are kept outside each block so the catch handler can report the
			// key and value that failed.
			tmpKey = new Long(564465120L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				elementType = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(1649127785L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				position.x = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(357335551L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				position.y = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(2422045748L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				position.width = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(2134141914L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				position.height = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(3719097617L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				position.angle = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(550940142L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				offset.x = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(1473355128L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				offset.y = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(494569607L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animation.normalColors.frameColor = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(2812299069L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animation.normalColors.fillColor = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(135947015L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animation.alarmColors.frameColor = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(493260384L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animation.alarmColors.fillColor = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(1375557818L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				overrideEnabled = (boolean)__Convert.toBoolean( tmpObj );
			}
			tmpKey = new Long(1353889518L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				overrideValues.fillColor = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(3384534868L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				overrideValues.secondColor = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(3594283532L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				overrideValues.angle = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(1050875856L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				overrideValues.centerX = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(1235494726L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				overrideValues.centerY = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(3583066966L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				overrideValues.gradientType = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(1486727708L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				overrideValues.blendMode = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(4079216929L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				overrideValues.blendLevel = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(3940554153L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				overrideValues.thirdColor = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(2678395525L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				style.lineWidth = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(1782330054L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				style.fillMode = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(2827249010L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				style.lineMode = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(823443203L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				// String-valued keys are cast directly. A value of any other type throws
				// ClassCastException, which ends the whole try block, so every key after the
				// failing one is skipped.
				textBuffer = (char[])__IecString.__toCharArray( (String)tmpObj );
			}
			tmpKey = new Long(3438453433L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				tooltipBuffer = (char[])__IecString.__toCharArray( (String)tmpObj );
			}
			tmpKey = new Long(390574330L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				labelText.text = (char[])__IecString.__toCharArray( (String)tmpObj );
			}
			tmpKey = new Long(571893170L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				labelText.tooltip = (char[])__IecString.__toCharArray( (String)tmpObj );
			}
			tmpKey = new Long(2340015797L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				fontSettings.horizontalAlignment = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(2565699834L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				fontSettings.verticalAlignment = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(1603690730L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				// The font name is wrapped in a new __IecString instead of being converted to a
				// char array like the text buffers above.
				fontSettings.font.name = new __IecString( (String)tmpObj );
			}
			tmpKey = new Long(4253639993L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				fontSettings.font.size = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(2729990903L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				fontSettings.font.flags = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(1213979116L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				fontSettings.font.charSet = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(3488306084L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				fontSettings.font.color = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(3560616238L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				// Writes here reach into animationA.values. If CreateAnimationInstances did not
				// run first, animationA is still null, the NullPointerException lands in the catch
				// below, and the remaining keys are not applied.
				animationA.values.offset.x = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(2738717112L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationA.values.offset.y = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(2277200375L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationA.values.scaling = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(1097714728L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationA.values.rotation = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(2858320360L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationA.values.innerRotation = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(3528305787L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationB.topLeft.x = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(2773130477L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationB.topLeft.y = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(874137650L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationB.bottomRight.x = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(1126004900L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationB.bottomRight.y = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(2477733581L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				// Writing either variable name also sets owner to this element and clears
				// resolved. The same happens at 477, so a renamed variable always goes through
				// that path again.
				tooltip.textVariable = (String)tmpObj;
				tooltip.owner = this;
				tooltip.resolved = false;
			}
			tmpKey = new Long(4168582468L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				tooltip.tooltipVariable = (String)tmpObj;
				tooltip.owner = this;
				tooltip.resolved = false;
			}
			tmpKey = new Long(2589246937L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				tooltip.flags = (int)__Convert.toInt( tmpObj );
			}
			tmpKey = new Long(2114174855L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				colors.textList = new __IecString( (String)tmpObj );
			}
			tmpKey = new Long(3774423699L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				colors.textId = new __IecString( (String)tmpObj );
			}
			tmpKey = new Long(1759708742L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				colors.tooltipId = new __IecString( (String)tmpObj );
			}
			tmpKey = new Long(1965383614L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				colors.flags = (int)__Convert.toInt( tmpObj );
			}
			tmpKey = new Long(3913753950L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				border.font.name = new __IecString( (String)tmpObj );
			}
			tmpKey = new Long(2073431371L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				border.font.size = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(1845689383L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				border.font.flags = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(4141274772L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				border.font.charSet = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(55702900L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				border.font.color = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(518523764L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				border.flags = (int)__Convert.toInt( tmpObj );
			}
			tmpKey = new Long(1999528970L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationC.alarm = (boolean)__Convert.toBoolean( tmpObj );
			}
			tmpKey = new Long(3450524324L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationC.colors.normalColors.frameColor = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(401380312L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationC.colors.normalColors.fillColor = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(3092690914L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationC.colors.alarmColors.frameColor = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(2167032090L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationC.colors.alarmColors.fillColor = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(2801311658L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationC.flags = (int)__Convert.toInt( tmpObj );
			}
			tmpKey = new Long(1271844420L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationD.style.lineWidth = (short)__Convert.toShort( tmpObj );
			}
			tmpKey = new Long(2257300284L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationD.style.fillMode = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(4110469609L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationD.style.lineMode = (long)__Convert.toLong( tmpObj );
			}
			tmpKey = new Long(3812933378L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationD.flags = (int)__Convert.toInt( tmpObj );
			}
			tmpKey = new Long(2880254039L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationE.defaultState.invisible = (boolean)__Convert.toBoolean( tmpObj );
			}
			tmpKey = new Long(2496894244L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationE.defaultState.inputDisabled = (boolean)__Convert.toBoolean( tmpObj );
			}
			tmpKey = new Long(1992176533L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				animationE.flags = (int)__Convert.toInt( tmpObj );
			}
			tmpKey = new Long(2831247615L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				// The value must already be an InputHandler. Two keys feed this field, and when
				// both are present the one checked second, at 631, determines the final value.
				inputHandler = (InputHandler)tmpObj;
			}
			tmpKey = new Long(9223372036854775793L);
			if( valueTable.containsKey( tmpKey ) )
			{
				tmpObj = valueTable.get( tmpKey );
				inputHandler = (InputHandler)tmpObj;
			}

		}
		catch( Exception e ) { 
			// Only reports the failure. Fields set before the exception keep their new values, and
			// nothing is rolled back.
			System.out.println("Invalid assignment: id = " + tmpKey + ", value = " + tmpObj);
			e.printStackTrace(); 
		}
	}

	/**
	 * Allocates each optional part at most once. The part is created when any of its keys appears
	 * in the table and the field is still null, so existing instances and their values survive
	 * repeated calls. It must run before SetValuesGeneric, whose writes go into these instances.
	 * For example, a table holding only the key tested at 654 creates animationA and no other
	 * part.
	 */
	public void CreateAnimationInstances( Hashtable valueTable, IGlobalContext globalContext ) 
	{
		Object tmpObj  = null;
		try {

			if( valueTable.containsKey( new Long( 3560616238L ) ) && null == animationA)
				animationA = new AbsoluteMovementAnimation( globalContext );
			if( valueTable.containsKey( new Long( 2738717112L ) ) && null == animationA)
				animationA = new AbsoluteMovementAnimation( globalContext );
			if( valueTable.containsKey( new Long( 2277200375L ) ) && null == animationA)
				animationA = new AbsoluteMovementAnimation( globalContext );
			if( valueTable.containsKey( new Long( 1097714728L ) ) && null == animationA)
				animationA = new AbsoluteMovementAnimation( globalContext );
			if( valueTable.containsKey( new Long( 2858320360L ) ) && null == animationA)
				animationA = new AbsoluteMovementAnimation( globalContext );
			if( valueTable.containsKey( new Long( 3528305787L ) ) && null == animationB)
				animationB = new RelativeMovementAnimation( globalContext );
			if( valueTable.containsKey( new Long( 2773130477L ) ) && null == animationB)
				animationB = new RelativeMovementAnimation( globalContext );
			if( valueTable.containsKey( new Long( 874137650L ) ) && null == animationB)
				animationB = new RelativeMovementAnimation( globalContext );
			if( valueTable.containsKey( new Long( 1126004900L ) ) && null == animationB)
				animationB = new RelativeMovementAnimation( globalContext );
			if( valueTable.containsKey( new Long( 2477733581L ) ) && null == tooltip)
				tooltip = new ActionHandler( globalContext );
			if( valueTable.containsKey( new Long( 4168582468L ) ) && null == tooltip)
				tooltip = new ActionHandler( globalContext );
			if( valueTable.containsKey( new Long( 2029024410L ) ) && null == tooltip)
				tooltip = new ActionHandler( globalContext );
			if( valueTable.containsKey( new Long( 1154294896L ) ) && null == tooltip)
				tooltip = new ActionHandler( globalContext );
			if( valueTable.containsKey( new Long( 2589246937L ) ) && null == tooltip)
				tooltip = new ActionHandler( globalContext );
			if( valueTable.containsKey( new Long( 2114174855L ) ) && null == colors)
				colors = new ColorSetting( globalContext );
			if( valueTable.containsKey( new Long( 3774423699L ) ) && null == colors)
				colors = new ColorSetting( globalContext );
			if( valueTable.containsKey( new Long( 1759708742L ) ) && null == colors)
				colors = new ColorSetting( globalContext );
			if( valueTable.containsKey( new Long( 1965383614L ) ) && null == colors)
				colors = new ColorSetting( globalContext );
			if( valueTable.containsKey( new Long( 3913753950L ) ) && null == border)
				border = new FontAnimation( globalContext );
			if( valueTable.containsKey( new Long( 2073431371L ) ) && null == border)
				border = new FontAnimation( globalContext );
			if( valueTable.containsKey( new Long( 1845689383L ) ) && null == border)
				border = new FontAnimation( globalContext );
			if( valueTable.containsKey( new Long( 4141274772L ) ) && null == border)
				border = new FontAnimation( globalContext );
			if( valueTable.containsKey( new Long( 55702900L ) ) && null == border)
				border = new FontAnimation( globalContext );
			if( valueTable.containsKey( new Long( 518523764L ) ) && null == border)
				border = new FontAnimation( globalContext );
			if( valueTable.containsKey( new Long( 1999528970L ) ) && null == animationC)
				animationC = new ColorAnimation( globalContext );
			if( valueTable.containsKey( new Long( 3450524324L ) ) && null == animationC)
				animationC = new ColorAnimation( globalContext );
			if( valueTable.containsKey( new Long( 401380312L ) ) && null == animationC)
				animationC = new ColorAnimation( globalContext );
			if( valueTable.containsKey( new Long( 3092690914L ) ) && null == animationC)
				animationC = new ColorAnimation( globalContext );
			if( valueTable.containsKey( new Long( 2167032090L ) ) && null == animationC)
				animationC = new ColorAnimation( globalContext );
			if( valueTable.containsKey( new Long( 2801311658L ) ) && null == animationC)
				animationC = new ColorAnimation( globalContext );
			if( valueTable.containsKey( new Long( 1271844420L ) ) && null == animationD)
				animationD = new StyleAnimation( globalContext );
			if( valueTable.containsKey( new Long( 2257300284L ) ) && null == animationD)
				animationD = new StyleAnimation( globalContext );
			if( valueTable.containsKey( new Long( 4110469609L ) ) && null == animationD)
				animationD = new StyleAnimation( globalContext );
			if( valueTable.containsKey( new Long( 3812933378L ) ) && null == animationD)
				animationD = new StyleAnimation( globalContext );
			if( valueTable.containsKey( new Long( 2880254039L ) ) && null == animationE)
				animationE = new StateAnimation( globalContext );
			if( valueTable.containsKey( new Long( 2496894244L ) ) && null == animationE)
				animationE = new StateAnimation( globalContext );
			if( valueTable.containsKey( new Long( 1992176533L ) ) && null == animationE)
				animationE = new StateAnimation( globalContext );

		}
		catch( Exception e ) { 
			e.printStackTrace(); 
		}
	}
	/**
	 * Unlike CreateAnimationInstances, this replaces fontSettings or colors with a new instance
	 * whenever any matching key is present, even if the field is already set. The __init copy of
	 * the defaults is dropped, and fields that the table does not set take the plain constructor
	 * values. Running it after SetValuesGeneric would throw away the values just written.
	 */
	public void CreateMultipleUsageInstances( Hashtable valueTable, IGlobalContext globalContext ) 
	{
		Object tmpObj  = null;
		try {

			// Each matching key allocates again. With three font keys present, three instances are
			// built in turn and only the last one is kept.
			if( valueTable.containsKey( new Long( 2340015797L ) ) )
				fontSettings = new FontSettings( globalContext );
			if( valueTable.containsKey( new Long( 2565699834L ) ) )
				fontSettings = new FontSettings( globalContext );
			if( valueTable.containsKey( new Long( 1603690730L ) ) )
				fontSettings = new FontSettings( globalContext );
			if( valueTable.containsKey( new Long( 4253639993L ) ) )
				fontSettings = new FontSettings( globalContext );
			if( valueTable.containsKey( new Long( 2729990903L ) ) )
				fontSettings = new FontSettings( globalContext );
			if( valueTable.containsKey( new Long( 1213979116L ) ) )
				fontSettings = new FontSettings( globalContext );
			if( valueTable.containsKey( new Long( 3488306084L ) ) )
				fontSettings = new FontSettings( globalContext );
			if( valueTable.containsKey( new Long( 2114174855L ) ) )
				colors = new ColorSetting( globalContext );
			if( valueTable.containsKey( new Long( 3774423699L ) ) )
				colors = new ColorSetting( globalContext );
			if( valueTable.containsKey( new Long( 1759708742L ) ) )
				colors = new ColorSetting( globalContext );
			if( valueTable.containsKey( new Long( 1965383614L ) ) )
				colors = new ColorSetting( globalContext );

		}
		catch( Exception e ) { 
			e.printStackTrace(); 
		}
	}
	/**
	 * Stores the code read by checksum(), Paint and GetTooltip.
	 */
	public void SetErrorState( long arg )
	{
		this.errorCode = arg;
	}
	public void SetErrorText(  String arg )
	{
		this.errorText = arg;
	}
	/**
	 * Runs __init and returns false. The constructor uses it to build the initial state.
	 */
	public boolean setup(boolean skipCasted, boolean doInit, IGlobalContext __context) {
		__init(__context);

		{
			return false;
		}
	}
	/**
	 * Folds the checksum of each optional part that differs from the nullRef constant into a
	 * running sum through VisuFctAddChecksum. The text checksum of colors and text is added next
	 * and errorCode last. GetUpdateRects compares the result with the value stored for this
	 * element, so any change in an animation, the text or the error code leads to a redraw.
	 */
	public long checksum(IGlobalContext __context) {
		__GlobalContext globals = (__GlobalContext)__context;

		long sum, tmpsum;

		sum = 0;
		if(animationA != (AbsoluteMovementAnimation)globals.Visuelembase.Constants.nullRef){
			tmpsum = (long)((long)animationA.checksum(__context)&0xFFFFFFFF);
			sum = (long)(globals.Visuelembase.VisuFctAddChecksum(sum, tmpsum, __context)&0xFFFFFFFF);
		}
		if(animationB != (RelativeMovementAnimation)globals.Visuelembase.Constants.nullRef){
			tmpsum = (long)((long)animationB.checksum(__context)&0xFFFFFFFF);
			sum = (long)(globals.Visuelembase.VisuFctAddChecksum(sum, tmpsum, __context)&0xFFFFFFFF);
		}
		if(animationC != (ColorAnimation)globals.Visuelembase.Constants.nullRef){
			tmpsum = (long)((long)animationC.computeChecksum(__context)&0xFFFFFFFF);
			sum = (long)(globals.Visuelembase.VisuFctAddChecksum(sum, tmpsum, __context)&0xFFFFFFFF);
		}
		if(animationD != (StyleAnimation)globals.Visuelembase.Constants.nullRef){
			tmpsum = (long)((long)animationD.checksum(__context)&0xFFFFFFFF);
			sum = (long)(globals.Visuelembase.VisuFctAddChecksum(sum, tmpsum, __context)&0xFFFFFFFF);
		}
		if(animationE != (StateAnimation)globals.Visuelembase.Constants.nullRef){
			tmpsum = (long)((long)animationE.computeChecksum(__context)&0xFFFFFFFF);
			sum = (long)(globals.Visuelembase.VisuFctAddChecksum(sum, tmpsum, __context)&0xFFFFFFFF);
		}
		if(border != (FontAnimation)globals.Visuelembase.Constants.nullRef){
			tmpsum = (long)((long)border.computeChecksum(__context)&0xFFFFFFFF);
			sum = (long)(globals.Visuelembase.VisuFctAddChecksum(sum, tmpsum, __context)&0xFFFFFFFF);
		}

		if(tooltip != (ActionHandler)globals.Visuelembase.Constants.nullRef){
			tmpsum = (long)((long)tooltip.computeChecksum(__context)&0xFFFFFFFF);
			sum = (long)(globals.Visuelembase.VisuFctAddChecksum(sum, tmpsum, __context)&0xFFFFFFFF);
			}

		// This term is added on every call, even when no optional part exists, so text changes on
		// a static element still change the sum.
		tmpsum = (long)((long)globals.Visuelembase.textChecksum(colors,text,__context)&0xFFFFFFFF);
		sum = (long)(globals.Visuelembase.VisuFctAddChecksum(sum, tmpsum, __context)&0xFFFFFFFF);
		sum = (long)(globals.Visuelembase.VisuFctAddChecksum(sum, errorCode, __context));

		return sum;
	}
	/**
	 * Returns false unless the working state is visible, an input handler is set and ElementInfo
	 * has assigned an index of zero or more. In that case it returns whatever handleEvent reports.
	 * The event is cast to VisuEvent, so it must be of that type.
	 */
	@Override
	public boolean HandleInput(IVisuStructEvent event, IGlobalContext globalContext) {
		__GlobalContext globals = (__GlobalContext)globalContext;

		boolean accepted; 
		InputHandler hndlr;

		accepted = false;
	 	hndlr = inputHandler;

		if (!elementState.invisible && inputHandler != (InputHandler) globals.Visuelembase.Constants.nullRef)
			if (elementIndex >= 0)
				accepted = (boolean)hndlr.handleEvent((VisuEvent)event, clientData, (IVisuElement)this, elementIndex, globalContext);

		return accepted;
	}
	/**
	 * Rebuilds the working state for one cycle. Source values are copied into working fields
	 * first, the element rectangle is derived from position, and then, for non-static elements,
	 * the animations run in a fixed order: state, then text translation, font, style, colour,
	 * absolute movement and relative movement. Returns false on every path.
	 */
	@Override
	public boolean Update(IGlobalContext globalContext) {
		__GlobalContext globals = (__GlobalContext)globalContext;

	    boolean trunc;
	    Point PointLT;
	    Point PointRB;  
		Object checkObj;

		checkObj = null;

		PointLT = new Point(globalContext);
		PointRB = new Point(globalContext);
		trunc = false;

		// The working fields are reset from their sources on every call, so an animation's effect
		// lasts one cycle and cannot build up across cycles.
		elementState = (ElementState)stateSource.__getDeepCopy(globalContext);
		fontState = (FontSettings)fontSettings.__getDeepCopy(globalContext);
		// The text fields receive the labelText array references themselves, not new arrays.
		text.text = labelText.text;
		text.tooltip = labelText.tooltip;
		colorState.lineWidth = style.lineWidth;
		colorState.fillMode = style.fillMode;
		colorState.lineMode = style.lineMode;
		motion.fillColor = (long)((long)animation.normalColors.fillColor&0xFFFFFFFF);
		motion.frameColor = (long)((long)animation.normalColors.frameColor&0xFFFFFFFF);
		PointLT.x = position.x;
		PointLT.y = position.y;
		overrideState = (OverrideSettings)overrideValues.__getDeepCopy(globalContext);
		overrideDraw = overrideEnabled;

		// Sessions older than exclusiveEdges treat the bottom-right corner as the last pixel
		// inside the element. For x=10 and width=20, PointRB.x is 29 in older sessions and 30 in
		// newer ones.
		if (clientData.session.version < globals.Cmpvisuhandler.Versions.exclusiveEdges)
		{
			PointRB.x = (short)(position.x + position.width - 1);
			PointRB.y = (short)(position.y + position.height - 1);
		}
		else
		{
			PointRB.x = (short)(position.x + position.width);
			PointRB.y = (short)(position.y + position.height);
		}
		globals.Visuelembase.rectFromPoints(PointLT, PointRB, rect, globalContext);

		// A static element still gets a fresh rect and working state, but no animation or
		// translator call.
		if (!isStatic)
		{
			// The state animation runs first because its result sets elementState.invisible, which
			// decides whether any of the later steps run.
			if (animationE != (StateAnimation)globals.Visuelembase.Constants.nullRef)
			{
				animationE.state = elementState;
				animationE.execute(globalContext);
				elementState = (ElementState) animationE.state.__getDeepCopy(globalContext);
			}

			if (!elementState.invisible)
			{
				// Requires visualisation from Initialize. The translator receives text, colors and
				// the two buffers and resolves the displayed language text.
				visualisation.GetTranslator(globalContext).GetLanguageText(text,colors,visualisation.GetNamespace(globalContext),textBuffer,tooltipBuffer,globalContext);

				if (border != (FontAnimation)globals.Visuelembase.Constants.nullRef)
				{
					// Each animation follows the same pattern: give it the working object, execute
					// it, then replace the working field with the __getDeepCopy result of the
					// animation's output.
					border.fontSettings = fontState;
					border.execute(globalContext);
					fontState = (FontSettings) border.fontSettings.__getDeepCopy(globalContext);
				}

				if (animationD != (StyleAnimation)globals.Visuelembase.Constants.nullRef)
				{
					animationD.result = colorState;
					animationD.execute(globalContext);
					colorState = (StyleValues) animationD.result.__getDeepCopy(globalContext);
				}

				if (animationC != (ColorAnimation)globals.Visuelembase.Constants.nullRef)
				{
					// The alarm colours are loaded from animation.alarmColors before every run.
					// useCurrentAnim then mirrors the alarm flag and decides, in Paint, how the
					// gradient's second colour is chosen.
					animationC.alarmColors = (BoxStyle) animation.alarmColors.__getDeepCopy(globalContext);
					animationC.result = motion;
					animationC.execute(globalContext);
					motion = (BoxStyle) animationC.result.__getDeepCopy(globalContext);

					if (animationC.alarm)
						useCurrentAnim = true;
					else
						useCurrentAnim = false;
				}

				if (animationA != (AbsoluteMovementAnimation)globals.Visuelembase.Constants.nullRef)
				{
					// position.angle is added only for the duration of transform and subtracted
					// again afterwards. For an innerRotation of 5 and an angle of 90, transform
					// runs with 95 and the stored value returns to 5, so the angle does not
					// accumulate from cycle to cycle.
					animationA.values.innerRotation = (short)(animationA.values.innerRotation + position.angle);
					animationA.transform((short)4, (Point[])rect.points, offset, globalContext);
					animationA.values.innerRotation = (short)(animationA.values.innerRotation - position.angle);
				}

				if (animationB != (RelativeMovementAnimation)globals.Visuelembase.Constants.nullRef)
				{
					// The relative animation runs last, so it works on rect after the absolute
					// movement has changed its points.
					animationB.rect = rect;
					animationB.execute(globalContext);
					rect = (ElementRect) animationB.rect.__getDeepCopy(globalContext);
				}
			}
		}

		return trunc;
	}
	/**
	 * Draws the element from the working state that Update produced. The shape, the gradient
	 * override and the text are drawn only when the element is visible, needsPaint agrees for this
	 * cycle, and the painter reports the inflated rectangle as visible. The error overlay is
	 * checked separately afterwards.
	 */
	@Override
	public boolean Paint(long cycle, IGlobalContext globalContext) {
		__GlobalContext globals = (__GlobalContext)globalContext;

		boolean trunc;
		long styleCycle;
		ElementRect tmpRect;
		long colorPath;
		Point tmpPoint;
		Canvas tmpCanvas;
		BoxStyle tmpMotion;

		trunc = false;
		styleCycle = 0;
		tmpRect = new ElementRect(globalContext);
		tmpCanvas = (Canvas)null;
		tmpMotion = new BoxStyle(globalContext);

		colorPath = 0;
		tmpPoint = new Point(globalContext);

		if(elementState.invisible == false)
		{
			if (globals.Visuelembase.needsPaint(cycle, isStatic, globalContext))
			{
				tmpCanvas = (Canvas) clientData.canvas;
				tmpRect = (ElementRect) rect.__getDeepCopy(globalContext);
				// The rectangle is inflated by the line width before the visibility test so that a
				// thick border reaching past rect still counts.
				globals.Visuelembase.inflateRect(tmpRect, colorState.lineWidth, globalContext);

				if (clientData.session.painter.isVisible(tmpRect, clientData, globalContext))
				{
					// Without an override, the shape is drawn with the working colorState and
					// motion. With an override, drawGradientShape is used, and its colours and
					// geometry come from overrideState.
					if(overrideDraw == false)
						clientData.session.painter.drawShape(rect, elementType, colorState, motion, true, clientData, tmpCanvas, globalContext);
					else
					{
						// During an alarm from the colour animation, the current fill colour is
						// kept and the second colour is derived from it by adjustColor with 220.
						// Otherwise both colours come from overrideState.fillColor and
						// overrideState.secondColor.
						if (useCurrentAnim )
						{
							tmpMotion = (BoxStyle) motion.__getDeepCopy(globalContext);
							styleCycle = (long)((long)globals.Visuelembase.adjustColor(tmpMotion.fillColor, (short)220, globalContext)&0xFFFFFFFF);
						}
						else
						{
							tmpMotion.fillColor = (long)((long)overrideState.fillColor&0xFFFFFFFF);
							styleCycle = (long)((long)overrideState.secondColor&0xFFFFFFFF);
						}
						tmpPoint.x = overrideState.centerX;
						tmpPoint.y = overrideState.centerY;
						clientData.session.painter.drawGradientShape(rect, elementType, colorState, tmpMotion, styleCycle, overrideState.angle, tmpPoint, overrideState.gradientType, true, true, overrideState.blendMode, overrideState.blendLevel, overrideState.thirdColor, clientData, clientData.canvas, globalContext);
					}
	
					if (globals.Visuelembase.textLength(text.text, globalContext) > 0)
					{
						char[] lpszTemp;
						long DrawingColor;

						lpszTemp = (char[])this.text.text;

						// The drawn string is the result of getDisplayText for the tooltip handler
						// and the working text, which replaces the raw text.text read on the line
						// above.
						lpszTemp = (char[])globals.Visuelembase.getDisplayText(tooltip, this.text, globalContext);
						DrawingColor = (long)((long)globals.Visuelembase.Defaults.textColor&0xFFFFFFFF);
						// The two alignment values are combined with a bitwise OR into one flags
						// argument, as GetTextProperties does.
						clientData.session.painter.drawText(rect, fontState.font, lpszTemp, DrawingColor, ((int)(fontState.horizontalAlignment | fontState.verticalAlignment)), true, clientData, tmpCanvas, globalContext);
					}
				}
			}
		}

		// The overlay is drawn even when the element is invisible. The mask accepts codes from 1
		// to 0x7FFFFFFF: a code of 5 is painted, while 0x80000000 or any negative code is not.
		if(errorCode != 0 && ((long)(errorCode & ~0x7FFFFFFFL)) == 0)
		{
			globals.Visuelembase.paintError(clientData, rect, errorText, globalContext);
		}

		return trunc;
	}
	/**
	 * Returns the bounding rectangle of the working rect in element coordinates, without the
	 * painter transform used by GetUpdateRects and ContainsPoint. processEvent passes it to
	 * setPathEntry.
	 */
	@Override
	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext glContext){
		__GlobalContext globals = (__GlobalContext)glContext;

		Rectangle rc = new Rectangle(glContext);
		rc = globals.Visuelembase.boundingRect(rect, glContext);
		return rc;
	}
	/**
	 * Queues redraw areas for the element stored at index arg of clientData.elementStates. The
	 * work is done through clientData.session.updateRegion, and the returned flag stays false on
	 * every path.
	 */
	@Override
	public boolean GetUpdateRects(short arg, IGlobalContext globalContext) {
		__GlobalContext globals = (__GlobalContext)globalContext;

		boolean HasRegion;
		ElementRecord stClient;
		Rectangle rcRegion;
		Rectangle rcNew;
		Rectangle rcTemp;
		boolean Repaint;
		long checksum;

		HasRegion = false;
		stClient = (ElementRecord)null;

		rcNew = new Rectangle(globalContext);
		rcTemp = new Rectangle(globalContext);
		Repaint = false;
		checksum = 0;

		if(isStatic == true)
			return HasRegion;

		// arg must pass checkIndexAccess against maxElements before it is used to index
		// elementStates.items.
		if(globals.Visuelembase.checkIndexAccess(arg, globals.Visuelembase.common.maxElements, globalContext) == false)
		return HasRegion;

		checksum = (long)((long)checksum(globalContext)&0xFFFFFFFF);
		stClient = (ElementRecord) clientData.elementStates.items[arg];

		// An unchanged checksum means nothing that affects drawing has changed since the last
		// stored value, so no area is queued.
		if (checksum != stClient.checksum)
		{
			if( globals.Visuelembase.Defaults.rotationFix && (animationA != (AbsoluteMovementAnimation)globals.Visuelembase.Constants.nullRef || position.angle == 0) ) {
				// feature enabled and either a movement animation exists or there is no rotation: the rectangle is not rotated here
			} else {
				globals.Visuelembase.rotateRect(rect, position.angle, offset, globalContext);
			}

			// When the painter has a pending rectangle, it is merged into the new area so that
			// both areas are redrawn together.
			if (clientData.session.painter.getPendingRect(rcTemp, globalContext))
			{
				rcNew = globals.Visuelembase.boundingRect(clientData.session.painter.transformRect(rect, globalContext), globalContext);
				globals.Visuelembase.inflate(rcNew, colorState.lineWidth, globalContext);

				// Only for elementType 2 with a line width above 1, adjustRectangle is applied
				// with 0, 0, -1, -1 after the inflation.
				if(elementType == 2 && colorState.lineWidth > 1)
					globals.Visuelembase.adjustRectangle(rcNew, (short)0, (short)0, (short)-1, (short)-1, globalContext);

				rcNew = globals.Visuelembase.unionRects(rcNew, rcTemp, globalContext);
			}
			else
			{
				rcNew = globals.Visuelembase.boundingRect(clientData.session.painter.transformRect(rect, globalContext), globalContext);
				globals.Visuelembase.inflate(rcNew, colorState.lineWidth, globalContext);

				if(elementType == 2 && colorState.lineWidth > 1)
					globals.Visuelembase.adjustRectangle(rcNew, (short)0, (short)0, (short)-1, (short)-1, globalContext);
			}

			clientData.session.updateRegion.add(rcNew, globalContext);
			stClient.checksum = checksum;

			// When a previous rectangle is stored and differs from the new one, the old area is
			// queued as well so the place the element left is repainted. lastRect is refreshed
			// only when it was already set.
			if (stClient.lastRect != (Rectangle)globals.Visuelembase.Constants.nullRef)
			{
				rcRegion = stClient.lastRect;

				if (!globals.Visuelembase.rectsEqual(rcRegion, rcNew, globalContext))
				{
					clientData.session.updateRegion.add(stClient.lastRect, globalContext);
				}

				stClient.lastRect = (Rectangle) rcNew.__getDeepCopy(globalContext);
			}
		}

		return HasRegion;
	}
	/**
	 * Returns whatever array text.text holds: the labelText array after Update, or what the
	 * translator or the tooltip handler in paintWithColors put there later.
	 */
	@Override
	public char[] GetText(IGlobalContext globalContext) {
		char[] lpszTemp;
		Object checkObj;

		lpszTemp = null;
		checkObj = null;

		lpszTemp = (char[])text.text;

		return lpszTemp;
	}
	/**
	 * Returns false without releasing any of the element's parts.
	 */
	@Override
	public boolean Destruct(IGlobalContext globalContext) {
		boolean trunc = false;
		{
		return trunc;
		}
	}
	/**
	 * Stores the owning visualisation, whose translator and namespace Update needs.
	 */
	@Override
	public boolean Initialize(IVisualisationIEC visu, IGlobalContext globalContext) {
		boolean trunc = false;
		visualisation = visu;

		return trunc;
	}
	/**
	 * The else belongs to the inner if. When the element is hidden, input is disabled or no
	 * handler is set, the result is false. Otherwise the handler decides when elementIndex is zero
	 * or more, and the result is true when the index is still negative. For example, a visible,
	 * enabled element with a handler and elementIndex -1 reports true.
	 */
	@Override
	public boolean isInputEnabled(IGlobalContext globalContext) {
		__GlobalContext globals = (__GlobalContext)globalContext;

		boolean trunc = false;
		InputHandler hndlr;

		hndlr = inputHandler;

		if (!elementState.invisible && !elementState.inputDisabled && inputHandler != (InputHandler)globals.Visuelembase.Constants.nullRef)
		if( ( hndlr != (InputHandler)globals.Visuelembase.Constants.nullRef ) && ( elementIndex >= 0 ) )
			trunc = (hndlr.GetElementInfo( clientData, (IVisuElement)this, elementIndex, globalContext ) != globals.Visuinputs.ElementInfoResults.disabled);
		else
			trunc = true;

		return trunc;
	}
	/**
	 * The nested ifs leave isStatic true only when all eight references (the five animations,
	 * tooltip, border and colors) equal the nullRef constant. Any one of them being set makes it
	 * false. Returns false either way.
	 */
	@Override
	public boolean SetStaticState( IGlobalContext globalContext) {
		__GlobalContext globals = (__GlobalContext)globalContext;

		boolean trunc = false;

		if(animationA == (AbsoluteMovementAnimation)globals.Visuelembase.Constants.nullRef && animationC == (ColorAnimation)globals.Visuelembase.Constants.nullRef && animationD == (StyleAnimation)globals.Visuelembase.Constants.nullRef && animationB == (RelativeMovementAnimation)globals.Visuelembase.Constants.nullRef && animationE ==  (StateAnimation)globals.Visuelembase.Constants.nullRef ) 
		if( tooltip == (ActionHandler)globals.Visuelembase.Constants.nullRef ) 
		if( border == (FontAnimation)globals.Visuelembase.Constants.nullRef ) 
		if( colors == (ColorSetting)globals.Visuelembase.Constants.nullRef )
		isStatic = true;
		else
		isStatic = false;
		else
		isStatic = false;
		else
		isStatic = false;
		else
		isStatic = false;

		return trunc;
	}
	/**
	 * Draws the element with styles supplied by the caller instead of its own colorState and
	 * motion. It works on __getDeepCopy results of parentMotion and motionColors, so the caller's
	 * objects are not changed by this method. The element's rect is still used for position and
	 * the visibility test.
	 */
	@Override
	public boolean paintWithColors(ElementPath visuStructElementData, BoxStyle parentMotion, StyleValues motionColors, short dirtyFlags, short dirtyFlags2, long fontFlags, IGlobalContext globalContext) {
		__GlobalContext globals = (__GlobalContext)globalContext;

		boolean trunc;
		ElementRect dirtyRect;
		BoxStyle parentMotion2;
		StyleValues motionColors2;
		ElementRect tmpRect;
		long colorPath;

		parentMotion2 = (BoxStyle) parentMotion.__getDeepCopy(globalContext);
		motionColors2 = (StyleValues) motionColors.__getDeepCopy(globalContext);
		trunc = false;
		colorPath = 0;
		dirtyRect = new ElementRect(globalContext);
		tmpRect = new ElementRect(globalContext);

		if(elementState.invisible == false)
		{
			tmpRect = (ElementRect) rect.__getDeepCopy(globalContext);
			dirtyRect = (ElementRect) tmpRect.__getDeepCopy(globalContext);

			globals.Visuelembase.inflateRect(tmpRect, motionColors2.lineWidth, globalContext);
			// dirtyFlags is passed for all four offsets of moveQuad, which is applied to the
			// polygon built from dirtyRect.
			globals.Visuelembase.moveQuad(globals.Visuelembase.toPolygon(dirtyRect, globalContext), dirtyFlags, dirtyFlags, dirtyFlags, dirtyFlags, globalContext);

			if (clientData.session.painter.isVisible(tmpRect, clientData, globalContext))
			{
				clientData.session.painter.drawShape(dirtyRect, elementType, motionColors2, parentMotion2, true, clientData, clientData.canvas, globalContext);

				// Text is drawn only when the supplied fillMode differs from DINT_TO_DWORD(1) and
				// the text is not empty.
				if((long)motionColors2.fillMode != __ConversionFunctions.DINT_TO_DWORD(1))
				{
					if(globals.Visuelembase.textLength(text.text, globalContext) > 0)
					{
						char[] lpszTemp;

						lpszTemp = (char[])text.text;

						if(tooltip != (ActionHandler)globals.Visuelembase.Constants.nullRef)
						{
							char[] emptyText;
							long styleCycle2;
							styleCycle2 = 0;
							emptyText = globals.Visuelembase.Defaults.emptyText;
							styleCycle2 = (long)((long)globals.Visuelembase.Constants.emptyFlags&0xFFFF);
							// The tooltip handler is given the working text and an empty format,
							// then executed. The element's text is then replaced by the
							// __getDeepCopy result of the handler's text, and drawText below reads
							// text.text from that replacement.
							tooltip.text = text;
							tooltip.format = emptyText;
							tooltip.formatFlags = styleCycle2;
							tooltip.execute(globalContext);
							lpszTemp = (char[])tooltip.format;
							styleCycle2= (long)((long)tooltip.formatFlags&0xFFFFFFFF);
							text = (LabelText) tooltip.text.__getDeepCopy(globalContext);
							lpszTemp = (char[])text.text;
							styleCycle2= (long)((long)tooltip.formatFlags&0xFFFFFFFF);
						}

						clientData.session.painter.drawText(rect, fontState.font, text.text, globals.Visuelembase.Defaults.textColor, ((int)(fontState.horizontalAlignment | fontState.verticalAlignment)), true, clientData, clientData.canvas, globalContext);
					}
				}
			}
		}

		return trunc;
	}
	/**
	 * The argument must be a ClientData, because the cast throws otherwise. Update, Paint,
	 * GetUpdateRects, ContainsPoint and paintWithColors all dereference clientData, so this must
	 * be called before any of them.
	 */
	@Override
	public boolean SetClientData(IVisuStructClientData data, IGlobalContext globalContext) {
		boolean trunc = false;
		ClientData visuStructClientData = (ClientData)data;

		clientData = visuStructClientData;

		return trunc;
	}
	/**
	 * Copies the working font into the caller's font object with __MOVE and returns the OR of the
	 * two alignments, cut to 16 bits, in textFlags. Alignments of 2 and 8 give 10. extraFlags is
	 * not written.
	 */
	@Override
	public boolean GetTextProperties(IVisuStructFont font, LongWrapper textFlags, LongWrapper extraFlags ,IGlobalContext globalContext) {
		boolean trunc = false;
		FontInfo visuStructFont = (FontInfo)font;

		visuStructFont.__MOVE(fontState.font, globalContext);
		textFlags.value = ((int)(fontState.horizontalAlignment | fontState.verticalAlignment)) & 0xFFFF;
		return trunc;
	}
	public void execute(IGlobalContext globalContext ) {
	}
	/**
	 * The tooltip text comes from getTooltipText over the tooltip handler and the working tooltip.
	 * Any nonzero errorCode replaces it with the converted error text.
	 */
	@Override
	public char[] GetTooltip(IGlobalContext globalContext){
		__GlobalContext globals = (__GlobalContext)globalContext;

		char[] lpszTemp;
		Object checkObj;

		lpszTemp = null;
		checkObj = null;

		lpszTemp = globals.Visuelembase.getTooltipText(tooltip, text.tooltip, globalContext);

		if( (long)errorCode != 0) {
			lpszTemp = globals.Visuelembase.Visu_FctGetErrorTextConverted(errorCode, globalContext);
		}

		return lpszTemp;
	}
	/**
	 * Fills the caller's info structure from the working state. Input counts as enabled only when
	 * a handler exists and, if elementIndex is zero or more, the handler does not answer disabled.
	 * The index travels through an IntWrapper so that fillElementInfo can assign it, and whatever
	 * value fillElementInfo leaves there becomes elementIndex.
	 */
	@Override
	public short ElementInfo(IVisu_StructElementInfo elementInfo, IGlobalContext globalContext) {
		__GlobalContext globals = (__GlobalContext)globalContext;

		short answer;
		ElementInfo visuStructElementInfo;
		InputHandler hndlr;
		boolean Disabled;
		boolean CallDisa;

		Disabled = false;
		visuStructElementInfo = (ElementInfo)elementInfo;

		hndlr = inputHandler;
		CallDisa = true;

		// CallDisa stays true when there is no handler or no index yet. The handler is asked only
		// when both exist.
		if (hndlr != (InputHandler)globals.Visuelembase.Constants.nullRef && elementIndex >= 0)
		CallDisa = (hndlr.GetElementInfo(clientData, (IVisuElement)this, elementIndex, globalContext) != globals.Visuinputs.ElementInfoResults.disabled);

		IntWrapper m_nSegmentStart = new IntWrapper(elementIndex);
		Disabled = elementState.invisible;

		answer = (short)(globals.Visuelembase.fillElementInfo(visuStructElementInfo, Disabled, elementState.inputDisabled, ( this.inputHandler != (InputHandler)globals.Visuelembase.Constants.nullRef) && CallDisa , m_nSegmentStart, position, globalContext) & 0xFFFF);

		elementIndex = m_nSegmentStart.value;
		return answer;
	}
	/**
	 * Tests the point against rect after the painter transform, the same coordinate space that
	 * GetUpdateRects uses. The point argument must be a Point, because it is cast before copying.
	 * The result does not depend on elementType.
	 */
	@Override
    public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext globalContext){
		__GlobalContext globals = (__GlobalContext)globalContext;

		Point pnt;
		boolean trunc = false;
		ElementRect rc = new ElementRect(globalContext);
		trunc = false;

		pnt = (Point) ((Point)point).__getDeepCopy(globalContext);

		if(elementType == 0 || elementType == 1 || elementType == 2)
		{
		}
		rc = (ElementRect)clientData.session.painter.transformRect(rect, globalContext);
		trunc = globals.Visuelembase.containsPoint((Point)pnt, rc, globalContext);
		return trunc;
    }
	@Override
	public IVisuStructClientData GetClientData(IGlobalContext globalContext){
		ClientData visuStructClientData = null;
		Object checkObj;

		checkObj = null;

		visuStructClientData = clientData;
		
		return visuStructClientData;
	}
	/**
	 * Decides whether an input event concerns this element. A shortcut matches when lpMsg[y]
	 * equals x, so y must be a valid index into lpMsg. A focus event matches when the target is
	 * parent and input is enabled. Any other event matches when matchesPath returns false and
	 * input is enabled.
	 */
	@Override
	public long processEvent(ClientData pEvent, ElementPath visuStructElementData, ElementPath visuStructElementData2, long eventType, long lParam, short[] lpMsg, IVisualElementIEC visuElement, short state, short x, short y, IGlobalContext globalContext) {
		__GlobalContext globals = (__GlobalContext)globalContext;

		long answer;
		boolean Processed;
		long IgnoreFilter;

		answer = 0;
		Processed = false;

		IgnoreFilter = (long)((long)globals.Visuelembase.InputEvents.notHandled&0xFFFFFFFF);

		if (eventType == globals.Visuelembase.InputEvents.shortcut)
		{
			if (lpMsg[y] == (long)x)
			Processed = true;
		}
		else if (eventType == globals.Visuelembase.InputEvents.focus)
		{
			if (visuElement == parent && isInputEnabled(globalContext))
			Processed = true;
		}
		else
		{
			if (!globals.Visuelembase.matchesPath(visuStructElementData, visuStructElementData2, state, x, y, globalContext) && isInputEnabled(globalContext))
			Processed = true;
		}

		// Only a matched event on an element with input enabled records this element in the path
		// and returns setPathEntry's result. In every other case the notHandled value is returned.
		if (isInputEnabled(globalContext) && Processed)
		{
			visuStructElementData2.element = (IVisualElementIEC)this;
			IgnoreFilter = (long)(globals.Visuelembase.setPathEntry(clientData, visuStructElementData2, (Rectangle)GetSurroundingRect(globalContext), state, x, y, globalContext)&0xFFFFFFFF);
		}

		return IgnoreFilter;
	}
}
