/*
 * Holds four distinct short state codes, 0 through 3, assigned by the instance initializer block
 * at construction; the constructor and __Init leave them unchanged.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

public class StateCodes
{

    public StateCodes(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
    }

    public short stateIdle;
    public short stateRun;
    public short stateHold;
    public short stateError;

    public void __Init(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
    }

    { stateIdle = 0;
      stateRun = 1;
      stateHold = 2;
      stateError = 3; }
}
