package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;

// VisuStructClientData: the data of one client (display) of the visualization: its paint buffer, its draw context
// (renderer, update region, session values), its input and focus state and the update records of its elements.
// The elements read the draw context under several names; they all refer to the one context of the client.
public class ClientData implements IVisuStructClientData {

	public ClientData(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		// a new client: its first paint renews everything
		this.flags = (short) 3;
		this.active = false;
		this.scaled = false;
		this.scaling = new Point(_context);
		this.drawing = false;
		this.textInputActive = false;
		this.textInputRect = new Rectangle(_context);
		this.paintBuffer = new PaintBuffer(_context);
		this.activePaintBuffer = null;
		this.canvas = new Canvas(_context);
		this.drawContext = new DrawContext(_context);
		this.drawContext.renderer.clientData = this;
		this.canvas.painter = this.drawContext.painter;
		this.state = new ClientState(_context);
		this.inputState = new ClientInputState(_context);
		this.recordTable = new ClientRecords(_context);
		__setAliases();
	}

	// the names under which the elements read the draw context, the canvas, the state and the update records
	private void __setAliases() {
		this.clientHandle = this.canvas;
		this.clipArea = this.canvas;
		this.drawTarget = this.canvas;
		this.paintTarget = this.canvas;
		this.clipRegion = this.canvas;
		this.paintContext = this.drawContext;
		this.clientContext = this.drawContext;
		this.environment = this.drawContext;
		this.view = this.drawContext;
		this.visuContext = this.drawContext;
		this.painter = this.drawContext;
		this.renderInfo = this.drawContext;
		this.graphics = this.drawContext;
		this.visuInfo = this.drawContext;
		this.paintInfo = this.drawContext;
		this.visu = this.drawContext;
		this.visuState = this.drawContext;
		this.renderContext = this.drawContext;
		this.client = this.drawContext;
		this.session = this.drawContext;
		this.shared = this.drawContext;
		this.clientInfo = this.drawContext;
		this.renderer = this.drawContext;
		this.activeRenderer = null;
		this.focus = this.state;
		this.state.textInput = this.inputState.editbox;
		this.tooltipData = this.inputState;
		this.input = this.inputState;
		this.elementData = this.recordTable;
		this.elementList = this.recordTable;
		this.elementTable = this.recordTable;
		this.updateInfo = this.recordTable;
		this.updateState = this.recordTable;
		this.elementStates = this.recordTable;
		this.updateCache = this.recordTable;
		this.checksums = this.recordTable;
		this.screenInfo = this.recordTable;
		this.stateTable = this.recordTable;
		this.cache = this.recordTable;
		this.views = this.recordTable;
		this.paintData = this.recordTable;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ClientData __deepCopy = new ClientData(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ClientData __tmp_SRC = (ClientData) _tmp_SRC;
		this.flags = __tmp_SRC.flags;
		this.active = __tmp_SRC.active;
		this.scaled = __tmp_SRC.scaled;
		this.scaling = (Point) __tmp_SRC.scaling.__getDeepCopy(_context);
		this.drawing = __tmp_SRC.drawing;
		this.textInputActive = __tmp_SRC.textInputActive;
		this.textInputRect = (Rectangle) __tmp_SRC.textInputRect.__getDeepCopy(_context);
		this.paintBuffer = __tmp_SRC.paintBuffer;
		this.activePaintBuffer = __tmp_SRC.activePaintBuffer;
		this.canvas = __tmp_SRC.canvas;
		this.drawContext = __tmp_SRC.drawContext;
		this.state = (ClientState) __tmp_SRC.state.__getDeepCopy(_context);
		this.inputState = (ClientInputState) __tmp_SRC.inputState.__getDeepCopy(_context);
		this.recordTable = __tmp_SRC.recordTable;
		__setAliases();
		this.activeRenderer = __tmp_SRC.activeRenderer;
	}

	// client flags: 1 = first paint pending, 2 = repaint everything, 4 = client locked (no paint)
	public short flags;
	// the active state of the last paint
	public boolean active;
	// the visualization is scaled to the client's size
	public boolean scaled;
	// the size of the client that a scaled visualization is fitted to
	public Point scaling;
	// a navigation paints its moves
	public boolean drawing;
	// the client shows its own text input
	public boolean textInputActive;
	// the area of the client's text input
	public Rectangle textInputRect;
	// the paint commands of the client
	public PaintBuffer paintBuffer;
	// the paint buffer while an input event is handled, null otherwise
	public PaintBuffer activePaintBuffer;
	// the canvas (clip area) that the elements draw on
	public Canvas canvas;
	public Canvas clientHandle;
	public Canvas clipArea;
	public Canvas drawTarget;
	public Canvas paintTarget;
	public Canvas clipRegion;
	// the draw context of the client: renderer, update region, session values
	public DrawContext drawContext;
	public DrawContext paintContext;
	public DrawContext clientContext;
	public DrawContext environment;
	public DrawContext view;
	public DrawContext visuContext;
	public DrawContext painter;
	public DrawContext renderInfo;
	public DrawContext graphics;
	public DrawContext visuInfo;
	public DrawContext paintInfo;
	public DrawContext visu;
	public DrawContext visuState;
	public DrawContext renderContext;
	public DrawContext client;
	public DrawContext session;
	public DrawContext shared;
	public DrawContext clientInfo;
	public DrawContext renderer;
	// the renderer while an input event is handled, null otherwise
	public DrawContext activeRenderer;
	// the pointer, focus and text input state of the client
	public ClientState state;
	public ClientState focus;
	// the input state of the client (capture, focus, editbox, dialogs)
	public ClientInputState inputState;
	public ClientInputState input;
	// the update records of the elements (checksum and last area per element index)
	public ClientRecords recordTable;
	public ClientRecords elementData;
	public ClientRecords elementList;
	public ClientRecords elementTable;
	public ClientRecords updateInfo;
	public ClientRecords updateState;
	public ClientRecords elementStates;
	public ClientRecords updateCache;
	public ClientRecords checksums;
	public ClientRecords screenInfo;
	public ClientRecords stateTable;
	public ClientRecords cache;
	public ClientRecords views;
	public ClientRecords paintData;
	// the input state, as the tooltip of the client is reset through it
	public ClientInputState tooltipData;

}
