package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The clients of the visualization (ClientGlobals.clientList, read as colorTable.clients), walked with
// BeginIteration / GetNextClient or read by index.
public class ClientList {

	public ClientList(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.clients = new ClientData[0];
		this.count = (short) 0;
		this.next = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ClientList __deepCopy = new ClientList(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ClientList __tmp_SRC = (ClientList) _tmp_SRC;
		this.clients = __tmp_SRC.clients.clone();
		this.count = __tmp_SRC.count;
		this.next = __tmp_SRC.next;
	}

	// the clients, count of them used
	public ClientData[] clients;
	public short count;
	// the index of the client that GetNextClient returns
	public short next;

	// adds a client at the end of the list
	public boolean AddClient(ClientData client, IGlobalContext _context) {
		ClientData[] grown = new ClientData[this.count + 1];
		System.arraycopy(this.clients, 0, grown, 0, this.count);
		grown[this.count] = client;
		this.clients = grown;
		this.count = (short) (this.count + 1);
		return true;
	}

	// starts a walk through the clients
	public boolean BeginIteration(IGlobalContext _context) {
		this.next = (short) 0;
		return this.count > 0;
	}

	// the next client of the walk, null after the last
	public ClientData GetNextClient(IGlobalContext _context) {
		if (this.next >= this.count) {
			return null;
		}
		this.next = (short) (this.next + 1);
		return this.clients[this.next - 1];
	}

	// the client at index, null if there is none
	public ClientData GetClientData(short index, IGlobalContext _context) {
		if (index < 0 || index >= this.count) {
			return null;
		}
		return this.clients[index];
	}

}
