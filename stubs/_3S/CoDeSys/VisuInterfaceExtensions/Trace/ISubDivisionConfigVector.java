// Stand-in for the CODESYS visualization runtime: a vector of axis subdivision configurations.
package _3S.CoDeSys.VisuInterfaceExtensions.Trace;

public interface ISubDivisionConfigVector
{
}
