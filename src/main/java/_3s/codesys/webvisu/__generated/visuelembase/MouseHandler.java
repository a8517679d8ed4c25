package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;

/**
 * Handles the pointer events of a client before its elements
 * (`Visuelembase.handlers.mouseHandler`).
 */
public class MouseHandler {

	public MouseHandler(IGlobalContext context) {
	}

	/**
	 * The clients of this library take no pointer event for themselves: every pointer event goes
	 * on to the elements.
	 */
	public boolean handle(VisuEvent event, ClientData clientData, IGlobalContext context) {
		return false;
	}
}
