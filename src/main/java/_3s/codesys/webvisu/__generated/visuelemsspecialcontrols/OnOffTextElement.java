/*
 * Implements a visual element that shows one of two texts, an on text or an off text, chosen from
 * the boolean value of its value binding. Initialize stores the visualisation and calls prepare.
 * On the first call with non-zero bounds, prepare builds both texts and starts with the off text.
 * After that, update recomputes the outline from bounds, runs the optional animation to get a new
 * ElementState and picks the text, while draw renders currentText through the client's renderer.
 * GetUpdateRects compares a checksum with the element's record to invalidate old and new screen
 * areas, and HandleInput forwards events to the input handler.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.ElementStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.ElementValue;
import _3s.codesys.webvisu.__generated.visuelembase.VisuElementBase;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;
import _3s.codesys.webvisu.__generated.visuinputs.DefaultInput;

public class OnOffTextElement extends VisuElementBase
	implements IVisualElementIEC
{

	/**
	 * The text that draw renders. prepare and update fill it by copying onText or offText into it.
	 */
	public	__IecString		currentText;

	public	__IecString		onText;

	public	__IecString		offText;

	public	ElementText		elementText;

	public	ElementPosition		position;

	public	boolean 		textChanged;

	/**
	 * True until prepare succeeds once. It guards the one-time setup.
	 */
	public	boolean 		initPending;

	public	DefaultInput		inputState;

	/**
	 * Set by __init to the same object as inputState. HandleInput sends events to it.
	 */
	public	InputHandler		inputHandler;

	public	char[] 			charBuffer;

	public	LabelText		labelText;


	/**
	 * Optional and null after __init. update and computeChecksum skip it while it is null.
	 */
	public	AnimationElement	animation;

	/**
	 * The current state. update replaces it with a copy of the animation's result, and its
	 * invisible flag controls visibility and input.
	 */
	public	ElementState		state;



	public	OnOffTextElement( IGlobalContext context )
	{
		super( context );
		__GlobalContext	__globContext = (__GlobalContext) context;

		// Calls __init through reset, so every field below is set before the constructor returns.
		reset( false, false, context );
	}	


	@Override
	public 	void	__init( IGlobalContext context )
	{
		super.__init( context );
		__GlobalContext	__globContext = (__GlobalContext) context;


		currentText				= new __IecString();
		onText					= new __IecString();
		offText					= new __IecString();
		elementText 		= (ElementText) new ElementText(context);
		position 		= (ElementPosition) new ElementPosition(context);
		textChanged		= false;
		initPending		= true;
		inputState		= new DefaultInput(context);
		inputHandler	= inputState;
		labelText		= new LabelText(context);
		animation		= null;
		state			= new ElementState(context);

	}


	@Override
	public 	Object	__getDeepCopy( IGlobalContext context )
	{
		__GlobalContext	__globContext = (__GlobalContext) context;

		// Creates an initialised element and then overwrites it from this one via __MOVE.
		OnOffTextElement copyobj = (OnOffTextElement) new OnOffTextElement( context );
		copyobj.__MOVE( this, context );
		return	copyobj;
	}


	@Override
	public	void	__MOVE( Object src, IGlobalContext context )
	{
		// Directly assigned fields, such as clientData, inputHandler, charBuffer and animation,
		// are shared with the source. Fields passed through __getDeepCopy get separate objects,
		// and the three texts are filled in place.
		OnOffTextElement	srcobj	= (OnOffTextElement) src;

		clientData		= srcobj.clientData;
		staticState		= srcobj.staticState;
		visible		= srcobj.visible;
		pendingFlag		= srcobj.pendingFlag;
		visualisation		= srcobj.visualisation;
		inputIndex		= srcobj.inputIndex;
		iecElement		= srcobj.iecElement;
		bounds		= (ElementBounds) srcobj.bounds.__getDeepCopy( context );
		polygon		= (Polygon) srcobj.polygon.__getDeepCopy( context );
		currentText.__MOVE( srcobj.currentText );
		onText.__MOVE( srcobj.onText );
		offText.__MOVE( srcobj.offText );
		elementText		= (ElementText) srcobj.elementText.__getDeepCopy( context );
		position		= (ElementPosition) srcobj.position.__getDeepCopy( context );
		textChanged		= srcobj.textChanged;
		initPending		= srcobj.initPending;
		inputState		= (DefaultInput) srcobj.inputState.__getDeepCopy( context );
		inputHandler		= srcobj.inputHandler;
		charBuffer		= srcobj.charBuffer;
		labelText		= (LabelText) srcobj.labelText.__getDeepCopy( context );
		animation		= srcobj.animation;
		state		= (ElementState) srcobj.state.__getDeepCopy( context );
	}




	@Override
	public	boolean	reset( boolean reset_option, 
								boolean any_other, 
								IGlobalContext ctx 
							 )
	{
		boolean	ret_val = false;
		// Both options are ignored. reset always reinitialises all fields and returns false.
		__init( ctx );
		return	ret_val;
	}//reset



	@Override
	public	long		computeChecksum( IGlobalContext context )
	{
		__GlobalContext	__globContext = (__GlobalContext) context;
		// Starts from 0 and folds in the animation checksum and then the value binding checksum,
		// each through VisuFctAddChecksum. With no animation and no binding, the result stays 0.
		long	ret_val = 0;
		long	crc;
		int	i;

		if(animation != __globContext.Visuelembase.Constants.nullPointer ) 
			ret_val	= (__globContext.Visuelembase.VisuFctAddChecksum( ret_val, animation.computeChecksum( context ), context ))&0xffffffff;
		// getValueBinding in this class returns null, so this term is skipped unless that method
		// is overridden.
		if (this.getValueBinding( context ) != __globContext.Visuelembase.Constants.nullPointer )
			ret_val	= (__globContext.Visuelembase.VisuFctAddChecksum( ret_val, this.getValueBinding( context ).getChecksum( context ), context ))&0xffffffff;
		return	ret_val;
	}//computeChecksum


	@Override
	public	boolean	update( IGlobalContext context )
	{
		__GlobalContext	__globContext = (__GlobalContext) context;
		boolean	ret_val = false;

		Point		bottomRight, topLeft;

		topLeft				= (Point) new Point(context);
		bottomRight	= (Point) new Point(context);

		topLeft.x		= bounds.x;
		topLeft.y		= bounds.y;
		// The corner calculation depends on the client version
		if ( clientData.client.clientVersion < __globContext.Cmpvisuhandler.visuHandler.exclusiveRectVersion )
		{
			// Older clients take the bottom-right corner as inclusive: x = 10 and width = 20 give
			// 29. Clients at or above exclusiveRectVersion get the exclusive corner, which is 30
			// in the same example. The short cast wraps sums beyond 32767.
			bottomRight.x	= (short) ( bounds.x + bounds.width - 1 );
			bottomRight.y	= (short) ( bounds.y + bounds.height - 1 );
		}
		else
		{
			bottomRight.x	= (short) ( bounds.x + bounds.width );
			bottomRight.y	= (short) ( bounds.y + bounds.height );
		}
		// Overwrites the inherited polygon with the outline built from the two corners, so polygon
		// follows the latest bounds.
		__globContext.Visuelembase.toPolygon(
		topLeft,
		bottomRight,
		polygon,
		context
		);

		// Hands the label's char array to elementText, which GetTooltip returns.
		elementText.text	= labelText.text;

		// While staticState is set, animation, text choice and visibility are left as they were.
		// SetStaticState and prepare both clear it.
		if( !staticState )
		{
			// Perform animation -> create a new animation state
			if( animation != __globContext.Visuelembase.Constants.nullPointer )
			{
				// The animation works on the current state. Taking a copy of its result afterwards
				// keeps later changes to animation.state from reaching this element's state.
				animation.state = state;
				animation.execute( context );
				state	= (ElementState) animation.state.__getDeepCopy(context);
			}

			if( !state.invisible )
			{
				// The texts are rebuilt on every update, so a changed base name is picked up
				// before the element chooses between them.
				updateTexts( context );

				// Variable vorhanden?
				if( this.getValueBinding( context ) != __globContext.Visuelembase.Constants.nullPointer )
					if( this.getValueBinding( context ).GetValue( context ))
						currentText.__MOVE( onText );
					else
						currentText.__MOVE( offText );
			}

			// A hidden element keeps its old currentText but is marked not visible.
			visible	= !state.invisible;
		}

		return	ret_val;
	}//updateElement


	/**
	 * Always returns false.
	 */
	public	boolean	checkFlag( boolean forAllElements, IGlobalContext context )
	{
		return	false;
	}//checkFlag




	public	boolean	updateTexts( IGlobalContext context )
	{
		boolean	ret_val = false;

		// Each text is the base name followed by a suffix, -On or -Off.
		onText.__MOVE( __IecString.__CONCAT( getBaseName( context ), "-On" ));
		offText.__MOVE( __IecString.__CONCAT( getBaseName( context ), "-Off" ));

		return	ret_val;
	}//updateTexts




	@Override
	public	boolean	draw( long static_draw, IGlobalContext context )
	{
		__GlobalContext	__globContext = (__GlobalContext) context;
		boolean	ret_val = false;

		Polygon		zwOutline = (Polygon) new Polygon(context);
		ElementRenderer	usedRenderer = (ElementRenderer) null;
		Polygon		polyPoints = (Polygon) new Polygon(context);
		Canvas	zwCanvas = (Canvas) null;
		ElementStyle		styleInfo = (ElementStyle) new ElementStyle(context);
		long		mode = 0;
		long			flags = 0;		
		__IecString	pStyleTable = (__IecString) null;


		// Requires clientData with a canvas and a client renderer. The renderer also decides
		// whether the outline is visible at all.
		zwCanvas		= clientData.canvas;

		// Create Rectangle Points
		computeRect(
			bounds,
			polyPoints,
			context
		);

		usedRenderer = clientData.client.renderer;

		// Nothing is rendered when the renderer reports the outline as not visible. draw returns
		// false either way.
		if( usedRenderer.isVisible(
			polyPoints,
			clientData,
			context
		))
		{
			// Configure Rendering Output
			styleInfo.lineWidth			= 1;
			styleInfo.fillStyle	= 0;

			// mode is 0, so flags start empty. Render modes 2 and 1 select their own flags; any
			// other value, including the 0 that getRenderMode returns here, selects
			// renderModeDefaultFlag.
			flags = mode;
			if( (getRenderMode( context ) == 2 ))
				flags |= __globContext.Visuelembase.Constants.renderMode2Flag;
			else
				if( (getRenderMode( context ) == 1 ))
					flags |= __globContext.Visuelembase.Constants.renderMode1Flag;
				else
					flags |= __globContext.Visuelembase.Constants.renderModeDefaultFlag;

			flags = (addStyleFlags( flags, context ))&0xffffffff;
			// hasCustomNamespace returns false here, so the special-control style table is
			// replaced by the visualisation's namespace. visualisation must therefore have been
			// set by Initialize or prepare before draw runs.
			pStyleTable	= __globContext.Visuelemsspecialcontrols.specialControl.value;
			if( !hasCustomNamespace( context ))
				pStyleTable	= new __IecString( visualisation.GetNamespace( context ));


			// Draws currentText inside the rectangle outline, using the default flags of 0 from
			// getDefaultFlags.
			usedRenderer.renderText(
				pStyleTable,
				currentText,
				polyPoints,
				(flags)&0xffffffff,
				styleInfo,
				0,
				(getDefaultFlags( context )),
				true,
				clientData,
				zwCanvas,
				context
			);

		} // if visible

		return	ret_val;
	}//draw




	@Override
	public	IVisuStructSimpleRectangle	GetSurroundingRect( IGlobalContext context )
	{
		__GlobalContext	__globContext = (__GlobalContext) context;
		IVisuStructSimpleRectangle	ret_val = new Rectangle( context );

		Polygon		polyPoints = (Polygon) new Polygon(context);

		// Uses the inclusive corners from computeRect, without the renderer transform that
		// GetUpdateRects and ContainsPoint apply.
		computeRect(
			bounds,
			polyPoints,
			context
		);

		ret_val = __globContext.Visuelembase.getBoundingBox(
			polyPoints,
			context
		);
	
		return	ret_val;
	}//GetSurroundingRect


	/*!
	* \func GetUpdateRects
	* Marks the drawing area occupied by the element as changed
	* \param index Number of the Element in the VisuElemArray
	*/
	@Override
	public	boolean	GetUpdateRects( short index, IGlobalContext context )
	{
		__GlobalContext	__globContext = (__GlobalContext) context;
		boolean	ret_val = false;

		ElementRecord	record;
		Polygon		polyPoints = (Polygon) new Polygon(context);
		long		currentChecksum;
		Rectangle		newRect = (Rectangle) new Rectangle(context);
		Rectangle		oldRect = (Rectangle) new Rectangle(context);

		boolean fInsert = false;

		// Returns false without invalidating anything when index fails checkIndexAccess against
		// maxElements. The check runs before elementTable is indexed.
		if( !__globContext.Visuelembase.checkIndexAccess( index, __globContext.Visuelembase.common.maxElements, context ))
			return( ret_val );

		// Redraw work happens only when the checksum differs from the one stored in the element's
		// record. An unchanged checksum leaves the invalid region untouched.
		currentChecksum = (computeChecksum( context ))&0xffffffff;
		record = (ElementRecord) clientData.elementTable.records[ index ];
		if( currentChecksum != record.checksum )
		{
			// Hole alte Elementposition
			if( clientData.client.renderer
				.getPreviousRect(
				oldRect,
				context
			))
			{
				// Remembers that an old rectangle exists, so it is merged with the new one below.
				fInsert	= true;
			}
			
			// Hole neue Elementposition des Elements
			
			computeRect(
				bounds,
				polyPoints,
				context
			);

			// The new area is the bounding box of the outline after the renderer's transform, then
			// enlarged by position.offset.
			newRect = __globContext.Visuelembase.getBoundingBox(
				clientData.client
				.renderer.transformPolygon(
				polyPoints,
				context
			),
				context
			);

			__globContext.Visuelembase.inflate(
				(Rectangle) newRect,
				position.offset,
				context
			);

			// Mit der Vereinigungsmenge aus neuer und alter Position
			// aktualisieren
			if( fInsert )
			{
				// With an old rectangle, the invalidated area covers both places, so the element
				// is repainted where it was and where it is now.
				newRect	= __globContext.Visuelembase.UnionRect(
				newRect,
				oldRect,
				context
				);
			}

			clientData.client.invalidRegion
				.addRect(
				(Rectangle) newRect,
				context
			);

			// Update checksum
			record.checksum = currentChecksum&0xffffffff;
			// Storing the checksum means the next call with the same checksum skips all of this.
			// lastRect is updated only when it already exists, because this method never creates
			// it.
			if( !(record.lastRect == __globContext.Visuelembase.Constants.nullPointer) )
			{
				Rectangle relative;
				boolean bRet;
				relative	= (Rectangle) record.lastRect;
				bRet = __globContext.Visuelembase.rectsEqual(
				relative,
				newRect,
				context
			);

				// A lastRect that differs from the new area is invalidated as well, so the
				// recorded old position is repainted.
				if( !bRet
					)
				{
					clientData.client.invalidRegion
						.addRect(
						(Rectangle) record.lastRect,
						context
					);
				}
				record.lastRect	= (Rectangle) newRect.__getDeepCopy(context);			// update old position
			}
		}


		return	ret_val;
	}//GetUpdateRects


	public	long		addStyleFlags( long flags, IGlobalContext context )
	{
		__GlobalContext	__globContext = (__GlobalContext) context;
		long	ret_val = 0;

		// ORs in additionalStyleFlag, and bits already set in flags are kept.
		ret_val	= (( flags | __globContext.Visuelembase.Constants.additionalStyleFlag))&0xffffffff;

		return	ret_val;
	}//addStyleFlags




	public	long		getDefaultFlags( IGlobalContext context )
	{
		long	ret_val = 0;

		// Always returns 0.
		return	(ret_val)&0xffffffff;
	}




	@Override
	public	boolean	HandleInput( IVisuStructEvent IecInput, IGlobalContext context )
	{
		__GlobalContext	__globContext = (__GlobalContext) context;
		boolean	ret_val = false;
		Polygon		polyPoints = (Polygon) new Polygon(context);
		Point		pos;
		InputHandler		myHandler;
		pos			= (Point) new Point(context);

		myHandler	= inputHandler;

		// Hidden elements and elements without input handler ignore the event
		if( !state.invisible
			&& (inputHandler != __globContext.Visuelembase.Constants.nullPointer)
			&& (inputIndex >= 0) )
		{
			// The event is passed on only if the element is visible, has a handler and has a
			// non-negative inputIndex; otherwise false is returned. The cast requires IecInput to
			// be a VisuEvent.
			ret_val	= myHandler.handleEvent( (VisuEvent) IecInput, clientData, this, inputIndex, context );
		}

		return	ret_val;
	}//HandleInput


	@Override
	public	boolean	Initialize( IVisualisationIEC visu, IGlobalContext context )
	{
		boolean	ret_val = false;

	
		// Stored before prepare so that draw can read the namespace even when prepare postpones
		// its setup.
		visualisation	= visu;
	
		prepare( visu, context );

		return	ret_val;
	}//Initialize



	public	boolean	hasCustomNamespace( IGlobalContext context )
	{
		int	pInputs = 0;
		int	pOutputs = 0;
		boolean	ret_val = false;

		return	ret_val;
	}//hasCustomNamespace


	public	short		getInputMode( IGlobalContext context )
	{
		int	pInputs = 0;
		short	ret_val = 0;

		return	ret_val;
	}//getInputMode



	public	short		getRenderMode( IGlobalContext context )
	{
		int	pInputs = 0;
		short	ret_val = 0;

		return	ret_val;
	}//getRenderMode


	@Override
	public	boolean	prepare( IVisualisationIEC visu, IGlobalContext context )
	{
		boolean	ret_val = false;

		// Nur einmal gueltig
		if( initPending && (bounds.height != 0) && (bounds.width != 0) )
		{
			// Setup runs once, only while initPending is set and both width and height are
			// non-zero. With a zero size it is skipped and retried on the next prepare call.
			visualisation	= visu;

			updateTexts( context );

			// Starts with the off text until update sees a true value.
			currentText.__MOVE( offText );
			elementText.text		= labelText.text;

			// Clearing staticState lets update run the animation and the text selection.
			staticState		= false;
			initPending		= false;
		}

		// Always returns false.
		return	ret_val;
	}//prepare



	@Override
	public	boolean	ContainsPoint( IVisuStructPoint pt, IGlobalContext context )
	{
		__GlobalContext	__globContext = (__GlobalContext) context;
		boolean	ret_val = false;
		// The point is copied so the caller's object is not changed. The cast requires pt to be a
		// Point.
		Point	Pt		= (Point) ((Point) (pt)).__getDeepCopy( context );
		Polygon		polyPoints = (Polygon) new Polygon(context);
		
		int pi;
		Polygon		polyPoints2 = (Polygon) new Polygon(context);

		// Create Rectangle Points
		computeRect(
			bounds,
			polyPoints,
			context
		);
		// The test runs against the renderer-transformed outline, not against the raw bounds.
		polyPoints2 = clientData
			.client.renderer
			.transformPolygon(
			polyPoints,
			context
		);
		ret_val	= __globContext.Visuelembase.isPointInPolygon(
			Pt,
			polyPoints2,
			context
		);


		return	ret_val;
	}//ContainsPoint



	@Override
	public	boolean	SetStaticState( IGlobalContext context )
	{
		boolean	ret_val = false;
		// Never sets staticState to true, so update always performs its dynamic part.
		staticState	= false;
		return	ret_val;
	}//SetStaticState

	public ElementValue getValueBinding( IGlobalContext context )
	{
		// Returns null here. Both the on/off choice in update and the binding term in
		// computeChecksum need an overriding method.
		ElementValue ret_val = null;
		
		return	ret_val;
	}

	@Override
	public void onRefresh( IGlobalContext context )
	{}
	
	
	/*!
	* \func GetTooltip
	* Gibt den Tooltip zurueck
	*/
	@Override
	public	char[]	GetTooltip( IGlobalContext context )
	{
		char[]	ret_val = null;

		// Returns the array that elementText holds, which update and prepare set from
		// labelText.text.
		ret_val = elementText.text;
		return	ret_val;
	}

	public	__IecString		getBaseName( IGlobalContext context )
	{
		// Every call builds a new string, so updateTexts never shares one between calls.
		__IecString	ret_val = new __IecString();

		ret_val.__MOVE( new __IecString() );
		return	ret_val;
	}

	public	boolean		computeRect(
											ElementBounds	bounds,
											Polygon	polyPoints,
											IGlobalContext context
										)
	{
		__GlobalContext	__globContext = (__GlobalContext) context;
		// Works on a copy of bounds, so the caller's bounds are never changed.
		ElementBounds bounds_DeepCopy = (ElementBounds) bounds.__getDeepCopy( context );
		boolean	ret_val = false;

		Point		bottomRight, topLeft;

		topLeft				= (Point) new Point(context);
		bottomRight	= (Point) new Point(context);

		topLeft.x		= bounds_DeepCopy.x;
		topLeft.y		= bounds_DeepCopy.y;
		// Corners are always inclusive here: x = 10 and width = 20 give a right edge of 29. update
		// instead uses the exclusive corner for newer clients.
		bottomRight.x	= (short) ( bounds_DeepCopy.x + bounds_DeepCopy.width - 1 );
		bottomRight.y	= (short) ( bounds_DeepCopy.y + bounds_DeepCopy.height - 1 );
		__globContext.Visuelembase.toPolygon(
			topLeft,
			bottomRight,
			polyPoints,
			context
		);

		return	ret_val;
	}




}
