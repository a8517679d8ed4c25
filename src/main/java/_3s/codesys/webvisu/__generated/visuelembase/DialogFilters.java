package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * The filter of the dialog list (dialogManager.getDialogs; `dialogListOptions.listMode` of the
 * pieces names the same value).
 */
public class DialogFilters {

	public DialogFilters(IGlobalContext context) {
	}

	// every dialog of the application
	public long dialogFilter;

	public void __Init(IGlobalContext context) {
		this.dialogFilter = 0L;
	}
}
