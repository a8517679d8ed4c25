/*
 * Geometry of one column: an active flag, the x range, the template polygon for a single cell and
 * a fixed array of 11 cell polygons (indices 0 to 10). AlarmColumnBase.layoutCells fills these
 * fields. Deep copies re-create the template and move the cells into this object's own array.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;

public class AlarmColumnData
  {
  public AlarmColumnData( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    resetState( false, false, global_ctx );
    }
    
  public void __init( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    this.active = false;
    this.startX = (short)0;
    this.endX = (short)0;
    this.template = new Polygon( global_ctx );
    // The array is created with 11 slots and each slot is then filled, so no cell is null before
    // layout.
    this.cells = __ArrayCopy.__CREATE_26(new int[] {11}, global_ctx);
    for (int i = 0; i < 11; i++) {
        cells[i] = new  Polygon( global_ctx );
    }    
    }
  
  public Object __getDeepCopy( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    AlarmColumnData new_copy = new AlarmColumnData( global_ctx );
    new_copy.__MOVE( this, global_ctx );
    return new_copy;
    }
  
  public void __MOVE( Object value, IGlobalContext global_ctx )
    {
    AlarmColumnData org = (AlarmColumnData)value;

    this.active = org.active;
    this.startX = org.startX;
    this.endX = org.endX;
    this.template = (Polygon)org.template.__getDeepCopy( global_ctx );
    // The cells are moved element by element into this object's existing array, so the array
    // object itself stays this instance's own.
    __ArrayCopy.__MOVE(org.cells, this.cells,global_ctx);
    }

  public boolean resetState( boolean resetAll, 
                             boolean resetRetain, 
                             IGlobalContext global_ctx ) 
    {
    boolean bErr = false;

    __init(global_ctx);

    return bErr;
    } // END_METHOD resetState

  public boolean active;
  public short startX;
  public short endX;
  public Polygon template;
  public Polygon[] cells;//[0..10]
  }
