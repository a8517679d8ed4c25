/*
 * Draws a list box of numbered rows inside the polygon held in dataTable, and keeps per-row button
 * elements in step with it. When the control is not focused, Paint reuses one template button,
 * moving it down by pageStep for each of itemCount rows and relabeling it from labelOffset. When
 * focused, Paint leaves the drawing to the base control. fillRow and paintItem work on the
 * itemElements array instead: fillRow places and labels the entry for row p_i relative to the
 * first visible row p_nFirst, and paintItem draws that same entry. Initialize and SetClientData
 * pass their data on to the template and to each of the first itemCount items, so itemElements
 * must hold at least itemCount entries once it is set.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelems.VisuFbElemButton;

public class ListBoxElement extends WinControlElement{
	public ElementPosition baseElement;
	/**
	 * Added to each row number before it becomes a label; set through setLabelOffset.
	 */
	public short labelOffset;
	/**
	 * Only stored by setRowIndex and returned by getRowIndex; nothing else here reads it.
	 */
	public short rowIndex;
	/**
	 * A single button that Paint repositions and relabels to draw every row in turn.
	 */
	public VisuFbElemButton templateElement;
	/**
	 * Scratch string that receives each row label in Paint before the label goes to the template.
	 */
	public __IecString labelBuffer;
	/**
	 * Per-row buttons indexed by row minus first visible row; it is null after __init, and each
	 * method here that uses it checks for null first.
	 */
	public VisuFbElemButton[] itemElements;
	/**
	 * Number of rows Paint draws, and the exclusive upper bound paintItem accepts for an index.
	 */
	public short itemCount;
	public short highlightIndex;
	/**
	 * Label storage used by fillRow when Settings.useAltLabels is false.
	 */
	public __IecString[] labelStrings;
	/**
	 * Label storage used by fillRow when Settings.useAltLabels is true.
	 */
	public __IecString[] labelStringsAlt;


	/**
	 * Constructor.
	 * 
	 * @param __ctx
	 */
	public ListBoxElement(IGlobalContext __ctx)
	{
		super(__ctx);

		__GlobalContext __global = (__GlobalContext) __ctx;
		
		// resetState here just reruns __init, which also calls super.__init, so inherited and own
		// fields all start from their defaults.
		this.resetState(false, false, __ctx);
	}


	/**
	 * Initializes all variables.
	 * 
	 * @param __ctx
	 */
	@Override
	public void __init(IGlobalContext __ctx)
	{
		super.__init(__ctx);

		__GlobalContext __global = (__GlobalContext) __ctx;

		this.baseElement = new ElementPosition(__ctx);
		this.labelOffset = (short) 0;
		this.rowIndex = (short) 0;
		this.templateElement = new VisuFbElemButton(__ctx);
		this.labelBuffer = new __IecString(10);
		this.itemElements = (VisuFbElemButton[]) null;
		this.itemCount = (short) (short) 0;
		this.highlightIndex = (short) 0;
		this.labelStrings = (__IecString[]) null;
		this.labelStringsAlt = (__IecString[]) null;
	}


	/**
	 * Deep copy of variables.
	 * 
	 * @param __ctx
	 * @return A deep copy of the instance's variables.
	 */
	@Override
	public Object __getDeepCopy(IGlobalContext __ctx)
	{
		__GlobalContext __global = (__GlobalContext) __ctx;

		ListBoxElement __copy = (ListBoxElement)(new ListBoxElement(__ctx));
		// The new instance already holds defaults from its constructor, and __MOVE overwrites them
		// from this one.
		__copy.__MOVE(this, __ctx);
		return __copy;
	}


	/**
	 * MOVE method (deep copy variables from source to this).
	 * 
	 * @param __src Source object.
	 * @param __ctx
	 */
	@Override
	public void __MOVE(Object __src, IGlobalContext __ctx)
	{
		// Nested structures such as dataTable, childElement and templateElement get deep copies.
		// clientData, visualisation, eventHandler, text and the three arrays are assigned by
		// reference, so source and copy share them.
		ListBoxElement __source = (ListBoxElement)(__src);
		this.pageStep = __source.pageStep;
		this.dataTable = (Polygon) __source.dataTable.__getDeepCopy(__ctx);
		this.hasSubElement = __source.hasSubElement;
		this.isFlipped = __source.isFlipped;
		this.maxPos = __source.maxPos;
		this.headerData = (BoxStyle) __source.headerData.__getDeepCopy(__ctx);
		this.childElement = (VisuFbElemButton) __source.childElement.__getDeepCopy(__ctx);
		this.visualisation = __source.visualisation;
		this.clientData = __source.clientData;
		this.isVisible = __source.isVisible;
		this.itemData = (ElementPosition) __source.itemData.__getDeepCopy(__ctx);
		this.currentItem = (TextStyle) __source.currentItem.__getDeepCopy(__ctx);
		this.footerData = (BoxStyle) __source.footerData.__getDeepCopy(__ctx);
		this.firstIndex = __source.firstIndex;
		this.visibleCount = __source.visibleCount;
		this.text = __source.text;
		this.isFocused = __source.isFocused;
		this.eventHandler = __source.eventHandler;
		this.mode = __source.mode;
		this.timestamp = __source.timestamp;
		this.baseElement = (ElementPosition) __source.baseElement.__getDeepCopy(__ctx);
		this.labelOffset = __source.labelOffset;
		this.rowIndex = __source.rowIndex;
		this.templateElement = (VisuFbElemButton) __source.templateElement.__getDeepCopy(__ctx);
		// Copies the contents into this object's own buffer instead of sharing the source's
		// buffer.
		this.labelBuffer.__MOVE(__source.labelBuffer);
		this.itemElements = (VisuFbElemButton[]) __source.itemElements;
		this.itemCount = __source.itemCount;
		this.highlightIndex = __source.highlightIndex;
		this.labelStrings = (__IecString[]) __source.labelStrings;
		this.labelStringsAlt = (__IecString[]) __source.labelStringsAlt;
	}


	/**
	 * Both flags are ignored: the method always reruns __init and returns false.
	 */
	@Override
	public boolean resetState(boolean p_bForce, boolean p_bSilent, IGlobalContext __ctx)
	{
		this.__init(__ctx);
		return false;
	}


	@Override
	public boolean Paint(long p_nTicks, IGlobalContext __ctx)
	{

		__GlobalContext __global = (__GlobalContext) __ctx;


		boolean func = false;
		int i = 0;
		Polygon VisiQuad = new Polygon(__ctx);

		if (this.isFocused) {
			super.Paint(p_nTicks, __ctx);

		} 
		else {

			// Works on a copy, so moving the edges row by row never changes dataTable itself.
			VisiQuad = (Polygon) this.dataTable.__getDeepCopy(__ctx);
			VisiQuad.points[__global.Visuelembase.Constants.topLeft].y = VisiQuad.points[__global.Visuelembase.Constants.topLeft].y;
			// Levels the top edge so that both top corners share the left corner's y.
			VisiQuad.points[__global.Visuelembase.Constants.topRight].y = VisiQuad.points[__global.Visuelembase.Constants.topLeft].y;

			// With a sub-element, the first row starts one pageStep below the top of the area;
			// otherwise it starts one pixel above the top. Example: with top y 10 and pageStep 15,
			// the first case gives 25 and the second gives 9.
			if (this.hasSubElement) {
				VisiQuad.points[__global.Visuelembase.Constants.topLeft].y = (short) ((VisiQuad.points[__global.Visuelembase.Constants.topLeft].y) + ((this.pageStep)));
				VisiQuad.points[__global.Visuelembase.Constants.topRight].y = (short) ((VisiQuad.points[__global.Visuelembase.Constants.topRight].y) + ((this.pageStep)));
			} 
			else {
				VisiQuad.points[__global.Visuelembase.Constants.topLeft].y = (short) ((VisiQuad.points[__global.Visuelembase.Constants.topLeft].y) - ((1)));
				VisiQuad.points[__global.Visuelembase.Constants.topRight].y = VisiQuad.points[__global.Visuelembase.Constants.topLeft].y;
			}

			if ((this.hasSubElement) && ((0) < (this.itemCount))) {
				this.childElement.Paint(p_nTicks, __ctx);
			}
			// Rows are numbered from 1, so an itemCount of 0 or less draws no rows.
			for (short iLine = (short) 1; iLine <= (short) this.itemCount; iLine++) {

				VisiQuad.points[__global.Visuelembase.Constants.bottomLeft].y = (short) ((VisiQuad.points[__global.Visuelembase.Constants.topLeft].y) + ((this.pageStep)));
				VisiQuad.points[__global.Visuelembase.Constants.bottomRight].y = (short) ((VisiQuad.points[__global.Visuelembase.Constants.topRight].y) + ((this.pageStep)));
				// clip the row at the bottom edge of the list
				if ((VisiQuad.points[__global.Visuelembase.Constants.bottomLeft].y) > ((this.dataTable.points[__global.Visuelembase.Constants.bottomLeft].y) + ((1)))) {
					// Example: dataTable spans y 10 to 50, there is no sub-element, and pageStep
					// is 15. The rows cover 9–24, 24–39, then 39–54, and the last is cut to 39–51,
					// which gives it a height of 12.
					VisiQuad.points[__global.Visuelembase.Constants.bottomLeft].y = (short) ((this.dataTable.points[__global.Visuelembase.Constants.bottomLeft].y) + ((1)));
					VisiQuad.points[__global.Visuelembase.Constants.bottomRight].y = (short) ((this.dataTable.points[__global.Visuelembase.Constants.bottomLeft].y) + ((1)));
				}

				// Labels count from labelOffset: with labelOffset 5, the first row reads 5 and the
				// second reads 6.
				this.labelBuffer.__MOVE(__ConversionFunctions.INT_TO_STRING((short) ((this.labelOffset) + (iLine) - 1)));
				this.templateElement.textInfo.text = this.labelBuffer.value;

				this.templateElement.geometry.x = VisiQuad.points[__global.Visuelembase.Constants.topLeft].x;
				this.templateElement.geometry.y = VisiQuad.points[__global.Visuelembase.Constants.topLeft].y;
				// Width comes from the top corners, and height comes from the bottom edge, which
				// may have been clipped.
				this.templateElement.geometry.width = (short) ((VisiQuad.points[__global.Visuelembase.Constants.topRight].x) - (VisiQuad.points[__global.Visuelembase.Constants.topLeft].x));
				this.templateElement.geometry.height = (short) ((VisiQuad.points[__global.Visuelembase.Constants.bottomLeft].y) - (VisiQuad.points[__global.Visuelembase.Constants.topLeft].y));

				// The template is updated and painted once per row, so this one element draws all
				// the rows.
				this.templateElement.Update(__ctx);

				this.templateElement.Paint(p_nTicks, __ctx);

				// The next row starts at this row's unclipped bottom edge.
				VisiQuad.points[__global.Visuelembase.Constants.topLeft].y = (short) ((VisiQuad.points[__global.Visuelembase.Constants.topLeft].y) + ((this.pageStep)));
				VisiQuad.points[__global.Visuelembase.Constants.topRight].y = (short) ((VisiQuad.points[__global.Visuelembase.Constants.topRight].y) + ((this.pageStep)));
			}

		}
		// func is never set, so Paint returns false in both branches.
		return func;
	}

	@Override
	public boolean fillRow(Polygon p_VisiQuad, short p_i, short p_nFirst, IGlobalContext __ctx) {

		__GlobalContext __global = (__GlobalContext) __ctx;


		Polygon VisiQuad = (Polygon) p_VisiQuad.__getDeepCopy(__ctx);
		boolean func = false;
		int i = 0;
		short idx = (short) 0;

		// Does nothing unless the control is visible, itemElements exists and the label array
		// chosen by Settings.useAltLabels exists; the other label array is not checked.
		if (!(this.isVisible) || (this.itemElements == __global.Visuelembase.Constants.nullPointer) || !(__global.Visuelembase.Settings.useAltLabels ? (this.labelStringsAlt != __global.Visuelembase.Constants.nullPointer) : (this.labelStrings != __global.Visuelembase.Constants.nullPointer))) {
			return func;
		}

		// display one item of the viewing list
		idx = (short) ((p_i) - (p_nFirst));

		// idx has no bounds check here: p_i minus p_nFirst must be a valid index into itemElements
		// and the chosen label array, or indexing throws. Example: p_nFirst 5 and p_i 7 select
		// entry 2.
		this.itemElements[idx].geometry.x = VisiQuad.points[__global.Visuelembase.Constants.topLeft].x;
		this.itemElements[idx].geometry.y = VisiQuad.points[__global.Visuelembase.Constants.topLeft].y;
		this.itemElements[idx].geometry.width = (short) ((VisiQuad.points[__global.Visuelembase.Constants.topRight].x) - (VisiQuad.points[__global.Visuelembase.Constants.topLeft].x));
		this.itemElements[idx].geometry.height = (short) ((VisiQuad.points[__global.Visuelembase.Constants.bottomLeft].y) - (VisiQuad.points[__global.Visuelembase.Constants.topLeft].y));
		// set font of list element according to list font
		this.itemElements[idx].fontSettings = this.currentItem;

		// switch off drawing
		this.itemElements[idx].setDrawEnabled((false), __ctx);
		// Unlike Paint, the label here is labelOffset plus p_i with no minus one: with labelOffset
		// 0 and p_i 7 the text is 7.
		if ((__global.Visuelembase.Settings.useAltLabels)) {

			this.labelStringsAlt[idx].__MOVE(__ConversionFunctions.INT_TO_STRING((short) ((this.labelOffset) + (p_i))));

			// copy line name into position list element
			this.itemElements[idx].textInfo.text = this.labelStringsAlt[idx].value;
		} 
		else {
			this.labelStrings[idx].__MOVE(__ConversionFunctions.INT_TO_STRING((short) ((this.labelOffset) + (p_i))));

			// copy line name into position list element
			this.itemElements[idx].textInfo.text = this.labelStrings[idx].value;
		}
		// fillRow only prepares the entry and calls its Update; drawing the entry is left to
		// paintItem.
		this.itemElements[idx].Update(__ctx);
		return func;
	}

	@Override
	public boolean paintItem(short p_i, short p_nFirst, long p_nTicks, IGlobalContext __ctx) {

		__GlobalContext __global = (__GlobalContext) __ctx;


		boolean func = false;
		int i = 0;
		short idx = (short) 0;

		idx = (short) ((p_i) - (p_nFirst));

		// Uses the same offset as fillRow, but a negative index, an index of itemCount or more, or
		// a null array is skipped without painting.
		if (((idx) < (this.itemCount)) && (0 <= (idx)) && (!(this.itemElements == __global.Visuelembase.Constants.nullPointer))) {
			this.itemElements[idx].Paint(p_nTicks, __ctx);
			return func;
		}
		return func;
	}

	@Override
	public Rectangle createHelper(IGlobalContext __ctx) {

		__GlobalContext __global = (__GlobalContext) __ctx;


		Rectangle rcInner = new Rectangle(__ctx);
		Rectangle rcOuter = new Rectangle(__ctx);
		Rectangle func;
		Rectangle clientData_clipArea = new Rectangle(__ctx);
		int bIntersect = 0;

		// getClipRect fills clientData_clipArea and reports whether a clip region exists;
		// clientData must already be set, because it is dereferenced here.
		if (this.clientData.visuInfo.painter.getClipRect(clientData_clipArea, __ctx)) {
			bIntersect = 1;
		}

		// The list polygon is transformed by the painter and converted to a rectangle, which is
		// narrowed to the clip area when a clip region was reported.
		func = __global.Visuelembase.PolygonToRect((this.clientData.visuInfo.painter.transformPolygon(this.dataTable, __ctx)), __ctx);

		if ((bIntersect) != 0) {
			func = __global.Visuelembase.intersectRects(func, clientData_clipArea, __ctx);
		}
		// Returns a deep copy, so the caller owns the result.
		return (Rectangle) func.__getDeepCopy(__ctx);
	}

	public boolean setRowIndex(short p_nRowIndex, IGlobalContext __ctx) {
		boolean func = false;
		this.rowIndex = p_nRowIndex;
		return func;
	}

	public boolean setLabelOffset(short p_nOffset, IGlobalContext __ctx) {
		boolean func = false;
		// The offset only affects labels produced by later Paint or fillRow calls.
		this.labelOffset = p_nOffset;
		return func;
	}


	public void release(IGlobalContext __ctx) {
		;
	}

	public short getRowIndex(IGlobalContext __ctx) {
		int i = 0;
		return this.rowIndex;
	}

	@Override
	public boolean Initialize(IVisualisationIEC iec, long p_dwFrequency, IGlobalContext __ctx) {

		__GlobalContext __global = (__GlobalContext) __ctx;


		boolean func = false;
		int i = 0;

		super.Initialize(iec, p_dwFrequency, __ctx);
		// Masking with ~0L keeps every bit, so each start time equals p_dwFrequency.
		this.templateElement.timing.startTime = p_dwFrequency & ~0L;
		this.templateElement.Initialize(iec, __ctx);
		this.templateElement.setDrawEnabled((false), __ctx);
		if (this.itemElements != __global.Visuelembase.Constants.nullPointer) {
			// The bound is computed in int, so an itemCount of 0 runs no iterations.
			for (short iItem = (short) 0; iItem <= this.itemCount - 1; iItem++) {
				this.itemElements[iItem].timing.startTime = p_dwFrequency & ~0L;
				this.itemElements[iItem].Initialize(iec, __ctx);
			}
		}
		return func;
	}

	public boolean isEnabled(IGlobalContext __ctx) {
		int i = 0;
		return true;
	}

	public short getFontSize(IGlobalContext __ctx) {
		int i = 0;
		// Reads the list font from currentItem, the same object that fillRow assigns to each
		// entry's fontSettings.
		return this.currentItem.font.size;
	}

	@Override
	public boolean SetClientData(ClientData p_pUsrData, IGlobalContext __ctx) {

		__GlobalContext __global = (__GlobalContext) __ctx;


		boolean func = false;
		int i = 0;

		// The same ClientData is passed to the base control, the template and each of the first
		// itemCount items.
		super.SetClientData(p_pUsrData, __ctx);
		this.templateElement.SetClientData(p_pUsrData, __ctx);
		if (this.itemElements != __global.Visuelembase.Constants.nullPointer) {
			for (short iItem = (short) 0; iItem <= this.itemCount - 1; iItem++) {
				this.itemElements[iItem].SetClientData(p_pUsrData, __ctx);
			}
		}
		return func;
	}

	public short getHighlightIndex(IGlobalContext __ctx) {
		int i = 0;
		return this.highlightIndex;
	}

	@Override
	public boolean checkReady(boolean p_bScrolling, IGlobalContext __ctx) {
		// Always returns false, whatever p_bScrolling is.
		return false;
	}

	@Override
	public char[] getText(IGlobalContext __ctx) {
		Object o = null;
		// Returns the array itself rather than a copy, so changes the caller makes show up in this
		// control.
		return this.text;
	}

}
