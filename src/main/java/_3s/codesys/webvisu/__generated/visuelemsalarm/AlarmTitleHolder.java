package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.ValueElement;

// The acknowledge variable of an alarm banner, named in its configuration (title, registered for the owning
// element): when set (not 0) the alarm shown is acknowledged, and the request is reset when the shown alarm changes.
public class AlarmTitleHolder {

	public AlarmTitleHolder(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.title = null;
		this.owner = null;
		this.variable = new ValueElement(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmTitleHolder __deepCopy = new AlarmTitleHolder(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmTitleHolder __tmp_SRC = (AlarmTitleHolder) _tmp_SRC;
		this.title = __tmp_SRC.title;
		this.owner = __tmp_SRC.owner;
		this.variable = (ValueElement) __tmp_SRC.variable.__getDeepCopy(_context);
	}

	public boolean hasAcknowledgeTarget(IGlobalContext _context) {
		if (this.title == null || this.title.length() == 0) {
			return false;
		}
		this.variable.variableName = this.title;
		this.variable.owner = this.owner;
		return this.variable.GetValue(_context) != 0.0f;
	}

	// The shown alarm changed: a pending acknowledge request is done with
	public void refresh(IGlobalContext _context) {
		if (hasAcknowledgeTarget(_context)) {
			this.variable.SetValue(0.0f, _context);
		}
	}

	public String title;
	public IVisualElementIEC owner;
	public ValueElement variable;

}
