package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.VisuGenerated.IVisuStructFont;

// A font (the runtime's font): its name, its size in points, its flags (style bits: bold, italic,
// underline, strike out), its style, its character set and its colour (0x00RRGGBB); highlight is set (1) when the text is
// written highlighted (the text of an active text input).
public class FontInfo implements IVisuStructFont, IGenericSetterProvider {

	public FontInfo(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.name = new __IecString();
		this.size = (short) 0;
		this.flags = 0L;
		this.style = 0L;
		this.charSet = 0L;
		this.color = 0L;
		this.highlight = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		FontInfo __deepCopy = new FontInfo(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		FontInfo __tmp_SRC = (FontInfo) _tmp_SRC;
		this.name = __tmp_SRC.name.__getDeepCopy();
		this.size = __tmp_SRC.size;
		this.flags = __tmp_SRC.flags;
		this.style = __tmp_SRC.style;
		this.charSet = __tmp_SRC.charSet;
		this.color = __tmp_SRC.color;
		this.highlight = __tmp_SRC.highlight;
	}

	public __IecString name;
	public short size;
	public long flags;
	public long style;
	public long charSet;
	public long color;
	public short highlight;

}
