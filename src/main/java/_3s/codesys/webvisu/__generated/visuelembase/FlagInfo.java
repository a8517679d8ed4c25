/*
 * Keeps an input flag (active) and a latched output (highlighted). execute ORs active into
 * highlighted, so once set, highlighted stays TRUE until __init or __MOVE overwrites it. checksum
 * covers only active.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// Highlighting of a button: the button is shown highlighted while the configured variable (active) is TRUE.
public class FlagInfo {

	public FlagInfo(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.active = false;
		this.highlighted = false;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		FlagInfo __deepCopy = new FlagInfo(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		FlagInfo __tmp_SRC = (FlagInfo) _tmp_SRC;
		this.active = __tmp_SRC.active;
		this.highlighted = __tmp_SRC.highlighted;
	}

	public boolean execute(IGlobalContext _context) {
		// Latches the flag. If active is TRUE on one call and FALSE on the next, highlighted stays
		// TRUE after both.
		this.highlighted = this.highlighted || this.active;
		// Returns false on every call, whatever the flags hold.
		return false;
	}

	public long checksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// Maps active to 1 or 0 and adds it to a start value of 0.
		return context.Visuelembase.VisuFctAddChecksum(0L, this.active ? 1L : 0L, _context);
	}

	public boolean active;
	public boolean highlighted;

}
