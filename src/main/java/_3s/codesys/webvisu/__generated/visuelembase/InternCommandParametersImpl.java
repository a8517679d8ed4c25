package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisu_InternCommandParameters;

/**
 * The parameters of an internal command (Visu_InternCommandParameters), created for the runtime
 * by __PublicObjectFactory: the client the command is for.
 */
public class InternCommandParametersImpl implements IVisu_InternCommandParameters {

	public ClientData clientData;

	public InternCommandParametersImpl(IGlobalContext context) {
		__init(context);
	}

	public void __init(IGlobalContext context) {
		this.clientData = null;
	}

	public Object __getDeepCopy(IGlobalContext context) {
		InternCommandParametersImpl copy = new InternCommandParametersImpl(context);
		copy.__MOVE(this, context);
		return copy;
	}

	public void __MOVE(Object source, IGlobalContext context) {
		InternCommandParametersImpl src = (InternCommandParametersImpl) source;
		this.clientData = src.clientData;
	}
}
