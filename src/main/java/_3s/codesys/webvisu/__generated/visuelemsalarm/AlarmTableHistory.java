/*
 * A snapshot of the fields of AlarmTableState, plus counters, scroll checksums, a frozen flag and
 * a redraw kind. It holds data only: __init resets it, and __getDeepCopy and __MOVE copy it.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// The state of an alarm table as it was painted last (AlarmTableState.previous): compared with the current state
// it tells which part of the table is to be painted again.
public class AlarmTableHistory {

	public AlarmTableHistory(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// Every field starts at zero or false, including selectedId 0 and focusRow 0, where
		// AlarmTableState starts at 65535 and -1, so a fresh history does not match a fresh state
		// in those fields.
		this.changeCounter = 0L;
		this.scrollCounter = 0;
		this.frozen = false;
		this.firstRow = (short) 0;
		this.firstColumn = (short) 0;
		this.sortColumn = (short) 0;
		this.sortAscending = false;
		this.selectedGroup = new __IecString();
		this.selectedId = 0;
		this.focusColumn = (short) 0;
		this.focusRow = (short) 0;
		this.horizontalScrollChecksum = 0L;
		this.verticalScrollChecksum = 0L;
		this.redrawKind = (short) 0;
	}

	/**
	 * Builds a history with default values and then overwrites it from this one through __MOVE.
	 */
	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmTableHistory __deepCopy = new AlarmTableHistory(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmTableHistory __tmp_SRC = (AlarmTableHistory) _tmp_SRC;
		this.changeCounter = __tmp_SRC.changeCounter;
		this.scrollCounter = __tmp_SRC.scrollCounter;
		this.frozen = __tmp_SRC.frozen;
		this.firstRow = __tmp_SRC.firstRow;
		this.firstColumn = __tmp_SRC.firstColumn;
		this.sortColumn = __tmp_SRC.sortColumn;
		this.sortAscending = __tmp_SRC.sortAscending;
		// The group text is moved into this object's own string instead of taking over the
		// source's reference, so the two objects do not share one string.
		this.selectedGroup.__MOVE(__tmp_SRC.selectedGroup);
		this.selectedId = __tmp_SRC.selectedId;
		this.focusColumn = __tmp_SRC.focusColumn;
		this.focusRow = __tmp_SRC.focusRow;
		this.horizontalScrollChecksum = __tmp_SRC.horizontalScrollChecksum;
		this.verticalScrollChecksum = __tmp_SRC.verticalScrollChecksum;
		this.redrawKind = __tmp_SRC.redrawKind;
	}

	public long changeCounter;
	public int scrollCounter;
	public boolean frozen;
	public short firstRow;
	public short firstColumn;
	public short sortColumn;
	public boolean sortAscending;
	public __IecString selectedGroup;
	public int selectedId;
	public short focusColumn;
	public short focusRow;
	/**
	 * The checksum fields are long, the type AlarmScrollbar.computeChecksum returns.
	 */
	public long horizontalScrollChecksum;
	public long verticalScrollChecksum;
	public short redrawKind;

}
