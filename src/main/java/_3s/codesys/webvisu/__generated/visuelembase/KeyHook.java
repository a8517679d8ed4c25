package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;

/**
 * A hook told of every key event of a client, handled or not (`Visuelembase.handlers.keyHook`).
 */
public interface KeyHook {

	boolean notify(VisuEvent event, ClientData clientData, IGlobalContext context);
}
