/*
 * Defines a visual element whose settings arrive as a Hashtable keyed by numeric Long ids and
 * whose state is read back through the interface accessors. The constructor runs reset, which runs
 * __init and puts every field of this class back to its defaults. CreateAnimationInstances must
 * run before SetValuesGeneric, because it creates the animationSource and childElement objects
 * that SetValuesGeneric writes into. getInputMode, getRenderMode and getValueBinding then return
 * defaultSize, textPair.kind and animationSource. __getDeepCopy builds a fresh instance and fills
 * it through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.ElementValue;
import _3s.codesys.webvisu.__generated.visuelembase.AnalyzeBoolVarImpl;
import _3s.codesys.webvisu.__generated.visuinputs.DefaultInput;

import java.util.Hashtable;

public class GenericAccessElement extends VisualElementBase
	implements IVisualElementIECGenericAccess
{

	/**
	 * Null after every __init, and created only by CreateAnimationInstances. getValueBinding
	 * returns it, so it returns null until one of the two creating keys has been seen.
	 */
	public	AnalyzeBoolVarImpl 		animationSource;

	/**
	 * Replaced by a new object on every __init, so any texts and kind set earlier are lost on
	 * reset. Its kind is what getRenderMode returns.
	 */
	public	TextPair		textPair;

	/**
	 * Returned by getInputMode. It is 0 after __init until SetValuesGeneric sets it.
	 */
	public	short		defaultSize;





	public	 GenericAccessElement( IGlobalContext context )
	{
		super( context );
		__GlobalContext	__globContext = (__GlobalContext) context;

		// reset ignores both flags and only calls __init, so a new element starts from the
		// defaults set there.
		reset( false, false, context );
	}	


	@Override
	public 	void	__init( IGlobalContext context )
	{
		super.__init( context );
		__GlobalContext	__globContext = (__GlobalContext) context;


		animationSource 		= null;
		textPair		= new TextPair( context );
		defaultSize				= 0;

	}


	@Override
	public 	Object	__getDeepCopy( IGlobalContext context )
	{
		__GlobalContext	__globContext = (__GlobalContext) context;

		// The new instance has already reset itself in its constructor, so __MOVE only overwrites
		// those defaults.
		GenericAccessElement copyobj = (GenericAccessElement) new GenericAccessElement( context );
		copyobj.__MOVE( this, context );
		return	copyobj;
	}


	@Override
	public	void	__MOVE( Object src, IGlobalContext context )
	{
		GenericAccessElement	srcobj	= (GenericAccessElement) src;

		// Fields assigned directly are shared with the source, so the copy and the original refer
		// to the same childElement, animationSource and textBuffer objects.
		clientData		= srcobj.clientData;
		staticState		= srcobj.staticState;
		visible		= srcobj.visible;
		pendingFlag		= srcobj.pendingFlag;
		visualisation		= srcobj.visualisation;
		inputIndex		= srcobj.inputIndex;
		iecElement		= srcobj.iecElement;
		// Members like these are replaced by the result of their own __getDeepCopy instead of
		// being shared.
		bounds		= (ElementBounds) srcobj.bounds.__getDeepCopy( context );
		polygon		= (Polygon) srcobj.polygon.__getDeepCopy( context );
		// These text members are filled through __MOVE on the objects this instance already holds,
		// not replaced.
		currentText.__MOVE( srcobj.currentText );
		onText.__MOVE( srcobj.onText );
		offText.__MOVE( srcobj.offText );
		tooltipInfo		= (ElementText) srcobj.tooltipInfo.__getDeepCopy( context );
		drawInfo		= (ElementPosition) srcobj.drawInfo.__getDeepCopy( context );
		mouseDown		= srcobj.mouseDown;
		needsInit		= srcobj.needsInit;
		defaultInput		= (DefaultInput) srcobj.defaultInput.__getDeepCopy( context );
		inputHandler		= srcobj.inputHandler;
		textBuffer		= srcobj.textBuffer;
		labelText		= (LabelText) srcobj.labelText.__getDeepCopy( context );
		childElement		= srcobj.childElement;
		elementState		= (ElementState) srcobj.elementState.__getDeepCopy( context );
		description.__MOVE( srcobj.description );
		labelBlock		= (TextBlock) srcobj.labelBlock.__getDeepCopy( context );
		animationSource		= srcobj.animationSource;
		textPair		= (TextPair) srcobj.textPair.__getDeepCopy( context );
		defaultSize		= srcobj.defaultSize;
	}




	// Setzt mit Hilfe des Hash-Arrays die Werte des Elements
	public	void	SetValuesGeneric( Hashtable hashtable )
	{
		
		// Both are declared outside the try so that the catch can print the last pair it
		// attempted.
		Long key			= null;
		Object value	= null;
		
		try
		{
			
			
			// Hashtable matches keys with equals, and a Long never equals an Integer, so callers
			// must key the table with Long. Ids above the int range need the L suffix.
			key = new Long( 743958181 );
			if( hashtable.containsKey( key ) )
			{
				// The cast and the writes need animationSource to exist already. If it is still
				// null, they throw NullPointerException, the catch runs, and no later key is
				// applied.
				value	= hashtable.get( key );
				((AnalyzeBoolVarImpl) animationSource).variableName	= (String) value;
				((AnalyzeBoolVarImpl) animationSource).owner		= this;
			}
			
			key = new Long( 296037572 );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				textPair.firstText		= new __IecString( (String) value );
			}
			
			key = new Long( 427565733 );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				textPair.secondText		= new __IecString( (String) value );
			}
			
			key = new Long( 977183128 );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				// The kind set here is what getRenderMode returns later.
				textPair.kind			= __Convert.toShort( value );
			}
			
			key = new Long( 1931512087 );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				defaultSize				= __Convert.toShort( value );
			}
			
			key = new Long( 4062784938L );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				labelBlock.label		= new __IecString( (String) value );
			}
			
			key = new Long( 3438453433L );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				textBuffer				= __IecString.__toCharArray( (String) value );
			}
			
			key = new Long( 390574330 );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				labelText.text		= __IecString.__toCharArray( (String) value );
			}
			
			key = new Long( 571893170 );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				labelText.tooltip		= __IecString.__toCharArray( (String) value );
			}
			
			key = new Long( 2880254039L );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				// This and the next two keys are the same three that make CreateAnimationInstances
				// create childElement, so that method must have run with the same table.
				childElement.defaultState.invisible		= __Convert.toBoolean( value );
			}
			
			key = new Long( 2496894244L );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				childElement.defaultState.inputDisabled		= __Convert.toBoolean( value );
			}
			
			key = new Long( 1992176533 );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				childElement.flags			= __Convert.toInt( value );
			}
			
			key = new Long( 1649127785 );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				bounds.x		= __Convert.toShort( value );
			}
			
			key = new Long( 357335551 );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				bounds.y		= __Convert.toShort( value );
			}
			
			key = new Long( 2422045748L );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				bounds.width		= __Convert.toShort( value );
			}
			
			key = new Long( 2134141914 );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				bounds.height		= __Convert.toShort( value );
			}
			
			key = new Long( 3719097617L );
			if( hashtable.containsKey( key ) )
			{
				value	= hashtable.get( key );
				bounds.angle		= __Convert.toShort( value );
			}

		}
		catch ( Exception e )
		{
			// One try covers all keys, so the first failing cast or conversion skips every later
			// key. Values applied before it stay in place.
			System.out.println("Invalid assignment: id = "+key+", value = "+value);
			e.printStackTrace();
		}
		
	}//SetValuesGeneric



	public	void		CreateAnimationInstances( Hashtable hashtable, IGlobalContext context )
	{
		Long key	= null;
		
		try
		{
			// This method only creates missing objects. Values are written afterwards by
			// SetValuesGeneric.
			key = new Long( 743958181 );
			if( hashtable.containsKey( key )
				&& null == animationSource
				)
			{
				animationSource = new AnalyzeBoolVarImpl( context );
			}
			
			// Either of two keys creates animationSource. The null check makes the second test do
			// nothing once the first has created it, so at most one instance is made per call, and
			// none if it already exists.
			key = new Long( 652264245 );
			if( hashtable.containsKey( key )
				&& null == animationSource
				)
			{
				animationSource = new AnalyzeBoolVarImpl( context );
			}
			
			// The same rule applies to childElement: any of three keys creates it, but only while
			// it is still null.
			key = new Long( 2880254039L );
			if( hashtable.containsKey( key )
				&& null == childElement
				)
			{
				childElement = new AnimationElement( context );
			}
			
			key = new Long( 2496894244L );
			if( hashtable.containsKey( key )
				&& null == childElement
				)
			{
				childElement = new AnimationElement( context );
			}
			
			key = new Long( 1992176533 );
			if( hashtable.containsKey( key )
				&& null == childElement
				)
			{
				childElement = new AnimationElement( context );
			}
			
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

	public	void		CreateMultipleUsageInstances( Hashtable hashtable, IGlobalContext context )
	{

	}//CreateMultipleUsageInstances




	//Error handling
	protected long 		errorCode 	= 0;
	/**
	 * Holds this text until SetErrorText replaces it.
	 */
	protected String 	errorText 	= "???";

	// Setzt den ErrorCode des Elements
	public	void	SetErrorState( long errCode )
	{
		this.errorCode	= errCode;
	}//SetErrorState

	// Setzt den Error-Text
	public	void	SetErrorText( String text )
	{
		this.errorText	= text;
	}//SetErrorText


	@Override
	public	boolean 	reset(
									boolean reset_option,
									boolean any_other,
									IGlobalContext ctx
								)
	{

		// Both flags are ignored. Every call re-runs __init and returns false.
		__init( ctx );
		return	false;
	}//reset


	@Override
	public	boolean	checkFlag(
									boolean forAllElements,
									IGlobalContext ctx
								)
	{
		// Returns false for any arguments.
		return	false;
	}//checkFlag



	@Override
	public	void		onRefresh(
									IGlobalContext ctx
								)
	{}//activate



	@Override
	public	short 		getInputMode( IGlobalContext ctx )
	{
		int	pInputs 	= 0;
		int	pOutputs	= 0;
		short	ret_val = 0;

		// For example, if the table held 12 for the defaultSize key, this returns 12. After a
		// reset it returns 0.
		ret_val	= this.defaultSize;

		return	ret_val;
	}//getInputMode



	@Override
	public	short 		getRenderMode( IGlobalContext ctx )
	{
		int	pInputs 	= 0;
		int	pOutputs	= 0;
		short	ret_val = 0;

		ret_val	= this.textPair.kind;

		return	ret_val;
	}//getRenderMode



	@Override
	public	ElementValue 		getValueBinding( IGlobalContext ctx )
	{
		ElementValue	ret_val = null;
		// A null result means CreateAnimationInstances has not yet seen either key that creates
		// animationSource.
		ret_val	= animationSource;
		return	ret_val;
	}//getValueBinding


}
