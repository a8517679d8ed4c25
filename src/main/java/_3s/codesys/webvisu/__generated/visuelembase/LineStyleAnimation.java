/*
 * Overlays chosen line and fill properties onto a target style through one masked copy, applyTo,
 * which is used twice: execute copies from settings into output under mode, and evaluate copies
 * from configStyle into style under id. applyTo takes ElementPosition, so ElementStyle is accepted
 * as one, and both pairs go through the same three bit tests. A copy gets its own settings and
 * configStyle but shares output and style with the original, so running the copy writes into the
 * same targets.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

/**
 * Line and fill style animation (see StyleAnimation), for two kinds of elements: execute writes the
 * values of settings into output where mode marks them configured, evaluate those of configStyle
 * into style where id marks them (bit 0 line width, bit 1 fill style, bit 2 line style).
 */
public class LineStyleAnimation {

	public LineStyleAnimation(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.settings = new ElementPosition(_context);
		this.mode = 0;
		this.output = new ElementPosition(_context);
		this.configStyle = new ElementStyle(_context);
		this.id = 0;
		this.style = new ElementStyle(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		LineStyleAnimation __deepCopy = new LineStyleAnimation(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		LineStyleAnimation __tmp_SRC = (LineStyleAnimation) _tmp_SRC;
		this.settings = (ElementPosition) __tmp_SRC.settings.__getDeepCopy(_context);
		this.mode = __tmp_SRC.mode;
		this.output = __tmp_SRC.output;
		this.configStyle = (ElementStyle) __tmp_SRC.configStyle.__getDeepCopy(_context);
		this.id = __tmp_SRC.id;
		this.style = __tmp_SRC.style;
	}

	public boolean execute(IGlobalContext _context) {
		applyTo(this.settings, this.mode, this.output);
		return false;
	}

	public void evaluate(IGlobalContext _context) {
		applyTo(this.configStyle, this.id, this.style);
	}

	/**
	 * Bits above 2 are ignored. For example, mask = 5 (bits 0 and 2) copies line width and line
	 * style and leaves fill style as the target had it, and mask = 0 changes nothing.
	 */
	private static void applyTo(ElementPosition configured, int mask, ElementPosition target) {
		if ((mask & 1) != 0) {
			target.lineWidth = configured.lineWidth;
		}
		if ((mask & 2) != 0) {
			target.fillStyle = configured.fillStyle;
		}
		if ((mask & 4) != 0) {
			target.lineStyle = configured.lineStyle;
		}
	}

	/**
	 * Only the six source values enter the sum, in a fixed order; the masks and the targets are
	 * not part of it.
	 */
	public long computeChecksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		long sum = 0L;
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.settings.lineWidth, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.settings.fillStyle, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.settings.lineStyle, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.configStyle.lineWidth, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.configStyle.fillStyle, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.configStyle.lineStyle, _context);
		return sum;
	}

	public ElementPosition settings;
	public int mode;
	public ElementPosition output;
	public ElementStyle configStyle;
	public int id;
	public ElementStyle style;

}
