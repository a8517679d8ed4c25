// Stand-in for the CODESYS visualization runtime: a visualization shown as a dialog.
package _3S.CoDeSys.VisuGenerated;

public interface IVisualisationDialogIEC extends IVisualisationIEC
{
}
