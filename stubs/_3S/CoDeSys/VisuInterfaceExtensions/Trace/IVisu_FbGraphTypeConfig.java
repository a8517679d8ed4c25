// Stand-in for the CODESYS visualization runtime: the configuration of a graph type of a trace.
package _3S.CoDeSys.VisuInterfaceExtensions.Trace;

public interface IVisu_FbGraphTypeConfig
{
}
