package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The tooltip timer of a client (ClientInputState.tooltipTimer, read as ops): a tooltip shows once the pointer rests;
// Reset restarts the wait, e.g. when the element under the pointer changes its text.
public class ClientTooltip {

	public ClientTooltip(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.startTime = System.currentTimeMillis();
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ClientTooltip __deepCopy = new ClientTooltip(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ClientTooltip __tmp_SRC = (ClientTooltip) _tmp_SRC;
		this.startTime = __tmp_SRC.startTime;
	}

	// when the wait for the tooltip started (ms)
	public long startTime;

	// restarts the wait for the tooltip of the client's input state
	public boolean Reset(ClientInputState state, IGlobalContext _context) {
		state.tooltipTimer.startTime = System.currentTimeMillis();
		return true;
	}

}
