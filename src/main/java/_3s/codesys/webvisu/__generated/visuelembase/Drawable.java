/*
 * Declares the calls through which elements draw, fill, clip, measure and lay out text and map
 * points on a drawing target. Every call takes the global context, and most also take the client
 * data and canvas being worked on. Implementations supply the abstract methods. The four default
 * methods at the end only forward their arguments unchanged to one of those abstract methods.
 * Overriding the abstract method therefore changes its alias too.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;

// What draws elements and primitives onto a canvas: the client's renderer, or an object that only measures what
// would be drawn (e.g. the bounds of a dial).
public interface Drawable {

	Polygon mapElement(Polygon me, IGlobalContext _context);

	boolean drawElement(Polygon me, short index, ElementPosition targetPos, BoxStyle m, boolean isVisible,
			ClientData dynInfo, Canvas cv, IGlobalContext _context);

	boolean drawLinkedElement(boolean isLinked, boolean isRoot, short index, Polygon me, boolean isVisible,
			ClientData clientData, Canvas cv, BoundsData operation, IGlobalContext _context);

	boolean endElement(short index, ClientData clientData, IGlobalContext _context);

	/**
	 * len is a ShortWrapper, so an implementation can write a length back into the caller's
	 * variable rather than return it. The boolean result is left free for success.
	 */
	boolean measureText(__IecString fontname, __IecString teststring, short size, __IecString[] boundsStructure,
			boolean immExtraSpace, long dx, long dy, ShortWrapper len, Canvas cv, IGlobalContext _context);

	boolean drawClippedPrimitive(DrawPrimitive p, short index, ElementPosition targetPos, BoxStyle m, boolean isClip,
			boolean isVisible, ClientData dynInfo, Canvas cv, IGlobalContext _context);

	boolean setFont(__IecString fontname, __IecString text, Canvas cv, IGlobalContext _context);

	ElementPointer createElementPointer(IGlobalContext _context);

	boolean beginClip(ElementPosition p, BoxStyle m, Canvas cv, IGlobalContext _context);

	boolean drawPrimitive(DrawPrimitive p, short index, ElementPosition targetPos, BoxStyle m, ClientData dynInfo,
			Canvas cv, IGlobalContext _context);

	ElementPointer copyElementPointer(ElementPointer ptr, IGlobalContext _context);

	boolean releasePrimitive(DrawPrimitive p, IGlobalContext _context);

	boolean drawText(Polygon me, FontInfo f, char[] textPointer, boolean isOwnObject, long strSize, ClientData ac,
			Canvas cv, IGlobalContext _context);

	boolean acceptsElement(Polygon me, ClientData clientData, IGlobalContext _context);

	boolean drawTextLine(Point p0, Rectangle limit, boolean onlyCR, boolean addCR, boolean endsWithCR, Canvas cv,
			IGlobalContext _context);

	Object getObject(long l, IGlobalContext _context);

	boolean fillElement(Polygon me, short index, ElementPosition targetPos, BoxStyle m, ClientData dynInfo, Canvas cv,
			IGlobalContext _context);

	boolean drawWrappedText(Polygon me, FontInfo f, char[] textPointer, boolean isOwnObject, long strSize,
			boolean onlyCR, ClientData ac, Canvas cv, IGlobalContext _context);

	boolean endClip(ElementPosition p, BoxStyle m, Canvas cv, IGlobalContext _context);

	boolean measureTextLine(Point p0, Rectangle limit, boolean onlyCR, boolean addCR, boolean endsWithCR, Canvas cv,
			IGlobalContext _context);

	boolean setClipRect(Rectangle dest, IGlobalContext _context);

	boolean acceptsPrimitive(DrawPrimitive p, ClientData clientData, short dpRecLen, IGlobalContext _context);

	boolean selectFont(FontInfo f, Canvas cv, IGlobalContext _context);

	/**
	 * Takes the same measuring inputs as measureText, in a different order. It adds a TextRange,
	 * the text to measure (what) and the box style strings as a __IecString array.
	 */
	boolean measureTextRange(__IecString what, __IecString fontname, short size, __IecString[] boxStyle,
			boolean immExtraSpace, long dx, TextRange range, long dy, ShortWrapper len, Canvas cv,
			IGlobalContext _context);

	Point transformPoint(Point p, IGlobalContext _context);

	// The names under which callers reach the same calls (VisuElemMeter2, __GlobalContext.drawElementState).

	// whether an element with this outline is drawn at all
	default boolean isVisible(Polygon rect, ClientData clientData, IGlobalContext _context) {
		// isVisible is the same test as acceptsElement, with the outline passed as rect. An
		// implementation that accepts every element makes every element count as visible.
		return acceptsElement(rect, clientData, _context);
	}

	default boolean drawPolygon(DrawPrimitive p, short index, ElementPosition targetPos, BoxStyle m, boolean isClip,
			boolean isVisible, ClientData dynInfo, Canvas cv, IGlobalContext _context) {
		// All nine arguments go to drawClippedPrimitive in the same order. isClip precedes
		// isVisible in both signatures, so the two flags cannot swap on the way through.
		return drawClippedPrimitive(p, index, targetPos, m, isClip, isVisible, dynInfo, cv, _context);
	}

	default boolean drawTextInRect(Polygon rect, FontInfo f, char[] textPointer, boolean isOwnObject, long strSize,
			boolean onlyCR, ClientData ac, Canvas cv, IGlobalContext _context) {
		// The rectangle parameter becomes the me outline of drawWrappedText. onlyCR keeps its
		// place after strSize, so wrapping behaves exactly as a direct drawWrappedText call.
		return drawWrappedText(rect, f, textPointer, isOwnObject, strSize, onlyCR, ac, cv, _context);
	}

	default boolean draw(boolean isLinked, boolean isRoot, short index, Polygon me, boolean isVisible,
			ClientData clientData, Canvas cv, BoundsData operation, IGlobalContext _context) {
		// Forwards to drawLinkedElement with isLinked, isRoot, index, outline, visibility, client
		// data, canvas and operation in unchanged order.
		return drawLinkedElement(isLinked, isRoot, index, me, isVisible, clientData, cv, operation, _context);
	}

}
