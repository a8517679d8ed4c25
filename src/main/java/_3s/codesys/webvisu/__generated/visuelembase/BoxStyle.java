package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructColors;

// The colours of a shape as the renderer draws it (the runtime's pair of colours): the fill colour and
// the colour of the frame line, each 0x00RRGGBB.
public class BoxStyle implements IVisuStructColors {

	public BoxStyle(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.fillColor = 0L;
		this.frameColor = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		BoxStyle __deepCopy = new BoxStyle(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		BoxStyle __tmp_SRC = (BoxStyle) _tmp_SRC;
		this.fillColor = __tmp_SRC.fillColor;
		this.frameColor = __tmp_SRC.frameColor;
	}

	public long fillColor;
	public long frameColor;

}
