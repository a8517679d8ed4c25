// Stand-in for the CODESYS visualization runtime: the configuration of an axis system of a trace.
package _3S.CoDeSys.VisuInterfaceExtensions.Trace;

public interface IVisu_FbAxisSystemConfig
{
}
