package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class BaseVisuElement {
  public BaseVisuElement(IGlobalContext globalContext) {
    resetState(false, false, globalContext);
  }
  public long backgroundColor;
  public short layer;
  public boolean enabled;
  public void __init(IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    backgroundColor = 0xFFFFFF;
    layer = 0;
    enabled = false;
  }

  public Object __getDeepCopy(IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    BaseVisuElement copy = new BaseVisuElement(GC);
    copy.__MOVE(this,GC);  
    return copy;
  }
  public void __MOVE(Object obj,IGlobalContext GC) {
    BaseVisuElement src = (BaseVisuElement)obj;
    backgroundColor = src.backgroundColor;
    layer = src.layer;
    enabled = src.enabled;
  }
  public boolean resetState(boolean p__initModule,boolean bColdInit,IGlobalContext GC) {
    __init(GC);
    return false;
  }
  public void setFlagA(BooleanWrapper value,IGlobalContext GC) {
    // Empty method - no implementation
  }
  public boolean isFlagA(IGlobalContext GC) {
    // Empty method - no implementation
    return false;
  }
  public boolean isValueVariableSet(IGlobalContext GC) {
    // Empty method - no implementation
    return false;
  }
  public void writeFourthBool(boolean value,IGlobalContext GC) {
    // Empty method - no implementation
  }
  public void setValueShort(ShortWrapper value,IGlobalContext GC) {
    // Empty method - no implementation
  }
  public void writeValueShort(short value,IGlobalContext GC) {
    // Empty method - no implementation
  }
  public void setSecondShort(ShortWrapper value,IGlobalContext GC) {
    // Empty method - no implementation
  }
  public void writeSecondShort(short value,IGlobalContext GC) {
    // Empty method - no implementation
  }
  public void writeThirdBool(boolean value,IGlobalContext GC) {
    // Empty method - no implementation
  }
  public boolean isFlagB(IGlobalContext GC) {
    // Empty method - no implementation
    return false;
  }
  public void onRefresh(IGlobalContext GC) {
    // Empty method - no implementation
  }
  public short readValueShort(IGlobalContext GC) {
    short result = 0;
    // Empty method - no implementation
    return result;
  }
  public short readSecondShort(IGlobalContext GC) {
    short result = 0;
    // Empty method - no implementation
    return result;
  }
  public boolean isSecondVariableSet(IGlobalContext GC) {
    // Empty method - no implementation
    return false;
  }
  public void setFlagB(BooleanWrapper value,IGlobalContext GC) {
    // Empty method - no implementation
  }
  
}
