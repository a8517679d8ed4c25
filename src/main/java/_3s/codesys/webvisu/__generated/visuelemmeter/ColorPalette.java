/*
 * Holds seven color constants as public long fields, all assigned by the instance initializer
 * block when the object is built; neither the constructor nor __Init reads the context or changes
 * them.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

public class ColorPalette
{

    public ColorPalette(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
    }

    public long colorBlack;
    public long colorWhite;
    public long colorLightGray;
    public long colorGray;
    public long colorDarkGray;
    public long colorRed;
    public long colorBlue;

    /**
     * Only casts the context, so a context that is not a __GlobalContext throws
     * ClassCastException; otherwise nothing happens.
     */
    public void __Init(_3S.CoDeSys.ConvertedIECCode.IGlobalContext __context_param) {
        _3s.codesys.webvisu.__generated.__GlobalContext __context = (_3s.codesys.webvisu.__generated.__GlobalContext) __context_param;
    }

    { colorBlack = 0x000000;
      colorWhite = 0xffffff;
      colorLightGray = 0xd4d0c8;
      colorGray = 0x808080;
      colorDarkGray = 0x404040;
      colorRed = 0xff0000;
      colorBlue = 0x0000ff; }
}
