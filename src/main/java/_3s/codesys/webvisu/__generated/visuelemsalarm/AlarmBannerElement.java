/*
 * Implements an alarm banner on top of the tabular alarm element by keeping its columns in
 * columnSet and answering the table's per-index questions from those column objects. Configuration
 * arrives as a Hashtable keyed by numeric ids: CreateMultipleUsageInstances puts a new TextStyle
 * in elementStyle when any style id is present, and SetValuesGeneric then writes the values into
 * that style, the bounds, the column set, the header, the title holder and the value column.
 * CreateMultipleUsageInstances therefore has to run before SetValuesGeneric, or the style values
 * already written would be dropped along with the old style object. onUpdateEnd moves the table
 * selection to the first alarm row. Several capability queries return false whatever the state.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IComplexElementCall;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmMetaObjectStub3;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;

import java.util.Hashtable;

public class AlarmBannerElement
  extends AlarmTabularElement
  implements IVisualElementIECGenericAccess
{

/**
 * Starts at 0 and changes only through SetErrorState; nothing in this class reads it back.
 */
protected long errorState = 0L;
protected String errorText = "???";

/**
 * Null after __init until SetValuesGeneric supplies one; getElementCall hands it out as is.
 */
public IComplexElementCall elementCall;
public AlarmHeaderState headerState;
public AlarmColumnSet columnSet;
public AlarmTitleHolder titleHolder;

  public AlarmBannerElement(IGlobalContext context)
  {
    super(context);
    __GlobalContext __gctx = (__GlobalContext)context;
    // reset runs __init, which creates headerState, columnSet and titleHolder, so SetValuesGeneric
    // can write into them straight after construction.
    reset(false, false, context);
  }

  @Override
  public void __init(IGlobalContext context)
  {
    // The base fields are initialised first, then the fields declared here; afterwards
    // columnSet.columns holds the nullValue constant until configuration provides an array.
    super.__init(context);
    __GlobalContext __gctx = (__GlobalContext)context;
    elementCall = null;
    headerState = new AlarmHeaderState(context);
    columnSet = new AlarmColumnSet(context);
    titleHolder = new AlarmTitleHolder(context);
  }

  @Override
  public Object __getDeepCopy(IGlobalContext context)
  {
    __GlobalContext __gctx = (__GlobalContext)context;
    AlarmBannerElement new_obj = new AlarmBannerElement(context);
    new_obj.__MOVE(this, context);
    return (Object)new_obj;
  }

  @Override
  public void __MOVE(Object const_source, IGlobalContext context)
  {
    // Fields are duplicated in three ways: object fields go through __getDeepCopy, the columns and
    // textBuffer arrays go through __ArrayCopy.__MOVE, and the rest are assigned directly.
    // elementStyle is a TextStyle assigned by reference, so a copy and its source share one style
    // object, and a font change made through either one shows up in both.
    AlarmBannerElement source = (AlarmBannerElement)const_source;
    this.clientData = source.clientData;
    this.staticState = source.staticState;
    this.visible = source.visible;
    this.pendingFlag = source.pendingFlag;
    this.visualisation = source.visualisation;
    this.inputIndex = source.inputIndex;
    this.iecElement = source.iecElement;
    this.bounds = (ElementBounds)source.bounds.__getDeepCopy(context);
    this.polygon = (Polygon)source.polygon.__getDeepCopy(context);
    this.alarmData = (AlarmCallData)source.alarmData.__getDeepCopy(context);
    this.tableView = (AlarmFilterState)source.tableView.__getDeepCopy(context);
    this.layout = (AlarmLayout)source.layout.__getDeepCopy(context);
    this.textMode = source.textMode;
    this.tableState = source.tableState;
    this.clientDataHandle = source.clientDataHandle;
    // This object's own arrays are passed as the target instead of a new array being assigned.
    __ArrayCopy.__MOVE(source.columns, this.columns, context);
    this.messageColumn = (AlarmPanelState)source.messageColumn.__getDeepCopy(context);
    this.timestampColumn = (AlarmLayoutState)source.timestampColumn.__getDeepCopy(context);
    this.timestampActiveColumn = (AlarmColorState)source.timestampActiveColumn.__getDeepCopy(context);
    this.timestampInactiveColumn = (AlarmFontState)source.timestampInactiveColumn.__getDeepCopy(context);
    this.timestampAckColumn = (AlarmBorderState)source.timestampAckColumn.__getDeepCopy(context);
    this.priorityColumn = (AlarmTextState)source.priorityColumn.__getDeepCopy(context);
    this.classColumn = (AlarmSoundState)source.classColumn.__getDeepCopy(context);
    this.stateColumn = (AlarmBlinkState)source.stateColumn.__getDeepCopy(context);
    this.alarmCache = (AlarmCache)source.alarmCache.__getDeepCopy(context);
    this.needsScrollbar = source.needsScrollbar;
    this.scrollRect = (Polygon)source.scrollRect.__getDeepCopy(context);
    this.visibleRowCount = source.visibleRowCount;
    __ArrayCopy.__MOVE(source.textBuffer, this.textBuffer, context);
    this.textBufferSize = source.textBufferSize;
    this.valueColumn = (AlarmCounterState)source.valueColumn.__getDeepCopy(context);
    this.elementCount = source.elementCount;
    this.elementStyle = source.elementStyle;
    this.elementCall = source.elementCall;
    this.headerState = (AlarmHeaderState)source.headerState.__getDeepCopy(context);
    // AlarmColumnSet.__MOVE assigns its array by reference, so even this deep copy leaves both
    // elements pointing at the same column objects.
    this.columnSet = (AlarmColumnSet)source.columnSet.__getDeepCopy(context);
    this.titleHolder = (AlarmTitleHolder)source.titleHolder.__getDeepCopy(context);
  }

/**
 * One try block surrounds every entry, so the first failing cast or conversion stops all later
 * entries. For example, if the header-height value cannot be converted, elementCall keeps its new
 * value, but the column array, count, title and everything after them are not applied. Ids missing
 * from the table leave their fields untouched.
 */
public void SetValuesGeneric(Hashtable IEC61131__valuesList)
{
  Long IEC61131__key = null;
  Object IEC61131__value = null;
        try
        {
IEC61131__key = new Long(3096880908L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  // A value of the wrong type throws ClassCastException here, which the catch below logs.
  this.elementCall = (IComplexElementCall)((IComplexElementCall)IEC61131__value);
}
IEC61131__key = new Long(3664729065L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.headerState.height = __Convert.toShort(IEC61131__value);
}
IEC61131__key = new Long(2702530833L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  // The element keeps the supplied array itself. columnCount is set separately and never checked
  // against the array length.
  this.columnSet.columns = (AlarmBannerColumnImpl[]) (AlarmBannerColumnImpl[])((AlarmBannerColumnImpl[])IEC61131__value);
}
IEC61131__key = new Long(1217457711L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.columnSet.columnCount = __Convert.toShort(IEC61131__value);
}
IEC61131__key = new Long(428520879L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.titleHolder.title = (String)((String)IEC61131__value);
  // Setting the title also points the holder back at this element; this happens only when a title
  // id is present.
  this.titleHolder.owner = this;
}
IEC61131__key = new Long(1521930926L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.valueColumn.text = new __IecString((String)IEC61131__value);
}
IEC61131__key = new Long(4057817052L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.valueColumn.alignment = __Convert.toShort(IEC61131__value);
}
IEC61131__key = new Long(1975773446L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.valueColumn.width = __Convert.toShort(IEC61131__value);
}
IEC61131__key = new Long(1663851261L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.valueColumn.format = new __IecString((String)IEC61131__value);
}
IEC61131__key = new Long(1890135627L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.elementCount = __Convert.toShort(IEC61131__value);
}
IEC61131__key = new Long(2340015797L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  // These style writes dereference elementStyle, so they need the TextStyle that
  // CreateMultipleUsageInstances creates for the same ids.
  this.elementStyle.horizontalAlign = __Convert.toShort(IEC61131__value);
}
IEC61131__key = new Long(2565699834L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.elementStyle.verticalAlign = __Convert.toShort(IEC61131__value);
}
IEC61131__key = new Long(1603690730L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.elementStyle.font.name = new __IecString((String)IEC61131__value);
}
IEC61131__key = new Long(4253639993L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.elementStyle.font.size = __Convert.toShort(IEC61131__value);
}
IEC61131__key = new Long(2729990903L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.elementStyle.font.color = __Convert.toLong(IEC61131__value);
}
IEC61131__key = new Long(1213979116L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.elementStyle.font.flags = __Convert.toLong(IEC61131__value);
}
IEC61131__key = new Long(3488306084L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.elementStyle.font.charSet = __Convert.toLong(IEC61131__value);
}
IEC61131__key = new Long(1649127785L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.bounds.x = __Convert.toShort(IEC61131__value);
}
IEC61131__key = new Long(357335551L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.bounds.y = __Convert.toShort(IEC61131__value);
}
IEC61131__key = new Long(2422045748L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.bounds.width = __Convert.toShort(IEC61131__value);
}
IEC61131__key = new Long(2134141914L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.bounds.height = __Convert.toShort(IEC61131__value);
}
IEC61131__key = new Long(3719097617L);
if(IEC61131__valuesList.containsKey(IEC61131__key))
{
  IEC61131__value = IEC61131__valuesList.get(IEC61131__key);
  this.bounds.angle = __Convert.toShort(IEC61131__value);
}
        }
        catch(Exception ex)
        {
                // The message shows the id and value that failed, because both variables keep the
                // last entry tried.
                System.out.println("Invalid assignment: id = " + IEC61131__key + ", " + "value = " + IEC61131__value);
                ex.printStackTrace();
        }
}
/**
 * Reads nothing from the table and has no effect.
 */
public void CreateAnimationInstances(Hashtable IEC61131__valuesList, IGlobalContext context)
{
  Object IEC61131__value = null;
}
public void CreateMultipleUsageInstances(Hashtable IEC61131__valuesList, IGlobalContext context)
{
  Object IEC61131__value = null;
        try
        {
// The seven ids tested here are the ones SetValuesGeneric writes into elementStyle and its font.
// Any number of them present leaves elementStyle holding a single new TextStyle.
if (IEC61131__valuesList.containsKey(new Long(2340015797L)))
{
  this.elementStyle = new TextStyle(context);;
}
if (IEC61131__valuesList.containsKey(new Long(2565699834L)))
{
  this.elementStyle = new TextStyle(context);;
}
if (IEC61131__valuesList.containsKey(new Long(1603690730L)))
{
  this.elementStyle = new TextStyle(context);;
}
if (IEC61131__valuesList.containsKey(new Long(4253639993L)))
{
  this.elementStyle = new TextStyle(context);;
}
if (IEC61131__valuesList.containsKey(new Long(2729990903L)))
{
  this.elementStyle = new TextStyle(context);;
}
if (IEC61131__valuesList.containsKey(new Long(1213979116L)))
{
  this.elementStyle = new TextStyle(context);;
}
if (IEC61131__valuesList.containsKey(new Long(3488306084L)))
{
  this.elementStyle = new TextStyle(context);;
}
        }
        catch(Exception ex)
        {
                ex.printStackTrace();
        }
}
/**
 * Both setters only store the value.
 */
public void SetErrorState(long errCode)
{
  this.errorState = errCode;
}
public void SetErrorText(String errorStr)
{
  this.errorText = errorStr;
}
@Override
public boolean reset(boolean ignoreBypassValueSource,boolean unused, IGlobalContext context)
{
  // Reinitialising creates a new headerState, columnSet and titleHolder and nulls elementCall, so
  // all earlier configuration is dropped; the result is always false.
  this.__init(context);
  return false;
}
@Override
public boolean hasHeaderAlignment(short columnIndex, IGlobalContext context)
{
  boolean res = false;
  return res;
}
@Override
public boolean isSelectionHighlighted(IGlobalContext context)
{
  boolean res = false;
  return res;
}
@Override
public void setClientRowData(short index, ClientData data, IGlobalContext context)
{
  // The index goes straight into the column array, so it has to be below the array length, and the
  // array has to be configured, or the access throws.
  this.columnSet.columns[ (int) (index)].SetClientData(data, context);
  return;
}
@Override
public Polygon getCellRect(short index, short columnIndex, IGlobalContext context)
{
  Object IEC61131___result = null;
  // Each column is asked for its own cell, with the row height taken from this element's polygon.
  IEC61131___result = (Object)this.columnSet.columns[ (int) (columnIndex)].getCell(index, this.getRowHeight(context), context);
  return (Polygon)IEC61131___result;
}
@Override
public IComplexElementCall getElementCall(IGlobalContext context)
{
  Object IEC61131___result = null;
  Object IEC61131__tempcall = null;
  return this.elementCall;
}
@Override
public char[] getElementTitle(short index, IGlobalContext context)
{
  __GlobalContext __gctx = (__GlobalContext)context;
  Object IEC61131___result = null;
  return (char[])IEC61131___result;
}
@Override
public void copyText(__IecString target, int index, IGlobalContext context)
{
  target.__getDeepCopy();
  return;
}
@Override
public short getColumnWidth(short columnIndex, IGlobalContext context)
{
  short res = (short) 0;
  res = 0;
  // The width is the one set on that column through its SetValueGeneric.
  res = this.columnSet.columns[ (int) (columnIndex)].width;
  return res;
}
public boolean isInputAllowed(IGlobalContext context)
{
  __GlobalContext __gctx = (__GlobalContext)context;
  boolean res = false;
  res = false;
  // Input is allowed exactly when the global inputLocked flag is false.
  res = !(boolean)__gctx.Visuelembase.colorTable.inputLocked;
  return res;
}
@Override
public void onSelectionChanged(IGlobalContext context)
{
  this.titleHolder.refresh(context);
  return;
}
@Override
public void onUpdateEnd(IGlobalContext context)
{
  __GlobalContext __gctx = (__GlobalContext)context;
  Object IEC61131__target = null;
  int alarmID = 0;
  __IecString alarmGroup = new __IecString();
  // The && chain short-circuits, so HasAlarms and GetCountRows run only when the table is not the
  // nullValue constant. If the table has no rows, the current selection stays as it is.
  if ((this.alarmData.alarmTable!=__gctx.Visuelembase.constants.nullValue)&&this.alarmData.alarmTable.HasAlarms(context)&&this.alarmData.alarmTable.GetCountRows(context) > (short) 0)
  {
    IEC61131__target = (Object)this.alarmData.alarmTable.GetAlarmMetaObjectStub((short) 0, (short) 0, context);
    // Only the low 16 bits of the id are kept; an id of 0x00012345 becomes 0x2345, which is 9029.
    alarmID = (int) (((IAlarmMetaObjectStub3)IEC61131__target).GetID(context)&0x0000FFFFL);
    alarmGroup.__MOVE(((IAlarmMetaObjectStub3)IEC61131__target).GetAlarmGroup(context));
    this.tableState.selectedId = alarmID&0x0000FFFF;
    // The first row's group is copied into the selection, so selectedId and selectedGroup always
    // come from the same alarm.
    this.tableState.selectedGroup.__MOVE(alarmGroup);
  }
  return;
}
@Override
public boolean isCellVisible(short index, short columnIndex, IGlobalContext context)
{
  boolean res = false;
  res = false;
  res = this.columnSet.columns[ (int) (index)].isWithinBounds(columnIndex, context);
  return res;
}
@Override
public boolean isElementVisible(short index, IGlobalContext context)
{
  boolean res = false;
  res = false;
  // Reads the same active state that setColumnVisible sets through setActive.
  res = this.columnSet.columns[ (int) (index)].isActive(context);
  return res;
}
@Override
public Polygon createRowRect(short index, IGlobalContext context)
{
  new Polygon(context);
  // The column's template is deep-copied, so changes the caller makes to the returned polygon
  // never reach the column.
  return (Polygon)this.columnSet.columns[ (int) (index)].copyTemplate(context).__getDeepCopy(context);
}
@Override
public boolean applyEnabled(boolean enabled, IGlobalContext context)
{
  boolean res = false;
  res = false;
  return res;
}
@Override
public boolean isElementPresent(short index, IGlobalContext context)
{
  boolean res = false;
  res = false;
  // Reads the same selected flag that hideElement writes, so hideElement(i, true) makes
  // isElementPresent(i) return true.
  res = this.columnSet.columns[ (int) (index)].selected;
  return res;
}
@Override
public boolean canHandleInput(IGlobalContext context)
{
  boolean res = false;
  res = false;
  return res;
}
@Override
public boolean isRowHighlighted(IGlobalContext context)
{
  boolean res = false;
  res = false;
  return res;
}
@Override
public short getCellAlignment(short index, IGlobalContext context)
{
  short res = (short) 0;
  res = 0;
  // Returns the column's textAlignment, which SetValueGeneric sets under the key "textalignment".
  res = this.columnSet.columns[ (int) (index)].textAlignment;
  return res;
}
@Override
public boolean setRowActive(short index, boolean active, IGlobalContext context)
{
  boolean res = false;
  res = false;
  // The column's applyEnabled ignores its argument, and its result is discarded here; this method
  // always returns false.
  this.columnSet.columns[ (int) (index)].applyEnabled(active, context);
  return res;
}
@Override
public boolean hasAcknowledgeRange(IGlobalContext context)
{
  boolean res = false;
  res = false;
  return res;
}
@Override
public short getColumnCount(IGlobalContext context)
{
  short res = (short) 0;
  res = 0;
  // Returns the configured count, not the length of the array.
  res = this.columnSet.columnCount;
  return res;
}
public short getTitleRow(IGlobalContext context)
{
  short res = (short) 0;
  res = 0;
  return res;
}
@Override
public boolean hideElement(short index, boolean hide, IGlobalContext context)
{
  boolean res = false;
  res = false;
  // Stores hide in the selected flag and always returns false.
  this.columnSet.columns[ (int) (index)].selected = hide;
  return res;
}
@Override
public boolean hasSelection(IGlobalContext context)
{
  boolean res = false;
  res = false;
  return res;
}
@Override
public void afterInit(IGlobalContext context)
{
  return;
}
public boolean hasAcknowledgeRange2(IGlobalContext context)
{
  boolean res = false;
  res = false;
  return res;
}
public short getScrollPosition(IGlobalContext context)
{
  short res = (short) 0;
  res = 0;
  return res;
}
@Override
public AlarmBlockListener getEditor(IGlobalContext context)
{
  Object IEC61131___result = null;
  return (AlarmBlockListener)IEC61131___result;
}
@Override
public void onRowLayout(short index, IGlobalContext context)
{
  // Runs the column's Initialize; the index must be inside the column array.
  this.columnSet.columns[ (int) (index)].Initialize(context);
  return;
}
@Override
public boolean isColumnFixed(short index, IGlobalContext context)
{
  boolean res = false;
  res = false;
  return res;
}
@Override
public void setColumnVisible(short index, boolean layout, IGlobalContext context)
{
  this.columnSet.columns[ (int) (index)].setActive(layout, context);
  return;
}
@Override
public boolean hasColumns(IGlobalContext context)
{
  __GlobalContext __gctx = (__GlobalContext)context;
  boolean res = false;
  res = false;
  // Becomes true once SetValuesGeneric has assigned an array other than the nullValue constant
  // that __init leaves behind.
  res = this.columnSet.columns != __gctx.Visuelembase.constants.nullValue;
  return res;
}
@Override
public boolean needsAlarmRedraw(IGlobalContext context)
{
  boolean res = false;
  res = false;
  return res;
}
@Override
public void swapElements(short index1, short index2, IGlobalContext context)
{
  this.columnSet.columns[ (int) (index1)] = (AlarmBannerColumnImpl)((AlarmBannerColumnImpl)this.columnSet.columns[ (int) (index2)].__getDeepCopy(context));
  return;
}
@Override
public short layoutElement(short index, Polygon target, short unused, short y, short unused1, BooleanWrapper bAnyEntityHidden, IGlobalContext context)
{
  short IEC61131___result = 0;
  // The column does the layout, told whether this element has a column header, and its result is
  // passed back unchanged.
  IEC61131___result = this.columnSet.columns[ (int) (index)].layoutCells(this.hasColumnHeader(context), target, unused, y, unused1, bAnyEntityHidden, context);
  return IEC61131___result;
}
@Override
public void onRefresh(IGlobalContext context)
{
  return;
}
@Override
public boolean hasAcknowledgeTarget(IGlobalContext context)
{
  boolean res = false;
  res = false;
  // The answer comes entirely from the title holder.
  res = this.titleHolder.hasAcknowledgeTarget(context);
  return res;
}
@Override
public short getColumnType(short index, IGlobalContext context)
{
  short res = (short) 0;
  res = 0;
  // Returns the column's dataType, as set through its SetValueGeneric.
  res = this.columnSet.columns[ (int) (index)].dataType;
  return res;
}
@Override
public void onAfterRedraw(IGlobalContext context)
{
  return;
}
@Override
public long getEmptyChecksum(IGlobalContext context)
{
  long IEC61131___result = 0;
  // A zero ANDed with any mask is zero, so this always returns 0.
  return IEC61131___result = (long) 0&(~0x00000000FFFFFFFF);
}
@Override
public short getRowHeight(IGlobalContext context)
{
  __GlobalContext __gctx = (__GlobalContext)context;
  short IEC61131___result = 0;
  short res = 0;
  res = 0;
  // The row height is the vertical distance between two polygon points picked by the global
  // constants; with y values of 45 and 25 it is 20. The result is cast to short.
  return IEC61131___result = (short)(this.polygon.points[__gctx.Visuelembase.constants.currentRow].y-this.polygon.points[__gctx.Visuelembase.constants.firstRow].y);
}
}
