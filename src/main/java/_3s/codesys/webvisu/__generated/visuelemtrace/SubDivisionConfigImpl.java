package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisu_FbSubDivisionConfig;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;

// Visu_FbSubDivisionConfig: one subdivision (ticks, labels, grid) of a trace axis, created for the runtime by
// __PublicObjectFactory. It covers the part of the axis from rangeStart to rangeEnd (the whole axis when they are equal)
// with a tick at each multiple of its step: a nice step (niceStep) that leaves room for a label and one text line
// between two ticks.
public class SubDivisionConfigImpl implements IVisu_FbSubDivisionConfig {

	public SubDivisionConfigImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// All numbers start at 0, so rangeStart equals rangeEnd and the subdivision covers the
		// whole axis until a range is set.
		this.end = new Point(_context);
		this.pen = new ElementPenImpl(_context);
		this.divisionType = (short) 0;
		this.rangeStart = (float) 0f;
		this.rangeEnd = (float) 0f;
		this.tickSize = (short) 0;
		this.labelOffset = (short) 0;
		this.labelFont = new FontInfo(_context);
		this.labelColors = new BoxStyle(_context);
		this.labelTextProperties = new TextStyle(_context);
		this.gridVisible = false;
		this.gridPen = new ElementPenImpl(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		SubDivisionConfigImpl __deepCopy = new SubDivisionConfigImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		SubDivisionConfigImpl __tmp_SRC = (SubDivisionConfigImpl) _tmp_SRC;
		// Nested structs are deep-copied, so the copy never shares its end point, pens, font or
		// styles with the source.
		this.end = (Point) __tmp_SRC.end.__getDeepCopy(_context);
		this.pen = (ElementPenImpl) __tmp_SRC.pen.__getDeepCopy(_context);
		this.divisionType = __tmp_SRC.divisionType;
		this.rangeStart = __tmp_SRC.rangeStart;
		this.rangeEnd = __tmp_SRC.rangeEnd;
		this.tickSize = __tmp_SRC.tickSize;
		this.labelOffset = __tmp_SRC.labelOffset;
		this.labelFont = (FontInfo) __tmp_SRC.labelFont.__getDeepCopy(_context);
		this.labelColors = (BoxStyle) __tmp_SRC.labelColors.__getDeepCopy(_context);
		this.labelTextProperties = (TextStyle) __tmp_SRC.labelTextProperties.__getDeepCopy(_context);
		this.gridVisible = __tmp_SRC.gridVisible;
		this.gridPen = (ElementPenImpl) __tmp_SRC.gridPen.__getDeepCopy(_context);
	}

	// The step of a range split into at most maxDivisions parts: the smallest of 1, 2, 5 times a power of ten that is
	// at least range / maxDivisions; 0 (no ticks) for an empty range
	public static float niceStep(float range, int maxDivisions) {
		// A plot too small for even one label gives maxDivisions 0, and the resulting step of 0
		// paints no ticks.
		if (range <= 0f || maxDivisions < 1) {
			return 0f;
		}
		double raw = (double) range / maxDivisions;
		// For example, a range of 100 in at most 7 parts gives raw 14.29, magnitude 10 and
		// fraction 1.43, which rounds up to 2 for a step of 20.
		double magnitude = Math.pow(10.0, Math.floor(Math.log10(raw)));
		double fraction = raw / magnitude;
		// A fraction above 5 rounds up to the next power of ten, so raw 6.5 gives 10.
		return (float) ((fraction <= 1.0 ? 1.0 : fraction <= 2.0 ? 2.0 : fraction <= 5.0 ? 5.0 : 10.0) * magnitude);
	}

	// The label of a tick value: with as many decimals as the step has (none for a step of 1 or more)
	public static String label(float value, float step) {
		// Steps from niceStep give a whole count: 0.5 and 0.2 need 1 decimal and 0.05 needs 2. The
		// 1e-6 stops a logarithm a hair above a whole number from adding a decimal.
		int decimals = step >= 1f || step <= 0f ? 0 : (int) Math.ceil(-Math.log10(step) - 1e-6);
		// Adding 0f turns -0.0 into 0.0, so a tick at zero reads "0" rather than "-0". Locale.ROOT
		// keeps the decimal point a dot under any default locale.
		return String.format(java.util.Locale.ROOT, "%." + decimals + "f", value + 0f);
	}

	// Paints the subdivision on the x axis (along the bottom of the plot area) or the y axis (along its left edge): at
	// each tick a line of tickSize pixels out of the plot area, a grid line across it if gridVisible, and the value's
	// label labelOffset pixels beyond the tick (centred below an x tick, ending left of a y tick)
	public void draw(boolean xAxis, PlotLib plot, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AxisSystemImpl axes = plot.axisSystem;
		float from = xAxis ? axes.xStart : axes.yStart;
		float to = xAxis ? axes.xEnd : axes.yEnd;
		// Otherwise the subdivision is clipped to its part of the axis. A range outside the axis
		// leaves from above to, and the step of 0 then draws nothing.
		if (this.rangeStart != this.rangeEnd) {
			from = Math.max(from, this.rangeStart);
			to = Math.min(to, this.rangeEnd);
		}
		// The first pass measures the labels without decimals. The second pass remeasures them
		// with the decimals of the step just found and fits the step again.
		TextMetrics endSize = widestLabel(from, to, 1f, _context);
		short pixels = xAxis ? plot.plotArea.width : plot.plotArea.height;
		// Each tick needs room for one label (its width on x, its height on y) plus one text line.
		// A 400-pixel axis with labels 30 wide and 10 high allows 400 / 40 = 10 parts.
		float step = niceStep(to - from, (int) (pixels / ((xAxis ? endSize.width : endSize.height) + endSize.height)));
		endSize = widestLabel(from, to, step, _context);
		step = niceStep(to - from, (int) (pixels / ((xAxis ? endSize.width : endSize.height) + endSize.height)));
		short left = plot.origin.x;
		short right = (short) (left + plot.plotArea.width);
		short top = plot.origin.y;
		short bottom = (short) (top + plot.plotArea.height);
		// The first tick is the first multiple of step not below from: from 3 with step 2 gives 4.
		// With a step of 0, first is NaN, but the loop then makes no pass.
		float first = (float) Math.ceil(from / step) * step;
		// Each value is computed as first + i * step rather than as a running sum, so rounding
		// does not build up. The slack of a thousandth of a step keeps a last tick that rounding
		// puts just past to.
		for (int i = 0; step > 0f && first + i * step <= to + step * 1e-3f; i++) {
			float value = first + i * step;
			short pixel = xAxis ? axes.valueToPixel(value, plot, _context) : axes.valueToPixelY(value, plot, _context);
			if (xAxis) {
				// Ticks point out of the plot area: down from the bottom edge on x, and left from
				// the left edge on y.
				line(this.pen, pixel, bottom, pixel, (short) (bottom + this.tickSize), clientData, canvas, _context);
			} else {
				line(this.pen, (short) (left - this.tickSize), pixel, left, pixel, clientData, canvas, _context);
			}
			if (this.gridVisible) {
				if (xAxis) {
					line(this.gridPen, pixel, top, pixel, bottom, clientData, canvas, _context);
				} else {
					line(this.gridPen, left, pixel, right, pixel, clientData, canvas, _context);
				}
			}
			__IecString text = new __IecString(label(value, step));
			TextMetrics size = context.Visuelemtrace.computeTextSize(text, this.labelFont, _context);
			// The label sits labelOffset beyond the tick's outer end.
			Polygon box = xAxis ? context.Visuelemtrace.buildTextBoxPoints(size, pixel, bottom + this.tickSize + this.labelOffset, true, false, _context)
					: context.Visuelemtrace.buildTextBoxPoints(size, left - this.tickSize - this.labelOffset, pixel, false, true, _context);
			clientData.drawContext.renderer.drawText(box, this.labelFont, text.value, 0L,
					this.labelTextProperties.horizontalAlign | this.labelTextProperties.verticalAlign, true, clientData, canvas, _context);
		}
	}

	// The size of the wider of the labels of from and to with the decimals of step
	private TextMetrics widestLabel(float from, float to, float step, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		TextMetrics a = context.Visuelemtrace.computeTextSize(new __IecString(label(from, step)), this.labelFont, _context);
		TextMetrics b = context.Visuelemtrace.computeTextSize(new __IecString(label(to, step)), this.labelFont, _context);
		// When the widths are equal, the label of from is used.
		return a.width >= b.width ? a : b;
	}

	private static void line(ElementPenImpl pen, short x0, short y0, short x1, short y1, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		DrawPrimitive line = new DrawPrimitive(_context);
		line.points = new Point[] { new Point(_context), new Point(_context) };
		line.points[0].x = x0;
		line.points[0].y = y0;
		line.points[1].x = x1;
		line.points[1].y = y1;
		line.pointCount = (short) 2;
		clientData.drawContext.renderer.drawPolyline(line, (short) 1, pen.look(_context), pen.colors, true, true, clientData, canvas, _context);
	}

	public Point end;
	public ElementPenImpl pen;
	public short divisionType;
	public float rangeStart;
	public float rangeEnd;
	public short tickSize;
	public short labelOffset;
	public FontInfo labelFont;
	public BoxStyle labelColors;
	public TextStyle labelTextProperties;
	public boolean gridVisible;
	public ElementPenImpl gridPen;

}
