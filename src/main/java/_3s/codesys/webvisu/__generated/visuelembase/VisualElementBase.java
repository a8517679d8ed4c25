package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

// An element that a parent paints in its own style and searches for the element hit by an event.
public interface VisualElementBase extends VisualElement2 {

	boolean paintWithStyle(ElementPath path, BoxStyle scrollParams, ElementPosition shapeParams, short left, short top, long parentibleChk, IGlobalContext __globalContext);

	long findHitElement(ClientData _visuData, ElementPath path, ElementPath retval, long filterId, long startPos, short[] ids, IVisualElementIEC terminate, short left, short top, short renderMode, IGlobalContext __globalContext);

	boolean isInputActive(IGlobalContext __globalContext);

	// a VisualElement2 whose paintFrame, navigate and acceptsFocus are paintWithStyle, findHitElement, isInputActive
	default boolean paintFrame(ElementPath path, BoxStyle style, ElementPosition position, short offset, short level, long flags, IGlobalContext _context) {
		return paintWithStyle(path, style, position, offset, level, flags, _context);
	}
	default long navigate(ClientData clientData, ElementPath path, ElementPath resultPath, long direction, long options, short[] targetIds,
			IVisualElementIEC element, short index, short elementId, short level, IGlobalContext _context) {
		return findHitElement(clientData, path, resultPath, direction, options, targetIds, element, index, elementId, level, _context);
	}
	default boolean acceptsFocus(IGlobalContext _context) {
		return isInputActive(_context);
	}
}
