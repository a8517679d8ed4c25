/*
 * Holds a requested visualization index (indexValue) and the index in effect (index). Only
 * evaluate moves the first into the second. getChecksum is built from indexValue, not index.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The switch variable of a frame: the index of the visualization to show (indexValue) becomes the frame's index.
public class FadeAnimation {

	public FadeAnimation(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.indexValue = (short) 0;
		this.index = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		FadeAnimation __deepCopy = new FadeAnimation(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		FadeAnimation __tmp_SRC = (FadeAnimation) _tmp_SRC;
		this.indexValue = __tmp_SRC.indexValue;
		this.index = __tmp_SRC.index;
	}

	/**
	 * Until this runs, index keeps its old value. For example, after indexValue is set to 2, index
	 * stays 0 until evaluate.
	 */
	public void evaluate(IGlobalContext _context) {
		this.index = this.indexValue;
	}

	public long getChecksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// Starts the sum at 0 and widens the short indexValue to long.
		return context.Visuelembase.VisuFctAddChecksum(0L, this.indexValue, _context);
	}

	public short indexValue;
	public short index;

}
