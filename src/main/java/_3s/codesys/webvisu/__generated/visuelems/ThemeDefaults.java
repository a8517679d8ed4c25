/*
 * Holds six style key names as IEC strings, among them the standard font and the tab-control and
 * group-box border keys. The constructor leaves every field null. The names are set only when
 * __Init is called, and each call creates new string objects.
 */
package _3s.codesys.webvisu.__generated.visuelems;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class ThemeDefaults {
	
	
	public ThemeDefaults(IGlobalContext context) {
		
	}
	
	public void __Init(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
	
		fontName = new __IecString("Font-Standard");
		elementColorKey = new __IecString("Element-Control-Color");
		tabAlignmentKey = new __IecString("TabControl-HorizontalAlignment");
		tabFrameBorderKey = new __IecString("TabControl-Frame-Border");
		tabTextFrameBorderKey = new __IecString("TabControl-Text-Frame-Border");
		groupBoxTextFrameBorderKey = new __IecString("GroupBox-Text-Frame-Border");
	}
	
	public __IecString fontName;
	public __IecString elementColorKey;
	public __IecString tabAlignmentKey;
	public __IecString tabFrameBorderKey;
	public __IecString tabTextFrameBorderKey;
	public __IecString groupBoxTextFrameBorderKey;



}
