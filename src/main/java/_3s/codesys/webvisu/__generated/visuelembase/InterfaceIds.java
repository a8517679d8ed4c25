package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * The ids of the optional interfaces asked of a painter or renderer (getInterface,
 * queryInterface), which answers null where it has none.
 */
public class InterfaceIds {

	public InterfaceIds(IGlobalContext context) {
	}

	// FrameRenderer: draws 3D frames
	public long frameRenderer;
	// Drawable: draws an element state itself
	public long drawableId;

	public void __Init(IGlobalContext context) {
		this.frameRenderer = 1L;
		this.drawableId = 2L;
	}
}
