/*
 * Holds point samples, float values and a label, which __Init creates from a size of 2001. The
 * constructor allocates nothing, so all three fields are null until __Init is called.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

public class SampleBuffer
{

    public SampleBuffer(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
    }

    public _3s.codesys.webvisu.__generated.cmpvisuhandler.Point[] samples;
    public float values[];
    public _3s.codesys.webvisu.__generated.__predefined.__IecString label;

    public void __Init(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        this.samples = _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy.__CREATE_1(new int[]{2001}, __context_param);
        // The array helper is given only a size, and this loop puts a new Point in each index from
        // 0 to 2000, so the array needs at least 2001 slots.
        for (int i1 = 0; i1 < 2001; i1++)
            this.samples[i1] = new _3s.codesys.webvisu.__generated.cmpvisuhandler.Point(__context_param);
        this.values = _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy.__CREATE_23(new int[]{2001}, __context_param);
        this.label = new _3s.codesys.webvisu.__generated.__predefined.__IecString("");
    }
}
