package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

// An element that takes events along an element path: it dispatches them, paints the selected part, and tells
// whether it handles input.
public interface InteractiveElement {

	long dispatchEvent(ClientData clientData, ElementPath fromPath, ElementPath toPath, long evtId, long param,
			short[] activeIdx, IVisualElementIEC caller, short bakV3, short bakV3Result, short rekuStep,
			IGlobalContext _context);

	boolean drawOrDefer(ElementPath searchPath, BoxStyle selectedBrush, ElementPosition drawStyle, short thickness,
			short bitmapIndex, long param, IGlobalContext _context);

	boolean canHandleInput(IGlobalContext _context);

}
