/*
 * Implements a two-state text control that shows an "-On" or "-Off" text according to a bound
 * boolean value and flips that value on mouse presses. Construction runs reset, which runs __init
 * to allocate every field. Initialize stores the visualisation and calls prepare, which does a
 * one-time setup once the bounds have a non-zero size. On each cycle, update rebuilds the polygon,
 * runs the optional child animation and picks currentText; draw renders that text. GetUpdateRects
 * compares computeChecksum with a per-view record to decide what to invalidate, and HandleInput
 * and handleFocusEvent both depend on elementState and the input handler.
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
import _3s.codesys.webvisu.__generated.visuelembase.Renderer;
import _3s.codesys.webvisu.__generated.visuelembase.FocusableElement;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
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

public class ToggleElement
	extends VisuElementBase
	implements IVisualElementIEC, FocusableElement {
	/**
	 * The text that draw renders; prepare seeds it with offText, and update replaces it with
	 * onText or offText according to the bound value.
	 */
	public __IecString currentText;
	public __IecString onText;
	public __IecString offText;
	public ElementText tooltipInfo;
	public ElementPosition drawInfo;
	/**
	 * In the press-and-release input mode, this is set by a press inside the element and cleared
	 * by the next release, so a release toggles only after a press was seen.
	 */
	public boolean mouseDown;
	/**
	 * Set by __init and cleared by prepare only once both width and height are non-zero, so
	 * prepare keeps retrying its setup until then.
	 */
	public boolean needsInit;
	public DefaultInput defaultInput;
	/**
	 * After __init this refers to defaultInput; isInputEnabled and HandleInput consult it and
	 * treat nullRef as having no input.
	 */
	public InputHandler inputHandler;
	public char[] textBuffer;
	public LabelText labelText;
	/**
	 * Optional animation; when set, update passes it elementState and takes back a copy of its
	 * result, and computeChecksum folds in its checksum.
	 */
	public AnimationElement childElement;
	/**
	 * Its invisible and inputDisabled flags gate frame painting, input handling, focus matching
	 * and the visible flag.
	 */
	public ElementState elementState;

	/**
	 * reset calls __init, so every field is freshly allocated by the time the constructor returns.
	 */
	public ToggleElement( IGlobalContext __entryContext ) {
		super(__entryContext);
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		this.reset(false, false, __entryContext);
	}

	@Override
	public void __init( IGlobalContext __entryContext ) {
		// The base class is initialised first so its fields exist before this element's fields are
		// set.
		super.__init(__entryContext);
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		currentText = new __IecString();
		onText = new __IecString();
		offText = new __IecString();
		tooltipInfo = new ElementText(__entryContext);
		drawInfo = new ElementPosition(__entryContext);
		mouseDown = false;
		needsInit = true;
		defaultInput = new DefaultInput(__entryContext);
		inputHandler = (InputHandler)defaultInput;
		labelText = new LabelText(__entryContext);
		childElement = (AnimationElement)null;
		elementState = new ElementState(__entryContext);
	}

	@Override
	public Object __getDeepCopy( IGlobalContext __entryContext ) {
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		ToggleElement copyVar = new ToggleElement(__entryContext);
		copyVar.__MOVE(this, __entryContext);
		return (Object)copyVar;
	}

	@Override
	public void __MOVE( Object obj, IGlobalContext __entryContext ) {
		ToggleElement source = (ToggleElement)obj;
		clientData = source.clientData;
		staticState = source.staticState;
		visible = source.visible;
		pendingFlag = source.pendingFlag;
		visualisation = (IVisualisationIEC)source.visualisation;
		inputIndex = source.inputIndex;
		iecElement = source.iecElement;
		bounds = (ElementBounds)source.bounds.__getDeepCopy(__entryContext);
		polygon = (Polygon)source.polygon.__getDeepCopy(__entryContext);
		currentText.__MOVE(source.currentText);
		onText.__MOVE(source.onText);
		offText.__MOVE(source.offText);
		tooltipInfo = (ElementText)source.tooltipInfo.__getDeepCopy(__entryContext);
		drawInfo = (ElementPosition)source.drawInfo.__getDeepCopy(__entryContext);
		mouseDown = source.mouseDown;
		needsInit = source.needsInit;
		defaultInput = (DefaultInput)source.defaultInput.__getDeepCopy(__entryContext);
		inputHandler = (InputHandler)source.inputHandler;
		textBuffer = (char[])source.textBuffer;
		labelText = (LabelText)source.labelText.__getDeepCopy(__entryContext);
		childElement = (AnimationElement)source.childElement;
		elementState = (ElementState)source.elementState.__getDeepCopy(__entryContext);
	}

	@Override
	public boolean reset( boolean bInitRetains, boolean bInCopyCode, IGlobalContext __entryContext ) {
		this.__init(__entryContext);
		return false;
	}

	@Override
	public boolean GetUpdateRects(short aVisKey, IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		boolean Return = (boolean)false;
		ElementRecord _this_rec = (ElementRecord)null;
		Polygon rectLocal = new Polygon(__entryContext);
		Rectangle clipLocal = new Rectangle(__entryContext);
		Rectangle clipSurrounding = new Rectangle(__entryContext);
		int hasSurrounding = (int)0;
		long checksum = (long)0;
		// An out-of-range key returns before records is indexed, so no array access is made with
		// it.
		if (_parentCtx.Visuelembase.checkIndexAccess(aVisKey,_parentCtx.Visuelembase.common.maxElements,__entryContext) == false)
		{
			return Return;
		}
		;
		// ~0x0 is the int -1, which widens to a long with all bits set, so the mask keeps the
		// value unchanged; for example 5 & -1 = 5.
		checksum = this.computeChecksum(__entryContext) & ~0x0;
		_this_rec = (ElementRecord)this.clientData.views.records[aVisKey];
		// An equal checksum means nothing visible changed, so nothing is invalidated for this
		// view.
		if (checksum != _this_rec.checksum)
		{
			// Fills clipSurrounding and reports whether the renderer currently has a clip
			// rectangle.
			if (this.clientData.visuState.renderer.getClipRect(clipSurrounding,__entryContext))
			{
				hasSurrounding = (int)1;
			}
			this.computeRect(this.bounds,rectLocal,__entryContext);
			rectLocal = (Polygon)this.clientData.visuState.renderer.toAbsolute(rectLocal,__entryContext);
			clipLocal = (Rectangle)_parentCtx.Visuelembase.toSimpleRect(rectLocal,__entryContext);
			// Widening by drawInfo.offset makes the invalidated area cover drawing that reaches
			// beyond the bounds.
			_parentCtx.Visuelembase.inflateSimpleRect(clipLocal,this.drawInfo.offset,__entryContext);
			if (hasSurrounding == 1)
			{
				clipLocal = (Rectangle)_parentCtx.Visuelembase.unionRects(clipLocal,clipSurrounding,__entryContext);
			};
			this.clientData.visuState.invalidator.invalidate(clipLocal,__entryContext);
			_this_rec.checksum = checksum & ~0x0;
			// Only a record that already holds a lastRect has it compared and refreshed here.
			if (_this_rec.lastRect !=_parentCtx.Visuelembase.Consts.nullRef)
			{
				Rectangle previousClip = (Rectangle)_this_rec.lastRect;
				// When the area moved, the old area is also invalidated so that the old drawing is
				// repainted.
				if (_parentCtx.Visuelembase.rectsEqual(previousClip,clipLocal,__entryContext) == false)
				{
					this.clientData.visuState.invalidator.invalidate(_this_rec.lastRect,__entryContext);
				}
				;
				_this_rec.lastRect = (Rectangle)clipLocal.__getDeepCopy(__entryContext);
			};
		};
		return Return;
	}

	/**
	 * Passed as the last flag argument to drawText; a zero result adds no flags.
	 */
	public long defaultFlags(IGlobalContext __entryContext )
	{
		long flagsLocal = (long)0;
		return flagsLocal & ~0x0;
	}

	@Override
	public boolean ContainsPoint(IVisuStructPoint pt, IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		Point ptLocal = (Point)((Point)pt).__getDeepCopy(__entryContext);
		Polygon rectLocal = new Polygon(__entryContext);
		Polygon rectAbsolut = new Polygon(__entryContext);
		this.computeRect(this.bounds,rectLocal,__entryContext);
		rectAbsolut = (Polygon)this.clientData.visuState.renderer.toAbsolute(rectLocal,__entryContext);
		return _parentCtx.Visuelembase.pointInRect(ptLocal,rectAbsolut,__entryContext) == true;
	}

	@Override
	public boolean SetStaticState(IGlobalContext __entryContext )
	{
		boolean Return = (boolean)false;
		this.staticState = false;
		return Return;
	}

	@Override
	public char[] GetTooltip(IGlobalContext __entryContext )
	{
		char[] Return = (char[])null;
		Return = this.tooltipInfo.text;
		return Return;
	}

	@Override
	public boolean draw(long anEventKind, IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		boolean Return = (boolean)false;
		Polygon rect = new Polygon(__entryContext);
		Renderer dr = (Renderer)null;
		Polygon rcSurrounding = new Polygon(__entryContext);
		Canvas cd = (Canvas)null;
		ElementStyle ed = new ElementStyle(__entryContext);
		long flags = (long)0;
		long flags1 = (long)0;
		__IecString NAMESPACE = (__IecString)null;
		cd = (Canvas)this.clientData.drawTarget;
		this.computeRect(this.bounds,rcSurrounding,__entryContext);
		dr = (Renderer)this.clientData.visuState.renderer;
		if (dr.isRectVisible(rcSurrounding,this.clientData,__entryContext))
		{
			ed.lineWidth = 1;
			ed.fillStyle = (long)0;
			flags = (long)0;
			// Exactly one text flag is set: render mode 2 gives modeTwoTextFlag, 1 gives
			// modeOneTextFlag, and any other value, such as 0, gives defaultTextFlag.
			if (this.getRenderMode(__entryContext) == 2)
			{
				flags |=_parentCtx.Visuelembase.Consts.modeTwoTextFlag;
			}
			else
			{
				if (this.getRenderMode(__entryContext) == 1)
				{
					flags |=_parentCtx.Visuelembase.Consts.modeOneTextFlag;
				}
				else
				{
					flags |=_parentCtx.Visuelembase.Consts.defaultTextFlag;
				};
			};
			flags = this.applyFlag(flags,__entryContext) & ~0x0;
			NAMESPACE =_parentCtx.Visuelemsspecialcontrols.specialControl.value;
			// When hasNamespace returns false, the namespace comes from this.visualisation, so
			// Initialize must have set it before draw reaches this line.
			if (this.hasNamespace(__entryContext) == false)
			{
				NAMESPACE = new __IecString(this.visualisation.GetNamespace(__entryContext));
			};
			// rect refers to the same polygon object as rcSurrounding.
			rect = (Polygon)rcSurrounding;
			flags1 =defaultFlags(__entryContext);
			dr.drawText(NAMESPACE,this.currentText,rect,flags,ed,(long)0,flags1,true,this.clientData,cd,__entryContext);
		};
		return Return;
	}

	/**
	 * Returns a new __IecString; buildStateTexts appends the state suffixes to its contents.
	 */
	public __IecString emptyString(IGlobalContext __entryContext )
	{
		__IecString ReturnBuffered = new __IecString();
		ReturnBuffered.__MOVE(new __IecString());
		return ReturnBuffered;
	}

	/**
	 * HandleInput compares this with 1: 1 toggles on press and again on release, and any other
	 * value toggles on press only. It returns 0 here.
	 */
	public short getInputMode(IGlobalContext __entryContext )
	{
		short Return = (short)0;
		int i = (int)0;
		return Return;
	}

	@Override
	public boolean paintFrame(ElementPath aViewKey, BoxStyle tpBorderStyle, ElementPosition tpClipping, short aRenderMode, short aUpdateMode, long dwFlags, IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		tpBorderStyle = (BoxStyle)tpBorderStyle.__getDeepCopy(__entryContext);
		tpClipping = (ElementPosition)tpClipping.__getDeepCopy(__entryContext);
		boolean Return = (boolean)false;
		long _dwFlags = (long)0;
		Polygon rcElem = new Polygon(__entryContext);
		Polygon rcLocalThis = new Polygon(__entryContext);
		if (this.elementState.invisible == false)
		{
			this.computeRect(this.bounds,rcLocalThis,__entryContext);
			rcElem = (Polygon)rcLocalThis.__getDeepCopy(__entryContext);
			_parentCtx.Visuelembase.inflateRect(rcLocalThis,tpClipping.offset,__entryContext);
			_parentCtx.Visuelembase.moveQuad(rcElem,aRenderMode,aRenderMode,aRenderMode,aRenderMode,__entryContext);
			if (this.clientData.visuState.renderer.isRectVisible(rcLocalThis,this.clientData,__entryContext))
			{
				this.clientData.visuState.renderer.drawFrame(rcElem,(short)0,tpClipping,tpBorderStyle,true,this.clientData,this.clientData.drawTarget,__entryContext);
			};
		};
		return Return;
	}

	public boolean buildStateTexts(IGlobalContext __entryContext )
	{
		boolean Return = (boolean)false;
		this.onText.__MOVE(__IecString.__CONCAT(this.emptyString(__entryContext), "-On"));
		this.offText.__MOVE(__IecString.__CONCAT(this.emptyString(__entryContext), "-Off"));
		return Return;
	}

	@Override
	public long handleFocusEvent(ClientData clientData, ElementPath path, ElementPath resultPath, long direction, long options, short[] targetIds, IVisualElementIEC element, short index, short elementId, short level, IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		long Return = (long)0;
		int matches = (int)0;
		Return = _parentCtx.Visuelembase.EventConsts.resultNone & ~0x0;
		if (direction ==_parentCtx.Visuelembase.EventConsts.byIndex)
		{
			if (targetIds[level] == elementId)
			{
				matches = (int)1;
			};
		}
		else
		{
			if (direction ==_parentCtx.Visuelembase.EventConsts.byOwner)
			{
				if (element == this.iecElement)
				{
					if (this.isInputEnabled(__entryContext) == true)
					{
						matches = (int)1;
					};
				};
			}
			else
			{
				if (_parentCtx.Visuelembase.matchesPath(path,resultPath,index,elementId,level,__entryContext) == false)
				{
					if (this.isInputEnabled(__entryContext) == true)
					{
						matches = (int)1;
					};
				};
			};
		};
		// Input is checked again here, so a byIndex match also needs enabled input. The result
		// comes from setPathEntry, which is given the local surrounding rectangle.
		if (this.isInputEnabled(__entryContext) && (matches == 1))
		{
			resultPath.element = this;
			Return = _parentCtx.Visuelembase.setPathEntry(this.clientData,resultPath,(Rectangle)this.GetSurroundingRect(__entryContext),index,elementId,level,__entryContext) & ~0x0;
		};
		return Return;
	}

	public boolean checkFlag(boolean acFlag, IGlobalContext __entryContext )
	{
		boolean Return = (boolean)false;
		return Return;
	}

	public boolean hasNamespace(IGlobalContext __entryContext )
	{
		boolean Return = (boolean)false;
		int i = (int)0;
		int j = (int)0;
		return Return;
	}

	@Override
	public boolean Initialize(IVisualisationIEC vis, IGlobalContext __entryContext )
	{
		boolean Return = (boolean)false;
		this.visualisation = (IVisualisationIEC)vis;
		this.prepare((IVisualisationIEC)vis,__entryContext);
		return Return;
	}

	@Override
	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		IVisuStructSimpleRectangle Return = (IVisuStructSimpleRectangle)null;
		Rectangle lrcLocal = new Rectangle(__entryContext);
		Polygon rcElement = new Polygon(__entryContext);
		this.computeRect(this.bounds,rcElement,__entryContext);
		Return = _parentCtx.Visuelembase.toSimpleRect(rcElement,__entryContext);
		return Return;
	}

	/**
	 * Writes the inclusive corners of rElem into rcRect. For example, x=10 and width=20 give a
	 * right edge of 29. A copy of rElem is used, so the caller's bounds stay unchanged. The sums
	 * are cast to short, so results outside the short range wrap around.
	 */
	public boolean computeRect(ElementBounds rElem, Polygon rcRect, IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		rElem = (ElementBounds)rElem.__getDeepCopy(__entryContext);
		boolean Return = (boolean)false;
		Point lptRightBottomLocal = new Point(__entryContext);
		Point lptTopLeftLocal = new Point(__entryContext);
		lptTopLeftLocal.x = rElem.x;
		lptTopLeftLocal.y = rElem.y;
		lptRightBottomLocal.x = (short)((rElem.x + rElem.width) + -1);
		lptRightBottomLocal.y = (short)((rElem.y + rElem.height) + -1);
		_parentCtx.Visuelembase.toPolygon(lptTopLeftLocal,lptRightBottomLocal,rcRect,__entryContext);
		return Return;
	}

	@Override
	public boolean isInputEnabled(IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		boolean Return = (boolean)false;
		InputHandler tpInputLocal = this.inputHandler;
		if (this.elementState.invisible == false)
		{
			if (this.elementState.inputDisabled == false)
			{
				if (this.inputHandler !=_parentCtx.Visuelembase.Consts.nullRef)
				{
					if (tpInputLocal ==_parentCtx.Visuelembase.Consts.nullRef)
					{
						Return = true;
					}
					else
					{
						if (this.inputIndex < 0)
						{
							Return = true;
						}
						else
						{
							Return = tpInputLocal.GetElementInfo(this.clientData,this,this.inputIndex,__entryContext) !=_parentCtx.Visuinputs.InputConsts.noInput;
						};
					};
				};
			};
		};
		return Return;
	}

	/**
	 * ORs in extraTextFlag, so flags that already held defaultTextFlag come back holding both
	 * bits.
	 */
	public long applyFlag(long dwFlags, IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		long Return = (long)0;
		Return = dwFlags;
		Return |=_parentCtx.Visuelembase.Consts.extraTextFlag;
		return Return & ~0x0;
	}

	@Override
	public void onRefresh(IGlobalContext __entryContext )
	{
	}

	@Override
	public boolean HandleInput(IVisuStructEvent tpEvent, IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		boolean Return = (boolean)false;
		Polygon rcRectLocal = new Polygon(__entryContext);
		Point ptLocal = new Point(__entryContext);
		InputHandler tpInputLocal = this.inputHandler;
		if (this.elementState.invisible == false)
		{
			if (this.elementState.inputDisabled == false)
			{
				// input mode 1 toggles the value on press and again on release
				if (this.getInputMode(__entryContext) == 1)
				{
					ptLocal = (Point)_parentCtx.Visuelembase.getEventPoint((VisuEvent)tpEvent,__entryContext);
					ptLocal = (Point)this.clientData.visuState.renderer.toLocal(ptLocal,__entryContext);
					this.computeRect(this.bounds,rcRectLocal,__entryContext);
					// A release toggles wherever the pointer is, as long as a press was seen. It
					// is tested before the press branch, so one event never both sets and consumes
					// mouseDown.
					if (((VisuEvent)tpEvent).eventType ==_parentCtx.Cmpvisuhandler.HandlerConsts.eventMouseUp)
					{
						if (this.mouseDown == true)
						{
							if (this.getValueBinding(__entryContext) !=_parentCtx.Visuelembase.Consts.nullRef)
							{
								this.getValueBinding(__entryContext).SetValue(!this.getValueBinding(__entryContext).GetValue(__entryContext),__entryContext);
							};
							this.mouseDown = false;
						};
					};
					if (_parentCtx.Visuelembase.pointInRect(ptLocal,rcRectLocal,__entryContext) == true)
					{
						if (((VisuEvent)tpEvent).eventType ==_parentCtx.Cmpvisuhandler.HandlerConsts.eventMouseDown)
						{
							if (this.getValueBinding(__entryContext) !=_parentCtx.Visuelembase.Consts.nullRef)
							{
								this.getValueBinding(__entryContext).SetValue(!this.getValueBinding(__entryContext).GetValue(__entryContext),__entryContext);
							};
							this.mouseDown = true;
						};
					};
				}
				else
				{
					ptLocal = (Point)_parentCtx.Visuelembase.getEventPoint((VisuEvent)tpEvent,__entryContext);
					ptLocal = (Point)this.clientData.visuState.renderer.toLocal(ptLocal,__entryContext);
					this.computeRect(this.bounds,rcRectLocal,__entryContext);
					// In the default mode, only a press inside the element toggles the value, and
					// releases are ignored.
					if (((VisuEvent)tpEvent).eventType ==_parentCtx.Cmpvisuhandler.HandlerConsts.eventMouseDown)
					{
						if (_parentCtx.Visuelembase.pointInRect(ptLocal,rcRectLocal,__entryContext) == true)
						{
							if (this.getValueBinding(__entryContext) !=_parentCtx.Visuelembase.Consts.nullRef)
							{
								this.getValueBinding(__entryContext).SetValue(!this.getValueBinding(__entryContext).GetValue(__entryContext),__entryContext);
							};
						};
					};
				};
				if (this.inputHandler !=_parentCtx.Visuelembase.Consts.nullRef)
				{
					if (this.inputIndex < 0)
					{}
					else
					{
						Return = tpInputLocal.handleEvent((VisuEvent)tpEvent,this.clientData,this,this.inputIndex,__entryContext);
					};
				};
			};
		};
		return Return;
	}

	/**
	 * draw maps this value to a text flag; a return value of 0 selects defaultTextFlag.
	 */
	public short getRenderMode(IGlobalContext __entryContext )
	{
		short Return = (short)0;
		int a = (int)0;
		return Return;
	}

	@Override
	public boolean update(IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		boolean Return = (boolean)false;
		Point lptRightBottomLocal = new Point(__entryContext);
		Point lptTopLeftLocal = new Point(__entryContext);
		lptTopLeftLocal.x = this.bounds.x;
		lptTopLeftLocal.y = this.bounds.y;
		if (this.clientData.visuState.version < _parentCtx.Cmpvisuhandler.HandlerConsts.rectVersion)
		{
			lptRightBottomLocal.x = (short)((this.bounds.x + this.bounds.width) + -1);
			lptRightBottomLocal.y = (short)((this.bounds.y + this.bounds.height) + -1);
		}
		else
		{
			lptRightBottomLocal.x = (short)(this.bounds.x + this.bounds.width);
			lptRightBottomLocal.y = (short)(this.bounds.y + this.bounds.height);
		};
		_parentCtx.Visuelembase.toPolygon(lptTopLeftLocal,lptRightBottomLocal,this.polygon,__entryContext);
		this.tooltipInfo.text = this.labelText.text;
		if (this.staticState == false)
		{
			if (this.childElement !=_parentCtx.Visuelembase.Consts.nullRef)
			{
				// The child receives the element's own state object, and afterwards elementState
				// is replaced by a copy of the child's result, so the two no longer share it.
				this.childElement.state = (ElementState)this.elementState;
				this.childElement.execute(__entryContext);
				this.elementState = (ElementState)this.childElement.state.__getDeepCopy(__entryContext);
			};
			if (this.elementState.invisible == false)
			{
				buildStateTexts(__entryContext);
				if (this.getValueBinding(__entryContext) !=_parentCtx.Visuelembase.Consts.nullRef)
				{
					if (this.getValueBinding(__entryContext).GetValue(__entryContext))
					{
						this.currentText.__MOVE(this.onText);
					}
					else
					{
						this.currentText.__MOVE(this.offText);
					};
				};
			};
			// visible is refreshed even when the element is hidden, so a hidden element reports
			// false.
			this.visible = this.elementState.invisible !=true;
		};
		return Return;
	}

	/**
	 * Callers treat a nullRef result as having no bound value and then skip toggling, text
	 * selection and the checksum contribution.
	 */
	public ElementValue getValueBinding(IGlobalContext __entryContext )
	{
		ElementValue Return = (ElementValue)null;
		return Return;
	}

	@Override
	public boolean prepare(IVisualisationIEC vis, IGlobalContext __entryContext )
	{
		boolean Return = (boolean)false;
		if (this.needsInit == true)
		{
			if (this.bounds.height == 0)
			{}
			else
			{
				if (this.bounds.width == 0)
				{}
				else
				{
					this.visualisation = (IVisualisationIEC)vis;
					this.buildStateTexts(__entryContext);
					this.currentText.__MOVE(this.offText);
					this.tooltipInfo.text = this.labelText.text;
					this.staticState = false;
					this.needsInit = false;
				};
			};
		};
		return Return;
	}

	@Override
	public long computeChecksum(IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		long Return = (long)0;
		int i = (int)0;
		if (this.childElement !=_parentCtx.Visuelembase.Consts.nullRef)
		{
			Return =_parentCtx.Visuelembase.VisuFctAddChecksum(Return,this.childElement.computeChecksum(__entryContext),__entryContext) & ~0x0;
		};
		if (this.getValueBinding(__entryContext) !=_parentCtx.Visuelembase.Consts.nullRef)
		{
			Return =_parentCtx.Visuelembase.VisuFctAddChecksum(Return,this.getValueBinding(__entryContext).getChecksum(__entryContext),__entryContext) & ~0x0;
		};
		return Return;
	}

}
