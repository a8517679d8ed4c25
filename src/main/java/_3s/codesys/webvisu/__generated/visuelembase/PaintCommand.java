package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// One command of a client's paint buffer, as the runtime reads it from the paint result: what is drawn (kind and the
// shape type the element asked for), where (the points in client pixels), with which colours, line and fill style,
// and which text in which font.
public class PaintCommand {

	public PaintCommand(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.kind = "";
		this.shapeType = (short) 0;
		this.points = new Point[0];
		this.lineColor = 0L;
		this.fillColor = 0L;
		this.lineWidth = (short) 0;
		this.lineStyle = 0L;
		this.fillStyle = 0L;
		this.gradientType = (short) 0;
		this.gradientColor = 0L;
		this.gradientColor3 = 0L;
		this.startAngle = (short) 0;
		this.sweepAngle = (short) 0;
		this.text = "";
		this.font = "";
		this.fontSize = (short) 0;
		this.textColor = 0L;
		this.textFlags = 0L;
		this.align = 0L;
		this.value = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		PaintCommand __deepCopy = new PaintCommand(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		PaintCommand __tmp_SRC = (PaintCommand) _tmp_SRC;
		this.kind = __tmp_SRC.kind;
		this.shapeType = __tmp_SRC.shapeType;
		this.points = new Point[__tmp_SRC.points.length];
		for (int i = 0; i < this.points.length; i++) {
			this.points[i] = (Point) __tmp_SRC.points[i].__getDeepCopy(_context);
		}
		this.lineColor = __tmp_SRC.lineColor;
		this.fillColor = __tmp_SRC.fillColor;
		this.lineWidth = __tmp_SRC.lineWidth;
		this.lineStyle = __tmp_SRC.lineStyle;
		this.fillStyle = __tmp_SRC.fillStyle;
		this.gradientType = __tmp_SRC.gradientType;
		this.gradientColor = __tmp_SRC.gradientColor;
		this.gradientColor3 = __tmp_SRC.gradientColor3;
		this.startAngle = __tmp_SRC.startAngle;
		this.sweepAngle = __tmp_SRC.sweepAngle;
		this.text = __tmp_SRC.text;
		this.font = __tmp_SRC.font;
		this.fontSize = __tmp_SRC.fontSize;
		this.textColor = __tmp_SRC.textColor;
		this.textFlags = __tmp_SRC.textFlags;
		this.align = __tmp_SRC.align;
		this.value = __tmp_SRC.value;
	}

	// what is drawn: polygon, polyline, rectangle, shape, arc, text, image, focus, textInput, or a paint state
	// (paintMode, clientFlags, updateRegion, marker, inputResult)
	public String kind;
	// the shape type the element gave (the mode argument of the draw call)
	public short shapeType;
	// the points in client pixels (the corners of a rectangle, the box of a text, an arc or an image)
	public Point[] points;
	public long lineColor;
	public long fillColor;
	public short lineWidth;
	public long lineStyle;
	public long fillStyle;
	// a gradient fill: its type (0: none) and the colours it runs to from fillColor
	public short gradientType;
	public long gradientColor;
	public long gradientColor3;
	// an arc: start and sweep in degrees
	public short startAngle;
	public short sweepAngle;
	// a text, image name, marker or input text
	public String text;
	public String font;
	public short fontSize;
	public long textColor;
	// the draw flags and the alignment of a text
	public long textFlags;
	public long align;
	// the value of a paint state command (paint mode, client flags, marker, input result, cursor position)
	public long value;

}
