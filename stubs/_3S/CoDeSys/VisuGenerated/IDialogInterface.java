// Stand-in for the CODESYS visualization runtime: the runtime's handle of an open dialog.
package _3S.CoDeSys.VisuGenerated;

public interface IDialogInterface
{
}
