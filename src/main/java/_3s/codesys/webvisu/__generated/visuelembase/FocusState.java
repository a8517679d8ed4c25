package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

/**
 * The focused element of a client (setFocusedElement, dispatchFocusLoss).
 */
public class FocusState {

	// the focus changed in this cycle (a second change waits for the next)
	public boolean changed;
	// the focused element, null if none
	public IVisualElementIEC element;
	// when the focus last went to another element (ms)
	public long changeTime;
	// where the focused element stands in the element tree
	public ElementPointer elementPointer;

	public FocusState(IGlobalContext context) {
		__init(context);
	}

	public void __init(IGlobalContext context) {
		this.changed = false;
		this.element = null;
		this.changeTime = 0L;
		this.elementPointer = new ElementPointer(context);
	}

	public Object __getDeepCopy(IGlobalContext context) {
		FocusState copy = new FocusState(context);
		copy.__MOVE(this, context);
		return copy;
	}

	public void __MOVE(Object source, IGlobalContext context) {
		FocusState src = (FocusState) source;
		this.changed = src.changed;
		this.element = src.element;
		this.changeTime = src.changeTime;
		this.elementPointer = (ElementPointer) src.elementPointer.__getDeepCopy(context);
	}
}
