package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

/**
 * Relative movement of an element: its top left corner moves by topLeft and its bottom right corner
 * by bottomRight (in pixels); the two other corners follow, so the element stays a rectangle.
 */
public class RelativeMovementAnimation {

	public RelativeMovementAnimation(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.topLeft = new Point(_context);
		this.bottomRight = new Point(_context);
		this.rect = new ElementRect(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		RelativeMovementAnimation __deepCopy = new RelativeMovementAnimation(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		RelativeMovementAnimation __tmp_SRC = (RelativeMovementAnimation) _tmp_SRC;
		this.topLeft = (Point) __tmp_SRC.topLeft.__getDeepCopy(_context);
		this.bottomRight = (Point) __tmp_SRC.bottomRight.__getDeepCopy(_context);
		this.rect = __tmp_SRC.rect;
	}

	/** Moves the corners of rect (top left, top right, bottom right, bottom left). */
	public boolean execute(IGlobalContext _context) {
		Point[] corners = this.rect.points;
		corners[0].x = (short) (corners[0].x + this.topLeft.x);
		corners[0].y = (short) (corners[0].y + this.topLeft.y);
		corners[1].x = (short) (corners[1].x + this.bottomRight.x);
		corners[1].y = (short) (corners[1].y + this.topLeft.y);
		corners[2].x = (short) (corners[2].x + this.bottomRight.x);
		corners[2].y = (short) (corners[2].y + this.bottomRight.y);
		corners[3].x = (short) (corners[3].x + this.topLeft.x);
		corners[3].y = (short) (corners[3].y + this.bottomRight.y);
		return false;
	}

	public long checksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		long sum = 0L;
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.topLeft.x, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.topLeft.y, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.bottomRight.x, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.bottomRight.y, _context);
		return sum;
	}

	public Point topLeft;
	public Point bottomRight;
	public ElementRect rect;

}
