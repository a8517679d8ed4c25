/*
 * Shared base of visual elements. The runtime's Update and Paint calls forward to the abstract
 * updateElement and draw, and Paint does so only for visible elements whose static or dynamic part
 * the pass asks for. Client data, element info, text and destruction are answered here from the
 * common fields. Subclasses supply reset, checksum, drawing, style and evaluation.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructFont;
import _3S.CoDeSys.VisuGenerated.IVisu_StructElementInfo;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// Base of the elements that draw through draw() and update through updateElement(): it holds what every such
// element has (client, visualisation, position, polygon) and answers the runtime's calls that the element leaves to it.
public abstract class BaseElement implements IVisualElementIEC {

	/**
	 * Calls the abstract resetElement rather than __init, so the subclass override runs before the
	 * subclass's own field initialisers and constructor body. The fields here keep Java defaults
	 * (elementId 0, isVisible false, elementRect null) unless that override sets them.
	 */
	public BaseElement(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		resetElement(false, false, __context);
	}

	/**
	 * elementId -1 marks an element without an input index; ElementInfo tells the runtime so by
	 * passing elementId >= 0.
	 */
	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.elementContext = null;
		this.isStatic = false;
		this.isVisible = true;
		this.tag = (short) 0;
		this.activeVisualisation = null;
		this.elementId = -1;
		this.parentElement = null;
		this.elementRect = new ElementBounds(_context);
		this.elementPolygon = new Polygon(_context);
	}

	public abstract Object __getDeepCopy(IGlobalContext _context);

	/**
	 * elementContext, activeVisualisation and parentElement are shared with the source.
	 * elementRect and elementPolygon are deep copied, so changing one element's bounds leaves the
	 * other's alone.
	 */
	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		BaseElement __tmp_SRC = (BaseElement) _tmp_SRC;
		this.elementContext = __tmp_SRC.elementContext;
		this.isStatic = __tmp_SRC.isStatic;
		this.isVisible = __tmp_SRC.isVisible;
		this.tag = __tmp_SRC.tag;
		this.activeVisualisation = __tmp_SRC.activeVisualisation;
		this.elementId = __tmp_SRC.elementId;
		this.parentElement = __tmp_SRC.parentElement;
		this.elementRect = (ElementBounds) __tmp_SRC.elementRect.__getDeepCopy(_context);
		this.elementPolygon = (Polygon) __tmp_SRC.elementPolygon.__getDeepCopy(_context);
	}

	public abstract boolean resetElement(boolean handleInput, boolean ip, IGlobalContext _context);

	public abstract long getChecksum(IGlobalContext _context);

	public abstract boolean updateElement(IGlobalContext _context);

	public abstract boolean draw(long fillColor, IGlobalContext _context);

	public abstract boolean initStyle(IVisualisationIEC currentVisualisation, IGlobalContext _context);

	public abstract void evaluate(IGlobalContext _context);

	@Override
	public boolean SetClientData(IVisuStructClientData clientData, IGlobalContext _context) {
		// Throws ClassCastException unless the client data is a ClientData; returns false in every
		// case.
		this.elementContext = (ClientData) clientData;
		return false;
	}

	@Override
	public IVisuStructClientData GetClientData(IGlobalContext _context) {
		return (IVisuStructClientData) this.elementContext;
	}

	@Override
	public boolean Update(IGlobalContext _context) {
		return updateElement(_context);
	}

	// an element that its state hides is not drawn, nor in a paint pass that does not ask for its static or dynamic part
	@Override
	public boolean Paint(long paintTime, IGlobalContext _context) {
		boolean Paint = false;
		// isVisible is tested first, so a hidden element never reaches matchesFlagState; the same
		// paintTime value is passed to draw as its fillColor argument.
		if (this.isVisible && ((__GlobalContext) _context).Visuelembase.matchesFlagState(paintTime, this.isStatic, _context)) {
			Paint = draw(paintTime, _context);
		}
		return Paint;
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
		// The index starts as elementId and convertValueForType may change it, and the result is
		// written back. For example, elementId -1 goes in with the index flag false; if the call
		// sets the index to 3, later requests pass true.
		IntWrapper index = new IntWrapper(this.elementId);
		short result = context.Visuelembase.convertValueForType((ElementInfo) info, !this.isVisible, false, this.elementId >= 0, index, this.elementRect, _context);
		this.elementId = index.value;
		return result;
	}

	@Override
	public boolean Destruct(IGlobalContext _context) {
		return false;
	}

	public ClientData elementContext;
	public boolean isStatic;
	public boolean isVisible;
	public short tag;
	public IVisualisationIEC activeVisualisation;
	public int elementId;
	public IVisualElementIEC parentElement;
	public ElementBounds elementRect;
	public Polygon elementPolygon;

}
