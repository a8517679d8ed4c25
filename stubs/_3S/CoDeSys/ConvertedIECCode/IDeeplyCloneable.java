// Stand-in for the CODESYS visualization runtime: an object that can be deeply cloned.
package _3S.CoDeSys.ConvertedIECCode;

public interface IDeeplyCloneable
{
}
