package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// Global variable list of the input events: the event queue that the runtime fills (getEventQueue) and the cyclic
// task empties; handlers.eventQueue is the same queue.
public class EventGlobals {

	public EventGlobals(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext _context) {
		this.eventQueue = new EventQueue(_context);
	}

	public EventQueue eventQueue;

}
