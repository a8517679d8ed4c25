/*
 * Holds a grid layout as column and row counts, a start position and a stride, all stored as
 * shorts. Construction runs __init, which sets up a one-by-one grid at the origin with a stride of
 * 1. __MOVE copies all five values, and __getDeepCopy builds a defaulted instance before
 * overwriting it.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public  class GridSpec {
	public GridSpec(IGlobalContext __globalcontext) {
		__GlobalContext ____globalcontext = (__GlobalContext)__globalcontext;
		this.setup(false,false,__globalcontext);
	}
	
	public void __init(IGlobalContext __globalcontext) { 
		__GlobalContext ____globalcontext = (__GlobalContext)__globalcontext;
		this.columns = 1;
		this.rows = 1;
		this.startX = 0;
		this.startY = 0;
		this.stride = 1;
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		__GlobalContext ____globalcontext = (__GlobalContext)context;
		GridSpec __copy = new GridSpec(context);
		__copy.__MOVE(this,context);
		return __copy;
	}
	
	public void __MOVE(Object sourceObj,IGlobalContext context){
	 	GridSpec source = (GridSpec)sourceObj;
		this.columns = source.columns;
		this.rows = source.rows;
		this.startX = source.startX;
		this.startY = source.startY;
		this.stride = source.stride;
	}
	
	public short columns;
	public short rows;
	public short startX;
	public short startY;
	public short stride;
	/**
	 * Always returns false; the flags are ignored, and every field is reset to its default.
	 */
	public boolean setup(boolean ____acall, boolean ____isproxy, IGlobalContext __globalcontext) { 
		this.__init(__globalcontext);
		return false;
	};
}
