package _3s.codesys.webvisu.__generated.visuinputs;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IComplexInputGenericAccess;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;

// VISU_TapInput: the configured variable is TRUE while the element is pressed and FALSE again when it is released
// (a press beside the element does not press it).
public class TapInputImpl extends InputHandler implements IComplexInputGenericAccess {

	public TapInputImpl(IGlobalContext __context) {
		super(__context);
	}

	@Override
	public Object __getDeepCopy(IGlobalContext _context) {
		TapInputImpl __deepCopy = new TapInputImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	@Override
	public boolean handleEvent(VisuEvent event, IVisuStructClientData clientData, Object element, int elementIndex, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		if (this.variable == null) {
			return false;
		}
		if (event.eventType == context.Cmpvisuhandler.visuHandler.mouseDownEvent && isOnElement(event, element, _context)) {
			this.variable.WriteValueAsString("TRUE", _context);
			return true;
		}
		if (event.eventType == context.Cmpvisuhandler.visuHandler.mouseUpEvent) {
			this.variable.WriteValueAsString("FALSE", _context);
			return true;
		}
		return false;
	}

}
