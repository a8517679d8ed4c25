/*
 * Draws an animated element made of eight four-corner polygons that outline an isometric cube, and
 * recolors them in a four-step cycle. prepare turns the element bounds into corner points held in
 * segments. update copies those into segment0 to segment7 and runs the optional animation.
 * computeChecksum advances frameCounter each time its timer expires, so the spinner only steps
 * while that method keeps being called. draw picks a color set from frameCounter modulo 4 and
 * renders every segment through scratchElement. CreateAnimationInstances must run before
 * SetValuesGeneric so that animation exists, and __init (reached from the constructor through
 * reset) builds all state that __MOVE and __getDeepCopy carry between instances.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.standard.Timer;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.VisuElementBase;

import java.util.Hashtable;

/**
  * Spinner element: eight polygon segments whose colors rotate
  * each time the timer period elapses.
*/
 public  class SpinnerElement extends VisuElementBase
															  implements IVisualElementIEC, IVisualElementIECGenericAccess
{
 public  ElementState stateData;							// State of the element.
 /**
  * Copies of segments[0] to segments[7], refreshed in update; draw reads these rather than
  * segments, so geometry computed by prepare reaches the screen only after an update.
  */
 public  DrawPrimitive segment0;
 public  DrawPrimitive segment1;
 public  DrawPrimitive segment2;
 public  DrawPrimitive segment3;
 public  DrawPrimitive segment4;
 public  DrawPrimitive segment5;
 public  DrawPrimitive segment6;
 public  DrawPrimitive segment7;
 /**
  * draw copies each segment field here before passing it to drawPolygon, so the renderer only ever
  * receives this object.
  */
 public  DrawPrimitive scratchElement;						// Local temporarily used variable for polygon display.
 /**
  * Filled by prepare: each entry's points refer to the matching segmentPoints array and its
  * pointCount is 4.
  */
 public  DrawPrimitive[] segments;	// Polygons of the eight segments.
 /**
  * Each array holds four corners that prepare writes in place and hands to segments by reference,
  * so a later write to segmentPointsN also changes segments[N].
  */
 public  Point[] segmentPoints0;   								// Draw points array of segment object.
 public  Point[] segmentPoints1;
 public  Point[] segmentPoints2;
 public  Point[] segmentPoints3;
 public  Point[] segmentPoints4;
 public  Point[] segmentPoints5;
 public  Point[] segmentPoints6;
 public  Point[] segmentPoints7;
 public  long lastTime;
 /**
  * Starts at 0 in __init and rises by one per timer expiry in computeChecksum; draw uses its value
  * modulo 4 to choose the color set.
  */
 public  long frameCounter;							// Number of elapsed timer periods.
 /**
  * Within this class only __init sets it to true; prepare clears it after computing the points, so
  * a later change to bounds is not laid out again until the element is reset.
  */
 public  boolean layoutPending;						// If TRUE the layout has to be recalculated.
 public  Timer timer;									// Timer advancing the frame counter.
 /**
  * Written into the timer preset on every computeChecksum call; 1000 after __init.
  */
 public  long timerPeriod;							// Period of the timer.
 /**
  * Null until CreateAnimationInstances creates it; update and computeChecksum use it only when it
  * differs from defaults.noAnimation.
  */
 public  AnimationElement animation;					// Animation data.
 /**
  * Added into the checksum by computeChecksum, so a call to SetErrorState changes the next
  * checksum.
  */
 protected long errorState = 0;
 protected String errorText = "???";
/********************************************************************************
 * Constructor of SpinnerElement. 
 * The fields are initialized in __init, which is called through defaultInit.
 *******************************************************************************/
 public  SpinnerElement(IGlobalContext symTabGlobal)
 {
   super(symTabGlobal);
   __GlobalContext symTab = (__GlobalContext)symTabGlobal;
   // reset calls __init, which allocates every field of this class; without it prepare, update and
   // draw would reach null fields.
   reset(false, false, symTabGlobal);
 }
/********************************************************************************
 * __INIT 
 *******************************************************************************/
 @Override
 public  void __init(IGlobalContext symTabGlobal)
 {
   super.__init(symTabGlobal);
   __GlobalContext symTab = (__GlobalContext)symTabGlobal;
   stateData = new ElementState(symTabGlobal);
   segment0 = new DrawPrimitive(symTabGlobal);
   segment1 = new DrawPrimitive(symTabGlobal);
   segment2 = new DrawPrimitive(symTabGlobal);
   segment3 = new DrawPrimitive(symTabGlobal);
   segment4 = new DrawPrimitive(symTabGlobal);
   segment5 = new DrawPrimitive(symTabGlobal);
   segment6 = new DrawPrimitive(symTabGlobal);
   segment7 = new DrawPrimitive(symTabGlobal);
   scratchElement = new DrawPrimitive(symTabGlobal);
   // The loop below puts a fresh DrawPrimitive in each of the eight slots so that prepare can
   // write points and pointCount into segments[0] to segments[7].
   segments = (DrawPrimitive[])__ArrayCopy.__CREATE_25(new int[] {8}, symTabGlobal);
   {
   int i;
   for (i=0; i<8; i++)
     segments[i]= new DrawPrimitive(symTabGlobal);
   }
   // Every segment gets its own four-slot Point array with a Point in each slot, because prepare
   // sets x and y on existing Points instead of creating new ones.
   segmentPoints0 = (Point[])__ArrayCopy.__CREATE_1(new int[] {4},symTabGlobal);
   segmentPoints0[0] = new Point(symTabGlobal);
   segmentPoints0[1] = new Point(symTabGlobal);
   segmentPoints0[2] = new Point(symTabGlobal);
   segmentPoints0[3] = new Point(symTabGlobal);
   segmentPoints1 = (Point[])__ArrayCopy.__CREATE_1(new int[] {4},symTabGlobal);
   segmentPoints1[0] = new Point(symTabGlobal);
   segmentPoints1[1] = new Point(symTabGlobal);
   segmentPoints1[2] = new Point(symTabGlobal);
   segmentPoints1[3] = new Point(symTabGlobal);
   segmentPoints2 = (Point[])__ArrayCopy.__CREATE_1(new int[] {4},symTabGlobal);
   segmentPoints2[0] = new Point(symTabGlobal);
   segmentPoints2[1] = new Point(symTabGlobal);
   segmentPoints2[2] = new Point(symTabGlobal);
   segmentPoints2[3] = new Point(symTabGlobal);
   segmentPoints3 = (Point[])__ArrayCopy.__CREATE_1(new int[] {4},symTabGlobal);
   segmentPoints3[0] = new Point(symTabGlobal);
   segmentPoints3[1] = new Point(symTabGlobal);
   segmentPoints3[2] = new Point(symTabGlobal);
   segmentPoints3[3] = new Point(symTabGlobal);
   segmentPoints4 = (Point[])__ArrayCopy.__CREATE_1(new int[] {4},symTabGlobal);
   segmentPoints4[0] = new Point(symTabGlobal);
   segmentPoints4[1] = new Point(symTabGlobal);
   segmentPoints4[2] = new Point(symTabGlobal);
   segmentPoints4[3] = new Point(symTabGlobal);
   segmentPoints5 = (Point[])__ArrayCopy.__CREATE_1(new int[] {4},symTabGlobal);
   segmentPoints5[0] = new Point(symTabGlobal);
   segmentPoints5[1] = new Point(symTabGlobal);
   segmentPoints5[2] = new Point(symTabGlobal);
   segmentPoints5[3] = new Point(symTabGlobal);
   segmentPoints6 = (Point[])__ArrayCopy.__CREATE_1(new int[] {4},symTabGlobal);
   segmentPoints6[0] = new Point(symTabGlobal);
   segmentPoints6[1] = new Point(symTabGlobal);
   segmentPoints6[2] = new Point(symTabGlobal);
   segmentPoints6[3] = new Point(symTabGlobal);
   segmentPoints7 = (Point[])__ArrayCopy.__CREATE_1(new int[] {4},symTabGlobal);
   segmentPoints7[0] = new Point(symTabGlobal);
   segmentPoints7[1] = new Point(symTabGlobal);
   segmentPoints7[2] = new Point(symTabGlobal);
   segmentPoints7[3] = new Point(symTabGlobal);
   // layoutPending true makes the first prepare with a non-empty box compute the geometry;
   // frameCounter 0 selects the first color set in draw.
   lastTime = (long)0;
   frameCounter = (long)0;
   layoutPending = true;
   timer = new Timer(symTabGlobal);
   timerPeriod = (long)1000;
   animation = (AnimationElement) null;
 }
/********************************************************************************
 * __getDeepCopy 
 *******************************************************************************/
 @Override
 public  Object __getDeepCopy(IGlobalContext symTabGlobal)
 {
   __GlobalContext symTab = (__GlobalContext)symTabGlobal;
   // The new instance is fully built by its constructor before __MOVE overwrites its state, so the
   // destination arrays handed to __ArrayCopy.__MOVE already exist.
   SpinnerElement aThisNew = new SpinnerElement(symTabGlobal);
   aThisNew.__MOVE(this, symTabGlobal);
   return aThisNew;
 }
/********************************************************************************
 * __MOVE 
 *******************************************************************************/
 @Override
 public  void __MOVE(Object aSource, IGlobalContext symTabGlobal)
 {
   SpinnerElement anotherInstance = (SpinnerElement)(aSource);
   // clientData, visualisation and iecElement are assigned by reference and so shared by source
   // and copy, whereas bounds, polygon, stateData and the DrawPrimitive fields below get their own
   // deep copies.
   clientData = anotherInstance.clientData;
   staticState = anotherInstance.staticState;
   visible = anotherInstance.visible;
   pendingFlag = anotherInstance.pendingFlag;
   visualisation = anotherInstance.visualisation;
   inputIndex = anotherInstance.inputIndex;
   iecElement = anotherInstance.iecElement;
   bounds = (ElementBounds)anotherInstance.bounds.__getDeepCopy(symTabGlobal);
   polygon = (Polygon)anotherInstance.polygon.__getDeepCopy(symTabGlobal);
   stateData = (ElementState)anotherInstance.stateData.__getDeepCopy(symTabGlobal);
   segment0 = (DrawPrimitive)anotherInstance.segment0.__getDeepCopy(symTabGlobal);
   segment1 = (DrawPrimitive)anotherInstance.segment1.__getDeepCopy(symTabGlobal);
   segment2 = (DrawPrimitive)anotherInstance.segment2.__getDeepCopy(symTabGlobal);
   segment3 = (DrawPrimitive)anotherInstance.segment3.__getDeepCopy(symTabGlobal);
   segment4 = (DrawPrimitive)anotherInstance.segment4.__getDeepCopy(symTabGlobal);
   segment5 = (DrawPrimitive)anotherInstance.segment5.__getDeepCopy(symTabGlobal);
   segment6 = (DrawPrimitive)anotherInstance.segment6.__getDeepCopy(symTabGlobal);
   segment7 = (DrawPrimitive)anotherInstance.segment7.__getDeepCopy(symTabGlobal);
   scratchElement = (DrawPrimitive)anotherInstance.scratchElement.__getDeepCopy(symTabGlobal);
   // The arrays are not replaced: the source instance's array is passed first and this instance's
   // own array, created in __init, second.
   __ArrayCopy.__MOVE(anotherInstance.segments, segments, symTabGlobal);
   __ArrayCopy.__MOVE(anotherInstance.segmentPoints0, segmentPoints0, symTabGlobal);
   __ArrayCopy.__MOVE(anotherInstance.segmentPoints1, segmentPoints1, symTabGlobal);
   __ArrayCopy.__MOVE(anotherInstance.segmentPoints2, segmentPoints2, symTabGlobal);
   __ArrayCopy.__MOVE(anotherInstance.segmentPoints3, segmentPoints3, symTabGlobal);
   __ArrayCopy.__MOVE(anotherInstance.segmentPoints4, segmentPoints4, symTabGlobal);
   __ArrayCopy.__MOVE(anotherInstance.segmentPoints5, segmentPoints5, symTabGlobal);
   __ArrayCopy.__MOVE(anotherInstance.segmentPoints6, segmentPoints6, symTabGlobal);
   __ArrayCopy.__MOVE(anotherInstance.segmentPoints7, segmentPoints7, symTabGlobal);
   lastTime = anotherInstance.lastTime;
   frameCounter = anotherInstance.frameCounter;
   layoutPending = anotherInstance.layoutPending;
   // The timer is deep-copied, so the copy keeps its own timer state apart from the source.
   timer = (Timer)anotherInstance.timer.__getDeepCopy(symTabGlobal);
   timerPeriod = anotherInstance.timerPeriod;
   // animation is shared by reference, so update on either instance writes state into and executes
   // the same animation object.
   animation = anotherInstance.animation;
 }
/********************************************************************************
 * Sets the values according the identifiers. Only simple data types (no structs) are supported.
 * @param valueSet Identifier/value map.
 * @return void 
 *******************************************************************************/
 public  void SetValuesGeneric(Hashtable valueSet)
 {
   // Declared outside the try so the catch can print the identifier and value that were being
   // assigned when a conversion or assignment threw.
   Long valueHash = (java.lang.Long)null;
   Object value = (java.lang.Object)null;
   try {
     // Keys must be Long objects, since Hashtable lookup uses equals and an Integer with the same
     // number would not match. The first three identifiers write into animation, which must
     // already exist; otherwise the NullPointerException lands in the catch and every later
     // assignment here, including the bounds ones, is skipped.
     valueHash = new Long(2880254039L);
     if (valueSet.containsKey(valueHash)) {
       value = valueSet.get(valueHash);
       animation.defaultState.invisible = __Convert.toBoolean(value);
     }
     valueHash = new Long(2496894244L);
     if (valueSet.containsKey(valueHash)) {
       value = valueSet.get(valueHash);
       animation.defaultState.inputDisabled = __Convert.toBoolean(value);
     }
     valueHash = new Long(1992176533L);
     if (valueSet.containsKey(valueHash)) {
       value = valueSet.get(valueHash);
       animation.flags = __Convert.toInt(value);
     }
     // Bounds values are narrowed to short by __Convert.toShort; none of these assignments sets
     // layoutPending, so once the first layout is done prepare does not recompute the segment
     // points from new bounds.
     valueHash = new Long(1649127785L);
     if (valueSet.containsKey(valueHash)) {
       value = valueSet.get(valueHash);
       bounds.x = __Convert.toShort(value);
     }
     valueHash = new Long(357335551L);
     if (valueSet.containsKey(valueHash)) {
       value = valueSet.get(valueHash);
       bounds.y = __Convert.toShort(value);
     }
     valueHash = new Long(2422045748L);
     if (valueSet.containsKey(valueHash)) {
       value = valueSet.get(valueHash);
       bounds.width = __Convert.toShort(value);
     }
     valueHash = new Long(2134141914L);
     if (valueSet.containsKey(valueHash)) {
       value = valueSet.get(valueHash);
       bounds.height = __Convert.toShort(value);
     }
     valueHash = new Long(3719097617L);
     if (valueSet.containsKey(valueHash)) {
       value = valueSet.get(valueHash);
       bounds.angle = __Convert.toShort(value);
     }
   } catch(Exception e) { 
     System.out.println("Invalid assignment: id = " + valueHash + ", value = " + value); 
     e.printStackTrace();
   }
 }
/********************************************************************************
 * Creates the animation instance lazily when one of its values is present.
 * @param valueSet Identifier/value map.
 * @param symTabGlobal Executing context of symbol table.
 * @return void 
 *******************************************************************************/
 public  void CreateAnimationInstances(Hashtable valueSet, IGlobalContext symTabGlobal)
 {
   Object value = (java.lang.Object)null;
   try {
     // The null check lets these three tests create at most one AnimationElement and keeps an
     // existing one; the keys are the same three animation identifiers SetValuesGeneric writes
     // into animation.
     if(valueSet.containsKey(new Long(2880254039L)) && null == animation)
       animation = new AnimationElement(symTabGlobal);
     if(valueSet.containsKey(new Long(2496894244L)) && null == animation)
       animation = new AnimationElement(symTabGlobal);
     if(valueSet.containsKey(new Long(1992176533L)) && null == animation)
       animation = new AnimationElement(symTabGlobal);
   } catch(Exception e) {
     e.printStackTrace();
   }
 }
/********************************************************************************
 * CreateMultipleUsageInstances
 * @param valueSet Identifier/value map.
 * @param symTabGlobal Executing context of symbol table.
 * @return void 
 *******************************************************************************/
 public  void CreateMultipleUsageInstances(Hashtable valueSet, IGlobalContext symTabGlobal)
 {
   Object value = (java.lang.Object)null;
 }
/********************************************************************************
 * SetErrorState 
 *******************************************************************************/
 public  void SetErrorState(long errorState)
 {
   // Takes effect on the next computeChecksum, which adds errorState last.
   this.errorState = errorState;
 }
/********************************************************************************
 * SetErrorText 
 *******************************************************************************/
 public  void SetErrorText(String errorText)
 {
   this.errorText = errorText;
 }
/********************************************************************************
 * Default initialization of the element.
 *******************************************************************************/
 @Override
 public  boolean reset(boolean force, boolean update, IGlobalContext symTabGlobal)
 {
   // Rebuilds every field, which drops the computed points, frameCounter and animation and sets
   // layoutPending again; the result is false whatever the arguments.
   __init(symTabGlobal);
  return(false);
 }
/********************************************************************************
 * updateElement - Update phase
 *******************************************************************************/
 @Override
 public  boolean update(IGlobalContext symTabGlobal)
 {
   __GlobalContext symTab = (__GlobalContext)symTabGlobal;
   boolean ok=false;
   // Refreshes the segment fields from the geometry prepare left in segments; copyPrimitive gets
   // segments[i] first and the field second, the same order draw uses to load scratchElement from
   // a segment field.
   symTab.Visuelembase.copyPrimitive(segments[0],segment0,symTabGlobal);
   symTab.Visuelembase.copyPrimitive(segments[1],segment1,symTabGlobal);
   symTab.Visuelembase.copyPrimitive(segments[2],segment2,symTabGlobal);
   symTab.Visuelembase.copyPrimitive(segments[3],segment3,symTabGlobal);
   symTab.Visuelembase.copyPrimitive(segments[4],segment4,symTabGlobal);
   symTab.Visuelembase.copyPrimitive(segments[5],segment5,symTabGlobal);
   symTab.Visuelembase.copyPrimitive(segments[6],segment6,symTabGlobal);
   symTab.Visuelembase.copyPrimitive(segments[7],segment7,symTabGlobal);
   // The test compares references with the shared noAnimation default. With an animation, its
   // state is fed from stateData, executed and deep-copied back, so stateData does not alias
   // animation.state; visibility then follows the resulting invisible flag.
   if (animation != symTab.Visuelembase.defaults.noAnimation) {
     animation.state = stateData;
     animation.execute(symTabGlobal);
     stateData = (ElementState)animation.state.__getDeepCopy(symTabGlobal);
     staticState = false;
     visible = !stateData.invisible;
   } else {
     staticState = false;
     visible = true;
   }
   // Always returns false.
   return(ok);
 }
/********************************************************************************
 * Initialize 
 *******************************************************************************/
 @Override
 public  boolean Initialize(IVisualisationIEC hostInstance, IGlobalContext symTabGlobal)
 {
   boolean ok=false;
   // The host is stored before prepare runs; prepare computes points here only if bounds already
   // have non-zero width and height, otherwise layoutPending stays true for a later prepare call.
   visualisation = hostInstance;
   prepare(hostInstance,symTabGlobal);
  return(ok);
 }
/********************************************************************************
 * Calculates the segment polygons when the layout is pending.
 *******************************************************************************/
 @Override
 public  boolean prepare(IVisualisationIEC hostInstance, IGlobalContext symTabGlobal)
 {
   boolean ok=false;
   ElementBounds innerBounds = new ElementBounds(symTabGlobal);
   short leftInnerPix = 0;
   // Geometry is computed once per pending layout and only for a non-empty box; with zero width or
   // height nothing is written and layoutPending stays true.
   if (layoutPending && (bounds.height != 0) && (bounds.width != 0)) {
     // The drawing sits in a square of side min(width, height) centered along the longer side.
     // Example: x 0, y 0, width 100, height 80 gives side 80, innerBounds.x = 0 + 50 - 40 = 10 and
     // innerBounds.y = 0.
     short fakeWidth = (short)Math.min(bounds.height, bounds.width);
     if (fakeWidth == bounds.width) {
       innerBounds.x = bounds.x;
       innerBounds.y = (short)((bounds.y + (bounds.height / 2)) - (fakeWidth / 2));
     } else {
       innerBounds.x = (short)((bounds.x + (bounds.width / 2)) - (fakeWidth / 2));
       innerBounds.y = bounds.y;
     }
     innerBounds.width = fakeWidth;
     innerBounds.height = fakeWidth;
     leftInnerPix = innerBounds.x;
     // yPos1 to yPos4 hold x coordinates: a quarter side left of the box center, the center, a
     // quarter right and a half right. For the example, midXPix 50 gives 30, 50, 70 and 90, and
     // leftInnerPix is 10.
     short midXPix = (short)(bounds.x + (bounds.width / 2));
     short yPos1 = (short)(midXPix - (innerBounds.width / 4));
     short yPos2 = (short)midXPix;
     short yPos3 = (short)(midXPix + (innerBounds.width / 4));
     short yPos4 = (short)(midXPix + (innerBounds.width / 2));
     short y;
     // Rows step by an eighth of the side, integer-divided; with side 80, segLen 10 gives y 10, y1
     // 20, y2 30 and y3 40.
     short segLen = (short)(fakeWidth / 8);
     y = (short)(innerBounds.y + segLen);
     short y1 = (short)(y + segLen);
     short y2 = (short)(y1 + segLen);
     short y3 = (short)(y2 + segLen);
     // y4 uses 3*side/8 instead of three segLen steps, so the rounding loss is not tripled: side
     // 20 gives segLen 2 and y4 = y1 + 7 rather than y1 + 6. With side 80, y4 is 50, y5 60 and y6
     // 70; every result is cast to short and wraps outside the short range.
     short y4 = (short)(y1 + ((3 * fakeWidth) / 8));
     short y5 = (short)(y4 + segLen);
     short y6 = (short)(y5 + segLen);
     // Segments 0 to 3 are diamonds tiling the top face of the cube; for the example segment 0 is
     // (50,0),(70,10),(50,20),(30,10), segment 1 is the right diamond, 2 the bottom one and 3 the
     // left one reaching leftInnerPix.
     segmentPoints0[0].x = yPos2;
     segmentPoints0[0].y = innerBounds.y;
     segmentPoints0[1].x = yPos3;
     segmentPoints0[1].y = y;
     segmentPoints0[2].x = yPos2;
     segmentPoints0[2].y = y1;
     segmentPoints0[3].x = yPos1;
     segmentPoints0[3].y = y;
     // The point array is attached by reference, and pointCount fixes the polygon at four corners.
     segments[0].points = (Point[]) segmentPoints0;
     segments[0].pointCount = 4;
     segmentPoints1[0].x = yPos3;
     segmentPoints1[0].y = y;
     segmentPoints1[1].x = yPos4;
     segmentPoints1[1].y = y1;
     segmentPoints1[2].x = yPos3;
     segmentPoints1[2].y = y2;
     segmentPoints1[3].x = yPos2;
     segmentPoints1[3].y = y1;
     segments[1].points = (Point[]) segmentPoints1;
     segments[1].pointCount = 4;
     segmentPoints2[0].x = yPos2;
     segmentPoints2[0].y = y1;
     segmentPoints2[1].x = yPos3;
     segmentPoints2[1].y = y2;
     segmentPoints2[2].x = yPos2;
     segmentPoints2[2].y = y3;
     segmentPoints2[3].x = yPos1;
     segmentPoints2[3].y = y2;
     segments[2].points = (Point[]) segmentPoints2;
     segments[2].pointCount = 4;
     segmentPoints3[0].x = yPos1;
     segmentPoints3[0].y = y;
     segmentPoints3[1].x = yPos2;
     segmentPoints3[1].y = y1;
     segmentPoints3[2].x = yPos1;
     segmentPoints3[2].y = y2;
     segmentPoints3[3].x = leftInnerPix;
     segmentPoints3[3].y = y1;
     segments[3].points = (Point[]) segmentPoints3;
     segments[3].pointCount = 4;
     // Segments 4 and 5 split the right face into two vertical strips, from yPos4 to yPos3 and
     // from yPos3 to yPos2; for the example segment 4 is (90,20),(90,50),(70,60),(70,30).
     segmentPoints4[0].x = yPos4;
     segmentPoints4[0].y = y1;
     segmentPoints4[1].x = yPos4;
     segmentPoints4[1].y = y4;
     segmentPoints4[2].x = yPos3;
     segmentPoints4[2].y = y5;
     segmentPoints4[3].x = yPos3;
     segmentPoints4[3].y = y2;
     segments[4].points = (Point[]) segmentPoints4;
     segments[4].pointCount = 4;
     segmentPoints5[0].x = yPos3;
     segmentPoints5[0].y = y2;
     segmentPoints5[1].x = yPos3;
     segmentPoints5[1].y = y5;
     segmentPoints5[2].x = yPos2;
     segmentPoints5[2].y = y6;
     segmentPoints5[3].x = yPos2;
     segmentPoints5[3].y = y3;
     segments[5].points = (Point[]) segmentPoints5;
     segments[5].pointCount = 4;
     // Segments 6 and 7 mirror 5 and 4 on the left face, ending at leftInnerPix; for the example
     // segment 7 is (30,30),(30,60),(10,50),(10,20).
     segmentPoints6[0].x = yPos2;
     segmentPoints6[0].y = y3;
     segmentPoints6[1].x = yPos2;
     segmentPoints6[1].y = y6;
     segmentPoints6[2].x = yPos1;
     segmentPoints6[2].y = y5;
     segmentPoints6[3].x = yPos1;
     segmentPoints6[3].y = y2;
     segments[6].points = (Point[]) segmentPoints6;
     segments[6].pointCount = 4;
     segmentPoints7[0].x = yPos1;
     segmentPoints7[0].y = y2;
     segmentPoints7[1].x = yPos1;
     segmentPoints7[1].y = y5;
     segmentPoints7[2].x = leftInnerPix;
     segmentPoints7[2].y = y4;
     segmentPoints7[3].x = leftInnerPix;
     segmentPoints7[3].y = y1;
     segments[7].points = (Point[]) segmentPoints7;
     segments[7].pointCount = 4;
     // Cleared only after all eight segments are written, so later prepare calls skip the work.
     layoutPending = false;
   }
   // Always returns false.
   return(ok);
 }
/********************************************************************************
 * drawBounds 
 *******************************************************************************/
 public  boolean drawBounds(ElementBounds bounds, Polygon clipArea, IGlobalContext symTabGlobal)
 {
   __GlobalContext symTab = (__GlobalContext)symTabGlobal;
   // The parameter bounds hides the element's own bounds field; the method works on a deep copy,
   // so the caller's object is not modified.
   ElementBounds innerBounds = (ElementBounds)bounds.__getDeepCopy(symTabGlobal);
   boolean ok=false;
   Point left = new Point(symTabGlobal);
   Point right = new Point(symTabGlobal);
   left.x = innerBounds.x;
   left.y = innerBounds.y;
   // Corners are inclusive pixels: x 10 with width 80 gives right.x 89, and the same rule sets
   // right.y from height.
   right.x = (short)((innerBounds.x + innerBounds.width) - 1);
   right.y = (short)((innerBounds.y + innerBounds.height) - 1);
   symTab.Visuelembase.toPolygon(left,right,clipArea,symTabGlobal); 
   // The method returns false regardless of what toPolygon does.
   return(ok);
 }
/********************************************************************************
 * Computes the checksum and advances the frame counter when the timer expires.
 *******************************************************************************/
 @Override
 public  long computeChecksum(IGlobalContext symTabGlobal)
 {
   __GlobalContext symTab = (__GlobalContext)symTabGlobal;
   long cs = (long)0;
   long aValue = (long)0L;
   // The timer runs with start true on every call; once it reports expired it is executed once
   // with start false before frameCounter rises, and the next call starts it again, so the counter
   // advances at most once per call.
   timer.start = true;
   timer.presetTime = timerPeriod;
   timer.execute(symTabGlobal);
   if (timer.expired) {
     timer.start = false;
     timer.presetTime = timerPeriod;
     timer.execute(symTabGlobal);
     // The mask keeps all 64 bits, so past the largest long the counter wraps as plain Java long
     // arithmetic does.
     frameCounter = (long)((frameCounter + (long)1L)&0xFFFFFFFFFFFFFFFFL);
   }
   // frameCounter goes in first so every frame step changes the checksum input, followed by the
   // animation checksum when an animation is set and errorState last.
   cs = symTab.Visuelembase.VisuFctAddChecksum(aValue, frameCounter, symTabGlobal);
   if (animation != symTab.Visuelembase.defaults.noAnimation)
     cs = symTab.Visuelembase.VisuFctAddChecksum(cs, animation.computeChecksum(symTabGlobal), symTabGlobal);
   cs = symTab.Visuelembase.VisuFctAddChecksum(cs, errorState, symTabGlobal);
  return(cs);
 }
/********************************************************************************
 * paint - Display phase; the segment colors depend on the frame counter.
 *******************************************************************************/
 @Override
 public  boolean draw(long paintModeVar, IGlobalContext symTabGlobal)
 {
   __GlobalContext symTab = (__GlobalContext)symTabGlobal;
   boolean ok=false;
   // pos, style and colors are built fresh on each call, so every segment uses their defaults
   // except the colors set below; frameColor comes from defaults.defaultFlags.
   ElementPosition pos = new ElementPosition(symTabGlobal);
   BoxStyle style = new  BoxStyle(symTabGlobal);
   ColorScheme colors = new ColorScheme(symTabGlobal);
   style.frameColor = (long)((symTab.Visuelembase.defaults.defaultFlags)&0xFFFFFFFFFFFFFFFFL);
   // frameCounter modulo 4 picks one of four color sets; for a non-negative counter exactly one
   // branch runs and draws all eight segments. Across the sets the pressedColor diamond moves on
   // the top face from segment 2 to 3, 0 and 1, that is bottom, left, top, right, while the side
   // faces shift among textColor, focusColor, hoverColor and fillColor.
   if (((frameCounter % 4) == 0) && true) {
     style.fillColor = (long)((colors.borderColor)&0xFFFFFFFFFFFFFFFFL);
     // Each segment is copied into scratchElement before drawPolygon, so segment0 to segment7 keep
     // the geometry set in update.
     symTab.Visuelembase.copyPrimitive(segment0,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.borderColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment1,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.pressedColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment2,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.borderColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment3,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.textColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment4,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.focusColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment5,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.hoverColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment6,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.fillColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment7,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
   }
   // Frame 1 puts pressedColor on segment 3, textColor on both right strips and fillColor then
   // hoverColor on the left strips.
   if (((frameCounter % 4) == 1) && true) {
     style.fillColor = (long)((colors.borderColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment0,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.borderColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment1,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.borderColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment2,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.pressedColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment3,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.textColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment4,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.textColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment5,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.fillColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment6,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.hoverColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment7,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
   }
   // Frame 2 puts pressedColor on segment 0, textColor on both right strips and fillColor on both
   // left strips.
   if (((frameCounter % 4) == 2) && true) {
     style.fillColor = (long)((colors.pressedColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment0,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.borderColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment1,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.borderColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment2,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.borderColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment3,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.textColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment4,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.textColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment5,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.fillColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment6,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.fillColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment7,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
   }
   // Frame 3 puts pressedColor on segment 1, focusColor then textColor on the right strips and
   // fillColor on both left strips.
   if (((frameCounter % 4) == 3) && true) {
     style.fillColor = (long)((colors.borderColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment0,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.pressedColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment1,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.borderColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment2,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.borderColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment3,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.focusColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment4,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.textColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment5,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.fillColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment6,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
     style.fillColor = (long)((colors.fillColor)&0xFFFFFFFFFFFFFFFFL);
     symTab.Visuelembase.copyPrimitive(segment7,scratchElement,symTabGlobal);
     clientData.renderer.polygonRenderer.drawPolygon(scratchElement,(short)0,pos,style,true,false,clientData,clientData.clipRegion,symTabGlobal);
   }
   // Always returns false.
   return(ok);
 }
/********************************************************************************
 * execute - body of the element; does nothing.
 *******************************************************************************/
 @Override
 public  void onRefresh(IGlobalContext symTabGlobal)
 {
 }
/********************************************************************************
 * SetStaticState 
 *******************************************************************************/
 @Override
 public  boolean SetStaticState(IGlobalContext symTabGlobal)
 {
   boolean ok=false;
   // staticState is false here just as update leaves it, and the method returns false.
   staticState =  false;
   return(ok);
 }
 }
