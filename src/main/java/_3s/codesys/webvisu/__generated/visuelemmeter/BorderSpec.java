/*
 * Holds a border's width, style and color as a small mutable value object. The constructor reaches
 * __init through resetDefaults and sets zero width, zero style and the 0xFF0000 color.
 * __getDeepCopy builds a fresh instance that way and then lets __MOVE overwrite all three fields
 * from the source.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class BorderSpec {
	
	
	public BorderSpec(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		resetDefaults(false, false, context);
	}
	
	public void __init(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
	
		borderWidth = 0.0f;
		borderStyle = ((short)(0));
		borderColor = (0xFF0000);
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		BorderSpec structCopy = new BorderSpec(context);
		structCopy.__MOVE(this, context);
		return structCopy;
	}
	
	public void __MOVE(Object __source, IGlobalContext context) {
		BorderSpec __tmp = ((BorderSpec)__source);
		
		
		borderWidth = __tmp.borderWidth;
		borderStyle = __tmp.borderStyle;
		borderColor = __tmp.borderColor;
	}
	
	/**
	 * Both flags are ignored, so every call restores the __init values and returns false.
	 */
	public boolean resetDefaults(boolean recurse, boolean setRetainDefaults, IGlobalContext context) {
		__init(context);
		return false;
	}
	
	public float borderWidth;
	public short borderStyle;
	public long borderColor;



}
