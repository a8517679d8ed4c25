package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

// What an element of BaseElement offers for focus and input requests: its overlay (focus frame), whether it takes
// input, and its answer to a request that travels along an element path.
public interface IVisuElementBase extends VisualElement2 {

	boolean paintOverlay(ElementPath path, BoxStyle style, ElementPosition position, short offset, short level,
			long flags, IGlobalContext _context);

	boolean acceptsInput(IGlobalContext _context);

	long handleDataRequest(ClientData clientData, ElementPath path, ElementPath resultPath, long direction,
			long options, short[] targetIds, IVisualElementIEC element, short index,
			short elementId, short level, IGlobalContext _context);

	// a VisualElement2 whose paintFrame, navigate and acceptsFocus are paintOverlay, handleDataRequest, acceptsInput
	default boolean paintFrame(ElementPath path, BoxStyle style, ElementPosition position, short offset, short level, long flags, IGlobalContext _context) {
		// Every argument is handed on unchanged, so paintFrame and paintOverlay must keep the same
		// parameters in the same order.
		return paintOverlay(path, style, position, offset, level, flags, _context);
	}
	default long navigate(ClientData clientData, ElementPath path, ElementPath resultPath, long direction, long options, short[] targetIds,
			IVisualElementIEC element, short index, short elementId, short level, IGlobalContext _context) {
		// navigate and acceptsFocus also have defaults in FocusableElement, so a class
		// implementing both interfaces must override them itself or Java rejects it.
		return handleDataRequest(clientData, path, resultPath, direction, options, targetIds, element, index, elementId, level, _context);
	}
	default boolean acceptsFocus(IGlobalContext _context) {
		return acceptsInput(_context);
	}
}
