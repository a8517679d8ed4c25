// Stand-in for the CODESYS visualization runtime: the checks applied to a value typed in by the user.
package _3S.CoDeSys.VisuGenerated;

public interface IVisu_InputChecks
{
}
