/*
 * Implements a visual element that draws a value as a horizontal bar, either as separate segments
 * or as a solid or two-tone fill, inside a one-pixel frame with an optional centred label. Setup
 * runs in this order: CreateAnimationInstances creates the value source and state animation,
 * SetValuesGeneric fills the fields from numeric keys, Initialize and SetClientData supply style
 * and client objects, and SetStaticState decides whether a state animation runs. On each cycle,
 * Update resolves colours, builds paintRect and turns the current value into filledSegments or
 * filledPixels, which Paint then reads to draw. GetUpdateRects compares calcChecksum with a
 * per-element record to decide which screen area to invalidate.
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
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.ValueElement;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;

import java.util.Hashtable;

/**
 * Element is drawn as a bar graph (like a thermometer).
 */
public class BarElement implements IVisualElementIEC, IVisualElementIECGenericAccess
{
	/**
	 * Receives labelText.text in every Update; Paint draws the label only when this text is
	 * non-empty.
	 */
	public ElementText textElement;

	/**
	 * Fill color.
	 */
	public long fillColor;

	/**
	 * Border color.
	 */
	public long borderColor;

	/**
	 * Only its offset is read, in GetUpdateRects, to widen the invalidated rectangle.
	 */
	public ElementPosition bounds;

	/**
	 * Starting value of calcChecksum; it is set to 0 in __init and nothing in this class changes
	 * it.
	 */
	public short checksumBase;

	/**
	 * Set by SetClientData; Update, Paint, ContainsPoint and GetUpdateRects dereference it for the
	 * canvas, renderer, invalidator and update records, so it must be set before any of them runs.
	 */
	public ClientData clientData;

	/**
	 * Flag - static state for this object.
	 */
	public boolean staticState;
	/**
	 * Stored by Initialize.
	 */
	public IVisualisationIEC visualisation;
	/**
	 * Starts at -1 and is passed into convertValueForType through an IntWrapper in ElementInfo,
	 * with the returned value stored back so it persists between calls.
	 */
	public int lastWrapperValue;

	/**
	 * Height of a segment in pixels (element height minus 6).
	 */
	public short barHeight;

	/**
	 * Width of each segment in pixels (half of 'barHeight').
	 */
	public short segmentHeight;

	/**
	 * Number of segments that fit into the bar (segment mode).
	 */
	public short segmentCount;

	/**
	 * Number of filled segments (segment mode), calculated from the value.
	 */
	public short filledSegments;

	/**
	 * Number of filled pixels in a horizontal bar (calculated from the value).
	 */
	public short filledPixels;
	/**
	 * Base font handed to the style provider; the resolved font ends up in textStyle.font, not
	 * here.
	 */
	public FontInfo font;

	/**
	 * Provides the displayed value.
	 */
	public ValueElement animation;

	/**
	 * Minimum value.
	 */
	public short minValue;

	/**
	 * Maximum value.
	 */
	public short maxValue;

	/**
	 * Display mode: 0 = segments, 1 = solid bar, 2 = two-tone bar.
	 */
	public short barMode;

	/**
	 * Flag: enable gradient color for the bar.
	 */
	public boolean gradientEnabled;

	/**
	 * Flag: shade the whole bar by its fill level instead of per segment.
	 */
	public boolean gradientInverted;

	/**
	 * Position and size of the whole element.
	 */
	public ElementBounds geometry;
	/**
	 * Filled from the property table and shared by reference in __MOVE; Update and Paint read
	 * labelText.text instead of this array.
	 */
	public char text[];

	/**
	 * Text string to be displayed in the element.
	 */
	public LabelText labelText;

	/**
	 * Animates the element state.
	 */
	public AnimationElement valueAnimation;
	/**
	 * Element corners rebuilt by every Update; GetUpdateRects transforms it to find the dirty
	 * area, and Paint hands it to paintErrorState.
	 */
	public Polygon paintRect;
	/**
	 * Font and alignment are resolved in both Initialize and Update; Paint ORs the two alignment
	 * values (1 and 4) into one flag argument for drawText.
	 */
	public TextStyle textStyle;
	/**
	 * Passed to valueAnimation.execute and replaced by a copy of the result; Paint draws nothing
	 * while its invisible flag is set.
	 */
	public ElementState renderState;
	/**
	 * __MOVE moves content into this existing instance instead of replacing it.
	 */
	public __IecString iecText;

	/**
	 * Error code for this element.
	 */
	protected long errorCode = 0;

	/**
	 * Error object information.
	 */
	protected String errorText = "???";

	/**
	 * Both retain flags are false here, and resetState ignores them anyway; every field gets its
	 * __init default.
	 */
	public BarElement(IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		resetState(false, false, ctx);
	}

	/**
	 * Defaults used until SetValuesGeneric and Initialize run: colours 0, value range 0 to 100 and
	 * barMode 0, which draws segments.
	 */
	public void __init(IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		textElement = new ElementText(ctx);
		fillColor = (long) 0x00000000L;
		borderColor = (long) 0x00000000L;
		bounds = new ElementPosition(ctx);
		checksumBase = (short) 0;
		clientData = (ClientData) null;
		staticState = false;
		visualisation = (IVisualisationIEC) null;
		lastWrapperValue = (int) -1;
		barHeight = (short) 0;
		segmentHeight = (short) 0;
		segmentCount = (short) 0;
		filledSegments = (short) 0;
		filledPixels = (short) 0;
		font = new FontInfo(ctx);
		// Stays null until CreateAnimationInstances finds a matching key; while null, Update uses
		// half-filled defaults.
		animation = (ValueElement) null;
		minValue = (short) 0;
		maxValue = (short) 100;
		barMode = (short) 0;
		gradientEnabled = false;
		gradientInverted = false;
		geometry = new ElementBounds(ctx);
		labelText = new LabelText(ctx);
		// While null, calcChecksum skips it and SetStaticState marks the element static.
		valueAnimation = (AnimationElement) null;
		paintRect = new Polygon(ctx);
		textStyle = new TextStyle(ctx);
		renderState = new ElementState(ctx);
		iecText = new __IecString();
	}

	/**
	 * Builds a default instance and then copies this element's fields into it with __MOVE.
	 */
	public Object __getDeepCopy(IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		BarElement _copy_ = new BarElement(ctx);
		_copy_.__MOVE(this, ctx);
		return _copy_;
	}

	/**
	 * Struct-like fields are deep-copied, but clientData, visualisation, animation, valueAnimation
	 * and text are shared by reference, so a copy and its source read the same value source and
	 * animation objects.
	 */
	public void __MOVE(Object b, IGlobalContext ctx)
	{
		BarElement __src = (BarElement) b;
		textElement = (ElementText) __src.textElement.__getDeepCopy(ctx);
		fillColor = __src.fillColor;
		borderColor = __src.borderColor;
		bounds = (ElementPosition) __src.bounds.__getDeepCopy(ctx);
		checksumBase = __src.checksumBase;
		clientData = __src.clientData;
		staticState = __src.staticState;
		visualisation = __src.visualisation;
		lastWrapperValue = __src.lastWrapperValue;
		barHeight = __src.barHeight;
		segmentHeight = __src.segmentHeight;
		segmentCount = __src.segmentCount;
		filledSegments = __src.filledSegments;
		filledPixels = __src.filledPixels;
		font = (FontInfo) __src.font.__getDeepCopy(ctx);
		animation = __src.animation;
		minValue = __src.minValue;
		maxValue = __src.maxValue;
		barMode = __src.barMode;
		gradientEnabled = __src.gradientEnabled;
		gradientInverted = __src.gradientInverted;
		geometry = (ElementBounds) __src.geometry.__getDeepCopy(ctx);
		text = __src.text;
		labelText = (LabelText) __src.labelText.__getDeepCopy(ctx);
		valueAnimation = __src.valueAnimation;
		paintRect = (Polygon) __src.paintRect.__getDeepCopy(ctx);
		textStyle = (TextStyle) __src.textStyle.__getDeepCopy(ctx);
		renderState = (ElementState) __src.renderState.__getDeepCopy(ctx);
		iecText.__MOVE(__src.iecText);
	}

	/**
	 * Each numeric key selects one field; a present key's value is converted and assigned, and an
	 * absent key leaves its field unchanged. The keys are checked in a fixed order, so an
	 * exception stops every later key, and the catch prints the last key and value read. The
	 * writes into animation and valueAnimation expect CreateAnimationInstances to have run first.
	 */
	public void SetValuesGeneric(Hashtable hashValues)
	{
		Long pkey = null;
		Object o = (Object) null;
		try
		{
			if (hashValues.containsKey(pkey = new Long(397264524L)))
			{
				o = hashValues.get(pkey);
				animation.variableName = (String) (o);
				// Links the value element back to this bar as its owner.
				animation.owner = this;
			}
			if (hashValues.containsKey(pkey = new Long(1975726888L)))
			{
				o = hashValues.get(pkey);
				minValue = (short) (__Convert.toShort(o));
			}
			if (hashValues.containsKey(pkey = new Long(817983658L)))
			{
				o = hashValues.get(pkey);
				maxValue = (short) (__Convert.toShort(o));
			}
			if (hashValues.containsKey(pkey = new Long(2174865440L)))
			{
				o = hashValues.get(pkey);
				barMode = (short) (__Convert.toShort(o));
			}
			if (hashValues.containsKey(pkey = new Long(1360784741L)))
			{
				o = hashValues.get(pkey);
				gradientEnabled = (boolean) (__Convert.toBoolean(o));
			}
			if (hashValues.containsKey(pkey = new Long(315928185L)))
			{
				o = hashValues.get(pkey);
				gradientInverted = (boolean) (__Convert.toBoolean(o));
			}
			if (hashValues.containsKey(pkey = new Long(1649127785L)))
			{
				o = hashValues.get(pkey);
				// The five geometry keys set position, size and angle; Update and Paint compute
				// all layout from these.
				geometry.x = (short) (__Convert.toShort(o));
			}
			if (hashValues.containsKey(pkey = new Long(357335551L)))
			{
				o = hashValues.get(pkey);
				geometry.y = (short) (__Convert.toShort(o));
			}
			if (hashValues.containsKey(pkey = new Long(2422045748L)))
			{
				o = hashValues.get(pkey);
				geometry.width = (short) (__Convert.toShort(o));
			}
			if (hashValues.containsKey(pkey = new Long(2134141914L)))
			{
				o = hashValues.get(pkey);
				geometry.height = (short) (__Convert.toShort(o));
			}
			if (hashValues.containsKey(pkey = new Long(3719097617L)))
			{
				o = hashValues.get(pkey);
				geometry.angle = (short) (__Convert.toShort(o));
			}
			if (hashValues.containsKey(pkey = new Long(823443203L)))
			{
				o = hashValues.get(pkey);
				// IEC string helpers convert the incoming String into a char array.
				text = (char[]) (__IecString.__toCharArray((String) (o)));
			}
			if (hashValues.containsKey(pkey = new Long(390574330L)))
			{
				o = hashValues.get(pkey);
				labelText.text = (char[]) (__IecString.__toCharArray((String) (o)));
			}
			if (hashValues.containsKey(pkey = new Long(571893170L)))
			{
				o = hashValues.get(pkey);
				labelText.tooltip = (char[]) (__IecString.__toCharArray((String) (o)));
			}
			if (hashValues.containsKey(pkey = new Long(2880254039L)))
			{
				o = hashValues.get(pkey);
				// The three keys from here on match three of the keys CreateAnimationInstances
				// checks before creating valueAnimation.
				valueAnimation.defaultState.invisible = (boolean) (__Convert.toBoolean(o));
			}
			if (hashValues.containsKey(pkey = new Long(2496894244L)))
			{
				o = hashValues.get(pkey);
				valueAnimation.defaultState.inputDisabled = (boolean) (__Convert.toBoolean(o));
			}
			if (hashValues.containsKey(pkey = new Long(1992176533L)))
			{
				o = hashValues.get(pkey);
				valueAnimation.flags = (int) (__Convert.toInt(o));
			}
		}
		catch (Exception ex)
		{
			System.out.println("Invalid assignment: id = " + pkey + ", value = " + o);
			ex.printStackTrace();
		}
	}

	/**
	 * Either of two keys creates animation, and any of three keys creates valueAnimation. The null
	 * checks make a later matching key keep the instance an earlier key created, and an instance
	 * that already exists is never replaced.
	 */
	public void CreateAnimationInstances(Hashtable pathList, IGlobalContext ctx)
	{
		Object o = (Object) null;
		try
		{
			if (pathList.containsKey(new Long(397264524L)) && null == animation)
			{
				animation = new ValueElement(ctx);
			}
			if (pathList.containsKey(new Long(2203921616L)) && null == animation)
			{
				animation = new ValueElement(ctx);
			}
			if (pathList.containsKey(new Long(2880254039L)) && null == valueAnimation)
			{
				valueAnimation = new AnimationElement(ctx);
			}
			if (pathList.containsKey(new Long(2496894244L)) && null == valueAnimation)
			{
				valueAnimation = new AnimationElement(ctx);
			}
			if (pathList.containsKey(new Long(1992176533L)) && null == valueAnimation)
			{
				valueAnimation = new AnimationElement(ctx);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Creates nothing: this element needs no multiple-usage instances.
	 */
	public void CreateMultipleUsageInstances(Hashtable pathList, IGlobalContext ctx)
	{
		Object o = (Object) null;
	}

	/**
	 * Set error state for this element.
	 */
	public void SetErrorState(long lError)
	{
		// The stored code feeds calcChecksum, the error overlay in Paint and GetTooltip.
		this.errorCode = lError;
	}

	/**
	 * Sets the error information.
	 * 
	 *@param  strErrorInfo	Error information.
	 */
	public void SetErrorText(String strErrorInfo)
	{
		// Paint passes this text to paintErrorState when the error overlay is drawn.
		this.errorText = strErrorInfo;
	}

	/**
	 * Reinitialises every field through __init whatever the retain flags are, and always returns
	 * false.
	 */
	public boolean resetState(boolean bRetain, boolean bColdRetain, IGlobalContext ctx)
	{
		__init(ctx);
		return false;
	}

	/**
	 * Starts from checksumBase, adds the checksums of valueAnimation and animation when each
	 * exists, then adds errorCode. A change in animation state, in the displayed value or in the
	 * error code therefore changes the result, which makes GetUpdateRects invalidate the element.
	 */
	public long calcChecksum(IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		long checksum = (long) 0;
		long ulTmpChecksum = (long) 0;
		int i = 0;
		checksum = _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions.INT_TO_UDINT(checksumBase) & (long) 0xFFFFFFFF;
		if (valueAnimation != __ctx.Visuelembase.Constants.nullPointer)
		{
			checksum = (__ctx.Visuelembase.VisuFctAddChecksum(checksum, (long) valueAnimation.computeChecksum(ctx), ctx)) & (long) 0xFFFFFFFF;
		}
		if (animation != __ctx.Visuelembase.Constants.nullPointer)
		{
			checksum = (__ctx.Visuelembase.VisuFctAddChecksum(checksum, (long) animation.computeChecksum(ctx), ctx)) & (long) 0xFFFFFFFF;
		}
		checksum = (__ctx.Visuelembase.VisuFctAddChecksum(checksum, errorCode, ctx));
		return (checksum);
	}

	/**
	 * Input is not handled; returning false leaves every event unconsumed.
	 */
	@Override
	public boolean HandleInput(IVisuStructEvent pStructEvent, IGlobalContext ctx)
	{
		return false;
	}

	/**
	 * Rebuilds style, outline, animation state and fill amount once per cycle; Paint uses the
	 * fields set here, so Update must run before Paint for the values to be current.
	 */
	@Override
	public boolean Update(IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		boolean result = false;
		Point bottomRight = new Point(ctx);
		Point topLeft = new Point(ctx);
		int i = 0;
		long defaultColor = 0x00C000L;
		topLeft.x = geometry.x;
		topLeft.y = geometry.y;
		// Clients older than exclusiveEndVersion get an inclusive bottom-right corner and newer
		// ones an exclusive one; for x=10 and width=100 that is 109 versus 110.
		if (clientData.clientContext.clientVersion < __ctx.Cmpvisuhandler.visuHandler.exclusiveEndVersion)
		{
			bottomRight.x = (short) ((geometry.x + (geometry.width)) - 1);
			bottomRight.y = (short) ((geometry.y + (geometry.height)) - 1);
		}
		else
		{
			bottomRight.x = (short) (geometry.x + (geometry.width));
			bottomRight.y = (short) (geometry.y + (geometry.height));
		}
		// Styles are looked up again on every update, so a style change shows on the next cycle;
		// defaultColor serves first as the fill default and then as the frame default.
		textStyle.font = (FontInfo) __ctx.Visuelembase.Globals.styleProvider.GetFont(__ctx.Visuelemswincontrols.styleKeys.fontStandardKey.GetString(), font, null, ctx);
		textStyle.horizontalAlign = (short) (1);
		textStyle.verticalAlign = (short) (4);
		fillColor = __ctx.Visuelembase.Globals.styleProvider.GetColor(__ctx.Visuelemswincontrols.styleKeys.progressbarColorKey.GetString(), defaultColor, null, ctx) & (long) 0xFFFFFFFF;
		defaultColor = 0x686868L;
		borderColor = __ctx.Visuelembase.Globals.styleProvider.GetColor(__ctx.Visuelemswincontrols.styleKeys.progressbarFrameColorKey.GetString(), defaultColor, null, ctx) & (long) 0xFFFFFFFF;
		__ctx.Visuelembase.pointsToPolygon(topLeft, bottomRight, paintRect, ctx);
		textElement.text = labelText.text;
		// Runs only for non-static elements: renderState is lent to the animation, which is
		// executed, and a copy of its state is stored back so that renderState stays a separate
		// object.
		if (false == staticState && valueAnimation != __ctx.Visuelembase.Constants.nullPointer)
		{
			valueAnimation.state = renderState;
			valueAnimation.execute(ctx);
			renderState = (ElementState) valueAnimation.state.__getDeepCopy(ctx);
		}
		// With the defaults 0 and 100 the range is 100; every fill formula below divides by a
		// fraction of it.
		short valueRange = (short) (maxValue - minValue);
		if (barMode == 0)
		{
			// Worked example, segment mode, 106 by 26 px: barHeight 20, segment width 10, count
			// (106-6)/(10+2)=8. A value of 50 gives 50/(100/8)=4 filled segments. Without a value
			// source half are filled (4), and the result is clamped to 0..segmentCount.
			barHeight = (short) (geometry.height - 6);
			segmentHeight = (short) (barHeight / 2);
			segmentCount = (short) ((geometry.width - 6) / (segmentHeight + 2));
			if (animation != __ctx.Visuelembase.Constants.nullPointer)
			{
				filledSegments = (short) (_3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions.REAL_TO_INT((animation.GetValue(ctx) - minValue) / ((float) valueRange / segmentCount)));
			}
			else
			{
				filledSegments = (short) (segmentCount / 2);
			}
			filledSegments = (short) (Math.max(0, filledSegments));
			filledSegments = (short) (Math.min(filledSegments, segmentCount));
		}
		else if (barMode == 1 || barMode == 2)
		{
			if (animation != __ctx.Visuelembase.Constants.nullPointer)
			{
				filledPixels = (short) (_3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions.REAL_TO_INT((animation.GetValue(ctx) - minValue) / ((float) valueRange / (geometry.width - 3))));
			}
			else
			{
				filledPixels = (short) ((geometry.width - 3) / 2);
			}
			filledPixels = (short) (Math.max(0, filledPixels));
			filledPixels = (short) (Math.min(filledPixels, (geometry.width - 3)));
		}
		return result;
	}

	/**
	 * Draws only when not invisible, when the frame matches the static or dynamic state, and when
	 * the renderer reports the outline visible. The order is shadow, frame, fill, then label. The
	 * error overlay after this block is drawn even when the element itself was skipped.
	 */
	@Override
	public boolean Paint(long frame, IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		boolean result = false;
		Canvas cb = (Canvas) null;
		Polygon paintPolygon = new Polygon(ctx);
		Canvas pInterface = (Canvas) null;
		ElementPosition attrs = new ElementPosition(ctx);
		BoxStyle drawStruct = new BoxStyle(ctx);
		ElementBounds boundsRect = new ElementBounds(ctx);
		ElementBounds filledArea = new ElementBounds(ctx);
		ElementBounds labelRect = new ElementBounds(ctx);
		int i = 0;
		long axPoints = 0;
		short shadowShade = 0;
		if (false == renderState.invisible && __ctx.Visuelembase.matchesFlagState(frame, staticState, ctx))
		{
			cb = clientData.canvas;
			__ctx.Visuelembase.boundsToPolygon(geometry, paintPolygon, ctx);
			ElementRenderer handler = clientData.clientContext.renderer;
			if (handler.isPolygonVisible(paintPolygon, clientData, ctx))
			{
				// shadow, offset by one pixel
				drawStruct.frameColor = (long) 0x00BEBEBEL;
				boundsRect = (ElementBounds) geometry.__getDeepCopy(ctx);
				boundsRect.x = (short) (boundsRect.x + 1);
				boundsRect.y = (short) (boundsRect.y + 1);
				__ctx.Visuelembase.boundsToPolygon(boundsRect, paintPolygon, ctx);
				clientData.clientContext.renderer.drawPolygon(paintPolygon, (short) 1, attrs, drawStruct, true, clientData, cb, ctx);
				// The frame is drawn after the shadow at the original position, so the light grey
				// stays visible only on the lower and right sides.
				drawStruct.frameColor = borderColor & (long) 0xFFFFFFFF;
				attrs.lineWidth = (short) 1;
				__ctx.Visuelembase.boundsToPolygon(geometry, paintPolygon, ctx);
				clientData.clientContext.renderer.drawPolygon(paintPolygon, (short) 1, attrs, drawStruct, true, clientData, cb, ctx);
				long endColor;
				// An inverted gradient uses one shade for the whole fill, taken from the fill
				// level: 4 of 8 segments gives 255-4*16=191, a full bar gives 127.
				if (gradientEnabled && gradientInverted)
				{
					if (barMode == 0)
					{
						shadowShade = (short) ((_3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions.REAL_TO_BYTE(255.0f - filledSegments * (128.0f / segmentCount))) & 0xFF);
					}
					else if (barMode == 1 || barMode == 2)
					{
						shadowShade = (short) ((_3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions.REAL_TO_BYTE(255.0f - filledPixels * (128.0f / (geometry.width - 3)))) & 0xFF);
					}
					endColor = __ctx.Visuelembase.shadeColor(fillColor & (long) 0xFFFFFFFF, shadowShade, ctx) & (long) 0xFFFFFFFF;
				}
				else
				{
					endColor = fillColor & (long) 0xFFFFFFFF;
				}
				drawStruct.fillColor = endColor & (long) 0xFFFFFFFF;
				// The outline of every filled rectangle is the fill colour shaded with 0xC0,
				// independent of the gradient settings.
				drawStruct.frameColor = __ctx.Visuelembase.shadeColor(fillColor & (long) 0xFFFFFFFF, (short) 0xC0, ctx) & (long) 0xFFFFFFFF;
				attrs.lineWidth = (short) 0;
				if (barMode == 0)
				{
					// Segments start 3 px inside the frame, and each step moves right by the
					// segment width plus a 2 px gap; with x=10 and width 10 the segments start at
					// 13, 25, 37 and so on.
					filledArea.x = (short) (geometry.x + 3);
					filledArea.y = (short) (geometry.y + 3);
					filledArea.height = barHeight;
					filledArea.width = segmentHeight;
					for (short seg = (short) (1); seg <= (filledSegments); seg++)
					{
						// Per-segment gradient: segment 1 of 8 gets shade 255-16=239 and segment 8
						// gets 127, so the fill darkens along the bar; without a gradient every
						// segment uses endColor.
						if (gradientEnabled && !gradientInverted)
						{
							shadowShade = (short) ((_3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions.REAL_TO_BYTE(255.0f - seg * (128.0f / segmentCount))) & 0xFF);
							drawStruct.fillColor = __ctx.Visuelembase.shadeColor(fillColor & (long) 0xFFFFFFFF, shadowShade, ctx) & (long) 0xFFFFFFFF;
						}
						__ctx.Visuelembase.boundsToPolygon(filledArea, paintPolygon, ctx);
						clientData.clientContext.renderer.drawPolygon(paintPolygon, (short) 1, attrs, drawStruct, true, clientData, cb, ctx);
						filledArea.x = (short) (filledArea.x + (filledArea.width) + 2);
					}
				}
				else if (barMode == 1)
				{
					// Solid mode fills one rectangle starting 2 px inside the frame, filledPixels
					// wide and geometry.height-3 high.
					filledArea.x = (short) (geometry.x + 2);
					filledArea.y = (short) (geometry.y + 2);
					filledArea.height = (short) (geometry.height - 3);
					filledArea.width = filledPixels;
					__ctx.Visuelembase.boundsToPolygon(filledArea, paintPolygon, ctx);
					clientData.clientContext.renderer.drawPolygon(paintPolygon, (short) 1, attrs, drawStruct, true, clientData, cb, ctx);
				}
				else if (barMode == 2)
				{
					// Two-tone mode paints the upper half with the fill shaded by 0xC0 and the
					// lower half with the unshaded fill, which axPoints holds until it is
					// restored.
					filledArea.x = (short) (geometry.x + 2);
					filledArea.y = (short) (geometry.y + 2);
					filledArea.height = (short) ((geometry.height - 3) / 2);
					filledArea.width = filledPixels;
					axPoints = drawStruct.fillColor & (long) 0xFFFFFFFF;
					drawStruct.fillColor = __ctx.Visuelembase.shadeColor(axPoints, (short) 0xC0, ctx) & (long) 0xFFFFFFFF;
					__ctx.Visuelembase.boundsToPolygon(filledArea, paintPolygon, ctx);
					clientData.clientContext.renderer.drawPolygon(paintPolygon, (short) 1, attrs, drawStruct, true, clientData, cb, ctx);
					filledArea.y = (short) (filledArea.y + (filledArea.height));
					drawStruct.fillColor = axPoints & (long) 0xFFFFFFFF;
					// An odd inner height gives the extra row to the lower half: height 26 leaves
					// 23 rows, the upper half gets 11 and the lower half 12.
					if (((geometry.height - 3) % 2) == 1)
					{
						filledArea.height += 1;
					}
					__ctx.Visuelembase.boundsToPolygon(filledArea, paintPolygon, ctx);
					clientData.clientContext.renderer.drawPolygon(paintPolygon, (short) 1, attrs, drawStruct, true, clientData, cb, ctx);
				}
				// The label covers the full element rectangle; the length test uses
				// textElement.text, which Update copied from labelText.text.
				if (__ctx.Visuelembase.textLength(textElement.text, ctx) > 0)
				{
					labelRect = (ElementBounds) geometry.__getDeepCopy(ctx);
					__ctx.Visuelembase.boundsToPolygon(labelRect, paintPolygon, ctx);
					handler.drawText(paintPolygon, textStyle.font, labelText.text, __ctx.Visuelembase.Globals.textDefaults, textStyle.horizontalAlign | textStyle.verticalAlign, true, clientData, cb, ctx);
				}
			}
		}
		// The overlay appears only for a non-zero code whose bits from 31 upward are all clear,
		// that is codes 1 through 0x7FFFFFFF.
		if (errorCode != 0 && 0 == (errorCode & 0xFFFFFFFF80000000L))
		{
			__ctx.Visuelembase.paintErrorState(clientData, paintRect, errorText, ctx);
		}
		return result;
	}

	/**
	 * Returns the untransformed geometry rectangle, converted by way of a polygon.
	 */
	@Override
	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		Rectangle box = new Rectangle(ctx);
		Polygon xPoly = new Polygon(ctx);
		__ctx.Visuelembase.boundsToPolygon(geometry, xPoly, ctx);
		return __ctx.Visuelembase.polygonToRect(xPoly, ctx);
	}

	/**
	 * Rejects an index outside maxElements, then redraws only when the checksum differs from the
	 * stored record. The new area is the renderer-transformed paintRect widened by bounds.offset
	 * and clipped when the renderer reports a clip rectangle. A previous rectangle that differs is
	 * invalidated as well; lastRect is replaced only when one already exists. The method always
	 * returns false.
	 */
	@Override
	public boolean GetUpdateRects(short Index, IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		boolean result = false;
		ElementRecord recordData = (ElementRecord) null;
		Polygon xPoly = new Polygon(ctx);
		Rectangle imgRect = new Rectangle(ctx);
		Rectangle clip = new Rectangle(ctx);
		int i = 0;
		long tmpChecksum = 0;
		if (!__ctx.Visuelembase.checkIndexAccess(Index, __ctx.Visuelembase.common.maxElements, ctx))
		{
			return result;
		}
		tmpChecksum = (calcChecksum(ctx)) & (long) 0xFFFFFFFF;
		recordData = clientData.updateInfo.records[(Index)];
		if (tmpChecksum != recordData.checksum)
		{
			if (clientData.clientContext.renderer.getClipRect(clip, ctx))
			{
				i = (int) (1);
			}
			imgRect = __ctx.Visuelembase.polygonToRect(clientData.clientContext.renderer.transformPolygon(paintRect, ctx), ctx);
			__ctx.Visuelembase.inflateRect(imgRect, bounds.offset, ctx);
			if (i != 0)
			{
				imgRect = __ctx.Visuelembase.intersectRects(imgRect, clip, ctx);
			}
			clientData.clientContext.invalidator.invalidateRect(imgRect, ctx);
			recordData.checksum = tmpChecksum & (long) 0xFFFFFFFF;
			if (recordData.lastRect != __ctx.Visuelembase.Constants.nullPointer)
			{
				Rectangle imgRectOld = recordData.lastRect;
				if (!__ctx.Visuelembase.rectsEqual(imgRectOld, imgRect, ctx))
				{
					clientData.clientContext.invalidator.invalidateRect(recordData.lastRect, ctx);
				}
				recordData.lastRect = (Rectangle) imgRect.__getDeepCopy(ctx);
			}
		}
		return result;
	}

	/**
	 * Always returns null; the label is drawn in Paint instead of being reported here.
	 */
	@Override
	public char[] GetText(IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		char retval[] = (char[]) (null);
		return retval;
	}

	/**
	 * Nothing to release; always returns false.
	 */
	@Override
	public boolean Destruct(IGlobalContext ctx)
	{
		return false;
	}

	/**
	 * Stores the visualisation and performs the same style lookups as Update, so colours and font
	 * are valid before the first Update.
	 */
	@Override
	public boolean Initialize(IVisualisationIEC iVisualisation, IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		boolean result = false;
		long defaultColor = 0x00C000L;
		visualisation = iVisualisation;
		textStyle.font = (FontInfo) __ctx.Visuelembase.Globals.styleProvider.GetFont(__ctx.Visuelemswincontrols.styleKeys.fontStandardKey.GetString(), font, null, ctx);
		textStyle.horizontalAlign = (short) (1);
		textStyle.verticalAlign = (short) (4);
		fillColor = __ctx.Visuelembase.Globals.styleProvider.GetColor(__ctx.Visuelemswincontrols.styleKeys.progressbarColorKey.GetString(), defaultColor, null, ctx) & (long) 0xFFFFFFFF;
		defaultColor = 0x686868L;
		borderColor = __ctx.Visuelembase.Globals.styleProvider.GetColor(__ctx.Visuelemswincontrols.styleKeys.progressbarFrameColorKey.GetString(), defaultColor, null, ctx) & (long) 0xFFFFFFFF;
		return result;
	}

	/**
	 * An element without valueAnimation is static; Update then skips the state animation and Paint
	 * passes the flag to matchesFlagState.
	 */
	@Override
	public boolean SetStaticState(IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		boolean result = false;
		if (valueAnimation != __ctx.Visuelembase.Constants.nullPointer)
		{
			staticState = false;
		}
		else
		{
			staticState = true;
		}
		return result;
	}

	/**
	 * Must be called before Update, Paint or GetUpdateRects, all of which dereference the stored
	 * object.
	 */
	@Override
	public boolean SetClientData(IVisuStructClientData clientData, IGlobalContext ctx)
	{
		boolean result = false;
		this.clientData = (ClientData) clientData;
		return result;
	}

	/**
	 * Leaves the font and both flag wrappers untouched and returns false.
	 */
	@Override
	public boolean GetTextProperties(IVisuStructFont pFont, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext ctx)
	{
		int i = 0;
		boolean result = false;
		return result;
	}

	/**
	 * Empty; state animation runs inside Update instead.
	 */
	public void applyAnimation(IGlobalContext ctx)
	{
	}

	/**
	 * Returns the converted error text while errorCode is non-zero, otherwise null, so a tooltip
	 * appears only in the error state.
	 */
	@Override
	public char[] GetTooltip(IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		char retval[] = (char[]) (null);
		if (errorCode != 0)
		{
			retval = __ctx.Visuelembase.Visu_FctGetErrorTextConverted(errorCode, ctx);
		}
		return retval;
	}

	/**
	 * Requests of the unsupported info type get the fixed unsupported result; every other request
	 * is answered by convertValueForType from geometry, with lastWrapperValue carried through the
	 * wrapper.
	 */
	@Override
	public short ElementInfo(IVisu_StructElementInfo pElementInfo, IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		short result = (short) 0;
		int i = 0;
		int ix = 0;
		if (__ctx.Visuelembase.elementInfoCodes.unsupportedType == ((ElementInfo) (pElementInfo)).infoType)
		{
			return __ctx.Visuelembase.elementInfoCodes.unsupportedResult;
		}
		IntWrapper ixw = new IntWrapper(lastWrapperValue);
		ElementBounds position = geometry;
		result = __ctx.Visuelembase.convertValueForType((ElementInfo) pElementInfo, false, false, false, ixw, position, ctx);
		lastWrapperValue = ixw.value;
		return result;
	}

	/**
	 * The caller's point is copied, and geometry goes through the same renderer transform that
	 * GetUpdateRects applies to paintRect before the containment test.
	 */
	@Override
	public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		boolean result = false;
		Point pointCopy = (Point) ((Point) point).__getDeepCopy(ctx);
		int i = 0;
		Polygon tmpPolygon = new Polygon(ctx);
		Polygon xPoly = new Polygon(ctx);
		__ctx.Visuelembase.boundsToPolygon(geometry, xPoly, ctx);
		tmpPolygon = clientData.clientContext.renderer.transformPolygon(xPoly, ctx);
		return __ctx.Visuelembase.polygonContainsPoint(pointCopy, tmpPolygon, ctx);
	}

	/**
	 * Returns the object stored by SetClientData, or null before that call.
	 */
	@Override
	public IVisuStructClientData GetClientData(IGlobalContext ctx)
	{
		IVisuStructClientData retval = (IVisuStructClientData) (null);
		return clientData;
	}
}
