/*
 * Pairs a raw char array with an __IecString. __init creates the string but leaves chars null.
 * __MOVE shares the source's chars array rather than copying it, so after a deep copy both objects
 * see writes to the same characters. The string, by contrast, is moved into the copy's own
 * instance.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public  class TextData {
	public TextData(IGlobalContext __globalcontext) {
		__GlobalContext ____globalcontext = (__GlobalContext)__globalcontext;
		this.setup(false,false,__globalcontext);
	}
	
	public void __init(IGlobalContext __globalcontext) { 
		__GlobalContext ____globalcontext = (__GlobalContext)__globalcontext;
		this.iecText = new __IecString();
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		__GlobalContext ____globalcontext = (__GlobalContext)context;
		TextData __copy = new TextData(context);
		__copy.__MOVE(this,context);
		return __copy;
	}
	
	public void __MOVE(Object sourceObj,IGlobalContext context){
	 	TextData source = (TextData)sourceObj;
		this.chars = source.chars;
		this.iecText.__MOVE(source.iecText);
	}
	
	public char[] chars;
	public __IecString iecText;
	public boolean setup(boolean ____acall, boolean ____isproxy, IGlobalContext __globalcontext) { 
		this.__init(__globalcontext);
		return false;
	};
}
