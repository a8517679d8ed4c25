/*
 * Holds the settings for how a graph is drawn. __init zeroes the numbers and flags, leaves
 * graphName null and creates two separate pens. __MOVE copies the scalars and the name reference
 * and deep-copies both pens. LineGraphImpl.draw reads drawLines to decide whether a graph is
 * painted at all, and linePen for the look and colours of its line.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisu_FbGraphTypeConfig;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// Visu_FbGraphTypeConfig: how the graphs of a trace are drawn (lines, points, pens), created for the runtime by
// __PublicObjectFactory and held by the trace element.
public class GraphTypeConfigImpl implements IVisu_FbGraphTypeConfig {

	public GraphTypeConfigImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.graphType = (short) 0;
		this.graphName = null;
		this.pen = new ElementPenImpl(_context);
		this.pointStyle = (short) 0;
		// Since drawLines is false after __init, a graph added with this type paints nothing in
		// LineGraphImpl.draw until the flag is set.
		this.drawLines = false;
		this.drawPoints = false;
		this.pointWidth = (float) 0f;
		this.pointHeight = (float) 0f;
		// linePen is a separate object from pen, so changing one leaves the other as it is. Only
		// linePen is used when LineGraphImpl.draw paints the line.
		this.linePen = new ElementPenImpl(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		GraphTypeConfigImpl __deepCopy = new GraphTypeConfigImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		GraphTypeConfigImpl __tmp_SRC = (GraphTypeConfigImpl) _tmp_SRC;
		this.graphType = __tmp_SRC.graphType;
		// A String cannot be changed, so copying the reference is enough; a null name stays null.
		this.graphName = __tmp_SRC.graphName;
		// Both pens are deep-copied, so a copied graph type never shares a pen with its source.
		this.pen = (ElementPenImpl) __tmp_SRC.pen.__getDeepCopy(_context);
		this.pointStyle = __tmp_SRC.pointStyle;
		this.drawLines = __tmp_SRC.drawLines;
		this.drawPoints = __tmp_SRC.drawPoints;
		this.pointWidth = __tmp_SRC.pointWidth;
		this.pointHeight = __tmp_SRC.pointHeight;
		this.linePen = (ElementPenImpl) __tmp_SRC.linePen.__getDeepCopy(_context);
	}

	public short graphType;
	public String graphName;
	public ElementPenImpl pen;
	public short pointStyle;
	public boolean drawLines;
	public boolean drawPoints;
	public float pointWidth;
	public float pointHeight;
	public ElementPenImpl linePen;

}
