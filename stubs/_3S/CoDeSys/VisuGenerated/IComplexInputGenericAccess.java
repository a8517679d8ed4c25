// Stand-in for the CODESYS visualization runtime: a complex input (tap, toggle) that the runtime creates by type name.
package _3S.CoDeSys.VisuGenerated;

public interface IComplexInputGenericAccess
{
}
