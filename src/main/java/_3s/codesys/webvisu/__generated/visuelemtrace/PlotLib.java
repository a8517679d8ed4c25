package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;

// The plot of a trace element: the axis system laid over the plot area (origin = top left corner of the area,
// x axis along its bottom edge, y axis along its left edge), the graphs on it and the renderer with the cursors.
// The runtime's trace hands it the axis system and the graphs (setAxisSystem, addGraph) when the element initializes
// it. Update() scales the axes and lays out the axes and the cursor lines, draw() paints them with the axes'
// subdivisions and the graphs.
public class PlotLib {

	public PlotLib(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.plotArea = new ElementBounds(_context);
		this.origin = new Point(_context);
		this.axisSystem = new AxisSystemImpl(_context);
		this.renderer = new TraceRenderer(_context);
		this.axisLine = new DrawPrimitive(_context);
		this.cursorLines = createLines(_context);
		this.graphs = new LineGraphImpl[0];
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		PlotLib __deepCopy = new PlotLib(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		PlotLib __tmp_SRC = (PlotLib) _tmp_SRC;
		this.plotArea = (ElementBounds) __tmp_SRC.plotArea.__getDeepCopy(_context);
		this.origin = (Point) __tmp_SRC.origin.__getDeepCopy(_context);
		this.axisSystem = (AxisSystemImpl) __tmp_SRC.axisSystem.__getDeepCopy(_context);
		this.renderer = (TraceRenderer) __tmp_SRC.renderer.__getDeepCopy(_context);
		this.axisLine = (DrawPrimitive) __tmp_SRC.axisLine.__getDeepCopy(_context);
		for (int i = 0; i < this.cursorLines.length; i++) {
			this.cursorLines[i] = (DrawPrimitive) __tmp_SRC.cursorLines[i].__getDeepCopy(_context);
		}
		this.graphs = __tmp_SRC.graphs.clone();
	}

	private static DrawPrimitive[] createLines(IGlobalContext _context) {
		DrawPrimitive[] lines = new DrawPrimitive[4];
		for (int i = 0; i < lines.length; i++) {
			lines[i] = new DrawPrimitive(_context);
		}
		return lines;
	}

	// Starts the plot anew on the given area: no cursors, no graphs
	public void Initialize(ElementBounds area, IGlobalContext _context) {
		this.plotArea = (ElementBounds) area.__getDeepCopy(_context);
		this.origin.x = area.x;
		this.origin.y = area.y;
		this.renderer.Clear(_context);
		this.graphs = new LineGraphImpl[0];
	}

	public void setAxisSystem(AxisSystemImpl axes, IGlobalContext _context) {
		this.axisSystem = axes;
	}

	// Adds a graph with its samples and its graph type
	public void addGraph(LineGraphImpl graph, RealVector2DimImpl values, GraphTypeConfigImpl type, IGlobalContext _context) {
		graph.values = values;
		graph.type = type;
		this.graphs = java.util.Arrays.copyOf(this.graphs, this.graphs.length + 1);
		this.graphs[this.graphs.length - 1] = graph;
	}

	public void setOrigin(Point newOrigin, IGlobalContext _context) {
		this.origin = (Point) newOrigin.__getDeepCopy(_context);
	}

	public void setPlotArea(ElementBounds area, IGlobalContext _context) {
		this.plotArea = (ElementBounds) area.__getDeepCopy(_context);
	}

	public TraceRenderer getRenderer(IGlobalContext _context) {
		return this.renderer;
	}

	public AxisSystemImpl getAxisSystem(IGlobalContext _context) {
		return this.axisSystem;
	}

	// Lays out the axes (y axis down the left edge, x axis along the bottom edge of the plot area) and one vertical
	// line per cursor whose value is set, at the pixel of its value
	public void Update(IGlobalContext _context) {
		this.axisSystem.scale(this.graphs, _context);
		short right = (short) (this.origin.x + this.plotArea.width);
		short bottom = (short) (this.origin.y + this.plotArea.height);
		setPoints(this.axisLine, new short[]{ this.origin.x, this.origin.y, this.origin.x, bottom, right, bottom }, _context);
		for (int i = 0; i < this.cursorLines.length; i++) {
			this.cursorLines[i].pointCount = 0;
			if (i < this.renderer.cursorCount && !Float.isNaN(this.renderer.cursors[i].value)) {
				short x = this.axisSystem.valueToPixel(this.renderer.cursors[i].value, this, _context);
				if (x >= this.origin.x && x <= right) {
					setPoints(this.cursorLines[i], new short[]{ x, this.origin.y, x, bottom }, _context);
				}
			}
		}
	}

	private static void setPoints(DrawPrimitive line, short[] coordinates, IGlobalContext _context) {
		Point[] points = new Point[coordinates.length / 2];
		for (int i = 0; i < points.length; i++) {
			points[i] = new Point(_context);
			points[i].x = coordinates[2 * i];
			points[i].y = coordinates[2 * i + 1];
		}
		line.points = points;
		line.pointCount = (short) points.length;
	}

	// Paints the axes with their subdivisions (when the axis system is visible), the graphs and the cursor lines laid
	// out by Update()
	public void draw(ClientData clientData, Canvas canvas, IGlobalContext _context) {
		if (this.axisSystem.visible && this.axisLine.pointCount > 0) {
			clientData.drawContext.renderer.drawPolyline(this.axisLine, (short) 1, this.axisSystem.config.look, new BoxStyle(_context), true, true, clientData, canvas, _context);
			for (SubDivisionConfigImpl subDivision : this.axisSystem.config.xSubDivisions.items) {
				subDivision.draw(true, this, clientData, canvas, _context);
			}
			for (SubDivisionConfigImpl subDivision : this.axisSystem.config.ySubDivisions.items) {
				subDivision.draw(false, this, clientData, canvas, _context);
			}
		}
		for (LineGraphImpl graph : this.graphs) {
			graph.draw(this, clientData, canvas, _context);
		}
		for (int i = 0; i < this.cursorLines.length; i++) {
			if (this.cursorLines[i].pointCount > 0) {
				clientData.drawContext.renderer.drawPolyline(this.cursorLines[i], (short) 1, new ElementPosition(_context), this.renderer.cursors[i].style, true, true, clientData, canvas, _context);
			}
		}
	}

	public ElementBounds plotArea;
	public Point origin;
	public AxisSystemImpl axisSystem;
	public TraceRenderer renderer;
	public DrawPrimitive axisLine;
	public DrawPrimitive[] cursorLines;
	public LineGraphImpl[] graphs;

}
