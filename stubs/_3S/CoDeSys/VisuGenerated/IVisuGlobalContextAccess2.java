// Stand-in for the CODESYS visualization runtime: the runtime's access to the global variables of the converted code, version 2.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuGlobalContextAccess2
{
}
