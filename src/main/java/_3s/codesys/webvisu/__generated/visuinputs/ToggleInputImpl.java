/*
 * Overrides only handleEvent: it reads the configured variable and writes back the inverse. Any
 * other event is left unconsumed for other handlers.
 */
package _3s.codesys.webvisu.__generated.visuinputs;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IComplexInputGenericAccess;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;

// VISU_ToggleInput: each click on the element (released on it) inverts the configured variable.
public class ToggleInputImpl extends InputHandler implements IComplexInputGenericAccess {

	public ToggleInputImpl(IGlobalContext __context) {
		super(__context);
	}

	@Override
	public Object __getDeepCopy(IGlobalContext _context) {
		ToggleInputImpl __deepCopy = new ToggleInputImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	@Override
	public boolean handleEvent(VisuEvent event, IVisuStructClientData clientData, Object element, int elementIndex, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// Mouse-down is never acted on, so the variable flips once per release on the element. It
		// is also left alone if no variable is configured.
		if (this.variable == null || event.eventType != context.Cmpvisuhandler.visuHandler.mouseUpEvent || !isOnElement(event, element, _context)) {
			return false;
		}
		// Any nonzero number counts as TRUE: 1.0 makes it write "FALSE", and 0.0 makes it write
		// "TRUE".
		boolean current = this.variable.GetValueAsDouble(_context) != 0.0;
		this.variable.WriteValueAsString(current ? "FALSE" : "TRUE", _context);
		return true;
	}

}
