package _3s.codesys.webvisu.__generated.visuelembase;

import java.util.ArrayList;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;

// The canvas of a client (ClientData.canvas, read as clientHandle and clipArea): the target the elements draw on,
// with its stack of clip rectangles (in client pixels). Every clip is handed to the paint buffer as well.
public class Canvas {

	public Canvas(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.painter = null;
		this.clips = new ArrayList<Rectangle>();
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		Canvas __deepCopy = new Canvas(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		Canvas __tmp_SRC = (Canvas) _tmp_SRC;
		this.painter = __tmp_SRC.painter;
		this.clips = new ArrayList<Rectangle>();
		for (Rectangle clip : __tmp_SRC.clips) {
			this.clips.add((Rectangle) clip.__getDeepCopy(_context));
		}
	}

	// the renderer of the client
	public Renderer painter;
	// the clip rectangles, the current one last
	public ArrayList<Rectangle> clips;

	// clips what is drawn to rect (within the current clip) until popClip
	public boolean pushClip(Rectangle rect, IGlobalContext _context) {
		Rectangle clip = (Rectangle) rect.__getDeepCopy(_context);
		if (!this.clips.isEmpty()) {
			Rectangle current = this.clips.get(this.clips.size() - 1);
			clip.topLeft.x = (short) Math.max(clip.topLeft.x, current.topLeft.x);
			clip.topLeft.y = (short) Math.max(clip.topLeft.y, current.topLeft.y);
			clip.bottomRight.x = (short) Math.min(clip.bottomRight.x, current.bottomRight.x);
			clip.bottomRight.y = (short) Math.min(clip.bottomRight.y, current.bottomRight.y);
		}
		this.clips.add(clip);
		return record("pushClip", clip, _context);
	}

	// ends the clip of the last pushClip
	public boolean popClip(Rectangle rect, IGlobalContext _context) {
		if (this.clips.isEmpty()) {
			return false;
		}
		this.clips.remove(this.clips.size() - 1);
		return record("popClip", null, _context);
	}

	public boolean setClip(Rectangle rect, IGlobalContext _context) {
		return pushClip(rect, _context);
	}

	public boolean resetClip(Rectangle rect, IGlobalContext _context) {
		return popClip(rect, _context);
	}

	// the current clip rectangle into rect; false when nothing is clipped
	public boolean getClip(Rectangle rect, IGlobalContext _context) {
		if (this.clips.isEmpty()) {
			return false;
		}
		rect.__MOVE(this.clips.get(this.clips.size() - 1), _context);
		return true;
	}

	private boolean record(String kind, Rectangle clip, IGlobalContext _context) {
		if (this.painter == null) {
			return false;
		}
		PaintCommand command = new PaintCommand(_context);
		command.kind = kind;
		if (clip != null) {
			command.points = new Point[] { (Point) clip.topLeft.__getDeepCopy(_context), (Point) clip.bottomRight.__getDeepCopy(_context) };
		}
		return this.painter.record(command, _context);
	}


	// a rectangle (the box of the polygon) filled with the colour, drawn through the client's renderer
	public boolean drawRect(Polygon polygon, boolean frame, boolean fill, boolean transformed, boolean draw,
			ClientData clientData, long color, boolean clip, IGlobalContext _context) {
		BoxStyle style = new BoxStyle(_context);
		style.fillColor = color;
		style.frameColor = color;
		return clientData.drawContext.renderer.drawPoints("rectangle", (short) 0, ElementRenderer.pointsOf(polygon), null,
				style, clientData, _context);
	}


	public boolean drawHeader(Polygon polygon, boolean frame, boolean fill, boolean transformed, boolean draw,
			ClientData clientData, long color, boolean clip, IGlobalContext _context) {
		return drawRect(polygon, frame, fill, transformed, draw, clientData, color, clip, _context);
	}

}
