/*
 * Overlays chosen properties of one configured font onto a target font. applyTo copies each
 * property whose bit is set in flags; execute points it at the font of fontSettings and evaluate
 * at the font of textStyle. A copy gets its own font but shares fontSettings and textStyle with
 * the original, so running the copy writes into the same target objects. computeChecksum folds the
 * configured font values into one number.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

/**
 * Font animation: the properties of font replace those of the element's font where flags marks them
 * configured (bit 0 name, bit 1 size, bit 2 style flags, bit 3 character set, bit 4 colour).
 * execute changes the font of fontSettings, evaluate the font of textStyle.
 */
public class FontAnimation {

	public FontAnimation(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.font = new FontInfo(_context);
		this.flags = 0;
		this.fontSettings = new FontSettings(_context);
		this.textStyle = new TextStyle(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		FontAnimation __deepCopy = new FontAnimation(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		FontAnimation __tmp_SRC = (FontAnimation) _tmp_SRC;
		this.font = (FontInfo) __tmp_SRC.font.__getDeepCopy(_context);
		this.flags = __tmp_SRC.flags;
		this.fontSettings = __tmp_SRC.fontSettings;
		this.textStyle = __tmp_SRC.textStyle;
	}

	public boolean execute(IGlobalContext _context) {
		applyTo(this.fontSettings.font);
		return false;
	}

	public void evaluate(IGlobalContext _context) {
		applyTo(this.textStyle.font);
	}

	/**
	 * Each property is tested on its own bit, so any mix works. For example, flags = 6 (bits 1 and
	 * 2) copies size and style flags and leaves name, character set and colour as the target had
	 * them. Bits above 4 are ignored, and style and highlight are never copied.
	 */
	private void applyTo(FontInfo target) {
		if ((this.flags & 1) != 0) {
			target.name = this.font.name.__getDeepCopy();
		}
		if ((this.flags & 2) != 0) {
			target.size = this.font.size;
		}
		if ((this.flags & 4) != 0) {
			target.flags = this.font.flags;
		}
		if ((this.flags & 8) != 0) {
			target.charSet = this.font.charSet;
		}
		if ((this.flags & 16) != 0) {
			target.color = this.font.color;
		}
	}

	/**
	 * Only the values of font enter the sum, in a fixed order. The flags mask is not part of it.
	 */
	public long computeChecksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		long sum = 0L;
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.font.name.hashCode(), _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.font.size, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.font.flags, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.font.charSet, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.font.color, _context);
		return sum;
	}

	public FontInfo font;
	public int flags;
	public FontSettings fontSettings;
	public TextStyle textStyle;

}
