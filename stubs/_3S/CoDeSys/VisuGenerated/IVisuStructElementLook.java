// Stand-in for the CODESYS visualization runtime: the look (border, transparency) of an element.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuStructElementLook
{
}
