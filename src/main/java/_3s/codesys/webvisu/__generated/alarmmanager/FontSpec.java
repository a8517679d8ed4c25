/*
 * Describes an alarm text font by its name, size, flags, shadow offset and border width.
 * Construction runs reset, which runs __init, so a new object already holds Arial at size 12 with
 * zeros elsewhere. __getDeepCopy creates such a defaulted object and overwrites it from this one
 * through __MOVE.
 */
package _3s.codesys.webvisu.__generated.alarmmanager;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class FontSpec  {

	public void __init(IGlobalContext context) {
		
		__GlobalContext ctx = (__GlobalContext) context;
		
		fontName = new __IecString("Arial");
		fontSize = (short)12;
		fontFlags = 0L;
		shadowOffset = 0L;
		borderWidth = 0L;
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		
		__GlobalContext ctx = (__GlobalContext) context;
		FontSpec result = new FontSpec(context);
		
		result.__MOVE(this, context);
		
		return (Object) result;
	}

	public void __MOVE(Object source, IGlobalContext context) {
		
		FontSpec other = (FontSpec) source;

		
		// fontName is moved into the target's own __IecString rather than shared. This needs the
		// target's fontName to exist already, which the constructor ensures.
		fontName.__MOVE(other.fontName);
		fontSize = other.fontSize;
		fontFlags = other.fontFlags;
		shadowOffset = other.shadowOffset;
		borderWidth = other.borderWidth;
		
	}
	
	public FontSpec(IGlobalContext context) {
		__GlobalContext ctx = (__GlobalContext) context;

		reset(false, false, context);
	}	

	public boolean reset(boolean isWarmReset, boolean isShutdownReset, IGlobalContext context) {

		// Both reset flags are ignored: any reset restores the defaults and returns false.
		__init(context);
		
		return false;
	}

	public __IecString fontName;
	public short fontSize;
	public long fontFlags;
	public long shadowOffset;
	public long borderWidth;
	
}
