package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The canvas as drawFrame3D and the frame renderer name it: the target a frame is drawn on.
public class PaintContext extends Canvas {

	public PaintContext(IGlobalContext __context) {
		super(__context);
	}

}
