package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * VisuFbAnalyzeParameter, created for the runtime by __PublicObjectFactory (singly and as arrays);
 * the project reads nothing of it.
 */
public class AnalyzeParameterImpl implements IGenericSetterProvider {

	public AnalyzeParameterImpl(IGlobalContext context) {
	}
}
