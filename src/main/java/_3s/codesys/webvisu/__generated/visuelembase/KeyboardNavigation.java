package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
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
		boolean hadSelection = clientData.focus.currentPath.valid;
		long result = gc.Visuelembase.navigateFocus(clientData, clientData.focus.currentPath, resultPath, direction, source, targetIds, null, context);
		if (result == nav.resultFound) {
			// the old and the new focus frame are repainted: paintVisualisation adds both rectangles to the update region
			ElementPath selected = clientData.focus.currentPath;
			selected.firstRect = (Rectangle) (hadSelection ? selected.sourceBounds : selected.bounds).__getDeepCopy(context);
			selected.secondRect = (Rectangle) selected.bounds.__getDeepCopy(context);
			selected.rectsPending = true;
		}
		return result == nav.resultFound;
	}

	// the [Return] key presses the selected element as the pointer does at the element's centre (setEventPosition):
	// its keyDown as a mouseDown, its keyUp as a mouseUp; true if the element took it
	public boolean activateSelected(ClientData clientData, VisuEvent event, IGlobalContext context) {
		__GlobalContext gc = (__GlobalContext) context;
		ElementPath selected = clientData.focus.currentPath;
		if (!selected.valid || selected.element == null) {
			return false;
		}
		VisuEvent pointer = new VisuEvent(context);
		pointer.eventType = event.eventType == gc.Cmpvisuhandler.visuHandler.keyDown ? gc.Cmpvisuhandler.visuHandler.mouseDownEvent
				: gc.Cmpvisuhandler.visuHandler.mouseUpEvent;
		gc.Visuelembase.setEventPosition(gc.Visuelembase.getCenter(selected.bounds, context), pointer, context);
		return selected.element.HandleInput(pointer, context);
	}
}
