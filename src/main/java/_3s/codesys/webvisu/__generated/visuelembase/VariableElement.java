package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;

/**
 * An element that shows an online variable (formatVariable prints its value into a format).
 */
public interface VariableElement extends Element {

	// the variable shown, null if none is bound
	IVisuOnlineVariable getOnlineVariable(IGlobalContext context);
}
