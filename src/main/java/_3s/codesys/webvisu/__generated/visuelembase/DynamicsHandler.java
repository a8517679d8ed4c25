package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * Updates the dynamic state of a client after its visualisation is painted
 * (`Visuelembase.handlers.dynamicsHandler`).
 */
public class DynamicsHandler {

	public DynamicsHandler(IGlobalContext context) {
	}

	/**
	 * The clients of this library hold no dynamic state beside their elements, which update
	 * themselves when they are painted.
	 */
	public boolean update(ClientData clientData, IGlobalContext context) {
		return false;
	}
}
