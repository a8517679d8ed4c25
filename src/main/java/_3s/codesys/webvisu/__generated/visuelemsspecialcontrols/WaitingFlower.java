/*
 * Draws an animated ring of twelve spokes placed around the centre of the element's bounds. One
 * spoke is painted in the full base colour and the five spokes before it in progressively adjusted
 * shades. Configuration arrives as a table keyed by numeric ids, passed through
 * CreateAnimationInstances and then SetValuesGeneric, and is stored in the saved* fields;
 * loadState copies it into the active style fields. Initialize calls layoutSegments, which builds
 * the twelve spoke polygons from the bounds once, while layoutPending is true. Each
 * computeChecksum call advances the highlighted spoke and the frame counter, and drawFrame paints
 * the background polygon, all spokes, and then the highlight on top.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.Renderer;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementStyle;
import _3s.codesys.webvisu.__generated.visuelembase.VisuElement;

import java.util.Hashtable;

/**
 * State comes in two groups: the saved* fields filled from the id table, and the active fields
 * (clientState, currentGeometry, segmentIndex, baseColors) that loadState overwrites from them.
 * The drawing methods read only the active group, so a value set through SetValuesGeneric shows up
 * only after the next loadState, except for bounds and currentSegment, which are written directly.
 */
public class WaitingFlower extends VisuElement implements IVisualElementIEC, IVisualElementIECGenericAccess
{

	/* POU members */
	public BoxStyle  clientState;
	/**
	 * Passed to animInstance.execute and copied back afterwards; its invisible flag decides
	 * animationActive in loadState.
	 */
	public ElementState animState;
	/**
	 * Supplies line width, fill style and line style for the background polygon in drawFrame;
	 * loadState replaces it with a copy of savedGeometry.
	 */
	public ElementStyle   currentGeometry;
	/**
	 * Used as pose.lineWidth for every spoke draw in drawSegments and drawSegmentsAround;
	 * loadState sets it from savedSegmentIndex.
	 */
	public short          segmentIndex;
	/**
	 * Its fillColor is the colour from which every spoke shade is derived; loadState sets fill and
	 * frame from savedColor.
	 */
	public BoxStyle     baseColors;
	/**
	 * Corner points per spoke, filled by layoutSegments; element i of outerPoints and innerPoints
	 * together define segments[i].
	 */
	public Point[]        outerPoints;
	public Point[]        innerPoints;
	/**
	 * Twelve spoke polygons. layoutSegments places index 0 above the centre, 3 to its right, 6
	 * below and 9 to its left, with the others between them.
	 */
	public Polygon[]      segments;
	/**
	 * Incremented in computeChecksum and again in drawSegments, and added to the checksum so its
	 * value changes on every computeChecksum call.
	 */
	public long           frameCounter;

	/**
	 * -1 means no client data id is held; unregisterClientData acts only on other values, and
	 * Initialize assigns one only while it is -1.
	 */
	public int     clientDataId;
	/**
	 * True until layoutSegments has run with nonzero width and height; after that the spokes keep
	 * their geometry even if bounds change, until __init sets it true again.
	 */
	public boolean layoutPending;
	/**
	 * Index of the fully coloured spoke; computeChecksum keeps it cycling through 0..11, and
	 * SetValuesGeneric can also set it directly.
	 */
	public int currentSegment;

	/**
	 * Configuration written by SetValuesGeneric and copied into the active fields by loadState.
	 */
	public BoxStyle    savedClientState;
	public ElementStyle     savedGeometry;
	public long             savedColor;
	public short            savedSegmentIndex;
	/**
	 * Created only by CreateAnimationInstances, and only when one of its ids is in the table;
	 * __MOVE shares this reference rather than copying it.
	 */
	public AnimationElement animInstance;
	
	/**
	 * errorState is added to every checksum; errorText is only stored by SetErrorText.
	 */
	protected long   errorState = 0L;
	protected String errorText  = "???";

	/**
	 * Instance initialization. Initializes all POU members.
	 */
	@Override
	public void __init(IGlobalContext __globalContext)
	{
		// Initialize all POU members
		super.__init(__globalContext);
		// Runs after super.__init, so the inherited members are reset before this class's members
		// get their defaults.
		__GlobalContext __genContext = (__GlobalContext)__globalContext;

		clientState = new BoxStyle(__globalContext);
		animState = new ElementState(__globalContext);
		currentGeometry = new ElementStyle(__globalContext);
		segmentIndex = (short)0;
		baseColors = new BoxStyle(__globalContext);
		// Each array is created with 12 slots and then filled with fresh objects, so
		// layoutSegments and fillSegmentA can write coordinates into every element without
		// creating it first.
		outerPoints = (Point[])__ArrayCopy.__CREATE_1(new int[] {12}, __globalContext);
		for (int __counter0 = 0; __counter0 < 12; __counter0++)
			outerPoints[__counter0] = new Point(__globalContext);
		innerPoints = (Point[])__ArrayCopy.__CREATE_1(new int[] {12}, __globalContext);
		for (int __counter0 = 0; __counter0 < 12; __counter0++)
			innerPoints[__counter0] = new Point(__globalContext);
		// The spoke polygons must exist before layoutSegments writes their points, and before
		// __MOVE copies into them.
		segments = (Polygon[])__ArrayCopy.__CREATE_26(new int[] {12}, __globalContext);
		for (int __counter0 = 0; __counter0 < 12; __counter0++)
			segments[__counter0] = new Polygon(__globalContext);
		frameCounter = (long)0;
		// -1 marks that no client data id is held yet.
		clientDataId = (int)-1;
		// Starting true makes the first Initialize with nonzero bounds compute the spoke geometry.
		layoutPending = (boolean)true;
		currentSegment = (int)0;
		savedClientState = new BoxStyle(__globalContext);
		savedGeometry = new ElementStyle(__globalContext);
		// These defaults apply until SetValuesGeneric overrides them; with savedSegmentIndex 2,
		// spokes are drawn with line width 2 after loadState.
		savedColor = (long)4210752L;
		savedSegmentIndex = (short)2;
		// Stays null unless CreateAnimationInstances creates it; computeChecksum and loadState
		// compare it with nullAnimation before calling into it.
		animInstance = (AnimationElement)null;

	}

	// Constructor
	public WaitingFlower(IGlobalContext __globalContext)
	{
		super(__globalContext);
		__GlobalContext __genContext = (__GlobalContext)__globalContext;

		// initInstance ignores both flags and only runs __init, so a new instance starts with
		// every member at its default.
		initInstance(false, false, __globalContext);
	}

	@Override
	public Object __getDeepCopy(IGlobalContext __globalContext)
	{
		__GlobalContext __genContext = (__GlobalContext)__globalContext;
		// The constructor has already allocated the arrays and structs, which __MOVE then copies
		// into.
		WaitingFlower __result = new WaitingFlower(__globalContext);
		__result.__MOVE(this, __globalContext);
		return __result;
	}
	
	@Override
	public void __MOVE(Object __source, IGlobalContext __globalContext)
	{
		// A source of another type makes this cast throw ClassCastException before any field is
		// touched.
		WaitingFlower __sourceObject = (WaitingFlower) __source;

		/* Members inherited through VisuElement */
		this.clientData = __sourceObject.clientData;
		// clientData, visualisation and animInstance are shared by reference while struct members
		// are deep-copied, so two copies draw through the same client data and animation but keep
		// separate geometry and colours.
		this.skipRedraw = __sourceObject.skipRedraw;
		this.animationActive = __sourceObject.animationActive;
		this.lastX = __sourceObject.lastX;
		this.visualisation = __sourceObject.visualisation;
		this.stateFlagA = __sourceObject.stateFlagA;
		this.stateFlagB = __sourceObject.stateFlagB;
		this.bounds = (ElementBounds)__sourceObject.bounds.__getDeepCopy(__globalContext);

		this.polygon = (Polygon)__sourceObject.polygon.__getDeepCopy(__globalContext);
		this.clientState = (BoxStyle)__sourceObject.clientState.__getDeepCopy(__globalContext);
		this.animState = (ElementState)__sourceObject.animState.__getDeepCopy(__globalContext);
		this.currentGeometry = (ElementStyle)__sourceObject.currentGeometry.__getDeepCopy(__globalContext);
		this.segmentIndex = __sourceObject.segmentIndex;
		this.baseColors = (BoxStyle)__sourceObject.baseColors.__getDeepCopy(__globalContext);
		// __ArrayCopy.__MOVE writes into this object's existing arrays, which is why both sides
		// must already hold twelve elements each.
		__ArrayCopy.__MOVE(__sourceObject.outerPoints, this.outerPoints, __globalContext);
		__ArrayCopy.__MOVE(__sourceObject.innerPoints, this.innerPoints, __globalContext);
		__ArrayCopy.__MOVE(__sourceObject.segments, this.segments, __globalContext);
		this.frameCounter = __sourceObject.frameCounter;
		this.clientDataId = __sourceObject.clientDataId;
		this.layoutPending = __sourceObject.layoutPending;
		this.currentSegment = __sourceObject.currentSegment;
		this.savedClientState = (BoxStyle)__sourceObject.savedClientState.__getDeepCopy(__globalContext);
		this.savedGeometry = (ElementStyle)__sourceObject.savedGeometry.__getDeepCopy(__globalContext);
		this.savedColor = __sourceObject.savedColor;
		this.savedSegmentIndex = __sourceObject.savedSegmentIndex;
		this.animInstance = __sourceObject.animInstance;
	}

	/**
	 * Applies each id found in the table, in the fixed order below, converting the value with
	 * __Convert to the field's type. Absent ids leave their field unchanged, and an empty table
	 * changes nothing. The first conversion or access that throws ends the method: earlier
	 * assignments stay applied, later ids are skipped, and the failing id and value are printed.
	 */
	public void SetValuesGeneric(Hashtable initializationTable)
	{
		Long   id    = null;
		Object value = null;

		try
		{
			id = new Long(3778683410l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				// Saved fields take effect only when loadState next copies them into the active
				// state.
				savedClientState.frameColor = (long)__Convert.toLong(value);
			}

			id = new Long(1585622630l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				savedClientState.fillColor = (long)__Convert.toLong(value);
			}

			id = new Long(2678395525l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				savedGeometry.lineWidth = (short)__Convert.toShort(value);
			}

			id = new Long(1782330054l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				savedGeometry.fillStyle = (short)__Convert.toShort(value);
			}

			id = new Long(2827249010l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				savedGeometry.lineStyle = (short)__Convert.toShort(value);
			}

			id = new Long(3429235417l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				savedColor = (long)__Convert.toLong(value);
			}

			id = new Long(1318427025l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				savedSegmentIndex = (short)__Convert.toShort(value);
			}

			id = new Long(2880254039l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				// These three ids write into animInstance, so CreateAnimationInstances must
				// already have run with the same table; if animInstance is still null the access
				// throws and the catch block reports it.
				animInstance.defaultState.invisible = (boolean)__Convert.toBoolean(value);
			}

			id = new Long(2496894244l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				animInstance.defaultState.inputDisabled = (boolean)__Convert.toBoolean(value);
			}

			id = new Long(1992176533l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				animInstance.flags = (int)__Convert.toInt(value);
			}

			id = new Long(1768928165l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				// Written straight into the live highlight index, so it moves the highlighted
				// spoke without waiting for loadState.
				currentSegment = (int)__Convert.toInt(value);
			}

			id = new Long(1649127785l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				// Bounds are written directly, but layoutSegments reads them only while
				// layoutPending is true.
				bounds.x = (short)__Convert.toShort(value);
			}

			id = new Long(357335551l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				bounds.y = (short)__Convert.toShort(value);
			}

			id = new Long(2422045748l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				bounds.width = (short)__Convert.toShort(value);
			}

			id = new Long(2134141914l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				bounds.height = (short)__Convert.toShort(value);
			}

			id = new Long(3719097617l);
			if (initializationTable.containsKey(id))
			{
				value = initializationTable.get(id);
				bounds.angle = (short)__Convert.toShort(value);
			}

		}
		catch (Exception e)
		{
			// The exception is reported and swallowed; the caller gets no indication that some ids
			// were not applied.
			System.out.println("Invalid assignment: id = " + id + ", value = " + value);
			e.printStackTrace();
		}
	}

	/**
	 * Creates one AnimationElement when any of the three animation ids is present. The null check
	 * keeps an existing instance, so at most one is created across the three tests and across
	 * repeated calls; without any of these ids animInstance stays as it was.
	 */
	public void CreateAnimationInstances(Hashtable initializationTable, IGlobalContext __globalContext)
	{
		Object value = null;

		try
		{
			if(initializationTable.containsKey(new Long(2880254039l)) && null == animInstance)
				animInstance = new AnimationElement(__globalContext);

			if(initializationTable.containsKey(new Long(2496894244l)) && null == animInstance)
				animInstance = new AnimationElement(__globalContext);

			if(initializationTable.containsKey(new Long(1992176533l)) && null == animInstance)
				animInstance = new AnimationElement(__globalContext);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void CreateMultipleUsageInstances(Hashtable initializationTable, IGlobalContext __globalContext)
	{
		Object value = null;
	}

	public void SetErrorState(long errorState)
	{
		// Because computeChecksum adds errorState, changing it also changes the checksum.
		this.errorState = errorState;
	}

	public void SetErrorText(String errorText)
	{
		this.errorText = errorText;
	}

	@Override
	public boolean initInstance(boolean doStartup, boolean doReset, IGlobalContext __globalContext)
	{
		// Every call resets all members through __init, including layoutPending and clientDataId,
		// and always returns false.
		__init(__globalContext);
		return false;
	}

	/**
	 * Has side effects: each call moves the highlight one spoke forward and increments
	 * frameCounter, so two calls return different values even when the configuration is unchanged.
	 */
	@Override
	public long computeChecksum(IGlobalContext __globalContext)
	{
		__GlobalContext __genContext = (__GlobalContext)__globalContext;
		long __checksum = 0;

		long	_LAA_checksum = 0;

		// Moves the highlight forward one spoke; together with the test below it cycles 0..11, for
		// example 11 + 1 = 12 wraps to 0.
		this.currentSegment = this.currentSegment + (int)1;

		if(this.currentSegment >= (int)12)
		{
			this.currentSegment = (int)0;
		}

		// Masking with ~0L keeps all 64 bits, so this is a plain increment that wraps like any
		// long.
		this.frameCounter = (this.frameCounter + (long)1L) & ~0L;
		__checksum = (long)__genContext.Visuelembase.VisuFctAddChecksum(__checksum, this.frameCounter, __globalContext);
		__checksum &= ~0L;

		// The animation's own checksum is included only when animInstance differs from
		// nullAnimation.
		if(this.animInstance != __genContext.Visuelembase.constants.nullAnimation)
		{
			__checksum = (long)__genContext.Visuelembase.VisuFctAddChecksum(__checksum, this.animInstance.computeChecksum(__globalContext), __globalContext);
			__checksum &= ~0L;
		}
		// errorState is added last, so SetErrorState alone is enough to change the result.
		__checksum = (long) __genContext.Visuelembase.VisuFctAddChecksum(__checksum, this.errorState, __globalContext);

		return __checksum;
	}

	/**
	 * Writes the four corners of the axis-aligned rectangle spanned by the two points into
	 * targetSegment.points[0..3]: (bottomRight.x, topLeft.y), topLeft, (topLeft.x, bottomRight.y),
	 * bottomRight. layoutSegments passes points in either order, which changes only the winding.
	 * Example: topLeft (63,15) and bottomRight (55,31) give (55,15), (63,15), (63,31), (55,31).
	 * targetSegment.points needs at least four elements, with 0 and 2 non-null. Always returns
	 * false.
	 */
	public boolean fillSegmentA(Point topLeft, Point bottomRight, Polygon targetSegment, IGlobalContext __globalContext)
	{
		Point __VLCL_topLeft;
		Point __VLCL_bottomRight;
		// Copies are taken first, so writing into targetSegment cannot change the inputs partway
		// through when a caller passes a Point that is also one of targetSegment's elements.
		__VLCL_topLeft = (Point)topLeft.__getDeepCopy(__globalContext);
		__VLCL_bottomRight = (Point)bottomRight.__getDeepCopy(__globalContext);
		boolean __result = false;

		targetSegment.points[(int)0].x = __VLCL_bottomRight.x;
		targetSegment.points[(int)0].y = __VLCL_topLeft.y;
		// Slots 1 and 3 receive new Point objects, while slots 0 and 2 keep their objects and only
		// have coordinates changed.
		targetSegment.points[(int)1] = (Point)__VLCL_topLeft.__getDeepCopy(__globalContext);
		targetSegment.points[(int)2].x = __VLCL_topLeft.x;
		targetSegment.points[(int)2].y = __VLCL_bottomRight.y;
		targetSegment.points[(int)3] = (Point)__VLCL_bottomRight.__getDeepCopy(__globalContext);

		return __result;
	}

	/**
	 * Unregisters only when keepState is false and an id is held, then sets the id back to -1 so
	 * that a second call does nothing.
	 */
	public boolean unregisterClientData(boolean keepState, IGlobalContext __globalContext)
	{
		__GlobalContext __genContext = (__GlobalContext)__globalContext;
		boolean __result = false;

		if(!keepState && this.clientDataId != (int)-1)
		{
			__genContext.Visuelembase.clientContext.clientDataManager.unregister(this.clientDataId, __globalContext);
			this.clientDataId = (int)-1;
		}

		return __result;
	}

	/**
	 * Draws in three layers: the background polygon, all twelve spokes in the lightest shade, and,
	 * unless skipRedraw is set, the current spoke and its five trailing neighbours in stronger
	 * shades. clientData must already be set through SetClientData, because canvas and renderer
	 * come from it. The time argument is not read, and the method returns false.
	 */
	@Override
	public boolean drawFrame(long time, IGlobalContext __globalContext)
	{
		boolean __result = false;

		Canvas	canvas = (Canvas)null;
		ElementPosition	pose = new ElementPosition(__globalContext);
		BoxStyle	overrideColors = new BoxStyle(__globalContext);

		// The background is skipped only when lineStyle is 5 and fillStyle is 1 together;
		// lineStyle 5 with fillStyle 0, for example, still draws it.
		if(this.currentGeometry.lineStyle != (short)5 || this.currentGeometry.fillStyle != (short)1)
		{
			canvas = this.clientData.canvas;

			pose.lineWidth = this.currentGeometry.lineWidth;
			pose.fillStyle = this.currentGeometry.fillStyle;
			pose.lineStyle = this.currentGeometry.lineStyle;

			// Colours are copied into a separate BoxStyle, so the renderer gets its own object
			// rather than clientState.
			overrideColors.fillColor = this.clientState.fillColor & ~0L;
			overrideColors.frameColor = this.clientState.frameColor & ~0L;

			this.clientData.graphics.renderer.drawShape(this.polygon, (short)1, pose, overrideColors, true, this.clientData, canvas, __globalContext);
		}
		// Spokes are drawn after the background, and drawSegmentsAround then repaints six of them
		// in stronger shades.
		drawSegments(__globalContext);

		if(!this.skipRedraw)
		{
			drawSegmentsAround(__globalContext);
		}

		return __result;
	}

	/**
	 * Copies the saved configuration into the active fields and then runs the animation. Deep
	 * copies mean later writes to the saved* fields reach drawing only at the next call.
	 */
	@Override
	public boolean loadState(IGlobalContext __globalContext)
	{
		__GlobalContext __genContext = (__GlobalContext)__globalContext;
		boolean __result = false;

		this.clientState = (BoxStyle)this.savedClientState.__getDeepCopy(__globalContext);
		this.currentGeometry = (ElementStyle)this.savedGeometry.__getDeepCopy(__globalContext);
		this.segmentIndex = this.savedSegmentIndex;
		// lastX takes the configured line width from the freshly copied geometry.
		this.lastX = this.currentGeometry.lineWidth;
		// Fill and frame both take savedColor, but the spoke shades are derived only from
		// fillColor.
		this.baseColors.fillColor = this.savedColor & ~0L;
		this.baseColors.frameColor = this.savedColor & ~0L;

		if(this.animInstance != __genContext.Visuelembase.constants.nullAnimation)
		{
			// animState is handed to the animation by reference, executed, and a copy is read
			// back. animationActive then follows the invisible flag; without an animation it is
			// set true. Both branches clear skipRedraw, so the next drawFrame paints the
			// highlight.
			this.animInstance.state = this.animState;
			this.animInstance.execute(__globalContext);

			this.animState = (ElementState)this.animInstance.state.__getDeepCopy(__globalContext);
			this.skipRedraw = false;
			this.animationActive = !(this.animState.invisible);
		}
		else
		{
			this.skipRedraw = false;
			this.animationActive = true;
		}

		return __result;
	}

	/**
	 * Paints all twelve spokes in one colour, baseColors.fillColor adjusted by 235, used for both
	 * fill and frame. Spokes 4, 5, 10 and 11 are drawn as shape kind 4 and all others as kind 3.
	 * It also increments frameCounter, so a computeChecksum call followed by drawFrame advances
	 * the counter by two.
	 */
	public boolean drawSegments(IGlobalContext __globalContext)
	{
		__GlobalContext __genContext = (__GlobalContext)__globalContext;
		boolean __result = false;

		Canvas	canvas = (Canvas)null;
		Renderer	renderer = (Renderer)null;

		ElementPosition	pose = new ElementPosition(__globalContext);
		BoxStyle	overrideColors = new BoxStyle(__globalContext);

		int	__VLCL_segIdx = (int)0;
		Polygon	tempSegment = new Polygon(__globalContext);

		canvas = this.clientData.canvas;
		renderer = this.clientData.graphics.renderer;

		pose.lineWidth = this.segmentIndex;
		// The frame colour copies the adjusted fill, so each spoke is drawn without a contrasting
		// outline.
		overrideColors.fillColor = (__genContext.Visuelembase.adjustColor(this.baseColors.fillColor, (short)235, __globalContext)) & ~0L;
		overrideColors.frameColor = overrideColors.fillColor & ~0L;

		for(short counter = 0; counter <= 11; counter++)
		{
			// The renderer receives a copy, so the stored polygons stay as layoutSegments left
			// them, whatever drawShape does with its argument.
			tempSegment = (Polygon)this.segments[counter].__getDeepCopy(__globalContext);

			// The first and last branches both use kind 3; only the middle set of indices gets
			// kind 4.
			if(counter == (short)1 || counter == (short)2 || counter == (short)7 || counter == (short)8)
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors, true, this.clientData, canvas, __globalContext);
			}
			else if(counter == (short)4 || counter == (short)5 || counter == (short)10 || counter == (short)11)
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors, true, this.clientData, canvas, __globalContext);
			}
			else
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors, true, this.clientData, canvas, __globalContext);
			}
		}

		this.frameCounter = (this.frameCounter + (long)1L) & ~0L;

		return __result;
	}

	/**
	 * Stores the visualisation, then lays out the spokes. When no id is held and client data is
	 * available, the id becomes 0. layoutSegments is called on every Initialize but computes only
	 * while layoutPending is true.
	 */
	@Override
	public boolean Initialize(IVisualisationIEC p_pVisu, IGlobalContext __globalContext)
	{
		__GlobalContext __genContext = (__GlobalContext)__globalContext;
		boolean __result = false;

		this.visualisation = p_pVisu;

		if(this.clientDataId == (int)-1 && __genContext.Visuelembase.clientContext.clientDataAvailable)
		{
			this.clientDataId = (int)0;

			if(this.clientDataId == (int)-1)
			{
				__genContext.Visuelembase.logVisuMessage(new __IecString(75, "Visu.VisuFbWaitingFlower.Initialize: Registering clientspecific data failed"), (long)0, __globalContext);
			}
		}
		layoutSegments(p_pVisu, __globalContext);

		return __result;
	}

	/**
	 * Paints the current spoke in the unadjusted base colour, then the five spokes before it,
	 * going backwards with wrap from 0 to 11, in shades adjusted by 148, 168, 188, 203 and 218,
	 * nearest first. Each trailing step uses the plain offset when it stays at or above 0;
	 * otherwise a wrap branch names the spoke directly, using the same shape kind drawSegments
	 * would choose. Example: currentSegment 2 draws 2, 1, 0, 11, 10 and 9.
	 */
	public boolean drawSegmentsAround(IGlobalContext __globalContext)
	{
		__GlobalContext __genContext = (__GlobalContext)__globalContext;
		boolean __result = false;

		Canvas	canvas = (Canvas)null;
		Renderer	renderer = (Renderer)null;

		ElementPosition	pose = new ElementPosition(__globalContext);
		BoxStyle	overrideColors_1 = new BoxStyle(__globalContext);
		BoxStyle	overrideColors_2 = new BoxStyle(__globalContext);
		BoxStyle	overrideColors_3 = new BoxStyle(__globalContext);
		BoxStyle	overrideColors_4 = new BoxStyle(__globalContext);
		BoxStyle	overrideColors_5 = new BoxStyle(__globalContext);
		BoxStyle	overrideColors_6 = new BoxStyle(__globalContext);
		int	primaryIdx = (int)0;
		int	neighborIdx = (int)0;
		int	__VLCL_segmentIndex = (int)0;
		Polygon	tempSegment = new Polygon(__globalContext);

		canvas = this.clientData.canvas;
		renderer = this.clientData.graphics.renderer;

		pose.lineWidth = this.segmentIndex;

		// The colours are listed from faintest to strongest: _1 (218) goes to the fifth neighbour
		// back, _5 (148) to the first, and _6 is the plain base colour used for the current spoke.
		overrideColors_1.fillColor = (__genContext.Visuelembase.adjustColor(this.baseColors.fillColor, (short)218, __globalContext)) & ~0L;
		overrideColors_1.frameColor = overrideColors_1.fillColor & ~0L;

		overrideColors_2.fillColor = (__genContext.Visuelembase.adjustColor(this.baseColors.fillColor, (short)203, __globalContext)) & ~0L;
		overrideColors_2.frameColor = overrideColors_2.fillColor & ~0L;

		overrideColors_3.fillColor = (__genContext.Visuelembase.adjustColor(this.baseColors.fillColor, (short)188, __globalContext)) & ~0L;
		overrideColors_3.frameColor = overrideColors_3.fillColor & ~0L;

		overrideColors_4.fillColor = (__genContext.Visuelembase.adjustColor(this.baseColors.fillColor, (short)168, __globalContext)) & ~0L;
		overrideColors_4.frameColor = overrideColors_4.fillColor & ~0L;

		overrideColors_5.fillColor = (__genContext.Visuelembase.adjustColor(this.baseColors.fillColor, (short)148, __globalContext)) & ~0L;
		overrideColors_5.frameColor = overrideColors_5.fillColor & ~0L;

		overrideColors_6.fillColor = this.baseColors.fillColor & ~0L;
		overrideColors_6.frameColor = this.baseColors.fillColor & ~0L;

		__VLCL_segmentIndex = (int)0;

		// Without available client data the highlight stays on spoke 0, whatever currentSegment
		// holds.
		if(__genContext.Visuelembase.clientContext.clientDataAvailable)
		{
			__VLCL_segmentIndex = this.currentSegment;
		}
		primaryIdx = __VLCL_segmentIndex;
		// primaryIdx indexes segments directly, so it must be within 0..11 here.
		tempSegment = (Polygon)this.segments[primaryIdx].__getDeepCopy(__globalContext);

		if(primaryIdx == (int)1 || primaryIdx == (int)2 || primaryIdx == (int)7 || primaryIdx == (int)8)
		{
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_6, true, this.clientData, canvas, __globalContext);
		}
		else if(primaryIdx == (int)4 || primaryIdx == (int)5 || primaryIdx == (int)10 || primaryIdx == (int)11)
		{
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_6, true, this.clientData, canvas, __globalContext);
		}
		else
		{
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_6, true, this.clientData, canvas, __globalContext);
		}

		// First neighbour back: primary 0 wraps to spoke 11, otherwise primary - 1.
		if(primaryIdx > (int)0)
		{
			neighborIdx = primaryIdx - (int)1;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);

			if(neighborIdx == (int)1 || neighborIdx == (int)2 || neighborIdx == (int)7 || neighborIdx == (int)8)
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_5, true, this.clientData, canvas, __globalContext);
			}
			else if(neighborIdx == (int)4 || neighborIdx == (int)5 || neighborIdx == (int)10 || neighborIdx == (int)11)
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_5, true, this.clientData, canvas, __globalContext);
			}
			else
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_5, true, this.clientData, canvas, __globalContext);
			}
		}
		else
		{
			neighborIdx = (int)11;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_5, true, this.clientData, canvas, __globalContext);
		}

		// Second neighbour back: primary 1 wraps to 11, primary 0 to 10, otherwise primary - 2.
		if(primaryIdx > (int)1)
		{
			neighborIdx = primaryIdx - (int)2;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);

			if(neighborIdx == (int)1 || neighborIdx == (int)2 || neighborIdx == (int)7 || neighborIdx == (int)8)
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_4, true, this.clientData, canvas, __globalContext);
			}
			else if(neighborIdx == (int)4 || neighborIdx == (int)5 || neighborIdx == (int)10 || neighborIdx == (int)11)
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_4, true, this.clientData, canvas, __globalContext);
			}
			else
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_4, true, this.clientData, canvas, __globalContext);
			}
		}
		else if(primaryIdx == (int)1)
		{
			neighborIdx = (int)11;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_4, true, this.clientData, canvas, __globalContext);
		}
		else
		{
			neighborIdx = (int)10;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_4, true, this.clientData, canvas, __globalContext);
		}

		// Third neighbour back: primaries 2, 1 and 0 wrap to 11, 10 and 9.
		if(primaryIdx > (int)2)
		{
			neighborIdx = primaryIdx - (int)3;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);

			if(neighborIdx == (int)1 || neighborIdx == (int)2 || neighborIdx == (int)7 || neighborIdx == (int)8)
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_3, true, this.clientData, canvas, __globalContext);
			}
			else if(neighborIdx == (int)4 || neighborIdx == (int)5 || neighborIdx == (int)10 || neighborIdx == (int)11)
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_3, true, this.clientData, canvas, __globalContext);
			}
			else
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_3, true, this.clientData, canvas, __globalContext);
			}
		}
		else if(primaryIdx == (int)2)
		{
			neighborIdx = (int)11;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_3, true, this.clientData, canvas, __globalContext);
		}
		else if(primaryIdx == (int)1)
		{
			neighborIdx = (int)10;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_3, true, this.clientData, canvas, __globalContext);
		}
		else
		{
			neighborIdx = (int)9;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_3, true, this.clientData, canvas, __globalContext);
		}

		// Fourth neighbour back: primaries 3 down to 0 wrap to 11 down to 8.
		if(primaryIdx > (int)3)
		{
			neighborIdx = primaryIdx - (int)4;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);

			if(neighborIdx == (int)1 || neighborIdx == (int)2 || neighborIdx == (int)7 || neighborIdx == (int)8)
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_2, true, this.clientData, canvas, __globalContext);
			}
			else if(neighborIdx == (int)4 || neighborIdx == (int)5 || neighborIdx == (int)10 || neighborIdx == (int)11)
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_2, true, this.clientData, canvas, __globalContext);
			}
			else
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_2, true, this.clientData, canvas, __globalContext);
			}
		}
		else if(primaryIdx == (int)3)
		{
			neighborIdx = (int)11;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_2, true, this.clientData, canvas, __globalContext);
		}
		else if(primaryIdx == (int)2)
		{
			neighborIdx = (int)10;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_2, true, this.clientData, canvas, __globalContext);
		}
		else if(primaryIdx == (int)1)
		{
			neighborIdx = (int)9;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_2, true, this.clientData, canvas, __globalContext);
		}
		else
		{
			neighborIdx = (int)8;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_2, true, this.clientData, canvas, __globalContext);
		}

		// Fifth neighbour back, in the faintest shade: primaries 4 down to 0 wrap to 11 down to 7.
		if(primaryIdx > (int)4)
		{
			neighborIdx = primaryIdx - (int)5;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);

			if(neighborIdx == (int)1 || neighborIdx == (int)2 || neighborIdx == (int)7 || neighborIdx == (int)8)
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_1, true, this.clientData, canvas, __globalContext);
			}
			else if(neighborIdx == (int)4 || neighborIdx == (int)5 || neighborIdx == (int)10 || neighborIdx == (int)11)
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_1, true, this.clientData, canvas, __globalContext);
			}
			else
			{
				this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_1, true, this.clientData, canvas, __globalContext);
			}
		}
		else if(primaryIdx == (int)4)
		{
			neighborIdx = (int)11;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_1, true, this.clientData, canvas, __globalContext);
		}
		else if(primaryIdx == (int)3)
		{
			neighborIdx = (int)10;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)4, pose, overrideColors_1, true, this.clientData, canvas, __globalContext);
		}
		else if(primaryIdx == (int)2)
		{
			neighborIdx = (int)9;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_1, true, this.clientData, canvas, __globalContext);
		}
		else if(primaryIdx == (int)1)
		{
			neighborIdx = (int)8;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_1, true, this.clientData, canvas, __globalContext);
		}
		else
		{
			neighborIdx = (int)7;
			tempSegment = (Polygon)this.segments[neighborIdx].__getDeepCopy(__globalContext);
			this.clientData.graphics.renderer.drawShape(tempSegment, (short)3, pose, overrideColors_1, true, this.clientData, canvas, __globalContext);
		}

		return __result;
	}

	/**
	 * Computes the geometry only while layoutPending is true and both width and height are
	 * nonzero; otherwise it returns false without changes. All sizes come from the smaller side by
	 * integer division. For bounds x 0, y 0, width 100, height 80 the size is 80, cornerRadius 10,
	 * arcSpan 13, arcThickness 5, midArcSpan 5, midArcThickness 1, the centre (50,40) and
	 * halfArcInset 80/2 - 2*10 = 20.
	 */
	@Override
	public boolean layoutSegments(IVisualisationIEC p_pVisu, IGlobalContext __globalContext)
	{
		__GlobalContext __genContext = (__GlobalContext)__globalContext;
		boolean __result = false;

		short	availableSize = (short)0;
		short	cornerRadius = (short)0;
		short	arcSpan = (short)0;
		short	arcThickness = (short)0;
		short	midArcSpan = (short)0;
		short	midArcThickness = (short)0;
		short	horizontalCenter = (short)0;
		short	verticalCenter = (short)0;
		short	halfArcInset = (short)0;

		if(this.layoutPending && this.bounds.height != (short)0 && this.bounds.width != (short)0)
		{
			// Sums are computed as int and cast to short, so a result outside the short range is
			// truncated.
			availableSize = (short)Math.min(this.bounds.height, this.bounds.width);
			cornerRadius = (short)(availableSize / (short)8);
			arcSpan = (short)(availableSize / (short)6);
			arcThickness = (short)(availableSize / (short)14);
			midArcSpan = (short)(availableSize / (short)14);
			midArcThickness = (short)(midArcSpan / (short)4);
			horizontalCenter = (short)(this.bounds.x + (this.bounds.width / (short)2));
			verticalCenter = (short)(this.bounds.y + (this.bounds.height / (short)2));
			halfArcInset = (short)((availableSize / (short)2) - ((short)2 * cornerRadius));
			// With the example numbers, spoke 0 runs from outer (50,10) to inner (50,30), straight
			// above the centre.
			this.outerPoints[(int)0].x = horizontalCenter;
			this.outerPoints[(int)0].y = (short)(verticalCenter - halfArcInset - cornerRadius);
			this.innerPoints[(int)0].x = this.outerPoints[(int)0].x;
			this.innerPoints[(int)0].y = (short)(this.outerPoints[(int)0].y + halfArcInset);
			__genContext.Visuelembase.createRectangle(this.outerPoints[(int)0], this.innerPoints[(int)0], this.segments[(int)0], __globalContext);
			// Spoke 1 is offset from spoke 0; with the example numbers, outer (63,15) and inner
			// (55,31).
			this.outerPoints[(int)1].x = (short)(this.outerPoints[(int)0].x + arcSpan);
			this.outerPoints[(int)1].y = (short)(this.outerPoints[(int)0].y + arcThickness);
			this.innerPoints[(int)1].x = (short)(this.innerPoints[(int)0].x + midArcSpan);
			this.innerPoints[(int)1].y = (short)(this.innerPoints[(int)0].y + midArcThickness);
			fillSegmentA(this.outerPoints[(int)1], this.innerPoints[(int)1], this.segments[(int)1], __globalContext);
			this.outerPoints[(int)2].x = (short)((horizontalCenter + halfArcInset + cornerRadius) - arcThickness);
			this.outerPoints[(int)2].y = (short)(verticalCenter - arcSpan);
			this.innerPoints[(int)2].x = (short)(horizontalCenter + cornerRadius - midArcThickness);
			this.innerPoints[(int)2].y = (short)(verticalCenter - midArcSpan);
			fillSegmentA(this.outerPoints[(int)2], this.innerPoints[(int)2], this.segments[(int)2], __globalContext);
			// Spoke 3 lies to the right of the centre: outer (80,40), inner (60,40) with the
			// example numbers.
			this.outerPoints[(int)3].x = (short)(horizontalCenter + halfArcInset + cornerRadius);
			this.outerPoints[(int)3].y = verticalCenter;
			this.innerPoints[(int)3].x = (short)(horizontalCenter + cornerRadius);
			this.innerPoints[(int)3].y = verticalCenter;
			__genContext.Visuelembase.createRectangle(this.outerPoints[(int)3], this.innerPoints[(int)3], this.segments[(int)3], __globalContext);
			this.outerPoints[(int)4].x = (short)(this.outerPoints[(int)3].x - arcThickness);
			this.outerPoints[(int)4].y = (short)(this.outerPoints[(int)3].y + arcSpan);
			this.innerPoints[(int)4].x = (short)(horizontalCenter + cornerRadius - midArcThickness);
			this.innerPoints[(int)4].y = (short)(this.innerPoints[(int)3].y + midArcSpan);
			// fillSegmentB gets the inner point first for spokes 4 and 5 and the outer point first
			// for 10 and 11; likewise fillSegmentA gets the outer point first for 1 and 2 and the
			// inner point first for 7 and 8. This only changes the starting corner and winding of
			// each polygon.
			fillSegmentB(this.innerPoints[(int)4], this.outerPoints[(int)4], this.segments[(int)4], __globalContext);
			this.outerPoints[(int)5].x = (short)(horizontalCenter + arcSpan);
			this.outerPoints[(int)5].y = (short)((verticalCenter + halfArcInset + cornerRadius) - arcThickness);
			this.innerPoints[(int)5].x = (short)(horizontalCenter + midArcSpan);
			this.innerPoints[(int)5].y = (short)(verticalCenter + cornerRadius - midArcThickness);
			fillSegmentB(this.innerPoints[(int)5], this.outerPoints[(int)5], this.segments[(int)5], __globalContext);
			// Spoke 6 lies below the centre: outer (50,70), inner (50,50) with the example
			// numbers.
			this.outerPoints[(int)6].x = horizontalCenter;
			this.outerPoints[(int)6].y = (short)(verticalCenter + halfArcInset + cornerRadius);
			this.innerPoints[(int)6].x = this.outerPoints[(int)6].x;
			this.innerPoints[(int)6].y = (short)(verticalCenter + cornerRadius);
			__genContext.Visuelembase.createRectangle(this.outerPoints[(int)6], this.innerPoints[(int)6], this.segments[(int)6], __globalContext);
			this.outerPoints[(int)7].x = (short)(this.outerPoints[(int)6].x - arcSpan);
			this.outerPoints[(int)7].y = (short)(this.outerPoints[(int)6].y - arcThickness);
			this.innerPoints[(int)7].x = (short)(this.innerPoints[(int)6].x - midArcSpan);
			this.innerPoints[(int)7].y = (short)(this.innerPoints[(int)6].y - midArcThickness);
			fillSegmentA(this.innerPoints[(int)7], this.outerPoints[(int)7], this.segments[(int)7], __globalContext);
			this.outerPoints[(int)8].x = (short)(((horizontalCenter - halfArcInset) - cornerRadius) + arcThickness);
			this.outerPoints[(int)8].y = (short)(verticalCenter + arcSpan);
			this.innerPoints[(int)8].x = (short)((horizontalCenter - cornerRadius) + midArcThickness);
			this.innerPoints[(int)8].y = (short)(verticalCenter + midArcSpan);
			fillSegmentA(this.innerPoints[(int)8], this.outerPoints[(int)8], this.segments[(int)8], __globalContext);
			// Spoke 9 lies to the left of the centre: outer (20,40), inner (40,40) with the
			// example numbers.
			this.outerPoints[(int)9].x = (short)((horizontalCenter - halfArcInset) - cornerRadius);
			this.outerPoints[(int)9].y = verticalCenter;
			this.innerPoints[(int)9].x = (short)(horizontalCenter - cornerRadius);
			this.innerPoints[(int)9].y = verticalCenter;
			__genContext.Visuelembase.createRectangle(this.outerPoints[(int)9], this.innerPoints[(int)9], this.segments[(int)9], __globalContext);
			this.outerPoints[(int)10].x = (short)(this.outerPoints[(int)9].x + arcThickness);
			this.outerPoints[(int)10].y = (short)(this.outerPoints[(int)9].y - arcSpan);
			this.innerPoints[(int)10].x = (short)(this.innerPoints[(int)9].x + midArcThickness);
			this.innerPoints[(int)10].y = (short)(this.innerPoints[(int)9].y - midArcSpan);
			fillSegmentB(this.outerPoints[(int)10], this.innerPoints[(int)10], this.segments[(int)10], __globalContext);
			this.outerPoints[(int)11].x = (short)(horizontalCenter - arcSpan);
			this.outerPoints[(int)11].y = (short)(((verticalCenter - halfArcInset) - cornerRadius) + arcThickness);
			this.innerPoints[(int)11].x = (short)(horizontalCenter - midArcSpan);
			this.innerPoints[(int)11].y = (short)((verticalCenter - cornerRadius) + midArcThickness);
			fillSegmentB(this.outerPoints[(int)11], this.innerPoints[(int)11], this.segments[(int)11], __globalContext);
			// Cleared only after all twelve spokes are written, so later Initialize calls keep
			// this geometry.
			this.layoutPending = false;
		}

		return __result;
	}

	/**
	 * Builds the same rectangle as fillSegmentA but starts at outerTopLeft: outerTopLeft,
	 * (innerBottomRight.x, outerTopLeft.y), innerBottomRight, (outerTopLeft.x,
	 * innerBottomRight.y). With the example spoke 4, inner (59,45) passed first and outer (75,53)
	 * second, the points are (59,45), (75,45), (75,53), (59,53). Points 1 and 3 of targetSegment
	 * must be non-null. Always returns false.
	 */
	public boolean fillSegmentB(Point outerTopLeft, Point innerBottomRight, Polygon targetSegment, IGlobalContext __globalContext)
	{
		Point __VLCL_outerTopLeft;
		Point __VLCL_innerBottomRight;
		// Copies are taken before writing, so a Point shared with targetSegment.points cannot
		// change the coordinates still to be read.
		__VLCL_outerTopLeft = (Point)outerTopLeft.__getDeepCopy(__globalContext);
		__VLCL_innerBottomRight = (Point)innerBottomRight.__getDeepCopy(__globalContext);
		boolean __result = false;

		targetSegment.points[(int)0] = (Point)__VLCL_outerTopLeft.__getDeepCopy(__globalContext);
		targetSegment.points[(int)1].x = __VLCL_innerBottomRight.x;
		targetSegment.points[(int)1].y = __VLCL_outerTopLeft.y;
		targetSegment.points[(int)2] = (Point)__VLCL_innerBottomRight.__getDeepCopy(__globalContext);
		targetSegment.points[(int)3].x = __VLCL_outerTopLeft.x;
		targetSegment.points[(int)3].y = __VLCL_innerBottomRight.y;

		return __result;
	}

	/**
	 * Converts a bounds rectangle into corner points with an inclusive bottom-right corner and
	 * passes them to createRectangle. For x 10 and width 20 the right edge is 29; a zero width
	 * gives a right edge of x - 1.
	 */
	public boolean buildRectangle(ElementBounds area, Polygon targetSegment, IGlobalContext __globalContext)
	{
		__GlobalContext __genContext = (__GlobalContext)__globalContext;
		ElementBounds	__VLCL_area;
		__VLCL_area = (ElementBounds)area.__getDeepCopy(__globalContext);
		boolean __result = false;

		Point	topLeft = new Point(__globalContext);
		Point	bottomRight = new Point(__globalContext);

		topLeft.x = __VLCL_area.x;
		topLeft.y = __VLCL_area.y;
		bottomRight.x = (short)((__VLCL_area.x + __VLCL_area.width) - (short)1);
		bottomRight.y = (short)((__VLCL_area.y + __VLCL_area.height) - (short)1);
		__genContext.Visuelembase.createRectangle(topLeft, bottomRight, targetSegment, __globalContext);

		return __result;
	}

	@Override
	public boolean SetStaticState(IGlobalContext __globalContext)
	{
		boolean __result = false;

		// Clearing skipRedraw makes the next drawFrame paint the trailing highlight.
		this.skipRedraw = false;

		return __result;
	}

	@Override
	public boolean SetClientData(IVisuStructClientData newClientData, IGlobalContext __globalContext)
	{
		boolean __result = false;
		int slot = (int)0;

		// The cast throws if newClientData is not a ClientData. The drawing methods read canvas
		// and renderer from this field, so it must be set before drawFrame.
		this.clientData = (ClientData)newClientData;

		if(this.clientDataId != (int)-1)
		{
		}

		return __result;
	}

	@Override
	public void update(IGlobalContext __globalContext)
	{
	}
}
