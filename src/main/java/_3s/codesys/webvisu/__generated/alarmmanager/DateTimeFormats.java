/*
 * Provides the date and time format strings for alarm display, dd.MM.yyyy and HH:mm:ss.
 */
package _3s.codesys.webvisu.__generated.alarmmanager;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class DateTimeFormats {
	
	public void __Init(IGlobalContext context) {
		
		__GlobalContext ctx = (__GlobalContext) context;
		
		dateFormat = new __IecString("dd.MM.yyyy");
		timeFormat = new __IecString("HH:mm:ss");
	}

	public __IecString dateFormat;
	public __IecString timeFormat;
	
	/**
	 * The constructor sets nothing, so both formats stay null until __Init is called.
	 */
	public DateTimeFormats(IGlobalContext context) {
	}

}
