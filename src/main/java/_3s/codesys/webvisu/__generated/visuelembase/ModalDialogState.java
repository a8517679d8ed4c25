/*
 * Pairs a dialog with an active flag. A fresh state has no dialog and is inactive, and neither
 * field is checked against the other here.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualisationDialogIEC;

// The dialog a client shows modally (ClientInputState.modalDialog), and whether it is active.
public class ModalDialogState {

	public ModalDialogState(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.dialog = null;
		this.active = false;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ModalDialogState __deepCopy = new ModalDialogState(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ModalDialogState __tmp_SRC = (ModalDialogState) _tmp_SRC;
		// The copy refers to the same dialog object as the source, not a duplicate of it.
		this.dialog = __tmp_SRC.dialog;
		this.active = __tmp_SRC.active;
	}

	public IVisualisationDialogIEC dialog;
	public boolean active;

}
