package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

// An element that takes the focus: it answers a focus event that travels along an element path, paints its focus
// frame, and tells whether it takes input.
public interface FocusableElement {

	long handleFocusEvent(ClientData eventDesc, ElementPath viewKey, ElementPath elementKey, long evtCode,
			long evtParam, short[] updateTargets, IVisualElementIEC caller, short bufferSize, short startOffset,
			short targetIndex, IGlobalContext _context);

	boolean paintFrame(ElementPath aViewKey, BoxStyle tpBorderStyle, ElementPosition tpClipping, short aRenderMode,
			short aUpdateMode, long dwFlags, IGlobalContext _context);

	boolean isInputEnabled(IGlobalContext _context);

}
