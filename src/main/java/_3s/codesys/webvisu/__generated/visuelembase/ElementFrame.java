package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;

/**
 * Constants of the client frame (`Visuelembase.elementFrame`; `ElementHandlerHf` and
 * `ElementHandlerFrame` of the pieces name the same list): settings keys of the text input,
 * paint markers, the focus loss parameter, frame animation steps and the enabled flag of elements.
 */
public class ElementFrame {

	public ElementFrame(IGlobalContext context) {
	}

	// settings keys read when a local client reports its text input
	public __IecString textInputKey;
	public __IecString useEventRectKey;
	public __IecString widthKey;
	public __IecString heightKey;
	// param1 of the focus lost event sent to an element
	public long focusLossParam;
	// markers written around the paint commands of a visualisation
	public long beginMarker;
	public long endMarker;
	// steps between two points of a frame animation
	public short steps;
	// the flag of an element's flags that enables the text conversion
	public long enabledMask;

	public void __Init(IGlobalContext context) {
		this.textInputKey = new __IecString("TextInput-Active");
		this.useEventRectKey = new __IecString("TextInput-UseEventRect");
		this.widthKey = new __IecString("Client-Width");
		this.heightKey = new __IecString("Client-Height");
		this.focusLossParam = 0x1L;
		this.beginMarker = 0x1L;
		this.endMarker = 0x2L;
		this.steps = 10;
		this.enabledMask = 0x1L;
	}
}
