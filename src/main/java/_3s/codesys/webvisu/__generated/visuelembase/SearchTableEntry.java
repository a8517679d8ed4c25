/*
 * Pairs an IEC string key with a long value. __init gives a new key string and the value 0, and
 * deep copying goes through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;

/**
 *	Ein Eintrag einer SearchTable: die Zeichenkette und der ihr zugeordnete Wert.
 **/
public class SearchTableEntry {

	public SearchTableEntry(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.key = new __IecString();
		this.value = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		SearchTableEntry __deepCopy = new SearchTableEntry(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		SearchTableEntry __tmp_SRC = (SearchTableEntry) _tmp_SRC;
		// The key is written into this entry's own string object through its __MOVE rather than
		// replaced, so the entry keeps its own key instance.
		this.key.__MOVE(__tmp_SRC.key);
		this.value = __tmp_SRC.value;
	}

	public __IecString key;
	public long value;

}
