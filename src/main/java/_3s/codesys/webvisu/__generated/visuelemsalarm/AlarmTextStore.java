package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.ValueElement;

// The selection of an alarm table: the group (text) and id of the selected alarm, the id also written to the
// variable named in the configuration (alarmTextIdValue, registered for the owning element), the variable for the
// group (alarmTextValue), and the colour a selected row is filled with (stamp).
public class AlarmTextStore {

	public AlarmTextStore(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.stamp = 0L;
		this.acknowledged = false;
		this.alarmTextIdValue = null;
		this.alarmTextValue = null;
		this.alarmTextOwner = null;
		this.text = new __IecString();
		this.currentIndex = 0;
		this.idVariable = new ValueElement(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmTextStore __deepCopy = new AlarmTextStore(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmTextStore __tmp_SRC = (AlarmTextStore) _tmp_SRC;
		this.stamp = __tmp_SRC.stamp;
		this.acknowledged = __tmp_SRC.acknowledged;
		this.alarmTextIdValue = __tmp_SRC.alarmTextIdValue;
		this.alarmTextValue = __tmp_SRC.alarmTextValue;
		this.alarmTextOwner = __tmp_SRC.alarmTextOwner;
		this.text.__MOVE(__tmp_SRC.text);
		this.currentIndex = __tmp_SRC.currentIndex;
		this.idVariable = (ValueElement) __tmp_SRC.idVariable.__getDeepCopy(_context);
	}

	// The group of the selected alarm
	public void setText(__IecString group, IGlobalContext _context) {
		this.text.__MOVE(group);
	}

	// The id of the selected alarm
	public void setCurrentIndex(int index, IGlobalContext _context) {
		this.currentIndex = index;
		if (this.alarmTextIdValue != null && this.alarmTextIdValue.length() > 0) {
			this.idVariable.variableName = this.alarmTextIdValue;
			this.idVariable.owner = this.alarmTextOwner;
			this.idVariable.SetValue((float) index, _context);
		}
	}

	public long stamp;
	public boolean acknowledged;
	public String alarmTextIdValue;
	public String alarmTextValue;
	public IVisualElementIEC alarmTextOwner;
	public __IecString text;
	public int currentIndex;
	public ValueElement idVariable;

}
