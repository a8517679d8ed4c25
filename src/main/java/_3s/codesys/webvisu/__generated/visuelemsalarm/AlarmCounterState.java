/*
 * Value holder for one column's settings: __init creates two fresh IEC strings and zeroes
 * alignment and width, and __getDeepCopy creates a new instance and fills it through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// The value column of an alarm element: its title text, alignment, width and the format of the value.
public class AlarmCounterState {

	public AlarmCounterState(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.text = new __IecString();
		this.alignment = (short) 0;
		this.width = (short) 0;
		this.format = new __IecString();
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmCounterState __deepCopy = new AlarmCounterState(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmCounterState __tmp_SRC = (AlarmCounterState) _tmp_SRC;
		// Calls __MOVE on this object's own text and format strings instead of assigning the
		// source's references, so these fields keep pointing at the strings created in __init.
		this.text.__MOVE(__tmp_SRC.text);
		this.alignment = __tmp_SRC.alignment;
		this.width = __tmp_SRC.width;
		this.format.__MOVE(__tmp_SRC.format);
	}

	public __IecString text;
	public short alignment;
	public short width;
	public __IecString format;

}
