/*
 * Holds the shared meter settings, a variable type code and an inclusive index range, along with
 * lifecycle hooks that subclasses override. Construction resets through resetState, which calls
 * __init to zero the fields. __getDeepCopy builds a fresh instance and fills it through __MOVE.
 * The base computeChecksum and GetValue return zero, so real values come only from subclasses such
 * as MeterVariableArray.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class MeterBase {

//DeclarationsSection:
	
	/*CS*/ public long varType;
	/*CS*/ public short startIndex;
	/*CS*/ public short endIndex;


//BodySection:

	//-------------------------------------------------------------------------------------------------
	//	Section: The constructor and initialization code.
	//-------------------------------------------------------------------------------------------------
	/*IO*/ public MeterBase(	IGlobalContext pContext	)	{
		__GlobalContext		ctx = (__GlobalContext)pContext;
		// resetState dispatches to __init, so a subclass's overriding __init already runs here,
		// before the subclass constructor body.
		this.resetState(false,false,pContext);
	};
		

	/*IO*/ public void __init(	IGlobalContext pContext	)	{
		__GlobalContext		ctx = (__GlobalContext)pContext;
		this.varType = 0L;
		this.startIndex = (short) 0;
		this.endIndex = (short) 0;
	};
		

	/*IO*/ public Object __getDeepCopy(	IGlobalContext pContext	)	{
		__GlobalContext		ctx = (__GlobalContext)pContext;
		// The copy starts in its reset state, and __MOVE then overwrites every declared field with
		// this object's values.
		MeterBase	objCopy = new MeterBase(	pContext	);
		objCopy.__MOVE(this,pContext);
		return objCopy;
	};
		

	/*IO*/ public void __MOVE(	Object pOpi2,	IGlobalContext pContext	)	{
		MeterBase	opi2 = (MeterBase) pOpi2;
		this.varType = opi2.varType;	//long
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
		boolean result	= false;

		// Both flags are ignored: any reset just reinitialises the fields, and the result is
		// always false.
		__init(pctx);

		return result;
	};
	

	//-------------------------------------------------------------------------------------------------
	//	Section: The various calculations you can perform on this class.
	//-------------------------------------------------------------------------------------------------
	/*CP*/ public void refresh(
		IGlobalContext		pctx				
	)	{
	};


	/*IO*/ 	public long computeChecksum(
		IGlobalContext		pctx				
	)	{
		long result	= 0L;

		long	c	= 0L;

		result = (long) c;
		return result;
	};
	

	/*CP*/ public boolean isVarTypeValid(
		IGlobalContext		pctx				
	)	{
		boolean result	= false;

		// Only the type codes 6 and 22 pass; any other varType, including the initial 0, gives
		// false.
		result = 
		((varType	== 	6L))
		 ||  
		((varType	== 	22L))
		;
		return result;
	};
	

	//-------------------------------------------------------------------------------------------------
	//	METHODS PROVIDED TO THE CLIENT
	//-------------------------------------------------------------------------------------------------
	/*IO*/ 	public float GetValue(
		short idx	,
		IGlobalContext		pctx				
	)	{
		float result = 0;

		result = 0.0F;

		return result;
	};
}
