package _3s.codesys.webvisu.__generated.visuelembase;

import java.util.ArrayDeque;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IEventQueue;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;

// The queue of the input events of the client (EventGlobals.eventQueue, read as handlers.eventQueue): the runtime
// adds the events of its client, flush hands the added events on, poll takes them one after the other.
public class EventQueue implements IEventQueue {

	public EventQueue(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.added = new ArrayDeque<VisuEvent>();
		this.ready = new ArrayDeque<VisuEvent>();
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		EventQueue __deepCopy = new EventQueue(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		EventQueue __tmp_SRC = (EventQueue) _tmp_SRC;
		this.added = new ArrayDeque<VisuEvent>(__tmp_SRC.added);
		this.ready = new ArrayDeque<VisuEvent>(__tmp_SRC.ready);
	}

	// the events added since the last flush
	public ArrayDeque<VisuEvent> added;
	// the events that poll hands out, oldest first
	public ArrayDeque<VisuEvent> ready;

	// the runtime queues an event of its client
	public boolean AddEvent(IVisuStructEvent event) {
		this.added.addLast((VisuEvent) event);
		return true;
	}

	// hands the events added so far on to poll
	public boolean flush(IGlobalContext _context) {
		this.ready.addAll(this.added);
		this.added.clear();
		return true;
	}

	// takes the oldest event into event; false when none is left
	public boolean poll(VisuEvent event, IGlobalContext _context) {
		VisuEvent next = this.ready.pollFirst();
		if (next == null) {
			return false;
		}
		event.__MOVE(next, _context);
		return true;
	}

}
