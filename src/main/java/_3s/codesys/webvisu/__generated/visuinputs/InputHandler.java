package _3s.codesys.webvisu.__generated.visuinputs;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuFbInputBase2;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;

// VisuFbInputBase: the input configuration of an element. The elements hand it their events and ask it
// whether it takes input: it does once the runtime configured the variable it writes. This base acts on
// no event; the inputs that write their variable (TapInputImpl, ToggleInputImpl) extend it.
// Visuinputs.inputHandler is the library's instance, the default of elements without an input configuration.
public class InputHandler implements IVisuFbInputBase2 {

	public InputHandler(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.variable = null;
	}

	public void __Init(IGlobalContext _context) {
		__init(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		InputHandler __deepCopy = new InputHandler(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		InputHandler __tmp_SRC = (InputHandler) _tmp_SRC;
		this.variable = __tmp_SRC.variable;
	}

	// the runtime configures the input by name
	public void SetValueGeneric(String __key, Object __value) {
		try {
			String name = __key.toLowerCase();
			if (name.equals("variable")) {
				this.variable = (IVisuOnlineVariable) __value;
			}
		} catch (Exception e) {
			System.out.println("Invalid assignment: key = " + __key + ", value = " + __value);
			e.printStackTrace();
		}
	}

	// Tells whether the handler takes input for the element (Visuinputs.inputBindings: noInput, success, focused)
	public short GetElementInfo(IVisuStructClientData clientData, Object element, int elementIndex, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		if (this.variable == null) {
			return context.Visuinputs.inputBindings.noInput;
		}
		return context.Visuinputs.inputBindings.success;
	}

	// Handles an event of the element; returns TRUE if the event was consumed
	public boolean handleEvent(VisuEvent event, IVisuStructClientData clientData, Object element, int elementIndex, IGlobalContext _context) {
		return false;
	}

	// whether the pointer of the event lies on the element (one of a group gets the group's events too)
	public boolean isOnElement(VisuEvent event, Object element, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		return ((IVisualElementIEC) element).ContainsPoint(context.Visuelembase.getElementPoint(event, _context), _context);
	}

	// the BOOL variable that the input writes; none until the runtime configures it
	public IVisuOnlineVariable variable;

}
