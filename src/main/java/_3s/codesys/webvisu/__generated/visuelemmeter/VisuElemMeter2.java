/*
 * Renders a round meter element for a web visualisation: coloured scale ranges, major and minor
 * ticks, numeric labels, inner and outer arcs, a needle in one of six shapes and a unit text below
 * the hub. Initialize first fits the placement for quarter and half dials. It then calls
 * setVisualisation, which derives the value-to-angle map, tick counts and radii, and may run a
 * cached measuring pass through Update and paintContent before being called again. Update resolves
 * the texts, fixes the needle angle and measures the needle outline into surroundRect; Paint draws
 * through paintContent, and GetUpdateRects invalidates screen areas when the needle angle checksum
 * changes. Every drawing method builds its polygon in the context's shared sampleBuffer.samples
 * array, with drawPrimitives.count as the fill index, so one polygon must be drawn or measured
 * before the next is started. SetClientData must supply the client data before Update, hit tests
 * or update rectangles, since they use it directly.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.FloatWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisuStructFont;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;
import _3S.CoDeSys.VisuGenerated.IVisuTextTranslator;
import _3S.CoDeSys.VisuGenerated.IVisu_StructElementInfo;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnchor;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.Drawable;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.ElementStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;

/**
 * Implements the visual element interface for the meter; methods that need the shared meter and
 * base settings cast the global context to __GlobalContext, so a context of any other type fails
 * there with a ClassCastException.
 */
public class VisuElemMeter2 implements IVisualElementIEC {

	/**
	 * Style for tick lines: setVisualisation sets frameColor to config.color, or to an 80 shade of
	 * it when embossed; drawSubTicks and drawLabels switch it to config.color for the inner emboss
	 * pass and then put the shade back.
	 */
	public BoxStyle fillStyle;
	/**
	 * Pen for needle polygons, colour ranges and the dotted arcs; drawHand switches lineStyle to 1
	 * only for its own draw call, and drawNeedle sets it to 0 after painting.
	 */
	public ElementPosition pen;
	/**
	 * Line style for tick lines: lineWidth is config.lineWidth raised to at least 1, plus 2 when
	 * embossed, and each emboss pass lowers it by 2 around the second draw and then restores it.
	 */
	public ElementPosition outlineStyle;
	/**
	 * Base colours for the needle; Update resets fillColor to getZeroLong(), and the shaded needle
	 * shapes derive their frame and fill colours from that fill.
	 */
	public BoxStyle baseStyle;
	/**
	 * Narrow-text buffer for formatted tick labels, sized from meterSizes.smallSize; textString
	 * below is the buffer used when Settings.wideText is set.
	 */
	public __IecString formatString;
	public __IecString textString;
	/**
	 * Unit text: Update points its text at style.unit and lets the translator fill it, and
	 * drawNeedleBase prints it below the hub unless the text is the null default.
	 */
	public ElementText titleText;
	/**
	 * Update fills this from style.title, and drawLabels uses its text as the format pattern for
	 * every label value.
	 */
	public ElementText valueText;
	/**
	 * centerAngle, centerValue and angleScale form the linear value-to-angle map used by
	 * valueToAngle; setVisualisation recomputes all three on each call.
	 */
	public float centerAngle;
	public float centerValue;
	public float angleScale;
	/**
	 * majorTickCount and majorTickStep (degrees between major ticks) drive labels, major tick
	 * lines and the label overlap test in Update; a minorTickCount of 0 makes drawSubTicks draw
	 * nothing.
	 */
	public short majorTickCount;
	public short minorTickCount;
	public float majorTickStep;
	public float minorTickStep;
	/**
	 * Value difference between neighbouring labels, so label i shows config.minValue + i *
	 * labelStep.
	 */
	public float labelStep;
	/**
	 * Dial centre in screen coordinates; every polar point and every translated vertex is offset
	 * from it.
	 */
	public CartesianPoint centerPoint;
	/**
	 * innerRadius and outerRadius bound the tick ring and are the radii of the two arcs that
	 * drawHand can draw.
	 */
	public short innerRadius;
	public short outerRadius;
	/**
	 * Polar arm whose radius is the label distance from the centre; Update and drawLabels change
	 * only its angle, once per major tick.
	 */
	public PolarPoint valueArm;
	/**
	 * handleLine has length innerRadius and needleTip has length outerRadius; drawLabels joins
	 * their points at each major tick angle to form the tick line.
	 */
	public Dial handleLine;
	public Dial needleTip;
	/**
	 * Needle angle in whole degrees, not a scale value: Update sets and clamps it, drawNeedle
	 * converts it to radians, and getValueBits turns it into the checksum that GetUpdateRects
	 * compares.
	 */
	public short currentValue;
	/**
	 * Scratch polygon: count is the number of valid entries, and points is only ever assigned the
	 * shared sampleBuffer.samples array, so every drawing method overwrites the vertices of the
	 * one before.
	 */
	public DrawPrimitive drawPrimitives;
	/**
	 * Client data from SetClientData; it is null after __init, and Update, ContainsPoint,
	 * GetUpdateRects and intersectsSurround use it directly, so it must be set before them.
	 */
	public ClientData clientData;
	/**
	 * Element box as a polygon, rebuilt by Initialize from the adjusted placement.
	 */
	public Polygon boundsRect;
	/**
	 * Text that paintContent draws across the element when it is not empty; Update clears it on
	 * every call.
	 */
	public __IecString labelText;
	/**
	 * Supplies the width and height that getMeterSize fits into; its dirty flag marks the
	 * measuring pass in setVisualisation as done, and it serves as the drawable during cached
	 * painting.
	 */
	public DialBounds rangeController;
	/**
	 * Formats label numbers: drawLabels sets its variable, points its buffer at formatString or
	 * textString and prints valueText through it.
	 */
	public ElementAnchor textRenderer;
	/**
	 * Set by SetStaticState and passed with the paint time to matchesFlagState, which decides
	 * whether paintContent draws anything at all.
	 */
	public boolean staticState;
	public IVisualisationIEC visualisation;
	/**
	 * Index kept between ElementInfo calls; -1 after __init, and convertValueForType can change it
	 * through a wrapper.
	 */
	public int elementInfoIndex;
	public boolean drawFlag;
	/**
	 * offsetX and offsetY are filled by Initialize for partial dials; offsetY is added to
	 * placement.x and offsetX to placement.y, and paintContent subtracts them in the same crossed
	 * way.
	 */
	public short offsetX;
	public short offsetY;
	/**
	 * Screen rectangle of the needle and hub as last measured by updateBounds, with an exclusive
	 * bottom-right corner; previousRect keeps the value it had before its last change, so both the
	 * old and the new needle area can be invalidated or tested.
	 */
	public Rectangle surroundRect;
	public Rectangle previousRect;
	/**
	 * needsRedraw and dirtyFlag make drawLabels print the label texts; Update sets needsRedraw
	 * when a label box overlaps the needle area, and GetUpdateRects turns it into dirtyFlag when
	 * the needle rectangle moves.
	 */
	public boolean needsRedraw;
	public boolean needsUpdate;
	public boolean wasVisible;
	/**
	 * bounds is the hub square around the centre that drawNeedle fills and that updateBounds
	 * always includes; shadowBounds is the same square inset by one pixel on every side.
	 */
	public Polygon shadowBounds;
	public Polygon bounds;
	public boolean dirtyFlag;
	public __IecString unusedText;
	public long lastTime;
	/**
	 * previousValue, prevPrevValue and targetValue keep the simulated value history: Update shifts
	 * them only when registeredId is not -1, and isOutOfRange compares prevPrevValue with
	 * targetValue.
	 */
	public float previousValue;
	/**
	 * Registration handle, -1 when none is held; Initialize sets it to 0 when client data is
	 * supported, and releaseClientData sets it back to -1.
	 */
	public int registeredId;
	public float prevPrevValue;
	public float targetValue;
	/**
	 * 0 normally; setVisualisation sets 2 during its first pass so getMeterSize uses
	 * placement.width unchanged, and sets it back to 0 after the measuring pass.
	 */
	public short state;
	/**
	 * Element position and size; Initialize may enlarge it to the full circle of a partial dial,
	 * and setVisualisation shifts it by the offsets.
	 */
	public ElementBounds placement;
	/**
	 * Scale settings read here: minimum and maximum value, major and minor steps, tick colour,
	 * line width, emboss flag, tick position and which ticks and arcs to show.
	 */
	public AnimationParams config;
	/**
	 * Label and unit settings: width and height of each text box, the index that selects the
	 * radius layout, unit and title texts, and the base style passed to drawTextInRect.
	 */
	public MeterConfig style;
	/**
	 * Colour ranges: each item has begin, end and color, and alwaysVisible affects both
	 * isValidRange and isOutOfRange.
	 */
	public AnimationStyle dataSource;

	/**
	 * A new instance runs reset and therefore __init, so all fields hold their initial values
	 * before Initialize is called; the context must be a __GlobalContext.
	 */
	public VisuElemMeter2(IGlobalContext globalContext){
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		reset(false, false, globalContext);
	}
		
	
	/**
	 * Sets every field to its initial state; the two format buffers take their length from
	 * meterSizes.smallSize, and clientData and visualisation stay null until SetClientData and
	 * Initialize supply them.
	 */
	public void __init(IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		fillStyle = new BoxStyle(globalContext);
		pen = new ElementPosition(globalContext);
		outlineStyle = new ElementPosition(globalContext);
		baseStyle = new BoxStyle(globalContext);
		formatString = new __IecString(ctxt.Visuelemmeter.meterSizes.smallSize);
		textString = new __IecString(ctxt.Visuelemmeter.meterSizes.smallSize);
		titleText = new ElementText(globalContext);
		valueText = new ElementText(globalContext);
		centerAngle = 0.0f;
		centerValue = 0.0f;
		angleScale = 0.0f;
		majorTickCount = 0;
		minorTickCount = 0;
		majorTickStep = 0.0f;
		minorTickStep = 0.0f;
		labelStep = 0.0f;
		centerPoint = new CartesianPoint(globalContext);
		innerRadius = 0;
		outerRadius = 0;
		valueArm = new PolarPoint(globalContext);
		handleLine = new Dial(globalContext);
		needleTip = new Dial(globalContext);
		currentValue = 0;
		drawPrimitives = new DrawPrimitive(globalContext);
		clientData = null;
		boundsRect = new Polygon(globalContext);
		labelText = new __IecString();
		rangeController = new DialBounds(globalContext);
		textRenderer = new ElementAnchor(globalContext);
		staticState = false;
		visualisation = null;
		// -1 marks that no info index is cached yet, just as -1 in registeredId marks that no
		// registration is held.
		elementInfoIndex = -1;
		drawFlag = false;
		offsetX = 0;
		offsetY = 0;
		surroundRect = new Rectangle(globalContext);
		previousRect = new Rectangle(globalContext);
		needsRedraw = false;
		needsUpdate = false;
		wasVisible = false;
		shadowBounds = new Polygon(globalContext);
		bounds = new Polygon(globalContext);
		dirtyFlag = false;
		unusedText = new __IecString();
		lastTime = 0L;
		previousValue = 0.0f;
		registeredId = -1;
		prevPrevValue = 0.0f;
		targetValue = 0.0f;
		state = 0;
		placement = new ElementBounds(globalContext);
		config = new AnimationParams(globalContext);
		style = new MeterConfig(globalContext);
		dataSource = new AnimationStyle(globalContext);
	}
	
	/**
	 * Builds a fresh instance, whose constructor runs __init, and then copies this object's state
	 * into it with __MOVE.
	 */
	public Object __getDeepCopy(IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		VisuElemMeter2 copy = new VisuElemMeter2(globalContext);
		copy.__MOVE(this, globalContext);
		return copy;
	}

	/**
	 * Copies state from another meter: nested structures are replaced by their __getDeepCopy
	 * results, strings are moved into this object's existing string instances, primitives are
	 * assigned, and clientData and visualisation become shared references. The argument must be a
	 * VisuElemMeter2, or the cast throws.
	 */
	public void __MOVE(Object src, IGlobalContext globalContext) {
		VisuElemMeter2 srcTyped = (VisuElemMeter2)src;
		this.fillStyle = (BoxStyle) srcTyped.fillStyle.__getDeepCopy(globalContext);
		this.pen = (ElementPosition) srcTyped.pen.__getDeepCopy(globalContext);
		this.outlineStyle = (ElementPosition) srcTyped.outlineStyle.__getDeepCopy(globalContext);
		this.baseStyle = (BoxStyle) srcTyped.baseStyle.__getDeepCopy(globalContext);
		this.formatString.__MOVE(srcTyped.formatString);
		this.textString.__MOVE(srcTyped.textString);
		this.titleText = (ElementText) srcTyped.titleText.__getDeepCopy(globalContext);
		this.valueText = (ElementText) srcTyped.valueText.__getDeepCopy(globalContext);
		this.centerAngle = srcTyped.centerAngle;
		this.centerValue = srcTyped.centerValue;
		this.angleScale = srcTyped.angleScale;
		this.majorTickCount = srcTyped.majorTickCount;
		this.minorTickCount = srcTyped.minorTickCount;
		this.majorTickStep = srcTyped.majorTickStep;
		this.minorTickStep = srcTyped.minorTickStep;
		this.labelStep = srcTyped.labelStep;
		this.centerPoint = (CartesianPoint) srcTyped.centerPoint.__getDeepCopy(globalContext);
		this.innerRadius = srcTyped.innerRadius;
		this.outerRadius = srcTyped.outerRadius;
		this.valueArm = (PolarPoint) srcTyped.valueArm.__getDeepCopy(globalContext);
		this.handleLine = (Dial) srcTyped.handleLine.__getDeepCopy(globalContext);
		this.needleTip = (Dial) srcTyped.needleTip.__getDeepCopy(globalContext);
		this.currentValue = srcTyped.currentValue;
		this.drawPrimitives = (DrawPrimitive) srcTyped.drawPrimitives.__getDeepCopy(globalContext);
		this.clientData = srcTyped.clientData;
		this.boundsRect = (Polygon) srcTyped.boundsRect.__getDeepCopy(globalContext);
		this.labelText.__MOVE(srcTyped.labelText);
		this.rangeController = (DialBounds) srcTyped.rangeController.__getDeepCopy(globalContext);
		this.textRenderer = (ElementAnchor) srcTyped.textRenderer.__getDeepCopy(globalContext);
		this.staticState = srcTyped.staticState;
		this.visualisation = srcTyped.visualisation;
		this.elementInfoIndex = srcTyped.elementInfoIndex;
		this.drawFlag = srcTyped.drawFlag;
		this.offsetX = srcTyped.offsetX;
		this.offsetY = srcTyped.offsetY;
		this.surroundRect = (Rectangle) srcTyped.surroundRect.__getDeepCopy(globalContext);
		this.previousRect = (Rectangle) srcTyped.previousRect.__getDeepCopy(globalContext);
		this.needsRedraw = srcTyped.needsRedraw;
		this.needsUpdate = srcTyped.needsUpdate;
		this.wasVisible = srcTyped.wasVisible;
		this.shadowBounds = (Polygon) srcTyped.shadowBounds.__getDeepCopy(globalContext);
		this.bounds = (Polygon) srcTyped.bounds.__getDeepCopy(globalContext);
		this.dirtyFlag = srcTyped.dirtyFlag;
		this.unusedText.__MOVE(srcTyped.unusedText);
		this.lastTime = srcTyped.lastTime;
		this.previousValue = srcTyped.previousValue;
		this.registeredId = srcTyped.registeredId;
		this.prevPrevValue = srcTyped.prevPrevValue;
		this.targetValue = srcTyped.targetValue;
		this.state = srcTyped.state;
		this.placement = (ElementBounds) srcTyped.placement.__getDeepCopy(globalContext);
		this.config = (AnimationParams) srcTyped.config.__getDeepCopy(globalContext);
		this.style = (MeterConfig) srcTyped.style.__getDeepCopy(globalContext);
		this.dataSource = (AnimationStyle) srcTyped.dataSource.__getDeepCopy(globalContext);
	}
	
	
	/**
	 * Ignores both flags and reinitialises every field through __init; it always returns false.
	 */
	public boolean reset(boolean initOnly, boolean bColdstart, IGlobalContext globalContext) {
		__init(globalContext);
		return false;
	}
	
	
	/**
	 * Returns the dial diameter in pixels. In state 2 it is placement.width. Otherwise the
	 * placement is fitted to the aspect of rangeController: when placement.width /
	 * placement.height exceeds lastWidth / height, compared by cross multiplication, the height
	 * limits the size. Example: placement 200x100 and controller 100x100 give 200*100 > 100*100,
	 * so the size is 100*100/100 = 100; placement 100x200 gives its width of 100.
	 */
	public short getMeterSize(IGlobalContext globalContext) {
		short meterSize = (short)0;
		int i = 0;
		float f = 1.0f;
		float fMeterSize = 0.0f;
		float fFakty = 0.0f;
		if (state == 2) {
			meterSize = placement.width;
		} else {
			float height = rangeController.getHeight(globalContext);
			float lastWidth = rangeController.getWidth(globalContext);
			float wid;
			if (placement.width*height > placement.height*lastWidth) {
				wid = lastWidth*placement.height/height;
			} else {
				wid = (float)placement.width;
			}
			// The float is truncated toward zero before DINT_TO_INT narrows it to a short.
			meterSize = __ConversionFunctions.DINT_TO_INT((int) wid);
		}
		
		return meterSize;
	}
	
	
	/**
	 * Reports no text properties and leaves the wrappers untouched.
	 */
	@Override
	public boolean GetTextProperties(
		IVisuStructFont font,
		LongWrapper textFlags,
		LongWrapper extraFlags,
		IGlobalContext globalContext) {
		return false;
	}
	
	
	/**
	 * Value shown in simulation; it is 0 here, so Update and isValidRange treat the simulated
	 * value as 0.
	 */
	public float getValueOffset(IGlobalContext globalContext) {
		float value = 0.0f;
		
		return value;
	}
	
	
	/**
	 * Checksum of the needle angle for GetUpdateRects; the mask keeps the low 32 bits so the
	 * result compares with the 32-bit checksum stored in the element record.
	 */
	public long getValueBits(IGlobalContext globalContext) {
		long valueBits = 0L;
		valueBits = __ConversionFunctions.INT_TO_UDINT(currentValue);
		
		return valueBits & 0xFFFFffff;
	}
	
	
	@Override
	public boolean Destruct(IGlobalContext globalContext) {
		return false;
	}
	
	
	/**
	 * Returns a new empty string; Update moves it into labelText, so paintContent, which needs a
	 * length above 0, draws no label text.
	 */
	public __IecString createEmptyString(IGlobalContext globalContext) {
		__IecString _emptyString = new __IecString();
		_emptyString.__MOVE(new __IecString());
		return _emptyString;
	}
	
	
	// Converts a point relative to the dial center into screen coordinates (y axis pointing down).
	public void translateVertex(Point coordinate, IGlobalContext globalContext) {
		// Example: with the centre at (100, 80), the relative point (10, 20) becomes (110, 60),
		// since y is subtracted from the centre to turn the upward axis into the downward screen
		// axis.
		coordinate.x = (short)(coordinate.x + __ConversionFunctions.REAL_TO_INT(centerPoint.getX(globalContext)));
		coordinate.y = (short)(__ConversionFunctions.REAL_TO_INT(centerPoint.getY(globalContext)) - coordinate.y);
	}
	
	
	/**
	 * Returns 0, so the offsets that Initialize derives from it are 0 as well.
	 */
	public short getZeroOffset(IGlobalContext globalContext) {
		short offset = (short)0;
		int i = 0;

		return offset;
	}
	
	
	/**
	 * Stores the client data by reference; a value of another type makes the cast throw. The error
	 * flag is always false.
	 */
	@Override
	public boolean SetClientData(IVisuStructClientData iClientData,  IGlobalContext globalContext) {
		boolean bError = false;
		clientData = (ClientData) iClientData;
		return bError;
	}
	
	
	/**
	 * Answers an element info query: the special request type gets the special result at once; any
	 * other type goes to convertValueForType with the placement, and the cached index it may
	 * update through the wrapper is written back for the next query.
	 */
	@Override
	public short ElementInfo(IVisu_StructElementInfo pInfo, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		int i = 0;
		short retVal = (short)0;
		if (ctxt.Visuelembase.elementInfoCodes.specialRequest == ((ElementInfo) pInfo).infoType) {
			retVal = ctxt.Visuelembase.elementInfoCodes.specialResult;
		} else {
			IntWrapper elementInfoIndexWr = new IntWrapper(elementInfoIndex);
			retVal = ctxt.Visuelembase.convertValueForType((ElementInfo) pInfo, false, false, false, elementInfoIndexWr, placement, globalContext);
			elementInfoIndex = elementInfoIndexWr.value;
		}
		
		return retVal;
	}
	
	
	/**
	 * Builds the default needle shape. When highlighted, a four-point outline along curAngle
	 * (radius oldAngle, then oldRadius 0.07 rad to either side, then back) is measured or painted
	 * first. The needle itself is tip, side point, inner point, other side point, tip again and
	 * the centre; it stays in the buffer for drawNeedle to paint, or is measured by updateBounds
	 * when locate is set. oldAngle carries a radius, as drawNeedle passes fromCenter there.
	 */
	public boolean drawPointer(ElementRenderer renderer, Canvas canvas, short fullPointerLength, short halfPointerLength, float curAngle, float oldAngle, float oldRadius, boolean locate, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		PolarPoint coordinate = new PolarPoint(globalContext);
		ShortWrapper cooldex = new ShortWrapper();
		Point point = new Point(globalContext);
		// Shared vertex buffer; appendPoint receives the current count through the wrapper, and
		// its updated value is copied back so drawPrimitives.count stays the number of valid
		// vertices.
		Point[] polygon = (Point[])ctxt.Visuelemmeter.sampleBuffer.samples;
		float penWidth = 0.12f;
		if (isHighlighted(globalContext)) {
			drawPrimitives.count = 0;
			coordinate.setAngle(curAngle, globalContext);
			coordinate.setRadius(oldAngle, globalContext);
			cooldex.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			coordinate.setAngle((float)(curAngle + 0.07), globalContext);
			coordinate.setRadius(oldRadius, globalContext);
			cooldex.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			coordinate.setAngle((float)(curAngle - 0.07), globalContext);
			coordinate.setRadius(oldRadius, globalContext);
			cooldex.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			coordinate.setAngle(curAngle, globalContext);
			coordinate.setRadius(oldAngle, globalContext);
			cooldex.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			if (locate) {
				updateBounds(globalContext);
			} else {
				renderer.drawPolygon(drawPrimitives, (short)0, pen, baseStyle, true, false, clientData, canvas, globalContext);
			}
		}
		
		
		drawPrimitives.count = 0;
		coordinate.setPolar(fullPointerLength, curAngle, globalContext);
		cooldex.value = drawPrimitives.count;
		coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		// The side points sit 0.12 rad off the axis at fullPointerLength / cos(0.12), so their
		// projection on the needle axis is exactly fullPointerLength; for a length of 50 the
		// radius is about 50.36.
		coordinate.setPolar(fullPointerLength / (float)(Math.cos(penWidth)), curAngle + penWidth, globalContext);
		cooldex.value = drawPrimitives.count;
		coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		coordinate.setPolar(halfPointerLength, curAngle, globalContext);
		cooldex.value = drawPrimitives.count;
		coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		coordinate.setPolar(fullPointerLength / (float)(Math.cos(penWidth)), curAngle - penWidth, globalContext);
		cooldex.value = drawPrimitives.count;
		coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		coordinate.setPolar(fullPointerLength, curAngle, globalContext);
		cooldex.value = drawPrimitives.count;
		coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		// The centre is added directly as a screen point, without appendPoint, as the last vertex.
		point.x = __ConversionFunctions.REAL_TO_INT(centerPoint.getX(globalContext));
		point.y = __ConversionFunctions.REAL_TO_INT(centerPoint.getY(globalContext));
		ctxt.Visuelemmeter.sampleBuffer.samples[drawPrimitives.count] = (Point) point.__getDeepCopy(globalContext);
		drawPrimitives.count = (short)(drawPrimitives.count + 1);
		
		// With locate, the shape just built is measured; when highlighted, the bounds were already
		// taken from the highlight outline above.
		if (!isHighlighted(globalContext) && locate) {
			updateBounds(globalContext);
		}
		return error;
	}
	
	
	/**
	 * Builds the tick-shaped needle: an optional highlight outline like drawPointer's but 0.03 rad
	 * wide at 0.97 of oldRadius, then a triangle whose base corners lie tickWidth - 1 from the
	 * centre at right angles to curAngle and whose tip lies centralRadius out along it. The
	 * triangle stays in the buffer for drawNeedle to paint.
	 */
	public boolean drawTick(ElementRenderer renderer, Canvas canvas, short tickWidth, short centralRadius, float curAngle, float oldAngle, float oldRadius, boolean locate, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		PolarPoint coordinate = new PolarPoint(globalContext);
		Point[] polygon = (Point[])ctxt.Visuelemmeter.sampleBuffer.samples;
		ShortWrapper sWrapper = new ShortWrapper();
		if (isHighlighted(globalContext)) {
			drawPrimitives.count = 0;
			coordinate.setAngle(curAngle, globalContext);
			coordinate.setRadius(oldAngle, globalContext);
			sWrapper.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, sWrapper, globalContext);
			drawPrimitives.count = sWrapper.value;
			coordinate.setAngle((float)(curAngle + 0.03), globalContext);
			coordinate.setRadius((float)(oldRadius * 0.97), globalContext);
			sWrapper.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, sWrapper, globalContext);
			drawPrimitives.count = sWrapper.value;
			coordinate.setAngle((float)(curAngle - 0.03), globalContext);
			coordinate.setRadius((float)(oldRadius * 0.97), globalContext);
			sWrapper.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, sWrapper, globalContext);
			drawPrimitives.count = sWrapper.value;
			coordinate.setAngle(curAngle, globalContext);
			coordinate.setRadius(oldAngle, globalContext);
			sWrapper.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, sWrapper, globalContext);
			drawPrimitives.count = sWrapper.value;
			if (locate) {
				updateBounds(globalContext);
			} else {
				renderer.drawPolygon(drawPrimitives, (short)0, pen, baseStyle, true, false, clientData, canvas, globalContext);
			}
		}
		
		drawPrimitives.count = 0;
		// Base corners at curAngle minus and plus pi/2, so the base runs across the centre
		// perpendicular to the needle.
		coordinate.setPolar(tickWidth - 1, curAngle - ctxt.Visuelemmeter.Geometry.pi / 2, globalContext);
		sWrapper.value = drawPrimitives.count;
		coordinate.appendPoint(polygon, centerPoint, sWrapper, globalContext);
		drawPrimitives.count = sWrapper.value;
		coordinate.setPolar(tickWidth - 1, curAngle + ctxt.Visuelemmeter.Geometry.pi / 2, globalContext);
		sWrapper.value = drawPrimitives.count;
		coordinate.appendPoint(polygon, centerPoint, sWrapper, globalContext);
		drawPrimitives.count = sWrapper.value;
		coordinate.setPolar(centralRadius, curAngle, globalContext);
		sWrapper.value = drawPrimitives.count;
		coordinate.appendPoint(polygon, centerPoint, sWrapper, globalContext);
		drawPrimitives.count = sWrapper.value;
		if (!isHighlighted(globalContext) && locate) {
			updateBounds(globalContext);
		}
		return error;
	}
	
	
	/**
	 * Unregisters the client-specific data only on a warm restart, when client data is supported
	 * and an id is held; resetting the id to -1 makes a second call do nothing. It always returns
	 * false.
	 */
	public boolean releaseClientData(boolean bColdstart, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		if (!bColdstart && ctxt.Visuelembase.Settings.clientDataSupported && (registeredId != -1)) {
			ctxt.Visuelembase.Settings.clientDataRegistry.unregister(registeredId, globalContext);
			registeredId = -1;
		}

		return error;
	}
	
	
	/**
	 * Returns the quadrant 1 to 4 of an angle in radians, counted counter-clockwise from the
	 * positive x axis by the signs of sine and cosine. Example: 2.356 rad (135 degrees) has sine
	 * 0.707 and cosine -0.707, giving 2.
	 */
	public short getQuadrant(float rawAngle, boolean forwardFlag, IGlobalContext globalContext) {
		int nQuadrant = 0;
		float angleValue = 0.0f;
		float inner = 0.0f;
		int i = 0;
		angleValue = (float)Math.sin(rawAngle);
		inner = (float)Math.cos(rawAngle);
		// On the x axis the quadrant is ambiguous, so forwardFlag decides: forward walks take 2 at
		// 180 degrees and 4 at 0 degrees, backward walks take 3 and 1. drawScaleRing passes true
		// for the inner arc and false for the start of the outer arc.
		if (Math.abs(angleValue) < 0.0000001) {
			if (forwardFlag) {
				if (inner < 0) {
					nQuadrant = 2;
				} else {
					nQuadrant = 4;
				}
			} else {
				if (inner < 0) {
					nQuadrant = 3;
				} else {
					nQuadrant = 1;
				}
			}
		} else if ((angleValue >= 0) && (inner >= 0)) {
			nQuadrant = 1;
		} else if ((angleValue >= 0) && (inner < 0)) {
			nQuadrant = 2;
		} else if ((angleValue <= 0) && (inner < 0)) {
			nQuadrant = 3;
		} else {
			nQuadrant = 4;
		}

		return (short)nQuadrant;
	}
	
	
	/**
	 * Returns 51, so setVisualisation scales innerRadius by 51/50; an inner radius of 76 becomes
	 * 76 * 51 / 50 = 77 in integer arithmetic.
	 */
	public short getPercentValue(IGlobalContext globalContext) {
		short percent = (short)0;
		int i = 0;

		
		return (short)51;
	}
	
	
	/**
	 * Paint flags come from the base defaults; paintContent combines them with the text flag for
	 * the label text.
	 */
	public long getFlags(IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		long dwFlags = 0L;
		dwFlags = ctxt.Visuelembase.Defaults.paintFlags;
		return dwFlags & 0xFFFFFFFF;
	}
	
	
	/**
	 * Builds the arc-shaped needle: a triangle whose base corners lie angleInterval - 1 from the
	 * centre at pi/5 either side of curAngle and whose tip lies radiusInterval out. When arg is
	 * false it paints itself, first in the darker shades (frame 40, fill 80 of
	 * baseStyle.fillColor), then a smaller copy in the fill colour framed by the 80 shade. It ends
	 * with count 0, so the drawPolygon that drawNeedle issues afterwards receives no vertices.
	 */
	public boolean drawArc(ElementRenderer renderer, Canvas canvas, short angleInterval, short radiusInterval, float curAngle, float oldAngle, float oldRadius, boolean arg, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		PolarPoint coordinate = new PolarPoint(globalContext);
		Point[] polygon = (Point[])ctxt.Visuelemmeter.sampleBuffer.samples;
		ShortWrapper cooldex = new ShortWrapper();
		BoxStyle tempBounds = new BoxStyle(globalContext);
		// ShadeColor with 40 and 80 derives the frame and fill of the outer layer from the needle
		// base colour.
		tempBounds.frameColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)40, globalContext) & 0xFFFFffff;
		tempBounds.fillColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)80, globalContext) & 0xFFFFffff;
		if (isHighlighted(globalContext)) {
			drawPrimitives.count = 0;
			coordinate.setAngle(curAngle, globalContext);
			coordinate.setRadius(oldAngle, globalContext);
			cooldex.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			coordinate.setAngle((float)(curAngle + 0.03), globalContext);
			coordinate.setRadius((float)(oldRadius * 0.97), globalContext);
			cooldex.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			coordinate.setAngle((float)(curAngle - 0.03), globalContext);
			coordinate.setRadius((float)(oldRadius * 0.97), globalContext);
			cooldex.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			coordinate.setAngle(curAngle, globalContext);
			coordinate.setRadius(oldAngle, globalContext);
			cooldex.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			// When painting, the highlight is drawn as two layers: the outline in the shaded
			// colours, then a second outline starting 2 pixels further out and only 0.02 rad wide,
			// in the base fill.
			if (arg) {
				updateBounds(globalContext);
			} else {
				renderer.drawPolygon(drawPrimitives, (short)0, pen, tempBounds, true, false, clientData, canvas, globalContext);
				drawPrimitives.count = 0;
				tempBounds.frameColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)80, globalContext) & 0xFFFFffff;
				tempBounds.fillColor = (long)baseStyle.fillColor & 0xFFFFffff;
				coordinate.setAngle(curAngle, globalContext);
				coordinate.setRadius(oldAngle + 2, globalContext);
				cooldex.value = drawPrimitives.count;
				coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
				drawPrimitives.count = cooldex.value;
				coordinate.setAngle((float)(curAngle + 0.02), globalContext);
				coordinate.setRadius((float)(oldRadius * 0.97), globalContext);
				cooldex.value = drawPrimitives.count;
				coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
				drawPrimitives.count = cooldex.value;
				coordinate.setAngle((float)(curAngle - 0.02), globalContext);
				coordinate.setRadius((float)(oldRadius * 0.97), globalContext);
				cooldex.value = drawPrimitives.count;
				coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
				drawPrimitives.count = cooldex.value;
				coordinate.setAngle(curAngle, globalContext);
				coordinate.setRadius(oldAngle + 2, globalContext);
				cooldex.value = drawPrimitives.count;
				coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
				drawPrimitives.count = cooldex.value;
				renderer.drawPolygon(drawPrimitives, (short)0, pen, tempBounds, true, false, clientData, canvas, globalContext);
			}
		}
		
		drawPrimitives.count = 0;
		tempBounds.frameColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)40, globalContext) & 0xFFFFffff;
		tempBounds.fillColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)80, globalContext) & 0xFFFFffff;
		coordinate.setPolar(angleInterval - 1, curAngle - ctxt.Visuelemmeter.Geometry.pi / 5, globalContext);
		cooldex.value = drawPrimitives.count;
		coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		coordinate.setPolar(angleInterval - 1, curAngle + ctxt.Visuelemmeter.Geometry.pi / 5, globalContext);
		cooldex.value = drawPrimitives.count;
		coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		coordinate.setPolar(radiusInterval, curAngle, globalContext);
		cooldex.value = drawPrimitives.count;
		coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		if (!isHighlighted(globalContext) && arg) {
			updateBounds(globalContext);
		}
		// Second layer of the triangle, 2 pixels shorter at the base and tip, drawn over the first
		// in the base fill colour.
		if (!arg) {
			renderer.drawPolygon(drawPrimitives, (short)0, pen, tempBounds, true, false, clientData, canvas, globalContext);
			drawPrimitives.count = 0;
			tempBounds.frameColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)80, globalContext) & 0xFFFFffff;
			tempBounds.fillColor = (long)baseStyle.fillColor & 0xFFFFffff;
			coordinate.setPolar(angleInterval - 3, curAngle - ctxt.Visuelemmeter.Geometry.pi / 5, globalContext);
			cooldex.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			coordinate.setPolar(angleInterval - 3, curAngle + ctxt.Visuelemmeter.Geometry.pi / 5, globalContext);
			cooldex.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			coordinate.setPolar(radiusInterval - 2, curAngle, globalContext);
			cooldex.value = drawPrimitives.count;
			coordinate.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			renderer.drawPolygon(drawPrimitives, (short)0, pen, tempBounds, true, false, clientData, canvas, globalContext);
		}
		drawPrimitives.count = 0;
		return error;
	}
	
	
	/**
	 * Draws the meter when matchesFlagState accepts the time and static flag and client data
	 * exists. bCached draws onto rangeController without a renderer, which setVisualisation uses
	 * for its measuring pass; the needle needs the renderer and is only drawn when bCached is
	 * false. Which parts are repainted depends on two visibility tests, decided in the branches
	 * below.
	 */
	public boolean paintContent(long currTime, boolean bCached, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		Object pScaleList = null;
		Drawable drawable = null;
		ElementRenderer renderer = null;
		Polygon rect = new Polygon(globalContext);
		ElementPosition curPen = new ElementPosition(globalContext);
		Canvas canvas = null;
		long flag = 0;
		ElementStyle labelStyle = new ElementStyle(globalContext);
		ElementBounds placement0 = new ElementBounds(globalContext);
		boolean bLongLabels = false;
		int i = 0;
		int majorTickIndex = 0;
		__IecString value = null;
		if (ctxt.Visuelembase.matchesFlagState(currTime, staticState, globalContext)) {
			if (clientData != ctxt.Visuelembase.Defaults.nullValue) {
				canvas = clientData.canvas;
				if (isCircular(globalContext)) {
					// partial dials only cover the quarter or half of the placement that they occupy
					placement0 = (ElementBounds) placement.__getDeepCopy(globalContext);
					placement0.x -= offsetY;
					placement0.y -= offsetX;
					if ((short)90 == getStartAngle(globalContext) && (short)0 == getEndAngle(globalContext)) {
						placement0.x += placement0.width / 2;
						placement0.height = (short)(placement0.height / 2);
						placement0.width = (short)(placement0.width / 2);
					} else if ((short)180 == getStartAngle(globalContext) && (short)90 == getEndAngle(globalContext)) {
						placement0.height = (short)(placement0.height / 2);
						placement0.width = (short)(placement0.width / 2);
					} else if ((short)270 == getStartAngle(globalContext) && (short)180 == getEndAngle(globalContext)) {
						placement0.y += placement0.height / 2;
						placement0.height = (short)(placement0.height / 2);
						placement0.width = (short)(placement0.width / 2);
					} else if ((short)360 == getStartAngle(globalContext) && (short)270 == getEndAngle(globalContext)) {
						placement0.x += placement0.width / 2;
						placement0.y += placement0.height / 2;
						placement0.height = (short)(placement0.height / 2);
						placement0.width = (short)(placement0.width / 2);
					} else if ((short)360 == getStartAngle(globalContext) && (short)180 == getEndAngle(globalContext)) {
						placement0.y += placement0.height / 2;
						placement0.height = (short)(placement0.height / 2);
					} else if ((short)270 == getStartAngle(globalContext) && (short)90 == getEndAngle(globalContext)) {
						placement0.width = (short)(placement0.width / 2);
					} else if ((short)90 == getStartAngle(globalContext) && (short)-90 == getEndAngle(globalContext)) {
						placement0.x += placement0.width / 2;
						placement0.width = (short)(placement0.width / 2);
					}
					computeBounds(placement0, rect, globalContext);
				} else {
					computeBounds(placement, rect, globalContext);
				}
				labelStyle.lineWidth = (short)1;
				labelStyle.fillStyle = 0L;
				// flag starts at 0, so this is just the masked paint flags.
				flag = (long)(flag | getFlags(globalContext)) & 0xFFFFffff;
				// curPen is a new ElementPosition, so the rectangle shrinks by its initial
				// lineWidth.
				ctxt.Visuelembase.shrinkQuad(rect, curPen.lineWidth, globalContext);
				// Cached painting goes to rangeController and leaves renderer null; otherwise the
				// client's renderer serves as both drawable and renderer.
				if (bCached) {
					drawable = this.rangeController;
				} else {
					drawable = clientData.paintContext.renderer;
					renderer = clientData.paintContext.renderer;
				}
				// bSurroundIntersect: the invalidated area meets the element box or the current or
				// previous needle rectangle; bRectIntersect: the drawable reports the element
				// rectangle as visible.
				boolean bSurroundIntersect = intersectsSurround(globalContext);
				boolean bRectIntersect = drawable.isVisible(rect, clientData, globalContext);
				// The label text is only drawn in live painting and only when Update has not left
				// it empty; the namespace comes from the sample buffer label when hasNamespace is
				// true and from the visualisation otherwise.
				if ((bSurroundIntersect || bRectIntersect) && (!bCached) && __IecString.__LEN(labelText) > 0) {
					flag = (long)(flag | ctxt.Visuelembase.Defaults.textFlag) & 0xFFFFffff;
					__IecString nameSpace = ctxt.Visuelemmeter.sampleBuffer.label;
					if (!hasNamespace(globalContext)) {
						nameSpace = new __IecString(visualisation.GetNamespace(globalContext));
					}
					clientData.paintContext.renderer.drawText(nameSpace, labelText, rect, flag, labelStyle, 0L, getLongZero(globalContext), true, clientData, canvas, globalContext);
				}
				// A value that crossed a colour range border needs the ranges repainted, so it
				// forces the full branch.
				if (isOutOfRange(globalContext)) {
					bSurroundIntersect = true;
				}
				if (bSurroundIntersect) {
					// Full repaint: needsRedraw is forced true around drawLabels so the label
					// texts are printed, then cleared again; the final block below draws needle
					// and hub text once more after this branch.
					drawScaleRing(drawable, canvas, globalContext);
					needsRedraw = true;
					drawLabels(drawable, canvas, true, globalContext);
					needsRedraw = false;
					if (config.showTicks) {
						drawSubTicks(drawable, canvas, globalContext);
					}
					drawHand(drawable, canvas, innerRadius, config.showInnerArc, globalContext);
					drawHand(drawable, canvas, outerRadius, config.showOuterArc, globalContext);
					if (!bCached) {
						drawNeedle(renderer, canvas, false, globalContext);
					}
					drawNeedleBase(drawable, canvas, globalContext);
				} else if (bRectIntersect) {
					// Partial repaint: ring, minor ticks and arcs are redrawn only when
					// highlighted or when the maximum percent exceeds 100.
					if (isHighlighted(globalContext) || ((int)getMaxPercent(globalContext) > 100)) {
						drawScaleRing(drawable, canvas, globalContext);
						if (config.showTicks) {
							drawSubTicks(drawable, canvas, globalContext);
						}
						drawHand(drawable, canvas, innerRadius, config.showInnerArc, globalContext);
						drawHand(drawable, canvas, outerRadius, config.showOuterArc, globalContext);
					}
					
					// Labels are printed when flagged by Update or GetUpdateRects; the major tick
					// lines are drawn with them (bLongLabels) only in the highlight or over-100
					// case, and needsRedraw is cleared afterwards while dirtyFlag is kept.
					if (needsRedraw || dirtyFlag || isHighlighted(globalContext) || ((int)getMaxPercent(globalContext) > 100)) {
						if (isHighlighted(globalContext) || ((int)getMaxPercent(globalContext) > 100)) {
							bLongLabels = true;
						}
						drawLabels(drawable, canvas, bLongLabels, globalContext);
						needsRedraw = false;
					}
				}
				// Runs after either branch, so needle and hub text are painted after the scale
				// parts.
				if (bSurroundIntersect || bRectIntersect) {
					if (!bCached) {
						drawNeedle(renderer, canvas, false, globalContext);
					}
					drawNeedleBase(drawable, canvas, globalContext);
				}
			}
		}
		
		return error;
	}
	
	
	/**
	 * Invalidates the screen areas that a needle move affects. Nothing happens unless the element
	 * index passes the bounds check and the angle checksum differs from the one stored in the
	 * element's record. Then the whole element is invalidated when a colour range border was
	 * crossed, the transformed needle rectangle is invalidated, and the stored checksum and last
	 * rectangle are updated, so a repeated call with the same angle does nothing.
	 */
	@Override
	public boolean GetUpdateRects(short sElemIndex,  IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		ElementRecord elementRecord = null;
		long bitMap = 0L;
		Rectangle oldSurroundRect = new Rectangle(globalContext);
		// Returns false early when the index is outside maxElements; the record lookup below
		// depends on this check.
		if (!ctxt.Visuelembase.checkIndexAccess(sElemIndex, ctxt.Visuelembase.common.maxElements, globalContext)) return error;
		bitMap = (long)getValueBits(globalContext) & 0xFFFFffff;
		elementRecord = clientData.elementData.records[sElemIndex];
		if (bitMap != elementRecord.checksum) {
			if (isOutOfRange(globalContext)) {
				oldSurroundRect = (Rectangle)GetSurroundingRect(globalContext);
				clientData.paintContext.invalidator.invalidate(oldSurroundRect, globalContext);
			}
			Rectangle curSurroundRect = clientData.paintContext.renderer.transformRect(this.surroundRect, globalContext);
			clientData.paintContext.invalidator.invalidate(curSurroundRect, globalContext);
			// If the renderer transform moves the rectangle and labels are flagged for redrawing,
			// dirtyFlag keeps them flagged after paintContent clears needsRedraw.
			if (!(ctxt.Visuelembase.rectsEqual(curSurroundRect, this.surroundRect, globalContext))) {
				if (needsRedraw) dirtyFlag = true;
			}

			elementRecord.checksum = (long)(bitMap) & 0xFFFFffff;
			// The old rectangle is only invalidated when a last rectangle exists and differs; it
			// is compared untransformed, invalidated after transformation, and then replaced by a
			// copy of the current needle rectangle.
			if (elementRecord.lastRect != ctxt.Visuelembase.Defaults.nullValue) {
				if (!ctxt.Visuelembase.rectsEqual(elementRecord.lastRect, this.surroundRect, globalContext)) {
					curSurroundRect = clientData.paintContext.renderer.transformRect(elementRecord.lastRect, globalContext);
					clientData.paintContext.invalidator.invalidate(curSurroundRect, globalContext);
					elementRecord.lastRect = (Rectangle) this.surroundRect.__getDeepCopy(globalContext);
				}
			}	
		}
		return error;
	}
	
	
	/**
	 * Draws minor ticks as two-point lines between radii bodyLength and detachLength. With
	 * tickPosition 1 they start at innerRadius and reach (outerRadius - innerRadius) / lineWidth
	 * further out; otherwise they end at outerRadius and start that far inside. Example with inner
	 * 60, outer 100 and a lineWidth ratio of 4: position 1 gives 60 to 70, any other position 90
	 * to 100.
	 */
	public boolean drawSubTicks(Drawable drawable, Canvas canvas, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		int majorTickIndex = 0;
		int totalTicks = 0;
		float curAngle = 0.0f;
		short distanceIndex = 0;
		short nVerDex = 0;
		Point corTop = new Point(globalContext);
		Point corBase = new Point(globalContext);
		float segWidth = 0.0f;
		int alterIndex = 0;
		PolarPoint midBottom = new PolarPoint(globalContext);
		PolarPoint midTop = new PolarPoint(globalContext);
		Dial dial2 = new Dial(globalContext);
		Dial dial3 = new Dial(globalContext);
		short detachLength = outerRadius;
		short bodyLength = innerRadius;
		if (config.tickPosition == 1) {
			detachLength = __ConversionFunctions.DINT_TO_INT((int)((outerRadius - innerRadius) / ctxt.Visuelemmeter.meterRatios.lineWidth + innerRadius));
			bodyLength = innerRadius;
		} else {
			bodyLength = __ConversionFunctions.DINT_TO_INT((int)(outerRadius - (outerRadius - innerRadius) / ctxt.Visuelemmeter.meterRatios.lineWidth));
			detachLength = outerRadius;
		}
		midBottom.setRadius(detachLength, globalContext);
		midTop.setRadius(bodyLength, globalContext);
		dial2.setLength(detachLength, globalContext);
		dial3.setLength(bodyLength, globalContext);
		if (minorTickCount > 0) {
			// Stores the major tick angles in degrees in sampleBuffer.values, which must hold at
			// least majorTickCount entries.
			for (distanceIndex = 0; distanceIndex <= (majorTickCount - 1); distanceIndex = (short)(distanceIndex + 1)) {
				ctxt.Visuelemmeter.sampleBuffer.values[distanceIndex] = getStartAngle(globalContext) + distanceIndex * majorTickStep;
			}
			
			for (distanceIndex = 0; distanceIndex <= (minorTickCount - 1); distanceIndex = (short)(distanceIndex + 1)) {
				segWidth = getStartAngle(globalContext) + distanceIndex * minorTickStep;
				curAngle = degreesToRadians(segWidth, globalContext);
				boolean bMajor = false;
				alterIndex = 0;
				// minor ticks that coincide with a major tick are skipped
				while ((!bMajor) && (alterIndex < majorTickCount)) {
					// A minor tick within 0.5 degree of a major angle counts as covered. Example:
					// start 0, major step 30 and minor step 10 skip the minor ticks at 0 and 30
					// but draw those at 10 and 20.
					if (Math.abs(segWidth - ctxt.Visuelemmeter.sampleBuffer.values[alterIndex]) < 0.5) {
						bMajor = true;
					} else {
						alterIndex = (short)(alterIndex + 1);
					}	
				}
				
				if (!bMajor) {
					midTop.setAngle(curAngle, globalContext);
					midBottom.setAngle(curAngle, globalContext);
					// computeNeedlePoint gives points relative to the centre with y up; the two
					// lines after each call move them to screen coordinates the same way
					// translateVertex does.
					dial3.computeNeedlePoint(curAngle, false, corTop, globalContext);
					corTop.x += (int)(__ConversionFunctions.REAL_TO_INT(centerPoint.getX(globalContext)));
					corTop.y = (short)(__ConversionFunctions.REAL_TO_INT(centerPoint.getY(globalContext)) - corTop.y);
					dial2.computeNeedlePoint(curAngle, false, corBase, globalContext);
					corBase.x += (int)(__ConversionFunctions.REAL_TO_INT(centerPoint.getX(globalContext)));
					corBase.y = (short)(__ConversionFunctions.REAL_TO_INT(centerPoint.getY(globalContext)) - corBase.y);
					ctxt.Visuelemmeter.sampleBuffer.samples[0] = (Point) corTop.__getDeepCopy(globalContext);
					ctxt.Visuelemmeter.sampleBuffer.samples[1] = (Point) corBase.__getDeepCopy(globalContext);
					drawPrimitives.count = 2;
					drawPrimitives.points = (Point[])ctxt.Visuelemmeter.sampleBuffer.samples;
					drawable.drawPolygon(drawPrimitives, (short)0, outlineStyle, fillStyle, true, false, clientData, canvas, globalContext);
					if (config.embossed) {
						outlineStyle.lineWidth = (short)(outlineStyle.lineWidth - 2);
						fillStyle.frameColor = (long)config.color & 0xFFFFffff;
						ctxt.Visuelemmeter.sampleBuffer.samples[0] = (Point) corTop.__getDeepCopy(globalContext);
						ctxt.Visuelemmeter.sampleBuffer.samples[1] = (Point) corBase.__getDeepCopy(globalContext);
						drawable.drawPolygon(drawPrimitives, (short)0, outlineStyle, fillStyle, true, false, clientData, canvas, globalContext);
						outlineStyle.lineWidth = (short)(outlineStyle.lineWidth + 2);
						fillStyle.frameColor = (long)ctxt.Visuelembase.ShadeColor(config.color, (short)80, globalContext) & 0xFFFFffff;
					}
				}
			}
		}
		return error;
	}
	
	
	/**
	 * Derives the scale geometry from config and placement and returns whether a measuring pass
	 * ran, in which case Initialize calls it again. On the first call with a clean rangeController
	 * and state 0 it sets state 2, computes centre and radii from placement.width, runs Update and
	 * a cached paintContent, marks rangeController dirty and resets state to 0. The second call
	 * then sizes the dial through getMeterSize using rangeController's dimensions.
	 */
	public boolean setVisualisation(IVisualisationIEC iVisualisation, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		int i = 0;
		int widthRadDiff = 0;
		int meterRadius = 0;
		int errPosX = 0;
		int j = 0;
		int majorTickIndex = 0;
		float f = 0.0f;
		int nMinHarafi = 0;
		int wrkMinTmp = 0;
		float FuncWRDiff = 0.0f;
		boolean bReCalculate = false;
		visualisation = iVisualisation;
		short tmpBaseWidth = config.lineWidth;
		// A line width below 1 is raised to 1; embossed ticks get 2 more pixels for the shaded
		// outer pass.
		if ((int)tmpBaseWidth < 1) {
			tmpBaseWidth = (short)1;
		}
		outlineStyle.lineWidth = tmpBaseWidth;
		if (config.embossed) {
			outlineStyle.lineWidth = (short)((int)tmpBaseWidth + 2);
			fillStyle.frameColor = ctxt.Visuelembase.ShadeColor(config.color, (short)80, globalContext) & 0xFFFFffff;
		} else {
			fillStyle.frameColor = (long)(config.color) & 0xFFFFffff;
			outlineStyle.lineWidth = tmpBaseWidth;
		}
		// Linear scale map. Example: angles 0 to 180 and values 0 to 100 give wrkClock 180,
		// centerAngle 90, centerValue 50 and angleScale 1.8, so valueToAngle(75) = 90 + 25 * 1.8 =
		// 135.
		short wrkClock = (short)((int)getEndAngle(globalContext) - (int)getStartAngle(globalContext));
		float wrkRange = config.maxValue - config.minValue;
		centerAngle = (float)((float)((int)getEndAngle(globalContext) + (int)getStartAngle(globalContext)) / 2.0);
		centerValue = (float)((config.maxValue + config.minValue) / 2.0);
		angleScale = wrkClock / wrkRange;
		// One tick more than the number of steps, truncated. Example: range 100 with majorStep 20
		// gives 6 major ticks, majorTickStep 180 / 5 = 36 degrees on a 180 degree dial, and
		// labelStep 100 / 5 = 20.
		majorTickCount = __ConversionFunctions.DINT_TO_INT((int) (1.0f + wrkRange / config.majorStep));
		// A minor step near zero gives no minor ticks and leaves minorTickStep unchanged;
		// minorStep 5 over a range of 100 gives 21 ticks, 9 degrees apart on a 180 degree dial.
		if (Math.abs(config.minorStep) < 0.00001) {
			minorTickCount = 0;
		} else {
			minorTickCount = __ConversionFunctions.DINT_TO_INT((int) (1.0f + wrkRange / config.minorStep));
			minorTickStep = (float)(getEndAngle(globalContext) - getStartAngle(globalContext)) / (minorTickCount - 1);
		}
		// A major tick count of 1 makes this divisor zero, so the float division yields an
		// infinite or NaN step.
		majorTickStep = (float)(getEndAngle(globalContext) - getStartAngle(globalContext)) / (majorTickCount - 1);
		labelStep = wrkRange / (majorTickCount - 1);
		if (!rangeController.dirty && state == 0) {
			bReCalculate = true;
			state = 2;
		} else {
			bReCalculate = false;
		}
		// the offsets apply once per Initialize: not again in the second pass after the dial was measured
		if (!rangeController.dirty) {
		placement.x = (short)((int)placement.x + (int)offsetY);
		placement.y = (short)((int)placement.y + (int)offsetX);
		}
		// Centre at half the meter size right of and below the placement origin. Example:
		// placement (10, 20) and size 200 give (110, 120).
		short meterSize = getMeterSize(globalContext);
		centerPoint.setXY((float)(placement.x + meterSize * 0.5), (float)(placement.y + meterSize * 0.5), globalContext);
		
		// Room for the label boxes outside the ring: text box width plus 2 and height plus 1.
		short baseWidthSum = (short)((int)style.width + 2);
		short baseHeightSum = (short)((int)style.height + 1);
		// Layout 1 keeps labels inside the ring, with outer radius half the size and inner radius
		// size / 2.6; other layouts leave room for labels outside and use outer / 1.44 as inner
		// radius. Example for layout 1 and size 200: outer 100, inner 76.
		if (style.index == 1) {
			outerRadius = __ConversionFunctions.DINT_TO_INT(((int)(meterSize / 2.0)));
			innerRadius = __ConversionFunctions.DINT_TO_INT(((int)(meterSize / 2.6)));
		} else {
			outerRadius = __ConversionFunctions.DINT_TO_INT(((int)(meterSize / 2.0 - (short)Math.max(baseWidthSum, baseHeightSum))));
			innerRadius = __ConversionFunctions.DINT_TO_INT(((int)(outerRadius / 1.44)));
		}
		// The ring width is rescaled by getTextScale / 50, the inner radius by getPercentValue /
		// 50, and the outer radius is rebuilt from both. Example: inner 76 and outer 100 with a
		// scale of 50 keep a width of 24, the inner radius becomes 77 and the outer 101.
		float wrkRadius = (float)(short)(outerRadius - innerRadius) * getTextScale(globalContext) / 50.0f;
		innerRadius = (short)((int)innerRadius*getPercentValue(globalContext)/50);
		outerRadius = (short)((int)innerRadius + __ConversionFunctions.REAL_TO_INT(wrkRadius));
		if (style.index == 1) {
			// Label distance: layout 1 puts labels at 0.85 of the inner radius, other layouts half
			// a label box beyond the outer radius; getDefaultValuePercent above or below 50 moves
			// them by that many percent of the base distance. Example for layout 1 and inner
			// radius 77 at 50: 65.45.
			valueArm.setRadius((float)(innerRadius*0.85 + (getDefaultValuePercent(globalContext) - 50)*(innerRadius*0.85/100.0)), globalContext);
		} else {
			valueArm.setRadius(outerRadius + (short)Math.max(baseWidthSum, baseHeightSum)/2 + (getDefaultValuePercent(globalContext) - 50)*((outerRadius + (short)Math.max(baseWidthSum, baseHeightSum)/2)/100.0f), globalContext);
		}
		handleLine.setLength(innerRadius, globalContext);
		needleTip.setLength(outerRadius, globalContext);
		// The measuring pass needs client data; without it state stays 2 and getMeterSize keeps
		// returning placement.width.
		if (bReCalculate && clientData != ctxt.Visuelembase.Defaults.nullValue) {
			Update(globalContext);
			paintContent(3L, true, globalContext);
			rangeController.dirty = true;
			state = 0;
		}

		return bReCalculate;
	}
	
	
	/**
	 * Maps a scale value to an angle in degrees on the line through (centerValue, centerAngle)
	 * with slope angleScale; nothing is clamped here, so values outside the range give angles
	 * outside the dial.
	 */
	public float valueToAngle(float value, IGlobalContext globalContext) {
		float angle = 0.0f;
		angle = centerAngle + (value - centerValue) * angleScale;
		
		return angle;
	}
	
	
	/**
	 * Returns 0, which drawNeedle maps to drawPointer.
	 */
	public short getMeterType(IGlobalContext globalContext) {
		short type = (short)0;
		int minorTickIndex = 0;

		return type;
	}
	
	
	/**
	 * Decides whether colour range nr is drawn: at least one end must lie within [minValue,
	 * maxValue], in simulation the range must be always visible or contain the simulated value,
	 * and begin and end must differ. Example with a scale of 0 to 100: 90 to 150 is valid, 120 to
	 * 150 and 50 to 50 are not. nr must be a valid index into ranges.items.
	 */
	public boolean isValidRange(short nr, IGlobalContext globalContext) {
		boolean isVal = true;
		int i = 0;
		float f = 0;
		float f1 = 0;
		float lowVal = this.dataSource.colorAreas.ranges.items[nr].begin;
		float highVal = this.dataSource.colorAreas.ranges.items[nr].end;
		if (isVal) {
			isVal = (this.config.minValue <= lowVal && lowVal <= this.config.maxValue) || 
							(this.config.minValue <= highVal && highVal <= this.config.maxValue);
		}
		
		if (isVal && isSimulated(globalContext)) {
			isVal = this.dataSource.colorAreas.alwaysVisible;
			if (!isVal) {
				isVal = (lowVal <= this.getValueOffset(globalContext)) && (this.getValueOffset(globalContext) <= highVal);
			}
		}
		if (isVal) {
			isVal = (Math.abs(lowVal - highVal) > 0.0000001);
		}
		return isVal;
	}
	
	
	/**
	 * Fills each valid colour range as a ring segment between innerRadius and outerRadius, filled
	 * and framed in the range colour. The polygon runs from the start angle along the inner circle
	 * to the end angle, out to the outer circle and back along it to the outer start point. Ranges
	 * are clamped to the scale and swapped when given backwards, so a reversed range draws like
	 * the forward one.
	 */
	public boolean drawScaleRing(Drawable drawable, Canvas canvas, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		int majorTickIndex = 0;
		float fromVal = 0.0f;
		float toVal = 0.0f;
		Dial dial2 = new Dial(globalContext);
		Dial dial3 = new Dial(globalContext);
		Point corBase = new Point(globalContext);
		Point corTop = new Point(globalContext);
		int startQuadrant = 0;
		int endQuadrant = 0;
		int nCurrQuadrant = 0;
		Point coordinate = new Point(globalContext);
		short nDex = 0;
		BoxStyle detachBorder = new BoxStyle(globalContext);
		float startAngle = 0.0f;
		float endAngle = 0.0f;
		float heightDiff = 0.0f;
		int startQuadrantGT = 0;
		int endQuadrantGT = 0;
		float segWidth = 0.0f;
		int isStartQuadrant = 0;
		int isEndQuadrant = 0;
		short nQuadrant = 0;
		short nReQuadrant = 0;
		if (this.dataSource.colorAreas.ranges.count > 0) {
			dial2.setLength(innerRadius, globalContext);
			dial3.setLength(outerRadius, globalContext);			
			drawPrimitives.points = (Point[])ctxt.Visuelemmeter.sampleBuffer.samples;
			for (nDex = 0; nDex <= this.dataSource.colorAreas.ranges.count - 1; nDex = (short)(nDex + 1)) {
				if (isValidRange(nDex, globalContext)) {
					fromVal = this.dataSource.colorAreas.ranges.items[nDex].begin;
					toVal = this.dataSource.colorAreas.ranges.items[nDex].end;
					if (fromVal < this.config.minValue) {
						fromVal = this.config.minValue;
					}
					if (toVal > this.config.maxValue) {
						toVal = this.config.maxValue;
					}
					if (toVal < fromVal) {
						heightDiff = toVal;
						toVal = fromVal;
						fromVal = heightDiff;
					}
					startAngle = valueToAngle(fromVal, globalContext);
					endAngle = valueToAngle(toVal, globalContext);
					// Exact match with the dial ends; the flag goes to computeNeedlePoint with the
					// point.
					boolean bIsStartAngle = Math.abs(startAngle - getStartAngle(globalContext)) < 1e-10;
					boolean bIsEndAngle = Math.abs(endAngle - getEndAngle(globalContext)) < 1e-10;
					drawPrimitives.count = 0;
					float angleInRad = degreesToRadians(startAngle, globalContext);
					dial2.computeNeedlePoint(angleInRad, bIsStartAngle, coordinate, globalContext);
					translateVertex(coordinate, globalContext);
					ctxt.Visuelemmeter.sampleBuffer.samples[drawPrimitives.count] = (Point) coordinate.__getDeepCopy(globalContext);
					drawPrimitives.count = (short)(drawPrimitives.count + 1);
					// The walk needs its end quadrant and whether the end lies in the lower half
					// (isEndQuadrant) or on the x axis (isStartQuadrant), because the stop test
					// depends on which way x moves there.
					startQuadrant = getQuadrant(angleInRad, true, globalContext);
					nCurrQuadrant = startQuadrant;
					angleInRad = degreesToRadians(startAngle, globalContext);
					dial2.computeNeedlePoint(angleInRad, bIsStartAngle, corBase, globalContext);
					// The walk steps x by +1 in the upper half and by -1 in the lower half; the
					// boolean passed with the index follows the sign of the step.
					if ((float)Math.sin(angleInRad) > -0.0000001) {
						nReQuadrant = 1;
					} else {
						nReQuadrant = -1;
					}
					angleInRad = degreesToRadians(endAngle, globalContext);
					dial2.computeNeedlePoint(angleInRad, bIsEndAngle, corTop, globalContext);
					isEndQuadrant = ((float)Math.sin(angleInRad) <= -0.0000001) ? 1 : 0;
					endQuadrant = getQuadrant(angleInRad, true, globalContext);
					isStartQuadrant = (Math.abs((float)Math.sin(angleInRad)) < 0.0000001) ? 1 : 0;
					// nQuadrant is the walk index, an x coordinate relative to the centre,
					// starting at the inner start point.
					nQuadrant = corBase.x;
					dial2.setIndexedPoint(nQuadrant, nReQuadrant == -1, coordinate, globalContext);
					// walk along the inner arc from the start angle to the end angle
					boolean theEnds = false;
					while (!theEnds) {
						translateVertex(coordinate, globalContext);
						ctxt.Visuelemmeter.sampleBuffer.samples[drawPrimitives.count] = (Point) coordinate.__getDeepCopy(globalContext);
						drawPrimitives.count = (short)(drawPrimitives.count + 1);
						// When the next x would leave the circle the walk turns around at the left
						// or right extreme, and the tracked quadrant moves to the other half (3 to
						// 2, 1 to 4).
						if ((short)Math.abs(nQuadrant + nReQuadrant) > dial2.getLength(globalContext)) {
							nReQuadrant = (short)(nReQuadrant * -1);
							if (nCurrQuadrant == 3) {
								nCurrQuadrant = 2;
							} else if (nCurrQuadrant == 1) {
								nCurrQuadrant = 4;
							}	
						}
						
						
						// Crossing the centre's x moves the tracked quadrant from 2 to 1 or from 4
						// to 3.
						if (coordinate.x == __ConversionFunctions.REAL_TO_INT(centerPoint.getX(globalContext))) {
							if (nCurrQuadrant == 2) {
								nCurrQuadrant = 1;
							} else if (nCurrQuadrant == 4) {
								nCurrQuadrant = 3;
							}	
						}
						nQuadrant = (short)(nQuadrant + nReQuadrant);
						dial2.setIndexedPoint(nQuadrant, nReQuadrant == -1, coordinate, globalContext);
						// Stops once in the end quadrant and level with or past the end point's x:
						// in the lower half that means x has fallen to it, in the upper half risen
						// to it. An end on the x axis outside its quadrant stops only on an exact
						// x match.
						if (endQuadrant == nCurrQuadrant) {
							if (isEndQuadrant != 0) {
								theEnds = coordinate.x <= corTop.x;
							} else {
								theEnds = coordinate.x >= corTop.x;
							}	
						} else if (isStartQuadrant != 0) {
							theEnds = coordinate.x == corTop.x;
						}	
					}
					// The last stored walk point is dropped and replaced by the exact inner end
					// point, followed by the outer end point.
					drawPrimitives.count = (short)(drawPrimitives.count - 1);
					angleInRad = degreesToRadians(endAngle, globalContext);
					dial2.computeNeedlePoint(angleInRad, bIsEndAngle, coordinate, globalContext);
					translateVertex(coordinate, globalContext);
					ctxt.Visuelemmeter.sampleBuffer.samples[drawPrimitives.count] = (Point) coordinate.__getDeepCopy(globalContext);
					drawPrimitives.count = (short)(drawPrimitives.count + 1);
					dial3.computeNeedlePoint(angleInRad, bIsEndAngle, coordinate, globalContext);
					translateVertex(coordinate, globalContext);
					ctxt.Visuelemmeter.sampleBuffer.samples[drawPrimitives.count] = (Point) coordinate.__getDeepCopy(globalContext);
					drawPrimitives.count = (short)(drawPrimitives.count + 1);
					angleInRad = degreesToRadians(endAngle, globalContext);
					dial3.computeNeedlePoint(angleInRad, bIsEndAngle, corBase, globalContext);
					// The outer walk runs backwards from end to start, so its step signs are the
					// opposite of the inner walk's and its quadrant changes run the other way.
					if ((float)Math.sin(angleInRad) > -0.0000001) {
						nReQuadrant = -1;
					} else {
						nReQuadrant = 1;
					}
					angleInRad = degreesToRadians(startAngle, globalContext);
					dial3.computeNeedlePoint(angleInRad, bIsStartAngle, corTop, globalContext);
					// isStartQuadrant and isEndQuadrant swap roles here: the first marks a start
					// in the lower half, the second a start on the x axis.
					isStartQuadrant = ((float)Math.sin(angleInRad) <= -0.0000001) ? 1 : 0;
					startQuadrant = getQuadrant(angleInRad, false, globalContext);
					isEndQuadrant = (Math.abs((float)Math.sin(angleInRad)) < 0.0000001) ? 1 : 0;
					nQuadrant = corBase.x;
					dial3.setIndexedPoint(nQuadrant, nReQuadrant == 1, coordinate, globalContext);
					// walk back along the outer arc from the end angle to the start angle
					theEnds = false;
					while (!theEnds) {
						translateVertex(coordinate, globalContext);
						ctxt.Visuelemmeter.sampleBuffer.samples[drawPrimitives.count] = (Point) coordinate.__getDeepCopy(globalContext);
						drawPrimitives.count = (short)(drawPrimitives.count + 1);
						if ((short)Math.abs(nQuadrant + nReQuadrant) > dial3.getLength(globalContext)) {
							nReQuadrant = (short)(nReQuadrant * -1);
							if (nCurrQuadrant == 2) {
								nCurrQuadrant = 3;
							} else if (nCurrQuadrant == 4) {
								nCurrQuadrant = 1;
							}	
						}
						
						
						if (coordinate.x == __ConversionFunctions.REAL_TO_INT(centerPoint.getX(globalContext))) {
							if (nCurrQuadrant == 1) {
								nCurrQuadrant = 2;
							} else if (nCurrQuadrant == 3) {
								nCurrQuadrant = 4;
							}	
						}
						nQuadrant = (short)(nQuadrant + nReQuadrant);
						dial3.setIndexedPoint(nQuadrant, nReQuadrant == 1, coordinate, globalContext);
						if (startQuadrant == nCurrQuadrant) {
							if (isStartQuadrant != 0) {
								theEnds = coordinate.x >= corTop.x;
							} else {
								theEnds = coordinate.x <= corTop.x;
							}	
						} else if (isEndQuadrant != 0) {
							theEnds = coordinate.x == corTop.x;
						}	
					}
					// Again the last walked point gives way to the exact outer start point, which
					// completes the polygon.
					drawPrimitives.count = (short)(drawPrimitives.count - 1);
					angleInRad = degreesToRadians(startAngle, globalContext);
					dial3.computeNeedlePoint(angleInRad, bIsStartAngle, coordinate, globalContext);
					translateVertex(coordinate, globalContext);
					ctxt.Visuelemmeter.sampleBuffer.samples[drawPrimitives.count] = (Point) coordinate.__getDeepCopy(globalContext);
					drawPrimitives.count = (short)(drawPrimitives.count + 1);
					detachBorder.fillColor = (long)this.dataSource.colorAreas.ranges.items[nDex].color & 0xFFFFffff;
					detachBorder.frameColor = (long)this.dataSource.colorAreas.ranges.items[nDex].color & 0xFFFFffff;
					drawable.drawPolygon(drawPrimitives, (short)0, pen, detachBorder, true, false, clientData, canvas, globalContext);
				}
			}
			
			detachBorder.fillColor = (long)(ctxt.Visuelemmeter.colorPalette.colorWhite) & 0xFFFFffff;
			detachBorder.frameColor = (long)(ctxt.Visuelemmeter.colorPalette.colorBlack) & 0xFFFFffff;
		}
		return error;
	}
	
	
	/**
	 * Prepares the element for drawing. Partial dials first get their placement enlarged to the
	 * full circle they belong to, with offsets recorded; then rangeController is initialised and
	 * setVisualisation is called, a second time if the first call ran its measuring pass. Finally
	 * it builds boundsRect, the hub square bounds and its inset shadowBounds, and takes a
	 * registration id when client data is supported.
	 */
	@Override
	public boolean Initialize(IVisualisationIEC iVisualisation, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		int i = 0;
		Point coordinate = new Point(globalContext);
		Point corBase = new Point(globalContext);
		int fVdiff = 0;
		if (isCircular(globalContext)) {
			// quarter and half dials: enlarge the placement to the full circle and remember the offset
			if (((int)getStartAngle(globalContext) - (int)getEndAngle(globalContext)) != 180) {
				if (placement.height > placement.width) {
					placement.height = placement.width;
				} else if (placement.width > placement.height) {
					placement.width = placement.height;
				}
			}
			// Top-right quarter: size is doubled and the box moved left by half the new width, so
			// the original box becomes the upper right quarter of the full circle. Example: x 50
			// and 100x100 become x -50 and 200x200.
			if ((short)90 == getStartAngle(globalContext) && (short)0 == getEndAngle(globalContext)) {
				placement.height = (short)((int)placement.height * 2);
				placement.width = (short)((int)placement.width * 2);
				placement.x = (short)((int)placement.x - placement.width / 2);
				offsetY = getZeroOffset(globalContext);
				offsetX = (short)(0 - getZeroOffset(globalContext));
			} else if ((short)180 == getStartAngle(globalContext) && (short)90 == getEndAngle(globalContext)) {
				placement.height = (short)((int)placement.height * 2);
				placement.width = (short)((int)placement.width * 2);
				offsetY = (short)(0 - getZeroOffset(globalContext));
				offsetX = (short)(0 - getZeroOffset(globalContext));
			} else if ((short)270 == getStartAngle(globalContext) && (short)180 == getEndAngle(globalContext)) {
				placement.height = (short)((int)placement.height * 2);
				placement.width = (short)((int)placement.width * 2);
				placement.y = (short)((int)placement.y - placement.height / 2);
				offsetY = (short)(0 - getZeroOffset(globalContext));
				offsetX = getZeroOffset(globalContext);
			} else if ((short)360 == getStartAngle(globalContext) && (short)270 == getEndAngle(globalContext)) {
				placement.height = (short)((int)placement.height * 2);
				placement.width = (short)((int)placement.width * 2);
				placement.y = (short)((int)placement.y - placement.height / 2);
				placement.x = (short)((int)placement.x - placement.width / 2);
				offsetY = getZeroOffset(globalContext);
				offsetX = getZeroOffset(globalContext);
			} else if ((short)180 == getStartAngle(globalContext) && (short)0 == getEndAngle(globalContext)) {
				if (placement.width / 2 < placement.height) {
					placement.height = (short)(placement.width / 2);
				} else {
					placement.width = (short)((int)placement.height * 2);
				}
				offsetX = (short)(0 - getZeroOffset(globalContext));
			} else if ((short)360 == getStartAngle(globalContext) && (short)180 == getEndAngle(globalContext)) {
				if (placement.width / 2 < placement.height) {
					placement.height = (short)(placement.width / 2);
				} else {
					placement.width = (short)((int)placement.height * 2);
				}
				placement.y = (short)((int)placement.y - (int)placement.height);
				placement.height = (short)((int)placement.height * 2);
				offsetX = getZeroOffset(globalContext);
			} else if ((short)270 == getStartAngle(globalContext) && (short)90 == getEndAngle(globalContext)) {
				if (placement.height / 2 < placement.width) {
					placement.width = placement.height;
				} else {
					placement.height = (short)((int)placement.width * 2);
					placement.width = placement.height;
				}
				offsetY = (short)(0 - getZeroOffset(globalContext));
			} else if ((short)90 == getStartAngle(globalContext) && (short)-90 == getEndAngle(globalContext)) {
				if (placement.height / 2 < placement.width) {
					placement.width = placement.height;
				} else {
					placement.height = (short)((int)placement.width * 2);
					placement.width = placement.height;
				}
				placement.x = (short)((int)placement.x - placement.width / 2);
				offsetY = getZeroOffset(globalContext);
			}
		}
		
		// rangeController is initialised before setVisualisation reads its dirty flag and
		// dimensions.
		rangeController.Initialize(globalContext);
		if (setVisualisation(iVisualisation, globalContext)) {
			setVisualisation(iVisualisation, globalContext);
		}
		
		// Half side of the hub square: the meter size times meterRatios.tickStep; the same product
		// places the unit text in drawNeedleBase.
		short sMeterSize = __ConversionFunctions.DINT_TO_INT((int) (getMeterSize(globalContext)*ctxt.Visuelemmeter.meterRatios.tickStep));
		coordinate.x = placement.x;
		coordinate.y = placement.y;
		corBase.x = (short) ((int)placement.x + (int)placement.width);
		corBase.y = (short) ((int)placement.y + (int)placement.height);
		// boundsRect is built from the placement corner and x + width, y + height, one pixel
		// further than computeBounds uses.
		ctxt.Visuelembase.toPolygon(coordinate, corBase, boundsRect, globalContext);
		// Hub square around the centre; only the top-left corner gets +0.5 before truncation.
		// Example: centre (110, 120) and half side 10 give (100, 110) to (120, 130), and
		// shadowBounds then runs from (101, 111) to (119, 129).
		bounds.points[ctxt.Visuelemmeter.Corner.topLeftIndex].x = __ConversionFunctions.DINT_TO_INT((int) (centerPoint.getX(globalContext) - sMeterSize + 0.5));
		bounds.points[ctxt.Visuelemmeter.Corner.topLeftIndex].y = __ConversionFunctions.DINT_TO_INT((int) (centerPoint.getY(globalContext) - sMeterSize + 0.5));
		bounds.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].x = __ConversionFunctions.DINT_TO_INT((int) (centerPoint.getX(globalContext) + sMeterSize));
		bounds.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].y = __ConversionFunctions.DINT_TO_INT((int) (centerPoint.getY(globalContext) + sMeterSize));
		bounds.points[ctxt.Visuelemmeter.Corner.bottomLeftIndex].x = bounds.points[ctxt.Visuelemmeter.Corner.topLeftIndex].x;
		bounds.points[ctxt.Visuelemmeter.Corner.bottomLeftIndex].y = bounds.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].y;
		bounds.points[ctxt.Visuelemmeter.Corner.topRightIndex].x = bounds.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].x;
		bounds.points[ctxt.Visuelemmeter.Corner.topRightIndex].y = bounds.points[ctxt.Visuelemmeter.Corner.topLeftIndex].y;
		shadowBounds.points[ctxt.Visuelemmeter.Corner.topLeftIndex].x = (short)((int)bounds.points[ctxt.Visuelemmeter.Corner.topLeftIndex].x + 1);
		shadowBounds.points[ctxt.Visuelemmeter.Corner.topLeftIndex].y = (short)((int)bounds.points[ctxt.Visuelemmeter.Corner.topLeftIndex].y + 1);
		shadowBounds.points[ctxt.Visuelemmeter.Corner.topRightIndex].x = (short)((int)bounds.points[ctxt.Visuelemmeter.Corner.topRightIndex].x - 1);
		shadowBounds.points[ctxt.Visuelemmeter.Corner.topRightIndex].y = (short)((int)bounds.points[ctxt.Visuelemmeter.Corner.topRightIndex].y + 1);
		shadowBounds.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].x = (short)((int)bounds.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].x - 1);
		shadowBounds.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].y = (short)((int)bounds.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].y - 1);
		shadowBounds.points[ctxt.Visuelemmeter.Corner.bottomLeftIndex].x = (short)((int)bounds.points[ctxt.Visuelemmeter.Corner.bottomLeftIndex].x + 1);
		shadowBounds.points[ctxt.Visuelemmeter.Corner.bottomLeftIndex].y = (short)((int)bounds.points[ctxt.Visuelemmeter.Corner.bottomLeftIndex].y - 1);
		// Takes id 0 as the registration when client data is supported and none is held;
		// releaseClientData later drops it.
		if (registeredId == -1 && ctxt.Visuelembase.Settings.clientDataSupported) {
			registeredId = 0;
			if (registeredId == -1) {
				ctxt.Visuelembase.logVisuMessage(new __IecString(75,
						"Visu.VisuFbElemMeterBase.Initialize: Registering clientspecific data failed"),
						ctxt.Cmplog.LogClass.error, globalContext);
			}
		}
		return error;
	}
	
	
	/**
	 * The result is true when the given label box is not disjoint from the previous or the current
	 * needle rectangle; Update uses it to flag label redraws. It tests a copy of the box.
	 */
	public boolean intersectsTick(Polygon tickRect, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		Polygon rcPoly = (Polygon) tickRect.__getDeepCopy(globalContext);
		int i = 0;
		int plgDex0 = 0;
		int plgDex1 = 0;
		boolean error = false;
		if (!ctxt.Visuelembase.isPolygonDisjoint(rcPoly, previousRect, globalContext) || !ctxt.Visuelembase.isPolygonDisjoint(rcPoly, surroundRect, globalContext)) {
			error = true;
		}

		return error;
	}
	
	
	/**
	 * Always 0; used as a colour value, for example the needle base fill set in Update.
	 */
	public long getZeroLong(IGlobalContext globalContext) {
		long wd = 0L;

		return 0L & 0xFFFFffff;
	}
	
	
	/**
	 * Returns false, so Update takes the non-simulated branch and isValidRange skips its
	 * simulation test.
	 */
	public boolean isSimulated(IGlobalContext globalContext) {
		return false;
	}
	
	
	/**
	 * Draws, only when inDotLine is set, the arc of radius maxLength from the start angle to the
	 * end angle as a dotted line (pen lineStyle 1, polygon mode 1) in config.color. The walk steps
	 * the x index by one per vertex from the start edge point and turns around when the next x
	 * would leave the circle; it stops only when a point matches the end edge point exactly, which
	 * is then added as the last vertex.
	 */
	public boolean drawHand(Drawable drawable, Canvas canvas, short maxLength, boolean inDotLine, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		float stHndAngle = 0.0f;
		float eHndAngle = 0.0f;
		Point corTop = new Point(globalContext);
		Point corBase = new Point(globalContext);
		Dial dial = new Dial(globalContext);
		int digitIndex = 0;
		int horizontalDex = 0;
		int nVerDex = 0;
		int fourthIndex = 0;
		Point coordinate = new Point(globalContext);
		int nIndex = 0;
		BoxStyle style = new BoxStyle(globalContext);
		stHndAngle = degreesToRadians(getStartAngle(globalContext), globalContext);
		eHndAngle = degreesToRadians(getEndAngle(globalContext), globalContext);
		if (inDotLine) {
			dial.setLength(maxLength, globalContext);
			dial.computeEdgePoint(stHndAngle, corTop, globalContext);
			dial.computeEdgePoint(eHndAngle, corBase, globalContext);
			short segDex = corTop.x;
			short nReQuadrant = (short)(((float)Math.sin(stHndAngle) > -0.0000001) ? 1 : -1);
			drawPrimitives.count = 0;
			dial.setIndexedPoint(segDex, nReQuadrant == -1, coordinate, globalContext);
			while (!(coordinate.x == corBase.x && coordinate.y == corBase.y)) {
				coordinate.x += (int)(__ConversionFunctions.REAL_TO_INT(centerPoint.getX(globalContext)));
				coordinate.y = (short)(__ConversionFunctions.REAL_TO_INT(centerPoint.getY(globalContext)) - coordinate.y);
				ctxt.Visuelemmeter.sampleBuffer.samples[drawPrimitives.count] = (Point) coordinate.__getDeepCopy(globalContext);
				if ((short)Math.abs(segDex + nReQuadrant) > dial.getLength(globalContext)) {
					nReQuadrant = (short)(nReQuadrant * -1);
				}
				segDex = (short)(segDex + nReQuadrant);
				drawPrimitives.count = (short)(drawPrimitives.count + 1);
				dial.setIndexedPoint(segDex, nReQuadrant == -1, coordinate, globalContext);
			}
			coordinate.x += (int)(__ConversionFunctions.REAL_TO_INT(centerPoint.getX(globalContext)));
			coordinate.y = (short)(__ConversionFunctions.REAL_TO_INT(centerPoint.getY(globalContext)) - coordinate.y);
			ctxt.Visuelemmeter.sampleBuffer.samples[drawPrimitives.count] = (Point) coordinate.__getDeepCopy(globalContext);
			drawPrimitives.count = (short)(drawPrimitives.count + 1);
			drawPrimitives.points = (Point[])ctxt.Visuelemmeter.sampleBuffer.samples;
			style.frameColor = (long)config.color & 0xFFFFffff;
			pen.lineStyle = 1L;
			drawable.drawPolygon(drawPrimitives, (short)1, pen, style, true, false, clientData, canvas, globalContext);
			pen.lineStyle = 0L;
			return error;
		}
		
		return error;
	}
	
	
	/**
	 * Converts degrees to radians with the context's pi: 90 gives pi/2, about 1.5708.
	 */
	public float degreesToRadians(float dmAngle, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		float FlToRd = 0.0f;
		FlToRd = ctxt.Visuelemmeter.Geometry.pi * (dmAngle / 180.0f);
		return FlToRd;
	}
	
	
	/**
	 * Returns 0, which setVisualisation uses as the ring width scale in getTextScale / 50.
	 */
	public int getTextScale(IGlobalContext globalContext) {
		int nScale = 0;

		return nScale;
	}
	
	
	/**
	 * Prints the unit text in a box centred horizontally on the dial centre and lowered by size *
	 * tickStep plus half a text height, shifted further by (getDefaultPercent - 50) percent of the
	 * size, which is 0 for 50. The box is 4 * style.width wide and style.height tall; width 20 and
	 * height 10 give 80 by 10.
	 */
	public boolean drawNeedleBase(Drawable drawable, Canvas canvas, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		short nFullMeterWidth = 0;
		short nFullMeterHeight = 0;
		short nDefaultPercent = 0;
		short size = 0;
		short halfWidth = (short)((int)style.width * 2);
		short halfHeight = (short)((int)style.height / 2);
		Polygon rect = new Polygon(globalContext);
		if (ctxt.Visuelembase.Defaults.nullValue != titleText.text) {
			size = getMeterSize(globalContext);
			nDefaultPercent = getDefaultPercent(globalContext);
			nDefaultPercent = (short)((nDefaultPercent - 50)*size/100);
			nFullMeterWidth = __ConversionFunctions.REAL_TO_INT(centerPoint.getX(globalContext));
			nFullMeterHeight = (short)((int)__ConversionFunctions.REAL_TO_INT(centerPoint.getY(globalContext)) + (int)__ConversionFunctions.DINT_TO_INT((int) (size*ctxt.Visuelemmeter.meterRatios.tickStep)) + (int)__ConversionFunctions.DINT_TO_INT(style.height/2) + (int)nDefaultPercent);
			rect.points[ctxt.Visuelemmeter.Corner.topLeftIndex].x = (short) (nFullMeterWidth - halfWidth);
			rect.points[ctxt.Visuelemmeter.Corner.topLeftIndex].y = (short) (nFullMeterHeight - halfHeight);
			rect.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].x = (short) (nFullMeterWidth + halfWidth);
			rect.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].y = (short) (nFullMeterHeight + halfHeight);
			rect.points[ctxt.Visuelemmeter.Corner.bottomLeftIndex].x = (short) (nFullMeterWidth - halfWidth);
			rect.points[ctxt.Visuelemmeter.Corner.bottomLeftIndex].y = (short) (nFullMeterHeight + halfHeight);
			rect.points[ctxt.Visuelemmeter.Corner.topRightIndex].x = (short) (nFullMeterWidth + halfWidth);
			rect.points[ctxt.Visuelemmeter.Corner.topRightIndex].y = (short) (nFullMeterHeight - halfHeight);
			drawable.drawTextInRect(rect, style.base, titleText.text, ctxt.Visuelembase.Settings.wideText, 5L, true, clientData, canvas, globalContext);
		}

		return error;
	}
	
	
	/**
	 * Returns false, so Initialize and paintContent keep the placement as given.
	 */
	public boolean isCircular(IGlobalContext globalContext) {
		boolean isMeterCircular = false;
		int minorTickIndex = 0;

		return isMeterCircular;
	}
	
	
	/**
	 * Turns a placement into a four-corner polygon with inclusive corners: x 10 and width 100 give
	 * columns 10 to 109. It works on a copy of source and always returns false.
	 */
	public boolean computeBounds(ElementBounds source, Polygon pRect, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		ElementBounds placement = (ElementBounds) source.__getDeepCopy(globalContext);
		
		boolean error = false;
		Point coordinate0 = new Point(globalContext);
		Point coordinate1 = new Point(globalContext);
		coordinate0.x = placement.x;
		coordinate0.y = placement.y;
		coordinate1.x = (short)(placement.x + placement.width - 1);
		coordinate1.y = (short)(placement.y + placement.height - 1);
		ctxt.Visuelembase.toPolygon(coordinate0, coordinate1, pRect, globalContext);

		return error;
	}
	
	
	/**
	 * Returns 0 degrees; setVisualisation, the drawing walks and the clamp in Update read the end
	 * angle only through this method.
	 */
	public short getEndAngle(IGlobalContext globalContext) {
		short endAngle = (short)0;

		return endAngle;
	}
	
	
	/**
	 * Returns the stored client data, which is null until SetClientData has run.
	 */
	@Override
	public IVisuStructClientData GetClientData(IGlobalContext globalContext) {
		Object clData = null;
		
		return clientData;
	}
	
	
	/**
	 * Asks the invalidator whether the invalidated area meets the element box or the needle's
	 * current or previous rectangle; clientData must be set.
	 */
	public boolean intersectsSurround(IGlobalContext globalContext) {
		boolean isInter = false;
		int minorTickIndex = 0;
		Rectangle surroundRect3 = new Rectangle(globalContext);
		surroundRect3 = (Rectangle)GetSurroundingRect(globalContext);
		isInter = clientData.paintContext.invalidator.intersectsAny(surroundRect3, this.surroundRect, this.previousRect, globalContext);
		return isInter;
	}
	
	
	/**
	 * Returns 50, the neutral value for the label distance adjustment in setVisualisation.
	 */
	public short getDefaultValuePercent(IGlobalContext globalContext) {
		short nPerValue = (short)0;
		int sLenDex = 0;
		nPerValue = (short)50;

		return nPerValue;
	}
	
	
	/**
	 * Builds a thin needle: half width actualPointerWidth = sin(0.012) * halfPointerLength (about
	 * 1.2 for 100), two points at halfPointerLength 0.012 rad either side of the axis, and two
	 * points that far from the centre at right angles. The highlight outline uses angle offsets
	 * asin(width / radius) at radii oldAngle and oldRadius, so both long edges stay width away
	 * from the axis; asin needs the width not to exceed either radius.
	 */
	public boolean drawCircleSegment(ElementRenderer renderer, Canvas canvas, short fullPointerLength, short halfPointerLength, float curAngle, float oldAngle, float oldRadius, boolean locate, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		PolarPoint temResult = new PolarPoint(globalContext);
		float tempWidth = 0.012f;
		float offset = 0.0f;
		float offsetTop = 0.0f;
		float offsetBottom = 0.0f;
		Point[] polygon = (Point[])ctxt.Visuelemmeter.sampleBuffer.samples;
		float actualPointerWidth = (float)Math.sin(tempWidth) * halfPointerLength;
		ShortWrapper cooldex = new ShortWrapper();
		if (isHighlighted(globalContext)) {
			drawPrimitives.count = 0;
			offsetTop = (float)(Math.asin(actualPointerWidth / oldAngle));
			offsetBottom = (float)(Math.asin(actualPointerWidth / oldRadius));
			temResult.setPolar(oldAngle, curAngle + offsetTop, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			temResult.setPolar(oldRadius, curAngle + offsetBottom, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			temResult.setPolar(oldRadius, curAngle - offsetBottom, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			temResult.setPolar(oldAngle, curAngle - offsetTop, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			if (locate) {
				updateBounds(globalContext);
			} else {
				renderer.drawPolygon(drawPrimitives, (short)0, pen, baseStyle, true, false, clientData, canvas, globalContext);
			}
		}
		
		drawPrimitives.count = 0;
		temResult.setPolar(halfPointerLength, curAngle + tempWidth, globalContext);
		cooldex.value = drawPrimitives.count;
		temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		temResult.setPolar(halfPointerLength, curAngle - tempWidth, globalContext);
		cooldex.value = drawPrimitives.count;
		temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		temResult.setPolar(actualPointerWidth, curAngle - ctxt.Visuelemmeter.Geometry.pi / 2, globalContext);
		cooldex.value = drawPrimitives.count;
		temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		temResult.setPolar(actualPointerWidth, curAngle + ctxt.Visuelemmeter.Geometry.pi / 2, globalContext);
		cooldex.value = drawPrimitives.count;
		temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		if (!isHighlighted(globalContext) && locate) {
			updateBounds(globalContext);
		}
		return error;
	}
	
	
	/**
	 * Returns 0 degrees; every calculation that needs the start angle reads it through this
	 * method.
	 */
	public short getStartAngle(IGlobalContext globalContext) {
		short startAngle = (short)0;

		return startAngle;
	}
	
	
	/**
	 * Builds a five-point needle: two base corners angleInterval - 1 from the centre at right
	 * angles to the axis, two shoulders where the straight sides reach halfPointerLength along the
	 * axis, and a tip at fullPointerLength. beta is the shoulder angle; the radius
	 * halfPointerLength / cos(beta) keeps the sides parallel to the axis. Example: angleInterval
	 * 11 and halfPointerLength 40 give beta = atan(0.25), about 0.245, and a shoulder radius of
	 * about 41.23, i.e. 40 along and 10 across.
	 */
	public boolean drawSector(ElementRenderer renderer, Canvas canvas, short angleInterval, short halfPointerLength, short fullPointerLength, float curAngle, float oldAngle, float oldRadius, boolean locate, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		PolarPoint temResult = new PolarPoint(globalContext);
		float beta = 0.0f;
		Point[] polygon = (Point[])ctxt.Visuelemmeter.sampleBuffer.samples;
		ShortWrapper cooldex = new ShortWrapper();
		if (isHighlighted(globalContext)) {
			drawPrimitives.count = 0;
			temResult.setAngle(curAngle, globalContext);
			temResult.setRadius(oldAngle, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			temResult.setAngle((float)(curAngle + 0.07), globalContext);
			temResult.setRadius(oldRadius, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			temResult.setAngle((float)(curAngle - 0.07), globalContext);
			temResult.setRadius(oldRadius, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			temResult.setAngle(curAngle, globalContext);
			temResult.setRadius(oldAngle, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			if (locate) {
				updateBounds(globalContext);
			} else {
				renderer.drawPolygon(drawPrimitives, (short)0, pen, baseStyle, true, false, clientData, canvas, globalContext);
			}
		}
		
		drawPrimitives.count = 0;
		beta = (float)Math.atan((float)(angleInterval - 1) / halfPointerLength);
		temResult.setPolar(angleInterval - 1, curAngle + ctxt.Visuelemmeter.Geometry.pi / 2, globalContext);
		cooldex.value = drawPrimitives.count;
		temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		temResult.setPolar((float)(halfPointerLength / (float)Math.cos(beta)), curAngle + beta, globalContext);
		cooldex.value = drawPrimitives.count;
		temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		temResult.setPolar(fullPointerLength, curAngle, globalContext);
		cooldex.value = drawPrimitives.count;
		temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		temResult.setPolar((float)(halfPointerLength / (float)Math.cos(beta)), curAngle - beta, globalContext);
		cooldex.value = drawPrimitives.count;
		temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		temResult.setPolar(angleInterval - 1, curAngle - ctxt.Visuelemmeter.Geometry.pi / 2, globalContext);
		cooldex.value = drawPrimitives.count;
		temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		if (!isHighlighted(globalContext) && locate) {
			updateBounds(globalContext);
		}
		return error;
	}
	
	
	/**
	 * Builds the ring needle, the drawCircleSegment shape at twice the width (0.024), and when
	 * painting draws it itself in two layers: the outer in the 40 and 80 shades of the base fill,
	 * then a copy half as wide in the base fill framed by the 80 shade. It ends with count 0, so
	 * drawNeedle's own drawPolygon afterwards gets no vertices.
	 */
	public boolean drawRing(ElementRenderer renderer, Canvas canvas, short fullPointerLength, short halfPointerLength, float curAngle, float oldAngle, float oldRadius, boolean locate, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		PolarPoint temResult = new PolarPoint(globalContext);
		float tempWidth = 0.024f;
		float offset = 0.0f;
		float offsetTop = 0.0f;
		float offsetBottom = 0.0f;
		Point[] polygon = (Point[])ctxt.Visuelemmeter.sampleBuffer.samples;
		BoxStyle tempBounds = new BoxStyle(globalContext);
		float actualPointerWidth = (float)Math.sin(tempWidth) * halfPointerLength;
		ShortWrapper cooldex = new ShortWrapper();
		tempBounds.frameColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)40, globalContext) & 0xFFFFffff;
		tempBounds.fillColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)80, globalContext) & 0xFFFFffff;
		if (isHighlighted(globalContext)) {
			drawPrimitives.count = 0;
			offsetTop = (float)(Math.asin(actualPointerWidth / oldAngle));
			offsetBottom = (float)(Math.asin(actualPointerWidth / oldRadius));
			temResult.setPolar(oldAngle, curAngle + offsetTop, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			temResult.setPolar(oldRadius, curAngle + offsetBottom, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			temResult.setPolar(oldRadius, curAngle - offsetBottom, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			temResult.setPolar(oldAngle, curAngle - offsetTop, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			if (locate) {
				updateBounds(globalContext);
			} else {
				renderer.drawPolygon(drawPrimitives, (short)0, pen, tempBounds, true, false, clientData, canvas, globalContext);
				drawPrimitives.count = 0;
				tempBounds.frameColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)80, globalContext) & 0xFFFFffff;
				tempBounds.fillColor = (long)baseStyle.fillColor & 0xFFFFffff;
				float halfPointerWidth = actualPointerWidth / 2;
				offsetTop = (float)(Math.asin(halfPointerWidth / oldAngle));
				offsetBottom = (float)(Math.asin(halfPointerWidth / oldRadius));
				temResult.setPolar(oldAngle, curAngle + offsetTop, globalContext);
				cooldex.value = drawPrimitives.count;
				temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
				drawPrimitives.count = cooldex.value;
				temResult.setPolar(oldRadius, curAngle + offsetBottom, globalContext);
				cooldex.value = drawPrimitives.count;
				temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
				drawPrimitives.count = cooldex.value;
				temResult.setPolar(oldRadius, curAngle - offsetBottom, globalContext);
				cooldex.value = drawPrimitives.count;
				temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
				drawPrimitives.count = cooldex.value;
				temResult.setPolar(oldAngle, curAngle - offsetTop, globalContext);
				cooldex.value = drawPrimitives.count;
				temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
				drawPrimitives.count = cooldex.value;
				renderer.drawPolygon(drawPrimitives, (short)0, pen, tempBounds, true, false, clientData, canvas, globalContext);
				actualPointerWidth = halfPointerWidth * 2;
			}
		}
		
		drawPrimitives.count = 0;
		tempBounds.frameColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)40, globalContext) & 0xFFFFffff;
		tempBounds.fillColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)80, globalContext) & 0xFFFFffff;
		temResult.setPolar(halfPointerLength, curAngle + tempWidth, globalContext);
		cooldex.value = drawPrimitives.count;
		temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		temResult.setPolar(halfPointerLength, curAngle - tempWidth, globalContext);
		cooldex.value = drawPrimitives.count;
		temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		temResult.setPolar(actualPointerWidth, curAngle - ctxt.Visuelemmeter.Geometry.pi / 2, globalContext);
		cooldex.value = drawPrimitives.count;
		temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		temResult.setPolar(actualPointerWidth, curAngle + ctxt.Visuelemmeter.Geometry.pi / 2, globalContext);
		cooldex.value = drawPrimitives.count;
		temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
		drawPrimitives.count = cooldex.value;
		if (!isHighlighted(globalContext) && locate) {
			updateBounds(globalContext);
		}
		if (!locate) {
			renderer.drawPolygon(drawPrimitives, (short)0, pen, tempBounds, true, false, clientData, canvas, globalContext);
			// At 1.5 pixels or less the inner layer keeps the full width instead of becoming
			// thinner.
			if (actualPointerWidth > 1.5) {
				actualPointerWidth = actualPointerWidth / 2;
				tempWidth = tempWidth / 2;
			}
			drawPrimitives.count = 0;
			tempBounds.frameColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)80, globalContext) & 0xFFFFffff;
			tempBounds.fillColor = (long)baseStyle.fillColor & 0xFFFFffff;
			temResult.setPolar(halfPointerLength, curAngle + tempWidth, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			temResult.setPolar(halfPointerLength, curAngle - tempWidth, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			temResult.setPolar(actualPointerWidth, curAngle - ctxt.Visuelemmeter.Geometry.pi / 2, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			temResult.setPolar(actualPointerWidth, curAngle + ctxt.Visuelemmeter.Geometry.pi / 2, globalContext);
			cooldex.value = drawPrimitives.count;
			temResult.appendPoint(polygon, centerPoint, cooldex, globalContext);
			drawPrimitives.count = cooldex.value;
			renderer.drawPolygon(drawPrimitives, (short)0, pen, tempBounds, true, false, clientData, canvas, globalContext);
		}
		
		drawPrimitives.count = 0;
		return error;
	}
	
	
	/**
	 * Marks the element static for later paint decisions and returns false.
	 */
	@Override
	public boolean SetStaticState(IGlobalContext globalContext) {
		boolean isSta = false;
		this.staticState = true;
		return isSta;
	}

	
	/**
	 * Hit test against the element box mapped through the client renderer's transform; clientData
	 * must be set and the point must be a Point.
	 */
	@Override
	public boolean ContainsPoint(IVisuStructPoint iPt,  IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		Point pt = (Point) ((Point)iPt).__getDeepCopy(globalContext);
		
		int i = 0;
		Polygon ro = new Polygon(globalContext);
		Polygon tmpBounds = new Polygon(globalContext);
		computeBounds(placement, tmpBounds, globalContext);
		ro = clientData.paintContext.renderer.transformPolygon(tmpBounds, globalContext);
		return ctxt.Visuelembase.isPointInPolygon(pt, ro, globalContext);
	}

	
	public void clearCache(IGlobalContext globalContext) {
		
	}
	
	
	/**
	 * Returns false, so paintContent takes the namespace from the visualisation.
	 */
	public boolean hasNamespace(IGlobalContext globalContext) {
		boolean hasNameSpace = false;
		int index = 0;

		return hasNameSpace;
	}
	
	
	/**
	 * Returns false, so the needle builders skip their highlight outlines.
	 */
	public boolean isHighlighted(IGlobalContext globalContext) {
		boolean isHighlight = false;
		int index = 0;
		return isHighlight;
	}

	
	/**
	 * Paints live through paintContent with bCached false, so the needle is drawn with the client
	 * renderer.
	 */
	@Override
	public boolean Paint(long currTime, IGlobalContext globalContext) {
		boolean error = false;
		int index = 0;
		Object pScaleList = null;
		Drawable drawable = null;
		Polygon rect = new Polygon(globalContext);
		ElementPosition curPen = new ElementPosition(globalContext);
		Canvas canvas = null;
		error = paintContent(currTime, false, globalContext);
		return error;
	}

	
	/**
	 * Returns 100; drawNeedle scales the needle length by it in percent, and paintContent compares
	 * it with 100.
	 */
	public short getMaxPercent(IGlobalContext globalContext) {
		short percent = (short)0;
		int percentIndex = 0;
		percent = 100;

		return percent;
	}
	
	
	/**
	 * Prepares a frame: resolves unit and title texts through the translator, sets the needle
	 * angle, measures the needle into surroundRect, and flags a label redraw when any label box
	 * overlaps the needle's current or previous rectangle. Both visualisation and clientData must
	 * be set, so Initialize and SetClientData come first.
	 */
	@Override
	public boolean Update(IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		Object pScaleList = null;
		char[] title = null;
		Canvas canvas = null;
		ElementRenderer renderer = null;
		CartesianPoint ctPoint = new CartesianPoint(globalContext);
		int j = 0;
		int index = 0;
		int nIndex = 0;
		short sHalfPointWidth = (short)((int)style.width / 2);
		short sHalfPointHeight = (short)((int)style.height / 2);
		Polygon rect = new Polygon(globalContext);
		float bottomValue = 0.0f;
		// The base fill is reset to 0, and the needle shades derive from it.
		baseStyle.fillColor = getZeroLong(globalContext) & 0xFFFFffff;
		IVisuTextTranslator trans = visualisation.GetTranslator(globalContext);
		titleText.text = style.unit.chars;
		trans.GetLanguageText(titleText, null, visualisation.GetNamespace(globalContext), style.unit.text.value, title, globalContext);
		valueText.text = style.title.chars;
		trans.GetLanguageText(valueText, null, visualisation.GetNamespace(globalContext), style.title.text.value, title, globalContext);
		// Without simulation the needle sits midway between start and end angle, e.g. 225 and -45
		// give 90; in simulation it points at the simulated value, and the value history moves on
		// only when a registration id is held.
		if (!isSimulated(globalContext)) {
			currentValue = (short)((int) (getStartAngle(globalContext) + getEndAngle(globalContext)) / 2);
		} else {
			currentValue = __ConversionFunctions.REAL_TO_INT(valueToAngle(getValueOffset(globalContext), globalContext));
			this.targetValue = getValueOffset(globalContext);
			if (this.registeredId != -1) {
				this.prevPrevValue = this.previousValue;
				this.previousValue = this.targetValue;
			}
		}
		
		// The clamp treats the start angle as the upper and the end angle as the lower bound.
		if ((int)currentValue > (int)(getStartAngle(globalContext))) { 
			currentValue = getStartAngle(globalContext); 
		} else if ((int)currentValue < (int)getEndAngle(globalContext)) { 
			currentValue = getEndAngle(globalContext); 
		}
		labelText.__MOVE(createEmptyString(globalContext));
		drawPrimitives.points = (Point[])ctxt.Visuelemmeter.sampleBuffer.samples;
		canvas = clientData.canvas;
		// With locate true the needle is only measured by updateBounds, not painted.
		drawNeedle(clientData.paintContext.renderer, canvas, true, globalContext);
		float angleRad = 0.0f;
		if (majorTickCount > 0) {
			// Each label box is placed as in drawLabels and tested against the needle rectangles.
			for (nIndex = 0; nIndex <= (majorTickCount - 1); nIndex = (short)(nIndex + 1)) {
				angleRad = degreesToRadians(getStartAngle(globalContext) + nIndex * majorTickStep, globalContext);
				valueArm.setAngle(angleRad, globalContext);
				ctPoint.setFromPolar(valueArm, globalContext);
				short xPos = (short)((int)__ConversionFunctions.REAL_TO_INT(ctPoint.getX(globalContext)) + 
									(int)__ConversionFunctions.REAL_TO_INT(centerPoint.getX(globalContext)));
				short yPos = (short)((int)__ConversionFunctions.REAL_TO_INT(centerPoint.getY(globalContext)) - 
									(int)__ConversionFunctions.REAL_TO_INT(ctPoint.getY(globalContext)));
				rect.points[ctxt.Visuelemmeter.Corner.topLeftIndex].x = (short)(xPos - sHalfPointWidth);
				rect.points[ctxt.Visuelemmeter.Corner.topLeftIndex].y = (short)(yPos - sHalfPointHeight);
				rect.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].x = (short)(xPos + sHalfPointWidth);
				rect.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].y = (short)(yPos + sHalfPointHeight);
				rect.points[ctxt.Visuelemmeter.Corner.bottomLeftIndex].x = (short)(xPos - sHalfPointWidth);
				rect.points[ctxt.Visuelemmeter.Corner.bottomLeftIndex].y = (short)(yPos + sHalfPointHeight);
				rect.points[ctxt.Visuelemmeter.Corner.topRightIndex].x = (short)(xPos + sHalfPointWidth);
				rect.points[ctxt.Visuelemmeter.Corner.topRightIndex].y = (short)(yPos - sHalfPointHeight);
				if (intersectsTick(rect, globalContext)) {
					needsRedraw = true;
				}
			}
		}
		
		return error;
	}

	
	// True when the value crossed the border of a colour range since the previous update.
	public boolean isOutOfRange(IGlobalContext globalContext) {
		boolean isOut = false;
		float fromVal = 0.0f;
		float toVal = 0.0f;
		int minorTickIndex = 0;
		int v1 = 0;
		int v2 = 0;
		float wrkTmp = 0.0f;
		// Only checked when ranges exist and are not always visible; each range is clamped and
		// ordered as in drawScaleRing.
		if (this.dataSource.colorAreas.ranges.count > 0 && !this.dataSource.colorAreas.alwaysVisible) {
			if (this.dataSource.colorAreas.ranges.count > 0) {
				for (short nDex = 0; nDex <= this.dataSource.colorAreas.ranges.count - 1; nDex = (short)(nDex + 1)) {
					fromVal = this.dataSource.colorAreas.ranges.items[nDex].begin;
					toVal = this.dataSource.colorAreas.ranges.items[nDex].end;
					if (fromVal < this.config.minValue) {
						fromVal = this.config.minValue;
					}
					if (toVal > this.config.maxValue) {
						toVal = this.config.maxValue;
					}
					if (toVal < fromVal) {
						wrkTmp = toVal;
						toVal = fromVal;
						fromVal = wrkTmp;
					}
					// Inside uses strict bounds, so a value on a border counts as outside.
					// Example: range 20 to 40 with prevPrevValue 30 and targetValue 45 gives true;
					// 45 and 50 give false.
					boolean wasInside = (fromVal < this.prevPrevValue) && (this.prevPrevValue < toVal);
					boolean isInside = (fromVal < this.targetValue) && (this.targetValue < toVal);
					if ((wasInside && !isInside) || (!wasInside && isInside)) {
						return true;
					}
				}
			}
			return isOut;
		}
		
		return false;
	}
	
	
	/**
	 * Computes the needle dimensions from the radii and meter size and dispatches on getMeterType:
	 * 0 pointer, 1 tick, 2 sector, 3 circle segment, 4 arc, 5 ring. With locate the shape is only
	 * measured. Otherwise the buffer is painted with baseStyle, which for arc and ring is empty as
	 * they paint themselves, and the hub square is drawn plain, or for types 4 and 5 in two shaded
	 * layers (bounds, then shadowBounds).
	 */
	public boolean drawNeedle(ElementRenderer renderer, Canvas canvas, boolean locate, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		int nFullMeterWidth = 0;
		int nFullMeterHeight = 0;
		int nDefaultPercent = 0;
		int size = 0;
		float CurrPnt2 = 0.0f;
		float incre = 0.0f;
		float angleRad = 0.0f;
		Polygon rect = new Polygon(globalContext);
		BoxStyle style = new BoxStyle(globalContext);
		// detachWidth is 97 percent of the inner radius scaled by getMaxPercent in percent,
		// detachLength three quarters of it. Example: inner radius 80 gives 77 and 57.
		short detachWidth = (short)(__ConversionFunctions.DINT_TO_INT((int) (innerRadius*0.97))*getMaxPercent(globalContext)/100);
		short detachLength = __ConversionFunctions.DINT_TO_INT((int) (detachWidth*0.75));
		short bodyWidth = getMeterSize(globalContext);
		short bodyLength = __ConversionFunctions.DINT_TO_INT((int) (bodyWidth*ctxt.Visuelemmeter.meterRatios.tickStep));
		// fromCenter and fromTop are the radii of the highlight outline; the shape builders
		// receive them in the parameters named oldAngle and oldRadius.
		float fromCenter = innerRadius + bodyWidth / 180.0f;
		float fromTop = (float)((outerRadius - innerRadius)/ctxt.Visuelemmeter.meterRatios.lineWidth + (float)innerRadius*1.03);
		angleRad = degreesToRadians(currentValue, globalContext);
		if (getMeterType(globalContext) == 0) {
			drawPointer(renderer, canvas, detachLength, detachWidth, angleRad, fromCenter, fromTop, locate, globalContext);
		} else if (getMeterType(globalContext) == 1) {
			drawTick(renderer, canvas, bodyLength, detachWidth, angleRad, fromCenter, fromTop, locate, globalContext);
		} else if (getMeterType(globalContext) == 2) {
			drawSector(renderer, canvas, bodyLength, detachLength, detachWidth, angleRad, fromCenter, fromTop, locate, globalContext);
		} else if (getMeterType(globalContext) == 3) {
			drawCircleSegment(renderer, canvas, bodyLength, detachWidth, angleRad, fromCenter, fromTop, locate, globalContext);
		} else if (getMeterType(globalContext) == 5) {
			drawRing(renderer, canvas, bodyLength, detachWidth, angleRad, fromCenter, fromTop, locate, globalContext);
		} else if (getMeterType(globalContext) == 4) {
			drawArc(renderer, canvas, bodyLength, detachWidth, angleRad, fromCenter, fromTop, locate, globalContext);
		}
		
		if (!locate) {
			// Skipped when the canvas is the null default.
			if (ctxt.Visuelembase.Defaults.nullValue != canvas) renderer.drawPolygon(drawPrimitives, (short)0, pen, baseStyle, true, false, clientData, canvas, globalContext);
			pen.lineStyle = 0L;
			if (getMeterType(globalContext) != (short)4 && getMeterType(globalContext) != (short)5) {
				style.frameColor = 0L;
				style.fillColor = getZeroLong(globalContext) & 0xFFFFffff;
				renderer.drawRectangle(bounds, (short)2, pen, style, true, clientData, canvas, globalContext);
			} else {
				BoxStyle newstyle = (BoxStyle) baseStyle.__getDeepCopy(globalContext);
				newstyle.frameColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)32, globalContext) & 0xFFFFffff;
				newstyle.fillColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)64, globalContext) & 0xFFFFffff;
				renderer.drawRectangle(bounds, (short)2, pen, newstyle, true, clientData, canvas, globalContext);
				newstyle.frameColor = (long)ctxt.Visuelembase.ShadeColor(baseStyle.fillColor, (short)64, globalContext) & 0xFFFFffff;
				newstyle.fillColor = getZeroLong(globalContext) & 0xFFFFffff;
				renderer.drawRectangle(shadowBounds, (short)2, pen, newstyle, true, clientData, canvas, globalContext);
			}
			
		}
		
		return error;
	}
	

	/**
	 * Returns the bounding box of the whole element placement, not of the needle; surroundRect
	 * holds the needle's.
	 */
	@Override
	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		IVisuStructSimpleRectangle surrounding = null;
		
		Rectangle rect = new Rectangle(globalContext);
		Polygon chBounds = new Polygon(globalContext);
		computeBounds(placement, chBounds, globalContext);
		
		surrounding = ctxt.Visuelembase.getBoundingBox(chBounds, globalContext);
		return surrounding;
	}
	

	/**
	 * Returns 50, which makes the unit text offset in drawNeedleBase zero.
	 */
	public short getDefaultPercent(IGlobalContext globalContext) {
		short nPerValue = (short)0;
		int sLenDex = 0;
		nPerValue = (short) 50;
		return nPerValue;
	}
	
	
	@Override
	public char[] GetText(IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		Object text = null;
		return null;
	}
	
	
	/**
	 * Draws major ticks and their numeric labels. With providers set, each tick is a line from the
	 * inner to the outer radius, drawn only when config.showTicks is on, with the first and last
	 * tick flagged as apex points. The label texts are printed only while needsRedraw or dirtyFlag
	 * is set.
	 */
	public boolean drawLabels(Drawable drawable, Canvas canvas, boolean providers, IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		boolean error = false;
		float normalPenWidth = 0.0f;
		int majorTickIndex = 0;
		Point coordinate = new Point(globalContext);
		Point coordinate2 = new Point(globalContext);
		CartesianPoint coordinate3 = new CartesianPoint(globalContext);
		int j = 0;
		int index = 0;
		short sHalfPointWidth = (short)((int)style.width / 2);
		short sHalfPointHeight = (short)((int)style.height / 2);
		Polygon rect = new Polygon(globalContext);
		float FbotAngle = 0.0f;
		int iIndex = 0;
		if (majorTickCount > 0) {
			for (iIndex = 0; iIndex <= (majorTickCount - 1); iIndex = (short)(iIndex + 1)) {
				FbotAngle = degreesToRadians(getStartAngle(globalContext) + iIndex * majorTickStep, globalContext);
				if (providers) {
					boolean bApex = false;
					if (iIndex == 0 || iIndex == majorTickCount - 1) {
						bApex = true;
					} else {
						bApex = false;
					}
					handleLine.computeNeedlePoint(FbotAngle, bApex, coordinate, globalContext);
					coordinate.x += (int)(__ConversionFunctions.REAL_TO_INT(centerPoint.getX(globalContext)));
					coordinate.y = (short)(__ConversionFunctions.REAL_TO_INT(centerPoint.getY(globalContext)) - coordinate.y);
					ctxt.Visuelemmeter.sampleBuffer.samples[0] = (Point) coordinate.__getDeepCopy(globalContext);
					needleTip.computeNeedlePoint(FbotAngle, bApex, coordinate2, globalContext);
					coordinate2.x += (int)(__ConversionFunctions.REAL_TO_INT(centerPoint.getX(globalContext)));
					coordinate2.y = (short)(__ConversionFunctions.REAL_TO_INT(centerPoint.getY(globalContext)) - coordinate2.y);
					ctxt.Visuelemmeter.sampleBuffer.samples[1] = (Point) coordinate2.__getDeepCopy(globalContext);
					drawPrimitives.count = 2;
					drawPrimitives.points = (Point[])ctxt.Visuelemmeter.sampleBuffer.samples;
					if (config.showTicks) {
						drawable.drawPolygon(drawPrimitives, (short)0, outlineStyle, fillStyle, true, false, clientData, canvas, globalContext);
						if (config.embossed) {
							outlineStyle.lineWidth = (short)(outlineStyle.lineWidth - 2);
							fillStyle.frameColor = (long)config.color & 0xFFFFffff;
							ctxt.Visuelemmeter.sampleBuffer.samples[0] = (Point) coordinate.__getDeepCopy(globalContext);
							ctxt.Visuelemmeter.sampleBuffer.samples[1] = (Point) coordinate2.__getDeepCopy(globalContext);
							drawable.drawPolygon(drawPrimitives, (short)0, outlineStyle, fillStyle, true, false, clientData, canvas, globalContext);
							outlineStyle.lineWidth = (short)(outlineStyle.lineWidth + 2);
							fillStyle.frameColor = (long)ctxt.Visuelembase.ShadeColor(config.color, (short)80, globalContext) & 0xFFFFffff;
						}
					}
				}
				
				if (needsRedraw || dirtyFlag) {
					// Label value for tick i: minValue 0 and labelStep 20 give 60 at i = 3.
					float labelValue = config.minValue + iIndex * labelStep;
					FloatWrapper wrapper1 = new FloatWrapper();
					wrapper1.value = labelValue;
					this.textRenderer.SetVariable(wrapper1, globalContext);
					float value = wrapper1.value;
					// Wide text prints into textString with the large size, narrow text into
					// formatString with the small size; valueText.text is the format pattern.
					if (ctxt.Visuelembase.Settings.wideText) {
						this.textRenderer.buffer = this.textString.value;
						this.textRenderer.bufferSize = ctxt.Visuelemmeter.meterSizes.largeSize & 0xffff;
						this.textRenderer.printfWide(valueText.text, globalContext);
					} else {
						this.textRenderer.buffer = this.formatString.value;
						this.textRenderer.bufferSize = ctxt.Visuelemmeter.meterSizes.smallSize & 0xffff;
						this.textRenderer.Printf(valueText.text, globalContext);
					}
					
					char[] waitingText = this.textRenderer.buffer;
					valueArm.setAngle(FbotAngle, globalContext);
					coordinate3.setFromPolar(valueArm, globalContext);
					// Label box of style.width by style.height, centred on the valueArm point at
					// this tick angle.
					short xPos = (short)((int)__ConversionFunctions.REAL_TO_INT(coordinate3.getX(globalContext)) + 
											(int)__ConversionFunctions.REAL_TO_INT(centerPoint.getX(globalContext)));
					short yPos = (short)((int)__ConversionFunctions.REAL_TO_INT(centerPoint.getY(globalContext)) - 
											(int)__ConversionFunctions.REAL_TO_INT(coordinate3.getY(globalContext)));
					rect.points[ctxt.Visuelemmeter.Corner.topLeftIndex].x = (short) (xPos - sHalfPointWidth);
					rect.points[ctxt.Visuelemmeter.Corner.topLeftIndex].y = (short) (yPos - sHalfPointHeight);
					rect.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].x = (short) (xPos + sHalfPointWidth);
					rect.points[ctxt.Visuelemmeter.Corner.bottomRightIndex].y = (short) (yPos + sHalfPointHeight);
					rect.points[ctxt.Visuelemmeter.Corner.bottomLeftIndex].x = (short) (xPos - sHalfPointWidth);
					rect.points[ctxt.Visuelemmeter.Corner.bottomLeftIndex].y = (short) (yPos + sHalfPointHeight);
					rect.points[ctxt.Visuelemmeter.Corner.topRightIndex].x = (short) (xPos + sHalfPointWidth);
					rect.points[ctxt.Visuelemmeter.Corner.topRightIndex].y = (short) (yPos - sHalfPointHeight);
					drawable.drawTextInRect(rect, style.base, waitingText, ctxt.Visuelembase.Settings.wideText, 5L, true, clientData, canvas, globalContext);
				}
			}
		}
		
		return error;
	}
	
	
	/**
	 * Ignores all input and reports no error.
	 */
	@Override
	public boolean HandleInput(IVisuStructEvent pEvent, IGlobalContext globalContext) {
		boolean error = false;
		return error;
	}
	
	
	@Override
	public char[] GetTooltip(IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		Object text = null;
		return null;
	}
	

	// Recomputes the rectangle covered by the needle and its hub; keeps the old one when it changed.
	public void updateBounds(IGlobalContext globalContext) {
		__GlobalContext ctxt = (__GlobalContext)globalContext;
		Rectangle bounds2 = new Rectangle(globalContext);
		int index = 0;	
		int index1 = 0;
		int index2 = 0;
		int index3 = 0;
		int j = 0;
		Rectangle previous = (Rectangle) this.surroundRect.__getDeepCopy(globalContext);
		// Starts from the hub square corners 0 to 3 and widens by each of the first count buffer
		// vertices, so the rectangle always contains the hub.
		short left = bounds.points[index2].x;
		short top = bounds.points[index2].y;
		short right = bounds.points[index2].x;
		short bottom = bounds.points[index2].y;
		for (index3 = (short)(index2 + 1); index3 <= 3; index3 = (short)(index3 + 1)) {
			left = (short) Math.min(left, bounds.points[index3].x);
			top = (short) Math.min(top, bounds.points[index3].y);
			right = (short) Math.max(right, bounds.points[index3].x);
			bottom = (short) Math.max(bottom, bounds.points[index3].y);
		}
		
		for (j = 0; j <= drawPrimitives.count - 1; j++) {
			left = (short) Math.min(left, drawPrimitives.points[j].x);
			top = (short) Math.min(top, drawPrimitives.points[j].y);
			right = (short) Math.max(right, drawPrimitives.points[j].x);
			bottom = (short) Math.max(bottom, drawPrimitives.points[j].y);
		}
		
		surroundRect.topLeft.x = left;
		surroundRect.topLeft.y = top;
		surroundRect.bottomRight.x = right;
		surroundRect.bottomRight.y = bottom;
		// Right and bottom become exclusive. Example: hub (100, 110) to (120, 130) and a needle
		// vertex at (160, 90) give (100, 90) to (161, 131).
		surroundRect.bottomRight.x = (short)(surroundRect.bottomRight.x + 1);
		surroundRect.bottomRight.y = (short)(surroundRect.bottomRight.y + 1);
		// previousRect only changes when the rectangle changed, so it keeps the last different
		// needle area for invalidation and overlap tests.
		if (!(ctxt.Visuelembase.rectsEqual(this.surroundRect, previous, globalContext))) {
			this.previousRect = (Rectangle) previous.__getDeepCopy(globalContext);
		}
	}
	
	
	/**
	 * Always 0; paintContent passes it to drawText.
	 */
	public long getLongZero(IGlobalContext globalContext) {
		long wd = 0L;

		return 0L & 0xFFFFffff;
	}
	
}
