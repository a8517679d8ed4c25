/*
 * Keeps the rectangle of one scroll bar and its scroll values, and derives a checksum and the
 * thumb rectangle from them. setBounds and getThumb both write the four corners through setCorners
 * at the corner indices from the global constants, so the polygon must hold points at those
 * indices. getThumb works on a deep copy, so the bar's own polygon keeps the track rectangle. The
 * checksum folds in the visibility, the three scroll values and the polygon points below count.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;

// A scroll bar of an alarm table: where it lies (polygon), whether it is shown, and what it scrolls: the first
// shown of range entries, page of them shown at once. The thumb covers the shown part of the track.
public class AlarmScrollbar {

	public AlarmScrollbar(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.polygon = new Polygon(_context);
		this.visible = false;
		this.vertical = false;
		this.position = (short) 0;
		this.range = (short) 0;
		this.page = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmScrollbar __deepCopy = new AlarmScrollbar(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	/**
	 * The polygon is deep-copied, so a copied bar can be moved without moving the source.
	 */
	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmScrollbar __tmp_SRC = (AlarmScrollbar) _tmp_SRC;
		this.polygon = (Polygon) __tmp_SRC.polygon.__getDeepCopy(_context);
		this.visible = __tmp_SRC.visible;
		this.vertical = __tmp_SRC.vertical;
		this.position = __tmp_SRC.position;
		this.range = __tmp_SRC.range;
		this.page = __tmp_SRC.page;
	}

	// Changes when the bar is shown or hidden, moved, or scrolled
	public long computeChecksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// The running sum starts at 1 for a shown bar and at 0 for a hidden one.
		long sum = this.visible ? 1L : 0L;
		// Masking with 0xFFFF reads each short as an unsigned 16-bit value, so a position of -1
		// enters the sum as 65535.
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.position & 0xFFFFL, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.range & 0xFFFFL, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.page & 0xFFFFL, _context);
		// Only points below polygon.count are summed, not the whole points array.
		for (int i = 0; i < this.polygon.count; i++) {
			sum = context.Visuelembase.VisuFctAddChecksum(sum, this.polygon.points[i].x & 0xFFFFL, _context);
			sum = context.Visuelembase.VisuFctAddChecksum(sum, this.polygon.points[i].y & 0xFFFFL, _context);
		}
		return sum;
	}

	// Lays the bar onto the rectangle from (left, top) to (right, bottom)
	public void setBounds(short left, short top, short right, short bottom, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		setCorners(this.polygon, left, top, right, bottom, _context);
	}

	// The thumb: the part of the track that stands for the shown entries
	public Polygon getThumb(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// The thumb is drawn on a copy, so the track rectangle stored in polygon stays unchanged.
		Polygon thumb = (Polygon) this.polygon.__getDeepCopy(_context);
		short left = this.polygon.points[context.Visuelembase.constants.topLeftIndex].x;
		short top = this.polygon.points[context.Visuelembase.constants.topLeftIndex].y;
		short right = this.polygon.points[context.Visuelembase.constants.bottomRightIndex].x;
		short bottom = this.polygon.points[context.Visuelembase.constants.bottomRightIndex].y;
		// The length of the track along the direction the bar scrolls in.
		int length = this.vertical ? bottom - top : right - left;
		int start = 0;
		int size = length;
		// With no range, or with a page as large as the range, the thumb fills the whole track.
		if (this.range > 0 && this.page < this.range) {
			// The thumb takes the share page/range of the track, a page of 0 counting as 1, and is
			// at least 4 long: length 100, range 50, page 10 gives size 100*10/50 = 20.
			size = Math.max(length * Math.max((int) this.page, 1) / this.range, 4);
			// The free track is spread over the positions 0..range-page: with length 100, size 20,
			// range 50 and page 10, position 20 gives start 80*20/40 = 40, so the thumb covers
			// 40..60.
			start = (length - size) * this.position / Math.max(this.range - this.page, 1);
		}
		// The results are cast back to short, the coordinate type of the polygon.
		if (this.vertical) {
			setCorners(thumb, left, (short) (top + start), right, (short) (top + start + size), _context);
		} else {
			setCorners(thumb, (short) (left + start), top, (short) (left + start + size), bottom, _context);
		}
		return thumb;
	}

	/**
	 * Writes the rectangle into the four corner points, each corner sharing one x and one y with
	 * its neighbours.
	 */
	private static void setCorners(Polygon target, short left, short top, short right, short bottom, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		target.points[context.Visuelembase.constants.topLeftIndex].x = left;
		target.points[context.Visuelembase.constants.topLeftIndex].y = top;
		target.points[context.Visuelembase.constants.topRightIndex].x = right;
		target.points[context.Visuelembase.constants.topRightIndex].y = top;
		target.points[context.Visuelembase.constants.bottomRightIndex].x = right;
		target.points[context.Visuelembase.constants.bottomRightIndex].y = bottom;
		target.points[context.Visuelembase.constants.bottomLeftIndex].x = left;
		target.points[context.Visuelembase.constants.bottomLeftIndex].y = bottom;
	}

	public Polygon polygon;
	public boolean visible;
	public boolean vertical;
	public short position;
	public short range;
	public short page;

}
