// Stand-in for the CODESYS visualization runtime: the runtime's access to the trace globals of the converted code.
package _3S.CoDeSys.VisuInterfaceExtensions.Trace;

public interface IVisuGlobalContextTraceAccess
{
}
