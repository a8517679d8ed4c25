/*
 * Plain value holder for the options of one alarm row: __init sets the defaults, and __getDeepCopy
 * creates a new instance and copies all eight fields through __MOVE. The class implements
 * IVisuStructAlarmDisplayOptions, so the runtime can handle it through that interface.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IVisuStructAlarmDisplayOptions;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// VisuStructAlarmDisplayOptions: how an alarm row is shown (font, text and fill colour, image), created for the
// runtime by __PublicObjectFactory and handed back by a queryAlarm call for the field fieldDisplayOptions
// (AlarmCallData.displayOptions).
public class AlarmDisplayOptionsImpl implements IVisuStructAlarmDisplayOptions {

	public AlarmDisplayOptionsImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// Both name fields start as non-null strings, and the numeric fields start at zero, with
		// fillColor the only exception.
		this.fontName = "";
		this.fontSize = (short) 0;
		this.fontStyle = 0L;
		this.textColor = 0L;
		// fillColor is the only colour with a non-zero default, 0xFFFFFF; textColor and
		// transparentColor start at 0.
		this.fillColor = 0xFFFFFFL;
		this.imageName = "";
		this.imageTransparent = false;
		this.transparentColor = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmDisplayOptionsImpl __deepCopy = new AlarmDisplayOptionsImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmDisplayOptionsImpl __tmp_SRC = (AlarmDisplayOptionsImpl) _tmp_SRC;
		// Strings are assigned by reference, and because Java strings cannot change, the copy
		// still behaves independently of the source.
		this.fontName = __tmp_SRC.fontName;
		this.fontSize = __tmp_SRC.fontSize;
		this.fontStyle = __tmp_SRC.fontStyle;
		this.textColor = __tmp_SRC.textColor;
		this.fillColor = __tmp_SRC.fillColor;
		this.imageName = __tmp_SRC.imageName;
		this.imageTransparent = __tmp_SRC.imageTransparent;
		this.transparentColor = __tmp_SRC.transparentColor;
	}

	public String fontName;
	public short fontSize;
	public long fontStyle;
	public long textColor;
	public long fillColor;
	public String imageName;
	public boolean imageTransparent;
	public long transparentColor;

}
