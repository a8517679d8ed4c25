// Stand-in for the CODESYS visualization runtime: a pair of colours of an element.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuStructColors
{
}
