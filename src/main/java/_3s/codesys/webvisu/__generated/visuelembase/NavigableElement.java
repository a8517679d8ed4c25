package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

// An element that keyboard navigation can reach: it moves the selection along an element path, paints the focus of
// the selected item, and tells whether it can be reached.
public interface NavigableElement {

	long navigate(ClientData el, ElementPath fromItem, ElementPath toItem, long startIO, long startReason,
			short[] idx, IVisualElementIEC ctrl, short startCnt, short f, short forceInner, IGlobalContext _context);

	boolean paintFocus(ElementPath elempath, BoxStyle actionIn, ElementPosition rcClip, short paintFlag,
			short offsetPath, long paintChecksum, IGlobalContext _context);

	boolean isAccessible(IGlobalContext _context);

}
