/*
 * Two floats, width and height, both zero after construction; __MOVE copies them one by one, so a
 * deep copy is fully independent.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The size in pixels of a text, as Visuelemtrace.computeTextSize estimates it for a font.
public class TextMetrics {

	public TextMetrics(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	/**
	 * This init does not cast the context, so it works with any IGlobalContext, though the
	 * constructor's cast still needs a __GlobalContext.
	 */
	public void __init(IGlobalContext _context) {
		this.width = (float) 0f;
		this.height = (float) 0f;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		TextMetrics __deepCopy = new TextMetrics(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		TextMetrics __tmp_SRC = (TextMetrics) _tmp_SRC;
		this.width = __tmp_SRC.width;
		this.height = __tmp_SRC.height;
	}

	public float width;
	public float height;

}
