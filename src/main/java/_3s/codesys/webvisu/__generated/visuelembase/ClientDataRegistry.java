package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The slots of client-specific data of the elements (`Visuelembase.colorTable.clientDataRegistry`, read as
// clientDataManager, clientDataPool and inputRegistry). An element that keeps data per client takes slot 0 when it
// is initialized (the converted code holds the data in the element itself) and gives its slot back when it ends or
// is disabled (unregister, release, detach): nothing is held for a slot, so giving it back frees nothing.
public class ClientDataRegistry {

	public ClientDataRegistry(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ClientDataRegistry __deepCopy = new ClientDataRegistry(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
	}

	// gives the slot back; true if it was a slot (not -1, the mark of none)
	public boolean unregister(int slot, IGlobalContext _context) {
		return slot != -1;
	}

	public boolean release(int slot, IGlobalContext _context) {
		return unregister(slot, _context);
	}

	public boolean detach(int slot, IGlobalContext _context) {
		return unregister(slot, _context);
	}
}
