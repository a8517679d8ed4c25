package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The colours of an element: the colour it is painted in normally and the colour it takes in the alarm
// state, each 0x00RRGGBB, and the time the element was started (the start of time-based colour changes).
public class ColorInfo {

	public ColorInfo(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.fillColor = 0L;
		this.alarmColor = 0L;
		this.startTime = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ColorInfo __deepCopy = new ColorInfo(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ColorInfo __tmp_SRC = (ColorInfo) _tmp_SRC;
		this.fillColor = __tmp_SRC.fillColor;
		this.alarmColor = __tmp_SRC.alarmColor;
		this.startTime = __tmp_SRC.startTime;
	}

	public long fillColor;
	public long alarmColor;
	public long startTime;

}
