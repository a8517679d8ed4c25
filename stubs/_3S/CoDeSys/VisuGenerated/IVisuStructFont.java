// Stand-in for the CODESYS visualization runtime: a font.
package _3S.CoDeSys.VisuGenerated;

public interface IVisuStructFont
{
}
