package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * The attributes of a shape, of which drawFrame3D creates a local and sets nothing.
 */
public class ShapeAttributes {

	public ShapeAttributes(IGlobalContext context) {
		__init(context);
	}

	public void __init(IGlobalContext context) {
	}

	public Object __getDeepCopy(IGlobalContext context) {
		return new ShapeAttributes(context);
	}

	public void __MOVE(Object source, IGlobalContext context) {
	}
}
