// Stand-in for the CODESYS visualization runtime: one output value of a dialog.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuStructDialogOutputInfo
{
}
