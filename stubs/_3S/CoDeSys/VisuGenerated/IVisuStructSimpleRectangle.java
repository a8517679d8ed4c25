// Stand-in for the CODESYS visualization runtime: a rectangle given by two corner points.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuStructSimpleRectangle
{
}
