package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * A global variable list of VisuElemBase (`Visuelembase.moveBounds`) that __GlobalContext creates and
 * initializes; nothing reads a value of it.
 */
public class MoveBounds {

	public MoveBounds(IGlobalContext context) {
	}

	public void __Init(IGlobalContext context) {
	}
}
