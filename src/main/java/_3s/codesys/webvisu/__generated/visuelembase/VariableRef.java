package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IVariableOwner;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// A value that an element hands to another (e.g. a list box to its scroll bar) in place of an application
// variable: it names a variable of its owner, which reads and writes it (IVariableOwner).
public class VariableRef extends ValueElement {

	public VariableRef(IGlobalContext __context) {
		super(__context);
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	@Override
	public void __init(IGlobalContext _context) {
		super.__init(_context);
		this.variableOwner = null;
		this.accessFlags = 0L;
	}

	@Override
	public Object __getDeepCopy(IGlobalContext _context) {
		VariableRef __deepCopy = new VariableRef(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	@Override
	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		super.__MOVE(_tmp_SRC, _context);
		VariableRef __tmp_SRC = (VariableRef) _tmp_SRC;
		this.variableOwner = __tmp_SRC.variableOwner;
		this.accessFlags = __tmp_SRC.accessFlags;
	}

	public void SetVariable(String name, IVariableOwner owner, IGlobalContext _context) {
		this.variableName = name;
		this.variableOwner = owner;
	}

	@Override
	public float GetValue(IGlobalContext _context) {
		return this.variableOwner == null ? 0f : (float) this.variableOwner.GetValueAsDouble(this.variableName, _context);
	}

	@Override
	public void SetValue(float value, IGlobalContext _context) {
		if (this.variableOwner != null) {
			this.variableOwner.WriteValueAsDouble(this.variableName, value, _context);
		}
	}

	// changes when the value changes
	@Override
	public long computeChecksum(IGlobalContext _context) {
		return Float.floatToIntBits(GetValue(_context)) & 0xFFFFFFFFL;
	}

	public IVariableOwner variableOwner;
	public long accessFlags;

}
