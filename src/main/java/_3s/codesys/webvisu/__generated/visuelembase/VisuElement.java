/*
 * Gives a family of elements their shared state and default answers to the runtime's
 * IVisualElementIEC calls, while each subclass supplies initInstance, computeChecksum, drawFrame,
 * loadState and its own copy. Update rebuilds the frame polygon from the bounds and then loads the
 * state; GetUpdateRects compares the checksum with the client's record for the element and
 * invalidates screen areas; Paint hands over to drawFrame. Hit tests and invalidation go through
 * the client's renderer, so clientData must be non-null before those calls, though __init leaves
 * it null.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisuStructFont;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;
import _3S.CoDeSys.VisuGenerated.IVisu_StructElementInfo;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;

// Base of the elements that draw a frame through drawFrame() and load their state through loadState(): it holds
// the client, the visualisation, the bounds and the frame polygon, keeps the polygon on the bounds, and answers the
// runtime's calls that the element leaves to it.
public abstract class VisuElement implements IVisualElementIEC {

	public VisuElement(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		// initInstance is abstract, so the subclass's version runs here before that subclass's own
		// field initializers; __init is not called here, so bounds and polygon stay null until
		// something sets them.
		initInstance(false, false, __context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.clientData = null;
		this.skipRedraw = false;
		this.animationActive = true;
		this.lastX = (short) 0;
		this.visualisation = null;
		// -1 means no input index; ElementInfo reports an index only when this is zero or more.
		this.stateFlagA = -1;
		this.stateFlagB = null;
		this.bounds = new ElementBounds(_context);
		this.polygon = new Polygon(_context);
	}

	public abstract Object __getDeepCopy(IGlobalContext _context);

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		VisuElement __tmp_SRC = (VisuElement) _tmp_SRC;
		this.clientData = __tmp_SRC.clientData;
		this.skipRedraw = __tmp_SRC.skipRedraw;
		this.animationActive = __tmp_SRC.animationActive;
		this.lastX = __tmp_SRC.lastX;
		this.visualisation = __tmp_SRC.visualisation;
		this.stateFlagA = __tmp_SRC.stateFlagA;
		this.stateFlagB = __tmp_SRC.stateFlagB;
		// Bounds and polygon are replaced by their own __getDeepCopy results, while the client,
		// the visualisation and stateFlagB are shared by reference.
		this.bounds = (ElementBounds) __tmp_SRC.bounds.__getDeepCopy(_context);
		this.polygon = (Polygon) __tmp_SRC.polygon.__getDeepCopy(_context);
	}

	/**
	 * Called by the constructor with both flags false; the result is discarded there.
	 */
	public abstract boolean initInstance(boolean doStartup, boolean doReset, IGlobalContext _context);

	public abstract long computeChecksum(IGlobalContext _context);

	public abstract boolean drawFrame(long time, IGlobalContext _context);

	public abstract boolean loadState(IGlobalContext _context);

	public abstract boolean layoutSegments(IVisualisationIEC visualisation, IGlobalContext _context);

	public abstract void update(IGlobalContext _context);

	@Override
	public IVisuStructClientData GetClientData(IGlobalContext _context) {
		return (IVisuStructClientData) this.clientData;
	}

	// the frame polygon spans the bounds from their first to their last pixel
	@Override
	public boolean Update(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		Point topLeft = new Point(_context);
		Point bottomRight = new Point(_context);
		topLeft.x = this.bounds.x;
		topLeft.y = this.bounds.y;
		// Bounds end one past the last pixel, hence the minus one: x 10 and width 20 give a bottom
		// right x of 29; a sum beyond the short range wraps.
		bottomRight.x = (short) ((this.bounds.x + this.bounds.width) - 1);
		bottomRight.y = (short) ((this.bounds.y + this.bounds.height) - 1);
		context.Visuelembase.createRectangle(topLeft, bottomRight, this.polygon, _context);
		// The polygon is rebuilt first so that loadState sees the current outline; its result is
		// Update's result.
		return loadState(_context);
	}

	// invalidates the element's area (and the area it had before) when its checksum changed
	@Override
	public boolean GetUpdateRects(short index, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		long checksum = computeChecksum(_context) & ~0L;
		// index selects the element's record in the client's table; an index outside the table
		// throws.
		ElementRecord record = this.clientData.recordTable.records[index];
		if (checksum != record.checksum) {
			// The area is taken from the polygon as the renderer transforms it, so it covers the
			// element where it is drawn.
			Rectangle surrounding = context.Visuelembase.getBoundingRect(this.clientData.graphics.renderer.transformPolygon(this.polygon, _context), _context);
			this.clientData.paintContext.invalidator.invalidate(surrounding, _context);
			if (record.lastRect != null) {
				// Invalidating the previous area too clears the old position after a move; it is
				// skipped when both rectangles match.
				if (!context.Visuelembase.rectEquals(record.lastRect, surrounding, _context)) {
					this.clientData.paintContext.invalidator.invalidate(record.lastRect, _context);
				}
				record.lastRect = (Rectangle) surrounding.__getDeepCopy(_context);
			}
			record.checksum = checksum & ~0L;
		}
		// Returns false in every case; a change is reported only through the invalidator.
		return false;
	}

	// an element that its animation hides is not drawn, nor in a paint pass that does not ask for its dynamic part
	@Override
	public boolean Paint(long paintTime, IGlobalContext _context) {
		boolean Paint = false;
		if (this.animationActive && ((__GlobalContext) _context).Visuelembase.matchesFlagState(paintTime, false, _context)) {
			Paint = drawFrame(paintTime, _context);
		}
		return Paint;
	}

	@Override
	public boolean HandleInput(IVisuStructEvent event, IGlobalContext _context) {
		return false;
	}

	@Override
	public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		Point pointCopy = (Point) ((Point) point).__getDeepCopy(_context);
		// The test uses the transformed polygon, like GetUpdateRects, whereas GetSurroundingRect
		// uses the untransformed one; the point must be a Point or the cast throws.
		return context.Visuelembase.pointInPolygon(pointCopy, this.clientData.graphics.renderer.transformPolygon(this.polygon, _context), _context);
	}

	@Override
	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		return context.Visuelembase.getBoundingRect(this.polygon, _context);
	}

	@Override
	public char[] GetTooltip(IGlobalContext _context) {
		return null;
	}

	@Override
	public char[] GetText(IGlobalContext _context) {
		return null;
	}

	@Override
	public boolean GetTextProperties(IVisuStructFont font, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext _context) {
		return false;
	}

	// answers the runtime's element info requests (visibility, input index, position)
	@Override
	public short ElementInfo(IVisu_StructElementInfo info, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		IntWrapper index = new IntWrapper(this.stateFlagA);
		short result = context.Visuelembase.convertValueForType((ElementInfo) info, !this.animationActive, false, this.stateFlagA >= 0, index, this.bounds, _context);
		// Whatever index convertValueForType leaves in the wrapper is kept, so it holds for later
		// requests; the hidden argument is the negation of animationActive.
		this.stateFlagA = index.value;
		return result;
	}

	@Override
	public boolean Destruct(IGlobalContext _context) {
		return false;
	}

	public ClientData clientData;
	public boolean skipRedraw;
	public boolean animationActive;
	public short lastX;
	public IVisualisationIEC visualisation;
	public int stateFlagA;
	public IVisualElementIEC stateFlagB;
	public ElementBounds bounds;
	public Polygon polygon;

}
