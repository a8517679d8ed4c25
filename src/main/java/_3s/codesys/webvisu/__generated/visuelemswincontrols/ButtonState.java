/*
 * Holds a pressed flag and a row and column index as plain public fields. The constructor that
 * takes a context runs setup, which calls __init to clear all three. __getDeepCopy uses the
 * no-argument constructor instead, and __MOVE then copies the three values from the source, so the
 * copy shares nothing with it.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public  class ButtonState {
	public ButtonState(IGlobalContext __globalcontext) {
		__GlobalContext ____globalcontext = (__GlobalContext)__globalcontext;
		this.setup(false,false,__globalcontext);
	}
	
	public void __init(IGlobalContext __globalcontext) { 
		__GlobalContext ____globalcontext = (__GlobalContext)__globalcontext;
		this.pressed = false;
		this.rowIndex = 0;
		this.colIndex = 0;
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		__GlobalContext ____globalcontext = (__GlobalContext)context;
		ButtonState __copy = new ButtonState();
		__copy.__MOVE(this,context);
		return __copy;
	}
	
	public void __MOVE(Object sourceObj,IGlobalContext context){
	 	ButtonState source = (ButtonState)sourceObj;
		this.pressed = source.pressed;
		this.rowIndex = source.rowIndex;
		this.colIndex = source.colIndex;
	}
	
	public ButtonState(){}

	public boolean pressed;
	public short rowIndex;
	public short colIndex;
	/**
	 * Always returns false, and both flag arguments are ignored.
	 */
	public boolean setup(boolean ____acall, boolean ____isproxy, IGlobalContext __globalcontext) { 
		this.__init(__globalcontext);
		return false;
	};
}
