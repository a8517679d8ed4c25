package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmScrollingHelper;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;

// The table view of an alarm element: which rows (alarms) and columns of the table are shown, given the area of the
// element, the row height, column widths, header and row numbers its owner reports; the scroll bars that appear
// when the rows or the columns do not fit, painted by drawScrollbars and scrolled with the mouse (HandleInput).
// The first shown row and column are kept in the client's table state as well.
public class AlarmFilterState implements IAlarmScrollingHelper {

	public AlarmFilterState(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.layout = null;
		this.visualisation = null;
		this.owner = null;
		this.elementPolygon = new Polygon(_context);
		this.clientData = null;
		this.tableState = null;
		this.firstVisibleRow = (short) 0;
		this.firstVisibleColumn = (short) 0;
		this.rowCount = (short) 0;
		this.visibleRows = (short) 0;
		this.partialRow = false;
		this.verticalScrollbar = new AlarmScrollbar(_context);
		this.horizontalScrollbar = new AlarmScrollbar(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmFilterState __deepCopy = new AlarmFilterState(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmFilterState __tmp_SRC = (AlarmFilterState) _tmp_SRC;
		this.layout = __tmp_SRC.layout;
		this.visualisation = __tmp_SRC.visualisation;
		this.owner = __tmp_SRC.owner;
		this.elementPolygon = (Polygon) __tmp_SRC.elementPolygon.__getDeepCopy(_context);
		this.clientData = __tmp_SRC.clientData;
		this.tableState = __tmp_SRC.tableState;
		this.firstVisibleRow = __tmp_SRC.firstVisibleRow;
		this.firstVisibleColumn = __tmp_SRC.firstVisibleColumn;
		this.rowCount = __tmp_SRC.rowCount;
		this.visibleRows = __tmp_SRC.visibleRows;
		this.partialRow = __tmp_SRC.partialRow;
		this.verticalScrollbar = (AlarmScrollbar) __tmp_SRC.verticalScrollbar.__getDeepCopy(_context);
		this.horizontalScrollbar = (AlarmScrollbar) __tmp_SRC.horizontalScrollbar.__getDeepCopy(_context);
	}

	public void Initialize(IVisualisationIEC visu, IGlobalContext _context) {
		this.visualisation = visu;
		this.verticalScrollbar.vertical = true;
		this.horizontalScrollbar.vertical = false;
		__setFirstVisibleRow((short) 0, _context);
		setFirstVisibleColumn((short) 0, _context);
	}

	public void SetClientData(ClientData data, IGlobalContext _context) {
		this.clientData = data;
	}

	// The client's table state: the view shows the rows and columns the client was scrolled to
	public void setTableState(AlarmTableState state, IGlobalContext _context) {
		this.tableState = state;
		this.firstVisibleRow = (short) Math.max(state.firstRow, 0);
		this.firstVisibleColumn = (short) Math.max(state.firstColumn, 0);
	}

	public short __getFirstVisibleRow(IGlobalContext _context) {
		return this.firstVisibleRow;
	}

	public void __setFirstVisibleRow(short row, IGlobalContext _context) {
		this.firstVisibleRow = (short) Math.max(row, 0);
		if (this.tableState != null) {
			this.tableState.firstRow = this.firstVisibleRow;
		}
	}

	public short getFirstVisibleColumn(IGlobalContext _context) {
		return this.firstVisibleColumn;
	}

	public void setFirstVisibleColumn(short column, IGlobalContext _context) {
		this.firstVisibleColumn = (short) Math.max(column, 0);
		if (this.tableState != null) {
			this.tableState.firstColumn = this.firstVisibleColumn;
		}
	}

	public boolean hasVerticalScrollbar(IGlobalContext _context) {
		return this.verticalScrollbar.visible;
	}

	public boolean hasHorizontalScrollbar(IGlobalContext _context) {
		return this.horizontalScrollbar.visible;
	}

	public void setVerticalScrollbar(boolean shown, IGlobalContext _context) {
		this.verticalScrollbar.visible = shown;
	}

	public void setHorizontalScrollbar(boolean shown, IGlobalContext _context) {
		this.horizontalScrollbar.visible = shown;
	}

	public AlarmScrollbar getVerticalScrollbar(IGlobalContext _context) {
		return this.verticalScrollbar;
	}

	public AlarmScrollbar getHorizontalScrollbar(IGlobalContext _context) {
		return this.horizontalScrollbar;
	}

	// The rows that fit completely into the area
	public short __getCountVisibleRows(IGlobalContext _context) {
		return this.visibleRows;
	}

	// The rows that are shown, a row cut at the bottom included
	public short __getCountVisibleRowsForChecksum(IGlobalContext _context) {
		return (short) (this.partialRow ? this.visibleRows + 1 : this.visibleRows);
	}

	public void setRowCount(short count, IGlobalContext _context) {
		if (count >= 0) {
			this.rowCount = count;
		}
	}

	// Takes the new row count; the view scrolls back when rows are gone below it
	public void updateRowCount(short count, IGlobalContext _context) {
		setRowCount(count, _context);
		short lastFirst = (short) Math.max(this.rowCount - this.visibleRows, 0);
		if (this.firstVisibleRow > lastFirst) {
			__setFirstVisibleRow(lastFirst, _context);
		}
	}

	private short areaWidth(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		return (short) (this.elementPolygon.points[context.Visuelembase.constants.topRightIndex].x
				- this.elementPolygon.points[context.Visuelembase.constants.topLeftIndex].x);
	}

	private short areaHeight(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		return (short) (this.elementPolygon.points[context.Visuelembase.constants.bottomLeftIndex].y
				- this.elementPolygon.points[context.Visuelembase.constants.topLeftIndex].y);
	}

	// The rows that fit, and the scroll bars that are needed: a vertical one when not all rows fit, a horizontal one
	// when the columns are wider than the area (a scroll bar shown takes its width from the other direction)
	public void calculateLayout(IGlobalContext _context) {
		short rowHeight = this.owner.getRowHeight(_context);
		short barWidth = this.owner.getScrollbarWidth(_context);
		int height = areaHeight(_context);
		if (this.owner.hasColumnHeader(_context)) {
			height -= rowHeight;
		}
		if (this.horizontalScrollbar.visible) {
			height -= barWidth;
		}
		height = Math.max(height, 0);
		this.visibleRows = rowHeight > 0 ? (short) (height / rowHeight) : (short) 0;
		this.partialRow = rowHeight > 0 && height % rowHeight > 0;
		if (this.rowCount > this.visibleRows) {
			this.verticalScrollbar.visible = true;
		}
		int width = areaWidth(_context);
		if (this.verticalScrollbar.visible) {
			width -= barWidth;
		}
		int columnsWidth = this.owner.hasRowNumbers(_context) ? this.owner.getRowNumberWidth(_context) : 0;
		if (this.owner.hasColumns(_context)) {
			for (short column = 0; column < this.owner.getColumnCount(_context); column++) {
				columnsWidth += this.owner.getColumnWidth(column, _context);
			}
		}
		if (columnsWidth > width) {
			this.horizontalScrollbar.visible = true;
		}
	}

	// The horizontal scroll bar along the bottom edge; it scrolls the columns that are not fixed, one at a time
	public void applyColumnLayout(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		short barWidth = this.owner.getScrollbarWidth(_context);
		short left = this.elementPolygon.points[context.Visuelembase.constants.topLeftIndex].x;
		short right = this.elementPolygon.points[context.Visuelembase.constants.topRightIndex].x;
		short bottom = this.elementPolygon.points[context.Visuelembase.constants.bottomLeftIndex].y;
		if (this.verticalScrollbar.visible) {
			right = (short) (right - barWidth);
		}
		this.horizontalScrollbar.setBounds(left, (short) (bottom - barWidth), right, bottom, _context);
		short scrollable = 0;
		if (this.owner.hasColumns(_context)) {
			for (short column = 0; column < this.owner.getColumnCount(_context); column++) {
				if (!this.owner.isColumnFixed(column, _context)) {
					scrollable++;
				}
			}
		}
		this.horizontalScrollbar.range = scrollable;
		this.horizontalScrollbar.page = 1;
	}

	// The vertical scroll bar along the right edge, below the header; it scrolls the rows a page at a time
	public void applyRowLayout(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		short barWidth = this.owner.getScrollbarWidth(_context);
		short right = this.elementPolygon.points[context.Visuelembase.constants.topRightIndex].x;
		short top = this.elementPolygon.points[context.Visuelembase.constants.topRightIndex].y;
		short bottom = this.elementPolygon.points[context.Visuelembase.constants.bottomRightIndex].y;
		if (this.owner.hasColumnHeader(_context)) {
			top = (short) (top + this.owner.getRowHeight(_context));
		}
		if (this.horizontalScrollbar.visible) {
			bottom = (short) (bottom - barWidth);
		}
		this.verticalScrollbar.setBounds((short) (right - barWidth), top, right, bottom, _context);
		this.verticalScrollbar.range = this.rowCount;
		this.verticalScrollbar.page = this.visibleRows;
	}

	// Keeps the first shown row and column within the table and the scroll bars on them
	public void Update(IGlobalContext _context) {
		short lastFirstRow = (short) Math.max(this.rowCount - this.visibleRows, 0);
		if (this.firstVisibleRow > lastFirstRow) {
			__setFirstVisibleRow(lastFirstRow, _context);
		}
		short columns = this.owner.hasColumns(_context) ? this.owner.getColumnCount(_context) : 0;
		if (this.firstVisibleColumn > Math.max(columns - 1, 0)) {
			setFirstVisibleColumn((short) Math.max(columns - 1, 0), _context);
		}
		this.verticalScrollbar.position = this.firstVisibleRow;
		this.horizontalScrollbar.position = this.firstVisibleColumn;
	}

	// Paints the shown scroll bars: the track and the thumb on it
	public void drawScrollbars(long handle, ClientData data, IGlobalContext _context) {
		drawScrollbar(this.verticalScrollbar, data, _context);
		drawScrollbar(this.horizontalScrollbar, data, _context);
	}

	private void drawScrollbar(AlarmScrollbar bar, ClientData data, IGlobalContext _context) {
		if (bar.visible) {
			data.drawContext.renderer.fillPolygon(bar.polygon, (short) 0, this.layout.getPlaceholderFill(_context),
					this.layout.getPlaceholderFrame(_context), true, data, data.canvas, _context);
			data.drawContext.renderer.fillPolygon(bar.getThumb(_context), (short) 0, this.layout.getSortArrowFill(_context),
					this.layout.getBackgroundFrame(_context), true, data, data.canvas, _context);
		}
	}

	// A mouse press on a scroll bar scrolls: on the vertical bar a page up or down (above or below the thumb), on the
	// horizontal bar a column left or right; the bar hit is handed back in area. Other input is left to the element.
	public boolean HandleInput(VisuEvent event, ClientData data, Polygon area, Point position, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		if (event.eventType != context.Cmpvisuhandler.eventTypes.mouseDown) {
			return false;
		}
		Point logical = data.drawContext.renderer.toLogical(position, _context);
		if (this.verticalScrollbar.visible && context.Visuelembase.pointInPolygon(logical, this.verticalScrollbar.polygon, _context)) {
			Polygon thumb = this.verticalScrollbar.getThumb(_context);
			if (logical.y < thumb.points[context.Visuelembase.constants.topLeftIndex].y) {
				__setFirstVisibleRow((short) (this.firstVisibleRow - Math.max(this.visibleRows, 1)), _context);
			} else if (logical.y > thumb.points[context.Visuelembase.constants.bottomLeftIndex].y) {
				__setFirstVisibleRow((short) (this.firstVisibleRow + Math.max(this.visibleRows, 1)), _context);
			}
			area.__MOVE(this.verticalScrollbar.polygon, _context);
			Update(_context);
			return true;
		}
		if (this.horizontalScrollbar.visible && context.Visuelembase.pointInPolygon(logical, this.horizontalScrollbar.polygon, _context)) {
			Polygon thumb = this.horizontalScrollbar.getThumb(_context);
			if (logical.x < thumb.points[context.Visuelembase.constants.topLeftIndex].x) {
				setFirstVisibleColumn((short) (this.firstVisibleColumn - 1), _context);
			} else if (logical.x > thumb.points[context.Visuelembase.constants.topRightIndex].x) {
				setFirstVisibleColumn((short) (this.firstVisibleColumn + 1), _context);
			}
			area.__MOVE(this.horizontalScrollbar.polygon, _context);
			Update(_context);
			return true;
		}
		return false;
	}

	public AlarmLayout layout;
	public IVisualisationIEC visualisation;
	public AlarmElementSupport owner;
	public Polygon elementPolygon;
	public ClientData clientData;
	public AlarmTableState tableState;
	public short firstVisibleRow;
	public short firstVisibleColumn;
	public short rowCount;
	public short visibleRows;
	public boolean partialRow;
	public AlarmScrollbar verticalScrollbar;
	public AlarmScrollbar horizontalScrollbar;

}
