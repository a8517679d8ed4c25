/*
 * Tracks mouse input for a slider built from several polygons and turns it into flags on a shared
 * VisuElementHandler and a numeric result code. Initialize stores the config and the slider, min,
 * max, left and right polygons, but state is assigned separately. state is null after resetState,
 * and HandleInput, computeChecksum, clampPosition and the reset helpers use it without a null
 * check. HandleInput sets hit and drag flags per event, clampPosition marks presses past an edge,
 * updateResultCode ranks the flags into resultCode, and computeChecksum folds the same state into
 * one number.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;

public class SliderInputHandler {
  public SliderInputHandler(IGlobalContext globalContext) {
    resetState(false, false, globalContext);
  }
  /**
   * Last code from updateResultCode, 0 to 6; getResultCode returns it unchanged.
   */
  public short resultCode;
  public SliderConfig config;
  public Polygon sliderElement;
  public Polygon minElement;
  public Polygon maxElement;
  public Polygon leftElement;
  public Polygon rightElement;
  /**
   * Set by Update; while it is 0.0f, clampPosition only clears flags.
   */
  public float ratio;
  public VisuElementHandler state;
  public void __init(IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    resultCode = 0;
    config = (SliderConfig)null;
    sliderElement = (Polygon)null;
    minElement = (Polygon)null;
    maxElement = (Polygon)null;
    leftElement = (Polygon)null;
    rightElement = (Polygon)null;
    ratio = 0.0f;
    state = (VisuElementHandler)null;
  }

  public Object __getDeepCopy(IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    SliderInputHandler copy = new SliderInputHandler(GC);
    copy.__MOVE(this,GC);  
    return copy;
  }
  public void __MOVE(Object obj,IGlobalContext GC) {
    SliderInputHandler src = (SliderInputHandler)obj;
    resultCode = src.resultCode;
    config = src.config;
    sliderElement = src.sliderElement;
    minElement = src.minElement;
    maxElement = src.maxElement;
    leftElement = src.leftElement;
    rightElement = src.rightElement;
    ratio = src.ratio;
    state = src.state;
  }
  public boolean resetState(boolean p__initModule,boolean bColdInit,IGlobalContext GC) {
    __init(GC);
    return false;
  }
  public long computeChecksum(Polygon elem,IGlobalContext GC) {
    long result;
    __GlobalContext _GC = (__GlobalContext)GC;
    // Checksum over the input state and, while dragging, the cursor position
    result = 0L;
    // Each boolean contributes one of two fixed constants, so flipping active, dirty or changed
    // alters what is folded in. The seed is 0L, the same as the cleared result.
    result = _GC.Visuelembase.VisuFctAddChecksum ( 0L  , state.active ?  3410968L  :  41096L  , GC);
    result = _GC.Visuelembase.VisuFctAddChecksum ( result  , state.dirty ?  31415926L  :  54321L  , GC);
    result = _GC.Visuelembase.VisuFctAddChecksum ( result  , state.changed ?  25623L  :  73937L  , GC);
    // timestamp holds the last event type written by HandleInput, so the event kind enters the
    // checksum.
    result = _GC.Visuelembase.VisuFctAddChecksum ( result  , __ConversionFunctions.DWORD_TO_UDINT (state.timestamp), GC);
    // The cursor coordinate is added only while dragging inside elem; orientation 0 adds x and any
    // other value adds y.
    if (state.dirty && state.active && _GC.Visuelembase.isPointInPolygon ( state.mouseCursor  , elem, GC))
    {
      if (config.orientation == 0)
      {
        result = _GC.Visuelembase.VisuFctAddChecksum ( result  , __ConversionFunctions.INT_TO_UDINT (state.mouseCursor.x), GC);
      }
      else
      {
        result = _GC.Visuelembase.VisuFctAddChecksum ( result  , __ConversionFunctions.INT_TO_UDINT (state.mouseCursor.y), GC);
      }
      
    }
    
    return result;
  }
  /**
   * Only stores the ratio; always returns false.
   */
  public boolean Update(float newRatio,IGlobalContext GC) {
    boolean result = false;
    ratio = newRatio;
    return result;
  }
  /**
   * Clears the three edge flags that clampPosition and MOUSE_UP build on.
   */
  public void resetStateFlags(IGlobalContext GC) {
    state.alarmed = false;
    state.visibleFlag = false;
    state.locked = false;
  }
  public void HandleInput(VisuEvent event,Polygon disabledElement,IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    if (event.eventType == _GC.Cmpvisuhandler.EventTypes.MOUSE_DOWN)
    {
      // A press clears the edge flags from the last drag and records in changed whether it landed
      // inside disabledElement. Only a press outside it is hit-tested against the end polygons.
      state.active = true;
      resetStateFlags(GC);
      state.changed = _GC.Visuelembase.isPointInPolygon ( state.mouseCursor  , disabledElement, GC);
      if (!state.changed)
      {
        state.dirty = false;
        // Orientation 1 tests the left and right polygons, and any other orientation tests min and
        // max; within each pair the second test runs only when the first missed.
        if (isHorizontal(GC))
        {
          state.pressed = _GC.Visuelembase.isPointInPolygon ( state.mouseCursor  , leftElement, GC);
          if (!state.pressed)
          {
            state.dragging = _GC.Visuelembase.isPointInPolygon ( state.mouseCursor  , rightElement, GC);
          }
          
        }
        else
        {
          state.focused = _GC.Visuelembase.isPointInPolygon ( state.mouseCursor  , minElement, GC);
          if (!state.focused)
          {
            state.enabled = _GC.Visuelembase.isPointInPolygon ( state.mouseCursor  , maxElement, GC);
          }
          
        }
        
        // The hit flags are not cleared on a press, so a flag left true by an earlier press
        // without resetCheckFlags skips this. When no end polygon was hit, the press is clamped
        // against disabledElement.
        if (!state.pressed && !state.dragging && !state.focused && !state.enabled)
        {
          clampPosition(disabledElement, GC);
        }
        
        state.hovered = false;
      }
      
    }
    else if (event.eventType == _GC.Cmpvisuhandler.EventTypes.MOUSE_UP)
    {
      // locked becomes true when an edge flag set by clampPosition lasted until the release; it is
      // cleared only by resetStateFlags, not here.
      state.active = false;
      state.changed = false;
      state.dirty = false;
      if (state.alarmed || state.visibleFlag)
      {
        state.locked = true;
      }
      
    }
    else if (event.eventType == _GC.Cmpvisuhandler.EventTypes.MOUSE_MOVE)
    {
      // Moves only matter after a press inside disabledElement. Each one clears the edge flags and
      // sets dirty when the cursor is within the slider's range. It then stores y in offsetY for
      // orientation 1, or x in offsetX otherwise.
      if (state.changed)
      {
        resetStateFlags(GC);
        if (config.orientation == 1)
        {
          state.dirty = _GC.Visuelemswincontrols.isInVerticalRange ( state.mouseCursor  , sliderElement, GC);
        }
        else
        {
          state.dirty = _GC.Visuelemswincontrols.isInHorizontalRange ( state.mouseCursor  , sliderElement, GC);
        }
        
        if (state.dirty)
        {
          if (isHorizontal(GC))
          {
            state.offsetY = state.mouseCursor.y;
          }
          else
          {
            state.offsetX = state.mouseCursor.x;
          }
          
        }
        
      }
      
    }
    
    // ~0L is all ones, so the mask keeps every bit and timestamp equals the event type, for every
    // event including ones not handled above.
    state.timestamp = event.eventType & ~0L;
  }
  /**
   * True only while the button is down and clampPosition has set alarmed or visibleFlag; false
   * when state is NULL_REF.
   */
  public boolean isDragging(IGlobalContext GC) {
    int tmp;
    boolean result;
    __GlobalContext _GC = (__GlobalContext)GC;
    tmp = 0;
    result = false;
    if (state != _GC.Visuelembase.Constants.NULL_REF)
    {
      result = hasPendingMove(GC) && state.active;
    }
    
    return result;
  }
  public boolean hasPendingMove(IGlobalContext GC) {
    int tmp;
    boolean result;
    __GlobalContext _GC = (__GlobalContext)GC;
    tmp = 0;
    result = false;
    if (state != _GC.Visuelembase.Constants.NULL_REF)
    {
      result = state.alarmed || state.visibleFlag;
    }
    
    return result;
  }
  /**
   * Stores references only and always returns false; state is not assigned here.
   */
  public boolean Initialize(SliderConfig sliderConfig,Polygon elementMain,Polygon elementMin,Polygon elementMax,Polygon elementLeft,Polygon elementRight,IGlobalContext GC) {
    boolean result = false;
    config = sliderConfig;
    sliderElement = elementMain;
    minElement = elementMin;
    maxElement = elementMax;
    leftElement = elementLeft;
    rightElement = elementRight;
    return result;
  }
  /**
   * Clears the drag state and timestamp but leaves the hit, edge and locked flags, which
   * resetCheckFlags and resetStateFlags clear.
   */
  public void resetInputState(IGlobalContext GC) {
    state.changed = false;
    state.dirty = false;
    state.active = false;
    state.timestamp = 0L;
  }
  public short getResultCode(IGlobalContext GC) {
    int result;
    int timeDiff;
    result = 0;
    timeDiff = 0;
    return resultCode;
  }
  public void resetCheckFlags(IGlobalContext GC) {
    state.enabled = false;
    state.focused = false;
    state.pressed = false;
    state.dragging = false;
  }
  public boolean updateResultCode(IGlobalContext GC) {
    boolean result;
    __GlobalContext _GC = (__GlobalContext)GC;
    result = false;
    if (state != _GC.Visuelembase.Constants.NULL_REF)
    {
      // The first true flag in this order wins: with pressed and dirty both true the code is 1,
      // and with only dirty and locked it is 5. Returns true for any nonzero code. When state is
      // NULL_REF, resultCode keeps its old value and false is returned.
      if (state.pressed)
      {
        resultCode = 1;
      }
      else if (state.dragging)
      {
        resultCode = 2;
      }
      else if (state.focused)
      {
        resultCode = 3;
      }
      else if (state.enabled)
      {
        resultCode = 4;
      }
      else if (state.dirty)
      {
        resultCode = 5;
      }
      else if (state.locked)
      {
        resultCode = 6;
      }
      else
      {
        resultCode = 0;
      }
      
      result = 0 != resultCode;
    }
    
    return result;
  }
  public void onRefresh(IGlobalContext GC) {
  }
  /**
   * True for orientation 1, the same value for which MOUSE_MOVE uses isInVerticalRange and
   * clampPosition clamps y.
   */
  public boolean isHorizontal(IGlobalContext GC) {
    int tmp;
    tmp = 0;
    return config.orientation == 1;
  }
  /**
   * Clears the edge flags first. When ratio is nonzero and the cursor is on sliderElement, it
   * copies sliderElement into state.element. If the cursor then lies beyond an edge of polygon,
   * one edge flag is set and the copy's opposite edge moves onto that polygon edge. A cursor
   * between the edges only leaves the fresh copy.
   */
  public void clampPosition(Polygon polygon,IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    resetStateFlags(GC);
    if (ratio != 0.0f && _GC.Visuelembase.isPointInPolygon ( state.mouseCursor  , sliderElement, GC))
    {
      state.element = (Polygon)sliderElement.__getDeepCopy(GC);
      if (config.orientation == 0)
      {
        // startDirection 0 maps a cursor left of the span to visibleFlag and one right of it to
        // alarmed; other values swap the flags. Example: span x 100..300, cursor x 50 and
        // startDirection 0 give visibleFlag and move the copy's TOP_RIGHT and BOTTOM_RIGHT x to
        // 100.
        if (config.startDirection == 0)
        {
          if (state.mouseCursor.x < polygon.points[_GC.Visuelembase.Constants.TOP_LEFT].x)
          {
            state.visibleFlag = true;
            state.element.points[_GC.Visuelembase.Constants.TOP_RIGHT].x = polygon.points[_GC.Visuelembase.Constants.TOP_LEFT].x;
            state.element.points[_GC.Visuelembase.Constants.BOTTOM_RIGHT].x = polygon.points[_GC.Visuelembase.Constants.TOP_LEFT].x;
          }
          else if (polygon.points[_GC.Visuelembase.Constants.TOP_RIGHT].x < state.mouseCursor.x)
          {
            state.alarmed = true;
            state.element.points[_GC.Visuelembase.Constants.TOP_LEFT].x = polygon.points[_GC.Visuelembase.Constants.TOP_RIGHT].x;
            state.element.points[_GC.Visuelembase.Constants.BOTTOM_LEFT].x = polygon.points[_GC.Visuelembase.Constants.TOP_RIGHT].x;
          }
          
        }
        else
        {
          if (state.mouseCursor.x < polygon.points[_GC.Visuelembase.Constants.TOP_LEFT].x)
          {
            state.alarmed = true;
            state.element.points[_GC.Visuelembase.Constants.TOP_RIGHT].x = polygon.points[_GC.Visuelembase.Constants.TOP_LEFT].x;
            state.element.points[_GC.Visuelembase.Constants.BOTTOM_RIGHT].x = polygon.points[_GC.Visuelembase.Constants.TOP_LEFT].x;
          }
          else if (polygon.points[_GC.Visuelembase.Constants.TOP_RIGHT].x < state.mouseCursor.x)
          {
            state.visibleFlag = true;
            state.element.points[_GC.Visuelembase.Constants.TOP_LEFT].x = polygon.points[_GC.Visuelembase.Constants.TOP_RIGHT].x;
            state.element.points[_GC.Visuelembase.Constants.BOTTOM_LEFT].x = polygon.points[_GC.Visuelembase.Constants.TOP_RIGHT].x;
          }
          
        }
        
      }
      else
      {
        // Same scheme on y with endDirection: a cursor y below TOP_LEFT.y moves the copy's bottom
        // corners to that y, and one past BOTTOM_LEFT.y moves its top corners to that y.
        if (config.endDirection == 0)
        {
          if (state.mouseCursor.y < polygon.points[_GC.Visuelembase.Constants.TOP_LEFT].y)
          {
            state.visibleFlag = true;
            state.element.points[_GC.Visuelembase.Constants.BOTTOM_LEFT].y = polygon.points[_GC.Visuelembase.Constants.TOP_LEFT].y;
            state.element.points[_GC.Visuelembase.Constants.BOTTOM_RIGHT].y = polygon.points[_GC.Visuelembase.Constants.TOP_LEFT].y;
          }
          else if (polygon.points[_GC.Visuelembase.Constants.BOTTOM_LEFT].y < state.mouseCursor.y)
          {
            state.alarmed = true;
            state.element.points[_GC.Visuelembase.Constants.TOP_LEFT].y = polygon.points[_GC.Visuelembase.Constants.BOTTOM_LEFT].y;
            state.element.points[_GC.Visuelembase.Constants.TOP_RIGHT].y = polygon.points[_GC.Visuelembase.Constants.BOTTOM_LEFT].y;
          }
          
        }
        else
        {
          if (state.mouseCursor.y < polygon.points[_GC.Visuelembase.Constants.TOP_LEFT].y)
          {
            state.alarmed = true;
            state.element.points[_GC.Visuelembase.Constants.BOTTOM_LEFT].y = polygon.points[_GC.Visuelembase.Constants.TOP_LEFT].y;
            state.element.points[_GC.Visuelembase.Constants.BOTTOM_RIGHT].y = polygon.points[_GC.Visuelembase.Constants.TOP_LEFT].y;
          }
          else if (polygon.points[_GC.Visuelembase.Constants.BOTTOM_LEFT].y < state.mouseCursor.y)
          {
            state.visibleFlag = true;
            state.element.points[_GC.Visuelembase.Constants.TOP_LEFT].y = polygon.points[_GC.Visuelembase.Constants.BOTTOM_LEFT].y;
            state.element.points[_GC.Visuelembase.Constants.TOP_RIGHT].y = polygon.points[_GC.Visuelembase.Constants.BOTTOM_LEFT].y;
          }
          
        }
        
      }
      
    }
    
  }
  
}
