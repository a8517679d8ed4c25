/*
 * Draws a meter's indicator as a square or a triangle and lets the mouse set the meter's value by
 * its angle around the dial center. drawNeedle picks the indicator from settings.mode and passes
 * it a length and an angle. Each indicator either computes its bounds into surroundRect or draws
 * nested shapes in shades of the base fill color. HandleInput turns the event point into an angle
 * with angleOfPoint, maps it to a value with valueToAngle2, clamps it to the config range and
 * writes it through pointer. __init must run before any other call because it creates settings,
 * which the angle, type and color getters read.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnchor;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;

/**
 * Meter element whose type, arc limits and indicator color come from the settings field, and whose
 * displayed and edited value comes from the pointer field.
 */
public class MeterElement3  extends _3s.codesys.webvisu.__generated.visuelemmeter.VisuElemMeter2
{


	// IEC local variables
	public _3s.codesys.webvisu.__generated.visuelembase.ValueElement pointer;
	/**
	 * Per-element settings: mode selects the indicator (6 square, 7 triangle), arcStart and arcEnd
	 * feed the angle getters, and color fills the inner indicator shape.
	 */
	public _3s.codesys.webvisu.__generated.visuelemmeter.MeterSettings2 settings;

	// Default constructor
	public MeterElement3(_3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param){
        // The global context passed here must be a __GlobalContext, since the line below casts it
        // and would fail with a ClassCastException otherwise.
        super(globalContext_param);
        _3s.codesys.webvisu.__generated.__GlobalContext ctx = 
              (_3s.codesys.webvisu.__generated.__GlobalContext)globalContext_param;
        // Runs __init through reset, so a new element has settings created and pointer cleared
        // before any other call reaches it.
        reset(false,false,globalContext_param);
	}

	// Init function - calls super init and initializes the own variables
	@Override
	public void __init(_3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param){
		// The superclass state is initialized first. The two lines below then override only this
		// class's own fields.
		super.__init(globalContext_param);
        _3s.codesys.webvisu.__generated.__GlobalContext ctx = 
              (_3s.codesys.webvisu.__generated.__GlobalContext)globalContext_param;

		// Clearing pointer here makes isSimulated depend on whether this null equals
		// ctx.Visuelembase.Pointers.nullPointer.
		this.pointer= null;

		// A fresh settings object is created on each reset, so settings changed earlier are
		// discarded.
		this.settings = new _3s.codesys.webvisu.__generated.visuelemmeter.MeterSettings2(globalContext_param);
	}

	// Returns a new element holding copies of all values of this element
	@Override
	public Object __getDeepCopy(IGlobalContext globalContext_param){
		__GlobalContext ctx = (__GlobalContext)globalContext_param;
		// The constructor already runs __init. __MOVE then overwrites every field listed there
		// with the values from this element.
		MeterElement3 thisClass = new MeterElement3(globalContext_param);
		thisClass.__MOVE(this, globalContext_param);
		return thisClass;
	}

	// Copies all values of the given element into this element
	@Override
	public void __MOVE(Object thisClass_param, IGlobalContext globalContext_param){
		// The source must be a MeterElement3, or the cast throws ClassCastException. Each struct
		// field it reads must be non-null, because it is deep-copied through __getDeepCopy.
		MeterElement3 thisClass = (MeterElement3)thisClass_param;

		// Struct fields get their own copies through __getDeepCopy, so later changes to the
		// source's shapes and styles do not reach this element.
		fillStyle = (BoxStyle) thisClass.fillStyle.__getDeepCopy(globalContext_param);
		pen = (ElementPosition) thisClass.pen.__getDeepCopy(globalContext_param);
		outlineStyle = (ElementPosition) thisClass.outlineStyle.__getDeepCopy(globalContext_param);
		baseStyle = (BoxStyle) thisClass.baseStyle.__getDeepCopy(globalContext_param);
		// Text fields are moved into this element's existing objects instead of being replaced.
		formatString.__MOVE(thisClass.formatString);
		textString.__MOVE(thisClass.textString);
		titleText = (ElementText) thisClass.titleText.__getDeepCopy(globalContext_param);
		valueText = (ElementText) thisClass.valueText.__getDeepCopy(globalContext_param);
		// Plain numeric and flag fields are assigned directly.
		centerAngle = thisClass.centerAngle;
		centerValue = thisClass.centerValue;
		angleScale = thisClass.angleScale;
		majorTickCount = thisClass.majorTickCount;
		minorTickCount = thisClass.minorTickCount;
		majorTickStep = thisClass.majorTickStep;
		minorTickStep = thisClass.minorTickStep;
		labelStep = thisClass.labelStep;
		centerPoint = (CartesianPoint) thisClass.centerPoint.__getDeepCopy(globalContext_param);
		innerRadius = thisClass.innerRadius;
		outerRadius = thisClass.outerRadius;
		valueArm = (PolarPoint) thisClass.valueArm.__getDeepCopy(globalContext_param);
		handleLine = (Dial) thisClass.handleLine.__getDeepCopy(globalContext_param);
		needleTip = (Dial) thisClass.needleTip.__getDeepCopy(globalContext_param);
		currentValue = thisClass.currentValue;
		drawPrimitives = (DrawPrimitive) thisClass.drawPrimitives.__getDeepCopy(globalContext_param);
		clientData = thisClass.clientData;
		boundsRect = (Polygon) thisClass.boundsRect.__getDeepCopy(globalContext_param);
		labelText.__MOVE(thisClass.labelText);
		rangeController = (DialBounds) thisClass.rangeController.__getDeepCopy(globalContext_param);
		textRenderer = (ElementAnchor) thisClass.textRenderer.__getDeepCopy(globalContext_param);
		staticState = thisClass.staticState;
		visualisation = thisClass.visualisation;
		elementInfoIndex = thisClass.elementInfoIndex;
		drawFlag = thisClass.drawFlag;
		offsetX = thisClass.offsetX;
		offsetY = thisClass.offsetY;
		surroundRect = (Rectangle) thisClass.surroundRect.__getDeepCopy(globalContext_param);
		previousRect = (Rectangle) thisClass.previousRect.__getDeepCopy(globalContext_param);
		needsRedraw = thisClass.needsRedraw;
		needsUpdate = thisClass.needsUpdate;
		wasVisible = thisClass.wasVisible;
		shadowBounds = (Polygon) thisClass.shadowBounds.__getDeepCopy(globalContext_param);
		bounds = (Polygon) thisClass.bounds.__getDeepCopy(globalContext_param);
		dirtyFlag = thisClass.dirtyFlag;
		unusedText.__MOVE(thisClass.unusedText);
		lastTime = thisClass.lastTime;
		previousValue = thisClass.previousValue;
		registeredId = thisClass.registeredId;
		prevPrevValue = thisClass.prevPrevValue;
		targetValue = thisClass.targetValue;
		state = thisClass.state;
		placement = (ElementBounds) thisClass.placement.__getDeepCopy(globalContext_param);
		config = (AnimationParams) thisClass.config.__getDeepCopy(globalContext_param);
		style = (MeterConfig) thisClass.style.__getDeepCopy(globalContext_param);
		dataSource = (AnimationStyle) thisClass.dataSource.__getDeepCopy(globalContext_param);
		// pointer is assigned, not deep-copied, so both elements refer to the same ValueElement,
		// and a value set by one appears in the other.
		pointer = thisClass.pointer;
		// settings is deep-copied, so mode, arc and color changes in the copy stay local.
		settings = (MeterSettings2) thisClass.settings.__getDeepCopy(globalContext_param);
	}

    // Reset function - reinitializes the own variables
    @Override
    public boolean reset(boolean bForceWarmReset, boolean bOnline,
            _3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param){
        // Both flags are ignored. Any reset simply re-runs __init, and the result is false in
        // every path.
        __init(globalContext_param);
        return false;
    }

	// Draws the indicator that fits the meter type, or only calculates its bounds
	@Override
	public boolean drawNeedle(ElementRenderer localRenderer, Canvas theCanvas, boolean boolCalculateOnly, IGlobalContext globalContext_param)
	{
		__GlobalContext ctx = (__GlobalContext)globalContext_param;

		boolean drawIndicatorLocal_ = false;

		new Polygon(globalContext_param);
		new BoxStyle(globalContext_param);
		// The indicator length is about 97% of innerRadius, truncated toward zero. For example,
		// innerRadius 50 gives 48.5, which becomes 48.
		short pointerLength = __ConversionFunctions.DINT_TO_INT((int) (innerRadius * 0.97));
		__ConversionFunctions.DINT_TO_INT((int) (getMeterSize(globalContext_param) * ctx.Visuelemmeter.meterRatios.arcRatio));
		// currentValue is converted to radians. The indicators receive this angle in their
		// pointerRadius parameter and the length in their centerX parameter.
		float pointerAngle = degreesToRadians(currentValue, globalContext_param);
		// the indicators count their points in pointCount: the count the dial's lines left must not cut them short
		drawPrimitives.count = 0;
		// Mode 6 selects the square and mode 7 the triangle. Any other mode draws nothing and
		// leaves surroundRect unchanged.
		if (getMeterType(globalContext_param) == 6)
		{
			drawSquareIndicator(localRenderer, theCanvas, pointerLength, pointerAngle, boolCalculateOnly, globalContext_param);
		}
		else if (getMeterType(globalContext_param) == 7)
		{
			drawTriangleIndicator(localRenderer, theCanvas, pointerLength, pointerAngle, boolCalculateOnly, globalContext_param);
		}
		// The result is false in every path, whichever indicator was drawn.
		return drawIndicatorLocal_;
	}

	/**
	 * Nothing is released here, and the result is false.
	 */
	@Override
	public boolean releaseClientData(boolean bFreeBitmaps,_3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param)
	{
		return false;
	}
	

	// An element is simulated as long as a pointer is assigned
	@Override
	public boolean isSimulated(_3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param)
	{
		_3s.codesys.webvisu.__generated.__GlobalContext ctx = (_3s.codesys.webvisu.__generated.__GlobalContext)globalContext_param;

		boolean isSimulatedLocal_ = false;
		// The value is a reference comparison against the global null pointer object, not a check
		// of the pointed-to value.
		isSimulatedLocal_ =
			(
			     ( this.pointer != ctx.Visuelembase.Pointers.nullPointer )

			)
		;
		return isSimulatedLocal_;
	}

			
	
	/**
	 * This element never reports itself as highlighted.
	 */
	@Override
	public boolean isHighlighted(_3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param)
	{
		return false;
	}
	
	// nothing to clear
	@Override
	public void clearCache(IGlobalContext ctx) {
	}

	// Draws a triangle as indicator, or only calculates its bounds
	public boolean drawTriangleIndicator(_3s.codesys.webvisu.__generated.visuelembase.ElementRenderer localRenderer, _3s.codesys.webvisu.__generated.visuelembase.Canvas theCanvas, short centerX, float pointerRadius, boolean boolCalculateOnly, _3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param)
	{
		_3s.codesys.webvisu.__generated.__GlobalContext ctx = (_3s.codesys.webvisu.__generated.__GlobalContext)globalContext_param;
		
		boolean drawTriangleIndicatorLocal_ = false;

		
		_3s.codesys.webvisu.__generated.visuelemmeter.PolarPoint polTemp= new _3s.codesys.webvisu.__generated.visuelemmeter.PolarPoint(globalContext_param);
		_3s.codesys.webvisu.__generated.cmpvisuhandler.Point arcCenter= new _3s.codesys.webvisu.__generated.cmpvisuhandler.Point( globalContext_param );
		_3s.codesys.webvisu.__generated.visuelemmeter.CartesianPoint arcCenterCartesian= new _3s.codesys.webvisu.__generated.visuelemmeter.CartesianPoint( globalContext_param );
		_3s.codesys.webvisu.__generated.visuelembase.ElementPosition tempPosition= new _3s.codesys.webvisu.__generated.visuelembase.ElementPosition( globalContext_param );
		_3s.codesys.webvisu.__generated.visuelembase.BoxStyle boxStyle= new _3s.codesys.webvisu.__generated.visuelembase.BoxStyle( globalContext_param );
		
		short deltaRadius;
		short needleLen;
		
		// Points are appended into the shared sampleBuffer.samples array from the global context,
		// not into a buffer owned by this element.
		_3s.codesys.webvisu.__generated.cmpvisuhandler.Point[] arrPoints = (_3s.codesys.webvisu.__generated.cmpvisuhandler.Point[])ctx.Visuelemmeter.sampleBuffer.samples;
		
		// The offset is one twentieth of the smaller placement side. For a 200 by 120 placement it
		// is 120 / 20 = 6.
		if( placement.height < placement.width )
			deltaRadius = (short) (placement.height / 20);
		else
			deltaRadius = (short) (placement.width / 20);
		
		// The length is shortened by that offset so the tip, which adds the offset back, ends at
		// the full length.
		needleLen = (short) (centerX - deltaRadius); 
		
		// reset point container for each indicator
		drawPrimitives.pointCount = (short) 0;	
		
		// The scaled radius is needleLen times the max percent, cast to short, then
		// integer-divided by 100. For needleLen 90 and 100 percent that is 9000 / 100 = 90. The
		// two base corners then lie at radius 84, 0.05 rad either side of the angle, and the tip
		// lies at radius 96. The product must stay within short range.
		polTemp.setPolar(__ConversionFunctions.REAL_TO_INT((short) (needleLen * getMaxPercent(globalContext_param)))
								/ 100-deltaRadius, (float) (pointerRadius - 0.05), globalContext_param);
		// appendPoint reports the new point count through the wrapper, so the count is copied in
		// before each call and back out after it.
		_3S.CoDeSys.ConvertedIECCode.ShortWrapper w0 = new _3S.CoDeSys.ConvertedIECCode.ShortWrapper();
		w0.value= drawPrimitives.pointCount;
		polTemp.appendPoint(arrPoints, centerPoint, w0, globalContext_param);
		drawPrimitives.pointCount = w0.value;
		
		polTemp.setPolar(__ConversionFunctions.REAL_TO_INT((short) (needleLen * getMaxPercent(globalContext_param)))
								/ 100-deltaRadius, (float) (pointerRadius + 0.05), globalContext_param);
		_3S.CoDeSys.ConvertedIECCode.ShortWrapper w1 = new _3S.CoDeSys.ConvertedIECCode.ShortWrapper();
		w1.value= drawPrimitives.pointCount;
		polTemp.appendPoint(arrPoints, centerPoint, w1, globalContext_param);				
		drawPrimitives.pointCount = w1.value;
		
		polTemp.setPolar(__ConversionFunctions.REAL_TO_INT((short) (needleLen * getMaxPercent(globalContext_param)))
								/ 100+deltaRadius, pointerRadius, globalContext_param);
		_3S.CoDeSys.ConvertedIECCode.ShortWrapper w2 = new _3S.CoDeSys.ConvertedIECCode.ShortWrapper();
		w2.value= drawPrimitives.pointCount;
		polTemp.appendPoint(arrPoints, centerPoint, w2, globalContext_param);
		drawPrimitives.pointCount = w2.value;
			
		// In calculate-only mode, nothing is drawn and only surroundRect is set.
		if (boolCalculateOnly == true)
		{
			// The box starts from the first point and grows over the remaining pointCount - 1
			// points. The first point is read even when pointCount is 0.
			short minX= drawPrimitives.points[0].x;
			short minY= drawPrimitives.points[0].y;
			short maxX= drawPrimitives.points[0].x;
			short maxY= drawPrimitives.points[0].y; 
			// With three appended points the loop visits indexes 1 and 2.
			for (short i = 1; i <= drawPrimitives.pointCount - 1; i++)
			{
				minX= (short) Math.min(minX, drawPrimitives.points[i].x);
				minY= (short) Math.min(minY, drawPrimitives.points[i].y);
				maxX=  (short) Math.max(maxX, drawPrimitives.points[i].x);
				maxY= (short) Math.max(maxY, drawPrimitives.points[i].y);				
			}
							
			// The box is written directly into surroundRect. Unlike the square indicator, the
			// previous bounds are not kept in previousRect here.
			surroundRect.topLeft.x=  minX;
			surroundRect.topLeft.y= minY;
			surroundRect.bottomRight.x= maxX;
			surroundRect.bottomRight.y= maxY;

			// enlarge the bounds by two pixels
			surroundRect.bottomRight.x = (short) (surroundRect.bottomRight.x + 2);
			// For example, points spanning x 10..40 and y 5..30 give the rectangle (10,5)-(42,32).
			surroundRect.bottomRight.y = (short) (surroundRect.bottomRight.y + 2);
		}
		else  // Draw indicator
		{
			// outer triangle in shades of the base color
			boxStyle.frameColor = ctx.Visuelembase.shadeColor( baseStyle.fillColor, (short) 32, globalContext_param) & 0xFFFFFFFFFFFFFFFFL;
			// The outer triangle is framed with shade 32 and filled with shade 64 of the base fill
			// color.
			boxStyle.fillColor = ctx.Visuelembase.shadeColor( baseStyle.fillColor, (short) 64, globalContext_param) & 0xFFFFFFFFFFFFFFFFL;
			
			// tempPosition is a freshly created ElementPosition, so the points are drawn with that
			// new object's values.
			localRenderer.drawPointList(drawPrimitives, (short) 0, tempPosition, boxStyle, true, false, 
					clientData, theCanvas, globalContext_param);			
			
			
			// The count is reset so the inner triangle's points replace the outer ones, starting
			// again at index 0.
			drawPrimitives.pointCount = (short) 0;
			// The inner base corners are 0.03 rad from the angle instead of 0.05, which puts them
			// inside the outer triangle.
			polTemp.setPolar(__ConversionFunctions.REAL_TO_INT((short) (needleLen * getMaxPercent(globalContext_param)))
									/ 100-deltaRadius, (float) (pointerRadius - 0.03), globalContext_param);
			_3S.CoDeSys.ConvertedIECCode.ShortWrapper w3 = new _3S.CoDeSys.ConvertedIECCode.ShortWrapper();
			w3.value= drawPrimitives.pointCount;
			polTemp.appendPoint(arrPoints, centerPoint, w3, globalContext_param);
			drawPrimitives.pointCount= w3.value;
					
			polTemp.setPolar(__ConversionFunctions.REAL_TO_INT((short) (needleLen * getMaxPercent(globalContext_param)))
									/ 100-deltaRadius, (float) (pointerRadius + 0.03), globalContext_param);

			_3S.CoDeSys.ConvertedIECCode.ShortWrapper w4 = new _3S.CoDeSys.ConvertedIECCode.ShortWrapper();
			w4.value= drawPrimitives.pointCount;
			polTemp.appendPoint(arrPoints, centerPoint, w4, globalContext_param);
			drawPrimitives.pointCount= w4.value;
					
			// The inner tip is one pixel shorter than the outer tip, so the outer shape's shaded
			// edge stays visible around it.
			polTemp.setPolar(__ConversionFunctions.REAL_TO_INT((short) (needleLen * getMaxPercent(globalContext_param)))
									/ 100+deltaRadius-1, pointerRadius, globalContext_param);
			_3S.CoDeSys.ConvertedIECCode.ShortWrapper w5 = new _3S.CoDeSys.ConvertedIECCode.ShortWrapper();
			w5.value= drawPrimitives.pointCount;
			polTemp.appendPoint(arrPoints, centerPoint, w5, globalContext_param);
			drawPrimitives.pointCount= w5.value;
					
			// The inner frame uses the same shade 64 as the outer fill, and its fill is the
			// settings color from getZeroLong.
			boxStyle.frameColor =  ctx.Visuelembase.shadeColor( baseStyle.fillColor, (short) 64, globalContext_param) & 0xFFFFFFFFFFFFFFFFL;
			boxStyle.fillColor= getZeroLong(globalContext_param) & 0xFFFFFFFFFFFFFFFFL;
			// inner triangle in the color of the settings
			localRenderer.drawPointList(drawPrimitives, (short) 0, tempPosition, boxStyle, true, false, 
			clientData, theCanvas, globalContext_param);				
		}
		// The result is false in every path.
		return drawTriangleIndicatorLocal_;
	}

	// Returns the color of the settings
	@Override
	public long getZeroLong(_3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param)
	{
		long UDataLocal_ = 0L;
		// Despite the name, this returns settings.color. The indicators use it as the fill of the
		// inner shape.
		UDataLocal_= this.settings.color & 0xFFFFFFFFFFFFFFFFL;
		return UDataLocal_;
	}

	// Draws a square as indicator, or only calculates its bounds
	public boolean drawSquareIndicator(_3s.codesys.webvisu.__generated.visuelembase.ElementRenderer localRenderer, _3s.codesys.webvisu.__generated.visuelembase.Canvas theCanvas, short centerX, float pointerRadius, boolean boolCalculateOnly, _3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param)
	{
		_3s.codesys.webvisu.__generated.__GlobalContext ctx = (_3s.codesys.webvisu.__generated.__GlobalContext)globalContext_param;
		
		boolean drawSquareIndicatorLocal_ = false;




		_3s.codesys.webvisu.__generated.visuelemmeter.PolarPoint polTemp= new _3s.codesys.webvisu.__generated.visuelemmeter.PolarPoint(globalContext_param);
		_3s.codesys.webvisu.__generated.cmpvisuhandler.Point arcCenter= new _3s.codesys.webvisu.__generated.cmpvisuhandler.Point( globalContext_param );
		_3s.codesys.webvisu.__generated.visuelembase.Polygon tempPolygon= new _3s.codesys.webvisu.__generated.visuelembase.Polygon(globalContext_param);
		_3s.codesys.webvisu.__generated.visuelembase.ElementPosition tempPosition= new _3s.codesys.webvisu.__generated.visuelembase.ElementPosition( globalContext_param );
		
		_3s.codesys.webvisu.__generated.visuelembase.BoxStyle boxStyle= new _3s.codesys.webvisu.__generated.visuelembase.BoxStyle( globalContext_param );
		new _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle( globalContext_param );
		
		
		short deltaRadius;
		short needleLen;

		// The square's half side is one fortieth of the smaller placement side. For 200 by 120
		// that is 3, so the square is 6 pixels wide.
		if( placement.height < placement.width )
			deltaRadius = (short) (placement.height / 40);
		else
			deltaRadius = (short) (placement.width / 40);

		// This mirrors the triangle: the full length minus the half side.
		needleLen = (short) (centerX - deltaRadius); 
		// The square's center is placed at the pointer angle and at needleLen scaled by the max
		// percent divided by 100.
		polTemp.setAngle(pointerRadius, globalContext_param);
		polTemp.setRadius(needleLen * getMaxPercent(globalContext_param) / 100 , globalContext_param);
		// The polar position is converted to pixels relative to centerPoint, giving the square's
		// center.
		arcCenter= polTemp.toPixelAt(centerPoint, globalContext_param);

		// The corners are written into tempPolygon's own point array, so drawPolygon below sees
		// every change made to arrPoints.
		_3s.codesys.webvisu.__generated.cmpvisuhandler.Point[] arrPoints = tempPolygon.points;
		
		// Corners run clockwise from top-left: 0 top-left, 1 top-right, 2 bottom-right, 3
		// bottom-left. For center (150,80) and half side 3 they are (147,77), (153,77), (153,83)
		// and (147,83).
		arrPoints[0].x = (short) (arcCenter.x - deltaRadius);
		arrPoints[0].y = (short) (arcCenter.y - deltaRadius);
		arrPoints[1].x = (short) (arcCenter.x + deltaRadius);
		arrPoints[1].y = (short) (arcCenter.y - deltaRadius);
		arrPoints[2].x = (short) (arcCenter.x + deltaRadius);
		arrPoints[2].y = (short) (arcCenter.y + deltaRadius);
		arrPoints[3].x = (short) (arcCenter.x - deltaRadius);
		arrPoints[3].y = (short) (arcCenter.y + deltaRadius);


		// In calculate-only mode, only the bounds are updated and nothing is drawn.
		if (boolCalculateOnly == true)
		{
			// A copy of the current bounds is taken before they are overwritten, so a change can
			// be detected and the old area kept.
			_3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle oldRect= (_3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle) surroundRect.__getDeepCopy( globalContext_param);
			surroundRect.topLeft.x = arrPoints[0].x;  
			surroundRect.topLeft.y = arrPoints[0].y;  
			// The bottom-right corner is made exclusive by adding one. The corners above give the
			// rectangle (147,77)-(154,84).
			surroundRect.bottomRight.x = (short) (arrPoints[2].x + 1);  
			surroundRect.bottomRight.y = (short) (arrPoints[2].y + 1); 
			
			// keep the former bounds when they have changed
			if ( ctx.Visuelembase.rectEquals(surroundRect, oldRect, globalContext_param) == false)
				previousRect= (_3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle) oldRect.__getDeepCopy( globalContext_param);
		}
		else  // Draw indicator
		{
			
			
			// outer square in shades of the base color
			boxStyle= (_3s.codesys.webvisu.__generated.visuelembase.BoxStyle) baseStyle.__getDeepCopy(globalContext_param);
			// The outer square is framed with shade 45 and filled with shade 90 of the base fill
			// color. Its other style values come from the copy of baseStyle.
			boxStyle.frameColor =  ctx.Visuelembase.shadeColor( baseStyle.fillColor, (short) 45, globalContext_param) & 0xFFFFFFFFFFFFFFFFL;
			boxStyle.fillColor =  ctx.Visuelembase.shadeColor( baseStyle.fillColor, (short) 90, globalContext_param) & 0xFFFFFFFFFFFFFFFFL;
			
			// The three squares are drawn from the outside in, each one pixel smaller than the one
			// before, so each later square covers the center of the earlier one.
			localRenderer.drawPolygon(tempPolygon, (short) 2, tempPosition, boxStyle, true, 
					clientData, theCanvas, globalContext_param);


			// shrink the square by one pixel
			arrPoints[0].x = (short) (arrPoints[0].x + 1);
			// Each corner moves one pixel toward the center, which shrinks the square by two
			// pixels on each axis.
			arrPoints[0].y = (short) (arrPoints[0].y + 1);
			arrPoints[1].x = (short) (arrPoints[1].x - 1);
			arrPoints[1].y = (short) (arrPoints[1].y + 1);
			arrPoints[2].x = (short) (arrPoints[2].x - 1);
			arrPoints[2].y = (short) (arrPoints[2].y - 1);
			arrPoints[3].x = (short) (arrPoints[3].x + 1);
			arrPoints[3].y = (short) (arrPoints[3].y - 1);

			// The middle square is framed with shade 90 and filled with the settings color.
			boxStyle.frameColor = ctx.Visuelembase.shadeColor( baseStyle.fillColor,(short) 90, globalContext_param) & 0xFFFFFFFFFFFFFFFFL;
			boxStyle.fillColor = getZeroLong(globalContext_param) & 0xFFFFFFFFFFFFFFFFL;
			localRenderer.drawPolygon(tempPolygon, (short) 2, tempPosition, boxStyle, true, 
					clientData, theCanvas, globalContext_param);

			// The corners shrink by one more pixel for the innermost square.
			arrPoints[0].x = (short) (arrPoints[0].x + 1);
			arrPoints[0].y = (short) (arrPoints[0].y + 1);
			arrPoints[1].x = (short) (arrPoints[1].x - 1);
			arrPoints[1].y = (short) (arrPoints[1].y + 1);
			arrPoints[2].x = (short) (arrPoints[2].x - 1);
			arrPoints[2].y = (short) (arrPoints[2].y - 1);
			arrPoints[3].x = (short) (arrPoints[3].x + 1);
			arrPoints[3].y = (short) (arrPoints[3].y - 1);

			// The innermost square swaps the roles: its frame is the settings color and its fill
			// is shade 160 of the base color.
			boxStyle.frameColor = getZeroLong(globalContext_param) & 0xFFFFFFFFFFFFFFFFL;
			boxStyle.fillColor = ctx.Visuelembase.shadeColor( baseStyle.fillColor, (short) 160, globalContext_param) & 0xFFFFFFFFFFFFFFFFL;
			localRenderer.drawPolygon(tempPolygon, (short) 2, tempPosition, boxStyle, true, 
					clientData, theCanvas, globalContext_param);

		}

		
		// The result is false in every path.
		return drawSquareIndicatorLocal_;
	}
	
	

	// Maps a value onto the scale
	public float valueToAngle2(float Value, _3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param)
	{
		float valueToAngle2Local_ = 0.0F;
		
			// This takes an angle in degrees and returns a value: centerValue plus the angle's
			// offset from centerAngle divided by angleScale. With centerAngle 90, centerValue 50
			// and angleScale 2, angle 110 gives 50 + 20 / 2 = 60. If angleScale is 0, the float
			// division yields infinity or NaN.
			valueToAngle2Local_= centerValue + (Value - centerAngle) / angleScale;
		
		return valueToAngle2Local_;
	}
	
	
	@Override
	public short getMeterType(_3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param)
	{
		short returnMeterTypeLocal_ = 0;

 
		 // settings.mode is returned unchanged. drawNeedle compares it with 6 and 7.
		 returnMeterTypeLocal_ = this.settings.mode;
   			return returnMeterTypeLocal_;
	}	
 
	
	@Override
	public short getEndAngle(_3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param)
	{
    	short endAngle = 220;

		// Returns settings.arcStart. HandleInput uses this value to pick the input quadrant and to
		// unwrap the angle.
		endAngle = this.settings.arcStart;
	return endAngle;
	}	
 


	
	@Override
	public short getStartAngle(_3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param)
	{
    	short startAngle = (short) -40;

		// Returns settings.arcEnd. HandleInput uses this value to pick the input quadrant and to
		// unwrap the angle.
		startAngle = this.settings.arcEnd;
		return startAngle;
	}	
 
	
	@Override
	public float getValueOffset(_3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param)
	{
		float returnValueOffset_ = 0;
		// pointer must be assigned here. With a null pointer, the call throws
		// NullPointerException.
		returnValueOffset_ = this.pointer.GetValue(globalContext_param);
		return returnValueOffset_;
	}
	
	// Returns the angle in degrees of the given point around the center point
	public float angleOfPoint(_3s.codesys.webvisu.__generated.cmpvisuhandler.Point p1, _3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param)
	{
		_3s.codesys.webvisu.__generated.__GlobalContext ctx = (_3s.codesys.webvisu.__generated.__GlobalContext)globalContext_param;

		float angleOfPointLocal_ = 0.0F;

		
		// local instances of fb, prg, fun, structs, ... 
		_3s.codesys.webvisu.__generated.cmpvisuhandler.Point localPoint_p1 = (_3s.codesys.webvisu.__generated.cmpvisuhandler.Point) p1.__getDeepCopy(globalContext_param);

		
		
		// local vars of fb, prg, fun, structs, ... 
 		float angle= 0.0f;
		float deltaX= 0.0f;
		float deltaY= 0.0f;
		float cosAngle= 0.0f;
		
		
		// A point straight above or below the center has no finite slope. It gets 90 degrees when
		// it is higher on screen (smaller y), and 270 otherwise.
		if( this.centerPoint.getX(globalContext_param) == localPoint_p1.x )
		{
			if( localPoint_p1.y < this.centerPoint.getY(globalContext_param) )
			{
				angle=(float) 90.0;
			}
			else
			{
				angle= (float) 270.0;
			}			
		}
		else
		{
			// The slope uses the center minus the point, so its sign is flipped on both axes. The
			// quadrant checks below turn the atan result into a counterclockwise angle from 0 to
			// 360, with screen y pointing down.
			angle =  (float) ((float)( Math.atan( (double ) (( this.centerPoint.getY(globalContext_param) - localPoint_p1.y)
					/ (this.centerPoint.getX(globalContext_param) -  localPoint_p1.x ))) ) /  ctx.Visuelemmeter.dialConstants.pi * 180.0);
			
			// change the sign only when in the first quadrant (point to the right with lower y value)
			if ( ( localPoint_p1.x > this.centerPoint.getX(globalContext_param)) 
					&& ( localPoint_p1.y <= this.centerPoint.getY(globalContext_param)) )		
			{
				// For a point up and to the right, such as center (100,100) and point (110,90),
				// the ratio is 10 / -10 = -1. atan gives -45, and negating it yields 45.
				angle = angle * (float)-1.0;
			}
	
			else if ( ( localPoint_p1.x > this.centerPoint.getX(globalContext_param)) 
					&& ( localPoint_p1.y > this.centerPoint.getY(globalContext_param)) )
			{
				// For a point down and to the right, atan is positive. 360 minus it gives an angle
				// between 270 and 360.
				angle = (float) 360.0 - angle;
			}
			
			else if ( localPoint_p1.x < (float) this.centerPoint.getX(globalContext_param))
			{
				// This equals 180 minus atan. Points up and to the left land between 90 and 180,
				// and points down and to the left between 180 and 270.
				angle= (float) 100.0 - angle + (float) 80.0; 	
			}
		}		


		
		// The angle is in degrees, because the atan result was divided by the context's pi and
		// multiplied by 180.
		angleOfPointLocal_= angle;
		return angleOfPointLocal_;
	}

	
	// Sets the pointer value from the angle of the mouse position
	@Override
	public boolean HandleInput(IVisuStructEvent Event, _3S.CoDeSys.ConvertedIECCode.IGlobalContext globalContext_param)
	{
		_3s.codesys.webvisu.__generated.__GlobalContext ctx = (_3s.codesys.webvisu.__generated.__GlobalContext)globalContext_param;

		boolean HandleInputLocal_ = false;
		
		
		// local instances of fb, prg, fun, structs, ... 
		_3s.codesys.webvisu.__generated.cmpvisuhandler.Point localPoint= new _3s.codesys.webvisu.__generated.cmpvisuhandler.Point(globalContext_param);
		_3s.codesys.webvisu.__generated.visuelembase.Polygon IntersectionRect= new _3s.codesys.webvisu.__generated.visuelembase.Polygon(globalContext_param);		
		_3s.codesys.webvisu.__generated.visuelembase.ElementBounds ElementDelBounds= new _3s.codesys.webvisu.__generated.visuelembase.ElementBounds(globalContext_param);
		
		// local vars of fb, prg, fun, structs, ... 
        _3s.codesys.webvisu.__generated.cmpvisuhandler.Point EventPoint;
        float angle= 0.0f;
        float AngleRange= 0.0f;
        float indicatorValue= 0.0f;
		
		
        // The event point is taken from the event and then mapped through the paint context
        // transform, so it is compared in the same coordinates as placement.
        EventPoint = ctx.Visuelembase.getEventPoint((_3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent) Event,  globalContext_param);  
        // clientData and its paint context must be set before input arrives, or this dereference
        // fails.
        localPoint = this.clientData.paintContext.transform.transformPoint(EventPoint,  globalContext_param);
        
	// reduce the input area to the part of the element that the arc covers
	ElementDelBounds= (_3s.codesys.webvisu.__generated.visuelembase.ElementBounds) this.placement.__getDeepCopy(globalContext_param) ;
	
	// Each start/end pair selects a quarter or half of the placement. For example, 90 to 0 keeps
	// the top-right quarter: a 200 by 120 box at x 0 becomes 100 by 60 at x 100. Pairs not listed
	// keep the full placement.
	if ( ((this.getStartAngle(globalContext_param) == 90) && (this.getEndAngle(globalContext_param) == 0))) 
	{
		// Halving before shifting means the shift moves x by the new half width.
		ElementDelBounds.width = (short) (ElementDelBounds.width / 2);
		ElementDelBounds.height = (short) (ElementDelBounds.height / 2);
		ElementDelBounds.x = (short) (ElementDelBounds.x + ElementDelBounds.width);
	}
	
	else if ( (this.getStartAngle(globalContext_param) == 180) && (this.getEndAngle(globalContext_param) == 90) ) 
	{
		ElementDelBounds.width = (short) (ElementDelBounds.width / 2);
		ElementDelBounds.height = (short) (ElementDelBounds.height / 2);
	}
	
	else if ( (this.getStartAngle(globalContext_param) == 270) && (this.getEndAngle(globalContext_param) == 180) ) 
	{
		ElementDelBounds.width = (short) (ElementDelBounds.width / 2);
		ElementDelBounds.height = (short) (ElementDelBounds.height / 2);
		ElementDelBounds.y = (short) (ElementDelBounds.y + ElementDelBounds.height); 
	}
	
	else if ( (this.getStartAngle(globalContext_param) == 360) && (this.getEndAngle(globalContext_param) == 270) )
	{
		ElementDelBounds.width = (short) (ElementDelBounds.width / 2);
		ElementDelBounds.height = (short) (ElementDelBounds.height / 2);
		ElementDelBounds.x = (short) (ElementDelBounds.x + ElementDelBounds.width);
		ElementDelBounds.y = (short) (ElementDelBounds.y + ElementDelBounds.height);
	}
	
	else if ( (this.getStartAngle(globalContext_param) == 360) && (this.getEndAngle(globalContext_param) == 180) )
	{
		// For 360 to 180, only the lower half is kept.
		ElementDelBounds.height = (short) (ElementDelBounds.height / 2);
		ElementDelBounds.y = (short) (ElementDelBounds.y + ElementDelBounds.height);
	}
	
	else if ( (this.getStartAngle(globalContext_param) == 270) && (this.getEndAngle(globalContext_param) == 90) )
	{
		// For 270 to 90, only the left half is kept.
		ElementDelBounds.width = (short) (ElementDelBounds.width / 2);
	}
	
	else if ( (this.getStartAngle(globalContext_param) == 90) && (this.getEndAngle(globalContext_param) == -90) )
	{
		// For 90 to -90, only the right half is kept.
		ElementDelBounds.width = (short) (ElementDelBounds.width / 2);
		ElementDelBounds.x = (short) (ElementDelBounds.x + ElementDelBounds.width);
	}
	
        // Releasing the mouse ends any drag. This runs before the mouseDown check, so a mouseUp
        // can never start one.
        if (  (  ((_3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent)Event).eventType == ctx.Cmpvisuhandler.EventTypes.mouseUp ) )
        	
        {
          this.drawFlag= false; 
        }
        
        
        // computeBounds fills IntersectionRect from the reduced bounds, and the hit tests below
        // use that polygon.
        this.computeBounds( ElementDelBounds, IntersectionRect,  globalContext_param);
        // Leaving the input area also ends the drag, so moves outside it never change the value.
        if ( ctx.Visuelembase.isPointInPolygon( localPoint, IntersectionRect, globalContext_param ) == false )
        {
                this.drawFlag= false;
        }
        
        
        // the value can only be changed when a pointer is assigned
        if  ((  ctx.Visuelembase.isPointInPolygon( localPoint, IntersectionRect, globalContext_param ) == true )
        		&& ( ((_3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent)Event).eventType == ctx.Cmpvisuhandler.EventTypes.mouseDown )
                && (this.pointer != ctx.Visuelembase.Pointers.nullPointer) )

        {
          // Only a mouseDown inside the area starts a drag, and only while a pointer is assigned.
          // Later events keep writing values until a mouseUp or a point outside clears the flag.
          this.drawFlag= true; 
          
        }

        // The angle and value are computed only while a drag is active.
        if (this.drawFlag == true)
        {
            // The angle is measured around centerPoint in counterclockwise degrees, from 0 to 360.
            angle= angleOfPoint( localPoint, globalContext_param);
            
            // shift the angle by a full turn where the arc crosses 0 degrees
	    if ( this.getStartAngle(globalContext_param) >= 360 *1 )
            {
                // For arcs that cross 0 degrees from above, angles below the middle of the gap are
                // lifted by 360. With start 360 and end 180, the limit is 0 + (360 - 180) / 2 =
                // 90, so 30 becomes 390 and is read as just past the start.
                if ( angle <= (this.getStartAngle(globalContext_param) - (360 *1)) + (360-(this.getStartAngle(globalContext_param) - this.getEndAngle(globalContext_param)))/2)
                {
	                angle= (float) (angle + (360 *1));
                }

            }
                        
            // For arcs that end at or below 0, the angle is wrapped the other way.
            if ( this.getEndAngle(globalContext_param) <= 0 *1 )
            {
                // With start 90 and end -90, the limit is 360 - 90 - (360 - 180) / 2 = 180. An
                // angle of 300 becomes -60, which lies inside the arc.
                if ( angle >= (360 *1) + this.getEndAngle(globalContext_param) - (360-(this.getStartAngle(globalContext_param) - this.getEndAngle(globalContext_param)))/2)
	                {
                    angle= (float) (angle - (360 *1));
                }
            }	
        
            // The unwrapped angle is mapped to a value on the meter scale.
            indicatorValue =  valueToAngle2(angle, globalContext_param);
      
            
            // A value strictly inside the range clears both latches. wasVisible and needsUpdate
            // only mark which limit the value is being held at.
            if (  this.config.minValue < indicatorValue && indicatorValue < this.config.maxValue)
            {
                	this.wasVisible=false;
                	this.needsUpdate=false;
            }
             // clamp to the upper limit and hold it until the value is back inside the range
            if (((indicatorValue >= this.config.maxValue) || this.needsUpdate) && this.wasVisible == false) 
                {
                    // Once the value is held at the maximum, it stays there until it re-enters the
                    // range. With range 0..100, a drag to 120 gives 100. Jumping straight to -10
                    // still gives 100, because needsUpdate is set and wasVisible is false.
                    indicatorValue= this.config.maxValue;
                    this.needsUpdate=true;
                }
             // clamp to the lower limit and hold it until the value is back inside the range
            else if(((indicatorValue <= this.config.minValue) || this.wasVisible) && this.needsUpdate == false)
                {
                    // This mirrors the maximum case: the value is held at the minimum until it
                    // re-enters the range, even if the drag jumps past the maximum.
                    indicatorValue= this.config.minValue;
                    this.wasVisible=true;
                }
             
            
   			// The value is written through the shared pointer, so any element holding the same
   			// ValueElement sees it.
   			this.pointer.SetValue( indicatorValue,  globalContext_param);   			
            
        }   

		
		// The result is false in every path, whether or not the value was changed.
		return HandleInputLocal_;
	}
	
}
