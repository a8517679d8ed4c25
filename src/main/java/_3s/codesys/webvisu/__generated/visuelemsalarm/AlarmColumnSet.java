/*
 * Holds the banner's column array and column count as two separate values. __init, reached from
 * the constructor through resetState, sets the array to the nullValue constant and the count to 0.
 * __MOVE assigns the array reference, so a deep copy shares its columns with the source, and
 * nothing ties the count to the array length.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class AlarmColumnSet
  
{

public AlarmBannerColumnImpl[] columns;
public short columnCount;

  public AlarmColumnSet(IGlobalContext context)
  {
    __GlobalContext __gctx = (__GlobalContext)context;
    resetState(false, false, context);
  }

  public void __init(IGlobalContext context)
  {
    __GlobalContext __gctx = (__GlobalContext)context;
    this.columns = (AlarmBannerColumnImpl[]) __gctx.Visuelembase.constants.nullValue;
    this.columnCount = (short) 0;
  }

  public Object __getDeepCopy(IGlobalContext context)
  {
    __GlobalContext __gctx = (__GlobalContext)context;
    AlarmColumnSet new_obj = new AlarmColumnSet(context);
    new_obj.__MOVE(this, context);
    return (Object)new_obj;
  }

  public void __MOVE(Object const_source, IGlobalContext context)
  {
    AlarmColumnSet source = (AlarmColumnSet)const_source;
    this.columns = source.columns;
    this.columnCount = source.columnCount;
  }

public boolean resetState(boolean ignoreBypassValueSource,boolean unused, IGlobalContext context)
{
  // Both flags are ignored; the set is emptied and false is always returned.
  this.__init(context);
  return false;
}
}
