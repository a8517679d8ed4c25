package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// The element state of a client (ClientData.state, read as ClientData.focus): the pressed and the focused element,
// the element path of the keyboard focus (elementPath, read as currentPath), the text input, the overlay and the
// client flags the elements request.
public class ClientState {

	public ClientState(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.pressed = new PointerTarget(_context);
		this.focused = new FocusTarget(_context);
		this.elementPath = new ElementPath(_context);
		this.currentPath = this.elementPath;
		this.textInput = new TextInputBox(_context);
		this.overlay = new ClientOverlay(_context);
		this.lastPoint = new Point(_context);
		this.requestedFlags = (short) 0;
		this.appliedFlags = (short) 0;
		this.stateFlags = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ClientState __deepCopy = new ClientState(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ClientState __tmp_SRC = (ClientState) _tmp_SRC;
		this.pressed = (PointerTarget) __tmp_SRC.pressed.__getDeepCopy(_context);
		this.focused = (FocusTarget) __tmp_SRC.focused.__getDeepCopy(_context);
		this.elementPath = (ElementPath) __tmp_SRC.elementPath.__getDeepCopy(_context);
		this.currentPath = this.elementPath;
		this.textInput = __tmp_SRC.textInput;
		this.overlay = (ClientOverlay) __tmp_SRC.overlay.__getDeepCopy(_context);
		this.lastPoint = (Point) __tmp_SRC.lastPoint.__getDeepCopy(_context);
		this.requestedFlags = __tmp_SRC.requestedFlags;
		this.appliedFlags = __tmp_SRC.appliedFlags;
		this.stateFlags = __tmp_SRC.stateFlags;
	}

	// the element that got the last pointer press; it gets the pointer events until the release
	public PointerTarget pressed;
	// the element that has the input focus
	public FocusTarget focused;
	// the path of the element the keyboard focus is on (its frame is painted), and the captured element
	public ElementPath elementPath;
	public ElementPath currentPath;
	// the text input of the client (the same as inputState.editbox)
	public TextInputBox textInput;
	// what is painted over the visualisation
	public ClientOverlay overlay;
	// the position of the last pointer event
	public Point lastPoint;
	// the client flags that the elements request, and those last handed to the paint buffer
	public short requestedFlags;
	public short appliedFlags;
	// what happened to the client in this cycle (e.g. ElemBaseConstants.inputHandled)
	public long stateFlags;

	public boolean setFlag(long flag, IGlobalContext _context) {
		this.stateFlags = this.stateFlags | flag;
		return true;
	}

}
