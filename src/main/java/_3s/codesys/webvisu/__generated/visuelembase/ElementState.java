package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The state of an element: whether it is invisible and whether its input is disabled.
public class ElementState {

	public ElementState(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.invisible = false;
		this.inputDisabled = false;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ElementState __deepCopy = new ElementState(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ElementState __tmp_SRC = (ElementState) _tmp_SRC;
		this.invisible = __tmp_SRC.invisible;
		this.inputDisabled = __tmp_SRC.inputDisabled;
	}

	// the global list elementState of VisuElemBase: set up like any state
	public void __Init(IGlobalContext _context) {
		__init(_context);
	}

	public boolean invisible;
	public boolean inputDisabled;

}
