package _3s.codesys.webvisu.__generated.visuinterfaces;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// Global constants of VisuInterfaces; no value of it is read.
public class InterfaceConstants {

	public InterfaceConstants(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext __context) {
	}

}
