/*
 * Holds one IEC string value. The constructor does nothing, so value stays null until __Init
 * allocates an empty string.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class TextHolder {

	public TextHolder(IGlobalContext __context){

	}

	public void __Init(IGlobalContext __context) {
		__GlobalContext __globalContext = (__GlobalContext) __context;

		value = new _3s.codesys.webvisu.__generated.__predefined.__IecString("");
	}


	public _3s.codesys.webvisu.__generated.__predefined.__IecString value;
}
