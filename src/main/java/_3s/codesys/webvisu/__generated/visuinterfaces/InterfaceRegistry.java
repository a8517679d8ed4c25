package _3s.codesys.webvisu.__generated.visuinterfaces;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// Global list of VisuInterfaces: the implementations registered for the visualization's interfaces.
public class InterfaceRegistry {

	public InterfaceRegistry(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext __context) {
	}

	// maps the client ids of new clients; none while nothing registered one
	public ClientIdProvider clientIdProvider = null;

}
