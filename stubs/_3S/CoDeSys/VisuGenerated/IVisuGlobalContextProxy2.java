// Stand-in for the CODESYS visualization runtime: the runtime's calls into the functions of the converted code, version 2.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuGlobalContextProxy2
{
}
