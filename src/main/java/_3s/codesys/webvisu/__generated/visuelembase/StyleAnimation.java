/*
 * Copies the configured style values onto a result StyleValues and folds the animated values into
 * a checksum. execute tests each flag bit on its own, ignores bits above bit 2, and leaves the
 * fields of result that are not marked as they were. checksum covers all three style values
 * whatever flags holds, so it changes even when a value that is not configured changes.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

/**
 * Line and fill style animation: the values of style replace those of result where flags marks them
 * configured (bit 0 line width, bit 1 fill mode, bit 2 line mode).
 */
public class StyleAnimation {

	public StyleAnimation(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.style = new StyleValues(_context);
		this.flags = 0;
		this.result = new StyleValues(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		StyleAnimation __deepCopy = new StyleAnimation(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		StyleAnimation __tmp_SRC = (StyleAnimation) _tmp_SRC;
		this.style = (StyleValues) __tmp_SRC.style.__getDeepCopy(_context);
		this.flags = __tmp_SRC.flags;
		// result is assigned by reference, so the execute of a copy writes into the same
		// StyleValues as the execute of its source.
		this.result = __tmp_SRC.result;
	}

	public boolean execute(IGlobalContext _context) {
		// For example, flags 5 sets bits 0 and 2: execute copies lineWidth and lineMode and keeps
		// result.fillMode.
		if ((this.flags & 1) != 0) {
			this.result.lineWidth = this.style.lineWidth;
		}
		if ((this.flags & 2) != 0) {
			this.result.fillMode = this.style.fillMode;
		}
		if ((this.flags & 4) != 0) {
			this.result.lineMode = this.style.lineMode;
		}
		return false;
	}

	public long checksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		long sum = 0L;
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.style.lineWidth, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.style.fillMode, _context);
		sum = context.Visuelembase.VisuFctAddChecksum(sum, this.style.lineMode, _context);
		return sum;
	}

	public StyleValues style;
	public int flags;
	public StyleValues result;

}
