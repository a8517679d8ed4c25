/*
 * Holds a meter scale's two colors, four display flags, a style number and a RangeList. The
 * context constructor calls reset, which runs __init to set defaults: both colors, all four flags
 * false, style 0 and a new RangeList with no items. __getDeepCopy builds an instance with these
 * defaults and lets __MOVE overwrite it from the source.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

public class MeterScale2
{

    public MeterScale2(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        this.reset(false, false, __context_param);
    }

    public long backColor;
    public boolean showLabels;
    public long frameColor;
    public boolean showTicks;
    public boolean showNeedle;
    public boolean filled;
    public short style;
    public _3s.codesys.webvisu.__generated.visuelemmeter.RangeList ranges;

    public void __init(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        this.backColor = 0xff00;
        this.showLabels = false;
        this.frameColor = 0xd4d0c8;
        this.showTicks = false;
        this.showNeedle = false;
        this.filled = false;
        this.style = 0;
        this.ranges = new _3s.codesys.webvisu.__generated.visuelemmeter.RangeList(__context_param);
    }

    public Object __getDeepCopy(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        _3s.codesys.webvisu.__generated.visuelemmeter.MeterScale2 __return = new _3s.codesys.webvisu.__generated.visuelemmeter.MeterScale2(__context_param);
        __return.__MOVE(this, __context_param);
        return __return;
    }

    /**
     * Scalars are copied by value. ranges goes through RangeList.__getDeepCopy, which returns a
     * new RangeList object but keeps the source's items array, so the ColorRange entries stay
     * shared between the two scales. A null ranges on the source throws NullPointerException.
     */
    public void __MOVE(Object __source, _3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.visuelemmeter.MeterScale2 __src = (_3s.codesys.webvisu.__generated.visuelemmeter.MeterScale2) __source;
        this.backColor = __src.backColor;
        this.showLabels = __src.showLabels;
        this.frameColor = __src.frameColor;
        this.showTicks = __src.showTicks;
        this.showNeedle = __src.showNeedle;
        this.filled = __src.filled;
        this.style = __src.style;
        this.ranges = (_3s.codesys.webvisu.__generated.visuelemmeter.RangeList) __src.ranges.__getDeepCopy(__context_param);
    }

    /**
     * The flags are ignored. This always restores the defaults, drops the current ranges object
     * for a new one, and returns false.
     */
    public boolean reset(boolean __execute_reset_code_param, boolean __unused, _3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        this.__init(__context_param);
        return false;
    }

}
