package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The state variables of an element (invisible, input disabled): one thing with AnimationElement,
// under the name of the elements that keep it as their state animation.
public class StateAnimation extends AnimationElement {

	public StateAnimation(IGlobalContext __context) {
		super(__context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		StateAnimation __deepCopy = new StateAnimation(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

}
