/*
 * Runs a trace chart element for the web visualisation: configuration arrives through
 * SetValuesGeneric and SetValueGeneric, Initialize wires a PlotLib with its axis, graph and cursor
 * settings, Update turns the trigger time and pointer position into cursor placements and tooltip
 * text, and Paint draws the plot into the client canvas. The runtime drives the element through
 * the IVisualElementIEC calls. SetClientData must run before Paint, GetUpdateRects or
 * ContainsPoint, and before Update reaches its tooltip branch, because those dereference m_Daten,
 * which __init sets to null. HandleInput records pointer moves that Update later compares, and
 * m_InternalString is the single buffer that buildText and appendTraceEntries write all tooltip
 * text into.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3S.CoDeSys.ConvertedIECCode.IGenericGetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.VisuGenerated.IComplexElementCall;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisuStructFont;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;
import _3S.CoDeSys.VisuGenerated.IVisu_StructElementInfo;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.tracemanager.TraceVarInfo;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * Holds all chart state as public fields so the generic accessors and __MOVE can read and write
 * them directly; the runtime reaches it through the element, generic access and getter/setter
 * interfaces it implements.
 */
public class TraceElement implements IVisualElementIEC, IVisualElementIECGenericAccess, IGenericSetterProvider, IGenericGetterProvider
{


	/**
	 * Builds every field through reset, which ignores its flags and calls __init, so a new element
	 * has fresh sub-objects, no trace variables, index -1 and no client data.
	 */
	public TraceElement(IGlobalContext context)
	{
		__GlobalContext gctx = (__GlobalContext)context;
		reset(false, false, context);

	}

	/**
	 * Sets each field to its starting value and runs both from the constructor and from reset.
	 * m_dwErrorNumber and m_dwErrorText are not touched here, so an error state survives a reset.
	 * m_sInputHandler is taken from the shared input module in the global context rather than
	 * created per element.
	 */
	public void __init(IGlobalContext context)
	{
		__GlobalContext gctx = (__GlobalContext)context;	
		this.m_PlotLib = new PlotLib(context);
		this.m_AxisSystem = new AxisSystemImpl(context);
		this.m_AxisSystemConfig = new AxisSystemConfigImpl(context);
		this.m_GraphTypeConfig = new GraphTypeConfigImpl(context);
		this.m_CursorPosition = new CursorConfigImpl(context);
		this.m_nTraceVarInfos = 0;
		this.m_pTraceVarInfos = (TraceVarInfo[]) null;
		this.m_adwElementTags = (long[]) null;
		this.m_adwVariableValueOffsets = (long[]) null;
		this.m_pTraceVarReader = new TraceVarReader(context);
		this.m_aTraceSamples = (PlotValue[]) null;
		this.m_CurrentElementState = new ElementState(context);
		this.m_Daten = (ClientData) null;
		this.m_pTooltipTraceValue = new ElementText(context);
		this.m_pVisualisation = null;
		this.m_ElementHandler = new DrawPrimitive(context);
		this.m_InitData = new TraceInitData(context);
		this.m_nIndex = -1;
		this.m_oldcheckSum = 0L;
		this.m_nTriggertime = 0L;
		this.m_nTriggertimeold = 0L;
		this.m_startCursor = new CursorPosition(context);
		this.m_endCursor = new CursorPosition(context);
		this.m_traceRecorder = (TraceRenderer) null;
		this.m_InternalString = new __IecString(512 );
		this.m_sInputHandler = gctx.Visuinputs.inputHandler;
		this.m_dwCurrentPosition = new Point(context);
		this.m_dwOldPosition = new Point(context);
		this.m_tLetztePosition = 0L;
		this.m_bTrigger = false;
		this.m_pInteractionElement = null;
		this.m_elementData = new ElementBounds(context);
		this.m_bShowTime = false;
		this.m_Rect = new Polygon(context);
		this.m_TextProperties = new TextStyle(context);
		this.m_NextElementState = new ElementState(context);
		this.m_dwValue = 0L;
		this.m_nGroup = 0;
		this.m_bOldBeeline = false;

	}

	/**
	 * Plot engine that supplies the axis system and renderer and does the drawing; Initialize sets
	 * its origin and area from m_elementData.
	 */
	public PlotLib m_PlotLib;
	public AxisSystemImpl m_AxisSystem;
	public AxisSystemConfigImpl m_AxisSystemConfig;
	public GraphTypeConfigImpl m_GraphTypeConfig;
	public CursorConfigImpl m_CursorPosition;

	/**
	 * Number of trace variables; appendTraceEntries loops over indexes 0 to this value minus one,
	 * so 0 produces no variable lines.
	 */
	public int m_nTraceVarInfos;
	/**
	 * These three arrays are handed by reference to m_pTraceVarReader in Initialize, and only when
	 * an interaction element is attached.
	 */
	public TraceVarInfo[] m_pTraceVarInfos;
	public long[] m_adwElementTags;
	public long[] m_adwVariableValueOffsets;
	public TraceVarReader m_pTraceVarReader;
	public PlotValue[] m_aTraceSamples;
	public ElementState m_CurrentElementState;
	public ClientData m_Daten;
	public ElementText m_pTooltipTraceValue;
	public IVisualisationIEC m_pVisualisation;
	public DrawPrimitive m_ElementHandler;
	public TraceInitData m_InitData;
	/**
	 * Element index passed through ElementInfo; it is -1 until then, and HandleInput forwards
	 * events only while it is not negative.
	 */
	public int m_nIndex;
	/**
	 * Counter that updateChecksum increments on every call.
	 */
	public long m_oldcheckSum;
	/**
	 * Trigger time set through the generic key m_dwtriggertimestamp; 0 means no trigger, which
	 * makes Update clear the tooltip.
	 */
	public long m_nTriggertime;
	/**
	 * Trigger time seen by the previous Update, used to detect a new trigger.
	 */
	public long m_nTriggertimeold;
	public CursorPosition m_startCursor;
	public CursorPosition m_endCursor;
	public TraceRenderer m_traceRecorder;
	/**
	 * 512-character buffer shared by all tooltip text building; buildText returns its value array.
	 */
	public __IecString m_InternalString;
	public InputHandler m_sInputHandler;
	public Point m_dwCurrentPosition;
	public Point m_dwOldPosition;
	/**
	 * Cursor time derived from the pointer's x pixel, stored as a DWORD.
	 */
	public long m_tLetztePosition;
	/**
	 * Result of the interaction element's update call; Paint draws the plot only while this is
	 * true.
	 */
	public boolean m_bTrigger;
	public IComplexElementCall m_pInteractionElement;
	public ElementBounds m_elementData;
	/**
	 * When true, a second cursor follows the pointer and the tooltip gains a cursor block.
	 */
	public boolean m_bShowTime;
	public Polygon m_Rect;
	public TextStyle m_TextProperties;
	/**
	 * State read by Paint, HandleInput and ElementInfo; Update rebuilds it as a deep copy of
	 * m_CurrentElementState.
	 */
	public ElementState m_NextElementState;
	public long m_dwValue;
	public short m_nGroup;
	public boolean m_bOldBeeline;

	/**
	 * Paint and GetTooltip treat any nonzero value as an error; set through SetErrorState.
	 */
	protected long m_dwErrorNumber = 0;
	protected String m_dwErrorText = "???";

	// Builds the tooltip text for the trigger time and, if requested, for the cursor position
	public char[] buildText(long triggertime, long tXposis, boolean bShowTime,IGlobalContext context) {
		__GlobalContext gctx = (__GlobalContext)context;
		Object vDWORD_TO_TIME = null;
		__IecString vTIME_TO_STRING = (__IecString)null;
		long dwByteVarSize = 0L;
		long dwOffsetVar = 0L;
		// sVarName aliases m_InternalString, so both blocks append into the same buffer and the
		// returned array is that buffer's own value array.
		__IecString sVarName = this.m_InternalString;
		// findOffset maps a time to a sample offset, which appendTraceEntries passes to
		// getValueText for every variable.
		dwOffsetVar = (m_pTraceVarReader.findOffset(triggertime, context)) & 0xFFFFFFFF;
		// The running size starts at 0 for each build and travels through the wrapper, so the
		// cursor block continues where the trigger block ended.
		LongWrapper sizeWrapper = new LongWrapper(dwByteVarSize);
		appendTraceEntries(new __IecString(10,"Trigger : "), triggertime, dwOffsetVar, sVarName, sizeWrapper, context);
		dwByteVarSize = sizeWrapper.value;
		// Example: with two named variables and bShowTime true, the text holds a Trigger line, two
		// name lines, an empty line from the extra CRLF, a Cursor line and the same two names read
		// at the cursor offset.
		if(bShowTime) {
			dwByteVarSize = (gctx.Visuelembase.concatString(sVarName,new __IecString(2,"\r\n"),dwByteVarSize,512L,context)) & 0xFFFFFFFF;
			dwOffsetVar = (m_pTraceVarReader.findOffset(tXposis, context)) & 0xFFFFFFFF;
			LongWrapper cursorSizeWrapper = new LongWrapper(dwByteVarSize);
			appendTraceEntries(new __IecString(9,"Cursor : "), tXposis, dwOffsetVar, sVarName, cursorSizeWrapper, context);
			dwByteVarSize = cursorSizeWrapper.value;
		}
		return m_InternalString.value;
	}

	// Appends the prefix, the time and one "name : value" line per trace variable
	public boolean appendTraceEntries(__IecString prefix,long triggertime,long offset,__IecString traceText,LongWrapper SamplesTXT,IGlobalContext context) {
		__GlobalContext gctx = (__GlobalContext)context;
		// The prefix is deep-copied, so concatString works on a copy rather than the caller's
		// string.
		__IecString prefixCopy = prefix.__getDeepCopy();
		boolean FunctionValue = false;
		long dwOffsetVar = 0L;
		__IecString dwByteVar = (__IecString)null;
		__IecString	sTemp = (__IecString)null;
		__IecString valueBuffer = new __IecString();
		// Each concatString call gets the running size in SamplesTXT.value and the 512 limit, and
		// its result becomes the new running size, which the caller reads back through the
		// wrapper.
		SamplesTXT.value = (gctx.Visuelembase.concatString(traceText,prefixCopy,SamplesTXT.value,512L,context)) & 0xFFFFFFFF;
		
		// The time is printed by converting the DWORD to TIME and then to a string.
		SamplesTXT.value = (gctx.Visuelembase.concatString(traceText,__ConversionFunctions.TIME_TO_STRING(__ConversionFunctions.DWORD_TO_TIME(triggertime)),SamplesTXT.value,512L,context)) & 0xFFFFFFFF;
		SamplesTXT.value = (gctx.Visuelembase.concatString(traceText,new __IecString(2,"\r\n"),SamplesTXT.value,512L,context)) & 0xFFFFFFFF;
		for (long i = (0) & 0xFFFFFFFF; 
		i <= (this.m_nTraceVarInfos) - 1; 
		i++) {
			sTemp = m_pTraceVarReader.getVariableName(i, context);
			// The value text is read before the name check, so getValueText runs for every index,
			// even one whose name is null; one valueBuffer serves all indexes.
			dwByteVar = m_pTraceVarReader.getValueText(i, offset, valueBuffer, context);
			// A variable without a name adds no line at all.
			if(sTemp != gctx.Visuelembase.Consts.nullValue) {
				SamplesTXT.value = (gctx.Visuelembase.concatString(traceText,sTemp,SamplesTXT.value,512L,context)) & 0xFFFFFFFF;
				SamplesTXT.value = (gctx.Visuelembase.concatString(traceText,new __IecString(3," : "),SamplesTXT.value,512L,context)) & 0xFFFFFFFF;
				SamplesTXT.value = (gctx.Visuelembase.concatString(traceText,dwByteVar,SamplesTXT.value,512L,context)) & 0xFFFFFFFF;
				SamplesTXT.value = (gctx.Visuelembase.concatString(traceText,new __IecString(2,"\r\n"),SamplesTXT.value,512L,context)) & 0xFFFFFFFF;
			}
		}
		// Always returns false; callers get the outcome only through traceText and SamplesTXT.
		FunctionValue = false;
		return FunctionValue;
	}

	/**
	 * Returns null for any name.
	 */
	public Object getTraceValue(__IecString sName,IGlobalContext context) {
		Object FunctionValue = null;
		return FunctionValue;
	}

	@Override
	public boolean GetTextProperties(IVisuStructFont pProperties,LongWrapper pdwFlags,LongWrapper pdwStyle,IGlobalContext context) {
		boolean FunctionValue = false;
		((FontInfo)pProperties).__MOVE(m_TextProperties.font, context);
		pdwFlags.value = ((m_TextProperties.horizontalAlign) | (m_TextProperties.verticalAlign)) & 0xFFFF;
		return FunctionValue;
	}

	@Override
	public boolean Initialize(IVisualisationIEC Visualisation,IGlobalContext context) {
		__GlobalContext gctx = (__GlobalContext)context;
		boolean FunctionValue = false;
		TraceElement pData = (TraceElement)null;
		Point dwPosition = new Point(context);
		ElementBounds myRect = new ElementBounds(context);
		BoxStyle my2Rect = new BoxStyle(context);
		my2Rect.fillColor = 0xC0C0C0;
		my2Rect.frameColor = 0xC0C0C0;
		this.m_pVisualisation = Visualisation;
		// PlotLib is initialized with myRect before the rectangle is filled below; the filled
		// values reach the plot through setPlotArea.
		this.m_PlotLib.Initialize(myRect, context);
		// The plot origin is inset 60 pixels right and 10 down. Example: an element at (100,50)
		// sized 400x300 gives origin (160,60) and a plot area of 320x275.
		dwPosition.x = (short)(this.m_elementData.x + 60);
		dwPosition.y = (short)(this.m_elementData.y + 10);
		this.m_PlotLib.setOrigin(dwPosition, context);
		myRect.x = dwPosition.x;
		myRect.y = dwPosition.y;
		myRect.width = (short)(this.m_elementData.width - 80);
		myRect.height = (short)(this.m_elementData.height - 25);
		this.m_PlotLib.setPlotArea(myRect, context);
		// With an interaction element, the init call runs first and the arrays are handed to the
		// reader afterwards, so the reader receives whatever these fields hold once that call
		// returns. Without one, the plot and configuration objects are applied through m_InitData
		// instead.
		if((this.m_pInteractionElement) != gctx.Visuelembase.Consts.nullValue) {
			this.m_pInteractionElement.ElementCall(this,Visualisation,gctx.Visuelembase.Consts.callInit, context);
			m_pTraceVarReader.traceVarInfos = (TraceVarInfo[])this.m_pTraceVarInfos;
			m_pTraceVarReader.elementTags = (long[])this.m_adwElementTags;
			m_pTraceVarReader.valueOffsets = (long[])this.m_adwVariableValueOffsets;
			m_pTraceVarReader.interactionElement = this.m_pInteractionElement;
			m_pTraceVarReader.element = this;
			m_pTraceVarReader.visualisation = Visualisation;
		} else {
			this.m_InitData.plotLib = this.m_PlotLib;
			this.m_InitData.axisSystem = this.m_AxisSystem;
			this.m_InitData.axisSystemConfig = this.m_AxisSystemConfig;
			this.m_InitData.graphTypeConfig = this.m_GraphTypeConfig;
			this.m_InitData.cursorConfig = this.m_CursorPosition;
			this.m_InitData.plotArea = myRect;
			this.m_InitData.apply(context);
		}
		// Clears the tooltip so no text from an earlier setup remains until Update builds new
		// text.
		this.m_pTooltipTraceValue.text = null;
		this.m_traceRecorder = this.m_PlotLib.getRenderer(context);
		this.m_traceRecorder.Clear(context);
		// The end cursor, styled with a 0xC0C0C0 fill and frame, is added only when m_bShowTime is
		// set; the start cursor, which Update moves to the trigger time, is always added.
		if(this.m_bShowTime) {
			this.m_traceRecorder.addCursor(this.m_endCursor, context);
			this.m_endCursor.setStyle(my2Rect, context);
		}
		this.m_traceRecorder.addCursor(this.m_startCursor, context);
		return FunctionValue;
	}

	@Override
	public boolean SetStaticState(IGlobalContext context) {
		boolean FunctionValue = false;
		return FunctionValue;
	}

	@Override
	public boolean Destruct(IGlobalContext context) {
		boolean FunctionValue = false;
		return FunctionValue;
	}

	@Override
	public boolean SetClientData(IVisuStructClientData pData,IGlobalContext context) {
		boolean FunctionValue = false;
		this.m_Daten = (ClientData)pData;
		return FunctionValue;
	}

	@Override
	public boolean Update(IGlobalContext context) {
		__GlobalContext gctx = (__GlobalContext)context;
		boolean FunctionValue = false;
		Point help0Z = new Point(context);
		Point help1Z = new Point(context);
		AxisSystemImpl pAxis = (AxisSystemImpl)null;
		PlotValue dwNewXPos = new PlotValue(context);
		// The next state starts as a deep copy of the current state; Paint, HandleInput and
		// ElementInfo read this copy.
		this.m_NextElementState = (ElementState)this.m_CurrentElementState.__getDeepCopy(context);
		help1Z.x = this.m_elementData.x;
		help1Z.y = this.m_elementData.y;
		// The outline runs from the top-left corner to the last pixel inside the element: x 10
		// with width 100 gives x 10 to 109.
		help0Z.x = (short)((this.m_elementData.x + this.m_elementData.width) - 1);
		help0Z.y = (short)((this.m_elementData.y + this.m_elementData.height) - 1);
		gctx.Visuelembase.toPolygon(help1Z, help0Z, this.m_Rect, context);
		// Drawing is enabled by default; only the interaction element's update result can turn it
		// off.
		this.m_bTrigger = true;
		if(this.m_pInteractionElement != gctx.Visuelembase.Consts.nullValue ) {
			this.m_bTrigger = this.m_pInteractionElement.ElementCall(this,null,gctx.Visuelembase.Consts.callUpdate, context);
		}
		// The tooltip is rebuilt when a trigger exists and the pointer's x changed since the last
		// Update; vertical moves alone rebuild nothing.
		if((this.m_nTriggertime != 0L) && (this.m_dwCurrentPosition.x != this.m_dwOldPosition.x)) {
			if(this.m_bShowTime) {
				// convert the pointer position to a time value on the x axis
				pAxis = this.m_PlotLib.getAxisSystem(context);
				dwNewXPos.value = this.m_dwCurrentPosition.x;
				// pixelToValue rewrites dwNewXPos.value with the axis value, which becomes both
				// the end cursor's position and, as a DWORD, the cursor time in the tooltip.
				pAxis.pixelToValue(dwNewXPos,this.m_PlotLib,context);
				this.m_tLetztePosition = (__ConversionFunctions.REAL_TO_DWORD(dwNewXPos.value)) & 0xFFFFFFFF;
				this.m_endCursor.setValue(dwNewXPos.value, context);
			}
			// Dereferences m_Daten, so client data must be set before a trigger and pointer move
			// reach this branch.
			this.m_Daten.tooltipData.ops.Reset(this.m_Daten.tooltipData,context);
			this.m_pTooltipTraceValue.text = buildText(this.m_nTriggertime, this.m_tLetztePosition, this.m_bShowTime, context);
		}
		// A changed trigger time moves the start cursor and rebuilds the text even without a
		// pointer move; both branches can run in one call.
		if((this.m_nTriggertime != 0L) && (this.m_nTriggertimeold != this.m_nTriggertime)) {
			this.m_startCursor.setValue(this.m_nTriggertime, context);
			this.m_pTooltipTraceValue.text = buildText(this.m_nTriggertime, this.m_tLetztePosition, this.m_bShowTime, context);
		}
		// Without a trigger the tooltip text is dropped, so GetTooltip returns null unless an
		// error is set.
		if(this.m_nTriggertime == 0L) {
			this.m_pTooltipTraceValue.text = null;
		}
		// Storing the trigger time and pointer position here makes the next Update react only to
		// later changes.
		this.m_nTriggertimeold = (this.m_nTriggertime) & 0xFFFFFFFF;
		this.m_dwOldPosition = (Point)this.m_dwCurrentPosition.__getDeepCopy(context);
		this.m_PlotLib.Update(context);
		return FunctionValue;
	}

	@Override
	public boolean Paint(long dwParams,IGlobalContext context) {
		__GlobalContext gctx = (__GlobalContext)context;
		boolean FunctionValue = false;
		Polygon pHelp = new Polygon(context);
		Rectangle fHelp = new Rectangle(context);
		Canvas lpsdrawCanvas = (Canvas)null;
		// Invisibility is read from the next state produced by Update.
		if( this.m_NextElementState.invisible == false) {
			lpsdrawCanvas = this.m_Daten.canvas;
			pHelp = (Polygon)this.m_Rect.__getDeepCopy(context);
			// The visibility test uses a copy shrunk by m_nGroup, leaving m_Rect unchanged.
			gctx.Visuelembase.shrinkQuad(pHelp,this.m_nGroup,context);
			if(this.m_Daten.environment.transform.isVisible(pHelp,this.m_Daten,context)) {
				fHelp = gctx.Visuelembase.boundingRect(this.m_Daten.environment.transform.transformPolygon(this.m_Rect,context),context);
				// clip the plot to the element while an interaction element is attached
				if( this.m_pInteractionElement != gctx.Visuelembase.Consts.nullValue) {
					lpsdrawCanvas.pushClip(fHelp, context);
				}
				if(this.m_bTrigger) {
					this.m_PlotLib.draw(this.m_Daten,lpsdrawCanvas,context);
				}
				if( this.m_pInteractionElement != gctx.Visuelembase.Consts.nullValue) {
					// popClip runs under the same condition as pushClip, keeping the clip stack
					// balanced.
					lpsdrawCanvas.popClip(fHelp, context);
				}
			}
		}
		// This check lies outside the visibility test, so the error text is drawn even for an
		// invisible element, whenever the error number is nonzero and its mask with 0x80000000 is
		// zero.
		if((this.m_dwErrorNumber != 0L) && ((this.m_dwErrorNumber) & 0x80000000) == 0L) {
			gctx.Visuelembase.drawErrorText(this.m_Daten,this.m_Rect,this.m_dwErrorText,context);
		}
		return FunctionValue;
	}

	@Override
	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext context) {
		__GlobalContext gctx = (__GlobalContext)context;
		IVisuStructSimpleRectangle FunctionValue = null;
		Rectangle help = new Rectangle(context);
		FunctionValue = gctx.Visuelembase.boundingRect(this.m_Rect,context);
		return FunctionValue;
	}

	@Override
	public boolean GetUpdateRects(short pRects,IGlobalContext context) {
		__GlobalContext gctx = (__GlobalContext)context;
		boolean FunctionValue = false;
		ElementRecord pElement = (ElementRecord)null;
		new Rectangle(context);
		Rectangle rect = new Rectangle(context);
		boolean bClip = false;
		long checkSum = 0L;
		checkSum = (updateChecksum(context)) & 0xFFFFFFFF;
		pElement = this.m_Daten.elementList.records[(int)pRects];
		// only invalidate when the element changed since the last call
		if(checkSum != pElement.checksum) {
			// If the transform reports a clip rectangle, the invalidated area is cut down to its
			// intersection with it.
			if(this.m_Daten.environment.transform.getClipRect(rect,context)) {
				bClip = true;
			} else {
				bClip = false;
			}
			Rectangle pRect = gctx.Visuelembase.boundingRect(this.m_Daten.environment.transform.transformPolygon(this.m_Rect,context),context);
			if (bClip) {
				pRect = gctx.Visuelembase.intersectRects(pRect,rect,context);
			}
			this.m_Daten.environment.invalidator.invalidate(pRect,context);
			// Storing the checksum makes a later call skip invalidation while updateChecksum
			// yields the same value.
			pElement.checksum = (checkSum) & 0xFFFFFFFF;
		}
		return FunctionValue;
	}

	@Override
	public short ElementInfo(IVisu_StructElementInfo pIn,IGlobalContext context) {
		__GlobalContext gctx = (__GlobalContext)context;
		short anz = 0;
		ElementBounds bnds = new ElementBounds(context);
		IntWrapper indexWrapper = new IntWrapper(this.m_nIndex);
		anz = gctx.Visuelembase.fillElementInfo((ElementInfo)pIn,this.m_NextElementState.invisible,this.m_NextElementState.inputDisabled,false,indexWrapper,bnds,context);
		this.m_nIndex = indexWrapper.value;
		return anz;
	}

	@Override
	public boolean ContainsPoint(IVisuStructPoint p,IGlobalContext context) {
		__GlobalContext gctx = (__GlobalContext)context;
		boolean FunctionValue = false;
		Point dwPoint = (Point)(((Point)p).__getDeepCopy(context));
		int iGroup = 0;
		Polygon Rect = new Polygon(context);
		Rect = this.m_Daten.environment.transform.transformPolygon(this.m_Rect,context);
		if(gctx.Visuelembase.polygonContainsPoint(dwPoint,Rect,context)) {
			FunctionValue = true;
		} else {
			FunctionValue = false;
		}
		return FunctionValue;
	}

	@Override
	public IVisuStructClientData GetClientData(IGlobalContext context) {
		IVisuStructClientData FunctionValue = null;
		FunctionValue = this.m_Daten;
		return FunctionValue;
	}

	@Override
	public char[] GetTooltip(IGlobalContext context) {
		__GlobalContext gctx = (__GlobalContext)context;
		char[] Tooltip = null;
		if(this.m_pTooltipTraceValue.text != gctx.Visuelembase.Consts.nullValue ) {
			Tooltip = this.m_pTooltipTraceValue.text;
		}
		// an error text replaces the trace tooltip
		if((this.m_dwErrorNumber != 0L)) {
			Tooltip = gctx.Visuelembase.Visu_FctGetErrorTextConverted(this.m_dwErrorNumber,context);
		}
		return Tooltip;
	}

	@Override
	public char[] GetText(IGlobalContext context) 
	{
		__GlobalContext gctx = (__GlobalContext)context;
	
		Object Text1 = null;
		return null;
	}

	public void initTrace(IGlobalContext context) 
	{}

	/**
	 * Copies by building a fresh element, whose constructor runs __init, and then moving this
	 * element's values into it.
	 */
	public Object __getDeepCopy(IGlobalContext context)
	{	
	   __GlobalContext gctx = (__GlobalContext)context;
		TraceElement other = new TraceElement(context);
		other.__MOVE( this, context);
		return other;
	}
	
	/**
	 * Most sub-objects are deep-copied, but the trace arrays, samples, client data, visualisation,
	 * renderer, input handler and interaction element are taken by reference and stay shared with
	 * the source, so the copy's m_traceRecorder is the source's renderer while its m_PlotLib is a
	 * separate copy.
	 */
	public void __MOVE(Object source, IGlobalContext context)
	{
		TraceElement cpySource = (TraceElement) source;
	
		m_PlotLib = (PlotLib)cpySource.m_PlotLib.__getDeepCopy(context);
		m_AxisSystem = (AxisSystemImpl)cpySource.m_AxisSystem.__getDeepCopy(context);
		m_AxisSystemConfig = (AxisSystemConfigImpl)cpySource.m_AxisSystemConfig.__getDeepCopy(context);
		m_GraphTypeConfig = (GraphTypeConfigImpl)cpySource.m_GraphTypeConfig.__getDeepCopy(context);
		m_CursorPosition = (CursorConfigImpl)cpySource.m_CursorPosition.__getDeepCopy(context);
		m_nTraceVarInfos = cpySource.m_nTraceVarInfos;
		m_pTraceVarInfos = (TraceVarInfo[])cpySource.m_pTraceVarInfos;
		m_adwElementTags = (long[])cpySource.m_adwElementTags;
		m_adwVariableValueOffsets = (long[])cpySource.m_adwVariableValueOffsets;
		m_pTraceVarReader = (TraceVarReader)cpySource.m_pTraceVarReader.__getDeepCopy(context);
		m_aTraceSamples = (PlotValue[])cpySource.m_aTraceSamples;
		m_CurrentElementState = (ElementState)cpySource.m_CurrentElementState.__getDeepCopy(context);
		m_Daten = cpySource.m_Daten;
		m_pTooltipTraceValue = (ElementText)cpySource.m_pTooltipTraceValue.__getDeepCopy(context);
		m_pVisualisation = cpySource.m_pVisualisation;
		m_ElementHandler = (DrawPrimitive)cpySource.m_ElementHandler.__getDeepCopy(context);
		m_InitData = (TraceInitData)cpySource.m_InitData.__getDeepCopy(context);
		m_nIndex = cpySource.m_nIndex;
		m_oldcheckSum = cpySource.m_oldcheckSum;
		m_nTriggertime = cpySource.m_nTriggertime;
		m_nTriggertimeold = cpySource.m_nTriggertimeold;
		m_startCursor = (CursorPosition)cpySource.m_startCursor.__getDeepCopy(context);
		m_endCursor = (CursorPosition)cpySource.m_endCursor.__getDeepCopy(context);
		m_traceRecorder = cpySource.m_traceRecorder;
		// The string is moved into the existing buffer rather than replaced, so this object must
		// already own one, as the constructor guarantees.
		m_InternalString.__MOVE( cpySource.m_InternalString);
		m_sInputHandler = cpySource.m_sInputHandler;
		m_dwCurrentPosition = (Point)cpySource.m_dwCurrentPosition.__getDeepCopy(context);
		m_dwOldPosition = (Point)cpySource.m_dwOldPosition.__getDeepCopy(context);
		m_tLetztePosition = cpySource.m_tLetztePosition;
		m_bTrigger = cpySource.m_bTrigger;
		m_pInteractionElement = cpySource.m_pInteractionElement;
		m_elementData = (ElementBounds)cpySource.m_elementData.__getDeepCopy(context);
		m_bShowTime = cpySource.m_bShowTime;
		m_Rect = (Polygon)cpySource.m_Rect.__getDeepCopy(context);
		m_TextProperties = (TextStyle)cpySource.m_TextProperties.__getDeepCopy(context);
		m_NextElementState = (ElementState)cpySource.m_NextElementState.__getDeepCopy(context);
		m_dwValue = cpySource.m_dwValue;
		m_nGroup = cpySource.m_nGroup;
		m_bOldBeeline = cpySource.m_bOldBeeline;
	}
	
	/**
	 * Creates no animation instances.
	 */
	public void CreateAnimationInstances(Hashtable ahAnimationInstances, IGlobalContext igctx)
	{
		Object animation = null;

	}

	/**
	 * Matches the path against three names regardless of case; the key m_dwtriggertimestamp sets
	 * m_nTriggertime. Unknown paths change nothing, and a failed cast or conversion, or a null
	 * path, is printed with its stack trace instead of thrown, leaving the field as it was.
	 */
	public void SetValueGeneric(String sElementPath, Object newValue)
	{
		try
		{
			String id = sElementPath.toLowerCase();
	
			if(id.equals("M_PlotLib".toLowerCase()))
	          m_PlotLib = (PlotLib)newValue;
	     else if(id.equals("m_nTraceVarInfos".toLowerCase()))
	          m_nTraceVarInfos = __Convert.toInt(newValue);
	     else if(id.equals("m_dwtriggertimestamp"))
	          m_nTriggertime = __Convert.toLong(newValue);

		}
		catch(Exception ex)
		{
			System.out.println("Invalid assignment: key = " + sElementPath + ", value = " + newValue);
			ex.printStackTrace();
		}
	}

	/**
	 * Mirrors the setter's three names, boxing the numbers, and returns null for any other path;
	 * unlike the setter, a null path throws out of this method.
	 */
	public Object GetValueGeneric(String sElementPath)
	{
		Object result = null;

		String id = sElementPath.toLowerCase();

		if(id.equals("M_PlotLib".toLowerCase()))
			result = m_PlotLib;
		else if(id.equals("m_nTraceVarInfos".toLowerCase()))
			result = new Integer(m_nTraceVarInfos);
		else if(id.equals("m_dwtriggertimestamp"))
			result = new Long(m_nTriggertime);
		return result;
	}

	/**
	 * Looks up each value by a fixed numeric Long key; keys must be Long objects, since Hashtable
	 * matches with equals and an Integer of the same number would not match. Absent keys leave
	 * fields unchanged, and if one conversion throws, earlier values stay set and later ones are
	 * skipped.
	 */
	public void SetValuesGeneric(Hashtable hValues)
	{
		Object m_key = null;
		Object newValue = null;
	
		try 
		{
		m_key = new Long(4036688549L);
    		if(hValues.containsKey(m_key))
    		{
    			newValue = hValues.get(m_key);
			      // A non-null interaction element switches on reader wiring in Initialize,
			      // clipping in Paint and the update call in Update.
			      m_pInteractionElement = (IComplexElementCall) newValue;
    		}
		m_key = new Long(1649127785L);
    		if(hValues.containsKey(m_key))
    		{
    			newValue = hValues.get(m_key);
			      // The next five keys fill the element bounds; x, y, width and height feed the
			      // plot area in Initialize and the outline in Update.
			      m_elementData.x = __Convert.toShort(newValue);
    		}
		m_key = new Long(357335551L);
    		if(hValues.containsKey(m_key))
    		{
    			newValue = hValues.get(m_key);
			      m_elementData.y = __Convert.toShort(newValue);
    		}
		m_key = new Long(2422045748L);
    		if(hValues.containsKey(m_key))
    		{
    			newValue = hValues.get(m_key);
			      m_elementData.width = __Convert.toShort(newValue);
    		}
		m_key = new Long(2134141914L);
    		if(hValues.containsKey(m_key))
    		{
    			newValue = hValues.get(m_key);
			      m_elementData.height = __Convert.toShort(newValue);
    		}
		m_key = new Long(3719097617L);
    		if(hValues.containsKey(m_key))
    		{
    			newValue = hValues.get(m_key);
			      m_elementData.angle = __Convert.toShort(newValue);
    		}
		m_key = new Long(84403240L);
    		if(hValues.containsKey(m_key))
    		{
    			newValue = hValues.get(m_key);
			      // Turns the second cursor and the cursor tooltip block on or off; it takes
			      // effect at the next Initialize and Update.
			      m_bShowTime = __Convert.toBoolean(newValue);
    		}
		}
		catch(Exception ex)
		{
			System.out.println("Invalid assignment: id = " + m_key + ", value = " + newValue);
			ex.printStackTrace();
		}
	  
	}

	public void CreateMultipleUsageInstances(Hashtable ahMultipleUsageInstances, IGlobalContext igctx)
	{
		Object inProcess = null;

	}

	/**
	 * Never refreshes and returns false.
	 */
	public boolean refresh(boolean refreshOnInvalidation ,IGlobalContext context) { return false; }

	@Override
	public boolean HandleInput(IVisuStructEvent pEvent,IGlobalContext context) {
		__GlobalContext gctx = (__GlobalContext)context;
		boolean FunctionValue = false;
		Point dwNewPoint = new Point(context);
		Point dwLocalPoint = new Point(context);
		InputHandler pInput = this.m_sInputHandler;
		// Input is ignored while the next state is invisible or no input handler exists.
		if(this.m_NextElementState.invisible == false && this.m_sInputHandler != gctx.Visuelembase.Consts.nullValue) 
		{
			// Events reach the input handler only once ElementInfo has stored a nonnegative index;
			// its result is returned.
			if(this.m_nIndex >= 0) 
			{
				FunctionValue = pInput.handleEvent(((VisuEvent)pEvent), this.m_Daten, this,this.m_nIndex, context);
			}
			// track the pointer position while it is inside the element
			if(((VisuEvent)pEvent).eventType == gctx.Cmpvisuhandler.EventTypes.mouseMove) 
			{
				// The old position is saved before updating, so Update can compare x values; a
				// move outside the element leaves current equal to old, so no tooltip rebuild
				// follows.
				this.m_dwOldPosition = (Point)this.m_dwCurrentPosition.__getDeepCopy(context);
				dwNewPoint = (Point)gctx.Visuelembase.eventPosition(((VisuEvent)pEvent), context).__getDeepCopy(context);
				if(ContainsPoint(dwNewPoint, context)) 
				{
					this.m_dwCurrentPosition = (Point)dwNewPoint.__getDeepCopy(context);
				} 
			} 
		} 	
		return FunctionValue;
	}

	/**
	 * Stores the text Paint draws for an error; the tooltip uses the error number instead.
	 */
	public void SetErrorText(String dwErrorTextKey) 
	{
   	this.m_dwErrorText = dwErrorTextKey;
	}

	/**
	 * A nonzero number enables error output in Paint and GetTooltip and also feeds into
	 * updateChecksum.
	 */
	public void SetErrorState(long dwErrorNumber) 
	{
   	this.m_dwErrorNumber = dwErrorNumber;
	}


	/**
	 * Both flags are ignored; every reset reinitializes the element through __init and returns
	 * false.
	 */
	public boolean reset(boolean bStatic, boolean bReset,IGlobalContext context) {
		this.__init(context);
		return false;
	}

	/**
	 * Increments the counter on every call and passes it with the error number to
	 * VisuFctAddChecksum, whose result GetUpdateRects compares with the record's stored checksum.
	 */
	public long updateChecksum(IGlobalContext context) {
		__GlobalContext gctx = (__GlobalContext)context;
	   long temp;
	     
	   temp =0;
	   this.m_oldcheckSum =  (this.m_oldcheckSum+ 1) &0xFFFFFFFF;
	   temp = this.m_oldcheckSum&0xFFFFFFFF; //update counter
	   return gctx.Visuelembase.VisuFctAddChecksum(temp,this.m_dwErrorNumber,context); //add error number
	}

}
