package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The state variables of an element (invisible, input disabled): defaultState holds the values the variables had
// when the runtime last passed them to the element, flags the configuration of the state variables. execute sets
// the element's state (state, the element's own ElementState that the element hands in) from the variables.
public class AnimationElement {

	public AnimationElement(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.defaultState = new ElementState(_context);
		this.state = new ElementState(_context);
		this.flags = 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		AnimationElement __deepCopy = new AnimationElement(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AnimationElement __tmp_SRC = (AnimationElement) _tmp_SRC;
		this.defaultState = (ElementState) __tmp_SRC.defaultState.__getDeepCopy(_context);
		this.state = __tmp_SRC.state;
		this.flags = __tmp_SRC.flags;
	}

	public void execute(IGlobalContext _context) {
		this.state.invisible = this.defaultState.invisible;
		this.state.inputDisabled = this.defaultState.inputDisabled;
	}

	// changes when a state variable changes
	public long computeChecksum(IGlobalContext _context) {
		return (this.defaultState.invisible ? 1L : 0L) | (this.defaultState.inputDisabled ? 2L : 0L);
	}

	public ElementState defaultState;
	public ElementState state;
	public int flags;

}
