package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// A numeric variable of the application that an element shows and sets (a value, a minimum, a page size ...),
// named by the element's configuration (variableName) and registered for the element (owner) on first use.
public class ValueElement {

	public ValueElement(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.variableName = "";
		this.owner = null;
		this.variable = null;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ValueElement __deepCopy = new ValueElement(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ValueElement __tmp_SRC = (ValueElement) _tmp_SRC;
		this.variableName = __tmp_SRC.variableName;
		this.owner = __tmp_SRC.owner;
		this.variable = __tmp_SRC.variable;
	}

	// the value of the variable (0 while the element names none)
	public float GetValue(IGlobalContext _context) {
		IVisuOnlineVariable v = onlineVariable(_context);
		return v == null ? 0f : (float) v.GetValueAsDouble(_context);
	}

	public void SetValue(float value, IGlobalContext _context) {
		IVisuOnlineVariable v = onlineVariable(_context);
		if (v != null) {
			v.WriteValueAsString(value == (long) value ? Long.toString((long) value) : Float.toString(value), _context);
		}
	}

	// changes when the value changes
	public long computeChecksum(IGlobalContext _context) {
		IVisuOnlineVariable v = onlineVariable(_context);
		return v == null ? 0L : v.GetChecksum(_context) & 0xFFFFFFFFL;
	}

	// registers the variable with the runtime the first time it is used
	private IVisuOnlineVariable onlineVariable(IGlobalContext _context) {
		this.variable = register(this.variable, this.variableName, this.owner, _context);
		return this.variable;
	}

	// the variable; while there is none, the variable of the name (if any) registered for the owner (BoolVariable's too)
	static IVisuOnlineVariable register(IVisuOnlineVariable variable, String variableName, IVisualElementIEC owner,
			IGlobalContext _context) {
		if (variable == null && variableName != null && variableName.length() > 0) {
			variable = ((__GlobalContext) _context).Visuelembase.Globals.variableManager.RegisterVariable(owner, variableName, _context);
			variable.Resume(_context);
		}
		return variable;
	}

	public String variableName;
	public IVisualElementIEC owner;
	// the online variable named by variableName, once registered
	public IVisuOnlineVariable variable;

}
