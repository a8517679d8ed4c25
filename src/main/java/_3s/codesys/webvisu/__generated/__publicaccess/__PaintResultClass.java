package _3s.codesys.webvisu.__generated.__publicaccess;

import _3S.CoDeSys.VisuGenerated.IGeneratedPaintResult;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ClientList;
import _3s.codesys.webvisu.__generated.visuelembase.PaintCommand;

// What the last cycle painted, as the runtime reads it (getPaintResult): the commands of the clients' paint buffers,
// client after client, in the order they were drawn.
public final class __PaintResultClass implements IGeneratedPaintResult {

	public __PaintResultClass(__GlobalContext globalContext) {
		this._globalContext = globalContext;
	}

	private final __GlobalContext _globalContext;

	public int GetCommandCount() {
		int count = 0;
		ClientList clients = _globalContext.Visuelembase.ClientGlobals.clientList;
		for (short i = 0; i < clients.count; i++) {
			count += clients.GetClientData(i, _globalContext).paintBuffer.commands.size();
		}
		return count;
	}

	public PaintCommand GetCommand(int index) {
		ClientList clients = _globalContext.Visuelembase.ClientGlobals.clientList;
		for (short i = 0; i < clients.count; i++) {
			ClientData client = clients.GetClientData(i, _globalContext);
			if (index < client.paintBuffer.commands.size()) {
				return client.paintBuffer.commands.get(index);
			}
			index -= client.paintBuffer.commands.size();
		}
		return null;
	}

}
