/*
 * Holds an IEC string and a char buffer. The constructor calls resetState, which calls __init to
 * create a new string. __getDeepCopy builds a new instance and fills it through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class TextValue {
	public __IecString textValue;
	public char[] textBuffer;

	public TextValue(IGlobalContext c) {
		// Constructor
		__GlobalContext g = (__GlobalContext)c;
		resetState(false,false,c);
	}

	public void __init(IGlobalContext c) {
		__GlobalContext g = (__GlobalContext)c;

		textValue = new __IecString();

	}

	public Object __getDeepCopy(IGlobalContext c) {
		__GlobalContext g = (__GlobalContext)c;
		TextValue target = new TextValue(c);
		target.__MOVE(this, c);
		return target;
	}

	public void __MOVE(Object source, IGlobalContext c) {
		TextValue s = (TextValue) source;

		// The buffer array is shared with the source, not copied.
		this.textBuffer = s.textBuffer;

		// The source string is moved into the string object that __init created for this instance.
		this.textValue.__MOVE(s.textValue);

		return;
	}

	public boolean resetState(boolean cold, boolean retain, IGlobalContext c) {
		__init(c);
		return false;
	}

}
