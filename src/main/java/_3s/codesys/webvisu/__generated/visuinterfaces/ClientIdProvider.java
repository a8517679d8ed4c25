package _3s.codesys.webvisu.__generated.visuinterfaces;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// Maps the id of a new client to the id the visualization uses for it, and is told the id of the client in work.
public interface ClientIdProvider
{
	int resolveClientId(long clientId, long clientType, IGlobalContext globalContext);

	void setCurrentClientID(long clientId, IGlobalContext globalContext);
}
