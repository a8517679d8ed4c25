/*
 * Holds a pen's width, colours and look. __MOVE copies the width and deep-copies the colours and
 * the look. look() derives the look of a single line from the pen. LineGraphImpl.draw hands a
 * graph type's linePen, through look() and colors, to the client renderer's drawPolyline.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisuStructElementPen;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;

// VisuStructElementPen: the pen of a trace (line width, colours, look), created for the runtime by __PublicObjectFactory.
public class ElementPenImpl implements IVisuStructElementPen {

	public ElementPenImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.lineWidth = (short) 0;
		this.colors = new BoxStyle(_context);
		this.look = new ElementPosition(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		ElementPenImpl __deepCopy = new ElementPenImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ElementPenImpl __tmp_SRC = (ElementPenImpl) _tmp_SRC;
		this.lineWidth = __tmp_SRC.lineWidth;
		this.colors = (BoxStyle) __tmp_SRC.colors.__getDeepCopy(_context);
		this.look = (ElementPosition) __tmp_SRC.look.__getDeepCopy(_context);
	}

	// the look of a line drawn with the pen: the pen's look with the pen's width
	public ElementPosition look(IGlobalContext _context) {
		// Working on a copy means setting the width below leaves this.look unchanged, so each call
		// starts again from the stored look.
		ElementPosition lineLook = (ElementPosition) this.look.__getDeepCopy(_context);
		// The pen's width replaces whatever width the stored look carries: a look with width 1 and
		// a pen with lineWidth 3 gives a line of width 3.
		lineLook.lineWidth = this.lineWidth;
		return lineLook;
	}

	public short lineWidth;
	public BoxStyle colors;
	public ElementPosition look;

}
