/*
 * Groups a font with the text's two alignment values. Both alignments start at 0, and the font
 * starts as a fresh FontInfo.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The font of an element's text and the text's horizontal and vertical alignment.
public class FontSettings {

	public FontSettings(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.font = new FontInfo(_context);
		this.horizontalAlignment = (short) 0;
		this.verticalAlignment = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		FontSettings __deepCopy = new FontSettings(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		FontSettings __tmp_SRC = (FontSettings) _tmp_SRC;
		// The font is deep-copied, so changing the copy's font leaves the source's font unchanged;
		// the alignments are plain values.
		this.font = (FontInfo) __tmp_SRC.font.__getDeepCopy(_context);
		this.horizontalAlignment = __tmp_SRC.horizontalAlignment;
		this.verticalAlignment = __tmp_SRC.verticalAlignment;
	}

	public FontInfo font;
	public short horizontalAlignment;
	public short verticalAlignment;

}
