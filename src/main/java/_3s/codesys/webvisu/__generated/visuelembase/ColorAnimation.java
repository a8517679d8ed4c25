package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

/**
 * Colour animation of an element. result holds the element's normal colours; in the alarm state
 * (alarm TRUE) they are replaced by the element's alarm colours. Then the colour variables of the
 * state shown (colors.normalColors or colors.alarmColors) replace frame and fill colour where they
 * are configured: flags bit 0 normal frame colour, bit 1 normal fill colour, bit 2 alarm frame
 * colour, bit 3 alarm fill colour.
 */
public class ColorAnimation {

	public ColorAnimation(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.alarm = false;
		this.colors = new ElementAnimation(_context);
		this.flags = 0;
		this.alarmColors = new BoxStyle(_context);
		this.result = new BoxStyle(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ColorAnimation __deepCopy = new ColorAnimation(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ColorAnimation __tmp_SRC = (ColorAnimation) _tmp_SRC;
		this.alarm = __tmp_SRC.alarm;
		this.colors = (ElementAnimation) __tmp_SRC.colors.__getDeepCopy(_context);
		this.flags = __tmp_SRC.flags;
		this.alarmColors = (BoxStyle) __tmp_SRC.alarmColors.__getDeepCopy(_context);
		this.result = __tmp_SRC.result;
	}

	public boolean execute(IGlobalContext _context) {
		BoxStyle variables = this.colors.normalColors;
		int firstBit = 0;
		if (this.alarm) {
			this.result.frameColor = this.alarmColors.frameColor;
			this.result.fillColor = this.alarmColors.fillColor;
			variables = this.colors.alarmColors;
			firstBit = 2;
		}
		if ((this.flags & (1 << firstBit)) != 0) {
			this.result.frameColor = variables.frameColor;
		}
		if ((this.flags & (1 << (firstBit + 1))) != 0) {
			this.result.fillColor = variables.fillColor;
		}
		return false;
	}

	public long computeChecksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		long sum = 0L;
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.alarm ? 1L : 0L, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.colors.normalColors.frameColor, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.colors.normalColors.fillColor, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.colors.alarmColors.frameColor, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.colors.alarmColors.fillColor, _context);
		return sum;
	}

	public boolean alarm;
	public ElementAnimation colors;
	public int flags;
	public BoxStyle alarmColors;
	public BoxStyle result;

}
