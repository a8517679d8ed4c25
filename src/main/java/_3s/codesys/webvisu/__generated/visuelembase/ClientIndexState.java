package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// A frame's visualization index of one client: the index the client asked for and the index shown.
public class ClientIndexState {

	public ClientIndexState(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.requestedIndex = (short) 0;
		this.currentIndex = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ClientIndexState __deepCopy = new ClientIndexState(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ClientIndexState __tmp_SRC = (ClientIndexState) _tmp_SRC;
		this.requestedIndex = __tmp_SRC.requestedIndex;
		this.currentIndex = __tmp_SRC.currentIndex;
	}

	public short requestedIndex;
	public short currentIndex;

}
