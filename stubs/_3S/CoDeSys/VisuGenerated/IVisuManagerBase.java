// Stand-in for the CODESYS visualization runtime: the manager of the visualizations of the converted code.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuManagerBase
{
}
