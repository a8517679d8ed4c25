// Stand-in for the CODESYS visualization runtime: an object factory that takes extension factories.
package _3S.CoDeSys.ConvertedIECCode;

public interface IGeneratedAssemblyObjectFactoryExtensible
{
}
