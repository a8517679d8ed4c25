package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

/**
 * Dynamic text of a button: when a format is configured the text shown is the format with each
 * "%s" replaced by the button's text (a format without "%s" replaces the text).
 */
public class DynamicText {

	public DynamicText(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.format = new __IecString();
		this.text = new __IecString();
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		DynamicText __deepCopy = new DynamicText(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		DynamicText __tmp_SRC = (DynamicText) _tmp_SRC;
		this.format = __tmp_SRC.format.__getDeepCopy();
		this.text.__MOVE(__tmp_SRC.text);
	}

	public boolean execute(IGlobalContext _context) {
		if (__IecString.__LEN(this.format) > 0) {
			this.text.__MOVE(this.format.GetString().replace("%s", this.text.GetString()));
		}
		return false;
	}

	public long checksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		return context.Visuelembase.VisuFctAddChecksum(0L, this.format.hashCode(), _context);
	}

	public __IecString format;
	public __IecString text;

}
