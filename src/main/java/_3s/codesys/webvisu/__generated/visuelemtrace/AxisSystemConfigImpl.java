/*
 * Holds the axis settings as plain data. __init gives each object member a fresh instance and each
 * short the value 0. __MOVE overwrites this instance's members from a source, deep-copying the
 * nested objects and copying the shorts by value. As a result, a copy made by __getDeepCopy shares
 * no nested object with the original. AxisSystemImpl and PlotLib read xValues, yValues, look and
 * the subdivision vectors when scaling and painting.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisu_FbAxisSystemConfig;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;

// Visu_FbAxisSystemConfig: the configuration of the axis system of a trace (value ranges, origin and end of
// the axes, subdivisions, labels), created for the runtime by __PublicObjectFactory and held by the trace element.
public class AxisSystemConfigImpl implements IVisu_FbAxisSystemConfig {

	public AxisSystemConfigImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// If xValues or yValues holds at least two values, AxisSystemImpl.scale takes the first as
		// the value at the origin and the second as the value at the end of the axis. With fewer
		// values, that axis is scaled to the smallest and largest sample of the graphs.
		this.xValues = new RealVectorImpl(_context);
		this.yValues = new RealVectorImpl(_context);
		this.origin = new Point(_context);
		this.end = new Point(_context);
		// PlotLib.draw asks each item of these vectors to draw itself along the x or y axis, but
		// only when the axis system is visible.
		this.xSubDivisions = new SubDivisionConfigVectorImpl(_context);
		this.ySubDivisions = new SubDivisionConfigVectorImpl(_context);
		this.axisCount = (short) 0;
		// look is the line look that PlotLib.draw passes to the renderer for the axis polyline.
		this.look = new ElementPosition(_context);
		this.type = (short) 0;
		this.flags = (short) 0;
		this.xLabels = new StringVectorImpl(_context);
		this.yLabels = new StringVectorImpl(_context);
		this.xFontSize = (short) 0;
		this.yFontSize = (short) 0;
		this.xFont = new FontInfo(_context);
		this.yFont = new FontInfo(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// The constructor runs first so that every member already exists; __MOVE then replaces
		// each one with the source's value.
		AxisSystemConfigImpl __deepCopy = new AxisSystemConfigImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AxisSystemConfigImpl __tmp_SRC = (AxisSystemConfigImpl) _tmp_SRC;
		// Nested objects are deep-copied rather than shared, so editing a vector, point or font of
		// the copy leaves the source unchanged.
		this.xValues = (RealVectorImpl) __tmp_SRC.xValues.__getDeepCopy(_context);
		this.yValues = (RealVectorImpl) __tmp_SRC.yValues.__getDeepCopy(_context);
		this.origin = (Point) __tmp_SRC.origin.__getDeepCopy(_context);
		this.end = (Point) __tmp_SRC.end.__getDeepCopy(_context);
		this.xSubDivisions = (SubDivisionConfigVectorImpl) __tmp_SRC.xSubDivisions.__getDeepCopy(_context);
		this.ySubDivisions = (SubDivisionConfigVectorImpl) __tmp_SRC.ySubDivisions.__getDeepCopy(_context);
		this.axisCount = __tmp_SRC.axisCount;
		this.look = (ElementPosition) __tmp_SRC.look.__getDeepCopy(_context);
		this.type = __tmp_SRC.type;
		this.flags = __tmp_SRC.flags;
		this.xLabels = (StringVectorImpl) __tmp_SRC.xLabels.__getDeepCopy(_context);
		this.yLabels = (StringVectorImpl) __tmp_SRC.yLabels.__getDeepCopy(_context);
		this.xFontSize = __tmp_SRC.xFontSize;
		this.yFontSize = __tmp_SRC.yFontSize;
		this.xFont = (FontInfo) __tmp_SRC.xFont.__getDeepCopy(_context);
		this.yFont = (FontInfo) __tmp_SRC.yFont.__getDeepCopy(_context);
	}

	public RealVectorImpl xValues;
	public RealVectorImpl yValues;
	public Point origin;
	public Point end;
	public SubDivisionConfigVectorImpl xSubDivisions;
	public SubDivisionConfigVectorImpl ySubDivisions;
	public short axisCount;
	public ElementPosition look;
	public short type;
	public short flags;
	public StringVectorImpl xLabels;
	public StringVectorImpl yLabels;
	public short xFontSize;
	public short yFontSize;
	public FontInfo xFont;
	public FontInfo yFont;

}
