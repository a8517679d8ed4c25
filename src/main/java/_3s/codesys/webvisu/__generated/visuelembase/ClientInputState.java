package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// The input state of a client (ClientData.inputState, read as ClientData.input and tooltipData): the element that captured
// the pointer, the focused element, the text input, the file dialog and the modal dialog, the last pointer position,
// the event monitor and the tooltip timer (tooltipTimer, read as ops).
public class ClientInputState {

	public ClientInputState(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.captureTarget = new FocusState(_context);
		this.focus = new FocusState(_context);
		this.focusLossSent = (short) 0;
		this.editbox = new TextInputBox(_context);
		this.handler = this.editbox;
		this.fileDialog = new FileDialogState(_context);
		this.modalDialog = new ModalDialogState(_context);
		this.lastPointerPosition = new Point(_context);
		this.eventMonitor = new EventMonitor(_context);
		this.tooltipTimer = new ClientTooltip(_context);
		this.ops = this.tooltipTimer;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ClientInputState __deepCopy = new ClientInputState(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ClientInputState __tmp_SRC = (ClientInputState) _tmp_SRC;
		this.captureTarget = (FocusState) __tmp_SRC.captureTarget.__getDeepCopy(_context);
		this.focus = (FocusState) __tmp_SRC.focus.__getDeepCopy(_context);
		this.focusLossSent = __tmp_SRC.focusLossSent;
		this.editbox = (TextInputBox) __tmp_SRC.editbox.__getDeepCopy(_context);
		this.handler = this.editbox;
		this.fileDialog = (FileDialogState) __tmp_SRC.fileDialog.__getDeepCopy(_context);
		this.modalDialog = (ModalDialogState) __tmp_SRC.modalDialog.__getDeepCopy(_context);
		this.lastPointerPosition = (Point) __tmp_SRC.lastPointerPosition.__getDeepCopy(_context);
		this.eventMonitor = (EventMonitor) __tmp_SRC.eventMonitor.__getDeepCopy(_context);
		this.tooltipTimer = (ClientTooltip) __tmp_SRC.tooltipTimer.__getDeepCopy(_context);
		this.ops = this.tooltipTimer;
	}

	// the element that captured the pointer: it gets the pointer events first
	public FocusState captureTarget;
	// the focused element
	public FocusState focus;
	// the focused element was told that it lost the focus
	public short focusLossSent;
	// the text input of the client (editbox, read as handler)
	public TextInputBox editbox;
	public TextInputBox handler;
	public FileDialogState fileDialog;
	// a dialog shown modally: no key input reaches the visualisation while it is active
	public ModalDialogState modalDialog;
	// the position of the last pointer event
	public Point lastPointerPosition;
	public EventMonitor eventMonitor;
	// the tooltip timer: restarted when the pointer moves
	public ClientTooltip tooltipTimer;
	public ClientTooltip ops;

}
