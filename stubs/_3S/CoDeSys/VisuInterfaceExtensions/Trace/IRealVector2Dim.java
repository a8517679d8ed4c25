// Stand-in for the CODESYS visualization runtime: a two-dimensional vector of REAL values.
package _3S.CoDeSys.VisuInterfaceExtensions.Trace;

public interface IRealVector2Dim
{
}
