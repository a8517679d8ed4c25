package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.ValueElement;

// The control variables of an alarm table, named in its configuration (registered for the owning element):
// acknowledge the selected alarm (title), acknowledge all shown alarms (subtitle), freeze the table (status) and
// allow scrolling (footer). A set variable (not 0) switches the function on; the acknowledge requests are reset
// once they are carried out.
public class AlarmHeaderStore {

	public AlarmHeaderStore(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.alarmHeaderTitleText = null;
		this.alarmHeaderSubtitleText = null;
		this.alarmHeaderStatusText = null;
		this.alarmHeaderFooterText = null;
		this.alarmTextOwner = null;
		this.target = new ValueElement(_context);
		this.range = new ValueElement(_context);
		this.freeze = new ValueElement(_context);
		this.scroll = new ValueElement(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmHeaderStore __deepCopy = new AlarmHeaderStore(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmHeaderStore __tmp_SRC = (AlarmHeaderStore) _tmp_SRC;
		this.alarmHeaderTitleText = __tmp_SRC.alarmHeaderTitleText;
		this.alarmHeaderSubtitleText = __tmp_SRC.alarmHeaderSubtitleText;
		this.alarmHeaderStatusText = __tmp_SRC.alarmHeaderStatusText;
		this.alarmHeaderFooterText = __tmp_SRC.alarmHeaderFooterText;
		this.alarmTextOwner = __tmp_SRC.alarmTextOwner;
		this.target = (ValueElement) __tmp_SRC.target.__getDeepCopy(_context);
		this.range = (ValueElement) __tmp_SRC.range.__getDeepCopy(_context);
		this.freeze = (ValueElement) __tmp_SRC.freeze.__getDeepCopy(_context);
		this.scroll = (ValueElement) __tmp_SRC.scroll.__getDeepCopy(_context);
	}

	// Whether the variable of that name is set; without a name it is not
	private boolean isSet(ValueElement variable, String name, IGlobalContext _context) {
		if (name == null || name.length() == 0) {
			return false;
		}
		variable.variableName = name;
		variable.owner = this.alarmTextOwner;
		return variable.GetValue(_context) != 0.0f;
	}

	private void clear(ValueElement variable, String name, IGlobalContext _context) {
		if (isSet(variable, name, _context)) {
			variable.SetValue(0.0f, _context);
		}
	}

	public boolean hasTarget(IGlobalContext _context) {
		return isSet(this.target, this.alarmHeaderTitleText, _context);
	}

	public boolean hasRange(IGlobalContext _context) {
		return isSet(this.range, this.alarmHeaderSubtitleText, _context);
	}

	public boolean inputBlocked(IGlobalContext _context) {
		return isSet(this.freeze, this.alarmHeaderStatusText, _context);
	}

	public boolean scrollable(IGlobalContext _context) {
		return isSet(this.scroll, this.alarmHeaderFooterText, _context);
	}

	// The selection changed: a pending request to acknowledge the selected alarm is done with
	public void onSelectionChanged(IGlobalContext _context) {
		clear(this.target, this.alarmHeaderTitleText, _context);
	}

	// The table was painted after acknowledging: the request to acknowledge all shown alarms is done with
	public void onAfterRedraw(IGlobalContext _context) {
		clear(this.range, this.alarmHeaderSubtitleText, _context);
	}

	public String alarmHeaderTitleText;
	public String alarmHeaderSubtitleText;
	public String alarmHeaderStatusText;
	public String alarmHeaderFooterText;
	public IVisualElementIEC alarmTextOwner;
	public ValueElement target;
	public ValueElement range;
	public ValueElement freeze;
	public ValueElement scroll;

}
