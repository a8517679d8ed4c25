package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// The font variables of an element: font holds the values of the variables for the font name, size, flags,
// character set and colour, fontFlags the value of the variable for the text flags (the alignment, as
// TextStyle keeps it). execute writes the values that are given (a name that is not empty, a value that is not 0)
// into the text style the element hands in (textStyle).
public class CaptionElement {

	public CaptionElement(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.font = new FontInfo(_context);
		this.fontFlags = 0;
		this.textStyle = new TextStyle(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		CaptionElement __deepCopy = new CaptionElement(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		CaptionElement __tmp_SRC = (CaptionElement) _tmp_SRC;
		this.font = (FontInfo) __tmp_SRC.font.__getDeepCopy(_context);
		this.fontFlags = __tmp_SRC.fontFlags;
		this.textStyle = __tmp_SRC.textStyle;
	}

	public void execute(IGlobalContext _context) {
		FontInfo target = this.textStyle.font;
		if (__IecString.__LEN(this.font.name) > 0) {
			target.name.__MOVE(this.font.name);
		}
		if (this.font.size > 0) {
			target.size = this.font.size;
		}
		if (this.font.flags != 0L) {
			target.flags = this.font.flags;
		}
		if (this.font.charSet != 0L) {
			target.charSet = this.font.charSet;
		}
		if (this.font.color != 0L) {
			target.color = this.font.color;
		}
		if (this.fontFlags != 0) {
			this.textStyle.horizontalAlign = (short) (this.fontFlags & 3);
			this.textStyle.verticalAlign = (short) (this.fontFlags & 12);
		}
	}

	// changes when a font variable changes
	public long computeChecksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		long sum = this.font.name.GetString().hashCode() & 0xFFFFFFFFL;
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.font.size, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.font.flags, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.font.charSet, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.font.color, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.fontFlags, _context);
		return sum;
	}

	public FontInfo font;
	public int fontFlags;
	public TextStyle textStyle;

}
