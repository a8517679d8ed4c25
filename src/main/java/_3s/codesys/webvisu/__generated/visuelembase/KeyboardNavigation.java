package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;

/**
 * Moves the selection of a client between its elements with the keyboard and activates the
 * selected element (`Visuelembase.colorTable.keyboardNavigation`, called by handleKeyEvent).
 * The selection is the client's focus path, which navigateFocus moves.
 */
public class KeyboardNavigation {

	// staticMode: keys move the selection; editMode: the selected element edits
	public short mode;

	public KeyboardNavigation(IGlobalContext context) {
		this.mode = ((__GlobalContext) context).Visuelembase.canvasView.staticMode;
	}

	public short getMode(IGlobalContext context) {
		return this.mode;
	}

	// back to selecting, with no element selected
	public boolean reset(ClientData clientData, IGlobalContext context) {
		this.mode = ((__GlobalContext) context).Visuelembase.canvasView.staticMode;
		clientData.focus.currentPath.valid = false;
		return true;
	}

	// moves the selection in the direction (canvasView.next, left ...); true if an element was found there
	public boolean move(ClientData clientData, long direction, long source, IGlobalContext context) {
		__GlobalContext gc = (__GlobalContext) context;
		CellConstants nav = gc.Visuelembase.canvasView;
		ElementPath resultPath = new ElementPath(context);
		short[] targetIds = new short[nav.maxPathIndex + 1];
		for (int i = 0; i < targetIds.length; i++) {
			targetIds[i] = nav.invalidId;
		}
		long result = gc.Visuelembase.navigateFocus(clientData, clientData.focus.currentPath, resultPath, direction, source, targetIds, null, context);
		return result == nav.resultFound;
	}

	// hands the event (the [Return] key) to the selected element; true if it took it
	public boolean activateSelected(ClientData clientData, VisuEvent event, IGlobalContext context) {
		ElementPath selected = clientData.focus.currentPath;
		if (!selected.valid || selected.element == null) {
			return false;
		}
		return selected.element.HandleInput(event, context);
	}
}
