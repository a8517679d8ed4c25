package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// The dynamic texts of an element: the text list, the id of the text in it that the element shows and the
// id of its tooltip (texts the runtime looks up in the current language), and the flags of the dynamic texts.
public class ColorSetting {

	public ColorSetting(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.textList = new __IecString();
		this.textId = new __IecString();
		this.tooltipId = new __IecString();
		this.flags = 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ColorSetting __deepCopy = new ColorSetting(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ColorSetting __tmp_SRC = (ColorSetting) _tmp_SRC;
		this.textList = __tmp_SRC.textList.__getDeepCopy();
		this.textId = __tmp_SRC.textId.__getDeepCopy();
		this.tooltipId = __tmp_SRC.tooltipId.__getDeepCopy();
		this.flags = __tmp_SRC.flags;
	}

	public __IecString textList;
	public __IecString textId;
	public __IecString tooltipId;
	public int flags;

}
