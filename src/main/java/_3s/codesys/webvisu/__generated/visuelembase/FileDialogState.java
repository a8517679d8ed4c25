package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;

// The file dialog a client shows (ClientInputState.fileDialog): open until its result event arrives.
public class FileDialogState {

	public FileDialogState(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.open = false;
		this.result = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		FileDialogState __deepCopy = new FileDialogState(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		FileDialogState __tmp_SRC = (FileDialogState) _tmp_SRC;
		this.open = __tmp_SRC.open;
		this.result = __tmp_SRC.result;
	}

	public boolean open;
	// the result of the dialog: 1 = commit, 2 = escape
	public long result;

	public boolean isOpen(IGlobalContext _context) {
		return this.open;
	}

	// takes the result of the dialog from its result event; the dialog is closed
	public boolean handleResult(VisuEvent event, IGlobalContext _context) {
		this.result = event.param1;
		this.open = false;
		return true;
	}

}
