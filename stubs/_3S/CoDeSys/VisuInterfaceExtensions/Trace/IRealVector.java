// Stand-in for the CODESYS visualization runtime: a vector of REAL values.
package _3S.CoDeSys.VisuInterfaceExtensions.Trace;

public interface IRealVector
{
}
