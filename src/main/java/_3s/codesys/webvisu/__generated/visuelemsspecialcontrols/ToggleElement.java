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
import _3s.codesys.webvisu.__generated.cmpvisuhandler.SimpleRect;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.StateElement;
import _3s.codesys.webvisu.__generated.visuelembase.DrawTarget;
import _3s.codesys.webvisu.__generated.visuelembase.Renderer;
import _3s.codesys.webvisu.__generated.visuelembase.FocusableElement;
import _3s.codesys.webvisu.__generated.visuelembase.ViewKey;
import _3s.codesys.webvisu.__generated.visuelembase.EventDescriptor;
import _3s.codesys.webvisu.__generated.visuelembase.BorderStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ClipInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.TooltipInfo;
import _3s.codesys.webvisu.__generated.visuelembase.TextDrawInfo;
import _3s.codesys.webvisu.__generated.visuelembase.Rect;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.BoolBinding;
import _3s.codesys.webvisu.__generated.visuelembase.VisuElementBase;
import _3s.codesys.webvisu.__generated.visuelembase.ViewRecord;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;
import _3s.codesys.webvisu.__generated.visuinputs.DefaultInputHandler;

public class ToggleElement
	extends VisuElementBase
	implements IVisualElementIEC, FocusableElement {
	public __IecString currentText;
	public __IecString onText;
	public __IecString offText;
	public TooltipInfo tooltipInfo;
	public ClipInfo drawInfo;
	public boolean mouseDown;
	public boolean needsInit;
	public DefaultInputHandler defaultInput;
	public InputHandler inputHandler;
	public char[] textBuffer;
	public LabelText labelText;
	public StateElement childElement;
	public ElementState elementState;

	public ToggleElement( IGlobalContext __entryContext ) {
		super(__entryContext);
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		this.initInstance(false, false, __entryContext);
	}

	@Override
	public void __init( IGlobalContext __entryContext ) {
		super.__init(__entryContext);
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		currentText = new __IecString();
		onText = new __IecString();
		offText = new __IecString();
		tooltipInfo = new TooltipInfo(__entryContext);
		drawInfo = new ClipInfo(__entryContext);
		mouseDown = false;
		needsInit = true;
		defaultInput = new DefaultInputHandler(__entryContext);
		inputHandler = (InputHandler)defaultInput;
		labelText = new LabelText(__entryContext);
		childElement = (StateElement)null;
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
		host = source.host;
		staticDirty = source.staticDirty;
		visibleFlag = source.visibleFlag;
		extraInfo = source.extraInfo;
		visualisation = (IVisualisationIEC)source.visualisation;
		inputIndex = source.inputIndex;
		ownerElement = source.ownerElement;
		bounds = (ElementBounds)source.bounds.__getDeepCopy(__entryContext);
		elementRect = (Rect)source.elementRect.__getDeepCopy(__entryContext);
		currentText.__MOVE(source.currentText);
		onText.__MOVE(source.onText);
		offText.__MOVE(source.offText);
		tooltipInfo = (TooltipInfo)source.tooltipInfo.__getDeepCopy(__entryContext);
		drawInfo = (ClipInfo)source.drawInfo.__getDeepCopy(__entryContext);
		mouseDown = source.mouseDown;
		needsInit = source.needsInit;
		defaultInput = (DefaultInputHandler)source.defaultInput.__getDeepCopy(__entryContext);
		inputHandler = (InputHandler)source.inputHandler;
		textBuffer = (char[])source.textBuffer;
		labelText = (LabelText)source.labelText.__getDeepCopy(__entryContext);
		childElement = (StateElement)source.childElement;
		elementState = (ElementState)source.elementState.__getDeepCopy(__entryContext);
	}

	@Override
	public boolean initInstance( boolean bInitRetains, boolean bInCopyCode, IGlobalContext __entryContext ) {
		this.__init(__entryContext);
		return false;
	}

	@Override
	public boolean GetUpdateRects(short aVisKey, IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		boolean Return = (boolean)false;
		ViewRecord _this_rec = (ViewRecord)null;
		Rect rectLocal = new Rect(__entryContext);
		SimpleRect clipLocal = new SimpleRect(__entryContext);
		SimpleRect clipSurrounding = new SimpleRect(__entryContext);
		int hasSurrounding = (int)0;
		long checksum = (long)0;
		if (_parentCtx.Visuelembase.checkUpdate(aVisKey,_parentCtx.Visuelembase.UpdateConsts.rectsFlag,__entryContext) == false)
		{
			return Return;
		}
		;
		checksum = this.getChecksum(__entryContext) & ~0x0;
		_this_rec = (ViewRecord)this.host.views.records[aVisKey];
		if (checksum != _this_rec.checksum)
		{
			if (this.host.visuState.renderer.getClipRect(clipSurrounding,__entryContext))
			{
				hasSurrounding = (int)1;
			}
			this.computeRect(this.bounds,rectLocal,__entryContext);
			rectLocal = (Rect)this.host.visuState.renderer.toAbsolute(rectLocal,__entryContext);
			clipLocal = (SimpleRect)_parentCtx.Visuelembase.toSimpleRect(rectLocal,__entryContext);
			_parentCtx.Visuelembase.inflateSimpleRect(clipLocal,this.drawInfo.margin,__entryContext);
			if (hasSurrounding == 1)
			{
				clipLocal = (SimpleRect)_parentCtx.Visuelembase.unionRects(clipLocal,clipSurrounding,__entryContext);
			};
			this.host.visuState.invalidator.invalidate(clipLocal,__entryContext);
			_this_rec.checksum = checksum & ~0x0;
			if (_this_rec.lastRect !=_parentCtx.Visuelembase.Consts.nullRef)
			{
				SimpleRect previousClip = (SimpleRect)_this_rec.lastRect;
				if (_parentCtx.Visuelembase.rectsEqual(previousClip,clipLocal,__entryContext) == false)
				{
					this.host.visuState.invalidator.invalidate(_this_rec.lastRect,__entryContext);
				}
				;
				_this_rec.lastRect = (SimpleRect)clipLocal.__getDeepCopy(__entryContext);
			};
		};
		return Return;
	}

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
		Rect rectLocal = new Rect(__entryContext);
		Rect rectAbsolut = new Rect(__entryContext);
		this.computeRect(this.bounds,rectLocal,__entryContext);
		rectAbsolut = (Rect)this.host.visuState.renderer.toAbsolute(rectLocal,__entryContext);
		return _parentCtx.Visuelembase.pointInRect(ptLocal,rectAbsolut,__entryContext) == true;
	}

	@Override
	public boolean SetStaticState(IGlobalContext __entryContext )
	{
		boolean Return = (boolean)false;
		this.staticDirty = false;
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
	public boolean paintText(long anEventKind, IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		boolean Return = (boolean)false;
		Rect rect = new Rect(__entryContext);
		Renderer dr = (Renderer)null;
		Rect rcSurrounding = new Rect(__entryContext);
		DrawTarget cd = (DrawTarget)null;
		TextDrawInfo ed = new TextDrawInfo(__entryContext);
		long flags = (long)0;
		long flags1 = (long)0;
		__IecString NAMESPACE = (__IecString)null;
		cd = (DrawTarget)this.host.drawTarget;
		this.computeRect(this.bounds,rcSurrounding,__entryContext);
		dr = (Renderer)this.host.visuState.renderer;
		if (dr.isRectVisible(rcSurrounding,this.host,__entryContext))
		{
			ed.mode = 1;
			ed.options = (long)0;
			flags = (long)0;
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
			NAMESPACE =_parentCtx.Visuelemsspecialcontrols.TextConsts.defaultNamespace;
			if (this.hasNamespace(__entryContext) == false)
			{
				NAMESPACE = new __IecString(this.visualisation.GetNamespace(__entryContext));
			};
			rect = (Rect)rcSurrounding;
			flags1 =defaultFlags(__entryContext);
			dr.drawText(NAMESPACE,this.currentText,rect,flags,ed,(long)0,flags1,true,this.host,cd,__entryContext);
		};
		return Return;
	}

	public __IecString emptyString(IGlobalContext __entryContext )
	{
		__IecString ReturnBuffered = new __IecString();
		ReturnBuffered.__MOVE(new __IecString());
		return ReturnBuffered;
	}

	public short getInputMode(IGlobalContext __entryContext )
	{
		short Return = (short)0;
		int i = (int)0;
		return Return;
	}

	@Override
	public boolean paintFrame(ViewKey aViewKey, BorderStyle tpBorderStyle, ClipInfo tpClipping, short aRenderMode, short aUpdateMode, long dwFlags, IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		tpBorderStyle = (BorderStyle)tpBorderStyle.__getDeepCopy(__entryContext);
		tpClipping = (ClipInfo)tpClipping.__getDeepCopy(__entryContext);
		boolean Return = (boolean)false;
		long _dwFlags = (long)0;
		Rect rcElem = new Rect(__entryContext);
		Rect rcLocalThis = new Rect(__entryContext);
		if (this.elementState.invisible == false)
		{
			this.computeRect(this.bounds,rcLocalThis,__entryContext);
			rcElem = (Rect)rcLocalThis.__getDeepCopy(__entryContext);
			_parentCtx.Visuelembase.inflateRect(rcLocalThis,tpClipping.margin,__entryContext);
			_parentCtx.Visuelembase.adjustRect(rcElem,aRenderMode,aRenderMode,aRenderMode,aRenderMode,__entryContext);
			if (this.host.visuState.renderer.isRectVisible(rcLocalThis,this.host,__entryContext))
			{
				this.host.visuState.renderer.drawFrame(rcElem,(short)0,tpClipping,tpBorderStyle,true,this.host,this.host.drawTarget,__entryContext);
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
	public long handleFocusEvent(EventDescriptor eventDesc, ViewKey viewKey, ViewKey elementKey, long evtCode, long evtParam, short[] updateTargets, IVisualElementIEC caller, short bufferSize, short startOffset, short targetIndex, IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		long Return = (long)0;
		int matches = (int)0;
		Return = _parentCtx.Visuelembase.EventConsts.resultNone & ~0x0;
		if (evtCode ==_parentCtx.Visuelembase.EventConsts.byIndex)
		{
			if (updateTargets[targetIndex] == startOffset)
			{
				matches = (int)1;
			};
		}
		else
		{
			if (evtCode ==_parentCtx.Visuelembase.EventConsts.byOwner)
			{
				if (caller == this.ownerElement)
				{
					if (this.isInputEnabled(__entryContext) == true)
					{
						matches = (int)1;
					};
				};
			}
			else
			{
				if (_parentCtx.Visuelembase.checkEventTarget(viewKey,elementKey,bufferSize,startOffset,targetIndex,__entryContext) == false)
				{
					if (this.isInputEnabled(__entryContext) == true)
					{
						matches = (int)1;
					};
				};
			};
		};
		if (this.isInputEnabled(__entryContext) && (matches == 1))
		{
			elementKey.focusElement = this;
			Return = _parentCtx.Visuelembase.requestFocus(this.host,elementKey,(SimpleRect)this.GetSurroundingRect(__entryContext),bufferSize,startOffset,targetIndex,__entryContext) & ~0x0;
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
		this.initVisualisation((IVisualisationIEC)vis,__entryContext);
		return Return;
	}

	@Override
	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		IVisuStructSimpleRectangle Return = (IVisuStructSimpleRectangle)null;
		SimpleRect lrcLocal = new SimpleRect(__entryContext);
		Rect rcElement = new Rect(__entryContext);
		this.computeRect(this.bounds,rcElement,__entryContext);
		Return = _parentCtx.Visuelembase.toSimpleRect(rcElement,__entryContext);
		return Return;
	}

	public boolean computeRect(ElementBounds rElem, Rect rcRect, IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		rElem = (ElementBounds)rElem.__getDeepCopy(__entryContext);
		boolean Return = (boolean)false;
		Point lptRightBottomLocal = new Point(__entryContext);
		Point lptTopLeftLocal = new Point(__entryContext);
		lptTopLeftLocal.x = rElem.left;
		lptTopLeftLocal.y = rElem.top;
		lptRightBottomLocal.x = (short)((rElem.left + rElem.width) + -1);
		lptRightBottomLocal.y = (short)((rElem.top + rElem.height) + -1);
		_parentCtx.Visuelembase.setRect(lptTopLeftLocal,lptRightBottomLocal,rcRect,__entryContext);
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
							Return = tpInputLocal.GetElementInfo(this.host,this,this.inputIndex,__entryContext) !=_parentCtx.Visuinputs.InputConsts.noInput;
						};
					};
				};
			};
		};
		return Return;
	}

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
		Rect rcRectLocal = new Rect(__entryContext);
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
					ptLocal = (Point)this.host.visuState.renderer.toLocal(ptLocal,__entryContext);
					this.computeRect(this.bounds,rcRectLocal,__entryContext);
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
					ptLocal = (Point)this.host.visuState.renderer.toLocal(ptLocal,__entryContext);
					this.computeRect(this.bounds,rcRectLocal,__entryContext);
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
						Return = tpInputLocal.processEvent((VisuEvent)tpEvent,this.host,this,this.inputIndex,__entryContext);
					};
				};
			};
		};
		return Return;
	}

	public short getRenderMode(IGlobalContext __entryContext )
	{
		short Return = (short)0;
		int a = (int)0;
		return Return;
	}

	@Override
	public boolean updateState(IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		boolean Return = (boolean)false;
		Point lptRightBottomLocal = new Point(__entryContext);
		Point lptTopLeftLocal = new Point(__entryContext);
		lptTopLeftLocal.x = this.bounds.left;
		lptTopLeftLocal.y = this.bounds.top;
		if (this.host.visuState.version < _parentCtx.Cmpvisuhandler.HandlerConsts.rectVersion)
		{
			lptRightBottomLocal.x = (short)((this.bounds.left + this.bounds.width) + -1);
			lptRightBottomLocal.y = (short)((this.bounds.top + this.bounds.height) + -1);
		}
		else
		{
			lptRightBottomLocal.x = (short)(this.bounds.left + this.bounds.width);
			lptRightBottomLocal.y = (short)(this.bounds.top + this.bounds.height);
		};
		_parentCtx.Visuelembase.setRect(lptTopLeftLocal,lptRightBottomLocal,this.elementRect,__entryContext);
		this.tooltipInfo.text = this.labelText.text;
		if (this.staticDirty == false)
		{
			if (this.childElement !=_parentCtx.Visuelembase.Consts.nullRef)
			{
				this.childElement.state = (ElementState)this.elementState;
				this.childElement.refresh(__entryContext);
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
			this.visibleFlag = this.elementState.invisible !=true;
		};
		return Return;
	}

	public BoolBinding getValueBinding(IGlobalContext __entryContext )
	{
		BoolBinding Return = (BoolBinding)null;
		return Return;
	}

	@Override
	public boolean initVisualisation(IVisualisationIEC vis, IGlobalContext __entryContext )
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
					this.staticDirty = false;
					this.needsInit = false;
				};
			};
		};
		return Return;
	}

	@Override
	public long getChecksum(IGlobalContext __entryContext )
	{
		__GlobalContext _parentCtx = (__GlobalContext)__entryContext;
		long Return = (long)0;
		int i = (int)0;
		if (this.childElement !=_parentCtx.Visuelembase.Consts.nullRef)
		{
			Return =_parentCtx.Visuelembase.VisuFctAddChecksum(Return,this.childElement.getStateChecksum(__entryContext),__entryContext) & ~0x0;
		};
		if (this.getValueBinding(__entryContext) !=_parentCtx.Visuelembase.Consts.nullRef)
		{
			Return =_parentCtx.Visuelembase.VisuFctAddChecksum(Return,this.getValueBinding(__entryContext).getValueChecksum(__entryContext),__entryContext) & ~0x0;
		};
		return Return;
	}

}
