// Stand-in for the CODESYS visualization runtime: the runtime's services, version 2.
package _3S.CoDeSys.VisuGenerated;

public interface IRequiredExternalMethods2 extends IRequiredExternalMethods
{
	String DynamicTextGetCurrentLanguage();
}
