// Stand-in for the CODESYS visualization runtime: creates the trace structures of the converted code.
package _3S.CoDeSys.VisuInterfaceExtensions.Trace;

public interface IGeneratedTraceAssemblyObjectFactory2
{
}
