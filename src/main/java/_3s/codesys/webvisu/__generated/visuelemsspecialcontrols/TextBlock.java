/*
 * Holds one IEC string label and supports reset, move and deep copy. The constructor calls reset,
 * which calls __init to allocate an empty label, so a fresh instance always has a non-null label
 * for __MOVE to write into.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class TextBlock {

	public TextBlock(IGlobalContext __context){
		__GlobalContext __globalContext = (__GlobalContext) __context;
		reset(false,false,__context);
	}

	public void __init(IGlobalContext __context) {
		__GlobalContext __globalContext = (__GlobalContext) __context;

		label = new _3s.codesys.webvisu.__generated.__predefined.__IecString("");
	}


	public void __MOVE(Object __source, IGlobalContext __context) {
	    TextBlock src = (TextBlock) __source;

		label.__MOVE(src.label);
	}


	public boolean reset(boolean __eoInit, boolean simpleReset, IGlobalContext __context) {
		__init(__context);

		return false;
	}

	
	public Object __getDeepCopy(IGlobalContext __context){

	__GlobalContext __globalContext = (__GlobalContext) __context;

		TextBlock __ret = new TextBlock(__context);
		// The new instance already has its own label from its constructor, so __MOVE fills that
		// object instead of sharing the source's.
		__ret.__MOVE(this, __context);
		return __ret;
	}	 

	public _3s.codesys.webvisu.__generated.__predefined.__IecString label;
}
