package _3s.codesys.webvisu.__generated.standard;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// TON: on-delay timer. expired becomes TRUE once start has been TRUE for presetTime milliseconds;
// start FALSE resets it.
public class Timer {

	public Timer(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.start = false;
		this.presetTime = 0L;
		this.expired = false;
		this.elapsedTime = 0L;
		this.startTime = 0L;
		this.running = false;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		Timer __deepCopy = new Timer(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		Timer __tmp_SRC = (Timer) _tmp_SRC;
		this.start = __tmp_SRC.start;
		this.presetTime = __tmp_SRC.presetTime;
		this.expired = __tmp_SRC.expired;
		this.elapsedTime = __tmp_SRC.elapsedTime;
		this.startTime = __tmp_SRC.startTime;
		this.running = __tmp_SRC.running;
	}

	// the call of the function block
	public void execute(IGlobalContext _context) {
		if (!this.start) {
			this.running = false;
			this.expired = false;
			this.elapsedTime = 0L;
			return;
		}
		long now = System.currentTimeMillis();
		if (!this.running) {
			this.running = true;
			this.startTime = now;
		}
		this.elapsedTime = now - this.startTime;
		if (this.elapsedTime >= this.presetTime) {
			this.elapsedTime = this.presetTime;
			this.expired = true;
		} else {
			this.expired = false;
		}
	}

	// IN
	public boolean start;
	// PT in milliseconds
	public long presetTime;
	// Q
	public boolean expired;
	// ET in milliseconds
	public long elapsedTime;
	// the time at which start became TRUE
	public long startTime;
	// start was TRUE at the last call
	public boolean running;

}
