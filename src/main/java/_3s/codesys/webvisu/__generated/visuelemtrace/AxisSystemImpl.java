package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisu_FbAxisSystem;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// Visu_FbAxisSystem: the axis system of a trace plot. Its configuration gives the values at the origin and
// at the end of the axes; the plot maps them linearly onto its plot area.
public class AxisSystemImpl implements IVisu_FbAxisSystem {

	public AxisSystemImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.visible = false;
		this.config = new AxisSystemConfigImpl(_context);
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
	}

	// Converts a horizontal pixel position into the value of the x axis at that position
	public void pixelToValue(PlotValue position, PlotLib plot, IGlobalContext _context) {
		float pixelRange = (float) plot.plotArea.width;
		float valueRange = (float) (this.config.end.x - this.config.origin.x);
		if (pixelRange > 0f) {
			position.value = this.config.origin.x + (position.value - plot.origin.x) * valueRange / pixelRange;
		} else {
			position.value = this.config.origin.x;
		}
	}

	// Converts a value of the x axis into its horizontal pixel position
	public short valueToPixel(float value, PlotLib plot, IGlobalContext _context) {
		float pixelRange = (float) plot.plotArea.width;
		float valueRange = (float) (this.config.end.x - this.config.origin.x);
		short pixel = plot.origin.x;
		if (valueRange != 0f) {
			pixel = (short) (plot.origin.x + Math.round((value - this.config.origin.x) * pixelRange / valueRange));
		}
		return pixel;
	}

	public boolean visible;
	public AxisSystemConfigImpl config;

}
