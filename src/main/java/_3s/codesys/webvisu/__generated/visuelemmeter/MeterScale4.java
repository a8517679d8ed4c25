/*
 * Holds a meter scale: a value range, major and minor steps, and a color. The context constructor
 * goes through resetState to __init, which sets the range to 0 to 100, the major step to 20, the
 * minor step to 5 and a fixed color value. The no-argument constructor skips this and leaves every
 * field zero. __getDeepCopy builds such a zeroed object and fills it with __MOVE, so all five
 * fields match the source.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class MeterScale4 {

//DeclarationsSection:
	
	/*CR*/ public float minValue;
	/*CR*/ public float maxValue;
	/*CR*/ public float majorStep;
	/*CR*/ public float minorStep;
	/*CO*/ public long color;


//BodySection:

	//-------------------------------------------------------------------------------------------------
	//	Section: The constructor and initialization code.
	//-------------------------------------------------------------------------------------------------
	/*IO*/ public MeterScale4(	IGlobalContext pContext	)	{
		__GlobalContext		ctx = (__GlobalContext)pContext;
		this.resetState(false,false,pContext);
	};

	/*IO*/ public MeterScale4()	{
	};
		

	/*IO*/ public void __init(	IGlobalContext pContext	)	{
		__GlobalContext		ctx = (__GlobalContext)pContext;
		// With these defaults, (100 - 0) / 20 gives 5 major steps, and 20 / 5 gives 4 minor steps
		// per major step.
		this.minValue = 0.0F;
		this.maxValue = 100.0F;
		this.majorStep = 20.0F;
		this.minorStep = 5.0F;
		this.color = 12632256L;
	};
		

	/*IO*/ public Object __getDeepCopy(	IGlobalContext pContext	)	{
		__GlobalContext		ctx = (__GlobalContext)pContext;
		MeterScale4	objCopy = new MeterScale4();
		objCopy.__MOVE(this,pContext);
		return objCopy;
	};
		

	/*IO*/ public void __MOVE(	Object pOpi2,	IGlobalContext pContext	)	{
		MeterScale4	opi2 = (MeterScale4) pOpi2;
		this.minValue = opi2.minValue;	//float
		this.maxValue = opi2.maxValue;	//float
		this.majorStep = opi2.majorStep;	//float
		this.minorStep = opi2.minorStep;	//float
		this.color = opi2.color;	//long
	};
		
	//-------------------------------------------------------------------------------------------------
	//	Section: Error handling methods.
	//-------------------------------------------------------------------------------------------------

	/*IO*/ 	public boolean resetState(
		boolean		resetErrorState		,
		boolean		fromWarmRestart		,
		IGlobalContext		pctx				
	)	{
		// This always returns false, and neither flag changes what happens.
		boolean result	= false;

		__init(pctx);

		return result;
	};
	
}
