package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The renderer of a client as the elements name it (Renderer, Painter and ElementRenderer are the one renderer of
// ElementRenderer; the client's renderer is created as a Renderer so that it serves under every name).
public class Renderer extends Painter {

	public Renderer(IGlobalContext __context) {
		super(__context);
	}

	@Override
	public Object __getDeepCopy(IGlobalContext _context) {
		Renderer __deepCopy = new Renderer(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

}
