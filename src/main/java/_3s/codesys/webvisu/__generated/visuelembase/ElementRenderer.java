package _3s.codesys.webvisu.__generated.visuelembase;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.util.ArrayList;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;

// The renderer of a client (DrawContext.renderer, read as painter, transform, graphics ...; Renderer and Painter are
// the same renderer). Every draw call computes where its geometry lies on the client (through the current
// transformation: client scaling, frames) and records one paint command with its points, colours, line and fill style
// and text in the client's paint buffer; the transform calls map element coordinates to client pixels and back.
// It is also what the visualisation manager hands the paint of a visualisation (SetClientData, Paint, finishPaint).
public class ElementRenderer implements Drawable {

	public ElementRenderer(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.clientData = null;
		this.elementId = new ElementPointer(_context);
		this.paintMode = (short) 0;
		this.transforms = new ArrayList<float[]>();
		this.fontName = new __IecString();
		this.fontSize = (short) 0;
		this.text = new __IecString();
		this.measureId = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ElementRenderer __deepCopy = new ElementRenderer(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ElementRenderer __tmp_SRC = (ElementRenderer) _tmp_SRC;
		this.clientData = __tmp_SRC.clientData;
		this.elementId = (ElementPointer) __tmp_SRC.elementId.__getDeepCopy(_context);
		this.paintMode = __tmp_SRC.paintMode;
		this.transforms = new ArrayList<float[]>();
		for (float[] t : __tmp_SRC.transforms) {
			this.transforms.add(t.clone());
		}
		this.fontName = __tmp_SRC.fontName.__getDeepCopy();
		this.fontSize = __tmp_SRC.fontSize;
		this.text = __tmp_SRC.text.__getDeepCopy();
		this.measureId = __tmp_SRC.measureId;
	}

	// the client the renderer draws for
	public ClientData clientData;
	// the element that paints or gets the input (set on the graphics before)
	public ElementPointer elementId;
	// 1 while a background or label is painted directly, 0 otherwise
	public short paintMode;
	// the transformations from element coordinates to client pixels: {scaleX, scaleY, offsetX, offsetY}, the
	// current one last; none is the identity
	public ArrayList<float[]> transforms;
	// the font and text of the text calls of a Drawable (setFont, selectFont, drawTextLine)
	public __IecString fontName;
	public short fontSize;
	public __IecString text;
	// the number of the last text measurement asked for (measureText)
	public short measureId;

	// ---------------------------------------------------------------------------------------------------------------
	// geometry

	// the points of the geometry the elements give
	public static Point[] pointsOf(Polygon polygon) {
		int n = Math.max(0, Math.min(polygon.count, polygon.points.length));
		Point[] points = new Point[n];
		System.arraycopy(polygon.points, 0, points, 0, n);
		return points;
	}

	public static Point[] pointsOf(ElementRect rect) {
		return rect.points.clone();
	}

	public static Point[] pointsOf(Rectangle rect) {
		return new Point[] { rect.topLeft, rect.bottomRight };
	}

	public static Point[] pointsOf(DrawPrimitive primitive) {
		Point[] source = primitive.points != null ? primitive.points : primitive.linePoints;
		if (source == null) {
			return new Point[0];
		}
		int n = Math.max(0, Math.min(primitive.count != 0 ? primitive.count : primitive.pointCount, source.length));
		Point[] points = new Point[n];
		System.arraycopy(source, 0, points, 0, n);
		return points;
	}

	// the current transformation
	private float[] current() {
		if (this.transforms.isEmpty()) {
			return new float[] { 1f, 1f, 0f, 0f };
		}
		return this.transforms.get(this.transforms.size() - 1);
	}

	// a point in element coordinates as client pixels
	public Point toClient(Point point, IGlobalContext _context) {
		float[] t = current();
		Point result = new Point(_context);
		result.x = (short) Math.round(point.x * t[0] + t[2]);
		result.y = (short) Math.round(point.y * t[1] + t[3]);
		return result;
	}

	// a point in client pixels as element coordinates
	public Point fromClient(Point point, IGlobalContext _context) {
		float[] t = current();
		Point result = new Point(_context);
		result.x = (short) Math.round(t[0] == 0f ? point.x : (point.x - t[2]) / t[0]);
		result.y = (short) Math.round(t[1] == 0f ? point.y : (point.y - t[3]) / t[1]);
		return result;
	}

	public Point[] toClient(Point[] points, IGlobalContext _context) {
		Point[] result = new Point[points.length];
		for (int i = 0; i < points.length; i++) {
			result[i] = points[i] == null ? new Point(_context) : toClient(points[i], _context);
		}
		return result;
	}

	public Point[] fromClient(Point[] points, IGlobalContext _context) {
		Point[] result = new Point[points.length];
		for (int i = 0; i < points.length; i++) {
			result[i] = points[i] == null ? new Point(_context) : fromClient(points[i], _context);
		}
		return result;
	}

	// the box around the points
	public static Rectangle boundsOf(Point[] points, IGlobalContext _context) {
		Rectangle box = new Rectangle(_context);
		if (points.length == 0) {
			return box;
		}
		box.topLeft.x = box.bottomRight.x = points[0].x;
		box.topLeft.y = box.bottomRight.y = points[0].y;
		for (Point p : points) {
			box.topLeft.x = (short) Math.min(box.topLeft.x, p.x);
			box.topLeft.y = (short) Math.min(box.topLeft.y, p.y);
			box.bottomRight.x = (short) Math.max(box.bottomRight.x, p.x);
			box.bottomRight.y = (short) Math.max(box.bottomRight.y, p.y);
		}
		return box;
	}

	// the boxes (top left to bottom right) overlap or touch
	public static boolean overlaps(Rectangle box, Rectangle other) {
		return box.topLeft.x <= other.bottomRight.x && box.bottomRight.x >= other.topLeft.x
				&& box.topLeft.y <= other.bottomRight.y && box.bottomRight.y >= other.topLeft.y;
	}

	// the points (in client pixels) are drawn at all: they touch the current clip
	public boolean isInClip(Point[] clientPoints, IGlobalContext _context) {
		Rectangle clip = new Rectangle(_context);
		if (clientPoints.length == 0) {
			return false;
		}
		if (!getClipRect(clip, _context)) {
			return true;
		}
		return overlaps(boundsOf(clientPoints, _context), clip);
	}

	// a polygon with the points
	public static Polygon polygonOf(Point[] points, IGlobalContext _context) {
		Polygon polygon = new Polygon(_context);
		polygon.points = points;
		polygon.count = (short) points.length;
		return polygon;
	}

	// pushes the transformation that fits an area of size into the target (given by its corners, in the current
	// element coordinates): isotropic keeps the aspect ratio (centered in the target if centered is set), fixed
	// keeps the size and only moves the area to the target
	public boolean pushFrame(Point size, Point targetTopLeft, Point targetBottomRight, boolean isotropic, boolean fixed,
			boolean centered, IGlobalContext _context) {
		float[] t = current();
		float width = targetBottomRight.x - targetTopLeft.x;
		float height = targetBottomRight.y - targetTopLeft.y;
		float sx = 1f;
		float sy = 1f;
		if (!fixed && size.x > 0 && size.y > 0) {
			sx = width / size.x;
			sy = height / size.y;
			if (isotropic) {
				sx = sy = Math.min(sx, sy);
			}
		}
		float ox = targetTopLeft.x;
		float oy = targetTopLeft.y;
		if (isotropic && centered && !fixed) {
			ox += (width - size.x * sx) / 2f;
			oy += (height - size.y * sy) / 2f;
		}
		this.transforms.add(new float[] { t[0] * sx, t[1] * sy, t[0] * ox + t[2], t[1] * oy + t[3] });
		return true;
	}

	public boolean popFrame(IGlobalContext _context) {
		if (this.transforms.isEmpty()) {
			return false;
		}
		this.transforms.remove(this.transforms.size() - 1);
		return true;
	}

	// ---------------------------------------------------------------------------------------------------------------
	// recording

	// the client the call draws for: the one it names, else the renderer's
	private ClientData clientOf(ClientData clientData) {
		return clientData != null ? clientData : this.clientData;
	}

	// adds the command to the paint buffer of the renderer's client
	public boolean record(PaintCommand command, IGlobalContext _context) {
		if (this.clientData == null) {
			return false;
		}
		return this.clientData.paintBuffer.add(command, _context);
	}

	private boolean record(PaintCommand command, ClientData clientData, IGlobalContext _context) {
		ClientData client = clientOf(clientData);
		if (client == null) {
			return false;
		}
		return client.paintBuffer.add(command, _context);
	}

	// a shape: the points in client pixels, line and fill style of the position, frame and fill colour of the style
	public boolean drawPoints(String kind, short shapeType, Point[] points, ElementPosition position, BoxStyle style,
			ClientData clientData, IGlobalContext _context) {
		Point[] clientPoints = toClient(points, _context);
		if (!isInClip(clientPoints, _context)) {
			return false;
		}
		PaintCommand command = new PaintCommand(_context);
		command.kind = kind;
		command.shapeType = shapeType;
		command.points = clientPoints;
		if (position != null) {
			command.lineWidth = position.lineWidth;
			command.lineStyle = position.lineStyle;
			command.fillStyle = position.fillStyle;
		}
		if (style != null) {
			command.lineColor = style.frameColor;
			command.fillColor = style.fillColor;
		}
		return record(command, clientData, _context);
	}

	// a text in the box of the points: its font, colour, draw flags and alignment
	public boolean drawTextIn(Point[] box, String text, FontInfo font, long flags, long align, ClientData clientData,
			IGlobalContext _context) {
		Point[] clientPoints = toClient(box, _context);
		if (!isInClip(clientPoints, _context)) {
			return false;
		}
		PaintCommand command = new PaintCommand(_context);
		command.kind = "text";
		command.points = clientPoints;
		command.text = text;
		if (font != null) {
			command.font = font.name.GetString();
			command.fontSize = font.size;
			command.textColor = font.color;
		}
		command.textFlags = flags;
		command.align = align;
		return record(command, clientData, _context);
	}

	// the text of a key in a namespace (the visualisation's text list) in the current language (getDynamicText), the
	// key itself if the runtime has no text for it
	public String textOf(__IecString namespace, __IecString key, IGlobalContext _context) {
		__GlobalContext gc = (__GlobalContext) _context;
		if (gc.__theglobalvisualizationinstance__ == null || gc.__theglobalvisualizationinstance__._externalMethods == null) {
			return key.GetString();
		}
		String text = textOf(gc.Visuelembase.getDynamicText(namespace.value, key.value, _context));
		return text.isEmpty() ? key.GetString() : text;
	}

	public static String textOf(char[] text) {
		if (text == null) {
			return "";
		}
		int n = 0;
		while (n < text.length && text[n] != 0) {
			n++;
		}
		return new String(text, 0, n);
	}

	// the width of the text in pixels in the font
	public static short measure(String text, String fontName, short size) {
		if (text.isEmpty()) {
			return (short) 0;
		}
		Font font = new Font(fontName, Font.PLAIN, Math.max(1, (int) size));
		return (short) Math.ceil(font.getStringBounds(text, new FontRenderContext(null, true, true)).getWidth());
	}


	// ---------------------------------------------------------------------------------------------------------------
	// the renderer as the visualisation manager hands it the paint of a client's visualisation

	public boolean SetClientData(ClientData clientData, IGlobalContext _context) {
		this.clientData = clientData;
		return true;
	}

	// the renderer has no state of its own to update, no update rectangles and nothing of its own to paint
	public boolean Update(IGlobalContext _context) {
		return false;
	}

	public boolean GetUpdateRects(short index, IGlobalContext _context) {
		return false;
	}

	public boolean Paint(long paintPhase, IGlobalContext _context) {
		return false;
	}

	// the input goes to the elements: the renderer handles none and lets every event through
	public boolean HandleInput(VisuEvent event, IGlobalContext _context) {
		return false;
	}

	public boolean ignoresEvent(VisuEvent event, IGlobalContext _context) {
		return false;
	}

	// ends the paint of the client: frames and clips an element left open are closed
	public boolean finishPaint(IGlobalContext _context) {
		this.transforms.clear();
		if (this.clientData != null) {
			this.clientData.canvas.clips.clear();
			this.clientData.drawContext.renderer.transforms.clear();
		}
		return true;
	}

	// 1: what follows is painted directly (background, labels), 0: normal paint
	public boolean setPaintMode(short mode, ClientData clientData, IGlobalContext _context) {
		this.paintMode = mode;
		PaintCommand command = new PaintCommand(_context);
		command.kind = "paintMode";
		command.value = mode;
		return record(command, clientData, _context);
	}

	public boolean setDrawMode(short mode, ClientData clientData, IGlobalContext _context) {
		return clientOf(clientData).drawContext.renderer.setPaintMode(mode, clientData, _context);
	}

	// ---------------------------------------------------------------------------------------------------------------
	// the graphics state of the client

	// the element that paints or gets the input from now on; returns the one before
	public ElementPointer setElementId(ElementPointer element, IGlobalContext _context) {
		ElementPointer before = this.elementId;
		this.elementId = element;
		return before;
	}

	public ElementPointer swap(ElementPointer element, IGlobalContext _context) {
		return setElementId(element, _context);
	}

	public ElementPointer getCurrent(IGlobalContext _context) {
		return (ElementPointer) this.elementId.__getDeepCopy(_context);
	}

	// the visualisation of size is scaled to the client of the size clientSize (ClientData.scaling)
	public boolean pushTransform(Point size, Point clientSize, boolean isotropic, boolean fixed, boolean centered,
			Object options, IGlobalContext _context) {
		return pushFrame(size, new Point(_context), clientSize, isotropic, fixed, centered, _context);
	}

	public boolean popTransform(Point size, Point clientSize, boolean isotropic, boolean fixed, boolean centered,
			Object options, IGlobalContext _context) {
		return popFrame(_context);
	}

	// a navigation paints its moves on the client: as the visualisation of size is painted
	public boolean beginUpdate(Point size, DrawContext context, boolean isotropic, boolean fixed, boolean centered,
			Object options, IGlobalContext _context) {
		if (this.clientData != null && this.clientData.scaled) {
			return pushFrame(size, new Point(_context), this.clientData.scaling, isotropic, fixed, centered, _context);
		}
		return pushFrame(size, new Point(_context), size, isotropic, true, centered, _context);
	}

	public boolean endUpdate(Point size, DrawContext context, boolean isotropic, boolean fixed, boolean centered,
			Object options, IGlobalContext _context) {
		return popFrame(_context);
	}

	// an area of size is painted into rect (element coordinates)
	public boolean beginRectUpdate(Point size, Rectangle rect, boolean isotropic, boolean fixed, boolean centered,
			Canvas canvas, IGlobalContext _context) {
		return pushFrame(size, rect.topLeft, rect.bottomRight, isotropic, fixed, centered, _context);
	}

	public boolean endRectUpdate(Point size, Rectangle rect, boolean isotropic, boolean fixed, boolean centered,
			Canvas canvas, IGlobalContext _context) {
		return popFrame(_context);
	}

	// a frame: the area of size is painted into rect and clipped to it
	public boolean pushClip(Point size, Rectangle rect, boolean isotropic, boolean fixed, boolean centered,
			short priority, Canvas canvas, IGlobalContext _context) {
		Rectangle clip = new Rectangle(_context);
		clip.topLeft = toClient(rect.topLeft, _context);
		clip.bottomRight = toClient(rect.bottomRight, _context);
		pushFrame(size, rect.topLeft, rect.bottomRight, isotropic, fixed, centered, _context);
		// without a canvas (update rects, input) only the frame's coordinates apply
		return canvas == null || canvas.pushClip(clip, _context);
	}

	public boolean popClip(Point size, Rectangle rect, boolean isotropic, boolean fixed, boolean centered,
			short priority, Canvas canvas, IGlobalContext _context) {
		popFrame(_context);
		return canvas == null || canvas.popClip(rect, _context);
	}

	// commands that did not fit into the paint buffer since the count was reset
	public boolean resetPending(long count, IGlobalContext _context) {
		if (this.clientData == null) {
			return false;
		}
		this.clientData.paintBuffer.pending = count;
		return true;
	}

	public long countPending(PaintBuffer buffer, IGlobalContext _context) {
		return buffer.pending;
	}

	// marks a place in the paint buffer (begin and end of a visualisation's paint)
	public boolean writeMarker(long marker, __IecString name, __IecString value, PaintBuffer buffer, IGlobalContext _context) {
		PaintCommand command = new PaintCommand(_context);
		command.kind = "marker";
		command.value = marker;
		command.text = name.GetString() + value.GetString();
		return buffer.add(command, _context);
	}

	// the commands are in the paint buffer as they are drawn: nothing waits to be handed on
	public boolean flush(IGlobalContext _context) {
		return true;
	}

	// the renderer offers no further interface (no drawable, no frame renderer: rendererVersion 1)
	public Object queryInterface(long interfaceId, IGlobalContext _context) {
		return null;
	}

	public Object getInterface(long interfaceId, IGlobalContext _context) {
		return queryInterface(interfaceId, _context);
	}

	// ---------------------------------------------------------------------------------------------------------------
	// clip and visibility

	// the current clip rectangle (client pixels) into rect; false when nothing is clipped
	public boolean getClipRect(Rectangle rect, IGlobalContext _context) {
		if (this.clientData == null) {
			return false;
		}
		return this.clientData.canvas.getClip(rect, _context);
	}

	public boolean getExtraUpdateRect(Rectangle rect, IGlobalContext _context) {
		return getClipRect(rect, _context);
	}

	public boolean getMovedArea(Rectangle rect, IGlobalContext _context) {
		return getClipRect(rect, _context);
	}

	public boolean getPendingRect(Rectangle rect, IGlobalContext _context) {
		return getClipRect(rect, _context);
	}

	public boolean isVisible(ElementRect rect, ClientData clientData, IGlobalContext _context) {
		return isInClip(toClient(pointsOf(rect), _context), _context);
	}

	public boolean isRectVisible(ElementRect rect, ClientData clientData, IGlobalContext _context) {
		return isVisible(rect, clientData, _context);
	}

	public boolean isRectVisible(Polygon rect, ClientData clientData, IGlobalContext _context) {
		return acceptsElement(rect, clientData, _context);
	}

	public boolean prepareDraw(ElementRect rect, ClientData clientData, IGlobalContext _context) {
		return isVisible(rect, clientData, _context);
	}

	public boolean isInClip(Polygon polygon, ClientData clientData, IGlobalContext _context) {
		return acceptsElement(polygon, clientData, _context);
	}

	public boolean isPolygonVisible(Polygon polygon, ClientData clientData, IGlobalContext _context) {
		return acceptsElement(polygon, clientData, _context);
	}

	public boolean intersectsClip(Polygon polygon, ClientData clientData, IGlobalContext _context) {
		return acceptsElement(polygon, clientData, _context);
	}

	public boolean beginPaint(Polygon polygon, ClientData clientData, IGlobalContext _context) {
		return acceptsElement(polygon, clientData, _context);
	}

	// the primitive, widened by its line, is drawn at all
	public boolean prepareDrawing(DrawPrimitive primitive, ClientData clientData, short lineWidth, IGlobalContext _context) {
		Rectangle box = boundsOf(toClient(pointsOf(primitive), _context), _context);
		int half = (Math.max(1, (int) lineWidth) + 1) / 2;
		box.topLeft.x = (short) (box.topLeft.x - half);
		box.topLeft.y = (short) (box.topLeft.y - half);
		box.bottomRight.x = (short) (box.bottomRight.x + half);
		box.bottomRight.y = (short) (box.bottomRight.y + half);
		return pointsOf(primitive).length > 0 && isInClip(pointsOf(box), _context);
	}

	// ---------------------------------------------------------------------------------------------------------------
	// transformations: element coordinates to client pixels and back

	public Polygon transformPolygon(Polygon polygon, IGlobalContext _context) {
		return polygonOf(toClient(pointsOf(polygon), _context), _context);
	}

	public Polygon transform(Polygon polygon, IGlobalContext _context) {
		return transformPolygon(polygon, _context);
	}

	public ElementRect transformRect(ElementRect rect, IGlobalContext _context) {
		ElementRect result = new ElementRect(_context);
		for (int i = 0; i < result.points.length && i < rect.points.length; i++) {
			result.points[i] = toClient(rect.points[i], _context);
		}
		return result;
	}

	public Polygon transformRect(Polygon polygon, IGlobalContext _context) {
		return transformPolygon(polygon, _context);
	}

	public Rectangle transformRect(Rectangle rect, IGlobalContext _context) {
		Rectangle result = new Rectangle(_context);
		result.topLeft = toClient(rect.topLeft, _context);
		result.bottomRight = toClient(rect.bottomRight, _context);
		return result;
	}

	public Rectangle toScreenRect(Rectangle rect, IGlobalContext _context) {
		return transformRect(rect, _context);
	}

	@Override
	public Point transformPoint(Point point, IGlobalContext _context) {
		return toClient(point, _context);
	}

	// a polygon in client pixels in element coordinates
	public Polygon toLogicalPolygon(Polygon polygon, IGlobalContext _context) {
		return polygonOf(fromClient(pointsOf(polygon), _context), _context);
	}

	// transforms the points of the primitive in place
	public boolean applyTransform(DrawPrimitive primitive, IGlobalContext _context) {
		Point[] points = pointsOf(primitive);
		for (Point point : points) {
			point.__MOVE(toClient(point, _context), _context);
		}
		return points.length > 0;
	}

	// ---------------------------------------------------------------------------------------------------------------
	// draw calls

	public boolean drawShape(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPoints("shape", shapeType, pointsOf(polygon), position, style, clientData, _context);
	}

	public boolean drawShape(ElementRect rect, short shapeType, StyleValues values, BoxStyle style, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPoints("shape", shapeType, pointsOf(rect), positionOf(values, _context), style, clientData, _context);
	}

	public boolean processClick(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawShape(polygon, shapeType, position, style, draw, clientData, canvas, _context);
	}

	public boolean drawPolygon(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style,
			ClientData clientData, Object canvas, IGlobalContext _context) {
		return drawPoints("polygon", shapeType, pointsOf(polygon), position, style, clientData, _context);
	}

	public boolean drawPolygon(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPolygon(polygon, shapeType, position, style, clientData, canvas, _context);
	}

	public boolean fillPolygon(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPolygon(polygon, shapeType, position, style, clientData, canvas, _context);
	}

	public boolean drawRectangle(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPoints("rectangle", shapeType, pointsOf(polygon), position, style, clientData, _context);
	}

	public boolean drawRectangle(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawRectangle(polygon, shapeType, position, style, clientData, canvas, _context);
	}

	public boolean drawRect(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawRectangle(polygon, shapeType, position, style, clientData, canvas, _context);
	}

	public boolean drawBackground(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPoints("background", shapeType, pointsOf(polygon), position, style, clientData, _context);
	}

	public boolean drawHighlight(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPoints("highlight", shapeType, pointsOf(polygon), position, style, clientData, _context);
	}

	public boolean drawFocusRect(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPoints("focus", shapeType, pointsOf(polygon), position, style, clientData, _context);
	}

	public boolean drawPolyline(DrawPrimitive primitive, short shapeType, ElementPosition position, BoxStyle style,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPoints("polyline", shapeType, pointsOf(primitive), position, style, clientData, _context);
	}

	public boolean drawPolyline(DrawPrimitive primitive, short shapeType, ElementPosition position, BoxStyle style,
			boolean clip, boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPolyline(primitive, shapeType, position, style, clientData, canvas, _context);
	}

	public boolean drawPointList(DrawPrimitive primitive, short shapeType, ElementPosition position, BoxStyle style,
			boolean clip, boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPolyline(primitive, shapeType, position, style, clientData, canvas, _context);
	}

	// a primitive: the command holds the primitive's type as its value
	@Override
	public boolean drawPrimitive(DrawPrimitive primitive, short shapeType, ElementPosition position, BoxStyle style,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		ClientData client = clientOf(clientData);
		int before = client == null ? 0 : client.paintBuffer.commands.size();
		boolean drawn = drawPoints("primitive", shapeType, pointsOf(primitive), position, style, clientData, _context);
		if (drawn && client.paintBuffer.commands.size() > before) {
			client.paintBuffer.commands.get(client.paintBuffer.commands.size() - 1).value = primitive.primitiveType;
		}
		return drawn;
	}

	public boolean drawPrimitive(DrawPrimitive primitive, short shapeType, ElementPosition position, BoxStyle style,
			boolean clip, boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPrimitive(primitive, shapeType, position, style, clientData, canvas, _context);
	}

	public boolean drawArc(ElementRect rect, short startAngle, short sweepAngle, short shapeType, ElementStyle position,
			BoxStyle style, ClientData clientData, DrawContext context, IGlobalContext _context) {
		return drawArcIn(pointsOf(rect), startAngle, sweepAngle, shapeType, position, style, clientData, _context);
	}

	public boolean drawArcWithGradient(ElementRect rect, short startAngle, short sweepAngle, short shapeType,
			ElementStyle position, BoxStyle style, long gradientColor, short gradientAngle, Point center,
			short gradientType, short useThirdColor, short intensity, long thirdColor, boolean draw, boolean fill,
			boolean clip, ClientData clientData, DrawContext context, IGlobalContext _context) {
		if (!drawArcIn(pointsOf(rect), startAngle, sweepAngle, shapeType, position, style, clientData, _context)) {
			return false;
		}
		return gradient(clientData, gradientType, gradientColor, useThirdColor != 0 ? thirdColor : gradientColor);
	}

	// an arc of the ellipse in the box of the points, from startAngle over sweepAngle (degrees)
	public boolean drawArcIn(Point[] box, short startAngle, short sweepAngle, short shapeType, ElementPosition position,
			BoxStyle style, ClientData clientData, IGlobalContext _context) {
		ClientData client = clientOf(clientData);
		int before = client == null ? 0 : client.paintBuffer.commands.size();
		if (!drawPoints("arc", shapeType, box, position, style, clientData, _context) || client.paintBuffer.commands.size() == before) {
			return false;
		}
		PaintCommand command = client.paintBuffer.commands.get(client.paintBuffer.commands.size() - 1);
		command.startAngle = startAngle;
		command.sweepAngle = sweepAngle;
		return true;
	}

	public boolean drawGradientShape(ElementRect rect, short shapeType, StyleValues values, BoxStyle style,
			long gradientColor, short gradientAngle, Point center, short gradientType, boolean draw, boolean fill,
			short blendMode, short blendLevel, long thirdColor, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		if (!drawPoints("shape", shapeType, pointsOf(rect), positionOf(values, _context), style, clientData, _context)) {
			return false;
		}
		return gradient(clientData, gradientType, gradientColor, thirdColor);
	}

	public boolean drawGradientPolygon(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style,
			long gradientColor, short gradientAngle, Point center, short gradientType, boolean draw, boolean fill,
			short blendMode, short blendLevel, long thirdColor, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		if (!drawPoints("polygon", shapeType, pointsOf(polygon), position, style, clientData, _context)) {
			return false;
		}
		return gradient(clientData, gradientType, gradientColor, thirdColor);
	}

	public boolean drawGradientPrimitive(DrawPrimitive primitive, short shapeType, ElementPosition position,
			BoxStyle style, long gradientColor, short gradientAngle, Point center, short gradientType, boolean draw,
			short colorCount, short intensity, long ambientColor, boolean fill, boolean clip, ClientData clientData,
			Canvas canvas, IGlobalContext _context) {
		if (!drawPrimitive(primitive, shapeType, position, style, clientData, canvas, _context)) {
			return false;
		}
		return gradient(clientData, gradientType, gradientColor, colorCount > 2 ? ambientColor : gradientColor);
	}

	// the last command drawn for the client is filled with a gradient
	private boolean gradient(ClientData clientData, short gradientType, long gradientColor, long thirdColor) {
		ClientData client = clientOf(clientData);
		PaintCommand command = client.paintBuffer.commands.get(client.paintBuffer.commands.size() - 1);
		command.gradientType = gradientType;
		command.gradientColor = gradientColor;
		command.gradientColor3 = thirdColor;
		return true;
	}

	// the line and fill of the style values as a position
	private static ElementPosition positionOf(StyleValues values, IGlobalContext _context) {
		ElementPosition position = new ElementPosition(_context);
		position.lineWidth = values.lineWidth;
		position.lineStyle = values.lineMode;
		position.fillStyle = values.fillMode;
		return position;
	}

	public boolean drawText(ElementRect rect, FontInfo font, char[] text, long flags, long align, boolean draw,
			ClientData clientData, Object canvas, IGlobalContext _context) {
		return drawTextIn(pointsOf(rect), textOf(text), font, flags, align, clientData, _context);
	}

	public boolean drawText(Polygon polygon, FontInfo font, char[] text, long flags, long align, boolean draw,
			ClientData clientData, Object canvas, IGlobalContext _context) {
		return drawTextIn(pointsOf(polygon), textOf(text), font, flags, align, clientData, _context);
	}

	// a text given as unicode (wide) characters or not
	public boolean drawText(Polygon polygon, FontInfo font, char[] text, boolean unicode, long align, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawTextIn(pointsOf(polygon), textOf(text), font, 0L, align, clientData, _context);
	}

	public boolean drawText(Polygon polygon, FontInfo font, char[] text, long flags, long align, boolean draw,
			boolean clip, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawTextIn(pointsOf(polygon), textOf(text), font, flags, align, clientData, _context);
	}

	// the text of key in the namespace (translated into the client's language) in the polygon
	public boolean drawLabel(__IecString namespace, __IecString key, Polygon polygon, long flags, ElementStyle style,
			long textColor, long backColor, boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		if (!drawTextIn(pointsOf(polygon), textOf(namespace, key, _context), null, flags, 0L, clientData, _context)) {
			return false;
		}
		ClientData client = clientOf(clientData);
		PaintCommand command = client.paintBuffer.commands.get(client.paintBuffer.commands.size() - 1);
		command.textColor = textColor;
		command.fillColor = backColor;
		if (style != null) {
			command.lineWidth = style.lineWidth;
			command.lineStyle = style.lineStyle;
			command.fillStyle = style.fillStyle;
		}
		return true;
	}

	// the upper label of an element: a text
	public boolean drawText(__IecString namespace, __IecString key, Polygon polygon, long flags, ElementStyle style,
			long textColor, long backColor, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawLabel(namespace, key, polygon, flags, style, textColor, backColor, true, clientData, canvas, _context);
	}

	// the style's image of key in the namespace in the polygon; backColor is its transparent colour
	public boolean drawText(__IecString namespace, __IecString key, Polygon polygon, long flags, ElementStyle style,
			long textColor, long backColor, boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawImage(namespace, key, polygon, flags, style, textColor, backColor, draw, clientData, canvas, _context);
	}


	// ---------------------------------------------------------------------------------------------------------------
	// the renderer as a Drawable (VisuElemMeter2 draws its dial through the renderer or a measuring Drawable)

	@Override
	public Polygon mapElement(Polygon me, IGlobalContext _context) {
		return transformPolygon(me, _context);
	}

	@Override
	public boolean acceptsElement(Polygon me, ClientData clientData, IGlobalContext _context) {
		return isInClip(toClient(pointsOf(me), _context), _context);
	}

	@Override
	public boolean acceptsPrimitive(DrawPrimitive p, ClientData clientData, short dpRecLen, IGlobalContext _context) {
		return isInClip(toClient(pointsOf(p), _context), _context);
	}

	@Override
	public boolean drawElement(Polygon me, short index, ElementPosition targetPos, BoxStyle m, boolean isVisible,
			ClientData dynInfo, Canvas cv, IGlobalContext _context) {
		return isVisible && drawPoints("shape", index, pointsOf(me), targetPos, m, dynInfo, _context);
	}

	@Override
	public boolean fillElement(Polygon me, short index, ElementPosition targetPos, BoxStyle m, ClientData dynInfo,
			Canvas cv, IGlobalContext _context) {
		return drawPoints("polygon", index, pointsOf(me), targetPos, m, dynInfo, _context);
	}

	// an element outline in the colours of the operation (frame: its dark colour, fill: its base colour)
	@Override
	public boolean drawLinkedElement(boolean isLinked, boolean isRoot, short index, Polygon me, boolean isVisible,
			ClientData clientData, Canvas cv, BoundsData operation, IGlobalContext _context) {
		if (!isVisible) {
			return false;
		}
		BoxStyle style = new BoxStyle(_context);
		style.frameColor = operation.darkColor;
		style.fillColor = operation.baseColor;
		return drawPoints("shape", index, pointsOf(me), null, style, clientData, _context);
	}

	// an element ends: nothing stays open for it
	@Override
	public boolean endElement(short index, ClientData clientData, IGlobalContext _context) {
		return true;
	}

	@Override
	public boolean drawClippedPrimitive(DrawPrimitive p, short index, ElementPosition targetPos, BoxStyle m,
			boolean isClip, boolean isVisible, ClientData dynInfo, Canvas cv, IGlobalContext _context) {
		// every caller passes (TRUE, FALSE) and means the primitive to be painted
		return drawPrimitive(p, index, targetPos, m, dynInfo, cv, _context);
	}

	@Override
	public boolean releasePrimitive(DrawPrimitive p, IGlobalContext _context) {
		return true;
	}

	@Override
	public boolean drawText(Polygon me, FontInfo f, char[] textPointer, boolean isOwnObject, long strSize, ClientData ac,
			Canvas cv, IGlobalContext _context) {
		return drawTextIn(pointsOf(me), textOf(textPointer), f, 0L, 0L, ac, _context);
	}

	// the same with the client's draw context as the target (AlarmVisualElement), as drawFrame takes it
	public boolean drawText(Polygon me, FontInfo f, char[] textPointer, boolean isOwnObject, long strSize, ClientData ac,
			Object cv, IGlobalContext _context) {
		return drawTextIn(pointsOf(me), textOf(textPointer), f, 0L, 0L, ac, _context);
	}

	// a text broken into lines (onlyCR: only at line breaks, else also where it is wider than the box)
	@Override
	public boolean drawWrappedText(Polygon me, FontInfo f, char[] textPointer, boolean isOwnObject, long strSize,
			boolean onlyCR, ClientData ac, Canvas cv, IGlobalContext _context) {
		return drawTextIn(pointsOf(me), textOf(textPointer), f, onlyCR ? 1L : 2L, 0L, ac, _context);
	}

	// the font (and text) of the next text lines
	@Override
	public boolean setFont(__IecString fontname, __IecString text, Canvas cv, IGlobalContext _context) {
		this.fontName.__MOVE(fontname);
		this.text.__MOVE(text);
		return true;
	}

	@Override
	public boolean selectFont(FontInfo f, Canvas cv, IGlobalContext _context) {
		this.fontName.__MOVE(f.name);
		this.fontSize = f.size;
		return true;
	}

	// the text of setFont as a line at p0, within limit
	@Override
	public boolean drawTextLine(Point p0, Rectangle limit, boolean onlyCR, boolean addCR, boolean endsWithCR, Canvas cv,
			IGlobalContext _context) {
		FontInfo font = new FontInfo(_context);
		font.name.__MOVE(this.fontName);
		font.size = this.fontSize;
		Point end = new Point(_context);
		end.x = (short) Math.min(limit.bottomRight.x, p0.x + measure(this.text.GetString(), this.fontName.GetString(), this.fontSize));
		end.y = (short) Math.min(limit.bottomRight.y, p0.y + this.fontSize);
		return drawTextIn(new Point[] { p0, end }, this.text.GetString(), font, 0L, 0L, null, _context);
	}

	// the text of setFont fits into limit from p0
	@Override
	public boolean measureTextLine(Point p0, Rectangle limit, boolean onlyCR, boolean addCR, boolean endsWithCR,
			Canvas cv, IGlobalContext _context) {
		return p0.x + measure(this.text.GetString(), this.fontName.GetString(), this.fontSize) <= limit.bottomRight.x;
	}

	// the width of the text in the font of that name and size
	@Override
	public boolean measureText(__IecString fontname, __IecString teststring, short size, __IecString[] boundsStructure,
			boolean immExtraSpace, long dx, long dy, ShortWrapper len, Canvas cv, IGlobalContext _context) {
		len.value = (short) (measure(teststring.GetString(), fontname.GetString(), size) + (immExtraSpace ? dx : 0L));
		return true;
	}

	@Override
	public boolean measureTextRange(__IecString what, __IecString fontname, short size, __IecString[] boxStyle,
			boolean immExtraSpace, long dx, TextRange range, long dy, ShortWrapper len, Canvas cv, IGlobalContext _context) {
		return measureText(fontname, what, size, boxStyle, immExtraSpace, dx, dy, len, cv, _context);
	}

	@Override
	public ElementPointer createElementPointer(IGlobalContext _context) {
		return new ElementPointer(_context);
	}

	@Override
	public ElementPointer copyElementPointer(ElementPointer ptr, IGlobalContext _context) {
		return (ElementPointer) ptr.__getDeepCopy(_context);
	}

	// clips to the rectangle (client pixels) until endClip
	@Override
	public boolean setClipRect(Rectangle dest, IGlobalContext _context) {
		return this.clientData != null && this.clientData.canvas.pushClip(dest, _context);
	}

	// a clip of a position and style has no area of its own: the current clip stays
	@Override
	public boolean beginClip(ElementPosition p, BoxStyle m, Canvas cv, IGlobalContext _context) {
		return false;
	}

	@Override
	public boolean endClip(ElementPosition p, BoxStyle m, Canvas cv, IGlobalContext _context) {
		return false;
	}

	// objects by id: the renderer holds none
	@Override
	public Object getObject(long l, IGlobalContext _context) {
		return null;
	}


	// ---------------------------------------------------------------------------------------------------------------
	// the same calls under the names of further elements

	// the primitive is in client pixels already (TransformPrimitive): drawn by the renderer that takes client pixels
	public boolean DrawPolyline(DrawPrimitive primitive, short shapeType, ElementPosition position, BoxStyle style,
			boolean clip, boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return ((__GlobalContext) _context).Visuelembase.Globals.painter.drawPolyline(primitive, shapeType, position, style,
				clip, draw, clientData, canvas, _context);
	}

	public boolean DrawRectangle(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawRectangle(polygon, shapeType, position, style, draw, clientData, canvas, _context);
	}

	public boolean drawBox(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawRectangle(polygon, shapeType, position, style, draw, clientData, canvas, _context);
	}

	public boolean DrawTextById(__IecString namespace, __IecString key, Polygon polygon, long flags, ElementStyle style,
			long textColor, long backColor, boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawLabel(namespace, key, polygon, flags, style, textColor, backColor, draw, clientData, canvas, _context);
	}

	public boolean GetCurrentClipRect(Rectangle rect, IGlobalContext _context) {
		return getClipRect(rect, _context);
	}

	public boolean getInvalidRect(Rectangle rect, IGlobalContext _context) {
		return getClipRect(rect, _context);
	}

	public boolean IsPolygonVisible(Polygon polygon, ClientData clientData, IGlobalContext _context) {
		return acceptsElement(polygon, clientData, _context);
	}

	public boolean isBoxVisible(Polygon polygon, ClientData clientData, IGlobalContext _context) {
		return acceptsElement(polygon, clientData, _context);
	}

	public Point TransformPoint(Point point, IGlobalContext _context) {
		return toClient(point, _context);
	}

	// transforms the primitive in place
	public boolean TransformPrimitive(DrawPrimitive primitive, IGlobalContext _context) {
		return applyTransform(primitive, _context);
	}

	// transforms the rectangle in place
	public boolean TransformRect(Rectangle rect, IGlobalContext _context) {
		rect.topLeft = toClient(rect.topLeft, _context);
		rect.bottomRight = toClient(rect.bottomRight, _context);
		return true;
	}

	public Polygon toDevice(Polygon polygon, IGlobalContext _context) {
		return transformPolygon(polygon, _context);
	}

	// a point in client pixels in element coordinates
	public Point toLogical(Point point, IGlobalContext _context) {
		return fromClient(point, _context);
	}

	// a frame: the visualisation of size is painted into rect and clipped to it, until leaveFrame
	public boolean enterFrame(Point size, Rectangle rect, boolean isotropic, boolean fixed, boolean centered,
			short stretch, Canvas canvas, IGlobalContext _context) {
		return pushClip(size, rect, isotropic, fixed, centered, stretch, canvas, _context);
	}

	public boolean leaveFrame(Point size, Rectangle rect, boolean isotropic, boolean fixed, boolean centered,
			short stretch, Canvas canvas, IGlobalContext _context) {
		return popClip(size, rect, isotropic, fixed, centered, stretch, canvas, _context);
	}

	// the client clips what the element draws next to the box of the polygon
	public boolean setClipRegion(Polygon polygon, IGlobalContext _context) {
		Point[] box = pointsOf(boundsOf(toClient(pointsOf(polygon), _context), _context));
		PaintCommand command = new PaintCommand(_context);
		command.kind = "clipRegion";
		command.points = new Point[] { box[0], box[1] };
		return record(command, _context);
	}


	public boolean getInvalidSize(Rectangle rect, IGlobalContext _context) {
		return getClipRect(rect, _context);
	}

	public Point inverseTransform(Point point, IGlobalContext _context) {
		return fromClient(point, _context);
	}

	// the image of that name (in the namespace's image pool) in the polygon; transparentColor is not drawn
	public boolean drawImage(__IecString namespace, __IecString image, Polygon polygon, long flags, ElementPosition style,
			long backColor, long transparentColor, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		Point[] clientPoints = toClient(pointsOf(polygon), _context);
		if (!isInClip(clientPoints, _context)) {
			return false;
		}
		PaintCommand command = new PaintCommand(_context);
		command.kind = "image";
		command.points = clientPoints;
		command.text = namespace.GetString().isEmpty() ? image.GetString() : namespace.GetString() + "." + image.GetString();
		command.textFlags = flags;
		command.fillColor = backColor;
		command.value = transparentColor;
		return record(command, clientData, _context);
	}


	public boolean drawImage(__IecString namespace, __IecString image, Polygon polygon, long flags, ElementPosition style,
			long backColor, long transparentColor, boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawImage(namespace, image, polygon, flags, style, backColor, transparentColor, clientData, canvas, _context);
	}

	// the image of a list item's caption
	public boolean drawRect(__IecString namespace, __IecString image, Polygon polygon, long flags, ElementPosition style,
			long backColor, long transparentColor, boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawImage(namespace, image, polygon, flags, style, backColor, transparentColor, clientData, canvas, _context);
	}

	// the image of a tab title
	public boolean drawTextRegion(__IecString namespace, __IecString image, Polygon polygon, long flags,
			ElementPosition style, long backColor, long transparentColor, boolean draw, ClientData clientData,
			Canvas canvas, IGlobalContext _context) {
		return drawImage(namespace, image, polygon, flags, style, backColor, transparentColor, clientData, canvas, _context);
	}

	// the background image of a bar display (its name ends in the orientation, BarDisplayElement.emptyText)
	public boolean drawTextBox(__IecString namespace, __IecString key, Polygon polygon, long flags, ElementStyle style,
			long textColor, long backColor, boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawImage(namespace, key, polygon, flags, style, textColor, backColor, draw, clientData, canvas, _context);
	}

	public boolean DrawText(Polygon polygon, FontInfo font, char[] text, long flags, int align, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawText(polygon, font, text, flags, align, draw, clientData, canvas, _context);
	}

	public boolean drawTextChars(Polygon polygon, FontInfo font, char[] text, long flags, long align, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawTextIn(pointsOf(polygon), textOf(text), font, flags, align, clientData, _context);
	}

	// asks for the width of the text in the font: the answer comes as a layoutUpdate event of the client (param1: the
	// number of the measurement returned here, param2: the width in pixels)
	public short measureText(FontInfo font, char[] text, long format, Canvas canvas, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		VisuEvent answer = new VisuEvent(_context);
		answer.eventType = context.Cmpvisuhandler.visuHandler.layoutUpdate;
		answer.param1 = ++this.measureId & 0xFFFFL;
		answer.param2 = measure(textOf(text), font.name.GetString(), font.size) & 0xFFFFL;
		context.Visuelembase.EventGlobals.eventQueue.AddEvent(answer);
		return this.measureId;
	}

	public boolean drawShape(DrawPrimitive primitive, short shapeType, ElementPosition position, BoxStyle style,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPoints("shape", shapeType, pointsOf(primitive), position, style, clientData, _context);
	}

	public boolean fillPolygon(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawPolygon(polygon, shapeType, position, style, clientData, canvas, _context);
	}

	public boolean drawElementFrame(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style,
			boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawFrame(polygon, shapeType, position, style, clientData, canvas, _context);
	}

	public boolean drawElementBackground(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawBackground(polygon, shapeType, position, style, clientData, canvas, _context);
	}

	public boolean drawFrame(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawFrame(polygon, shapeType, position, style, clientData, canvas, _context);
	}

	public boolean drawFrame(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style,
			ClientData clientData, Object canvas, IGlobalContext _context) {
		return drawPoints("frame", shapeType, pointsOf(polygon), position, style, clientData, _context);
	}

	public boolean drawFocus(Polygon polygon, short shapeType, ElementPosition position, BoxStyle style, boolean draw,
			ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawFocusRect(polygon, shapeType, position, style, draw, clientData, canvas, _context);
	}

	// an arc of the ellipse in the polygon's box, from startAngle over sweepAngle (degrees)
	public boolean drawArc(Polygon polygon, short startAngle, short sweepAngle, short shapeType, ElementPosition position,
			BoxStyle style, boolean clip, boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawArcIn(pointsOf(polygon), startAngle, sweepAngle, shapeType, position, style, clientData, _context);
	}

	public boolean canTarget(Polygon polygon, ClientData clientData, IGlobalContext _context) {
		return acceptsElement(polygon, clientData, _context);
	}

	public boolean hasRect(Rectangle rect, IGlobalContext _context) {
		return getClipRect(rect, _context);
	}

	public boolean getFullClip(Rectangle rect, IGlobalContext _context) {
		return getClipRect(rect, _context);
	}

	public boolean getLastRect(Rectangle rect, IGlobalContext _context) {
		return getClipRect(rect, _context);
	}

	public boolean getPreviousRect(Rectangle rect, IGlobalContext _context) {
		return getClipRect(rect, _context);
	}

	public Polygon getRegionPolygon(Polygon polygon, IGlobalContext _context) {
		return transformPolygon(polygon, _context);
	}

	public Polygon toAbsolute(Polygon polygon, IGlobalContext _context) {
		return transformPolygon(polygon, _context);
	}

	// transforms the polygon in place
	public boolean transformPolygonInPlace(Polygon polygon, IGlobalContext _context) {
		Point[] points = pointsOf(polygon);
		for (Point point : points) {
			point.__MOVE(toClient(point, _context), _context);
		}
		return points.length > 0;
	}

	public boolean prepareRegion(Polygon polygon, IGlobalContext _context) {
		return transformPolygonInPlace(polygon, _context);
	}

	public Point mapPoint(Point point, IGlobalContext _context) {
		return fromClient(point, _context);
	}

	public Point toLocal(Point point, IGlobalContext _context) {
		return fromClient(point, _context);
	}

	// clips to the rectangle (element coordinates) until restoreClip
	public boolean setClip(Rectangle rect, Canvas canvas, IGlobalContext _context) {
		return canvas.pushClip(transformRect(rect, _context), _context);
	}

	public boolean restoreClip(Rectangle rect, Canvas canvas, IGlobalContext _context) {
		return canvas.popClip(rect, _context);
	}

	// a frame (see pushClip), under the names of the slider and the tab control
	public boolean beginClip(Point size, Rectangle rect, boolean isotropic, boolean fixed, boolean centered,
			Canvas canvas, IGlobalContext _context) {
		return pushClip(size, rect, isotropic, fixed, centered, (short) 0, canvas, _context);
	}

	public boolean endClip(Point size, Rectangle rect, boolean isotropic, boolean fixed, boolean centered,
			Canvas canvas, IGlobalContext _context) {
		return popClip(size, rect, isotropic, fixed, centered, (short) 0, canvas, _context);
	}

	public boolean paintFrameRect(Point size, Rectangle rect, boolean isotropic, boolean fixed, boolean centered,
			short stretch, Canvas canvas, IGlobalContext _context) {
		return pushClip(size, rect, isotropic, fixed, centered, stretch, canvas, _context);
	}

	public boolean paintFrame(Point size, Rectangle rect, boolean isotropic, boolean fixed, boolean centered,
			short stretch, Canvas canvas, IGlobalContext _context) {
		return popClip(size, rect, isotropic, fixed, centered, stretch, canvas, _context);
	}


	public boolean renderText(__IecString namespace, __IecString key, Polygon polygon, long flags, ElementStyle style,
			long textColor, long backColor, boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		return drawText(namespace, key, polygon, flags, style, textColor, backColor, draw, clientData, canvas, _context);
	}


	// ---------------------------------------------------------------------------------------------------------------
	// 3D looks, drawn for the given client through its renderer (the painter of the visualisation's globals)

	// the four corners (top left, top right, bottom right, bottom left) of the box around the polygon
	private static Point[] cornersOf(Point[] points, IGlobalContext _context) {
		if (points.length == 4) {
			return points;
		}
		Rectangle box = boundsOf(points, _context);
		Point topRight = new Point(_context);
		topRight.x = box.bottomRight.x;
		topRight.y = box.topLeft.y;
		Point bottomLeft = new Point(_context);
		bottomLeft.x = box.topLeft.x;
		bottomLeft.y = box.bottomRight.y;
		return new Point[] { box.topLeft, topRight, box.bottomRight, bottomLeft };
	}

	// the edges of a 3D frame: raised (light top and left, dark bottom and right) or pressed (the other way round);
	// the points are client pixels if transformed is set, element coordinates of the client's renderer otherwise
	private boolean drawEdges(Point[] points, boolean pressed, long lightColor, long darkColor, boolean transformed,
			ClientData clientData, IGlobalContext _context) {
		ElementRenderer renderer = transformed ? this : clientOf(clientData).drawContext.renderer;
		Point[] c = cornersOf(points, _context);
		BoxStyle upper = new BoxStyle(_context);
		upper.frameColor = pressed ? darkColor : lightColor;
		BoxStyle lower = new BoxStyle(_context);
		lower.frameColor = pressed ? lightColor : darkColor;
		boolean drawn = renderer.drawPoints("polyline", (short) 0, new Point[] { c[3], c[0], c[1] }, null, upper, clientData, _context);
		return renderer.drawPoints("polyline", (short) 0, new Point[] { c[1], c[2], c[3] }, null, lower, clientData, _context) || drawn;
	}

	// a 3D button: its face in the base colour and its edges
	public boolean paintButton(Polygon surface, boolean pressed, boolean flip, boolean enabled, boolean draw,
			ClientData clientData, BoundsData colors, boolean transformed, IGlobalContext _context) {
		ElementRenderer renderer = transformed ? this : clientOf(clientData).drawContext.renderer;
		BoxStyle face = new BoxStyle(_context);
		face.fillColor = colors.baseColor;
		face.frameColor = colors.baseColor;
		if (!renderer.drawPoints("polygon", (short) 0, pointsOf(surface), null, face, clientData, _context)) {
			return false;
		}
		return drawEdges(pointsOf(surface), pressed, colors.lightColor, colors.darkColor, transformed, clientData, _context);
	}

	// a button whose face runs from color1 to color2 (and color3) at the angle, around center
	public boolean paintGradientButton(Polygon surface, boolean pressed, boolean flip, boolean enabled, short renderLevel,
			long color1, long color2, short angle, Point center, short gradientType, short gradientStyle,
			short gradientVariant, long color3, boolean draw, ClientData clientData, Canvas canvas, IGlobalContext _context) {
		ElementRenderer renderer = clientOf(clientData).drawContext.renderer;
		BoxStyle face = new BoxStyle(_context);
		face.fillColor = pressed ? color2 : color1;
		face.frameColor = color2;
		if (!renderer.drawPoints("polygon", renderLevel, pointsOf(surface), null, face, clientData, _context)) {
			return false;
		}
		return gradient(clientData, gradientType, pressed ? color1 : color2, color3);
	}

	// the edges of a 3D frame around the polygon
	public boolean Draw3DFrame(Polygon polygon, boolean pressed, boolean top, boolean left, boolean outer,
			ClientData clientData, BoundsData colors, boolean transformed, IGlobalContext _context) {
		return drawEdges(pointsOf(polygon), pressed, colors.lightColor, colors.darkColor, transformed, clientData, _context);
	}

	public boolean FillPolygon(Polygon polygon, boolean fill, ClientData clientData, BoxStyle style, boolean transformed,
			IGlobalContext _context) {
		ElementRenderer renderer = transformed ? this : clientOf(clientData).drawContext.renderer;
		return renderer.drawPoints("polygon", (short) 0, pointsOf(polygon), null, style, clientData, _context);
	}

	// the pointer of a slider: a 3D button in the shape of the polygon
	public boolean drawSliderPointer(Polygon shape, boolean pressed, boolean horizontal, boolean transformed,
			boolean draw, ClientData clientData, BoundsData style, boolean flat, IGlobalContext _context) {
		return paintButton(shape, pressed, horizontal, draw, draw, clientData, style, transformed, _context);
	}


	public boolean drawButton(Polygon surface, boolean pressed, boolean flip, boolean enabled, boolean draw,
			ClientData clientData, BoundsData colors, boolean transformed, IGlobalContext _context) {
		return paintButton(surface, pressed, flip, enabled, draw, clientData, colors, transformed, _context);
	}

	public boolean drawRegion(Polygon surface, boolean pressed, boolean flip, boolean enabled, boolean draw,
			ClientData clientData, BoundsData colors, boolean transformed, IGlobalContext _context) {
		return paintButton(surface, pressed, flip, enabled, draw, clientData, colors, transformed, _context);
	}

}
