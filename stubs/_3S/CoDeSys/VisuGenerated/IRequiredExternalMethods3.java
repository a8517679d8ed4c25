// Stand-in for the CODESYS visualization runtime: the runtime's services, version 3.
package _3S.CoDeSys.VisuGenerated;

public interface IRequiredExternalMethods3 extends IRequiredExternalMethods2
{
	boolean Printf(char[] format, char[] target, Object arg, long arg_size);
}
