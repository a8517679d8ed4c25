package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructElementLook;

// The look of a shape as the renderer draws it (the runtime's element look): the width of the frame
// line, the line style of the frame (0 solid, 1 dash, 2 dot, 3 dash dot, 4 dash dot dot, 5 none) and the fill
// style (0 filled, 1 not filled), and the offset by which a frame (e.g. the focus frame) lies outside the shape.
public class ElementPosition implements IVisuStructElementLook {

	public ElementPosition(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.lineWidth = (short) 0;
		this.lineStyle = 0L;
		this.fillStyle = 0L;
		this.offset = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ElementPosition __deepCopy = new ElementPosition(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ElementPosition __tmp_SRC = (ElementPosition) _tmp_SRC;
		this.lineWidth = __tmp_SRC.lineWidth;
		this.lineStyle = __tmp_SRC.lineStyle;
		this.fillStyle = __tmp_SRC.fillStyle;
		this.offset = __tmp_SRC.offset;
	}

	public short lineWidth;
	public long lineStyle;
	public long fillStyle;
	public short offset;

}
