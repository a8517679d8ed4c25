package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructDialogOutputInfo;

/**
 * One output of a dialog (VisuStructDialogOutputInfo), created for the runtime by
 * __PublicObjectFactory: the value the dialog hands back.
 */
public class DialogOutputInfoImpl implements IVisuStructDialogOutputInfo {

	public Object data;

	public DialogOutputInfoImpl(IGlobalContext context) {
		__init(context);
	}

	public void __init(IGlobalContext context) {
		this.data = null;
	}

	public Object __getDeepCopy(IGlobalContext context) {
		DialogOutputInfoImpl copy = new DialogOutputInfoImpl(context);
		copy.__MOVE(this, context);
		return copy;
	}

	public void __MOVE(Object source, IGlobalContext context) {
		DialogOutputInfoImpl src = (DialogOutputInfoImpl) source;
		this.data = src.data;
	}
}
