package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

// An element that takes the focus: it answers a focus event that travels along an element path, paints its focus
// frame, and tells whether it takes input.
public interface FocusableElement extends VisualElement2 {

	long handleFocusEvent(ClientData clientData, ElementPath path, ElementPath resultPath, long direction,
			long options, short[] targetIds, IVisualElementIEC element, short index, short elementId,
			short level, IGlobalContext _context);

	boolean isInputEnabled(IGlobalContext _context);

	// a VisualElement2 (paintFrame under its own name) whose navigate and acceptsFocus are handleFocusEvent and isInputEnabled
	default long navigate(ClientData clientData, ElementPath path, ElementPath resultPath, long direction, long options, short[] targetIds,
			IVisualElementIEC element, short index, short elementId, short level, IGlobalContext _context) {
		// Every argument is forwarded unchanged and in the same order, so a change to either
		// signature must be made to both.
		return handleFocusEvent(clientData, path, resultPath, direction, options, targetIds, element, index, elementId, level, _context);
	}
	/**
	 * This answers exactly what isInputEnabled answers; overriding it alone would make the two
	 * disagree.
	 */
	default boolean acceptsFocus(IGlobalContext _context) {
		return isInputEnabled(_context);
	}
}
