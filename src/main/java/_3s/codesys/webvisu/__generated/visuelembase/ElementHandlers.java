package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;

/**
 * The handlers that the event and paint functions of VisuElemBase call for every client
 * (`Visuelembase.handlers`; `ElementHandlerKl` of the pieces names the same list), and the
 * language of the texts.
 */
public class ElementHandlers {

	public ElementHandlers(IGlobalContext context) {
	}

	// handles the custom events of a client
	public CustomEventHandler customEventHandler;
	// the hotkeys, asked first with every key event
	public KeyTable hotkeys;
	// told of every key event once a hook is set; none is set by default
	public KeyHook keyHook;
	// handles the pointer events of a client before the elements get them
	public MouseHandler mouseHandler;
	// updates the dynamic state of a client after its visualisation is painted
	public DynamicsHandler dynamicsHandler;
	// the language of the dynamic texts
	public __IecString language;
	// the event queue of the clients (the same queue as EventGlobals.eventQueue)
	public EventQueue eventQueue;

	public void __Init(IGlobalContext context) {
		this.customEventHandler = new CustomEventHandler(context);
		this.hotkeys = new KeyTable(context);
		this.keyHook = null;
		this.mouseHandler = new MouseHandler(context);
		this.dynamicsHandler = new DynamicsHandler(context);
		this.language = new __IecString();
	}
}
