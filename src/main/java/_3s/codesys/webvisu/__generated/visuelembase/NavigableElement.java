package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// An element that keyboard navigation can reach: it moves the selection along an element path, paints the focus of
// the selected item, and tells whether it can be reached.
public interface NavigableElement extends VisualElement2 {

	boolean paintFocus(ElementPath elempath, BoxStyle actionIn, ElementPosition rcClip, short paintFlag,
			short offsetPath, long paintChecksum, IGlobalContext _context);

	boolean isAccessible(IGlobalContext _context);

	// a VisualElement2 (navigate under its own name) whose paintFrame and acceptsFocus are paintFocus and isAccessible
	default boolean paintFrame(ElementPath path, BoxStyle style, ElementPosition position, short offset, short level, long flags, IGlobalContext _context) {
		return paintFocus(path, style, position, offset, level, flags, _context);
	}
	default boolean acceptsFocus(IGlobalContext _context) {
		return isAccessible(_context);
	}
}
