/*
 * Gives a bar-display element a generic, id-keyed way to take in property values, to be
 * deep-copied, and to report its label text. The constructor calls reset, which runs the inherited
 * __init and then creates a fresh MeterLabel for text. __getDeepCopy builds a new instance that
 * way and then overwrites it through __MOVE. SetValuesGeneric writes into valueSource but never
 * creates it, so CreateAnimationInstances must run first with the same table. emptyText reads back
 * the label text that SetValuesGeneric may have set.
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

public class BarDisplayAccess extends BarDisplayElement implements IVisualElementIECGenericAccess
{

	/**
	 * Label whose text SetValuesGeneric writes and emptyText reads; every __init replaces it with
	 * a new MeterLabel, discarding the previous one and its text.
	 */
	public MeterLabel text;

	/**
	 * Error state is stored only through SetErrorState and SetErrorText; errorText reads "???"
	 * until the first SetErrorText call.
	 */
	protected long errorCode = 0;
	protected String errorText = "???";

	public BarDisplayAccess(IGlobalContext ___globalContext) {
		super(___globalContext);
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		// Running reset here means a newly built instance already owns a MeterLabel, so text is
		// never null once construction returns.
		reset(false, false, ___globalContext);

	}

	@Override
	public void __init(IGlobalContext ___globalContext) {
		super.__init(___globalContext);
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		// Creating the label after super.__init means the inherited fields are set up before text
		// exists.
		text = new MeterLabel(___globalContext);

	}

	@Override
	public Object __getDeepCopy(IGlobalContext ___globalContext) {
		__GlobalContext __pack = (__GlobalContext) ___globalContext;

		// The new instance already carries the defaults from its constructor; __MOVE then
		// overwrites every field listed there with this instance's state.
		BarDisplayAccess ___inst = new BarDisplayAccess(___globalContext);
		___inst.__MOVE(this, ___globalContext);
		return ___inst;

	}

	@Override
	public void __MOVE(Object ___other, IGlobalContext ___globalContext) {
		// The cast throws ClassCastException if the source is not a BarDisplayAccess.
		BarDisplayAccess ___inst = (BarDisplayAccess)___other;

		// Structured fields get their own deep copies, so later edits on the copy do not reach the
		// original, while fields assigned with = are copied by value or share the same object.
		fillPen = (BoxStyle)___inst.fillPen.__getDeepCopy(___globalContext);
		penStyle = (ElementPosition)___inst.penStyle.__getDeepCopy(___globalContext);
		// formatString, altFormatString and captionText are filled through their own __MOVE into
		// the objects this instance already holds, rather than being replaced.
		formatString.__MOVE(___inst.formatString);
		altFormatString.__MOVE(___inst.altFormatString);
		startLabel = (ElementText)___inst.startLabel.__getDeepCopy(___globalContext);
		endLabel = (ElementText)___inst.endLabel.__getDeepCopy(___globalContext);
		currentValue = ___inst.currentValue;
		outerFrameColor = ___inst.outerFrameColor;
		innerFrameColor = ___inst.innerFrameColor;
		segmentCount = ___inst.segmentCount;
		subdivisionCount = ___inst.subdivisionCount;
		stepValue = ___inst.stepValue;
		barLeft = ___inst.barLeft;
		barTop = ___inst.barTop;
		barRight = ___inst.barRight;
		barBottom = ___inst.barBottom;
		borderWidth = ___inst.borderWidth;
		lastValueRaw = ___inst.lastValueRaw;
		pointPath = (DrawPrimitive)___inst.pointPath.__getDeepCopy(___globalContext);
		clientData = ___inst.clientData;
		shapeBuffer = (Polygon)___inst.shapeBuffer.__getDeepCopy(___globalContext);
		textPainter = (ElementAnchor)___inst.textPainter.__getDeepCopy(___globalContext);
		staticStateSet = ___inst.staticStateSet;
		visualisation = ___inst.visualisation;
		elementInfoState = ___inst.elementInfoState;
		barBounds = (Rectangle)___inst.barBounds.__getDeepCopy(___globalContext);
		scaleLength = ___inst.scaleLength;
		scaleRatio = ___inst.scaleRatio;
		captionText.__MOVE(___inst.captionText);
		rotatedText = ___inst.rotatedText;
		// valueSource is assigned by reference, so copy and original share one MeterAnimation, and
		// a value written through either is seen by both.
		valueSource = ___inst.valueSource;
		cachedIndex = ___inst.cachedIndex;
		bounds = (ElementBounds)___inst.bounds.__getDeepCopy(___globalContext);
		barStyle = (MeterScale)___inst.barStyle.__getDeepCopy(___globalContext);
		rangeSettings = (MeterNeedle)___inst.rangeSettings.__getDeepCopy(___globalContext);
		barLayout = (MeterConfig)___inst.barLayout.__getDeepCopy(___globalContext);
		padding = (MeterRange)___inst.padding.__getDeepCopy(___globalContext);
		seriesData = (MeterScale2)___inst.seriesData.__getDeepCopy(___globalContext);
		useBarScale = ___inst.useBarScale;
		// Copying text last replaces the label that the constructor created for the new instance.
		text = (MeterLabel)___inst.text.__getDeepCopy(___globalContext);

	}

	/**
	 *	Übernimmt die Werte aus der Tabelle, deren Schlüssel die Kennungen der Eigenschaften sind.
	 *	
	 *	@Description (this = bar, INOUT=hashtable)
	 **/
	public void SetValuesGeneric(Hashtable hashtable) {
		// id and value are declared outside the try so the catch block can report which entry
		// failed.
		Long id = null;
		Object value = null;

		try {
			// Keys must be Long objects: Hashtable matches keys with equals, and Long.equals
			// returns false for an Integer, so an entry stored under the Integer 2216112 would not
			// match and would be skipped silently.
			id = new Long(4062784938L);
			// A missing key leaves its field unchanged, so a table with a single entry updates
			// only that one property.
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				// The (String) cast throws ClassCastException for any other value type; the catch
				// below handles it.
				text.text = new __IecString((String)value);
			}
			id = new Long(2216112L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				// valueSource must already exist; if it is null, the NullPointerException here is
				// caught and logged, and every id after this one is skipped.
				valueSource.value = __Convert.toFloat(value);
			}
			id = new Long(3549563837L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				cachedIndex = __Convert.toShort(value);
			}
			id = new Long(1649127785L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				bounds.x = __Convert.toShort(value);
			}
			id = new Long(357335551L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				bounds.y = __Convert.toShort(value);
			}
			id = new Long(2422045748L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				bounds.width = __Convert.toShort(value);
			}
			id = new Long(2134141914L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				bounds.height = __Convert.toShort(value);
			}
			id = new Long(3719097617L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				bounds.angle = __Convert.toShort(value);
			}
			id = new Long(3087024125L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barStyle.left = __Convert.toShort(value);
			}
			id = new Long(2640826223L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barStyle.top = __Convert.toShort(value);
			}
			id = new Long(3675497837L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barStyle.right = __Convert.toShort(value);
			}
			id = new Long(3841252171L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barStyle.bottom = __Convert.toShort(value);
			}
			id = new Long(1404881523L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				rangeSettings.minimum = __Convert.toFloat(value);
			}
			id = new Long(3837067714L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				rangeSettings.maximum = __Convert.toFloat(value);
			}
			id = new Long(2867424708L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				rangeSettings.majorStep = __Convert.toFloat(value);
			}
			id = new Long(440407611L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				rangeSettings.minorStep = __Convert.toFloat(value);
			}
			id = new Long(2114303691L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				rangeSettings.scaleMode = __Convert.toShort(value);
			}
			id = new Long(1527935698L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				rangeSettings.timeout = __Convert.toLong(value);
			}
			id = new Long(3242473866L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				rangeSettings.showLabels = __Convert.toBoolean(value);
			}
			id = new Long(2835560641L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				rangeSettings.showTicks = __Convert.toBoolean(value);
			}
			id = new Long(2431819421L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barLayout.index = __Convert.toShort(value);
			}
			id = new Long(518627256L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				// chars and text of the title are separate ids, each set on its own, so a table
				// can change one of them without the other.
				barLayout.title.chars = __IecString.__toCharArray((String)value);
			}
			id = new Long(2750573338L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barLayout.title.text = new __IecString((String)value);
			}
			id = new Long(2798229494L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barLayout.base.name = new __IecString((String)value);
			}
			id = new Long(942122628L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barLayout.base.size = __Convert.toShort(value);
			}
			id = new Long(3057670479L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barLayout.base.flags = __Convert.toLong(value);
			}
			id = new Long(4249794590L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barLayout.base.charSet = __Convert.toLong(value);
			}
			id = new Long(3675475996L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barLayout.base.color = __Convert.toLong(value);
			}
			id = new Long(1500670465L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barLayout.unit.chars = __IecString.__toCharArray((String)value);
			}
			id = new Long(637329562L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barLayout.unit.text = new __IecString((String)value);
			}
			id = new Long(993465544L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barLayout.width = __Convert.toShort(value);
			}
			id = new Long(743178379L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				barLayout.height = __Convert.toShort(value);
			}
			id = new Long(1424605876L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				padding.horizontal = __Convert.toShort(value);
			}
			id = new Long(602862114L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				padding.vertical = __Convert.toShort(value);
			}
			id = new Long(4034249374L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				seriesData.backColor = __Convert.toLong(value);
			}
			id = new Long(2170283381L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				seriesData.showLabels = __Convert.toBoolean(value);
			}
			id = new Long(2193440500L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				seriesData.frameColor = __Convert.toLong(value);
			}
			id = new Long(707429771L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				seriesData.showTicks = __Convert.toBoolean(value);
			}
			id = new Long(2517998836L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				seriesData.showNeedle = __Convert.toBoolean(value);
			}
			id = new Long(1765149973L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				seriesData.filled = __Convert.toBoolean(value);
			}
			id = new Long(1796243933L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				seriesData.style = __Convert.toShort(value);
			}
			id = new Long(2264771898L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				// The caller's array is stored as given, so later changes to that array show up in
				// seriesData.ranges.items; count comes from its own id and is never taken from the
				// array length.
				seriesData.ranges.items = (ColorRange[])(ColorRange[])value;
			}
			id = new Long(27094815L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				seriesData.ranges.count = __Convert.toShort(value);
			}
			id = new Long(1001481311L);
			if(hashtable.containsKey(id)) {
				value = hashtable.get(id);
				useBarScale = __Convert.toBoolean(value);
			}

		} catch(Exception e) {
			// The first failing entry ends processing: assignments made before it stay in place,
			// and the ones after it are not applied.
			System.out.println("Invalid assignment: id = " + id + ", value = " + value);
			e.printStackTrace();
		}

	}

	public void CreateAnimationInstances(Hashtable hashtable, IGlobalContext ___globalContext) {
		Long id_2216112 = null;
		Object value_2216112 = null;

		try {
			id_2216112 = new Long(2216112L);
			// An instance is created only when the key is present and none exists yet, so repeated
			// calls keep the existing animation and its value.
			if(hashtable.containsKey(id_2216112) && null == valueSource) {
				valueSource = new MeterAnimation(___globalContext);
			}

		} catch(Exception e) {
			// On failure the trace is printed and valueSource keeps whatever it held before.
			e.printStackTrace();
		}

	}

	public void CreateMultipleUsageInstances(Hashtable hashtable, IGlobalContext ___globalContext) {
		Object value = null;

	}

	public void SetErrorState(long code) {
		errorCode = code;

	}

	public void SetErrorText(String text) {
		errorText = text;

	}

	@Override
	public boolean reset(boolean __doInit, boolean __endisr, IGlobalContext ___globalContext) {
		// Both flags are ignored and the result is always false; re-running __init also replaces
		// text with a new, empty label.
		__init(___globalContext);
		return false;

	}

	@Override
	public void prepareLayout(IGlobalContext ___globalContext) {

	}

	@Override
	public __IecString emptyText(IGlobalContext ___globalContext) {
		__IecString __getDisplayText = new __IecString();
		// This local variable shadows the field text, which is why the next line reaches the label
		// through this.text.
		__IecString text = new __IecString();

		text.__MOVE(this.text.text);
		__getDisplayText.__MOVE(text);

		// The caller receives a new __IecString object rather than the label's own text object.
		return __getDisplayText;

	}

}
