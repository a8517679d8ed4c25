/*
 * Defines a meter display element whose state lives in inherited fields plus a MeterLabel2 label.
 * Construction runs reset, which runs __init (parent first, then a new label), so every compound
 * field exists before anything copies or writes into it. Copies go through __getDeepCopy and
 * __MOVE, which clone compound fields and assign the rest directly. Values arrive as a Hashtable
 * keyed by Long ids: CreateAnimationInstances has to run before SetValuesGeneric so that
 * valueSource exists when its value is written. The padding and emptyText methods each switch on
 * whether barStyle.top equals 1.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementAnchor;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;

import java.util.Hashtable;

public class VisuElemMeter extends BarDisplayElement implements IVisualElementIECGenericAccess
{

	/**
	 * These start values change only through SetErrorState and SetErrorText; reset and __init do
	 * not touch them.
	 */
	protected long errorState = 0L;
	protected String errorText = "???";

	public VisuElemMeter(IGlobalContext context)
	{
		super(context);
		__GlobalContext _3s_programm_plusplus = (__GlobalContext)context;
		// Rebuilds fields through __init after the parent constructor has run, so label is set on
		// every new instance.
		reset(false, false,  context);
	}

	@Override
	public void __init(IGlobalContext context)
	{
		// The parent's fields are initialised first; label comes after and is replaced by a fresh
		// MeterLabel2 on each call.
		super.__init(context);
		__GlobalContext _3s_programm_plusplus = (__GlobalContext)context;
		label = new MeterLabel2(context);
	}

	@Override
	public Object __getDeepCopy(IGlobalContext context)
	{
		__GlobalContext _3s_programm_plusplus = (__GlobalContext)context;
		// A fresh instance is built first so that the string fields which __MOVE writes into in
		// place already exist.
		VisuElemMeter new_obj = new VisuElemMeter(context);
		new_obj.__MOVE(this, context);
		return new_obj;
	}

	@Override
	public void __MOVE(Object src_obj, IGlobalContext context)
	{
		// The cast throws ClassCastException if src_obj is not a VisuElemMeter. Compound fields
		// are cloned through __getDeepCopy so the copy holds its own instances; the other fields
		// are assigned directly.
		VisuElemMeter temp_obj = (VisuElemMeter)src_obj;
		this.fillPen = (BoxStyle)temp_obj.fillPen.__getDeepCopy(context);
		this.penStyle = (ElementPosition)temp_obj.penStyle.__getDeepCopy(context);
		// formatString, altFormatString and, further down, captionText are moved into this
		// object's existing strings instead of being replaced by new objects.
		this.formatString.__MOVE(temp_obj.formatString);
		this.altFormatString.__MOVE(temp_obj.altFormatString);
		this.startLabel = (ElementText)temp_obj.startLabel.__getDeepCopy(context);
		this.endLabel = (ElementText)temp_obj.endLabel.__getDeepCopy(context);
		this.currentValue = temp_obj.currentValue;
		this.outerFrameColor = temp_obj.outerFrameColor;
		this.innerFrameColor = temp_obj.innerFrameColor;
		this.segmentCount = temp_obj.segmentCount;
		this.subdivisionCount = temp_obj.subdivisionCount;
		this.stepValue = temp_obj.stepValue;
		this.barLeft = temp_obj.barLeft;
		this.barTop = temp_obj.barTop;
		this.barRight = temp_obj.barRight;
		this.barBottom = temp_obj.barBottom;
		this.borderWidth = temp_obj.borderWidth;
		this.lastValueRaw = temp_obj.lastValueRaw;
		this.pointPath = (DrawPrimitive)temp_obj.pointPath.__getDeepCopy(context);
		this.clientData = temp_obj.clientData;
		this.shapeBuffer = (Polygon)temp_obj.shapeBuffer.__getDeepCopy(context);
		this.textPainter = (ElementAnchor)temp_obj.textPainter.__getDeepCopy(context);
		this.staticStateSet = temp_obj.staticStateSet;
		this.visualisation = temp_obj.visualisation;
		this.elementInfoState = temp_obj.elementInfoState;
		this.barBounds = (Rectangle)temp_obj.barBounds.__getDeepCopy(context);
		this.scaleLength = temp_obj.scaleLength;
		this.scaleRatio = temp_obj.scaleRatio;
		this.captionText.__MOVE(temp_obj.captionText);
		this.rotatedText = temp_obj.rotatedText;
		// valueSource is assigned by reference, so a copy and its source share one instance; a
		// write to valueSource.value through either element shows in both.
		this.valueSource = temp_obj.valueSource;
		this.cachedIndex = temp_obj.cachedIndex;
		this.bounds = (ElementBounds)temp_obj.bounds.__getDeepCopy(context);
		this.barStyle = (MeterScale)temp_obj.barStyle.__getDeepCopy(context);
		this.rangeSettings = (MeterNeedle)temp_obj.rangeSettings.__getDeepCopy(context);
		this.barLayout = (MeterConfig)temp_obj.barLayout.__getDeepCopy(context);
		this.padding = (MeterRange)temp_obj.padding.__getDeepCopy(context);
		this.seriesData = (MeterScale2)temp_obj.seriesData.__getDeepCopy(context);
		this.useBarScale = temp_obj.useBarScale;
		// label is replaced by its own deep copy, so each element ends up with a separate
		// MeterLabel2 instance.
		this.label = (MeterLabel2)temp_obj.label.__getDeepCopy(context);
	}

	/**
	 * Applies each entry whose Long id is present, in the fixed order below; absent ids leave
	 * their fields untouched, so a partial map updates only what it names. Numbers pass through
	 * __Convert to the target field's type, while string entries are cast to String and so must be
	 * String values. All assignments share one try block: the first failing entry prints its id
	 * and value with a stack trace, and every entry after it in this order is skipped.
	 */
	public void SetValuesGeneric(Hashtable map)
	{
		Long id = null;
		Object value = null;
		try {
			id = new Long(4062784938L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				// A new string replaces label.text outright rather than being moved into the
				// existing one.
				label.text = new __IecString((String)value);
			}
			id = new Long(2216112L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				// Writes through valueSource, which CreateAnimationInstances creates for this same
				// id; if it is still null here, the write throws and the catch skips every later
				// entry.
				valueSource.value = __Convert.toFloat(value);
			}
			id = new Long(3549563837L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				cachedIndex = __Convert.toShort(value);
			}
			id = new Long(1649127785L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				bounds.x = __Convert.toShort(value);
			}
			id = new Long(357335551L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				bounds.y = __Convert.toShort(value);
			}
			id = new Long(2422045748L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				bounds.width = __Convert.toShort(value);
			}
			id = new Long(2134141914L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				bounds.height = __Convert.toShort(value);
			}
			id = new Long(3719097617L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				bounds.angle = __Convert.toShort(value);
			}
			id = new Long(3087024125L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barStyle.left = __Convert.toShort(value);
			}
			id = new Long(2640826223L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barStyle.top = __Convert.toShort(value);
			}
			id = new Long(3675497837L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barStyle.right = __Convert.toShort(value);
			}
			id = new Long(3841252171L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barStyle.bottom = __Convert.toShort(value);
			}
			id = new Long(1404881523L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				rangeSettings.minimum = __Convert.toFloat(value);
			}
			id = new Long(3837067714L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				rangeSettings.maximum = __Convert.toFloat(value);
			}
			id = new Long(2867424708L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				rangeSettings.majorStep = __Convert.toFloat(value);
			}
			id = new Long(440407611L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				rangeSettings.minorStep = __Convert.toFloat(value);
			}
			id = new Long(2114303691L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				rangeSettings.scaleMode = __Convert.toShort(value);
			}
			id = new Long(1527935698L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				rangeSettings.timeout = __Convert.toLong(value);
			}
			id = new Long(3242473866L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				rangeSettings.showLabels = __Convert.toBoolean(value);
			}
			id = new Long(2835560641L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				rangeSettings.showTicks = __Convert.toBoolean(value);
			}
			id = new Long(2431819421L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barLayout.index = __Convert.toShort(value);
			}
			id = new Long(518627256L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				// The title has two separate entries: this one sets its character array, the next
				// one its text, and each is applied only if its own id is present.
				barLayout.title.chars = __IecString.__toCharArray((String)value);
			}
			id = new Long(2750573338L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barLayout.title.text = new __IecString((String)value);
			}
			id = new Long(2798229494L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barLayout.base.name = new __IecString((String)value);
			}
			id = new Long(942122628L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barLayout.base.size = __Convert.toShort(value);
			}
			id = new Long(3057670479L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barLayout.base.flags = __Convert.toLong(value);
			}
			id = new Long(4249794590L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barLayout.base.charSet = __Convert.toLong(value);
			}
			id = new Long(3675475996L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barLayout.base.color = __Convert.toLong(value);
			}
			id = new Long(1500670465L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barLayout.unit.chars = __IecString.__toCharArray((String)value);
			}
			id = new Long(637329562L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barLayout.unit.text = new __IecString((String)value);
			}
			id = new Long(993465544L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barLayout.width = __Convert.toShort(value);
			}
			id = new Long(743178379L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				barLayout.height = __Convert.toShort(value);
			}
			id = new Long(1424605876L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				padding.horizontal = __Convert.toShort(value);
			}
			id = new Long(602862114L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				padding.vertical = __Convert.toShort(value);
			}
			id = new Long(4034249374L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				seriesData.backColor = __Convert.toLong(value);
			}
			id = new Long(2170283381L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				seriesData.showLabels = __Convert.toBoolean(value);
			}
			id = new Long(2193440500L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				seriesData.frameColor = __Convert.toLong(value);
			}
			id = new Long(707429771L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				seriesData.showTicks = __Convert.toBoolean(value);
			}
			id = new Long(2517998836L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				seriesData.showNeedle = __Convert.toBoolean(value);
			}
			id = new Long(1765149973L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				seriesData.filled = __Convert.toBoolean(value);
			}
			id = new Long(1796243933L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				seriesData.style = __Convert.toShort(value);
			}
			id = new Long(2264771898L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				// The array object from the map is stored as is, with no copy or conversion; a
				// value of any other type throws ClassCastException. count comes from a separate
				// entry below and is not derived from the array's length.
				seriesData.ranges.items = (ColorRange[])(ColorRange[])value;
			}
			id = new Long(27094815L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				seriesData.ranges.count = __Convert.toShort(value);
			}
			id = new Long(1001481311L);
			if (map.containsKey(id))
			{
				value = map.get(id);
				useBarScale = __Convert.toBoolean(value);
			}
		} catch (Exception e) {
			// Because id and value are updated before each assignment, the message names the entry
			// that failed; a null value prints as null.
			System.out.println("Invalid assignment: id = " + id + ", value = " + value);
			e.printStackTrace();
		}
	}
	
	/**
	 * Only the valueSource id is checked: when the map contains it and valueSource is null, a new
	 * MeterAnimation is created; an existing instance is kept, so repeated calls do not replace
	 * it.
	 */
	public void CreateAnimationInstances(Hashtable map, IGlobalContext context)
	{
		Object value = null;
		
		try {
			if (map.containsKey(new Long(2216112L))
					&& null==valueSource) 
			{ 
				valueSource = new MeterAnimation(context);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void CreateMultipleUsageInstances(Hashtable map, IGlobalContext context)
	{
		Object value = null;
	}
	
	public void SetErrorState(long newState)
	{
		errorState = newState;
	}
	
	public void SetErrorText(String text)
	{
		errorText = text;
	}

	public MeterLabel2 label;	/* VAR_PUBLIC */

	/*-----------------------------------------------------------------------------------*/
	/*! 
 *		<description>Re-initialises the element's fields; always returns false</description>
 	 */
	/*-----------------------------------------------------------------------------------*/
	@Override
	public boolean reset ( 
		 boolean	includeDynamicData,
		 boolean	resetCompoundElements,
		IGlobalContext context
	) {
		// Both flags are ignored; every call reruns __init, which runs the parent's __init too and
		// replaces label with a new empty one, so earlier label text is dropped.
		__init(context);
		return false;
	}

	/*-----------------------------------------------------------------------------------*/
	/*! 
 *		<description>Horizontal padding: a tenth of the width when barStyle.top is 1, else 10, plus the range's x offset</description>
 	 */
	/*-----------------------------------------------------------------------------------*/
	@Override
	public short getPaddingX ( 
		IGlobalContext context
	) {
		short result;
		// Example: width 250, barStyle.top 1, padding.horizontal 5 gives 25 + 5 = 30; with any
		// other top value it gives 10 + 5 = 15. The division truncates toward zero, so width 95
		// gives 9.
		if ((barStyle.top == (short)1)) {
			result = (short)((bounds.width) / (10));
		}
		else {
			result = (short)10;
		}
		// The sum is narrowed to short, so a total above 32767 wraps to a negative value.
		return (short)(result + padding.horizontal);
	}

	/*-----------------------------------------------------------------------------------*/
	/*! 
 *		<description>Vertical padding: 10 when barStyle.top is 1, else a tenth of the height, plus the range's y offset</description>
 	 */
	/*-----------------------------------------------------------------------------------*/
	@Override
	public short getPaddingY ( 
		IGlobalContext context
	) {
		short result;
		// Mirrors getPaddingX with the axes swapped: height 120, barStyle.top 0, padding.vertical
		// 4 gives 12 + 4 = 16, while top 1 gives 10 + 4 = 14 whatever the height.
		if ((barStyle.top == (short)1)) {
			result = (short)10;
		}
		else {
			result = (short)((bounds.height) / (10));
		}
		// Narrowed to short like the X value, with the same wrap above 32767.
		return (short)(result + padding.vertical);
	}

	/*-----------------------------------------------------------------------------------*/
	/*! 
 *		<description>Label text with an orientation suffix</description>
 	 */
	/*-----------------------------------------------------------------------------------*/
	@Override
	public __IecString emptyText ( 
		IGlobalContext context
	) {
		__IecString result = new __IecString();
		__IecString localText = new __IecString();
		new __IecString();
		// The result starts from the current label.text; with label text "Speed" and barStyle.top
		// 1 the method returns "Speed-Vertical", and "Speed-Horizontal" for any other top value.
		localText.__MOVE(label.text);
		if ((barStyle.top == (short)1)) {
			localText.__MOVE(__IecString.__CONCAT(localText, "-Vertical"));
		}
		else {
			localText.__MOVE(__IecString.__CONCAT(localText, "-Horizontal"));
		}
		result.__MOVE(localText);
		return result;
	}

	@Override
	public boolean hasCustomNamespace ( 
		IGlobalContext context
	) {
		// Returns true for every instance, independent of context and state.
		return true;
	}

	@Override
	public void prepareLayout ( 
		IGlobalContext context
	) {
	}

}
