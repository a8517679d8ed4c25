package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * The tags of the commands a visualisation sends to its client (`Visuelembase.layoutAttrs`),
 * handed to the runtime through GetVisuItcTag...Value.
 */
public class ItcTagAccess {

	public ItcTagAccess(IGlobalContext context) {
	}

	// start an application on the client
	public short itcTagExecuteApplicationClient;
	// print on the client
	public short itcTagPrintCommand;

	public void __Init(IGlobalContext context) {
		this.itcTagExecuteApplicationClient = 1;
		this.itcTagPrintCommand = 2;
	}
}
