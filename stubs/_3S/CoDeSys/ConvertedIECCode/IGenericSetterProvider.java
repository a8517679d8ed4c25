// Stand-in for the CODESYS visualization runtime: an object whose values are set generically.
package _3S.CoDeSys.ConvertedIECCode;

public interface IGenericSetterProvider
{
}
