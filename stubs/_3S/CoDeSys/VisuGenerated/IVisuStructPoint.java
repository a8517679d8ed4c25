// Stand-in for the CODESYS visualization runtime: a point.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuStructPoint
{
}
