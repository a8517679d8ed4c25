/*
 * Holds the three shorts that SliderInputHandler reads: orientation 1 makes isHorizontal true and
 * range checks vertical, while 0 makes it track and clamp along x. startDirection picks which flag
 * is set when clamping along x, endDirection when clamping along y. All three start at 0 after
 * resetState.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class SliderConfig {
  public SliderConfig(IGlobalContext globalContext) {
    resetState(false, false, globalContext);
  }
  public short orientation;
  public short startDirection;
  public short endDirection;
  public void __init(IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    orientation = (short)0;
    startDirection = (short)0;
    endDirection = (short)0;
  }

  public Object __getDeepCopy(IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    SliderConfig copy = new SliderConfig(GC);
    copy.__MOVE(this,GC);  
    return copy;
  }
  public void __MOVE(Object obj,IGlobalContext GC) {
    SliderConfig src = (SliderConfig)obj;
    orientation = src.orientation;
    startDirection = src.startDirection;
    endDirection = src.endDirection;
  }
  public boolean resetState(boolean p__initModule,boolean bColdInit,IGlobalContext GC) {
    __init(GC);
    return false;
  }
  
}
