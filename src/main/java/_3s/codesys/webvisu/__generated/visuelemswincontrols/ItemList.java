/*
 * Pairs a ListItem array with a count; a new or reset list has a null array and a count of 0, and
 * __getDeepCopy works through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ItemList {
	
	public ItemList(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		reset(false, false, ctx);
	}
	
	public void __init(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		this.items=(ListItem[])null;
		this.itemCount=(short)0;
	}
	
	public Object __getDeepCopy(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		ItemList tmp=new ItemList(ctx);
		tmp.__MOVE(this, ctx);
		return tmp;
	}
	
	public void __MOVE(Object tmp, IGlobalContext ctx){
		ItemList tmp2=(ItemList)tmp;
		// Only the array reference is copied, so a copy and its source share one array and each
		// sees the other's element changes.
		this.items=(ListItem[])tmp2.items;
		this.itemCount=tmp2.itemCount;
	}
	
	public boolean reset(boolean init, boolean retain, IGlobalContext ctx){
		__init(ctx);
		return false;
	}
	
	public ListItem[] items;
	public short itemCount;
}
