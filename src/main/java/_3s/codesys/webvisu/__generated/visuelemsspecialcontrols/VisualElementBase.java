/*
 * Extends ToggleElement with a description string and a TextBlock label, and overrides
 * initialisation, copying and several element hooks. Construction calls reset, which runs the
 * __init chain: first the parent's fields, then these two. __MOVE copies every field, either by
 * sharing the reference, by deep copy, or by moving strings into existing objects. defaultFlags
 * reads a color setting, and emptyString returns the label text.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;

public class VisualElementBase
	extends _3s.codesys.webvisu.__generated.visuelemsspecialcontrols.ToggleElement
		 {

	public VisualElementBase(IGlobalContext __context){
		super(__context);

	__GlobalContext __globalContext = (__GlobalContext) __context;
		// reset dispatches to the most derived override, so in a subclass this call already runs
		// that subclass's __init, and __init must tolerate repeated calls.
		reset(false,false,__context);
	}

	@Override
	public void __init(IGlobalContext __context) {
		super.__init(__context);
		__GlobalContext __globalContext = (__GlobalContext) __context;

		description = new _3s.codesys.webvisu.__generated.__predefined.__IecString("");
		labelBlock = new TextBlock(__context);
	}


	@Override
	public void __MOVE(Object __source, IGlobalContext __context) {
	    VisualElementBase src = (VisualElementBase) __source;

		// Plain assignments make both elements share the same object, and __getDeepCopy fields get
		// a new instance. The __IecString fields are moved into this element's own strings, which
		// __init must already have allocated.
		clientData = src.clientData;
		staticState = src.staticState;
		visible = src.visible;
		pendingFlag = src.pendingFlag;
		visualisation = src.visualisation;
		inputIndex = src.inputIndex;
		iecElement = src.iecElement;
		bounds = (ElementBounds) src.bounds.__getDeepCopy(__context);
		polygon = (Polygon) src.polygon.__getDeepCopy(__context);
		currentText.__MOVE(src.currentText);
		onText.__MOVE(src.onText);
		offText.__MOVE(src.offText);
		tooltipInfo = (_3s.codesys.webvisu.__generated.visuelembase.ElementText) src.tooltipInfo.__getDeepCopy(__context);
		drawInfo = (_3s.codesys.webvisu.__generated.visuelembase.ElementPosition) src.drawInfo.__getDeepCopy(__context);
		mouseDown = src.mouseDown;
		needsInit = src.needsInit;
		defaultInput = (_3s.codesys.webvisu.__generated.visuinputs.DefaultInput) src.defaultInput.__getDeepCopy(__context);
		inputHandler = src.inputHandler;
		textBuffer = src.textBuffer;
		labelText = (LabelText) src.labelText.__getDeepCopy(__context);
		childElement = src.childElement;
		elementState = (ElementState) src.elementState.__getDeepCopy(__context);
		description.__MOVE(src.description);
		// The TextBlock that __init created for this element is replaced by a separate copy, not
		// written into.
		labelBlock = (TextBlock) src.labelBlock.__getDeepCopy(__context);
	}


	@Override
	public  boolean reset(boolean __eoInit, boolean simpleReset, IGlobalContext __context) {
		// Recreates description and labelBlock, discarding their contents. Both flags are ignored,
		// and the result is always false.
		__init(__context);

		
		return false;
	}


	@Override
	public Object __getDeepCopy(IGlobalContext __context){

	__GlobalContext __globalContext = (__GlobalContext) __context;

		// The constructor runs reset, so every string __MOVE writes into exists before the copy.
		VisualElementBase __ret = new VisualElementBase(__context);
		__ret.__MOVE(this, __context);
		return __ret;
	}	 

	@Override
	public  boolean checkFlag(boolean flag, IGlobalContext __context) {
		// Always false, whatever flag is passed.
		return false;
	 }


	@Override
	public  void onRefresh(IGlobalContext __context) {
	 }


	public _3s.codesys.webvisu.__generated.visuelemsspecialcontrols.TextBlock labelBlock;
	@Override
	public  long defaultFlags(IGlobalContext __context) {
		__GlobalContext __globalContext = (__GlobalContext) __context;
		__IecString settingName = new __IecString();
		settingName.__MOVE(__GlobalContext.ELEMENT_SWITCH_TRANSPARENT_COLOR);
		LongWrapper settingResult = new LongWrapper();
		settingResult.value = 0L;
		// 4286578943 is the fallback when the setting is not present
		long ret = __globalContext.Visuelembase.colorTable.settings.GetUDINT(settingName.GetString(), 4286578943L, settingResult, __context);
		// ~0L has all 64 bits set, so both masks keep every bit. A fallback of 4286578943 is
		// returned as 4286578943.
		return ret & ~0L & ~0L;
	}


	@Override
	public  boolean hasNamespace(IGlobalContext __context) {
		return true;
	}


	@Override
	public  __IecString emptyString(IGlobalContext __context) {

		__IecString __result = new __IecString();
		__IecString labelCopy = new __IecString();

		// Reads labelBlock, which __init always creates, through a temporary string into the
		// result.
		labelCopy.__MOVE(labelBlock.label);
		__result.__MOVE(labelCopy);
		return __result;
	}

	public 	_3s.codesys.webvisu.__generated.__predefined.__IecString description;

}
