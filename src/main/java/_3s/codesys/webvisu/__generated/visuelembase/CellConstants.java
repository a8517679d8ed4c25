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

	// the same modes, directions, results and path values as the elements' navigate methods name them:
	// the search by the ids of a path (navById), the search for an element (navChildren: every child is
	// asked, the one that is the element answers), and the directions
	public long byIdPath;
	public long byPath;
	public long byIndex;
	public long selectPath;
	public long selectEvent;
	public long filterById;
	public long handleAll;
	public long listReason;
	public long shortcut;
	public long inUpdateRect;
	public long ROUTE_SELECT;
	public long specialState;
	public long setFocus;
	public long byElement;
	public long byOwner;
	public long changeEvent;
	public long filterByElement;
	public long handleFocused;
	public long elementReason;
	public long focus;
	public long lastPathValid;
	public long ELEMENT_SELECT;
	public long queryPath;
	public long none;
	public long noEvent;
	public long leaveFocus;
	public long KEY_ENTER;
	public long KEY_SPACE;
	public long KEY_LEFT;
	public long KEY_RIGHT;
	public long KEY_UP;
	public long KEY_DOWN;
	public long keyNext;
	public long keyPrevious;
	public long keyLeft;
	public long keyRight;
	public long keyUp;
	public long keyDown;
	public long keyHome;
	public long keyEnd;
	public long home;
	public long end;
	// not found (resultNotFound); found (resultFound); found, the selection moved inside the element (resultFoundInside)
	public long notHandled;
	public long notFound;
	public long noHit;
	public long noResult;
	public long resultNone;
	public long errorNotHandled;
	public long RESULT_NONE;
	public long handled;
	public long RESULT_HANDLED;
	public long handledDeferred;
	public long handledFinal;
	public long handledScrolled;
	public long valueChanged;
	// the last level of a path (maxPathIndex) and the id of an unused level (invalidId)
	public short maxDepth;
	public short maxIndex;
	public short pathEnd;
	public short sentinel;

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
		byIdPath = navById;
		byPath = navById;
		byIndex = navById;
		selectPath = navById;
		selectEvent = navById;
		filterById = navById;
		handleAll = navById;
		listReason = navById;
		shortcut = navById;
		inUpdateRect = navById;
		ROUTE_SELECT = navById;
		specialState = navById;
		setFocus = navById;
		byElement = navChildren;
		byOwner = navChildren;
		changeEvent = navChildren;
		filterByElement = navChildren;
		handleFocused = navChildren;
		elementReason = navChildren;
		focus = navChildren;
		lastPathValid = navChildren;
		ELEMENT_SELECT = navChildren;
		queryPath = navChildren;
		none = navChildren;
		noEvent = navChildren;
		leaveFocus = navChildren;
		KEY_ENTER = navNext;
		KEY_SPACE = navPrevious;
		KEY_LEFT = navLeft;
		KEY_RIGHT = navRight;
		KEY_UP = navUp;
		KEY_DOWN = navDown;
		keyNext = navNext;
		keyPrevious = navPrevious;
		keyLeft = navLeft;
		keyRight = navRight;
		keyUp = navUp;
		keyDown = navDown;
		keyHome = navFirst;
		keyEnd = navLast;
		home = navFirst;
		end = navLast;
		notHandled = resultNotFound;
		notFound = resultNotFound;
		noHit = resultNotFound;
		noResult = resultNotFound;
		resultNone = resultNotFound;
		errorNotHandled = resultNotFound;
		RESULT_NONE = resultNotFound;
		handled = resultFound;
		RESULT_HANDLED = resultFound;
		handledDeferred = resultFoundInside;
		handledFinal = resultFoundInside;
		handledScrolled = resultFoundInside;
		valueChanged = resultFoundInside;
		maxDepth = maxPathIndex;
		maxIndex = maxPathIndex;
		pathEnd = invalidId;
		sentinel = invalidId;
	}
}
