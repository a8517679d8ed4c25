package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructTextProperties;

// How the text of an element is written (the runtime's text properties): its font and its alignment,
// horizontal (0 left, 1 centred, 2 right) and vertical (0 top, 4 centred, 8 bottom); the two alignments are
// flags of the text that are or'ed for the renderer; and the step between the lines of a list written in it.
public class TextStyle implements IVisuStructTextProperties {

	public TextStyle(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.font = new FontInfo(_context);
		this.horizontalAlign = (short) 0;
		this.verticalAlign = (short) 0;
		this.step = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		TextStyle __deepCopy = new TextStyle(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		TextStyle __tmp_SRC = (TextStyle) _tmp_SRC;
		this.font = (FontInfo) __tmp_SRC.font.__getDeepCopy(_context);
		this.horizontalAlign = __tmp_SRC.horizontalAlign;
		this.verticalAlign = __tmp_SRC.verticalAlign;
		this.step = __tmp_SRC.step;
	}

	public FontInfo font;
	public short horizontalAlign;
	public short verticalAlign;
	public short step;

}
