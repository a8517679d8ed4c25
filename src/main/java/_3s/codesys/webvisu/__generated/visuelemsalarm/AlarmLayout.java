/*
 * Holds the colour values of an alarm table and the style objects built from them. Initialize
 * copies the colour fields into the fill and frame colours of the styles and sets the frame line
 * width, so it has to run after the colours are set, and again after any of them changes, because
 * each style keeps its own copy of the value. The getters hand out the stored style objects
 * themselves, so a caller that changes one changes what every later caller sees. The cell styles
 * are instead built anew on each call, and __getDeepCopy and __MOVE give a copy that shares no
 * style object with its source.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;

// The colours and styles an alarm table is painted with: background, header, cell grid, the 3D border (outer and
// inner, dark and light lines), the sort arrow and the placeholder shown when the table is too small.
// Initialize() derives the styles from the colours.
public class AlarmLayout {

	/**
	 * Delegates to __init, so a new layout and a reset layout start from the same defaults.
	 */
	public AlarmLayout(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// These defaults reach the style objects only once Initialize has run.
		this.backgroundColor = 0xFFFFFFL;
		this.headerFillColor = 0xD4D0C8L;
		this.cellFrameColor = 0xC0C0C0L;
		this.outerDarkColor = 0x404040L;
		this.innerDarkColor = 0x808080L;
		this.outerLightColor = 0xFFFFFFL;
		this.innerLightColor = 0xD4D0C8L;
		this.sortArrowFill = new ElementPosition(_context);
		this.sortArrowFrame = new BoxStyle(_context);
		this.placeholderFill = new ElementPosition(_context);
		this.placeholderFrame = new BoxStyle(_context);
		this.backgroundFrame = new BoxStyle(_context);
		this.frameStyle = new ElementPosition(_context);
	}

	/**
	 * Builds a layout with default values and then overwrites every field from this one through
	 * __MOVE.
	 */
	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmLayout __deepCopy = new AlarmLayout(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	/**
	 * Colours are copied as values and each style is deep-copied, so changing a style of the copy
	 * leaves the source's style as it was.
	 */
	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmLayout __tmp_SRC = (AlarmLayout) _tmp_SRC;
		this.backgroundColor = __tmp_SRC.backgroundColor;
		this.headerFillColor = __tmp_SRC.headerFillColor;
		this.cellFrameColor = __tmp_SRC.cellFrameColor;
		this.outerDarkColor = __tmp_SRC.outerDarkColor;
		this.innerDarkColor = __tmp_SRC.innerDarkColor;
		this.outerLightColor = __tmp_SRC.outerLightColor;
		this.innerLightColor = __tmp_SRC.innerLightColor;
		this.sortArrowFill = (ElementPosition) __tmp_SRC.sortArrowFill.__getDeepCopy(_context);
		this.sortArrowFrame = (BoxStyle) __tmp_SRC.sortArrowFrame.__getDeepCopy(_context);
		this.placeholderFill = (ElementPosition) __tmp_SRC.placeholderFill.__getDeepCopy(_context);
		this.placeholderFrame = (BoxStyle) __tmp_SRC.placeholderFrame.__getDeepCopy(_context);
		this.backgroundFrame = (BoxStyle) __tmp_SRC.backgroundFrame.__getDeepCopy(_context);
		this.frameStyle = (ElementPosition) __tmp_SRC.frameStyle.__getDeepCopy(_context);
	}

	/**
	 * The values are copied, not linked: if outerDarkColor changes after this call, sortArrowFrame
	 * keeps the old colour until Initialize runs again. The sort arrow and the background box take
	 * one colour for both fill and frame, so their outline does not stand out; sortArrowFill and
	 * placeholderFill are not touched here.
	 */
	public void Initialize(IGlobalContext _context) {
		this.sortArrowFrame.fillColor = this.outerDarkColor;
		this.sortArrowFrame.frameColor = this.outerDarkColor;
		this.placeholderFrame.fillColor = this.headerFillColor;
		this.placeholderFrame.frameColor = this.innerDarkColor;
		this.backgroundFrame.fillColor = this.backgroundColor;
		this.backgroundFrame.frameColor = this.backgroundColor;
		this.frameStyle.lineWidth = (short) 1;
	}

	/**
	 * Returns the stored object, not a copy, so changes made by the caller stay in the layout.
	 */
	public ElementPosition getSortArrowFill(IGlobalContext _context) {
		return this.sortArrowFill;
	}

	public BoxStyle getSortArrowFrame(IGlobalContext _context) {
		return this.sortArrowFrame;
	}

	public ElementPosition getPlaceholderFill(IGlobalContext _context) {
		return this.placeholderFill;
	}

	public BoxStyle getPlaceholderFrame(IGlobalContext _context) {
		return this.placeholderFrame;
	}

	public BoxStyle getBackgroundFrame(IGlobalContext _context) {
		return this.backgroundFrame;
	}

	public ElementPosition getFrameStyle(IGlobalContext _context) {
		return this.frameStyle;
	}

	public long getBackgroundColor(IGlobalContext _context) {
		return this.backgroundColor;
	}

	public long getHeaderFillColor(IGlobalContext _context) {
		return this.headerFillColor;
	}

	// The line of the cell grid
	public ElementPosition getCellFrameColor(IGlobalContext _context) {
		// Returns the shared frameStyle, whose line width Initialize sets to 1.
		return this.frameStyle;
	}

	// A cell of an alarm row: filled with the colour of the row, framed in the grid colour
	public BoxStyle getCellFillColor(long rowColor, IGlobalContext _context) {
		// A new object on each call, so the caller may change it without affecting other cells or
		// the layout.
		BoxStyle style = new BoxStyle(_context);
		style.fillColor = rowColor;
		style.frameColor = this.cellFrameColor;
		return style;
	}

	// A cell frame in the given colour
	public BoxStyle getFrameColor(long frameColor, IGlobalContext _context) {
		// Fill and frame take the same colour, so the box is painted as one solid block.
		BoxStyle style = new BoxStyle(_context);
		style.fillColor = frameColor;
		style.frameColor = frameColor;
		return style;
	}

	public long getOuterDarkColor(IGlobalContext _context) {
		return this.outerDarkColor;
	}

	public long getInnerDarkColor(IGlobalContext _context) {
		return this.innerDarkColor;
	}

	public long getOuterLightColor(IGlobalContext _context) {
		return this.outerLightColor;
	}

	public long getInnerLightColor(IGlobalContext _context) {
		return this.innerLightColor;
	}

	/**
	 * The colour fields are public, so code that writes them directly has to call Initialize
	 * afterwards for the styles to follow.
	 */
	public long backgroundColor;
	public long headerFillColor;
	public long cellFrameColor;
	public long outerDarkColor;
	public long innerDarkColor;
	public long outerLightColor;
	public long innerLightColor;
	public ElementPosition sortArrowFill;
	public BoxStyle sortArrowFrame;
	public ElementPosition placeholderFill;
	public BoxStyle placeholderFrame;
	public BoxStyle backgroundFrame;
	public ElementPosition frameStyle;

}
