package _3s.codesys.webvisu.__generated.isystypes2;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// Global list of ISysTypes2; no value of it is read.
public class SysTypesBase {

	/**
	 * The class has no fields, so the constructor and __Init only take the context and set
	 * nothing.
	 */
	public SysTypesBase(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext __context) {
	}

}
