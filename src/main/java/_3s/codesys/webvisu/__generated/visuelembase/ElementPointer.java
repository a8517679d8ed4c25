package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

/**
 * Points at an element of a client's element tree: the ids of the elements on the way from the
 * visualisation down to it. Set on the graphics context before an element paints or gets input.
 */
public class ElementPointer {

	// the element id on each level (canvasView.invalidId below the depth)
	public short[] ids;
	// the number of levels used
	public short depth;

	public ElementPointer(IGlobalContext context) {
		__init(context);
	}

	public void __init(IGlobalContext context) {
		CellConstants nav = ((__GlobalContext) context).Visuelembase.canvasView;
		this.ids = new short[nav.maxPathIndex + 1];
		this.depth = 0;
		for (int i = 0; i < this.ids.length; i++) {
			this.ids[i] = nav.invalidId;
		}
	}

	public Object __getDeepCopy(IGlobalContext context) {
		ElementPointer copy = new ElementPointer(context);
		copy.__MOVE(this, context);
		return copy;
	}

	public void __MOVE(Object source, IGlobalContext context) {
		ElementPointer src = (ElementPointer) source;
		this.ids = src.ids.clone();
		this.depth = src.depth;
	}

	// points at no element
	public boolean Clear(IGlobalContext context) {
		short invalidId = ((__GlobalContext) context).Visuelembase.canvasView.invalidId;
		for (int i = 0; i < this.ids.length; i++) {
			this.ids[i] = invalidId;
		}
		this.depth = 0;
		return true;
	}
}
