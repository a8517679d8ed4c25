/*
 * Holds an ElemSettings array and a short count; the constructor and resetState both go through
 * __init, which clears the array to null and the count to zero, and __getDeepCopy builds a fresh
 * instance, then fills it via __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ElementList
{
	public ElemSettings entries[];
	public short count;

	public ElementList(IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		resetState(false, false, ctx);
	}

	public void __init(IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		entries = ((ElemSettings[]) (null));
		count = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext ctx)
	{
		__GlobalContext __ctx = (__GlobalContext) ctx;
		ElementList _copy_ = new ElementList(ctx);
		// __MOVE assigns the array reference, so the copy shares entries with this object.
		_copy_.__MOVE(this, ctx);
		return _copy_;
	}

	public void __MOVE(Object b, IGlobalContext ctx)
	{
		ElementList __src = (ElementList) b;
		entries = (ElemSettings[]) __src.entries;
		count = __src.count;
	}

	public boolean resetState(boolean bRetain, boolean bColdRetain, IGlobalContext ctx)
	{
		__init(ctx);
		// Both retain flags are ignored, and the result is always false.
		return false;
	}
}
