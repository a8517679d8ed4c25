package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The part of a trace plot that draws what lies on the axis system: the cursors added to it.
public class TraceRenderer {

	public TraceRenderer(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.cursors = new CursorPosition[4];
		this.cursorCount = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		TraceRenderer __deepCopy = new TraceRenderer(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		TraceRenderer __tmp_SRC = (TraceRenderer) _tmp_SRC;
		System.arraycopy(__tmp_SRC.cursors, 0, this.cursors, 0, this.cursors.length);
		this.cursorCount = __tmp_SRC.cursorCount;
	}

	// Removes every cursor
	public void Clear(IGlobalContext _context) {
		for (int i = 0; i < this.cursorCount; i++) {
			this.cursors[i] = null;
		}
		this.cursorCount = (short) 0;
	}

	// Adds a cursor (the plot draws the cursor as it is when drawn); a full list takes no more
	public boolean addCursor(CursorPosition cursor, IGlobalContext _context) {
		if (this.cursorCount >= this.cursors.length) {
			return false;
		}
		this.cursors[this.cursorCount] = cursor;
		this.cursorCount = (short) (this.cursorCount + 1);
		return true;
	}

	public CursorPosition[] cursors;
	public short cursorCount;

}
