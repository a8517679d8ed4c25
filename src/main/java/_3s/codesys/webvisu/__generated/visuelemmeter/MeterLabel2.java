/*
 * Holds one IEC string, text, for a meter label. The constructor runs reset, which runs __init to
 * give text an empty string; __getDeepCopy builds a fresh instance that way and then moves the
 * source's text into it.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class MeterLabel2 {

	public MeterLabel2(IGlobalContext context)
	{
		__GlobalContext _3s_programm_plusplus = (__GlobalContext)context;
		reset(false, false,  context);
	}

	public void __init(IGlobalContext context)
	{
		__GlobalContext _3s_programm_plusplus = (__GlobalContext)context;
		text = new __IecString("");
	}

	public Object __getDeepCopy(IGlobalContext context)
	{
		__GlobalContext _3s_programm_plusplus = (__GlobalContext)context;
		// Constructing first guarantees new_obj.text is non-null, which __MOVE needs because it
		// writes into the existing string.
		MeterLabel2 new_obj = new MeterLabel2(context);
		new_obj.__MOVE(this, context);
		return new_obj;
	}

	public void __MOVE(Object src_obj, IGlobalContext context)
	{
		MeterLabel2 temp_obj = (MeterLabel2)src_obj;
		this.text.__MOVE(temp_obj.text);
	}

	public __IecString text;	/* VAR_PUBLIC */

	/*-----------------------------------------------------------------------------------*/
	/*! 
 *		<description>Re-initialises the label's fields; always returns false</description>
 	 */
	/*-----------------------------------------------------------------------------------*/
	public boolean reset ( 
		 boolean	includeDynamicData,
		 boolean	resetCompoundElements,
		IGlobalContext context
	) {
		// Both flags are ignored; every call replaces text with a new empty string.
		__init(context);
		return false;
	}

}
