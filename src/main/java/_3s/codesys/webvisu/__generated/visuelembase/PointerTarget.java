package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

// The element that got the pointer press of a client (ClientState.pressed), and where it stands in the element tree.
public class PointerTarget {

	public PointerTarget(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.element = null;
		this.elementId = new ElementPointer(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		PointerTarget __deepCopy = new PointerTarget(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		PointerTarget __tmp_SRC = (PointerTarget) _tmp_SRC;
		this.element = __tmp_SRC.element;
		this.elementId = (ElementPointer) __tmp_SRC.elementId.__getDeepCopy(_context);
	}

	public IVisualElementIEC element;
	public ElementPointer elementId;

}
