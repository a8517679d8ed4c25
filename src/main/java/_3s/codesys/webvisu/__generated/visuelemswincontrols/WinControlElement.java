/*
 * Keeps the state of a list-like window control: a child button placed in the top band, and rows
 * laid out below it inside a data table polygon. The setters store their values, and object values
 * are stored as deep copies. Initialize and SetClientData also hand their arguments on to the
 * child button. Update lays out the child and then row bands of height pageStep from the table's
 * top edge downward. Paint draws the child and the index range for the visible items when the
 * element is visible and its table intersects the client's view. Every set method, and Initialize,
 * SetClientData, Update and Paint, returns false.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelems.VisuFbElemButton;

/**
 * Window Controls Element
 */
public class WinControlElement implements ElementControlApi {
	public char[] text;
	public TextStyle currentItem;
	public short mode;
	public boolean isFocused;
	public Polygon dataTable;
	public short pageStep;
	public short firstIndex;
	public short maxPos;
	public boolean hasSubElement;
	public VisuFbElemButton childElement;
	public StateVisuElement eventHandler;
	public ElementPosition itemData;
	public short visibleCount;
	public BoxStyle headerData;
	public BoxStyle footerData;
	public ClientData clientData;
	public IVisualisationIEC visualisation;
	public boolean isVisible;
	public boolean isFlipped;
	public long timestamp;

	/**
	 * Runs resetState, which calls __init, so a new instance starts with freshly allocated nested
	 * objects and null for text, eventHandler, clientData and visualisation.
	 */
	public WinControlElement(IGlobalContext c) {
		// Constructor
		__GlobalContext g = (__GlobalContext)c;
		resetState(false,false,c);
	}

	/**
	 * Allocates new nested objects each time it runs, including the child button, so a reset
	 * replaces them rather than clearing them in place.
	 */
	public void __init(IGlobalContext c) {
		__GlobalContext g = (__GlobalContext)c;

		text = null;
		currentItem = new TextStyle(c);
		mode = 0;
		isFocused = false;
		dataTable = new Polygon(c);
		pageStep = ((short) 0);
		firstIndex = ((short) 0);
		maxPos = ((short) 0);
		hasSubElement = false;
		childElement = new VisuFbElemButton(c);
		eventHandler = null;
		itemData = new ElementPosition(c);
		visibleCount = ((short) 0);
		headerData = new BoxStyle(c);
		footerData = new BoxStyle(c);
		clientData = null;
		visualisation = null;
		isVisible = false;
		isFlipped = false;
		timestamp = 0;

	}

	public Object __getDeepCopy(IGlobalContext c) {
		__GlobalContext g = (__GlobalContext)c;
		WinControlElement target = new WinControlElement(c);
		target.__MOVE(this, c);
		return target;
	}

	/**
	 * Deep-copies the nested value objects. The text array, eventHandler, clientData and
	 * visualisation are shared by reference with the source.
	 */
	public void __MOVE(Object source, IGlobalContext c) {
		WinControlElement s = (WinControlElement) source;

		this.text = s.text;
		this.currentItem = (TextStyle) s.currentItem.__getDeepCopy(c);
		this.mode = s.mode;
		this.isFocused = s.isFocused;
		this.dataTable = (Polygon) s.dataTable.__getDeepCopy(c);
		this.pageStep = s.pageStep;
		this.firstIndex = s.firstIndex;
		this.maxPos = s.maxPos;
		this.hasSubElement = s.hasSubElement;
		this.childElement = (VisuFbElemButton) s.childElement.__getDeepCopy(c);
		this.eventHandler = s.eventHandler;
		this.itemData = (ElementPosition) s.itemData.__getDeepCopy(c);
		this.visibleCount = s.visibleCount;
		this.headerData = (BoxStyle) s.headerData.__getDeepCopy(c);
		this.footerData = (BoxStyle) s.footerData.__getDeepCopy(c);
		this.clientData = s.clientData;
		this.visualisation = s.visualisation;
		this.isVisible = s.isVisible;
		this.isFlipped = s.isFlipped;
		this.timestamp = s.timestamp;

		return;
	}

	/**
	 * The cold and retain flags are ignored: every reset runs __init and returns false.
	 */
	public boolean resetState(boolean cold, boolean retain, IGlobalContext c) {
		__init(c);
		return false;
	}

	/**
	 * Returns 0 for any index.
	 */
	public long getItemValue(short index, IGlobalContext c) {
		return 0L;
	}

	/**
	 * Stores a copy made from a copy of the argument, so later changes to the caller's polygon do
	 * not reach dataTable. setItemData, setCurrentItem and setFooterData use the same two-step
	 * copy. A null argument throws NullPointerException.
	 */
	@Override
	public boolean setDataTable(Polygon table, IGlobalContext c) {
		boolean thisTask_finished;
		Polygon copy = (Polygon) table.__getDeepCopy(c);
		thisTask_finished = false;
		this.dataTable = (Polygon) copy.__getDeepCopy(c);
		return thisTask_finished;
	}

	@Override
	public boolean setPageStep(short step, IGlobalContext c) {
		boolean thisTask_finished;
		this.pageStep = step;
		thisTask_finished = false;
		return thisTask_finished;
	}

	/**
	 * Always 1. Update writes this value into the child button's font step.
	 */
	@Override
	public short getDefaultStep(IGlobalContext c) {
		short thisTask_return;
		thisTask_return = 1;
		return thisTask_return;
	}

	@Override
	public boolean setVisibleCount(short fieldCount, IGlobalContext c) {
		boolean thisTask_finished;
		this.visibleCount = fieldCount;
		thisTask_finished = false;
		return thisTask_finished;
	}

	/**
	 * maxPos is the y bound for Update: after each row, the row's bottom edge is compared with it.
	 */
	@Override
	public boolean setMaxPos(short maxPos, IGlobalContext c) {
		boolean thisTask_finished;
		this.maxPos = maxPos;
		thisTask_finished = false;
		return thisTask_finished;
	}

	@Override
	public boolean setHasSubElement(boolean subElement, IGlobalContext c) {
		boolean thisTask_finished;
		this.hasSubElement = subElement;
		thisTask_finished = false;
		return thisTask_finished;
	}

	@Override
	public boolean setEventHandler(StateVisuElement element, IGlobalContext c) {
		boolean thisTask_finished;
		this.eventHandler = element;
		thisTask_finished = false;
		return thisTask_finished;
	}

	@Override
	public boolean setItemData(ElementPosition data, IGlobalContext c) {
		boolean thisTask_finished;
		ElementPosition copy = (ElementPosition) data.__getDeepCopy(c);
		thisTask_finished = false;
		this.itemData = (ElementPosition) copy.__getDeepCopy(c);
		return thisTask_finished;
	}

	@Override
	public boolean setCurrentItem(TextStyle item, IGlobalContext c) {
		boolean thisTask_finished;
		TextStyle copy = (TextStyle) item.__getDeepCopy(c);
		thisTask_finished = false;
		this.currentItem = (TextStyle) copy.__getDeepCopy(c);
		return thisTask_finished;
	}

	@Override
	public boolean setFirstIndex(short firstIndex, IGlobalContext c) {
		boolean thisTask_finished;
		this.firstIndex = firstIndex;
		thisTask_finished = false;
		return thisTask_finished;
	}

	/**
	 * Always false, so the one-pixel inset in Update depends only on mode and isFlipped.
	 */
	@Override
	public boolean hasMoreItems(IGlobalContext c) {
		boolean thisTask_return;
		thisTask_return = false;
		return thisTask_return;
	}

	public boolean getVisible(IGlobalContext c) {
		return isVisible;
	}

	/**
	 * Returns false whatever the argument.
	 */
	public boolean checkReady(boolean ready, IGlobalContext c) {
		return false;
	}

	@Override
	public boolean setFooterData(BoxStyle data, IGlobalContext c) {
		boolean thisTask_finished;
		BoxStyle copy = (BoxStyle) data.__getDeepCopy(c);
		thisTask_finished = false;
		this.footerData = (BoxStyle) copy.__getDeepCopy(c);
		return thisTask_finished;
	}

	/**
	 * Returns a new Rectangle on each call.
	 */
	public Rectangle createHelper(IGlobalContext c) {
		Rectangle thisTask_return;
		thisTask_return = new Rectangle(c);
		return thisTask_return;
	}

	@Override
	public boolean setVisible(boolean visible, IGlobalContext c) {
		boolean thisTask_finished;
		this.isVisible = visible;
		thisTask_finished = false;
		return thisTask_finished;
	}

	@Override
	public boolean setFocused(boolean focused, IGlobalContext c) {
		boolean thisTask_finished;
		this.isFocused = focused;
		thisTask_finished = false;
		return thisTask_finished;
	}

	/**
	 * pos is not used; each call returns a new Rectangle.
	 */
	public Rectangle createHelperAt(short pos, IGlobalContext c) {
		Rectangle thisTask_return;
		thisTask_return = new Rectangle(c);
		return thisTask_return;
	}

	/**
	 * Returns the stored array itself, which is null until set. Update stores the result back into
	 * text and into the child's label, so all three refer to one array.
	 */
	@Override
	public char[] getText(IGlobalContext c) {
		char[] thisTask_return;
		thisTask_return = null;
		thisTask_return = text;
		return thisTask_return;
	}

	/**
	 * Always returns 0.
	 */
	@Override
	public short getItemCount(IGlobalContext c) {
		short thisTask_return;
		short itemCount;
		thisTask_return = 0;
		itemCount = 0;
		return thisTask_return;
	}

	/**
	 * Always returns null.
	 */
	@Override
	public TextStyle findCurrentItem(IGlobalContext c) {
		__GlobalContext g = (__GlobalContext)c;
		TextStyle thisTask_return;
		thisTask_return = null;
		return thisTask_return;
	}

	/**
	 * Returns a deep copy, so changes the caller makes do not reach the child this element paints.
	 */
	@Override
	public VisuFbElemButton getChildElement(IGlobalContext c) {
		VisuFbElemButton thisTask_return;
		VisuFbElemButton visuElem;
		thisTask_return = null;
		visuElem = new VisuFbElemButton(c);
		thisTask_return = (VisuFbElemButton) childElement.__getDeepCopy(c);
		return thisTask_return;
	}

	/**
	 * Always 0. Paint and Update use it as their upper bound on item indices.
	 */
	@Override
	public short getItemLimit(IGlobalContext c) {
		short thisTask_return;
		thisTask_return = 0;
		return thisTask_return;
	}

	/**
	 * Copies the geometry and returns false. The caller's polygon is not changed.
	 */
	public boolean fillRow(Polygon geometry, short index, short first, IGlobalContext c) {
		boolean thisTask_finished;
		Polygon row;
		row = (Polygon) geometry.__getDeepCopy(c);
		thisTask_finished = false;
		return thisTask_finished;
	}

	@Override
	public boolean setMode(short mode, IGlobalContext c) {
		boolean thisTask_finished;
		this.mode = mode;
		thisTask_finished = false;
		return thisTask_finished;
	}

	public void onRefresh(IGlobalContext c) {
	}


	@Override
	public boolean Initialize(IVisualisationIEC visualisation, long tStart, IGlobalContext c) {
		boolean thisTask_finished;
		thisTask_finished = false;
		this.visualisation = visualisation;

		// Masking with ~0L keeps all 64 bits, so the child's start time is exactly tStart.
		childElement.timing.startTime = tStart & ~0l;

		childElement.Initialize(visualisation, c);

		// The child is initialised with drawing turned off.
		childElement.setDrawEnabled(false, c);

		return thisTask_finished;
	}

	@Override
	public boolean SetClientData(ClientData clientData, IGlobalContext c) {
		boolean thisTask_finished;
		thisTask_finished = false;
		this.clientData = clientData;

		childElement.SetClientData(clientData, c);

		return thisTask_finished;
	}

	@Override
	public boolean Paint(long tCurrent, IGlobalContext c) {
		int i;
		boolean thisTask_finished;

		thisTask_finished = false;
		i = 0;

		// clientData is read only when isVisible is true, because && short-circuits, and it must
		// then be non-null. The whole data table is tested against the client's view region.
		if (isVisible && clientData.view.region.intersects(dataTable, clientData, c)) {

			if (hasSubElement) {
				childElement.Paint(tCurrent, c);

			}

			// The range is inclusive at both ends. Example: with getItemLimit returning 0,
			// firstIndex 0 and visibleCount 5, last = min(-1, 5) = -1, so no item is painted.
			short last = (short) Math.min(getItemLimit(c) - 1, firstIndex + visibleCount);

			short index;
			index = 0;

			for( index = firstIndex; index <= last; index = (short) (index + 1) ) {

				paintItem(index, firstIndex, tCurrent, c);


			}

		}

		return thisTask_finished;
	}



	/**
	 * Returns false without drawing.
	 */
	public boolean paintItem(short pos, short first, long tCurrent, IGlobalContext c) {
		boolean thisTask_finished;

		thisTask_finished = false;

		return thisTask_finished;
	}


	@Override
	public boolean Update(IGlobalContext c) {
		__GlobalContext g = (__GlobalContext)c;
		boolean thisTask_finished;
		short y;
		int i;
		int i1;
		Polygon h;
		int i2;
		int i3;
		TextStyle selectedItem;

		thisTask_finished = false;
		y = 0;
		i = 0;
		i1 = 0;
		h = new Polygon(c);
		i2 = 0;
		i3 = 0;
		selectedItem = null;

		if (isVisible) {
			// Layout starts at the top edge of the data table.
			y = dataTable.points[g.Visuelembase.Globals.TOP_LEFT].y;

			// h is a working copy: only its corner y values are rewritten for each row, and
			// dataTable is left untouched.
			h = (Polygon) dataTable.__getDeepCopy(c);

			if (hasSubElement) {
				childElement.geometry.x = h.points[g.Visuelembase.Globals.TOP_LEFT].x;

				childElement.geometry.y = h.points[g.Visuelembase.Globals.TOP_LEFT].y;

				// Width is the right x minus the left x; corners at 10 and 110 give 100.
				childElement.geometry.width = (short) (h.points[g.Visuelembase.Globals.TOP_RIGHT].x - h.points[g.Visuelembase.Globals.TOP_LEFT].x);

				childElement.geometry.height = pageStep;

				// Example: x 10 and width 100 become x 11 and width 99 when mode is non-zero or
				// the control is flipped.
				if (!hasMoreItems(c) && ((mode != 0) || isFlipped)) {
					childElement.geometry.x = (short) (childElement.geometry.x + 1);

					childElement.geometry.width = (short) (childElement.geometry.width - 1);

				}

				// This assigns the currentItem object itself, not a copy, so the next line also
				// sets currentItem's step to 1.
				childElement.fontSettings = currentItem;

				childElement.fontSettings.step = getDefaultStep(c);

				selectedItem = findCurrentItem(c);

				// The found item replaces the style only when it differs from the global
				// nullPointer value.
				if (selectedItem != g.Visuelembase.Globals.nullPointer) {
					childElement.fontSettings = selectedItem;

				}

				text = getText(c);

				childElement.labelText.text = text;

				childElement.Update(c);

				// The child occupies the first band of height pageStep, so the rows start below
				// it.
				y = (short) (y + pageStep);

			}

			short index;
			index = firstIndex;
			// set once the rows reach maxPos
			int stop;
			stop = 0;
			short limit;
			limit = getItemLimit(c);

			// Each pass makes a band pageStep high: the top corners get the current y and the
			// bottom corners get y + pageStep. The additions are cast to short and wrap past
			// 32767.
			for( ; stop == 0 && index < limit; index = (short) (index + 1) ) {

				h.points[g.Visuelembase.Globals.TOP_LEFT].y = y;

				h.points[g.Visuelembase.Globals.TOP_RIGHT].y = y;

				y = (short) (y + pageStep);

				h.points[g.Visuelembase.Globals.BOTTOM_LEFT].y = y;

				h.points[g.Visuelembase.Globals.BOTTOM_RIGHT].y = y;

				fillRow(h, index, firstIndex, c);

				// The row that crosses maxPos is still filled. Example: start y 0, pageStep 20,
				// maxPos 50 gives bands 0–20, 20–40 and 40–60, and then stops.
				if (y >= maxPos) {
					stop = 1;

				}
			}
		}

		return thisTask_finished;
	}


	/**
	 * Checks whether position value is in data table range
	 *
	 * @param v raw pos
	 * @return true - if is within data table range
	 *         false - otherwise
	 */
	@Override
	public boolean isInRange(short v, IGlobalContext c) {
		__GlobalContext g = (__GlobalContext)c;
		boolean thisTask_return;
		thisTask_return = false;
		// Only x is compared, inclusive at both ends. With corners at x 10 and 100, v = 100 is in
		// range and v = 101 is not.
		thisTask_return = ((dataTable.points[g.Visuelembase.Globals.TOP_LEFT].x <= v) && (v <= dataTable.points[g.Visuelembase.Globals.TOP_RIGHT].x));
		return thisTask_return;
	}


	@Override
	public void setFlipped(boolean value, IGlobalContext c) {
		// isFlipped feeds the one-pixel inset in Update. Unlike the set methods, this returns
		// nothing.
		isFlipped = value;

	}

}
