// Stand-in for the CODESYS visualization runtime: the global context, version 2.
package _3S.CoDeSys.ConvertedIECCode;

public interface IGlobalContext2 extends IGlobalContext
{
}
