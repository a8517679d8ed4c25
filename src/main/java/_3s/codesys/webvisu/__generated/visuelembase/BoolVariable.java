package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;

// A BOOL variable of the application that an element shows and toggles, named by the element's configuration and
// reached through the runtime's variable manager on first use.
public class BoolVariable {

	public BoolVariable(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.variableName = null;
		this.owner = null;
		this.variable = null;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		BoolVariable __deepCopy = new BoolVariable(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		BoolVariable __tmp_SRC = (BoolVariable) _tmp_SRC;
		this.variableName = __tmp_SRC.variableName;
		this.owner = __tmp_SRC.owner;
		this.variable = __tmp_SRC.variable;
	}

	// the value of the variable (FALSE while the element names none)
	public boolean GetValue(IGlobalContext _context) {
		IVisuOnlineVariable v = onlineVariable(_context);
		return v != null && v.GetValueAsDouble(_context) != 0.0;
	}

	public void SetValue(boolean value, IGlobalContext _context) {
		IVisuOnlineVariable v = onlineVariable(_context);
		if (v != null) {
			v.WriteValueAsString(__ConversionFunctions.BOOL_TO_STRING(value).GetString(), _context);
		}
	}

	// changes when the value changes
	public long getChecksum(IGlobalContext _context) {
		IVisuOnlineVariable v = onlineVariable(_context);
		return v == null ? 0L : v.GetChecksum(_context) & 0xFFFFFFFFL;
	}

	// registers the variable with the runtime the first time it is used (as ValueElement does)
	private IVisuOnlineVariable onlineVariable(IGlobalContext _context) {
		this.variable = ValueElement.register(this.variable, this.variableName, this.owner, _context);
		return this.variable;
	}

	public String variableName;
	public IVisualElementIEC owner;
	public IVisuOnlineVariable variable;

}
