package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The limits of the alarm tables: the cells of a column kept ready are those of the rows 0..maxRowIndex
// (AlarmColumnData.cells); read as Visuelemsalarm.TableLimits.
public class AlarmListCell {

	public AlarmListCell(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
	}

	public short maxRowIndex = (short) 10;

}
