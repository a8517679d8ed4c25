/*
 * Builds a configurable visual element on top of VisualElementBase, adding a text animation, a
 * TextPair layout and a state code. CreateAnimationInstances creates the animation and child
 * objects for the property ids present in a Hashtable. SetValuesGeneric then writes each present
 * id's value into the matching field, so it needs those objects to exist first. getInputMode,
 * getRenderMode and getValueBinding expose state, layout.kind and textAnimation. reset puts these
 * three back to null, a new layout and 0.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.ElementValue;

import java.util.Hashtable;

public class VisualElementGeneric
	extends _3s.codesys.webvisu.__generated.visuelemsspecialcontrols.VisualElementBase
	implements _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess {

	public VisualElementGeneric(IGlobalContext __context){
		super(__context);

	__GlobalContext __globalContext = (__GlobalContext) __context;
		// VisualElementBase's constructor has already called reset through dynamic dispatch, so
		// this __init runs at least twice. Its results survive because these fields have no
		// initializers.
		reset(false,false,__context);
	}

	@Override
	public void __init(IGlobalContext __context) {
		super.__init(__context);
		__GlobalContext __globalContext = (__GlobalContext) __context;

		// Starts null, so any write to textAnimation fails unless CreateAnimationInstances ran
		// first.
		textAnimation = null;
		layout = new _3s.codesys.webvisu.__generated.visuelemsspecialcontrols.TextPair(__context);
		state = 0;
	}


	@Override
	public void __MOVE(Object __source, IGlobalContext __context) {
	    VisualElementGeneric src = (VisualElementGeneric) __source;

		// Repeats the base class's field-by-field copy, then handles the three fields of this
		// class.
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
		labelBlock = (TextBlock) src.labelBlock.__getDeepCopy(__context);
		// The animation object is shared with the source, while layout gets its own deep copy.
		textAnimation = src.textAnimation;
		layout = (_3s.codesys.webvisu.__generated.visuelemsspecialcontrols.TextPair) src.layout.__getDeepCopy(__context);
		state = src.state;
	}


	/**
	 * Checks each known id in turn and writes a converted value only for ids in the table, leaving
	 * other fields as they are. Keys must be Long instances, because an Integer key never equals a
	 * Long. The first exception, from a wrong value type or a null target, ends the whole pass.
	 * Every id after it is skipped, and the failing id and value are printed.
	 */
	public void SetValuesGeneric (Hashtable targetTable)
	{
		Object __indexOjb = null;
		Object __value = null;
		try{
		__indexOjb = new Long(743958181L);
		// If textAnimation was not created first, this id throws a NullPointerException, and none
		// of the ids below it are applied.
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			textAnimation.variableName = ((String)__value);
			// Links the animation back to this element as its owner.
			textAnimation.owner = this;
		}

		__indexOjb = new Long(296037572L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			// Each string value replaces the layout string with a new object; nothing is written
			// into the old one.
			layout.firstText = new _3s.codesys.webvisu.__generated.__predefined.__IecString((String)__value);
		}

		__indexOjb = new Long(427565733L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			layout.secondText = new _3s.codesys.webvisu.__generated.__predefined.__IecString((String)__value);
		}

		__indexOjb = new Long(977183128L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			// Sets the value that getRenderMode returns.
			layout.kind = (short)__Convert.toShort(__value);
		}

		__indexOjb = new Long(1931512087L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			// Sets the value that getInputMode returns.
			state = (short)__Convert.toShort(__value);
		}

		// The id 4062784938 is larger than Integer.MAX_VALUE but fits in the Long key.
		__indexOjb = new Long(4062784938L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			labelBlock.label = new _3s.codesys.webvisu.__generated.__predefined.__IecString((String)__value);
		}

		__indexOjb = new Long(3438453433L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			textBuffer = __IecString.__toCharArray((String)__value);
		}

		__indexOjb = new Long(390574330L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			labelText.text = __IecString.__toCharArray((String)__value);
		}

		__indexOjb = new Long(571893170L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			labelText.tooltip = __IecString.__toCharArray((String)__value);
		}

		__indexOjb = new Long(2880254039L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			// These three childElement ids need childElement to be non-null, which
			// CreateAnimationInstances ensures when any of them is present.
			childElement.defaultState.invisible = (boolean)__Convert.toBoolean(__value);
		}

		__indexOjb = new Long(2496894244L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			childElement.defaultState.inputDisabled = (boolean)__Convert.toBoolean(__value);
		}

		__indexOjb = new Long(1992176533L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			childElement.flags = (int)__Convert.toInt(__value);
		}

		__indexOjb = new Long(1649127785L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			// The five bounds values are narrowed to short after conversion.
			bounds.x = (short)__Convert.toShort(__value);
		}

		__indexOjb = new Long(357335551L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			bounds.y = (short)__Convert.toShort(__value);
		}

		__indexOjb = new Long(2422045748L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			bounds.width = (short)__Convert.toShort(__value);
		}

		__indexOjb = new Long(2134141914L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			bounds.height = (short)__Convert.toShort(__value);
		}

		__indexOjb = new Long(3719097617L);
		if(targetTable.containsKey(__indexOjb)) {
			__value = targetTable.get(__indexOjb);
			bounds.angle = (short)__Convert.toShort(__value);
		}

		}catch(Exception e){
			// Reports only the id that failed; values applied before it stay in place.
			System.out.println("Invalid assignment: id = " + __indexOjb + ", value = " + __value);
			e.printStackTrace();
		}

	}


	/**
	 * Creates each object at most once. textAnimation is created if id 743958181 or 652264245 is
	 * present, and childElement if any of the three child ids is present. The null checks keep an
	 * existing instance and stop a second matching id from replacing the first. Example: a table
	 * holding 2880254039 and 1992176533 creates one AnimationElement.
	 */
	public void CreateAnimationInstances (Hashtable targetTable, IGlobalContext __context)
	{
		Object __indexOjb = null;

		try{
		if(targetTable.containsKey(__indexOjb = new Long(743958181L)) && null == textAnimation) {
			textAnimation = new _3s.codesys.webvisu.__generated.visuelembase.AnalyzeBoolVarImpl(__context);
		}

		// This id is not read by SetValuesGeneric, but it still causes textAnimation to be
		// created.
		if(targetTable.containsKey(__indexOjb = new Long(652264245L)) && null == textAnimation) {
			textAnimation = new _3s.codesys.webvisu.__generated.visuelembase.AnalyzeBoolVarImpl(__context);
		}

		if(targetTable.containsKey(__indexOjb = new Long(2880254039L)) && null == childElement) {
			childElement = new _3s.codesys.webvisu.__generated.visuelembase.AnimationElement(__context);
		}

		if(targetTable.containsKey(__indexOjb = new Long(2496894244L)) && null == childElement) {
			childElement = new _3s.codesys.webvisu.__generated.visuelembase.AnimationElement(__context);
		}

		if(targetTable.containsKey(__indexOjb = new Long(1992176533L)) && null == childElement) {
			childElement = new _3s.codesys.webvisu.__generated.visuelembase.AnimationElement(__context);
		}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * The table is not read, so the call has no effect.
	 */
	public void CreateMultipleUsageInstances (Hashtable targetTable, IGlobalContext __context)
	{
		Object __indexOjb = null;

	}


	public void SetErrorState(long errorState){
		this.errorState = errorState;
	}


	public void SetErrorText(String errorText){
		this.errorText = errorText;
	}


	@Override
	public  boolean reset(boolean __eoInit, boolean simpleReset, IGlobalContext __context) {
		// Puts textAnimation back to null, replaces layout and sets state to 0. Both flags are
		// ignored.
		__init(__context);

		
		return false;
	}


	@Override
	public Object __getDeepCopy(IGlobalContext __context){

	__GlobalContext __globalContext = (__GlobalContext) __context;

		// The constructor's reset creates the layout and strings that __MOVE then fills or
		// replaces.
		VisualElementGeneric __ret = new VisualElementGeneric(__context);
		__ret.__MOVE(this, __context);
		return __ret;
	}	 

	@Override
	public  boolean checkFlag(boolean flag, IGlobalContext __context) {
		return false;
	 }


	@Override
	public  void onRefresh(IGlobalContext __context) {
	 }


	@Override
	public  short getInputMode(IGlobalContext __context) {
		// Returns 0 after reset, or the value set through id 1931512087.
		short ret =  state;
		return ret;
	}


	@Override
	public  short getRenderMode(IGlobalContext __context) {
		short ret =  layout.kind ;
		return ret;
	}


	@Override
	public  ElementValue getValueBinding(IGlobalContext __context) {
		Object __value = null;

		ElementValue __result = (ElementValue) null;
		// Returns null until CreateAnimationInstances has created the animation.
		__result = textAnimation;
		return __result;
	}

    /**
     * These stay 0 and "???" until SetErrorState and SetErrorText are called.
     */
    protected long errorState = 0;
    protected String errorText = "???";

	/**
	 * Shared by reference when the element is copied, and left null by __init.
	 */
	public 	_3s.codesys.webvisu.__generated.visuelembase.AnalyzeBoolVarImpl textAnimation;
	public 	_3s.codesys.webvisu.__generated.visuelemsspecialcontrols.TextPair layout;
	public 	short state;

}
