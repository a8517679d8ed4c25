package _3s.codesys.webvisu.__generated.cmpvisuhandler;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// Global constants of CmpVisuHandler: the event tags of VisuEvent.eventType, the commands of data events
// and the client, renderer and protocol versions from which the elements draw differently.
// Where the readers name one constant several ways, each name carries the same value.
public class ElementKind {

	public ElementKind(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext __context) {
	}

	// pointer events
	public long pointerDown = 0x00000002L;
	public long mouseDownEvent = 0x00000002L;
	public long mouseDown = 0x00000002L;
	public long MOUSE_DOWN = 0x00000002L;
	public long eventMouseDown = 0x00000002L;
	public long pressType = 0x00000002L;
	// a press outside the open input ends the input
	public long inputEvent = 0x00000002L;
	public long pointerUp = 0x00000004L;
	public long mouseUpEvent = 0x00000004L;
	public long mouseUp = 0x00000004L;
	public long MOUSE_UP = 0x00000004L;
	public long eventMouseUp = 0x00000004L;
	public long releaseType = 0x00000004L;
	public long captureRelease = 0x00000004L;
	public long pointerPress = 0x00000008L;
	public long mouseClickEvent = 0x00000008L;
	public long pointerMove = 0x00000010L;
	public long mouseMoveEvent = 0x00000010L;
	public long mouseMove = 0x00000010L;
	public long MOUSE_MOVE = 0x00000010L;
	public long captureMove = 0x00000010L;
	public long captureDrag = 0x00000020L;
	// key events: param1 holds the key code, param2 the modifiers
	public long keyUp = 0x00000080L;
	public long keyUpEvent = 0x00000080L;
	public long KEY_UP = 0x00000080L;
	public long keyDown = 0x00000100L;
	public long keyDownEvent = 0x00000100L;
	public long KEY_DOWN = 0x00000100L;
	// results of dialogs opened on the client: param1 = 1 commit, 2 escape
	public long editboxResult = 0x00000200L;
	public long fileDialogResult = 0x00000400L;
	// events of the client itself
	public long paintEvent = 0x00000800L;
	public long dataEvent = 0x00001000L;
	public long textInput = 0x00002000L;
	public long textInputInfo = 0x00002000L;
	public long focusLost = 0x00004000L;
	public long customEvent = 0x00008000L;
	public long repaintRequest = 0x00010000L;
	public long dispatchedEvent = 0x00020000L;
	public long layoutUpdate = 0x00040000L;
	// an event whose data holds a list of positions, two words each
	public long positionEvent = 0x00080000L;
	// the kind of element that VisuEvent.elementKind names for the handler itself
	public long code = 1L;

	// commands of data events (first double word of the data)
	public long setMainVisuCommand = 0x00000001L;
	public long commandMask = 0x80000000L;
	public long valueMask = 0x00000001L;

	// client version from which the right and bottom edge of a rectangle are exclusive
	public long threshold = 0x03050800L;
	public long exclusiveEdges = 0x03050800L;
	public long rectSizeVersion = 0x03050800L;
	public long exclusiveRectVersion = 0x03050800L;
	public long exclusiveEndVersion = 0x03050800L;
	public long rectVersion = 0x03050800L;
	public long minClientVersion = 0x03050800L;
	public long versionLimit = 0x03050800L;
	// render mode in which the right and bottom edge of a rectangle are exclusive
	public long EXACT_PIXEL_MODE = 1L;
	// renderer version from which elements draw themselves and frames are rendered by the renderer
	public long minDrawableVersion = 2L;
	public long frameRendererVersion = 2L;
	// protocol version from which the text input is drawn as a range
	public long textInputProtocolVersion = 3L;

}
