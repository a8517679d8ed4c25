/*
 * Implements a rectangular button element for a web visualisation: it keeps bounds, colors, text,
 * a border appearance and optional helper objects, and it draws, hit-tests and routes input for
 * itself. Construction runs __init. CreateAnimationInstances and CreateMultipleUsageInstances then
 * allocate helper objects for the attribute keys found in a Hashtable, and SetValuesGeneric writes
 * the values into those objects, so the three must be called in that order. Initialize stores the
 * visualisation and derives the surrounding rectangle, the appearance and the border colors, while
 * SetClientData supplies the renderer and canvas that drawing, hit-testing and input depend on.
 * Update rebuilds the working text, style, state and colors; GetUpdateRects compares a checksum
 * with the stored record to queue dirty rectangles; Paint draws the fill, caption, border and
 * error text.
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
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.CaptionElement;
import _3s.codesys.webvisu.__generated.visuelembase.ActionHandler;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsCalc;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement2;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSetting;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationC;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * Fields fall into configured values (bounds, layoutValues, drawState, buttonType, labelText,
 * fontStyle, caption, hint), working values that Update rebuilds from them (text, textStyle,
 * paintStyle, appearance, highlightColor, shadowColor, state), and helper objects that stay null
 * unless attribute keys call for them.
 */
public class ButtonElement implements IVisualElementIEC,VisualElement2,IVisualElementIECGenericAccess
{

	/**
	 * Label and tooltip as actually drawn. Update points it at labelText's arrays and the
	 * translator may then change it; paintFrame may replace it with the text returned by
	 * animation.
	 */
	public ElementText text;                                
	/**
	 * Working text style. Update overwrites it with a deep copy of fontStyle, and
	 * positionAnimation may then alter that copy; Paint, paintFrame and GetTextProperties read it.
	 */
	public TextStyle textStyle;                             
	/**
	 * Border kind taken from buttonType, or from the style provider when buttonType is 3. Paint
	 * draws a raised border for 2 and a deepened one for 0; for 1 or any other value it draws no
	 * border.
	 */
	public short appearance;                                
	/**
	 * Fill and frame colors of the body. Update resets them from layoutValues.normalColors, then
	 * visibilityAnimation may change them; the fill color also seeds highlightColor and
	 * shadowColor.
	 */
	public BoxStyle paintStyle;                             
	/**
	 * Light border color that BoundsCalc derives from a base fill color. It is set in Initialize
	 * from layoutValues and in Update from paintStyle, so before the first Update it reflects the
	 * configured colors only.
	 */
	public long highlightColor;                             
	/**
	 * Dark border color, derived together with highlightColor and used by both border routines.
	 */
	public long shadowColor;                                
	/**
	 * Set together with changed, only through setPendingValue.
	 */
	public long pendingValue;                               
	public boolean changed;                                 
	/**
	 * Passed unchanged to the renderer's drawShape by Paint and paintFrame.
	 */
	public short drawMode;                                  
	public ElementState initialState;                       
	/**
	 * Assigned by SetClientData and starts as null. GetUpdateRects, ContainsPoint, Paint,
	 * paintFrame and the input methods dereference it, so it must be set before any of them runs.
	 */
	public ClientData clientData;                           
	/**
	 * Filled by Initialize from bounds with the right and bottom edges at x + width and y +
	 * height, one pixel further out than the polygon from computeBoundsRect.
	 */
	public Polygon surroundingRect;                         
	/**
	 * Written by SetStaticState. When true, Update skips its helper objects and GetUpdateRects
	 * returns at once; Paint hands it to matchesFlagState.
	 */
	public boolean staticState;                             
	public IVisualisationIEC visualisation;                 
	/**
	 * Starts at -1 and receives the index that fillElementInfo writes back in ElementInfo.
	 * HandleInput does nothing while it is negative, and acceptsFocus skips its handler query.
	 */
	public int elementIndex;                                
	/**
	 * Set to this object in __init; navigate compares the incoming lower element with it to detect
	 * input aimed at this element.
	 */
	public IVisualElementIEC parentElement;                 
	public VisualElement2 elementRef;                       
	/**
	 * Position, size and angle from the attributes; every polygon and rectangle of this element is
	 * derived from it.
	 */
	public ElementBounds bounds;                            
	/**
	 * Configured normal and alarm colors. Update copies the normal pair into paintStyle and hands
	 * a copy of the alarm pair to visibilityAnimation.
	 */
	public ElementAnimation layoutValues;                   
	/**
	 * Line width, fill style and line style. Paint copies them into the drawing position, and
	 * GetUpdateRects grows the dirty rectangle by the line width.
	 */
	public ElementPosition drawState;                             
	/**
	 * Requested appearance; the value 3 makes Initialize and Update ask the style provider
	 * instead.
	 */
	public short buttonType;                                
	/**
	 * Raw caption and hint arrays passed to the translator in Update. __init never sets them, so
	 * they stay null until SetValuesGeneric supplies them, and a reset does not clear them.
	 */
	public char[] caption;                                  
	public char[] hint;                                     
	/**
	 * Configured label and tooltip; Update assigns its arrays into text.
	 */
	public LabelText labelText;                             
	/**
	 * Configured text style. __init gives it a deep copy of the shared default style, and
	 * CreateMultipleUsageInstances replaces it with a fresh instance when any font attribute is
	 * present.
	 */
	public TextStyle fontStyle;                             
	/**
	 * Null unless CreateAnimationInstances creates it. When present it contributes to the tooltip,
	 * the displayed text, the formatting in paintFrame and the checksum.
	 */
	public ActionHandler animation;                         
	/**
	 * Starts as a deep copy of the default text settings and is passed to the translator and to
	 * textChecksum.
	 */
	public ColorSetting labelAnimation;                     
	/**
	 * Null until created; when present, Update lets it adjust textStyle and computeChecksum
	 * includes it.
	 */
	public CaptionElement positionAnimation;                
	/**
	 * Null until created; when present, Update lets it adjust paintStyle using the alarm colors.
	 */
	public AnimationC visibilityAnimation;                  
	/**
	 * Null until created; when present, Update lets it rewrite state, which controls visibility
	 * and input.
	 */
	public AnimationElement colorAnimation;                 
	/**
	 * Receives every input decision; while it equals nullRef the element neither accepts focus nor
	 * handles events.
	 */
	public InputHandler inputHandler;                       
	/**
	 * Visibility and input-enable flags; Update replaces it with the result of colorAnimation.
	 */
	public ElementState state;                              
	/**
	 * Nonzero makes GetTooltip return error text, makes Paint draw errorText unless bit 31 is set,
	 * and changes the checksum.
	 */
	protected long errorCode = 0L;
	protected String errorText = "???";

	/**
	 * Delegates to resetState, which runs __init, so every field except caption and hint is set
	 * once the constructor returns.
	 */
	public ButtonElement(IGlobalContext _globalContext)
	{
		resetState(false, false, _globalContext);		
	}

	public void __init(IGlobalContext _globalContext)
	{
		__GlobalContext globalContext = (__GlobalContext)_globalContext;
		text = new ElementText(_globalContext);
		textStyle = new TextStyle(_globalContext);
		appearance = 0;
		paintStyle = new BoxStyle(_globalContext);
		highlightColor = 0;
		shadowColor = 0;
		pendingValue = 0;
		changed = false;
		drawMode = 0;
		initialState = new ElementState(_globalContext);
		clientData = (ClientData)null;
		surroundingRect = new Polygon(_globalContext);
		staticState = false;
		visualisation = null;
		// -1 marks the element as not yet registered; ElementInfo replaces it.
		elementIndex = -1;
		// Self-references, so navigate can match this element as the lower element of an input
		// path.
		parentElement = (IVisualElementIEC)this;
		elementRef = (VisualElement2)this;
		bounds = new ElementBounds(_globalContext);
		layoutValues = new ElementAnimation(_globalContext);
		drawState = new ElementPosition(_globalContext);
		buttonType = 0;
		labelText = new LabelText(_globalContext);
		// A deep copy, so the values SetValuesGeneric writes into the font do not change the
		// shared defaults.
		fontStyle = (TextStyle) globalContext.Visuelembase.Constants.defaultTextStyle.__getDeepCopy(_globalContext);
		animation = null;
		labelAnimation = (ColorSetting) globalContext.Visuelembase.Constants.defaultTextSettings.__getDeepCopy(_globalContext);
		positionAnimation = (CaptionElement)null;
		visibilityAnimation = (AnimationC)null;
		colorAnimation = (AnimationElement)null;
		inputHandler = (InputHandler)null;
		state = new ElementState(_globalContext);
	}

	/**
	 * Builds a fresh instance, whose constructor runs __init, and overwrites it with __MOVE, so
	 * the copy shares every reference that __MOVE shares.
	 */
	public Object __getDeepCopy(IGlobalContext _globalContext)
	{
		__GlobalContext globalContext = (__GlobalContext)_globalContext;
	 	ButtonElement oldButtonElement = new ButtonElement(_globalContext);
	 	oldButtonElement.__MOVE(this, _globalContext);
		return oldButtonElement;
	}

	/**
	 * Copies field by field from another ButtonElement, which must not be null or of another
	 * class. Value holders such as text, bounds, layoutValues, drawState, labelText and state are
	 * deep-copied; the client data, visualisation, helper objects, input handler, font style and
	 * char arrays are shared with the source.
	 */
	public void __MOVE(Object anotherAnyObject, IGlobalContext _globalContext)
	{
		ButtonElement anObject = (ButtonElement)anotherAnyObject;
		this.text = (ElementText)anObject.text.__getDeepCopy(_globalContext);
		this.textStyle = (TextStyle)anObject.textStyle.__getDeepCopy(_globalContext);
		this.appearance = anObject.appearance;
		this.paintStyle = (BoxStyle)anObject.paintStyle.__getDeepCopy(_globalContext);
		this.highlightColor = anObject.highlightColor;
		this.shadowColor = anObject.shadowColor;
		this.pendingValue = anObject.pendingValue;
		this.changed = anObject.changed;
		this.drawMode = anObject.drawMode;
		this.initialState = (ElementState)anObject.initialState.__getDeepCopy(_globalContext);
		this.clientData = anObject.clientData;
		this.surroundingRect = (Polygon)anObject.surroundingRect.__getDeepCopy(_globalContext);
		this.staticState = anObject.staticState;
		this.visualisation = anObject.visualisation;
		this.elementIndex = anObject.elementIndex;
		// Copied as is, so a copy's parentElement and elementRef still point at the source object,
		// not at the copy.
		this.parentElement = anObject.parentElement;
		this.elementRef = anObject.elementRef;
		this.bounds = (ElementBounds)anObject.bounds.__getDeepCopy(_globalContext);
		this.layoutValues = (ElementAnimation)anObject.layoutValues.__getDeepCopy(_globalContext);
		this.drawState = (ElementPosition)anObject.drawState.__getDeepCopy(_globalContext);
		this.buttonType = anObject.buttonType;
		// The arrays are shared, not cloned; changing their contents affects both objects.
		this.caption = anObject.caption;
		this.hint = anObject.hint;
		this.labelText = (LabelText)anObject.labelText.__getDeepCopy(_globalContext);
		// Shared with the source, so writing font values through either object changes both.
		this.fontStyle = anObject.fontStyle;
		this.animation = anObject.animation;
		this.labelAnimation = anObject.labelAnimation;
		this.positionAnimation = anObject.positionAnimation;
		this.visibilityAnimation = anObject.visibilityAnimation;
		this.colorAnimation = anObject.colorAnimation;
		this.inputHandler = anObject.inputHandler;
		this.state = (ElementState)anObject.state.__getDeepCopy(_globalContext);
	}

	/**
	 * Applies each known attribute that is present in the table, keyed by a Long and converted to
	 * the field's type. The helper objects written below (animation, positionAnimation,
	 * visibilityAnimation, colorAnimation) must already exist, which CreateAnimationInstances
	 * ensures for the same keys, and CreateMultipleUsageInstances must run first so its
	 * replacements do not discard values set here.
	 */
	public void SetValuesGeneric(Hashtable visuGenAttributes)
	{
		// Kept outside the try block so the catch can report which key and value failed.
		Long attributeId = null;
		Object attributeValue = null;
		try
		{
			attributeId = new Long(1649127785L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				bounds.x = (short)((short)__Convert.toShort(attributeValue));
			}
			
			attributeId = new Long(357335551L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				bounds.y = (short)((short)__Convert.toShort(attributeValue));
			}
			
			attributeId = new Long(2422045748L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				bounds.width = (short)((short)__Convert.toShort(attributeValue));
			}
			
			attributeId = new Long(2134141914L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				bounds.height = (short)((short)__Convert.toShort(attributeValue));
			}
			
			attributeId = new Long(3719097617L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				bounds.angle = (short)((short)__Convert.toShort(attributeValue));
			}
			
			attributeId = new Long(494569607L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				layoutValues.normalColors.fillColor = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(2812299069L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				layoutValues.normalColors.frameColor = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(135947015L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				layoutValues.alarmColors.fillColor = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(493260384L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				layoutValues.alarmColors.frameColor = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(2678395525L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				drawState.lineWidth = (short)((short)__Convert.toShort(attributeValue));
			}
			
			attributeId = new Long(1782330054L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				drawState.fillStyle = (short)((short)__Convert.toShort(attributeValue));
			}
			
			attributeId = new Long(2827249010L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				drawState.lineStyle = (short)((short)__Convert.toShort(attributeValue));
			}
			
			attributeId = new Long(1337389588L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				buttonType = (short)((short)__Convert.toShort(attributeValue));
			}
			
			attributeId = new Long(823443203L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				// The value must be a String; any other type throws ClassCastException, which ends
				// the method before the keys that follow.
				caption = __IecString.__toCharArray((String)attributeValue);
			}
			
			attributeId = new Long(3438453433L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				hint = __IecString.__toCharArray((String)attributeValue);
			}
			
			attributeId = new Long(390574330L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				labelText.text = __IecString.__toCharArray((String)attributeValue);
			}
			
			attributeId = new Long(571893170L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				labelText.tooltip = __IecString.__toCharArray((String)attributeValue);
			}
			
			attributeId = new Long(2340015797L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				fontStyle.horizontalAlign = (short)((short)__Convert.toShort(attributeValue));
			}
			
			attributeId = new Long(2565699834L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				fontStyle.verticalAlign = (short)((short)__Convert.toShort(attributeValue));
			}
			
			attributeId = new Long(1603690730L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				// The font name is held as an __IecString wrapper rather than a char array.
				fontStyle.font.name = new __IecString((String)attributeValue);
			}
			
			attributeId = new Long(4253639993L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				fontStyle.font.size = (short)((short)__Convert.toShort(attributeValue));
			}
			
			attributeId = new Long(2729990903L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				fontStyle.font.color = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(1213979116L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				fontStyle.font.flags = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(3488306084L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				fontStyle.font.charSet = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(2477733581L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				// Dereferences animation, which CreateAnimationInstances creates for this key. The
				// owner is set to this element and resolved is cleared, so the named variable is
				// bound afresh.
				animation.textVariable = (String)attributeValue;
				animation.owner = (IVisualElementIECGenericAccess)this;
				animation.resolved = false;
			}
			
			attributeId = new Long(4168582468L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				// Same handling as the text variable above, for the tooltip variable.
				animation.tooltipVariable = (String)attributeValue;
				animation.owner = (IVisualElementIECGenericAccess)this;
				animation.resolved = false;
			}
			
			attributeId = new Long(2589246937L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				animation.flags = (int)((int)__Convert.toInt(attributeValue));
			}
			
			attributeId = new Long(2114174855L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				// The text list and ids are stored as __IecString wrappers.
				labelAnimation.textList = new __IecString((String)attributeValue);
			}
			
			attributeId = new Long(3774423699L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				labelAnimation.textId = new __IecString((String)attributeValue);
			}
			
			attributeId = new Long(1759708742L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				labelAnimation.tooltipId = new __IecString((String)attributeValue);
			}
			
			attributeId = new Long(1965383614L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				labelAnimation.flags = (int)((int)__Convert.toInt(attributeValue));
			}
			
			attributeId = new Long(3913753950L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				// Writes into positionAnimation, which exists only if CreateAnimationInstances saw
				// one of its keys.
				positionAnimation.font.name = new __IecString((String)attributeValue);
			}
			
			attributeId = new Long(2073431371L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				positionAnimation.font.size = (short)((short)__Convert.toShort(attributeValue));
			}
			
			attributeId = new Long(1845689383L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				positionAnimation.font.color = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(4141274772L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				positionAnimation.font.flags = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(55702900L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				positionAnimation.font.charSet = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(518523764L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				positionAnimation.fontFlags = (int)((int)__Convert.toInt(attributeValue));
			}
			
			attributeId = new Long(1999528970L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				// Writes into visibilityAnimation, created by CreateAnimationInstances for any of
				// the keys in this block.
				visibilityAnimation.toggleColor = (boolean)((boolean)__Convert.toBoolean(attributeValue));
			}
			
			attributeId = new Long(3450524324L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				visibilityAnimation.colorSettings.normalColors.fillColor = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(401380312L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				visibilityAnimation.colorSettings.normalColors.frameColor = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(3092690914L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				visibilityAnimation.colorSettings.alarmColors.fillColor = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(2167032090L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				visibilityAnimation.colorSettings.alarmColors.frameColor = (long)((long)__Convert.toLong(attributeValue));
			}
			
			attributeId = new Long(2801311658L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				visibilityAnimation.flags = (int)((int)__Convert.toInt(attributeValue));
			}
			
			attributeId = new Long(2880254039L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				// Writes into colorAnimation's default state, created for any of the keys in this
				// block.
				colorAnimation.defaultState.invisible = (boolean)((boolean)__Convert.toBoolean(attributeValue));
			}
			
			attributeId = new Long(2496894244L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				colorAnimation.defaultState.inputDisabled = (boolean)((boolean)__Convert.toBoolean(attributeValue));
			}
			
			attributeId = new Long(1992176533L);
			if (visuGenAttributes.containsKey(attributeId))
			{    
				attributeValue = visuGenAttributes.get(attributeId);
				colorAnimation.flags = (int)((int)__Convert.toInt(attributeValue));
			}
			
			attributeId = new Long(2831247615l);
			if (visuGenAttributes.containsKey(attributeId))
			{	attributeValue = visuGenAttributes.get(attributeId);
				// The table value is used as the handler object itself, not converted.
				inputHandler = (InputHandler)attributeValue; }
			
			// Checked after the previous key, so when both are present this value is the one kept.
			attributeId = new Long(9223372036854775793l);
			if (visuGenAttributes.containsKey(attributeId))
			{	attributeValue = visuGenAttributes.get(attributeId);
				inputHandler = (InputHandler)attributeValue; }
		}
		catch(Exception ex)
		{
			// Attributes applied before the failure stay set and the rest are skipped; nothing is
			// rethrown.
			System.out.println("Invalid assignment: id = " + attributeId + ", value = " + attributeValue);
			ex.printStackTrace();
		}
		
    }

	/**
	 * Creates each helper object when one of its attribute keys is present and the field is still
	 * null. Repeated keys therefore share one instance: with keys 2477733581 and 4168582468 both
	 * present, the first creates animation and the second leaves it alone. Existing instances are
	 * never replaced.
	 */
	public void CreateAnimationInstances(Hashtable visuGenAttributes, IGlobalContext _globalContext)
    {
        Object attributeValue = null;
		try
		{
			if (visuGenAttributes.containsKey(new Long(2477733581L)) && (null == animation))
			{
				animation = new ActionHandler(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(4168582468L)) && (null == animation))
			{
				animation = new ActionHandler(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(2029024410L)) && (null == animation))
			{
				animation = new ActionHandler(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(1154294896L)) && (null == animation))
			{
				animation = new ActionHandler(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(2589246937L)) && (null == animation))
			{
				animation = new ActionHandler(_globalContext);
			}
			// labelAnimation already holds the default copy from __init, so these checks find it
			// non-null unless it was cleared.
			if (visuGenAttributes.containsKey(new Long(2114174855L)) && (null == labelAnimation))
			{
				labelAnimation = new ColorSetting(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(3774423699L)) && (null == labelAnimation))
			{
				labelAnimation = new ColorSetting(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(1759708742L)) && (null == labelAnimation))
			{
				labelAnimation = new ColorSetting(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(1965383614L)) && (null == labelAnimation))
			{
				labelAnimation = new ColorSetting(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(3913753950L)) && (null == positionAnimation))
			{
				positionAnimation = new CaptionElement(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(2073431371L)) && (null == positionAnimation))
			{
				positionAnimation = new CaptionElement(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(1845689383L)) && (null == positionAnimation))
			{
				positionAnimation = new CaptionElement(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(4141274772L)) && (null == positionAnimation))
			{
				positionAnimation = new CaptionElement(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(55702900L)) && (null == positionAnimation))
			{
				positionAnimation = new CaptionElement(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(518523764L)) && (null == positionAnimation))
			{
				positionAnimation = new CaptionElement(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(1999528970L)) && (null == visibilityAnimation))
			{
				visibilityAnimation = new AnimationC(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(3450524324L)) && (null == visibilityAnimation))
			{
				visibilityAnimation = new AnimationC(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(401380312L)) && (null == visibilityAnimation))
			{
				visibilityAnimation = new AnimationC(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(3092690914L)) && (null == visibilityAnimation))
			{
				visibilityAnimation = new AnimationC(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(2167032090L)) && (null == visibilityAnimation))
			{
				visibilityAnimation = new AnimationC(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(2801311658L)) && (null == visibilityAnimation))
			{
				visibilityAnimation = new AnimationC(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(2880254039L)) && (null == colorAnimation))
			{
				colorAnimation = new AnimationElement(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(2496894244L)) && (null == colorAnimation))
			{
				colorAnimation = new AnimationElement(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(1992176533L)) && (null == colorAnimation))
			{
				colorAnimation = new AnimationElement(_globalContext);
			}
											
        }
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

    }    

	/**
	 * Unlike CreateAnimationInstances, each present key replaces the object unconditionally.
	 * fontStyle then loses the copy of the default style set in __init and starts from the new
	 * instance's own values; with several font keys present, each one creates a new instance and
	 * only the last is kept.
	 */
	public void CreateMultipleUsageInstances(Hashtable visuGenAttributes, IGlobalContext _globalContext)
    {
        Object attributeValue = null;
		try
		{
			if (visuGenAttributes.containsKey(new Long(2340015797L)))
			{
				fontStyle = new TextStyle(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(2565699834L)))
			{
				fontStyle = new TextStyle(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(1603690730L)))
			{
				fontStyle = new TextStyle(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(4253639993L)))
			{
				fontStyle = new TextStyle(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(2729990903L)))
			{
				fontStyle = new TextStyle(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(1213979116L)))
			{
				fontStyle = new TextStyle(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(3488306084L)))
			{
				fontStyle = new TextStyle(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(2114174855L)))
			{
				labelAnimation = new ColorSetting(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(3774423699L)))
			{
				labelAnimation = new ColorSetting(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(1759708742L)))
			{
				labelAnimation = new ColorSetting(_globalContext);
			}
			if (visuGenAttributes.containsKey(new Long(1965383614L)))
			{
				labelAnimation = new ColorSetting(_globalContext);
			}
											
        }
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

    }    

    /**
     * The value drives GetTooltip, Paint and computeChecksum.
     */
    public void SetErrorState(long error)
    {
        errorCode = error;
    }

    public void SetErrorText(String text)
    {
        errorText = text;
    }

	/**
	 * Both flags are ignored: it always re-runs __init and returns false. caption and hint are not
	 * reset, and any object held from a previous setup is simply dropped.
	 */
	public boolean resetState(boolean doNotMove, boolean OnlyMove, IGlobalContext _globalContext) {

		boolean _result = false;
		__init(_globalContext);

		_result = false;
		return _result;
	}

	/**
	 * Adds screen regions to the update region when the element's checksum differs from the one
	 * stored in its record at index. Always returns false; the effect is the change to the update
	 * region and to the record.
	 */
	public boolean GetUpdateRects(short index, IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		boolean _result;

		ElementRecord self = (ElementRecord  )null;
		Polygon rectPolygon = new Polygon (_globalContext);
		Rectangle clipRect = new Rectangle (_globalContext);
		Rectangle viewRect = new Rectangle (_globalContext);
		boolean clipValid;
		long hashValue;

		_result = false;
		
		// The clip rectangle is used only if the renderer reports one below.
		clipValid = 0 != 0;
		
		// Static elements never change, so they add no dirty rectangle.
		if (staticState)
		{
			return _result;
		}
		
		
		// Keeps index within the element records before records[index] is read.
		if (!globalContext.Visuelembase.checkIndexAccess(index, globalContext.Visuelembase.common.maxElements, _globalContext))
		{
			return _result;
		}
		
		
		// Any change in the helper objects, text, appearance or errorCode changes this value and
		// forces the element to be redrawn.
		hashValue = computeChecksum(_globalContext);
		hashValue = hashValue & 0xffffffff;
		self = clientData.elementData.records[index];
		if (hashValue != self.checksum)
		{
			// A true result leaves viewRect filled with the current view so the dirty rectangle
			// can be clipped to it.
			if (clientData.environment.renderer.getClipRect(viewRect, _globalContext))
			{
				clipValid = 0 != 0 | true;
			}
			
			
			// The bounds polygon is transformed to screen space, reduced to its enclosing
			// rectangle, and grown by the line width so the outline is covered. For example, with
			// bounds 10,20 size 40x20 and line width 2, the inclusive rectangle 10,20 to 49,39 is
			// grown by 2 before any transform effects apply.
			computeBoundsRect(bounds, rectPolygon, _globalContext);
			
			rectPolygon = clientData.environment.renderer.transformPolygon(rectPolygon, _globalContext);
			
			clipRect = globalContext.Visuelembase.polygonToRect(rectPolygon, _globalContext);
			
			globalContext.Visuelembase.inflate(clipRect, drawState.lineWidth, _globalContext);
			
			if (clipValid)
			{
				clipRect = globalContext.Visuelembase.intersectRects(clipRect, viewRect, _globalContext);
			}
			
			
			// Queues the new area first, so the element is redrawn at its current place.
			clientData.environment.updateRegion.addRect(clipRect, _globalContext);
			
			// Storing the checksum makes the next call return without work until something
			// changes.
			self.checksum = hashValue & 0xffffffff;
			// The old area is queued only when it differs from the new one, so an unmoved element
			// is not invalidated twice.
			if (self.lastRect != globalContext.Visuelembase.Globals.nullRef)
			{
				if (!globalContext.Visuelembase.rectsEqual(self.lastRect, clipRect, _globalContext))
				{
					// Koordinaten unterscheiden sich => Rec invalidieren
					
					clientData.environment.updateRegion.addRect(self.lastRect, _globalContext);
				}
				
				
				// A deep copy, so later changes to clipRect do not alter the stored rectangle.
				self.lastRect = (Rectangle )clipRect.__getDeepCopy( _globalContext);
			}
			
		}
		
		
		return _result;
	}

	/**
	 * Hit test: the inclusive bounds polygon is transformed to screen space like the drawn shape
	 * and tested against a copy of the point. The point must really be a Point, or the cast
	 * throws.
	 */
	public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		boolean _result;

		Point p = (Point )((Point )point).__getDeepCopy(_globalContext);
		
		int i;
		Polygon bPolygon = new Polygon (_globalContext);

		_result = false;

		_result = false;
		computeBoundsRect(bounds, bPolygon, _globalContext);
		
		bPolygon = clientData.environment.renderer.transformPolygon(bPolygon, _globalContext);
		
		_result = globalContext.Visuelembase.polygonContainsPoint(p, bPolygon, _globalContext);
		
		
		return _result;
	}

	/**
	 * Marks the element static only when animation, positionAnimation, colorAnimation and
	 * labelAnimation all equal nullRef; the result is always false and only staticState changes.
	 */
	public boolean SetStaticState(IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		boolean _result;

		_result = false;

		_result = false;
		
		if ((animation == globalContext.Visuelembase.Globals.nullRef) && (positionAnimation == globalContext.Visuelembase.Globals.nullRef) && (colorAnimation == globalContext.Visuelembase.Globals.nullRef) && (labelAnimation == globalContext.Visuelembase.Globals.nullRef))
		{
			staticState = true;
		} else
		{
			staticState = false;
		}
		
		
		return _result;
	}

	/**
	 * Rebuilds the working values from the configured ones, then lets the helper objects adjust
	 * them unless the element is static. The order matters: state must be updated before the
	 * invisible check, and paintStyle must be final before the border colors are derived from it.
	 * Always returns false.
	 */
	public boolean Update(IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		boolean _result;

		Object pIECObject;
		__IecString pText;
		__IecString pTextNameSpace;
		__IecString defaultName = new __IecString();
		BoundsCalc boundsCalc = new BoundsCalc(_globalContext);

		_result = false;
		
		pTextNameSpace = null;
		pText = null;
		
		// Starting each update from a fresh copy keeps positionAnimation's changes from
		// accumulating across calls.
		textStyle = (TextStyle )fontStyle.__getDeepCopy( _globalContext);
		
		// Plain assignment, so text shares labelText's arrays until the translator or paintFrame
		// replaces them.
		text.text = labelText.text;
		text.tooltip = labelText.tooltip;
		paintStyle.frameColor = layoutValues.normalColors.frameColor & 0xffffffff;
		paintStyle.fillColor = layoutValues.normalColors.fillColor & 0xffffffff;
		
		// With buttonType 3 the style provider decides below; its answer maps NONE to 1, DEEPENED
		// to 0, RAISED to 2, and anything else to 0.
		appearance = buttonType;
		
		if (buttonType == 3)
		{
			{
				__IecString name = defaultName;
				defaultName.__MOVE(__GlobalContext.__lit50);
				__IecString __strPar = new __IecString(globalContext.Visuelembase.Globals.styleProvider.GetString(globalContext.Visuelemswincontrols.styleKeys.styleKey.GetString(),
				name.GetString(),
				null, _globalContext));
				
				// __IecString.equals is compared with Java strings here; an unknown or missing
				// style answer falls through to the deepened border.
				if (__strPar.equals("NONE"))
					appearance = 1; 
				else if (__strPar.equals("DEEPENED"))
					appearance = 0;
				else if (__strPar.equals("RAISED"))
					appearance = 2;
				else
					appearance = 0;
			}
		}
		
		
		// animate if element state doesn't indicate that the element
		// can be considered as static (switched off)
		if (!staticState)
		{
			// The helper works on the current state object and its result is copied back, so state
			// is never the helper's own instance after this step.
			if (colorAnimation !=  globalContext.Visuelembase.Globals.nullRef)
			{
				colorAnimation.state = state;
				colorAnimation.execute( _globalContext);
				state = (ElementState )colorAnimation.state.__getDeepCopy( _globalContext);
			}
			
			
			// An invisible element skips translation and the color and style helpers, keeping the
			// values set above.
			if (!state.invisible)
			{
				// The translator resolves the displayed text and tooltip from labelAnimation, the
				// namespace, caption and hint, writing into text.
				visualisation.GetTranslator( _globalContext).GetLanguageText(text, labelAnimation, visualisation.GetNamespace( _globalContext), caption, hint, _globalContext);
				
				if (visibilityAnimation != globalContext.Visuelembase.Globals.nullRef)
				{
					// The helper receives the alarm colors and the current paintStyle; its
					// resulting style becomes the new paintStyle.
					visibilityAnimation.alarmColors = (BoxStyle )layoutValues.alarmColors.__getDeepCopy( _globalContext);
					visibilityAnimation.style = paintStyle;
					visibilityAnimation.execute( _globalContext);
					paintStyle = (BoxStyle )visibilityAnimation.style.__getDeepCopy( _globalContext);
				}
				
				
				if (positionAnimation != globalContext.Visuelembase.Globals.nullRef)
				{
					// The helper edits textStyle, and the copy taken afterwards becomes the style
					// used for drawing.
					positionAnimation.textStyle = textStyle;
					positionAnimation.execute( _globalContext);
					textStyle = (TextStyle )positionAnimation.textStyle.__getDeepCopy( _globalContext);
				}
				
				
			}
			
		}
		
		
		
		_result = false;
		
		
		// always recalculate the global colors, independent from
		// staticState
		
		boundsCalc.baseColor = paintStyle.fillColor & 0xffffffff;
		
		// BoundsCalc turns the final fill color into a light and a dark shade for the border.
		boundsCalc.execute( _globalContext);
		highlightColor = boundsCalc.lightColor & 0xffffffff;
		
		shadowColor = boundsCalc.darkColor & 0xffffffff;
		
		
		return _result;
	}

	/**
	 * Returns the tooltip that getTooltipText builds from animation and the current tooltip, but
	 * any nonzero errorCode replaces it with the converted error text.
	 */
	public char[] GetTooltip(IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		char[] _result;

		Object pIECObject;

		pIECObject = null;
		
		_result = globalContext.Visuelembase.getTooltipText(animation, text.tooltip, _globalContext);
		
		if (errorCode != 0)
		{
			_result = globalContext.Visuelembase.Visu_FctGetErrorTextConverted(errorCode, _globalContext);
		}
		
		
		return _result;
	}

	/**
	 * Releases nothing and always returns false.
	 */
	public boolean Destruct(IGlobalContext _globalContext) {

		boolean _result;

		_result = false;
		return _result;
	}

	/**
	 * Draws the body and caption with a style and position given by the caller instead of the
	 * element's own. Both are deep-copied first so the caller's objects stay unchanged. Always
	 * returns false.
	 */
	@Override
	public boolean paintFrame(ElementPath eventPos, BoxStyle _drawStyle, ElementPosition _drawPosition, short pressedMouseButton, short modifiers, long time, IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		BoxStyle drawStyle = (BoxStyle )_drawStyle.__getDeepCopy(_globalContext);
		ElementPosition drawPosition = (ElementPosition )_drawPosition.__getDeepCopy(_globalContext);
		
		boolean _result;

		long pA;
		Polygon boundsPolygon = new Polygon (_globalContext);
		Polygon clipPolygon = new Polygon (_globalContext);

		_result = false;
		
		pA = 0;
		
		// An invisible element draws nothing.
		if (state.invisible)
		{
			return _result;
		}
		
		
		computeBoundsRect(bounds, boundsPolygon, _globalContext);
		
		// The copy is taken before shrinking, so the shape is drawn at full size while the
		// visibility test and text use the polygon moved inwards by the line width.
		clipPolygon = (Polygon )boundsPolygon.__getDeepCopy(_globalContext);
		
		globalContext.Visuelembase.shrinkQuad(boundsPolygon, drawPosition.lineWidth, _globalContext);
		
		// the shape is drawn shifted by the given offset
		globalContext.Visuelembase.offsetPolygon(clipPolygon, pressedMouseButton, pressedMouseButton, pressedMouseButton, pressedMouseButton, _globalContext);
		
		// keine Animation wenn außerhalb des Bildschirmes
		if (clientData.environment.renderer.isVisible(boundsPolygon, clientData, _globalContext))
		{
			clientData.environment.renderer.drawShape(clipPolygon, drawMode, drawPosition, drawStyle, true, clientData, clientData.canvas, _globalContext);
			
			// Text is skipped when the fill style equals 1 or the text is empty.
			if ((drawPosition.fillStyle != __ConversionFunctions.DINT_TO_DWORD(1)) && (globalContext.Visuelembase.textLength(text.text, _globalContext) > 0))
			{
				
				{
					
					// When animation exists it formats the text; the text it returns replaces the
					// element's text field and so persists after this call.
					if (animation != globalContext.Visuelembase.Globals.nullRef)
					{
						char[] format = globalContext.Visuelembase.Constants.defaultFormat  ;
						long formatFlags = globalContext.Visuelembase.Globals.defaultFormatFlags & 0xffff;
						
						animation.text = text;
						animation.format = format;
						animation.formatFlags = formatFlags;
						animation.execute( _globalContext);
						format = animation.format;
						formatFlags = animation.formatFlags;
						text = (ElementText )animation.text.__getDeepCopy( _globalContext);
						format = animation.format;
						formatFlags = animation.formatFlags;
					}
					
					
					// The alignment flags are combined by bitwise OR, so the horizontal and
					// vertical values must use separate bits.
					clientData.environment.renderer.drawText(boundsPolygon, textStyle.font, text.text, globalContext.Visuelembase.Constants.defaultTextColor, textStyle.horizontalAlign | textStyle.verticalAlign, true, clientData, clientData.canvas, 
						_globalContext);
					
				}
				
				
			}
			
			
		}
		
		
		return _result;
	}

	/**
	 * Marks a new value as pending; always returns false.
	 */
	public boolean setPendingValue(long initialValue, IGlobalContext _globalContext) {

		boolean _result;

		_result = false;

		changed = true;
		pendingValue = initialValue & 0xffffffff;
		
		return _result;
	}

	/**
	 * Copies the normal frame and fill colors of a deep copy of source into target; source itself
	 * is never changed and the result is always false.
	 */
	public boolean copyLayoutValues(ElementAnimation _source, BoxStyle target, IGlobalContext _globalContext) {

		ElementAnimation source = (ElementAnimation )_source.__getDeepCopy(_globalContext);
		
		boolean _result;

		_result = false;

		target.frameColor = source.normalColors.frameColor & 0xffffffff;
		target.fillColor = source.normalColors.fillColor & 0xffffffff;
		return _result;
	}

	/**
	 * The argument must be a ClientData, or the cast throws; null is accepted and stored.
	 */
	public boolean SetClientData(IVisuStructClientData _clientData, IGlobalContext _globalContext) {

		boolean _result;

		_result = false;

		clientData = (ClientData)_clientData;
		return _result;
	}

	/**
	 * Decides whether this element should receive input for the given path and, if so, registers
	 * it and returns setPathEntry's result; otherwise the result is notHandled.
	 */
	@Override
	public long navigate(ClientData clientData, ElementPath parentAddress, ElementPath upperAddress, long reason, long elemCount, short[] pList, IVisualElementIEC lowerElem, short x, short y, short visibleElementCount, IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		long _result;

		boolean pressEvent;

		_result = 0;

		pressEvent = 0 != 0;
		
		_result = globalContext.Visuelembase.InputEvents.notHandled & 0xffffffff;
		
		// For a list reason, the element is hit when the list entry at visibleElementCount equals
		// y.
		if (reason == globalContext.Visuelembase.InputEvents.listReason)
		{
			if (pList[visibleElementCount] == y)
			{
				pressEvent = true;
			}
			
			
		} else if (reason == globalContext.Visuelembase.InputEvents.elementReason)
		{
			// For an element reason, the element is hit only when the lower element is this
			// element and it accepts focus.
			if ((lowerElem == parentElement) && acceptsFocus( _globalContext))
			{
				pressEvent = true;
			}
			
			
		} else if ((!globalContext.Visuelembase.matchesPath(parentAddress, upperAddress, x, y, visibleElementCount, _globalContext)) && acceptsFocus( _globalContext))
		{
			// Any other reason counts as a hit when the path does not match and the element
			// accepts focus.
			pressEvent = true;
		}
		
		
		
		// acceptsFocus is checked again, so a list hit alone does not register an element that
		// rejects input.
		if (acceptsFocus( _globalContext) && pressEvent)
		{
			// register this element as the receiver of the input
			upperAddress.element = this;
			
			// The path entry is built from the untransformed inclusive bounds rectangle.
			_result = globalContext.Visuelembase.setPathEntry(this.clientData, upperAddress, (Rectangle )GetSurroundingRect( _globalContext), x, y, visibleElementCount, _globalContext) & 0xffffffff;
			
			
		}
		
		
		return _result;
	}

	public IVisuStructClientData GetClientData(IGlobalContext _globalContext) {

		IVisuStructClientData _result;

		_result = null;
		
		_result = clientData;
		
		
		return _result;
	}

	/**
	 * Draws the fill, caption and border when the element is visible and matchesFlagState allows
	 * it for time and staticState. Afterwards, a nonzero errorCode with bit 31 clear draws
	 * errorText: code 5 is drawn, 0x80000005 is not. When the drawing branch was skipped, the
	 * error text gets the freshly built, unset boundPolygon. Always returns false.
	 */
	public boolean Paint(long time, IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		boolean _result;

		ElementRenderer renderer = (ElementRenderer )null;
		Polygon prevBoundPolygon = null;
		Polygon boundPolygon = null;
		BoxStyle style = null;
		ElementPosition position = null;
		Canvas canvas = (Canvas )null;

		_result = false;

		// Fresh objects each call, so nothing from an earlier paint carries over.
		prevBoundPolygon = new Polygon(_globalContext);
		boundPolygon = new Polygon(_globalContext);
		
		style = new BoxStyle( _globalContext);
		position = new ElementPosition( _globalContext);
		
		// nur zeichnen, wenn nicht deaktiviert
		if (!state.invisible && globalContext.Visuelembase.matchesFlagState(time, staticState, _globalContext))
		{
			canvas = clientData.canvas;
			
			
			// prevBoundPolygon is shrunk by the line width for the visibility test, while
			// boundPolygon keeps the full bounds for the shape, text and border.
			computeBoundsRect(bounds, prevBoundPolygon, _globalContext);
			
			boundPolygon = (Polygon )prevBoundPolygon.__getDeepCopy(_globalContext);
			position.lineWidth = drawState.lineWidth;
			
			position.fillStyle = drawState.fillStyle;
			position.lineStyle = drawState.lineStyle;
			
			globalContext.Visuelembase.shrinkQuad(prevBoundPolygon, position.lineWidth, _globalContext);
			
			
			renderer = clientData.environment.renderer;
			
			
			// Nur Zeichnen falls das Element im View liegt
			if (renderer.isVisible(prevBoundPolygon, clientData, _globalContext))
			{
				// Shrinks the right and bottom edges by one for the fill and text; the matching
				// offset of 1 after the text restores them before the border is drawn.
				globalContext.Visuelembase.offsetPolygon(boundPolygon, (short )0, (short )0, (short )-1, (short )-1, _globalContext);
				//Hintergrund füllen
				
				renderer.drawShape(boundPolygon, drawMode, position, paintStyle, true, clientData, canvas, _globalContext);
				
				// Nur wenn ein Text für die Beschriftung vorhanden ist
				if (globalContext.Visuelembase.textLength(text.text, _globalContext) > 0)
				{
					ElementText currentText = this.text;
					
					// The displayed text may come from animation instead of the stored text.
					char[] displayText = globalContext.Visuelembase.getDisplayText(animation, currentText, _globalContext);
					
					
					renderer.drawText(boundPolygon, textStyle.font, displayText, globalContext.Visuelembase.Constants.defaultTextColor, textStyle.horizontalAlign | textStyle.verticalAlign, true, clientData, canvas, _globalContext);
					
				}
				
				
				// Polygon zurücksetzen für die Umrandung
				globalContext.Visuelembase.offsetPolygon(boundPolygon, (short )0, (short )0, (short )1, (short )1, _globalContext);
				
				// Borders use the highlight and shadow colors from the last Initialize or Update.
				if (appearance == 2)
				{
					drawRaised(boundPolygon, globalContext.Visuelembase.Globals.painter, clientData, _globalContext);
					
				} else if (appearance == 0)
				{
					drawDeepened(boundPolygon, globalContext.Visuelembase.Globals.painter, clientData, _globalContext);
					
				}
				
				
			}
		}
		
		
		// fehlermeldungen ausgeben
		if ((errorCode != 0) && ((errorCode & 0x80000000) == 0))
		{
			// nur reine Fehlermeldungen ausgeben
			
			globalContext.Visuelembase.drawErrorText(clientData, boundPolygon, errorText, _globalContext);
			
			
		}
		
		
		
		_result = false;
		
		return _result;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public char[] GetText(IGlobalContext _globalContext) {

		char[] _result;

		Object pIECObject;

		pIECObject = null;
		
		_result = text.text;
		
		return _result;
	}

	/**
	 * Copies textStyle's font into the caller's object, which must be a FontInfo, and reports the
	 * combined alignment as text flags; extraFlags is not touched and the result is always false.
	 */
	public boolean GetTextProperties(IVisuStructFont font, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext _globalContext) {

		boolean _result;

		_result = false;

		((FontInfo )font).__MOVE(textStyle.font, _globalContext);
		
		textFlags.value = (textStyle.horizontalAlign | textStyle.verticalAlign) & 0xffff;
		
		return _result;
	}

	/**
	 * Stores the visualisation that Update later uses for translation, and derives the surrounding
	 * rectangle, appearance and border colors from the configured values. Always returns false.
	 */
	public boolean Initialize(IVisualisationIEC visualisation, IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		boolean _result;

		Point upperLeft = new Point (_globalContext);
		Point lowerRight = new Point (_globalContext);
		__IecString pText;
		__IecString pTextNameSpace;
		__IecString defaultName = new __IecString();
		BoundsCalc boundsCalc = new BoundsCalc(_globalContext);

		_result = false;

		pTextNameSpace = null;
		pText = null;
		
		this.visualisation = visualisation;
		
		upperLeft.x = bounds.x;
		upperLeft.y = bounds.y;
		
		// The sum is computed as int and narrowed to short, so edges past 32767 wrap to negative
		// values.
		lowerRight.x = (short )(bounds.x + bounds.width);
		lowerRight.y = (short )(bounds.y + bounds.height);
		
		globalContext.Visuelembase.rectToPolygon(upperLeft, lowerRight, surroundingRect, _globalContext);
		
		// Same appearance selection as in Update, so Paint has a valid border kind before the
		// first Update.
		appearance = buttonType;
		
		if (buttonType == 3)
		{
			{
				__IecString name = defaultName;
				defaultName.__MOVE(__GlobalContext.__lit50);
				__IecString __strPar = new __IecString(globalContext.Visuelembase.Globals.styleProvider.GetString(globalContext.Visuelemswincontrols.styleKeys.styleKey.GetString(),
				name.GetString(),
				null, _globalContext));
				
				if (__strPar.equals("NONE"))
					appearance = 1; 
				else if (__strPar.equals("DEEPENED"))
					appearance = 0;
				else if (__strPar.equals("RAISED"))
					appearance = 2;
				else
					appearance = 0;
			}
		}
		

		// Colors come from the configured normal fill, since paintStyle is not set yet.
		boundsCalc.baseColor = layoutValues.normalColors.fillColor & 0xffffffff;
		
		boundsCalc.execute( _globalContext);
		highlightColor = boundsCalc.lightColor & 0xffffffff;
		
		shadowColor = boundsCalc.darkColor & 0xffffffff;
		
		return _result;
	}

	/**
	 * Returns the enclosing rectangle of the inclusive bounds polygon without the renderer's
	 * transform, unlike the rectangles built in GetUpdateRects.
	 */
	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		IVisuStructSimpleRectangle _result;

		Polygon bPolygon = new Polygon (_globalContext);
		Rectangle rec = new Rectangle (_globalContext);

		computeBoundsRect(bounds, bPolygon, _globalContext);
		
		_result = globalContext.Visuelembase.polygonToRect(bPolygon, _globalContext);
		
		return _result;
	}

	// Draws the sunken border: the corners are shifted, transformed and the edges drawn pairwise in alternating colors.
	public boolean drawDeepened( Polygon _pPolygon, ElementRenderer renderer, ClientData clientData, IGlobalContext _globalContext) {
		// Draws an outer ring with highlight on the top-left edges and border color on the
		// bottom-right edges, then an inner ring one pixel in with shadow on the bottom-right
		// edges and fill color on the top-left edges. Always returns false.
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		// Works on a copy, so the caller's polygon is not moved.
		Polygon pPolygon = (Polygon )_pPolygon.__getDeepCopy(_globalContext);
		
		boolean _result;

		_result = false;

		ElementPosition position = new ElementPosition (_globalContext);
		ElemRenderer drawObj = new ElemRenderer (_globalContext);
		BoxStyle drawStyle = new BoxStyle (_globalContext);
		Polygon transPolygon = new Polygon (_globalContext);
		
		// The outer ring extends the right edge and the bottom edge by one pixel. For corners TL
		// 10,20, TR 49,20, BL 10,39, BR 49,39 this gives TR 50,20, BR 50,40 and BL 10,40.
		pPolygon.points[globalContext.Visuelembase.Globals.topRight].x = (short )(pPolygon.points[globalContext.Visuelembase.Globals.topRight].x + 1);
		pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].x = (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].x + 1);
		pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].y = (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].y + 1);
		pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].y = (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].y + 1);
		pPolygon.points[globalContext.Visuelembase.Globals.topLeft].x = pPolygon.points[globalContext.Visuelembase.Globals.topLeft].x;
		pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].x = pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].x;
		pPolygon.points[globalContext.Visuelembase.Globals.topLeft].y = pPolygon.points[globalContext.Visuelembase.Globals.topLeft].y;
		pPolygon.points[globalContext.Visuelembase.Globals.topRight].y = pPolygon.points[globalContext.Visuelembase.Globals.topRight].y;
		
		transPolygon = clientData.environment.renderer.transformPolygon(pPolygon, _globalContext);
		
		// The same drawStyle is reused for every pair; only its fill color changes between groups,
		// so each color must be set before its pairs are submitted.
		drawStyle.fillColor = highlightColor & 0xffffffff;
		
		drawObj.submitPair(transPolygon.points[globalContext.Visuelembase.Globals.topLeft], transPolygon.points[globalContext.Visuelembase.Globals.bottomLeft], drawStyle, position, renderer, clientData, _globalContext);
		
		
		drawObj.submitPair(transPolygon.points[globalContext.Visuelembase.Globals.topLeft], transPolygon.points[globalContext.Visuelembase.Globals.topRight], drawStyle, position, renderer, clientData, _globalContext);
		
		
		// Bottom and right edges of the outer ring use the global border color, not shadowColor.
		drawStyle.fillColor = globalContext.Visuelembase.Globals.borderColor & 0xffffffff;
		
		drawObj.submitPair(transPolygon.points[globalContext.Visuelembase.Globals.topRight], transPolygon.points[globalContext.Visuelembase.Globals.bottomRight], drawStyle, position, renderer, clientData, _globalContext);
		
		drawObj.submitPair(transPolygon.points[globalContext.Visuelembase.Globals.bottomLeft], transPolygon.points[globalContext.Visuelembase.Globals.bottomRight], drawStyle, position, renderer, clientData, _globalContext);
		
		
		// Koordinaten zurückverändern
		pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].y = (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].y - 1);
		// Continuing the example, the steps below give TL 11,21, TR 49,21, BL 11,39 and BR 49,39,
		// an inner ring one pixel inside the outer one.
		pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].x = (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].x + 1);
		pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].y = (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].y - 1);
		pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].x = (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].x - 1);
		pPolygon.points[globalContext.Visuelembase.Globals.topRight].y = (short )(pPolygon.points[globalContext.Visuelembase.Globals.topRight].y + 1);
		pPolygon.points[globalContext.Visuelembase.Globals.topRight].x = (short )(pPolygon.points[globalContext.Visuelembase.Globals.topRight].x - 1);
		pPolygon.points[globalContext.Visuelembase.Globals.topLeft].y = (short )(pPolygon.points[globalContext.Visuelembase.Globals.topLeft].y + 1);
		pPolygon.points[globalContext.Visuelembase.Globals.topLeft].x = (short )(pPolygon.points[globalContext.Visuelembase.Globals.topLeft].x + 1);
		
		// The inner ring is transformed afresh, since the outer ring's screen points no longer
		// apply.
		transPolygon = clientData.environment.renderer.transformPolygon(pPolygon, _globalContext);
		
		
		drawStyle.fillColor = shadowColor & 0xffffffff;
		
		
		drawObj.submitPair(transPolygon.points[globalContext.Visuelembase.Globals.topRight], transPolygon.points[globalContext.Visuelembase.Globals.bottomRight], drawStyle, position, renderer, clientData, _globalContext);
		
		drawObj.submitPair(transPolygon.points[globalContext.Visuelembase.Globals.bottomLeft], transPolygon.points[globalContext.Visuelembase.Globals.bottomRight], drawStyle, position, renderer, clientData, _globalContext);
		
		
		drawStyle.fillColor = paintStyle.fillColor & 0xffffffff;
		
		drawObj.submitPair(transPolygon.points[globalContext.Visuelembase.Globals.topLeft], transPolygon.points[globalContext.Visuelembase.Globals.topRight], drawStyle, position, renderer, clientData, _globalContext);
		
		
		drawObj.submitPair(transPolygon.points[globalContext.Visuelembase.Globals.topLeft], transPolygon.points[globalContext.Visuelembase.Globals.bottomLeft], drawStyle, position, renderer, clientData, _globalContext);
		
		
		return _result;
	}

	/**
	 * Turns bounds into a four-corner polygon whose right and bottom edges are inclusive: x 10 and
	 * width 40 give a right edge of 39 + 10 = 49. Width 0 gives a right edge left of x. The given
	 * bounds are copied first and never changed, and the result is always false.
	 */
	public boolean computeBoundsRect(ElementBounds _bounds, Polygon boundPolygon, IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		ElementBounds bounds = (ElementBounds )_bounds.__getDeepCopy(_globalContext);
		
		boolean _result;

		_result = false;

		Point upperLeft = new Point (_globalContext);
		Point lowerRight = new Point (_globalContext);
		
		upperLeft.x = bounds.x;
		upperLeft.y = bounds.y;
		
		lowerRight.x = (short )((bounds.x + bounds.width) - 1);
		lowerRight.y = (short )((bounds.y + bounds.height) - 1);
		
		globalContext.Visuelembase.rectToPolygon(upperLeft, lowerRight, boundPolygon, _globalContext);
		
		return _result;
	}

	/**
	 * The element accepts input only if it is visible, enabled and has an input handler. With
	 * elementIndex set, the handler decides and any answer except ignored is accepted; with
	 * elementIndex still negative, the element is accepted without asking.
	 */
	@Override
	public boolean acceptsFocus(IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		boolean _result;

		InputHandler handler  ;

		_result = false;

		handler = this.inputHandler;
		
		
		_result = false;
		
		// input needs a visible, enabled element with an event handler that does not ignore it
		if ((!state.invisible) && (!state.inputDisabled) && (this.inputHandler != globalContext.Visuelembase.Globals.nullRef))
		{
			if ((handler != globalContext.Visuelembase.Globals.nullRef) && (elementIndex >= 0))
			{
				_result = handler.GetElementInfo(clientData, this, elementIndex, _globalContext) != globalContext.Visuinputs.ElementInfoResults.ignored;
			} else
			{
				_result = true;
			}
			
			
		}
		
		
		return _result;
	}

	/**
	 * Does nothing.
	 */
	public void execute( IGlobalContext _globalContext) {
	}

	// Draws the raised border as horizontal and vertical lines in shadow, highlight and fill color.
	public boolean drawRaised( Polygon _pPolygon, ElementRenderer renderer, ClientData clientData, IGlobalContext _globalContext) {
		// Draws the shadow color on the left column and top row, the highlight on the right column
		// and bottom row, then the fill color one pixel inside on the right and bottom. Always
		// returns false.
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		// Works on a copy, so the caller's polygon keeps its points.
		Polygon pPolygon = (Polygon )_pPolygon.__getDeepCopy(_globalContext);
		
		boolean _result;

		_result = false;

		ElemRenderer drawObj = new ElemRenderer (_globalContext);
		BoxStyle 
		drawStyle = new BoxStyle (_globalContext);
		
		// Extends the right and bottom edges by one, as in drawDeepened, so the lines reach the
		// last pixel.
		pPolygon.points[globalContext.Visuelembase.Globals.topRight].x = (short )(pPolygon.points[globalContext.Visuelembase.Globals.topRight].x + 1);
		pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].x = (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].x + 1);
		pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].y = (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].y + 1);
		pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].y = (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].y + 1);
		pPolygon.points[globalContext.Visuelembase.Globals.topLeft].x = pPolygon.points[globalContext.Visuelembase.Globals.topLeft].x;
		pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].x = pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].x;
		pPolygon.points[globalContext.Visuelembase.Globals.topLeft].y = pPolygon.points[globalContext.Visuelembase.Globals.topLeft].y;
		pPolygon.points[globalContext.Visuelembase.Globals.topRight].y = pPolygon.points[globalContext.Visuelembase.Globals.topRight].y;
		
		drawStyle.fillColor = shadowColor & 0xffffffff;
		
		// The left line runs one row past the bottom-left corner so it meets the bottom row.
		drawObj.drawVerticalLine(renderer, clientData, pPolygon.points[globalContext.Visuelembase.Globals.topLeft].x, pPolygon.points[globalContext.Visuelembase.Globals.topLeft].y, (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].y + 1), drawStyle.fillColor, _globalContext);
		
		
		drawObj.drawFrame(renderer, clientData, pPolygon.points[globalContext.Visuelembase.Globals.topLeft].y, pPolygon.points[globalContext.Visuelembase.Globals.topLeft].x, pPolygon.points[globalContext.Visuelembase.Globals.topRight].x,
			drawStyle.fillColor, _globalContext);
		
		
		drawStyle.fillColor = highlightColor & 0xffffffff;
		
		drawObj.drawVerticalLine(renderer, clientData, pPolygon.points[globalContext.Visuelembase.Globals.topRight].x, pPolygon.points[globalContext.Visuelembase.Globals.topRight].y, pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].y, drawStyle.fillColor,
			_globalContext);
		
		
		drawObj.drawFrame(renderer, clientData, pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].y, pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].x, pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].x,
			drawStyle.fillColor, _globalContext);
		
		
		// Koordinaten zurückverändern
		pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].x = (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].x - 1);
		// With the adjustments here the right and bottom edges return to their given values and
		// the right column starts one row lower, so the fill-colored lines land just inside the
		// highlight lines.
		pPolygon.points[globalContext.Visuelembase.Globals.topRight].x = (short )(pPolygon.points[globalContext.Visuelembase.Globals.topRight].x - 1);
		pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].y = (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].y - 1);
		pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].y = (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].y - 1);
		pPolygon.points[globalContext.Visuelembase.Globals.topRight].y = (short )(pPolygon.points[globalContext.Visuelembase.Globals.topRight].y + 1);
		
		drawStyle.fillColor = paintStyle.fillColor & 0xffffffff;
		
		drawObj.drawVerticalLine(renderer, clientData, pPolygon.points[globalContext.Visuelembase.Globals.topRight].x, pPolygon.points[globalContext.Visuelembase.Globals.topRight].y, pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].y, drawStyle.fillColor,
			_globalContext);
		
		
		// The bottom row is extended by one so it meets the right column.
		drawObj.drawFrame(renderer, clientData, pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].y, pPolygon.points[globalContext.Visuelembase.Globals.bottomLeft].x, (short )(pPolygon.points[globalContext.Visuelembase.Globals.bottomRight].x + 1),
			drawStyle.fillColor, _globalContext);
		
		
		return _result;
	}

	/**
	 * Passes the event, which must be a VisuEvent, to the input handler when the element is
	 * visible, has a handler and a registered index; otherwise the result is false. Unlike
	 * acceptsFocus, inputDisabled is not checked here.
	 */
	public boolean HandleInput(IVisuStructEvent event, IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		boolean _result;

		InputHandler pI  ;

		_result = false;

		pI = this.inputHandler;
		
		if ((!state.invisible) && (this.inputHandler != globalContext.Visuelembase.Globals.nullRef) && (elementIndex >= 0))
		{
			_result = pI.handleEvent((VisuEvent )event, clientData, this, elementIndex, _globalContext);
		}
		
		
		return _result;
	}

	/**
	 * Fills elementInfo through fillElementInfo and stores back the index it assigns. The element
	 * is reported as taking input only when it has a handler that does not answer ignored; with a
	 * negative index the handler is not asked and any handler counts.
	 */
	public short ElementInfo(IVisu_StructElementInfo elementInfo, IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		short _result;

		boolean isHotspot;
		InputHandler pI  ;
		IntWrapper iWrapper1 = new IntWrapper(elementIndex);
		ElementBounds 
		elewrap1;

		_result = 0;

		isHotspot = 0 != 0;
		
		if ((this.inputHandler != globalContext.Visuelembase.Globals.nullRef) && (elementIndex >= 0))
		{
			pI = this.inputHandler;
			
			// isHotspot is true exactly when the handler answers ignored.
			isHotspot = (pI.GetElementInfo(clientData, this, elementIndex, _globalContext)) == globalContext.Visuinputs.ElementInfoResults.ignored;
			
		}
		
		
		
		{
			
			// Passes the live bounds object, not a copy.
			elewrap1 = bounds;
			
			_result = globalContext.Visuelembase.fillElementInfo((ElementInfo )elementInfo, state.invisible, state.inputDisabled, (this.inputHandler != globalContext.Visuelembase.Globals.nullRef) && (!isHotspot), iWrapper1, elewrap1, _globalContext);
			
			// This write-back is how elementIndex leaves -1; the input methods rely on it.
			elementIndex = iWrapper1.value;
		}
		
		
		return _result;
	}

	/**
	 * Combines the checksums of the helper objects that exist, the text checksum, the appearance
	 * and errorCode into one value. Any change in these makes GetUpdateRects queue a redraw;
	 * changes to bounds or plain colors are not part of it.
	 */
	public long computeChecksum(IGlobalContext _globalContext) {
		__GlobalContext globalContext = (__GlobalContext)_globalContext;

		long _result;

		long hashText;
		long hashStyle;

		_result = 0;

		if (colorAnimation != globalContext.Visuelembase.Globals.nullRef)
		{
			_result = globalContext.Visuelembase.VisuFctAddChecksum(_result, colorAnimation.computeChecksum(_globalContext), _globalContext) & 0xffffffff;
		}
		
		
		if (positionAnimation !=  globalContext.Visuelembase.Globals.nullRef)
		{
			_result = globalContext.Visuelembase.VisuFctAddChecksum(_result, positionAnimation.computeChecksum( _globalContext), _globalContext) & 0xffffffff;
		}
		
		
		if (animation != globalContext.Visuelembase.Globals.nullRef)
		{
			_result = globalContext.Visuelembase.VisuFctAddChecksum(_result, animation.computeChecksum( _globalContext), _globalContext) & 0xffffffff;
		}
		
		
		if (visibilityAnimation != globalContext.Visuelembase.Globals.nullRef)
		{
			_result = globalContext.Visuelembase.VisuFctAddChecksum(_result, visibilityAnimation.computeChecksum( _globalContext), _globalContext) & 0xffffffff;
		}
		
		
		// The text checksum covers both labelAnimation and the current text, so a translation
		// change also triggers a redraw.
		hashText = globalContext.Visuelembase.textChecksum(labelAnimation, text, _globalContext) & 0xffffffff;
		
		_result = globalContext.Visuelembase.VisuFctAddChecksum(_result, hashText, _globalContext) & 0xffffffff;
		
		_result = globalContext.Visuelembase.VisuFctAddChecksum(_result, appearance, _globalContext) & 0xffffffff;
		
		// errorCode is added last, so entering or leaving an error state changes the checksum.
		_result = globalContext.Visuelembase.VisuFctAddChecksum(_result, errorCode, _globalContext);
		
		return _result;
	}

}
