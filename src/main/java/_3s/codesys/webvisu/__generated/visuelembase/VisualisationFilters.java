package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * The filter of the visualisation list (visuManager.getVisualisations; `visuListOptions.listMode`
 * of the pieces names the same value).
 */
public class VisualisationFilters {

	public VisualisationFilters(IGlobalContext context) {
	}

	// every visualisation of the application
	public long visualisationFilter;

	public void __Init(IGlobalContext context) {
		this.visualisationFilter = 0L;
	}
}
