/*
 * Holds the per-client state of one alarm table together with previous, the snapshot of what was
 * painted last. The code here only resets it (__init) and copies it (__getDeepCopy, __MOVE). The
 * copy deep-copies previous and moves the group text into the copy's own string, so a copy and its
 * source share no object.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// The client state of an alarm table: sorting, first shown row and column, the selected alarm (group and id,
// 65535 = none) and its row, the focused cell, scrolling, and the state painted last (previous).
public class AlarmTableState {

	public AlarmTableState(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.sortColumn = (short) 0;
		this.sortAscending = false;
		this.savedSortColumn = (short) 0;
		this.savedSortAscending = false;
		this.sortInitialized = false;
		this.columnsLaidOut = false;
		this.firstRow = (short) 0;
		this.firstColumn = (short) 0;
		// Row and column fields start at -1, below any index counted from 0, while firstRow and
		// firstColumn start at 0.
		this.lastVisibleRow = (short) -1;
		this.selectedGroup = new __IecString();
		// The "none" value for selectedId: the initial state has no alarm selected.
		this.selectedId = 65535;
		this.selectedRow = (short) -1;
		this.focusColumn = (short) -1;
		this.focusRow = (short) -1;
		this.autoScroll = false;
		this.scrollDelta = (short) 0;
		this.scrollCount = (short) 0;
		this.scrollMode = (short) 0;
		// Each state owns its own previous object; it is not shared between tables.
		this.previous = new AlarmTableHistory(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// Builds a state with default values and then overwrites it from this one through __MOVE.
		AlarmTableState __deepCopy = new AlarmTableState(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmTableState __tmp_SRC = (AlarmTableState) _tmp_SRC;
		this.sortColumn = __tmp_SRC.sortColumn;
		this.sortAscending = __tmp_SRC.sortAscending;
		this.savedSortColumn = __tmp_SRC.savedSortColumn;
		this.savedSortAscending = __tmp_SRC.savedSortAscending;
		this.sortInitialized = __tmp_SRC.sortInitialized;
		this.columnsLaidOut = __tmp_SRC.columnsLaidOut;
		this.firstRow = __tmp_SRC.firstRow;
		this.firstColumn = __tmp_SRC.firstColumn;
		this.lastVisibleRow = __tmp_SRC.lastVisibleRow;
		// The text is moved into this object's own string rather than taking over the source's
		// reference.
		this.selectedGroup.__MOVE(__tmp_SRC.selectedGroup);
		this.selectedId = __tmp_SRC.selectedId;
		this.selectedRow = __tmp_SRC.selectedRow;
		this.focusColumn = __tmp_SRC.focusColumn;
		this.focusRow = __tmp_SRC.focusRow;
		this.autoScroll = __tmp_SRC.autoScroll;
		this.scrollDelta = __tmp_SRC.scrollDelta;
		this.scrollCount = __tmp_SRC.scrollCount;
		this.scrollMode = __tmp_SRC.scrollMode;
		// previous is deep-copied, so updating the history of the copy leaves the source's history
		// unchanged.
		this.previous = (AlarmTableHistory) __tmp_SRC.previous.__getDeepCopy(_context);
	}

	public short sortColumn;
	public boolean sortAscending;
	/**
	 * The saved pair has the same shape as sortColumn and sortAscending and is copied along with
	 * it.
	 */
	public short savedSortColumn;
	public boolean savedSortAscending;
	public boolean sortInitialized;
	public boolean columnsLaidOut;
	public short firstRow;
	public short firstColumn;
	public short lastVisibleRow;
	public __IecString selectedGroup;
	public int selectedId;
	public short selectedRow;
	public short focusColumn;
	public short focusRow;
	public boolean autoScroll;
	public short scrollDelta;
	public short scrollCount;
	public short scrollMode;
	public AlarmTableHistory previous;

}
