package _3s.codesys.webvisu.__generated.cmperrors;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// Global list of CmpErrors; no value of it is read.
public class ErrorHandler {

	public ErrorHandler(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext __context) {
	}

}
