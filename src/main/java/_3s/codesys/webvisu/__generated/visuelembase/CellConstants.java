package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * The constants of the keyboard navigation between elements (`Visuelembase.canvasView`; the
 * `cellConstants` of the pieces name the same list): modes, directions, results and paths.
 */
public class CellConstants {

	public CellConstants(IGlobalContext context) {
	}

	public void __Init(IGlobalContext context) {
	}

	// modes of the keyboard navigation: selecting elements, or editing in the selected one
	public short staticMode;
	public short editMode;
	// focus modes: the focus follows the selected element, or the element that takes text
	public short focusModeElement;
	public short focusModeText;
	// the source of a navigation request (the options of navigate)
	public long keyboardSource;

	// directions of a navigation
	public long navNext;
	public long navPrevious;
	public long navLeft;
	public long navRight;
	public long navUp;
	public long navDown;
	public long navFirst;
	public long navLast;
	public long navById;
	public long navChildren;
	// the same directions as handleKeyEvent names them
	public long next;
	public long previous;
	public long left;
	public long right;
	public long up;
	public long down;
	public long first;
	public long last;

	// results of a navigation
	public long resultNotFound;
	public long resultFound;
	public long resultFoundInside;
	public long resultNotNavigable;
	public long resultInvalidId;
	public long resultAborted;

	// element paths: the id of an unused level and the last level
	public short invalidId;
	public short maxPathIndex;

	// set on creation: the keyboard navigation and the focus manager read them while
	// __GlobalContext still initializes its lists
	{
		staticMode = 0;
		editMode = 1;
		focusModeElement = 1;
		focusModeText = 2;
		keyboardSource = 0x1L;
		navNext = 1L;
		navPrevious = 2L;
		navLeft = 3L;
		navRight = 4L;
		navUp = 5L;
		navDown = 6L;
		navFirst = 7L;
		navLast = 8L;
		navById = 9L;
		navChildren = 10L;
		next = navNext;
		previous = navPrevious;
		left = navLeft;
		right = navRight;
		up = navUp;
		down = navDown;
		first = navFirst;
		last = navLast;
		resultNotFound = 0L;
		resultFound = 1L;
		resultFoundInside = 2L;
		resultNotNavigable = 3L;
		resultInvalidId = 4L;
		resultAborted = 5L;
		invalidId = -1;
		maxPathIndex = 15;
	}
}
