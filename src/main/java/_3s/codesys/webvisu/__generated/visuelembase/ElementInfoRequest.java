package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * An ElementInfo sent to the elements (Visu_FctAssignElemNumbers), marked as a question (the
 * element answers in value) or as an assignment (the element takes value).
 */
public class ElementInfoRequest extends ElementInfo {

	public boolean query;
	public boolean assign;

	public ElementInfoRequest(IGlobalContext context) {
		super(context);
		this.query = false;
		this.assign = false;
	}

	@Override
	public void __init(IGlobalContext context) {
		super.__init(context);
		this.query = false;
		this.assign = false;
	}

	@Override
	public Object __getDeepCopy(IGlobalContext context) {
		ElementInfoRequest copy = new ElementInfoRequest(context);
		copy.__MOVE(this, context);
		return copy;
	}

	@Override
	public void __MOVE(Object source, IGlobalContext context) {
		super.__MOVE(source, context);
		if (source instanceof ElementInfoRequest) {
			ElementInfoRequest src = (ElementInfoRequest) source;
			this.query = src.query;
			this.assign = src.assign;
		}
	}
}
