// Stand-in for the CODESYS visualization runtime: the data the runtime holds for the visualization.
package _3S.CoDeSys.VisuGenerated;

public interface IVisualizationData
{
	// the visualizations and dialogs of the application
	IVisualisationIEC[] GetVisualisations();

	IVisualisationDialogIEC[] GetDialogs();
}
