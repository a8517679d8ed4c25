/*
 * Forms a singly linked list of name/value batches, where each node holds a names array, a values
 * array, a count and the next node. A new node starts, through the constructor, reset and __init,
 * with null links, null arrays and a count of 0. __MOVE, and therefore __getDeepCopy, copies
 * references only.
 */
package _3s.codesys.webvisu.__generated.dataserverinterfaces3;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class DataServerItemList  {

	public void __init(IGlobalContext context) {
		
		__GlobalContext ctx = (__GlobalContext) context;
		
		next = (DataServerItemList) null;
		names = (__IecString[]) null;
		values = (__IecString[]) null;
		count = (short)0;
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		
		__GlobalContext ctx = (__GlobalContext) context;
		DataServerItemList result = new DataServerItemList(context);
		
		result.__MOVE(this, context);
		
		return (Object) result;
	}

	public void __MOVE(Object source, IGlobalContext context) {
		
		DataServerItemList other = (DataServerItemList) source;

		
		// Only references are copied, so after a move or a deep copy both nodes share the same
		// next node and the same names and values arrays. A change to an array element through one
		// node is seen through the other.
		next = other.next;
		names = other.names;
		values = other.values;
		count = other.count;
		
	}
	
	public DataServerItemList(IGlobalContext context) {
		__GlobalContext ctx = (__GlobalContext) context;

		reset(false, false, context);
	}	

	public boolean reset(boolean isWarmReset, boolean isShutdownReset, IGlobalContext context) {

		__init(context);
		
		return false;
	}

	public DataServerItemList next;
	public __IecString[] names;
	public __IecString[] values;
	public short count;
	
}
