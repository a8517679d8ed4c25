package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * The options of a 3D frame drawn by a FrameRenderer (drawFrame3D).
 */
public class FrameOptions {

	// the base colour of the frame
	public long color;

	public FrameOptions(IGlobalContext context) {
		__init(context);
	}

	public void __init(IGlobalContext context) {
		this.color = 0L;
	}

	public Object __getDeepCopy(IGlobalContext context) {
		FrameOptions copy = new FrameOptions(context);
		copy.__MOVE(this, context);
		return copy;
	}

	public void __MOVE(Object source, IGlobalContext context) {
		FrameOptions src = (FrameOptions) source;
		this.color = src.color;
	}
}
