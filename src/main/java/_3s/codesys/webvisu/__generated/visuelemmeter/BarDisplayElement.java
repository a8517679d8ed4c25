package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.FloatWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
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
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsCalc;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnchor;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.ElementStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;

/**
 * All state lives in public fields so the host can set the configuration structs (rangeSettings,
 * barStyle, barLayout, padding, seriesData, bounds) and valueSource directly; __MOVE copies every
 * one of them.
 */
public class BarDisplayElement implements IVisualElementIEC 
{
	  /**
	   * Construction runs reset, which runs __init, so a new instance has every struct field
	   * allocated, every number at zero, elementInfoState at -1 and the clientData, visualisation
	   * and valueSource references null.
	   */
	  public BarDisplayElement(IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    reset(false, false, __ctx);
	  }

	  /**
	   * The warm and alsoDontInit flags are not read: every call rebuilds all fields through
	   * __init and returns false, which drops any configuration or value the host has set.
	   */
	  public boolean reset(boolean warm, boolean alsoDontInit, IGlobalContext __ctx)
	  { 
	    __init(__ctx);
	    return false;
	  }

	  /**
	   * Allocates a fresh object for each struct field and zeroes each scalar. clientData,
	   * visualisation and valueSource stay null until SetClientData, Initialize or the host fill
	   * them; while valueSource is null, Update shows the midpoint of the range and
	   * getChangedValueStamp returns 0.
	   */
	  public void __init(IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    fillPen = new BoxStyle(__ctx);
	    penStyle = new ElementPosition(__ctx);
	    // Both text buffers take their capacity from meterSizes.smallSize; the tick helpers later
	    // point textPainter.buffer at the value array of one of them before formatting each label.
	    formatString = new __IecString(__currentContext.Visuelemmeter.meterSizes.smallSize);
	    altFormatString = new __IecString(__currentContext.Visuelemmeter.meterSizes.smallSize);
	    startLabel = new ElementText(__ctx);
	    endLabel = new ElementText(__ctx);
	    currentValue = (float)0.0;
	    outerFrameColor = 0L;
	    innerFrameColor = 0L;
	    segmentCount = (short)0;
	    subdivisionCount = (short)0;
	    stepValue = (float)0.0;
	    barLeft = (short)0;
	    barTop = (short)0;
	    barRight = (short)0;
	    barBottom = (short)0;
	    borderWidth = (short)0;
	    lastValueRaw = (short)0;
	    pointPath = new DrawPrimitive(__ctx);
	    clientData = (ClientData)null;
	    shapeBuffer = new Polygon(__ctx);
	    textPainter = new ElementAnchor(__ctx);
	    staticStateSet = false;
	    visualisation = (IVisualisationIEC)null;
	    // -1 is the starting state that ElementInfo hands to convertValueForType through an
	    // IntWrapper and stores back after every call.
	    elementInfoState = -1;
	    barBounds = new Rectangle(__ctx);
	    scaleLength = (float)0;
	    scaleRatio = (short)0;
	    captionText = new __IecString();
	    rotatedText = false;
	    valueSource = (MeterAnimation)null;
	    cachedIndex = (short)0;
	    bounds = new ElementBounds(__ctx);
	    barStyle = new MeterScale(__ctx);
	    rangeSettings = new MeterNeedle(__ctx);
	    barLayout = new MeterConfig(__ctx);
	    padding = new MeterRange(__ctx);
	    seriesData = new MeterScale2(__ctx);
	    useBarScale = false;
	  }

	  /**
	   * Builds a new element, which runs __init, and then overwrites all of its fields from this
	   * one with __MOVE, so the result takes its values from the source rather than the defaults.
	   */
	  public Object __getDeepCopy(IGlobalContext __ctx)
	  {
	    __GlobalContext __context = (__GlobalContext)__ctx;
	    BarDisplayElement __result = new BarDisplayElement(__ctx);
	    __result.__MOVE(this, __ctx);
	    return __result;
	  }

	  /**
	   * Struct fields are replaced by __getDeepCopy results and the three strings are copied into
	   * the existing buffers with __MOVE, but clientData, visualisation and valueSource are
	   * assigned by reference, so the copy keeps pointing at the same painter, visualisation and
	   * value source as the original. Passing an object that is not a BarDisplayElement ends in a
	   * ClassCastException.
	   */
	  public void __MOVE(Object obj, IGlobalContext __ctx)
	  {
	    BarDisplayElement source = (BarDisplayElement)obj;
	    fillPen = (BoxStyle)source.fillPen.__getDeepCopy(__ctx);
	    penStyle = (ElementPosition)source.penStyle.__getDeepCopy(__ctx);
	    formatString.__MOVE(source.formatString);
	    altFormatString.__MOVE(source.altFormatString);
	    startLabel = (ElementText)source.startLabel.__getDeepCopy(__ctx);
	    endLabel = (ElementText)source.endLabel.__getDeepCopy(__ctx);
	    currentValue = source.currentValue;
	    outerFrameColor = source.outerFrameColor;
	    innerFrameColor = source.innerFrameColor;
	    segmentCount = source.segmentCount;
	    subdivisionCount = source.subdivisionCount;
	    stepValue = source.stepValue;
	    barLeft = source.barLeft;
	    barTop = source.barTop;
	    barRight = source.barRight;
	    barBottom = source.barBottom;
	    borderWidth = source.borderWidth;
	    lastValueRaw = source.lastValueRaw;
	    pointPath = (DrawPrimitive)source.pointPath.__getDeepCopy(__ctx);
	    clientData = source.clientData;
	    shapeBuffer = (Polygon)source.shapeBuffer.__getDeepCopy(__ctx);
	    textPainter = (ElementAnchor)source.textPainter.__getDeepCopy(__ctx);
	    staticStateSet = source.staticStateSet;
	    visualisation = source.visualisation;
	    elementInfoState = source.elementInfoState;
	    barBounds = (Rectangle)source.barBounds.__getDeepCopy(__ctx);
	    scaleLength = source.scaleLength;
	    scaleRatio = source.scaleRatio;
	    captionText.__MOVE(source.captionText);
	    rotatedText = source.rotatedText;
	    valueSource = source.valueSource;
	    cachedIndex = source.cachedIndex;
	    bounds = (ElementBounds)source.bounds.__getDeepCopy(__ctx);
	    barStyle = (MeterScale)source.barStyle.__getDeepCopy(__ctx);
	    rangeSettings = (MeterNeedle)source.rangeSettings.__getDeepCopy(__ctx);
	    barLayout = (MeterConfig)source.barLayout.__getDeepCopy(__ctx);
	    padding = (MeterRange)source.padding.__getDeepCopy(__ctx);
	    seriesData = (MeterScale2)source.seriesData.__getDeepCopy(__ctx);
	    useBarScale = source.useBarScale;
	  }

	  /**
	   * Empty: all layout work is done in Initialize and the paint helpers.
	   */
	  public void prepareLayout(IGlobalContext __ctx){}

	  /**
	   * Only sets staticStateSet, which Paint passes to needsPaint together with the time stamp to
	   * decide whether to draw; the result is always false.
	   */
	  @Override
	  public boolean SetStaticState(IGlobalContext __ctx)
	  {
	    boolean __result = false;
	    staticStateSet = true;
	    return __result;
	  }

	  /**
	   * Value the bar shows; Update clamps it into [rangeSettings.minimum, rangeSettings.maximum],
	   * so the fill and segment helpers never get a value outside the scale from it.
	   */
	  public float currentValue;
	  public long outerFrameColor;
	  public long innerFrameColor;
	  /**
	   * Number of major ticks, both scale ends included, e.g. 6 for a 0..100 range with majorStep
	   * 20; paint helpers divide by segmentCount - 1.
	   */
	  public short segmentCount;
	  public short subdivisionCount;
	  /**
	   * Value difference between two adjacent major ticks; tick labels are minimum + index *
	   * stepValue.
	   */
	  public float stepValue;
	  /**
	   * barLeft, barTop, barRight and barBottom form the bar client rectangle relative to the
	   * element origin; updateBarRect adds bounds.x and bounds.y only when it builds barBounds.
	   */
	  public short barLeft;
	  public short barTop;
	  public short barRight;
	  public short barBottom;
	  public short borderWidth;
	  /**
	   * Last checksum read from valueSource, kept as a 16-bit value after UDINT_TO_INT;
	   * getChangedValueStamp compares against it after widening with INT_TO_UDINT.
	   */
	  public short lastValueRaw;
	  public BoxStyle fillPen;
	  public ElementPosition penStyle;
	  public DrawPrimitive pointPath;
	  public ElementText startLabel;
	  public ElementText endLabel;
	  public ClientData clientData;
	  public Polygon shapeBuffer;
	  public ElementAnchor textPainter;
	  public boolean staticStateSet;
	  public IVisualisationIEC visualisation;
	  public int elementInfoState;
	  /**
	   * Filled part of the bar in absolute coordinates, rebuilt by updateBarRect and turned into
	   * screen coordinates in GetUpdateRects; intersectsBar and the tick helpers test against it.
	   */
	  public Rectangle barBounds;
	  public float scaleLength;
	  /**
	   * Percentage of the bar span used to place the scale in layouts 0 and 2, e.g. 14 means the
	   * scale starts 14 percent of the way along.
	   */
	  public short scaleRatio;
	  public __IecString captionText;
	  /**
	   * Copied from seriesData.filled in Update; drawRect uses a gradient fill only while it is
	   * set.
	   */
	  public boolean rotatedText;
	  public MeterAnimation valueSource;
	  public short cachedIndex;
	  public __IecString formatString;
	  public __IecString altFormatString;
	  public ElementBounds bounds;
	  public MeterScale barStyle;
	  public MeterNeedle rangeSettings;
	  public MeterConfig barLayout;
	  public MeterRange padding;
	  public MeterScale2 seriesData;
	  public boolean useBarScale;

	  /**
	   * Derives the layout once per configuration. Steps run in a fixed order: clamp the major
	   * step, read the border offset, compute counts and step value, place the bar client
	   * rectangle, shrink it by the frame, apply padding, and compute frame colours and the tick
	   * pen. The later steps build on the rectangle the earlier ones produce, so reordering them
	   * changes the geometry. Always returns false.
	   */
	  @Override
	  public boolean Initialize(IVisualisationIEC visualisation, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    BoundsCalc colors = new BoundsCalc(__ctx);
	    Point borderOuterBottomRight = new Point(__ctx);
	    Point borderOuterTopLeft = new Point(__ctx);
	    short lBorderShift = (short)0;
	    // Stored for Update and Paint, which call GetTranslator and GetNamespace on it without a
	    // null check.
	    this.visualisation = visualisation;
	    // Limits majorStep to the span so at least two ticks remain: for minimum 0, maximum 10 and
	    // majorStep 20 the step becomes 10, and segmentCount = 1 + 10 / 10 = 2. For 0..100 with
	    // step 20 the same formula gives 1 + 5 = 6 ticks.
	    if (this.rangeSettings.maximum - this.rangeSettings.minimum < this.rangeSettings.majorStep)
	    {
	      this.rangeSettings.majorStep = this.rangeSettings.maximum - this.rangeSettings.minimum;
	    }
	     
	    /* 
	     * Calculate the appropriate border size... 
	     */
	    if (this.rangeSettings.showTicks)
	    {
	      // The configured offset is reserved on every side only when rangeSettings.showTicks is
	      // set; otherwise the bar may reach the element edge. The value is read as a DINT with
	      // default 0 and narrowed to INT.
	      lBorderShift = __ConversionFunctions.DINT_TO_INT(__currentContext.Visuelembase.Globals.configuration.GetDINT("Elements.BarDisplay.Offset", 0, null, __ctx));
	    }
	     
	    else
	    {
	      lBorderShift = 0;
	    }
	     
	    /* 
	     * Set up the pen style 
	     */
	    this.penStyle.lineWidth = this.rangeSettings.scaleMode;
	    // The tick pen width comes from rangeSettings.scaleMode and is raised to at least 1, so a
	    // zero or negative setting still draws visible lines.
	    if (this.penStyle.lineWidth < 1)
	    {
	      this.penStyle.lineWidth = 1;
	    }
	     
	    /* 
	     * calculate the barscale scale ratio 
	     */
	    if (this.useBarScale)
	    {
	      // With the bar scale layout the ratio is a percentage from the configuration, defaulting
	      // to 14; the paint helpers divide scaleRatio * span by 100 to place the scale.
	      this.scaleRatio = __ConversionFunctions.DINT_TO_INT(__currentContext.Visuelembase.Globals.configuration.GetDINT("Elements.BarDisplay.BarScaleRelationship", 14, null, __ctx));
	    }
	     
	    else
	    {
	      // Otherwise the ratio is shadowRatio expressed as a whole percentage, e.g. a ratio of
	      // 0.25 gives 25.
	      this.scaleRatio = __ConversionFunctions.REAL_TO_INT(__currentContext.Visuelemmeter.meterRatios.shadowRatio * 100.0F);
	    }
	     
	    /* 
	     * Determine the amount of segments to display 
	     */
	    this.segmentCount = __ConversionFunctions.REAL_TO_INT(1.0F + (this.rangeSettings.maximum - this.rangeSettings.minimum) / this.rangeSettings.majorStep);
	     
	    /* 
	     * Number of subdivisions 
	     */
	    if (Math.abs(this.rangeSettings.minorStep) < 1e-05)
	    {
	      // A minorStep whose magnitude is below 1e-05 counts as no subdivision, which also keeps
	      // the division below from using a near-zero divisor.
	      this.subdivisionCount = (short)0;
	    }
	     
	    else
	    {
	      // For majorStep 20 and minorStep 5 this gives 4, so the tick helpers draw 3 minor ticks
	      // (j = 1..3) between two major ones. The next step sets stepValue = span / (segmentCount
	      // - 1), e.g. 100 / 5 = 20 for a 0..100 range with six ticks.
	      this.subdivisionCount = __ConversionFunctions.REAL_TO_INT(this.rangeSettings.majorStep / this.rangeSettings.minorStep);
	    }
	     
	    /* 
	     * Value step between two segments 
	     */
	    this.stepValue = (this.rangeSettings.maximum - this.rangeSettings.minimum) / (this.segmentCount - 1);
	     
	    /* 
	     * Calculate the client rect for the bar 
	     */
	    if (this.useBarScale)
	    {
	      /* 
	       * Calculate the client rect for the scale-bar 
	       */
	      if (this.barStyle.top == 1)
	      {
	        // With barStyle.top 1 the bar spans the full width minus the border offset on both
	        // sides.
	        this.barLeft = lBorderShift;
	        this.barRight = (short)(this.bounds.width - lBorderShift);
	        if (this.barStyle.left != 3)
	        {
	          // Unless barStyle.left is 3, half of barLayout.height is kept free above and below
	          // the bar, e.g. height 20 and offset 4 leave barTop 14 and barBottom bounds.height -
	          // 14.
	          this.barTop = (short)(lBorderShift + this.barLayout.height / 2);
	          this.barBottom = (short)(this.bounds.height - this.barLayout.height / 2 - lBorderShift);
	          if (this.barLayout.unit.chars != __currentContext.Visuelembase.Constants.nullRef)
	          {
	            // When the unit text is set, a further barLayout.height is taken off the bottom to
	            // make room for the caption below the scale.
	            this.barBottom -= this.barLayout.height;
	          }
	           
	        }
	         
	        else
	        {
	          // Layout 3 uses the full height minus the offset, leaving no room for scale text.
	          this.barTop = lBorderShift;
	          this.barBottom = (short)(this.bounds.height - lBorderShift);
	        }
	         
	      }
	       
	      else
	      {
	        // With barStyle.top other than 1 the bar spans the full height minus the offset, and
	        // the width is narrowed instead.
	        this.barTop = lBorderShift;
	        this.barBottom = (short)(this.bounds.height - lBorderShift);
	        if (this.barStyle.left != 3)
	        {
	          this.barLeft = (short)(lBorderShift + this.barLayout.width / 2);
	          this.barRight = (short)(this.bounds.width - this.barLayout.width / 2 - lBorderShift);
	          if (this.barLayout.unit.chars != __currentContext.Visuelembase.Constants.nullRef)
	          {
	            // Here too the unit caption takes barLayout.height off barBottom, although the bar
	            // is narrowed by width in this branch.
	            this.barBottom -= this.barLayout.height;
	          }
	           
	        }
	         
	        else
	        {
	          this.barLeft = lBorderShift;
	          this.barRight = (short)(this.bounds.width - lBorderShift);
	        }
	         
	      }
	       
	    }
	     
	    else
	    {
	      if (this.barStyle.top == 1)
	      {
	        // Without the bar scale the margins are fixed fractions of the bounds. For width 150,
	        // height 300 and top 1: barLeft 25, barTop 20; the other branch swaps the divisors,
	        // giving barLeft 10 and barTop 50.
	        this.barLeft = __ConversionFunctions.DINT_TO_INT(this.bounds.width / 6);
	        this.barTop = __ConversionFunctions.DINT_TO_INT(this.bounds.height / 15);
	      }
	       
	      else
	      {
	        this.barLeft = __ConversionFunctions.DINT_TO_INT(this.bounds.width / 15);
	        this.barTop = __ConversionFunctions.DINT_TO_INT(this.bounds.height / 6);
	      }
	       
	      // Both branches end at 14/15 of the size, e.g. barRight 140 and barBottom 280 for 150 x
	      // 300; the products use integer division, so fractions are dropped.
	      this.barRight = __ConversionFunctions.DINT_TO_INT(14 * this.bounds.width / 15);
	      this.barBottom = __ConversionFunctions.DINT_TO_INT(14 * this.bounds.height / 15);
	    }
	     
	    /* 
	     * Calculate the border width 
	     */
	    if (this.rangeSettings.showTicks)
	    {
	      if (this.bounds.width > this.bounds.height)
	      {
	        // The frame is one fiftieth of the smaller side, e.g. 300 x 120 gives 120 / 50 = 2,
	        // and never less than 1 pixel.
	        this.borderWidth = __ConversionFunctions.DINT_TO_INT(this.bounds.height / 50);
	      }
	       
	      else
	      {
	        this.borderWidth = __ConversionFunctions.DINT_TO_INT(this.bounds.width / 50);
	      }
	       
	      if (this.borderWidth < 1)
	      {
	        this.borderWidth = (short)1;
	      }
	       
	      // The bar rectangle shrinks by the frame width plus one pixel on every side, so the
	      // frame drawn by drawBorder does not overlap the bar.
	      this.barLeft = (short)(this.barLeft + this.borderWidth + 1);
	      this.barTop = (short)(this.barTop + this.borderWidth + 1);
	      this.barRight = (short)(this.barRight - this.borderWidth - 1);
	      this.barBottom = (short)(this.barBottom - this.borderWidth - 1);
	       
	    }
	     
	    if ((this.rangeSettings.showTicks) && (this.barStyle.top == 1))
	    {
	      // With ticks shown and top 1, the bottom loses the frame width plus the font size beyond
	      // 10, e.g. font size 12 and frame 2 take 4 more pixels; font sizes under 10 make this
	      // term negative and grow the rectangle.
	      this.barBottom -= this.borderWidth + (this.barLayout.base.size - 10);
	    }
	     
	    // Left and top always move inward by the padding; the right and bottom edges then move
	    // according to barStyle.top.
	    this.barLeft += this.getPaddingX(__ctx);
	    this.barTop += this.getPaddingY(__ctx);
	    if (this.barStyle.top == 1)
	    {
	      // For top 1 the right edge moves out by the horizontal padding and the bottom moves up
	      // by the vertical padding; the else branch moves right in and bottom down.
	      this.barRight += this.getPaddingX(__ctx);
	      this.barBottom -= this.getPaddingY(__ctx);
	    }
	     
	    else
	    {
	      this.barRight -= this.getPaddingX(__ctx);
	      this.barBottom += this.getPaddingY(__ctx);
	    }
	     
	    /* 
	     * Calculate the frame colors 
	     */
	    colors.baseColor = this.seriesData.frameColor;
	    // BoundsCalc derives a light and a dark shade from the series frame colour; execute must
	    // run before lightColor and darkColor are read.
	    colors.execute(__ctx);
	     
	    // The light shade is used for the top and left frame bars and the dark shade for the
	    // bottom and right ones in drawBorder.
	    this.outerFrameColor = colors.lightColor;
	    this.innerFrameColor = colors.darkColor;
	    // These corners cover the full bounds with no inclusive -1, unlike computeBoundsRect, and
	    // the polygon built from them is stored in shapeBuffer.
	    borderOuterTopLeft.x = this.bounds.x;
	    borderOuterTopLeft.y = this.bounds.y;
	    borderOuterBottomRight.x = (short)(this.bounds.x + this.bounds.width);
	    borderOuterBottomRight.y = (short)(this.bounds.y + this.bounds.height);
	     
	    /* 
	     * Create the polygon attributes 
	     */
	    __currentContext.Visuelembase.rectToPolygon(borderOuterTopLeft, borderOuterBottomRight, this.shapeBuffer, __ctx);
	     
	    // The tick pen colours start from rangeSettings.timeout; the branch below either keeps
	    // them or replaces them with a blend.
	    this.fillPen.fillColor = this.rangeSettings.timeout;
	    this.fillPen.frameColor = this.rangeSettings.timeout;
	    if (this.rangeSettings.showLabels)
	    {
	      this.penStyle.lineWidth = (short)(this.penStyle.lineWidth + 2);
	      this.fillPen.fillColor = __currentContext.Visuelembase.blendColor(this.rangeSettings.timeout, (short)80, __ctx);
	      this.fillPen.frameColor = __currentContext.Visuelembase.blendColor(this.rangeSettings.timeout, (short)80, __ctx);
	    }
	     
	    else
	    {
	      this.fillPen.fillColor = this.rangeSettings.timeout;
	      this.fillPen.frameColor = this.rangeSettings.timeout;
	    }
	     
	    // The caption starts empty, so Paint draws no caption box until captionText is filled
	    // elsewhere.
	    this.captionText.__MOVE(this.emptyText(__ctx));
	    return __result;
	  }

	  /**
	   * Casts to ClientData, so the element only works with client data of that type; painting and
	   * hit tests read the painter, renderer and clip area from it.
	   */
	  @Override
	  public boolean SetClientData(IVisuStructClientData cdata, IGlobalContext __ctx)
	  {
	    boolean __result = false;
	    clientData = (ClientData)cdata;
	    return __result;
	  }

	  @Override
	  public IVisuStructClientData GetClientData(IGlobalContext __ctx)
	  {
	    return clientData;
	  }

	  /**
	   * Releases nothing and always returns false.
	   */
	  @Override
	  public boolean Destruct(IGlobalContext __ctx)
	  {
	    boolean __result = false;
	    return __result;
	  }

	  /**
	   * The bar takes no input: every event is declined by returning false.
	   */
	  @Override
	  public boolean HandleInput(IVisuStructEvent event, IGlobalContext __ctx)
	  {
	    return false;
	  }

	  /**
	   * No text properties are reported; the font and flag wrappers are left untouched.
	   */
	  @Override
	  public boolean GetTextProperties(IVisuStructFont font, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext __ctx)
	  {
	    return false;
	  }

	  @Override
	  public short ElementInfo(IVisu_StructElementInfo elementInfo, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    short __result = (short)0;
	    // A query of the kind InfoCodes.queryKind is answered with the fixed queryResult; any
	    // other query goes to convertValueForType.
	    if (__currentContext.Visuelembase.InfoCodes.queryKind == ((ElementInfo)elementInfo).infoType)
	    {
	      __result = __currentContext.Visuelembase.InfoCodes.queryResult;
	    }
	     
	    else
	    {
	      // elementInfoState is passed in and read back through the wrapper so the state set by
	      // one call is seen by the next.
	      IntWrapper infoState = new IntWrapper(this.elementInfoState);
	      __result = __currentContext.Visuelembase.convertValueForType((ElementInfo)elementInfo, false, false, false, infoState, this.bounds, __ctx);
	      this.elementInfoState = infoState.value;
	    }
	     
	    return __result;
	  }

	  /**
	   * Returns the bounding box of the polygon built from bounds with inclusive corners, i.e. x
	   * to x + width - 1 and y to y + height - 1.
	   */
	  @Override
	  public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    Rectangle elementBounds = new Rectangle(__ctx);
	    Polygon elementShapeBuffer = new Polygon(__ctx);
	    this.computeBoundsRect(this.bounds, elementShapeBuffer, __ctx);
	    return __currentContext.Visuelembase.getBoundingBox(elementShapeBuffer, __ctx);
	  }

	  @Override
	  public char[] GetText(IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    char[] __result = null;
	    return __result;
	  }

	  @Override
	  public char[] GetTooltip(IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    char[] __result = null;
	    return __result;
	  }

	  /**
	   * fillState selects one of the clientData update records and must pass checkIndexAccess
	   * against common.maxElements; otherwise nothing happens. When the value stamp differs from
	   * the record checksum, the bar rectangle is rebuilt and the area that changed is
	   * invalidated. The method always returns false.
	   */
	  @Override
	  public boolean GetUpdateRects(short fillState, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    ElementRecord currentRecord = (ElementRecord)null;
	    Rectangle oldBarBounds = new Rectangle(__ctx);
	    long localCurrentValue = 0;
	    int animationState = 0;
	    short oldLeft = (short)0;
	    short oldRight = (short)0;
	    if (__currentContext.Visuelembase.checkIndexAccess(fillState, __currentContext.Visuelembase.common.maxElements, __ctx))
	    {
	      // The stamp is 0 whenever the source checksum is unchanged, so a record holding a
	      // nonzero checksum still sees one change: for checksum 0x1234 and no new value the stamp
	      // 0 differs, the bar is recomputed and the record stores 0, and the next call finds 0
	      // equal and skips.
	      localCurrentValue = this.getChangedValueStamp(__ctx);
	      currentRecord = this.clientData.updateState.records[fillState];
	      // updateBarRect must run before the extents are measured, because it overwrites
	      // barBounds with the rectangle for the current value.
	      if (localCurrentValue != currentRecord.checksum)
	      {
	        if (this.clientData.painter.renderer.getClipRect(oldBarBounds, __ctx))
	        {
	          animationState = 1;
	        }
	         
	        /* 
	         * Update the current bar-rect 
	         */
	        this.updateBarRect(__ctx);
	        // The extent is measured along x when barStyle.top is 0 and along y otherwise; oldLeft
	        // holds the previous bar length from the record and oldRight the new one.
	        if (this.barStyle.top == 0)
	        {
	          oldLeft = (short)Math.abs(currentRecord.lastRect.topLeft.x - currentRecord.lastRect.bottomRight.x);
	          oldRight = (short)Math.abs(this.barBounds.topLeft.x - this.barBounds.bottomRight.x);
	        }
	         
	        else
	        {
	          oldLeft = (short)Math.abs(currentRecord.lastRect.topLeft.y - currentRecord.lastRect.bottomRight.y);
	          oldRight = (short)Math.abs(this.barBounds.topLeft.y - this.barBounds.bottomRight.y);
	        }
	         
	        /* 
	         * Assign to updateRect ... 
	         */
	        this.barBounds = this.clientData.painter.renderer.toScreenRect(this.barBounds, __ctx);
	        // A bar that grew or kept its length is covered by invalidating the new rectangle,
	        // e.g. 40 to 60 pixels invalidates the 60-pixel rect.
	        if (oldRight >= oldLeft)
	        {
	          this.clientData.painter.invalidator.invalidate(this.barBounds, __ctx);
	        }
	         
	        /* 
	         * Buffer the current value... 
	         */
	        currentRecord.checksum = localCurrentValue;
	        // The stored rectangle is compared and refreshed only when the record already holds
	        // one; the checksum above is stored in either case.
	        if (currentRecord.lastRect != __currentContext.Visuelembase.Constants.nullRef)
	        {
	          if (!__currentContext.Visuelembase.rectsEqual(currentRecord.lastRect, this.barBounds, __ctx))
	          {
	            // A bar that shrank needs its previous, larger rectangle repainted, e.g. 40 to 30
	            // pixels invalidates the old 40-pixel rect; a rectangle equal to the new one needs
	            // nothing.
	            if (oldLeft > oldRight)
	            {
	              this.clientData.painter.invalidator.invalidate(currentRecord.lastRect, __ctx);
	            }
	             
	          }
	           
	          currentRecord.lastRect = (Rectangle)this.barBounds.__getDeepCopy(__ctx);
	        }
	         
	      }
	       
	    }
	     
	    return __result;
	  }

	  /**
	   * Returns the source checksum when it differs from the stored lastValueRaw and 0 when it
	   * does not or when there is no valueSource. lastValueRaw is updated on every call with a
	   * source, so a second call without a new value returns 0.
	   */
	  public long getChangedValueStamp(IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    long stamp = 0;
	    if (this.valueSource != __currentContext.Visuelembase.Constants.nullRef)
	    {
	      // The stored value is 16 bits wide and is widened with INT_TO_UDINT for the comparison;
	      // getChecksum is called again for the result and the store.
	      if (this.valueSource.getChecksum(__ctx) != __ConversionFunctions.INT_TO_UDINT(this.lastValueRaw))
	      {
	        stamp = this.valueSource.getChecksum(__ctx);
	      }
	       
	      this.lastValueRaw = __ConversionFunctions.UDINT_TO_INT(this.valueSource.getChecksum(__ctx));
	    }
	     
	    return stamp;
	  }

	  /**
	   * Always false, so Paint replaces the shared label buffer with the visualisation namespace
	   * before drawing the caption box.
	   */
	  public boolean hasCustomNamespace(IGlobalContext __ctx)
	  {
	    boolean __result = false;
	    return __result;
	  }

	  /**
	   * Returns a new empty string each time; Initialize copies it into captionText.
	   */
	  public __IecString emptyText(IGlobalContext __ctx)
	  {
	    __IecString __result = new __IecString();
	    __result.__MOVE(new __IecString());
	    return __result;
	  }

	  /**
	   * Asks the invalidator whether the element's surrounding rectangle meets barBounds. The tick
	   * and caption helpers use the answer to decide whether to draw parts lying outside the
	   * changed bar area. clientData must be set.
	   */
	  public boolean intersectsBar(IGlobalContext __ctx)
	  {
	    boolean __result = false;
	    Rectangle surroundingRect = new Rectangle(__ctx);
	    surroundingRect = (Rectangle)this.GetSurroundingRect(__ctx);
	    __result = clientData.painter.invalidator.intersects(surroundingRect, this.barBounds, this.barBounds, __ctx);
	    return __result;
	  }

	  /**
	   * Hit test: the point is copied, the inclusive bounds polygon is converted to logical
	   * coordinates by the renderer, and the copy is tested against it.
	   */
	  @Override
	  public boolean ContainsPoint(IVisuStructPoint pt, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    Point point = (Point)((Point)pt).__getDeepCopy(__ctx);
	    Polygon elementShapeBuffer = new Polygon(__ctx);
	    Polygon logicShapeBuffer = new Polygon(__ctx);
	    this.computeBoundsRect(this.bounds, elementShapeBuffer, __ctx);
	    logicShapeBuffer = clientData.painter.renderer.toLogicalPolygon(elementShapeBuffer, __ctx);
	    __result = __currentContext.Visuelembase.isPointInPolygon(point, logicShapeBuffer, __ctx);
	    return __result;
	  }

	  /**
	   * Writes the element rectangle with inclusive corners into the caller's polygon, e.g. x 10
	   * and width 50 give corners at x 10 and 59. The bounds are read through a deep copy; the
	   * result is always false.
	   */
	  public boolean computeBoundsRect(ElementBounds elementBounds, Polygon elementShapeBuffer, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    ElementBounds cacheBounds = (ElementBounds)elementBounds.__getDeepCopy(__ctx);
	    boolean __result = false;
	    Point borderOuterTopLeft = new Point(__ctx);
	    Point borderOuterBottomRight = new Point(__ctx);
	    borderOuterTopLeft.x = cacheBounds.x;
	    borderOuterTopLeft.y = cacheBounds.y;
	    borderOuterBottomRight.x = (short)(cacheBounds.x + cacheBounds.width - 1);
	    borderOuterBottomRight.y = (short)(cacheBounds.y + cacheBounds.height - 1);
	    __currentContext.Visuelembase.rectToPolygon(borderOuterTopLeft, borderOuterBottomRight, elementShapeBuffer, __ctx);
	    return __result;
	  }

	  /**
	   * Fills the caller's rectangle and extent and opens a rect update on the renderer with them;
	   * Paint passes the same two objects to endRectUpdate after drawing, so they must not be
	   * changed in between.
	   */
	  public boolean computeBarBounds(Canvas clipArea, Rectangle oldBounds, Point oldExtent, IGlobalContext __ctx)
	  {
	    boolean __result = false;
	    // The locked rectangle starts one pixel above and left of the element and ends at x +
	    // width and y + height, one pixel wider than the inclusive bounds on each side.
	    oldBounds.topLeft.x = (short)(this.bounds.x - 1);
	    oldBounds.topLeft.y = (short)(this.bounds.y - 1);
	    oldBounds.bottomRight.x = (short)(this.bounds.x + this.bounds.width);
	    oldBounds.bottomRight.y = (short)(this.bounds.y + this.bounds.height);
	    oldExtent.x = this.bounds.width;
	    oldExtent.y = this.bounds.height;
	    this.clientData.painter.renderer.beginRectUpdate(oldExtent, oldBounds, false, true, false, clipArea, __ctx);
	    return __result;
	  }

	  /**
	   * Rebuilds barBounds as the part of the bar filled by currentValue, in absolute coordinates.
	   * Layout 3 (barStyle.left) uses the whole element. Otherwise the rectangle starts as the
	   * client rectangle, one edge is moved to where the scale begins, and the extent along the
	   * value axis comes from computeStepOffset.
	   */
	  public void updateBarRect(IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    short additionalOffset = (short)0;
	    // In layout 3 the bar fills the whole element, so its rectangle is the full bounds with x
	    // + width and y + height as the far corner.
	    if (this.barStyle.left == 3)
	    {
	      this.barBounds.topLeft.x = this.bounds.x;
	      this.barBounds.topLeft.y = this.bounds.y;
	      this.barBounds.bottomRight.x = (short)(this.bounds.x + this.bounds.width);
	      this.barBounds.bottomRight.y = (short)(this.bounds.y + this.bounds.height);
	    }
	     
	    else
	    {
	      /* 
	       * Start from the bar client rect 
	       */
	      this.barBounds.topLeft.x = this.barLeft;
	      // The client rectangle is relative to the element; the bounds origin is added after the
	      // value extent is known.
	      this.barBounds.topLeft.y = this.barTop;
	      this.barBounds.bottomRight.x = this.barRight;
	      this.barBounds.bottomRight.y = this.barBottom;
	      if (this.barStyle.top == 0)
	      {
	        if (this.barStyle.left == 0)
	        {
	          // Layout 0 puts the bar end scaleRatio percent along the free height plus 3: for
	          // barTop 20, barBottom 120, height 10 and ratio 14 that is 20 + 1260 / 100 + 3 = 35,
	          // and the bottom edge becomes 33 after the -2 below.
	          additionalOffset = (short)(__ConversionFunctions.DINT_TO_INT(this.barTop + this.scaleRatio * (this.barBottom - this.barTop - this.barLayout.height) / 100) + 3);
	        }
	         
	        else if (this.barStyle.left == 1)
	        {
	          if (this.useBarScale)
	          {
	            additionalOffset = (short)(this.barBottom - this.barLayout.height);
	          }
	           
	          else
	          {
	            // Without the bar scale, layout 1 places the end needleRatio of the way down the
	            // client height, plus 1.
	            additionalOffset = (short)(__ConversionFunctions.DINT_TO_INT((int)(this.barTop + (this.barBottom - this.barTop) * __currentContext.Visuelemmeter.meterRatios.needleRatio)) + 1);
	          }
	           
	        }
	         
	        else if (this.barStyle.left == 2)
	        {
	          additionalOffset = (short)(__ConversionFunctions.DINT_TO_INT(this.barTop + this.scaleRatio * (this.barBottom - this.barTop - this.barLayout.height) / 100) + 2);
	        }
	         
	        // The cross-axis edge is set from the computed offset minus 2; afterwards the variable
	        // is reused for the value extent in x.
	        this.barBounds.bottomRight.y = (short)(additionalOffset - 2);
	        // For barLeft 10, barRight 110, range 0..100 and value 25, computeStepOffset returns
	        // 25, so a non-reversed bar ends at x 35.
	        additionalOffset = this.computeStepOffset(this.barLeft, this.barRight, __ctx);
	        if (this.isReversed(__ctx))
	        {
	          // A reversed bar grows leftward from its right edge, and its left edge is further
	          // reduced by the number of colour ranges.
	          this.barBounds.topLeft.x = (short)(this.barBounds.bottomRight.x - additionalOffset - this.seriesData.ranges.count);
	        }
	         
	        else
	        {
	          // A non-reversed bar grows rightward from the client left edge by the value extent.
	          this.barBounds.bottomRight.x = (short)(this.barBounds.topLeft.x + additionalOffset);
	        }
	         
	      }
	       
	      else
	      {
	        if (this.barStyle.left == 0)
	        {
	          // Same placement as the other axis but along x: barLeft + scaleRatio percent of the
	          // free width + 3.
	          additionalOffset = (short)(__ConversionFunctions.DINT_TO_INT(this.barLeft + this.scaleRatio * (this.barRight - this.barLeft - this.barLayout.width) / 100) + 3);
	        }
	         
	        else if (this.barStyle.left == 1)
	        {
	          if (this.useBarScale)
	          {
	            additionalOffset = (short)(this.barRight - this.barLayout.width);
	          }
	           
	          else
	          {
	            additionalOffset = (short)(__ConversionFunctions.DINT_TO_INT((int)(this.barLeft + (this.barRight - this.barLeft) * __currentContext.Visuelemmeter.meterRatios.needleRatio)) + 1);
	          }
	           
	        }
	         
	        else if (this.barStyle.left == 2)
	        {
	          additionalOffset = (short)(__ConversionFunctions.DINT_TO_INT(this.barLeft + this.scaleRatio * (this.barRight - this.barLeft - this.barLayout.width) / 100) + 4);
	        }
	         
	        // In this orientation the right edge is set to the scale position itself, without the
	        // -2 used for the other orientation.
	        this.barBounds.bottomRight.x = additionalOffset;
	        additionalOffset = this.computeStepOffset(this.barTop, this.barBottom, __ctx);
	        if (this.isReversed(__ctx))
	        {
	          // A reversed bar here grows downward from its top edge.
	          this.barBounds.bottomRight.y = (short)(this.barBounds.topLeft.y + additionalOffset);
	        }
	         
	        else
	        {
	          // A non-reversed bar grows upward from the bottom, e.g. barBottom 120 and an extent
	          // of 30 give a top edge of 90.
	          this.barBounds.topLeft.y = (short)(this.barBounds.bottomRight.y - additionalOffset);
	        }
	         
	      }
	       
	      // Adds the element origin and one pixel to the far corner so the filled rectangle
	      // includes its last pixel row and column.
	      this.barBounds.topLeft.x = (short)(this.bounds.x + this.barBounds.topLeft.x);
	      this.barBounds.topLeft.y = (short)(this.bounds.y + this.barBounds.topLeft.y);
	      this.barBounds.bottomRight.x = (short)(this.bounds.x + this.barBounds.bottomRight.x + 1);
	      this.barBounds.bottomRight.y = (short)(this.bounds.y + this.barBounds.bottomRight.y + 1);
	      // Layouts other than 0 get one more pixel at the bottom.
	      if (this.barStyle.left != 0)
	      {
	        this.barBounds.bottomRight.y = (short)(this.barBounds.bottomRight.y + 1);
	      }
	       
	    }
	     
	  }

	  /**
	   * Direction flag: with barStyle.top 0 it comes from barStyle.right, otherwise from
	   * barStyle.bottom; a value of 1 means the bar and tick labels run from the far end.
	   */
	  public boolean isReversed(IGlobalContext __ctx)
	  {
	    boolean __result = false;
	    if (this.barStyle.top == 0)
	    {
	      __result = this.barStyle.right == 1;
	    }
	     
	    else
	    {
	      __result = this.barStyle.bottom == 1;
	    }
	     
	    return __result;
	  }

	  /**
	   * Maps currentValue to a pixel distance from start over the span end - start. For 10..110
	   * and range 0..100, fragmentSize is 1 and value 25 gives 25. A span given as larger to
	   * smaller yields a negative result, which callers add to move toward smaller coordinates;
	   * equal ends give 0 and avoid a division by zero.
	   */
	  public short computeStepOffset(short start, short end, IGlobalContext __ctx)
	  {
	    float fragmentSize = (float)0.0;
	    short result = (short)0;
	    if (end == start)
	    {
	      result = (short)0;
	    }
	     
	    else
	    {
	      // fragmentSize is the value covered by one pixel; dividing the value's offset from
	      // minimum by it gives the pixel count.
	      fragmentSize = (this.rangeSettings.maximum - this.rangeSettings.minimum) / (end - start);
	      result = __ConversionFunctions.REAL_TO_INT((this.currentValue - this.rangeSettings.minimum) / fragmentSize);
	    }
	     
	    return result;
	  }

	  /**
	   * Returns seriesData.backColor unless both showTicks and showNeedle are set; then the first
	   * range whose end is at least currentValue supplies the colour. For range ends 30, 70 and
	   * 100 and value 50, the second range wins. A value above every end keeps backColor.
	   */
	  public long findSegmentColor(IGlobalContext __ctx)
	  {
	    int found = 0;
	    long color = this.seriesData.backColor;
	    if (this.seriesData.showTicks && this.seriesData.showNeedle)
	    {
	      /* The first range that reaches the current value gives the bar color */
	      for (short i = 0; i <= this.seriesData.ranges.count - 1; i++)
	      {
	        // The found flag keeps the first match; later ranges that also contain the value are
	        // ignored although the loop continues.
	        if (this.currentValue <= this.seriesData.ranges.items[i].end && found == 0)
	        {
	          color = this.seriesData.ranges.items[i].color;
	          found = 1;
	        }
	         
	      }
	       
	    }
	     
	    return color;
	  }

	  /**
	   * A range is drawn only when it lies fully inside [minimum, maximum], and, when a
	   * valueSource is present, only once the value has reached its start. For range 60..80 and
	   * value 50 it is hidden; index must be below ranges.count.
	   */
	  public boolean isSegmentVisible(short index, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = true;
	    if (__result)
	    {
	      __result = this.rangeSettings.minimum <= this.seriesData.ranges.items[index].begin && this.seriesData.ranges.items[index].end <= this.rangeSettings.maximum;
	    }
	     
	    if (__result && this.valueSource != __currentContext.Visuelembase.Constants.nullRef)
	    {
	      __result = this.seriesData.ranges.items[index].begin <= this.currentValue;
	    }
	     
	    return __result;
	  }

	  /**
	   * Draws an axis-aligned rectangle given by two corners, filled with fillColor; borderColor
	   * is not used. A gradient is used only when antialiased is set and rotatedText is on; every
	   * other call draws a plain polygon.
	   */
	  public boolean drawRect(ElementRenderer renderState, Canvas clipArea, short xPos1, short yPos1, short xPos2, short yPos2, long borderColor, long fillColor, boolean antialiased, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    Polygon shapeBuffer = new Polygon(__ctx);
	    BoxStyle fillBrush = new BoxStyle(__ctx);
	    // These locals hide the shapeBuffer and penStyle fields, so drawing a rectangle never
	    // touches the element's own polygon or tick pen.
	    ElementPosition penStyle = new ElementPosition(__ctx);
	    long clipRgn = 0;
	    Point position = new Point(__ctx);
	    int infoState;
	    // The four corners are written through the Corner indices, so the polygon point order
	    // follows those constants rather than the argument order.
	    shapeBuffer.points[__currentContext.Visuelemmeter.Corner.topLeftIndex].x = xPos1;
	    shapeBuffer.points[__currentContext.Visuelemmeter.Corner.topLeftIndex].y = yPos1;
	    shapeBuffer.points[__currentContext.Visuelemmeter.Corner.bottomRightIndex].x = xPos2;
	    shapeBuffer.points[__currentContext.Visuelemmeter.Corner.bottomRightIndex].y = yPos2;
	    shapeBuffer.points[__currentContext.Visuelemmeter.Corner.bottomLeftIndex].x = xPos1;
	    shapeBuffer.points[__currentContext.Visuelemmeter.Corner.bottomLeftIndex].y = yPos2;
	    shapeBuffer.points[__currentContext.Visuelemmeter.Corner.topRightIndex].x = xPos2;
	    shapeBuffer.points[__currentContext.Visuelemmeter.Corner.topRightIndex].y = yPos1;
	    fillBrush.fillColor = fillColor;
	    // Every rectangle uses line style 5 on a default pen; only the fill colour varies between
	    // calls.
	    penStyle.lineStyle = 5L;
	    if (antialiased)
	    {
	      if (this.rotatedText)
	      {
	        // The gradient runs from the fill colour to a blend of it at 220, at angle 90 when
	        // barStyle.top is 0 and 0 otherwise.
	        clipRgn = __currentContext.Visuelembase.blendColor(fillBrush.fillColor, (short)220, __ctx);
	        if (this.barStyle.top == 0)
	        {
	          infoState = 90;
	        }
	         
	        else
	        {
	          infoState = 0;
	        }
	         
	        renderState.drawGradientPolygon(shapeBuffer, (short)0, penStyle, fillBrush, clipRgn, (short)infoState, position, (short)2, true, true, (short)0, (short)0, clipRgn, this.clientData, clipArea, __ctx);
	      }
	       
	      else
	      {
	        // Without rotatedText the antialiased request still draws a plain filled polygon.
	        renderState.drawPolygon(shapeBuffer, (short)0, penStyle, fillBrush, true, this.clientData, clipArea, __ctx);
	      }
	       
	    }
	     
	    else
	    {
	      renderState.drawPolygon(shapeBuffer, (short)0, penStyle, fillBrush, true, this.clientData, clipArea, __ctx);
	    }
	     
	    return __result;
	  }

	  /**
	   * Draws the frame only when rangeSettings.showTicks is set, as four rectangles in
	   * element-relative coordinates: top and left in the light shade, bottom and right in the
	   * dark one. For 100 x 40 and borderWidth 1 the top bar spans x 0..99, y 0..1.
	   */
	  public boolean drawBorder(ElementRenderer renderState, Canvas clipArea, IGlobalContext __ctx)
	  {
	    boolean __result = false;
	    /* 
	     * Draw the frame 
	     */
	    if (this.rangeSettings.showTicks)
	    {
	      // Inclusive far edges, e.g. 99 and 39 for a 100 x 40 element; the right bar runs between
	      // the top and bottom bars so the corners are not drawn twice.
	      short right = (short)(this.bounds.width - 1);
	      short bottom = (short)(this.bounds.height - 1);
	      /* top */
	      drawRect(renderState, clipArea, (short)0, (short)0, right, this.borderWidth, this.outerFrameColor, this.outerFrameColor, false, __ctx);
	      /* left */
	      drawRect(renderState, clipArea, (short)0, (short)0, this.borderWidth, bottom, this.outerFrameColor, this.outerFrameColor, false, __ctx);
	      /* bottom */
	      drawRect(renderState, clipArea, (short)0, (short)(bottom - this.borderWidth), right, bottom, this.innerFrameColor, this.innerFrameColor, false, __ctx);
	      /* right */
	      drawRect(renderState, clipArea, (short)(right - this.borderWidth), this.borderWidth, right, (short)(bottom - this.borderWidth), this.innerFrameColor, this.innerFrameColor, false, __ctx);
	    }
	     
	    return __result;
	  }

	  /**
	   * Paints the bar whose value axis runs along x (selected when barStyle.top is 0). It sets
	   * the tick spacing, the scale and bar bands along y for the current layout, the fill extent
	   * along x, and then draws background, fill, segments, ticks, caption and markers in that
	   * order so later parts lie on top.
	   */
	  public boolean paintVerticalBar(ElementRenderer renderState, Canvas clipArea, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    short minorStart = (short)0;
	    short scaleStart = (short)0;
	    short scaleEnd = (short)0;
	    short minorEnd = (short)0;
	    short barStart = (short)0;
	    short barEnd = (short)0;
	    short fillLeft = (short)0;
	    short fillRight = (short)0;
	    float sectionHeight = (float)0.0;
	    float sectionDiv = (float)0.0;
	    // When the element is less than 6 pixels taller than the layout text height, barStyle.left
	    // is switched to layout 3 and stays there, which also forces useBarScale on below.
	    if (this.bounds.height - this.barLayout.height < 6)
	    {
	      this.barStyle.left = (short)3;
	    }
	     
	    /* 
	     * Calculate the segment size in pixels 
	     */
	    sectionHeight = ((float)this.barRight - this.barLeft) / (this.segmentCount - 1);
	    // Tick spacing is the client width over the number of gaps, e.g. 100 / 5 = 20 pixels; with
	    // four subdivisions the minor spacing below is 5.
	    if (this.subdivisionCount == 0)
	    {
	      sectionDiv = (float)0.0;
	    }
	     
	    else
	    {
	      sectionDiv = sectionHeight / this.subdivisionCount;
	    }
	     
	    // The scale length is needleRatio scaled by the configured value over 50, so the default
	    // 50 leaves needleRatio unchanged.
	    this.scaleLength = __currentContext.Visuelemmeter.meterRatios.needleRatio * __currentContext.Visuelembase.Globals.configuration.GetDINT("Element.BarDisplay.ScaleLength", 50, null, __ctx) / 50.0F;
	     
	    /* 
	     * Calculate the bar positions 
	     */
	    if (this.barStyle.left == 3)
	    {
	      // Layout 3 always uses the bar-scale geometry; the flag stays set for later calls and
	      // for Initialize.
	      this.useBarScale = true;
	    }
	     
	    if (this.useBarScale)
	    {
	      /* 
	       * Calculate the markers in regard of the scale-percentage 
	       */
	      if (this.barStyle.left == 0)
	      {
	        // For barTop 20, barBottom 120, layout height 10 and scaleRatio 14: scaleStart = 20 +
	        // 1260 / 100 = 32 and scaleEnd = 110; the bar band runs from 20 to 32 and the scale
	        // below it.
	        scaleStart = __ConversionFunctions.DINT_TO_INT(this.barTop + this.scaleRatio * (this.barBottom - this.barTop - this.barLayout.height) / 100);
	        minorStart = scaleStart;
	        scaleEnd = (short)(this.barBottom - this.barLayout.height);
	        minorEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (scaleEnd - scaleStart) * __currentContext.Visuelemmeter.meterRatios.arcRatio));
	        barStart = this.barTop;
	        barEnd = scaleStart;
	      }
	       
	      else if (this.barStyle.left == 1)
	      {
	        // Layout 1 puts scale and bar on the same band; the minor ticks are centred, shortened
	        // by (1 - arcRatio) / 2 of the scale length at each end.
	        scaleStart = this.barTop;
	        scaleEnd = (short)(this.barBottom - this.barLayout.height - 1);
	        // E.g. scaleStart 20, scaleEnd 109 and arcRatio 0.5 give minor ticks from 42 to 86
	        // after truncation.
	        minorStart = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (1.0F - __currentContext.Visuelemmeter.meterRatios.arcRatio) * (scaleEnd - scaleStart) / 2.0F));
	        minorEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleEnd - (1.0F - __currentContext.Visuelemmeter.meterRatios.arcRatio) * (scaleEnd - scaleStart) / 2.0F));
	        barStart = scaleStart;
	        barEnd = (short)(scaleEnd + 1);
	      }
	       
	      else if (this.barStyle.left == 2)
	      {
	        // Layout 2 starts the scale at the top and places the bar band below scaleStart by the
	        // scaleRatio share of the free height.
	        scaleStart = this.barTop;
	        minorStart = scaleStart;
	        scaleEnd = (short)(this.barBottom - this.barLayout.height);
	        minorEnd = __ConversionFunctions.DINT_TO_INT((int)(minorStart + (scaleEnd - scaleStart) * __currentContext.Visuelemmeter.meterRatios.arcRatio));
	        barStart = scaleStart;
	        // With the numbers above, barEnd = 20 + 12 + 1 = 33.
	        barEnd = __ConversionFunctions.DINT_TO_INT(scaleStart + this.scaleRatio * (this.barBottom - this.barTop - this.barLayout.height) / 100 + 1);
	      }
	       
	      else if (this.barStyle.left == 3)
	      {
	        // Layout 3 has no scale; the band is the client rectangle when the frame is shown, or
	        // the whole element height otherwise.
	        if (this.rangeSettings.showTicks)
	        {
	          barStart = this.barTop;
	          barEnd = this.barBottom;
	        }
	         
	        else
	        {
	          barStart = (short)0;
	          barEnd = this.bounds.height;
	        }
	         
	      }
	       
	    }
	     
	    else
	    {
	      if (this.barStyle.left == 0)
	      {
	        // Without the bar scale the bands are fixed ratios of the client height: shadowRatio
	        // for where the scale starts, needleRatio for its length and arcRatio for the minor
	        // ticks.
	        scaleStart = __ConversionFunctions.DINT_TO_INT((int)(this.barTop + __currentContext.Visuelemmeter.meterRatios.shadowRatio * (this.barBottom - this.barTop)));
	        minorStart = scaleStart;
	        scaleEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (this.barBottom - this.barTop) * __currentContext.Visuelemmeter.meterRatios.needleRatio));
	        minorEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (scaleEnd - scaleStart) * __currentContext.Visuelemmeter.meterRatios.arcRatio));
	        barStart = this.barTop;
	        barEnd = (short)(scaleStart + 1);
	      }
	       
	      else if (this.barStyle.left == 1)
	      {
	        scaleStart = this.barTop;
	        scaleEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (this.barBottom - this.barTop) * __currentContext.Visuelemmeter.meterRatios.needleRatio));
	        minorStart = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (1.0F - __currentContext.Visuelemmeter.meterRatios.arcRatio) * (scaleEnd - scaleStart) / 2.0F));
	        minorEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleEnd - (1.0F - __currentContext.Visuelemmeter.meterRatios.arcRatio) * (scaleEnd - scaleStart) / 2.0F));
	        barStart = scaleStart;
	        barEnd = (short)(scaleEnd + 1);
	      }
	       
	      else if (this.barStyle.left == 2)
	      {
	        scaleStart = this.barTop;
	        minorStart = scaleStart;
	        scaleEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (this.barBottom - this.barTop) * __currentContext.Visuelemmeter.meterRatios.needleRatio));
	        minorEnd = __ConversionFunctions.DINT_TO_INT((int)(minorStart + (scaleEnd - scaleStart) * __currentContext.Visuelemmeter.meterRatios.arcRatio));
	        barStart = scaleStart;
	        barEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + __currentContext.Visuelemmeter.meterRatios.shadowRatio * (this.barBottom - this.barTop) + 1.0F));
	      }
	       
	    }
	     
	    if (this.barStyle.left == 3)
	    {
	      if (this.rangeSettings.showTicks)
	      {
	        // In layout 3 the fill extent is the client width with a frame, or the whole element
	        // width without one, starting at pixel 1 when a background is painted.
	        fillLeft = this.barLeft;
	        fillRight = this.barRight;
	      }
	       
	      else
	      {
	        if (this.seriesData.showLabels)
	        {
	          fillLeft = (short)1;
	        }
	         
	        else
	        {
	          fillLeft = (short)0;
	        }
	         
	        fillRight = this.bounds.width;
	      }
	       
	    }
	     
	    else
	    {
	      fillLeft = this.barLeft;
	      // Otherwise the fill spans all tick gaps from barLeft, rounded, which equals barRight up
	      // to rounding, e.g. 10 + 5 * 20 + 0.5 gives 110.
	      fillRight = __ConversionFunctions.DINT_TO_INT((int)(this.barLeft + (this.segmentCount - 1) * sectionHeight + 0.5));
	    }
	     
	    /* 
	     * Flood the scale 
	     */
	    if (this.seriesData.showLabels)
	    {
	      // The white background extends one pixel past the fill extent on both sides and covers
	      // barStart to barEnd - 1.
	      drawRect(renderState, clipArea, (short)(fillLeft - 1), barStart, (short)(fillRight + 1), (short)(barEnd - 1), __currentContext.Visuelemmeter.colorPalette.colorWhite, __currentContext.Visuelemmeter.colorPalette.colorWhite, false, __ctx);
	      // The band then shrinks by one pixel at each end so the fill and segments keep a white
	      // edge.
	      barStart++;
	      barEnd--;
	    }
	     
	    /* 
	     * Flood the bar 
	     */
	    this.drawVerticalBarFill(renderState, clipArea, fillLeft, fillRight, barStart, barEnd, __ctx);
	     
	    /* 
	     * Draw the bar segments 
	     */
	    if (this.seriesData.showTicks && this.seriesData.ranges.count > 0 && !this.seriesData.showNeedle)
	    {
	      // Range segments are drawn only when colouring by findSegmentColor is off (showNeedle
	      // false), so the two colouring modes do not mix.
	      this.drawVerticalSegments(renderState, clipArea, fillLeft, fillRight, barStart, barEnd, __ctx);
	    }
	     
	    /* 
	     * Draw the scale ticks and the caption 
	     */
	    if (this.barStyle.left != 3)
	    {
	      // Layout 0 draws its ticks only when the element's rectangle meets the changed bar area;
	      // the other layouts always draw them. The ticks for this bar step along x.
	      if (this.barStyle.left != 0 || this.intersectsBar(__ctx))
	      {
	        this.drawHorizontalTicks(renderState, clipArea, sectionHeight, sectionDiv, scaleStart, scaleEnd, minorStart, minorEnd, __ctx);
	      }
	       
	      // The unit caption goes below the scale end and is drawn only when the bar area was hit.
	      if (this.intersectsBar(__ctx))
	      {
	        this.drawVerticalCaption(renderState, clipArea, scaleEnd, __ctx);
	      }
	       
	    }
	     
	    /* 
	     * Paint markers if not disabled 
	     */
	    if (this.seriesData.style != 0)
	    {
	      // A marker style of 0 turns the range boundary markers off.
	      this.drawHorizontalMarkers(renderState, clipArea, barStart, barEnd, fillLeft, fillRight, __ctx);
	    }
	     
	    return __result;
	  }

	  /**
	   * Paints the bar whose value axis runs along y (barStyle.top other than 0), mirroring
	   * paintVerticalBar with x and y swapped: tick spacing from the client height, bands along x,
	   * fill extent along y, then background, fill, segments, ticks, caption and markers.
	   */
	  public boolean paintHorizontalBar(ElementRenderer renderState, Canvas clipArea, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    short scaleStart = (short)0;
	    short scaleEnd = (short)0;
	    short minorStart = (short)0;
	    short minorEnd = (short)0;
	    short barStart = (short)0;
	    short barEnd = (short)0;
	    short fillBottom = (short)0;
	    short fillTop = (short)0;
	    float sectionHeight = (float)0.0;
	    float sectionDiv = (float)0.0;
	    // The same fallback to layout 3 applies when the element is less than 6 pixels wider than
	    // the layout text width.
	    if (this.bounds.width - this.barLayout.width < 6)
	    {
	      this.barStyle.left = (short)3;
	    }
	     
	    // Spacing comes from the client height, e.g. barTop 20 and barBottom 220 with six ticks
	    // give 40 pixels.
	    sectionHeight = ((float)this.barBottom - this.barTop) / (this.segmentCount - 1);
	    if (this.subdivisionCount == 0)
	    {
	      sectionDiv = (float)0.0;
	    }
	     
	    else
	    {
	      sectionDiv = sectionHeight / this.subdivisionCount;
	    }
	     
	    // Same scale-length calculation as in paintVerticalBar, read from this method's own
	    // configuration key.
	    this.scaleLength = __currentContext.Visuelemmeter.meterRatios.needleRatio * __currentContext.Visuelembase.Globals.configuration.GetDINT("Elements.BarDisplay.ScaleLength", 50, null, __ctx) / 50.0F;
	    if (this.barStyle.left == 3)
	    {
	      this.useBarScale = true;
	    }
	     
	    /* 
	     * Calculate the bar positions 
	     */
	    if (this.useBarScale)
	    {
	      /* 
	       * Calculate the markers in regard of the scale-percentage 
	       */
	      if (this.barStyle.left == 0)
	      {
	        // Layout 0 bands along x: for barLeft 10, barRight 210, layout width 20 and ratio 14,
	        // scaleStart = 10 + 2520 / 100 = 35 and scaleEnd = 190.
	        scaleStart = __ConversionFunctions.DINT_TO_INT(this.barLeft + this.scaleRatio * (this.barRight - this.barLeft - this.barLayout.width) / 100);
	        minorStart = scaleStart;
	        scaleEnd = (short)(this.barRight - this.barLayout.width);
	        minorEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (scaleEnd - scaleStart) * __currentContext.Visuelemmeter.meterRatios.arcRatio));
	        barStart = this.barLeft;
	        barEnd = scaleStart;
	      }
	       
	      else if (this.barStyle.left == 1)
	      {
	        scaleStart = this.barLeft;
	        scaleEnd = (short)(this.barRight - this.barLayout.width);
	        minorStart = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (1.0F - __currentContext.Visuelemmeter.meterRatios.arcRatio) * (scaleEnd - scaleStart) / 2.0F));
	        minorEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleEnd - (1.0F - __currentContext.Visuelemmeter.meterRatios.arcRatio) * (scaleEnd - scaleStart) / 2.0F));
	        barStart = scaleStart;
	        barEnd = (short)(scaleEnd + 1);
	      }
	       
	      else if (this.barStyle.left == 2)
	      {
	        scaleStart = this.barLeft;
	        minorStart = scaleStart;
	        scaleEnd = (short)(this.barRight - this.barLayout.width);
	        minorEnd = __ConversionFunctions.DINT_TO_INT((int)(minorStart + (scaleEnd - scaleStart) * __currentContext.Visuelemmeter.meterRatios.arcRatio));
	        barStart = scaleStart;
	        barEnd = __ConversionFunctions.DINT_TO_INT(scaleStart + this.scaleRatio * (this.barRight - this.barLeft - this.barLayout.width) / 100 + 1);
	      }
	       
	      else if (this.barStyle.left == 3)
	      {
	        if (this.rangeSettings.showTicks)
	        {
	          barStart = this.barLeft;
	          barEnd = this.barRight;
	        }
	         
	        else
	        {
	          barStart = (short)0;
	          barEnd = this.bounds.width;
	        }
	         
	      }
	       
	    }
	     
	    else
	    {
	      if (this.barStyle.left == 0)
	      {
	        scaleStart = __ConversionFunctions.DINT_TO_INT((int)(this.barLeft + __currentContext.Visuelemmeter.meterRatios.shadowRatio * (this.barRight - this.barLeft)));
	        minorStart = scaleStart;
	        scaleEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (this.barRight - this.barLeft) * __currentContext.Visuelemmeter.meterRatios.needleRatio));
	        minorEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (scaleEnd - scaleStart) * __currentContext.Visuelemmeter.meterRatios.arcRatio));
	        barStart = this.barLeft;
	        barEnd = (short)(scaleStart + 1);
	      }
	       
	      else if (this.barStyle.left == 1)
	      {
	        scaleStart = this.barLeft;
	        scaleEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (this.barRight - this.barLeft) * __currentContext.Visuelemmeter.meterRatios.needleRatio));
	        minorStart = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (1.0F - __currentContext.Visuelemmeter.meterRatios.arcRatio) * (scaleEnd - scaleStart) / 2.0F));
	        minorEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleEnd - (1.0F - __currentContext.Visuelemmeter.meterRatios.arcRatio) * (scaleEnd - scaleStart) / 2.0F));
	        barStart = scaleStart;
	        barEnd = (short)(scaleEnd + 1);
	      }
	       
	      else if (this.barStyle.left == 2)
	      {
	        scaleStart = this.barLeft;
	        minorStart = scaleStart;
	        scaleEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + (this.barRight - this.barLeft) * __currentContext.Visuelemmeter.meterRatios.needleRatio));
	        minorEnd = __ConversionFunctions.DINT_TO_INT((int)(minorStart + (scaleEnd - scaleStart) * __currentContext.Visuelemmeter.meterRatios.arcRatio));
	        barStart = scaleStart;
	        barEnd = __ConversionFunctions.DINT_TO_INT((int)(scaleStart + __currentContext.Visuelemmeter.meterRatios.shadowRatio * (this.barRight - this.barLeft) + 1.0F));
	      }
	       
	    }
	     
	    // Layout 3 fills the client height with a frame, or the whole element height without one.
	    if (this.barStyle.left == 3)
	    {
	      if (this.rangeSettings.showTicks)
	      {
	        fillBottom = this.barBottom;
	        fillTop = this.barTop;
	      }
	       
	      else
	      {
	        fillBottom = this.bounds.height;
	        fillTop = (short)0;
	      }
	       
	    }
	     
	    else
	    {
	      fillBottom = this.barBottom;
	      // The fill top is the bottom minus all tick gaps, rounded, e.g. 220 - 5 * 40 + 0.5 gives
	      // 20, so the fill runs upward from barBottom.
	      fillTop = __ConversionFunctions.DINT_TO_INT((int)(fillBottom - (this.segmentCount - 1) * sectionHeight + 0.5));
	    }
	     
	    /* 
	     * Flood the scale 
	     */
	    if (this.seriesData.showLabels)
	    {
	      // The background covers one pixel beyond the fill on top and bottom and the band from
	      // barStart to barEnd - 1.
	      drawRect(renderState, clipArea, barStart, (short)(fillTop - 1), (short)(barEnd - 1), (short)(fillBottom + 1), __currentContext.Visuelemmeter.colorPalette.colorWhite, __currentContext.Visuelemmeter.colorPalette.colorWhite, false, __ctx);
	      barStart++;
	      barEnd--;
	    }
	     
	    /* 
	     * Flood the bar 
	     */
	    this.drawHorizontalBarFill(renderState, clipArea, fillBottom, fillTop, barStart, barEnd, __ctx);
	     
	    /* 
	     * Draw the bar segments 
	     */
	    if (this.seriesData.showTicks && this.seriesData.ranges.count > 0 && !this.seriesData.showNeedle)
	    {
	      // Passed as bottom then top, so the segment helper measures values upward.
	      this.drawHorizontalSegments(renderState, clipArea, fillBottom, fillTop, barStart, barEnd, __ctx);
	    }
	     
	    /* 
	     * Draw the scale ticks and the caption 
	     */
	    if (this.barStyle.left != 3)
	    {
	      // The ticks for this bar step along y; layout 0 draws them only when the bar area is
	      // hit.
	      if (this.barStyle.left != 0 || this.intersectsBar(__ctx))
	      {
	        this.drawVerticalTicks(renderState, clipArea, sectionHeight, sectionDiv, scaleStart, scaleEnd, minorStart, minorEnd, __ctx);
	      }
	       
	      if (this.intersectsBar(__ctx))
	      {
	        // The caption sits just below fillBottom.
	        this.drawHorizontalCaption(renderState, clipArea, fillBottom, __ctx);
	      }
	       
	    }
	     
	    /* 
	     * Paint markers if not disabled 
	     */
	    if (this.seriesData.style != 0)
	    {
	      // The markers are drawn across the band at each range boundary along y.
	      this.drawVerticalMarkers(renderState, clipArea, fillBottom, fillTop, barStart, barEnd, __ctx);
	    }
	     
	    return __result;
	  }

	  /**
	   * Linear map from the value range onto size pixels, e.g. size 200, range 0..100 and value 25
	   * give 50; a negative size returns a negative count.
	   */
	  public short scaleToPixels(short size, float range1, float range2, float to, IGlobalContext __ctx)
	  {
	    return __ConversionFunctions.REAL_TO_INT((to - range1) * size / (range2 - range1));
	  }

	  /**
	   * Draws each visible colour range as a rectangle along x between minPosition and
	   * maxPosition, across the band outerLeft..outerRight. The range containing the current value
	   * ends at the value, so only its filled part is coloured. For fill 10..210, range 0..100 and
	   * segment 20..60 at value 40, the rectangle spans x 50..90.
	   */
	  public boolean drawVerticalSegments(ElementRenderer renderState, Canvas clipArea, short minPosition, short maxPosition, short outerLeft, short outerRight, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    short valuePos1 = (short)0;
	    short valuePos2 = (short)0;
	    for (short i = 0; i <= this.seriesData.ranges.count - 1; i++)
	    {
	      // Ranges failing isSegmentVisible are skipped, including those not yet reached by the
	      // value.
	      if (this.isSegmentVisible(i, __ctx))
	      {
	        if (this.isReversed(__ctx))
	        {
	          valuePos1 = (short)(maxPosition - this.scaleToPixels((short)(maxPosition - minPosition), this.rangeSettings.minimum, this.rangeSettings.maximum, this.seriesData.ranges.items[i].begin, __ctx));
	          // Reversed bars measure from maxPosition downward, so begin gives the right edge and
	          // the value or end the left edge.
	          if (this.valueSource != __currentContext.Visuelembase.Constants.nullRef && this.seriesData.ranges.items[i].begin <= this.currentValue && this.currentValue <= this.seriesData.ranges.items[i].end)
	          {
	            valuePos2 = (short)(maxPosition - this.scaleToPixels((short)(maxPosition - minPosition), this.rangeSettings.minimum, this.rangeSettings.maximum, this.currentValue, __ctx));
	          }
	           
	          else
	          {
	            valuePos2 = (short)(maxPosition - this.scaleToPixels((short)(maxPosition - minPosition), this.rangeSettings.minimum, this.rangeSettings.maximum, this.seriesData.ranges.items[i].end, __ctx));
	          }
	           
	        }
	         
	        else
	        {
	          // valuePos2 is the start of the segment at begin and valuePos1 its end at the value
	          // or end.
	          valuePos2 = (short)(minPosition + this.scaleToPixels((short)(maxPosition - minPosition), this.rangeSettings.minimum, this.rangeSettings.maximum, this.seriesData.ranges.items[i].begin, __ctx));
	          if (this.valueSource != __currentContext.Visuelembase.Constants.nullRef && this.seriesData.ranges.items[i].begin <= this.currentValue && this.currentValue <= this.seriesData.ranges.items[i].end)
	          {
	            valuePos1 = (short)(minPosition + this.scaleToPixels((short)(maxPosition - minPosition), this.rangeSettings.minimum, this.rangeSettings.maximum, this.currentValue, __ctx));
	          }
	           
	          else
	          {
	            valuePos1 = (short)(minPosition + this.scaleToPixels((short)(maxPosition - minPosition), this.rangeSettings.minimum, this.rangeSettings.maximum, this.seriesData.ranges.items[i].end, __ctx));
	          }
	           
	          // One pixel is removed here and added back in the drawRect call, so the far edge is
	          // the mapped position itself.
	          valuePos1 = (short)(valuePos1 - 1);
	        }
	         
	        this.drawRect(renderState, clipArea, valuePos2, outerLeft, (short)(valuePos1 + 1), (short)(outerRight - 1), this.seriesData.ranges.items[i].color, this.seriesData.ranges.items[i].color, true, __ctx);
	      }
	       
	    }
	    
	    return __result;
	  }

	  /**
	   * Same as drawVerticalSegments with y as the value axis. The first position is the larger y
	   * (bottom), so non-reversed segments are measured upward: for bottom 200, top 100 and range
	   * 0..100, segment 20..60 at value 40 spans y 180 up to 160.
	   */
	  public boolean drawHorizontalSegments(ElementRenderer renderState, Canvas clipArea, short bottomPosition, short topPosition, short outerLeft, short outerRight, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    short valuePos1 = (short)0;
	    short valuePos2 = (short)0;
	    for (short i = 0; i <= this.seriesData.ranges.count - 1; i++)
	    {
	      if (this.isSegmentVisible(i, __ctx))
	      {
	        if (this.isReversed(__ctx))
	        {
	          // Reversed bars measure downward from topPosition.
	          valuePos1 = (short)(topPosition + this.scaleToPixels((short)(bottomPosition - topPosition), this.rangeSettings.minimum, this.rangeSettings.maximum, this.seriesData.ranges.items[i].begin, __ctx));
	          if (this.valueSource != __currentContext.Visuelembase.Constants.nullRef && this.seriesData.ranges.items[i].begin <= this.currentValue && this.currentValue <= this.seriesData.ranges.items[i].end)
	          {
	            valuePos2 = (short)(topPosition + this.scaleToPixels((short)(bottomPosition - topPosition), this.rangeSettings.minimum, this.rangeSettings.maximum, this.currentValue, __ctx));
	          }
	           
	          else
	          {
	            valuePos2 = (short)(topPosition + this.scaleToPixels((short)(bottomPosition - topPosition), this.rangeSettings.minimum, this.rangeSettings.maximum, this.seriesData.ranges.items[i].end, __ctx));
	          }
	           
	        }
	         
	        else
	        {
	          // segmentStart is one pixel below the begin position; valuePos2 below takes one off
	          // again, giving the begin position itself.
	          short segmentStart = (short)(bottomPosition - this.scaleToPixels((short)(bottomPosition - topPosition), this.rangeSettings.minimum, this.rangeSettings.maximum, this.seriesData.ranges.items[i].begin, __ctx) + 1);
	          if (this.valueSource != __currentContext.Visuelembase.Constants.nullRef && this.seriesData.ranges.items[i].begin <= this.currentValue && this.currentValue <= this.seriesData.ranges.items[i].end)
	          {
	            valuePos1 = (short)(bottomPosition - this.scaleToPixels((short)(bottomPosition - topPosition), this.rangeSettings.minimum, this.rangeSettings.maximum, this.currentValue, __ctx));
	          }
	           
	          else
	          {
	            valuePos1 = (short)(bottomPosition - this.scaleToPixels((short)(bottomPosition - topPosition), this.rangeSettings.minimum, this.rangeSettings.maximum, this.seriesData.ranges.items[i].end, __ctx));
	          }
	           
	          valuePos2 = (short)(segmentStart - 1);
	        }
	         
	        // The rectangle is given with the begin position as the first y and the value or end
	        // position as the second, so its corner order depends on direction.
	        this.drawRect(renderState, clipArea, outerLeft, valuePos2, (short)(outerRight - 1), valuePos1, this.seriesData.ranges.items[i].color, this.seriesData.ranges.items[i].color, true, __ctx);
	      }
	       
	    }
	    
	    return __result;
	  }

	  /**
	   * Draws the filled part of a bar whose value axis runs along x, in the colour from
	   * findSegmentColor. For extent 10..210, range 0..100 and value 25, computeStepOffset gives
	   * 50 and the fill covers x 10..60; reversed it covers 160..210.
	   */
	  public boolean drawVerticalBarFill(ElementRenderer renderState, Canvas clipArea, short minPosition, short maxPosition, short outerLeft, short outerRight, IGlobalContext __ctx)
	  {
	    boolean __result = false;
	    long fillColor = 0;
	    long borderColor = 0;
	    short fragmentLength = (short)0;
	    short fragmentStart = (short)0;
	    short fragmentEnd = (short)0;
	    short x2 = (short)0;
	    short widthOffset = (short)0;
	    // Pixel length of the filled part along x, taken from the value's share of the range.
	    fragmentLength = this.computeStepOffset(minPosition, maxPosition, __ctx);
	    if (this.isReversed(__ctx))
	    {
	      // A reversed fill ends at maxPosition; its far coordinate becomes maxPosition - 1 + 1
	      // below.
	      x2 = (short)(maxPosition - fragmentLength);
	      fragmentStart = (short)(maxPosition - 1);
	    }
	     
	    else
	    {
	      x2 = minPosition;
	      fragmentStart = (short)(minPosition + fragmentLength - 1);
	    }
	     
	    /* 
	     * Calculate the border and fill color 
	     */
	    borderColor = this.findSegmentColor(__ctx);
	    // The border colour equals the fill colour, and drawRect ignores the border colour.
	    fillColor = borderColor;
	    /* 
	     * Draw the filled bar 
	     */
	    fragmentEnd = (short)(fragmentStart + 1);
	    // The cross-axis band ends one pixel before outerRight.
	    widthOffset = (short)(outerRight - 1);
	    drawRect(renderState, clipArea, x2, outerLeft, fragmentEnd, widthOffset, borderColor, fillColor, true, __ctx);
	    return __result;
	  }

	  /**
	   * Draws the filled part of a bar whose value axis runs along y. Paint passes fillBottom as
	   * minPosition and fillTop as maxPosition, so computeStepOffset returns a negative length:
	   * for 200 and 100, range 0..100 and value 50, fragmentSize is -1 and the length -50, giving
	   * y 150..200.
	   */
	  public boolean drawHorizontalBarFill(ElementRenderer renderState, Canvas clipArea, short minPosition, short maxPosition, short outerLeft, short outerRight, IGlobalContext __ctx)
	  {
	    boolean __result = false;
	    long fillColor = 0;
	    short heightOffset = (short)0;
	    short y1 = (short)0;
	    short y2 = (short)0;
	    heightOffset = this.computeStepOffset(minPosition, maxPosition, __ctx);
	    if (this.isReversed(__ctx))
	    {
	      // Reversed: for the same numbers y1 is 100 + 50 = 150 and y2 100, filling downward from
	      // the top.
	      y1 = (short)(maxPosition - heightOffset);
	      y2 = maxPosition;
	    }
	     
	    else
	    {
	      y1 = minPosition;
	      y2 = (short)(minPosition + heightOffset);
	    }
	     
	    /* 
	     * Calculate the fill color 
	     */
	    fillColor = this.findSegmentColor(__ctx);
	    /* 
	     * Draw the filled bar 
	     */
	    drawRect(renderState, clipArea, outerLeft, y2, (short)(outerRight - 1), y1, fillColor, fillColor, true, __ctx);
	    // The colour comes from findSegmentColor and is used for both fill and border; the result
	    // is always false.
	    return __result;
	  }

	  /**
	   * Draws a marker line across the band at each boundary between adjacent colour ranges, the
	   * end of range i for i up to ranges.count - 2, so fewer than two ranges draw nothing. Each
	   * marker is a straight line plus a small three-point polyline at both ends.
	   */
	  public boolean drawHorizontalMarkers(ElementRenderer renderState, Canvas clipArea, short outerTop, short outerBottom, short minPosition, short maxPosition, IGlobalContext __ctx)
	  {
	    boolean __result = false;
	    // One three-point array is reused for all markers; gPath.points refers to it, so changing
	    // its points changes what the next drawPolyline call draws.
	    Point[] markerPolygon = __ArrayCopy.__CREATE_1(new int[]{3}, __ctx);
	    markerPolygon[0] = new Point(__ctx);
	    markerPolygon[1] = new Point(__ctx);
	    markerPolygon[2] = new Point(__ctx);
	    DrawPrimitive gPath = new DrawPrimitive(__ctx);
	    ElementPosition gPen = new ElementPosition(__ctx);
	    BoxStyle fillPen = new BoxStyle(__ctx);
	    float pixelPerValue = (float)0.0;
	    short valueOffset = (short)0;
	    short x2 = (short)0;
	    // The marker runs from outerTop to one pixel before outerBottom.
	    short y2 = (short)(outerBottom - 1);
	    for (short i = 0; i <= this.seriesData.ranges.count - 2; i++)
	    {
	      if (maxPosition == minPosition)
	      {
	        valueOffset = (short)0;
	      }
	       
	      else
	      {
	        // For 0..100 over x 10..210, pixelPerValue is 0.5 and a boundary at 30 gives offset
	        // 60, so the marker sits at x 70 (140 when reversed).
	        pixelPerValue = (rangeSettings.maximum - rangeSettings.minimum) / (maxPosition - minPosition);
	        valueOffset = __ConversionFunctions.REAL_TO_INT((this.seriesData.ranges.items[i].end - rangeSettings.minimum) / pixelPerValue);
	      }
	       
	      if (this.isReversed(__ctx))
	      {
	        x2 = (short)(maxPosition - valueOffset);
	      }
	       
	      else
	      {
	        x2 = (short)(minPosition + valueOffset);
	      }
	       
	      // Style 2 colours a marker like the range that ends there and style 1 like the range
	      // that starts there; any other nonzero style keeps the colour left by the previous
	      // marker.
	      if (seriesData.style == 2)
	      {
	        fillPen.frameColor = this.seriesData.ranges.items[i].color;
	      }
	       
	      else if (seriesData.style == 1)
	      {
	        fillPen.frameColor = this.seriesData.ranges.items[i + 1].color;
	      }
	       
	      fillPen.fillColor = fillPen.frameColor;
	      /* Line from top to bottom */
	      markerPolygon[0].x = x2;
	      markerPolygon[0].y = outerTop;
	      markerPolygon[1].x = x2;
	      markerPolygon[1].y = y2;
	      gPath.points = markerPolygon;
	      gPath.pointCount = 2;
	      renderState.drawPolyline(gPath, (short)0, gPen, fillPen, true, false, this.clientData, clipArea, __ctx);
	      // The end marks reach 2 pixels to each side of the line and 2 pixels into the band.
	      short mw = (short)2;
	      /* Top triangle */
	      markerPolygon[0].x = (short)(x2 - mw);
	      markerPolygon[0].y = outerTop;
	      markerPolygon[1].x = x2;
	      markerPolygon[1].y = (short)(outerTop + mw);
	      markerPolygon[2].x = (short)(x2 + mw);
	      markerPolygon[2].y = outerTop;
	      gPath.pointCount = 3;
	      renderState.drawPolyline(gPath, (short)0, gPen, fillPen, true, false, this.clientData, clipArea, __ctx);
	      /* Bottom triangle */
	      markerPolygon[0].x = (short)(x2 - mw);
	      markerPolygon[0].y = y2;
	      markerPolygon[1].x = x2;
	      markerPolygon[1].y = (short)(y2 - mw);
	      markerPolygon[2].x = (short)(x2 + mw);
	      markerPolygon[2].y = y2;
	      renderState.drawPolyline(gPath, (short)0, gPen, fillPen, true, false, this.clientData, clipArea, __ctx);
	    }
	    
	    return __result;
	  }

	  /**
	   * Mirror of drawHorizontalMarkers along y. Paint passes fillBottom as minPosition and
	   * fillTop as maxPosition, so pixelPerValue is negative and markers are measured upward: for
	   * 200 and 100 with range 0..100, a boundary at 30 gives y 170, or 130 when reversed.
	   */
	  public boolean drawVerticalMarkers(ElementRenderer renderState, Canvas clipArea, short minPosition, short maxPosition, short outerLeft, short outerRight, IGlobalContext __ctx)
	  {
	    boolean __result = false;
	    Point[] markerPolygon = __ArrayCopy.__CREATE_1(new int[]{3}, __ctx);
	    markerPolygon[0] = new Point(__ctx);
	    markerPolygon[1] = new Point(__ctx);
	    markerPolygon[2] = new Point(__ctx);
	    DrawPrimitive gPath = new DrawPrimitive(__ctx);
	    ElementPosition gPen = new ElementPosition(__ctx);
	    BoxStyle fillPen = new BoxStyle(__ctx);
	    float pixelPerValue = (float)0.0;
	    short valueOffset = (short)0;
	    short y2 = (short)0;
	    // The marker runs from outerLeft to one pixel before outerRight.
	    short x2 = (short)(outerRight - 1);
	    for (short i = 0; i <= this.seriesData.ranges.count - 2; i++)
	    {
	      if (maxPosition == minPosition)
	      {
	        valueOffset = (short)0;
	      }
	       
	      else
	      {
	        // A zero span is caught above, so this division only runs with distinct positions.
	        pixelPerValue = (rangeSettings.maximum - rangeSettings.minimum) / (maxPosition - minPosition);
	        valueOffset = __ConversionFunctions.REAL_TO_INT((this.seriesData.ranges.items[i].end - rangeSettings.minimum) / pixelPerValue);
	      }
	       
	      // Reversed markers are measured from maxPosition, the top, so they move downward as the
	      // value rises.
	      if (this.isReversed(__ctx))
	      {
	        y2 = (short)(maxPosition - valueOffset);
	      }
	       
	      else
	      {
	        y2 = (short)(minPosition + valueOffset);
	      }
	       
	      // Same colour rule as drawHorizontalMarkers: style 2 uses range i, style 1 range i + 1.
	      if (seriesData.style == 2)
	      {
	        fillPen.frameColor = this.seriesData.ranges.items[i].color;
	      }
	       
	      else if (seriesData.style == 1)
	      {
	        fillPen.frameColor = this.seriesData.ranges.items[i + 1].color;
	      }
	       
	      fillPen.fillColor = fillPen.frameColor;
	      /* Line from left to right */
	      markerPolygon[0].y = y2;
	      markerPolygon[0].x = outerLeft;
	      markerPolygon[1].y = y2;
	      markerPolygon[1].x = x2;
	      gPath.points = markerPolygon;
	      gPath.pointCount = 2;
	      renderState.drawPolyline(gPath, (short)0, gPen, fillPen, true, false, this.clientData, clipArea, __ctx);
	      short mw = (short)2;
	      /* Left triangle */
	      markerPolygon[0].y = (short)(y2 - mw);
	      markerPolygon[0].x = outerLeft;
	      markerPolygon[1].y = y2;
	      markerPolygon[1].x = (short)(outerLeft + mw);
	      markerPolygon[2].y = (short)(y2 + mw);
	      markerPolygon[2].x = outerLeft;
	      gPath.pointCount = 3;
	      renderState.drawPolyline(gPath, (short)0, gPen, fillPen, true, false, this.clientData, clipArea, __ctx);
	      /* Right triangle */
	      markerPolygon[0].y = (short)(y2 - mw);
	      markerPolygon[0].x = x2;
	      markerPolygon[1].y = y2;
	      markerPolygon[1].x = (short)(x2 - mw);
	      markerPolygon[2].y = (short)(y2 + mw);
	      markerPolygon[2].x = x2;
	      renderState.drawPolyline(gPath, (short)0, gPen, fillPen, true, false, this.clientData, clipArea, __ctx);
	    }
	    
	    return __result;
	  }

	  /**
	   * Draws the major ticks along y from barBottom upward, each from x start to x widthOffset
	   * with a formatted value label to its right, and the minor ticks between them from outerLeft
	   * to outerRight. Ticks outside the changed bar area are drawn only when the whole bar area
	   * was hit.
	   */
	  public boolean drawVerticalTicks(ElementRenderer renderState, Canvas clipArea, float segmentHeight, float segmentDiv, short start, short widthOffset, short outerLeft, short outerRight, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    Point gPoint = new Point(__ctx);
	    Polygon gPolygon = new Polygon(__ctx);
	    short markHeight = this.barLayout.height;
	    short valueIndex = (short)0;
	    short y = (short)0;
	    short currentY = (short)0;
	    int firstTick = 1;
	    char[] format = null;
	    // The shared path always draws two points taken from the context sample buffer, which the
	    // loop overwrites before each drawPolyline.
	    pointPath.pointCount = 2;
	    // pointPath refers to the same array object, so replacing its elements below changes the
	    // drawn line.
	    pointPath.points = __currentContext.Visuelemmeter.sampleBuffer.samples;
	    for (short i = 0; i <= this.segmentCount - 1; i++)
	    {
	      if (this.isReversed(__ctx))
	      {
	        valueIndex = (short)(this.segmentCount - i - 1);
	      }
	       
	      else
	      {
	        valueIndex = i;
	      }
	       
	      // Tick i sits i spacings above barBottom, rounded, e.g. 200 - 3 * 20 + 0.5 gives 140.
	      y = __ConversionFunctions.DINT_TO_INT((int)(this.barBottom - i * segmentHeight + 0.5));
	      currentY = y;
	      // While reversed and no tick has been drawn yet, the skip test uses the position one
	      // spacing further up instead of the tick itself.
	      if (this.isReversed(__ctx) && firstTick != 0)
	      {
	        currentY = __ConversionFunctions.DINT_TO_INT((int)(this.barBottom - (i + 1) * segmentHeight + 0.5));
	      }
	       
	      /* Skip ticks outside the changed bar area unless the whole scale is repainted */
	      if ((currentY + this.bounds.y > this.barBounds.bottomRight.y + 1) || (currentY + this.bounds.y < this.barBounds.topLeft.y - 1))
	      {
	        // Ticks outside barBounds are kept only when intersectsBar reports that the whole bar
	        // area needs redrawing.
	        if (!this.intersectsBar(__ctx))
	        {
	          continue;
	        }
	         
	      }
	       
	      // From the first tick kept on, the skip test uses each tick's own position.
	      firstTick = 0;
	      /* draw lines */
	      gPoint.x = start;
	      gPoint.y = y;
	      // Deep copies are stored so that the later changes to gPoint do not alter the points
	      // already placed in the buffer.
	      __currentContext.Visuelemmeter.sampleBuffer.samples[0] = (Point)gPoint.__getDeepCopy(__ctx);
	      gPoint.x = widthOffset;
	      __currentContext.Visuelemmeter.sampleBuffer.samples[1] = (Point)gPoint.__getDeepCopy(__ctx);
	      renderState.drawPolyline(pointPath, (short)1, penStyle, fillPen, true, false, this.clientData, clipArea, __ctx);
	      // The labelled style draws the tick twice: first with the wide blended pen set up in
	      // Initialize, then 2 pixels narrower in the plain colour.
	      if (this.rangeSettings.showLabels)
	      {
	        gPoint.x = start;
	        gPoint.y = y;
	        __currentContext.Visuelemmeter.sampleBuffer.samples[0] = (Point)gPoint.__getDeepCopy(__ctx);
	        gPoint.x = widthOffset;
	        __currentContext.Visuelemmeter.sampleBuffer.samples[1] = (Point)gPoint.__getDeepCopy(__ctx);
	        // The width and colours are restored after the narrow line so every tick starts from
	        // the same wide, blended pen.
	        this.penStyle.lineWidth = (short)(this.penStyle.lineWidth - 2);
	        fillPen.fillColor = rangeSettings.timeout;
	        fillPen.frameColor = rangeSettings.timeout;
	        renderState.drawPolyline(pointPath, (short)1, penStyle, fillPen, true, false, this.clientData, clipArea, __ctx);
	        this.penStyle.lineWidth = (short)(this.penStyle.lineWidth + 2);
	        fillPen.fillColor = __currentContext.Visuelembase.blendColor(rangeSettings.timeout, (short)80, __ctx);
	        fillPen.frameColor = __currentContext.Visuelembase.blendColor(rangeSettings.timeout, (short)80, __ctx);
	      }
	       
	      /* Format the caption */
	      float valueTransit = rangeSettings.minimum + valueIndex * stepValue;
	      // The label value, e.g. minimum 0 + index 3 * stepValue 20 = 60; reversed with six
	      // ticks, tick 3 shows index 2, i.e. 40. SetVariable hands the value to textPainter
	      // through the wrapper.
	      FloatWrapper fw = new FloatWrapper();
	      fw.value = valueTransit;
	      this.textPainter.SetVariable(fw, __ctx);
	      valueTransit = fw.value;
	      // In unicode mode the wide printf writes into altFormatString with the large size,
	      // otherwise Printf writes into formatString with the small size; endLabel.text is the
	      // format in both cases and the size is masked to 16 bits.
	      if (__currentContext.Visuelembase.Globals.unicode)
	      {
	        this.textPainter.buffer = this.altFormatString.value;
	        this.textPainter.bufferSize = __currentContext.Visuelemmeter.meterSizes.largeSize & 0xffff;
	        this.textPainter.printfWide(this.endLabel.text, __ctx);
	      }
	       
	      else
	      {
	        this.textPainter.buffer = this.formatString.value;
	        this.textPainter.bufferSize = __currentContext.Visuelemmeter.meterSizes.smallSize & 0xffff;
	        this.textPainter.Printf(this.endLabel.text, __ctx);
	      }
	       
	      // format then refers to whichever buffer was just written.
	      format = this.textPainter.buffer;
	      // The label box runs from 2 pixels right of the tick to barRight and one text height
	      // above and below the tick.
	      if (this.intersectsBar(__ctx))
	      {
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.topLeftIndex].x = (short)(widthOffset + 2);
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.topLeftIndex].y = (short)(y - markHeight);
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomRightIndex].x = this.barRight;
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomRightIndex].y = (short)(y + markHeight);
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomLeftIndex].x = (short)(widthOffset + 2);
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomLeftIndex].y = (short)(y + markHeight);
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.topRightIndex].x = this.barRight;
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.topRightIndex].y = (short)(y - markHeight);
	        renderState.drawText(gPolygon, this.barLayout.base, format, __currentContext.Visuelembase.Globals.unicode, 4L, true, this.clientData, clipArea, __ctx);
	      }
	       
	      // Minor ticks fill the gaps above each major tick except the last, e.g. with spacing 20
	      // and four subdivisions at 5, 10 and 15 pixels above it.
	      if (i != this.segmentCount - 1)
	      {
	        // With subdivisionCount 0 or 1 the inner loop draws nothing.
	        for (short j = 1; j <= this.subdivisionCount - 1; j++)
	        {
	          gPoint.x = outerLeft;
	          gPoint.y = __ConversionFunctions.DINT_TO_INT((int)(y - j * segmentDiv));
	          __currentContext.Visuelemmeter.sampleBuffer.samples[0] = (Point)gPoint.__getDeepCopy(__ctx);
	          gPoint.x = outerRight;
	          __currentContext.Visuelemmeter.sampleBuffer.samples[1] = (Point)gPoint.__getDeepCopy(__ctx);
	          renderState.drawPolyline(pointPath, (short)1, penStyle, fillPen, true, false, this.clientData, clipArea, __ctx);
	          if (this.rangeSettings.showLabels)
	          {
	            gPoint.x = outerLeft;
	            gPoint.y = __ConversionFunctions.DINT_TO_INT((int)(y - j * segmentDiv));
	            __currentContext.Visuelemmeter.sampleBuffer.samples[0] = (Point)gPoint.__getDeepCopy(__ctx);
	            gPoint.x = outerRight;
	            __currentContext.Visuelemmeter.sampleBuffer.samples[1] = (Point)gPoint.__getDeepCopy(__ctx);
	            this.penStyle.lineWidth = (short)(this.penStyle.lineWidth - 2);
	            fillPen.fillColor = rangeSettings.timeout;
	            fillPen.frameColor = rangeSettings.timeout;
	            renderState.drawPolyline(pointPath, (short)1, penStyle, fillPen, true, false, this.clientData, clipArea, __ctx);
	            this.penStyle.lineWidth = (short)(this.penStyle.lineWidth + 2);
	            fillPen.fillColor = __currentContext.Visuelembase.blendColor(rangeSettings.timeout, (short)80, __ctx);
	            fillPen.frameColor = __currentContext.Visuelembase.blendColor(rangeSettings.timeout, (short)80, __ctx);
	          }
	           
	        }
	         
	      }
	       
	    }
	    
	    return __result;
	  }

	  /**
	   * Draws the major ticks along x from barLeft, each from y start to y widthOffset, with a
	   * value label below, and the minor ticks between them from outerLeft to outerRight as y.
	   * Unlike drawVerticalTicks, labels are formatted only when the bar area was hit.
	   */
	  public boolean drawHorizontalTicks(ElementRenderer renderState, Canvas clipArea, float segmentWidth, float segmentDiv, short start, short widthOffset, short outerLeft, short outerRight, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    Point gPoint = new Point(__ctx);
	    Polygon gPolygon = new Polygon(__ctx);
	    short markWidth = this.barLayout.width;
	    short valueIndex = (short)0;
	    short x = (short)0;
	    short currentX = (short)0;
	    int firstTick = 1;
	    char[] format = null;
	    pointPath.pointCount = 2;
	    pointPath.points = __currentContext.Visuelemmeter.sampleBuffer.samples;
	    for (short i = 0; i <= this.segmentCount - 1; i++)
	    {
	      if (this.isReversed(__ctx))
	      {
	        valueIndex = (short)(this.segmentCount - i - 1);
	      }
	       
	      else
	      {
	        valueIndex = i;
	      }
	       
	      // Tick i sits i spacings right of barLeft, rounded, e.g. 10 + 2 * 20 + 0.5 gives 50.
	      x = __ConversionFunctions.DINT_TO_INT((int)(this.barLeft + i * segmentWidth + 0.5));
	      currentX = x;
	      // As in drawVerticalTicks, a reversed bar tests the position one spacing further on
	      // until the first tick is kept.
	      if (this.isReversed(__ctx) && firstTick != 0)
	      {
	        currentX = __ConversionFunctions.DINT_TO_INT((int)(this.barLeft + (i + 1) * segmentWidth + 0.5));
	      }
	       
	      /* Skip ticks outside the changed bar area unless the whole scale is repainted */
	      if ((currentX + this.bounds.x > this.barBounds.bottomRight.x + 1) || (currentX + this.bounds.x < this.barBounds.topLeft.x - 1))
	      {
	        // Ticks outside barBounds along x are skipped unless the whole bar area needs
	        // redrawing.
	        if (!this.intersectsBar(__ctx))
	        {
	          continue;
	        }
	         
	      }
	       
	      firstTick = 0;
	      /* draw lines */
	      gPoint.x = x;
	      gPoint.y = start;
	      __currentContext.Visuelemmeter.sampleBuffer.samples[0] = (Point)gPoint.__getDeepCopy(__ctx);
	      gPoint.y = widthOffset;
	      __currentContext.Visuelemmeter.sampleBuffer.samples[1] = (Point)gPoint.__getDeepCopy(__ctx);
	      renderState.drawPolyline(pointPath, (short)1, penStyle, fillPen, true, false, this.clientData, clipArea, __ctx);
	      if (this.rangeSettings.showLabels)
	      {
	        gPoint.x = x;
	        gPoint.y = start;
	        __currentContext.Visuelemmeter.sampleBuffer.samples[0] = (Point)gPoint.__getDeepCopy(__ctx);
	        gPoint.y = widthOffset;
	        __currentContext.Visuelemmeter.sampleBuffer.samples[1] = (Point)gPoint.__getDeepCopy(__ctx);
	        this.penStyle.lineWidth = (short)(this.penStyle.lineWidth - 2);
	        fillPen.fillColor = rangeSettings.timeout;
	        fillPen.frameColor = rangeSettings.timeout;
	        renderState.drawPolyline(pointPath, (short)1, penStyle, fillPen, true, false, this.clientData, clipArea, __ctx);
	        this.penStyle.lineWidth = (short)(this.penStyle.lineWidth + 2);
	        fillPen.fillColor = __currentContext.Visuelembase.blendColor(rangeSettings.timeout, (short)80, __ctx);
	        fillPen.frameColor = __currentContext.Visuelembase.blendColor(rangeSettings.timeout, (short)80, __ctx);
	      }
	       
	      /* Draw caption */
	      if (this.intersectsBar(__ctx))
	      {
	        // Label value from the tick index and stepValue, with the index reversed when
	        // isReversed, e.g. the first of six ticks on a reversed 0..100 scale shows 100.
	        float valueTransit = rangeSettings.minimum + valueIndex * stepValue;
	        FloatWrapper fw = new FloatWrapper();
	        fw.value = valueTransit;
	        this.textPainter.SetVariable(fw, __ctx);
	        valueTransit = fw.value;
	        if (__currentContext.Visuelembase.Globals.unicode)
	        {
	          this.textPainter.buffer = this.altFormatString.value;
	          this.textPainter.bufferSize = __currentContext.Visuelemmeter.meterSizes.largeSize & 0xffff;
	          this.textPainter.printfWide(this.endLabel.text, __ctx);
	        }
	         
	        else
	        {
	          this.textPainter.buffer = this.formatString.value;
	          this.textPainter.bufferSize = __currentContext.Visuelemmeter.meterSizes.smallSize & 0xffff;
	          this.textPainter.Printf(this.endLabel.text, __ctx);
	        }
	         
	        format = this.textPainter.buffer;
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.topLeftIndex].x = (short)(x - markWidth);
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.topLeftIndex].y = (short)(widthOffset + 2);
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomRightIndex].x = (short)(x + markWidth);
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomRightIndex].y = this.barBottom;
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomLeftIndex].x = (short)(x - markWidth);
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomLeftIndex].y = this.barBottom;
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.topRightIndex].x = (short)(x + markWidth);
	        gPolygon.points[__currentContext.Visuelemmeter.Corner.topRightIndex].y = (short)(widthOffset + 2);
	        // The label box is one text width left and right of the tick and runs from 2 pixels
	        // below the tick end to barBottom.
	        renderState.drawText(gPolygon, this.barLayout.base, format, __currentContext.Visuelembase.Globals.unicode, 1L, true, this.clientData, clipArea, __ctx);
	      }
	       
	      if (i != this.segmentCount - 1)
	      {
	        // Minor ticks step rightward from each major tick by segmentDiv, except after the last
	        // one.
	        for (short j = 1; j <= this.subdivisionCount - 1; j++)
	        {
	          gPoint.x = __ConversionFunctions.DINT_TO_INT((int)(x + j * segmentDiv));
	          gPoint.y = outerLeft;
	          __currentContext.Visuelemmeter.sampleBuffer.samples[0] = (Point)gPoint.__getDeepCopy(__ctx);
	          gPoint.y = outerRight;
	          __currentContext.Visuelemmeter.sampleBuffer.samples[1] = (Point)gPoint.__getDeepCopy(__ctx);
	          renderState.drawPolyline(pointPath, (short)1, penStyle, fillPen, true, false, this.clientData, clipArea, __ctx);
	          if (this.rangeSettings.showLabels)
	          {
	            gPoint.x = __ConversionFunctions.DINT_TO_INT((int)(x + j * segmentDiv));
	            gPoint.y = outerLeft;
	            __currentContext.Visuelemmeter.sampleBuffer.samples[0] = (Point)gPoint.__getDeepCopy(__ctx);
	            gPoint.y = outerRight;
	            __currentContext.Visuelemmeter.sampleBuffer.samples[1] = (Point)gPoint.__getDeepCopy(__ctx);
	            this.penStyle.lineWidth = (short)(this.penStyle.lineWidth - 2);
	            fillPen.fillColor = rangeSettings.timeout;
	            fillPen.frameColor = rangeSettings.timeout;
	            renderState.drawPolyline(pointPath, (short)1, penStyle, fillPen, true, false, this.clientData, clipArea, __ctx);
	            this.penStyle.lineWidth = (short)(this.penStyle.lineWidth + 2);
	            fillPen.fillColor = __currentContext.Visuelembase.blendColor(rangeSettings.timeout, (short)80, __ctx);
	            fillPen.frameColor = __currentContext.Visuelembase.blendColor(rangeSettings.timeout, (short)80, __ctx);
	          }
	           
	        }
	         
	      }
	       
	    }
	    
	    return __result;
	  }

	  /**
	   * Draws the unit text (startLabel) in a 200-pixel-wide box centred on the bar's horizontal
	   * middle, from one font size plus a pixel below top down to top + 100. For barLeft 20 and
	   * barRight 120 the box spans x -30..170.
	   */
	  public boolean drawVerticalCaption(ElementRenderer renderState, Canvas clipArea, short top, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    short x = (short)0;
	    short left = (short)100;
	    short bottom = (short)100;
	    Polygon gPolygon = new Polygon(__ctx);
	    x = (short)((this.barRight + this.barLeft) / 2);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.topLeftIndex].x = (short)(x - left);
	    // Leaves one line of text height plus a pixel below top, where the tick labels sit.
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.topLeftIndex].y = (short)(top + this.barLayout.base.size + 1);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomRightIndex].x = (short)(x + left);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomRightIndex].y = (short)(top + bottom);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomLeftIndex].x = (short)(x - left);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomLeftIndex].y = (short)(top + bottom);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.topRightIndex].x = (short)(x + left);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.topRightIndex].y = (short)(top + this.barLayout.base.size + 1);
	    renderState.drawText(gPolygon, this.barLayout.base, this.startLabel.text, __currentContext.Visuelembase.Globals.unicode, 1L, true, this.clientData, clipArea, __ctx);
	    return __result;
	  }

	  /**
	   * Draws the unit text in a 200-pixel-wide box centred on the midpoint of barLeft and
	   * barRight, from one pixel below top to 10 pixels plus the font size below it. The local
	   * named y holds that horizontal centre.
	   */
	  public boolean drawHorizontalCaption(ElementRenderer renderState, Canvas clipArea, short top, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    short y = (short)0;
	    short left = (short)100;
	    short bottom = (short)10;
	    Polygon gPolygon = new Polygon(__ctx);
	    // Integer midpoint, e.g. 20 and 121 give 70.
	    y = (short)((barRight + barLeft) / 2);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.topLeftIndex].x = (short)(y - left);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.topLeftIndex].y = (short)(top + 1);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomRightIndex].x = (short)(y + left);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomRightIndex].y = (short)(top + bottom + this.barLayout.base.size);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomLeftIndex].x = (short)(y - left);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.bottomLeftIndex].y = (short)(top + bottom + this.barLayout.base.size);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.topRightIndex].x = (short)(y + left);
	    gPolygon.points[__currentContext.Visuelemmeter.Corner.topRightIndex].y = (short)(top + 1);
	    renderState.drawText(gPolygon, this.barLayout.base, this.startLabel.text, __currentContext.Visuelembase.Globals.unicode, 5L, true, this.clientData, clipArea, __ctx);
	    return __result;
	  }

	  /**
	   * Refreshes the data for the next paint: both texts are looked up through the translator in
	   * the visualisation namespace, and currentValue is taken from the source and clamped.
	   * Initialize must have stored visualisation first. Always returns false.
	   */
	  @Override
	  public boolean Update(IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    char[] format = null;
	    IVisuTextTranslator tt = this.visualisation.GetTranslator(__ctx);
	    // The untranslated unit text is set first; GetLanguageText receives the label together
	    // with the unit's text id and can replace it.
	    this.startLabel.text = this.barLayout.unit.chars;
	    tt.GetLanguageText(this.startLabel, null, this.visualisation.GetNamespace(__ctx), this.barLayout.unit.text.value, format, __ctx);
	    this.endLabel.text = this.barLayout.title.chars;
	    tt.GetLanguageText(this.endLabel, null, this.visualisation.GetNamespace(__ctx), this.barLayout.title.text.value, format, __ctx);
	    // Without a value source the bar shows the midpoint, e.g. 50 for a 0..100 range.
	    if (this.valueSource == __currentContext.Visuelembase.Constants.nullRef)
	    {
	      this.currentValue = (this.rangeSettings.maximum + this.rangeSettings.minimum) / 2.0F;
	    }
	     
	    else
	    {
	      this.currentValue = this.valueSource.value;
	    }
	     
	    // Clamping keeps the fill, segment and offset calculations inside the scale, e.g. 130 on a
	    // 0..100 scale becomes 100 and -5 becomes 0.
	    if (this.currentValue < this.rangeSettings.minimum)
	    {
	      this.currentValue = this.rangeSettings.minimum;
	    }
	     
	    else if (this.currentValue > this.rangeSettings.maximum)
	    {
	      this.currentValue = this.rangeSettings.maximum;
	    }
	     
	    // Gradient drawing in drawRect follows seriesData.filled from this point on.
	    this.rotatedText = this.seriesData.filled;
	    return __result;
	  }

	  /**
	   * Draws the element when needsPaint accepts the time stamp and static state, and then only
	   * when the bar area was hit or the shrunk bounds polygon meets the renderer clip. Everything
	   * is drawn between computeBarBounds and endRectUpdate, bar before frame so the frame lies on
	   * top. Always returns false.
	   */
	  @Override
	  public boolean Paint(long timeStamp, IGlobalContext __ctx)
	  {
	    __GlobalContext __currentContext = (__GlobalContext)__ctx;
	    boolean __result = false;
	    ElementRenderer renderState = (ElementRenderer)null;
	    Polygon shapeBuffer = new Polygon(__ctx);
	    ElementPosition gPen = new ElementPosition(__ctx);
	    Rectangle oldLock = new Rectangle(__ctx);
	    Point oldBarExtent = new Point(__ctx);
	    Canvas clipArea = (Canvas)null;
	    ElementStyle tPen = new ElementStyle(__ctx);
	    __IecString boxText = (__IecString)null;
	    // needsPaint gets staticStateSet, so whether SetStaticState has run affects the decision.
	    if (__currentContext.Visuelembase.needsPaint(timeStamp, this.staticStateSet, __ctx))
	    {
	      /* 
	       * ========================================================================================================== 
	       *   1) Initialize all variables for the output process 
	       * ========================================================================================================== 
	       */
	      clipArea = this.clientData.clipArea;
	      /* 
	       * Grab and normalize the bounds rect 
	       */
	      this.computeBoundsRect(this.bounds, shapeBuffer, __ctx);
	      // The polygon is shrunk by the line width of a fresh default pen, not by the tick pen.
	      __currentContext.Visuelembase.shrinkQuad(shapeBuffer, gPen.lineWidth, __ctx);
	      renderState = this.clientData.painter.renderer;
	      /* 
	       * ========================================================================================================== 
	       *   2) If the bar or the caption must be updated
	       * ========================================================================================================== 
	       */
	      if (this.intersectsBar(__ctx) || renderState.intersectsClip(shapeBuffer, this.clientData, __ctx))
	      {
	        /* 
	         * -------------------------------------------------------------------------------------------------------- 
	         *   2.1) Paint the caption text, if any 
	         * -------------------------------------------------------------------------------------------------------- 
	         */
	        if (__IecString.__LEN(this.captionText) > 0)
	        {
	          // boxText starts as the shared label buffer but is always replaced by the namespace,
	          // because hasCustomNamespace returns false.
	          boxText = __currentContext.Visuelemmeter.sampleBuffer.label;
	          // captionText is empty after Initialize, so this branch only runs when it has been
	          // filled elsewhere.
	          if (!this.hasCustomNamespace(__ctx))
	          {
	            boxText = new __IecString(this.visualisation.GetNamespace(__ctx));
	          }
	           
	          this.clientData.painter.renderer.drawTextBox(boxText, this.captionText, shapeBuffer, __currentContext.Visuelembase.Constants.emptyStyle, tPen, 0L, 0L, true, this.clientData, clipArea, __ctx);
	        }
	         
	        /* 
	         * -------------------------------------------------------------------------------------------------------- 
	         *   2.2) Now update the bar-picture 
	         * -------------------------------------------------------------------------------------------------------- 
	         */
	        this.computeBarBounds(clipArea, oldLock, oldBarExtent, __ctx);
	        // barStyle.top 0 selects the bar whose value axis runs along x, any other value the
	        // one along y.
	        if (this.barStyle.top == 0)
	        {
	          paintVerticalBar(renderState, clipArea, __ctx);
	        }
	         
	        else
	        {
	          paintHorizontalBar(renderState, clipArea, __ctx);
	        }
	         
	        /* 
	         * --------------------------------------------------------------------------------------------------------- 
	         *   2.3) Now update the border 
	         * --------------------------------------------------------------------------------------------------------- 
	         */
	        drawBorder(renderState, clipArea, __ctx);
	        /* 
	         * --------------------------------------------------------------------------------------------------------- 
	         *   2.4) Release the affected rect 
	         * --------------------------------------------------------------------------------------------------------- 
	         */
	        this.clientData.painter.renderer.endRectUpdate(oldBarExtent, oldLock, false, true, false, clipArea, __ctx);
	      }
	       
	    }
	     
	    // The rect update opened by computeBarBounds is closed with the same extent and rectangle
	    // objects just before this return.
	    return __result;
	  }

	  /**
	   * Horizontal padding used by Initialize to move the bar edges.
	   */
	  public short getPaddingX(IGlobalContext __ctx)
	  {
	    return this.padding.horizontal;
	  }

	  /**
	   * Vertical padding used by Initialize to move the bar edges.
	   */
	  public short getPaddingY(IGlobalContext __ctx)
	  {
	    return this.padding.vertical;
	  }
}
