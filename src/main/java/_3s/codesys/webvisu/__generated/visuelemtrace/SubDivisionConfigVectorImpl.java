/*
 * Keeps the configurations in a plain array in the order they were added; __init starts it empty
 * and Add grows it by exactly one slot.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.ISubDivisionConfigVector;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// a vector of axis subdivision configurations of a trace, created for the runtime by __PublicObjectFactory and filled
// by it (Add).
public class SubDivisionConfigVectorImpl implements ISubDivisionConfigVector {

	public SubDivisionConfigVectorImpl(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.items = new SubDivisionConfigImpl[0];
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		SubDivisionConfigVectorImpl __deepCopy = new SubDivisionConfigVectorImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		SubDivisionConfigVectorImpl __tmp_SRC = (SubDivisionConfigVectorImpl) _tmp_SRC;
		// clone copies only the array, so the copy and the source share each
		// SubDivisionConfigImpl, while later Adds to one leave the other's array unchanged.
		this.items = __tmp_SRC.items.clone();
	}

	public void Add(SubDivisionConfigImpl item) {
		// Each Add reallocates the array; with 2 items it makes a length-3 array, keeps indices 0
		// and 1, and stores the new item at index 2.
		this.items = java.util.Arrays.copyOf(this.items, this.items.length + 1);
		this.items[this.items.length - 1] = item;
	}

	public SubDivisionConfigImpl[] items;

}
