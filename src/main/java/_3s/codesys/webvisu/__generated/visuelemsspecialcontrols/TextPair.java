/*
 * Represents a record of two IEC strings and a short kind value; the constructor runs initRecord,
 * which calls __init to set both strings empty and kind to zero, and __getDeepCopy builds such a
 * fresh instance before filling it through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class TextPair {
	public __IecString firstText;
	public __IecString secondText;
	public short kind;

	public TextPair( IGlobalContext __entryContext ) {
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		this.initRecord(false, false, __entryContext);
	}

	public void __init( IGlobalContext __entryContext ) {
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		firstText = new __IecString("");
		secondText = new __IecString("");
		kind = (short)0;
	}

	public Object __getDeepCopy( IGlobalContext __entryContext ) {
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		TextPair copyVar = new TextPair(__entryContext);
		copyVar.__MOVE(this, __entryContext);
		return (Object)copyVar;
	}

	/**
	 * Copies into the existing string objects, so they must already exist from __init; a
	 * non-TextPair argument throws ClassCastException.
	 */
	public void __MOVE( Object obj, IGlobalContext __entryContext ) {
		TextPair source = (TextPair)obj;
		firstText.__MOVE(source.firstText);
		secondText.__MOVE(source.secondText);
		kind = (short)source.kind;
	}

	/**
	 * Both flags are ignored, and the result is always false.
	 */
	public boolean initRecord( boolean bInitRetains, boolean bInCopyCode, IGlobalContext __entryContext ) {
		this.__init(__entryContext);
		return false;
	}

}
