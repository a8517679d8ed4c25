/*
 * Layout state of one alarm table column: width, selection, data type, text alignment and a handle
 * for client-specific data, plus an AlarmColumnData that holds the x range, a template polygon and
 * per-row cell polygons. The constructor calls resetState, which calls __init, so every new object
 * starts with the defaults. layoutCells has to run before getCell, getStartX, getEndX and
 * isWithinBounds return useful values, because it fills the x range and the cells. __MOVE shares
 * columnData by reference but deep copies polygon, so a copy and its source lay out the same
 * column data.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;

public class AlarmColumnBase  
  {
  /**
   * resetState can be overridden, so a subclass's resetState and __init already run here, during
   * construction of the base part.
   */
  public AlarmColumnBase( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    resetState( false, false, global_ctx );
    }
    
  public void __init( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    this.columnData = new AlarmColumnData( global_ctx );
    // -1 marks that no client data is registered; Initialize and applyEnabled test for exactly
    // this value.
    this.clientDataHandle = -1;
    this.polygon = new Polygon( global_ctx );
    this.width = (short)20;
    this.selected = false;
    this.dataType = (short)0;
    this.textAlignment = (short)1;
    }
  
  public Object __getDeepCopy( IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);

    AlarmColumnBase new_copy = new AlarmColumnBase( global_ctx );
    new_copy.__MOVE( this, global_ctx );
    return new_copy;
    }
  
  public void __MOVE( Object value, IGlobalContext global_ctx )
    {
    AlarmColumnBase org = (AlarmColumnBase)value;

    // Only the reference is assigned, so layout changes made through the copy also show in the
    // original. The polygon on the next line, by contrast, gets its own deep copy.
    this.columnData = org.columnData;
    this.clientDataHandle = org.clientDataHandle;
    this.polygon = (Polygon)org.polygon.__getDeepCopy( global_ctx );
    this.width = org.width;
    this.selected = org.selected;
    this.dataType = org.dataType;
    this.textAlignment = org.textAlignment;
    }

  public boolean resetState( boolean resetAll, 
                             boolean resetRetain, 
                             IGlobalContext global_ctx ) 
    {
    boolean bErr = false;

    // Both flags are ignored: every field is re-created by __init and the result is always false.
    __init(global_ctx);

    return bErr;
    } // END_METHOD resetState
  public boolean applyEnabled(  boolean parentEnabled,  IGlobalContext global_ctx )
    {
    __GlobalContext ctx = ((__GlobalContext)global_ctx);
    boolean rc = false;
    // The handle is detached only when the parent is disabled and a handle other than -1 is held.
    // Afterwards it becomes 0, not -1. The method returns false in every case.
    if (!parentEnabled && clientDataHandle != -1) {
      ctx.Visuelembase.colorTable.clientDataRegistry.detach(clientDataHandle, global_ctx);
      clientDataHandle = 0;
    }
    return rc;    
    }  
  public boolean isWithinBounds(short xPos, IGlobalContext ctx) {
    // Both ends are inclusive. With startX 10 and endX 30, xPos 10 and 30 are inside and 31 is
    // outside. After layoutCells both bounds include the template's x offset.
    return columnData.startX <= xPos && xPos <= columnData.endX;
  }
  
  /**
   * Sets the properties of the templates of all cells in this column.
   *
   */
  public short layoutCells( boolean showTitle,
                            Polygon columnTemplate,
                            short startX,
                            short rowHeight,
                            short endX,
                            BooleanWrapper fitted,
                            IGlobalContext g )
  {
    __GlobalContext global_ctx = (__GlobalContext)(IGlobalContext)g;
    int passedCounter = 0;
    int startFrom = 0;
    columnData.startX = startX;
    columnData.endX = (short)(startX + width);

    if (columnData.endX > endX) {
      fitted.value = true;
      if (!global_ctx.Visuelembase.colorTable.allowOverflow)
        columnData.endX = endX;
    }

    // Captured before the template offset is added, so the returned value can serve as the next
    // column's startX in the same unshifted coordinates.
    short results = columnData.endX;

    columnData.startX = (short)(columnData.startX + columnTemplate.points[ global_ctx.Visuelembase.Constants.TOP_LEFT ].x);
    columnData.endX = (short)(columnData.endX + columnTemplate.points[ global_ctx.Visuelembase.Constants.TOP_LEFT ].x);
    // Cells start one unit below the template's top edge.
    short left = (short)(columnTemplate.points[ global_ctx.Visuelembase.Constants.TOP_LEFT ].y + 1);

    columnData.template.points[ global_ctx.Visuelembase.Constants.TOP_LEFT ].x = columnData.startX;
    columnData.template.points[ global_ctx.Visuelembase.Constants.BOTTOM_LEFT ].x = columnData.startX;

    columnData.template.points[ global_ctx.Visuelembase.Constants.TOP_RIGHT ].x = columnData.endX;
    columnData.template.points[ global_ctx.Visuelembase.Constants.BOTTOM_RIGHT ].x = columnData.endX;

    columnData.template.points[ global_ctx.Visuelembase.Constants.TOP_LEFT ].y = left;
    columnData.template.points[ global_ctx.Visuelembase.Constants.TOP_RIGHT ].y = left;

    columnData.template.points[ global_ctx.Visuelembase.Constants.BOTTOM_LEFT ].y = (short)(left + rowHeight);
    columnData.template.points[ global_ctx.Visuelembase.Constants.BOTTOM_RIGHT ].y = (short)(left + rowHeight);

    // with a title the first cell starts one row further down
    if (showTitle) {
      startFrom = 1;
    }

    // Runs up to and including maxRowIndex, so that limit must stay below the cells array length
    // of 11.
    for (short i = 0; i <= global_ctx.Visuelemsalarm.TableLimits.maxRowIndex; i++) {
      // Each row gets its own deep copy, so changing its y values does not alter the template or
      // the other cells.
      columnData.cells[i] = (Polygon)columnData.template.__getDeepCopy(g);

      // Example: left 1, rowHeight 20 and a shown title give startFrom 1, so row 0 spans y 21..41
      // and row 1 spans y 41..61.
      short top = (short)(left + (i + startFrom) * rowHeight);

      columnData.cells[i].points[ global_ctx.Visuelembase.Constants.TOP_LEFT ].y = top;
      columnData.cells[i].points[ global_ctx.Visuelembase.Constants.TOP_RIGHT ].y = top;

      columnData.cells[i].points[ global_ctx.Visuelembase.Constants.BOTTOM_LEFT ].y = (short)(top + rowHeight);
      columnData.cells[i].points[ global_ctx.Visuelembase.Constants.BOTTOM_RIGHT ].y = (short)(top + rowHeight);
    }

    return results;
    }
  public boolean isChanged( IGlobalContext global_ctx )
    {
    // Always reports no change.
    return false;
    }
  
  /**
   * Returns an independent deep copy of the cell template, so the caller can modify it without
   * affecting this column's layout.
   */
  public Polygon copyTemplate( IGlobalContext global_ctx )
    {
    Polygon result = new Polygon( global_ctx );
    Polygon copy = new Polygon( global_ctx );
    
    copy = (Polygon)columnData.template.__getDeepCopy( global_ctx );
    result = (Polygon)copy.__getDeepCopy( global_ctx );
    
    return result;
    }
  public boolean setActive( boolean val,  IGlobalContext global_ctx )
    {
    boolean result = false;
    columnData.active = val;
    return result;
    }

  public void Initialize( IGlobalContext g )
    {
    __GlobalContext global_ctx = (__GlobalContext)(IGlobalContext)g;
    // An unregistered handle (-1) is set to 0, which marks the column as initialized. A second
    // call finds 0 and does nothing.
    if (clientDataHandle == -1) {
      clientDataHandle = 0;
      if (clientDataHandle == -1) {
        global_ctx.Visuelembase.logVisuMessage( new __IecString(78, "Visu.VisuFbAlarmTableColumn.Initialize: Registering clientspecific data failed"), global_ctx.Cmplog.LogClass.error, g );
      }
    }
    }
    
  public void SetClientData( /*VAR_IN_OUT*/ ClientData clientData,  IGlobalContext g )
    {
    if (clientDataHandle != -1) {
    }
    }

  /**
   * Returns the end x as shifted by the template offset in layoutCells, not the value that
   * layoutCells returned.
   */
  public short getEndX(IGlobalContext ctx)
    {
    int passedCounter = 0;
    int passedResult = 0;
    return columnData.endX;
    }
  public short getStartX(IGlobalContext ctx)
    {
    int passedCounter = 0;
    int passedResult = 0;
    return columnData.startX;
    }

  public void release( IGlobalContext global_ctx )
   {
   }
  /**
   * Rows up to maxRowIndex return the stored cell itself, not a copy. Later rows get a polygon
   * built from the template, with top acting as the row height: newTop = template top y + (RowIdx
   * + 1) * top. Example: template y 1, top 20 and RowIdx 12 give 1 + 13*20 = 261, with the bottom
   * at 281. This polygon is kept in the field polygon and replaced on the next such call.
   */
  public Polygon getCell(/*VAR_IN*/ short RowIdx,
                      /*VAR_IN*/ short top,
                      IGlobalContext global_ctx )
    {
                            // Get globals context
    __GlobalContext ctx = ((__GlobalContext)global_ctx);
    int passedCounter = 0;

    Polygon result = null;

    if (RowIdx <= ctx.Visuelemsalarm.TableLimits.maxRowIndex) {
      result = columnData.cells[RowIdx];
    } 
    else {
      polygon = (Polygon)columnData.template.__getDeepCopy( global_ctx );

      short newTop = (short)( columnData.template.points[ ctx.Visuelembase.Constants.TOP_LEFT ].y
                              + (RowIdx + 1) * top );

      polygon.points[ ctx.Visuelembase.Constants.TOP_LEFT ].y = newTop;
      polygon.points[ ctx.Visuelembase.Constants.TOP_RIGHT ].y = newTop;

      polygon.points[ ctx.Visuelembase.Constants.BOTTOM_LEFT ].y = (short)( newTop + top );
      polygon.points[ ctx.Visuelembase.Constants.BOTTOM_RIGHT ].y = (short)( newTop + top );

      result = polygon;
    }
    return result;
    }
    
  public boolean isActive(IGlobalContext g)
    {
    __GlobalContext global_ctx = (__GlobalContext)(IGlobalContext)g;
    int passedCounter = 0;
    boolean result = false;
    // Compared against the shared null-reference constant; without columnData the column counts as
    // inactive.
    if (columnData != global_ctx.Visuelembase.Constants.nullRef) {
      result = columnData.active;
    }
    return result;
    }
  //---------- instance variables
  public AlarmColumnData columnData;
  /**
   * -1 means no client data is registered; other values come from Initialize or applyEnabled.
   */
  public int clientDataHandle;
  /**
   * Scratch polygon that getCell returns for rows beyond the stored cells.
   */
  public Polygon polygon;
  /**
  * width of this column 
  * @category data
  */
  public short width;
  /**
  * is this column selected ? 
  * @category data
  */
  public boolean selected;
  /**
  * @category data
  */
  public short dataType;
  public short textAlignment;
  }
