package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The canvas under the name the first commit imports in __GlobalContext (drawFrame3D and the frame renderer take a Canvas).
public class PaintContext extends Canvas {

	public PaintContext(IGlobalContext __context) {
		super(__context);
	}

}
