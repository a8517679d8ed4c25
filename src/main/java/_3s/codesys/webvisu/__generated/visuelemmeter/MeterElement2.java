/*
 * Holds the state of a circular meter element and answers the base meter class's queries from its
 * own label, limits and scale parts. Construction calls reset, which calls __init to build fresh
 * label, limits and scale objects and leave valueAnimation null. SetValuesGeneric copies values
 * keyed by numeric property ids from a Hashtable into those parts and into inherited fields.
 * CreateAnimationInstances is the only shown code that creates valueAnimation, so it must run
 * before values for the animated id are applied or read. __getDeepCopy builds a new instance and
 * fills it through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnchor;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;

import java.util.Hashtable;

/**
 * Most getter overrides below return a single field of limits, scale or label, so changing a
 * default in MeterScale3 or MeterLabel3 changes what the base class sees.
 */
public class MeterElement2  extends
		VisuElemMeter2
		implements
			IVisualElementIECGenericAccess
{
	/**
	 * Stays null until CreateAnimationInstances finds the animated value id; SetValuesGeneric and
	 * getValueOffset dereference it without a check.
	 */
	public MeterAnimation valueAnimation;
	public MeterLabel3 label;
	public MeterLimits limits;
	public MeterScale3 scale;
	
	/**
	 * Only written through SetErrorState; the default of 0 holds until then.
	 */
	protected long errorCode = 0;

	/**
	 * Replaced as given by SetErrorText, including with null.
	 */
	protected String errorText = "???";
	public MeterElement2(IGlobalContext globalContext)
	{
		super(globalContext);
		__GlobalContext g = (__GlobalContext)globalContext;
		// reset ignores both flags and calls __init, so a new instance already has its label,
		// limits and scale objects and a null valueAnimation.
		reset(false, false, globalContext);
	}

	@Override
	public void __init(IGlobalContext globalContext)
	{
		super.__init(globalContext);
		__GlobalContext g = (__GlobalContext)globalContext;
		// Set to null on every init, so a reset drops any animation instance created earlier.
		valueAnimation = (MeterAnimation)null;
		label = new MeterLabel3(globalContext);
		limits = new MeterLimits(globalContext);
		scale = new MeterScale3(globalContext);
	}
	
	@Override
	public Object __getDeepCopy(IGlobalContext globalContext)
	{
		__GlobalContext g = (__GlobalContext)globalContext;
		// The constructor runs __init first, so __MOVE always has non-null label, limits and scale
		// objects to replace.
		MeterElement2 res = new MeterElement2(globalContext);
		// Copies every field of this object into the fresh instance; see __MOVE for which parts
		// are deep-copied.
		res.__MOVE(this, globalContext);
		return res;
	}
	
	@Override
	public void __MOVE(Object val, IGlobalContext globalContext)
	{
		MeterElement2 s = (MeterElement2)val;
		// Nested objects are replaced by deep copies, so later edits to the copy's parts leave the
		// source untouched.
		fillStyle = (BoxStyle) s.fillStyle.__getDeepCopy(globalContext);
		pen = (ElementPosition) s.pen.__getDeepCopy(globalContext);
		outlineStyle = (ElementPosition) s.outlineStyle.__getDeepCopy(globalContext);
		baseStyle = (BoxStyle) s.baseStyle.__getDeepCopy(globalContext);
		// Calls __MOVE on this object's own string instead of taking the source's reference.
		formatString.__MOVE(s.formatString);
		textString.__MOVE(s.textString);
		titleText = (ElementText) s.titleText.__getDeepCopy(globalContext);
		valueText = (ElementText) s.valueText.__getDeepCopy(globalContext);
		centerAngle = s.centerAngle;
		centerValue = s.centerValue;
		angleScale = s.angleScale;
		majorTickCount = s.majorTickCount;
		minorTickCount = s.minorTickCount;
		majorTickStep = s.majorTickStep;
		minorTickStep = s.minorTickStep;
		labelStep = s.labelStep;
		centerPoint = (CartesianPoint) s.centerPoint.__getDeepCopy(globalContext);
		innerRadius = s.innerRadius;
		outerRadius = s.outerRadius;
		valueArm = (PolarPoint) s.valueArm.__getDeepCopy(globalContext);
		handleLine = (Dial) s.handleLine.__getDeepCopy(globalContext);
		needleTip = (Dial) s.needleTip.__getDeepCopy(globalContext);
		currentValue = s.currentValue;
		drawPrimitives = (DrawPrimitive) s.drawPrimitives.__getDeepCopy(globalContext);
		clientData = s.clientData;
		boundsRect = (Polygon) s.boundsRect.__getDeepCopy(globalContext);
		labelText.__MOVE(s.labelText);
		rangeController = (DialBounds) s.rangeController.__getDeepCopy(globalContext);
		textRenderer = (ElementAnchor) s.textRenderer.__getDeepCopy(globalContext);
		staticState = s.staticState;
		visualisation = s.visualisation;
		elementInfoIndex = s.elementInfoIndex;
		drawFlag = s.drawFlag;
		offsetX = s.offsetX;
		offsetY = s.offsetY;
		surroundRect = (Rectangle) s.surroundRect.__getDeepCopy(globalContext);
		previousRect = (Rectangle) s.previousRect.__getDeepCopy(globalContext);
		needsRedraw = s.needsRedraw;
		needsUpdate = s.needsUpdate;
		wasVisible = s.wasVisible;
		shadowBounds = (Polygon) s.shadowBounds.__getDeepCopy(globalContext);
		bounds = (Polygon) s.bounds.__getDeepCopy(globalContext);
		dirtyFlag = s.dirtyFlag;
		unusedText.__MOVE(s.unusedText);
		lastTime = s.lastTime;
		previousValue = s.previousValue;
		registeredId = s.registeredId;
		prevPrevValue = s.prevPrevValue;
		targetValue = s.targetValue;
		state = s.state;
		placement = (ElementBounds) s.placement.__getDeepCopy(globalContext);
		config = (AnimationParams) s.config.__getDeepCopy(globalContext);
		style = (MeterConfig) s.style.__getDeepCopy(globalContext);
		dataSource = (AnimationStyle) s.dataSource.__getDeepCopy(globalContext);
		// Assigned by reference, not deep-copied: the copy and the source share one animation
		// instance, or both hold null.
		valueAnimation = s.valueAnimation;
		// These three parts are rebuilt through their own __getDeepCopy, so the copy owns separate
		// label, limits and scale objects.
		label = (MeterLabel3) s.label.__getDeepCopy(globalContext);
		limits = (MeterLimits) s.limits.__getDeepCopy(globalContext);
		scale = (MeterScale3) s.scale.__getDeepCopy(globalContext);

	}

	// Applies the values whose numeric property ids are present in the table.
	public void SetValuesGeneric(Hashtable vals) {
		// Holds the id being processed so the catch block can report which entry failed.
		Long lastLong = null;
		Object o = null;
		try {

			// Each id is looked up on its own; an id missing from the table leaves its field
			// unchanged, so a partial table updates only those fields.
			lastLong = new Long(2216112);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				// Needs valueAnimation created beforehand by CreateAnimationInstances with the
				// same table; otherwise the dereference throws and no later id is applied.
				valueAnimation.value = (float)__Convert.toFloat(o);
			}
			lastLong = new Long(4062784938l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				// String values are cast directly, so a non-String entry throws
				// ClassCastException, which the catch block reports.
				label.text = new __IecString((String)o);
			}
			lastLong = new Long(3939671795l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				// Numeric entries go through __Convert, so one table entry may be of a different
				// boxed type than the field.
				label.color = (long)__Convert.toLong(o);
			}
			lastLong = new Long(1937167831);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				limits.meterType = (short)__Convert.toShort(o);
			}
			lastLong = new Long(1362193026);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				limits.zeroLong = (long)__Convert.toLong(o);
			}
			lastLong = new Long(3176031255l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				limits.startAngle = (short)__Convert.toShort(o);
			}
			lastLong = new Long(2457173913l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				limits.endAngle = (short)__Convert.toShort(o);
			}
			lastLong = new Long(3277628950l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				limits.highlighted = (boolean)__Convert.toBoolean(o);
			}
			lastLong = new Long(229573994);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				scale.maxValue = (short)__Convert.toShort(o);
			}
			lastLong = new Long(2057794560);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				scale.scaleWidth = (short)__Convert.toShort(o);
			}
			lastLong = new Long(1849277259);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				scale.valueOffset = (short)__Convert.toShort(o);
			}
			lastLong = new Long(279462651);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				scale.warnLevel = (short)__Convert.toShort(o);
			}
			lastLong = new Long(2469282224l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				scale.alarmLevel = (short)__Convert.toShort(o);
			}
			lastLong = new Long(956296584);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				scale.minValue = (short)__Convert.toShort(o);
			}
			lastLong = new Long(3549563837l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				state = (short)__Convert.toShort(o);
			}
			lastLong = new Long(1649127785);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				placement.x = (short)__Convert.toShort(o);
			}
			lastLong = new Long(357335551);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				placement.y = (short)__Convert.toShort(o);
			}
			lastLong = new Long(2422045748l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				placement.width = (short)__Convert.toShort(o);
			}
			lastLong = new Long(2134141914);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				placement.height = (short)__Convert.toShort(o);
			}
			lastLong = new Long(3719097617l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				placement.angle = (short)__Convert.toShort(o);
			}
			lastLong = new Long(407095135);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				config.tickPosition = (short)__Convert.toShort(o);
			}
			lastLong = new Long(1404881523);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				config.minValue = (float)__Convert.toFloat(o);
			}
			lastLong = new Long(3837067714l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				config.maxValue = (float)__Convert.toFloat(o);
			}
			lastLong = new Long(2867424708l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				config.majorStep = (float)__Convert.toFloat(o);
			}
			lastLong = new Long(440407611);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				config.minorStep = (float)__Convert.toFloat(o);
			}
			lastLong = new Long(2114303691);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				config.lineWidth = (short)__Convert.toShort(o);
			}
			lastLong = new Long(1527935698);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				config.color = (long)__Convert.toLong(o);
			}
			lastLong = new Long(3242473866l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				config.embossed = (boolean)__Convert.toBoolean(o);
			}
			lastLong = new Long(2969766029l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				config.showInnerArc = (boolean)__Convert.toBoolean(o);
			}
			lastLong = new Long(3645302305l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				config.showOuterArc = (boolean)__Convert.toBoolean(o);
			}
			lastLong = new Long(904667769);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				config.showTicks = (boolean)__Convert.toBoolean(o);
			}
			lastLong = new Long(2431819421l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				style.index = (short)__Convert.toShort(o);
			}
			lastLong = new Long(518627256);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				style.title.chars = (__IecString.__toCharArray((String)o));
			}
			lastLong = new Long(2750573338l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				style.title.text = new __IecString((String)o);
			}
			lastLong = new Long(2798229494l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				style.base.name = new __IecString((String)o);
			}
			lastLong = new Long(942122628);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				style.base.size = (short)__Convert.toShort(o);
			}
			lastLong = new Long(3057670479l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				style.base.flags = (long)__Convert.toLong(o);
			}
			lastLong = new Long(4249794590l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				style.base.charSet = (long)__Convert.toLong(o);
			}
			lastLong = new Long(3675475996l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				style.base.color = (long)__Convert.toLong(o);
			}
			lastLong = new Long(1500670465);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				style.unit.chars = (__IecString.__toCharArray((String)o));
			}
			lastLong = new Long(637329562);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				style.unit.text = new __IecString((String)o);
			}
			lastLong = new Long(993465544);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				style.width = (short)__Convert.toShort(o);
			}
			lastLong = new Long(743178379);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				style.height = (short)__Convert.toShort(o);
			}
			lastLong = new Long(533464156);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				dataSource.colorAreas.alwaysVisible = (boolean)__Convert.toBoolean(o);
			}
			lastLong = new Long(2317034552l);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				// The table's array is stored by reference, not copied, so later changes to it
				// show through here.
				dataSource.colorAreas.ranges.items = (ColorRange[])o;
			}
			lastLong = new Long(179174263);
			if (vals.containsKey(lastLong)) {
				o = vals.get(lastLong);
				// Stored apart from the items array; nothing here checks that count matches the
				// array length.
				dataSource.colorAreas.ranges.count = (short)__Convert.toShort(o);
			}
		} catch (Exception e) {
			// Reports the failing id and raw value, then the stack trace, and returns without
			// rethrowing.
			System.out.println("Invalid assignment: id = " + lastLong
					+ ", value = " + o);
			e.printStackTrace();
		}
	}

	public void CreateAnimationInstances(Hashtable vals, IGlobalContext globalContext)
	{
		Long lastLong = null;
		Object o = null;
		try
		{
			lastLong = new Long(2216112);
			// Creates the animation only when the animated value id is present and no instance
			// exists yet, so a second call keeps the existing instance and its value.
			if (vals.containsKey(lastLong) && (null == valueAnimation)) valueAnimation = new MeterAnimation(globalContext);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Declares two locals and changes no state.
	 */
	public void CreateMultipleUsageInstances(Hashtable vals, IGlobalContext globalContext)
	{
		Long lastLong = null;
		Object o = null;
	}
	
	public void SetErrorState(long _errorCode)
	{
		errorCode = _errorCode;
	}
	
	public void SetErrorText(String s)
	{
		errorText = s;
	}
	@Override
	public boolean reset(boolean warmStart, boolean retainInSubTasks, IGlobalContext pGC){
		// Both flags are ignored; every call rebuilds the parts through __init and returns false.
		__init(pGC);
		return false;
	}
	@Override
	public short getStartAngle(IGlobalContext pGC){
		int WebVisu_local_TEMP = 0;
		int WebVisu_local_RET_VAL = 0;
			// The start angle comes straight from limits.startAngle, which SetValuesGeneric can
			// set.
			return limits.startAngle;
	}
	@Override
	public boolean isCircular(IGlobalContext pGC){
		int WebVisu_local_TEMP = 0;
		int WebVisu_local_RET_VAL = 0;
			// Always reports a circular meter, whatever the configuration.
			return true;
	}
	@Override
	public boolean releaseClientData(boolean isSubTaskRunning, IGlobalContext pGC){
		boolean WebVisu_local_RET_VAL = false;
			// Always returns false and releases nothing.
			return WebVisu_local_RET_VAL;
	}
	@Override
	public short getEndAngle(IGlobalContext pGC){
		int WebVisu_local_TEMP = 0;
		int WebVisu_local_RET_VAL = 0;
			return limits.endAngle;
	}
	@Override
	public short getDefaultPercent(IGlobalContext pGC){
		int WebVisu_local_TEMP = 0;
		int WebVisu_local_RET_VAL = 0;
			// Returns scale.alarmLevel, which defaults to 50 in MeterScale3.
			return scale.alarmLevel;
	}
	@Override
	public short getMaxPercent(IGlobalContext pGC){
		int WebVisu_local_TEMP = 0;
		int WebVisu_local_RET_VAL = 0;
			// Returns scale.maxValue, default 100.
			return scale.maxValue;
	}
	@Override
	public short getDefaultValuePercent(IGlobalContext pGC){
		int WebVisu_local_TEMP = 0;
		int WebVisu_local_RET_VAL = 0;
			// Returns scale.warnLevel, default 50.
			return scale.warnLevel;
	}
	@Override
	public int getTextScale(IGlobalContext pGC){
		int WebVisu_local_TEMP = 0;
		int WebVisu_local_RET_VAL = 0;
			// Widens the short scale.valueOffset (default 50) to int.
			return scale.valueOffset;
	}
	// True when a value animation instance has been attached.
	@Override
	public boolean isSimulated(IGlobalContext pGC){
		__GlobalContext g = (__GlobalContext)pGC;
		int WebVisu_local_TEMP = 0;
		boolean WebVisu_local_RET_VAL = false;
			// Compares references with the shared nullElement from the global context rather than
			// testing for null.
			WebVisu_local_RET_VAL = valueAnimation != g.Visuelembase.Globals.nullElement;			return WebVisu_local_RET_VAL;
	}
	@Override
	public long getLongZero(IGlobalContext pGC){
		long WebVisu_local_TEMP = 0L;
		long WebVisu_local_RET_VAL = 0L;
			// Masking with -1 keeps all 64 bits, so the value is returned unchanged: the default
			// 255 << 16 comes back as 16711680.
			return (long)(label.color & ((long)(-1)) & ((long)(-1)));
	}
	@Override
	public float getValueOffset(IGlobalContext pGC){
		float WebVisu_local_TEMP = (float)0;
		float WebVisu_local_RET_VAL = (float)0;
			// Returns the latest value set for the animated id; requires valueAnimation to exist.
			return (float)valueAnimation.value;
	}
	@Override
	public short getPercentValue(IGlobalContext pGC){
		int WebVisu_local_TEMP = 0;
		int WebVisu_local_RET_VAL = 0;
			// Returns scale.scaleWidth, default 51.
			return scale.scaleWidth;
	}
	@Override
	public __IecString createEmptyString(IGlobalContext pGC){
		__IecString WebVisu_local_RET_VAL = new __IecString();
		__IecString __lvar1 = new __IecString();;
			// The label text is moved through two new __IecString objects, so the caller gets an
			// object other than label.text itself.
			__lvar1.__MOVE(label.text);
			WebVisu_local_RET_VAL.__MOVE(__lvar1);
			return WebVisu_local_RET_VAL;
	}
	@Override
	public void clearCache(IGlobalContext pGC){
	}
	@Override
	public long getZeroLong(IGlobalContext pGC){
		long WebVisu_local_TEMP = 0L;
		long WebVisu_local_RET_VAL = 0L;
			// As in getLongZero, the -1 masks leave limits.zeroLong unchanged.
			return (long)(limits.zeroLong & ((long)(-1)) & ((long)(-1)));
	}
	@Override
	public short getMeterType(IGlobalContext pGC){
		int WebVisu_local_TEMP = 0;
		int WebVisu_local_RET_VAL = 0;
			return limits.meterType;
	}
	@Override
	public boolean isHighlighted(IGlobalContext pGC){
		int WebVisu_local_TEMP = 0;
		int WebVisu_local_RET_VAL = 0;
			return limits.highlighted;
	}
	@Override
	public short getZeroOffset(IGlobalContext pGC){
		int WebVisu_local_TEMP = 0;
		int WebVisu_local_RET_VAL = 0;
			// Returns scale.minValue, default 0.
			return scale.minValue;
	}
}
