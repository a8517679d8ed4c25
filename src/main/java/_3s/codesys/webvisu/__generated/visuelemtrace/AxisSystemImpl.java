package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisu_FbAxisSystem;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// Visu_FbAxisSystem: the axis system of a trace plot. Its configuration gives the value range of each axis (xValues,
// yValues: the value at the origin, the value at the end of the axis); an axis without one is scaled to the samples of
// the plot's graphs (scale). The plot maps the ranges linearly onto its plot area: x from its left edge to its right
// edge, y from its bottom edge up to its top edge.
public class AxisSystemImpl implements IVisu_FbAxisSystem {

	public AxisSystemImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.visible = false;
		this.config = new AxisSystemConfigImpl(_context);
		this.xStart = 0f;
		this.xEnd = 0f;
		this.yStart = 0f;
		this.yEnd = 0f;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AxisSystemImpl __deepCopy = new AxisSystemImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AxisSystemImpl __tmp_SRC = (AxisSystemImpl) _tmp_SRC;
		this.visible = __tmp_SRC.visible;
		this.config = (AxisSystemConfigImpl) __tmp_SRC.config.__getDeepCopy(_context);
		this.xStart = __tmp_SRC.xStart;
		this.xEnd = __tmp_SRC.xEnd;
		this.yStart = __tmp_SRC.yStart;
		this.yEnd = __tmp_SRC.yEnd;
	}

	// Sets the value ranges of the axes: the configured ones, else from the smallest to the largest sample of the
	// graphs (auto scaling); a single value v (or none, v = 0) spans v - 1 to v + 1
	public void scale(LineGraphImpl[] graphs, IGlobalContext _context) {
		float[] x = range(this.config.xValues, graphs, true);
		float[] y = range(this.config.yValues, graphs, false);
		this.xStart = x[0];
		this.xEnd = x[1];
		this.yStart = y[0];
		this.yEnd = y[1];
	}

	private static float[] range(RealVectorImpl configured, LineGraphImpl[] graphs, boolean xAxis) {
		if (configured.values.length >= 2) {
			return new float[] { configured.values[0], configured.values[1] };
		}
		float min = Float.MAX_VALUE;
		float max = -Float.MAX_VALUE;
		for (LineGraphImpl graph : graphs) {
			for (float value : (xAxis ? graph.values.x : graph.values.y).values) {
				min = Math.min(min, value);
				max = Math.max(max, value);
			}
		}
		if (min > max) {
			min = max = 0f;
		}
		return min < max ? new float[] { min, max } : new float[] { min - 1f, max + 1f };
	}

	// Converts a horizontal pixel position into the value of the x axis at that position
	public void pixelToValue(PlotValue position, PlotLib plot, IGlobalContext _context) {
		float pixelRange = (float) plot.plotArea.width;
		if (pixelRange > 0f) {
			position.value = this.xStart + (position.value - plot.origin.x) * (this.xEnd - this.xStart) / pixelRange;
		} else {
			position.value = this.xStart;
		}
	}

	// Converts a value of the x axis into its horizontal pixel position
	public short valueToPixel(float value, PlotLib plot, IGlobalContext _context) {
		return toPixel(value, this.xStart, this.xEnd, plot.origin.x, plot.plotArea.width);
	}

	// Converts a value of the y axis into its vertical pixel position (the origin is at the bottom of the plot area)
	public short valueToPixelY(float value, PlotLib plot, IGlobalContext _context) {
		return toPixel(value, this.yStart, this.yEnd, (short) (plot.origin.y + plot.plotArea.height), (short) -plot.plotArea.height);
	}

	private static short toPixel(float value, float start, float end, short originPixel, short pixelRange) {
		if (end == start) {
			return originPixel;
		}
		return (short) (originPixel + Math.round((value - start) * pixelRange / (end - start)));
	}

	public boolean visible;
	public AxisSystemConfigImpl config;
	// the value ranges in use, set by scale()
	public float xStart;
	public float xEnd;
	public float yStart;
	public float yEnd;

}
