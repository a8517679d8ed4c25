// Stand-in for the CODESYS visualization runtime: a vector of strings.
package _3S.CoDeSys.VisuInterfaceExtensions.Trace;

public interface IStringVector
{
}
