package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

// An element that takes events along an element path: it dispatches them, paints the selected part, and tells
// whether it handles input.
public interface InteractiveElement extends VisualElement2 {

	long dispatchEvent(ClientData clientData, ElementPath fromPath, ElementPath toPath, long evtId, long param,
			short[] activeIdx, IVisualElementIEC caller, short bakV3, short bakV3Result, short rekuStep,
			IGlobalContext _context);

	boolean drawOrDefer(ElementPath searchPath, BoxStyle selectedBrush, ElementPosition drawStyle, short thickness,
			short bitmapIndex, long param, IGlobalContext _context);

	boolean canHandleInput(IGlobalContext _context);

	// a VisualElement2 whose paintFrame, navigate and acceptsFocus are drawOrDefer, dispatchEvent, canHandleInput
	default boolean paintFrame(ElementPath path, BoxStyle style, ElementPosition position, short offset, short level, long flags, IGlobalContext _context) {
		return drawOrDefer(path, style, position, offset, level, flags, _context);
	}
	default long navigate(ClientData clientData, ElementPath path, ElementPath resultPath, long direction, long options, short[] targetIds,
			IVisualElementIEC element, short index, short elementId, short level, IGlobalContext _context) {
		return dispatchEvent(clientData, path, resultPath, direction, options, targetIds, element, index, elementId, level, _context);
	}
	default boolean acceptsFocus(IGlobalContext _context) {
		return canHandleInput(_context);
	}
}
