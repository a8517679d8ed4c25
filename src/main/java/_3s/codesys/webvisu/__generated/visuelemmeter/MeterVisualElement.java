/*
 * A meter display element that adds a text label (text and color) and a scale (minimum, maximum,
 * width, offset, warning and alarm levels) to its base meter, and lets a host set many nested
 * properties from a table keyed by Long numbers. The constructor calls reset, which calls __init
 * to build the label and scale objects. A host calls CreateAnimationInstances to create the
 * pointer, then SetValuesGeneric to write converted values into label, scale, pointer and
 * inherited members. The getters read those scale and label fields back. __getDeepCopy builds a
 * fresh element and fills it through __MOVE, which copies every inherited and local field.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.visuelembase.ValueElement;
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnchor;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;

import java.util.Hashtable;

/**
 * Inherits the meter's drawing, style and geometry fields from MeterElement3. errorState starts at
 * 0 and errorText at "???" until the setters below run.
 */
public class MeterVisualElement extends MeterElement3	implements IVisualElementIECGenericAccess	{

//DeclarationsSection:
	
	/*CP*/ public MeterLabel3 textLongValues;
	/*CP*/ public MeterScale3 scale;
	
	/*PI*/	protected	long	errorState = 0;
	/*PI*/	protected	String	errorText = "???";


//BodySection:

	//-------------------------------------------------------------------------------------------------
	//	Section: The constructor and initialization code.
	//-------------------------------------------------------------------------------------------------
	/*IO*/ public MeterVisualElement(	IGlobalContext pContext	)	{
		super(pContext);
		__GlobalContext		ctx = (__GlobalContext)pContext;
		// reset ignores both flags and only re-runs __init, which is where textLongValues and
		// scale get their instances.
		this.reset(false,false,pContext);
	};
		

	/**
	 * The base __init runs first so inherited members are set up, and then the label and scale get
	 * fresh instances. Anything stored in the old ones is dropped, which is why a later reset also
	 * discards settings applied through SetValuesGeneric.
	 */
	@Override
	/*IO*/ public void __init(	IGlobalContext pContext	)	{
		super.__init(pContext);
		__GlobalContext		ctx = (__GlobalContext)pContext;
		this.textLongValues = new MeterLabel3(	pContext	);
		this.scale = new MeterScale3(	pContext	);
	};
		

	@Override
	/*IO*/ public Object __getDeepCopy(	IGlobalContext pContext	)	{
		__GlobalContext		ctx = (__GlobalContext)pContext;
		// The new object comes out of the constructor with its own label, scale and string
		// members, so __MOVE below can write into those strings and overwrite the rest.
		MeterVisualElement	objCopy = new MeterVisualElement(	pContext	);
		objCopy.__MOVE(this,pContext);
		return objCopy;
	};
		

	@Override
	/*IO*/ public void __MOVE(	Object pOpi2,	IGlobalContext pContext	)	{
		// The cast throws ClassCastException if pOpi2 is not a MeterVisualElement, before any
		// field of this is changed.
		MeterVisualElement	opi2 = (MeterVisualElement) pOpi2;
		// Nested style and geometry members are replaced by deep copies, so later edits on the
		// copy leave the source's BoxStyle, Polygon, Dial and similar objects alone.
		this.fillStyle = (BoxStyle)opi2.fillStyle.__getDeepCopy(pContext);	//BoxStyle
		this.pen = (ElementPosition)opi2.pen.__getDeepCopy(pContext);	//ElementPosition
		this.outlineStyle = (ElementPosition)opi2.outlineStyle.__getDeepCopy(pContext);	//ElementPosition
		this.baseStyle = (BoxStyle)opi2.baseStyle.__getDeepCopy(pContext);	//BoxStyle
		// String members are not replaced; __MOVE writes into the objects this element already
		// holds, so they must exist before this call, as they do after construction.
		this.formatString.__MOVE(opi2.formatString);
		this.textString.__MOVE(opi2.textString);
		this.titleText = (ElementText)opi2.titleText.__getDeepCopy(pContext);	//ElementText
		this.valueText = (ElementText)opi2.valueText.__getDeepCopy(pContext);	//ElementText
		this.centerAngle = opi2.centerAngle;
		this.centerValue = opi2.centerValue;
		this.angleScale = opi2.angleScale;
		this.majorTickCount = opi2.majorTickCount;
		this.minorTickCount = opi2.minorTickCount;
		this.majorTickStep = opi2.majorTickStep;
		this.minorTickStep = opi2.minorTickStep;
		this.labelStep = opi2.labelStep;
		this.centerPoint = (CartesianPoint)opi2.centerPoint.__getDeepCopy(pContext);	//CartesianPoint
		this.innerRadius = opi2.innerRadius;
		this.outerRadius = opi2.outerRadius;
		this.valueArm = (PolarPoint)opi2.valueArm.__getDeepCopy(pContext);	//PolarPoint
		this.handleLine = (Dial)opi2.handleLine.__getDeepCopy(pContext);	//Dial
		this.needleTip = (Dial)opi2.needleTip.__getDeepCopy(pContext);	//Dial
		this.currentValue = opi2.currentValue;
		this.drawPrimitives = (DrawPrimitive)opi2.drawPrimitives.__getDeepCopy(pContext);	//DrawPrimitive
		this.clientData = opi2.clientData;
		this.boundsRect = (Polygon)opi2.boundsRect.__getDeepCopy(pContext);	//Polygon
		this.labelText.__MOVE(opi2.labelText);
		this.rangeController = (DialBounds)opi2.rangeController.__getDeepCopy(pContext);	//DialBounds
		this.textRenderer = (ElementAnchor)opi2.textRenderer.__getDeepCopy(pContext);	//ElementAnchor
		this.staticState = opi2.staticState;
		this.visualisation = opi2.visualisation;
		this.elementInfoIndex = opi2.elementInfoIndex;
		this.drawFlag = opi2.drawFlag;
		this.offsetX = opi2.offsetX;
		this.offsetY = opi2.offsetY;
		this.surroundRect = (Rectangle)opi2.surroundRect.__getDeepCopy(pContext);	//Rectangle
		this.previousRect = (Rectangle)opi2.previousRect.__getDeepCopy(pContext);	//Rectangle
		this.needsRedraw = opi2.needsRedraw;
		this.needsUpdate = opi2.needsUpdate;
		this.wasVisible = opi2.wasVisible;
		this.shadowBounds = (Polygon)opi2.shadowBounds.__getDeepCopy(pContext);	//Polygon
		this.bounds = (Polygon)opi2.bounds.__getDeepCopy(pContext);	//Polygon
		this.dirtyFlag = opi2.dirtyFlag;
		this.unusedText.__MOVE(opi2.unusedText);
		this.lastTime = opi2.lastTime;
		this.previousValue = opi2.previousValue;
		this.registeredId = opi2.registeredId;
		this.prevPrevValue = opi2.prevPrevValue;
		this.targetValue = opi2.targetValue;
		this.state = opi2.state;
		this.placement = (ElementBounds)opi2.placement.__getDeepCopy(pContext);	//ElementBounds
		this.config = (AnimationParams)opi2.config.__getDeepCopy(pContext);	//AnimationParams
		this.style = (MeterConfig)opi2.style.__getDeepCopy(pContext);	//MeterConfig
		this.dataSource = (AnimationStyle)opi2.dataSource.__getDeepCopy(pContext);	//AnimationStyle
		// pointer is assigned directly, so the copy and the source hold one ValueElement. A later
		// SetValuesGeneric on either element rewrites the variableName and owner that both of them
		// see.
		this.pointer = opi2.pointer;
		this.settings = (MeterSettings2)opi2.settings.__getDeepCopy(pContext);	//MeterSettings2
		// The label and scale built by the copy's own __init are thrown away here and replaced by
		// deep copies of the source's.
		this.textLongValues = (MeterLabel3)opi2.textLongValues.__getDeepCopy(pContext);	//MeterLabel3
		this.scale = (MeterScale3)opi2.scale.__getDeepCopy(pContext);	//MeterScale3
	};
		
	/*PI*/	public void SetValuesGeneric( final Hashtable htParams	)	{
		// Each block looks up one fixed Long key and, only if it is present, converts the value
		// and stores it in one field. Absent keys leave fields as they were, so a partial table
		// updates just those properties. Hashtable matching uses Long.equals, so the caller must
		// use Long keys: an Integer holding the same number does not match.
		Long		lid			= null;
		Object		value		= null;

		try
		{
			// Keys are compared by value, not identity, so a new Long built for each lookup still
			// finds the caller's entry.
			lid = new Long( 4062784938L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				// A non-String value throws ClassCastException here. Every failure in this method
				// lands in the single catch, so the keys after the failing one are skipped while
				// the earlier assignments stay.
				this.textLongValues.text = new __IecString( (String)value );
			}

			lid = new Long( 3939671795L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.textLongValues.color = (long)__Convert.toLong( value );
			}

			lid = new Long( 229573994L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				// The six scale fields set here are what the getters near the end return, under
				// method names that differ from these field names.
				this.scale.maxValue = (short)__Convert.toShort( value );
			}

			lid = new Long( 2057794560L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.scale.scaleWidth = (short)__Convert.toShort( value );
			}

			lid = new Long( 1849277259L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.scale.valueOffset = (short)__Convert.toShort( value );
			}

			lid = new Long( 279462651L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.scale.warnLevel = (short)__Convert.toShort( value );
			}

			lid = new Long( 2469282224L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.scale.alarmLevel = (short)__Convert.toShort( value );
			}

			lid = new Long( 956296584L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.scale.minValue = (short)__Convert.toShort( value );
			}

			lid = new Long( 397264524L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				// pointer is used without a null check. CreateAnimationInstances creates the
				// ValueElement for this same key, so it has to run first; otherwise a null pointer
				// throws into the catch and the keys after this one are not applied.
				this.pointer.variableName = (String) value;
				// owner refers back to this element, tying the ValueElement to the meter that set
				// its variable name.
				this.pointer.owner = this;
			}



			lid = new Long( 1937167831L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.settings.mode = (short)__Convert.toShort( value );
			}

			lid = new Long( 1362193026L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.settings.color = (long)__Convert.toLong( value );
			}

			lid = new Long( 3176031255L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.settings.arcEnd = (short)__Convert.toShort( value );
			}

			lid = new Long( 2457173913L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.settings.arcStart = (short)__Convert.toShort( value );
			}

			lid = new Long( 3549563837L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				// state belongs to the element itself, not to a nested member.
				this.state = (short)__Convert.toShort( value );
			}

			lid = new Long( 1649127785L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				// x, y, width, height and angle come from separate keys, so a table can move the
				// element without resizing or rotating it.
				this.placement.x = (short)__Convert.toShort( value );
			}

			lid = new Long( 357335551L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.placement.y = (short)__Convert.toShort( value );
			}

			lid = new Long( 2422045748L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.placement.width = (short)__Convert.toShort( value );
			}

			lid = new Long( 2134141914L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.placement.height = (short)__Convert.toShort( value );
			}

			lid = new Long( 3719097617L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.placement.angle = (short)__Convert.toShort( value );
			}

			lid = new Long( 407095135L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.config.tickPosition = (short)__Convert.toShort( value );
			}

			lid = new Long( 1404881523L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				// These config values are converted as floats, unlike the short and long fields
				// around them.
				this.config.minValue = (float)__Convert.toFloat( value );
			}

			lid = new Long( 3837067714L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.config.maxValue = (float)__Convert.toFloat( value );
			}

			lid = new Long( 2867424708L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.config.majorStep = (float)__Convert.toFloat( value );
			}

			lid = new Long( 440407611L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.config.minorStep = (float)__Convert.toFloat( value );
			}

			lid = new Long( 2114303691L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.config.lineWidth = (short)__Convert.toShort( value );
			}

			lid = new Long( 1527935698L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.config.color = (long)__Convert.toLong( value );
			}

			lid = new Long( 3242473866L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.config.embossed = (boolean)__Convert.toBoolean( value );
			}

			lid = new Long( 2969766029L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.config.showInnerArc = (boolean)__Convert.toBoolean( value );
			}

			lid = new Long( 3645302305L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.config.showOuterArc = (boolean)__Convert.toBoolean( value );
			}

			lid = new Long( 904667769L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.config.showTicks = (boolean)__Convert.toBoolean( value );
			}

			lid = new Long( 2431819421L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.style.index = (short)__Convert.toShort( value );
			}

			lid = new Long( 518627256L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				// title and unit each have two keys: one fills chars through __toCharArray and one
				// replaces text with a new __IecString. A table may carry either one or both.
				this.style.title.chars = __IecString.__toCharArray((String)value);
			}

			lid = new Long( 2750573338L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.style.title.text = new __IecString( (String)value );
			}

			lid = new Long( 2798229494L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.style.base.name = new __IecString( (String)value );
			}

			lid = new Long( 942122628L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.style.base.size = (short)__Convert.toShort( value );
			}

			lid = new Long( 3057670479L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.style.base.flags = (long)__Convert.toLong( value );
			}

			lid = new Long( 4249794590L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.style.base.charSet = (long)__Convert.toLong( value );
			}

			lid = new Long( 3675475996L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.style.base.color = (long)__Convert.toLong( value );
			}

			lid = new Long( 1500670465L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.style.unit.chars = __IecString.__toCharArray((String)value);
			}

			lid = new Long( 637329562L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.style.unit.text = new __IecString( (String)value );
			}

			lid = new Long( 993465544L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.style.width = (short)__Convert.toShort( value );
			}

			lid = new Long( 743178379L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.style.height = (short)__Convert.toShort( value );
			}

			lid = new Long( 533464156L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.dataSource.colorAreas.alwaysVisible = (boolean)__Convert.toBoolean( value );
			}

			lid = new Long( 2317034552L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				// The array from the table is stored by reference. count comes from its own key
				// below and is not derived from the array's length here.
				this.dataSource.colorAreas.ranges.items = (ColorRange[])((ColorRange[])value);
			}

			lid = new Long( 179174263L );
			if( htParams.containsKey( lid ) )
			{
				value = htParams.get( lid );
				this.dataSource.colorAreas.ranges.count = (short)__Convert.toShort( value );
			}

		}
		catch ( Exception e )
		{
			// value conversion failed
			System.out.println( "Invalid assignment: id = " + lid + ", value = " + value );
			// The id and value go to System.out and the trace to System.err. The method then
			// returns normally, so callers get no signal that some keys were skipped.
			e.printStackTrace();
		}
	};

	/*PI*/	public void CreateAnimationInstances(
		final Hashtable		htParams,
		IGlobalContext			pctx
	)	{
		Object value	= null;

		try
		{
			// recreate pointer instance
			if( htParams.containsKey( new Long( 397264524L ) ) )
			{
				// A ValueElement is created only while pointer is null, so a repeated call keeps
				// the existing instance and whatever SetValuesGeneric stored in it.
				if( null == this.pointer )
				{
					this.pointer = new ValueElement(	pctx	);
				}

			}
			// this key also needs the pointer instance
			if( htParams.containsKey( new Long( 2203921616L ) ) )
			{
				if( null == this.pointer )
				{
					this.pointer = new ValueElement(	pctx	);
				}

			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}


	/*PI*/	public void CreateMultipleUsageInstances(
		final Hashtable htParams,
		IGlobalContext pctx
	)	{
		// Neither the table nor the context is read, so a call has no effect on this element.
		Object value	= null;
	}


	//-------------------------------------------------------------------------------------------------
	//	METHODS PROVIDED TO THE CLIENT
	//-------------------------------------------------------------------------------------------------
	
	/*PI*/	public	void	SetErrorState(	long pErrorState	)	{
		// Plain setter; errorState holds 0 until this is called.
		this.errorState = pErrorState;
	};
	/*PI*/	public	void	SetErrorText(	String pErrorText	)	{
		// Plain setter replacing the "???" default.
		this.errorText = pErrorText;
	};
	//-------------------------------------------------------------------------------------------------
	//	Section: Error handling methods.
	//-------------------------------------------------------------------------------------------------

	@Override
	/*IO*/ 	public boolean reset(
		boolean		releaseClientData	,
		boolean		resetErrorState		,
		IGlobalContext		pctx				
	)	{
		// result is never changed, so reset returns false whatever the flags are.
		boolean result	= false;

		// Re-running __init rebuilds the label and scale, discarding any text, color and scale
		// values set earlier.
		__init(pctx);

		return result;
	};
	

	@Override
	/*IO*/ 	public boolean isCircular(
		IGlobalContext		pctx				
	)	{
		boolean result	= false;

		// Returns true unconditionally.
		result = true;
		return result;
	};
	

	@Override
	/*IO*/ 	public boolean releaseClientData(
		boolean		resetErrorState		,
		IGlobalContext		pctx				
	)	{
		// Returns false without touching clientData or errorState.
		boolean result	= false;

		return result;
	};
	

	//-------------------------------------------------------------------------------------------------
	//	Section: The various calculations you can perform on this class.
	//-------------------------------------------------------------------------------------------------
	@Override
	/*IO*/ 	public short getPercentValue(
		IGlobalContext		pctx				
	)	{
		short result = 0;

		// Returns scale.scaleWidth as set through SetValuesGeneric, not a value computed from
		// currentValue.
		result = (short) this.scale.scaleWidth;
		return result;
	};
	

	@Override
	/*IO*/ 	public int getTextScale(
		IGlobalContext		pctx				
	)	{
		int result	= 0;

		// Returns scale.valueOffset widened to int.
		result = (int) this.scale.valueOffset;
		return result;
	};
	

	@Override
	/*IO*/ 	public short getMaxPercent(
		IGlobalContext		pctx				
	)	{
		short result = 0;

		// Returns scale.maxValue.
		result = (short) this.scale.maxValue;
		return result;
	};
	

	@Override
	/*IO*/ 	public short getZeroOffset(
		IGlobalContext		pctx				
	)	{
		short result = 0;

		// Returns scale.minValue.
		result = (short) this.scale.minValue;
		return result;
	};
	

	@Override
	/*IO*/ 	public short getDefaultPercent(
		IGlobalContext		pctx				
	)	{
		short result = 0;

		// Returns scale.alarmLevel, not a value derived from the current reading.
		result = (short) this.scale.alarmLevel;
		return result;
	};
	

	@Override
	/*IO*/ 	public short getDefaultValuePercent(
		IGlobalContext		pctx				
	)	{
		short result = 0;

		// Returns scale.warnLevel.
		result = (short) this.scale.warnLevel;
		return result;
	};
	

	@Override
	/*IO*/ 	public __IecString createEmptyString(
		IGlobalContext		pctx				
	)	{
		__IecString result	= new __IecString();

		__IecString s	= new __IecString();

		// The label text is moved into a local string and then into result. The caller gets a new
		// __IecString object rather than textLongValues.text itself, and despite the method name
		// its content is the label text.
		s.__MOVE(this.textLongValues.text);

		result.__MOVE(s);
		return result;
	};
	

	@Override
	/*IO*/ 	public long getLongZero(
		IGlobalContext		pctx				
	)	{
		long result	= 0L;

		// ~0L has every bit set, so both ANDs keep all bits and the result equals
		// textLongValues.color; for example, 0x00FF00 & -1 gives 0x00FF00.
		result = (long) (this.textLongValues.color & ~0L & ~0L);
		return result;
	};


	/**
	 * The body is empty, so a call changes nothing.
	 */
	@Override
	/*IO*/ 	public void clearCache(
		IGlobalContext		pctx				
	)	{
	};
}
