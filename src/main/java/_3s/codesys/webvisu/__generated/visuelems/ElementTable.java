/*
 * Bundles an array of visual elements, an array of short indices and a short count. The
 * constructor reaches __init through resetDefaults, which clears the arrays to null and the count
 * to zero.
 */
package _3s.codesys.webvisu.__generated.visuelems;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ElementTable {
	
	
	public ElementTable(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		resetDefaults(false, false, context);
	}
	
	public void __init(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
	
		elements = (IVisualElementIEC[])null;
		indices = (short[])null;
		count = 0;
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		ElementTable structCopy = new ElementTable(context);
		structCopy.__MOVE(this, context);
		return structCopy;
	}
	
	/**
	 * Both arrays are copied by reference, so a copy from __getDeepCopy shares its elements and
	 * indices arrays with the source, and writes to either array show in both.
	 */
	public void __MOVE(Object __source, IGlobalContext context) {
		ElementTable __tmp = ((ElementTable)__source);
		
		
		elements = (IVisualElementIEC[])__tmp.elements;
		indices = (short[])__tmp.indices;
		count = __tmp.count;
	}
	
	public boolean resetDefaults(boolean recurse, boolean setRetainDefaults, IGlobalContext context) {
		__init(context);
		return false;
	}
	
	public IVisualElementIEC[] elements;
	public short[] indices;
	public short count;



}
