/*
 * Builds a visual element that passes user input to an InputHandler, on top of the state kept by
 * VisuElementBase. The constructor runs reset, which calls __init: base fields first, then
 * selected is cleared, activeElement points at this element and the handler is null. HandleInput
 * forwards events only when the element is visible, a handler differs from Pointers.nullRef and
 * inputIndex is not negative. ElementInfo, navigate and acceptsFocus ask the same handler and
 * index whether the element is active and can take focus.
 */
package _3s.codesys.webvisu.__generated.visuelems;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisu_StructElementInfo;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement2;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.VisuElementBase;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

public class InputElement extends VisuElementBase implements VisualElement2 {
	
	
	public InputElement(IGlobalContext context) {
		super(context);
		
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		reset(false, false, context);
	}
	
	@Override
	public void __init(IGlobalContext context) {
		super.__init(context);
		
		__GlobalContext globalContext = ((__GlobalContext)context);
		
	
		selected = false;
		// __MOVE copies this reference as is, so a copy's activeElement still points at the source
		// element until the copy is reset.
		activeElement = this;
		inputHandler = ((InputHandler)(IVisualElementIEC)null);
	}
	
	@Override
	public Object __getDeepCopy(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		InputElement fbCopy = new InputElement(context);
		fbCopy.__MOVE(this, context);
		return fbCopy;
	}
	
	@Override
	public void __MOVE(Object __source, IGlobalContext context) {
		InputElement __tmp = ((InputElement)__source);
		
		
		// Only bounds and polygon are deep-copied; clientData, visualisation, iecElement,
		// activeElement and inputHandler are copied by assignment.
		clientData = __tmp.clientData;
		staticState = __tmp.staticState;
		visible = __tmp.visible;
		pendingFlag = __tmp.pendingFlag;
		visualisation = __tmp.visualisation;
		inputIndex = __tmp.inputIndex;
		iecElement = __tmp.iecElement;
		bounds = (ElementBounds)(__tmp.bounds.__getDeepCopy(context));
		polygon = (Polygon)(__tmp.polygon.__getDeepCopy(context));
		selected = __tmp.selected;
		activeElement = __tmp.activeElement;
		inputHandler = __tmp.inputHandler;
	}
	
	@Override
	public boolean reset(boolean recurse, boolean setRetainDefaults, IGlobalContext context) {
		__init(context);
		return false;
	}
	
	@Override
	public boolean paintFrame(ElementPath p, BoxStyle style, ElementPosition pos, short n, short n1, long g, IGlobalContext context) {
		// The parameters are replaced by copies, so nothing done here can change the caller's
		// style or position objects.
		style = ((BoxStyle)(style.__getDeepCopy(context)));
		pos = ((ElementPosition)(pos.__getDeepCopy(context)));
		
		boolean b = false;
		
		
		long value3 = 0;
		Polygon targetPolygon = new Polygon(context);
		Polygon targetPolygon2 = new Polygon(context);
		
		return b;
	}
	
	@Override
	public boolean HandleInput(IVisuStructEvent e, IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		boolean b = false;
		
		
		InputHandler result = inputHandler;
		// If any condition fails the method returns false. The event is cast to VisuEvent, so any
		// other IVisuStructEvent type raises ClassCastException.
		if (((visible && (inputHandler != globalContext.Visuelembase.Pointers.nullRef) )  && (inputIndex >= 0) )) {
			
				b = result.handleEvent(((VisuEvent)e), clientData, iecElement, inputIndex, context);
			}
		return b;
		
	}
	
	@Override
	public void onRefresh(IGlobalContext context) {
		
	}
	
	@Override
	public short ElementInfo(IVisu_StructElementInfo info, IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		short n = 0;
		
		
		boolean b = false;
		boolean b1 = false;
		short n1 = 0;
		InputHandler inputHander2 = inputHandler;
		// b1 becomes true only when the handler reports this element inactive; it stays false with
		// no handler or a negative index.
		if (((inputHandler != globalContext.Visuelembase.Pointers.nullRef)  && (inputIndex >= 0) )) {
			
				InputHandler result = inputHander2;
				b1 = (result.GetElementInfo(clientData, this, inputIndex, context) == globalContext.Visuinputs.InputState.inactive);
			}
		// the wrapper carries the possibly updated input index back
		IntWrapper wrap1 = new IntWrapper(inputIndex);
		ElementBounds dest4 = ((ElementBounds)bounds);
		// The visible and selected flags are passed inverted, and the third flag is true only for
		// a handler that is set and not inactive.
		n1 = globalContext.Visuelembase.convertValueForType(((ElementInfo)info), (!visible), (!selected), ((inputHandler != globalContext.Visuelembase.Pointers.nullRef)  && (!b1) ), wrap1, dest4, context);
		inputIndex = wrap1.value;
		n = n1;
		boolean b2 = false;
		// Element data is applied only for update requests, and always before processElementInfo
		// is called.
		b = ((ElementInfo)info).infoType == globalContext.Visuelembase.InfoCodes.update;
		if (b) {
			
				applyElementData(visualisation, context);
			}
		n1 = processElementInfo(((ElementInfo)info), context);
		// Any code other than unhandled replaces the result of convertValueForType; for unhandled,
		// n keeps that earlier result.
		b1 = n1 != globalContext.Visuelembase.InfoCodes.unhandled;
		if (b1) {
			
				n = n1;
			}
		return n;
		
	}
	
	@Override
	public long navigate(ClientData aclientData, ElementPath path, ElementPath practualelement, long mode, long n, short[] indexes, IVisualElementIEC element, short n1, short targetId, short n2, IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		long result = 0;
		
		boolean b = false;
		// Masking with ~0L keeps every bit, so the value is unchanged. It stays notFound unless a
		// match is found and the element accepts focus.
		result = ((globalContext.Visuelembase.SearchCodes.notFound) & ~0L);
		boolean b1 = false;
		boolean b2 = false;
		// the mode decides whether the target is matched by index, by element or by path
		b = mode == globalContext.Visuelembase.SearchCodes.byIndex;
		if (b) {
			
				// In index mode the entry at position n2 must equal targetId; an n2 outside the
				// array throws ArrayIndexOutOfBoundsException.
				b = indexes[n2] == targetId;
				b1 = b;
			}
		else {
			
				b = mode == globalContext.Visuelembase.SearchCodes.byElement;
				if (b) {
					
						b1 = ((element == iecElement)  && acceptsFocus(context) );
					}
				else {
					
						// In path mode a match counts when matchesPath returns false, and the
						// element must also accept focus.
						b2 = globalContext.Visuelembase.matchesPath(path, practualelement, n1, targetId, n2, context);
						b1 = (!b2)  && acceptsFocus(context) ;
					}
			}
		// Focus is checked again for every mode, so in index mode a matching index still yields
		// notFound when the element cannot take focus.
		b2 = acceptsFocus(context);
		b = b2 && b1;
		if (b) {
			
				// On a match this element is recorded as the actual element, and setPathEntry,
				// given the element's surrounding rectangle, produces the returned code.
				practualelement.element = this;
				long n3 = 0;
				Rectangle rect1 = ((Rectangle)GetSurroundingRect(context));
				result = ((globalContext.Visuelembase.setPathEntry(clientData, practualelement, rect1, n1, targetId, n2, context)) & ~0L);
			}
		return result;
		
	}
	
	@Override
	public boolean acceptsFocus(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		boolean b = false;
		
		
		InputHandler inputHandler2 = inputHandler;
		// Focus needs the element visible and selected with a handler set. A negative inputIndex
		// then accepts focus without asking the handler, so visible, selected, a handler and index
		// -1 give true. Otherwise the handler must not report the element inactive.
		if (((visible && selected )  && (inputHandler != globalContext.Visuelembase.Pointers.nullRef) )) {
			
				if (((inputHandler != globalContext.Visuelembase.Pointers.nullRef)  && (inputIndex >= 0) )) {
					
						InputHandler result = inputHandler2;
						b = result.GetElementInfo(clientData, iecElement, inputIndex, context) != globalContext.Visuinputs.InputState.inactive;
					}
				else {
					
						b = true;
					}
			}
		return b;
		
	}
	
	public boolean selected;
	public VisualElement2 activeElement;
	public InputHandler inputHandler;



}
