/*
 * Implements a meter visual element that adds a label object and a scale object to the state
 * inherited from MeterElement3, and exposes them through the generic access overrides.
 * Construction calls reset, which calls __init to build fresh label and scale objects.
 * SetValuesGeneric then fills fields from a table keyed by Long ids; CreateAnimationInstances must
 * run first so the pointer element exists. The scale getters return fields of scale directly.
 * getPercentValue and getTextScale read values from a global store using keys built from
 * text.text, falling back to fixed keys, and __getDeepCopy with __MOVE copy the whole state field
 * by field.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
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

public class VisualElementMeter extends MeterElement3 implements IVisualElementIECGenericAccess  {
	/**
	 * Label whose text field is also the prefix for the store keys built in getPercentValue and
	 * getTextScale; created in __init, so it is replaced on every reset.
	 */
	public MeterLabel2 text;
	/**
	 * Holds the minValue, maxValue, warnLevel and alarmLevel shorts returned by the getters below;
	 * also recreated on every reset.
	 */
	public MeterScale3 scale;
	/**
	 * Set only through SetErrorState and starts at 0.
	 */
	protected long errorCode = 0;
	/**
	 * Set only through SetErrorText, and starts as "???" until a caller supplies a text.
	 */
	protected String errorText = "???";

	public VisualElementMeter(IGlobalContext globralContext ) {
		super(globralContext );
		__GlobalContext ___globalContext = (__GlobalContext)globralContext;
		// Runs __init here, so text and scale are non-null once the constructor returns; the reset
		// flags passed are both false.
		reset(false, false, globralContext);
	}

	@Override
	public void __init(IGlobalContext globralContext) {
		// The superclass is initialised before this class allocates its own label and scale, so
		// inherited state exists before the subclass fields are set.
		super.__init(globralContext);
		__GlobalContext __globalContext = (__GlobalContext)globralContext;
		text = new MeterLabel2(globralContext);
		scale = new MeterScale3(globralContext);
	}

	@Override
	public Object __getDeepCopy(IGlobalContext globralContext ){
		__GlobalContext ___globalContext = (__GlobalContext)globralContext;
		// Builds a fully initialised instance first, so every field that __MOVE copies into
		// already has a valid object.
		VisualElementMeter ret = new VisualElementMeter(globralContext );
		// Overwrites the fresh instance's state with this one's, giving a copy that does not share
		// the deep-copied sub-objects.
		ret.__MOVE(this, globralContext);
		return ret;
	}
	
	@Override
	public void __MOVE(Object o, IGlobalContext globralContext ) {
		// The argument must be a VisualElementMeter, or the cast throws ClassCastException. Every
		// object field read below with __getDeepCopy or __MOVE must be non-null in the input, or a
		// NullPointerException stops the copy partway.
		VisualElementMeter input = (VisualElementMeter) o;
		// Object fields are replaced by deep copies, so later changes to the source do not reach
		// this instance.
		this.fillStyle= (BoxStyle) input.fillStyle.__getDeepCopy(globralContext);
		this.pen= (ElementPosition) input.pen.__getDeepCopy(globralContext);
		this.outlineStyle= (ElementPosition) input.outlineStyle.__getDeepCopy(globralContext);
		this.baseStyle= (BoxStyle) input.baseStyle.__getDeepCopy(globralContext);
		// String fields are moved into this instance's existing __IecString objects rather than
		// being replaced, so the target string objects keep their identity.
		this.formatString.__MOVE(input.formatString);
		this.textString.__MOVE(input.textString);
		this.titleText= (ElementText) input.titleText.__getDeepCopy(globralContext);
		this.valueText= (ElementText) input.valueText.__getDeepCopy(globralContext);
		this.centerAngle= input.centerAngle;
		this.centerValue= input.centerValue;
		this.angleScale= input.angleScale;
		this.majorTickCount= input.majorTickCount;
		this.minorTickCount= input.minorTickCount;
		this.majorTickStep= input.majorTickStep;
		this.minorTickStep= input.minorTickStep;
		this.labelStep= input.labelStep;
		this.centerPoint= (CartesianPoint) input.centerPoint.__getDeepCopy(globralContext);
		this.innerRadius= input.innerRadius;
		this.outerRadius= input.outerRadius;
		this.valueArm= (PolarPoint) input.valueArm.__getDeepCopy(globralContext);
		this.handleLine= (Dial) input.handleLine.__getDeepCopy(globralContext);
		this.needleTip= (Dial) input.needleTip.__getDeepCopy(globralContext);
		this.currentValue= input.currentValue;
		this.drawPrimitives= (DrawPrimitive) input.drawPrimitives.__getDeepCopy(globralContext);
		// clientData is assigned by reference, so source and copy refer to the same object.
		this.clientData= input.clientData;
		this.boundsRect= (Polygon) input.boundsRect.__getDeepCopy(globralContext);
		this.labelText.__MOVE(input.labelText);
		this.rangeController= (DialBounds) input.rangeController.__getDeepCopy(globralContext);
		this.textRenderer= (ElementAnchor) input.textRenderer.__getDeepCopy(globralContext);
		this.staticState= input.staticState;
		// visualisation is assigned by reference and stays shared with the source.
		this.visualisation= input.visualisation;
		this.elementInfoIndex= input.elementInfoIndex;
		this.drawFlag= input.drawFlag;
		this.offsetX= input.offsetX;
		this.offsetY= input.offsetY;
		this.surroundRect= (Rectangle) input.surroundRect.__getDeepCopy(globralContext);
		this.previousRect= (Rectangle) input.previousRect.__getDeepCopy(globralContext);
		this.needsRedraw= input.needsRedraw;
		this.needsUpdate= input.needsUpdate;
		this.wasVisible= input.wasVisible;
		this.shadowBounds= (Polygon) input.shadowBounds.__getDeepCopy(globralContext);
		this.bounds= (Polygon) input.bounds.__getDeepCopy(globralContext);
		this.dirtyFlag= input.dirtyFlag;
		this.unusedText.__MOVE(input.unusedText);
		this.lastTime= input.lastTime;
		this.previousValue= input.previousValue;
		this.registeredId= input.registeredId;
		this.prevPrevValue= input.prevPrevValue;
		this.targetValue= input.targetValue;
		this.state= input.state;
		this.placement= (ElementBounds) input.placement.__getDeepCopy(globralContext);
		this.config= (AnimationParams) input.config.__getDeepCopy(globralContext);
		this.style= (MeterConfig) input.style.__getDeepCopy(globralContext);
		this.dataSource= (AnimationStyle) input.dataSource.__getDeepCopy(globralContext);
		// pointer is assigned by reference, so both elements share one ValueElement, and that
		// element's owner is whichever element last ran SetValuesGeneric with the pointer key.
		this.pointer= input.pointer;
		this.settings= (MeterSettings2) input.settings.__getDeepCopy(globralContext);
		// The label and scale are deep-copied last, replacing the objects that __init created in
		// the target.
		this.text= (MeterLabel2) input.text.__getDeepCopy(globralContext);
		this.scale= (MeterScale3) input.scale.__getDeepCopy(globralContext);
	}
	
	@Override
	public boolean reset(boolean onResetVar, boolean onResetOp, IGlobalContext globralContext) {
		// Re-running __init discards the current label and scale and creates new ones, so values
		// set earlier by SetValuesGeneric on text or scale are lost. Neither flag changes this
		// behaviour, and the method always returns false.
		__init(globralContext);
		return false;
	}

	@Override
	public boolean isCircular(IGlobalContext globalContext) {
		int offsetX= 0;
		int offsetY= 0;
		// Always reports true, whatever the element's state.
		return true;
	}

	@Override
	public short getDefaultPercent(IGlobalContext globalContext) {
		int offsetX= 0;
		int offsetY= 0;
		// Returns scale.alarmLevel unchanged, so the result is whatever SetValuesGeneric or a copy
		// last stored there.
		return this.scale.alarmLevel;
	}

	@Override
	public short getMaxPercent(IGlobalContext globalContext) {
		int offsetX= 0;
		int offsetY= 0;
		// Returns scale.maxValue directly, with no range check against minValue.
		return this.scale.maxValue;
	}

	@Override
	public short getDefaultValuePercent(IGlobalContext globalContext) {
		int offsetX= 0;
		int offsetY= 0;
		// Returns scale.warnLevel directly.
		return this.scale.warnLevel;
	}

	@Override
	public long getLongZero(IGlobalContext globalContext) {
		__GlobalContext globalCT = (__GlobalContext)globalContext;
		long res= 0;
		long result= 0;
		// The store key is taken from the predefined literal __lit46 rather than from the label
		// text, so every instance reads the same entry.
		__IecString ret = new __IecString();
		long fileTime = 0;
		ret.__MOVE(__GlobalContext.__lit46);
		fileTime = 0;
		LongWrapper fileTimeIn = new LongWrapper();
		fileTimeIn.value= fileTime;
		// GetUDINT reads and writes the timestamp through the LongWrapper. The updated value is
		// copied back into fileTime on the next line but is not used afterwards.
		res= globalCT.Visuelembase.Ct.aqf.GetUDINT(ret.GetString(), 0xFF8000FFL, fileTimeIn, globalContext);
		fileTime= fileTimeIn.value;
		// The int literal 0xFFFFFFFF widens to a long with all bits set, so the AND leaves every
		// bit of res as it is.
		result= (res& 0xFFFFFFFF& 0xFFFFFFFF);
		return result;
	}

	@Override
	public short getPercentValue(IGlobalContext globalContext) {
		__GlobalContext globalCT = (__GlobalContext)globalContext;
		int offsetX= 0;
		int offsetY= 0;
		short ret= (short) 0;
		// The key starts as a copy of text.text. For example, a label "Meter1" gives the key
		// "Meter1-ScaleMovement".
		this.unusedText.__MOVE(this.createEmptyString(globalContext));
		this.unusedText.__MOVE(__IecString.__CONCAT(this.unusedText, "-ScaleMovement"));
		LongWrapper lastTimeIn = new LongWrapper();
		lastTimeIn.value= lastTime;
		// The DINT result is narrowed to INT. The lookup also updates lastTime through the
		// wrapper, and that updated value is what signals whether the key was found.
		ret= __ConversionFunctions.DINT_TO_INT(globalCT.Visuelembase.Ct.aqf.GetDINT(this.unusedText.GetString(), 0x31, lastTimeIn, globalContext));
		this.lastTime= (long) lastTimeIn.value;
		// When lastTime equals the data server's resultNotFound marker, the key specific to this
		// element was missing, so a fixed shared key is tried next.
		if (globalCT.Dataserverinterfaces3.dataServer.resultNotFound==this.lastTime) {
			LongWrapper lastTimeIn1 = new LongWrapper();
			lastTimeIn1.value= lastTime;
			ret= __ConversionFunctions.DINT_TO_INT(globalCT.Visuelembase.Ct.aqf.GetDINT("Element-Potentiometer-Potentiometer360-Common-ScaleMovement", 0x31, lastTimeIn1, globalContext));
			this.lastTime= (long) lastTimeIn1.value;
			if (globalCT.Dataserverinterfaces3.dataServer.resultNotFound==this.lastTime) {
				// If the shared key is also missing, the inherited percent value is used, so this
				// method always returns some value.
				ret= (short) super.getPercentValue(globalContext);
			}
		}
		return ret;
	}

	@Override
	public int getTextScale(IGlobalContext globalContext) {
		__GlobalContext globalCT = (__GlobalContext)globalContext;
		int offsetX= 0;
		int offsetY= 0;
		int ret=  0;
		this.unusedText.__MOVE(this.createEmptyString(globalContext));
		// Builds "<label text>-ScaleLength" in the shared unusedText buffer, which getPercentValue
		// also overwrites.
		this.unusedText.__MOVE(__IecString.__CONCAT(this.unusedText, "-ScaleLength"));
		LongWrapper lastTimeIn2 = new LongWrapper();
		lastTimeIn2.value= lastTime;
		ret= globalCT.Visuelembase.Ct.aqf.GetDINT(this.unusedText.GetString(), 0xF, lastTimeIn2, globalContext);
		this.lastTime= (long) lastTimeIn2.value;
		// On a miss, the fixed shared key is read instead. Unlike getPercentValue there is no
		// further fallback, so the method returns whatever that second lookup yields.
		if (globalCT.Dataserverinterfaces3.dataServer.resultNotFound==this.lastTime) {
			LongWrapper lastTimeIn3 = new LongWrapper();
			lastTimeIn3.value= lastTime;
			ret= globalCT.Visuelembase.Ct.aqf.GetDINT("Element-Potentiometer-Common-ScaleLength", 0xF, lastTimeIn3, globalContext);
			this.lastTime= (long) lastTimeIn3.value;
		}
		return ret;
	}

	@Override
	public boolean hasNamespace(IGlobalContext globalContext) {
		int offsetX= 0;
		int offsetY= 0;
		// Always reports true.
		return true;
	}

	@Override
	public __IecString createEmptyString(IGlobalContext globalContext) {
		__IecString ret = new __IecString();
		__IecString sourceString = new __IecString();
		// Goes through an intermediate string so the caller receives a new __IecString object
		// rather than text.text itself. The key builders then append to that object without
		// touching the label.
		sourceString.__MOVE(this.text.text);
		ret.__MOVE(sourceString);
		return ret;
	}

	@Override
	public boolean releaseClientData(boolean recursive, IGlobalContext globalContext) {
		// Releases nothing and always returns false, whatever the recursive flag is.
		return false;
	}

	@Override
	public void clearCache(IGlobalContext globalContext) {
		return ;
	}

	@Override
	public short getZeroOffset(IGlobalContext globalContext) {
		int offsetX= 0;
		int offsetY= 0;
		// Returns scale.minValue directly.
		return this.scale.minValue;
	}

	public void CreateAnimationInstances(Hashtable switchInfoTable, IGlobalContext globalContext) {
		Object value = null;
		try {
			// The pointer is created only when the table has a pointer key and no pointer exists
			// yet. The null check on the second key means at most one ValueElement is created, and
			// an existing pointer is kept.
			if (switchInfoTable.containsKey(new Long(397264524L)) && null == this.pointer) {
				this.pointer = new ValueElement(globalContext);
			}
			if (switchInfoTable.containsKey(new Long(2203921616L)) && null == this.pointer) {
				this.pointer = new ValueElement(globalContext);
			}

		}
		catch (Exception e) {
			// Failures are only printed, so the caller continues with pointer possibly still null.
			e.printStackTrace();	
		}
	}
	
	/**
	 * Applies each entry whose Long key is present in the table to one field, converting the value
	 * to the field's type. Keys that are absent leave their fields unchanged. The first exception
	 * ends the whole method, so every assignment after the failing key is skipped and earlier ones
	 * stay applied.
	 */
	public void SetValuesGeneric(Hashtable switchInfoTable ) {
		Long key = null;
		Object value = null;
		
		try
		{ 
			key = new Long(4062784938L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				// The value must be a String, or the cast throws and ends processing here.
				this.text.text = new __IecString((String)value);
			}
			key = new Long(229573994L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.scale.maxValue = __Convert.toShort(value);
			}
			key = new Long(279462651L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.scale.warnLevel = __Convert.toShort(value);
			}
			key = new Long(2469282224L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.scale.alarmLevel = __Convert.toShort(value);
			}
			key = new Long(956296584L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.scale.minValue = __Convert.toShort(value);
			}
			key = new Long(397264524L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				// Requires pointer to be non-null, so CreateAnimationInstances must run first with
				// the same table. Otherwise the NullPointerException skips every later key,
				// including placement, config and style.
				this.pointer.variableName = (String)value;
				// Makes this element the owner of the shared ValueElement, which ties it back to
				// the meter that set its variable name.
				this.pointer.owner = this;
			}
			key = new Long(1937167831L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.settings.mode = __Convert.toShort(value);
			}
			key = new Long(1362193026L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.settings.color = __Convert.toLong(value);
			}
			key = new Long(3176031255L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.settings.arcEnd = __Convert.toShort(value);
			}
			key = new Long(2457173913L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.settings.arcStart = __Convert.toShort(value);
			}
			key = new Long(3549563837L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.state = __Convert.toShort(value);
			}
			key = new Long(1649127785L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.placement.x = __Convert.toShort(value);
			}
			key = new Long(357335551L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.placement.y = __Convert.toShort(value);
			}
			key = new Long(2422045748L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.placement.width = __Convert.toShort(value);
			}
			key = new Long(2134141914L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.placement.height = __Convert.toShort(value);
			}
			key = new Long(3719097617L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.placement.angle = __Convert.toShort(value);
			}
			key = new Long(407095135L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.config.tickPosition = __Convert.toShort(value);
			}
			key = new Long(1404881523L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.config.minValue = __Convert.toFloat(value);
			}
			key = new Long(3837067714L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.config.maxValue = __Convert.toFloat(value);
			}
			key = new Long(2867424708L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.config.majorStep = __Convert.toFloat(value);
			}
			key = new Long(440407611L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.config.minorStep = __Convert.toFloat(value);
			}
			key = new Long(2114303691L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.config.lineWidth = __Convert.toShort(value);
			}
			key = new Long(1527935698L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.config.color = __Convert.toLong(value);
			}
			key = new Long(3242473866L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.config.embossed = __Convert.toBoolean(value);
			}
			key = new Long(2969766029L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.config.showInnerArc = __Convert.toBoolean(value);
			}
			key = new Long(3645302305L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.config.showOuterArc = __Convert.toBoolean(value);
			}
			key = new Long(904667769L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.config.showTicks = __Convert.toBoolean(value);
			}
			key = new Long(2431819421L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.style.index = __Convert.toShort(value);
			}
			key = new Long(518627256L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				// The title is set twice from separate keys, once as a char array and once as an
				// __IecString, and each is applied only if its own key is present.
				this.style.title.chars = __IecString.__toCharArray((String)value);
			}
			key = new Long(2750573338L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.style.title.text = new __IecString((String)value);
			}
			key = new Long(2798229494L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.style.base.name = new __IecString((String)value);
			}
			key = new Long(942122628L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.style.base.size = __Convert.toShort(value);
			}
			key = new Long(3057670479L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.style.base.flags = __Convert.toLong(value);
			}
			key = new Long(4249794590L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.style.base.charSet = __Convert.toLong(value);
			}
			key = new Long(3675475996L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.style.base.color = __Convert.toLong(value);
			}
			key = new Long(1500670465L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.style.unit.chars = __IecString.__toCharArray((String)value);
			}
			key = new Long(637329562L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.style.unit.text = new __IecString((String)value);
			}
			key = new Long(993465544L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.style.width = __Convert.toShort(value);
			}
			key = new Long(743178379L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.style.height = __Convert.toShort(value);
			}
			key = new Long(533464156L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				this.dataSource.colorAreas.alwaysVisible = __Convert.toBoolean(value);
			}
			key = new Long(2317034552L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				// The value must already be a ColorRange array; it is assigned without copying, so
				// the table and the element share the same array.
				this.dataSource.colorAreas.ranges.items = (ColorRange[])((ColorRange[])value);
			}
			key = new Long(179174263L);
			if(switchInfoTable.containsKey(key)){
				value = switchInfoTable.get(key);
				// The count is stored separately from the items array and is not checked against
				// the array's length.
				this.dataSource.colorAreas.ranges.count = __Convert.toShort(value);
			}
		}catch(Exception e){
			// Reports the key and value that failed. Both are null if the failure came before the
			// first lookup.
			System.out.println("Invalid assignment: id = " + key + ", value = " + value);
			e.printStackTrace();
		}
	}
	
	public void CreateMultipleUsageInstances(Hashtable switchInfoTable, IGlobalContext globalContext) {
		// Creates nothing; the table is not read.
		Object value = null;
	}

	public void SetErrorState(long errorCode) {
		// Stores the code without checking it.
		this.errorCode = errorCode;
	}

	public void SetErrorText(String errorText) {
		// Replaces the default "???" text; a null argument is stored as given.
		this.errorText = errorText;
	}

}
