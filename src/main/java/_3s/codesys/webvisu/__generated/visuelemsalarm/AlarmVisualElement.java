/*
 * Implements an alarm-table visual element on top of a tabular base element: it holds its own
 * settings, column list, text store and header store, and answers most table queries by forwarding
 * to the column at the given index in rowSet.columns. The constructor calls reset, whose override
 * reruns __init, so a new instance gets freshly built sub-objects. SetValuesGeneric and
 * CreateMultipleUsageInstances write values taken from a Hashtable keyed by numeric ids into these
 * fields, and __MOVE and __getDeepCopy copy the whole state. Drawing goes through drawRowNumbers
 * and drawAlarmRows; each calls the base class first and then paints cells placed by getCellRect
 * and sized by getVisibleRowCount.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IComplexElementCall;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.stringutils.AlarmTextBuffer;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;

/**
 * Most overrides index rowSet.columns directly with a short argument, so a negative or too large
 * index throws ArrayIndexOutOfBoundsException instead of being ignored.
 */
public class AlarmVisualElement extends AlarmTabularElement implements IVisualElementIECGenericAccess {

		/**
		 * The context must be a __GlobalContext, or the cast throws ClassCastException. The reset
		 * override ignores both flags and only reruns __init.
		 */
		public AlarmVisualElement(IGlobalContext __globalContext) {
			super(__globalContext);

			__GlobalContext __gc = (__GlobalContext)__globalContext;
			this.reset(false, false, __globalContext);
		}

		/**
		 * Returned as is by getElementCall; __init sets it to null, and only SetValuesGeneric or
		 * __MOVE give it a value.
		 */
		public IComplexElementCall complexElementCall;

		public AlarmTableSettings settings;
		public AlarmColumnList rowSet;
		public AlarmTextStore textStore;
		public AlarmHeaderStore headerStore;

		/**
		 * Written only by SetErrorState and SetErrorText in this class; errorText starts as "???"
		 * until SetErrorText is called.
		 */
		protected long errorState = 0;
        protected java.lang.String errorText = "???";

		/**
		 * super.__init runs first so the base fields exist before this class's own members are
		 * built. Each call replaces settings, rowSet, textStore and headerStore with new objects,
		 * so any values written earlier through SetValuesGeneric are lost.
		 */
		@Override
		public void __init(IGlobalContext __globalContext) {

			super.__init(__globalContext);

			__GlobalContext __gc = (__GlobalContext)__globalContext;
			complexElementCall = null;
			settings = new AlarmTableSettings(__globalContext);
			rowSet = new AlarmColumnList(__globalContext);
			textStore = new AlarmTextStore(__globalContext);
			headerStore = new AlarmHeaderStore(__globalContext);
		}

		@Override
		public Object __getDeepCopy(IGlobalContext gCtx) {

			__GlobalContext __gc = (__GlobalContext)gCtx;
			// The new instance already holds freshly built members from its constructor; __MOVE
			// then overwrites all of them with this element's state.
			AlarmVisualElement __result = new AlarmVisualElement(gCtx);
			__result.__MOVE(this, gCtx);
			return __result;
		}

		@Override
		public void __MOVE(Object source, IGlobalContext gCtx) {

			// Throws ClassCastException if source is not an AlarmVisualElement. Structured members
			// are deep-copied, so later changes to the copy do not reach the source, while fields
			// assigned directly, such as complexElementCall, hold the same reference as in the
			// source.
			AlarmVisualElement _src = (AlarmVisualElement)source;
			clientData = _src.clientData;
			staticState = _src.staticState;
			visible = _src.visible;
			pendingFlag = _src.pendingFlag;
			visualisation = _src.visualisation;
			inputIndex = _src.inputIndex;
			iecElement = _src.iecElement;
			bounds = (ElementBounds)_src.bounds.__getDeepCopy(gCtx);
			polygon = (Polygon)_src.polygon.__getDeepCopy(gCtx);
			alarmData = (AlarmCallData)_src.alarmData.__getDeepCopy(gCtx);
			tableView = (AlarmFilterState)_src.tableView.__getDeepCopy(gCtx);
			layout = (AlarmLayout)_src.layout.__getDeepCopy(gCtx);
			textMode = _src.textMode;
			tableState = _src.tableState;
			clientDataHandle = _src.clientDataHandle;
			// The columns array is passed to __ArrayCopy.__MOVE with this element's own array as
			// the target, instead of the field being reassigned.
			__ArrayCopy.__MOVE(_src.columns, columns, gCtx);
			messageColumn = (AlarmPanelState)_src.messageColumn.__getDeepCopy(gCtx);
			timestampColumn = (AlarmLayoutState)_src.timestampColumn.__getDeepCopy(gCtx);
			timestampActiveColumn = (AlarmColorState)_src.timestampActiveColumn.__getDeepCopy(gCtx);
			timestampInactiveColumn = (AlarmFontState)_src.timestampInactiveColumn.__getDeepCopy(gCtx);
			timestampAckColumn = (AlarmBorderState)_src.timestampAckColumn.__getDeepCopy(gCtx);
			priorityColumn = (AlarmTextState)_src.priorityColumn.__getDeepCopy(gCtx);
			classColumn = (AlarmSoundState)_src.classColumn.__getDeepCopy(gCtx);
			stateColumn = (AlarmBlinkState)_src.stateColumn.__getDeepCopy(gCtx);
			alarmCache = (AlarmCache)_src.alarmCache.__getDeepCopy(gCtx);
			needsScrollbar = _src.needsScrollbar;
			scrollRect = (Polygon)_src.scrollRect.__getDeepCopy(gCtx);
			visibleRowCount = _src.visibleRowCount;
			__ArrayCopy.__MOVE(_src.textBuffer, textBuffer, gCtx);
			textBufferSize = _src.textBufferSize;
			valueColumn = (AlarmCounterState)_src.valueColumn.__getDeepCopy(gCtx);
			elementCount = _src.elementCount;
			elementStyle = _src.elementStyle;
			complexElementCall = _src.complexElementCall;
			settings = (AlarmTableSettings)_src.settings.__getDeepCopy(gCtx);
			rowSet = (AlarmColumnList)_src.rowSet.__getDeepCopy(gCtx);
			textStore = (AlarmTextStore)_src.textStore.__getDeepCopy(gCtx);
			headerStore = (AlarmHeaderStore)_src.headerStore.__getDeepCopy(gCtx);
			return;
		}

		/**
		 * Each known id is tested with containsKey, so a missing key leaves its field unchanged.
		 * All assignments share one try block: the first bad cast or conversion stops the rest,
		 * and the fields assigned before it keep their new values.
		 */
		public void SetValuesGeneric(java.util.Hashtable values) {

		    Long id = null;
		    Object value = null;

		    try {
				// Keys are boxed as Long and Hashtable matches with equals, so a key stored as an
				// Integer with the same number is not found.
				id = new Long(3096880908L);  // complexElementCall
				if (values.containsKey(id)) {
					  value = values.get(id);
					complexElementCall = (IComplexElementCall) value;
				}

				id = new Long(3058407015L);  // settings.showBorder
				if (values.containsKey(id)) {
					  value = values.get(id);
					settings.showBorder = __Convert.toBoolean(value);
				}

				id = new Long(494008290L);  // settings.showHeader
				if (values.containsKey(id)) {
					  value = values.get(id);
					settings.showHeader = __Convert.toBoolean(value);
				}

				id = new Long(3328509306L);  // settings.rowHeight
				if (values.containsKey(id)) {
					  value = values.get(id);
					settings.rowHeight = __Convert.toShort(value);
				}

				id = new Long(2550283346L);  // settings.headerHeight
				if (values.containsKey(id)) {
					  value = values.get(id);
					settings.headerHeight = __Convert.toShort(value);
				}

				id = new Long(625533503L);  // settings.maxWidth
				if (values.containsKey(id)) {
					  value = values.get(id);
					settings.maxWidth = __Convert.toShort(value);
				}

				id = new Long(2702530833L);  // rowSet.columns
				if (values.containsKey(id)) {
					  value = values.get(id);
					// The array reference from the table replaces the column array outright.
					// hasColumns compares this reference with the shared emptyColumns constant.
					rowSet.columns = (AlarmTableColumn[]) (AlarmTableColumn[])value;
				}

				id = new Long(1217457711L);  // rowSet.columnCount
				if (values.containsKey(id)) {
					  value = values.get(id);
					// The value lands in rowSet.columnIndex, which getColumnCount returns.
					rowSet.columnIndex = __Convert.toShort(value);
				}

				id = new Long(1176519758L);  // textStore.stamp
				if (values.containsKey(id)) {
					  value = values.get(id);
					textStore.stamp = __Convert.toLong(value);
				}

				id = new Long(113939054L);  // textStore.acknowledged
				if (values.containsKey(id)) {
					  value = values.get(id);
					textStore.acknowledged = __Convert.toBoolean(value);
				}

				id = new Long(1793206500L);  // textStore.alarmTextIdValue
				if (values.containsKey(id)) {
					  value = values.get(id);
					textStore.alarmTextIdValue = (java.lang.String)value;
					// Each time one of the texts is supplied, this element is recorded as the
					// owner of the text store.
					textStore.alarmTextOwner = this;
				}

				id = new Long(1516877715L);  // textStore.alarmTextValue
				if (values.containsKey(id)) {
					  value = values.get(id);
					textStore.alarmTextValue = (java.lang.String)value;
					textStore.alarmTextOwner = this;
				}

				id = new Long(428520879L);  // headerStore.alarmHeaderTitleText
				if (values.containsKey(id)) {
					  value = values.get(id);
					headerStore.alarmHeaderTitleText = (java.lang.String)value;
					// As with the text store, supplying any header text makes this element the
					// owner of the header store.
					headerStore.alarmTextOwner = this;
				}

				id = new Long(2607059081L);  // headerStore.alarmHeaderSubtitleText
				if (values.containsKey(id)) {
					  value = values.get(id);
					headerStore.alarmHeaderSubtitleText = (java.lang.String)value;
					headerStore.alarmTextOwner = this;
				}

				id = new Long(3266827225L);  // headerStore.alarmHeaderStatusText
				if (values.containsKey(id)) {
					  value = values.get(id);
					headerStore.alarmHeaderStatusText = (java.lang.String)value;
					headerStore.alarmTextOwner = this;
				}

				id = new Long(3894972949L);  // headerStore.alarmHeaderFooterText
				if (values.containsKey(id)) {
					  value = values.get(id);
					headerStore.alarmHeaderFooterText = (java.lang.String)value;
					headerStore.alarmTextOwner = this;
				}

				id = new Long(1521930926L);  // valueColumn.alarmCounterValue
				if (values.containsKey(id)) {
					  value = values.get(id);
					// The raw string is wrapped in a new __IecString rather than stored as a
					// java.lang.String.
					valueColumn.text = new __IecString((java.lang.String)value);
				}

				id = new Long(4057817052L);  // valueColumn.alarmCounterOffset
				if (values.containsKey(id)) {
					  value = values.get(id);
					valueColumn.alignment = __Convert.toShort(value);
				}

				id = new Long(1975773446L);  // valueColumn.alarmCounterLength
				if (values.containsKey(id)) {
					  value = values.get(id);
					valueColumn.width = __Convert.toShort(value);
				}

				id = new Long(1663851261L);  // valueColumn.alarmCounterSuffix
				if (values.containsKey(id)) {
					  value = values.get(id);
					valueColumn.format = new __IecString((java.lang.String)value);
				}

				id = new Long(1890135627L);  // elementCount
				if (values.containsKey(id)) {
					  value = values.get(id);
					// elementCount sets how many columns drawAlarmRows visits, so it must not
					// exceed the length of rowSet.columns.
					elementCount = __Convert.toShort(value);
				}

				id = new Long(2340015797L);  // elementStyle.fontSize
				if (values.containsKey(id)) {
					  value = values.get(id);
					elementStyle.horizontalAlign = __Convert.toShort(value);
				}

				id = new Long(2565699834L);  // elementStyle.fontStyle
				if (values.containsKey(id)) {
					  value = values.get(id);
					elementStyle.verticalAlign = __Convert.toShort(value);
				}

				id = new Long(1603690730L);  // elementStyle.textMetrics.textString
				if (values.containsKey(id)) {
					  value = values.get(id);
					elementStyle.font.name = new __IecString((java.lang.String)value);
				}

				id = new Long(4253639993L);  // elementStyle.textMetrics.characterCount
				if (values.containsKey(id)) {
					  value = values.get(id);
					elementStyle.font.size = __Convert.toShort(value);
				}

				id = new Long(2729990903L);  // elementStyle.textMetrics.colBackNew
				if (values.containsKey(id)) {
					  value = values.get(id);
					elementStyle.font.flags = __Convert.toLong(value);
				}

				id = new Long(1213979116L);  // elementStyle.textMetrics.colForeNew
				if (values.containsKey(id)) {
					  value = values.get(id);
					elementStyle.font.charSet = __Convert.toLong(value);
				}

				id = new Long(3488306084L);  // elementStyle.textMetrics.colBorderNew
				if (values.containsKey(id)) {
					  value = values.get(id);
					elementStyle.font.color = __Convert.toLong(value);
				}

				id = new Long(1649127785L);  // elementBounds.left
				if (values.containsKey(id)) {
					  value = values.get(id);
					bounds.x = __Convert.toShort(value);
				}

				id = new Long(357335551L);  // elementBounds.top
				if (values.containsKey(id)) {
					  value = values.get(id);
					bounds.y = __Convert.toShort(value);
				}

				id = new Long(2422045748L);  // elementBounds.width
				if (values.containsKey(id)) {
					  value = values.get(id);
					bounds.width = __Convert.toShort(value);
				}

				id = new Long(2134141914L);  // elementBounds.height
				if (values.containsKey(id)) {
					  value = values.get(id);
					bounds.height = __Convert.toShort(value);
				}

				id = new Long(3719097617L);  // elementBounds.padding
				if (values.containsKey(id)) {
					  value = values.get(id);
					// This id's value is stored in bounds.angle.
					bounds.angle = __Convert.toShort(value);
				}
			}
			catch(Exception e) {
				// Reports the id and value that were being processed when the exception was
				// thrown; later ids in the table are not applied.
				System.out.println("Invalid assignment: id = "+id+", value = "+value);
				e.printStackTrace();
			}
		}

		/**
		 * Does nothing: no animation instances are created for this element.
		 */
		public void CreateAnimationInstances(java.util.Hashtable instances, IGlobalContext gCtx) {

			Object _object = null;

		}

		/**
		 * If any listed id is present, elementStyle is replaced by a new TextStyle; when several
		 * are present the last new instance remains. Calling this after SetValuesGeneric would
		 * discard the style values that call wrote, so it has to run first.
		 */
		public void CreateMultipleUsageInstances(java.util.Hashtable instances, IGlobalContext gCtx)
		{
		    Object _object = null;
		    try
		    {
			if (instances.containsKey(new Long(2340015797L)))  // elementStyle.fontSize
				elementStyle = new TextStyle(gCtx);

			if (instances.containsKey(new Long(2565699834L)))  // elementStyle.fontStyle
				elementStyle = new TextStyle(gCtx);

			if (instances.containsKey(new Long(1603690730L)))  // elementStyle.textMetrics.textString
				elementStyle = new TextStyle(gCtx);

			if (instances.containsKey(new Long(4253639993L)))  // elementStyle.textMetrics.characterCount
				elementStyle = new TextStyle(gCtx);

			if (instances.containsKey(new Long(2729990903L)))  // elementStyle.textMetrics.colBackNew
				elementStyle = new TextStyle(gCtx);

			if (instances.containsKey(new Long(1213979116L)))  // elementStyle.textMetrics.colForeNew
				elementStyle = new TextStyle(gCtx);

			if (instances.containsKey(new Long(3488306084L)))  // elementStyle.textMetrics.colBorderNew
				elementStyle = new TextStyle(gCtx);

		    }
		    catch(Exception e)
		    {
			e.printStackTrace();
		    }
		}

		public void SetErrorState(long state){
			errorState = state;
		}

	    public void SetErrorText(java.lang.String text){
	        errorText = text;
		}

		/**
		 * Both flags are ignored; every call rebuilds all members through __init and returns
		 * false.
		 */
		@Override
		public boolean reset(boolean _enable, boolean _cloaked, IGlobalContext __globalContext)
		{
			this.__init(__globalContext);
			return false;
		}
		/**
		 * Forwards the flag to the applyEnabled of the column at _index and always returns false.
		 */
		@Override
		public boolean setRowActive(short _index, boolean _onFlag, IGlobalContext __globalContext)
		{
			boolean _result = false;
			this.rowSet.columns[(int)(_index)].applyEnabled(_onFlag, __globalContext);
			return _result;
		}
		@Override
		public void onRowLayout(short _index, IGlobalContext __globalContext)
		{
			this.rowSet.columns[(int)(_index)].Initialize(__globalContext);
			return;
		}
		@Override
		public void setColumnVisible(short _index, boolean _cloaked, IGlobalContext __globalContext)
		{
			this.rowSet.columns[(int)(_index)].setActive(_cloaked, __globalContext);
			return;
		}
		/**
		 * Stores the height read by getRowHeight, getCellRect and getVisibleRowCount. A height of
		 * zero makes getVisibleRowCount divide by zero and throw ArithmeticException. Always
		 * returns false.
		 */
		public boolean setRowHeight(short _height, IGlobalContext __globalContext)
		{
			boolean _result = false;
			this.settings.rowHeight = _height;
			return _result;
		}
		@Override
		public void setClientRowData(short _index, ClientData _data, IGlobalContext __globalContext)
		{
			this.rowSet.columns[(int)(_index)].SetClientData(_data, __globalContext);
			return;
		}
		/**
		 * Ignores the parent flag and always returns false.
		 */
		@Override
		public boolean applyEnabled(boolean _bParentEnabled, IGlobalContext __globalContext)
		{
			boolean _result = false;
			return _result;
		}
		/**
		 * Passes hasColumnHeader to the column so its cells are laid out below the header row when
		 * one is shown; the width comes from the column's layoutCells.
		 */
		@Override
		public short layoutElement(short _offset, Polygon _bounds, short _fontSize, short _border, short _padding, BooleanWrapper _bFontChanged, IGlobalContext __globalContext)
		{
			short _width = 0;
			_width = this.rowSet.columns[(int)(_offset)].layoutCells(this.hasColumnHeader(__globalContext), _bounds, _fontSize, _border, _padding, _bFontChanged, __globalContext);
			return _width;
		}
		/**
		 * Gives back the polygon returned by the column's getCell for the current row height
		 * without copying it. drawRowNumbers deep-copies the result before changing it;
		 * drawAlarmRows changes it in place.
		 */
		@Override
		public Polygon getCellRect(short _row, short _elementIndex, IGlobalContext __globalContext)
		{
			Polygon _referencedRect = null;
			_referencedRect = this.rowSet.columns[(int)(_elementIndex)].getCell(_row, this.settings.rowHeight, __globalContext);
			return _referencedRect;
		}
		/**
		 * The result is a deep copy of the column's template, so the caller can change it without
		 * touching the template.
		 */
		@Override
		public Polygon createRowRect(short _row, IGlobalContext __globalContext)
		{
			Polygon _polygon = null;
			_polygon = new Polygon(__globalContext);
			_polygon = (Polygon)this.rowSet.columns[(int)(_row)].copyTemplate(__globalContext).__getDeepCopy(__globalContext);
			return _polygon;
		}
		@Override
		public void onAfterRedraw(IGlobalContext __globalContext)
		{
			this.headerStore.onAfterRedraw(__globalContext);
			return;
		}
		@Override
		public void onSelectionChanged(IGlobalContext __globalContext)
		{
			this.headerStore.onSelectionChanged(__globalContext);
			return;
		}
		/**
		 * The text is deep-copied before it is stored, so later changes to the caller's string do
		 * not reach the text store.
		 */
		@Override
		public void copyText(__IecString _text, int _currentIndex, IGlobalContext __globalContext)
		{
			__IecString _textCopy = _text.__getDeepCopy();
			this.textStore.setText(_textCopy, __globalContext);
			this.textStore.setCurrentIndex(_currentIndex, __globalContext);
			return;
		}
		/**
		 * Always true, whatever the state of the element.
		 */
		@Override
		public boolean hasSelection(IGlobalContext __globalContext)
		{
			boolean _result = false;
			_result = true;
			return _result;
		}
		/**
		 * Always null; no editor is provided.
		 */
		@Override
		public AlarmBlockListener getEditor(IGlobalContext __globalContext)
		{
			AlarmBlockListener _edit = null;
			_edit = null;
			return _edit;
		}
		@Override
		public IComplexElementCall getElementCall(IGlobalContext __globalContext)
		{
			return this.complexElementCall;
		}
		/**
		 * Always true.
		 */
		@Override
		public boolean canHandleInput(IGlobalContext __globalContext)
		{
			boolean _result = false;
			_result = true;
			return _result;
		}
		/**
		 * Always true.
		 */
		@Override
		public boolean isSelectionHighlighted(IGlobalContext __globalContext)
		{
			boolean _value = false;
			_value = true;
			return _value;
		}
		/**
		 * Returns the column title's own char buffer, not a copy, so writes into the result change
		 * the title.
		 */
		@Override
		public char[] getElementTitle(short _elementIndex, IGlobalContext __globalContext)
		{
			char[] _title = null;
			_title = this.rowSet.columns[(int)(_elementIndex)].title.textBuffer;
			return _title;
		}
		/**
		 * Reference comparison: a column array that is a different object from emptyColumns counts
		 * as having columns, even if it has no entries.
		 */
		@Override
		public boolean hasColumns(IGlobalContext __globalContext)
		{
			__GlobalContext __gc = (__GlobalContext)__globalContext;
			boolean _result = false;
			_result = this.rowSet.columns != __gc.Visuelembase.Constants.emptyColumns;
			return _result;
		}
		@Override
		public short getColumnType(short _index, IGlobalContext __globalContext)
		{
			short _type = 0;
			_type = this.rowSet.columns[(int)(_index)].dataType;
			return _type;
		}
		@Override
		public short getColumnWidth(short _index, IGlobalContext __globalContext)
		{
			short _offset = 0;
			_offset = this.rowSet.columns[(int)(_index)].width;
			return _offset;
		}
		/**
		 * The count is rowSet.columnIndex, set by SetValuesGeneric, not the length of the array.
		 */
		@Override
		public short getColumnCount(IGlobalContext __globalContext)
		{
			short _count = 0;
			_count = this.rowSet.columnIndex;
			return _count;
		}
		@Override
		public short getCellAlignment(short _index, IGlobalContext __globalContext)
		{
			short _align = 0;
			_align = this.rowSet.columns[(int)(_index)].textAlignment;
			return _align;
		}
		@Override
		public boolean isColumnFixed(short _index, IGlobalContext __globalContext)
		{
			boolean _bResult = false;
			_bResult = this.rowSet.columns[(int)(_index)].fixed;
			return _bResult;
		}
		@Override
		public boolean isElementVisible(short _index, IGlobalContext __globalContext)
		{
			boolean _bResult = false;
			_bResult = this.rowSet.columns[(int)(_index)].isActive(__globalContext);
			return _bResult;
		}
		@Override
		public boolean isCellVisible(short _index, short _row, IGlobalContext __globalContext)
		{
			boolean _bResult = false;
			_bResult = this.rowSet.columns[(int)(_index)].isWithinBounds(_row, __globalContext);
			return _bResult;
		}
		@Override
		public boolean isScrollable(IGlobalContext __globalContext)
		{
			boolean _result = false;
			_result = this.headerStore.scrollable(__globalContext);
			return _result;
		}
		@Override
		public boolean isInputBlocked(IGlobalContext __globalContext)
		{
			boolean _result = false;
			_result = this.headerStore.inputBlocked(__globalContext);
			return _result;
		}
		@Override
		public void onUpdateEnd(IGlobalContext __globalContext)
		{
		}
		/**
		 * Both masks are all ones, so the result equals stamp; for example a stamp of 4660 yields
		 * 4660.
		 */
		@Override
		public long getEmptyChecksum(IGlobalContext __globalContext)
		{
			long _result = 0;
			_result = (this.textStore.stamp & ~0L) & ~0L;
			return _result;
		}
		/**
		 * Overwrites the column at _index with a deep copy of the column at _other; the column at
		 * _other stays as it is, and the earlier column at _index is dropped.
		 */
		@Override
		public void swapElements(short _index, short _other, IGlobalContext __globalContext)
		{
			this.rowSet.columns[(int)(_index)] = (AlarmTableColumn)this.rowSet.columns[(int)(_other)].__getDeepCopy(__globalContext);
			return;
		}
		/**
		 * The value returned is settings.headerHeight.
		 */
		@Override
		public short getScrollbarWidth(IGlobalContext __globalContext)
		{
			short _height = 0;
			_height = this.settings.headerHeight;
			return _height;
		}
		/**
		 * Always true.
		 */
		@Override
		public boolean needsAlarmRedraw(IGlobalContext __globalContext)
		{
			boolean _result = false;
			_result = true;
			return _result;
		}
		@Override
		public boolean hasAcknowledgeTarget(IGlobalContext __globalContext)
		{
			boolean _result = false;
			_result = this.headerStore.hasTarget(__globalContext);
			return _result;
		}
		@Override
		public boolean hasAcknowledgeRange(IGlobalContext __globalContext)
		{
			boolean _result = false;
			_result = this.headerStore.hasRange(__globalContext);
			return _result;
		}
		/**
		 * Used as the divisor in getVisibleRowCount, so it must not be zero while drawing.
		 */
		@Override
		public short getRowHeight(IGlobalContext __globalContext)
		{
			short height = 0;
			height = this.settings.rowHeight;
			return height;
		}
		/**
		 * Base drawing runs first, then a corner cell is drawn when both header and row numbers
		 * are on, then one numbered cell per visible row unless drawing is disabled. The label
		 * array holds 161 chars, maxLength plus one, the same capacity passed to attachBuffer.
		 */
		@Override
		public void drawRowNumbers(IGlobalContext __globalContext)
		{
			__GlobalContext __gc = (__GlobalContext)__globalContext;
			new Polygon(__globalContext);
			__IecString rowText = new __IecString(10);
			AlarmTextBuffer rowLabel = new AlarmTextBuffer(0, this.textMode, __globalContext);
			char[] labelChars = __ArrayCopy.__CREATE_20(new int[]{161}, __globalContext);
			int maxLength = 160;
			super.drawRowNumbers(__globalContext);
			// header cell in front of the first row
			if (this.hasColumnHeader(__globalContext) && this.hasRowNumbers(__globalContext)) {
				// The corner rectangle is built from a copy of cell (0, 0): its right edge becomes
				// the cell's left edge and its bottom becomes the cell's top, then its top-left
				// moves to one pixel inside the element's top-left. With the element at (10, 20)
				// and the cell's top-left at (50, 45), the rectangle spans x 11 to 50 and y 21 to
				// 45.
				Polygon headerRect = (Polygon)this.getCellRect((short)0, (short)0, __globalContext).__getDeepCopy(__globalContext);
				headerRect.points[__gc.Visuelembase.Constants.topRight].x = headerRect.points[__gc.Visuelembase.Constants.topLeft].x;
				headerRect.points[__gc.Visuelembase.Constants.bottomRight].x = headerRect.points[__gc.Visuelembase.Constants.bottomLeft].x;
				headerRect.points[__gc.Visuelembase.Constants.bottomLeft].y = headerRect.points[__gc.Visuelembase.Constants.topLeft].y;
				headerRect.points[__gc.Visuelembase.Constants.bottomRight].y = headerRect.points[__gc.Visuelembase.Constants.bottomLeft].y;
				headerRect.points[__gc.Visuelembase.Constants.topLeft].x = (short)(this.polygon.points[__gc.Visuelembase.Constants.topLeft].x + 1);
				headerRect.points[__gc.Visuelembase.Constants.bottomLeft].x = headerRect.points[__gc.Visuelembase.Constants.topLeft].x;
				headerRect.points[__gc.Visuelembase.Constants.topLeft].y = (short)(this.polygon.points[__gc.Visuelembase.Constants.topLeft].y + 1);
				headerRect.points[__gc.Visuelembase.Constants.topRight].y = headerRect.points[__gc.Visuelembase.Constants.topLeft].y;
				__gc.Visuelembase.Globals.canvas.drawRect(headerRect, false, true, false, true, this.clientData, this.layout.getBackgroundColor(__globalContext), false, __globalContext);
			}
			// When drawing is disabled the row labels are skipped, but the base drawing and the
			// corner cell above have already run.
			if (!__gc.Visuelembase.Globals.drawingDisabled) {
				// The buffer is attached once and reused for every row label.
				rowLabel.attachBuffer(labelChars, __ConversionFunctions.INT_TO_UINT((short)(maxLength + 1)), this.textMode, __globalContext);
				short rowCount = this.getVisibleRowCount(__globalContext);
				short row = 0;
				// row number cells along the left edge
				for (short rowNumber = 0; rowNumber <= rowCount; rowNumber++) {
					Polygon cellRect = (Polygon)this.getCellRect(row, (short)0, __globalContext).__getDeepCopy(__globalContext);
					// The copied cell is narrowed to the strip between one pixel inside the
					// element's left edge and the cell's own left edge, which is where the row
					// number is drawn.
					cellRect.points[__gc.Visuelembase.Constants.topRight].x = cellRect.points[__gc.Visuelembase.Constants.topLeft].x;
					cellRect.points[__gc.Visuelembase.Constants.bottomRight].x = cellRect.points[__gc.Visuelembase.Constants.bottomLeft].x;
					cellRect.points[__gc.Visuelembase.Constants.topLeft].x = (short)(this.polygon.points[__gc.Visuelembase.Constants.topLeft].x + 1);
					cellRect.points[__gc.Visuelembase.Constants.bottomLeft].x = cellRect.points[__gc.Visuelembase.Constants.topLeft].x;
					// Both bottom corners move down one pixel, then are clamped to the element's
					// bottom edge, so the last cell never extends past the element.
					cellRect.points[__gc.Visuelembase.Constants.bottomLeft].y = (short)(cellRect.points[__gc.Visuelembase.Constants.bottomLeft].y + 1);
					cellRect.points[__gc.Visuelembase.Constants.bottomRight].y = (short)(cellRect.points[__gc.Visuelembase.Constants.bottomRight].y + 1);
					if (cellRect.points[__gc.Visuelembase.Constants.bottomRight].y >= this.polygon.points[__gc.Visuelembase.Constants.bottomRight].y) {
						cellRect.points[__gc.Visuelembase.Constants.bottomRight].y = this.polygon.points[__gc.Visuelembase.Constants.bottomRight].y;
						cellRect.points[__gc.Visuelembase.Constants.bottomLeft].y = this.polygon.points[__gc.Visuelembase.Constants.bottomRight].y;
					}
					__gc.Visuelembase.Globals.canvas.drawRect(cellRect, false, true, false, true, this.clientData, this.layout.getBackgroundColor(__globalContext), false, __globalContext);
					// The row number is turned into text through rowText, whose capacity of 10 is
					// enough for any short value.
					rowText.__MOVE(__ConversionFunctions.INT_TO_STRING(rowNumber));
					rowLabel.FromString(rowText.GetString(), __globalContext);
					this.clientData.drawContext.painter.drawText(cellRect, this.elementStyle.font, rowLabel.buffer, false, 1L, this.clientData, this.clientData.clientContext, __globalContext);
					row++;
				}
			}
		}
		@Override
		public boolean hideElement(short _elementIndex, boolean _visible, IGlobalContext __globalContext)
		{
			boolean _result = false;
			// The flag is stored in the column's selected field, which isElementPresent reads
			// back. Always returns false.
			this.rowSet.columns[(int)(_elementIndex)].selected = _visible;
			return _result;
		}
		@Override
		public boolean hasColumnHeader(IGlobalContext __globalContext)
		{
			boolean _visibility = false;
			_visibility = this.settings.showHeader;
			return _visibility;
		}
		@Override
		public boolean hasRowNumbers(IGlobalContext __globalContext)
		{
			boolean _enabled = false;
			// Row numbers are shown when settings.showBorder is set.
			_enabled = this.settings.showBorder;
			return _enabled;
		}
		@Override
		public boolean isElementPresent(short _elementIndex, IGlobalContext __globalContext)
		{
			boolean _value = false;
			_value = this.rowSet.columns[(int)(_elementIndex)].selected;
			return _value;
		}
		@Override
		public short getRowNumberWidth(IGlobalContext __globalContext)
		{
			short _width = 0;
			// The value returned is settings.maxWidth.
			_width = this.settings.maxWidth;
			return _width;
		}
		@Override
		public boolean isRowHighlighted(IGlobalContext __globalContext)
		{
			boolean _result = false;
			// The value returned is textStore.acknowledged.
			_result = this.textStore.acknowledged;
			return _result;
		}
		/**
		 * After the base drawing, a frame is drawn around every cell of each visible column, from
		 * column 0 to elementCount - 1; an elementCount of zero or less draws nothing.
		 */
		@Override
		public void drawAlarmRows(IGlobalContext __globalContext)
		{
			__GlobalContext __gc = (__GlobalContext)__globalContext;
			super.drawAlarmRows(__globalContext);
			if (!__gc.Visuelembase.Globals.drawingDisabled) {
				short rowCount = this.getVisibleRowCount(__globalContext);
				// This value is passed to layout.getFrameColor, which decides the frame colour
				// actually used.
				long frameColor = 16777215L; // 0xFFFFFF
				for (short column = 0; column <= this.elementCount - 1; column++) {
					if (this.isElementVisible(column, __globalContext)) {
						short row = 0;
						// Like the row-number loop, this covers rowCount + 1 rows because the
						// bound is inclusive.
						for (short rowNumber = 0; rowNumber <= rowCount; rowNumber++) {
							Polygon cellRect = this.getCellRect(row, column, __globalContext);
							// keep the cell inside the element's bottom edge
							if (cellRect.points[__gc.Visuelembase.Constants.bottomRight].y >= this.polygon.points[__gc.Visuelembase.Constants.bottomRight].y) {
								cellRect.points[__gc.Visuelembase.Constants.bottomRight].y = this.polygon.points[__gc.Visuelembase.Constants.bottomRight].y;
								cellRect.points[__gc.Visuelembase.Constants.bottomLeft].y = this.polygon.points[__gc.Visuelembase.Constants.bottomRight].y;
							}
							this.clientData.drawContext.painter.drawFrame(cellRect, (short)0, this.layout.getFrameStyle(__globalContext), this.layout.getFrameColor(frameColor, __globalContext), this.clientData, this.clientData.clientContext, __globalContext);
							row++;
						}
					}
				}
			}
		}
		/**
		 * Worked example: the element is 200 high, rows are 20 high and a header is shown, so 200
		 * - 20 = 180, 180 / 20 = 9, minus 1 gives 8. Integer division truncates, so 190 also gives
		 * 8 - 1 = 7. The drawing loops add one back through their inclusive bound.
		 */
		public short getVisibleRowCount(IGlobalContext __globalContext)
		{
			__GlobalContext __gc = (__GlobalContext)__globalContext;
			short _heightDifference = 0;
			_heightDifference = (short)(this.polygon.points[__gc.Visuelembase.Constants.bottomLeft].y - this.polygon.points[__gc.Visuelembase.Constants.topLeft].y);
			if (this.hasColumnHeader(__globalContext)) {
				_heightDifference -= this.getRowHeight(__globalContext);
			}
			// A row height of zero throws ArithmeticException here. A height smaller than one row
			// gives -1, and the drawing loops then draw nothing.
			return (short)((_heightDifference / this.getRowHeight(__globalContext)) - 1);
		}
}
