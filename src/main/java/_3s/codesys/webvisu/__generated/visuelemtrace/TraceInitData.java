package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;

// What a trace element without interaction element hands to its plot on initialization: the axis system and
// its configuration, the graph type, the cursor configuration and the plot area; apply() sets up the axis system
// and the plot area (the plot takes each graph's type with the graph, and the cursor configuration holds no setting).
public class TraceInitData {

	public TraceInitData(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.plotLib = null;
		this.axisSystem = null;
		this.axisSystemConfig = null;
		this.graphTypeConfig = null;
		this.cursorConfig = null;
		this.plotArea = new ElementBounds(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		TraceInitData __deepCopy = new TraceInitData(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		TraceInitData __tmp_SRC = (TraceInitData) _tmp_SRC;
		this.plotLib = __tmp_SRC.plotLib;
		this.axisSystem = __tmp_SRC.axisSystem;
		this.axisSystemConfig = __tmp_SRC.axisSystemConfig;
		this.graphTypeConfig = __tmp_SRC.graphTypeConfig;
		this.cursorConfig = __tmp_SRC.cursorConfig;
		this.plotArea = (ElementBounds) __tmp_SRC.plotArea.__getDeepCopy(_context);
	}

	public void apply(IGlobalContext _context) {
		this.axisSystem.config = this.axisSystemConfig;
		this.plotLib.axisSystem = this.axisSystem;
		this.plotLib.setPlotArea(this.plotArea, _context);
	}

	public PlotLib plotLib;
	public AxisSystemImpl axisSystem;
	public AxisSystemConfigImpl axisSystemConfig;
	public GraphTypeConfigImpl graphTypeConfig;
	public CursorConfigImpl cursorConfig;
	public ElementBounds plotArea;

}
