/*
 * A toggle-style visual element whose two state texts, render kind, input mode, bounds and
 * animation flags are filled from maps keyed by numeric property ids. The constructor calls reset,
 * which runs __init to clear textElement, allocate a new TextPair and zero mode.
 * CreateAnimationInstances creates textElement and childElement when their ids are present, and
 * SetValuesGeneric then writes map values into them and into the other fields. buildStateTexts
 * moves the pair's texts into onText and offText, while getInputMode and getRenderMode return mode
 * and dataBlock.kind.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.AnalyzeBoolVarImpl;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.ElementValue;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuinputs.DefaultInput;

import java.util.Hashtable;

public class VisuSpecialControl extends ToggleElement implements IVisualElementIECGenericAccess {

	public VisuSpecialControl(IGlobalContext glblContext) {
		super(glblContext);
		__GlobalContext context = (__GlobalContext)glblContext;

		// Both boolean arguments are ignored by reset, so this only runs __init and leaves the
		// instance in its post-reset state.
		reset(false, false, glblContext);
	}

	@Override
	public void __init(IGlobalContext glblContext) {
		super.__init(glblContext);
		__GlobalContext __context = (__GlobalContext)glblContext;
		
		// Stays null until CreateAnimationInstances sees one of its ids; getValueBinding returns
		// it even when null.
		textElement = null;
		dataBlock = new TextPair(glblContext);
		mode = ((short)0);
	}
	
	@Override
	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext)_context;
		// The constructor has already initialised the new instance; __MOVE then overwrites its
		// state from this one.
		VisuSpecialControl inst = new VisuSpecialControl(_context);
		inst.__MOVE(this,_context);
		return inst;
	}
	
	
	@Override
	public void __MOVE(Object fbInstance, IGlobalContext _context) {
		// Some fields are shared by reference and others are deep-copied, so later changes to
		// shared ones such as inputHandler or childElement show up in both instances.
		VisuSpecialControl other = (VisuSpecialControl)fbInstance;
		
		this.clientData = other.clientData;
		this.staticState = other.staticState;
		this.visible = other.visible;
		this.pendingFlag = other.pendingFlag;
		this.visualisation = other.visualisation;
		this.inputIndex = other.inputIndex;
		this.iecElement = other.iecElement;
		this.bounds = (ElementBounds)other.bounds.__getDeepCopy(_context);
		this.polygon = (Polygon)other.polygon.__getDeepCopy(_context);
		// The three text fields move into this instance's existing text objects rather than being
		// replaced.
		this.currentText.__MOVE(other.currentText);
		this.onText.__MOVE(other.onText);
		this.offText.__MOVE(other.offText);
		this.tooltipInfo = (ElementText)other.tooltipInfo.__getDeepCopy(_context);
		this.drawInfo = (ElementPosition)other.drawInfo.__getDeepCopy(_context);
		this.mouseDown = other.mouseDown;
		this.needsInit = other.needsInit;
		this.defaultInput = (DefaultInput)other.defaultInput.__getDeepCopy(_context);
		this.inputHandler = other.inputHandler;
		this.textBuffer = other.textBuffer;
		this.labelText = (LabelText)other.labelText.__getDeepCopy(_context);
		this.childElement = other.childElement;
		this.elementState = (ElementState)other.elementState.__getDeepCopy(_context);
		
		this.textElement = other.textElement; 
		// dataBlock is deep-copied so the copy's texts and kind can change independently, while
		// textElement stays shared.
		this.dataBlock= (TextPair)other.dataBlock.__getDeepCopy(_context); 
		this.mode= other.mode; 		
		
	}
	
	
	protected long errorCode = 0;
	
	/**
	 * Written only through SetErrorState and SetErrorText; nothing here reads either field.
	 */
	protected String errorText = "???";	
	
	public AnalyzeBoolVarImpl textElement;
	
	public TextPair dataBlock ;
	
	public short mode ; 

	/**
	 * Applies the values of the map, keyed by property id, to this element.
	 */
	public void SetValuesGeneric(Hashtable valueMap) {
		
		// Declared outside the try so the catch block can print the id and value that were being
		// applied.
		Long id = null;
		Object val = null;
		try {
			id = new Long( 743958181 );
			// Each id is checked on its own, and an absent key leaves its field untouched. For
			// example, a map holding 296037572 -> "On" sets dataBlock.firstText, which
			// buildStateTexts later moves into onText.
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				// Throws NullPointerException if CreateAnimationInstances has not created
				// textElement; the exception is caught below.
				textElement.variableName = (String)val;
				textElement.owner = this;
			}
			id = new Long( 296037572 );
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				dataBlock.firstText= new __IecString((String)val);
			}
			id = new Long( 427565733 );
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				dataBlock.secondText= new __IecString((String)val);
			}
			id = new Long( 977183128 );
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				dataBlock.kind =__Convert.toShort(val);
			}
			id = new Long( 1931512087);
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				mode = (short)__Convert.toShort(val);
			}
			// Every key is boxed as Long, so only Long keys match; an Integer key with the same
			// number is not found because Long.equals requires a Long.
			id = new Long( 3438453433L );
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				textBuffer = __IecString.__toCharArray((String)val);
			}
			id = new Long( 390574330 );
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				labelText.text = __IecString.__toCharArray((String)val);
			}
			id = new Long( 571893170 ) ;
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				labelText.tooltip = __IecString.__toCharArray((String)val);
			}			
			id = new Long( 2880254039L);
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				childElement.defaultState.invisible = (boolean)__Convert.toBoolean(val);
			}
			id = new Long( 2496894244L);
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				childElement.defaultState.inputDisabled = (boolean)__Convert.toBoolean(val);
			}
			id = new Long( 1992176533L);
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				childElement.flags = __Convert.toInt(val);
			}
			id = new Long( 1649127785 );
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				bounds.x = __Convert.toShort(val);
			}
			id = new Long( 357335551 );
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				bounds.y = __Convert.toShort(val);
			}
			id = new Long( 2422045748L );
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				bounds.width = __Convert.toShort(val);
			}
			id = new Long( 2134141914L );
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				bounds.height = __Convert.toShort(val);
			}
			id = new Long( 3719097617L );
			if(valueMap.containsKey(id)){
				val = (Object) valueMap.get(id);
				bounds.angle = __Convert.toShort(val);
			}	

		} catch (Exception ex) {
			System.out.println( "Invalid assignment: id = " + id + ", value = " + val );
			ex.printStackTrace();
		}
	}
		
	public void CreateAnimationInstances(Hashtable aanimationMap, IGlobalContext glblContext) {
		Object val = null;
		try {
			// Either of these two ids yields a single shared AnalyzeBoolVarImpl; the null check
			// stops the second from replacing the first.
			if (aanimationMap.containsKey(new Long(743958181))
					&& (null == this.textElement)) {
				this.textElement = new AnalyzeBoolVarImpl(glblContext);
			}
			if (aanimationMap.containsKey(new Long(652264245))
					&& (null == this.textElement)) {
				this.textElement = new AnalyzeBoolVarImpl(glblContext);
			}

			// The three ids share one AnimationElement, created only if childElement is still
			// null.
			if (aanimationMap.containsKey(new Long(2880254039L))
					&& (null == this.childElement))
				this.childElement = new AnimationElement(
						glblContext);
			if (aanimationMap.containsKey(new Long(2496894244L))
					&& (null == this.childElement))
				this.childElement = new AnimationElement(
						glblContext);
			if (aanimationMap.containsKey(new Long(1992176533L))
					&& (null == this.childElement))
				this.childElement = new AnimationElement(
						glblContext);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
	public void CreateMultipleUsageInstances(Hashtable aMultipleUsageInstances, IGlobalContext glblContext)
	{
		Object val = null;
	}
	
	public void SetErrorState(long val) {
		errorCode = val;
	}
	
	public void SetErrorText(String val) {
		errorText = val;
	}
	
	/**
	 * Re-initializes the element.
	 */
	@Override
	public boolean reset(boolean reserved, boolean reserved2, IGlobalContext glblContext) {
		// Always returns false.
		this.__init(glblContext);
		return false;
	}
	
	@Override
	public boolean checkFlag(boolean __UNNAMED__, IGlobalContext __CONTEXT__) {
		return false;
	}
	
	@Override
	public boolean buildStateTexts(IGlobalContext glblContext) {
		boolean rv = false;
		
		// Reads whatever SetValuesGeneric stored, so it must run after the map is applied for the
		// texts to show.
		onText.__MOVE(dataBlock.firstText);
		offText.__MOVE(dataBlock.secondText);
		
		return rv;
	}
	
	@Override
	public long applyFlag(long __UNNAMED__, IGlobalContext __CONTEXT__) {
		long rv = 0;
		// ~0x0000L has every bit set, so the argument is returned unchanged, e.g. 5 gives 5.
		return __UNNAMED__ & ~ 0x0000L;
	}
	
	/**
	 * Returns the text animation instance.
	 */
	@Override
	public ElementValue getValueBinding(IGlobalContext glblContext) {
		ElementValue ret = null;
		return this.textElement;
	}
	
	@Override
	public long defaultFlags(IGlobalContext glblContext) {
		long rv = 0;
		new __IecString();
		// rv is 0, so this always returns 0.
		return rv & ~ 0x0000L;
	}
	
	@Override
	public short getInputMode(IGlobalContext glblContext) {
		return mode;
	}


	@Override
	public short getRenderMode(IGlobalContext glblContext) {
		// The render mode comes straight from the kind read from the map under id 977183128.
		return dataBlock.kind;
	}
	
	@Override
	public __IecString emptyString(IGlobalContext glblContext) {
		// Returns secondText, moved through a local temporary into a newly allocated __IecString.
		__IecString rv = new __IecString();
		__IecString textBuffer = new __IecString();
		textBuffer.__MOVE(dataBlock.secondText);
		rv.__MOVE(textBuffer);
		return rv;
	}
	
	@Override
	public void onRefresh(IGlobalContext glblContext ){
	}
}
