/*
 * Holds six long colour values: fill, border and text, plus one each for the hover, pressed and
 * focus states. The IGlobalContext constructor loads the defaults through resetState and __init,
 * while the no-argument constructor leaves every field at zero. __getDeepCopy builds such a zeroed
 * instance and fills it through __MOVE, which copies all six fields from the source.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ColorScheme {
  public ColorScheme(IGlobalContext globalContext) {
    resetState(false, false, globalContext);
  }
  public ColorScheme() {
  }
  public long fillColor;
  public long borderColor;
  public long textColor;
  public long hoverColor;
  public long pressedColor;
  public long focusColor;
  public void __init(IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    fillColor = 0xCCCCCC;          // Light gray fill
    borderColor = 0x999999;        // Gray border  
    textColor = 0x767676;          // Dark gray text
    hoverColor = 0xFC0000;         // Red hover
    pressedColor = 0xC70000;       // Dark red pressed
    focusColor = 0xA50000;         // Darkest red focus
  }

  public Object __getDeepCopy(IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    // Uses the no-argument constructor, so the copy starts at zero and takes its values only from
    // __MOVE.
    ColorScheme copy = new ColorScheme();
    copy.__MOVE(this,GC);  
    return copy;
  }
  public void __MOVE(Object obj,IGlobalContext GC) {
    ColorScheme src = (ColorScheme)obj;
    fillColor = src.fillColor;
    borderColor = src.borderColor;
    textColor = src.textColor;
    hoverColor = src.hoverColor;
    pressedColor = src.pressedColor;
    focusColor = src.focusColor;
  }
  public boolean resetState(boolean p__initModule,boolean bColdInit,IGlobalContext GC) {
    __init(GC);
    return false;
  }
  
}
