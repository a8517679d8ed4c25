/*
 * Holds the current array of active alarm stubs and a separate row count. The setters store their
 * values unchanged and always return false, and the getters return the stored values. Reset and
 * construction leave the array null and the count 0.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmMetaObjectStub3;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class AlarmTableBase
  {
  public AlarmTableBase( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    resetState( false, false, global_ctx );
    }
    
  public void __init( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    // A null array means no alarms are set; HasAlarms tests exactly this.
    this.activeAlarms = (IAlarmMetaObjectStub3[])null;
    this.countRows = (short)0;
    }
  
  public Object __getDeepCopy( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    AlarmTableBase new_copy = new AlarmTableBase( global_ctx );
    new_copy.__MOVE( this, global_ctx );
    return new_copy;
    }
  
  public void __MOVE( Object value, IGlobalContext global_ctx )
    {
    AlarmTableBase org = (AlarmTableBase)value;

    // Assigns the array reference, so the copy and the source share the same alarm stubs.
    this.activeAlarms = (IAlarmMetaObjectStub3[])org.activeAlarms;
    this.countRows = org.countRows;
    }

  public boolean resetState( boolean resetAll, 
                             boolean resetRetain, 
                             IGlobalContext global_ctx ) 
    {
    boolean bErr = false;

    __init(global_ctx);

    return bErr;
    } // END_METHOD resetState

  public void release( IGlobalContext global_ctx )
    {
    
    }
  
  public boolean HasAlarms( IGlobalContext global_ctx )
    {
                            // Get globals context
    __GlobalContext ctx = ((__GlobalContext)global_ctx);
    int passedCounter = 0;

    boolean result = false;

    // Tests only whether an array is set, so an empty array still counts as having alarms.
    result = activeAlarms != ctx.Visuelembase.Constants.nullRef;
    return result;
    }

  public boolean SetActiveAlarms( IAlarmMetaObjectStub3[] _to, IGlobalContext global_ctx )
    {
    boolean result = false;

    // Keeps the caller's array, so later changes to its elements are visible here.
    activeAlarms = (IAlarmMetaObjectStub3[])_to;

    return result;
    }

  public short GetCountRows( IGlobalContext global_ctx )
    {
    int passedCounter = 0;

    short result = (short)0;

    result = countRows;
    return result;
    }
    
  public boolean SetCountRows( short _to, IGlobalContext global_ctx )
    {
    boolean result = false;

    // Not checked against the array length; keeping the two consistent is up to the caller.
    countRows = _to;
    return result;
    }

//---------- instance variables
  public IAlarmMetaObjectStub3[] activeAlarms;
  public short countRows;
  
  }
