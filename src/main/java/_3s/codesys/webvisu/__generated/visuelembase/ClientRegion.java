package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;

// The update region of a client: the area that the next paint renews, collected from the rectangles the elements
// and events invalidate (as the bounding box of them), or the whole client.
public class ClientRegion {

	public ClientRegion(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.empty = true;
		this.infinite = false;
		this.bounds = new Rectangle(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ClientRegion __deepCopy = new ClientRegion(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ClientRegion __tmp_SRC = (ClientRegion) _tmp_SRC;
		this.empty = __tmp_SRC.empty;
		this.infinite = __tmp_SRC.infinite;
		this.bounds = (Rectangle) __tmp_SRC.bounds.__getDeepCopy(_context);
	}

	// nothing to renew
	public boolean empty;
	// the whole client is renewed
	public boolean infinite;
	// the box around the rectangles added since the last Reset
	public Rectangle bounds;

	public boolean Reset(IGlobalContext _context) {
		this.empty = true;
		this.infinite = false;
		return true;
	}

	// the whole client is to be renewed
	public boolean Addinfinite(IGlobalContext _context) {
		this.infinite = true;
		this.empty = false;
		return true;
	}

	// a rectangle without extent (the empty last rectangle of an element not painted yet) adds nothing
	public boolean addRect(Rectangle rect, IGlobalContext _context) {
		if (rect == null || this.infinite || (rect.topLeft.x == rect.bottomRight.x && rect.topLeft.y == rect.bottomRight.y)) {
			return false;
		}
		short left = (short) Math.min(rect.topLeft.x, rect.bottomRight.x);
		short top = (short) Math.min(rect.topLeft.y, rect.bottomRight.y);
		short right = (short) Math.max(rect.topLeft.x, rect.bottomRight.x);
		short bottom = (short) Math.max(rect.topLeft.y, rect.bottomRight.y);
		if (this.empty) {
			this.bounds.topLeft.x = left;
			this.bounds.topLeft.y = top;
			this.bounds.bottomRight.x = right;
			this.bounds.bottomRight.y = bottom;
			this.empty = false;
		} else {
			this.bounds.topLeft.x = (short) Math.min(this.bounds.topLeft.x, left);
			this.bounds.topLeft.y = (short) Math.min(this.bounds.topLeft.y, top);
			this.bounds.bottomRight.x = (short) Math.max(this.bounds.bottomRight.x, right);
			this.bounds.bottomRight.y = (short) Math.max(this.bounds.bottomRight.y, bottom);
		}
		return true;
	}

	public boolean add(Rectangle rect, IGlobalContext _context) {
		return addRect(rect, _context);
	}

	public boolean AddRect(Rectangle rect, IGlobalContext _context) {
		return addRect(rect, _context);
	}

	public boolean invalidate(Rectangle rect, IGlobalContext _context) {
		return addRect(rect, _context);
	}

	public boolean invalidateRect(Rectangle rect, IGlobalContext _context) {
		return addRect(rect, _context);
	}

	// the region touches the rectangle
	public boolean touches(Rectangle rect, IGlobalContext _context) {
		if (rect == null || this.empty) {
			return false;
		}
		return this.infinite || ElementRenderer.overlaps(ElementRenderer.boundsOf(ElementRenderer.pointsOf(rect), _context), this.bounds);
	}

	// the region touches one of the rectangles
	public boolean intersects(Rectangle first, Rectangle second, Rectangle third, IGlobalContext _context) {
		return touches(first, _context) || touches(second, _context) || touches(third, _context);
	}

	public boolean intersectsAny(Rectangle first, Rectangle second, Rectangle third, IGlobalContext _context) {
		return intersects(first, second, third, _context);
	}


	public boolean addDirtyRect(Rectangle rect, IGlobalContext _context) {
		return addRect(rect, _context);
	}

	public boolean addUpdateRect(Rectangle rect, IGlobalContext _context) {
		return addRect(rect, _context);
	}

	// the region touches the box of the polygon (client pixels)
	public boolean intersects(Polygon polygon, IGlobalContext _context) {
		return touches(ElementRenderer.boundsOf(ElementRenderer.pointsOf(polygon), _context), _context);
	}

	// the region touches the polygon of an element (element coordinates of the client's renderer)
	public boolean intersects(Polygon polygon, ClientData clientData, IGlobalContext _context) {
		return intersects(clientData.drawContext.renderer.transformPolygon(polygon, _context), _context);
	}

}
