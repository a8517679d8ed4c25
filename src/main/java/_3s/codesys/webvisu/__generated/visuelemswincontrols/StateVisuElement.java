/*
 * Keeps two short values and two flags in plain fields, so its reads return what the setters last
 * stored rather than values fetched from online variables as in OnlineVariableElement. Setters
 * take ShortWrapper or BooleanWrapper and copy out .value, so a null wrapper throws
 * NullPointerException. resetState zeroes all four. __getDeepCopy constructs a fresh element, then
 * __MOVE copies backgroundColor, layer and enabled plus these four.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class StateVisuElement extends BaseVisuElement {
  public StateVisuElement(IGlobalContext globalContext) {
    super(globalContext);
    resetState(false, false, globalContext);
  }
  public short valueShort;
  public short secondShort;
  public boolean flagA;
  public boolean flagB;
  @Override
  public void __init(IGlobalContext GC) {
    super.__init(GC);
    __GlobalContext _GC = (__GlobalContext)GC;
    valueShort = 0;
    secondShort = 0;
    flagA = false;
    flagB = false;
  }

  @Override
  public Object __getDeepCopy(IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    StateVisuElement copy = new StateVisuElement(GC);
    copy.__MOVE(this,GC);  
    return copy;
  }
  @Override
  public void __MOVE(Object obj,IGlobalContext GC) {
    StateVisuElement src = (StateVisuElement)obj;
    backgroundColor = src.backgroundColor;
    layer = src.layer;
    enabled = src.enabled;
    valueShort = src.valueShort;
    secondShort = src.secondShort;
    flagA = src.flagA;
    flagB = src.flagB;
  }
  @Override
  public boolean resetState(boolean p__initModule,boolean bColdInit,IGlobalContext GC) {
    __init(GC);
    return false;
  }
  @Override
  public boolean isFlagB(IGlobalContext GC) {
    int result = 0;
    return flagB;
  }
  @Override
  public void setFlagA(BooleanWrapper value,IGlobalContext GC) {
    flagA = value.value;
  }
  @Override
  public boolean isFlagA(IGlobalContext GC) {
    int result = 0;
    return flagA;
  }
  @Override
  public void setValueShort(ShortWrapper Value,IGlobalContext GC) {
    // No range check; the short is stored as given and returned by readValueShort.
    valueShort = Value.value;
  }
  @Override
  public void setSecondShort(ShortWrapper Value,IGlobalContext GC) {
    secondShort = Value.value;
  }
  @Override
  public void onRefresh(IGlobalContext GC) {
  }
  @Override
  public short readValueShort(IGlobalContext GC) {
    int result = 0;
    return valueShort;
  }
  @Override
  public short readSecondShort(IGlobalContext GC) {
    int result = 0;
    return secondShort;
  }
  @Override
  public void setFlagB(BooleanWrapper Value,IGlobalContext GC) {
    flagB = Value.value;
  }
  
}
