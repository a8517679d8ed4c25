/*
 * Holds an array of ColorRange entries and a separate short count, which nothing here checks
 * against the array length. Construction runs reset, which through __init leaves items null and
 * count at zero.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

public class RangeList
{

    public RangeList(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        this.reset(false, false, __context_param);
    }

    public _3s.codesys.webvisu.__generated.visuelemmeter.ColorRange[] items;
    public short count;

    public void __init(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        this.items = null;
        this.count = 0;
    }

    public Object __getDeepCopy(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        _3s.codesys.webvisu.__generated.visuelemmeter.RangeList __return = new _3s.codesys.webvisu.__generated.visuelemmeter.RangeList(__context_param);
        __return.__MOVE(this, __context_param);
        return __return;
    }

    /**
     * The cast is on the same array reference, so the copy and the source share one array and its
     * ColorRange objects, and a change to an entry through either list is seen by the other. count
     * is copied by value, and a source with null items gives a copy with null items.
     */
    public void __MOVE(Object __source, _3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.visuelemmeter.RangeList __src = (_3s.codesys.webvisu.__generated.visuelemmeter.RangeList) __source;
        this.items = (_3s.codesys.webvisu.__generated.visuelemmeter.ColorRange[]) __src.items;
        this.count = __src.count;
    }

    public boolean reset(boolean __execute_reset_code_param, boolean __unused, _3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        this.__init(__context_param);
        return false;
    }

}
