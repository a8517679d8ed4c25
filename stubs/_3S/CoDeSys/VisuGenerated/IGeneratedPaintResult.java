// Stand-in for the CODESYS visualization runtime: what a cycle of the converted code has painted, read by the runtime.
package _3S.CoDeSys.VisuGenerated;

public interface IGeneratedPaintResult
{
}
