/*
 * Alarm data block that extends AlarmTableBase's alarm array and row count with a total row count.
 * It exposes them through IAlarmDataBlock2 for lookups by row and for computing the last visible
 * row from a scrolling helper. Copies share the alarm array by reference.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmDataBlock2;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmMetaObjectStub3;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmScrollingHelper;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;

public class AlarmDataBlock extends AlarmTableBase implements IAlarmDataBlock2, IGenericSetterProvider
  {
  public AlarmDataBlock( IGlobalContext global_ctx )
    {
    super( global_ctx );
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    resetState( false, false, global_ctx );
    }
    
  @Override
  public void __init( IGlobalContext global_ctx )
    {
    super.__init( global_ctx );
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    // Runs after the base reset, so the alarm array is null and both counts are 0 afterwards.
    this.totalRowCount = 0;
    }
  
  @Override
  public Object __getDeepCopy( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    AlarmDataBlock new_copy = new AlarmDataBlock( global_ctx );
    new_copy.__MOVE( this, global_ctx );
    return new_copy;
    }
  
  @Override
  public void __MOVE( Object value, IGlobalContext global_ctx )
    {
    AlarmDataBlock org = (AlarmDataBlock)value;
    
    this.activeAlarms = (IAlarmMetaObjectStub3[])org.activeAlarms;
    this.countRows = org.countRows;
    this.totalRowCount = org.totalRowCount;
    }
  /**
   * No key is assigned here. Only the lowercase conversion runs, and if it throws (for instance on
   * a null name) the name and value are printed along with the stack trace.
   */
  public void SetValueGeneric( String SETTERGETTERNAME,  Object value )
    {
    try
      {
      String key = SETTERGETTERNAME.toLowerCase();
      }
    catch( Exception e )
      {
      System.out.println( "Invalid assignment: key = "+SETTERGETTERNAME+", value = "+value );
      e.printStackTrace();
      }
    }

  @Override
  public boolean resetState( boolean resetAll, 
                             boolean resetRetain, 
                             IGlobalContext global_ctx ) 
    {
    boolean bErr = false;

    __init(global_ctx);

    return bErr;
    } // END_METHOD resetState
  /**
   * Has no effect; rows keep their order in the alarm array.
   */
  @Override
  public void Swap( /*VAR_IN*/ short Index1, 
                    /*VAR_IN*/ short Index2,
                    IGlobalContext global_ctx )
    {
    }
  
  @Override
  public boolean IsValidIndex( /*VAR_IN*/ short Row, 
                               /*VAR_IN*/ short ColIdx,
                               IGlobalContext global_ctx )
    {
    int passedCounter = 0;

    boolean result = false;

    // Only the row is checked against countRows; ColIdx is not used.
    result = Row < countRows;
    return result;
    }
  
  public boolean SetTotalCountRows( /*VAR_IN*/ int Last, 
                                    IGlobalContext global_ctx )
    {
    boolean result = false;

    // Stores the value as given and always returns false.
    totalRowCount = Last;

    return result;
    }
  @Override
  public short GetLastVisibleRow(IAlarmScrollingHelper sh,  IGlobalContext ctx )
    {
    int passedCounter = 0;

    // Example: total 50, 10 visible rows, first visible row 45 → visibleRows = min(50, 10) = 10,
    // and the result is min(50, 55) - 1 = 49. With first row 5 it is min(50, 15) - 1 = 14. With
    // total 0 the result is -1.
    short idx = __ConversionFunctions.DINT_TO_INT(totalRowCount);
    short visibleRows = (short)Math.min (idx, sh.__getCountVisibleRowsForChecksum(ctx));
    int sh1 = sh.__getFirstVisibleRow(ctx);

    return (short)((short)Math.min (idx, visibleRows + sh1) - 1);
    }
  
  @Override
  public IAlarmMetaObjectStub3 GetAlarmMetaObjectStub( /*VAR_IN*/ short RowIdx, 
                                                       /*VAR_IN*/ short ColIdx,
                                                       IGlobalContext global_ctx )
    {
    IAlarmMetaObjectStub3 result = null;

    // Indexes the array directly and ignores ColIdx. A null array or an index outside its bounds
    // throws instead of returning null.
    result = activeAlarms[RowIdx];
    return result;
    }

  @Override
  public void release( IGlobalContext global_ctx )
    {
    
    }
  
//---------- instance variables
  public int totalRowCount;
  
  }
