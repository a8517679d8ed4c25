package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The update records of a client (ClientData.recordTable and the other names the elements read it under): one record
// per update index of the visualisation's elements, holding the checksum of the element's last look and the area it
// covered, so that GetUpdateRects invalidates only what changed. records, entries, infos, regions, items, states and
// objects name the same array.
public class ClientRecords {

	public ClientRecords(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.records = new ElementRecord[0];
		this.pendingCount = (short) 0;
		__setAliases();
	}

	private void __setAliases() {
		this.entries = this.records;
		this.infos = this.records;
		this.regions = this.records;
		this.items = this.records;
		this.states = this.records;
		this.objects = this.records;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ClientRecords __deepCopy = new ClientRecords(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ClientRecords __tmp_SRC = (ClientRecords) _tmp_SRC;
		this.records = new ElementRecord[__tmp_SRC.records.length];
		for (int i = 0; i < this.records.length; i++) {
			this.records[i] = (ElementRecord) __tmp_SRC.records[i].__getDeepCopy(_context);
		}
		this.pendingCount = __tmp_SRC.pendingCount;
		__setAliases();
	}

	// the records by update index
	public ElementRecord[] records;
	public ElementRecord[] entries;
	public ElementRecord[] infos;
	public ElementRecord[] regions;
	public ElementRecord[] items;
	public ElementRecord[] states;
	public ElementRecord[] objects;
	// the updates the elements still have to report in this cycle
	public short pendingCount;

	// makes room for size update indexes; the records there are kept
	public boolean reserve(int size, IGlobalContext _context) {
		int old = this.records.length;
		if (size <= old) {
			return false;
		}
		ElementRecord[] records = new ElementRecord[size];
		System.arraycopy(this.records, 0, records, 0, old);
		for (int i = old; i < size; i++) {
			records[i] = new ElementRecord(_context);
		}
		this.records = records;
		__setAliases();
		return true;
	}

}
