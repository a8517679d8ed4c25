/*
 * Models one column of the alarm banner: its width, selected flag, data type and text alignment,
 * alongside the inherited polygon, column data and client-data handle. Construction runs
 * resetState, which runs __init, so a new column starts initialised before anything else touches
 * it. __getDeepCopy builds a fresh instance and then fills it from the source through __MOVE.
 * SetValueGeneric lets configuration code set the four plain fields by name.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;

public class AlarmBannerColumnImpl
  extends AlarmColumnBase
  implements IGenericSetterProvider
{

  public AlarmBannerColumnImpl(IGlobalContext context)
  {
    super(context);
    __GlobalContext __gctx = (__GlobalContext)context;
    resetState(false, false, context);
  }

  @Override
  public void __init(IGlobalContext context)
  {
    super.__init(context);
    __GlobalContext __gctx = (__GlobalContext)context;
  }

  @Override
  public Object __getDeepCopy(IGlobalContext context)
  {
    __GlobalContext __gctx = (__GlobalContext)context;
    AlarmBannerColumnImpl new_obj = new AlarmBannerColumnImpl(context);
    new_obj.__MOVE(this, context);
    return (Object)new_obj;
  }

  @Override
  public void __MOVE(Object const_source, IGlobalContext context)
  {
    // Only polygon goes through __getDeepCopy, so the copy gets its own polygon; every other field
    // is assigned straight from the source, which means object values in columnData or
    // clientDataHandle would be shared by both instances.
    AlarmBannerColumnImpl source = (AlarmBannerColumnImpl)const_source;
    this.columnData = source.columnData;
    this.clientDataHandle = source.clientDataHandle;
    // A null polygon on the source throws here, because the copy needs the source polygon to
    // exist.
    this.polygon = (Polygon)source.polygon.__getDeepCopy(context);
    this.width = source.width;
    this.selected = source.selected;
    this.dataType = source.dataType;
    this.textAlignment = source.textAlignment;
  }

public void SetValueGeneric(String key, Object IEC61131__value)
{
        String local_key = null;
        try
        {
                // Keys match regardless of case, so "Width" and "WIDTH" both set width. An unknown
                // key changes nothing, and a null key throws inside the try and is only logged.
                local_key = key.toLowerCase();
if(local_key.equals("width"))
{
  this.width = __Convert.toShort(IEC61131__value);
}
else if(local_key.equals("selected"))
{
  this.selected = __Convert.toBoolean(IEC61131__value);
}
else if(local_key.equals("datatype"))
{
  this.dataType = __Convert.toShort(IEC61131__value);
}
else if(local_key.equals("textalignment"))
{
  this.textAlignment = __Convert.toShort(IEC61131__value);
}
        }
        catch(Exception ex)
        {
                // A value that fails to convert leaves its field as it was and is reported with
                // the key exactly as it was passed in.
                System.out.println("Invalid assignment: key = " + key + ", " + "value = " + IEC61131__value);
                ex.printStackTrace();
        }
}
@Override
public boolean resetState(boolean ignoreBypassValueSource,boolean unused, IGlobalContext context)
{
  // Both flags are ignored; the column is reinitialised and false is always returned.
  this.__init(context);
  return false;
}
@Override
public boolean applyEnabled(boolean enabled, IGlobalContext context)
{
  boolean res = false;
  res = false;
  return res;
}
@Override
public void release(IGlobalContext context)
{
  return;
}
}
