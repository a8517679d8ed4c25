/*
 * Holds five float ratio and step constants set by the instance initializer block at construction;
 * the constructor and __Init never touch them, and __Init only casts the context.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

public class MeterRatios
{

    public MeterRatios(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
    }

    public float lineWidth;
    public float tickStep;
    public float needleRatio;
    public float arcRatio;
    public float shadowRatio;

    public void __Init(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
    }

    { lineWidth = 2.5F;
      tickStep = 0.025F;
      needleRatio = 0.27F;
      arcRatio = 0.6F;
      shadowRatio = 0.14F; }
}
