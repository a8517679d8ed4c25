// Stand-in for the CODESYS visualization runtime: the list of output values of a dialog.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuStructDialogOutputInfoList
{
}
