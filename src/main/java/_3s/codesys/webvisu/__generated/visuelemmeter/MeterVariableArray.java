/*
 * Binds a meter to an array variable. Properties arrive by name through SetValueGeneric, and from
 * variableName and the startIndex..endIndex range one online variable is registered per element,
 * named like name[index]. Registration is lazy: resolveVariables runs at the start of
 * computeChecksum and GetValue and fills only slots that are still empty. Slot i of variables
 * always stands for array index startIndex + i.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class MeterVariableArray extends MeterBase implements IGenericSetterProvider {

//DeclarationsSection:
	
	/*CT*/ public IVisuOnlineVariable[] variables;
	/*CT*/ public String variableName;
	/*PI*/	public	IVisualElementIEC	owningElement;


//BodySection:

	//-------------------------------------------------------------------------------------------------
	//	Section: The constructor and initialization code.
	//-------------------------------------------------------------------------------------------------
	/*IO*/ public MeterVariableArray(	IGlobalContext pContext	)	{
		super(pContext);
		__GlobalContext		ctx = (__GlobalContext)pContext;
		// The base constructor has already run this class's __init through resetState, so __init
		// runs twice and variables is created afresh each time.
		this.resetState(false,false,pContext);
	};
		

	@Override
	/*IO*/ public void __init(	IGlobalContext pContext	)	{
		super.__init(pContext);
		__GlobalContext		ctx = (__GlobalContext)pContext;
		// Created with the single dimension 2001. The loops below index it from 0 up to endIndex -
		// startIndex.
		this.variables = __ArrayCopy.__CREATE_24(
			new int[]{2001},
			pContext
		);
		this.variableName = "";
		this.owningElement = null;
	};
		

	@Override
	/*IO*/ public Object __getDeepCopy(	IGlobalContext pContext	)	{
		__GlobalContext		ctx = (__GlobalContext)pContext;
		MeterVariableArray	objCopy = new MeterVariableArray(	pContext	);
		objCopy.__MOVE(this,pContext);
		return objCopy;
	};
		

	@Override
	/*IO*/ public void __MOVE(	Object pOpi2,	IGlobalContext pContext	)	{
		MeterVariableArray	opi2 = (MeterVariableArray) pOpi2;
		//move MeterBase
		this.varType = opi2.varType;	//long
		this.startIndex = opi2.startIndex;	//short
		this.endIndex = opi2.endIndex;	//short
		//move MeterBase END
		__ArrayCopy.__MOVE(
			opi2.variables,
			this.variables,
			pContext
		);
		this.variableName = opi2.variableName;	//String
		this.owningElement = opi2.owningElement;	//IVisualElementIEC
	};
		
	/*PI*/	public void SetValueGeneric(
		String pPropName,
		Object value
	)	{
		try
		{
			// Lowercasing makes keys match case-insensitively, so "pVar" and "PVAR" both set
			// variableName. A key that matches none of the cases is ignored silently.
			String pn = pPropName.toLowerCase();

			if( pn.equals( "pvar" ) )
			{
				variableName = (String)value;
				return;
			}

			if( pn.equals( "_owningelement" ) )
			{
				owningElement = (IVisualElementIEC)value;
				return;
			}

			if( pn.equals( "dwvartype" ) )
			{
				 // If a cast or conversion throws, the catch below prints the key and value, and
				 // the field keeps its previous value.
				 varType	= (long) __Convert.toLong( value );
				return;
			}

			if( pn.equals( "istartindex" ) )
			{
				 startIndex	= (short) __Convert.toShort( value );
				return;
			}

			if( pn.equals( "iendindex" ) )
			{
				 endIndex	= (short) __Convert.toShort( value );
				return;
			}
		}
		catch ( Exception e )
		{
			// value conversion failed
			System.out.println( "Invalid assignment: key = " + pPropName + ", value = " + value );
			e.printStackTrace();
		}
	};

	//-------------------------------------------------------------------------------------------------
	//	Section: Error handling methods.
	//-------------------------------------------------------------------------------------------------

	@Override
	/*PI*/ 	public boolean resetState(
		boolean		resetErrorState		,
		boolean		fromWarmRestart		,
		IGlobalContext		pctx				
	)	{
		boolean result	= false;

		// As in the base class, the flags have no effect: every reset reruns __init, which clears
		// the name and owner and recreates the variables array.
		__init(pctx);

		return result;
	};
	

	//-------------------------------------------------------------------------------------------------
	//	Section: The various calculations you can perform on this class.
	//-------------------------------------------------------------------------------------------------
	@Override
	/*CP*/ public void refresh(
		IGlobalContext		pctx				
	)	{
	};


	public void resolveVariables( IGlobalContext pctx )
	{
		__GlobalContext ctx = (__GlobalContext) pctx;

		short i;
		__IecString arrayText = new __IecString();

		// Nothing is registered until variableName is set and non-empty, so a meter without a pvar
		// property gets no variables.
		if( (variableName != ctx.Visuelembase.Constants.nullReference) &&
			(__IecString.__LEN(variableName) > 0) )
		{
			// The bound is inclusive. For example, with startIndex 3, endIndex 5 and variableName
			// x, i runs 0, 1, 2 and builds x[3], x[4], x[5].
			for( i = 0; i <= (this.endIndex - this.startIndex); ++i )
			{
				// If variable[i] is empty, try to register it
				if( variables[i] == ctx.Visuelembase.Constants.nullReference )
				{
					// Build the variable name with index
					arrayText.__MOVE(__IecString.__CONCAT(variableName, "["));
					arrayText.__MOVE(__IecString.__CONCAT(arrayText, __ConversionFunctions.INT_TO_STRING((short)(this.startIndex + i))));
					arrayText.__MOVE(__IecString.__CONCAT(arrayText, "]"));

					// Filled slots are skipped above, so each element is registered once and
					// reused on later calls. A new registration is resumed straight away.
					variables[i] = ctx.Visuelembase.colorTable.variableManager.RegisterVariable(
						this.owningElement,
						arrayText.GetString(),
						pctx );

					variables[i].Resume(pctx);
				}
			}
		}
	}


	@Override
	/*IO*/ 	public long computeChecksum(
		IGlobalContext		pctx				
	)	{
		long result	= 0L;

		__GlobalContext		ctx = (__GlobalContext)pctx;
		long	c	= 0L;
		short i	= 0;

		// Resolving first means the checksum also covers elements registered on this call.
		resolveVariables( pctx );

		for( i = 0; i <= this.endIndex - this.startIndex; i++ )
		{
			if( variables[ i ] != ctx.Visuelembase.Constants.nullReference )
			{
				// Each registered element's checksum is folded into the running value in slot
				// order, and empty slots add nothing.
				c = ctx.Visuelembase.VisuFctAddChecksum(
					c,
					variables[ i ].GetChecksum(	pctx	),
					pctx
				) & ~0L;
			}
		}

		result = c;
		return result;
	};
	

	//-------------------------------------------------------------------------------------------------
	//	METHODS PROVIDED TO THE CLIENT
	//-------------------------------------------------------------------------------------------------
	@Override
	/*IO*/ 	public float GetValue(
		short idx	,
		IGlobalContext		pctx				
	)	{
		float result = 0;

		__GlobalContext		ctx = (__GlobalContext)pctx;
		int ioIndex	= 0;
		short i	= 0;

		resolveVariables( pctx );

		result = 0.0F;

		// idx is the array's own index, so subtracting startIndex gives the slot; for example, idx
		// 4 with startIndex 3 reads slot 1. Callers keep idx within startIndex..endIndex.
		i = (short) (((int)idx) - ((int) this.startIndex));

		// An empty slot, or one whose IsGood check fails, yields 0.0.
		if(
		(variables[ i ] != ctx.Visuelembase.Constants.nullReference)
		  &&
		(variables[ i ].IsGood(	pctx	))
		)
		{
			ioIndex = i;
			
			result = (float) variables[ ioIndex ].GetValueAsDouble(	pctx	);
		}

		return result;
	};
}
