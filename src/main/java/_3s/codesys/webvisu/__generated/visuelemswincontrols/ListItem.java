package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// VisuFbTableColumnSimple: a simple column of a table control, created by the runtime through
// __PublicObjectFactory.CreateInstance/CreateArray; no member of it is read by the converted code.
public class ListItem implements IGenericSetterProvider {

	public ListItem(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		ListItem __deepCopy = new ListItem(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ListItem __tmp_SRC = (ListItem) _tmp_SRC;
	}

}
