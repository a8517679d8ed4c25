package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

/**
 * Fixed-capacity map from string keys to 64-bit values. Live entries are kept packed in
 * entries[0..count-1] in insertion order, and the array itself comes from the caller through
 * Initialize.
 */
public class SearchTable
{
	/**
	 *	Dieser Datentyp ermöglicht eine Zuordnung von Zeichenketten zu LWORD-Zahlen.
	 **/

	public SearchTableEntry[] entries;
	public short capacity;
	public boolean exactMatch;
	public boolean autoRefresh;
	public boolean sortedSearch;
	public short count;

	public SearchTable(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		reset(false, false, ___globalContext);

	}

	public void __init(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		entries = (SearchTableEntry[])null;
		capacity = (short)0;
		// These are the defaults: no array, capacity and count 0, exact matching on. Methods that
		// need entries return FALSE or 0 until Initialize supplies an array.
		exactMatch = true;
		autoRefresh = (boolean)false;
		sortedSearch = (boolean)false;
		count = (short)0;

	}

	public Object __getDeepCopy(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		// The constructor applies the defaults from __init, then __MOVE overwrites every field
		// with the source's values.
		SearchTable ___inst = new SearchTable(___globalContext);
		___inst.__MOVE(this, ___globalContext);
		return ___inst;

	}

	public void __MOVE(Object ___other, IGlobalContext ___globalContext) {
		SearchTable ___inst = (SearchTable)___other;

		// The entries array is shared with the source rather than copied, so both tables then read
		// and write the same entries.
		entries = (SearchTableEntry[])___inst.entries;
		capacity = ___inst.capacity;
		exactMatch = ___inst.exactMatch;
		autoRefresh = ___inst.autoRefresh;
		sortedSearch = ___inst.sortedSearch;
		count = ___inst.count;

	}

	public boolean reset(boolean __doInit, boolean __endisr, IGlobalContext ___globalContext) {
		__init(___globalContext);
		return false;

	}

	/**
	 *	Diese Methode erstellt eine neue Zeichenketten/Wert-Zuordnung. Ist der Eintrag bereits vorhanden, wird sein Wert überschrieben.
	 *	
	 *	param : key
	 *	Die Zeichenkette für die Zuordnung.
	 *	param : value
	 *	Der Wert für die Zuordnung.
	 *	
	 *	Rückgabewert:
	 *		TRUE, 
	 *			wenn der Wert gesetzt wurde.
	 *		FALSE, 
	 *			wenn die Tabelle nicht initialisiert oder voll ist.
	 *	
	 *	@Description (this = searchTable, IN=key, IN=value)
	 **/
	public boolean put(__IecString key, long value, IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		__IecString key_CopyForIN = key.__getDeepCopy();
		boolean __put = false;
		int __pos1_expression;
		int __pos2_expression;
		int __i;

		__put = false;
		// A table without an array accepts nothing.
		if(entries == __pack.Visuelembase.globals.nullPointer) {
			return __put;
		}
		__i = indexOf(key_CopyForIN, ___globalContext);
		if(__i >= 0) {
			// For a key that already exists, only the value changes; count and entry order stay as
			// they are. Masking with ~0L keeps all 64 bits.
			entries[__i].value = (value) & ~0L;
			__put = true;
			return __put;
		}
		// New keys are appended at index count. Once count reaches capacity, nothing is stored and
		// put returns FALSE.
		if(count < capacity) {
			entries[count].key.__MOVE(key_CopyForIN);
			entries[count].value = (value) & ~0L;
			count++;
			// Sorted lookup is switched off after an append, so indexOf then uses the linear scan.
			sortedSearch = false;
			__put = true;
		}
		// Refresh runs only after a successful write. A full table returns FALSE without calling
		// it.
		if(autoRefresh && __put) {
			refresh(___globalContext);
		}
		return __put;

	}

	public boolean getExactMatch(IGlobalContext ___globalContext) {
		int __pos1_expression;
		int __pos2_expression;

		return exactMatch;

	}

	/**
	 *	Liefert stets 0; die Einträge werden dabei nicht umsortiert.
	 *	
	 *	@Description (this = searchTable, RETURN=refresh)
	 **/
	public long refresh(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		long __refresh = 0L;

		if(entries == __pack.Visuelembase.globals.nullPointer) {
			return __refresh;
		}

		return __refresh;

	}

	public short getCapacity(IGlobalContext ___globalContext) {
		int __pos1_expression;
		int __pos2_expression;

		return capacity;

	}

	/**
	 *	Setzt Schlüssel und Wert des Eintrags zurück.
	 *	
	 *	param : entry
	 *	Der Eintrag, der geleert werden soll.
	 *	
	 *	Rückgabewert:
	 *	Stets FALSE.
	 *	
	 *	@Description (this = searchTable, IN=entry)
	 **/
	public boolean clearEntry(SearchTableEntry entry, IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		boolean __clearEntry = false;

		__clearEntry = false;
		// A null entry is ignored.
		if(entry != __pack.Visuelembase.globals.nullPointer) {
			entry.value = 0L;
			entry.key.__MOVE(__GlobalContext.__lit0);
		}
		return __clearEntry;

	}

	/**
	 *	Dieser Vorgang entfernt den Zeichenkettenparameter aus der Tabelle.
	 *	
	 *	param : key
	 *	Die Zeichenkette, die gelöscht werden soll.
	 *	
	 *	Rückgabewert:
	 *		TRUE, 
	 *			wenn der Eintrag entfernt wurde.
	 *		FALSE, 
	 *			wenn die Tabelle nicht initialisiert ist oder der Eintrag nicht vorhanden ist.
	 *	
	 *	@Description (this = searchTable, IN=key)
	 **/
	public boolean remove(__IecString key, IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		__IecString key_CopyForIN = key.__getDeepCopy();
		boolean __remove = false;
		int __pos1_expression;
		int __pos2_expression;
		int __i;
		int __j;

		__remove = false;
		if(entries == __pack.Visuelembase.globals.nullPointer) {
			return __remove;
		}
		__i = indexOf(key_CopyForIN, ___globalContext);
		if(__i >= 0) {
			// Clearing comes before the shift. When the removed entry is the last live one, the
			// loop does not run, so this call alone empties that slot.
			clearEntry(entries[__i], ___globalContext);
		} else {
			return __remove;
		}
		// Nachfolgende Einträge um eine Position nach vorne schieben
		for(__j=__i; !(__j > count - 2); __j+=1) {
			entries[__j].key.__MOVE(entries[__j + 1].key);
			entries[__j].value = (entries[__j + 1].value) & ~0L;
		}
		count--;
		__remove = true;
		if(autoRefresh) {
			refresh(___globalContext);
		}
		return __remove;

	}

	public boolean Clear(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		boolean __Clear = false;
		short __i;

		__Clear = false;
		if(entries == __pack.Visuelembase.globals.nullPointer) {
			return __Clear;
		}
		__i = 0;
		// Clears every slot up to capacity, not only the count live ones, so copies left behind by
		// remove are wiped as well. This requires capacity to be no larger than the array length.
		for(__i = 0; ! (__i > capacity - 1); __i = (short)(__i + 1)) {
			clearEntry(entries[__i], ___globalContext);
		}
		count = (short)0;
		return __Clear;

	}

	public void onUpdate(IGlobalContext ___globalContext) {

	}

	/**
	 *	Setzt das Eintragsfeld und die Kapazität der Tabelle und leert alle Einträge.
	 *	
	 *	param : entries
	 *	Das Feld mit den Einträgen.
	 *	param : capacity
	 *	Die Anzahl der Einträge im Feld.
	 *	
	 *	Rückgabewert:
	 *	Stets 0.
	 *	
	 *	@Description (this = searchTable, RETURN=Initialize, IN=entries, IN=capacity)
	 **/
	public long Initialize(SearchTableEntry[] entries, short capacity, IGlobalContext ___globalContext) {
		SearchTableEntry[] entries_CopyForIN = (SearchTableEntry[])entries;
		short capacity_CopyForIN = capacity;
		long __Initialize;

		__Initialize = 0L;
		__Initialize = 0L;
		// The array is kept by reference, so the table reads and writes the caller's entries in
		// place. Clear then empties its first capacity elements.
		this.entries = (SearchTableEntry[])entries_CopyForIN;
		this.capacity = capacity_CopyForIN;
		Clear(___globalContext);

		return __Initialize;

	}

	/**
	 *	Mit dieser Methode wird der Wert für den Suchtabellenparameter ExactMatch festgelegt.
	 *	
	 *	Rückgabewert:
	 *	Stets FALSE.
	 **/
	public boolean setExactMatch(boolean ExactMatch, IGlobalContext ___globalContext) {
		boolean __setExactMatch;

		__setExactMatch = false;
		exactMatch = ExactMatch;
		return __setExactMatch;

	}

	/**
	 *	Mit dieser Methode wird der Wert für den Suchtabellenparameter AutoRefresh festgelegt.
	 *	
	 *	param : AutoRefresh
	 *	- FALSE – Die Tabelle wird nicht automatisch aktualisiert. Um die Tabelle explizit zu aktualisieren, rufen Sie Refresh() auf.<br />
	 *	- TRUE – Nach dem Hinzufügen oder Löschen eines Eintrags wird Refresh() aufgerufen.<br />
	 *	
	 *	Rückgabewert:
	 *	Stets FALSE.
	 *	
	 *	@Description (this = searchTable, RETURN=setAutoRefresh, IN=AutoRefresh)
	 **/
	public boolean setAutoRefresh(boolean AutoRefresh, IGlobalContext ___globalContext) {
		boolean AutoRefresh_CopyForIN = AutoRefresh;
		boolean __setAutoRefresh;

		__setAutoRefresh = false;
		autoRefresh = AutoRefresh_CopyForIN;
		return __setAutoRefresh;

	}

	/**
	 *	Suche in der sortierten Tabelle; liefert stets 0.
	 *	
	 *	@Description (this = searchTable, RETURN=indexOfSorted, IN=key)
	 **/
	public int indexOfSorted(__IecString key, IGlobalContext ___globalContext) {
		__IecString key_CopyForIN = key.__getDeepCopy();
		int __indexOfSorted;

		__indexOfSorted = 0;

		return __indexOfSorted;

	}

	/**
	 *	Diese Methode sucht linear nach einem Zeichenkettenwert in der Tabelle.
	 *	
	 *	param : key
	 *	Der Zeichenkettenwert, für den gesucht wird.
	 *	
	 *	Rückgabewert:
	 *		Die Position des gefundenen Eintrags.
	 *		-1, wenn der Wert nicht gefunden wurde.
	 *	
	 *	@Description (this = searchTable, RETURN=indexOfLinear, IN=key)
	 **/
	public int indexOfLinear(__IecString key, IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		__IecString key_CopyForIN = key.__getDeepCopy();
		int __indexOfLinear;
		int __pos1_expression;
		int __pos2_expression;
		short __i;

		__indexOfLinear = 0;
		__i = 0;
		// Only live entries are scanned. With count 0 the test 0 > -1 ends the loop at once and -1
		// is returned.
		for(__i=0; !(__i > count - (int)1); __i+=(int)1) {
			// With exactMatch set, keys are compared with equals. Otherwise an entry matches when
			// compareStrings returns 0, and the first match in index order wins.
			if(exactMatch) {
				if(entries[__i].key.equals((key_CopyForIN))) {
					__indexOfLinear = (int)__i;
					return __indexOfLinear;
				}
			} else {
				if(__pack.Visuelembase.compareStrings(entries[__i].key, key_CopyForIN, ___globalContext) == (int)0) {
					__indexOfLinear = (int)__i;
					return __indexOfLinear;
				}
			}
		}
		__indexOfLinear = (int)-1;
		return __indexOfLinear;

	}

	public short getCount(IGlobalContext ___globalContext) {
		int __pos1_expression;
		int __pos2_expression;

		return count;

	}

	/**
	 *	Mit dieser Methode wird der Wert für den Suchtabellenparameter AutoRefresh zurückgegeben.
	 *	
	 *	Rückgabewert:
	 *	Wert des Parameters AutoRefresh.
	 *	
	 *	@Description (this = searchTable, RETURN=getAutoRefresh)
	 **/
	public boolean getAutoRefresh(IGlobalContext ___globalContext) {
		int __pos1_expression;
		int __pos2_expression;

		return autoRefresh;

	}

	/**
	 *	Prüft, ob die Zeichenkette in der Tabelle vorhanden ist.
	 *	
	 *	param : key
	 *	Die gesuchte Zeichenkette.
	 *	
	 *	Rückgabewert:
	 *		TRUE, 
	 *			wenn der Eintrag vorhanden ist.
	 *		FALSE, 
	 *			wenn der Eintrag nicht vorhanden oder die Tabelle nicht initialisiert ist.
	 *	
	 *	@Description (this = searchTable, RETURN=contains, IN=key)
	 **/
	public boolean contains(__IecString key, IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		__IecString key_CopyForIN = key.__getDeepCopy();
		boolean __contains = false;

		__contains = false;
		if(entries == __pack.Visuelembase.globals.nullPointer) {
			return __contains;
		}
		__contains = indexOf(key_CopyForIN, ___globalContext) >= (int)0;

		return __contains;

	}

	/**
	 *	Der Wert der Zeichenkette als Zahl.
	 *	
	 *	param : Key
	 *	Die Zeichenkette.
	 *	
	 *	Rückgabewert:
	 *	
	 *		- 0 – wenn kein Eintrag vorhanden ist (Wenn die übergebene Zeichenkette keinem Eintrag zugeordnet ist).
	 *		- Wert – wenn ein Eintrag vorhanden ist (Wenn die übergebene Zeichenkette einem Eintrag in der Tabelle zugeordnet ist)
	 *		.
	 *	
	 *	@Description (this = searchTable, RETURN=GetValue, IN=key)
	 **/
	public long GetValue(__IecString key, IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		__IecString key_CopyForIN = key.__getDeepCopy();
		long __GetValue;
		int __pos1_expression;
		int __i;

		__GetValue = 0L;
		if(entries == __pack.Visuelembase.globals.nullPointer) {
			return __GetValue;
		}
		__i = indexOf(key_CopyForIN, ___globalContext);
		if(__i >= 0) {
			// A missing key yields 0, the same as a stored value of 0. Use contains to tell the
			// two cases apart.
			__GetValue = (entries[__i].value) & ~0L;
		}
		return __GetValue;

	}

	/**
	 *	Sucht die Zeichenkette sortiert oder linear, je nach Parameter sortedSearch.
	 *	
	 *	param : key
	 *	Die gesuchte Zeichenkette.
	 *	
	 *	Rückgabewert:
	 *	Ergebnis der jeweiligen Suche.
	 *	
	 *	@Description (this = searchTable, RETURN=indexOf, IN=key)
	 **/
	public int indexOf(__IecString key, IGlobalContext ___globalContext) {
		__IecString key_CopyForIN = key.__getDeepCopy();
		int __indexOf;
		int __pos1_expression;

		// sortedSearch selects the lookup strategy, and every append clears it.
		if(sortedSearch) {
			__indexOf = indexOfSorted(key_CopyForIN, ___globalContext);
		} else {
			__indexOf = indexOfLinear(key_CopyForIN, ___globalContext);
		}
		return __indexOf;

	}

}
