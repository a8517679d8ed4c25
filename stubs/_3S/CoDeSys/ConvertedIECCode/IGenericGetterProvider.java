// Stand-in for the CODESYS visualization runtime: an object whose values are read generically.
package _3S.CoDeSys.ConvertedIECCode;

public interface IGenericGetterProvider
{
}
