package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The path of an element in the element tree of a visualization, as navigation and hit tests build it:
// on each level (0 .. depth) the index of the element in its parent's element array (indices, which setPathEntry
// writes as types) and its id; the rectangle the element covers, the rectangle of the element the search started from, the element reached, the
// visualization it lies in and whether the path leads to an element (valid). As a client's focus path it also
// holds the element that captured the mouse (while captureEnabled), and the two rectangles of the focus frame that
// are still to be repainted (while rectsPending).
public class ElementPath {

	public ElementPath(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.indices = newLevels(_context);
		this.ids = newLevels(_context);
		this.types = this.indices;
		this.depth = (short) 0;
		this.bounds = new Rectangle(_context);
		this.sourceBounds = new Rectangle(_context);
		this.element = null;
		this.visualisation = null;
		this.valid = false;
		this.capturedElement = null;
		this.captureEnabled = false;
		this.firstRect = new Rectangle(_context);
		this.secondRect = new Rectangle(_context);
		this.rectsPending = false;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ElementPath __deepCopy = new ElementPath(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ElementPath __tmp_SRC = (ElementPath) _tmp_SRC;
		this.indices = __tmp_SRC.indices.clone();
		this.ids = __tmp_SRC.ids.clone();
		this.types = this.indices;
		this.depth = __tmp_SRC.depth;
		this.bounds = (Rectangle) __tmp_SRC.bounds.__getDeepCopy(_context);
		this.sourceBounds = (Rectangle) __tmp_SRC.sourceBounds.__getDeepCopy(_context);
		this.element = __tmp_SRC.element;
		this.visualisation = __tmp_SRC.visualisation;
		this.valid = __tmp_SRC.valid;
		this.capturedElement = __tmp_SRC.capturedElement;
		this.captureEnabled = __tmp_SRC.captureEnabled;
		this.firstRect = (Rectangle) __tmp_SRC.firstRect.__getDeepCopy(_context);
		this.secondRect = (Rectangle) __tmp_SRC.secondRect.__getDeepCopy(_context);
		this.rectsPending = __tmp_SRC.rectsPending;
	}

	// one entry a level, each invalid (canvasView.invalidId) until the path reaches the level
	private static short[] newLevels(IGlobalContext _context) {
		CellConstants levels = ((__GlobalContext) _context).Visuelembase.canvasView;
		short[] entries = new short[levels.maxPathIndex + 1];
		java.util.Arrays.fill(entries, levels.invalidId);
		return entries;
	}

	public short[] indices;
	public short[] ids;
	public short[] types;
	public short depth;
	public Rectangle bounds;
	public Rectangle sourceBounds;
	public IVisualElementIEC element;
	public IVisualisationIEC visualisation;
	public boolean valid;
	public IVisualElementIEC capturedElement;
	public boolean captureEnabled;
	public Rectangle firstRect;
	public Rectangle secondRect;
	public boolean rectsPending;

}
