package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The renderer of a client as the elements name it when they paint through it (see ElementRenderer and Renderer).
public class Painter extends ElementRenderer {

	public Painter(IGlobalContext __context) {
		super(__context);
	}

	@Override
	public Object __getDeepCopy(IGlobalContext _context) {
		Painter __deepCopy = new Painter(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

}
