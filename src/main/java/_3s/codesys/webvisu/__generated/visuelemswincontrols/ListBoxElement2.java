/*
 * Draws and drives a drop-down list element: a header with an optional image, a caption and a
 * triangle button, and below it a list of numbered rows with a scrollbar, where picking a row
 * writes its number into a bound value. The constructor runs reset, which runs __init;
 * SetValuesGeneric and the Create*Instances methods fill in configuration; Initialize calls
 * prepare, which reads style sizes once the element has a non-zero size. Each cycle, update clamps
 * the value, resolves texts and rebuilds geometry; draw paints the header, paint paints the open
 * list, and GetUpdateRects uses computeChecksum to decide what to repaint. HandleInput opens and
 * closes the list through the dragging flag and picks rows, while dispatchEvent sends focus events
 * to selectItemAt or navigateItems. These methods share dragging, selectedIndex, pendingIndex,
 * stepCount and the first and last visible row.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IVariableOwner;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisuStructFont;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.ValueElement;
import _3s.codesys.webvisu.__generated.visuelembase.VariableRef;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement2;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSetting;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.VisuElementBase;
import _3s.codesys.webvisu.__generated.visuelembase.InteractiveElement;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;
import _3s.codesys.webvisu.__generated.visuinputs.DefaultInput;

import java.util.Hashtable;

/**
 * Beyond the element interfaces it is an IVariableOwner, so the scrollbar's value variable can
 * reach firstVisibleRow by name through GetValueAsDouble and WriteValueAsDouble.
 */
public class ListBoxElement2 extends VisuElementBase implements IVisualElementIEC, VisualElement2, InteractiveElement, IVisualElementIECGenericAccess, IVariableOwner{
	/**
	 * Image text id, built in update as itemPrefix, a dot and the current value, and passed to
	 * DrawTextById in draw.
	 */
	public __IecString elementKey;
	public ElementText caption;
	/**
	 * Background color from the style provider; the base, light and dark colors of shapeStyle are
	 * derived from it.
	 */
	public long backColor;
	public BoundsData shapeStyle;
	/**
	 * Source state that update copies into visibility at the start of every cycle, before any
	 * animation changes it.
	 */
	public ElementState savedState;
	public VisualElement2 ownerElement;
	/**
	 * Header rectangle; update copies it from the base-class bounds and replaces the height with
	 * the style row height, while the base-class bounds grow to also cover the list.
	 */
	public ElementBounds bounds;
	/**
	 * Open state of the list: mouse-down inside the header sets it, and a later click outside, or
	 * on a row, clears it. Navigation, painting and the checksum all consult it.
	 */
	public boolean dragging;
	/**
	 * Rows shown at once; prepare reads it from style (default 10) and update may lower it to the
	 * size of the value range.
	 */
	public short visibleRowCount;
	public short rowHeight;
	public short captionHeight;
	public short captionWidth;
	public short padding;
	public ScrollbarElement scrollBar;
	/**
	 * Set in update when the value range has more entries than visible rows; update never clears
	 * it, only __init does.
	 */
	public boolean scrollVisible;
	/**
	 * Inclusive value range; update takes it from buttonState when pressed, otherwise 0 to
	 * defaultMaxValue.
	 */
	public short minValue;
	public short maxValue;
	/**
	 * Index of the first listed row; read and written by the scrollbar through the
	 * "m_ifirstvisiblerow" name.
	 */
	public short firstVisibleRow;
	/**
	 * Recomputed in update as firstVisibleRow + visibleRowCount - 1 and used as the inclusive end
	 * of the row loops.
	 */
	public short lastVisibleRow;
	/**
	 * Bound in prepare to this element's "m_ifirstvisiblerow" and used as the scrollbar's value
	 * animation.
	 */
	public VariableRef firstRowVariable;
	/**
	 * Bound in prepare to this element's "m_ipagesize" and used as the scrollbar's step animation.
	 */
	public VariableRef pageSizeVariable;
	/**
	 * True until the first update, which places the scrollbar once and starts the list at
	 * minValue.
	 */
	public boolean firstUpdate;
	public FontInfo font;
	public __IecString baseKey;
	/**
	 * Result of getStyle; draw paints the button with drawButtonBackground when it is 0, otherwise
	 * with a plain 3D frame, and paint picks the list frame color when it is 1.
	 */
	public short renderMode;
	public BoxStyle selectionBrush;
	/**
	 * Makes prepare do its work once; it stays true while the element still has zero width or
	 * height.
	 */
	public boolean needsInit;
	public DefaultInput defaultInputHandler;
	public InputHandler inputHandler;
	public short cursorIndex;
	/**
	 * Focus position: 0 means the header, n > 0 means list row n - 1 (getItemBounds is called with
	 * n - 1), and a negated value is stored when navigation is not handled.
	 */
	public short selectedIndex;
	/**
	 * Row index (selected index minus one) that selectItemAt records; the next click in
	 * HandleInput commits it to the value and closes the list.
	 */
	public short pendingIndex;
	/**
	 * Counter that navigateItems uses while moving through the open list; it is seeded from the
	 * scrollbar value and compared against defaultMaxValue.
	 */
	public short stepCount;
	/**
	 * Set by drawOrDefer when the focus frame belongs to a list row; paint draws the frame from
	 * pendingOffset, pendingStyle and pendingBrush and then clears it.
	 */
	public boolean hasPendingPaint;
	public short pendingOffset;
	public ElementPosition pendingStyle;
	public BoxStyle pendingBrush;
	/**
	 * Bound value whose number selects the row; it stays null unless CreateAnimationInstances
	 * creates it.
	 */
	public ValueElement valueElement;
	/**
	 * Text lookup settings; its textId is rewritten with a row number before each translation,
	 * both in update and in paint.
	 */
	public ColorSetting textResource;
	/**
	 * When non-empty, images are drawn per row and for the header using ids of the form
	 * prefix.number.
	 */
	public __IecString itemPrefix;
	/**
	 * Upper end of the value range when buttonState is not pressed, and the limit on stepCount and
	 * on selectable path indexes.
	 */
	public short defaultMaxValue;
	public char[] tooltipText;
	public LabelText labelText;
	/**
	 * When pressed is set, rowIndex and colIndex become the minimum and maximum of the value
	 * range.
	 */
	public ButtonState buttonState;
	public AnimationElement animation;
	public TextStyle textStyle;
	/**
	 * Working state for the current cycle; invisible and inputDisabled gate drawing and all input
	 * handling.
	 */
	public ElementState visibility;

	/**
	 * A non-zero code replaces the tooltip with an error text and also enters the checksum, so
	 * setting it forces a repaint.
	 */
	protected long errorCode = 0;
	protected String errorText = "???";	

	public ListBoxElement2(IGlobalContext ctx)
	{
		super(ctx);
		__GlobalContext __gctx = (__GlobalContext) ctx;
		// reset ignores both flags and re-runs __init, so a freshly built instance always starts
		// from the defaults below.
		reset(false,false, ctx);
	}
	@Override
	public void __init(IGlobalContext ctx)
	{
		// Rebuilds every field from scratch; anything set earlier, including values from
		// SetValuesGeneric, is lost.
		super.__init(ctx);
		__GlobalContext __gctx = (__GlobalContext) ctx;
		elementKey = new __IecString();
		caption = new ElementText(ctx);
		backColor = (long)0L;
		shapeStyle = new BoundsData(ctx);
		savedState = new ElementState(ctx);
		// The element is its own owner.
		ownerElement = (VisualElement2)this;
		bounds = new ElementBounds(ctx);
		dragging = (boolean)false;
		visibleRowCount = (short)0;
		rowHeight = (short)0;
		captionHeight = (short)0;
		captionWidth = (short)0;
		padding = (short)0;
		scrollBar = new ScrollbarElement(ctx);
		scrollVisible = (boolean)false;
		minValue = (short)0;
		maxValue = (short)0;
		firstVisibleRow = (short)0;
		lastVisibleRow = (short)0;
		firstRowVariable = new VariableRef(ctx);
		pageSizeVariable = new VariableRef(ctx);
		firstUpdate = (boolean)true;
		font = new FontInfo(ctx);
		baseKey = new __IecString();
		renderMode = (short)0;
		selectionBrush = new BoxStyle(ctx);
		needsInit = (boolean)true;
		defaultInputHandler = new DefaultInput(ctx);
		// Both fields refer to one handler object, so changing the default handler also changes
		// the active one.
		inputHandler = defaultInputHandler;
		cursorIndex = (short)0;
		selectedIndex = (short)0;
		pendingIndex = (short)0;
		stepCount = (short)0;
		hasPendingPaint = (boolean)false;
		pendingOffset = (short)0;
		pendingStyle = new ElementPosition(ctx);
		pendingBrush = new BoxStyle(ctx);
		valueElement = null;
		// A private copy, because update and paint overwrite textId and must not change the shared
		// default.
		textResource = (ColorSetting) __gctx.Visuelembase.Globals.defaultTextResource.__getDeepCopy(ctx);
		itemPrefix = new __IecString();
		defaultMaxValue = (short)20;
		labelText = new LabelText(ctx);
		buttonState = new ButtonState(ctx);
		animation = (AnimationElement)null;
		textStyle = new TextStyle(ctx);
		visibility = new ElementState(ctx);
	}

	@Override
	public Object __getDeepCopy(IGlobalContext ctx)
	{
		__GlobalContext __gctx = (__GlobalContext) ctx;
		// The constructor fully initialises the copy before __MOVE overwrites its state with this
		// element's.
		ListBoxElement2 newClass = new ListBoxElement2(ctx);
		newClass.__MOVE(this, ctx);
		return newClass;
	}

	@Override
	public void __MOVE(Object othr, IGlobalContext ctx)
	{
		// Copies the source state into this instance. Nested structures are deep-copied, while
		// clientData, visualisation, ownerElement, inputHandler, valueElement, textResource,
		// animation and tooltipText stay shared with the source.
		ListBoxElement2 oldClass = (ListBoxElement2)othr;
		clientData = (ClientData)oldClass.clientData;
		staticState = (boolean)oldClass.staticState;
		visible = (boolean)oldClass.visible;
		pendingFlag = (boolean)oldClass.pendingFlag;
		visualisation = (IVisualisationIEC)oldClass.visualisation;
		inputIndex = (int)oldClass.inputIndex;
		pendingFlag = (boolean)oldClass.pendingFlag;
		// The cast selects the base-class bounds, which the field of the same name in this class
		// hides; both rectangles are copied separately.
		super.bounds = (ElementBounds)((VisuElementBase) oldClass).bounds.__getDeepCopy(ctx);
		polygon = (Polygon)oldClass.polygon.__getDeepCopy(ctx);
		// Strings are moved into the existing __IecString objects instead of being replaced.
		elementKey.__MOVE(oldClass.elementKey);
		caption = (ElementText)oldClass.caption.__getDeepCopy(ctx);
		backColor = (long)oldClass.backColor;
		shapeStyle = (BoundsData)oldClass.shapeStyle.__getDeepCopy(ctx);
		savedState = (ElementState)oldClass.savedState.__getDeepCopy(ctx);
		ownerElement = (VisualElement2)oldClass.ownerElement;
		bounds = (ElementBounds)oldClass.bounds.__getDeepCopy(ctx);
		dragging = (boolean)oldClass.dragging;
		visibleRowCount = (short)oldClass.visibleRowCount;
		rowHeight = (short)oldClass.rowHeight;
		captionHeight = (short)oldClass.captionHeight;
		captionWidth = (short)oldClass.captionWidth;
		padding = (short)oldClass.padding;
		scrollBar = (ScrollbarElement)oldClass.scrollBar.__getDeepCopy(ctx);
		scrollVisible = (boolean)oldClass.scrollVisible;
		minValue = (short)oldClass.minValue;
		maxValue = (short)oldClass.maxValue;
		firstVisibleRow = (short)oldClass.firstVisibleRow;
		lastVisibleRow = (short)oldClass.lastVisibleRow;
		firstRowVariable = (VariableRef)oldClass.firstRowVariable.__getDeepCopy(ctx);
		pageSizeVariable = (VariableRef)oldClass.pageSizeVariable.__getDeepCopy(ctx);
		firstUpdate = (boolean)oldClass.firstUpdate;
		font = (FontInfo)oldClass.font.__getDeepCopy(ctx);
		baseKey.__MOVE(oldClass.baseKey);
		renderMode = (short)oldClass.renderMode;
		selectionBrush = (BoxStyle)oldClass.selectionBrush.__getDeepCopy(ctx);
		needsInit = (boolean)oldClass.needsInit;
		defaultInputHandler = (DefaultInput)oldClass.defaultInputHandler.__getDeepCopy(ctx);
		inputHandler = (InputHandler)oldClass.inputHandler;
		cursorIndex = (short)oldClass.cursorIndex;
		selectedIndex = (short)oldClass.selectedIndex;
		pendingIndex = (short)oldClass.pendingIndex;
		stepCount = (short)oldClass.stepCount;
		hasPendingPaint = (boolean)oldClass.hasPendingPaint;
		pendingOffset = (short)oldClass.pendingOffset;
		pendingStyle = (ElementPosition)oldClass.pendingStyle.__getDeepCopy(ctx);
		pendingBrush = (BoxStyle)oldClass.pendingBrush.__getDeepCopy(ctx);
		valueElement = (ValueElement)oldClass.valueElement;
		textResource = (ColorSetting)oldClass.textResource;
		itemPrefix.__MOVE(oldClass.itemPrefix);
		defaultMaxValue = (short)oldClass.defaultMaxValue;
		tooltipText=oldClass.tooltipText;
		labelText =(LabelText)oldClass.labelText.__getDeepCopy(ctx);
		buttonState = (ButtonState)oldClass.buttonState.__getDeepCopy(ctx);
		animation = (AnimationElement)oldClass.animation;
		textStyle = (TextStyle)oldClass.textStyle.__getDeepCopy(ctx);
		visibility = (ElementState)oldClass.visibility.__getDeepCopy(ctx);
	}


    /** Generierte Funktionen */

    public void SetValuesGeneric(Hashtable hsh_infos)
    {
    	// Applies configuration values keyed by numeric property ids: every id found in the table
    	// is converted and stored in its target field, and ids that are missing are skipped. The
    	// first exception stops all later assignments and is only printed, with the id and value
    	// being processed at that moment.
    	Object		aobj_propertyValue 	= null;
    	Long 		aobj_propId 			= null;
    	try
    	{
            // Hashtable looks keys up by equals, so a new boxed Long with the same value finds the
            // entry.
            aobj_propId = new Long(397264524L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	// Assumes valueElement already exists; CreateAnimationInstances has to run first,
            	// otherwise this throws and the rest of the table is not applied.
            	valueElement.variableName = (String)aobj_propertyValue;
            	valueElement.owner = (VisualElement2)this;
            }
            aobj_propId = new Long(2114174855L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	// Each string gets a new __IecString, so nothing is shared with the caller's
            	// table.
            	textResource.textList = new __IecString((String)aobj_propertyValue);
            }
            aobj_propId = new Long(3774423699L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	textResource.textId = new __IecString((String)aobj_propertyValue);
            }
            aobj_propId = new Long(1759708742L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	textResource.tooltipId = new __IecString((String)aobj_propertyValue);
            }
            aobj_propId = new Long(1965383614L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	textResource.flags = (int)__Convert.toInt(aobj_propertyValue);
            }
            aobj_propId = new Long(4009521619L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	itemPrefix = new __IecString((String)aobj_propertyValue);
            }
            aobj_propId = new Long(715398917L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	// Changes the upper end of the default value range that update uses on its next
            	// run.
            	defaultMaxValue = (short)__Convert.toShort(aobj_propertyValue);
            }
            aobj_propId = new Long(3438453433L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	// Stored as a char array converted from the incoming string.
            	tooltipText = (char[])__IecString.__toCharArray((String)aobj_propertyValue);
            }
            aobj_propId = new Long(390574330L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	labelText.text = (char[])__IecString.__toCharArray((String)aobj_propertyValue);
            }
            aobj_propId = new Long(571893170L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	labelText.tooltip = (char[])__IecString.__toCharArray((String)aobj_propertyValue);
            }
            aobj_propId = new Long(4063738070L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	// With pressed set, update takes minValue and maxValue from rowIndex and colIndex.
            	buttonState.pressed = (boolean)__Convert.toBoolean(aobj_propertyValue);
            }
            aobj_propId = new Long(1007499258L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	buttonState.rowIndex = (short)__Convert.toShort(aobj_propertyValue);
            }
            aobj_propId = new Long(1791101126L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	buttonState.colIndex = (short)__Convert.toShort(aobj_propertyValue);
            }
            aobj_propId = new Long(2880254039L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	// animation must have been created by CreateAnimationInstances before this id is
            	// applied.
            	animation.defaultState.invisible = (boolean)__Convert.toBoolean(aobj_propertyValue);
            }
            aobj_propId = new Long(2496894244L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	animation.defaultState.inputDisabled = (boolean)__Convert.toBoolean(aobj_propertyValue);
            }
            aobj_propId = new Long(1992176533L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	animation.flags = (int)__Convert.toInt(aobj_propertyValue);
            }
            aobj_propId = new Long(1649127785L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	// These five ids write the base-class bounds, which update later splits into
            	// header and list; prepare stays idle while width or height is zero.
            	super.bounds.x = (short)__Convert.toShort(aobj_propertyValue);
            }
            aobj_propId = new Long(357335551L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	super.bounds.y = (short)__Convert.toShort(aobj_propertyValue);
            }
            aobj_propId = new Long(2422045748L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	super.bounds.width = (short)__Convert.toShort(aobj_propertyValue);
            }
            aobj_propId = new Long(2134141914L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	super.bounds.height = (short)__Convert.toShort(aobj_propertyValue);
            }
            aobj_propId = new Long(3719097617L);
            if(hsh_infos.containsKey(aobj_propId))
            {
            	aobj_propertyValue = hsh_infos.get(aobj_propId);
            	super.bounds.angle = (short)__Convert.toShort(aobj_propertyValue);
            }
    	}
    	catch(java.lang.Exception aexc_err)
    	{
            // Reports the id and value that failed; fields assigned before the failure keep their
            // new values.
            System.out.println("Invalid assignment: id = " + aobj_propId + ", value = " + aobj_propertyValue);
            aexc_err.printStackTrace();
    	}
    }

    public void CreateAnimationInstances(Hashtable hsh_infos,IGlobalContext ctx)
    {
        // Creates the helper objects a property table needs, and only when the matching key is
        // present and the field is still null, so repeated calls keep existing instances and their
        // state.
        Object		aobj_propertyValue 	= null;
        try
        {
            // Two different ids both lead to a ValueElement; whichever comes first creates it and
            // the other finds it non-null.
            if(hsh_infos.containsKey(new Long(397264524L)) && null == valueElement )
                valueElement = (ValueElement)new ValueElement(ctx);
            if(hsh_infos.containsKey(new Long(2203921616L)) && null == valueElement )
                valueElement = (ValueElement)new ValueElement(ctx);
            if(hsh_infos.containsKey(new Long(2114174855L)) && null == textResource )
                textResource = (ColorSetting)new ColorSetting(ctx);
            if(hsh_infos.containsKey(new Long(3774423699L)) && null == textResource )
                textResource = (ColorSetting)new ColorSetting(ctx);
            if(hsh_infos.containsKey(new Long(1759708742L)) && null == textResource )
                textResource = (ColorSetting)new ColorSetting(ctx);
            if(hsh_infos.containsKey(new Long(1965383614L)) && null == textResource )
                textResource = (ColorSetting)new ColorSetting(ctx);
            // Each of the three animation ids needs the same AnimationElement, so SetValuesGeneric
            // can write into it.
            if(hsh_infos.containsKey(new Long(2880254039L)) && null == animation )
                animation = (AnimationElement)new AnimationElement(ctx);
            if(hsh_infos.containsKey(new Long(2496894244L)) && null == animation )
                animation = (AnimationElement)new AnimationElement(ctx);
            if(hsh_infos.containsKey(new Long(1992176533L)) && null == animation )
                animation = (AnimationElement)new AnimationElement(ctx);
        }
    	catch(java.lang.Exception aexc_err)
    	{
    		aexc_err.printStackTrace();
    	}
    }

    public void CreateMultipleUsageInstances(Hashtable hsh_infos,IGlobalContext ctx)
    {
        // Unlike CreateAnimationInstances, replaces textResource with a new ColorSetting whenever
        // any of the four text ids is present, even if one exists already. This drops the copy of
        // the default made in __init; with several ids present the last allocation is the one
        // kept.
        Object		aobj_propertyValue 	= null;
        try
        {
            if(hsh_infos.containsKey(new Long(2114174855L)))
                textResource = (ColorSetting)new ColorSetting(ctx);
            if(hsh_infos.containsKey(new Long(3774423699L)))
                textResource = (ColorSetting)new ColorSetting(ctx);
            if(hsh_infos.containsKey(new Long(1759708742L)))
                textResource = (ColorSetting)new ColorSetting(ctx);
            if(hsh_infos.containsKey(new Long(1965383614L)))
                textResource = (ColorSetting)new ColorSetting(ctx);
        }
    	catch(java.lang.Exception aexc_err)
    	{
    		aexc_err.printStackTrace();
    	}
    }

    /** Code-Body */

    public void SetErrorState( long aul_error )
    {
        // Takes effect on the next checksum and tooltip request; there is no range check, and 0
        // clears the error state.
        errorCode = aul_error;
    }

    public void SetErrorText(String ls_errorText)
    {
        errorText = ls_errorText;
    }

    @Override
    public boolean reset(boolean arg_layoutOnly, boolean arg_initClientData, IGlobalContext ctx)
    {
    	// Restores all defaults, including needsInit and firstUpdate, so prepare and the first
    	// update redo their setup; the result is always false.
    	__init(ctx);
    	return false;
    }

    @Override
    public double GetValueAsDouble(String arg_sPropertyName, IGlobalContext ctx)
    {
    	// Only "m_ifirstvisiblerow" is served, which is how the scrollbar's value variable reads
    	// firstVisibleRow; any other name gives 0.0.
    	double 			retVal = 0.0;

        if (arg_sPropertyName.equals("m_ifirstvisiblerow"))
        {
               retVal= firstVisibleRow;
        }

    	return retVal;
    }

    public boolean GetValueAsBoolean(String arg_sPropertyName, IGlobalContext ctx)
    {
    	boolean 		retVal = false;

    	return retVal;
    }

    public String GetValueAsString(String arg_sPropertyName, IGlobalContext ctx)
    {
    	String 			retVal = null;

    	return retVal;
    }

    @Override
    public void WriteValueAsDouble(String arg_sPropertyName,double arg_dPropertyValue, IGlobalContext ctx)
    {
        // The scrollbar writes its position back here. The cast truncates toward zero, so 3.7
        // becomes row 3 and -0.5 becomes 0.
        if(arg_sPropertyName.equals("m_ifirstvisiblerow"))
        {
               firstVisibleRow=(short)arg_dPropertyValue;
        }
    }

    public void WriteValueAsBoolean(String arg_sPropertyName,boolean arg_bPropertyValue, IGlobalContext ctx)
    {
    }

    public void WriteValueAsString(String arg_sPropertyName,String arg_sPropertyValue, IGlobalContext ctx)
    {
    }

    @Override
    public boolean GetUpdateRects(short aul_rectCount, IGlobalContext ctx)
    {
    	// Queues a repaint region for one client slot when the element's checksum differs from the
    	// one recorded in that slot; it always returns false.
    	__GlobalContext __gctx = (__GlobalContext) ctx;
    	boolean 				retVal = false;
    	ElementRecord 	e_rec = (ElementRecord)null;
    	Rectangle 			nr_visu = (Rectangle)new Rectangle(ctx);
    	Rectangle 			or_visu = (Rectangle)new Rectangle(ctx);
    	int 				or_valid = (int)0;
    	long 				chksum = (long)0;

        // The slot index must lie within the maximum element count, otherwise nothing is recorded.
        if(!__gctx.Visuelembase.checkIndexAccess( (short)aul_rectCount,__gctx.Visuelembase.common.maxElements, ctx)) 
	        return retVal;

        // Masked to 32 bits so it compares with the stored unsigned checksum.
        chksum = (long)(computeChecksum(ctx)) & 0xFFFFFFFF; 
        e_rec = (ElementRecord)clientData.updateState.records[(int)aul_rectCount];
		
        if(chksum != e_rec.checksum)
        {
			// The renderer's current clip rectangle, when it has one, is added to the dirty area.
			if( clientData.session.renderer.GetCurrentClipRect(or_visu, ctx) )
			{
				or_valid = (int)1;
			}

			// Uses the full element polygon, header and list as built in update, grown by one
			// pixel and transformed to client coordinates.
			nr_visu = (Rectangle)__gctx.Visuelembase.PolygonToRect(polygon, ctx);
		    __gctx.Visuelembase.inflate((Rectangle)(Rectangle)nr_visu, (short)1, ctx);
			clientData.session.renderer.TransformRect(nr_visu, ctx);

			if(or_valid != 0)
            {
				nr_visu = (Rectangle)__gctx.Visuelembase.UnionRect(nr_visu, or_visu, ctx);
			}

			clientData.session.invalidRegion.AddRect(nr_visu, ctx);
			// Recording the new checksum makes the next call with an unchanged state do nothing.
			e_rec.checksum = (long)chksum & 0xFFFFFFFF;

			// lastRect is refreshed only when a previous rectangle exists; a nullRef record keeps
			// nullRef. When the area moved, the old rectangle is invalidated too.
			if(e_rec.lastRect != __gctx.Visuelembase.Consts.nullRef)
			{
				Rectangle old = (Rectangle)e_rec.lastRect;
				if(!__gctx.Visuelembase.rectsEqual(old, nr_visu, ctx))
                {
                    clientData.session.invalidRegion.AddRect(e_rec.lastRect, ctx);
                }

                e_rec.lastRect = (Rectangle)nr_visu.__getDeepCopy(ctx);
            }
        }
        return retVal;
	}

    @Override
    public long computeChecksum(IGlobalContext ctx)
    {
    	// Folds into one 32-bit checksum the parts that change the picture: value and animation
    	// when present, text resource and caption, the open state, the scrollbar while it is not
    	// invisible, and errorCode.
    	__GlobalContext __gctx = (__GlobalContext) ctx;
    	long 				retVal = 0;
    	long 				lc_chk = (long)0;
    	long 				chk = (long)0;

        if(valueElement != __gctx.Visuelembase.Consts.nullRef)
        {
   		   lc_chk = __gctx.Visuelembase.VisuFctAddChecksum(retVal, (long)(valueElement.computeChecksum(ctx)), ctx);
           retVal= (long)(lc_chk) & 0xFFFFFFFF;
        }

        if(animation != __gctx.Visuelembase.Consts.nullRef)
        {
            lc_chk = __gctx.Visuelembase.VisuFctAddChecksum(retVal, (long)(animation.computeChecksum(ctx)), ctx);
            retVal= (long)(lc_chk) & 0xFFFFFFFF;
        }

        lc_chk = (long)__gctx.Visuelembase.computeChecksum((ColorSetting)textResource, (ElementText)caption, ctx) & 0xFFFFFFFF;
		chk = __gctx.Visuelembase.VisuFctAddChecksum(retVal, lc_chk, ctx);
		retVal= (long)chk & 0xFFFFFFFF;

		// Adding 1 when open gives the open and closed states different checksums, so toggling the
		// list forces a repaint.
		if (dragging)
            retVal = __gctx.Visuelembase.VisuFctAddChecksum(retVal, (long)1, ctx);

		if(!scrollBar.elementState.invisible)
        {
            lc_chk = (long)__gctx.Visuelembase.VisuFctAddChecksum(retVal, (long)(scrollBar.computeChecksum(ctx)), ctx);
            retVal= (long)(lc_chk) & 0xFFFFFFFF;
        }

        retVal = (long)__gctx.Visuelembase.VisuFctAddChecksum(retVal, (long)errorCode, ctx);

        return retVal;
	}

    @Override
    public boolean SetStaticState(IGlobalContext ctx)
    {
        // The element counts as static only when value, text resource and animation are all
        // absent; update skips its value and text handling in that case. The scrollbar decides its
        // own state, and the result is always false.
        __GlobalContext __gctx = (__GlobalContext) ctx;
        boolean				retVal = false;

        if((valueElement == __gctx.Visuelembase.Consts.nullRef && textResource == __gctx.Visuelembase.Consts.nullRef) && 
            animation == __gctx.Visuelembase.Consts.nullRef)
		{
            staticState = true;
		}
        else
		{
            staticState = false;
		}
        scrollBar.SetStaticState(ctx);
        return retVal;
	}

    @Override
    public char[] GetTooltip(IGlobalContext ctx)
    {
        // Returns the label tooltip, or the converted error text for errorCode whenever that code
        // is non-zero.
        __GlobalContext __gctx = (__GlobalContext) ctx;

        char[] tooltip = (char[])null;

        tooltip = (char[])labelText.tooltip;

        if(errorCode != 0)
            tooltip = __gctx.Visuelembase.Visu_FctGetErrorTextConverted(errorCode, ctx);

        return tooltip;
	}

    @Override
    public boolean draw(long flags, IGlobalContext ctx)
    {
        // Paints the closed header: button frame, triangle, optional image and caption text.
        // Nothing is drawn when the renderer reports the element polygon as not visible, and the
        // result is always false.
        __GlobalContext 	__gctx = (__GlobalContext) ctx;
        boolean 				retVal = false;
        long 				noCode = (long)0;
        long 				xxx = (long)0;
        Polygon 			poly = (Polygon)new Polygon(ctx);
        Canvas 			canvas = (Canvas)null;
        ElementBounds 	nr = (ElementBounds)new ElementBounds(ctx);
        int 				i = (int)0;
        ElementBounds 	blub = (ElementBounds)new ElementBounds(ctx);
        ElementStyle 	style = (ElementStyle)new ElementStyle(ctx);
        ElementBounds 	r = (ElementBounds)new ElementBounds(ctx);
        __IecString 		val = new __IecString();
        char[] 			caption = (char[])null;
        __IecString destCS = (__IecString)null;
        __IecString srcCS = (__IecString)null;

        canvas = (Canvas)clientData.canvas;

        // The copy of the element polygon serves only for the visibility test; it is then
        // overwritten with the header rectangle.
        poly = (Polygon)polygon.__getDeepCopy(ctx);


        if(clientData.session.renderer.IsPolygonVisible(poly, clientData, ctx))
        {
            __gctx.Visuelembase.BoundsToPolygon(bounds, poly, ctx);
            noCode = (long)(noCode | __gctx.Visuelembase.Consts.textFlags) & 0xFFFFFFFF;
            nr = (ElementBounds)(ElementBounds)bounds.__getDeepCopy(ctx);
            // nr becomes a square at the right end of the header. With x 10, width 150 and height
            // 31 it gets x 130 and width 31.
            nr.x = (short)(nr.x + nr.width - nr.height);
            nr.width = (short)nr.height;

            if(renderMode == 0)
                drawButtonBackground(poly, nr, ctx);
	        else
                __gctx.Visuelembase.Globals.painter.Draw3DFrame(poly, dragging, true, true, true, clientData, shapeStyle, false, ctx);

            // The triangle is drawn into the same square as the button.
            drawTriangleMarker((ElementBounds)nr, ctx);

            // Image box of captionWidth by captionHeight, inset by padding and centred vertically:
            // header y 0, height 31 and captionHeight 31 give y 0 + 15 - 15 = 0.
            blub = (ElementBounds)bounds.__getDeepCopy(ctx);
            blub.height = (short)captionHeight;
            blub.width = (short)captionWidth;
            blub.x += padding;
            blub.y = (short)(blub.y + bounds.height / 2 - blub.height / 2);

            // The image is drawn only when both the image id and the prefix are non-empty.
            if(__gctx.Visuelembase.StringLength( elementKey.value, ctx) > 0 &&
		       __gctx.Visuelembase.StringLength( itemPrefix.value, ctx) > 0)
            {
                __gctx.Visuelembase.BoundsToPolygon(blub, poly, ctx);
                clientData.session.renderer.DrawTextById(new __IecString(visualisation.GetNamespace(ctx)),(__IecString)(__IecString)elementKey, poly,(long)(noCode), (ElementStyle)style, 0L, 0L, (boolean)true, clientData, (Canvas)(Canvas)canvas, ctx);
            }

            r = (ElementBounds)bounds.__getDeepCopy(ctx);

            // The text area starts after the image and stops before the button. With x 10, width
            // 150, captionWidth 31, padding 10 and button 31 it becomes x 55, width 70; without a
            // prefix it becomes x 20, width 105.
            if(__gctx.Visuelembase.StringLength( itemPrefix.value, ctx) > 0)
            {
                r.x = (short)(r.x + blub.width + padding + 4);
                r.width = (short)(r.width - blub.width - padding - nr.width - 8);
            }
            else
            {
                r.x += padding;
                r.width = (short)(r.width - nr.width - padding - 4);
            }

            // The local caption hides the field, so this.caption is needed to reach the translated
            // text.
            caption = (char[])this.caption.text;

            // Without a translated text the value is shown as an integer: REAL_TO_INT then
            // INT_TO_STRING, so 3.0 is drawn as "3".
            if(caption == __gctx.Visuelembase.Consts.nullRef && valueElement != __gctx.Visuelembase.Consts.nullRef)
            {
                val.__MOVE(__ConversionFunctions.INT_TO_STRING( __ConversionFunctions.REAL_TO_INT( valueElement.GetValue(ctx) ) )) ;
                caption = (char[])val.value;
            }

            __gctx.Visuelembase.BoundsToPolygon(r, poly, ctx);
            clientData.session.renderer.DrawText(poly, (FontInfo) textStyle.font, (char[])caption,
                         __gctx.Visuelembase.Globals.fontTable,
                         textStyle.horizontalAlign | textStyle.verticalAlign,
                         (boolean) true, clientData, canvas, ctx);

            // While open, the element registers itself with the overlay manager.
            if (dragging)
                __gctx.Visuelembase.Globals.overlayManager.RegisterOverlay(this, ctx);
        }

        return retVal;
	}

    @Override
    public boolean update(IGlobalContext ctx)
    {
        // Runs once per cycle: reloads style values, rebuilds header and full-area geometry, sets
        // the value range, clamps the value and resolves texts, then sizes and updates the
        // scrollbar. The result is always false.
        __GlobalContext __gctx = (__GlobalContext) ctx;
        boolean 				retVal = false;
        Point 				tl = (Point)new Point(ctx);
        Point 				br = (Point)new Point(ctx);
        ElementBounds 	newBounds = (ElementBounds)null;
        ElementBounds 	r = (ElementBounds)new ElementBounds(ctx);
        __IecString 		orient = (__IecString)null;
        __IecString 		align = (__IecString)null;
        long 				anyColor = 0xD4D0C8L;
        VariableRef 	varRef = (VariableRef)null;

        // oldBase is the same object as baseKey, not a copy.
        __IecString 		oldBase = baseKey;

        // Starting each cycle from savedState keeps animation changes from building up across
        // cycles.
        visibility = (ElementState)savedState.__getDeepCopy(ctx);

        textStyle.font = (FontInfo)__gctx.Visuelembase.Globals.styleProvider.GetFont(__gctx.Visuelemswincontrols.styleKeys.fontStandardKey.GetString(),
                                    font, null, ctx);

        // Style sizes get +1, so the default 30 becomes 31 pixels.
        captionWidth = (short)(__ConversionFunctions.DINT_TO_INT( __gctx.Visuelembase.Globals.styleProvider.GetDINT(__gctx.Visuelemswincontrols.styleKeys.comboImageWidthKey.GetString(),
                                                  30, null, ctx)) + 1);

        captionHeight = (short)(__ConversionFunctions.DINT_TO_INT( __gctx.Visuelembase.Globals.styleProvider.GetDINT(__gctx.Visuelemswincontrols.styleKeys.comboImageHeightKey.GetString(),
                                                   30, null, ctx)) + 1);

        padding = (short)__ConversionFunctions.DINT_TO_INT(__gctx.Visuelembase.Globals.styleProvider.GetDINT(__gctx.Visuelemswincontrols.styleKeys.comboImageOffsetKey.GetString(),
                                                  10, null, ctx));

        backColor = (long)__gctx.Visuelembase.Globals.styleProvider.GetColor(__gctx.Visuelemswincontrols.styleKeys.backgroundColorKey.GetString(),
                                    (long)anyColor, null, ctx) & 0xFFFFFFFF;

        shapeStyle.baseColor = (long)backColor & 0xFFFFFFFF;
        // Light and dark frame colors are shades of backColor, recomputed each cycle so a style
        // change applies at once.
        shapeStyle.lightColor = (long)__gctx.Visuelembase.ShadeColor((long)backColor, (short)(short) 158, ctx) & 0xFFFFFFFF;
        shapeStyle.darkColor = (long)__gctx.Visuelembase.ShadeColor((long)backColor, (short)(short) 98, ctx) & 0xFFFFFFFF;

        selectionBrush.fillColor = (long)__gctx.Visuelembase.Globals.styleProvider.GetColor(__gctx.Visuelemswincontrols.styleKeys.controlColorKey.GetString(),
                                            (long)anyColor, null, ctx) & 0xFFFFFFFF;

        selectionBrush.frameColor = (long)selectionBrush.fillColor & 0xFFFFFFFF;

        renderMode = (short)__gctx.Visuelembase.getStyle(ctx);

        // oldBase refers to baseKey itself, so the lookups below use the value just moved in
        baseKey.__MOVE( (__IecString)__GlobalContext.__lit44) ;
        orient = new __IecString(__gctx.Visuelembase.Globals.styleProvider.GetString(__gctx.Visuelemswincontrols.styleKeys.comboHorizontalAlignmentKey.GetString(),
                                oldBase.GetString(), null, ctx));

        // Horizontal alignment: LEFT gives 0, RIGHT gives 2, and any other text, including empty,
        // gives 1.
        if(orient.equals((String)"LEFT"))
            textStyle.horizontalAlign = (short)0;
        else if(orient.equals((String)"RIGHT"))
            textStyle.horizontalAlign = (short)2;
        else
		    textStyle.horizontalAlign = (short)1;

        baseKey.__MOVE( (__IecString)__GlobalContext.__lit51) ;
        align = new __IecString(__gctx.Visuelembase.Globals.styleProvider.GetString(__gctx.Visuelemswincontrols.styleKeys.comboVerticalAlignmentKey.GetString(),
                              oldBase.GetString(), null, ctx));
        // Vertical alignment uses 0, 4 and 8 so it can be OR-ed with the horizontal value in draw
        // and paint; RIGHT with BOTTOM gives 2 | 8 = 10.
        if(align.equals((String)"TOP"))
            textStyle.verticalAlign = (short)0;
        else if(align.equals((String)"BOTTOM"))
                 textStyle.verticalAlign = (short)8;
            else
		       textStyle.verticalAlign = (short)4;

        // The header keeps position and width of the base bounds but takes the style row height
        // (default 31).
        bounds = (ElementBounds)super.bounds.__getDeepCopy(ctx);
        bounds.height = (short)(__ConversionFunctions.DINT_TO_INT( __gctx.Visuelembase.Globals.styleProvider.GetDINT(__gctx.Visuelemswincontrols.styleKeys.comboHeightRowsKey.GetString(), 
                                                                      30, null, ctx)) + 1);
        tl.x= (short) super.bounds.x;
        tl.y= (short) super.bounds.y;
        // The base bounds grow to header plus list: 31 + 10 rows * 31 + 8 = 349. It is always
        // rebuilt from bounds.height, so repeated updates do not add up.
        super.bounds.height =(short)(bounds.height + visibleRowCount * rowHeight + 8);

        // Clients older than minClientVersion get an inclusive corner one pixel further in; both
        // variants are then pushed out by one pixel.
        if(clientData.session.clientVersion < __gctx.Cmpvisuhandler.visuHandler.minClientVersion)
        {
            br.x = (short) (super.bounds.x + super.bounds.width - 1);
            br.y =(short) (super.bounds.y + super.bounds.height - 1);
        }
        else
        {
            br.x =(short) (super.bounds.x + super.bounds.width);
            br.y =(short) (super.bounds.y + super.bounds.height);
        }

        br.y= (short)(br.y+1);
        br.x= (short)(br.x+1);

        // The element polygon covers header and list, which HandleInput uses to tell clicks inside
        // the element from clicks outside.
        __gctx.Visuelembase.toPolygon((Point)(Point)tl, (Point)(Point)br,
            (Polygon)polygon, ctx);

        if(buttonState.pressed)
        {
            // The maximum is raised to the minimum when smaller, so the range never runs
            // backwards: rowIndex 5 and colIndex 2 give the range 5 to 5.
            if(buttonState.colIndex < buttonState.rowIndex)
                buttonState.colIndex = (short)buttonState.rowIndex;

            minValue = (short)buttonState.rowIndex;
		    maxValue = (short)buttonState.colIndex;
        }
        else
        {
            minValue = (short)0;
            maxValue = (short)defaultMaxValue;
        }

        if(!staticState)
        {
            // The animation works directly on visibility, and a copy of its result becomes the
            // state for this cycle.
            if(animation != __gctx.Visuelembase.Consts.nullRef)
            {
                animation.state = (ElementState) visibility;
                animation.execute(ctx);
                visibility = (ElementState) animation.state.__getDeepCopy(ctx);
            }

            if(valueElement != __gctx.Visuelembase.Consts.nullRef)
            {
                // The value is clamped into the range: with 0 to 20, 25 is written back as 20 and
                // -3 as 0.
                if(valueElement.GetValue(ctx) < minValue)
                    valueElement.SetValue(minValue, ctx);
                else if (valueElement.GetValue(ctx) > maxValue)
                         valueElement.SetValue(maxValue, ctx);

                // The header caption is looked up with the current value as text id.
                textResource.textId.__MOVE(__ConversionFunctions.INT_TO_STRING(__ConversionFunctions.REAL_TO_INT( valueElement.GetValue(ctx)))) ;

                if(__gctx.Visuelembase.StringLength( itemPrefix.value, ctx) > 0)
                {
                    // The image id becomes prefix, a dot and the value, for example prefix P with
                    // value 3 gives P.3.
                    elementKey.__MOVE((__IecString)__IecString.__CONCAT( (__IecString)itemPrefix,
                                    ".")) ;
                    elementKey.__MOVE((__IecString)__IecString.__CONCAT( (__IecString)elementKey,
                                    (__IecString)__ConversionFunctions.INT_TO_STRING(__ConversionFunctions.REAL_TO_INT( valueElement.GetValue(ctx)))));
                }
            }

            if(!visibility.invisible)
            {
                // The caption is cleared first, so an empty lookup leaves null and draw falls back
                // to the number.
                caption.text = (char[])null;
                visualisation.GetTranslator(ctx).GetLanguageText(caption,
                                                  textResource,
                                                  visualisation.GetNamespace(ctx),
                                                  null,
                                                  null, ctx);
            }

            visible = (boolean)!visibility.invisible;
        }

        // The scrollbar is needed once the range has more entries than rows: 0 to 20 gives 21
        // entries, more than 10 rows.
        if(visibleRowCount < (maxValue - minValue) + 1)
            scrollVisible = (boolean)true;

        // A short range cuts the row count, for example 0 to 4 gives 5 rows. Only prepare, which
        // runs once, reads the count from style again, so the smaller count stays.
        if((maxValue - minValue) + 1 < visibleRowCount)
            visibleRowCount =(short) ((maxValue - minValue) + 1);

        scrollBar.minValue = (short)minValue;
		// The scrollbar's top position can reach max - rows + 1: range 0 to 20 with 10 rows allows
		// 0 to 11, and position 11 shows rows 11 to 20.
		scrollBar.maxValue = (short)((maxValue - visibleRowCount) + 1);

        // Runs after the base bounds were enlarged above, which the scrollbar height depends on.
        // The scrollbar is a column bounds.height - 4 wide at the right edge under the header: x
        // 10, width 150, height 31 gives width 27 at x 131.
        if(firstUpdate)
        {
            firstUpdate = (boolean)false;
            r= (ElementBounds)super.bounds.__getDeepCopy(ctx);
            r.y= (short)(super.bounds.y + bounds.height + 1);
            r.x= (short)(bounds.x + bounds.width - (bounds.height - 4) - 2);
            r.width= (short)(bounds.height - 4);
            r.height= (short)(super.bounds.height - bounds.height - 3);
            scrollBar.geometry= (ElementBounds) r.__getDeepCopy(ctx);
            firstVisibleRow= (short)minValue;
            scrollBar.colorSettings.fillColor= (long)(backColor) & 0xFFFFFFFF;
            scrollBar.Initialize(visualisation, ctx);
        }

        // The scrollbar shares this element's animation object.
        scrollBar.animationElement = (AnimationElement) animation;
        if(scrollVisible)
            scrollBar.Update(ctx);

        // For example first row 0 with 10 rows gives 9; the paint and hit-test loops include this
        // row.
        lastVisibleRow =(short)(firstVisibleRow + visibleRowCount - 1);

        return retVal;
	}

    public long navigateItems(ClientData clientData, ElementPath searchPath,
        ElementPath tip, long cmd, long param, short bakV3,
        short bakV3Result, short rekuStep, IGlobalContext ctx)
    {
        // Moves keyboard focus between the header (index 0) and list rows (index 1 and up) for
        // next and previous commands. It returns handled or notHandled, and notHandled lets focus
        // leave the element. On handled it sets the focus path to the element and to the chosen
        // item.
        __GlobalContext __gctx = (__GlobalContext) ctx;
        long 				retVal = 0;
        short 				oldSelectedIdx = 0;
        Polygon 			dummyRC = (Polygon)new Polygon(ctx);
        Rectangle 			tkr = (Rectangle)new Rectangle(ctx);
        long 				vres = __gctx.Visuelembase.FocusCodes.handled;
        ElementBounds 	r = (ElementBounds)new ElementBounds(ctx);

        // Without input permission the command is not handled and the selection stays as it is.
        if(canHandleInput(ctx))
        {
            if(__gctx.Visuelembase.matchesPath(searchPath, tip,
               (short)bakV3, (short)bakV3Result, (short)rekuStep, ctx))
            {
                oldSelectedIdx = (short)selectedIndex;

                // Next, within the visible rows: when open, the index moves down one and stepCount
                // is seeded from the scrollbar value on the first step; when closed, focus leaves
                // the element.
                if(cmd == __gctx.Visuelembase.FocusCodes.next)
                {
                    if(oldSelectedIdx >= 0 && oldSelectedIdx < visibleRowCount)
                    {
                        if(dragging)
                        {
                            oldSelectedIdx++;
                            if(stepCount == 0)
                                stepCount = __ConversionFunctions.REAL_TO_INT(scrollBar.valueAnimation.GetValue(ctx));
                            stepCount++;
                        }
                        else
                        {
                            vres = (long)__gctx.Visuelembase.FocusCodes.notHandled & 0xFFFFFFFF;
                            oldSelectedIdx = (short)0;
                            stepCount = 0;
                        }
                    }
                    else if(oldSelectedIdx >= visibleRowCount &&
                               stepCount <= defaultMaxValue + 1)
                        {
                            if(!dragging)
                            {
                                vres = (long)__gctx.Visuelembase.FocusCodes.notHandled & 0xFFFFFFFF;
                                oldSelectedIdx = (short)0;
                                stepCount = 0;
                            }

                            if(stepCount > defaultMaxValue)
                            {
                                vres = (long)__gctx.Visuelembase.FocusCodes.notHandled & 0xFFFFFFFF;
                                stepCount = 0;
                            }
                            else if(dragging)
                                {
                                    if(stepCount <= defaultMaxValue)
                                    {
                                        stepCount = (short)(stepCount + 1);
                                        scrollBar.valueAnimation.SetValue((scrollBar.valueAnimation.GetValue(ctx)) + 1.0F, ctx);
                                    }
                                    else
                                    {
                                        vres = (long)__gctx.Visuelembase.FocusCodes.notHandled & 0xFFFFFFFF;
                                        oldSelectedIdx = (short)0;
                                        stepCount = 0;
                                    }
                                }
                        }
                }
                else if(cmd == __gctx.Visuelembase.FocusCodes.previous && oldSelectedIdx >= 0 &&
                             oldSelectedIdx <= visibleRowCount)
                        {
                            if(dragging)
                            {
                                if(oldSelectedIdx > 1)
                                {
                                    oldSelectedIdx--;
                                    if(stepCount == 0)
                                       stepCount = __ConversionFunctions.REAL_TO_INT(scrollBar.valueAnimation.GetValue(ctx));
                                    stepCount--;
                                }
                                else if(oldSelectedIdx == 1 && stepCount > 1)
                                        {
                                             stepCount--;
                                            scrollBar.valueAnimation.SetValue((scrollBar.valueAnimation.GetValue(ctx)) - 1.0F, ctx);
                                        }
                                        else if(stepCount == 1)
                                            {
                                                oldSelectedIdx = (short)0;
                                                selectedIndex = (short)0;
                                                stepCount = 0;
                                                __gctx.Visuelembase.BoundsToPolygon(bounds, dummyRC, ctx);
                                                tkr = (Rectangle) __gctx.Visuelembase.PolygonToRect( dummyRC, ctx);
                                            }
                                            else if(oldSelectedIdx == 0)
                                                {
                                                    vres = (long)__gctx.Visuelembase.FocusCodes.notHandled & 0xFFFFFFFF;
                                                    stepCount = 0;
                                                }
                            }
                            else
                            {
                                vres = (long)__gctx.Visuelembase.FocusCodes.notHandled & 0xFFFFFFFF;
                                stepCount = 0;
                            }
                    }
            }
            else
            {
                // A path that does not match this element resets focus to the header.
                selectedIndex = (short)0;
                stepCount = 0;
                oldSelectedIdx = (short)0;
                __gctx.Visuelembase.BoundsToPolygon(bounds, dummyRC, ctx);
                tkr = (Rectangle) __gctx.Visuelembase.PolygonToRect( dummyRC, ctx);
            }
        }
        else
        {
            vres = (long)__gctx.Visuelembase.FocusCodes.notHandled & 0xFFFFFFFF;
        }

        if(vres == __gctx.Visuelembase.FocusCodes.handled || vres == __gctx.Visuelembase.FocusCodes.handledDeferred)
        {
            // For a row, the focus rectangle is that row's bounds, using index - 1; for the
            // header, tkr keeps what was set above, which may be an empty rectangle.
            if(oldSelectedIdx > 0)
            {
                r = (ElementBounds) getItemBounds((short)(oldSelectedIdx - 1), ctx);
                __gctx.Visuelembase.BoundsToPolygon(r, dummyRC, ctx);

                tkr = (Rectangle) __gctx.Visuelembase.PolygonToRect( dummyRC, ctx);
            }

            // Two levels are set: first the element with its surrounding rectangle at rekuStep,
            // then the item with its index at rekuStep + 1.
            __gctx.Visuelembase.SetFocusPath(this.clientData, tip, (Rectangle)
			                        (Rectangle) GetSurroundingRect(ctx),
                         (short)bakV3, (short)bakV3Result, (short)rekuStep, ctx);
            tip.element = (VisualElement2)(VisualElement2) this;
            __gctx.Visuelembase.SetFocusPath(this.clientData, tip, tkr, (short)oldSelectedIdx,
                         (short)oldSelectedIdx, (short)(rekuStep + 1), ctx);
            selectedIndex= (short)oldSelectedIdx;
        }
        else
        {
        	// The index is stored negated, so row 3 becomes -3 while the header stays 0; the next
        	// and previous branches above require an index of 0 or more.
        	selectedIndex =(short) -oldSelectedIdx;
        }        
        
        return  (long)(vres) & 0xFFFFFFFF; 

    }

    @Override
    public boolean drawOrDefer(ElementPath searchPath, BoxStyle selectedBrush,
                    ElementPosition drawStyle, short thickness,
                    short bitmapIndex, long param, IGlobalContext ctx)
    {
        // Draws the focus frame for the header at once, or keeps it for paint when a list row has
        // focus. The arguments are copied first, so the caller's brush and style are never
        // changed.
        __GlobalContext __gctx = (__GlobalContext) ctx;
        selectedBrush = (BoxStyle) selectedBrush.__getDeepCopy(ctx);
        drawStyle = (ElementPosition) drawStyle.__getDeepCopy(ctx);
        boolean retVal = false;
        Polygon pg = (Polygon)new Polygon(ctx);
        Polygon pg2 = (Polygon)new Polygon(ctx);
        ElementPosition threeD = (ElementPosition)new ElementPosition(ctx);
        int finalPaint = (int)0;
        ElementBounds nr = (ElementBounds)new ElementBounds(ctx);

        // An invisible element gets no focus frame.
        if(visibility.invisible)
            return retVal;

        if(selectedIndex == 0)
        {
            // pg, shrunk by the line width, decides visibility; pg2, inset by thickness on every
            // side, is the frame that is drawn.
            __gctx.Visuelembase.BoundsToPolygon(bounds, pg, ctx);
            pg2 = (Polygon)pg.__getDeepCopy(ctx);
            __gctx.Visuelembase.shrinkQuad(pg, drawStyle.lineWidth, ctx);
            __gctx.Visuelembase.InsetPolygon(pg2, thickness, thickness, thickness, thickness, ctx);

            if(clientData.session.renderer.IsPolygonVisible(pg, clientData, ctx))
                clientData.session.renderer.DrawRectangle(pg2, (short)0, drawStyle, selectedBrush, true, clientData, clientData.canvas, ctx);
        }
        else
        {
        	// the focus frame is painted later, on top of the open list
        	hasPendingPaint = (boolean)true;
        	// Copies are stored so later changes by the caller cannot alter the deferred frame.
        	pendingOffset = (short)thickness;
            pendingStyle = (ElementPosition) drawStyle.__getDeepCopy(ctx);
            pendingBrush = (BoxStyle) selectedBrush.__getDeepCopy(ctx);

        }

        return retVal;
    }

	@Override
	public boolean SetClientData(IVisuStructClientData arg_Arg1, IGlobalContext ctx)
	{
		boolean 					__retVal = false;
		// The scrollbar receives the same client data, so it draws into the same session and
		// canvas.
		clientData = (ClientData)arg_Arg1;
		
		/** Propagieren */
		scrollBar.SetClientData((ClientData)arg_Arg1, ctx);
		
		return __retVal;
	}

	@Override
	public long dispatchEvent(ClientData arg_Arg1, ElementPath arg_Arg2, ElementPath arg_Arg3, long arg_par_evtId, long arg_par_param, short[] arg_par_activeIdx, IVisualElementIEC arg_Arg7, short arg_par_bakV3, short arg_par_bakV3Result, short arg_par_rekuStep, IGlobalContext ctx)
	{
		// Sends focus events on: selectPath goes to selectItemAt, queryPath is answered notHandled
		// with no action, and any other id goes to navigateItems as its command.
		__GlobalContext 			__gctx = (__GlobalContext) ctx;
		long 					__retVal = 0x00000000;
		int 					res = (int)0;
		__retVal =(long) ((long)__gctx.Visuelembase.FocusCodes.notHandled & 0xFFFFFFFF);

        if(arg_par_evtId == __gctx.Visuelembase.FocusCodes.selectPath)
		 	__retVal = (long)selectItemAt(arg_Arg1, arg_Arg2, arg_Arg3,
		                              (short[])arg_par_activeIdx,
		                              (short)arg_par_bakV3, (short)arg_par_bakV3Result,
		                              (short)arg_par_rekuStep, ctx) & 0xFFFFFFFF;
        else if(arg_par_evtId != __gctx.Visuelembase.FocusCodes.queryPath)
             {
                 __retVal = (long)navigateItems(arg_Arg1, arg_Arg2, arg_Arg3,
                                  (long)arg_par_evtId, (long)arg_par_param,
                                  (short)arg_par_bakV3, (short)arg_par_bakV3Result,
                                  (short)arg_par_rekuStep, ctx) & 0xFFFFFFFF;
             }

		return __retVal;
	}

	public boolean setDirty(boolean arg_Arg1, IGlobalContext ctx)
	{
		boolean 					__retVal = false;
		return __retVal;
	}

	@Override
	public char[] GetText(IGlobalContext ctx)
	{
		// Returns the caption text from the last update, which is null when the translator
		// supplied nothing.
		char[] 					__retVal = (char[]) null;
		__retVal = (char[]) caption.text;
		return __retVal;
	}

	@Override
	public boolean GetTextProperties(IVisuStructFont arg_Arg1,LongWrapper arg_Arg2, LongWrapper arg_Arg3, IGlobalContext ctx)
	{
		// Copies the text font into the caller's structure and returns the combined alignment in
		// the first LongWrapper, masked to 16 bits; the second wrapper is left unchanged.
		boolean 					__retVal = false;
		((FontInfo)arg_Arg1).__MOVE(textStyle.font, ctx);
		arg_Arg2.value=(long)(textStyle.horizontalAlign | textStyle.verticalAlign) & 0xFFFF;
		return __retVal;
	}

	@Override
	public boolean Initialize(IVisualisationIEC arg_Arg1, IGlobalContext ctx)
	{
		boolean 					__retVal = false;
		// The visualisation is stored before prepare, which does nothing while the element has
		// zero width or height.
		visualisation = (IVisualisationIEC)arg_Arg1;
		prepare(arg_Arg1, ctx);
		return __retVal;
	}

	@Override
	public void paint(long param, IGlobalContext ctx)
	{
        // Paints the open list: background, the highlighted row matching the value, one image and
        // one text per visible row, the frame with its right and bottom edges, the scrollbar, and
        // last any focus frame that drawOrDefer deferred.
        __GlobalContext 	__gctx = (__GlobalContext) ctx;
        Canvas 			canvas = (Canvas)null;
        ElementBounds 	r = (ElementBounds)new ElementBounds(ctx);
        Polygon 			dummyRC = (Polygon)new Polygon(ctx);
        ElementPosition dw = (ElementPosition)new ElementPosition(ctx);
        BoxStyle 		bs = (BoxStyle)new BoxStyle(ctx);
        ElementBounds 	bounds2 = (ElementBounds)new ElementBounds(ctx);
        __IecString 		c = (__IecString)null;
        __IecString 		d = (__IecString)null;
        ElementBounds 	bounds3 = (ElementBounds)new ElementBounds(ctx);
        int 				param2 = (int)0;
        ElementBounds 	bounds5 = (ElementBounds)new ElementBounds(ctx);
        DrawPrimitive 	prim = (DrawPrimitive)new DrawPrimitive(ctx);
        // Two reusable points for the edge polylines.
        Point [] 		pt = (Point [])(Point [])__ArrayCopy.__CREATE_1(new int[] {(int)2}, ctx);
		int i=0;
		while (i < pt.length)
        {
            pt[i++]= (Point)new Point(ctx);
        }
        __IecString 		o = new __IecString();
        ElementText 		text = (ElementText)new ElementText(ctx);
        long 				cm = (long)0;
        ElementStyle 	style = (ElementStyle)new ElementStyle(ctx);
        Object 			img = null;
        __IecString 		p = new __IecString();
        Polygon 			ppp = (Polygon)new Polygon(ctx);
        ElementPosition ppp2 = (ElementPosition)new ElementPosition(ctx);
        int 				pparam = (int)0;
        ElementBounds 	pnr = (ElementBounds)new ElementBounds(ctx);

        // The copy only supplies a Polygon object that BoundsToPolygon overwrites for each shape.
        dummyRC = (Polygon)polygon.__getDeepCopy(ctx);
        bounds2 = (ElementBounds)bounds.__getDeepCopy(ctx);
        canvas = (Canvas)clientData.canvas;
        cm =(long) (cm | __gctx.Visuelembase.Consts.textFlags) & 0xFFFFFFFF;

        // The list area starts at the header's bottom and is visibleRowCount * rowHeight + 8 high,
        // the same extra height update added to the base bounds.
        r = (ElementBounds)bounds.__getDeepCopy(ctx);
        r.y = (short)(r.y + r.height);
        r.height =(short) (visibleRowCount * rowHeight + 8);
        __gctx.Visuelembase.BoundsToPolygon(r, dummyRC, ctx);
        clientData.session.renderer.DrawRectangle(dummyRC, (short)0, dw, bs, true,
                               clientData, canvas, ctx);

        // bounds2 is the image cell of the current row, 2 pixels below the header and captionWidth
        // wide; bounds5 is the text cell on the same line.
        bounds2.y = (short)(bounds2.y + bounds.height + 2);
        bounds2.x += padding;
        bounds2.width = (short)captionWidth;
        bounds5 = (ElementBounds) bounds2.__getDeepCopy(ctx);

        // With a prefix the text starts 4 pixels after the image, and the scrollbar width is
        // deducted when it is shown: 150 - 31 - 27 - 10 - 8 gives 74.
        if(__gctx.Visuelembase.StringLength( itemPrefix.value, ctx) > 0)
        {
            bounds5.x = (short)(bounds2.x + 4 + bounds2.width);
            if(scrollVisible)
                bounds5.width = (short)(bounds.width - bounds2.width - scrollBar.geometry.width - padding - 8);
            else
                bounds5.width = (short)(bounds.width - bounds2.width - padding - 8);
        }
        else
        {
            bounds5.x = (short)bounds2.x;
            if(scrollVisible)
                bounds5.width = (short)(bounds.width - scrollBar.geometry.width - padding - 8);
            else
                bounds5.width = (short)(bounds.width - padding - 8);
        }
     
		// The last row is read once, so changes during the loop do not alter how many rows are
		// drawn.
		short olExit=lastVisibleRow;
		for(short p0=firstVisibleRow; p0 <= olExit; p0++)
        {
            if(valueElement != __gctx.Visuelembase.Consts.nullRef)
            {
                // The short row number is compared with the double value, so only an exact match,
                // such as 4.0 for row 4, is highlighted.
                if(p0 == valueElement.GetValue(ctx))
                {
                    // The highlight rectangle extends 2 pixels up, 3 pixels taller, and starts 2
                    // pixels left of the image cell; with a prefix it is widened to cover the
                    // image as well.
                    bounds3 = (ElementBounds) bounds5.__getDeepCopy(ctx);
                    bounds3.y -= 2;
                    bounds3.x =(short) (bounds2.x - 2);
                    bounds3.height += 3;

                    if(__gctx.Visuelembase.StringLength( itemPrefix.value, ctx) > 0)
                        bounds3.width = (short)(bounds3.width + bounds2.width + 4);

                    bs.fillColor = (long) 0x00E0E0E0L & 0xFFFFFFFF;
                    bs.frameColor = (long) 0x00E0E0E0L & 0xFFFFFFFF;

                    __gctx.Visuelembase.BoundsToPolygon(bounds3, dummyRC, ctx);

                    clientData.session.renderer.DrawRectangle(dummyRC, (short)0, dw, bs, true,
                                       clientData, canvas, ctx);
                }
            }

            if(__gctx.Visuelembase.StringLength( itemPrefix.value, ctx) > 0)
            {
                // Each row image id is prefix, a dot and the row number, for example P.4.
                o.__MOVE((__IecString)__IecString.__CONCAT( itemPrefix, ".")) ;
                o.__MOVE((__IecString)__IecString.__CONCAT( o, __ConversionFunctions.INT_TO_STRING((short)p0))) ;
                __gctx.Visuelembase.BoundsToPolygon(bounds2, dummyRC, ctx);
                clientData.session.renderer.DrawTextById(new __IecString(visualisation.GetNamespace(ctx)),o, dummyRC, cm, style, 0L,
                         0L, true, clientData, canvas, ctx);
            }
            // The shared textResource gets the row number as text id; after the loop it holds the
            // last row's number until update writes it again.
            textResource.textId.__MOVE((__IecString)__ConversionFunctions.INT_TO_STRING((short)p0)) ;
            text.text = (char[])null;
            visualisation.GetTranslator(ctx).GetLanguageText(text, textResource,
                                              visualisation.GetNamespace(ctx), null, null, ctx);
            char[] caption = (char[])text.text;

            // A row without translated text is shown as its number.
            if(caption == __gctx.Visuelembase.Consts.nullRef)
            {
                p.__MOVE((__IecString)__ConversionFunctions.INT_TO_STRING((short)p0)) ;
                caption = (char[])p.value;
            }

            __gctx.Visuelembase.BoundsToPolygon(bounds5, dummyRC, ctx);
            clientData.session.renderer.DrawText(dummyRC, (FontInfo) textStyle.font,
                         (char[])caption,
                         __gctx.Visuelembase.Globals.fontTable,
                         textStyle.horizontalAlign | textStyle.verticalAlign,
                         (boolean) true, clientData, canvas, ctx);

            // Both cells move down one row height for the next row.
            bounds2.y= (short)(bounds2.y + rowHeight);
            bounds5.y= (short) bounds2.y;
        }

		// The frame color comes from selectionBrush only when renderMode is 1, otherwise from a
		// fixed value.
		if (renderMode == 1)
		     bs.frameColor = (long) selectionBrush.frameColor & 0xFFFFFFFF;
		else
		     bs.frameColor = (long) 0x00C3C4CBL & 0xFFFFFFFF;

        dw.lineStyle = (long) 1L;
        __gctx.Visuelembase.BoundsToPolygon(r, dummyRC, ctx);
        clientData.session.renderer.DrawRectangle(dummyRC, (short)0, dw, bs, true,
                           clientData, canvas, ctx);

        // Right edge, from 8 pixels below the list top down to one pixel above its bottom.
        pt[0].x =(short) (r.x + r.width);
        pt[0].y = (short)(r.y + 8);
        pt[1].x =(short) (r.x + r.width);
        pt[1].y =(short) (r.y + r.height - 1);

        bs.frameColor = (long) 0x908B87L & 0xFFFFFFFF;

        prim.pointCount =(short) 2;
        // prim holds the pt array itself, so writing new coordinates into pt below changes the
        // primitive drawn second.
        prim.points = (Point[])pt;

		clientData.session.renderer.TransformPrimitive(prim, ctx);
		clientData.session.renderer.DrawPolyline(prim, (short)0, dw, bs, true, true,
								clientData, canvas, ctx);

		// Bottom edge, from 8 pixels right of the left side to one pixel short of the right side.
		pt[0].x =(short) (r.x + 8);
        pt[0].y = (short)(r.y + r.height);
        pt[1].x =(short) (r.x + r.width - 1);
        pt[1].y =(short) (r.y + r.height);

        clientData.session.renderer.TransformPrimitive(prim, ctx);
        clientData.session.renderer.DrawPolyline(prim, (short)0, dw, bs, true, true,
							clientData, canvas, ctx);


        // Drawn after the frame, so the scrollbar lies on top of it.
        if(scrollVisible)
            scrollBar.Paint(param, ctx);

		short ixSel=0;
		// A deferred focus frame goes around row selectedIndex - 1 while open and the index is
		// positive, otherwise around the header.
		if(hasPendingPaint)
        {
            ixSel =(short)(long)selectedIndex;

            if(ixSel > 0 && dragging)
            {
                bounds2 = (ElementBounds) getItemBounds((short)(ixSel - 1), ctx);
                __gctx.Visuelembase.BoundsToPolygon(bounds2, dummyRC, ctx);
            }
            else
                __gctx.Visuelembase.BoundsToPolygon(bounds, dummyRC, ctx);

            ppp = (Polygon)dummyRC.__getDeepCopy(ctx);
            __gctx.Visuelembase.shrinkQuad(dummyRC, pendingStyle.lineWidth, ctx);
            __gctx.Visuelembase.InsetPolygon(ppp, pendingOffset,pendingOffset,pendingOffset,pendingOffset, ctx);

			if(clientData.session.renderer.IsPolygonVisible(dummyRC, clientData, ctx))
                clientData.session.renderer.DrawRectangle(ppp, (short)0, pendingStyle, pendingBrush, true,
                                        clientData, clientData.canvas, ctx);

            // Cleared so the deferred frame is drawn once per drawOrDefer call.
            hasPendingPaint = (boolean)false;
        }
	}

    public long selectItemAt(ClientData cd, ElementPath searchPath,
				ElementPath APTip, short[] aPth,
				short bakV3, short bakV3Result,
				short rekuStep, IGlobalContext ctx)
	{
        // Sets focus from an explicit path: aPth[rekuStep] must equal bakV3Result, and
        // aPth[rekuStep + 1] holds the item index, 0 for the header and n for row n - 1. The array
        // must therefore have an entry past rekuStep.
        __GlobalContext 	__gctx = (__GlobalContext) ctx;
        long 				__retVal = 0L;
        int 				pathIdx = 0;
        Rectangle 			kid = (Rectangle)new Rectangle(ctx);
        Polygon 			dummyRC = (Polygon)new Polygon(ctx);
        ElementBounds 	r = (ElementBounds)new ElementBounds(ctx);

        if(aPth[rekuStep] == bakV3Result)
        {
            if(canHandleInput(ctx))
            {
			   pathIdx =(short) aPth[rekuStep + 1];

			   // Indexes 0 to visibleRowCount + 1 first focus the element itself. A positive index
			   // while closed stops there, with the result of that SetFocusPath.
			   if(pathIdx >= 0 && pathIdx <= visibleRowCount + 1)
				{
					APTip.element = (VisualElement2)(VisualElement2) this;
					__retVal =(long)__gctx.Visuelembase.SetFocusPath(clientData, APTip, (Rectangle)(Rectangle)GetSurroundingRect(ctx),(short) bakV3, (short)bakV3Result, (short)rekuStep, ctx) & 0xFFFFFFFF;

					// Index 0 moves focus to the header rectangle and clears the row selection.
					if(pathIdx == 0)
                    {
                        __gctx.Visuelembase.BoundsToPolygon(bounds, dummyRC, ctx);
                        kid =(Rectangle) __gctx.Visuelembase.PolygonToRect( dummyRC, ctx);
                        __gctx.Visuelembase.SetFocusPath(clientData, APTip, (Rectangle)kid,(short) pathIdx, (short)pathIdx, (short)(rekuStep + 1), ctx);
                        selectedIndex = (short)pathIdx;

                        __retVal = (long) __gctx.Visuelembase.FocusCodes.handled & 0xFFFFFFFF;
					}
					else if(pathIdx > 0  && dragging)
                        {
                            r = (ElementBounds) getItemBounds((short)(pathIdx - 1), ctx);
                            __gctx.Visuelembase.BoundsToPolygon(r, dummyRC, ctx);
                            kid = (Rectangle) __gctx.Visuelembase.PolygonToRect( dummyRC, ctx);

                            __gctx.Visuelembase.SetFocusPath(clientData, APTip, (Rectangle)kid,(short) pathIdx, (short)pathIdx, (short)(rekuStep + 1), ctx);
                            selectedIndex = (short)pathIdx;
                            pendingIndex = (short)pathIdx;
                            pendingIndex--;

                            __retVal = (long) __gctx.Visuelembase.FocusCodes.handled & 0xFFFFFFFF;
                        }

				}
                else if(pathIdx > 0 && pathIdx <= defaultMaxValue)
                     {
			            r = (ElementBounds) getItemBounds((short)(pathIdx - 1), ctx);
                        __gctx.Visuelembase.BoundsToPolygon(r, dummyRC, ctx);

                        kid = (Rectangle) __gctx.Visuelembase.PolygonToRect( dummyRC, ctx);
                        __gctx.Visuelembase.SetFocusPath(clientData, APTip, (Rectangle)kid,(short) pathIdx, (short)pathIdx, (short)(rekuStep + 1), ctx);
                        selectedIndex = (short)pathIdx;
                        pendingIndex = (short)pathIdx;
                        pendingIndex--;

                        __retVal = (long)__gctx.Visuelembase.FocusCodes.handled & 0xFFFFFFFF;
                     }
			}
            else
                __retVal = (long)__gctx.Visuelembase.FocusCodes.notHandled & 0xFFFFFFFF;
		}
		else /* rekuStep Not Found */
            __retVal =(long) __gctx.Visuelembase.FocusCodes.notHandled & 0xFFFFFFFF;
        return __retVal;
	}

    public boolean drawButtonBackground(Polygon poly, ElementBounds elBounds, IGlobalContext ctx)
	{
        // Paints the header background for renderMode 0: the whole header polygon with a
        // transparent fill and a style color frame, then a 3D frame around the button square
        // alone. The dragging flag is passed to Draw3DFrame, as on the other path in draw.
        __GlobalContext 	__gctx = (__GlobalContext) ctx;
        boolean 				retVal = false;
        Polygon 			ppp = (Polygon)new Polygon(ctx);
        ElementBounds 	nr = (ElementBounds)new ElementBounds(ctx);
        Polygon 			pg = (Polygon)new Polygon(ctx);
        BoundsData 		opa = (BoundsData)new BoundsData(ctx);
        BoxStyle 		bs = (BoxStyle)new BoxStyle(ctx);

        ppp = (Polygon)poly.__getDeepCopy(ctx);
        nr = (ElementBounds)elBounds.__getDeepCopy(ctx);

        bs.frameColor = (long)__gctx.Visuelembase.Globals.styleProvider.GetColor(__gctx.Visuelemswincontrols.styleKeys.controlColorKey.GetString(), (long) 0xD4D0C8L, null, ctx) & 0xFFFFFFFF;
        bs.fillColor = (long)__gctx.Visuelembase.Consts.transparentColor & 0xFFFFFFFF;

        __gctx.Visuelembase.Globals.painter.FillPolygon((Polygon)ppp, (boolean)true, clientData,
                             (BoxStyle)bs, (boolean)false, ctx);

        __gctx.Visuelembase.BoundsToPolygon(nr, pg, ctx);
        __gctx.Visuelembase.Globals.painter.Draw3DFrame( (Polygon)pg, dragging, (boolean)true, (boolean)false, (boolean)true,
                           clientData, shapeStyle,
                           (boolean)false, ctx);
        return retVal;
	}

    @Override
    public boolean canHandleInput(IGlobalContext ctx)
	{
		// Input is accepted only while visible, not input-disabled and with an input handler. With
		// inputIndex 0 or more the handler also has to report the element as not locked; a
		// negative index skips that check and accepts.
		__GlobalContext __gctx = (__GlobalContext) ctx;
        boolean				retVal = false;
        InputHandler		aux = inputHandler;

        if ((!visibility.invisible &&
            !visibility.inputDisabled) &&
            inputHandler != __gctx.Visuelembase.Consts.nullRef)
		{
            if((aux != __gctx.Visuelembase.Consts.nullRef && inputIndex >= 0))
            {
                retVal = (boolean)(aux.GetElementInfo(clientData, this, inputIndex, ctx) != __gctx.Visuinputs.InputConsts.elementLocked);
            }
            else
            {
                retVal = (boolean)true;
            }
		}

		return retVal;
	}

	@Override
	public void onRefresh(IGlobalContext ctx)
	{
	}

	public ElementBounds getItemBounds(short idx, IGlobalContext ctx)
	{
		// Returns the rectangle of row idx counted from the first drawn row, or the header
		// rectangle when idx exceeds visibleRowCount. Rows start 2 pixels under the header and
		// step by the copied height, which is the header height: y 0, height 31 and idx 2 give y
		// 33 + 62 = 95.
		ElementBounds 			retVal = (ElementBounds)new ElementBounds(ctx);
		ElementBounds 			itemRect = (ElementBounds)new ElementBounds(ctx);
		Canvas 					canvas = (Canvas)null;
		ElementBounds 			valueRect = (ElementBounds)new ElementBounds(ctx);
		Polygon 					dummyRC = (Polygon)new Polygon(ctx);
		ElementBounds 			captionRect = (ElementBounds)new ElementBounds(ctx);
		int 						invScore = (int)0;
		ElementBounds 			nr = (ElementBounds)new ElementBounds(ctx);

        if(idx > visibleRowCount)
            itemRect = (ElementBounds)bounds.__getDeepCopy(ctx);
        else
        {
            valueRect = (ElementBounds)bounds.__getDeepCopy(ctx);
            valueRect.y = (short)(valueRect.y + bounds.height + 2);
            valueRect.x += padding;
            // The row width leaves out captionWidth and padding, and another 2 pixels.
            valueRect.width = (short)(bounds.width - captionWidth  - padding - 2);
            itemRect = (ElementBounds)valueRect.__getDeepCopy(ctx);
            itemRect.y += idx * itemRect.height;
        }

        retVal = (ElementBounds)itemRect.__getDeepCopy(ctx);
        return retVal;
	}

	@Override
	public boolean HandleInput(IVisuStructEvent arg_Arg1, IGlobalContext ctx)
	{
		// Handles pointer input while visible and enabled: mouse-down toggles the list and picks
		// rows, the event goes to the input handler when it lands on the header, and the scrollbar
		// sees every event while shown.
		__GlobalContext __gctx = (__GlobalContext) ctx;
        VisuEvent 			e = (VisuEvent)null;
		boolean 			__retVal = false;
        Point 				pt = (Point)new Point(ctx);
        Polygon 			poly = (Polygon)new Polygon(ctx);
        int 				i = (int)0;
        ElementBounds 		bo = (ElementBounds)new ElementBounds(ctx);
        int 				ii = (int)0;
        InputHandler 		aux = inputHandler;

        if(!visibility.invisible &&
            !visibility.inputDisabled)
		{
            e =(VisuEvent)arg_Arg1;
            pt = (Point)__gctx.Visuelembase.getElementPoint(e, ctx);
            // Positions are converted with the renderer transform so they match the element's
            // polygons.
            pt = (Point)clientData.session.renderer.TransformPoint(pt, ctx);

            if(e.eventType == __gctx.Cmpvisuhandler.visuHandler.mouseDown)
            {
                if(!dragging)
                {
                    // While closed, only a press inside the header opens the list.
                    __gctx.Visuelembase.BoundsToPolygon(bounds, poly, ctx);
                    if(__gctx.Visuelembase.PointInPolygon((Point) pt, poly, ctx))
                        dragging = (boolean)true;
                }
                else
                {
                    // While open, a press outside the full element area closes the list and resets
                    // the step counter.
                    if(!__gctx.Visuelembase.PointInPolygon((Point) pt, polygon, ctx))
                    {
                        dragging = (boolean)false;
                        stepCount = 0;
                    }
                    else if(valueElement != __gctx.Visuelembase.Consts.nullRef &&
					       (!scrollVisible ||
					       !__gctx.Visuelembase.PointInPolygon((Point) pt, (Polygon) scrollBar.elementRect, ctx)))
                         {
                             bo = (ElementBounds)bounds.__getDeepCopy(ctx);
                             // Row hit boxes are rowHeight high, start 2 pixels under the header
                             // and leave out the scrollbar column of bounds.height - 4.
                             bo.y = (short)(bo.y + bo.height + 2);
                             bo.height = (short)rowHeight;
                             if(scrollVisible)
                                bo.width = (short)(bo.width - (bounds.height - 4));

						    int olExit=(int)lastVisibleRow;
						    // Rows are tested in order and each match writes the value, so when
						    // both a clicked row and a later pending row write, the later row
						    // wins. A pending row commits even without a hit and also clears the
						    // focus and pending state.
						    for(int p0=(int)firstVisibleRow; p0 <= olExit; p0++)
                             {
                                 __gctx.Visuelembase.BoundsToPolygon(bo, poly, ctx);
                                 if(__gctx.Visuelembase.PointInPolygon((Point)pt, poly, ctx))
                                 {
                                       valueElement.SetValue((short)p0, ctx);
                                 }
                                 else if(p0 == pendingIndex)
                                      {
                                            valueElement.SetValue((short)p0, ctx);
                                            dragging = (boolean)false;
                                            selectedIndex = (short)0;
                                            pendingIndex = (short)-1;
											stepCount = 0;
                                      }

                                 bo.y= (short)(bo.y + bo.height);
                             }

                             // Any press inside the element that reaches this point closes the
                             // list, including presses on the header.
                             dragging= (boolean)false;
                        }

                }
            }

            // The header rectangle is tested again after the open/close handling, for forwarding
            // to the input handler.
            __gctx.Visuelembase.BoundsToPolygon(bounds, poly, ctx);

            if(__gctx.Visuelembase.PointInPolygon((Point)pt, poly, ctx) &&
			   (this.inputHandler != __gctx.Visuelembase.Consts.nullRef &&
			   inputIndex >= 0))
            {
                __retVal = (boolean)aux.handleEvent((VisuEvent)e, clientData, this,
				                                          inputIndex, ctx);
            }

			if(scrollVisible)
                scrollBar.HandleInput((VisuEvent)e, ctx);
		}
		return __retVal;
	}

	public boolean drawTriangleMarker(ElementBounds r, IGlobalContext ctx)
	{
        // Draws a small downward-pointing triangle centred in r. For height 31 and width 31: side
        // 31/5 - 1 = 5, x = r.x + 10, base at y = r.y + 13 from x to x + 10, tip at x + 5, r.y +
        // 18.
        boolean 				retVal = false;
        DrawPrimitive 		p = (DrawPrimitive)new DrawPrimitive(ctx);
        Point [] 			pt = (Point [])__ArrayCopy.__CREATE_1(new int[] {3}, ctx);
        int 					i = 0; 			
        int 					width = (int)0;
        int 					x = (int)0;
        ElementPosition 	geo = (ElementPosition)new ElementPosition(ctx);
        BoxStyle 			bs = (BoxStyle)new BoxStyle(ctx);
		
		while (i < pt.length)
        {
            pt[i++]= (Point)new Point(ctx);
        }
        // Works on a copy, so the caller's rectangle stays unchanged.
        r = (ElementBounds)r.__getDeepCopy(ctx);

        width = (short)(r.height / 5 - 1);
        x =(short) (r.x + (r.width - (width * 2)) / 2);
        pt[0].x =(short) x;
        pt[0].y =(short) (r.y + r.height / 2 - width / 2);
        pt[1].x = (short)(x + 2 * width);
        pt[1].y = (short) pt[0].y;
        pt[2].x =(short) (x + width);
        pt[2].y = (short)(pt[0].y + width);

        bs.fillColor = 0;
        bs.frameColor = 0;

        p.pointCount = (short)pt.length;
        p.points = (Point[])pt;

        clientData.session.renderer.TransformPrimitive(p, ctx);
        clientData.session.renderer.DrawPolyline(p, (short) 0,
                                   (ElementPosition)geo, (BoxStyle)bs, true,
                                   true, clientData, clientData.canvas,
                                   ctx);
        return  retVal;
	}
	
	@Override
	public boolean prepare(IVisualisationIEC vsl, IGlobalContext ctx)
	{
        // One-time setup: reads style colors and sizes, wires the scrollbar to this element's row
        // variables and initialises it. It waits until needsInit is set and the base bounds have
        // non-zero width and height, so the size must be set before Initialize for setup to happen
        // then.
        __GlobalContext 	__gctx = (__GlobalContext) ctx;
        boolean 				retVal = false;
        long 				anyColor = 0xD4D0C8L;
        __IecString 		oldBase = (__IecString)null;
        __IecString 		orient = (__IecString)null;

        if(needsInit && super.bounds.height != 0 && super.bounds.width != 0)
        {
            visualisation = (IVisualisationIEC)vsl;
            oldBase = baseKey;

            backColor = (long)__gctx.Visuelembase.Globals.styleProvider.GetColor(__gctx.Visuelemswincontrols.styleKeys.backgroundColorKey.GetString(), anyColor, null, ctx) & 0xFFFFFFFF;
            shapeStyle.baseColor = (long)backColor & 0xFFFFFFFF;
            shapeStyle.lightColor = (long)__gctx.Visuelembase.ShadeColor((long)backColor, (short)(short) 158, ctx) & 0xFFFFFFFF;
            shapeStyle.darkColor = (long)__gctx.Visuelembase.ShadeColor((long)backColor, (short)(short) 98, ctx) & 0xFFFFFFFF;
            selectionBrush.fillColor = (long)__gctx.Visuelembase.Globals.styleProvider.GetColor(__gctx.Visuelemswincontrols.styleKeys.controlColorKey.GetString(), (long)anyColor, null, ctx) & 0xFFFFFFFF;
            selectionBrush.frameColor = (long)selectionBrush.fillColor & 0xFFFFFFFF;
            renderMode = (short)__gctx.Visuelembase.getStyle(ctx);
            // The row count (default 10) and row height (default 30 + 1) are read only here, while
            // update reloads the other sizes every cycle.
            visibleRowCount = (short)(long) __ConversionFunctions.DINT_TO_INT(__gctx.Visuelembase.Globals.styleProvider.GetDINT(
                                                                        __gctx.Visuelemswincontrols.styleKeys.comboVisibleRowsKey.GetString(),
                                                                        10, null, ctx));
            rowHeight = (short)(__ConversionFunctions.DINT_TO_INT(__gctx.Visuelembase.Globals.styleProvider.GetDINT(__gctx.Visuelemswincontrols.styleKeys.comboHeightRowsKey.GetString(),
                                                   30, null, ctx)) + 1);
            captionWidth = (short)(__ConversionFunctions.DINT_TO_INT(__gctx.Visuelembase.Globals.styleProvider.GetDINT(__gctx.Visuelemswincontrols.styleKeys.comboImageWidthKey.GetString(),
                                                   30, null, ctx)) + 1);
            captionHeight = (short)(__ConversionFunctions.DINT_TO_INT(__gctx.Visuelembase.Globals.styleProvider.GetDINT(__gctx.Visuelemswincontrols.styleKeys.comboImageHeightKey.GetString(),
                                                     30, null, ctx)) + 1);
            padding = (short)__ConversionFunctions.DINT_TO_INT(__gctx.Visuelembase.Globals.styleProvider.GetDINT(__gctx.Visuelemswincontrols.styleKeys.comboImageOffsetKey.GetString(),
                                                  10, null, ctx));

            scrollBar.sliderConfig.orientation= (short)1;
            scrollBar.sliderConfig.startDirection= (short)0;

            // The scrollbar value is this element's firstVisibleRow, reached through
            // GetValueAsDouble and WriteValueAsDouble under the name "m_ifirstvisiblerow".
            scrollBar.valueAnimation = firstRowVariable;
            firstRowVariable.SetVariable("m_ifirstvisiblerow", (IVariableOwner) this, ctx);
            firstRowVariable.accessFlags= (long)1L;

            pageSizeVariable.SetVariable("m_ipagesize", (IVariableOwner) this, ctx);
            pageSizeVariable.accessFlags= (long)1L;
            scrollBar.stepAnimation  = pageSizeVariable;

            baseKey.__MOVE((__IecString)__GlobalContext.__lit43);
            orient = new __IecString(__gctx.Visuelembase.Globals.styleProvider.GetString(__gctx.Visuelemswincontrols.styleKeys.comboGrayBackgroundKey.GetString(), oldBase.GetString(), null, ctx));
            scrollBar.Initialize((IVisualisationIEC) vsl, ctx);
            // Marks the element as dynamic and turns setup off so later Initialize calls do not
            // repeat it.
            staticState= (boolean)false;
            needsInit = false;
        }
        return retVal;
	}
}
