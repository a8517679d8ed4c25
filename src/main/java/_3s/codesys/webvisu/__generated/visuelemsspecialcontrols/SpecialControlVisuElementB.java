/*
 * Holds one visual element's state and lets a host fill it from a Hashtable keyed by numeric ids.
 * Construction runs reset, which runs __init to give textElement, config and mode their defaults.
 * CreateAnimationInstances then allocates the textElement and childElement objects that
 * SetValuesGeneric writes into, so it must run before SetValuesGeneric for those keys. The getters
 * expose mode, config.kind and textElement, while __getDeepCopy and __MOVE duplicate an element,
 * sharing some references and copying others.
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

public class SpecialControlVisuElementB extends VisualElementBase
	implements IVisualElementIECGenericAccess {

		/**
		 * Null after each __init and only created by CreateAnimationInstances; SetValuesGeneric
		 * sets its variableName and owner, and getValueBinding returns it.
		 */
		public AnalyzeBoolVarImpl textElement;
		/**
		 * Replaced by a fresh TextPair on every __init; its kind is what getRenderMode returns.
		 */
		public TextPair config;
		/**
		 * Zero after __init until a keyed value arrives; getInputMode returns it unchanged.
		 */
		public short mode;

		/** user declared members */
		protected long errorCode = 0;
		/**
		 * Set only through SetErrorState and SetErrorText, and not carried over by __MOVE, so a
		 * copy keeps these initial values.
		 */
		protected String errorText = "???";


	public SpecialControlVisuElementB(IGlobalContext r) {
		super(r);
		__GlobalContext __ctx = (__GlobalContext)r;
		// reset ignores both flags and calls __init, so a new element is fully defaulted before
		// any keyed values are applied.
		reset(false, false, r);
		
	}

	@Override
	public void __init(IGlobalContext r) {
		super.__init(r);
		__GlobalContext __ctx = (__GlobalContext)r;
		textElement = (AnalyzeBoolVarImpl)null;
		config = new TextPair(r);
		mode = 0;
		
	}

	@Override
	public Object __getDeepCopy(IGlobalContext r) {
		__GlobalContext __ctx = (__GlobalContext)r;
        // The constructor has already run __init on the copy, so __MOVE only overwrites fields
        // that are already set up.
        SpecialControlVisuElementB myCopy = new SpecialControlVisuElementB(r);
        myCopy.__MOVE(this, r);
		return myCopy;
	}

	@Override
	public void __MOVE(Object p, IGlobalContext r) {
		// The cast throws ClassCastException if p is any other type.
		SpecialControlVisuElementB sourceObject = (SpecialControlVisuElementB)p;

		// Fields assigned directly share the source's objects, fields taken through __getDeepCopy
		// get independent copies, and fields moved with __MOVE copy into objects this element
		// already owns.
		this.visible=sourceObject.visible;
		this.clientData=sourceObject.clientData;
		this.staticState=sourceObject.staticState;
		this.pendingFlag=sourceObject.pendingFlag;
		this.visualisation=sourceObject.visualisation;
		this.inputIndex=sourceObject.inputIndex;
		this.iecElement=sourceObject.iecElement;
		this.bounds=(ElementBounds)sourceObject.bounds.__getDeepCopy(r);
		this.polygon=(Polygon)sourceObject.polygon.__getDeepCopy(r);
		this.currentText.__MOVE(sourceObject.currentText);
		this.onText.__MOVE(sourceObject.onText);
		this.offText.__MOVE(sourceObject.offText);
		this.tooltipInfo=(ElementText)sourceObject.tooltipInfo.__getDeepCopy(r);
		this.drawInfo=(ElementPosition)sourceObject.drawInfo.__getDeepCopy(r);
		this.mouseDown=sourceObject.mouseDown;
		this.needsInit=sourceObject.needsInit;
		this.defaultInput=(DefaultInput)sourceObject.defaultInput.__getDeepCopy(r);
		this.inputHandler=sourceObject.inputHandler;
		this.textBuffer=sourceObject.textBuffer;
		this.labelText=(LabelText)sourceObject.labelText.__getDeepCopy(r);
		this.childElement=sourceObject.childElement;
		this.elementState=(ElementState)sourceObject.elementState.__getDeepCopy(r);
		this.description.__MOVE(sourceObject.description);
		this.labelBlock=(TextBlock)sourceObject.labelBlock.__getDeepCopy(r);
		// The copy points at the same textElement as the source, but config is copied separately.
		this.textElement=sourceObject.textElement;
		this.config=(TextPair)sourceObject.config.__getDeepCopy(r);
		this.mode=sourceObject.mode;
		
	}

	public void SetValuesGeneric(Hashtable h)
	{
		Long key = null;
		Object keyvalue = null;
		// A single try covers every key, so the first failing cast or conversion skips all later
		// keys while earlier assignments stay; for example, a non-String value under key 296037572
		// prints that id and value, and nothing from key 427565733 onward is applied.
		try {
		// check for declared members
   		key = new Long(743958181l);
		// textElement must already exist; if it is null, the NullPointerException lands in the
		// catch below.
		if (h.containsKey(key))
		{
		    keyvalue = h.get(key);
		    textElement.variableName = (String)keyvalue;
		    textElement.owner = this;
		}
		        		key = new Long(296037572l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				// Each string value is wrapped in a new __IecString that replaces the previous one
				// rather than changing it.
				config.firstText = new __IecString((String)keyvalue);		}
        		key = new Long(427565733l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				config.secondText = new __IecString((String)keyvalue);		}
        		key = new Long(977183128l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				config.kind = __Convert.toShort(keyvalue);		}
        		key = new Long(1931512087l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				mode = __Convert.toShort(keyvalue);		}
        		key = new Long(4062784938l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				labelBlock.label = new __IecString((String)keyvalue);		}
        		key = new Long(3438453433l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				textBuffer = __IecString.__toCharArray((String)keyvalue);		}
        		key = new Long(390574330l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				labelText.text = __IecString.__toCharArray((String)keyvalue);		}
        		key = new Long(571893170l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				labelText.tooltip = __IecString.__toCharArray((String)keyvalue);		}
		        		// These childElement writes likewise need the instance that
		        		// CreateAnimationInstances creates.
		        		key = new Long(2880254039l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				childElement.defaultState.invisible = __Convert.toBoolean(keyvalue);        		}
				key = new Long(2496894244l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				childElement.defaultState.inputDisabled = __Convert.toBoolean(keyvalue);        		}
				key = new Long(1992176533l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				childElement.flags = __Convert.toInt(keyvalue);        		}
				key = new Long(1649127785l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				// Bounds values pass through __Convert.toShort before they are stored.
				bounds.x = __Convert.toShort(keyvalue);        		}
				key = new Long(357335551l);
				if (h.containsKey(key))
				{
		    	    keyvalue = h.get(key);
				    bounds.y = __Convert.toShort(keyvalue);
				}
				key = new Long(2422045748l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				bounds.width = __Convert.toShort(keyvalue);        		}
				key = new Long(2134141914l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				bounds.height = __Convert.toShort(keyvalue);        		}
				key = new Long(3719097617l);
				if (h.containsKey(key))
				{
				    keyvalue = h.get(key);
				bounds.angle = __Convert.toShort(keyvalue);        		}
		}
		catch (Exception ex)
		{
		    System.out.println("Invalid assignment: id = " + key + ", value = " + keyvalue);
		    ex.printStackTrace();
		}
	}

	public void CreateAnimationInstances(Hashtable h, IGlobalContext r)
	{
		try
		{
		    Long key = null;
		    Object keyvalue = null;
		    // check for declared members
   		key = new Long(743958181l);
			// The null checks keep the first instance, so any of the listed keys, or repeated
			// calls, create at most one object per field.
			if (h.containsKey(key))
			{
				if (null == textElement)
					textElement = new AnalyzeBoolVarImpl((IGlobalContext)r);
			}
		// This key only causes creation; SetValuesGeneric reads no value under it.
		key = new Long(652264245l);
			if (h.containsKey(key))
			{
				if (null == textElement)
					textElement = new AnalyzeBoolVarImpl((IGlobalContext)r);
			}
        				key = new Long(2880254039l);
				if (h.containsKey(key))
			{
				if (null == childElement)
					childElement = new AnimationElement((IGlobalContext)r);
			}
            		key = new Long(2496894244l);
				if (h.containsKey(key))
			{
				if (null == childElement)
					childElement = new AnimationElement((IGlobalContext)r);
			}
            		key = new Long(1992176533l);
				if (h.containsKey(key))
			{
				if (null == childElement)
					childElement = new AnimationElement((IGlobalContext)r);
			}
                	}
		catch (Exception ex)
		{
		    ex.printStackTrace();
		}
	}

	/**
	 * Neither the table nor the context is used, so this call leaves the element unchanged.
	 */
	public void CreateMultipleUsageInstances(Hashtable h, IGlobalContext r)
	{
		Long key = null;
		Object keyvalue = null;
		
   	}

	public void SetErrorState(long i)
	{
		errorCode = i;
	}

	public void SetErrorText(String s)
	{
		errorText = s;
	}

	@Override
	public boolean reset(boolean isRetain, boolean isReinit, IGlobalContext __ctx) {
		// Every reset, whatever its flags, returns the members to their __init defaults and
		// reports false.
		this.__init(__ctx);
		
		return false;
	}
	@Override
	public boolean checkFlag(boolean isLastCheck, IGlobalContext __ctx) {
		// Always reports false, and onRefresh below does no work.
		return false;
	}
	@Override
	public void onRefresh(IGlobalContext __ctx) {
	}
	@Override
		public short getInputMode(IGlobalContext r)
	{
		return mode;
	}

	@Override
		public short getRenderMode(IGlobalContext r)
	{
		return config.kind;
	}

	@Override
		public ElementValue getValueBinding(IGlobalContext r)
	{
		// Returns null until CreateAnimationInstances has created textElement.
		return textElement;
	}

}
