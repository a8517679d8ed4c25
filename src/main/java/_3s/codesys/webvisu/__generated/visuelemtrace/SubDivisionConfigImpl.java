package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisu_FbSubDivisionConfig;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;

// Visu_FbSubDivisionConfig: one subdivision (ticks, labels, grid) of a trace axis, created for the runtime by __PublicObjectFactory.
public class SubDivisionConfigImpl implements IVisu_FbSubDivisionConfig {

	public SubDivisionConfigImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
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
