/*
 * Holds an array of TabEntry objects and a short entry count, both cleared to null and zero
 * through resetDefaults from the constructor. __MOVE copies the array reference, not its entries,
 * so a copy from __getDeepCopy shares every TabEntry with its source. The count is its own field
 * and is not taken from the array length.
 */
package _3s.codesys.webvisu.__generated.visuelems;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class TabEntryTable {
	
	
	public TabEntryTable(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		resetDefaults(false, false, context);
	}
	
	public void __init(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
	
		entries = (TabEntry[])null;
		entryCount = 0;
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		TabEntryTable structCopy = new TabEntryTable(context);
		structCopy.__MOVE(this, context);
		return structCopy;
	}
	
	public void __MOVE(Object __source, IGlobalContext context) {
		TabEntryTable __tmp = ((TabEntryTable)__source);
		
		
		entries = (TabEntry[])__tmp.entries;
		entryCount = __tmp.entryCount;
	}
	
	public boolean resetDefaults(boolean recurse, boolean setRetainDefaults, IGlobalContext context) {
		__init(context);
		return false;
	}
	
	public TabEntry[] entries;
	public short entryCount;



}
