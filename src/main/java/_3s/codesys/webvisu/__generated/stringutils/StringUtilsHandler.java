package _3s.codesys.webvisu.__generated.stringutils;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// Global constants of StringUtils.
public class StringUtilsHandler {

	public StringUtilsHandler(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext __context) {
	}

	// the null pointer that the string functions compare their buffers with (both names are read)
	public Object nullPointer = null;
	public Object nullValue = null;

}
