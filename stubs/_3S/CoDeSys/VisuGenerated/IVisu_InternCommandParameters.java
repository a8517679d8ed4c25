// Stand-in for the CODESYS visualization runtime: the parameters of an internal command of the visualization.
package _3S.CoDeSys.VisuGenerated;

public interface IVisu_InternCommandParameters
{
}
