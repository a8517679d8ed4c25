// Stand-in for the CODESYS visualization runtime: a complex input (tap, toggle) that the runtime creates by type name.
package _3S.CoDeSys.VisuGenerated;

public interface IComplexInputGenericAccess
{
	// the runtime configures the input it created by name (its variable)
	void SetValueGeneric(String key, Object value);
}
