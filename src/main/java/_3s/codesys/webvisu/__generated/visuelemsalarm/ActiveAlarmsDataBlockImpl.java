package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmMetaObjectStub3;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IAlarmScrollingHelper;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// VisuFbActiveAlarmsDataBlock: the data block of the currently active alarms, created by the runtime through
// __PublicObjectFactory and filled by it (SetActiveAlarms, SetCountRows). Unlike the alarm storage, all its rows
// are at hand: the element sorts them (Swap), the shown rows start at the first visible row and end with the last
// active alarm.
public class ActiveAlarmsDataBlockImpl extends AlarmDataBlock {

	public ActiveAlarmsDataBlockImpl(IGlobalContext __context) {
		super(__context);
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		super.__init(_context);
		__GlobalContext context = (__GlobalContext) _context;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		ActiveAlarmsDataBlockImpl __deepCopy = new ActiveAlarmsDataBlockImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		super.__MOVE(_tmp_SRC, _context);
		ActiveAlarmsDataBlockImpl __tmp_SRC = (ActiveAlarmsDataBlockImpl) _tmp_SRC;
	}

	@Override
	public void Swap(short index1, short index2, IGlobalContext _context) {
		IAlarmMetaObjectStub3 first = this.activeAlarms[index1];
		this.activeAlarms[index1] = this.activeAlarms[index2];
		this.activeAlarms[index2] = first;
	}

	// the rows are asked for counted from the first visible row (firstRow; 0 for the whole table)
	@Override
	public IAlarmMetaObjectStub3 GetAlarmMetaObjectStub(short row, short firstRow, IGlobalContext _context) {
		return this.activeAlarms[row + firstRow];
	}

	@Override
	public boolean IsValidIndex(short row, short firstRow, IGlobalContext _context) {
		return row + firstRow < this.countRows;
	}

	@Override
	public short GetLastVisibleRow(IAlarmScrollingHelper helper, IGlobalContext _context) {
		int last = Math.min(this.countRows, helper.__getFirstVisibleRow(_context) + helper.__getCountVisibleRowsForChecksum(_context));
		return (short) (last - 1);
	}

}
