// Stand-in for the CODESYS visualization runtime: the data of one client (display) of the visualization.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuStructClientData
{
}
