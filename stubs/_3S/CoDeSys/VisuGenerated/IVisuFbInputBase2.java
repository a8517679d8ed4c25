// Stand-in for the CODESYS visualization runtime: the input handling of an element.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuFbInputBase2
{
}
