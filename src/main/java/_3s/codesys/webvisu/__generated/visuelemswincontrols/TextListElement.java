/*
 * Implements a list element that lays out text items in a grid of rows and columns, paints each
 * item as a caption box plus text, and writes the clicked item's index into a value animation. The
 * constructor runs reset, which calls __init to set defaults; CreateAnimationInstances must then
 * create the animation objects before SetValuesGeneric assigns properties through them. Initialize
 * calls prepare, which computes every entry's position once; update reads style fonts and
 * alignment and runs the state animation, draw paints the entries, and GetUpdateRects repaints
 * when computeChecksum changes. Keyboard navigation goes through navigate, and the branch it takes
 * shares currentItem with HandleInput.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.ValueElement;
import _3s.codesys.webvisu.__generated.visuelembase.StateAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.Painter;
import _3s.codesys.webvisu.__generated.visuelembase.NavigableElement;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.VisuElementBase;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;
import _3s.codesys.webvisu.__generated.visuinputs.DefaultInput;

import java.util.Hashtable;

/**
 * Every field is public and is written directly by the property setter, the layout code and the
 * copy routine, so any new field must also be added to __init and __MOVE.
 */
public class TextListElement extends VisuElementBase implements IVisualElementIEC,NavigableElement,IVisualElementIECGenericAccess
	{public LabelText	selectionInfo;
/**
 * Input handler object created in __init; inputHandler is set to this same object.
 */
public DefaultInput				 defaultInput;
/**
 * Handler consulted by HandleInput and isAccessible; both compare it against the global
 * nullPointer before using it.
 */
public InputHandler				 inputHandler;
/**
 * Item under the pointer at the last input event; GetTooltip uses it to index entries, so it must
 * stay below the number of entries.
 */
public short								selectedIndex;
/**
 * Only its offset is used, to enlarge the clipping rectangle in GetUpdateRects.
 */
public ElementPosition				 updateRect;
/**
 * Raised by one on each mouse-down selection and used as the base value of computeChecksum, so a
 * new selection changes the checksum and forces a repaint.
 */
public short									changeCount;
/**
 * Loop counter kept as a field, shared by the loops in draw, HandleInput and prepare, so its value
 * after any of these calls is just the last loop position.
 */
public short									itemIndex;
/**
 * Row height set by prepare as font size plus 12.
 */
public short									itemHeight;
/**
 * Width of one column, set by prepare from integer division of the element width.
 */
public short									columnWidth;
/**
 * Default font handed to the style provider when it looks up the standard font.
 */
public FontInfo					 font;
/**
 * Scratch string holding the default value passed to each alignment lookup in update.
 */
public __IecString				 alignmentText;
/**
 * True after __init; prepare clears it once layout is done, so positions are computed only once
 * until reset runs __init again.
 */
public boolean								needsLayout;
/**
 * Item reached by keyboard navigation; when a navigation step is not handled it holds the negated
 * index, which navigateSelection negates back on its next call.
 */
public short									currentItem;
/**
 * Stays null until CreateAnimationInstances creates it; its value is the selected item index
 * compared in draw and set in HandleInput.
 */
public ValueElement			 indexAnimation;
/**
 * Number of columns; prepare clamps it to the range 1 to the item count.
 */
public short									columnCount;
/**
 * Value 0 places items row by row; any other value places them column by column.
 */
public short									layoutMode;
/**
 * Null unless CreateAnimationInstances creates it; when present, update runs it to derive
 * elementState.
 */
public StateAnimation			 stateAnimation;
/**
 * Holds the entries array, whose elements carry position, texts and pixelOffset, and the used
 * count; code indexes entries 0 to count-1 without checking the array length.
 */
public TextListData					 itemList;
public TextStyle					 textStyle;
/**
 * Its invisible and inputDisabled flags gate painting, focus, input and accessibility.
 */
public ElementState				 elementState;
/**
 * Style key for the caption box, set to unchecked in prepare and to checked or unchecked per item
 * in draw.
 */
public __IecString				 itemCaption;

// Fehlerstatus
protected long errorCode = 0;
protected java.lang.String errorText = "???";


// public c'tor
public TextListElement(IGlobalContext ctx)
{ super(ctx);
 __GlobalContext ctx_=(__GlobalContext)ctx;
 // reset ignores both flags and only calls __init, so a new element starts with default values and
 // no animations.
 reset(false,false,ctx);
}
// init (bei startup)
@Override
public void __init(IGlobalContext ctx)
{ super.__init(ctx);

 __GlobalContext ctx_=(__GlobalContext)ctx;
selectionInfo = new LabelText(ctx);
defaultInput = new DefaultInput(ctx);
// Both fields refer to one object after init; replacing inputHandler does not change defaultInput.
inputHandler = defaultInput;
selectedIndex = 0;
updateRect = new ElementPosition(ctx);
changeCount = 0;
itemIndex = 0;
itemHeight = 0;
columnWidth = 0;
font = new FontInfo(ctx);
alignmentText = new __IecString();
// Forces the first prepare call to compute the layout.
needsLayout = true;
currentItem = 0;
// Left null here; SetValuesGeneric dereferences both animation fields, so it depends on
// CreateAnimationInstances having run first for the same property table.
indexAnimation = null; 
// One column by default so the division in prepare never sees zero.
columnCount = 1;
layoutMode = 0;
stateAnimation = null; 
itemList = new TextListData(ctx);
textStyle = new TextStyle(ctx);
elementState = new ElementState(ctx);
itemCaption = new __IecString();
}
/**
 * Builds a fresh element through the constructor, which runs __init, and then overwrites its state
 * from this one with __MOVE.
 */
@Override
public Object __getDeepCopy(IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
 TextListElement ret;
 ret = new TextListElement(ctx);
 ret.__MOVE(this,ctx);
 return ret;
}
/**
 * Value objects such as bounds, polygon, font, item list and style are deep-copied, while
 * clientData, visualisation, iecElement, inputHandler and both animations stay shared with the
 * source.
 */
@Override
public void __MOVE(Object _help, IGlobalContext ctx)
{ TextListElement help;
 help =(TextListElement)_help;
 clientData = help.clientData;
 staticState = help.staticState;
 visible = help.visible;
 pendingFlag = help.pendingFlag;
 visualisation = help.visualisation;
 inputIndex = help.inputIndex;
 iecElement = help.iecElement;
 // The bounds and outline are copied so layout changes on the copy do not move the source.
 bounds = (ElementBounds)help.bounds.__getDeepCopy(ctx);
 polygon = (Polygon)help.polygon.__getDeepCopy(ctx);

	selectionInfo = (LabelText)help.selectionInfo.__getDeepCopy(ctx);
defaultInput = (DefaultInput)help.defaultInput.__getDeepCopy(ctx);
 // The copy keeps the source's handler object, not its own copied defaultInput.
 inputHandler = help.inputHandler;
 selectedIndex = help.selectedIndex;
updateRect = (ElementPosition)help.updateRect.__getDeepCopy(ctx);
 changeCount = help.changeCount;
 itemIndex = help.itemIndex;
 itemHeight = help.itemHeight;
 columnWidth = help.columnWidth;
 font = (FontInfo)help.font.__getDeepCopy(ctx);
// The two strings are filled through __MOVE into this element's own string objects instead of
// replacing the references.
alignmentText.__MOVE(help.alignmentText);
 needsLayout = help.needsLayout;
 currentItem = help.currentItem;
 // Shared by reference, so source and copy drive the same animation objects.
 indexAnimation = help.indexAnimation;
 columnCount = help.columnCount;
 layoutMode = help.layoutMode;
 stateAnimation = help.stateAnimation;
itemList = (TextListData)help.itemList.__getDeepCopy(ctx);
 textStyle = (TextStyle)help.textStyle.__getDeepCopy(ctx);
 elementState = (ElementState)help.elementState.__getDeepCopy(ctx);
 itemCaption.__MOVE(help.itemCaption);
}


/* SetValuesGeneric: loop all static properties and assign them */
public void SetValuesGeneric(Hashtable htbValues)
{ Long propid=null; Object val=null;
 try
 { // GetProperty 397264524
  // Boxed Long keys work because Long.equals compares values, so the caller must also use Long
  // keys, not Integer.
  propid = new Long(397264524L);
  if (htbValues.containsKey(propid))
   {  val = htbValues.get(propid);
    // indexAnimation must already exist; if it is null, the exception aborts all later assignments
    // in this call.
    indexAnimation.variableName = (java.lang.String) (java.lang.String) val;
    indexAnimation.owner = this;}
  // GetProperty 2539963283
  propid = new Long(2539963283L);
  if (htbValues.containsKey(propid))
   {  val = htbValues.get(propid);
    // Stored as given; prepare clamps it later, so zero or too many columns are allowed here.
    columnCount = (short)__Convert.toShort(val);}
  // GetProperty 1119343303
  propid = new Long(1119343303L);
  if (htbValues.containsKey(propid))
   {  val = htbValues.get(propid);
    layoutMode = (short)__Convert.toShort(val);}
  // GetProperty 2880254039
  propid = new Long(2880254039L);
  if (htbValues.containsKey(propid))
   {  val = htbValues.get(propid);
    // Requires stateAnimation, which CreateAnimationInstances creates when any of the three
    // state-related ids is present.
    stateAnimation.defaultState.invisible = (boolean)__Convert.toBoolean(val);}
  // GetProperty 2496894244
  propid = new Long(2496894244L);
  if (htbValues.containsKey(propid))
   {  val = htbValues.get(propid);
    stateAnimation.defaultState.inputDisabled = (boolean)__Convert.toBoolean(val);}
  // GetProperty 1992176533
  propid = new Long(1992176533L);
  if (htbValues.containsKey(propid))
   {  val = htbValues.get(propid);
    stateAnimation.flags = (int)__Convert.toInt(val);}
  // GetProperty 3013784314
  propid = new Long(3013784314L);
  if (htbValues.containsKey(propid))
   {  val = htbValues.get(propid);
    // The entries array is assigned by reference, so the element shares it with the caller.
    itemList.content.entries = (ElemSettings[])(ElemSettings[]) val;}
  // GetProperty 1124813175
  propid = new Long(1124813175L);
  if (htbValues.containsKey(propid))
   {  val = htbValues.get(propid);
    // count must not exceed the array length, since layout, drawing and hit testing index entries
    // up to count-1.
    itemList.content.count = (short)__Convert.toShort(val);}
  // GetProperty 1649127785
  propid = new Long(1649127785L);
  if (htbValues.containsKey(propid))
   {  val = htbValues.get(propid);
    // The four position and size values come in separately; prepare needs width and height nonzero
    // before it lays out anything.
    bounds.x = (short)__Convert.toShort(val);}
  // GetProperty 357335551
  propid = new Long(357335551L);
  if (htbValues.containsKey(propid))
   {  val = htbValues.get(propid);
    bounds.y = (short)__Convert.toShort(val);}
  // GetProperty 2422045748
  propid = new Long(2422045748L);
  if (htbValues.containsKey(propid))
   {  val = htbValues.get(propid);
    bounds.width = (short)__Convert.toShort(val);}
  // GetProperty 2134141914
  propid = new Long(2134141914L);
  if (htbValues.containsKey(propid))
   {  val = htbValues.get(propid);
    bounds.height = (short)__Convert.toShort(val);}
  // GetProperty 3719097617
  propid = new Long(3719097617L);
  if (htbValues.containsKey(propid))
   {  val = htbValues.get(propid);
    bounds.angle = (short)__Convert.toShort(val);}
 }
 catch(Exception ex)
 { System.out.println("Invalid assignment: id = " + propid +", value = " + val);
   ex.printStackTrace();
 }
}
/* CreateAnimationInstances: create and initialize animations */
public void CreateAnimationInstances(Hashtable htbValues, IGlobalContext ctx)
{ Object val=null;
 try
 { if (htbValues.containsKey(new Long(397264524L)) && null == indexAnimation)
   { indexAnimation = new ValueElement(ctx);
   }
  // A second id also triggers the value animation even though SetValuesGeneric assigns nothing for
  // it.
  if (htbValues.containsKey(new Long(2203921616L)) && null == indexAnimation)
   { indexAnimation = new ValueElement(ctx);
   }
  if (htbValues.containsKey(new Long(2880254039L)) && null == stateAnimation)
   { stateAnimation = new StateAnimation(ctx);
   }
  if (htbValues.containsKey(new Long(2496894244L)) && null == stateAnimation)
   { stateAnimation = new StateAnimation(ctx);
   }
  if (htbValues.containsKey(new Long(1992176533L)) && null == stateAnimation)
   { stateAnimation = new StateAnimation(ctx);
   }
 }
 catch(Exception ex)
 { ex.printStackTrace();
 }
}
/* CreateMultipleUsageInstances: create multiple used sub elems */
public void CreateMultipleUsageInstances(Hashtable htbValues, IGlobalContext ctx)
{ Object val=null;
}
/* SetErrorState: für Fehleranimationen */ 
public void SetErrorState(long errCode)
{ errorCode = errCode;
}
public void SetErrorText(String errText)
{ errorText = errText;
}


//********************************************************************************************
// setup
//********************************************************************************************
@Override
public boolean reset(boolean initDefaults, boolean initAnimations, IGlobalContext ctx)
{ boolean ret = false;

 // Restores every field to its default through __init, which also drops both animations and sets
 // needsLayout again; the result is always false.
 __init(ctx);
 return ret;
}//setup
//********************************************************************************************
// computeChecksum
//********************************************************************************************
@Override
public long computeChecksum(IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
long ret = 0;
long res3 = 0;
int i = 0;
	// Starts from changeCount converted to an unsigned double word; the all-ones mask leaves the
	// value unchanged.
	res3 = __ConversionFunctions.INT_TO_UDINT(changeCount) & 0xFFFFFFFFFFFFFFFFl;
// Falls Animationen vorhanden: ihre Summe dazuaddieren
 if (stateAnimation !=ctx_.Visuelembase.Globals.nullPointer)
 { res3 = ((ctx_.Visuelembase.VisuFctAddChecksum(res3, stateAnimation.computeChecksum(ctx),ctx))) & 0xFFFFFFFFFFFFFFFFl; }
 // Each present animation contributes its own checksum, so an animation change repaints the
 // element even when changeCount stays the same.
 if (indexAnimation !=ctx_.Visuelembase.Globals.nullPointer)
 { res3 = ((ctx_.Visuelembase.VisuFctAddChecksum(res3, indexAnimation.computeChecksum(ctx),ctx))) & 0xFFFFFFFFFFFFFFFFl; }
// The error code is added last; for example changeCount 3, no animations and errorCode 0 give
// VisuFctAddChecksum(3, 0).
ret = (ctx_.Visuelembase.VisuFctAddChecksum(res3, errorCode,ctx));
return ret;
}//computeChecksum
//********************************************************************************************
// paintFocus
//********************************************************************************************
@Override
public boolean paintFocus(ElementPath elempath, BoxStyle actionIn, ElementPosition rcClip, short paintFlag, short offsetPath, long paintChecksum, IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
boolean ret = false;
BoxStyle action;
// Works on copies so the caller's style and clip objects are not changed by the steps below.
action =(BoxStyle)actionIn.__getDeepCopy(ctx);
ElementPosition clipCopy;
 clipCopy =(ElementPosition)rcClip.__getDeepCopy(ctx);
long res5 = 0;
Polygon _ol;
 _ol = new Polygon(ctx);
Polygon focusRect;
 focusRect = new Polygon(ctx);
int i = 0;


// An invisible element draws no focus frame.
if (!elementState.invisible)
		{ 
// The item number is the path entry one after offsetPath; it must be below the entries length
// because it is used as an index with no check.
computeItemBounds(itemList.content.entries[elempath.indices[offsetPath + 1]].position, _ol,ctx); 
		 focusRect =(Polygon)_ol.__getDeepCopy(ctx);

		// The inflated outline _ol is used only for the visibility test, while focusRect is
		// shifted by paintFlag on all four sides and drawn.
		ctx_.Visuelembase.inflateRect(_ol, clipCopy.offset,ctx);
		ctx_.Visuelembase.moveQuad(focusRect, paintFlag,paintFlag,paintFlag,paintFlag,ctx);

	if (clientData.renderContext.painter.isVisible(_ol, clientData,ctx))
			{ clientData.renderContext.painter.drawFocus(focusRect, (short)0, clipCopy, action, true, clientData, clientData.paintTarget,ctx);
}
	}


 // Always returns false; the drawing is the only effect.
 return ret;
}//paintFocus
//********************************************************************************************
// checkAccess
//********************************************************************************************
public boolean checkAccess(boolean alsoStationHidden, IGlobalContext ctx)
{ boolean ret = false;

 // Always returns false and reads no state.
 return ret;
}//checkAccess
//********************************************************************************************
// preparePaint
//********************************************************************************************
@Override
public boolean update(IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
boolean ret = false;
Point lastPoint;
 lastPoint = new Point(ctx);
Point firstPoint;
 firstPoint = new Point(ctx);
Object xPtr;
 xPtr = null;
__IecString langId = (__IecString)null;
__IecString strIn = (__IecString)null;

	// The top-left point is the element origin; the bottom-right point depends on the client
	// version below.
	firstPoint.x = bounds.x;
	firstPoint.y = bounds.y;

// Calculate the coordinates of the most right bottom point
 if (clientData.renderContext.clientVersion < ctx_.Cmpvisuhandler.HandlerConstants.versionLimit)
		{ lastPoint.x = (short)((bounds.x + bounds.width) - 1);
	lastPoint.y = (short)((bounds.y + bounds.height) - 1);
	}
 else
		{ lastPoint.x = (short)(bounds.x + bounds.width);
	lastPoint.y = (short)(bounds.y + bounds.height);
	}

// Read the font from the style interface
 textStyle.font = (FontInfo)ctx_.Visuelembase.Styles.styleProvider.GetFont(ctx_.Visuelemswincontrols.styleKeys.fontStandardKey.GetString(),
                                                                           font,
                                                                           xPtr,
																											ctx);

	// Read the horizontal alignment from the style interface
alignmentText.__MOVE(__GlobalContext.__lit52);
__IecString hAlignText;

	hAlignText =
								new __IecString(ctx_.Visuelembase.Styles.styleProvider.GetString(ctx_.Visuelemswincontrols.styleKeys.radioHorizontalAlignmentKey.GetString(),
																																						alignmentText.GetString(),
																																						xPtr,
																																						ctx));

	 // Only HCENTER and RIGHT are recognised, giving 1 and 2; any other text gives 0. These codes
	 // are ORed with the vertical code when text is drawn.
	 if (hAlignText.equals("HCENTER") )
			{ textStyle.horizontalAlign = 1;
	}
	 else
	 if (hAlignText.equals("RIGHT") )
			{ textStyle.horizontalAlign = 2;
	}
	 else
			{ textStyle.horizontalAlign = 0;
	}

	// Read the vertical alignment from the style interface
	alignmentText.__MOVE(__GlobalContext.__lit51);
__IecString vAlignText;

	vAlignText =
								new __IecString(ctx_.Visuelembase.Styles.styleProvider.GetString(ctx_.Visuelemswincontrols.styleKeys.radioVerticalAlignmentKey.GetString(),
																																						alignmentText.GetString(),
																																						xPtr,
																																						ctx));

	 // TOP gives 0 and BOTTOM gives 8; anything else, including an empty result, gives 4.
	 if (vAlignText.equals("TOP") )
			{ textStyle.verticalAlign = 0;
	}
	 else
	 if (vAlignText.equals("BOTTOM") )
			{ textStyle.verticalAlign = 8;
	}
	 else
			{ textStyle.verticalAlign = 4;
	}


	// Adjust mapping rectangle
	ctx_.Visuelembase.rectFromPoints(firstPoint, lastPoint, polygon,ctx);

	// Startup only:
	 if (!(staticState))
			{ 
// Set start state for state animation
	if (stateAnimation !=ctx_.Visuelembase.Globals.nullPointer)
				{ 
// The animation reads and writes the element state; the result is copied back so elementState is
// not the animation's own object.
stateAnimation.state = elementState;

stateAnimation.execute(ctx);

				elementState =(ElementState)stateAnimation.state.__getDeepCopy(ctx);
	}
	}

	// Visibility for the caller follows the invisible flag left by the animation.
	visible = !(elementState.invisible);

 return ret;
}//preparePaint
//********************************************************************************************
// paint
//********************************************************************************************
@Override
public boolean draw(long checksum, IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
boolean ret = false;
Polygon ol;
 ol = new Polygon(ctx);
Painter _sb=(Painter)null;
Polygon _ol;
 _ol = new Polygon(ctx);
Polygon olCopy;
 olCopy = new Polygon(ctx);
Canvas target=(Canvas)null;
ElementPosition lineStyle;
 lineStyle = new ElementPosition(ctx);
long drawFlags;
 // Flags start from the global defaults; the fill flag is ORed in for each caption box below.
 drawFlags = ctx_.Visuelembase.Globals.defaultDrawFlags;
long res5 = 0;
long res6 = 0;
ElementBounds fakeOl1;
 fakeOl1 = new ElementBounds(ctx);
ElementBounds fakeOl;
 fakeOl = new ElementBounds(ctx);
int val1 = 0;
int val2 = 0;
__IecString emptyText;
 emptyText = new __IecString();
__IecString textIn=(__IecString)null;

 // Painting goes to the client's current target, through the painter taken from its render
 // context.
 target = clientData.paintTarget;


	// The whole-element outline is used only to skip drawing when the element is off screen.
	computeItemBounds(bounds, _ol,ctx);
	olCopy =(Polygon)_ol.__getDeepCopy(ctx);

// Draw list elements background
	_sb = clientData.renderContext.painter;
	 // Nothing is drawn when the element is not visible or the list is empty.
	 if (_sb.isVisible(_ol, clientData,ctx))
	 if (itemList.content.count > 0)
			{ 
// Set rectangle for tooltip
	lineStyle.lineWidth = 1;
	lineStyle.lineStyle = 0;
ElementBounds tooltipRect;
 tooltipRect =(ElementBounds)itemList.content.entries[0].position.__getDeepCopy(ctx);
	tooltipRect.x = (short)((itemList.content.entries[0].position.x + itemList.content.entries[0].position.height) + 5);
	tooltipRect.width = (short)((itemList.content.entries[0].position.width - itemList.content.entries[0].position.height) - 5);

// Draw all list items (caption and text)
	itemIndex = 0;
			while (itemIndex <= (itemList.content.count-1))
				{ 

ElementBounds captionRect;
 captionRect =(ElementBounds)itemList.content.entries[itemIndex].position.__getDeepCopy(ctx);
	// The caption box is a square as wide as the item is high, at the item's left edge.
	captionRect.width = captionRect.height;
	//  * the item caption is displayed on top of the regular elements background (item scope)
	if (indexAnimation !=ctx_.Visuelembase.Globals.nullPointer)
						{ 
// Get caption idx from indexAnimation instance
	 if (indexAnimation.GetValue(ctx) == itemIndex)
							{ itemCaption.__MOVE(ctx_.Visuelemswincontrols.styleKeys.radioCheckedKey);
			}
		 else
							{ itemCaption.__MOVE(ctx_.Visuelemswincontrols.styleKeys.radioUncheckedKey);
			}

	}

	computeItemBounds(captionRect, _ol,ctx);

		// ORing the fill flag on each pass gives the same value every time.
		drawFlags = (drawFlags | ctx_.Visuelembase.Globals.fillFlag) & 0xFFFFFFFFFFFFFFFFl;

		// The caption key is passed along with the item background colour, so the style decides
		// how a checked or unchecked box looks.
		_sb.drawRect(ctx_.Visuelembase.Styles.itemBackgroundColor, itemCaption, _ol,  drawFlags, lineStyle, 0,  0xFF00FF00l, true, clientData, target,ctx);

// Copy the texts of the current item
	 selectionInfo.text = itemList.content.entries[itemIndex].texts.text;
	 selectionInfo.tooltip = itemList.content.entries[itemIndex].texts.tooltip;

// Paint text only if current list line is not an 'empty string'
	 if (ctx_.Visuelembase.textLength(selectionInfo.text ,ctx) > 0)
				{ 
// Adjust item layout and paint a single text element
ElementBounds textRect;
 textRect =(ElementBounds)itemList.content.entries[itemIndex].position.__getDeepCopy(ctx);
	// Text starts after the caption square plus a 5 pixel gap; for x 10, width 100 and height 20
	// the text box is x 35 with width 75.
	textRect.width = (short)((textRect.width - textRect.height) - 5);
	textRect.x = (short)((itemList.content.entries[itemIndex].position.x + itemList.content.entries[itemIndex].position.height) + 5);

	 computeItemBounds(textRect, _ol,ctx);

	_sb.drawText(_ol, textStyle.font, itemList.content.entries[itemIndex].texts.text,ctx_.Visuelembase.Styles.textColor, (textStyle.horizontalAlign | textStyle.verticalAlign), true, clientData, target,ctx);
	}

	// The short cast keeps the counter in the short range used by the loop condition.
	itemIndex = (short) (itemIndex + 1);
			}

	}

 return ret;
}//paint
//********************************************************************************************
// GetSurroundingRect
//********************************************************************************************
@Override
public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
IVisuStructSimpleRectangle ret;
ret = null;
Rectangle elementRect;
 elementRect = new Rectangle(ctx);
Polygon rect;
 rect = new Polygon(ctx);

	// generate a rectangle frame without treatment of any elements stacking order
	computeItemBounds(bounds, rect,ctx);

	elementRect = ctx_.Visuelembase.toSimpleRect(rect,ctx);

	// Always returns a rectangle, built from the element bounds only.
	ret = elementRect; 

 return ret;
}//GetSurroundingRect
//********************************************************************************************
// GetUpdateRects
//********************************************************************************************
@Override
public boolean GetUpdateRects(short index, IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
boolean ret = false;
ElementRecord paintInfo = (ElementRecord)null;
Polygon _ol;
 _ol = new Polygon(ctx);
Rectangle newClipping;
 newClipping = new Rectangle(ctx);
Rectangle oldClipping;
 oldClipping = new Rectangle(ctx);
int fullPaint = 0;
long checksum = 0;

	// check if the paint index is valid
	 if (!(ctx_.Visuelembase.checkIndexAccess(index, ctx_.Visuelembase.common.maxElements,ctx)))
	 return ret;

	

	// A repaint is queued only when the checksum differs from the one stored for this index at the
	// last update.
	checksum = ((computeChecksum(ctx))) & 0xFFFFFFFFFFFFFFFFl;
	paintInfo = clientData.paintData.infos[index];
	 if (checksum != paintInfo.checksum)
	 { 
// Initialize 'full paint' flag
	fullPaint = 0;

		 // getFullClip fills oldClipping; when it reports one, the new area is merged with it
		 // below.
		 if (clientData.renderContext.painter.getFullClip(oldClipping,ctx))
				{ fullPaint = 1;
	}

// Calculate current clipping rect 
	computeItemBounds(bounds, _ol,ctx);


	// The element outline is transformed to client space before becoming the clip rectangle.
	newClipping = ctx_.Visuelembase.toSimpleRect(clientData.renderContext.painter.transformRect(_ol,ctx),ctx);

	// The clip rectangle is enlarged by the updateRect offset on every side.
	ctx_.Visuelembase.inflateSimpleRect(newClipping, updateRect.offset,ctx);

// Combine old and current clipping rect
	 if (fullPaint>0)
				{ 
newClipping =(Rectangle)ctx_.Visuelembase.unionRect(newClipping, oldClipping,ctx);
	}

// Update clipping rect
	clientData.renderContext.updater.addUpdateRect(newClipping,ctx);



	// save clipping rect and checksum for next update
	paintInfo.checksum = (checksum & 0xFFFFFFFFFFFFFFFFl);
	 // When a previous rectangle exists and differs from the new one, it is also queued so the
	 // vacated area is repainted, and then replaced by a copy of the new one.
	 if (paintInfo.lastRect !=ctx_.Visuelembase.Globals.nullPointer)
	 { 
Rectangle vc = paintInfo.lastRect;

	 if (!(ctx_.Visuelembase.rectsEqual(vc, newClipping,ctx)))
					{ clientData.renderContext.updater.addUpdateRect(paintInfo.lastRect,ctx);
	}

paintInfo.lastRect =
																				(Rectangle)newClipping.__getDeepCopy(ctx);
	}
	}

 // Always returns false; only the updater and paint info are changed.
 return ret;
}//GetUpdateRects
//********************************************************************************************
// navigateSelection
//********************************************************************************************
public long navigateSelection(ClientData el,
								                ElementPath fromItem,
																ElementPath toItem,
																long result,
																long startReason,
																short startIndex,
																short f,
																short forceOuterLoop, IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
long ret = 0;
short itemNr = 0;
Polygon rectangle;
 rectangle = new Polygon(ctx);
Rectangle temp;
 temp = new Rectangle(ctx);
// The result starts as handled and becomes notHandled at a list edge or when the element cannot
// take focus.
long startResult = ctx_.Visuelembase.NavResults.handled;

	 // An element that is not accessible reports notHandled without changing the path.
	 if (isAccessible(ctx))
		 if (ctx_.Visuelembase.matchesPath(fromItem, toItem, startIndex, f, forceOuterLoop,ctx))
	 { itemNr = fromItem.indices[forceOuterLoop + 1];
	 // For next, the last item reports notHandled; with 4 items, item 3 stays 3 and focus leaves
	 // the element.
	 if (result == ctx_.Visuelembase.NavResults.next)
	 { 
// use the next line
	 if (itemNr >= 0 && itemNr < itemList.content.count)
				{ 
// go to next line
	 if (itemNr == itemList.content.count - 1)
		 { startResult =
																									(ctx_.Visuelembase.NavResults.notHandled & 0xFFFFFFFFFFFFFFFFl);
	}
	 else
					{ itemNr = (short) (itemNr + 1);
	}
	}
	}
	 else
	 if (result == ctx_.Visuelembase.NavResults.previous)
	 { 
// use the prev line
	 if (itemNr >= 0 && itemNr <= itemList.content.count)
				{ 
// go to prev line
	 if (itemNr == 0)
		 { startResult =
																									(ctx_.Visuelembase.NavResults.notHandled & 0xFFFFFFFFFFFFFFFFl);
	}
	 else
					{ itemNr = (short) (itemNr - 1);
	}
	}
	}
	 // The item rectangle is computed only for an index inside the list; otherwise temp stays the
	 // empty rectangle made at the start.
	 if (itemNr >= 0 && itemNr < itemList.content.count)
	 { computeItemBounds(itemList.content.entries[itemNr].position, rectangle,ctx);
	temp = ctx_.Visuelembase.toSimpleRect(rectangle,ctx);
	}
	}
	 else
	 { itemNr = currentItem;
	 if (itemNr < 0)
	 { itemNr = (short)(0 - itemNr);
	}
// This index is used without a range check, so currentItem must refer to an existing entry.
computeItemBounds(itemList.content.entries[itemNr].position, rectangle,ctx);
	temp = ctx_.Visuelembase.toSimpleRect(rectangle,ctx);
		}
	 else
		{ startResult =
																						(ctx_.Visuelembase.NavResults.notHandled & 0xFFFFFFFFFFFFFFFFl);
	}

	 // On success the navigation rectangle is set twice: for the whole element at the given level,
	 // then for the item one level deeper.
	 if ((startResult == ctx_.Visuelembase.NavResults.handled) || (startResult == ctx_.Visuelembase.NavResults.handledFinal))
 { ctx_.Visuelembase.setNavigationRect(clientData,
																										toItem,
																										(Rectangle)GetSurroundingRect(ctx),
																										startIndex,
																										f,
																										forceOuterLoop,
																										ctx);

	// Marks this element as the target of the navigation path.
	toItem.element = this;

ctx_.Visuelembase.setNavigationRect(clientData,
				toItem,
				temp,
				itemNr,
				itemNr,
				(short) (forceOuterLoop + 1),ctx);

	// Remembers the focused item for the next call and for mouse selection fallback in
	// HandleInput.
	currentItem = itemNr;

 }
	 else
 { 
	// Storing the negated index lets the next call resume from the same item; item 0 is stored as
	// 0 either way.
	currentItem = (short)(0 - itemNr);
	}

	// The mask leaves the result unchanged.
	ret = (startResult & 0xFFFFFFFFFFFFFFFFl);
 return ret;
}//navigateSelection
//********************************************************************************************
// navigateByIndexTable
//********************************************************************************************
public long navigateByIndexTable(ClientData el,
								                 ElementPath fromItem,
																 ElementPath toItem,
																 short[] idx,
																 short startIndex,
																 short f,
																 short forceOuterLoop, IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
long res1 = 0;
int i = 0;
Rectangle rectangle;
 rectangle = new Rectangle(ctx);
Polygon itemRect;
 itemRect = new Polygon(ctx);

	 // The element is in the navigated branch only when the table entry at this level equals f.
	 if (idx[forceOuterLoop] == f)
			{ 
// element is in branch
	 if (isAccessible(ctx))
				{ 
// The item to focus is taken from the next table slot; the check below accepts values up to count.
short targetItem = idx[forceOuterLoop + 1];
				 if (targetItem >= 0 && targetItem <= itemList.content.count)
	 { 
// store hit for later evaluation
						toItem.element = this;

						// The rectangle for the whole element is set first; its return value is
						// replaced by handled a few lines later.
						res1 =
																								(ctx_.Visuelembase.setNavigationRect(clientData,
																			 toItem,
																			 (Rectangle)GetSurroundingRect(ctx),
																			 startIndex,
																			 f,
																			 forceOuterLoop,ctx) & 0xFFFFFFFFFFFFFFFFl);

// Update element mapping rectangle to current navigated item
computeItemBounds(itemList.content.entries[targetItem].position, itemRect,ctx);
				// The item's own rectangle is set one level deeper so focus is drawn on the item.
				Rectangle itemSimpleRect;
 itemSimpleRect = ctx_.Visuelembase.toSimpleRect(itemRect,ctx);
						ctx_.Visuelembase.setNavigationRect(clientData,
																								 toItem,
																								 itemSimpleRect,
																								 targetItem,
																								 targetItem,
																								 (short) (forceOuterLoop + 1),ctx);

					 // The focused item becomes currentItem, as in navigateSelection.
					 currentItem = targetItem;
						res1 =
																								(ctx_.Visuelembase.NavResults.handled & 0xFFFFFFFFFFFFFFFFl);
	}
	}
	 else
	 { 
// element is not accessible -> done
	res1 =
																						(ctx_.Visuelembase.NavResults.notHandled & 0xFFFFFFFFFFFFFFFFl);
	}
	}
	 else
		{ 
// element is not in branch -> done
	res1 =
																					(ctx_.Visuelembase.NavResults.notHandled & 0xFFFFFFFFFFFFFFFFl);
	}
 // When the element is accessible but the item is out of range, the result is the initial 0, not
 // one of the named codes.
 return res1;
}//navigateByIndexTable
//********************************************************************************************
// HandleInput
//********************************************************************************************
@Override
public boolean HandleInput(IVisuStructEvent evt, IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
Polygon itemRect;
 itemRect = new Polygon(ctx);
Point locPoint;
 locPoint = new Point(ctx);
boolean ret = false;
// The handler is captured once and used for every handleEvent call below.
InputHandler inputHdl = this.inputHandler;
// -1 means no item was hit.
short hitItem = -1;

	 // Invisible or input-disabled elements ignore all events and return false.
	 if (!elementState.invisible)
	 if (!elementState.inputDisabled)
	 { 
// Convert virtual- to local-pixelpoint
locPoint =(Point)ctx_.Visuelembase.eventPosition(((VisuEvent)(evt)), ctx);
			locPoint = clientData.renderContext.painter.transformPoint(locPoint,ctx);
			 // Selection changes only on mouse-down, with items present and a value animation to
			 // write to.
			 if (((VisuEvent)(evt)).eventType == ctx_.Cmpvisuhandler.HandlerConstants.mouseDown)
		 if (itemList.content.count > 0)
		 if (indexAnimation !=ctx_.Visuelembase.Globals.nullPointer)
				{ itemIndex = 0;
				// Every item is tested, so where rectangles overlap the last hit wins.
				while (itemIndex <= (itemList.content.count-1))
					{ 
// Get element 'rectangle' and check if point is in area
	computeItemBounds(itemList.content.entries[itemIndex].position, itemRect,ctx);

	 if (ctx_.Visuelembase.isPointInRect(locPoint, itemRect,ctx))
							{ hitItem = itemIndex;
	}

	itemIndex = (short) (itemIndex + 1);
					}
// Set idx by currentItem index (if it was scrolled by keyboard)
	 if (hitItem < 0 && currentItem >= 0 && currentItem < itemList.content.count)
	 { hitItem = currentItem;
	}
	 if (hitItem >= 0)
	 { indexAnimation.SetValue(hitItem,ctx);
	changeCount = (short) (changeCount + 1);
	}
	}


	   // Every event type, not only mouse-down, is passed to the handler once for each item
	   // containing the point; the handler is skipped when inputIndex is negative.
	   if (this.inputHandler !=ctx_.Visuelembase.Globals.nullPointer)
		 if (inputIndex >= 0)
				{ 
// Loop over all items for input handling
	itemIndex = 0;
				while (itemIndex <= (itemList.content.count-1))
					{ 
// Get element 'rectangle' and check if point is in area
	computeItemBounds(itemList.content.entries[itemIndex].position, itemRect,ctx);

	 if (ctx_.Visuelembase.isPointInRect(locPoint, itemRect,ctx))
							{ 
// Check if current item is not the selected one
	 if (selectedIndex != itemIndex)
		 { selectedIndex = itemIndex;

		clientData.inputState.tooltipTimer.Reset (clientData.inputState,ctx);
															}

// call input handler instance
	ret = (inputHdl.handleEvent(((VisuEvent)(evt)),
																																		clientData,
														this,
														inputIndex,
														ctx));
	}

	itemIndex = (short) (itemIndex + 1);
					}
	}
	}

 return ret;
}//HandleInput
//********************************************************************************************
// Initialize
//********************************************************************************************
@Override
public boolean Initialize(IVisualisationIEC vis, IGlobalContext ctx)
{ boolean ret = false;

 // The visualisation is stored before prepare, which stores it again when it lays out.
 visualisation = vis;
 ret = prepare(vis,ctx);

 return ret;
}//Initialize
//********************************************************************************************
// isAccessible
//********************************************************************************************
@Override
public boolean isAccessible(IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
boolean ret = false;
InputHandler inputHdl = this.inputHandler;

	 // Invisible or input-disabled elements are never accessible.
	 if (!elementState.invisible)
	 if (!elementState.inputDisabled)
	 { 
	   // The else belongs to the inputIndex test: with a handler and negative inputIndex the
	   // result is true, but with no handler it stays false.
	   if (this.inputHandler !=ctx_.Visuelembase.Globals.nullPointer)
		 if (inputIndex >= 0)
		 ret = (inputHdl.GetElementInfo(clientData, this, inputIndex,ctx)
										!= ctx_.Visuinputs.ElementInfoValues.inaccessible);
				else
		 ret = true;
	}
	else
		{ ret = false;
}

 return ret;
}//isAccessible
//********************************************************************************************
// layoutItems
//********************************************************************************************
@Override
public boolean prepare(IVisualisationIEC vis, IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
boolean ret = false;
int i = 0;
int it = 0;
int cnt = 0;
// Several locals here are declared with defaults and not read by the layout below.
__IecString resId = new __IecString("DefaultImage");
__IecString strIn = (__IecString)null;
int ops = 0;
int lastColumnItems = 0;
int c = 0;
int r = 0;

 // Layout runs only while needsLayout is set and the element has nonzero width and height;
 // otherwise nothing changes and a later call tries again.
 if (needsLayout)
		 if ((bounds.height != 0) && (bounds.width != 0))
	 { 
this.visualisation = vis;

// Read static default format strings from current style
	itemCaption.__MOVE(ctx_.Visuelemswincontrols.styleKeys.radioUncheckedKey);

// Read static default font size from current style
	textStyle.font = (FontInfo)ctx_.Visuelembase.Styles.styleProvider.GetFont(ctx_.Visuelemswincontrols.styleKeys.fontStandardKey.GetString(),
																																															font,
																																															null,
																																															ctx);
	// Row height is font size plus 12 pixels, so a 12 pixel font gives 24 pixel rows.
	itemHeight = (short)(textStyle.font.size + 12);

	 // With an empty list only the caption and row height are set, but the flags below are still
	 // cleared.
	 if (itemList.content.count > 0)
				{ 
// Check for amounts of columns
	 if (columnCount < 1)
					{ columnCount = 1;
	}
					else if (columnCount > itemList.content.count)
						{ columnCount = itemList.content.count;
	}

// Calculate current column width
	columnWidth = (short)(bounds.width / columnCount);

// Calculate current number of lines (rows)
										ops = itemList.content.count / columnCount;

// Add a line for the remaining items if itemCount isn't modulo columncount
				 if ((itemList.content.count % columnCount) != 0)
						{ ops = ops + 1;
	}

				
// Calculate the first items offset
	itemList.content.entries[0].position.y = bounds.y;
	itemList.content.entries[0].position.x = bounds.x;
	itemList.content.entries[0].position.height = itemHeight;
	itemList.content.entries[0].position.width = columnWidth;
				// ktr, c, r and lastColumnItems track progress through the last row or column so
				// the loops stop at the last real item.
				int ktr = 0;
	c = 1;
	r = 1;
	lastColumnItems = 1;
	 // Row-major placement: item (row-1)*columnCount+col sits one column width right of the
	 // previous one, and the first item of each new row goes below the previous row's last item
	 // and back by (columnCount-1) column widths. With 5 items in 2 columns, rows 1 and 2 fill
	 // entries 0 to 3, entry 4 starts row 3, and the single-item check stops the loop.
	 if (layoutMode == 0)
					{ 
// Horizontal layout
	itemIndex = 1;
	while (itemIndex <= ops)
						{ 
// layout current row
	for (short col = 1; col <= columnCount - 1; col++)
								{ 
												// Set x-/y-coordinates
					itemList.content.entries[((itemIndex - 1) * columnCount) + col].position.y = 
                                                                                    itemList.content.entries[(((itemIndex - 1) * columnCount) + col) - 1].position.y;

					itemList.content.entries[((itemIndex - 1) * columnCount) + col].position.x = (short)(itemList.content.entries[(((itemIndex - 1) * columnCount) + col) - 1].position.x + columnWidth);

															// Set height and width
					itemList.content.entries[((itemIndex - 1) * columnCount) + col].position.height = itemHeight;
														itemList.content.entries[((itemIndex - 1) * columnCount) + col].position.width = columnWidth;

															// Count items of the last row
															 if (ops == itemIndex)
										{ c = c + 1;
							}

														// stop after the remaining items of the last row
					 if (c == (itemList.content.count % columnCount) && ops == itemIndex)
							{ break;
						}
	}

				// only go to the next row if there are more lines
															 if (itemIndex != ops)
							{ 
// Set x-/y-coordinates
																										itemList.content.entries[itemIndex * columnCount].position.y = 
                                                                                              (short)(itemList.content.entries[
                                                                                              (itemIndex * columnCount) - 1].position.y + 
                                                                                              itemHeight + 
                                                                                              itemList.content.entries[
                                                                                              itemIndex * columnCount].pixelOffset);

																										itemList.content.entries[itemIndex * columnCount].position.x = (short)(itemList.content.entries[((itemIndex * columnCount) - 1)].position.x - 
													 							 (columnCount - 1) * columnWidth);

															// Set height and width
					itemList.content.entries[itemIndex * columnCount].position.height = itemHeight;
														itemList.content.entries[itemIndex * columnCount].position.width = columnWidth;

															// stop if the last row holds a single item
																														 if ((ops - 1) == itemIndex && (itemList.content.count % columnCount) == 1)
										{ break;
	}
	}

	itemIndex = (short) (itemIndex + 1);
}

	}
				
					else
				 { 
// Vertical layout ('von oben nach unten und erst dann rüber')
	itemIndex = 1;
	while (itemIndex <= columnCount)
							{ 
// layout current column
	 if (ktr == 0)
							 { 
	// Rows of a column are filled only while ktr is 0; after it becomes 1 each later column
	// receives just its top item.
	for (short row = 1; row <= ops - 1; row++)
								{ 
																r = r + 1;

																// Set x-/y-coordinates
						itemList.content.entries[((itemIndex - 1) * ops) + row].position.y = 
                                                                                                              (short)(itemList.content.entries[(((itemIndex - 1) * ops) + row) - 1].position.y + 
                                                                                                                                   itemHeight + 
                                                                                                                                   itemList.content.entries[(((itemIndex - 1) * ops) + row)].pixelOffset);

						itemList.content.entries[((itemIndex - 1) * ops) + row].position.x = itemList.content.entries[(((itemIndex - 1) * ops) + row) - 1].position.x;

																		// Set height and width
						itemList.content.entries[((itemIndex - 1) * ops) + row].position.height = itemHeight;
																itemList.content.entries[((itemIndex - 1) * ops) + row].position.width = columnWidth;

																// Count items of the last column
																															 if (itemIndex == columnCount)
											{ lastColumnItems = lastColumnItems + 1;
								}

																	// stop after the remaining items of the last column
																						 if (lastColumnItems == (itemList.content.count % ops) && itemIndex == columnCount)
											{ break;
								}

																}
  }

//	go on to the top of the next column

											 if (itemIndex != columnCount)
								{ 
// A new column starts at the element's top, shifted down by that item's pixelOffset, one column
// width to the right.
itemList.content.entries[r].position.y = (short)(bounds.y + 
                                                                                                                   itemList.content.entries[r].pixelOffset);

								itemList.content.entries[r].position.x = (short)(itemList.content.entries[r - 1].position.x + columnWidth);

																										itemList.content.entries[r].position.height = itemHeight;
																						itemList.content.entries[r].position.width = columnWidth;

																		// Increment for next loop
								 r = r + 1;

																	// stop if the last column holds a single item
																						 if (
																							 itemIndex == (columnCount - 1) && (itemList.content.count % ops) == 1)
											{ break;
	}

																 // When the remaining items equal the remaining
																 // columns, each later column holds one item, so ktr
																 // stops row filling.
																 if (itemList.content.count - r == (columnCount - itemIndex - 1))
											{ 
																 ktr = 1;
	}
	}

	itemIndex = (short) (itemIndex + 1);
					}

	}
	}

	// Clearing staticState lets update run the state animation, and clearing needsLayout keeps
	// later calls from redoing the layout even if properties change.
	staticState = false;

	needsLayout = false;
	}


 return ret;
}//layoutItems
//********************************************************************************************
// SetStaticState
//********************************************************************************************
@Override
public boolean SetStaticState(IGlobalContext ctx)
{ boolean ret = false;

 // Always clears staticState and returns false.
 staticState = false;

 return ret;
}//SetStaticState
//********************************************************************************************
// refresh
//********************************************************************************************
@Override
public void onRefresh(IGlobalContext ctx)
{ 
}//refresh
//********************************************************************************************
// GetTooltip
//********************************************************************************************
@Override
public char[] GetTooltip(IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
char[] tempTooltipText = (char[])null;

	// The tooltip belongs to selectedIndex, the item last hovered, which is 0 before any input;
	// the list must hold that entry.
	tempTooltipText = itemList.content.entries[selectedIndex].texts.tooltip;

	 // Any nonzero error code replaces the item tooltip with the converted error text.
	 if (errorCode != 0)
	tempTooltipText = ctx_.Visuelembase.Visu_FctGetErrorTextConverted(errorCode,ctx);

 return tempTooltipText;
}//GetTooltip
//********************************************************************************************
// ContainsPoint
//********************************************************************************************
@Override
public boolean ContainsPoint(IVisuStructPoint clientposition, IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
boolean ret = false;
Point locPoint;
 // The client position must be a Point object for this cast; the copy leaves the caller's point
 // unchanged.
 locPoint =(Point)((Point)clientposition).__getDeepCopy(ctx);
int i = 0;
Polygon _ol;
 _ol = new Polygon(ctx);
Polygon rectangle;
 rectangle = new Polygon(ctx);
computeItemBounds(bounds, rectangle,ctx);
Polygon transformedRect;
 // The element rectangle is transformed into client space before the test, while the point is used
 // as given.
 transformedRect = clientData.renderContext.painter.transformRect(rectangle,ctx);

	ret = ctx_.Visuelembase.isPointInRect((Point) locPoint, transformedRect,ctx);

 return ret;
}//ContainsPoint
//********************************************************************************************
// computeItemBounds
//********************************************************************************************
public boolean computeItemBounds(ElementBounds elem, Polygon rectangle, IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
ElementBounds elementRect;
 // Works on a copy so the caller's bounds are never changed.
 elementRect =(ElementBounds)elem.__getDeepCopy(ctx);
boolean ret = false;
Point firstPoint;
 firstPoint = new Point(ctx);
Point lastPoint;
 lastPoint = new Point(ctx);

	// first and last point of the element
	firstPoint.x = elementRect.x;
	firstPoint.y = elementRect.y;
	// The last point is the last covered pixel: x 10 with width 50 ends at 59.
	lastPoint.x = (short)((elementRect.x + elementRect.width) - 1);
	lastPoint.y = (short)((elementRect.y + elementRect.height) - 1);

// calculate element rectangle
	ctx_.Visuelembase.rectFromPoints(firstPoint, lastPoint, rectangle,ctx);

 // Always returns false; the result is written into rectangle.
 return ret;
}//computeItemBounds
//********************************************************************************************
// navigate
//********************************************************************************************
@Override
public long navigate(ClientData el,
								     ElementPath fromItem,
																							ElementPath toItem,
																							long startIO,
																							long startReason,
																							short[] idx,
																							IVisualElementIEC ctrl, 
																							short startCnt,
																							short f,
																							short forceInner, IGlobalContext ctx)
{ __GlobalContext ctx_=(__GlobalContext)ctx;
long ret = 0;
int i = 0;
// The result stays notHandled for the none request and when the chosen branch reports it.
long startResult = (ctx_.Visuelembase.NavResults.notHandled & 0xFFFFFFFFFFFFFFFFl);	// default return code

	 // byIndex jumps straight to an item through the index table; none does nothing; any other
	 // value is passed as the direction that navigateSelection compares with next and previous.
	 if (startIO == ctx_.Visuelembase.NavResults.byIndex)
	startResult = (navigateByIndexTable(el,
																																							 fromItem,
																																							 toItem,
																																							 (short[])(short[])idx,
																																							 startCnt,
																																							 f,
																																							 forceInner,ctx) & 0xFFFFFFFFFFFFFFFFl);
	 else
	 if (startIO == ctx_.Visuelembase.NavResults.none)
	 { 
// no navigation
	}
	 else
	startResult = (navigateSelection(el,
																																				 fromItem,
																																				 toItem,
																																				 startIO,
																																				 startReason,
																																				 startCnt,
																																				 f,
																																				 forceInner,ctx) & 0xFFFFFFFFFFFFFFFFl);

	// The mask leaves the chosen result unchanged.
	ret = (startResult & 0xFFFFFFFFFFFFFFFFl);
 return ret;
}//navigate
}
