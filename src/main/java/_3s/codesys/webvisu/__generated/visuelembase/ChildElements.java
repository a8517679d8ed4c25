/*
 * Holds a frame's visualizations and their count; __getDeepCopy builds a fresh instance and fills
 * it through __MOVE, which copies the items array reference rather than the array, so both objects
 * share the same entries.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

// The visualizations a frame holds (set by the runtime) and their number.
public class ChildElements {

	public ChildElements(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.items = null;
		// count is set apart from items and is not taken from the array's length.
		this.count = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ChildElements __deepCopy = new ChildElements(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ChildElements __tmp_SRC = (ChildElements) _tmp_SRC;
		this.items = __tmp_SRC.items;
		this.count = __tmp_SRC.count;
	}

	public IVisualisationIEC[] items;
	public short count;

}
