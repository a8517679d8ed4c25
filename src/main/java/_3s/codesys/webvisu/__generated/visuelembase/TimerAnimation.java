package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The colour variables of an element: while the toggle variable (toggleColor) is set the element is painted in
// its alarm colour, otherwise in its normal colour. The element hands in its configured normal colour
// (currentColor) and alarm colour (alarmColor); colors holds the values of the colour variables, which take the
// place of the configured colours as flags says (bit 0: normal colour variable, bit 1: alarm colour variable).
// execute leaves the colour to paint in currentColor.
public class TimerAnimation {

	public TimerAnimation(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.colors = new ColorInfo(_context);
		this.alarmColor = 0L;
		this.currentColor = 0L;
		this.toggleColor = false;
		this.flags = 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		TimerAnimation __deepCopy = new TimerAnimation(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		TimerAnimation __tmp_SRC = (TimerAnimation) _tmp_SRC;
		this.colors = (ColorInfo) __tmp_SRC.colors.__getDeepCopy(_context);
		this.alarmColor = __tmp_SRC.alarmColor;
		this.currentColor = __tmp_SRC.currentColor;
		this.toggleColor = __tmp_SRC.toggleColor;
		this.flags = __tmp_SRC.flags;
	}

	public void execute(IGlobalContext _context) {
		long normal = (this.flags & 1) != 0 ? this.colors.fillColor : this.currentColor;
		long alarm = (this.flags & 2) != 0 ? this.colors.alarmColor : this.alarmColor;
		this.currentColor = (this.toggleColor ? alarm : normal) & 0xFFFFFFFFL;
	}

	// changes when a colour variable changes
	public long computeChecksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		long sum = this.toggleColor ? 1L : 0L;
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.colors.fillColor, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.colors.alarmColor, _context);
		return sum;
	}

	public ColorInfo colors;
	public long alarmColor;
	public long currentColor;
	public boolean toggleColor;
	public int flags;

}
