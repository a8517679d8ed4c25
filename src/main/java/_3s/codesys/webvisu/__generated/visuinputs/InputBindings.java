package _3s.codesys.webvisu.__generated.visuinputs;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// Global constants of VisuInputs: what InputHandler.GetElementInfo tells about the input of an element.
// Where the readers name one constant several ways, each name carries the same value.
public class InputBindings {

	public InputBindings(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext __context) {
	}

	// the handler takes no input for the element
	public short noInput = 0;
	public short inactive = 0;
	public short disabled = 0;
	public short ignored = 0;
	public short inaccessible = 0;
	public short NOT_AVAILABLE = 0;
	public short inputDenied = 0;
	public short infoNone = 0;
	public short elementLocked = 0;
	// the handler takes input for the element
	public short success = 1;
	// the handler takes input for the element and holds the focus
	public short focused = 2;

}
