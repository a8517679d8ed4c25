// Stand-in for the CODESYS visualization runtime: a date and time of day, filled by the runtime's clock.
package _3S.CoDeSys.VisuGenerated;

public interface ISysTimeDate
{
}
