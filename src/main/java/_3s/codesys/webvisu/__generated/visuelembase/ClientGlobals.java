package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// Global variable list of the clients: the client list (the instance serves one client, created here) and the
// visualisation manager that knows the visualisation each client shows (the same manager as colorTable.visuManager).
public class ClientGlobals {

	public ClientGlobals(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext _context) {
		this.clientList = new ClientList(_context);
		this.clientList.AddClient(new ClientData(_context), _context);
	}

	public ClientList clientList;
	public VisuManager visuManager;

}
