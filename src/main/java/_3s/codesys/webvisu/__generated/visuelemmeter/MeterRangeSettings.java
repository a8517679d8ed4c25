/*
 * Holds a meter range as an enabled flag plus start and end indexes, all set to false and zero by
 * __init. The context constructor runs resetState, which calls __init. The no-argument constructor
 * leaves Java defaults, and __getDeepCopy uses it before __MOVE copies the three fields over.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class MeterRangeSettings {

//DeclarationsSection:
	
	/*CS*/ public boolean enabled;
	/*CS*/ public short startIndex;
	/*CS*/ public short endIndex;


//BodySection:

	//-------------------------------------------------------------------------------------------------
	//	Section: The constructor and initialization code.
	//-------------------------------------------------------------------------------------------------
	/*IO*/ public MeterRangeSettings(	IGlobalContext pContext	)	{
		__GlobalContext		ctx = (__GlobalContext)pContext;
		this.resetState(false,false,pContext);
	};

	/*IO*/ public MeterRangeSettings()	{
	};
		

	/*IO*/ public void __init(	IGlobalContext pContext	)	{
		__GlobalContext		ctx = (__GlobalContext)pContext;
		this.enabled = false;
		this.startIndex = (short) 0;
		this.endIndex = (short) 0;
	};
		

	/*IO*/ public Object __getDeepCopy(	IGlobalContext pContext	)	{
		__GlobalContext		ctx = (__GlobalContext)pContext;
		MeterRangeSettings	objCopy = new MeterRangeSettings();
		objCopy.__MOVE(this,pContext);
		return objCopy;
	};
		

	/*IO*/ public void __MOVE(	Object pOpi2,	IGlobalContext pContext	)	{
		// The cast throws ClassCastException if the source is another type, and a null source
		// fails on the first field read.
		MeterRangeSettings	opi2 = (MeterRangeSettings) pOpi2;
		this.enabled = opi2.enabled;	//boolean
		this.startIndex = opi2.startIndex;	//short
		this.endIndex = opi2.endIndex;	//short
	};
		
	//-------------------------------------------------------------------------------------------------
	//	Section: Error handling methods.
	//-------------------------------------------------------------------------------------------------

	/*IO*/ 	public boolean resetState(
		boolean		resetErrorState		,
		boolean		fromWarmRestart		,
		IGlobalContext		pctx				
	)	{
		// resetState always returns false here and ignores both flags, so a reset amounts to
		// calling __init.
		boolean result	= false;

		__init(pctx);

		return result;
	};
	
}
