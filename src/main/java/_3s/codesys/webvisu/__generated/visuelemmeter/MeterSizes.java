/*
 * Holds two int sizes and three short step and delay constants set by the instance initializer
 * block; every value fits in a short's range, and __Init only casts the context.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

public class MeterSizes
{

    public MeterSizes(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
    }

    public int smallSize;
    public int largeSize;
    public short smallStep;
    public short shortDelay;
    public short longDelay;

    public void __Init(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
    }

    { smallSize = 50;
      largeSize = 100;
      smallStep = 3;
      shortDelay = 1000;
      longDelay = 2000; }
}
