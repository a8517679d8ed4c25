/*
 * Holds an array of table columns and a column index. It starts with the shared null-reference
 * constant as the array and index 0. Copies share the same array.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class AlarmColumnList
  {
  public AlarmColumnList( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    resetState( false, false, global_ctx );
    }
    
  public void __init( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    // Uses the shared null-reference constant rather than an empty array, so code that walks the
    // columns must check for it first.
    this.columns = (AlarmTableColumn[])ctx.Visuelembase.Constants.nullRef;
    this.columnIndex = (short)0;
    }
  
  public Object __getDeepCopy( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    AlarmColumnList new_copy = new AlarmColumnList( global_ctx );
    new_copy.__MOVE( this, global_ctx );
    return new_copy;
    }
  
  public void __MOVE( Object value, IGlobalContext global_ctx )
    {
    AlarmColumnList org = (AlarmColumnList)value;

    // The array reference is assigned, so the copy and the original see the same columns and any
    // change made to them.
    this.columns = (AlarmTableColumn[])org.columns;
    this.columnIndex = org.columnIndex;
    }

  public boolean resetState( boolean resetAll, 
                             boolean resetRetain, 
                             IGlobalContext global_ctx ) 
    {
    boolean bErr = false;

    __init(global_ctx);

    return bErr;
    } // END_METHOD resetState
  //---------- instance variables
  public AlarmTableColumn[] columns;
  public short columnIndex;
  }
