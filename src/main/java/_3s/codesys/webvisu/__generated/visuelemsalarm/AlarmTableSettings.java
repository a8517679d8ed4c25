/*
 * Settings for an alarm table: whether the header and border are shown, the header height, the
 * maximum width and the row height. Construction with a context applies the defaults: both shown,
 * header height 20, maxWidth 40, row height 20. Deep copies move all five fields.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class AlarmTableSettings
  {

  /**
   * Leaves the fields at Java defaults (false and 0) without running __init; __getDeepCopy uses it
   * and then overwrites every field through __MOVE.
   */
  public AlarmTableSettings() {}
  
  public AlarmTableSettings( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    resetState( false, false, global_ctx );
    }
    
  public void __init( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    this.showHeader = true;
    this.showBorder = true;
    this.headerHeight = (short)20;
    this.maxWidth = (short)40;
    this.rowHeight = (short)20;
    }
  
  public Object __getDeepCopy( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    // Uses the no-argument constructor, so no defaults are applied before __MOVE copies the five
    // fields.
    AlarmTableSettings new_copy = new AlarmTableSettings(  );
    new_copy.__MOVE( this, global_ctx );
    return new_copy;
    }
  
  public void __MOVE( Object value, IGlobalContext global_ctx )
    {
    AlarmTableSettings org = (AlarmTableSettings)value;

    this.showHeader = org.showHeader;
    this.showBorder = org.showBorder;
    this.headerHeight = org.headerHeight;
    this.maxWidth = org.maxWidth;
    this.rowHeight = org.rowHeight;
    }

  public boolean resetState( boolean resetAll, 
                             boolean resetRetain, 
                             IGlobalContext global_ctx ) 
    {
    boolean bErr = false;

    __init(global_ctx);

    return bErr;
    } // END_METHOD resetState

  public boolean showHeader;
  public boolean showBorder;

  public short headerHeight;
  public short maxWidth;
  public short rowHeight;
  }
