package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisu_FbLineGraph;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;

// Visu_FbLineGraph: a line graph of a trace, created for the runtime by __PublicObjectFactory and added by it to the
// plot with its samples and its graph type (PlotLib.addGraph).
public class LineGraphImpl implements IVisu_FbLineGraph {

	public LineGraphImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.values = new RealVector2DimImpl(_context);
		this.type = new GraphTypeConfigImpl(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		LineGraphImpl __deepCopy = new LineGraphImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		LineGraphImpl __tmp_SRC = (LineGraphImpl) _tmp_SRC;
		this.values = __tmp_SRC.values;
		this.type = __tmp_SRC.type;
	}

	// Paints the samples as one line through their pixels on the plot's axis system, in the line pen of the graph
	// type, when the graph type draws lines
	public void draw(PlotLib plot, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		if (!this.type.drawLines) {
			return;
		}
		float[] x = this.values.x.values;
		float[] y = this.values.y.values;
		DrawPrimitive line = new DrawPrimitive(_context);
		line.points = new Point[x.length];
		for (int i = 0; i < x.length; i++) {
			line.points[i] = new Point(_context);
			line.points[i].x = plot.axisSystem.valueToPixel(x[i], plot, _context);
			line.points[i].y = plot.axisSystem.valueToPixelY(y[i], plot, _context);
		}
		line.pointCount = (short) x.length;
		clientData.drawContext.renderer.drawPolyline(line, (short) 1, this.type.linePen.look(_context), this.type.linePen.colors, true, true, clientData, canvas, _context);
	}

	// the samples (x the time stamp, y the value) and how they are drawn
	public RealVector2DimImpl values;
	public GraphTypeConfigImpl type;

}
