/*
 * Implements a slider control that draws a track with major and minor tick marks and numeric
 * labels, places a pointer on the track from a bound value variable, and lets the user change that
 * variable by dragging the pointer or pressing arrow keys. Initialize calls prepare, which
 * computes the element-local track geometry, pointer extent and hit area while needsLayout is set.
 * update then runs each cycle to refresh colours, font, element state and caption, derive
 * currentValue and move pointerShape along the track through valueToStep. draw renders from those
 * fields, while HandleInput and navigate change mouseDown, dragging, clickCount and the variable.
 * computeChecksum folds the visible state into one value that GetUpdateRects compares with the
 * client cache to decide what to invalidate, and CreateAnimationInstances must run before
 * SetValuesGeneric because the latter writes into the objects the former creates.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.FloatWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;
import _3S.CoDeSys.VisuGenerated.IVisuTextTranslator;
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
import _3s.codesys.webvisu.__generated.visuelembase.ValueElement;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnchor;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement2;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.VisuElementBase;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;
import _3s.codesys.webvisu.__generated.visuinputs.DefaultInput;

import java.util.Hashtable;

/**
 * All slider state lives in public fields so that __MOVE can copy it field by field. The geometry
 * fields are element-local pixels measured from bounds.x and bounds.y, which is why HandleInput
 * subtracts the bounds origin from mouse positions before comparing them with the track.
 */
public class SliderElement extends VisuElementBase
		implements IVisualElementIEC, VisualElement2, IVisualElementIECGenericAccess {

	/**
	 * errorCode is folded into computeChecksum, so setting a new error forces the element's area
	 * to be invalidated on the next GetUpdateRects.
	 */
	protected long errorCode = 0;
	protected String errorText = "???";

	/**
	 * reset runs __init, so a freshly built slider owns all its helper objects and has needsLayout
	 * set; animation and animationSupport stay null until CreateAnimationInstances creates them.
	 */
	public SliderElement(IGlobalContext __context) {
		super(__context);
		__GlobalContext context = (__GlobalContext) __context;
		reset(false, false, __context);
	}

	@Override
	public void __init(IGlobalContext __context) {
		// Replaces every helper object with a new instance, returns numeric layout values to zero
		// and sets needsLayout, so the next prepare recomputes the whole layout. animation and
		// animationSupport are cleared here, which drops any bound variable until
		// CreateAnimationInstances runs again.
		super.__init(__context);
		__GlobalContext context = (__GlobalContext) __context;
		elementState = new ElementState(__context);
		textStyle = new TextStyle(__context);
		textBuffer = new ElementText(__context);
		inputElement = new DefaultInput(__context);
		// inputSource starts out as the same object as inputElement; acceptsFocus consults
		// inputSource, not inputElement.
		inputSource = inputElement;
		boundsRect = new ElementPosition(__context);
		// Format strings for tick labels: drawTicks* uses formatPercent in unicode mode and
		// formatNumber otherwise.
		formatNumber = new __IecString(50);
		formatPercent = new __IecString(50);
		labelText = new ElementText(__context);
		formatter = new ElementAnchor(__context);
		currentValue = 0;
		stepCount = 0;
		stepSize = 0;
		pixelStep = 0;
		topLabelY = 0;
		bottomLabelY = 0;
		leftLabelX = 0;
		rightLabelX = 0;
		plotLeft = 0;
		plotRight = 0;
		plotTop = 0;
		plotBottom = 0;
		plotArea = new Polygon(__context);
		tickHalfLength = 0;
		pointerShape = new Polygon(__context);
		currentPointer = new Polygon(__context);
		hitArea = new Polygon(__context);
		mousePos = new Point(__context);
		mouseDown = false;
		dragging = false;
		tickCanvas = new DrawPrimitive(__context);
		subTickCount = 0;
		drawMode = 0;
		pointerStyle = new BoundsData(__context);
		lineStyle = new BoxStyle(__context);
		debugText = new __IecString(256);
		// With needsLayout true the first prepare call performs the full layout instead of
		// returning early.
		needsLayout = true;
		clickCount = 0;
		animation = null;
		parameters = new ScaleSettings(__context);
		orientationFlags = new GridSpec(__context);
		animationSupport = (AnimationElement) null;
	}

	@Override
	public Object __getDeepCopy( /* VAR_INPUT */ IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		SliderElement result = new SliderElement(__context);
		result.__MOVE(this, __context);
		return result;
	}

	@Override
	public void __MOVE(Object param, IGlobalContext __context) {
		// References such as clientData, visualisation, iecElement, inputSource, animation and
		// animationSupport are shared with the source; bounds, polygons, styles and the other
		// structured fields are replaced by their __getDeepCopy results, and the two strings are
		// moved into this object's own string instances. param must be a SliderElement or the cast
		// throws ClassCastException.
		SliderElement source = (SliderElement) param;
		clientData = source.clientData;
		staticState = source.staticState;
		visible = source.visible;
		pendingFlag = source.pendingFlag;
		visualisation = source.visualisation;
		inputIndex = source.inputIndex;
		iecElement = source.iecElement;
		bounds = (ElementBounds) source.bounds.__getDeepCopy(__context);
		polygon = (Polygon) source.polygon.__getDeepCopy(__context);
		elementState = (ElementState) source.elementState.__getDeepCopy(__context);
		textStyle = (TextStyle) source.textStyle.__getDeepCopy(__context);
		textBuffer = (ElementText) source.textBuffer.__getDeepCopy(__context);
		inputElement = (DefaultInput) source.inputElement.__getDeepCopy(__context);
		// inputSource keeps the source's handler object rather than the inputElement copied on the
		// line above.
		inputSource = source.inputSource;
		boundsRect = (ElementPosition) source.boundsRect.__getDeepCopy(__context);
		formatNumber.__MOVE(source.formatNumber);
		formatPercent.__MOVE(source.formatPercent);
		labelText = (ElementText) source.labelText.__getDeepCopy(__context);
		formatter = (ElementAnchor) source.formatter.__getDeepCopy(__context);
		currentValue = source.currentValue;
		stepCount = source.stepCount;
		stepSize = source.stepSize;
		pixelStep = source.pixelStep;
		topLabelY = source.topLabelY;
		bottomLabelY = source.bottomLabelY;
		leftLabelX = source.leftLabelX;
		rightLabelX = source.rightLabelX;
		plotLeft = source.plotLeft;
		plotRight = source.plotRight;
		plotTop = source.plotTop;
		plotBottom = source.plotBottom;
		plotArea = (Polygon) source.plotArea.__getDeepCopy(__context);
		tickHalfLength = source.tickHalfLength;
		pointerShape = (Polygon) source.pointerShape.__getDeepCopy(__context);
		currentPointer = (Polygon) source.currentPointer.__getDeepCopy(__context);
		hitArea = (Polygon) source.hitArea.__getDeepCopy(__context);
		mousePos = (Point) source.mousePos.__getDeepCopy(__context);
		mouseDown = source.mouseDown;
		dragging = source.dragging;
		tickCanvas = (DrawPrimitive) source.tickCanvas.__getDeepCopy(__context);
		subTickCount = source.subTickCount;
		drawMode = source.drawMode;
		pointerStyle = (BoundsData) source.pointerStyle.__getDeepCopy(__context);
		lineStyle = (BoxStyle) source.lineStyle.__getDeepCopy(__context);
		debugText.__MOVE(source.debugText);
		needsLayout = source.needsLayout;
		clickCount = source.clickCount;
		animation = source.animation;
		parameters = (ScaleSettings) source.parameters.__getDeepCopy(__context);
		orientationFlags = (GridSpec) source.orientationFlags.__getDeepCopy(__context);
		animationSupport = source.animationSupport;
	}

	/* Method "SetValuesGeneric" generated */
	public void SetValuesGeneric(Hashtable values) {
		// Applies property values keyed by numeric ids: for each known id present in the table the
		// value is converted to the field's type and stored, and absent ids leave their fields
		// untouched. All assignments share one try block, so the first failing conversion or cast
		// prints that id and value and skips every id that follows it.
		Long key = null;
		Object value = null;

		try {
			key = new Long(397264524);
			if (values.containsKey(key)) {
				value = values.get(key);
				// Stores the variable name in animation and registers this slider as its owner;
				// animation exists only if CreateAnimationInstances was given the same id.
				animation.variableName = (String) value;
				animation.owner = this;
			}
			key = new Long(3352862552L);
			if (values.containsKey(key)) {
				value = values.get(key);
				// parameters.visible later decides in draw whether any tick scale is drawn at all.
				parameters.visible = __Convert.toBoolean(value);
			}
			key = new Long(1404881523);
			if (values.containsKey(key)) {
				value = values.get(key);
				// parameters.value and parameters.maxValue bound the slider range: update clamps
				// currentValue to it and navigate stops stepping at either end.
				parameters.value = __Convert.toFloat(value);
			}
			key = new Long(3837067714L);
			if (values.containsKey(key)) {
				value = values.get(key);
				parameters.maxValue = __Convert.toFloat(value);
			}
			key = new Long(2867424708L);
			if (values.containsKey(key)) {
				value = values.get(key);
				// majorStep sets the tick interval (stepCount = 1 + range / majorStep), and
				// majorStep / minorStep gives the number of minor subdivisions per interval.
				parameters.majorStep = __Convert.toFloat(value);
			}
			key = new Long(440407611);
			if (values.containsKey(key)) {
				value = values.get(key);
				parameters.minorStep = __Convert.toFloat(value);
			}
			key = new Long(2985826283L);
			if (values.containsKey(key)) {
				value = values.get(key);
				// The caption has two parts: chars is the default text copied into labelText, and
				// iecText is the lookup text handed to the translator in update.
				parameters.textData.chars = __IecString.__toCharArray((String) value);
			}
			key = new Long(2080633722);
			if (values.containsKey(key)) {
				value = values.get(key);
				parameters.textData.iecText = new __IecString((String) value);
			}
			key = new Long(469634675);
			if (values.containsKey(key)) {
				value = values.get(key);
				// orientationFlags chooses the layout: startX 0 is a horizontal slider and 1 a
				// vertical one, columns and rows pick where the track sits and which scales are
				// drawn, and startY (horizontal) or stride (vertical) decide whether values run
				// reversed along the track.
				orientationFlags.columns = __Convert.toShort(value);
			}
			key = new Long(1274184000 - 1);
			if (values.containsKey(key)) {
				value = values.get(key);
				orientationFlags.rows = __Convert.toShort(value);
			}
			key = new Long(2640826224L - 1);
			if (values.containsKey(key)) {
				value = values.get(key);
				orientationFlags.startX = __Convert.toShort(value);
			}
			key = new Long(3675497838L - 1);
			if (values.containsKey(key)) {
				value = values.get(key);
				orientationFlags.startY = __Convert.toShort(value);
			}
			key = new Long(3841252172L - 1);
			if (values.containsKey(key)) {
				value = values.get(key);
				orientationFlags.stride = __Convert.toShort(value);
			}
			key = new Long(2880254039L);
			if (values.containsKey(key)) {
				value = values.get(key);
				// Writes into animationSupport, which must already exist; update runs
				// animationSupport.execute each cycle and copies its state into elementState.
				animationSupport.defaultState.invisible = __Convert.toBoolean(value);
			}
			key = new Long(2496894244L);
			if (values.containsKey(key)) {
				value = values.get(key);
				animationSupport.defaultState.inputDisabled = __Convert.toBoolean(value);
			}
			key = new Long(1992176533);
			if (values.containsKey(key)) {
				value = values.get(key);
				animationSupport.flags = __Convert.toInt(value);
			}
			key = new Long(1649127785);
			if (values.containsKey(key)) {
				value = values.get(key);
				// bounds is the element rectangle; prepare reads its width and height for the
				// layout and may raise one of them to its minimum size.
				bounds.x = __Convert.toShort(value);
			}
			key = new Long(357335552 - 1);
			if (values.containsKey(key)) {
				value = values.get(key);
				bounds.y = __Convert.toShort(value);
			}
			key = new Long(2422045748L);
			if (values.containsKey(key)) {
				value = values.get(key);
				bounds.width = __Convert.toShort(value);
			}
			key = new Long(2134141915 - 1);
			if (values.containsKey(key)) {
				value = values.get(key);
				bounds.height = __Convert.toShort(value);
			}
			key = new Long(3719097618L - 1);
			if (values.containsKey(key)) {
				value = values.get(key);
				bounds.angle = __Convert.toShort(value);
			}
		} catch (Exception e) {
			// key and value still hold the id and value of the block that threw, which is what
			// gets printed.
			System.out.println("Invalid assignment: id = " + key + ", value = " + value);
			e.printStackTrace();
		}
	}

	/* Method "CreateAnimationInstances" generated */
	public void CreateAnimationInstances(Hashtable values, IGlobalContext __context) {
		// Creates the animation helpers on demand: animation when either of two ids is present and
		// animationSupport when any of three ids is present, each only if it does not exist yet.
		// Calling this again with the same table keeps the existing instances and whatever values
		// they already hold.
		Object value = null;

		try {
			if (values.containsKey(new Long(397264524))) {
				if (null == animation) {
					animation = new ValueElement(__context);
				}
			}
			if (values.containsKey(new Long(2203921616L))) {
				if (null == animation) {
					animation = new ValueElement(__context);
				}
			}
			if (values.containsKey(new Long(2880254039L))) {
				if (null == animationSupport) {
					animationSupport = new AnimationElement(__context);
				}
			}
			if (values.containsKey(new Long(2496894244L))) {
				if (null == animationSupport) {
					animationSupport = new AnimationElement(__context);
				}
			}
			if (values.containsKey(new Long(1992176533))) {
				if (null == animationSupport) {
					animationSupport = new AnimationElement(__context);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* Method "CreateMultipleUsageInstances" generated */
	public void CreateMultipleUsageInstances(Hashtable values, IGlobalContext __context) {
		// A slider has no per-usage instances to create.
		Object value = null;
	}

	/* Method "SetErrorState" generated */
	public void SetErrorState(long error) {
		// errorCode is part of computeChecksum, so a new value triggers a repaint of the element's
		// area.
		errorCode = error;
	}

	/* Method "SetErrorText" generated */
	public void SetErrorText(String text) {
		errorText = text;
	}

	/* recreate all object resources */
	@Override
	public boolean reset( /* VAR_INPUT */ boolean clientMode, boolean updateMode, IGlobalContext __context) {
		// Both mode flags are ignored: every reset rebuilds all helper objects through __init,
		// re-enables layout and returns false.
		__init(__context);
		return false;
	}

	/* invalidate the element's area when its checksum has changed */
	@Override
	public boolean GetUpdateRects( /* VAR_INPUT */ short gridZ, IGlobalContext __context) {
		// Invalidates the element's screen area only when its checksum differs from the one cached
		// for slot gridZ. The area is the transformed bounds inflated by boundsRect.lineWidth,
		// joined with the renderer's last drawn rect when it reports one, so both the old and the
		// new pointer positions get repainted. Returns false in every path, including when gridZ
		// fails the index check against maxElements.
		__GlobalContext context = (__GlobalContext) __context;
		boolean result = false;
		long checkSum = 0;
		long adminIndex = 0;
		ElementRecord adminData = (ElementRecord) null;
		Polygon tempPolygon = new Polygon(__context);
		Rectangle currentRect = new Rectangle(__context);
		Rectangle lastRect = new Rectangle(__context);
		int oldRectValid = 0;
		long cacheSlot = 0;

		if (!context.Visuelembase.checkIndexAccess(gridZ, context.Visuelembase.common.maxElements, __context)) {
			return result;
		}

		checkSum = computeChecksum(__context) & 0xffffffff;
		adminData = clientData.cache.entries[gridZ];

		// Nothing is invalidated when the checksum is unchanged, so any state that should cause a
		// redraw must feed computeChecksum.
		if (checkSum != adminData.checksum) {
			/* the renderer may still know the previously drawn extent */
			if (clientData.drawContext.renderer.getLastRect(lastRect, __context)) {
				oldRectValid = 1;
			}

			/* compute one encompassing rect out of the element's bounds */
			computeRect(bounds, tempPolygon, __context);
			// Same element rectangle computeRect produces, mapped to device coordinates by the
			// renderer and reduced to an axis-aligned rect.
			currentRect = context.Visuelembase.polygonToRect(
					clientData.drawContext.renderer.transformPolygon(tempPolygon, __context), __context);

			context.Visuelembase
					.inflate(/* INPUT */ currentRect, /* INPUT */ boundsRect.lineWidth, __context);

			/* add the old rect if we have one */
			if (oldRectValid != 0) {
				currentRect = context.Visuelembase.unionRect(currentRect, lastRect, __context);
			}

			// Invalidation happens before the cache update; once the new checksum is stored, the
			// next call with unchanged state skips this whole block.
			clientData.drawContext.invalidator.invalidate(currentRect, __context);

			/* update cache entry */
			adminData.checksum = checkSum & 0xffffffff;

			// When the cache also remembers a rect, a different old rect is invalidated separately
			// and then replaced by a copy of the new one, so the cache never holds currentRect
			// itself.
			if (adminData.lastRect != context.Visuelembase.Constants.NULL_PTR) {
				Rectangle oldRect = adminData.lastRect;

				if (!context.Visuelembase.rectEquals(oldRect, currentRect, __context)) {
					clientData.drawContext.invalidator.invalidate(adminData.lastRect, __context);
				}

				adminData.lastRect = (Rectangle) currentRect.__getDeepCopy(__context);
			}
		}

		return result;
	}

	/*
	 * return true if the element (or its surrounding rect) contains the given point
	 */
	@Override
	public boolean ContainsPoint( /* VAR_INPUT */ IVisuStructPoint refPoint, IGlobalContext __context) {
		// Hit-tests against the whole transformed element rectangle, not the smaller hitArea
		// HandleInput uses, so a point over a tick label still counts as inside. refPoint must be
		// a Point or the cast throws.
		__GlobalContext context = (__GlobalContext) __context;
		Point point = (Point) ((Point) refPoint).__getDeepCopy(__context); /* VAR */
		boolean result = false;
		Polygon boundingBox = new Polygon(__context);
		Polygon tempPolygon = new Polygon(__context);

		computeRect(bounds, tempPolygon, __context);
		boundingBox = clientData.drawContext.renderer.transformPolygon(tempPolygon, __context);
		result = context.Visuelembase.pointInPolygon( /* VAR */ point, boundingBox,
				__context);

		return result;
	}

	public void drawPointer( /* VAR_INPUT */ ElementRenderer renderer, Canvas canvas, IGlobalContext __context) {
		// Draws the pointer in one of three styles picked by drawMode, which update and prepare
		// take from getStyle. Mode 1 transforms the four corners of a copy of pointerShape and
		// draws it with pointerStyle; mode 0 draws the shape with a copy of pointerStyle whose
		// base colour becomes lightColor while pressed or dragging; any other mode draws with a
		// default BoundsData. Every branch then leaves the transformed pointerShape in
		// currentPointer, the device-space outline navigate and paintFrame use.
		__GlobalContext context = (__GlobalContext) __context;
		BoxStyle style = new BoxStyle(__context); /* VAR */
		ElementPosition boundsRect1fOutput = new ElementPosition(__context); /* VAR */
		Polygon convertedShape = new Polygon(__context); /* VAR */
		BoundsData topRect = new BoundsData(__context); /* VAR */

		if (drawMode == 1) {
			convertedShape = (Polygon) pointerShape.__getDeepCopy(__context);
			convertedShape.points[0] = clientData.drawContext.renderer.transformPoint(convertedShape.points[0], __context);
			convertedShape.points[1] = clientData.drawContext.renderer.transformPoint(convertedShape.points[1], __context);
			convertedShape.points[2] = clientData.drawContext.renderer.transformPoint(convertedShape.points[2], __context);
			convertedShape.points[3] = clientData.drawContext.renderer.transformPoint(convertedShape.points[3], __context);
			// The second and third arguments tell the painter whether the pointer is pressed
			// (mouse down or dragging) and whether the slider is horizontal.
			context.Visuelembase.Globals.painter
					.drawSliderPointer(convertedShape, /* INPUT */ dragging || mouseDown, /* INPUT */ orientationFlags.startX == 0,
							/* INPUT */ true, /* INPUT */ true, /* INPUT */ clientData, /* INPUT */ pointerStyle,
							/* INPUT */ true, __context);

			currentPointer = (Polygon) pointerShape.__getDeepCopy(__context);
			clientData.drawContext.renderer.transformPolygonInPlace( /* VAR */ currentPointer, __context);
		} else if (drawMode == 0) {
			topRect = (BoundsData) pointerStyle.__getDeepCopy(__context);

			if (dragging || mouseDown) {
				topRect.baseColor = pointerStyle.lightColor & 0xffffffff;
			}

			context.Visuelembase.Globals.painter
					.drawSliderPointer(/* INPUT */ pointerShape, /* INPUT */ dragging || mouseDown, /* INPUT */ orientationFlags.startX == 0,
							/* INPUT */ false, /* INPUT */ true, /* INPUT */ clientData, /* INPUT */ topRect,
							/* INPUT */ false, __context);

			currentPointer = (Polygon) pointerShape.__getDeepCopy(__context);
			clientData.drawContext.renderer.transformPolygonInPlace( /* VAR */ currentPointer, __context);
		} else {
			context.Visuelembase.Globals.painter
					.drawSliderPointer(/* INPUT */ pointerShape, /* INPUT */ dragging || mouseDown, /* INPUT */ orientationFlags.startX == 0,
							/* INPUT */ false, /* INPUT */ true, /* INPUT */ clientData, /* INPUT */ topRect,
							/* INPUT */ true, __context);

			currentPointer = (Polygon) pointerShape.__getDeepCopy(__context);
			clientData.drawContext.renderer.transformPolygonInPlace( /* VAR */ currentPointer, __context);
		}
	}

	/**
	 * Fills lowerRect from one pixel above and left of the bounds origin to x + width, y + height,
	 * puts the element size in centerPoint, and begins a clip with them. For bounds x=10, y=20,
	 * width=100, height=50 the rect is (9,19)-(110,70) and centerPoint (100,50). draw hands the
	 * same rect and point to endClip, so they must stay unchanged in between.
	 */
	public boolean fillPointerBounds( /* VAR_INPUT */ Canvas canvas, Rectangle lowerRect, /* VAR */ Point centerPoint,
			IGlobalContext __context) {
		boolean result = false;

		lowerRect.topLeft.x = (short) (bounds.x - 1);
		lowerRect.topLeft.y = (short) (bounds.y - 1);
		lowerRect.bottomRight.x = (short) (bounds.x + bounds.width);
		lowerRect.bottomRight.y = (short) (bounds.y + bounds.height);
		centerPoint.x = bounds.width;
		centerPoint.y = bounds.height;
		clientData.drawContext.renderer.beginClip( /* VAR */ centerPoint, /* INPUT */ lowerRect,
				/* INPUT */ false, /* INPUT */ true, /* INPUT */ false, /* INPUT */ canvas, __context);

		return result;
	}

	/* prepare the static picture of this element */
	@Override
	public boolean SetStaticState(IGlobalContext __context) {
		// Marks the element as keeping no static picture and returns false.
		boolean result = false;

		staticState = false;

		return result;
	}

	/* send any drawing commands to the output */
	@Override
	public boolean draw( /* VAR_INPUT */ long mapTick, IGlobalContext __context) {
		// Draws in a fixed order: the clip is opened, then the track through drawShadowOutline,
		// the pointer, the tick scales, the clip is closed and finally the caption is drawn. It
		// relies on prepare having set the track geometry and on update having positioned
		// pointerShape; nothing is drawn when the renderer reports the bounds, shrunk by the line
		// width, as not visible.
		__GlobalContext context = (__GlobalContext) __context;
		boolean result = false;
		Polygon tempPolygon = new Polygon(__context);
		Polygon polygon1 = new Polygon(__context);
		Polygon polygon2 = new Polygon(__context);
		Rectangle rect1 = new Rectangle(__context);
		Point rectPoint = new Point(__context);
		ElementRenderer engine = (ElementRenderer) null;
		BoxStyle elementStyle = new BoxStyle(__context);
		Canvas dc = (Canvas) null;
		ElementPosition boundsRect1fOutput = new ElementPosition(__context);
		ElementStyle style = new ElementStyle(__context);
		Canvas bcurrent = clientData.canvas;

		computeRect(bounds, /* VAR */ tempPolygon, __context);

		// Keeps the unshrunk element quad for the caption, because tempPolygon is shrunk next for
		// the visibility test.
		polygon1 = (Polygon) tempPolygon.__getDeepCopy(__context);

		context.Visuelembase.shrinkQuad( /* VAR */ tempPolygon, /* INPUT */ boundsRect.lineWidth, __context);

		engine = clientData.drawContext.renderer;

		if (engine.isVisible( /* VAR */ tempPolygon, /* INPUT */ clientData, __context)) {
			new Rectangle(__context);
			new Point(__context);

			// fillPointerBounds fills rect1 and rectPoint and begins the clip that the endClip
			// call below closes.
			fillPointerBounds( /* VAR_INPUT */ bcurrent, rect1, /* VAR_OUTPUT */ rectPoint, __context);
			drawShadowOutline( /* VAR_INPUT */ engine, bcurrent, __context);
			drawPointer( /* VAR_INPUT */ engine, bcurrent, __context);

			// For a horizontal slider columns 1 draws the scale from drawTicksUpper (below the
			// track), columns 0 the one from drawTicksLeft (above it) and any other value both;
			// for a vertical slider rows 1 draws drawTicksRight (right of the track), rows 0
			// drawTicksLower (left of it) and any other value both. These cases match where
			// prepare placed the track.
			if (parameters.visible) {
				if (orientationFlags.startX == 0) {
					if (orientationFlags.columns == 1) {
						drawTicksUpper( /* VAR_INPUT */ engine, bcurrent, __context);
					} else if (orientationFlags.columns == 0) {
						drawTicksLeft( /* VAR_INPUT */ engine, bcurrent, __context);
					} else {
						drawTicksLeft( /* VAR_INPUT */ engine, bcurrent, __context);
						drawTicksUpper( /* VAR_INPUT */ engine, bcurrent, __context);
					}
				} else {
					if (orientationFlags.rows == 1) {
						drawTicksRight( /* VAR_INPUT */ engine, bcurrent, __context);
					} else if (orientationFlags.rows == 0) {
						drawTicksLower( /* VAR_INPUT */ engine, bcurrent, __context);
					} else {
						drawTicksRight( /* VAR_INPUT */ engine, bcurrent, __context);
						drawTicksLower( /* VAR_INPUT */ engine, bcurrent, __context);
					}
				}
			}

			clientData.drawContext.renderer.endClip( /* VAR */ rectPoint, /* INPUT */ rect1,
					/* INPUT */ false, /* INPUT */ true, /* INPUT */ false, /* INPUT */ bcurrent, __context);

			// The caption is drawn only when textBuffer holds text, over the full element quad,
			// using textStyle's horizontal and vertical alignment bits combined.
			if (context.Visuelembase.stringLength(/* INPUT */ textBuffer.text, __context) > 0) {
				clientData.drawContext.renderer.drawText( /* VAR */ polygon1, /* INPUT */ textStyle.font,
						/* INPUT */ textBuffer.text,
						/* INPUT */ context.Visuelembase.Globals.unicodeText,
						/* INPUT */ textStyle.horizontalAlign | textStyle.verticalAlign, /* INPUT */ true, /* INPUT */ clientData,
						/* INPUT */ bcurrent, __context);

			}
		}

		return result;
	}

	/**
	 * Keeps divisors away from zero: any value with magnitude below 0.00001 becomes 0.00001 with
	 * the value's sign, zero counting as positive. So 0.000003 gives 0.00001, -0.000003 gives
	 * -0.00001 and 0.5 is returned as is. valueToStep uses it for a zero-length track or an empty
	 * range.
	 */
	public float avoidZeroFloat( /* VAR_INPUT */ float nonZero, IGlobalContext __context) {
		float result = 0;

		if (Math.abs(nonZero) < 0.00001) {
			if (nonZero < 0) {
				result = -0.00001f;
			} else {
				result = 0.00001f;
			}
		} else {
			result = nonZero;
		}

		return result;
	}

	/* draw the frame around the pointer */
	@Override
	public boolean paintFrame( /* VAR_INPUT */ ElementPath visibleChain, BoxStyle parentStyle,
			ElementPosition parentPos, /* VAR_INPUT */ short userMode, short selectedLayer,
			long userFlags, IGlobalContext __context) {
		// Draws a frame around the pointer with the parent's style and position when the element
		// is not invisible. The visibility test uses currentPointer shrunk by the parent line
		// width, while the drawn outline is another copy of currentPointer adjusted by userMode on
		// all four sides through moveQuad. currentPointer reflects the last drawPointer call, so
		// the frame follows the pointer as last drawn.
		__GlobalContext context = (__GlobalContext) __context;
		BoxStyle desc = (BoxStyle) parentStyle.__getDeepCopy(__context);
		ElementPosition pos = (ElementPosition) parentPos.__getDeepCopy(__context);
		boolean result = false;

		long overlap = 0;
		Polygon tempPoly = new Polygon(__context);
		Polygon poly2nd = new Polygon(__context);
		Polygon poly3nd = new Polygon(__context);

		if (!elementState.invisible) {
			tempPoly = (Polygon) pointerShape.__getDeepCopy(__context);
			clientData.drawContext.renderer.transformPolygonInPlace( /* VAR */ tempPoly, __context);

			poly2nd = (Polygon) currentPointer.__getDeepCopy(__context);
			poly3nd = (Polygon) poly2nd.__getDeepCopy(__context);

			context.Visuelembase.shrinkQuad( /* VAR */ poly2nd, /* INPUT */ pos.lineWidth, __context);

			context.Visuelembase.moveQuad(
					/* VAR */ poly3nd, /* INPUT */ userMode, /* INPUT */ userMode, /* INPUT */ userMode,
					/* INPUT */ userMode, __context);

			if (clientData.drawContext.renderer.isVisible( /* VAR */ poly2nd, /* INPUT */ clientData, __context)) {
				clientData.drawContext.renderer.drawPolygon( /* VAR */ poly3nd, /* INPUT */ (short) 0,
						/* INPUT */ pos, /* INPUT */ desc, /* INPUT */ true, /* INPUT */ clientData, clientData.canvas, __context);

			}

		}

		return result;
	}

	/* handle an action request for this element */
	@Override
	public long navigate( /* VAR_INPUT */ ClientData cacheStore, ElementPath visibleChain,
			/* VAR_INPUT */ ElementPath parentChain, long menuID, long selectionID,
			short[] routeSelector, /* VAR_INPUT */ IVisualElementIEC visibleElement, /* VAR_INPUT */ short userMode,
			short selectedLayer, short elementID, IGlobalContext __context) {
		// Route and element selection only mark the action as done and keep actionCode at its
		// initial 0. Enter or Space take focus when the element is outside the focus chain and
		// otherwise bump clickCount. Arrow keys change the bound variable by 1 when they match the
		// orientation and the element is in the focus chain and accepts focus; each direction
		// follows the same reversal flags as update, so the pointer moves the way the key points.
		__GlobalContext context = (__GlobalContext) __context;
		long result = 0;
		boolean didAction = false;
		Rectangle r = new Rectangle(__context);
		Polygon poly = new Polygon(__context);

		long actionCode = 0;
		long defaultCode = context.Visuelembase.Actions.RESULT_NONE & 0xffffffff;
		long returnValue = 0;

		if (menuID == context.Visuelembase.Actions.ROUTE_SELECT) {
			if (routeSelector[elementID] == selectedLayer) {
				didAction = true;
			}
		} else if (menuID == context.Visuelembase.Actions.ELEMENT_SELECT) {
			if (visibleElement == iecElement) {
				if (acceptsFocus(__context)) {
					didAction = true;
				}
			}
		} else if (menuID == context.Visuelembase.Actions.KEY_ENTER ||
				menuID == context.Visuelembase.Actions.KEY_SPACE) {
			if (!context.Visuelembase.isInFocusChain( /* INPUT */ visibleChain, /* INPUT */ parentChain,
					/* INPUT */ userMode, /* INPUT */ selectedLayer,
					/* INPUT */ elementID, __context)) {
				if (acceptsFocus(__context)) {
					didAction = true;
				}
			} else {
				// clickCount feeds computeChecksum, so each Enter or Space while focused forces a
				// repaint.
				clickCount = clickCount + 1 & 0xffffffff;
				actionCode = context.Visuelembase.Actions.RESULT_NONE & 0xffffffff;
			}
		} else if (menuID == context.Visuelembase.Actions.KEY_LEFT) {
			// Left and Right act only on a horizontal slider (startX 0), Up and Down only on a
			// vertical one (startX 1); other combinations leave didAction false and actionCode at
			// 0.
			if (orientationFlags.startX == 0) {
				if (context.Visuelembase.isInFocusChain( /* INPUT */ visibleChain, /* INPUT */ parentChain,
						/* INPUT */ userMode, /* INPUT */ selectedLayer,
						/* INPUT */ elementID, __context)) {
					if (acceptsFocus(__context)) {
						if (orientationFlags.startY == 0) {
							// The step is a fixed 1 in the variable's units, not majorStep. With
							// range 0..100 and the variable at 0, Left on a non-reversed slider
							// fails this test and returns RESULT_NONE.
							if (animation != context.Visuelembase.Constants.NULL_PTR && animation.GetValue(__context) > parameters.value) {
								if (animation != context.Visuelembase.Constants.NULL_PTR) {
									animation
											.SetValue(animation.GetValue(__context) - 1,
													__context);
									didAction = true;
									actionCode = context.Visuelembase.Actions.RESULT_HANDLED & 0xffffffff;
								}
							} else {
								didAction = false;
								actionCode = context.Visuelembase.Actions.RESULT_NONE & 0xffffffff;
							}
						} else {
							// Reversed horizontal slider (startY not 0): Left moves toward
							// maxValue, which update mirrors to the left end of the track.
							if (animation != context.Visuelembase.Constants.NULL_PTR && animation.GetValue(__context) < parameters.maxValue) {
								if (animation != context.Visuelembase.Constants.NULL_PTR) {
									animation
											.SetValue(animation.GetValue(__context) + 1,
													__context);
									didAction = true;
									actionCode = context.Visuelembase.Actions.RESULT_HANDLED & 0xffffffff;
								}
							} else {
								didAction = false;
								actionCode = context.Visuelembase.Actions.RESULT_NONE & 0xffffffff;
							}
						}
					}
				}
			}
		} else if (menuID == context.Visuelembase.Actions.KEY_RIGHT) {
			if (orientationFlags.startX == 0) {
				if (context.Visuelembase.isInFocusChain( /* INPUT */ visibleChain, /* INPUT */ parentChain,
						/* INPUT */ userMode, /* INPUT */ selectedLayer,
						/* INPUT */ elementID, __context)) {
					if (acceptsFocus(__context)) {
						if (orientationFlags.startY == 0) {
							if (animation != context.Visuelembase.Constants.NULL_PTR && animation.GetValue(__context) < parameters.maxValue) {
								if (animation != context.Visuelembase.Constants.NULL_PTR) {
									animation
											.SetValue(animation.GetValue(__context) + 1,
													__context);
									didAction = true;
									actionCode = context.Visuelembase.Actions.RESULT_HANDLED & 0xffffffff;
								}
							} else {
								didAction = false;
								actionCode = context.Visuelembase.Actions.RESULT_NONE & 0xffffffff;
							}
						} else {
							if (animation != context.Visuelembase.Constants.NULL_PTR && animation.GetValue(__context) > parameters.value) {
								if (animation != context.Visuelembase.Constants.NULL_PTR) {
									animation
											.SetValue(animation.GetValue(__context) - 1,
													__context);
									didAction = true;
									actionCode = context.Visuelembase.Actions.RESULT_HANDLED & 0xffffffff;
								}
							} else {
								didAction = false;
								actionCode = context.Visuelembase.Actions.RESULT_NONE & 0xffffffff;
							}
						}
					}
				}
			}
		} else if (menuID == context.Visuelembase.Actions.KEY_UP) {
			if (orientationFlags.startX == 1) {
				if (context.Visuelembase.isInFocusChain( /* INPUT */ visibleChain, /* INPUT */ parentChain,
						/* INPUT */ userMode, /* INPUT */ selectedLayer,
						/* INPUT */ elementID, __context)) {
					if (acceptsFocus(__context)) {
						// For a vertical slider stride 1 means values grow downward, so Up
						// decreases the variable and Down increases it.
						if (orientationFlags.stride == 1) {
							if (animation != context.Visuelembase.Constants.NULL_PTR && animation.GetValue(__context) > parameters.value) {
								if (animation != context.Visuelembase.Constants.NULL_PTR) {
									animation
											.SetValue(animation.GetValue(__context) - 1,
													__context);
									didAction = true;
									actionCode = context.Visuelembase.Actions.RESULT_HANDLED & 0xffffffff;
								}
							} else {
								didAction = false;
								actionCode = context.Visuelembase.Actions.RESULT_NONE & 0xffffffff;
							}
						} else {
							if (animation != context.Visuelembase.Constants.NULL_PTR && animation.GetValue(__context) < parameters.maxValue) {
								if (animation != context.Visuelembase.Constants.NULL_PTR) {
									animation
											.SetValue(animation.GetValue(__context) + 1,
													__context);
									didAction = true;
									actionCode = context.Visuelembase.Actions.RESULT_HANDLED & 0xffffffff;
								}
							} else {
								didAction = false;
								actionCode = context.Visuelembase.Actions.RESULT_NONE & 0xffffffff;
							}
						}
					}
				}
			}
		} else if (menuID == context.Visuelembase.Actions.KEY_DOWN) {
			if (orientationFlags.startX == 1) {
				if (context.Visuelembase.isInFocusChain( /* INPUT */ visibleChain, /* INPUT */ parentChain,
						/* INPUT */ userMode, /* INPUT */ selectedLayer,
						/* INPUT */ elementID, __context)) {
					if (acceptsFocus(__context)) {
						if (orientationFlags.stride == 1) {
							if (animation != context.Visuelembase.Constants.NULL_PTR && animation.GetValue(__context) < parameters.maxValue) {
								if (animation != context.Visuelembase.Constants.NULL_PTR) {
									animation
											.SetValue(animation.GetValue(__context) + 1,
													__context);
									didAction = true;
									actionCode = context.Visuelembase.Actions.RESULT_HANDLED & 0xffffffff;
								}
							} else {
								didAction = false;
								actionCode = context.Visuelembase.Actions.RESULT_NONE & 0xffffffff;
							}
						} else {
							if (animation != context.Visuelembase.Constants.NULL_PTR && animation.GetValue(__context) > parameters.value) {
								if (animation != context.Visuelembase.Constants.NULL_PTR) {
									animation
											.SetValue(animation.GetValue(__context) - 1,
													__context);
									didAction = true;
									actionCode = context.Visuelembase.Actions.RESULT_HANDLED & 0xffffffff;
								}
							} else {
								didAction = false;
								actionCode = context.Visuelembase.Actions.RESULT_NONE & 0xffffffff;
							}
						}
					}
				}
			}
		} else {
			/* unsupported action */
			didAction = false;
			actionCode = context.Visuelembase.Actions.RESULT_NONE & 0xffffffff;
		}

		// After a successful action the slider becomes the element of parentChain and its pointer
		// rect is recorded through setPathEntry; the method still returns actionCode, not the
		// setPathEntry result.
		if (acceptsFocus(__context) && didAction) {
			parentChain.element = this;

			r = context.Visuelembase
					.polygonToRect(currentPointer, __context);
			returnValue = context.Visuelembase.setPathEntry( /* INPUT */ clientData, /* INPUT */ parentChain,
					/* INPUT */ r, /* INPUT */ userMode, /* INPUT */ selectedLayer, /* INPUT */ elementID, __context)
					& 0xffffffff;
		}

		result = actionCode;

		return result;
	}

	/**
	 * Draws the scale left of a vertical track: one major tick per step from plotTop downward,
	 * minor ticks in between and a numeric label in the strip from x=2 up to the tick. The tick
	 * spans leftLabelX to rightLabelX, 25 to 19 pixels left of plotLeft; with plotLeft 58 that is
	 * x 33 to 39. Labels count down from maxValue when stride is 0 and up from parameters.value
	 * otherwise, so index 1 with range 0..100 and stepSize 10 reads 90 or 10.
	 */
	public boolean drawTicksLower( /* VAR_INPUT */ ElementRenderer renderer, Canvas canvas, IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		boolean result = false;
		int value = 0;
		int label = 0;
		int topY = 0;
		int bottomY = 0;
		Point tik = new Point(__context);
		Polygon labelRect = new Polygon(__context);
		float x = 0;
		int sidePad = 50;
		float currentStepLength = 0;
		float currentH = 0;
		float currentV = 0;
		int screenY = 0;
		int labelWidth = 0;
		tickCanvas.pointCount = 2;
		// tickCanvas draws the two points in the SliderBuffers.tickLine array held by the global
		// context; the loop rewrites that array before every drawPolyline, so it is scratch space
		// shared with other drawing through the same context.
		tickCanvas.linePoints = (Point[]) context.Visuelemswincontrols.SliderBuffers.tickLine;
		leftLabelX = (short) (plotLeft - 11 - 14);
		rightLabelX = (short) (plotLeft - 11 - 8);

		// index runs from 0 to stepCount - 1; with a stepCount of 0 or less no tick is drawn.
		for (short index = 0; index <= stepCount - 1; index++) {
			value = index;
			// Major tick positions are rounded to the nearest pixel: with plotTop 6 and pixelStep
			// 26, index 2 lands at (int)(6 + 52 + 0.5) = 58.
			screenY = __ConversionFunctions.DINT_TO_INT((int) (plotTop + index * pixelStep + 0.5));

			tik.y = (short) screenY;
			tik.x = leftLabelX;
			context.Visuelemswincontrols.SliderBuffers.tickLine[0] = (Point) tik.__getDeepCopy(__context);

			tik.x = rightLabelX;
			context.Visuelemswincontrols.SliderBuffers.tickLine[1] = (Point) tik.__getDeepCopy(__context);
			renderer.drawPolyline(tickCanvas, /* INPUT */ (short) 1, /* INPUT */ boundsRect,
					/* INPUT */ lineStyle, /* INPUT */ true, /* INPUT */ false,
					/* INPUT */ clientData, canvas, __context);

			// No minor ticks follow the last major tick. With subTickCount 5 and a 26-pixel
			// interval the inner loop draws 4 short ticks 5.2 pixels apart, anchored at
			// rightLabelX and half as long as the major tick (3 of 6 pixels).
			if (subTickCount > 0 && index != stepCount - 1) {
				currentV = screenY;
				currentH = __ConversionFunctions
						.DINT_TO_INT((int) (plotTop + (index + 1) * pixelStep + 0.5));
				bottomY = rightLabelX;
				currentStepLength = (currentH - currentV) / subTickCount;

				for (short minorIndex = 1; minorIndex <= subTickCount - 1; minorIndex++) {
					currentV = currentV + currentStepLength;
					context.Visuelemswincontrols.SliderBuffers.tickLine[0].y = (short)__ConversionFunctions
							.REAL_TO_INT(currentV);
					context.Visuelemswincontrols.SliderBuffers.tickLine[0].x = (short) bottomY;
					context.Visuelemswincontrols.SliderBuffers.tickLine[1].y = (short)__ConversionFunctions
							.REAL_TO_INT(currentV);
					context.Visuelemswincontrols.SliderBuffers.tickLine[1].x = (short) (bottomY
							- (rightLabelX - leftLabelX) / 2);
					renderer.drawPolyline(tickCanvas, /* INPUT */ (short) 1, /* INPUT */ boundsRect,
							/* INPUT */ lineStyle, /* INPUT */ true, /* INPUT */ false,
							/* INPUT */ clientData, canvas, __context);

				}
			}

			if (orientationFlags.stride == 0) {
				currentV = parameters.maxValue - (value * stepSize);
			} else {
				currentV = parameters.value + (value * stepSize);
			}

			// formatter receives the label value through SetVariable before the format call below
			// renders it.
			FloatWrapper __temp3 = new FloatWrapper();
			__temp3.value = currentV;
			formatter
					.SetVariable(__temp3, __context);
			currentV = __temp3.value;

			// Unicode mode uses formatPercent with the wide format length and printfWide,
			// otherwise formatNumber with the narrow length and Printf; the characters drawText
			// shows are taken from formatter.buffer afterwards.
			if (context.Visuelembase.Globals.unicodeText) {
				formatter.buffer = formatPercent.value;
				formatter.bufferSize = context.Visuelemswincontrols.Formats.wideFormatLength
						& 0xffff;
				formatter.printfWide( /* INOUT */ labelText.text, __context);
			} else {
				formatter.buffer = formatNumber.value;
				formatter.bufferSize = context.Visuelemswincontrols.Formats.numberFormatLength
						& 0xffff;
				formatter.Printf( /* INOUT */ labelText.text, __context);
			}

			char[] labelChars = formatter.buffer;

			// The label box is 100 pixels tall, centred on the tick (screenY ± 50), and runs from
			// x=2 to two pixels short of the tick line.
			labelRect.points[context.Visuelembase.Constants.TOP_LEFT].y = (short) (screenY - sidePad);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_RIGHT].y = (short) (screenY + sidePad);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_LEFT].y = (short) (screenY + sidePad);
			labelRect.points[context.Visuelembase.Constants.TOP_RIGHT].y = (short) (screenY - sidePad);
			labelRect.points[context.Visuelembase.Constants.TOP_LEFT].x = (short) (2);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_RIGHT].x = (short) (leftLabelX - 2);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_LEFT].x = (short) (2);
			labelRect.points[context.Visuelembase.Constants.TOP_RIGHT].x = (short) (leftLabelX - 2);
			renderer.drawText( /* INPUT */ labelRect, /* INPUT */ textStyle.font,
					/* INPUT */ labelChars,
					/* INPUT */ context.Visuelembase.Globals.unicodeText,
					/* INPUT */ 6L, /* INPUT */ true, /* INPUT */ clientData,
					/* INPUT */ canvas, __context);

		}

		return result;
	}

	public boolean checkAlwaysFalse( /* VAR_INPUT */ boolean checkIt, IGlobalContext __context) {
		return false;
	}

	/**
	 * Draws the scale below a horizontal track: ticks span y = plotBottom + 18 to plotBottom + 24,
	 * one per step from plotLeft rightward, with labels beneath them reaching to two pixels above
	 * the element's bottom. With plotBottom 24 the ticks run from y 42 to 48 and minor ticks from
	 * 42 to 45. Labels descend from maxValue when startY is 1 and ascend from parameters.value
	 * otherwise, matching update's reversal for horizontal sliders.
	 */
	public boolean drawTicksUpper( /* VAR_INPUT */ ElementRenderer renderer, Canvas canvas, IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		boolean result = false;
		int value = 0;
		int label = 0;
		int topY = 0;
		int bottomY = 0;
		Point tik = new Point(__context);
		Polygon labelRect = new Polygon(__context);
		float x = 0;
		int sidePad = 100;
		float currentStepLength = 0;
		float currentH = 0;
		float currentV = 0;
		int screenY = 0;
		int labelWidth = 0;
		tickCanvas.pointCount = 2;
		tickCanvas.linePoints = (Point[]) context.Visuelemswincontrols.SliderBuffers.tickLine;
		topLabelY = (short) (plotBottom + 10 + 8);
		bottomLabelY = (short) (plotBottom + 10 + 14);

		for (short index = 0; index <= stepCount - 1; index++) {
			value = index;
			// Here screenY holds the tick's x coordinate, since the scale runs horizontally.
			screenY = __ConversionFunctions.DINT_TO_INT((int) (plotLeft + index * pixelStep + 0.5));

			tik.x = (short) screenY;
			tik.y = topLabelY;
			context.Visuelemswincontrols.SliderBuffers.tickLine[0] = (Point) tik.__getDeepCopy(__context);

			tik.y = bottomLabelY;
			context.Visuelemswincontrols.SliderBuffers.tickLine[1] = (Point) tik.__getDeepCopy(__context);
			renderer.drawPolyline(tickCanvas, /* INPUT */ (short) 1, /* INPUT */ boundsRect,
					/* INPUT */ lineStyle, /* INPUT */ true, /* INPUT */ false,
					/* INPUT */ clientData, canvas, __context);

			if (subTickCount > 0 && index != stepCount - 1) {
				currentV = screenY;
				currentH = __ConversionFunctions
						.DINT_TO_INT((int) (plotLeft + (index + 1) * pixelStep + 0.5));
				bottomY = topLabelY;
				currentStepLength = (currentH - currentV) / subTickCount;

				for (short minorIndex = 1; minorIndex <= subTickCount - 1; minorIndex++) {
					currentV = currentV + currentStepLength;
					context.Visuelemswincontrols.SliderBuffers.tickLine[0].x = (short) __ConversionFunctions
							.REAL_TO_INT(currentV);
					context.Visuelemswincontrols.SliderBuffers.tickLine[0].y = (short) bottomY;
					context.Visuelemswincontrols.SliderBuffers.tickLine[1].x = (short) __ConversionFunctions
							.REAL_TO_INT(currentV);
					context.Visuelemswincontrols.SliderBuffers.tickLine[1].y = (short) (bottomY
							+ (bottomLabelY - topLabelY) / 2);
					renderer.drawPolyline(tickCanvas, /* INPUT */ (short) 1, /* INPUT */ boundsRect,
							/* INPUT */ lineStyle, /* INPUT */ true, /* INPUT */ false,
							/* INPUT */ clientData, canvas, __context);

				}
			}

			if (orientationFlags.startY == 1) {
				currentV = parameters.maxValue - (value * stepSize);
			} else {
				currentV = parameters.value + (value * stepSize);
			}

			FloatWrapper __temp3 = new FloatWrapper();
			__temp3.value = currentV;
			formatter
					.SetVariable(__temp3, __context);
			currentV = __temp3.value;

			if (context.Visuelembase.Globals.unicodeText) {
				formatter.buffer = formatPercent.value;
				formatter.bufferSize = context.Visuelemswincontrols.Formats.wideFormatLength
						& 0xffff;
				formatter.printfWide( /* INOUT */ labelText.text, __context);
			} else {
				formatter.buffer = formatNumber.value;
				formatter.bufferSize = context.Visuelemswincontrols.Formats.numberFormatLength
						& 0xffff;
				formatter.Printf( /* INOUT */ labelText.text, __context);
			}

			char[] labelChars = formatter.buffer;

			// The label box is 200 pixels wide, centred on the tick (screenY ± 100).
			labelRect.points[context.Visuelembase.Constants.TOP_LEFT].x = (short) (screenY - sidePad);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_RIGHT].x = (short) (screenY + sidePad);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_LEFT].x = (short) (screenY - sidePad);
			labelRect.points[context.Visuelembase.Constants.TOP_RIGHT].x = (short) (screenY + sidePad);
			labelRect.points[context.Visuelembase.Constants.TOP_LEFT].y = (short) (bottomLabelY + 2);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_RIGHT].y = (short) (bounds.height - 2);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_LEFT].y = (short) (bounds.height - 2);
			labelRect.points[context.Visuelembase.Constants.TOP_RIGHT].y = (short) (bottomLabelY + 2);
			renderer.drawText( /* INPUT */ labelRect, /* INPUT */ textStyle.font,
					/* INPUT */ labelChars,
					/* INPUT */ context.Visuelembase.Globals.unicodeText,
					/* INPUT */ 1L, /* INPUT */ true, /* INPUT */ clientData,
					/* INPUT */ canvas, __context);

		}

		return result;
	}

	/**
	 * Draws the scale above a horizontal track: ticks span y = plotTop - 25 to plotTop - 19, minor
	 * ticks rise 3 pixels from the lower end, and labels fill the strip from y=2 to two pixels
	 * above the ticks. With plotTop 65 the ticks run from y 40 to 46 and minor ticks from 46 to
	 * 43. Label values follow startY exactly as in drawTicksUpper.
	 */
	public boolean drawTicksLeft( /* VAR_INPUT */ ElementRenderer renderer, Canvas canvas, IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		boolean result = false;
		int value = 0;
		int label = 0;
		int topY = 0;
		int bottomY = 0;
		Point tik = new Point(__context);
		Polygon labelRect = new Polygon(__context);
		float x = 0;
		int sidePad = 100;
		float currentStepLength = 0;
		float currentH = 0;
		float currentV = 0;
		int screenY = 0;
		int labelWidth = 0;
		tickCanvas.pointCount = 2;
		tickCanvas.linePoints = (Point[]) context.Visuelemswincontrols.SliderBuffers.tickLine;
		topLabelY = (short) (plotTop - 11 - 14);
		bottomLabelY = (short) (plotTop - 11 - 8);

		for (short index = 0; index <= stepCount - 1; index++) {
			value = index;
			screenY = __ConversionFunctions.DINT_TO_INT((int) (plotLeft + index * pixelStep + 0.5));

			tik.x = (short) screenY;
			tik.y = topLabelY;
			context.Visuelemswincontrols.SliderBuffers.tickLine[0] = (Point) tik.__getDeepCopy(__context);

			tik.y = bottomLabelY;
			context.Visuelemswincontrols.SliderBuffers.tickLine[1] = (Point) tik.__getDeepCopy(__context);
			renderer.drawPolyline(tickCanvas, /* INPUT */ (short) 1, /* INPUT */ boundsRect,
					/* INPUT */ lineStyle, /* INPUT */ true, /* INPUT */ false,
					/* INPUT */ clientData, canvas, __context);

			if (subTickCount > 0 && index != stepCount - 1) {
				currentV = screenY;
				currentH = __ConversionFunctions
						.DINT_TO_INT((int) (plotLeft + (index + 1) * pixelStep + 0.5));
				bottomY = bottomLabelY;
				currentStepLength = (currentH - currentV) / subTickCount;

				for (short minorIndex = 1; minorIndex <= subTickCount - 1; minorIndex++) {
					currentV = currentV + currentStepLength;
					context.Visuelemswincontrols.SliderBuffers.tickLine[0].x = (short) __ConversionFunctions
							.REAL_TO_INT(currentV);
					context.Visuelemswincontrols.SliderBuffers.tickLine[0].y = (short) bottomY;
					context.Visuelemswincontrols.SliderBuffers.tickLine[1].x = (short) __ConversionFunctions
							.REAL_TO_INT(currentV);
					context.Visuelemswincontrols.SliderBuffers.tickLine[1].y = (short) (bottomY
							- (bottomLabelY - topLabelY) / 2);
					renderer.drawPolyline(tickCanvas, /* INPUT */ (short) 1, /* INPUT */ boundsRect,
							/* INPUT */ lineStyle, /* INPUT */ true, /* INPUT */ false,
							/* INPUT */ clientData, canvas, __context);

				}
			}

			if (orientationFlags.startY == 1) {
				currentV = parameters.maxValue - (value * stepSize);
			} else {
				currentV = parameters.value + (value * stepSize);
			}

			FloatWrapper __temp3 = new FloatWrapper();
			__temp3.value = currentV;
			formatter
					.SetVariable(__temp3, __context);
			currentV = __temp3.value;

			if (context.Visuelembase.Globals.unicodeText) {
				formatter.buffer = formatPercent.value;
				formatter.bufferSize = context.Visuelemswincontrols.Formats.wideFormatLength
						& 0xffff;
				formatter.printfWide( /* INOUT */ labelText.text, __context);
			} else {
				formatter.buffer = formatNumber.value;
				formatter.bufferSize = context.Visuelemswincontrols.Formats.numberFormatLength
						& 0xffff;
				formatter.Printf( /* INOUT */ labelText.text, __context);
			}

			char[] labelChars = formatter.buffer;

			labelRect.points[context.Visuelembase.Constants.TOP_LEFT].x = (short) (screenY - sidePad);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_RIGHT].x = (short) (screenY + sidePad);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_LEFT].x = (short) (screenY - sidePad);
			labelRect.points[context.Visuelembase.Constants.TOP_RIGHT].x = (short) (screenY + sidePad);
			labelRect.points[context.Visuelembase.Constants.TOP_LEFT].y = (short) (2);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_RIGHT].y = (short) (topLabelY - 2);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_LEFT].y = (short) (topLabelY - 2);
			labelRect.points[context.Visuelembase.Constants.TOP_RIGHT].y = (short) (2);
			renderer.drawText( /* INPUT */ labelRect, /* INPUT */ textStyle.font,
					/* INPUT */ labelChars,
					/* INPUT */ context.Visuelembase.Globals.unicodeText,
					/* INPUT */ 9L, /* INPUT */ true, /* INPUT */ clientData,
					/* INPUT */ canvas, __context);

		}

		return result;
	}

	/* store the visualisation and compute the layout */
	@Override
	public boolean Initialize( /* VAR_INPUT */ IVisualisationIEC visualisation, IGlobalContext __context) {
		// Must precede update and draw: it stores the visualisation that update asks for a
		// translator and namespace, and runs prepare, which lays the slider out only while
		// needsLayout is set and the bounds are not empty.
		boolean result = false;

		this.visualisation = visualisation;
		prepare( /* INPUT */ visualisation, __context);

		return result;
	}

	/**
	 * Draws the scale right of a vertical track: ticks span x = plotRight + 18 to plotRight + 24,
	 * minor ticks reach 3 pixels rightward from the inner end, and labels fill from rightLabelX +
	 * 2 to two pixels short of the element width. Label values follow stride exactly as in
	 * drawTicksLower.
	 */
	public boolean drawTicksRight( /* VAR_INPUT */ ElementRenderer renderer, Canvas canvas, IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		boolean result = false;
		int value = 0;
		int label = 0;
		int topY = 0;
		int bottomY = 0;
		Point tik = new Point(__context);
		Polygon labelRect = new Polygon(__context);
		float x = 0;
		int sidePad = 50;
		float currentStepLength = 0;
		float currentH = 0;
		float currentV = 0;
		int screenY = 0;
		int labelWidth = 0;
		tickCanvas.pointCount = 2;
		tickCanvas.linePoints = (Point[]) context.Visuelemswincontrols.SliderBuffers.tickLine;
		leftLabelX = (short) (plotRight + 10 + 8);
		rightLabelX = (short) (plotRight + 10 + 14);

		for (short index = 0; index <= stepCount - 1; index++) {
			value = index;
			screenY = __ConversionFunctions.DINT_TO_INT((int) (plotTop + index * pixelStep + 0.5));

			tik.y = (short) screenY;
			tik.x = leftLabelX;
			context.Visuelemswincontrols.SliderBuffers.tickLine[0] = (Point) tik.__getDeepCopy(__context);

			tik.x = rightLabelX;
			context.Visuelemswincontrols.SliderBuffers.tickLine[1] = (Point) tik.__getDeepCopy(__context);
			renderer.drawPolyline(tickCanvas, /* INPUT */ (short) 1, /* INPUT */ boundsRect,
					/* INPUT */ lineStyle, /* INPUT */ true, /* INPUT */ false,
					/* INPUT */ clientData, canvas, __context);

			if (subTickCount > 0 && index != stepCount - 1) {
				currentV = screenY;
				currentH = __ConversionFunctions
						.DINT_TO_INT((int) (plotTop + (index + 1) * pixelStep + 0.5));
				bottomY = leftLabelX;
				currentStepLength = (currentH - currentV) / subTickCount;

				for (short minorIndex = 1; minorIndex <= subTickCount - 1; minorIndex++) {
					currentV = currentV + currentStepLength;
					context.Visuelemswincontrols.SliderBuffers.tickLine[0].y = (short)__ConversionFunctions
							.REAL_TO_INT(currentV);
					context.Visuelemswincontrols.SliderBuffers.tickLine[0].x = (short) bottomY;
					context.Visuelemswincontrols.SliderBuffers.tickLine[1].y = (short)__ConversionFunctions
							.REAL_TO_INT(currentV);
					context.Visuelemswincontrols.SliderBuffers.tickLine[1].x = (short) (bottomY
							+ (rightLabelX - leftLabelX) / 2);
					renderer.drawPolyline(tickCanvas, /* INPUT */ (short) 1, /* INPUT */ boundsRect,
							/* INPUT */ lineStyle, /* INPUT */ true, /* INPUT */ false,
							/* INPUT */ clientData, canvas, __context);

				}
			}

			if (orientationFlags.stride == 0) {
				currentV = parameters.maxValue - (value * stepSize);
			} else {
				currentV = parameters.value + (value * stepSize);
			}

			FloatWrapper __temp3 = new FloatWrapper();
			__temp3.value = currentV;
			formatter
					.SetVariable(__temp3, __context);
			currentV = __temp3.value;

			if (context.Visuelembase.Globals.unicodeText) {
				formatter.buffer = formatPercent.value;
				formatter.bufferSize = context.Visuelemswincontrols.Formats.wideFormatLength
						& 0xffff;
				formatter.printfWide( /* INOUT */ labelText.text, __context);
			} else {
				formatter.buffer = formatNumber.value;
				formatter.bufferSize = context.Visuelemswincontrols.Formats.numberFormatLength
						& 0xffff;
				formatter.Printf( /* INOUT */ labelText.text, __context);
			}

			char[] labelChars = formatter.buffer;

			labelRect.points[context.Visuelembase.Constants.TOP_LEFT].y = (short) (screenY - sidePad);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_RIGHT].y = (short) (screenY + sidePad);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_LEFT].y = (short) (screenY + sidePad);
			labelRect.points[context.Visuelembase.Constants.TOP_RIGHT].y = (short) (screenY - sidePad);
			labelRect.points[context.Visuelembase.Constants.TOP_LEFT].x = (short) (rightLabelX + 2);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_RIGHT].x = (short) (bounds.width - 2);
			labelRect.points[context.Visuelembase.Constants.BOTTOM_LEFT].x = (short) (rightLabelX + 2);
			labelRect.points[context.Visuelembase.Constants.TOP_RIGHT].x = (short) (bounds.width - 2);
			renderer.drawText( /* INPUT */ labelRect, /* INPUT */ textStyle.font,
					/* INPUT */ labelChars,
					/* INPUT */ context.Visuelembase.Globals.unicodeText,
					/* INPUT */ 4L, /* INPUT */ true, /* INPUT */ clientData,
					/* INPUT */ canvas, __context);

		}

		return result;
	}

	/* return the smallest rect that encloses the element */
	@Override
	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext __context) {
		// Returns the computeRect rectangle without the renderer transform, unlike ContainsPoint
		// and GetUpdateRects, so the result is in the same coordinates as bounds.
		__GlobalContext context = (__GlobalContext) __context;
		IVisuStructSimpleRectangle result = new Rectangle(__context);
		Polygon enclosingPoly = new Polygon(__context);

		computeRect(bounds, enclosingPoly, __context);

		result = context.Visuelembase.polygonToRect(enclosingPoly, __context);

		return result;
	}

	/**
	 * Draws the track as three stacked quads derived from plotArea: first in colour 0xffffff with
	 * some corners nudged by one pixel, then shifted one pixel up and left in lineStyle's fill
	 * colour, then nudged again in that colour scaled by 220 through scaleColor. Offsets are
	 * applied to tmpPoly in place, so each pass builds on the previous one; corner 0 at (L,T), for
	 * example, is drawn at (L+1,T+1), then (L,T), then (L+1,T+1).
	 */
	public void drawShadowOutline( /* VAR_INPUT */ ElementRenderer renderer, Canvas canvas, IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		BoxStyle desc = new BoxStyle(__context); /* VAR */
		ElementPosition pos = new ElementPosition(__context); /* VAR */
		Polygon tmpPoly = new Polygon(__context); /* VAR */
		desc.fillColor = 0xffffff;
		desc.frameColor = 0xffffff;
		tmpPoly = (Polygon) plotArea.__getDeepCopy(__context);
		tmpPoly.points[0].x = (short) (tmpPoly.points[0].x + 1);
		tmpPoly.points[0].y = (short) (tmpPoly.points[0].y + 1);
		tmpPoly.points[1].y = (short) (tmpPoly.points[1].y + 1);
		tmpPoly.points[3].x = (short) (tmpPoly.points[3].x + 1);
		clientData.drawContext.renderer.drawPolygon( /* VAR */ tmpPoly, /* INPUT */ (short) 0,
				/* INPUT */ pos, /* INPUT */ desc, /* INPUT */ true, /* INPUT */ clientData,
				/* INPUT */ canvas, __context);

		desc.frameColor = lineStyle.fillColor & 0xffffffff;
		desc.fillColor = lineStyle.fillColor & 0xffffffff;
		tmpPoly.points[0].x = (short) (tmpPoly.points[0].x - 1);
		tmpPoly.points[0].y = (short) (tmpPoly.points[0].y - 1);
		tmpPoly.points[1].x = (short) (tmpPoly.points[1].x - 1);
		tmpPoly.points[1].y = (short) (tmpPoly.points[1].y - 1);
		tmpPoly.points[2].x = (short) (tmpPoly.points[2].x - 1);
		tmpPoly.points[2].y = (short) (tmpPoly.points[2].y - 1);
		tmpPoly.points[3].x = (short) (tmpPoly.points[3].x - 1);
		tmpPoly.points[3].y = (short) (tmpPoly.points[3].y - 1);
		clientData.drawContext.renderer.drawPolygon( /* VAR */ tmpPoly, /* INPUT */ (short) 0,
				/* INPUT */ pos, /* INPUT */ desc, /* INPUT */ true, /* INPUT */ clientData,
				/* INPUT */ canvas, __context);

		desc.fillColor = context.Visuelembase.scaleColor(/* INPUT */ lineStyle.fillColor,
				/* INPUT */ (short) 220, __context) & 0xffffffff;
		desc.frameColor = desc.fillColor & 0xffffffff;
		tmpPoly.points[0].x = (short) (tmpPoly.points[0].x + 1);
		tmpPoly.points[0].y = (short) (tmpPoly.points[0].y + 1);
		tmpPoly.points[1].y = (short) (tmpPoly.points[1].y + 1);
		tmpPoly.points[3].x = (short) (tmpPoly.points[3].x + 1);
		clientData.drawContext.renderer.drawPolygon( /* VAR */ tmpPoly, /* INPUT */ (short) 0,
				/* INPUT */ pos, /* INPUT */ desc, /* INPUT */ true, /* INPUT */ clientData,
				/* INPUT */ canvas, __context);

	}

	/**
	 * Returns the pointer's pixel offset from the start of the track. While dragging it is the
	 * mouse coordinate along the track clamped to 0..track length: with plotLeft 20 and plotRight
	 * 281, mouse x 10 gives 0, 300 gives 261 and 150 gives 130. Otherwise s is value units per
	 * pixel, so range 0..100 over 261 pixels gives s ≈ 0.383 and currentValue 50 maps to about
	 * 130.
	 */
	public short valueToStep(IGlobalContext __context) {
		int p = 0;
		float s = 0;
		short result = 0;

		if (orientationFlags.startX == 0) {
			if (dragging) {
				if (mousePos.x < plotLeft) {
					result = 0;
				} else if (mousePos.x > plotRight) {
					result = (short)(plotRight - plotLeft);
				} else {
					result = (short)(mousePos.x - plotLeft);
				}
			} else {
				s = (parameters.maxValue - parameters.value)
						/ avoidZeroFloat(plotRight - plotLeft, __context);
				result = __ConversionFunctions
						.REAL_TO_INT(((currentValue - parameters.value) / avoidZeroFloat(s, __context)));
			}
		} else {
			if (dragging) {
				if (mousePos.y < plotTop) {
					result = 0;
				} else if (mousePos.y > plotBottom) {
					result = (short)(plotBottom - plotTop);
				} else {
					result = (short)(mousePos.y - plotTop);
				}
			} else {
				s = (parameters.maxValue - parameters.value)
						/ avoidZeroFloat(plotBottom - plotTop, __context);
				result = __ConversionFunctions
						.REAL_TO_INT(((currentValue - parameters.value) / avoidZeroFloat(s, __context)));
			}
		}

		return result;
	}

	public boolean computeRect( /* VAR_INPUT */ ElementBounds rs, /* VAR_OUTPUT */ Polygon rect,
			IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		// Turns bounds into a quad with inclusive corners: the far corner is origin + size - 1, so
		// x=10, width=100 gives corners at x 10 and 109. Always returns false.
		ElementBounds r = (ElementBounds) rs.__getDeepCopy(__context);
		boolean result = false;
		Point topLeft = new Point(__context);
		Point bottomRight = new Point(__context);

		topLeft.x = r.x;
		topLeft.y = r.y;
		bottomRight.x = (short) (r.x + r.width - 1);
		bottomRight.y = (short) (r.y + r.height - 1);
		context.Visuelembase.pointsToPolygon( /* INPUT */ topLeft, /* INPUT */ bottomRight,
				/* OUTPUT */ rect, __context);

		return result;
	}

	@Override
	public boolean acceptsFocus(IGlobalContext __context) {
		// Focus is refused while the element is invisible, input-disabled or has no input source.
		// With a non-negative inputIndex the input source decides through GetElementInfo, anything
		// other than NOT_AVAILABLE meaning yes; a negative inputIndex accepts focus without
		// asking.
		__GlobalContext context = (__GlobalContext) __context;
		boolean result = false;
		InputHandler localInputSource = inputSource;

		if (elementState.invisible || elementState.inputDisabled
				|| inputSource == context.Visuelembase.Constants.NULL_PTR) {
			result = false;
		} else if (localInputSource != context.Visuelembase.Constants.NULL_PTR
				&& inputIndex >= 0) {
			result = localInputSource.GetElementInfo(clientData, this, inputIndex,
					__context) != context.Visuinputs.ElementInfo.NOT_AVAILABLE;
		} else {
			result = true;
		}

		return result;
	}

	@Override
	public void onRefresh(IGlobalContext __context) {
	}

	/* handle an input event */
	@Override
	public boolean HandleInput( /* VAR_INPUT */ IVisuStructEvent ev, IGlobalContext __context) {
		// Acts only when the element is enabled, visible and bound to a variable through
		// animation, and always returns false. Key events only fill local values and debugText.
		// Inside hitArea a mouse-down sets mouseDown only when it lands on the pointer, a later
		// move while it is set starts dragging, and mouse-up ends both; any event outside hitArea
		// also ends both. The variable itself is changed later by update from mousePos.
		__GlobalContext context = (__GlobalContext) __context;
		boolean result = false;
		boolean takeStringSupport = false;
		long oldVal = 0;
		long newVal = 0;
		Point mouse = new Point(__context);

		if ((!elementState.inputDisabled) && (!elementState.invisible)) {
			if (animation != context.Visuelembase.Constants.NULL_PTR) {
				if (((VisuEvent) ev).eventType == context.Cmpvisuhandler.EventTypes.KEY_DOWN
						|| ((VisuEvent) ev).eventType == context.Cmpvisuhandler.EventTypes.KEY_UP) {
					takeStringSupport = ((VisuEvent) ev).eventType == context.Cmpvisuhandler.EventTypes.KEY_DOWN;
					oldVal = ((VisuEvent) ev).param1 & 0xffffffff;
					newVal = ((VisuEvent) ev).param2 & 0xffffffff;

					debugText.__MOVE(new __IecString(256, "Key event happened"));
				}

				// The event point goes through the renderer's transformPoint and is then offset by
				// the bounds origin, giving the same element-local coordinates prepare used for
				// the track, hitArea and pointerShape.
				mousePos = context.Visuelembase.getElementPoint( /* INPUT */ (VisuEvent) ev, __context);
				mouse = clientData.drawContext.renderer.transformPoint( /* VAR */ mousePos, __context);
				mouse.x = (short) (mouse.x - bounds.x);
				mouse.y = (short) (mouse.y - bounds.y);

				// debugText is rebuilt as "Mouse pos: x|y" on every event, replacing any key-event
				// text set above.
				debugText.__MOVE(__IecString.__CONCAT("Mouse pos: ",
						__ConversionFunctions.INT_TO_STRING(mouse.x)));
				debugText.__MOVE(__IecString.__CONCAT(
						debugText, "|"));
				debugText.__MOVE(__IecString
						.__CONCAT(debugText, __ConversionFunctions.INT_TO_STRING(mouse.y)));

				mousePos = (Point) mouse.__getDeepCopy(__context);

				if (context.Visuelembase.pointInPolygon( /* INPUT */ mousePos, hitArea,
						__context)) {
					if (((VisuEvent) ev)
							.eventType == context.Cmpvisuhandler.EventTypes.MOUSE_DOWN) {
						// Pressing on the track beside the pointer leaves mouseDown false, so the
						// pointer does not jump to the click position.
						mouseDown = context.Visuelembase.pointInPolygon( /* INPUT */ mousePos,
								/* INPUT */ pointerShape, __context);
					} else if (((VisuEvent) ev).eventType == context.Cmpvisuhandler.EventTypes.MOUSE_UP) {
						mouseDown = false;
						dragging = false;
					} else if (((VisuEvent) ev).eventType == context.Cmpvisuhandler.EventTypes.MOUSE_MOVE) {
						if (mouseDown) {
							dragging = true;
						}
					}
				} else {
					mouseDown = false;
					dragging = false;
				}
			}
		}

		return result;
	}

	/* prepare everything for the canvas used in the next draw() call */
	@Override
	public boolean update(IGlobalContext __context) {
		// Runs every cycle before draw: refreshes font and colours from the style provider,
		// recomputes stepCount and stepSize, rebuilds polygon from bounds, runs animationSupport
		// to update elementState and visible, translates the caption into labelText, then derives
		// currentValue and moves the pointer along the track. It relies on prepare having set
		// plotLeft, plotRight, plotTop and plotBottom and does not redo the layout itself.
		__GlobalContext context = (__GlobalContext) __context;
		boolean result = false;
		Object dmyVoid = null;
		boolean oldVisible;
		int plotTill = 0;
		int plotWidth = 0;
		int plotStartX = 0;
		int plotEndX = 0;
		int plotHeight = 0;
		float currentStepLength = 0;
		int leftPoint = 0;
		int rightPoint = 0;
		int topPoint = 0;
		int bottomPoint = 0;
		Point topLeftPixel = new Point(__context);
		Point bottomRightPixel = new Point(__context);
		long hexColor = 0xd4d0c8;
		FontInfo initFont = new FontInfo(__context);

		drawMode = context.Visuelembase.getStyle(__context);

		textStyle.font = (FontInfo) context.Visuelembase.Globals.styleProvider
				.GetFont(
						/* INPUT */ context.Visuelemswincontrols.styleKeys.fontStandardKey.GetString(),
						/* INPUT */ initFont, /* INPUT */ dmyVoid, __context);

		// pointerStyle holds the control colour plus two variants scaled by 80 and 180;
		// drawPointer uses lightColor for a pressed pointer in mode 0.
		pointerStyle.baseColor = context.Visuelembase.Globals.styleProvider.GetColor(/* INPUT */ context.Visuelemswincontrols.styleKeys.controlColorKey.GetString(), /* INPUT */ hexColor, /* INPUT */ dmyVoid, __context) & 0xffffffff;
		pointerStyle.darkColor = context.Visuelembase.scaleColor(/* INPUT */ pointerStyle.baseColor,
				/* INPUT */ (short) 80, __context) & 0xffffffff;
		pointerStyle.lightColor = context.Visuelembase.scaleColor(/* INPUT */ pointerStyle.baseColor,
				/* INPUT */ (short) 180, __context) & 0xffffffff;
		lineStyle.fillColor = context.Visuelembase.Globals.styleProvider.GetColor(/* INPUT */ context.Visuelemswincontrols.styleKeys.fillColorKey.GetString(), /* INPUT */ hexColor, /* INPUT */ dmyVoid, __context) & 0xffffffff;
		lineStyle.frameColor = lineStyle.fillColor & 0xffffffff;

		// stepCount counts major ticks with both ends included: range 0..100 with majorStep 10
		// gives 1 + 10 = 11 ticks and stepSize 100 / 10 = 10. A fractional quotient is truncated,
		// so majorStep 30 gives (int)(1 + 3.33) = 4 ticks and stepSize 100 / 3 ≈ 33.3.
		stepCount = __ConversionFunctions
				.DINT_TO_INT((int) (1.0F + ((parameters.maxValue - parameters.value) / parameters.majorStep)));
		stepSize = (parameters.maxValue - parameters.value) / (stepCount - 1);

		topLeftPixel.x = bounds.x;
		topLeftPixel.y = bounds.y;

		// In render modes below EXACT_PIXEL_MODE the far corner is inclusive (origin + size - 1),
		// otherwise one past it; x=10, width=100 gives 109 or 110.
		if (clientData.drawContext.renderMode < context.Cmpvisuhandler.EventTypes.EXACT_PIXEL_MODE) {
			bottomRightPixel.x = (short) (bounds.x + bounds.width - 1);
			bottomRightPixel.y = (short) (bounds.y + bounds.height - 1);
		} else {
			bottomRightPixel.x = (short) (bounds.x + bounds.width);
			bottomRightPixel.y = (short) (bounds.y + bounds.height);
		}

		context.Visuelembase.pointsToPolygon( /* INPUT */ topLeftPixel,
				/* INPUT */ bottomRightPixel, /* OUTPUT */ polygon, __context);

		if (animationSupport != context.Visuelembase.Constants.NULL_PTR) {
			// animationSupport works on elementState and the result is taken back as a copy, so
			// visibility and input gating below use the state it produced.
			animationSupport.state = elementState;

			animationSupport
					.execute(__context);

			elementState = (ElementState) animationSupport.state.__getDeepCopy(__context);
		}

		visible = (!elementState.invisible);

		IVisuTextTranslator trans = visualisation
				.GetTranslator(__context);

		/* get the mapped name for the label of the element at this point */
		labelText.text = parameters.textData.chars;

		// labelText starts from the default caption chars, and the translator may replace it with
		// the text for the current language, looked up with the visualisation's namespace and
		// iecText.
		trans.GetLanguageText( /* INOUT */ labelText, /* INPUT */ null,
				visualisation.GetNamespace(__context),
				parameters.textData.iecText.value,
				/* INPUT */ null, __context);

		// Without a bound variable the pointer rests at mid-range, e.g. 50 for range 0..100.
		if (animation == context.Visuelembase.Constants.NULL_PTR) {
			currentValue = (parameters.maxValue + parameters.value) / 2;
		} else if (dragging) {
			if (orientationFlags.startX == 0) {
				currentValue = parameters.value + (parameters.maxValue - parameters.value)
						* (mousePos.x - plotLeft) / (plotRight - plotLeft);
			} else {
				currentValue = parameters.value + (parameters.maxValue - parameters.value)
						* (mousePos.y - plotTop) / (plotBottom - plotTop);
			}

			if (currentValue < parameters.value) {
				currentValue = parameters.value;
			}

			if (currentValue > parameters.maxValue) {
				currentValue = parameters.maxValue;
			}

			// For a reversed slider (startY 1 when horizontal, stride 0 when vertical) the track
			// position is mirrored inside the range before it is stored: with range 0..100 a
			// position of 30 writes 70.
			if (((orientationFlags.startY == 1)
					&& (orientationFlags.startX == 0))
					|| ((orientationFlags.stride == 0)
							&& (orientationFlags.startX == 1))) {
				currentValue = parameters.maxValue + parameters.value - currentValue;
			}

			animation.SetValue( /* INPUT */ currentValue, __context);
		} else {
			// Otherwise the variable is read, clamped and mirrored the same way, so for reversed
			// sliders currentValue is the track position in value units rather than the stored
			// value.
			currentValue = animation.GetValue(__context);

			if (currentValue < parameters.value) {
				currentValue = parameters.value;
			}

			if (currentValue > parameters.maxValue) {
				currentValue = parameters.maxValue;
			}

			if (((orientationFlags.startY == 1)
					&& (orientationFlags.startX == 0))
					|| ((orientationFlags.stride == 0)
							&& (orientationFlags.startX == 1))) {
				currentValue = parameters.maxValue + parameters.value - currentValue;
			}
		}

		// Only the along-track sides of the pointer are set here; the cross-track sides come from
		// prepare. With plotLeft 20, px 130 and tickHalfLength 5 a horizontal pointer spans x 145
		// to 156 (2 * 5 + 1 apart), while a vertical one spans plotTop + px ± 5.
		short px = valueToStep(__context);

		if (orientationFlags.startX == 0) {
			leftPoint = (short) (plotLeft + px - tickHalfLength);
			rightPoint = (short) (plotLeft + px + tickHalfLength + 1);

			pointerShape.points[context.Visuelembase.Constants.TOP_LEFT].x = (short) leftPoint;
			pointerShape.points[context.Visuelembase.Constants.TOP_RIGHT].x = (short) rightPoint;
			pointerShape.points[context.Visuelembase.Constants.BOTTOM_LEFT].x = (short) leftPoint;
			pointerShape.points[context.Visuelembase.Constants.BOTTOM_RIGHT].x = (short) rightPoint;
		} else {
			topPoint = (short) (plotTop + px - tickHalfLength);
			bottomPoint = (short) (plotTop + px + tickHalfLength);

			pointerShape.points[context.Visuelembase.Constants.TOP_LEFT].y = (short) topPoint;
			pointerShape.points[context.Visuelembase.Constants.TOP_RIGHT].y = (short) topPoint;
			pointerShape.points[context.Visuelembase.Constants.BOTTOM_LEFT].y = (short) bottomPoint;
			pointerShape.points[context.Visuelembase.Constants.BOTTOM_RIGHT].y = (short) bottomPoint;
		}

		return result;
	}

	/* recalculate the metrics of the element */
	@Override
	public boolean prepare( /* VAR_INPUT */ IVisualisationIEC visualisation, IGlobalContext __context) {
		// Returns at once when needsLayout is already cleared or the bounds have zero width or
		// height, and clears needsLayout at the end, so later changes to bounds or parameters take
		// effect only after needsLayout is set again, for example by reset. All coordinates it
		// produces are element-local.
		__GlobalContext context = (__GlobalContext) __context;
		boolean result = false;
		int fontHeight = 0;
		int w = 0;
		int h = 0;
		int plotTill = 0;
		float currentStepLength = 0;
		int plotWidth = 0;
		int plotStartX = 0;
		int plotEndX = 0;
		int plotHeight = 0;
		int leftPoint = 0;
		int rightPoint = 0;
		int topPoint = 0;
		int bottomPoint = 0;
		float currentValue = 0;
		long hexColor = 0xd4d0c8;
		FontInfo initFont = new FontInfo(__context);

		if (!needsLayout || bounds.height == 0 || bounds.width == 0) {
			return result;
		}

		// Style and step values are computed here as well as in update because the layout below
		// needs stepCount before update first runs.
		drawMode = context.Visuelembase.getStyle(__context);

		textStyle.font = (FontInfo) context.Visuelembase.Globals.styleProvider
				.GetFont(
						/* INPUT */ context.Visuelemswincontrols.styleKeys.fontStandardKey.GetString(),
						/* INPUT */ initFont, /* INPUT */ null, __context);

		pointerStyle.baseColor = context.Visuelembase.Globals.styleProvider.GetColor(/* INPUT */ context.Visuelemswincontrols.styleKeys.controlColorKey.GetString(), /* INPUT */ hexColor, /* INPUT */ null, __context) & 0xffffffff;
		pointerStyle.darkColor = context.Visuelembase.scaleColor(/* INPUT */ pointerStyle.baseColor,
				/* INPUT */ (short) 80, __context) & 0xffffffff;
		pointerStyle.lightColor = context.Visuelembase.scaleColor(/* INPUT */ pointerStyle.baseColor,
				/* INPUT */ (short) 180, __context) & 0xffffffff;
		lineStyle.fillColor = context.Visuelembase.Globals.styleProvider.GetColor(/* INPUT */ context.Visuelemswincontrols.styleKeys.fillColorKey.GetString(), /* INPUT */ hexColor, /* INPUT */ null, __context) & 0xffffffff;
		lineStyle.frameColor = lineStyle.fillColor & 0xffffffff;

		stepCount = __ConversionFunctions
				.DINT_TO_INT((int) (1.0F + ((parameters.maxValue - parameters.value) / parameters.majorStep)));
		stepSize = (parameters.maxValue - parameters.value) / (stepCount - 1);

		labelText.text = parameters.textData.chars;

		if (orientationFlags.startX == 0) {
			/* horizontal slider */
			bounds.height = (short) Math.max(90, bounds.height);

			// Horizontal layout: the track runs from 1/15 to 14/15 of the width, split into
			// stepCount - 1 intervals with integer arithmetic. With width 300 and 11 steps
			// plotLeft is 20 and pixelStep (280 - 20) / 10 = 26.
			plotLeft = __ConversionFunctions.DINT_TO_INT((bounds.width / 15));
			// When the range is shorter than one major step stepCount is 1 and the divisor stays 1
			// instead of 0.
			pixelStep = (__ConversionFunctions.DINT_TO_INT(((14
					* bounds.width) / 15)) - plotLeft) / (stepCount == 1 ? 1 : stepCount - 1);

			if (orientationFlags.columns == 1) {
				// columns picks the track's height: 1 puts it at a quarter of the height (scale
				// drawn below it), 0 at three quarters (scale above) and any other value in the
				// middle with both scales. For height 90 these are 22, 68 and 45.
				plotTill = __ConversionFunctions.DINT_TO_INT((bounds.height / 4));
			} else if (orientationFlags.columns == 0) {
				plotTill = __ConversionFunctions.DINT_TO_INT((bounds.height - (bounds.height / 4)));
			} else {
				plotTill = __ConversionFunctions.DINT_TO_INT((bounds.height / 2));
			}

			/* the track extends 2 pixels to each side of its centre line */
			plotTop = (short) (plotTill - 2);
			// With plotTill 22 the track spans y 20 to 24.
			plotBottom = (short) (plotTill + 2);
			// plotRight is the rounded position of the last major tick plus one: 20 + 10 * 26 =
			// 280 gives 281.
			plotRight = (short) (__ConversionFunctions
					.DINT_TO_INT((int) (plotLeft
							+ ((stepCount - 1) * pixelStep) + 0.5)) + 1);

			// The pointer reaches 11 pixels beyond the track on each side, so a track at y 20..24
			// gives pointer y 9..34.
			topPoint = (short) (plotTop - 11);
			bottomPoint = (short) (plotBottom + 11 - 1);

			/* pointer half width */
			tickHalfLength = 5;

			pointerShape.points[context.Visuelembase.Constants.TOP_LEFT].y = (short) topPoint;
			pointerShape.points[context.Visuelembase.Constants.TOP_RIGHT].y = (short) topPoint;
			pointerShape.points[context.Visuelembase.Constants.BOTTOM_LEFT].y = (short) bottomPoint;
			pointerShape.points[context.Visuelembase.Constants.BOTTOM_RIGHT].y = (short) bottomPoint;

			/* hit area covers the whole track plus the pointer half width at both ends */
			hitArea = (Polygon) pointerShape.__getDeepCopy(__context);

			// For a track from x 20 to 281 the hit area spans x 15 to 286.
			hitArea.points[context.Visuelembase.Constants.TOP_LEFT].x = (short) (plotLeft - tickHalfLength);
			hitArea.points[context.Visuelembase.Constants.BOTTOM_LEFT].x = (short) (plotLeft - tickHalfLength);
			hitArea.points[context.Visuelembase.Constants.TOP_RIGHT].x = (short) (plotRight + tickHalfLength);
			hitArea.points[context.Visuelembase.Constants.BOTTOM_RIGHT].x = (short) (plotRight + tickHalfLength);
		} else {
			/* vertical slider */
			bounds.width = (short) Math.max(120, bounds.width);

			// Vertical layout mirrors the horizontal one with axes swapped: width is raised to at
			// least 120, the track runs from 1/15 to 14/15 of the height, and rows picks its
			// horizontal position (1 at a quarter of the width, 0 at three quarters, otherwise the
			// middle).
			plotTop = __ConversionFunctions.DINT_TO_INT((bounds.height / 15));
			pixelStep = (__ConversionFunctions.DINT_TO_INT(((14
					* bounds.height) / 15)) - plotTop) / (stepCount == 1 ? 1 : stepCount - 1);

			if (orientationFlags.rows == 1) {
				plotTill = __ConversionFunctions.DINT_TO_INT((bounds.width / 4));
			} else if (orientationFlags.rows == 0) {
				plotTill = __ConversionFunctions.DINT_TO_INT((bounds.width - (bounds.width / 4)));
			} else {
				plotTill = __ConversionFunctions.DINT_TO_INT((bounds.width / 2));
			}

			/* the track extends 2 pixels to each side of its centre line */
			plotLeft = (short) (plotTill - 2);
			plotRight = (short) (plotTill + 2);
			// plotBottom is one pixel past the rounded last tick, as plotRight is for horizontal
			// sliders.
			plotBottom = (short) (__ConversionFunctions
					.DINT_TO_INT((int) (plotTop
							+ ((stepCount - 1) * pixelStep) + 0.5)) + 1);

			// The pointer reaches 11 pixels left and right of the track, the right edge one pixel
			// closer.
			leftPoint = (short) (plotLeft - 11);
			rightPoint = (short) (plotRight + 11 - 1);

			/* pointer half width */
			tickHalfLength = 5;

			pointerShape.points[context.Visuelembase.Constants.TOP_LEFT].x = (short) leftPoint;
			pointerShape.points[context.Visuelembase.Constants.TOP_RIGHT].x = (short) rightPoint;
			pointerShape.points[context.Visuelembase.Constants.BOTTOM_LEFT].x = (short) leftPoint;
			pointerShape.points[context.Visuelembase.Constants.BOTTOM_RIGHT].x = (short) rightPoint;

			/* hit area covers the whole track plus the pointer half width at both ends */
			hitArea = (Polygon) pointerShape.__getDeepCopy(__context);

			// The hit area keeps the pointer's width and stretches from tickHalfLength above
			// plotTop to tickHalfLength below plotBottom.
			hitArea.points[context.Visuelembase.Constants.TOP_LEFT].y = (short) (plotTop - tickHalfLength);
			hitArea.points[context.Visuelembase.Constants.BOTTOM_LEFT].y = (short) (plotBottom + tickHalfLength);
			hitArea.points[context.Visuelembase.Constants.TOP_RIGHT].y = (short) (plotTop - tickHalfLength);
			hitArea.points[context.Visuelembase.Constants.BOTTOM_RIGHT].y = (short) (plotBottom + tickHalfLength);
		}

		/* track rectangle */
		plotArea.points[context.Visuelembase.Constants.TOP_LEFT].x = plotLeft;
		// plotArea is the track rectangle drawShadowOutline renders, built from the four plot
		// limits set above.
		plotArea.points[context.Visuelembase.Constants.TOP_LEFT].y = plotTop;
		plotArea.points[context.Visuelembase.Constants.TOP_RIGHT].x = plotRight;
		plotArea.points[context.Visuelembase.Constants.TOP_RIGHT].y = plotTop;
		plotArea.points[context.Visuelembase.Constants.BOTTOM_LEFT].x = plotLeft;
		plotArea.points[context.Visuelembase.Constants.BOTTOM_LEFT].y = plotBottom;
		plotArea.points[context.Visuelembase.Constants.BOTTOM_RIGHT].x = plotRight;
		plotArea.points[context.Visuelembase.Constants.BOTTOM_RIGHT].y = plotBottom;

		/* precompute number of subsectors in each tick interval */
		if (parameters.minorStep != 0) {
			// Minor subdivisions per major interval: majorStep 10 and minorStep 2 give 5, i.e. 4
			// minor ticks between majors. A minorStep of 0 keeps the previous count, which is 0
			// after __init.
			subTickCount = __ConversionFunctions
					.REAL_TO_INT((parameters.majorStep / parameters.minorStep));
		}

		// staticState is cleared again after every completed layout.
		staticState = false;

		/* layout done, not needed again until some properties change */
		needsLayout = false;

		return result;
	}

	/* return the combined checksums of all dynamic parameters */
	@Override
	public long computeChecksum(IGlobalContext __context) {
		// Folds the slider's visible state into one value through VisuFctAddChecksum: the pointer
		// offset from valueToStep, mouseDown, dragging, the checksums of animationSupport and
		// animation when present, clickCount and errorCode. GetUpdateRects compares this with the
		// cached value, so a visual change that is not reflected here would not be repainted. The
		// result reflects the fields as last set by update and HandleInput.
		__GlobalContext context = (__GlobalContext) __context;
		long result = 0;
		long checksum = 0;
		long lastTotal = 0;
		long component = 0;

		component = __ConversionFunctions.INT_TO_UDINT(valueToStep(__context)) & 0xffffffff;
		lastTotal = component & 0xffffffff;

		component = __ConversionFunctions.BOOL_TO_UDINT(mouseDown) & 0xffffffff;
		lastTotal = context.Visuelembase.VisuFctAddChecksum(
				/* INPUT */ lastTotal, /* INPUT */ component, __context) & 0xffffffff;

		component = __ConversionFunctions.BOOL_TO_UDINT(dragging) & 0xffffffff;
		lastTotal = context.Visuelembase.VisuFctAddChecksum(
				/* INPUT */ lastTotal, /* INPUT */ component, __context) & 0xffffffff;

		if (animationSupport != context.Visuelembase.Constants.NULL_PTR) {
			component = animationSupport.computeChecksum(__context);
			lastTotal = context.Visuelembase.VisuFctAddChecksum(
					/* INPUT */ lastTotal, /* INPUT */ component, __context) & 0xffffffff;

		}

		if (animation != context.Visuelembase.Constants.NULL_PTR) {
			component = animation.computeChecksum(__context);
			lastTotal = context.Visuelembase.VisuFctAddChecksum(
					/* INPUT */ lastTotal, /* INPUT */ component, __context) & 0xffffffff;

		}

		checksum = lastTotal & 0xffffffff;
		lastTotal = context.Visuelembase.VisuFctAddChecksum(
				/* INPUT */ checksum, /* INPUT */ clickCount, __context) & 0xffffffff;

		/* the error code is always part of the checksum */
		component = errorCode & 0xffffffff;
		checksum = lastTotal & 0xffffffff;
		lastTotal = context.Visuelembase.VisuFctAddChecksum(
				/* INPUT */ checksum, /* INPUT */ component, __context) & 0xffffffff;

		result = lastTotal & 0xffffffff;

		return result;
	}

	/**
	 * textStyle supplies font and alignment for the caption and tick labels; update and prepare
	 * replace its font from the style provider.
	 */
	public TextStyle textStyle = null;
	/**
	 * textBuffer holds the caption draw renders over the whole element when it is non-empty.
	 */
	public ElementText textBuffer = null;
	/**
	 * boundsRect's lineWidth shrinks the visibility test in draw and inflates the invalidated
	 * rect; it also serves as the position argument for tick lines.
	 */
	public ElementPosition boundsRect = null;
	public DefaultInput inputElement = null;
	/**
	 * Input handler consulted by acceptsFocus; when it is null focus is refused.
	 */
	public InputHandler inputSource = null;
	/**
	 * elementState carries invisible and inputDisabled, which gate visibility, input handling,
	 * frame painting and focus.
	 */
	public ElementState elementState = null;

	/**
	 * currentValue is the pointer's position in value units, after clamping and after mirroring
	 * for reversed sliders.
	 */
	public float currentValue = 0;
	/**
	 * stepCount is the number of major ticks, both ends included; stepSize is the value distance
	 * between neighbouring tick labels.
	 */
	public short stepCount = 0;
	public float stepSize = 0;
	/**
	 * pixelStep is the pixel distance between major ticks; prepare computes it by integer
	 * division, so it holds a whole number.
	 */
	public float pixelStep = 0;
	/**
	 * Tick line ends across the track, rewritten by each drawTicks* call: topLabelY and
	 * bottomLabelY for horizontal scales, leftLabelX and rightLabelX for vertical ones.
	 */
	public short topLabelY = 0;
	public short bottomLabelY = 0;
	public short leftLabelX = 0;
	public short rightLabelX = 0;
	/**
	 * Track rectangle in element-local pixels set by prepare; along the track its far edge is one
	 * pixel past the last major tick.
	 */
	public short plotLeft = 0;
	public short plotRight = 0;
	public short plotTop = 0;
	public short plotBottom = 0;
	/**
	 * Half the pointer's extent along the track, set to 5 by prepare; it also widens hitArea at
	 * both ends.
	 */
	public short tickHalfLength = 0;
	public Polygon plotArea = null;
	/**
	 * pointerShape is the pointer in element-local coordinates: prepare sets its cross-track sides
	 * and update its along-track sides.
	 */
	public Polygon pointerShape = null;
	/**
	 * hitArea bounds the region where mouse events count for the slider; events outside it cancel
	 * any press or drag.
	 */
	public Polygon hitArea = null;
	/**
	 * currentPointer is the device-space pointer outline left by the last drawPointer call, used
	 * by navigate and paintFrame.
	 */
	public Polygon currentPointer = null;
	/**
	 * labelText receives the translated caption in update and the formatted tick label text in
	 * drawTicks*.
	 */
	public ElementText labelText = null;

	public ElementAnchor formatter = null;
	/**
	 * mousePos is the last event position in element-local pixels, read by update and valueToStep
	 * while dragging.
	 */
	public Point mousePos = null;
	/**
	 * mouseDown is set by a press on the pointer; dragging turns true on the first move while it
	 * is set, and both clear on mouse-up or any event outside hitArea.
	 */
	public boolean mouseDown = false;
	public boolean dragging = false;
	/**
	 * tickCanvas draws a two-point line whose points are the shared tickLine buffer.
	 */
	public DrawPrimitive tickCanvas = null;
	/**
	 * lineStyle's fillColor colours the track and tick lines; frameColor is kept equal to it.
	 */
	public BoxStyle lineStyle = null;
	public BoundsData pointerStyle = null;
	/**
	 * animation is the bound value variable; while it is null the slider shows the mid-range value
	 * and HandleInput ignores all events.
	 */
	public ValueElement animation = null;
	/**
	 * parameters holds the range, tick steps, scale visibility flag and caption.
	 */
	public ScaleSettings parameters = null;
	public GridSpec orientationFlags = null;

	/**
	 * debugText is overwritten by HandleInput with a description of the latest event.
	 */
	public __IecString debugText = null;
	/**
	 * clickCount grows on Enter or Space while focused and is part of the checksum.
	 */
	public long clickCount = 0;
	/**
	 * animationSupport, when present, produces elementState in update and contributes to the
	 * checksum.
	 */
	public AnimationElement animationSupport = null;

	/**
	 * needsLayout gates prepare: it is true after __init and cleared once prepare finishes the
	 * layout.
	 */
	public boolean needsLayout = false;
	/**
	 * drawMode comes from getStyle and selects the pointer drawing branch in drawPointer.
	 */
	public short drawMode = 0;
	/**
	 * subTickCount is the number of minor subdivisions per major interval; 0 or 1 draws no minor
	 * ticks.
	 */
	public short subTickCount = 0;
	public __IecString formatNumber = null;
	public __IecString formatPercent = null;
}
