package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

// The element that has the input focus of a client (ClientState.focused), where it stands in the element tree, and
// whether it handled the current event.
public class FocusTarget {

	public FocusTarget(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.target = null;
		this.elementId = new ElementPointer(_context);
		this.handled = false;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		FocusTarget __deepCopy = new FocusTarget(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		FocusTarget __tmp_SRC = (FocusTarget) _tmp_SRC;
		this.target = __tmp_SRC.target;
		this.elementId = (ElementPointer) __tmp_SRC.elementId.__getDeepCopy(_context);
		this.handled = __tmp_SRC.handled;
	}

	public IVisualElementIEC target;
	public ElementPointer elementId;
	public boolean handled;

}
