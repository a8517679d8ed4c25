/*
 * Copies the line width and line style of lineStyle into elementStyle, each only where its bit in
 * lineFlags is set, and checksums the two source values. __init builds two separate styles. __MOVE
 * deep-copies lineStyle but keeps the source's elementStyle reference, so a copy's apply writes
 * into the same target style as the original.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

/**
 * Line style animation of a group (see StyleAnimation): the line width and line style of lineStyle
 * replace those of elementStyle where lineFlags marks them configured (bit 0 line width, bit 2 line style).
 */
public class CountAnimation {

	public CountAnimation(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.lineStyle = new ElementStyle(_context);
		this.lineFlags = 0;
		this.elementStyle = new ElementStyle(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		CountAnimation __deepCopy = new CountAnimation(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		CountAnimation __tmp_SRC = (CountAnimation) _tmp_SRC;
		this.lineStyle = (ElementStyle) __tmp_SRC.lineStyle.__getDeepCopy(_context);
		this.lineFlags = __tmp_SRC.lineFlags;
		this.elementStyle = __tmp_SRC.elementStyle;
	}

	public boolean apply(IGlobalContext _context) {
		// Bit 0 (value 1) gates the width and bit 2 (value 4) the style: lineFlags 5 copies both,
		// 4 only the style, 2 neither.
		if ((this.lineFlags & 1) != 0) {
			this.elementStyle.lineWidth = this.lineStyle.lineWidth;
		}
		if ((this.lineFlags & 4) != 0) {
			this.elementStyle.lineStyle = this.lineStyle.lineStyle;
		}
		return false;
	}

	public long checksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		long sum = 0L;
		// Only lineStyle's two values enter the sum, so changing lineFlags or elementStyle alone
		// leaves the checksum unchanged.
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.lineStyle.lineWidth, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.lineStyle.lineStyle, _context);
		return sum;
	}

	public ElementStyle lineStyle;
	public int lineFlags;
	public ElementStyle elementStyle;

}
