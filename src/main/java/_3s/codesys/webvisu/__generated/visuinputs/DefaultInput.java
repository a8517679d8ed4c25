package _3s.codesys.webvisu.__generated.visuinputs;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The input that an element holds as its own until an input configuration is given to it: no variable, no input.
public class DefaultInput extends InputHandler {

	public DefaultInput(IGlobalContext __context) {
		super(__context);
	}

	@Override
	public Object __getDeepCopy(IGlobalContext _context) {
		DefaultInput __deepCopy = new DefaultInput(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

}
