// Stand-in for the CODESYS visualization runtime: a line graph of a trace.
package _3S.CoDeSys.VisuInterfaceExtensions.Trace;

public interface IVisu_FbLineGraph
{
}
