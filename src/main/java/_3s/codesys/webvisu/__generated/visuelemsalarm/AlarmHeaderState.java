/*
 * Holds the alarm header height, which AlarmBannerElement.SetValuesGeneric sets from
 * configuration. The constructor runs resetState and then __init, so the height starts at 0.
 * __getDeepCopy builds a fresh instance and then copies the height into it through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class AlarmHeaderState
  
{

public short height;

  public AlarmHeaderState(IGlobalContext context)
  {
    __GlobalContext __gctx = (__GlobalContext)context;
    resetState(false, false, context);
  }

  public void __init(IGlobalContext context)
  {
    __GlobalContext __gctx = (__GlobalContext)context;
    this.height = (short) 0;
  }

  public Object __getDeepCopy(IGlobalContext context)
  {
    __GlobalContext __gctx = (__GlobalContext)context;
    AlarmHeaderState new_obj = new AlarmHeaderState(context);
    new_obj.__MOVE(this, context);
    return (Object)new_obj;
  }

  public void __MOVE(Object const_source, IGlobalContext context)
  {
    AlarmHeaderState source = (AlarmHeaderState)const_source;
    this.height = source.height;
  }

public boolean resetState(boolean ignoreBypassValueSource,boolean unused, IGlobalContext context)
{
  // Both flags are ignored; the height returns to 0 and false is always returned.
  this.__init(context);
  return false;
}
}
