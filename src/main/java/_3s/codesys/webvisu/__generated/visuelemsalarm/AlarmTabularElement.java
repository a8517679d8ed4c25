/*
 * Implements a table element that lists alarms, one row per alarm and one column per configured
 * column type, and keeps it in step with an alarm source reached through an element call.
 * Initialize packs the columns and builds the geometry. Each Update cycle lays out columns,
 * handles freeze and scroll changes, exchanges requests through the shared alarmData block, sorts
 * the rows and sizes the scrollbars. GetUpdateRects compares tableState with its previous snapshot
 * to choose the smallest area to invalidate, and draw paints borders, headers, row numbers and
 * cells. HandleInput, navigate and the focus helpers turn clicks and keys into sort, selection and
 * focus changes.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IComplexElementCall;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisuStructFont;
import _3S.CoDeSys.VisuGenerated.IVisu_StructElementInfo;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC2;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmMetaObjectStub3;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.ITypedValue;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.stringutils.AlarmTextBuffer;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementStyle;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.VisuElementBase;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement2;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.ElemRenderer;

/**
 * Drawing and input code address a cell by a column position (0 to elementCount - 1) and a row
 * index relative to the first visible row. getColumnType maps a column position to a type code
 * from 0 to 10. That code indexes columns, picks the title in getColumnTitle and picks the text
 * source in getCellText.
 */
public class AlarmTabularElement extends VisuElementBase implements IVisualElementIEC, IVisualElementIEC2, VisualElement2, AlarmElementSupport {
    /**
     * Request and reply block shared with the element call and with every column object. Before
     * each ElementCall the code sets callType and, for queries, currentAlarm and requestedField.
     * Afterwards it reads displayOptions, resultText, rowCount, scrollCounter, changeCounter or
     * alarmTable. Values set for one request stay set for the next, so every caller sets callType
     * again before calling.
     */
    public AlarmCallData alarmData;
    /**
     * Viewport helper that holds the first visible row and column, the scrollbars and the visible
     * row count. initLayout hands it the layout, this element as owner and its own copy of the
     * polygon.
     */
    public AlarmFilterState tableView;
    public AlarmLayout layout;
    /**
     * Text mode handed to every AlarmTextBuffer. __init sets 16, Initialize switches it to 17, and
     * drawElements compares against 17.
     */
    public long textMode;
    /**
     * Live sort, selection, focus, scroll and freeze state, plus a previous snapshot that
     * GetUpdateRects rewrites at its end; most redraw decisions compare the two. __MOVE copies
     * this reference, so a copy and its source share one state object.
     */
    public AlarmTableState tableState;
    /**
     * Stays -1 until Initialize sets it to 0. SetClientData pushes tableState into tableView only
     * when it is not -1, and applyEnabled(false) releases it through the client data registry.
     */
    public int clientDataHandle;
    /**
     * Eleven slots indexed by column type code, 0 to 10; initLayout fills slots 1 to 4 and 7 to 10
     * with the column objects. sortAlarms is given columns[sortColumn] and returns at once for an
     * empty slot. selectRowAt ignores clicks on headers whose slot is empty.
     */
    public AlarmColumn[] columns;
    /**
     * Column objects for types 7, 1, 2, 3, 4, 8, 9 and 10, in the order declared here, as
     * initLayout wires them into columns. Each receives this element and alarmData in its
     * Initialize. When its type is the sort column, it is the comparator sortAlarms uses.
     */
    public AlarmPanelState messageColumn;
    public AlarmLayoutState timestampColumn;
    public AlarmColorState timestampActiveColumn;
    public AlarmFontState timestampInactiveColumn;
    public AlarmBorderState timestampAckColumn;
    public AlarmTextState priorityColumn;
    public AlarmSoundState classColumn;
    public AlarmBlinkState stateColumn;
    /**
     * Holds the per-row checksum array that redrawChangedCells compares against.
     * GetAdditionalClientDataSize allocates it with visibleRowCount entries.
     */
    public AlarmCache alarmCache;
    /**
     * Update sets this when a scrollbar is shown but twice the scrollbar width exceeds the
     * element's height or width. draw then paints only a placeholder into scrollRect.
     */
    public boolean needsScrollbar;
    /**
     * The element polygon inset by one unit on the left and top and two on the right and bottom
     * (see initLayout). draw uses it as the clip rectangle and as the placeholder shape.
     */
    public Polygon scrollRect;
    /**
     * Length of alarmCache.checksums; cacheRowValues stores a checksum only for indices below it.
     */
    public short visibleRowCount;
    /**
     * Shared buffer of 201 characters, one more than textBufferSize. getColumnTitle writes the
     * default header titles into it.
     */
    public char[] textBuffer;
    public int textBufferSize;
    public AlarmCounterState valueColumn;
    /**
     * Number of present columns after compactElements has packed them to the front. Row and header
     * loops run over positions from the first visible column up to elementCount - 1.
     */
    public short elementCount;
    /**
     * A deep copy of the global default text style, so later edits stay local. Its font draws
     * headers and row numbers and is the base font that each alarm row overrides.
     */
    public TextStyle elementStyle;

    /**
     * Construction runs reset, which runs __init, so every field is populated before the object is
     * returned. __getDeepCopy relies on this before it overwrites the fields.
     */
    public AlarmTabularElement(IGlobalContext currentGlobalContext) {
        super(currentGlobalContext);
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        this.reset(false, false, currentGlobalContext);
    }

    /**
     * Sets the defaults that reset restores: an unregistered clientDataHandle of -1, an 11-slot
     * column table, a 201-character text buffer with size 200, no scrollbar placeholder and a
     * private copy of the default text style.
     */
    @Override
    public void __init(IGlobalContext currentGlobalContext) {
        super.__init(currentGlobalContext);
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        this.alarmData = new AlarmCallData(currentGlobalContext);
        this.tableView = new AlarmFilterState(currentGlobalContext);
        this.layout = new AlarmLayout(currentGlobalContext);
        this.textMode = 16L;
        this.tableState = new AlarmTableState(currentGlobalContext);
        this.clientDataHandle = -1;
        this.columns = __ArrayCopy.__CREATE_28(new int[]{11}, currentGlobalContext);
        this.messageColumn = new AlarmPanelState(currentGlobalContext);
        this.timestampColumn = new AlarmLayoutState(currentGlobalContext);
        this.timestampActiveColumn = new AlarmColorState(currentGlobalContext);
        this.timestampInactiveColumn = new AlarmFontState(currentGlobalContext);
        this.timestampAckColumn = new AlarmBorderState(currentGlobalContext);
        this.priorityColumn = new AlarmTextState(currentGlobalContext);
        this.classColumn = new AlarmSoundState(currentGlobalContext);
        this.stateColumn = new AlarmBlinkState(currentGlobalContext);
        this.alarmCache = new AlarmCache(currentGlobalContext);
        this.needsScrollbar = false;
        this.scrollRect = new Polygon(currentGlobalContext);
        this.visibleRowCount = 0;
        this.textBuffer = __ArrayCopy.__CREATE_20(new int[]{201}, currentGlobalContext);
        this.textBufferSize = 200;
        this.valueColumn = new AlarmCounterState(currentGlobalContext);
        this.elementCount = 0;
        this.elementStyle = (TextStyle) lcg.Visuelembase.state.defaultTextStyle.__getDeepCopy(currentGlobalContext);
    }

    /**
     * Builds a fully initialized element through the constructor, then lets __MOVE overwrite its
     * fields from this one.
     */
    @Override
    public Object __getDeepCopy(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        AlarmTabularElement temp = new AlarmTabularElement(currentGlobalContext);
        temp.__MOVE(this, currentGlobalContext);
        return temp;
    }

    /**
     * Copies another element of this class field by field; the cast throws ClassCastException for
     * any other type. Nested structures are deep-copied. clientData, visualisation, iecElement,
     * tableState and elementStyle are assigned as references, so they are shared with the source.
     */
    @Override
    public void __MOVE(Object __src, IGlobalContext currentGlobalContext) {
        AlarmTabularElement __typedsrc = (AlarmTabularElement) __src;
        this.clientData = __typedsrc.clientData;
        this.staticState = __typedsrc.staticState;
        this.visible = __typedsrc.visible;
        this.pendingFlag = __typedsrc.pendingFlag;
        this.visualisation = __typedsrc.visualisation;
        this.inputIndex = __typedsrc.inputIndex;
        this.iecElement = __typedsrc.iecElement;
        this.bounds = (ElementBounds) __typedsrc.bounds.__getDeepCopy(currentGlobalContext);
        this.polygon = (Polygon) __typedsrc.polygon.__getDeepCopy(currentGlobalContext);
        this.alarmData = (AlarmCallData) __typedsrc.alarmData.__getDeepCopy(currentGlobalContext);
        this.tableView = (AlarmFilterState) __typedsrc.tableView.__getDeepCopy(currentGlobalContext);
        this.layout = (AlarmLayout) __typedsrc.layout.__getDeepCopy(currentGlobalContext);
        this.textMode = __typedsrc.textMode;
        this.tableState = __typedsrc.tableState;
        this.clientDataHandle = __typedsrc.clientDataHandle;
        // The array objects created by __init stay in place. __ArrayCopy.__MOVE receives them as
        // destination for the source's column slots and, below, its text buffer.
        __ArrayCopy.__MOVE(__typedsrc.columns, this.columns, currentGlobalContext);
        this.messageColumn = (AlarmPanelState) __typedsrc.messageColumn.__getDeepCopy(currentGlobalContext);
        this.timestampColumn = (AlarmLayoutState) __typedsrc.timestampColumn.__getDeepCopy(currentGlobalContext);
        this.timestampActiveColumn = (AlarmColorState) __typedsrc.timestampActiveColumn.__getDeepCopy(currentGlobalContext);
        this.timestampInactiveColumn = (AlarmFontState) __typedsrc.timestampInactiveColumn.__getDeepCopy(currentGlobalContext);
        this.timestampAckColumn = (AlarmBorderState) __typedsrc.timestampAckColumn.__getDeepCopy(currentGlobalContext);
        this.priorityColumn = (AlarmTextState) __typedsrc.priorityColumn.__getDeepCopy(currentGlobalContext);
        this.classColumn = (AlarmSoundState) __typedsrc.classColumn.__getDeepCopy(currentGlobalContext);
        this.stateColumn = (AlarmBlinkState) __typedsrc.stateColumn.__getDeepCopy(currentGlobalContext);
        this.alarmCache = (AlarmCache) __typedsrc.alarmCache.__getDeepCopy(currentGlobalContext);
        this.needsScrollbar = __typedsrc.needsScrollbar;
        this.scrollRect = (Polygon) __typedsrc.scrollRect.__getDeepCopy(currentGlobalContext);
        this.visibleRowCount = __typedsrc.visibleRowCount;
        __ArrayCopy.__MOVE(__typedsrc.textBuffer, this.textBuffer, currentGlobalContext);
        this.textBufferSize = __typedsrc.textBufferSize;
        this.valueColumn = (AlarmCounterState) __typedsrc.valueColumn.__getDeepCopy(currentGlobalContext);
        this.elementCount = __typedsrc.elementCount;
        this.elementStyle = __typedsrc.elementStyle;
    }

    /**
     * Rebuilds every field through __init whatever the two flags are, discarding geometry, sort
     * state and caches. Reports false.
     */
    @Override
    public boolean reset(boolean initRetains, boolean inCopyCode, IGlobalContext currentGlobalContext) {
        this.__init(currentGlobalContext);
        return false;
    }

    /**
     * Sorts the table rows from low to high inclusive by the given column, in the direction of
     * tableState.sortAscending. It is an iterative quicksort that keeps pending ranges on an
     * explicit stack instead of recursing. Each pass moves two indices towards each other; every
     * swap flips which index moves, so the element first at low travels with the swaps and ends
     * where the indices meet. Example, values 3, 1, 2 ascending: the first pass swaps to 2, 1, 3
     * and stops at index 2; the range 0 to 1 then swaps to 1, 2, 3.
     */
    public void sortAlarms(short low, short high, AlarmColumn column, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        // the result of this stack size calculation is not used
        __ConversionFunctions.REAL_TO_INT((float) (5.0
                * (Math.log(10000) / Math.log(10.0) / (Math.log(2.0) / Math.log(10.0))) / 3.0));
        short stackTop = 0;
        // Each stack entry is a pending low and high pair. stackTop is incremented before writing,
        // so entry 0 is never used and at most 22 ranges can be pending.
        short[][] stack = __ArrayCopy.__CREATE_29(new int[]{23, 2}, currentGlobalContext);
        // An empty column slot means the sort type has no comparator, so the rows keep their
        // order.
        if (column == lcg.Visuelembase.constants.nullRef) {
            return;
        }
        boolean done = false;
        while (true) {
            short left = low;
            short right = high;
            boolean moveRight = true;
            do {
                // Rows are fetched with 0 as second argument, while the drawing code passes the
                // first visible row there. Ascending, the test swaps when left compares greater
                // than right. Descending, it swaps when left does not compare greater, so equal
                // rows are also swapped.
                if (column.compare(this.alarmData.alarmTable.GetAlarmMetaObjectStub(left, (short) 0, currentGlobalContext),
                        this.alarmData.alarmTable.GetAlarmMetaObjectStub(right, (short) 0, currentGlobalContext),
                        currentGlobalContext) > 0 == this.tableState.sortAscending) {
                    this.alarmData.alarmTable.Swap(left, right, currentGlobalContext);
                    moveRight = !moveRight;
                }
                if (moveRight) {
                    right--;
                } else {
                    left++;
                }
            } while (left < right);
            // Only ranges with at least two rows are pushed. The right part is saved, and the left
            // part, which ends just before the meeting point, is processed next.
            if (left + 1 < high) {
                stackTop++;
                stack[stackTop][0] = (short) (left + 1);
                stack[stackTop][1] = high;
            }
            high = (short) (left - 1);
            // A left part with fewer than two rows is finished, so the next pending range is
            // popped; an empty stack ends the sort.
            if (low >= high) {
                if (stackTop == 0) {
                    done = true;
                } else {
                    low = stack[stackTop][0];
                    high = stack[stackTop][1];
                    stackTop--;
                }
                if (done) {
                    return;
                }
            }
        }
    }

    public void prepareUpdate(IGlobalContext currentGlobalContext) {
    }

    /**
     * Refills the checksum cache for the rows now visible, one entry per row starting at index 0,
     * so the next redrawChangedCells compares against what was just drawn. GetUpdateRects calls it
     * after every frame-level invalidation, the cycles in which the per-cell comparison was
     * skipped.
     */
    public void cacheRowValues(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        if (this.alarmData.alarmTable != lcg.Visuelembase.constants.nullRef
                && this.alarmCache.checksums != lcg.Visuelembase.constants.nullRef
                && this.alarmData.alarmTable.HasAlarms(currentGlobalContext)) {
            short checksumIndex = 0;
            // row only bounds the loop, from the first visible row to lastVisibleRow.
            // checksumIndex is the row relative to the first visible row, and both the alarm table
            // and the cache are indexed with it.
            for (short row = this.tableView.__getFirstVisibleRow(currentGlobalContext); row <= this.tableState.lastVisibleRow; row++) {
                if (this.alarmData.alarmTable.IsValidIndex(checksumIndex, this.tableView.__getFirstVisibleRow(currentGlobalContext), currentGlobalContext)) {
                    IAlarmMetaObjectStub3 alarm = this.alarmData.alarmTable.GetAlarmMetaObjectStub(checksumIndex,
                            this.tableView.__getFirstVisibleRow(currentGlobalContext), currentGlobalContext);
                    // Rows at or past the cache length are skipped, since the array holds
                    // visibleRowCount entries.
                    if (checksumIndex < this.visibleRowCount) {
                        this.alarmCache.checksums[checksumIndex] = this.computeAlarmChecksum(alarm, currentGlobalContext) & ~0L;
                    }
                }
                checksumIndex++;
            }
        }
    }

    /**
     * Handles a click on the header row. On mouse down, when a header exists and input is not
     * blocked, it finds the header cell under x and makes its column type the sort column.
     * Clicking the current sort column flips the direction; clicking another column switches to
     * it, ascending. Example: sorted by type 1 descending, a click on the type 7 header gives type
     * 7 ascending, and a second click gives type 7 descending. Returns true when a header cell was
     * hit, and always while input is blocked, so HandleInput then skips the row click.
     */
    public boolean selectRowAt(long keyCode, Point pos, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        Point lpPoint = (Point) pos.__getDeepCopy(currentGlobalContext);
        boolean hasToggled = false;
        new Polygon(currentGlobalContext);
        if (this.hasColumnHeader(currentGlobalContext) && keyCode == lcg.Cmpvisuhandler.eventTypes.mouseDown
                && !this.isInputBlocked(currentGlobalContext)) {
            // The vertical extent of the header strip comes from the header rectangle of the first
            // visible column, and the test treats it as shared by all header cells.
            Polygon header = this.createRowRect(this.tableView.getFirstVisibleColumn(currentGlobalContext), currentGlobalContext);
            short top = header.points[lcg.Visuelembase.constants.topLeftIndex].y;
            short bottom = header.points[lcg.Visuelembase.constants.bottomLeftIndex].y;
            if (top <= lpPoint.y && lpPoint.y <= bottom) {
                short column = this.tableView.getFirstVisibleColumn(currentGlobalContext);
                // Setting hasToggled ends the loop: both continue statements skip column++ and the
                // loop condition then fails, so at most one header cell is acted on.
                while (!hasToggled && column < this.elementCount) {
                    if (this.isCellVisible(column, lpPoint.x, currentGlobalContext)) {
                        hasToggled = true;
                        short columnType = this.getColumnType(column, currentGlobalContext);
                        if (this.columns[columnType] != lcg.Visuelembase.constants.nullRef) {
                            if (this.tableState.sortColumn == columnType) {
                                this.tableState.sortAscending = !this.tableState.sortAscending;
                                continue;
                            }
                            this.tableState.sortColumn = columnType;
                            this.tableState.sortAscending = true;
                        }
                        continue;
                    }
                    column++;
                }
            }
        }
        return hasToggled || this.isInputBlocked(currentGlobalContext);
    }

    public boolean replacePlaceholders(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        boolean rv = false;
        long handle = 0L;
        AlarmTextBuffer text = new AlarmTextBuffer(0, 29L, currentGlobalContext);
        lcg.Alarmmanager.ReplaceAlarmPlaceholders(text, text, handle, text.buffer, (short) 2, "r", (short) 0, "", "", null,
                null, null, null, currentGlobalContext);
        return rv;
    }

    @Override
    public short getRowNumberWidth(IGlobalContext currentGlobalContext) {
        return 0;
    }

    public boolean isElementVisible(short index, IGlobalContext currentGlobalContext) {
        return false;
    }

    public boolean hasSelection(IGlobalContext currentGlobalContext) {
        return false;
    }

    public void afterInit(IGlobalContext currentGlobalContext) {
    }

    /**
     * Invalidates the table body after the first visible row changed. The area is the element less
     * one header row at the top and less the horizontal scrollbar at the bottom; redrawFooter then
     * adds the vertical scrollbar area. It works on a deep copy, so this.polygon keeps its full
     * size.
     */
    public void refreshRowFrame(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        new Polygon(currentGlobalContext);
        new Rectangle(currentGlobalContext);
        Polygon pol = (Polygon) this.polygon.__getDeepCopy(currentGlobalContext);
        if (this.tableView.hasHorizontalScrollbar(currentGlobalContext)) {
            pol.points[lcg.Visuelembase.constants.bottomLeftIndex].y = (short) (pol.points[lcg.Visuelembase.constants.bottomLeftIndex].y - this.getScrollbarWidth(currentGlobalContext));
            pol.points[lcg.Visuelembase.constants.bottomRightIndex].y = pol.points[lcg.Visuelembase.constants.bottomLeftIndex].y;
        }
        if (this.hasColumnHeader(currentGlobalContext)) {
            pol.points[lcg.Visuelembase.constants.topLeftIndex].y = (short) (pol.points[lcg.Visuelembase.constants.topLeftIndex].y + this.getRowHeight(currentGlobalContext));
            pol.points[lcg.Visuelembase.constants.topRightIndex].y = pol.points[lcg.Visuelembase.constants.topLeftIndex].y;
        }
        Rectangle rect = lcg.Visuelembase.boundingRect(this.clientData.drawContext.renderer.toDevice(pol, currentGlobalContext), currentGlobalContext);
        this.clientData.drawContext.invalidation.invalidate(rect, currentGlobalContext);
        this.redrawFooter(currentGlobalContext);
    }

    @Override
    public boolean Destruct(IGlobalContext currentGlobalContext) {
        return false;
    }

    @Override
    public boolean hasRowNumbers(IGlobalContext currentGlobalContext) {
        return false;
    }

    @Override
    public boolean hasColumnHeader(IGlobalContext currentGlobalContext) {
        return false;
    }

    /**
     * Invalidates one cell, given relative to the first visible column, with its rectangle
     * enlarged through inflateRect by 4. GetUpdateRects uses it for the old and the new focus
     * cell. A negative column or row, as stored when there is no focus, does nothing.
     */
    public void highlightElement(short column, short row, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        new Rectangle(currentGlobalContext);
        if (column >= 0 && row >= 0) {
            Polygon pol = this.getCellRect(row, (short) (column + this.tableView.getFirstVisibleColumn(currentGlobalContext)), currentGlobalContext);
            Rectangle rect = lcg.Visuelembase.boundingRect(this.clientData.drawContext.renderer.toDevice(pol, currentGlobalContext), currentGlobalContext);
            lcg.Visuelembase.inflateRect(rect, (short) 4, currentGlobalContext);
            this.clientData.drawContext.invalidation.invalidate(rect, currentGlobalContext);
        }
    }

    /**
     * Finds how many trailing columns fit into the usable width when laid out from the last column
     * leftwards. It stores the first of them in tableState.firstColumn and returns the relative
     * position of the last column in that view. The usable width is the element width less row
     * numbers and vertical scrollbar. Example: width 300 and column widths 100, 120, 90. The last
     * two fit (210); adding 100 gives 310. So first is 2, firstColumn becomes 1 and the result is
     * 1. moveCursor uses it to land on the last column of the previous row.
     */
    public short countRowsAbove(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        short index = 0;
        short usedWidth = 0;
        short first = 0;
        short width = (short) (this.polygon.points[lcg.Visuelembase.constants.topRightIndex].x - this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].x);
        if (this.hasRowNumbers(currentGlobalContext)) {
            width -= this.getRowNumberWidth(currentGlobalContext);
        }
        if (this.tableView.hasVerticalScrollbar(currentGlobalContext)) {
            width -= this.getScrollbarWidth(currentGlobalContext);
        }
        if (this.hasColumns(currentGlobalContext)) {
            short rowCount = this.getColumnCount(currentGlobalContext);
            short column = (short) (rowCount - 1);
            // A column whose width pushes the total past the limit ends the loop but is not
            // counted. Columns not present add no width, yet they are still counted while the
            // total fits.
            while (usedWidth <= width && column >= 0) {
                if (this.isElementPresent(column, currentGlobalContext)) {
                    usedWidth += this.getColumnWidth(column, currentGlobalContext);
                }
                column--;
                if (usedWidth <= width) {
                    first++;
                }
            }
            index = (short) (first - 1);
            this.tableState.firstColumn = (short) (rowCount - first);
        }
        return index;
    }

    public short layoutElement(short index, Polygon rect, short pos, short size, short rest, BooleanWrapper calculateOnly, IGlobalContext currentGlobalContext) {
        return 0;
    }

    /**
     * Invalidates the whole element: its device bounding rectangle, grown through inflateRect by
     * 1, and, when visible is true, merged with rect. GetUpdateRects passes the renderer's pending
     * invalid rectangle and whether one existed.
     */
    public void drawFrame(boolean visible, Rectangle rect, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        new Rectangle(currentGlobalContext);
        Rectangle lpRect = lcg.Visuelembase.boundingRect(this.clientData.drawContext.renderer.toDevice(this.polygon, currentGlobalContext), currentGlobalContext);
        lcg.Visuelembase.inflateRect(lpRect, (short) 1, currentGlobalContext);
        if (visible) {
            lpRect = lcg.Visuelembase.unionRect(lpRect, rect, currentGlobalContext);
        }
        this.clientData.drawContext.invalidation.invalidate(lpRect, currentGlobalContext);
    }

    /**
     * Attaches per-client drawing data. It stores the data and forwards it to tableView,
     * alarmCache and every present column. Once Initialize has set clientDataHandle, it also gives
     * tableView the tableState. Returns false.
     */
    @Override
    public boolean SetClientData(IVisuStructClientData clientdata, IGlobalContext currentGlobalContext) {
        boolean ret = false;
        this.clientData = (ClientData) clientdata;
        this.tableView.SetClientData((ClientData) clientdata, currentGlobalContext);
        this.alarmCache.SetClientData((ClientData) clientdata, currentGlobalContext);
        if (this.clientDataHandle != -1) {
            this.tableView.setTableState(this.tableState, currentGlobalContext);
        }
        for (short i = 0; i <= this.elementCount - 1; i++) {
            this.setClientRowData(i, (ClientData) clientdata, currentGlobalContext);
        }
        return ret;
    }

    /**
     * Looks up the selected alarm, by group and ID, among all rows. It returns whether the alarm's
     * index lies between firstRow and firstRow plus the visible row count, both ends included.
     * Example: firstRow 5 and 10 visible rows, with the selection at index 15, gives true. If the
     * table has rows but none matches, the selection is cleared; a missing or empty table leaves
     * it alone and returns false. Update passes the result to acknowledgeAlarms.
     */
    public boolean isSelectedVisible(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        boolean retval = false;
        short i = 0;
        boolean found = false;
        if (this.alarmData.alarmTable != lcg.Visuelembase.constants.nullRef) {
            short count = this.alarmData.alarmTable.GetCountRows(currentGlobalContext);
            if (count > 0) {
                while (i < count && !found) {
                    IAlarmMetaObjectStub3 alarm = this.alarmData.alarmTable.GetAlarmMetaObjectStub(i, (short) 0, currentGlobalContext);
                    found = this.tableState.selectedGroup.equals(alarm.GetAlarmGroup(currentGlobalContext))
                            && this.tableState.selectedId == alarm.GetID(currentGlobalContext);
                    if (found) {
                        retval = this.tableState.firstRow <= i
                                && i <= this.tableState.firstRow + this.tableView.__getCountVisibleRows(currentGlobalContext);
                        // found is now true, so the loop ends without advancing i, and i stays the
                        // index of the match.
                        continue;
                    }
                    i++;
                }
                if (!found) {
                    // Clearing stores __lit0 as group and 65535 as ID, the same pair Update stores
                    // when input has just become blocked.
                    this.tableState.selectedGroup.__MOVE(__GlobalContext.__lit0);
                    this.tableState.selectedId = 65535;
                }
            }
        }
        return retval;
    }

    public boolean hideElement(short idx, boolean ignored, IGlobalContext currentGlobalContext) {
        return false;
    }

    /**
     * Forwards the element-info request to convertValueForType with inputIndex boxed so the callee
     * can change it, then copies the boxed value back. this.bounds itself is passed, not a copy.
     * When the request reports changed bounds, initLayout rebuilds the polygons and the column
     * wiring.
     */
    @Override
    public short ElementInfo(IVisu_StructElementInfo elementinfo, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        ElementState lde = new ElementState(currentGlobalContext);
        IntWrapper payload = new IntWrapper(this.inputIndex);
        ElementBounds outBounds = this.bounds;
        short retVal = lcg.Visuelembase.convertValueForType((ElementInfo) elementinfo, lde.invisible, lde.inputDisabled, false, payload, outBounds, currentGlobalContext);
        this.inputIndex = payload.value;
        if (lcg.Visuelembase.elementInfoCodes.boundsChanged == ((ElementInfo) elementinfo).infoType) {
            this.initLayout(currentGlobalContext);
        }
        return retVal;
    }

    @Override
    public short getRowHeight(IGlobalContext currentGlobalContext) {
        return 0;
    }

    /**
     * Returns 0. drawAlarmRows uses this value as the fill colour of the selected row when
     * isSelectionHighlighted is true.
     */
    public long getEmptyChecksum(IGlobalContext currentGlobalContext) {
        return 0L & ~0L;
    }

    public void copyText(__IecString pStringBuffer, int capacity, IGlobalContext currentGlobalContext) {
        pStringBuffer.__getDeepCopy();
    }

    /**
     * Switches the alarm cache and every present row on or off. When disabling with a registered
     * clientDataHandle, the handle is released through the registry before the rows are switched.
     * Returns false.
     */
    public boolean applyEnabled(boolean enabled, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        boolean retval = false;
        this.alarmCache.setActive(enabled, currentGlobalContext);
        if (!enabled && this.clientDataHandle != -1) {
            lcg.Visuelembase.state.clientDataRegistry.release(this.clientDataHandle, currentGlobalContext);
            this.clientDataHandle = 0;
        }
        for (short i = 0; i <= this.elementCount - 1; i++) {
            this.setRowActive(i, enabled, currentGlobalContext);
        }
        return retval;
    }

    @Override
    public long computeChecksum(IGlobalContext currentGlobalContext) {
        return 0L;
    }

    /**
     * Routes focus requests. setFocus goes to handleCellNavigation and leaveFocus is answered with
     * notHandled. Every other function number, such as the cursor keys, goes to moveCursor.
     */
    @Override
    public long navigate(ClientData clientData, ElementPath currentCell, ElementPath callingElement, long fktNo, long input,
            short[] returnPath, IVisualElementIEC caller, short rangeStart, short rangeEnd, short currentArrayIndex,
            IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        long rvCursorDirection = lcg.Visuelembase.focusCodes.notHandled & ~0L;
        if (fktNo == lcg.Visuelembase.focusCodes.setFocus) {
            rvCursorDirection = this.handleCellNavigation(clientData, currentCell, callingElement, returnPath, rangeStart, rangeEnd,
                    currentArrayIndex, currentGlobalContext) & ~0L;
        } else if (fktNo != lcg.Visuelembase.focusCodes.leaveFocus) {
            rvCursorDirection = this.moveCursor(clientData, currentCell, callingElement, fktNo, input, rangeStart, rangeEnd,
                    currentArrayIndex, currentGlobalContext) & ~0L;
        }
        return rvCursorDirection;
    }

    /**
     * Computes the checksum that stands for one row on screen. It asks the element call for the
     * alarm's display options through alarmData and combines their checksum with the alarm's own,
     * so a change in the alarm or in its formatting changes the value redrawChangedCells compares.
     * alarmData keeps currentAlarm, callType and requestedField from this request afterwards.
     */
    public long computeAlarmChecksum(IAlarmMetaObjectStub3 alarm, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        this.alarmData.currentAlarm = alarm;
        this.alarmData.callType = lcg.Visuelemsalarm.callCodes.queryAlarm;
        this.alarmData.requestedField = lcg.Visuelemsalarm.callCodes.fieldDisplayOptions;
        this.getElementCall(currentGlobalContext).ElementCall(this, this.visualisation, this.alarmData, currentGlobalContext);
        long dataChecksum = this.computeDataChecksum(this.alarmData.displayOptions, currentGlobalContext) & ~0L;
        return lcg.Visuelembase.VisuFctAddChecksum(alarm.GetChecksum(currentGlobalContext), dataChecksum, currentGlobalContext) & ~0L;
    }

    @Override
    public boolean isColumnFixed(short column, IGlobalContext currentGlobalContext) {
        return false;
    }

    /**
     * Invalidates the table body after the first visible column changed. The area is the element
     * less the row-number strip on the left and the vertical scrollbar on the right; redrawTopRow
     * then adds the horizontal scrollbar area. It works on a deep copy of the polygon.
     */
    public void refreshColumnFrame(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        new Polygon(currentGlobalContext);
        new Rectangle(currentGlobalContext);
        Polygon pol = (Polygon) this.polygon.__getDeepCopy(currentGlobalContext);
        if (this.tableView.hasVerticalScrollbar(currentGlobalContext)) {
            pol.points[lcg.Visuelembase.constants.topRightIndex].x = (short) (pol.points[lcg.Visuelembase.constants.topRightIndex].x - this.getScrollbarWidth(currentGlobalContext));
            pol.points[lcg.Visuelembase.constants.bottomRightIndex].x = pol.points[lcg.Visuelembase.constants.topRightIndex].x;
        }
        if (this.hasRowNumbers(currentGlobalContext)) {
            pol.points[lcg.Visuelembase.constants.topLeftIndex].x = (short) (pol.points[lcg.Visuelembase.constants.topLeftIndex].x + this.getRowNumberWidth(currentGlobalContext));
            pol.points[lcg.Visuelembase.constants.bottomLeftIndex].x = pol.points[lcg.Visuelembase.constants.topLeftIndex].x;
        }
        Rectangle rect = lcg.Visuelembase.boundingRect(this.clientData.drawContext.renderer.toDevice(pol, currentGlobalContext), currentGlobalContext);
        this.clientData.drawContext.invalidation.invalidate(rect, currentGlobalContext);
        this.redrawTopRow(currentGlobalContext);
    }

    /**
     * Asks the alarm table for the last visible row of the current viewport; without a table the
     * old value stays. Update calls it after the scroll layout, so the row loops in the drawing
     * and checksum code end at the current last row.
     */
    public void updateLastVisibleRow(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        if (this.alarmData.alarmTable != lcg.Visuelembase.constants.nullRef) {
            this.tableState.lastVisibleRow = this.alarmData.alarmTable.GetLastVisibleRow(this.tableView, currentGlobalContext);
        }
    }

    /**
     * Fills the focused cell with the given box style. The cell index one level past
     * currentArrayIndex in the path is split into a column and a row relative to the viewport. A
     * row past lastVisibleRow is clamped to it. If the table has no rows, focus is cleared to -1
     * and nothing is painted. The style and position are deep-copied first, and only the copies
     * are passed on.
     */
    @Override
    public boolean paintFrame(ElementPath currentPath, BoxStyle boxStyle, ElementPosition position, short posArrayLength,
            short currentArrayIndex, long currentElement, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        BoxStyle boxStyleCopy = (BoxStyle) boxStyle.__getDeepCopy(currentGlobalContext);
        ElementPosition positionCopy = (ElementPosition) position.__getDeepCopy(currentGlobalContext);
        boolean highlight = false;
        short rowCount = 0;
        short cellData = currentPath.indices[currentArrayIndex + 1];
        ShortWrapper retCol = new ShortWrapper((short) 0);
        ShortWrapper retRow = new ShortWrapper((short) 0);
        this.splitCellIndex(cellData, retCol, retRow, currentGlobalContext);
        short column = retCol.value;
        short row = retRow.value;
        if (row > this.tableState.lastVisibleRow) {
            if (this.alarmData.alarmTable != lcg.Visuelembase.constants.nullRef) {
                rowCount = this.alarmData.alarmTable.GetCountRows(currentGlobalContext);
            }
            if (rowCount == 0) {
                this.tableState.focusColumn = -1;
                this.tableState.focusRow = -1;
                row = -1;
            } else {
                this.tableState.focusRow = this.tableState.lastVisibleRow;
                row = this.tableState.lastVisibleRow;
            }
        }
        if (row >= 0 && column >= 0) {
            Polygon pol = this.getCellRect(row, (short) (this.tableView.getFirstVisibleColumn(currentGlobalContext) + column), currentGlobalContext);
            this.clientData.drawContext.renderer.fillPolygon(pol, (short) 0, positionCopy, boxStyleCopy, true, this.clientData,
                    this.clientData.canvas, currentGlobalContext);
        }
        return highlight;
    }

    public boolean isScrollable(IGlobalContext currentGlobalContext) {
        return false;
    }

    /**
     * Counts how many columns, starting at tableState.firstColumn and going right, fit into the
     * usable width: element width less row numbers and vertical scrollbar. Example: width 250,
     * firstColumn 0, widths 100, 120, 90. Totals 100 and 220 fit but 310 does not, so 2 is
     * returned. handleCellNavigation and moveCursor use the result as the number of columns that
     * fit on screen.
     */
    public short countRowsBelow(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        short index = 0;
        short usedWidth = 0;
        short last = 0;
        short width = (short) (this.polygon.points[lcg.Visuelembase.constants.topRightIndex].x - this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].x);
        if (this.hasRowNumbers(currentGlobalContext)) {
            width -= this.getRowNumberWidth(currentGlobalContext);
        }
        if (this.tableView.hasVerticalScrollbar(currentGlobalContext)) {
            width -= this.getScrollbarWidth(currentGlobalContext);
        }
        if (this.hasColumns(currentGlobalContext)) {
            short rowCount = this.getColumnCount(currentGlobalContext);
            short column = this.tableState.firstColumn;
            while (usedWidth <= width && column < rowCount) {
                if (this.isElementPresent(column, currentGlobalContext)) {
                    usedWidth += this.getColumnWidth(column, currentGlobalContext);
                }
                column++;
                if (usedWidth <= width) {
                    last++;
                }
            }
            index = last;
        }
        return index;
    }

    /**
     * Moves present columns to the front by swapping, keeping their order, and sets elementCount
     * to their number. It hides the positions after them and lets onRowLayout handle each kept
     * column. Example: presence false, true, false, true gives swaps (0,1) and (1,3), elementCount
     * 2, and hideElement for 2 and 3. Initialize runs it first, since later loops treat positions
     * 0 to elementCount - 1 as the columns.
     */
    public void compactElements(IGlobalContext currentGlobalContext) {
        short newCount = 0;
        short i = 0;
        if (this.hasColumns(currentGlobalContext)) {
            while (i < this.getColumnCount(currentGlobalContext)) {
                boolean present = false;
                // The inner scan stops on a present column without advancing i, so i then names
                // that column. When no present column is left, it runs to the column count.
                while (i < this.getColumnCount(currentGlobalContext) && !present) {
                    if (this.isElementPresent(i, currentGlobalContext)) {
                        present = true;
                        continue;
                    }
                    i++;
                }
                if (present) {
                    if (newCount != i) {
                        this.swapElements(newCount, i, currentGlobalContext);
                    }
                    newCount++;
                    i++;
                }
            }
            this.elementCount = newCount;
            for (; newCount < this.getColumnCount(currentGlobalContext); newCount++) {
                this.hideElement(newCount, false, currentGlobalContext);
            }
            for (short column = 0; column <= this.elementCount - 1; column++) {
                this.onRowLayout(column, currentGlobalContext);
            }
        }
    }

    @Override
    public short getColumnCount(IGlobalContext currentGlobalContext) {
        return 0;
    }

    public IComplexElementCall getElementCall(IGlobalContext currentGlobalContext) {
        return null;
    }

    /**
     * Draws the sort direction triangle inside a header cell, sized in thirds of the row height.
     * Example, row height 15: delta is 5 and the base runs from x 5 to 10, widened to 11 by the
     * parity check; offset is 3 and the apex x is 8. Ascending puts the base at y 10 and the apex
     * above it at 7. Descending puts the apex at 10 and the base at 8, so the triangle points
     * down. The points are then moved by the cell's top-left corner and drawn with the layout's
     * arrow fill and frame.
     */
    public void drawBarLayout(Polygon rect, short style, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        DrawPrimitive renderer = new DrawPrimitive(currentGlobalContext);
        Point[] points = __ArrayCopy.__CREATE_1(new int[]{3}, currentGlobalContext);
        points[0] = new Point(currentGlobalContext);
        points[1] = new Point(currentGlobalContext);
        points[2] = new Point(currentGlobalContext);
        renderer.pointCount = 3;
        renderer.points = points;
        short delta = (short) (this.getRowHeight(currentGlobalContext) / 3);
        points[1].x = delta;
        points[2].x = (short) (2 * delta);
        // keep the arrow base width even
        if ((points[2].x - points[1].x) % 2 == 1) {
            points[2].x = (short) (points[2].x + 1);
        }
        short offset = (short) ((points[2].x - points[1].x) / 2);
        points[0].x = (short) (points[1].x + offset);
        points[0].y = (short) (2 * delta);
        points[1].y = (short) (2 * delta);
        points[2].y = (short) (2 * delta);
        points[0].y = (short) (points[0].y - offset);
        if (!this.tableState.sortAscending) {
            points[0].y = (short) (2 * delta);
            points[1].y = (short) (delta + offset);
            points[2].y = (short) (delta + offset);
        }
        // style is the header alignment from drawElements. For any value other than 2, the
        // triangle moves to the right end of the cell by the cell width less one row height; 2
        // keeps it at the left.
        if (style != 2) {
            short shift = (short) (rect.points[lcg.Visuelembase.constants.topRightIndex].x - rect.points[lcg.Visuelembase.constants.topLeftIndex].x
                    - this.getRowHeight(currentGlobalContext));
            points[0].x = (short) (points[0].x + shift);
            points[1].x = (short) (points[1].x + shift);
            points[2].x = (short) (points[2].x + shift);
        }
        points[0].x = (short) (points[0].x + rect.points[lcg.Visuelembase.constants.topLeftIndex].x);
        points[1].x = (short) (points[1].x + rect.points[lcg.Visuelembase.constants.topLeftIndex].x);
        points[2].x = (short) (points[2].x + rect.points[lcg.Visuelembase.constants.topLeftIndex].x);
        points[0].y = (short) (points[0].y + rect.points[lcg.Visuelembase.constants.topLeftIndex].y);
        points[1].y = (short) (points[1].y + rect.points[lcg.Visuelembase.constants.topLeftIndex].y);
        points[2].y = (short) (points[2].y + rect.points[lcg.Visuelembase.constants.topLeftIndex].y);
        this.clientData.drawContext.renderer.drawShape(renderer, (short) 0, this.layout.getSortArrowFill(currentGlobalContext),
                this.layout.getSortArrowFrame(currentGlobalContext), this.clientData, this.clientData.canvas, currentGlobalContext);
    }

    /**
     * Rebuilds all geometry from bounds and wires the helpers. The polygon spans x to x + width
     * and y to y + height: bounds 10, 20, 200, 100 give corners 10,20 and 210,120, and scrollRect
     * becomes 11,21 to 208,118. tableView gets the layout before its Initialize. Every column slot
     * is then filled and initialized with this element, the visualisation, the element call and
     * the shared alarmData. Initialize calls it, and so does ElementInfo when bounds change.
     */
    public void initLayout(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        Point lpPointBot = new Point(currentGlobalContext);
        Point lpPointTop = new Point(currentGlobalContext);
        this.layout.Initialize(currentGlobalContext);
        lpPointTop.x = this.bounds.x;
        lpPointTop.y = this.bounds.y;
        lpPointBot.x = (short) (this.bounds.x + this.bounds.width);
        lpPointBot.y = (short) (this.bounds.y + this.bounds.height);
        lcg.Visuelembase.pointsToPolygon(lpPointTop, lpPointBot, this.polygon, currentGlobalContext);
        // scrollRect and tableView.elementPolygon are separate deep copies, so the insets below do
        // not touch polygon. Neither follows later changes to polygon until initLayout runs again.
        this.scrollRect = (Polygon) this.polygon.__getDeepCopy(currentGlobalContext);
        this.scrollRect.points[lcg.Visuelembase.constants.topLeftIndex].x = (short) (this.scrollRect.points[lcg.Visuelembase.constants.topLeftIndex].x + 1);
        this.scrollRect.points[lcg.Visuelembase.constants.topLeftIndex].y = (short) (this.scrollRect.points[lcg.Visuelembase.constants.topLeftIndex].y + 1);
        this.scrollRect.points[lcg.Visuelembase.constants.topRightIndex].x = (short) (this.scrollRect.points[lcg.Visuelembase.constants.topRightIndex].x - 2);
        this.scrollRect.points[lcg.Visuelembase.constants.topRightIndex].y = (short) (this.scrollRect.points[lcg.Visuelembase.constants.topRightIndex].y + 1);
        this.scrollRect.points[lcg.Visuelembase.constants.bottomRightIndex].x = (short) (this.scrollRect.points[lcg.Visuelembase.constants.bottomRightIndex].x - 2);
        this.scrollRect.points[lcg.Visuelembase.constants.bottomRightIndex].y = (short) (this.scrollRect.points[lcg.Visuelembase.constants.bottomRightIndex].y - 2);
        this.scrollRect.points[lcg.Visuelembase.constants.bottomLeftIndex].x = (short) (this.scrollRect.points[lcg.Visuelembase.constants.bottomLeftIndex].x + 1);
        this.scrollRect.points[lcg.Visuelembase.constants.bottomLeftIndex].y = (short) (this.scrollRect.points[lcg.Visuelembase.constants.bottomLeftIndex].y - 2);
        this.tableView.layout = this.layout;
        this.tableView.Initialize(this.visualisation, currentGlobalContext);
        this.tableView.visualisation = this.visualisation;
        this.tableView.owner = this;
        this.tableView.elementPolygon = (Polygon) this.polygon.__getDeepCopy(currentGlobalContext);
        this.columns[7] = this.messageColumn;
        this.columns[1] = this.timestampColumn;
        this.columns[2] = this.timestampActiveColumn;
        this.columns[3] = this.timestampInactiveColumn;
        this.columns[4] = this.timestampAckColumn;
        this.columns[8] = this.priorityColumn;
        this.columns[9] = this.classColumn;
        this.columns[10] = this.stateColumn;
        this.messageColumn.Initialize(this, this.visualisation, this.getElementCall(currentGlobalContext), this.alarmData, currentGlobalContext);
        this.timestampColumn.Initialize(this, this.visualisation, this.getElementCall(currentGlobalContext), this.alarmData, currentGlobalContext);
        this.timestampActiveColumn.Initialize(this, this.visualisation, this.getElementCall(currentGlobalContext), this.alarmData, currentGlobalContext);
        this.timestampInactiveColumn.Initialize(this, this.visualisation, this.getElementCall(currentGlobalContext), this.alarmData, currentGlobalContext);
        this.timestampAckColumn.Initialize(this, this.visualisation, this.getElementCall(currentGlobalContext), this.alarmData, currentGlobalContext);
        this.priorityColumn.Initialize(this, this.visualisation, this.getElementCall(currentGlobalContext), this.alarmData, currentGlobalContext);
        this.classColumn.Initialize(this, this.visualisation, this.getElementCall(currentGlobalContext), this.alarmData, currentGlobalContext);
        this.stateColumn.Initialize(this, this.visualisation, this.getElementCall(currentGlobalContext), this.alarmData, currentGlobalContext);
    }

    /**
     * Compares whether input is blocked now with the freeze state stored at the end of the last
     * GetUpdateRects. It returns a code for Update: 1 still blocked, 2 just blocked, 3 just
     * released, 0 not blocked. On 2 the current sort is saved and replaced by type 1 descending,
     * and the view jumps to the first row. On 3 the saved sort comes back and autoScroll is
     * switched off.
     */
    public short updateScrollState(IGlobalContext currentGlobalContext) {
        int scrollFlags;
        if (this.isInputBlocked(currentGlobalContext)) {
            if (this.tableState.previous.frozen) {
                scrollFlags = 1;
            } else {
                scrollFlags = 2;
                this.tableState.savedSortColumn = this.tableState.sortColumn;
                this.tableState.savedSortAscending = this.tableState.sortAscending;
                this.tableState.sortColumn = 1;
                this.tableState.sortAscending = false;
                this.tableView.__setFirstVisibleRow((short) 0, currentGlobalContext);
            }
        } else if (this.tableState.previous.frozen) {
            scrollFlags = 3;
            this.tableState.sortColumn = this.tableState.savedSortColumn;
            this.tableState.sortAscending = this.tableState.savedSortAscending;
            this.tableState.autoScroll = false;
        } else {
            scrollFlags = 0;
        }
        return (short) scrollFlags;
    }

    /**
     * Selects the alarm under a mouse-down point. The row is the y distance from the element top,
     * less one header row, divided by the row height. Example: top 20, row height 15 with a
     * header, and y 70 gives (50 - 15) / 15, row 2. If that row is within the visible rows, every
     * visible column hit at x stores the alarm's 16-bit ID and its group as the selection and
     * calls copyText.
     */
    public boolean handleRowClick(long keyCode, Point pos, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        Point lpPoint = (Point) pos.__getDeepCopy(currentGlobalContext);
        boolean hasToggled = false;
        __IecString group = new __IecString();
        if (keyCode == lcg.Cmpvisuhandler.eventTypes.mouseDown) {
            short offset = (short) (lpPoint.y - this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].y);
            if (this.hasColumnHeader(currentGlobalContext)) {
                offset -= this.getRowHeight(currentGlobalContext);
            }
            short row = (short) (offset / this.getRowHeight(currentGlobalContext));
            if (row < this.tableView.__getCountVisibleRowsForChecksum(currentGlobalContext)) {
                // Rows are fetched relative to the first visible row, as drawAlarmRows fetches
                // them, so the row computed from the pixel position names the alarm drawn there.
                for (short column = this.tableView.getFirstVisibleColumn(currentGlobalContext); column <= this.elementCount - 1; column++) {
                    if (this.isElementVisible(column, currentGlobalContext) && this.isCellVisible(column, lpPoint.x, currentGlobalContext)
                            && this.alarmData.alarmTable != lcg.Visuelembase.constants.nullRef
                            && this.alarmData.alarmTable.HasAlarms(currentGlobalContext)) {
                        IAlarmMetaObjectStub3 alarm = this.alarmData.alarmTable.GetAlarmMetaObjectStub(row,
                                this.tableView.__getFirstVisibleRow(currentGlobalContext), currentGlobalContext);
                        int key = (int) (alarm.GetID(currentGlobalContext) & 0xffffL);
                        group.__MOVE(alarm.GetAlarmGroup(currentGlobalContext));
                        this.tableState.selectedId = key & 0xffff;
                        this.tableState.selectedGroup.__MOVE(group);
                        this.copyText(group, key, currentGlobalContext);
                    }
                }
            }
        }
        return hasToggled;
    }

    public boolean needsAlarmRedraw(IGlobalContext currentGlobalContext) {
        return false;
    }

    /**
     * Returns the default header title for a column type code, written into the shared textBuffer
     * through an AlarmTextBuffer. Type 5 and any code outside 0 to 10 give null. drawElements
     * falls back to it when a column has no title of its own.
     */
    public char[] getColumnTitle(short column, IGlobalContext currentGlobalContext) {
        char[] retVal = null;
        AlarmTextBuffer text = new AlarmTextBuffer(0, 29L, currentGlobalContext);
        text.attachBuffer(this.textBuffer, this.textBufferSize, this.textMode, currentGlobalContext);
        if (column == 0) {
            text.FromString("Bitmap", currentGlobalContext);
        } else if (column == 1) {
            text.FromString("Timestamp", currentGlobalContext);
        } else if (column == 2) {
            text.FromString("Timestamp active", currentGlobalContext);
        } else if (column == 3) {
            text.FromString("Timestamp inactive", currentGlobalContext);
        } else if (column == 4) {
            text.FromString("Timestamp acknowledge", currentGlobalContext);
        } else if (column == 6) {
            text.FromString("Value", currentGlobalContext);
        } else if (column == 7) {
            text.FromString("Message", currentGlobalContext);
        } else if (column == 8) {
            text.FromString("Priority", currentGlobalContext);
        } else if (column == 9) {
            text.FromString("Class", currentGlobalContext);
        } else {
            if (column != 10) {
                return retVal;
            }
            text.FromString("State", currentGlobalContext);
        }
        return text.getText(currentGlobalContext);
    }

    /**
     * Finds which visible cells changed since the checksums were cached and invalidates only
     * those. Each row's checksum from computeAlarmChecksum is compared with the cached one, and
     * the row's visible cells are invalidated when it differs. The new value then replaces the
     * cached one. GetUpdateRects runs this only when no larger area was invalidated in the same
     * cycle.
     */
    public void redrawChangedCells(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        new Rectangle(currentGlobalContext);
        if (this.alarmData.alarmTable != lcg.Visuelembase.constants.nullRef
                && this.alarmCache.checksums != lcg.Visuelembase.constants.nullRef
                && this.alarmData.alarmTable.HasAlarms(currentGlobalContext)) {
            short checksumIndex = 0;
            for (short row = this.tableView.__getFirstVisibleRow(currentGlobalContext); row <= this.tableState.lastVisibleRow; row++) {
                if (this.alarmData.alarmTable.IsValidIndex(checksumIndex, this.tableView.__getFirstVisibleRow(currentGlobalContext), currentGlobalContext)) {
                    long temp = this.computeAlarmChecksum(this.alarmData.alarmTable.GetAlarmMetaObjectStub(checksumIndex,
                            this.tableView.__getFirstVisibleRow(currentGlobalContext), currentGlobalContext), currentGlobalContext) & ~0L;
                    // checksumIndex is the position relative to the first visible row, the same
                    // index under which cacheRowValues stored the value.
                    boolean changed = this.alarmCache.checksums[checksumIndex] != temp;
                    for (short columnsIndex = this.tableView.getFirstVisibleColumn(currentGlobalContext); columnsIndex <= this.elementCount - 1; columnsIndex++) {
                        if (this.isElementVisible(columnsIndex, currentGlobalContext)) {
                            short columnType = this.getColumnType(columnsIndex, currentGlobalContext);
                            // message and value columns may change without the checksum changing
                            if (changed || columnType == 7 || columnType == 6) {
                                Polygon pol = this.getCellRect(checksumIndex, columnsIndex, currentGlobalContext);
                                Rectangle rect = lcg.Visuelembase.boundingRect(this.clientData.drawContext.renderer.toDevice(pol, currentGlobalContext), currentGlobalContext);
                                this.clientData.drawContext.invalidation.invalidate(rect, currentGlobalContext);
                            }
                        }
                    }
                    this.alarmCache.checksums[checksumIndex] = temp & ~0L;
                }
                checksumIndex++;
            }
        }
    }

    /**
     * Prepares the element for a visualisation. It packs the present columns, switches textMode to
     * 17 and, when online with an element call, sends the initialize request. Online, it also
     * initializes the alarm cache and scrolls to row 0, column 0. A clientDataHandle of -1 becomes
     * 0, which makes SetClientData hand tableState to tableView. initLayout runs only for a
     * nonzero width and height; ElementInfo runs it when bounds arrive later. afterInit comes
     * last, after the layout. Returns false.
     */
    @Override
    public boolean Initialize(IVisualisationIEC visu, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        boolean ret = false;
        this.visualisation = visu;
        this.compactElements(currentGlobalContext);
        this.textMode = 17L;
        if (lcg.Visuelembase.state.visualizationOnline && this.getElementCall(currentGlobalContext) != lcg.Visuelembase.constants.nullRef) {
            this.alarmData.callType = lcg.Visuelemsalarm.callCodes.initialize;
            this.getElementCall(currentGlobalContext).ElementCall(this, this.visualisation, this.alarmData, currentGlobalContext);
        }
        if (lcg.Visuelembase.state.visualizationOnline) {
            this.alarmCache.Initialize(currentGlobalContext);
            this.tableView.__setFirstVisibleRow((short) 0, currentGlobalContext);
            this.tableView.setFirstVisibleColumn((short) 0, currentGlobalContext);
        }
        if (this.clientDataHandle == -1) {
            this.clientDataHandle = 0;
            if (this.clientDataHandle == -1) {
                lcg.Visuelembase.log(new __IecString(85,
                        "Visu.VisuFbElemAlarmTabularElement.Initialize: Registering clientspecific data failed"),
                        lcg.Cmplog.logFlags.error, currentGlobalContext);
            }
        }
        if (this.bounds.height != 0 && this.bounds.width != 0) {
            this.initLayout(currentGlobalContext);
        }
        this.afterInit(currentGlobalContext);
        return ret;
    }

    public boolean hasHeaderAlignment(short column, IGlobalContext currentGlobalContext) {
        return false;
    }

    public void onAfterRedraw(IGlobalContext currentGlobalContext) {
    }

    public boolean isSelectionHighlighted(IGlobalContext currentGlobalContext) {
        return false;
    }

    public boolean isElementPresent(short index, IGlobalContext currentGlobalContext) {
        return false;
    }

    /**
     * Reports the element's text font and alignment. The font of elementStyle is copied into the
     * caller's structure, and the horizontal and vertical alignment values are ORed together and
     * limited to 16 bits. Returns false.
     */
    @Override
    public boolean GetTextProperties(IVisuStructFont visuStructFont, LongWrapper textFlags, LongWrapper extraFlags,
            IGlobalContext currentGlobalContext) {
        boolean ret = false;
        ((FontInfo) visuStructFont).__MOVE(this.elementStyle.font, currentGlobalContext);
        textFlags.value = (this.elementStyle.horizontalAlign | this.elementStyle.verticalAlign) & 0xffff;
        return ret;
    }

    @Override
    public boolean hasColumns(IGlobalContext currentGlobalContext) {
        return false;
    }

    /**
     * Acknowledges alarms after an update cycle, and only when online with an element call. While
     * input is not blocked, there are two cases. SetAcknowledge(false) goes to the selected row
     * when an acknowledge target exists, a selected row is on screen (selectedRow from the last
     * drawAlarmRows) and ackRow is true. SetAcknowledge(true) goes to the rows from firstRow to
     * lastVisibleRow, counted from the first visible row, when an acknowledge range exists.
     * onSelectionChanged and onAfterRedraw run even while blocked.
     */
    public void acknowledgeAlarms(boolean ackRow, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        if (lcg.Visuelembase.state.visualizationOnline && this.getElementCall(currentGlobalContext) != lcg.Visuelembase.constants.nullRef) {
            if (!this.isInputBlocked(currentGlobalContext)) {
                if (this.hasAcknowledgeTarget(currentGlobalContext) && this.tableState.selectedRow != -1 && ackRow) {
                    this.alarmData.alarmTable.GetAlarmMetaObjectStub(this.tableState.selectedRow,
                            this.tableView.__getFirstVisibleRow(currentGlobalContext), currentGlobalContext)
                            .SetAcknowledge(false, currentGlobalContext);
                }
                if (this.hasAcknowledgeRange(currentGlobalContext) && this.tableState.firstRow != -1 && this.tableState.lastVisibleRow != -1) {
                    short rowIndex = 0;
                    for (short row = this.tableState.firstRow; row <= this.tableState.lastVisibleRow; row++) {
                        this.alarmData.alarmTable.GetAlarmMetaObjectStub(rowIndex, this.tableView.__getFirstVisibleRow(currentGlobalContext),
                                currentGlobalContext).SetAcknowledge(true, currentGlobalContext);
                        rowIndex++;
                    }
                }
            }
            this.onSelectionChanged(currentGlobalContext);
            this.onAfterRedraw(currentGlobalContext);
        }
    }

    /**
     * Invalidates the full-width strips of visible rows whose alarm is the current or the previous
     * selection, so the old highlight is erased and the new one drawn. Each strip starts from that
     * row's cell at position 0 and is stretched to the element's right edge, less the vertical
     * scrollbar. GetUpdateRects uses it when only the selection changed.
     */
    public void redrawMatchingRows(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        new Polygon(currentGlobalContext);
        new Rectangle(currentGlobalContext);
        __IecString group = new __IecString();
        if (this.alarmData.alarmTable != lcg.Visuelembase.constants.nullRef && this.alarmData.alarmTable.HasAlarms(currentGlobalContext)) {
            short rowIndex = 0;
            for (short row = this.tableView.__getFirstVisibleRow(currentGlobalContext); row <= this.tableState.lastVisibleRow; row++) {
                IAlarmMetaObjectStub3 alarm = this.alarmData.alarmTable.GetAlarmMetaObjectStub(rowIndex,
                        this.tableView.__getFirstVisibleRow(currentGlobalContext), currentGlobalContext);
                group.__MOVE(alarm.GetAlarmGroup(currentGlobalContext));
                int id = (int) (alarm.GetID(currentGlobalContext) & 0xffffL);
                if (this.tableState.selectedGroup.equals(group) && this.tableState.selectedId == id
                        || this.tableState.previous.selectedGroup.equals(group) && this.tableState.previous.selectedId == id) {
                    Polygon pol = (Polygon) this.getCellRect(rowIndex, (short) 0, currentGlobalContext).__getDeepCopy(currentGlobalContext);
                    pol.points[lcg.Visuelembase.constants.topRightIndex].x = this.polygon.points[lcg.Visuelembase.constants.topRightIndex].x;
                    pol.points[lcg.Visuelembase.constants.bottomRightIndex].x = this.polygon.points[lcg.Visuelembase.constants.bottomRightIndex].x;
                    if (this.tableView.hasVerticalScrollbar(currentGlobalContext)) {
                        pol.points[lcg.Visuelembase.constants.topRightIndex].x = (short) (pol.points[lcg.Visuelembase.constants.topRightIndex].x
                                - this.getScrollbarWidth(currentGlobalContext));
                        pol.points[lcg.Visuelembase.constants.bottomRightIndex].x = pol.points[lcg.Visuelembase.constants.topRightIndex].x;
                    }
                    Rectangle rect = lcg.Visuelembase.boundingRect(this.clientData.drawContext.renderer.toDevice(pol, currentGlobalContext), currentGlobalContext);
                    this.clientData.drawContext.invalidation.invalidate(rect, currentGlobalContext);
                }
                rowIndex++;
            }
        }
    }

    /**
     * Folds one alarm's display options into a checksum; null options give 0. Each
     * VisuFctAddChecksum step takes the previous result as seed, so the order matters. The order
     * is: font name hash, font size, font style, text colour, font style again, fill colour, image
     * name hash, image transparency and transparent colour. A display option not folded in here
     * cannot by itself trigger the per-cell redraw in redrawChangedCells.
     */
    public long computeDataChecksum(AlarmDisplayOptionsImpl options, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        long checksum;
        if (options == lcg.Visuelembase.constants.nullRef) {
            checksum = 0L;
        } else {
            long fontNameChecksum = lcg.Visuelembase.hashString(__IecString.__toCharArray(options.fontName), 81, currentGlobalContext) & ~0L;
            long withFontSize = lcg.Visuelembase.VisuFctAddChecksum(__ConversionFunctions.INT_TO_UDINT(options.fontSize), fontNameChecksum,
                    currentGlobalContext) & ~0L;
            long withFontStyle = lcg.Visuelembase.VisuFctAddChecksum(__ConversionFunctions.DWORD_TO_UDINT(options.fontStyle), withFontSize,
                    currentGlobalContext) & ~0L;
            long withTextColor = lcg.Visuelembase.VisuFctAddChecksum(__ConversionFunctions.DWORD_TO_UDINT(options.textColor), withFontStyle,
                    currentGlobalContext) & ~0L;
            long withFontStyleAgain = lcg.Visuelembase.VisuFctAddChecksum(__ConversionFunctions.DWORD_TO_UDINT(options.fontStyle), withTextColor,
                    currentGlobalContext) & ~0L;
            long withFillColor = lcg.Visuelembase.VisuFctAddChecksum(__ConversionFunctions.DWORD_TO_UDINT(options.fillColor), withFontStyleAgain,
                    currentGlobalContext) & ~0L;
            long imageNameChecksum = lcg.Visuelembase.hashString(__IecString.__toCharArray(options.imageName), 81, currentGlobalContext) & ~0L;
            long withImageName = lcg.Visuelembase.VisuFctAddChecksum(imageNameChecksum, withFillColor, currentGlobalContext) & ~0L;
            long withTransparency = lcg.Visuelembase.VisuFctAddChecksum(__ConversionFunctions.BOOL_TO_UDINT(options.imageTransparent), withImageName,
                    currentGlobalContext) & ~0L;
            checksum = lcg.Visuelembase.VisuFctAddChecksum(__ConversionFunctions.DWORD_TO_UDINT(options.transparentColor), withTransparency,
                    currentGlobalContext) & ~0L;
        }
        return checksum & ~0L;
    }

    /**
     * Paints every visible alarm row. For each row it asks the element call for the alarm's
     * display options. The row font starts as a copy of elementStyle.font and takes name, size,
     * style and colour from the options; the fill colour starts at 16777215 unless the options
     * give one. A row that matches the selection sets selectedRow to its relative index and, when
     * isSelectionHighlighted, uses getEmptyChecksum as fill. Each visible cell then gets its
     * rectangle, its text and its image.
     */
    public void drawAlarmRows(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        new Polygon(currentGlobalContext);
        AlarmTextBuffer text = new AlarmTextBuffer(0, this.textMode, currentGlobalContext);
        char[] tmpText = __ArrayCopy.__CREATE_20(new int[]{161}, currentGlobalContext);
        new FontInfo(currentGlobalContext);
        int textLength = 160;
        if (this.alarmData.alarmTable != lcg.Visuelembase.constants.nullRef && this.alarmData.alarmTable.HasAlarms(currentGlobalContext)) {
            // The buffer holds 161 characters and the capacity passed is textLength + 1, also 161.
            // getCellText can return this same array, so each cell's text is drawn before the next
            // cell writes into it.
            text.attachBuffer(tmpText, __ConversionFunctions.INT_TO_UINT((short) (textLength + 1)), this.textMode, currentGlobalContext);
            // selectedRow is reset before the loop, so it stays -1 when the selection is not on
            // screen; acknowledgeAlarms checks for that.
            this.tableState.selectedRow = -1;
            short row = 0;
            for (short i = this.tableView.__getFirstVisibleRow(currentGlobalContext); i <= this.tableState.lastVisibleRow; i++) {
                this.alarmData.currentAlarm = this.alarmData.alarmTable.GetAlarmMetaObjectStub(row,
                        this.tableView.__getFirstVisibleRow(currentGlobalContext), currentGlobalContext);
                this.alarmData.callType = lcg.Visuelemsalarm.callCodes.queryAlarm;
                this.alarmData.requestedField = lcg.Visuelemsalarm.callCodes.fieldDisplayOptions;
                this.getElementCall(currentGlobalContext).ElementCall(this, this.visualisation, this.alarmData, currentGlobalContext);
                FontInfo font = (FontInfo) this.elementStyle.font.__getDeepCopy(currentGlobalContext);
                long color = 16777215L;
                if (this.alarmData.displayOptions != lcg.Visuelembase.constants.nullRef) {
                    font.name.__MOVE(this.alarmData.displayOptions.fontName);
                    font.size = this.alarmData.displayOptions.fontSize;
                    font.flags = this.alarmData.displayOptions.fontStyle & ~0L;
                    font.color = this.alarmData.displayOptions.textColor & ~0L;
                    color = this.alarmData.displayOptions.fillColor & ~0L;
                }
                if (this.tableState.selectedGroup.equals(this.alarmData.currentAlarm.GetAlarmGroup(currentGlobalContext))
                        && this.tableState.selectedId == this.alarmData.currentAlarm.GetID(currentGlobalContext)) {
                    if (this.isSelectionHighlighted(currentGlobalContext)) {
                        color = this.getEmptyChecksum(currentGlobalContext) & ~0L;
                    }
                    this.tableState.selectedRow = row;
                }
                for (short j = this.tableView.getFirstVisibleColumn(currentGlobalContext); j <= this.elementCount - 1; j++) {
                    if (this.isElementVisible(j, currentGlobalContext)) {
                        Polygon pol = this.getCellRect(row, j, currentGlobalContext);
                        this.clientData.drawContext.renderer.drawRectangle(pol, (short) 0, this.layout.getCellFrameColor(currentGlobalContext),
                                this.layout.getCellFillColor(color, currentGlobalContext), this.clientData, this.clientData.canvas, currentGlobalContext);
                        // The second rectangle, one unit smaller at top and bottom, is drawn only
                        // for the selected row and only when isRowHighlighted is true.
                        if (this.tableState.selectedRow == row && this.isRowHighlighted(currentGlobalContext)) {
                            Polygon rect = (Polygon) pol.__getDeepCopy(currentGlobalContext);
                            rect.points[lcg.Visuelembase.constants.topLeftIndex].y = (short) (rect.points[lcg.Visuelembase.constants.topLeftIndex].y + 1);
                            rect.points[lcg.Visuelembase.constants.topRightIndex].y = (short) (rect.points[lcg.Visuelembase.constants.topRightIndex].y + 1);
                            rect.points[lcg.Visuelembase.constants.bottomLeftIndex].y = (short) (rect.points[lcg.Visuelembase.constants.bottomLeftIndex].y - 1);
                            rect.points[lcg.Visuelembase.constants.bottomRightIndex].y = (short) (rect.points[lcg.Visuelembase.constants.bottomRightIndex].y - 1);
                            this.clientData.drawContext.renderer.drawRectangle(rect, (short) 0, this.layout.getCellFrameColor(currentGlobalContext),
                                    this.layout.getCellFillColor(color, currentGlobalContext), this.clientData, this.clientData.canvas, currentGlobalContext);
                        }
                        char[] cellText = this.getCellText(row, j, text, currentGlobalContext);
                        // A cell whose type gives no text (null) skips the text but still goes
                        // through drawCellContent, which draws the image for type 0.
                        if (cellText != lcg.Visuelembase.constants.nullRef) {
                            this.clientData.drawContext.renderer.drawText(pol, font, cellText, false, this.getCellAlignment(j, currentGlobalContext),
                                    this.clientData, this.clientData.canvas, currentGlobalContext);
                        }
                        this.drawCellContent(j, pol, currentGlobalContext);
                    }
                }
                row++;
            }
        }
    }

    public void swapElements(short idx1, short idx2, IGlobalContext currentGlobalContext) {
    }

    /**
     * Draws the element frame in two passes. With foreground false, it fills the element with the
     * layout background and draws the outer light line along the top and left edges. With
     * foreground true, it draws outer and inner dark lines along the right and bottom edges, the
     * inner one a unit inside. ElemRenderer.drawFrame is called with one y and two x values for
     * the horizontal edges. Both passes draw the inner light line one unit inside the top and left
     * edges. draw calls false before the content and true after it, so the dark edges lie on top.
     */
    public void drawBorders(boolean foreground, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        ElemRenderer ren = new ElemRenderer(currentGlobalContext);
        ElementPosition fill = new ElementPosition(currentGlobalContext);
        ElementRenderer render = lcg.Visuelembase.Globals.painter;
        if (foreground) {
            long colLine = this.layout.getOuterDarkColor(currentGlobalContext) & ~0L;
            ren.drawVerticalLine(render, this.clientData, this.polygon.points[lcg.Visuelembase.constants.topRightIndex].x,
                    this.polygon.points[lcg.Visuelembase.constants.topRightIndex].y,
                    this.polygon.points[lcg.Visuelembase.constants.bottomRightIndex].y, colLine, currentGlobalContext);
            ren.drawFrame(render, this.clientData, this.polygon.points[lcg.Visuelembase.constants.bottomLeftIndex].y,
                    this.polygon.points[lcg.Visuelembase.constants.bottomLeftIndex].x,
                    this.polygon.points[lcg.Visuelembase.constants.bottomRightIndex].x, colLine, currentGlobalContext);
            long colFrame = this.layout.getInnerDarkColor(currentGlobalContext) & ~0L;
            ren.drawVerticalLine(render, this.clientData, (short) (this.polygon.points[lcg.Visuelembase.constants.topRightIndex].x - 1),
                    (short) (this.polygon.points[lcg.Visuelembase.constants.topRightIndex].y + 1),
                    (short) (this.polygon.points[lcg.Visuelembase.constants.bottomRightIndex].y - 1), colFrame, currentGlobalContext);
            ren.drawFrame(render, this.clientData, (short) (this.polygon.points[lcg.Visuelembase.constants.bottomLeftIndex].y - 1),
                    (short) (this.polygon.points[lcg.Visuelembase.constants.bottomLeftIndex].x + 1),
                    this.polygon.points[lcg.Visuelembase.constants.bottomRightIndex].x, colFrame, currentGlobalContext);
        } else {
            this.clientData.drawContext.renderer.fillPolygon(this.polygon, (short) 0, fill,
                    this.layout.getBackgroundFrame(currentGlobalContext), true, this.clientData,
                    this.clientData.canvas, currentGlobalContext);
            long colFrame = this.layout.getOuterLightColor(currentGlobalContext) & ~0L;
            ren.drawFrame(render, this.clientData, this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].y,
                    this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].x,
                    this.polygon.points[lcg.Visuelembase.constants.topRightIndex].x, colFrame, currentGlobalContext);
            ren.drawVerticalLine(render, this.clientData, this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].x,
                    this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].y,
                    this.polygon.points[lcg.Visuelembase.constants.bottomLeftIndex].y, colFrame, currentGlobalContext);
        }
        long colKey = this.layout.getInnerLightColor(currentGlobalContext) & ~0L;
        ren.drawFrame(render, this.clientData, (short) (this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].y + 1),
                (short) (this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].x + 1),
                (short) (this.polygon.points[lcg.Visuelembase.constants.topRightIndex].x - 1), colKey, currentGlobalContext);
        ren.drawVerticalLine(render, this.clientData, (short) (this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].x + 1),
                (short) (this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].y + 1),
                (short) (this.polygon.points[lcg.Visuelembase.constants.bottomLeftIndex].y - 1), colKey, currentGlobalContext);
    }

    /**
     * Sizes the per-client checksum cache. visibleRowCount is the element height divided by the
     * row height, plus one to cover a partly shown row at the bottom, less one when a header row
     * takes space. Example: height 100, row height 15 with a header: 100 / 15 = 6, plus 1 is 7,
     * less 1 is 6 entries. Returns 0 as the additional size.
     */
    @Override
    public int GetAdditionalClientDataSize(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        int retVal = 0;
        this.visibleRowCount = (short) ((short) (this.polygon.points[lcg.Visuelembase.constants.bottomLeftIndex].y
                - this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].y) / this.getRowHeight(currentGlobalContext) + 1);
        if (this.hasColumnHeader(currentGlobalContext)) {
            this.visibleRowCount--;
        }
        // A new array replaces any cached checksums with zeros until cacheRowValues fills it.
        this.alarmCache.checksums = new long[this.visibleRowCount];
        return retVal;
    }

    /**
     * Draws the header row. Offline with row numbers, it draws nothing when the width left beside
     * the row numbers is below 50. Each visible column from the first visible one gets the header
     * background and its own title. When that title has length 0 or less, the default title of its
     * column type is used instead. The text is drawn with the cell alignment, or 1 without header
     * alignment, ORed with 4. The sort column's header also gets the direction triangle when
     * hasSelection is true.
     */
    public void drawElements(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        new Polygon(currentGlobalContext);
        if (!lcg.Visuelembase.state.visualizationOnline) {
            short width = (short) (this.polygon.points[lcg.Visuelembase.constants.topRightIndex].x - this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].x);
            if (this.hasRowNumbers(currentGlobalContext) && (short) (width - this.getRowNumberWidth(currentGlobalContext)) < 50) {
                return;
            }
        }
        if (this.hasColumnHeader(currentGlobalContext)) {
            for (short row = this.tableView.getFirstVisibleColumn(currentGlobalContext); row <= this.elementCount - 1; row++) {
                if (this.isElementVisible(row, currentGlobalContext)) {
                    Polygon pol = this.createRowRect(row, currentGlobalContext);
                    lcg.Visuelembase.state.headerPainter.drawHeader(pol, false, true, false, true, this.clientData,
                            this.layout.getHeaderFillColor(currentGlobalContext), false, currentGlobalContext);
                    short alignment;
                    if (this.hasHeaderAlignment(row, currentGlobalContext)) {
                        alignment = this.getCellAlignment(row, currentGlobalContext);
                    } else {
                        alignment = 1;
                    }
                    char[] tmpStr = this.getElementTitle(row, currentGlobalContext);
                    int text;
                    if (this.textMode == 17L) {
                        text = lcg.Stringutils.length(tmpStr, currentGlobalContext);
                    } else {
                        text = lcg.Stringutils.length(tmpStr, currentGlobalContext);
                    }
                    if (text <= 0) {
                        tmpStr = this.getColumnTitle(this.getColumnType(row, currentGlobalContext), currentGlobalContext);
                    }
                    this.clientData.drawContext.renderer.drawText(pol, this.elementStyle.font, tmpStr, false, alignment | 4, this.clientData,
                            this.clientData.canvas, currentGlobalContext);
                    if (this.hasSelection(currentGlobalContext) && this.getColumnType(row, currentGlobalContext) == this.tableState.sortColumn) {
                        this.drawBarLayout(pol, alignment, currentGlobalContext);
                    }
                }
            }
        }
    }

    public void onUpdateEnd(IGlobalContext currentGlobalContext) {
    }

    /**
     * Invalidates the area of the vertical scrollbar. It runs after refreshRowFrame and again in
     * the cycle that follows a row scroll.
     */
    public void redrawFooter(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        new Polygon(currentGlobalContext);
        new Rectangle(currentGlobalContext);
        Polygon pol = (Polygon) this.tableView.getVerticalScrollbar(currentGlobalContext).polygon.__getDeepCopy(currentGlobalContext);
        Rectangle rect = lcg.Visuelembase.boundingRect(this.clientData.drawContext.renderer.toDevice(pol, currentGlobalContext), currentGlobalContext);
        this.clientData.drawContext.invalidation.invalidate(rect, currentGlobalContext);
    }

    @Override
    public char[] GetTooltip(IGlobalContext currentGlobalContext) {
        return null;
    }

    public void onSelectionChanged(IGlobalContext currentGlobalContext) {
    }

    public Polygon createRowRect(short rowIndex, IGlobalContext currentGlobalContext) {
        return new Polygon(currentGlobalContext);
    }

    public Polygon getCellRect(short row, short column, IGlobalContext currentGlobalContext) {
        return null;
    }

    @Override
    public boolean SetStaticState(IGlobalContext currentGlobalContext) {
        return false;
    }

    public boolean isCellVisible(short column, short x, IGlobalContext currentGlobalContext) {
        return false;
    }

    public short getCellAlignment(short column, IGlobalContext currentGlobalContext) {
        return 0;
    }

    /**
     * Takes the focus into the table when a focus path arrives. It acts only when the path entry
     * at currentArrayIndex equals rangeEnd and the element accepts focus. The target cell index
     * one level deeper is split into column and row, and only a cell within the column count and
     * the row count is focused. The view first scrolls so the cell is visible. Example: with 10
     * visible rows, row 14 gives firstRow 5 and relative row 9. The focus path is set for the
     * element, then one level deeper for the cell rectangle, and handled is returned.
     */
    public long handleCellNavigation(ClientData clientData, ElementPath currentCell, ElementPath callingElement, short[] returnPath,
            short rangeStart, short rangeEnd, short currentArrayIndex, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        long retval = 0L;
        Rectangle rect = new Rectangle(currentGlobalContext);
        short cellRowCount = 0;
        if (returnPath[currentArrayIndex] == rangeEnd) {
            if (this.acceptsFocus(currentGlobalContext)) {
                short cellData = returnPath[currentArrayIndex + 1];
                // Starting from row 0 and column 0 makes the scroll amounts below absolute.
                // countRowsBelow reads tableState.firstColumn, so each step of the column loop
                // measures again from the new first column. Example: with 3 columns fitting and
                // target column 4, the first step makes firstColumn 1 and the column 3, and
                // stepping goes on until the column fits.
                this.tableState.firstRow = 0;
                this.tableState.firstColumn = 0;
                ShortWrapper cellColWrapper = new ShortWrapper((short) 0);
                ShortWrapper cellRowWrapper = new ShortWrapper((short) 0);
                this.splitCellIndex(cellData, cellColWrapper, cellRowWrapper, currentGlobalContext);
                short cellCol = cellColWrapper.value;
                short cellRow = cellRowWrapper.value;
                short cellCount = this.getColumnCount(currentGlobalContext);
                if (this.alarmData.alarmTable != lcg.Visuelembase.constants.nullRef) {
                    cellRowCount = this.alarmData.alarmTable.GetCountRows(currentGlobalContext);
                }
                if (cellRow < cellRowCount && cellCol < cellCount) {
                    callingElement.element = this;
                    lcg.Visuelembase.setFocusPath(this.clientData, callingElement, (Rectangle) GetSurroundingRect(currentGlobalContext),
                            rangeStart, rangeEnd, currentArrayIndex, currentGlobalContext);
                    if (cellRow >= this.tableView.__getCountVisibleRows(currentGlobalContext)) {
                        this.tableState.firstRow = (short) (cellRow - this.tableView.__getCountVisibleRows(currentGlobalContext) + 1);
                        cellRow -= this.tableState.firstRow;
                    }
                    short columnCount = this.getColumnCount(currentGlobalContext);
                    short fitting = this.countRowsBelow(currentGlobalContext);
                    // scroll columns until the focused column fits
                    for (; cellCol >= fitting && cellCol < columnCount; cellCol--, fitting = this.countRowsBelow(currentGlobalContext)) {
                        this.tableState.firstColumn = (short) (this.tableState.firstColumn + 1);
                    }
                    Polygon pol = this.getCellRect(cellRow, (short) (this.tableState.firstColumn + cellCol), currentGlobalContext);
                    // The focus rectangle spans the cell's top-left and bottom-right points,
                    // copied so that later changes to the cell polygon do not move it.
                    rect.topLeft = (Point) pol.points[lcg.Visuelembase.constants.topLeftIndex].__getDeepCopy(currentGlobalContext);
                    rect.bottomRight = (Point) pol.points[lcg.Visuelembase.constants.bottomRightIndex].__getDeepCopy(currentGlobalContext);
                    lcg.Visuelembase.setFocusPath(this.clientData, callingElement, rect, cellData, cellData, (short) (currentArrayIndex + 1),
                            currentGlobalContext);
                    retval = lcg.Visuelembase.focusCodes.handled & ~0L;
                }
            } else {
                retval = lcg.Visuelembase.focusCodes.notHandled & ~0L;
            }
        } else {
            retval = lcg.Visuelembase.focusCodes.notHandled & ~0L;
        }
        return retval;
    }

    /**
     * Paints the element. When needsScrollbar is set, it paints only the placeholder in scrollRect
     * and returns. Otherwise it draws the background frame and, when online, clips to scrollRect.
     * When columns exist, it draws headers, row numbers and rows, plus the scrollbars when
     * needsAlarmRedraw. It then resets the clip and draws the foreground frame last, so it lies on
     * top of the cells. Returns false.
     */
    @Override
    public boolean draw(long handle, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        boolean rv = false;
        Rectangle rect = new Rectangle(currentGlobalContext);
        new Polygon(currentGlobalContext);
        Canvas canvas = this.clientData.canvas;
        if (this.needsScrollbar) {
            Polygon pol = this.clientData.drawContext.renderer.toDevice(this.scrollRect, currentGlobalContext);
            this.clientData.drawContext.renderer.fillPolygon(pol, (short) 0, this.layout.getPlaceholderFill(currentGlobalContext),
                    this.layout.getPlaceholderFrame(currentGlobalContext), true, this.clientData, canvas, currentGlobalContext);
            return rv;
        }
        this.drawBorders(false, currentGlobalContext);
        if (lcg.Visuelembase.state.visualizationOnline) {
            Polygon pol = this.clientData.drawContext.renderer.toDevice(this.scrollRect, currentGlobalContext);
            rect.bottomRight = (Point) pol.points[lcg.Visuelembase.constants.bottomRightIndex].__getDeepCopy(currentGlobalContext);
            rect.topLeft = (Point) pol.points[lcg.Visuelembase.constants.topLeftIndex].__getDeepCopy(currentGlobalContext);
            rect.bottomRight.x = rect.bottomRight.x;
            rect.bottomRight.y = rect.bottomRight.y;
            canvas.setClip(rect, currentGlobalContext);
        }
        if (this.hasColumns(currentGlobalContext)) {
            this.drawElements(currentGlobalContext);
            this.drawRowNumbers(currentGlobalContext);
            this.drawAlarmRows(currentGlobalContext);
            if (this.needsAlarmRedraw(currentGlobalContext)) {
                this.tableView.drawScrollbars(handle, this.clientData, currentGlobalContext);
            }
        }
        if (lcg.Visuelembase.state.visualizationOnline) {
            canvas.resetClip(rect, currentGlobalContext);
        }
        this.drawBorders(true, currentGlobalContext);
        return rv;
    }

    public boolean isRowHighlighted(IGlobalContext currentGlobalContext) {
        return false;
    }

    public void setClientRowData(short index, ClientData pClientData, IGlobalContext currentGlobalContext) {
    }

    /**
     * Chooses the starting sort once. A present type 1 column gives type 1 descending; failing
     * that, a type 7 column gives type 7 ascending; otherwise the type of the first column is
     * used, ascending. sortInitialized is set even when no columns exist, so later calls change
     * nothing. A sort chosen later by header clicks is never overwritten here.
     */
    public void initSelection(IGlobalContext currentGlobalContext) {
        short timestampIndex = -1;
        short messageIndex = -1;
        if (!this.tableState.sortInitialized) {
            if (this.hasColumns(currentGlobalContext) && this.elementCount > 0) {
                for (short i = 0; i <= this.elementCount - 1; i++) {
                    if (this.getColumnType(i, currentGlobalContext) == 1) {
                        timestampIndex = i;
                    } else if (this.getColumnType(i, currentGlobalContext) == 7) {
                        messageIndex = i;
                    }
                }
                if (timestampIndex >= 0) {
                    this.tableState.sortColumn = 1;
                    this.tableState.sortAscending = false;
                } else if (messageIndex >= 0) {
                    this.tableState.sortColumn = 7;
                    this.tableState.sortAscending = true;
                } else {
                    this.tableState.sortColumn = this.getColumnType((short) 0, currentGlobalContext);
                    this.tableState.sortAscending = true;
                }
            }
            this.tableState.sortInitialized = true;
        }
    }

    public boolean hasAcknowledgeTarget(IGlobalContext currentGlobalContext) {
        return false;
    }

    /**
     * Encodes a cell relative to the viewport as one absolute index: absolute row times column
     * count plus absolute column. Example: 11 columns, first visible row 3 and first visible
     * column 2, so relative column 1 and row 2 give (2 + 3) * 11 + 1 + 2 = 58.
     */
    public short computeCellIndex(short columnIndex, short rowIndex, IGlobalContext currentGlobalContext) {
        short columnCount = this.getColumnCount(currentGlobalContext);
        return (short) ((rowIndex + this.tableView.__getFirstVisibleRow(currentGlobalContext)) * columnCount + columnIndex
                + this.tableView.getFirstVisibleColumn(currentGlobalContext));
    }

    /**
     * The inverse of computeCellIndex. Index 58 with 11 columns gives column 58 % 11 - 2 = 1 and
     * row 58 / 11 - 3 = 2. With no columns both results are 0, which avoids a division by zero.
     * Cells left of or above the viewport give negative results.
     */
    public void splitCellIndex(short cellIndex, ShortWrapper columnIndex, ShortWrapper rowIndex, IGlobalContext currentGlobalContext) {
        short columnCount = this.getColumnCount(currentGlobalContext);
        if (columnCount != 0) {
            columnIndex.value = (short) (cellIndex % columnCount - this.tableView.getFirstVisibleColumn(currentGlobalContext));
            rowIndex.value = (short) (cellIndex / columnCount - this.tableView.__getFirstVisibleRow(currentGlobalContext));
        } else {
            columnIndex.value = 0;
            rowIndex.value = 0;
        }
    }

    public AlarmBlockListener getEditor(IGlobalContext currentGlobalContext) {
        return null;
    }

    public void onRowLayout(short elemIndex, IGlobalContext currentGlobalContext) {
    }

    @Override
    public void onRefresh(IGlobalContext currentGlobalContext) {
    }

    /**
     * Returns the text of one cell, with the row relative to the first visible row, chosen by
     * column type. Types 1, 4, 2 and 3 give the last, acknowledge, active and inactive timestamp,
     * formatted by buildAlarmDateTime. Type 6 gives the current value and type 10 the state text.
     * Types 7, 8 and 9 give message, priority and class from the element call. Type 0 and other
     * codes give null, so drawAlarmRows draws no text for them. Formatted results are written
     * through the given text buffer.
     */
    public char[] getCellText(short row, short col, AlarmTextBuffer text, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        __IecString sevText = new __IecString();
        char[] cyePreText = null;
        IAlarmMetaObjectStub3 stub = this.alarmData.alarmTable.GetAlarmMetaObjectStub(row,
                this.tableView.__getFirstVisibleRow(currentGlobalContext), currentGlobalContext);
        IAlarmMetaObjectStub3 alarmStub = stub instanceof IAlarmMetaObjectStub3 ? stub : null;
        if (alarmStub != null) {
            if (this.getColumnType(col, currentGlobalContext) == 1) {
                long timestamp = alarmStub.GetTimestampLast(currentGlobalContext);
                lcg.Alarmmanager.buildAlarmDateTime(timestamp, text, currentGlobalContext);
                cyePreText = text.buffer;
            } else if (this.getColumnType(col, currentGlobalContext) == 4) {
                long timestamp = alarmStub.GetTimestampAcknowledge(currentGlobalContext);
                lcg.Alarmmanager.buildAlarmDateTime(timestamp, text, currentGlobalContext);
                cyePreText = text.buffer;
            } else if (this.getColumnType(col, currentGlobalContext) == 2) {
                long timestamp = alarmStub.GetTimestampActive(currentGlobalContext);
                lcg.Alarmmanager.buildAlarmDateTime(timestamp, text, currentGlobalContext);
                cyePreText = text.buffer;
            } else if (this.getColumnType(col, currentGlobalContext) == 3) {
                long timestamp = alarmStub.GetTimestampInactive(currentGlobalContext);
                lcg.Alarmmanager.buildAlarmDateTime(timestamp, text, currentGlobalContext);
                cyePreText = text.buffer;
            } else if (this.getColumnType(col, currentGlobalContext) == 6) {
                ITypedValue val = alarmStub.GetCurrentValue(currentGlobalContext);
                cyePreText = lcg.Alarmmanager.formatAlarmValue(val, text, currentGlobalContext);
            } else if (this.getColumnType(col, currentGlobalContext) == 10) {
                short sevCode = __ConversionFunctions.INT_TO_BYTE(alarmStub.GetState(currentGlobalContext));
                sevText.__MOVE(lcg.Alarmmanager.alarmStateToString(sevCode, currentGlobalContext));
                text.FromString(sevText.GetString(), currentGlobalContext);
                cyePreText = text.buffer;
            } else if (this.getColumnType(col, currentGlobalContext) != 0) {
                this.alarmData.requestedField = lcg.Visuelemsalarm.callCodes.fieldNone;
                if (this.getColumnType(col, currentGlobalContext) == 7) {
                    this.alarmData.requestedField = lcg.Visuelemsalarm.callCodes.fieldMessage;
                } else if (this.getColumnType(col, currentGlobalContext) == 8) {
                    this.alarmData.requestedField = lcg.Visuelemsalarm.callCodes.fieldPriority;
                } else if (this.getColumnType(col, currentGlobalContext) == 9) {
                    this.alarmData.requestedField = lcg.Visuelemsalarm.callCodes.fieldClass;
                }
                if (this.alarmData.requestedField != lcg.Visuelemsalarm.callCodes.fieldNone) {
                    this.alarmData.currentAlarm = alarmStub;
                    this.alarmData.callType = lcg.Visuelemsalarm.callCodes.queryAlarm;
                    // resultText is cleared first, so an element call that supplies no text leaves
                    // null and the cell stays empty.
                    this.alarmData.resultText = null;
                    this.getElementCall(currentGlobalContext).ElementCall(this, this.visualisation, this.alarmData, currentGlobalContext);
                    cyePreText = this.alarmData.resultText;
                }
            }
        }
        return cyePreText;
    }

    public boolean isInputBlocked(IGlobalContext currentGlobalContext) {
        return false;
    }

    /**
     * Decides how much of the element to invalidate this cycle. Online, it sends a refresh request
     * and compares the live state with tableState.previous. A changed alarm change counter or
     * freeze state gives code 0, the whole frame. Otherwise the first difference wins: 1 first
     * row, 2 first column, 3 sort, 4 selection, 5 focus, 6 nothing. Codes 0 to 3 invalidate large
     * areas and refill the checksum cache afterwards. For 4 to 6, redrawChangedCells also
     * invalidates changed cells. The snapshot is then rewritten, offline too, so the next call
     * compares against this cycle.
     */
    @Override
    public boolean GetUpdateRects(short updateMode, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        boolean none = false;
        Rectangle rect = new Rectangle(currentGlobalContext);
        boolean hasInvalidRect = false;
        long topRowChecksum = 0L;
        long remainderChecksum = 0L;
        int animState = 0;
        int isFrameRequest = 0;
        boolean somethingChanged = false;
        // An updateMode outside the allowed element range returns before anything is touched, the
        // snapshot included.
        if (!lcg.Visuelembase.checkIndexAccess(updateMode, lcg.Visuelembase.common.maxElements, currentGlobalContext)) {
            return none;
        }
        if (this.clientData.drawContext.renderer.getInvalidRect(rect, currentGlobalContext)) {
            hasInvalidRect = true;
        }
        if (lcg.Visuelembase.state.visualizationOnline && this.getElementCall(currentGlobalContext) != lcg.Visuelembase.constants.nullRef) {
            this.alarmData.callType = lcg.Visuelemsalarm.callCodes.refresh;
            this.getElementCall(currentGlobalContext).ElementCall(this, this.visualisation, this.alarmData, currentGlobalContext);
            somethingChanged = this.isInputBlocked(currentGlobalContext);
            // No data change and no freeze change, so the finer codes apply. They are checked in
            // order, and only the first difference counts.
            if (this.tableState.previous.changeCounter == this.alarmData.changeCounter && somethingChanged == this.tableState.previous.frozen) {
                // The scrollbar checksums are computed only in this branch; in every other case
                // the snapshot below records 0 for both.
                topRowChecksum = this.tableView.getHorizontalScrollbar(currentGlobalContext).computeChecksum(currentGlobalContext) & ~0L;
                remainderChecksum = this.tableView.getVerticalScrollbar(currentGlobalContext).computeChecksum(currentGlobalContext) & ~0L;
                if (this.tableState.firstRow != this.tableState.previous.firstRow) {
                    animState = 1;
                } else if (this.tableState.firstColumn != this.tableState.previous.firstColumn) {
                    animState = 2;
                } else if (this.tableState.sortColumn == this.tableState.previous.sortColumn
                        && this.tableState.sortAscending == this.tableState.previous.sortAscending) {
                    if (this.tableState.selectedGroup.equals(this.tableState.previous.selectedGroup)
                            && this.tableState.selectedId == this.tableState.previous.selectedId) {
                        if (this.tableState.focusColumn == this.tableState.previous.focusColumn
                                && this.tableState.focusRow == this.tableState.previous.focusRow) {
                            animState = 6;
                        } else {
                            animState = 5;
                        }
                    } else {
                        animState = 4;
                    }
                } else {
                    animState = 3;
                }
            } else {
                animState = 0;
            }
            isFrameRequest = 0;
            if (animState == 1) {
                this.refreshRowFrame(currentGlobalContext);
                isFrameRequest = 1;
            } else if (animState == 2) {
                this.refreshColumnFrame(currentGlobalContext);
                isFrameRequest = 1;
            } else if (animState == 3) {
                this.redrawSelectedRow(currentGlobalContext);
                isFrameRequest = 1;
            } else if (animState == 4) {
                this.redrawMatchingRows(currentGlobalContext);
            } else if (animState == 5) {
                this.highlightElement(this.tableState.previous.focusColumn, this.tableState.previous.focusRow, currentGlobalContext);
                this.highlightElement(this.tableState.focusColumn, this.tableState.focusRow, currentGlobalContext);
            } else if (animState == 0) {
                this.drawFrame(hasInvalidRect, rect, currentGlobalContext);
                isFrameRequest = 1;
            }
            // redrawKind holds the code of the previous cycle, so a scroll redraws the matching
            // scrollbar area once more in the following cycle: 1 the vertical one, 2 the
            // horizontal one.
            if (this.tableState.previous.redrawKind == 1) {
                this.redrawFooter(currentGlobalContext);
            } else if (this.tableState.previous.redrawKind == 2) {
                this.redrawTopRow(currentGlobalContext);
            }
            if (isFrameRequest == 0) {
                this.redrawChangedCells(currentGlobalContext);
            }
        }
        this.tableState.previous.horizontalScrollChecksum = topRowChecksum & ~0L;
        this.tableState.previous.verticalScrollChecksum = remainderChecksum & ~0L;
        this.tableState.previous.firstColumn = this.tableView.getFirstVisibleColumn(currentGlobalContext);
        // previous.firstRow and previous.firstColumn are read from tableView. Update compares
        // against them to compute scrollDelta and to decide on a column relayout.
        this.tableState.previous.firstRow = this.tableView.__getFirstVisibleRow(currentGlobalContext);
        this.tableState.previous.sortColumn = this.tableState.sortColumn;
        this.tableState.previous.sortAscending = this.tableState.sortAscending;
        this.tableState.previous.selectedGroup.__MOVE(this.tableState.selectedGroup);
        // The stored ID is limited to 16 bits, matching the ID handleRowClick stores as the
        // selection.
        this.tableState.previous.selectedId = this.tableState.selectedId & 0xffff;
        this.tableState.previous.focusRow = this.tableState.focusRow;
        this.tableState.previous.focusColumn = this.tableState.focusColumn;
        this.tableState.previous.changeCounter = this.alarmData.changeCounter;
        // Stores this cycle's code for the follow-up check above; offline it is 0.
        this.tableState.previous.redrawKind = (short) animState;
        this.tableState.previous.frozen = somethingChanged;
        // After a frame-level invalidation, redrawChangedCells did not run, so the cache is
        // refilled here from the rows now visible.
        if (isFrameRequest != 0) {
            this.cacheRowValues(currentGlobalContext);
        }
        return none;
    }

    /**
     * Runs the per-cycle update in a fixed order. Columns are laid out once and the start sort is
     * chosen. Freeze changes are detected, and scroll requests and the update request go to the
     * element call. Rows are sorted, the scrollbars and rows are laid out, and only then are
     * lastVisibleRow and acknowledgement refreshed from the result. rc stays -1 when online but no
     * row count was obtained, which skips the scroll layout. Returns false.
     */
    @Override
    public boolean Update(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        boolean success = false;
        short rc = -1;
        boolean selectionVisible = false;
        boolean manualVScrollChanged = false;
        short scrollEvents = 0;
        this.prepareUpdate(currentGlobalContext);
        if (!this.tableState.columnsLaidOut) {
            this.layoutColumns(currentGlobalContext);
            this.tableState.columnsLaidOut = true;
        }
        this.initSelection(currentGlobalContext);
        if (lcg.Visuelembase.state.visualizationOnline) {
            scrollEvents = this.updateScrollState(currentGlobalContext);
        }
        this.tableView.Update(currentGlobalContext);
        // scrollDelta is how far the first visible row moved since the last GetUpdateRects
        // snapshot; it is positive when the first row index grew.
        this.tableState.scrollDelta = (short) (this.tableView.__getFirstVisibleRow(currentGlobalContext) - this.tableState.previous.firstRow);
        // Just blocked (code 2): the scroll counters are reset and the selection is cleared with
        // the same values isSelectedVisible uses.
        if (scrollEvents == 2) {
            this.tableState.scrollCount = 0;
            this.tableState.scrollMode = 0;
            this.tableState.selectedGroup.__MOVE(__GlobalContext.__lit0);
            this.tableState.selectedId = 65535;
        }
        // While frozen and scrollable, a view that moved up and sits above the number of manual
        // scroll steps jumps to the first row with autoScroll off. Example: scrollCount 3 and
        // first row 2 after moving up one row gives resetScroll.
        boolean resetScroll = scrollEvents == 1 && this.isScrollable(currentGlobalContext)
                && this.tableView.__getFirstVisibleRow(currentGlobalContext) < this.tableState.scrollCount && this.tableState.scrollDelta < 0;
        if (resetScroll) {
            this.tableState.autoScroll = false;
            this.tableState.scrollDelta = 0;
            this.tableView.__setFirstVisibleRow((short) 0, currentGlobalContext);
            this.tableState.scrollCount = 0;
        }
        if (lcg.Visuelembase.state.visualizationOnline && this.getElementCall(currentGlobalContext) != lcg.Visuelembase.constants.nullRef) {
            if (scrollEvents == 1) {
                this.alarmData.callType = lcg.Visuelemsalarm.callCodes.readScroll;
                this.getElementCall(currentGlobalContext).ElementCall(this, this.visualisation, this.alarmData, currentGlobalContext);
                // The element call's scroll counter is compared with the one stored last time. The
                // difference, converted to INT, is how many rows the first visible row moves when
                // the table is scrollable and not already at the top.
                short delta = __ConversionFunctions.DINT_TO_INT(this.alarmData.scrollCounter - this.tableState.previous.scrollCounter);
                manualVScrollChanged = 0 != delta;
                this.tableState.previous.scrollCounter = this.alarmData.scrollCounter;
                if (manualVScrollChanged) {
                    this.tableState.scrollCount = (short) (this.tableState.scrollCount + 1);
                    if (this.isScrollable(currentGlobalContext)) {
                        if (0 < this.tableView.__getFirstVisibleRow(currentGlobalContext)) {
                            this.tableView.__setFirstVisibleRow((short) (this.tableView.__getFirstVisibleRow(currentGlobalContext) + delta), currentGlobalContext);
                        }
                    } else {
                        this.tableView.__setFirstVisibleRow((short) 0, currentGlobalContext);
                        this.tableState.autoScroll = false;
                    }
                }
            }
            if (scrollEvents == 2 || scrollEvents == 1 && manualVScrollChanged) {
                this.alarmData.callType = lcg.Visuelemsalarm.callCodes.readRowCount;
                this.getElementCall(currentGlobalContext).ElementCall(this, this.visualisation, this.alarmData, currentGlobalContext);
                rc = __ConversionFunctions.DINT_TO_INT(this.alarmData.rowCount);
                this.tableView.setRowCount(rc, currentGlobalContext);
            }
            // The update request goes out whenever input is not blocked, when it has just become
            // blocked, or while blocked when the view scrolled. autoScroll and scrollMode are read
            // back from alarmData after the call.
            if (!this.isInputBlocked(currentGlobalContext) || scrollEvents == 2
                    || scrollEvents == 1 && (this.tableState.scrollDelta != 0 || manualVScrollChanged || resetScroll)) {
                this.alarmData.frozen = this.isInputBlocked(currentGlobalContext);
                this.alarmData.scrollMode = this.tableState.scrollMode;
                this.alarmData.autoScroll = this.tableState.autoScroll;
                this.alarmData.scrollDelta = this.tableState.scrollDelta;
                this.alarmData.visibleRows = this.tableView.__getCountVisibleRowsForChecksum(currentGlobalContext);
                this.alarmData.callType = lcg.Visuelemsalarm.callCodes.update;
                this.getElementCall(currentGlobalContext).ElementCall(this, this.visualisation, this.alarmData, currentGlobalContext);
                this.tableState.autoScroll = this.alarmData.autoScroll;
                this.tableState.scrollMode = this.alarmData.scrollMode;
            }
            // Rows are sorted only while input is not blocked, so a frozen table keeps its order.
            if (this.alarmData.alarmTable != lcg.Visuelembase.constants.nullRef && !this.isInputBlocked(currentGlobalContext)) {
                rc = this.alarmData.alarmTable.GetCountRows(currentGlobalContext);
                if (rc > 0) {
                    // The whole table, index 0 to rc - 1, is sorted every cycle by the column
                    // object of the current sort type.
                    this.sortAlarms((short) 0, (short) (rc - 1), this.columns[this.tableState.sortColumn], currentGlobalContext);
                }
            }
            // isSelectedVisible runs after sorting, so it finds the selected alarm at its new
            // index. It may also clear a selection that no longer matches any row.
            selectionVisible = this.isSelectedVisible(currentGlobalContext);
        }
        // Runs when rc is not negative or when offline. Both scrollbars are switched off and the
        // layout pair runs twice; the second pass starts from whatever the first pass left in
        // tableView, not from the cleared flags.
        if (rc >= 0 || !lcg.Visuelembase.state.visualizationOnline) {
            this.tableView.setVerticalScrollbar(false, currentGlobalContext);
            this.tableView.setHorizontalScrollbar(false, currentGlobalContext);
            this.tableView.calculateLayout(currentGlobalContext);
            this.tableView.updateRowCount(rc, currentGlobalContext);
            this.tableView.calculateLayout(currentGlobalContext);
            this.tableView.updateRowCount(rc, currentGlobalContext);
            this.tableView.applyColumnLayout(currentGlobalContext);
            this.tableView.setRowCount(rc, currentGlobalContext);
            this.tableView.applyRowLayout(currentGlobalContext);
            this.tableView.Update(currentGlobalContext);
        }
        // Columns are laid out again when the first visible column differs from the one recorded
        // in the last GetUpdateRects.
        if (this.tableState.previous.firstColumn != this.tableView.getFirstVisibleColumn(currentGlobalContext)) {
            this.layoutColumns(currentGlobalContext);
        }
        // too small to show the table next to its scrollbars
        this.needsScrollbar = (this.tableView.hasHorizontalScrollbar(currentGlobalContext) || this.tableView.hasVerticalScrollbar(currentGlobalContext))
                && (2 * this.getScrollbarWidth(currentGlobalContext) > this.bounds.height
                        || 2 * this.getScrollbarWidth(currentGlobalContext) > this.bounds.width);
        this.updateLastVisibleRow(currentGlobalContext);
        this.acknowledgeAlarms(selectionVisible, currentGlobalContext);
        this.onUpdateEnd(currentGlobalContext);
        return success;
    }

    /**
     * Moves the focus between cells for keys. When the focus path matches, the current cell is
     * decoded relative to the viewport and then changed. Next and Previous walk across columns and
     * wrap to the following or preceding row. Home goes to the top-left cell, End keeps the cell,
     * and the arrow keys move one cell. Moving past the visible part scrolls by one row or column;
     * moving past the table edge reports notHandled. A path that does not match keeps the previous
     * focus. A handled result points the focus path at the new cell and stores it in tableState.
     */
    public long moveCursor(ClientData clientData, ElementPath currentCell, ElementPath callingElement, long fktNo, long input,
            short rangeStart, short rangeEnd, short currentArrayIndex, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        short row = 0;
        short column = 0;
        Rectangle rect = new Rectangle(currentGlobalContext);
        short rowCount = 0;
        long result = lcg.Visuelembase.focusCodes.handled;
        if (this.acceptsFocus(currentGlobalContext)) {
            if (lcg.Visuelembase.matchesPath(currentCell, callingElement, rangeStart, rangeEnd, currentArrayIndex, currentGlobalContext)) {
                short cellData = currentCell.indices[currentArrayIndex + 1];
                ShortWrapper columnWrapper = new ShortWrapper((short) 0);
                ShortWrapper rowWrapper = new ShortWrapper((short) 0);
                this.splitCellIndex(cellData, columnWrapper, rowWrapper, currentGlobalContext);
                column = columnWrapper.value;
                row = rowWrapper.value;
                short columnCount = this.getColumnCount(currentGlobalContext);
                if (this.alarmData.alarmTable != lcg.Visuelembase.constants.nullRef) {
                    rowCount = this.alarmData.alarmTable.GetCountRows(currentGlobalContext);
                }
                short fitting = this.countRowsBelow(currentGlobalContext);
                if (fktNo == lcg.Visuelembase.focusCodes.keyNext) {
                    // At the last column, Next wraps. On the last row it reports notHandled. On
                    // the last visible row it scrolls one row and goes to column 0. Otherwise it
                    // moves to column 0 of the next row. In both moving cases the view returns to
                    // the first column.
                    if (this.tableView.getFirstVisibleColumn(currentGlobalContext) + column == columnCount - 1) {
                        if (this.tableView.__getFirstVisibleRow(currentGlobalContext) + row == rowCount - 1) {
                            result = lcg.Visuelembase.focusCodes.notHandled & ~0L;
                        } else if (row == this.tableView.__getCountVisibleRows(currentGlobalContext) - 1) {
                            this.tableView.__setFirstVisibleRow((short) (this.tableView.__getFirstVisibleRow(currentGlobalContext) + 1), currentGlobalContext);
                            this.tableView.setFirstVisibleColumn((short) 0, currentGlobalContext);
                            column = 0;
                        } else {
                            row++;
                            this.tableView.setFirstVisibleColumn((short) 0, currentGlobalContext);
                            column = 0;
                        }
                    } else if (column >= fitting - 1) {
                        this.tableView.setFirstVisibleColumn((short) (this.tableView.getFirstVisibleColumn(currentGlobalContext) + 1), currentGlobalContext);
                        column = (short) (fitting - 1);
                        result = lcg.Visuelembase.focusCodes.handledScrolled & ~0L;
                    } else if (column < fitting) {
                        column++;
                    }
                } else if (fktNo == lcg.Visuelembase.focusCodes.keyPrevious) {
                    if (column == 0 && this.tableView.getFirstVisibleColumn(currentGlobalContext) == 0) {
                        if (row == 0 && this.tableView.__getFirstVisibleRow(currentGlobalContext) == 0) {
                            result = lcg.Visuelembase.focusCodes.notHandled & ~0L;
                        } else if (row == 0 && this.tableView.__getFirstVisibleRow(currentGlobalContext) > 0) {
                            this.tableView.__setFirstVisibleRow((short) (this.tableView.__getFirstVisibleRow(currentGlobalContext) - 1), currentGlobalContext);
                            // countRowsAbove also sets tableState.firstColumn so the last columns
                            // are shown, and returns the relative position of the last one.
                            column = this.countRowsAbove(currentGlobalContext);
                        } else if (row > 0) {
                            row--;
                            column = this.countRowsAbove(currentGlobalContext);
                        }
                    } else if (column == 0 && this.tableView.getFirstVisibleColumn(currentGlobalContext) > 0) {
                        this.tableView.setFirstVisibleColumn((short) (this.tableView.getFirstVisibleColumn(currentGlobalContext) - 1), currentGlobalContext);
                        result = lcg.Visuelembase.focusCodes.handledScrolled & ~0L;
                    } else if (column > 0) {
                        column--;
                    }
                } else if (fktNo == lcg.Visuelembase.focusCodes.keyHome) {
                    this.tableView.setFirstVisibleColumn((short) 0, currentGlobalContext);
                    this.tableView.__setFirstVisibleRow((short) 0, currentGlobalContext);
                    row = 0;
                    column = 0;
                } else if (fktNo != lcg.Visuelembase.focusCodes.keyEnd) {
                    if (fktNo == lcg.Visuelembase.focusCodes.keyLeft) {
                        if (column == 0 && this.tableView.getFirstVisibleColumn(currentGlobalContext) == 0) {
                            result = lcg.Visuelembase.focusCodes.notHandled & ~0L;
                        } else if (column == 0 && this.tableView.getFirstVisibleColumn(currentGlobalContext) > 0) {
                            this.tableView.setFirstVisibleColumn((short) (this.tableView.getFirstVisibleColumn(currentGlobalContext) - 1), currentGlobalContext);
                            result = lcg.Visuelembase.focusCodes.handledScrolled & ~0L;
                        } else if (column > 0) {
                            column--;
                            result = lcg.Visuelembase.focusCodes.handledScrolled & ~0L;
                        }
                    } else if (fktNo == lcg.Visuelembase.focusCodes.keyRight) {
                        if (this.tableView.getFirstVisibleColumn(currentGlobalContext) + column == columnCount - 1) {
                            result = lcg.Visuelembase.focusCodes.notHandled & ~0L;
                        } else if (column >= fitting - 1) {
                            this.tableView.setFirstVisibleColumn((short) (this.tableView.getFirstVisibleColumn(currentGlobalContext) + 1), currentGlobalContext);
                            column = (short) (fitting - 1);
                            result = lcg.Visuelembase.focusCodes.handledScrolled & ~0L;
                        } else if (column < fitting) {
                            column++;
                            result = lcg.Visuelembase.focusCodes.handledScrolled & ~0L;
                        }
                    } else if (fktNo == lcg.Visuelembase.focusCodes.keyUp) {
                        if (row == 0 && this.tableView.__getFirstVisibleRow(currentGlobalContext) == 0) {
                            result = lcg.Visuelembase.focusCodes.notHandled & ~0L;
                        } else if (row == 0 && this.tableView.__getFirstVisibleRow(currentGlobalContext) > 0) {
                            this.tableView.__setFirstVisibleRow((short) (this.tableView.__getFirstVisibleRow(currentGlobalContext) - 1), currentGlobalContext);
                            result = lcg.Visuelembase.focusCodes.handledScrolled & ~0L;
                        } else if (row > 0) {
                            row--;
                        }
                    } else if (fktNo == lcg.Visuelembase.focusCodes.keyDown) {
                        if (this.tableView.__getFirstVisibleRow(currentGlobalContext) + row == rowCount - 1) {
                            result = lcg.Visuelembase.focusCodes.notHandled & ~0L;
                        } else if (row == this.tableView.__getCountVisibleRows(currentGlobalContext) - 1) {
                            this.tableView.__setFirstVisibleRow((short) (this.tableView.__getFirstVisibleRow(currentGlobalContext) + 1), currentGlobalContext);
                            result = lcg.Visuelembase.focusCodes.handledScrolled & ~0L;
                        } else {
                            row++;
                        }
                    }
                }
            } else {
                row = this.tableState.previous.focusRow;
                column = this.tableState.previous.focusColumn;
            }
        } else {
            result = lcg.Visuelembase.focusCodes.notHandled & ~0L;
        }
        if (result == lcg.Visuelembase.focusCodes.handled || result == lcg.Visuelembase.focusCodes.handledScrolled) {
            lcg.Visuelembase.setFocusPath(this.clientData, callingElement, (Rectangle) GetSurroundingRect(currentGlobalContext), rangeStart,
                    rangeEnd, currentArrayIndex, currentGlobalContext);
            short focusIndex = this.computeCellIndex(column, row, currentGlobalContext);
            // The cell rectangle is offset by tableState.firstColumn, which countRowsAbove and
            // handleCellNavigation set, while computeCellIndex uses tableView's first visible
            // column.
            Polygon pol = this.getCellRect(row, (short) (this.tableState.firstColumn + column), currentGlobalContext);
            rect.topLeft = (Point) pol.points[lcg.Visuelembase.constants.topLeftIndex].__getDeepCopy(currentGlobalContext);
            rect.bottomRight = (Point) pol.points[lcg.Visuelembase.constants.bottomRightIndex].__getDeepCopy(currentGlobalContext);
            callingElement.element = this;
            lcg.Visuelembase.setFocusPath(this.clientData, callingElement, rect, focusIndex, focusIndex, (short) (currentArrayIndex + 1),
                    currentGlobalContext);
            this.tableState.focusColumn = column;
            this.tableState.focusRow = row;
        }
        return result & ~0L;
    }

    /**
     * Decides which columns are shown. Positions before the first visible column are hidden.
     * Columns are then laid out left to right, starting after the row numbers, within the width
     * less the vertical scrollbar. layoutElement returns the next x and reports through its
     * wrapper when the width is used up. The column that filled the width stays visible, and every
     * later column is hidden. Example: first visible column 2 of 5 hides positions 0 and 1.
     */
    public void layoutColumns(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        short position = 0;
        if (this.hasColumns(currentGlobalContext)) {
            // Taking the minimum with elementCount keeps the hidden range within the present
            // columns when the first visible column lies beyond them.
            short lastHidden = (short) ((short) Math.min(this.tableView.getFirstVisibleColumn(currentGlobalContext), this.elementCount) - 1);
            if (lastHidden >= 0) {
                for (short column = 0; column <= lastHidden; column++) {
                    this.setColumnVisible(column, false, currentGlobalContext);
                }
            }
            if (this.hasRowNumbers(currentGlobalContext)) {
                position = this.getRowNumberWidth(currentGlobalContext);
            }
            short available = (short) (this.polygon.points[lcg.Visuelembase.constants.topRightIndex].x - this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].x);
            if (this.tableView.hasVerticalScrollbar(currentGlobalContext)) {
                available -= this.getScrollbarWidth(currentGlobalContext);
            }
            short column = this.tableView.getFirstVisibleColumn(currentGlobalContext);
            boolean full = false;
            for (; column < this.elementCount && !full; column++) {
                this.setColumnVisible(column, true, currentGlobalContext);
                BooleanWrapper fullWrapper = new BooleanWrapper(full);
                short next = this.layoutElement(column, this.polygon, position, this.getRowHeight(currentGlobalContext), available, fullWrapper,
                        currentGlobalContext);
                full = fullWrapper.value;
                position = next;
            }
            if (full) {
                for (; column < this.elementCount; column++) {
                    this.setColumnVisible(column, false, currentGlobalContext);
                }
            }
        }
    }

    /**
     * Invalidates after a sort change, since every row may have moved. The area is the body below
     * one row height at the top, less the row numbers and both scrollbars. The header cells of the
     * new and the previous sort column are also invalidated, so the triangle moves.
     */
    public void redrawSelectedRow(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        new Polygon(currentGlobalContext);
        new Rectangle(currentGlobalContext);
        Polygon pol = (Polygon) this.polygon.__getDeepCopy(currentGlobalContext);
        if (this.tableView.hasHorizontalScrollbar(currentGlobalContext)) {
            pol.points[lcg.Visuelembase.constants.bottomLeftIndex].y = (short) (pol.points[lcg.Visuelembase.constants.bottomLeftIndex].y - this.getScrollbarWidth(currentGlobalContext));
            pol.points[lcg.Visuelembase.constants.bottomRightIndex].y = pol.points[lcg.Visuelembase.constants.bottomLeftIndex].y;
        }
        if (this.tableView.hasVerticalScrollbar(currentGlobalContext)) {
            pol.points[lcg.Visuelembase.constants.topRightIndex].x = (short) (pol.points[lcg.Visuelembase.constants.topRightIndex].x - this.getScrollbarWidth(currentGlobalContext));
            pol.points[lcg.Visuelembase.constants.bottomRightIndex].x = pol.points[lcg.Visuelembase.constants.topRightIndex].x;
        }
        if (this.hasRowNumbers(currentGlobalContext)) {
            pol.points[lcg.Visuelembase.constants.topLeftIndex].x = (short) (pol.points[lcg.Visuelembase.constants.topLeftIndex].x + this.getRowNumberWidth(currentGlobalContext));
            pol.points[lcg.Visuelembase.constants.bottomLeftIndex].x = pol.points[lcg.Visuelembase.constants.topLeftIndex].x;
        }
        pol.points[lcg.Visuelembase.constants.topLeftIndex].y = (short) (pol.points[lcg.Visuelembase.constants.topLeftIndex].y + this.getRowHeight(currentGlobalContext));
        pol.points[lcg.Visuelembase.constants.topRightIndex].y = pol.points[lcg.Visuelembase.constants.topLeftIndex].y;
        Rectangle rect = lcg.Visuelembase.boundingRect(this.clientData.drawContext.renderer.toDevice(pol, currentGlobalContext), currentGlobalContext);
        this.clientData.drawContext.invalidation.invalidate(rect, currentGlobalContext);
        for (short column = this.tableView.getFirstVisibleColumn(currentGlobalContext); column <= this.elementCount - 1; column++) {
            if (this.isElementVisible(column, currentGlobalContext) && (this.getColumnType(column, currentGlobalContext) == this.tableState.sortColumn
                    || this.getColumnType(column, currentGlobalContext) == this.tableState.previous.sortColumn)) {
                Polygon header = this.createRowRect(column, currentGlobalContext);
                Rectangle headerRect = lcg.Visuelembase.boundingRect(this.clientData.drawContext.renderer.toDevice(header, currentGlobalContext), currentGlobalContext);
                this.clientData.drawContext.invalidation.invalidate(headerRect, currentGlobalContext);
            }
        }
    }

    public boolean canHandleInput(IGlobalContext currentGlobalContext) {
        return false;
    }

    /**
     * Handles pointer events. It acts only when canHandleInput is true and tableView.HandleInput
     * does not take the event. The point is then tested against the element's device polygon. A
     * hit on a table with columns goes first to the header (selectRowAt) and, if not consumed
     * there, to the rows (handleRowClick). Returns whether the event was consumed.
     */
    @Override
    public boolean HandleInput(IVisuStructEvent event, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        boolean suppress = false;
        new Point(currentGlobalContext);
        new Point(currentGlobalContext);
        Polygon rect = new Polygon(currentGlobalContext);
        Point pos = lcg.Visuelembase.eventPosition((VisuEvent) event, currentGlobalContext);
        if (this.canHandleInput(currentGlobalContext) && !this.tableView.HandleInput((VisuEvent) event, this.clientData, rect, pos, currentGlobalContext)) {
            this.clientData.drawContext.renderer.toLogical(pos, currentGlobalContext);
            Polygon area = this.clientData.drawContext.renderer.toDevice(this.polygon, currentGlobalContext);
            if (lcg.Visuelembase.pointInPolygon(pos, area, currentGlobalContext) && this.hasColumns(currentGlobalContext)) {
                Point logical = this.clientData.drawContext.renderer.toLogical(pos, currentGlobalContext);
                if (this.selectRowAt(((VisuEvent) event).eventType, logical, currentGlobalContext)) {
                    suppress = true;
                } else {
                    suppress = this.handleRowClick(((VisuEvent) event).eventType, logical, currentGlobalContext);
                }
            }
        }
        return suppress;
    }

    public char[] getElementTitle(short column, IGlobalContext currentGlobalContext) {
        return null;
    }

    public short getColumnType(short column, IGlobalContext currentGlobalContext) {
        return 0;
    }

    public void redrawTopRow(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        new Polygon(currentGlobalContext);
        new Rectangle(currentGlobalContext);
        Polygon pol = (Polygon) this.tableView.getHorizontalScrollbar(currentGlobalContext).polygon.__getDeepCopy(currentGlobalContext);
        Rectangle rect = lcg.Visuelembase.boundingRect(this.clientData.drawContext.renderer.toDevice(pol, currentGlobalContext), currentGlobalContext);
        this.clientData.drawContext.invalidation.invalidate(rect, currentGlobalContext);
    }

    @Override
    public short getScrollbarWidth(IGlobalContext currentGlobalContext) {
        return 0;
    }

    /**
     * Focus is accepted only when columns exist. handleCellNavigation and moveCursor check this
     * before moving the focus.
     */
    @Override
    public boolean acceptsFocus(IGlobalContext currentGlobalContext) {
        return this.hasColumns(currentGlobalContext);
    }

    /**
     * Draws the image of a type 0 cell when the display options in alarmData, which drawAlarmRows
     * requested for this row, name an image. The image box is the cell inset through insetPolygon.
     * For alignment 1 it is narrowed to a band one row height wide around the centre: an inset
     * cell from x 100 to 200 with row height 20 gives 140 to 160. Alignment 2 keeps one row height
     * at the right edge, and other values use the full box. The image comes from the
     * visualisation's namespace.
     */
    public void drawCellContent(short column, Polygon cell, IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        long flags = lcg.Visuelembase.constants.imageFlagFit | lcg.Visuelembase.constants.imageFlagAlign;
        ElementStyle style = new ElementStyle(currentGlobalContext);
        new Polygon(currentGlobalContext);
        if (this.getColumnType(column, currentGlobalContext) == 0 && this.alarmData.displayOptions != lcg.Visuelembase.constants.nullRef
                && !this.alarmData.displayOptions.imageName.equals("")) {
            Polygon imageRect = (Polygon) cell.__getDeepCopy(currentGlobalContext);
            lcg.Visuelembase.insetPolygon(imageRect, (short) 1, (short) 1, (short) 0, (short) 0, currentGlobalContext);
            if (this.getCellAlignment(column, currentGlobalContext) == 1) {
                short center = (short) (imageRect.points[lcg.Visuelembase.constants.topLeftIndex].x
                        + (imageRect.points[lcg.Visuelembase.constants.topRightIndex].x - imageRect.points[lcg.Visuelembase.constants.topLeftIndex].x) / 2);
                // Math.max and Math.min clamp the band to the cell, so a cell narrower than one
                // row height keeps its own width.
                short left = (short) Math.max(center - this.getRowHeight(currentGlobalContext) / 2, imageRect.points[lcg.Visuelembase.constants.topLeftIndex].x);
                imageRect.points[lcg.Visuelembase.constants.topLeftIndex].x = left;
                imageRect.points[lcg.Visuelembase.constants.bottomLeftIndex].x = left;
                short right = (short) Math.min(center + this.getRowHeight(currentGlobalContext) / 2, imageRect.points[lcg.Visuelembase.constants.topRightIndex].x);
                imageRect.points[lcg.Visuelembase.constants.topRightIndex].x = right;
                imageRect.points[lcg.Visuelembase.constants.bottomRightIndex].x = right;
            } else if (this.getCellAlignment(column, currentGlobalContext) != 0 && this.getCellAlignment(column, currentGlobalContext) == 2) {
                imageRect.points[lcg.Visuelembase.constants.topLeftIndex].x = (short) (imageRect.points[lcg.Visuelembase.constants.topRightIndex].x
                        - this.getRowHeight(currentGlobalContext));
                imageRect.points[lcg.Visuelembase.constants.bottomLeftIndex].x = imageRect.points[lcg.Visuelembase.constants.topLeftIndex].x;
            }
            if (this.alarmData.displayOptions.imageTransparent) {
                flags = (flags | lcg.Visuelembase.constants.imageFlagTransparent) & ~0L;
            }
            this.clientData.drawContext.renderer.drawImage(new __IecString(this.visualisation.GetNamespace(currentGlobalContext)),
                    new __IecString(this.alarmData.displayOptions.imageName), imageRect, flags, style, 0L,
                    this.alarmData.displayOptions.transparentColor, this.clientData, this.clientData.canvas, currentGlobalContext);
        }
    }

    public void setColumnVisible(short column, boolean visible, IGlobalContext currentGlobalContext) {
    }

    @Override
    public short getColumnWidth(short column, IGlobalContext currentGlobalContext) {
        return 0;
    }

    public boolean hasAcknowledgeRange(IGlobalContext currentGlobalContext) {
        return false;
    }

    /**
     * Draws the row-number column. For each visible row it draws a header-style box from the
     * element's left edge plus 1 to the left edge of that row's cell at position 0, one unit
     * taller at the bottom. Each box is labelled with the absolute row index, so with first
     * visible row 5 the labels read 5, 6, 7 onward.
     */
    public void drawRowNumbers(IGlobalContext currentGlobalContext) {
        __GlobalContext lcg = (__GlobalContext) currentGlobalContext;
        new Polygon(currentGlobalContext);
        __IecString number = new __IecString(10);
        AlarmTextBuffer text = new AlarmTextBuffer(0, this.textMode, currentGlobalContext);
        char[] numberBuffer = __ArrayCopy.__CREATE_20(new int[]{161}, currentGlobalContext);
        int textLength = 160;
        if (this.alarmData.alarmTable != lcg.Visuelembase.constants.nullRef && this.alarmData.alarmTable.HasAlarms(currentGlobalContext)) {
            text.attachBuffer(numberBuffer, __ConversionFunctions.INT_TO_UINT((short) (textLength + 1)), this.textMode, currentGlobalContext);
            short rowIndex = 0;
            for (short row = this.tableView.__getFirstVisibleRow(currentGlobalContext); row <= this.tableState.lastVisibleRow; row++) {
                Polygon pol = (Polygon) this.getCellRect(rowIndex, (short) 0, currentGlobalContext).__getDeepCopy(currentGlobalContext);
                pol.points[lcg.Visuelembase.constants.topRightIndex].x = pol.points[lcg.Visuelembase.constants.topLeftIndex].x;
                pol.points[lcg.Visuelembase.constants.bottomRightIndex].x = pol.points[lcg.Visuelembase.constants.bottomLeftIndex].x;
                pol.points[lcg.Visuelembase.constants.topLeftIndex].x = (short) (this.polygon.points[lcg.Visuelembase.constants.topLeftIndex].x + 1);
                pol.points[lcg.Visuelembase.constants.bottomLeftIndex].x = pol.points[lcg.Visuelembase.constants.topLeftIndex].x;
                pol.points[lcg.Visuelembase.constants.bottomLeftIndex].y = (short) (pol.points[lcg.Visuelembase.constants.bottomLeftIndex].y + 1);
                pol.points[lcg.Visuelembase.constants.bottomRightIndex].y = (short) (pol.points[lcg.Visuelembase.constants.bottomRightIndex].y + 1);
                lcg.Visuelembase.state.headerPainter.drawHeader(pol, false, true, false, true, this.clientData,
                        this.layout.getHeaderFillColor(currentGlobalContext), false, currentGlobalContext);
                number.__MOVE(__ConversionFunctions.INT_TO_STRING(row));
                text.FromString(number.GetString(), currentGlobalContext);
                this.clientData.drawContext.renderer.drawText(pol, this.elementStyle.font, text.buffer, false, 1L, this.clientData,
                        this.clientData.canvas, currentGlobalContext);
                rowIndex++;
            }
        }
    }

    public boolean setRowActive(short row, boolean active, IGlobalContext currentGlobalContext) {
        return false;
    }
}
