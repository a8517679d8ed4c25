/*
 * Holds a unit as a char array and an __IecString. Building with a context runs reset, which
 * creates a new text but never assigns chars. As a result chars stays null on a new instance and
 * keeps its value across a reset.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

public class MeterUnit
{

    public MeterUnit(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        this.reset(false, false, __context_param);
    }

    public char chars[];
    public _3s.codesys.webvisu.__generated.__predefined.__IecString text;

    public void __init(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        this.text = new _3s.codesys.webvisu.__generated.__predefined.__IecString();
    }

    public Object __getDeepCopy(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        _3s.codesys.webvisu.__generated.visuelemmeter.MeterUnit __return = new _3s.codesys.webvisu.__generated.visuelemmeter.MeterUnit(__context_param);
        __return.__MOVE(this, __context_param);
        return __return;
    }

    /**
     * chars is copied by reference, so both units share one array. text keeps this instance's own
     * object and is filled through its __MOVE, so text must be non-null here, which the
     * constructor ensures.
     */
    public void __MOVE(Object __source, _3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.visuelemmeter.MeterUnit __src = (_3s.codesys.webvisu.__generated.visuelemmeter.MeterUnit) __source;
        this.chars = __src.chars;
        this.text.__MOVE(__src.text);
    }

    public boolean reset(boolean __execute_reset_code_param, boolean __unused, _3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        this.__init(__context_param);
        return false;
    }

}
