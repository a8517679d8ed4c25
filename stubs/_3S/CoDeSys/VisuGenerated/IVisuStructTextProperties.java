// Stand-in for the CODESYS visualization runtime: the alignment of a text.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuStructTextProperties
{
}
