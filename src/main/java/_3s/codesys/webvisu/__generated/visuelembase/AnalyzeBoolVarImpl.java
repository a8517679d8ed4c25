package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The BOOL variable of an element (VisuFbAnalyzeBoolVar, which the runtime creates by that name): one thing with
// BoolVariable, handed out by the elements as their ElementValue.
public class AnalyzeBoolVarImpl extends BoolVariable implements ElementValue, IGenericSetterProvider {

	public AnalyzeBoolVarImpl(IGlobalContext __context) {
		super(__context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		AnalyzeBoolVarImpl __deepCopy = new AnalyzeBoolVarImpl(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

}
