package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * An instance of VisuElemBase (`Visuelembase.labelWidget`) that __GlobalContext creates; nothing
 * reads or calls a member of it.
 */
public class LabelWidget {

	public LabelWidget(IGlobalContext context) {
	}
}
