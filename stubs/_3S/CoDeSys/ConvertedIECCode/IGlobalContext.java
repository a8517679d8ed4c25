// Stand-in for the CODESYS visualization runtime: the global context handed to every converted IEC call.
package _3S.CoDeSys.ConvertedIECCode;

public interface IGlobalContext
{
}
