package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// What an alarm element tells its table view (AlarmFilterState.owner) about its table: the height of a row, the
// column header and the row numbers, the columns and their widths, the width of a scroll bar.
public interface AlarmElementSupport {

	short getRowHeight(IGlobalContext currentGlobalContext);

	boolean hasColumnHeader(IGlobalContext currentGlobalContext);

	boolean hasRowNumbers(IGlobalContext currentGlobalContext);

	short getRowNumberWidth(IGlobalContext currentGlobalContext);

	boolean hasColumns(IGlobalContext currentGlobalContext);

	short getColumnCount(IGlobalContext currentGlobalContext);

	short getColumnWidth(short column, IGlobalContext currentGlobalContext);

	boolean isColumnFixed(short column, IGlobalContext currentGlobalContext);

	short getScrollbarWidth(IGlobalContext currentGlobalContext);

}
