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

// The base of the visual elements: what every element keeps (its client, its visualization, its input index, its
// bounds and outline ...) and the runtime's calls (IVisualElementIEC) answered for every element, through the
// steps an element fills in: reset, prepare (the element's layout in its visualization), update (its state in a
// cycle), onRefresh, draw and paint, computeChecksum (which changes when the element is to be painted again) and
// processElementInfo (the element info requests the element answers itself).
public abstract class VisuElementBase implements IVisualElementIEC {

	public VisuElementBase(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.clientData = null;
		this.staticState = false;
		this.visible = false;
		this.pendingFlag = false;
		this.visualisation = null;
		this.inputIndex = -1;
		this.iecElement = null;
		this.bounds = new ElementBounds(_context);
		this.polygon = new Polygon(_context);
	}

	public abstract Object __getDeepCopy(IGlobalContext _context);

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		VisuElementBase __tmp_SRC = (VisuElementBase) _tmp_SRC;
		this.clientData = __tmp_SRC.clientData;
		this.staticState = __tmp_SRC.staticState;
		this.visible = __tmp_SRC.visible;
		this.pendingFlag = __tmp_SRC.pendingFlag;
		this.visualisation = __tmp_SRC.visualisation;
		this.inputIndex = __tmp_SRC.inputIndex;
		this.iecElement = __tmp_SRC.iecElement;
		this.bounds = (ElementBounds) __tmp_SRC.bounds.__getDeepCopy(_context);
		this.polygon = (Polygon) __tmp_SRC.polygon.__getDeepCopy(_context);
	}

	// ---- the steps an element fills in

	public boolean reset(boolean START, boolean safe, IGlobalContext _context) {
		__init(_context);
		return false;
	}

	// lays the element out in its visualization
	public boolean prepare(IVisualisationIEC visualisation, IGlobalContext _context) {
		this.visualisation = visualisation;
		return true;
	}

	// the element data changed (an element info request of the kind update): the element is laid out again
	public boolean applyElementData(IVisualisationIEC visualisation, IGlobalContext _context) {
		return prepare(visualisation, _context);
	}

	// brings the element's state up to date in a cycle
	public boolean update(IGlobalContext _context) {
		return false;
	}

	public void onRefresh(IGlobalContext _context) {
	}

	// paints the element (its static part, e.g. a caption); the base paints nothing
	public boolean draw(long paintTime, IGlobalContext _context) {
		return false;
	}

	// paints the element's overlay (e.g. the open list of a combo box): the selection layer paints it over the
	// visualization when the element registered it in its draw; the base paints nothing
	public void paint(long paintTime, IGlobalContext _context) {
	}

	// changes when the element's position, size or visibility changes
	public long computeChecksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		long sum = this.visible ? 1L : 0L;
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.bounds.x & 0xFFFFL, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.bounds.y & 0xFFFFL, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.bounds.width & 0xFFFFL, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.bounds.height & 0xFFFFL, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.bounds.angle & 0xFFFFL, _context);
		return sum;
	}

	// the element info requests the element answers itself; the base answers none
	public short processElementInfo(ElementInfo info, IGlobalContext _context) {
		return ((__GlobalContext) _context).Visuelembase.elementInfoCodes.serviceUnknown;
	}

	// ---- the runtime's calls

	public boolean Initialize(IVisualisationIEC visualisation, IGlobalContext _context) {
		this.visualisation = visualisation;
		return prepare(visualisation, _context);
	}

	public boolean SetClientData(IVisuStructClientData clientData, IGlobalContext _context) {
		this.clientData = (ClientData) clientData;
		return true;
	}

	public IVisuStructClientData GetClientData(IGlobalContext _context) {
		return this.clientData;
	}

	public boolean SetStaticState(IGlobalContext _context) {
		this.staticState = true;
		return true;
	}

	public boolean Update(IGlobalContext _context) {
		onRefresh(_context);
		return update(_context);
	}

	// whether the element changed since the client painted it last (its record at index): the record takes the
	// new checksum and the rectangle the element covers now
	public boolean GetUpdateRects(short index, IGlobalContext _context) {
		long checksum = computeChecksum(_context) & 0xFFFFFFFFL;
		ElementRecord record = this.clientData.updateInfo.records[index];
		if (checksum == record.checksum && record.lastRect != null) {
			return false;
		}
		record.checksum = checksum;
		record.lastRect = (Rectangle) GetSurroundingRect(_context);
		return true;
	}

	// drawn in the paint passes that ask for its static or dynamic part
	public boolean Paint(long paintTime, IGlobalContext _context) {
		return ((__GlobalContext) _context).Visuelembase.matchesFlagState(paintTime, this.staticState, _context) && draw(paintTime, _context);
	}

	// the base takes no input
	public boolean HandleInput(IVisuStructEvent event, IGlobalContext _context) {
		return false;
	}

	// whether the point lies in the element's bounds
	public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext _context) {
		Point p = (Point) point;
		return p.x >= this.bounds.x && p.x < this.bounds.x + this.bounds.width
				&& p.y >= this.bounds.y && p.y < this.bounds.y + this.bounds.height;
	}

	// the rectangle of the element's bounds (the lower right corner one past the last pixel)
	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext _context) {
		Rectangle rect = new Rectangle(_context);
		rect.topLeft.x = this.bounds.x;
		rect.topLeft.y = this.bounds.y;
		rect.bottomRight.x = (short) (this.bounds.x + this.bounds.width);
		rect.bottomRight.y = (short) (this.bounds.y + this.bounds.height);
		return rect;
	}

	// the base has no texts
	public char[] GetTooltip(IGlobalContext _context) {
		return null;
	}

	public char[] GetText(IGlobalContext _context) {
		return null;
	}

	public boolean GetTextProperties(IVisuStructFont font, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext _context) {
		return false;
	}

	// the requests every element answers (its state, its input index, its bounds), then those the element answers
	// itself
	public short ElementInfo(IVisu_StructElementInfo info, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		IntWrapper index = new IntWrapper(this.inputIndex);
		short result = context.Visuelembase.convertValueForType((ElementInfo) info, !this.visible, false, this.inputIndex >= 0, index, this.bounds, _context);
		this.inputIndex = index.value;
		if (result == context.Visuelembase.elementInfoCodes.defaultCode) {
			result = processElementInfo((ElementInfo) info, _context);
		}
		return result;
	}

	public boolean Destruct(IGlobalContext _context) {
		this.clientData = null;
		return true;
	}

	public ClientData clientData;
	// set while the element is painted in the static pass
	public boolean staticState;
	public boolean visible;
	public boolean pendingFlag;
	public IVisualisationIEC visualisation;
	public int inputIndex;
	// the element itself as the runtime knows it
	public IVisualElementIEC iecElement;
	public ElementBounds bounds;
	public Polygon polygon;

}
