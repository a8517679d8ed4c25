/*
 * Counts the input events passed to onEvent and records the type and arrival time of the latest
 * one. __init zeroes all three fields; __getDeepCopy builds a fresh instance and copies the fields
 * over through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;

// Watches the input events of a client (ClientInputState.eventMonitor): how many arrived, the last one and when.
public class EventMonitor {

	public EventMonitor(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.eventCount = 0L;
		this.lastEventType = 0L;
		this.lastEventTime = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		EventMonitor __deepCopy = new EventMonitor(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		EventMonitor __tmp_SRC = (EventMonitor) _tmp_SRC;
		this.eventCount = __tmp_SRC.eventCount;
		this.lastEventType = __tmp_SRC.lastEventType;
		this.lastEventTime = __tmp_SRC.lastEventTime;
	}

	public long eventCount;
	public long lastEventType;
	// when the last event arrived (ms)
	public long lastEventTime;

	/**
	 * Each call adds one to eventCount, so three calls after __init leave it at 3, and overwrites
	 * the last type and time. The result is true on every call.
	 */
	public boolean onEvent(VisuEvent event, long clientType, ClientRegion damage, IGlobalContext _context) {
		this.eventCount = this.eventCount + 1;
		this.lastEventType = event.eventType;
		// Wall-clock milliseconds since the Unix epoch, not a monotonic timer.
		this.lastEventTime = System.currentTimeMillis();
		return true;
	}

}
