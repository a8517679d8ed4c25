package _3s.codesys.webvisu.__generated.cmpvisuhandler;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;

// VisuStructEvent: an event of a client (mouse, key, editbox result, data ...) as the runtime queues it
public class VisuEvent implements IVisuStructEvent {

	public VisuEvent(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.eventType = 0L;
		this.param1 = 0L;
		this.param2 = 0L;
		this.data = null;
		this.dataSize = 0L;
		this.handled = false;
		this.elementKind = 0L;
		this.updateRect = new Rectangle(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		VisuEvent __deepCopy = new VisuEvent(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		VisuEvent __tmp_SRC = (VisuEvent) _tmp_SRC;
		this.eventType = __tmp_SRC.eventType;
		this.param1 = __tmp_SRC.param1;
		this.param2 = __tmp_SRC.param2;
		this.data = __tmp_SRC.data;
		this.dataSize = __tmp_SRC.dataSize;
		this.handled = __tmp_SRC.handled;
		this.elementKind = __tmp_SRC.elementKind;
		this.updateRect = (Rectangle) __tmp_SRC.updateRect.__getDeepCopy(_context);
	}

	// the event tag (ElementKind: mouseDownEvent, keyDown, editboxResult ...)
	public long eventType;
	// first parameter: the position (x in the high, y in the low word) of pointer events, the key code of key events, the result of an editbox
	public long param1;
	// second parameter: the modifiers of key events
	public long param2;
	// the data the event carries (a pointer to the client's buffer), null if none
	public byte[] data;
	// the size of data in bytes
	public long dataSize;
	// set once the event is handled
	public boolean handled;
	// the kind of element the event is addressed to
	public long elementKind;
	// the area of the client that the event asks to update
	public Rectangle updateRect;

}
