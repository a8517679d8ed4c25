/*
 * Describes one colored range as a float begin, a float end and a color. Its fields can be set by
 * key name, deep-copied field by field, or put back to defaults through reset, which hands the
 * work to __init.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

public class ColorRange implements _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider
{

    public ColorRange(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        this.reset(false, false, __context_param);
    }

    /**
     * Leaves all three fields at the Java default of zero; __getDeepCopy can use this constructor
     * because __MOVE overwrites every field right after.
     */
    public ColorRange() {
    }

    public float begin;
    public float end;
    public long color;

    public void __init(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        this.begin = 0;
        this.end = 0;
        this.color = 0xffffff;
    }

    public Object __getDeepCopy(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
        _3s.codesys.webvisu.__generated.visuelemmeter.ColorRange __return = new _3s.codesys.webvisu.__generated.visuelemmeter.ColorRange();
        __return.__MOVE(this, __context_param);
        return __return;
    }

    public void __MOVE(Object __source, _3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.visuelemmeter.ColorRange __src = (_3s.codesys.webvisu.__generated.visuelemmeter.ColorRange) __source;
        this.begin = __src.begin;
        this.end = __src.end;
        this.color = __src.color;
    }

    /**
     * The key is lowercased first, so "RBEGIN" and "rBegin" both set begin; keys other than
     * rbegin, rend and dwcolor are ignored without any message.
     */
    public void SetValueGeneric(String __key, Object __value) {
        try {
            String prefix = __key.toLowerCase();
            if (prefix.equals("rbegin")) {
                this.begin = _3s.codesys.webvisu.__generated.__predefined.__Convert.toFloat(__value);
            } else if (prefix.equals("rend")) {
                this.end = _3s.codesys.webvisu.__generated.__predefined.__Convert.toFloat(__value);
            } else if (prefix.equals("dwcolor")) {
                this.color = _3s.codesys.webvisu.__generated.__predefined.__Convert.toLong(__value);
            }
        } catch (Exception e) {
            System.out.println("Invalid assignment: key = " + __key + ", value = " + __value);
            e.printStackTrace();
        }
    }

    /**
     * Both flags are ignored. The fields always return to begin 0, end 0 and color 0xffffff, and
     * the result is always false.
     */
    public boolean reset(boolean __execute_reset_code_param, boolean __unused, _3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        this.__init(__context_param);
        return false;
    }

}
