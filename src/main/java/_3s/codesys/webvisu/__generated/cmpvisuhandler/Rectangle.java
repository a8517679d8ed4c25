/*
 * A rectangle owning two Point corners; __MOVE and __getDeepCopy give the target new corner
 * objects, so it shares no Point with its source.
 */
package _3s.codesys.webvisu.__generated.cmpvisuhandler;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;

// VisuStructSimpleRectangle: a rectangle given by its top left and bottom right corner
public class Rectangle implements IVisuStructSimpleRectangle {

	public Rectangle(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.topLeft = new Point(_context);
		this.bottomRight = new Point(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		Rectangle __deepCopy = new Rectangle(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		Rectangle __tmp_SRC = (Rectangle) _tmp_SRC;
		// The corners are replaced, not written into, so Point objects taken from this rectangle
		// earlier keep their old coordinates; a null source corner throws NullPointerException.
		this.topLeft = (Point) __tmp_SRC.topLeft.__getDeepCopy(_context);
		this.bottomRight = (Point) __tmp_SRC.bottomRight.__getDeepCopy(_context);
	}

	public Point topLeft;
	public Point bottomRight;

}
