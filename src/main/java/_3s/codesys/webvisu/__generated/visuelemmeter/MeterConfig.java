/*
 * Groups a meter's index, width, height and three nested parts: title, font info and unit.
 * Building with a context runs reset, which calls __init to set defaults and create fresh nested
 * objects. __getDeepCopy builds such an instance, and __MOVE then replaces every field with the
 * source's values. It copies the nested objects through their own __getDeepCopy, so the copy
 * shares no nested object with the source.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

public class MeterConfig
{

    public MeterConfig(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        this.reset(false, false, __context_param);
    }

    public short index;
    public _3s.codesys.webvisu.__generated.visuelemmeter.MeterTitle title;
    public _3s.codesys.webvisu.__generated.visuelembase.FontInfo base;
    public _3s.codesys.webvisu.__generated.visuelemmeter.MeterUnit unit;
    public short width;
    public short height;

    /**
     * Each call replaces title, base and unit with new objects, so references to the old ones
     * taken before a reset no longer reach this config.
     */
    public void __init(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        this.index = 0;
        this.title = new _3s.codesys.webvisu.__generated.visuelemmeter.MeterTitle(__context_param);
        this.base = new _3s.codesys.webvisu.__generated.visuelembase.FontInfo(__context_param);
        this.unit = new _3s.codesys.webvisu.__generated.visuelemmeter.MeterUnit(__context_param);
        this.width = 34;
        this.height = 14;
    }

    public Object __getDeepCopy(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        _3s.codesys.webvisu.__generated.visuelemmeter.MeterConfig __return = new _3s.codesys.webvisu.__generated.visuelemmeter.MeterConfig(__context_param);
        __return.__MOVE(this, __context_param);
        return __return;
    }

    /**
     * Throws NullPointerException if the source's title, base or unit is null, since each is
     * copied by calling its __getDeepCopy. The nested objects this instance held before are
     * replaced, not filled in.
     */
    public void __MOVE(Object __source, _3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.visuelemmeter.MeterConfig __src = (_3s.codesys.webvisu.__generated.visuelemmeter.MeterConfig) __source;
        this.index = __src.index;
        this.title = (_3s.codesys.webvisu.__generated.visuelemmeter.MeterTitle) __src.title.__getDeepCopy(__context_param);
        this.base = (_3s.codesys.webvisu.__generated.visuelembase.FontInfo) __src.base.__getDeepCopy(__context_param);
        this.unit = (_3s.codesys.webvisu.__generated.visuelemmeter.MeterUnit) __src.unit.__getDeepCopy(__context_param);
        this.width = __src.width;
        this.height = __src.height;
    }

    public boolean reset(boolean __execute_reset_code_param, boolean __unused, _3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        this.__init(__context_param);
        return false;
    }

}
