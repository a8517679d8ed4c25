package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * Mathematical constants of VisuElemBase (`Visuelembase.navJump`; `ElementHandlerMath` of the
 * pieces names the same list).
 */
public class NavJump {

	public NavJump(IGlobalContext context) {
	}

	// degrees / 180 * scale = radians
	public float scale;

	public void __Init(IGlobalContext context) {
		this.scale = (float) Math.PI;
	}
}
