package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

// A visual element that takes part in the focus and keyboard navigation of its visualization: it paints its part
// of the focus frame along an element path (paintFrame, passed on to the element on the next level), answers a
// navigation request that travels along an element path (navigate, a result code) and tells whether it takes the
// focus (acceptsFocus).
public interface VisualElement2 extends IVisualElementIEC {

	boolean paintFrame(ElementPath path, BoxStyle style, ElementPosition position, short offset, short level, long flags, IGlobalContext _context);

	long navigate(ClientData clientData, ElementPath path, ElementPath resultPath, long direction, long options, short[] targetIds, IVisualElementIEC element, short index, short elementId, short level, IGlobalContext _context);

	boolean acceptsFocus(IGlobalContext _context);

}
