/*
 * Holds how an alarm is shown: font, foreground colour, caption, visibility and flag bits. The
 * constructor calls reset, which calls __init to set the defaults, so every new object already
 * owns its own FontSpec and caption. __getDeepCopy builds such a defaulted object and then copies
 * this one into it through __MOVE.
 */
package _3s.codesys.webvisu.__generated.alarmmanager;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class AlarmPresentation  {

	public void __init(IGlobalContext context) {
		
		__GlobalContext ctx = (__GlobalContext) context;
		
		font = new FontSpec(context);
		foregroundColor = 16777215L;
		caption = new __IecString();
		visible = false;
		flags = 0L;
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		
		__GlobalContext ctx = (__GlobalContext) context;
		AlarmPresentation result = new AlarmPresentation(context);
		
		result.__MOVE(this, context);
		
		return (Object) result;
	}

	public void __MOVE(Object source, IGlobalContext context) {
		
		AlarmPresentation other = (AlarmPresentation) source;

		
		// The font is replaced by a deep copy so two presentations never share a FontSpec. The
		// caption is instead moved into the existing __IecString, which the constructor guarantees
		// is non-null.
		font = (FontSpec) other.font.__getDeepCopy(context);
		foregroundColor = other.foregroundColor;
		caption.__MOVE(other.caption);
		visible = other.visible;
		flags = other.flags;
		
	}
	
	public AlarmPresentation(IGlobalContext context) {
		__GlobalContext ctx = (__GlobalContext) context;

		reset(false, false, context);
	}	

	public boolean reset(boolean isWarmReset, boolean isShutdownReset, IGlobalContext context) {

		__init(context);
		
		// Every reset, whatever its flags, restores the __init defaults and returns false.
		return false;
	}

	public FontSpec font;
	public long foregroundColor;
	public __IecString caption;
	public boolean visible;
	public long flags;
	
}
