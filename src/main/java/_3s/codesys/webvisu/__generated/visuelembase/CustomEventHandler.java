package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;

/**
 * Handles the custom events of a client (`Visuelembase.handlers.customEventHandler`):
 * dispatchInputEvent hands them here instead of to the elements.
 */
public class CustomEventHandler {

	public CustomEventHandler(IGlobalContext context) {
	}

	/**
	 * No handler of custom events is registered with the clients of this library: the event
	 * stays unhandled.
	 */
	public boolean handle(ClientData clientData, VisuEvent event, IGlobalContext context) {
		return false;
	}
}
