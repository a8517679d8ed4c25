package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;

/**
 * The focus of the clients and the look of the frame painted around the focused element
 * (`Visuelembase.colorTable.focusManager`).
 */
public class FocusManager {

	// canvasView.focusModeElement: the focus follows the selected element; focusModeText: the element taking text
	public short focusMode;
	// colour, line style and distance from the element's border (negative: outside) of the focus frame
	public BoxStyle frameColor;
	public ElementPosition frameStyle;
	public short frameOffset;

	public FocusManager(IGlobalContext context) {
		this.focusMode = ((__GlobalContext) context).Visuelembase.canvasView.focusModeElement;
		this.frameColor = new BoxStyle(context);
		this.frameColor.frameColor = 0x0000FFL;
		this.frameStyle = new ElementPosition(context);
		this.frameStyle.lineWidth = 1;
		this.frameStyle.fillStyle = 1L; // transparent (as a frame: the element stays visible inside)
		this.frameOffset = 0;
	}

	// gives the element the focus of the client
	public boolean setFocus(ClientData clientData, IVisualElementIEC element, IGlobalContext context) {
		return ((__GlobalContext) context).Visuelembase.setFocusedElement(clientData.inputState.focus, clientData, element, context);
	}

	// takes the focus from the focused element of the client
	public boolean clearFocus(ClientData clientData, IGlobalContext context) {
		return ((__GlobalContext) context).Visuelembase.dispatchFocusLoss(clientData, context);
	}

	public short getFocusMode(IGlobalContext context) {
		return this.focusMode;
	}

	public BoxStyle getFrameColor(IGlobalContext context) {
		return this.frameColor;
	}

	public ElementPosition getFrameStyle(IGlobalContext context) {
		return this.frameStyle;
	}

	public short getFrameOffset(IGlobalContext context) {
		return this.frameOffset;
	}
}
