/*
 * Collects the pixel bounding box of what a renderer sends through the Drawable callbacks, without
 * drawing anything. drawElement, drawLinkedElement, fillElement, drawText and drawWrappedText pass
 * the element polygon to includeBox, while drawPrimitive and drawClippedPrimitive pass the
 * primitive to includeAll; both end in includePoint, which widens minX, maxX, minY and maxY.
 * Initialize must be called before a pass, and getWidth and getHeight read the result afterwards.
 * Every other callback only returns a fixed value, and all the drawing callbacks report false.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.Drawable;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsData;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPointer;
import _3s.codesys.webvisu.__generated.visuelembase.TextRange;

public class DialBounds implements Drawable {

	public DialBounds(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		reset(false, false, (__GlobalContext)__context);
	}

	/**
	 * The constructor reaches this through reset, and it zeroes all four bounds, so a box
	 * collected without Initialize always contains (0, 0).
	 */
	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.minX = (short) 0;
		this.maxX = (short) 0;
		this.minY = (short) 0;
		this.maxY = (short) 0;
		this.dirty = false;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		DialBounds __deepCopy = new DialBounds(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		DialBounds __tmp_SRC = (DialBounds) _tmp_SRC;
		this.minX = __tmp_SRC.minX;
		this.maxX = __tmp_SRC.maxX;
		this.minY = __tmp_SRC.minY;
		this.maxY = __tmp_SRC.maxY;
		this.dirty = __tmp_SRC.dirty;
	}

	public boolean reset(boolean START, boolean safe, IGlobalContext _context) {

		__init(_context);
		return false;
	}


	public void release(IGlobalContext _context) {

	}

	/**
	 * maxY minus minY is computed in int before becoming a float, so it cannot overflow a short;
	 * right after Initialize with no points it is -32768 - 32767 = -65535.
	 */
	public float getHeight(IGlobalContext _context) {
		float getHeight = (float) 0f;
		getHeight = (this.maxY - this.minY);
		return getHeight;
	}

	@Override
	public Polygon mapElement(Polygon me, IGlobalContext _context) {
		Polygon me_ = (Polygon) me.__getDeepCopy(_context);
		Polygon re = new Polygon(_context);
		return re;
	}

	/**
	 * Uses count when it is non-zero and pointCount otherwise, and visits indexes 0 to that number
	 * minus 1; with both zero the bound is -1 and no point is added. Example: count 0 and
	 * pointCount 3 add points[0], points[1] and points[2].
	 */
	public void includeAll(DrawPrimitive p, IGlobalContext _context) {
		DrawPrimitive p_ = (DrawPrimitive) p.__getDeepCopy(_context);
		// int k
		int k = 0;
		k = (short) 0;
		while((k <= (p_.count != 0 ? p_.count : p_.pointCount) - (short)1)) {
			includePoint(p_.points[(int)k], _context);
			k = (short) (k + 1);
		}
	}

	/**
	 * Only the element's polygon affects the box; position, style, visibility and client data are
	 * not read.
	 */
	@Override
	public boolean drawElement(Polygon me, short index, ElementPosition targetPos, BoxStyle m,
			 boolean isVisible, ClientData dynInfo,
			 Canvas cv, IGlobalContext _context) {
		Polygon me_ = (Polygon) me.__getDeepCopy(_context);
		ElementPosition targetPos_ = (ElementPosition) targetPos.__getDeepCopy(_context);
		BoxStyle m_ = (BoxStyle) m.__getDeepCopy(_context);
		boolean qj = false;
		includeBox(me_, _context);
		qj = false;
		return qj;
	}

	@Override
	public boolean drawLinkedElement(boolean isLinked, boolean isRoot, short index,
			Polygon me, boolean isVisible, ClientData clientData, Canvas cv,
			BoundsData operation, IGlobalContext _context) {
		Polygon me_ = (Polygon) me.__getDeepCopy(_context);
		boolean ri = false;
		includeBox(me_, _context);
		ri = false;
		return ri;
	}

	@Override
	public boolean endElement(short index, ClientData clientData,
			IGlobalContext _context) {
		boolean sr = false;
		sr = false;
		return sr;
	}

	/**
	 * Does not measure anything: it reports false and leaves len as it was.
	 */
	@Override
	public boolean measureText(__IecString fontname, __IecString teststring, short size,
			__IecString[] boundsStructure, boolean immExtraSpace, long dx, long dy,
			ShortWrapper len, Canvas cv, IGlobalContext _context) {
		__IecString fontname_ = fontname.__getDeepCopy();
		__IecString teststring_ = teststring.__getDeepCopy();
		boolean sj = false;
		sj = false;
		return sj;
	}

	/**
	 * Clipping is ignored here, so a clipped primitive widens the box by all its points, the same
	 * as drawPrimitive.
	 */
	@Override
	public boolean drawClippedPrimitive(DrawPrimitive p, short index, ElementPosition targetPos,
			BoxStyle m, boolean isClip, boolean isVisible, ClientData dynInfo,
			 Canvas cv, IGlobalContext _context) {
		DrawPrimitive p_ = (DrawPrimitive) p.__getDeepCopy(_context);
		ElementPosition targetPos_ = (ElementPosition) targetPos.__getDeepCopy(_context);
		BoxStyle m_ = (BoxStyle) m.__getDeepCopy(_context);
		boolean qx = false;
		includeAll(p_, _context);
		qx = false;
		return qx;
	}

	@Override
	public boolean setFont(__IecString fontname, __IecString text, Canvas cv,
			IGlobalContext _context) {
		boolean se = false;
		se = false;
		return se;
	}

	@Override
	public ElementPointer createElementPointer(IGlobalContext _context) {
		ElementPointer rw = new ElementPointer(_context);
		return rw;
	}

	/**
	 * beginClip, endClip and setClipRect keep no clip state, so the box is never cut back to a
	 * clip area.
	 */
	@Override
	public boolean beginClip(ElementPosition p, BoxStyle m, Canvas cv,
			IGlobalContext _context) {
		boolean cp = false;
		cp = false;
		return cp;
	}

	@Override
	public boolean drawPrimitive(DrawPrimitive p, short index, ElementPosition targetPos,
			BoxStyle m, ClientData dynInfo, Canvas cv,
			IGlobalContext _context) {
		DrawPrimitive p_ = (DrawPrimitive) p.__getDeepCopy(_context);
		ElementPosition targetPos_ = (ElementPosition) targetPos.__getDeepCopy(_context);
		BoxStyle m_ = (BoxStyle) m.__getDeepCopy(_context);
		boolean qr = false;
		includeAll(p_, _context);
		qr = false;
		return qr;
	}

	@Override
	public ElementPointer copyElementPointer(ElementPointer ptr, IGlobalContext _context) {
		ElementPointer ptr_ = (ElementPointer) ptr.__getDeepCopy(_context);
		ElementPointer ss = new ElementPointer(_context);
		return ss;
	}

	@Override
	public boolean releasePrimitive(DrawPrimitive p, IGlobalContext _context) {
		DrawPrimitive p_ = (DrawPrimitive) p.__getDeepCopy(_context);
		boolean su = false;
		su = false;
		return su;
	}

	@Override
	public boolean drawText(Polygon me, FontInfo f, char[] textPointer,
			boolean isOwnObject, long strSize, ClientData ac, Canvas cv,
			IGlobalContext _context) {
		Polygon me_ = (Polygon) me.__getDeepCopy(_context);
		FontInfo f_ = (FontInfo) f.__getDeepCopy(_context);
		boolean rf = false;
		includeBox(me_, _context);
		rf = false;
		return rf;
	}

	/**
	 * Returns true for every element, whatever its polygon or client data.
	 */
	@Override
	public boolean acceptsElement(Polygon me, ClientData clientData,
			IGlobalContext _context) {
		Polygon me_ = (Polygon) me.__getDeepCopy(_context);
		boolean rb = false;
		rb = true;
		return rb;
	}

	@Override
	public boolean drawTextLine(Point p0, Rectangle limit, boolean onlyCR,
			boolean addCR, boolean endsWithCR, Canvas cv,
			IGlobalContext _context) {
		Point p0_ = (Point) p0.__getDeepCopy(_context);
		Rectangle limit_ = (Rectangle) limit.__getDeepCopy(_context);
		boolean so = false;
		so = false;
		return so;
	}

	/**
	 * Returns null for every key.
	 */
	@Override
	public Object getObject(long l, IGlobalContext _context) {
		Object sf = null;
		return sf;
	}


	/**
	 * Sets each min to the largest short and each max to the smallest, so the first includePoint
	 * sets all four bounds from that one point.
	 */
	public void Initialize(IGlobalContext _context) {
		this.minX = (short) 32767;
		this.maxX = (short) -32768;
		this.minY = (short) 32767;
		this.maxY = (short) -32768;
		this.dirty = false;
	}

	/**
	 * Example: after Initialize and the points (10, 5) and (30, -2), getWidth is 30 - 10 = 20 and
	 * getHeight is 5 - (-2) = 7.
	 */
	public float getWidth(IGlobalContext _context) {
		float getWidth = (float) 0f;
		getWidth = (this.maxX - this.minX);
		return getWidth;
	}

	@Override
	public boolean fillElement(Polygon me, short index,
			ElementPosition targetPos, BoxStyle m, ClientData dynInfo,
			 Canvas cv, IGlobalContext _context) {
		Polygon me_ = (Polygon) me.__getDeepCopy(_context);
		ElementPosition targetPos_ = (ElementPosition) targetPos.__getDeepCopy(_context);
		BoxStyle m_ = (BoxStyle) m.__getDeepCopy(_context);
		boolean rv = false;
		includeBox(me_, _context);
		rv = false;
		return rv;
	}

	/**
	 * Only points[0] to points[3] are read, so the polygon must hold at least four points; any
	 * further points are ignored.
	 */
	public boolean includeBox(Polygon me, IGlobalContext _context) {
		Polygon me_ = (Polygon) me.__getDeepCopy(_context);
		boolean includeBox = false;
		// int k
		int k = 0;
		k = (short) 0;
		while((k <= (short) 3)) {
			includePoint(me_.points[(int)k], _context);
			k = (short) (k + 1);
		}
		return includeBox;
	}

	@Override
	public boolean drawWrappedText(Polygon me, FontInfo f, char[] textPointer,
			boolean isOwnObject, long strSize, boolean onlyCR,
			ClientData ac, Canvas cv, IGlobalContext _context) {
		Polygon me_ = (Polygon) me.__getDeepCopy(_context);
		FontInfo f_ = (FontInfo) f.__getDeepCopy(_context);
		boolean rz = false;
		includeBox(me_, _context);
		rz = false;
		return rz;
	}

	/**
	 * Each of the four tests is separate, so one point can move both a min and a max: after
	 * Initialize the first point (7, 9) sets minX and maxX to 7 and minY and maxY to 9.
	 */
	public boolean includePoint(Point p, IGlobalContext _context) {
		Point p_ = (Point) p.__getDeepCopy(_context);
		boolean includePoint = false;
		if((p_.x > this.maxX)) {
			this.maxX = p_.x;
		}
		if((p_.x < this.minX)) {
			this.minX = p_.x;
		}
		if((p_.y > this.maxY)) {
			this.maxY = p_.y;
		}
		if((p_.y < this.minY)) {
			this.minY = p_.y;
		}
		return includePoint;
	}

	@Override
	public boolean endClip(ElementPosition p, BoxStyle m, Canvas cv,
			IGlobalContext _context) {
		boolean sp = false;
		sp = false;
		return sp;
	}

	@Override
	public boolean measureTextLine(Point p0, Rectangle limit, boolean onlyCR,
			boolean addCR, boolean endsWithCR, Canvas cv,
			IGlobalContext _context) {
		Point p0_ = (Point) p0.__getDeepCopy(_context);
		Rectangle limit_ = (Rectangle) limit.__getDeepCopy(_context);
		boolean sm = false;
		sm = false;
		return sm;
	}

	@Override
	public boolean setClipRect(Rectangle dest, IGlobalContext _context) {
		boolean rt = false;
		rt = false;
		return rt;
	}

	/**
	 * Returns true for every primitive, whatever dpRecLen is.
	 */
	@Override
	public boolean acceptsPrimitive(DrawPrimitive p, ClientData clientData, short dpRecLen,
			IGlobalContext _context) {
		DrawPrimitive p_ = (DrawPrimitive) p.__getDeepCopy(_context);
		boolean sh = false;
		sh = true;
		return sh;
	}

	@Override
	public boolean selectFont(FontInfo f, Canvas cv, IGlobalContext _context) {
		boolean sq = false;
		sq = false;
		return sq;
	}

	@Override
	public boolean measureTextRange(__IecString what, __IecString fontname, short size,
			__IecString[] boxStyle, boolean immExtraSpace, long dx,
			TextRange range, long dy, ShortWrapper len, Canvas cv,
			IGlobalContext _context) {
		__IecString what_ = what.__getDeepCopy();
		__IecString fontname_ = fontname.__getDeepCopy();
		TextRange range_ = (TextRange) range.__getDeepCopy(_context);
		boolean sk = false;
		sk = false;
		return sk;
	}

	/**
	 * Returns a fresh Point from the context instead of a transformed p.
	 */
	@Override
	public Point transformPoint(Point p, IGlobalContext _context) {
		Point p_ = (Point) p.__getDeepCopy(_context);
		Point sy = new Point(_context);
		return sy;
	}

	/**
	 * The four bounds hold the box gathered so far and mean something only once Initialize has run
	 * and at least one point was included.
	 */
	public short minX;
	public short maxX;
	public short minY;
	public short maxY;
	public boolean dirty;
}
