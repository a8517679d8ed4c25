package _3s.codesys.webvisu.__generated;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext2;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy2;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuGenerated.IVisu_InputChecks;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IVisuGlobalContextAlarmTableAccess2;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisuGlobalContextTraceAccess;
import _3s.codesys.webvisu.__generated.__predefined.__BitAccess;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.systimertc.AlarmTimeInfo;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoCodes;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandlerColorTable;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.Constants;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSetting;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandlerFrame;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandlerMath;
import _3s.codesys.webvisu.__generated.visuelembase.TextFormatter;

import java.util.Date;
import java.util.GregorianCalendar;

public class __GlobalContext implements IGlobalContext2, IVisuGlobalContextAccess, IVisuGlobalContextAccess2, IVisuGlobalContextProxy, IVisuGlobalContextProxy2, IVisuGlobalContextTraceAccess, IVisuGlobalContextAlarmTableAccess2 {

  public __VisualizationInstanceClass __theglobalvisualizationinstance__;
  public __Visuelembase Visuelembase;
  public __Cmpvisuhandler Cmpvisuhandler;
  public __Cmplog Cmplog;
  public __Stringutils Stringutils;

  public class __Visuelembase {

    public Constants common;
    public ElementHandlerFrame elementFrame;
    public ElementHandlerColorTable colorTable;
    public ElementInfoCodes elementInfoCodes;
    public ElementHandlerMath navJump;
    // METHOD testElementHit : BOOL
    public boolean testElementHit( ElementBounds bounds, Polygon hitPolygon,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      boolean result = false;
      ElementBounds tempBounds;
      Point startPoint;
      Point endPoint;

      tempBounds = (ElementBounds) bounds .__getDeepCopy(__context);
      startPoint = new Point(__context);
      endPoint = new Point(__context);

      startPoint.x = tempBounds.x;
      startPoint.y = tempBounds.y;
      endPoint.x = (short)(tempBounds.x + tempBounds.width - 1);
      endPoint.y = (short)(tempBounds.y + tempBounds.height - 1);

      __curGlobalContext.Visuelembase.buildRectangle( startPoint, endPoint, hitPolygon,  __context );
      return result;
    }

    // METHOD shrinkQuad : BOOL
    public boolean shrinkQuad( Polygon quadPoints, short shrinkAmount,  IGlobalContext __context ) {
      boolean result = false;
      short effectiveShrink;

      if (shrinkAmount < 0) {
        return result;
      }

      effectiveShrink = (short)((shrinkAmount / 2) + 1);

      quadPoints.points[0].x = (short)(quadPoints.points[0].x - effectiveShrink);
      quadPoints.points[0].y = (short)(quadPoints.points[0].y - effectiveShrink);
      quadPoints.points[1].x = (short)(quadPoints.points[1].x + effectiveShrink);
      quadPoints.points[1].y = (short)(quadPoints.points[1].y - effectiveShrink);
      quadPoints.points[2].x = (short)(quadPoints.points[2].x + effectiveShrink);
      quadPoints.points[2].y = (short)(quadPoints.points[2].y + effectiveShrink);
      quadPoints.points[3].x = (short)(quadPoints.points[3].x - effectiveShrink);
      quadPoints.points[3].y = (short)(quadPoints.points[3].y + effectiveShrink);

      return result;
    }

    // METHOD moveQuad : BOOL
    public boolean moveQuad( Polygon quadPoints, short top, short left, short bottom, short right,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;

      if (quadPoints == __curGlobalContext.Visuelembase.common.emptyPolygon) {
        return false;
      }

      quadPoints.points[0].x = (short)(quadPoints.points[0].x + left);
      quadPoints.points[0].y = (short)(quadPoints.points[0].y + top);
      quadPoints.points[1].x = (short)(quadPoints.points[1].x - right);
      quadPoints.points[1].y = (short)(quadPoints.points[1].y + top);
      quadPoints.points[2].x = (short)(quadPoints.points[2].x - right);
      quadPoints.points[2].y = (short)(quadPoints.points[2].y - bottom);
      quadPoints.points[3].x = (short)(quadPoints.points[3].x + left);
      quadPoints.points[3].y = (short)(quadPoints.points[3].y - bottom);

      return true;
    }

    // METHOD Visu_FctWriteValueIfValidConverted : INT
    public short Visu_FctWriteValueIfValidConverted( String value, IVisuOnlineVariable variable, IVisu_InputChecks fctPtrInterface,  IGlobalContext __context ) {
      return ((__GlobalContext) __context).__theglobalvisualizationinstance__.Visu_FctWriteValueIfValidConverted(value,variable,fctPtrInterface);
    }

    // METHOD interpolatePoint : Point
    public Point interpolatePoint( Point startPoint, Point endPoint, short t,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      Point result = new Point(__context);
      Point tempStart;
      Point tempEnd;

      tempStart = (Point) startPoint .__getDeepCopy(__context);
      tempEnd = (Point) endPoint .__getDeepCopy(__context);

      result.x = (short)(tempEnd.x + ((t * (tempStart.x - tempEnd.x)) / __curGlobalContext.Visuelembase.elementFrame.steps));
      result.y = (short)(tempEnd.y + ((t * (tempStart.y - tempEnd.y)) / __curGlobalContext.Visuelembase.elementFrame.steps));

      return result;
    }

    // METHOD angleToRadians : REAL
    public float angleToRadians( short angle,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      float result = 0.0f;

      result = (float)((angle / 180.0) * __curGlobalContext.Visuelembase.navJump.scale);
      return result;
    }

    // METHOD rotatePoint : Point
    public Point rotatePoint( Point p, Point center, short angle,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      Point result = new Point(__context);
      float radians;
      float cosVal;
      float sinVal;
      short offsetX;
      short offsetY;
      Point tempP;
      Point tempCenter;

      tempP = (Point) p .__getDeepCopy(__context);
      tempCenter = (Point) center .__getDeepCopy(__context);

      radians = __curGlobalContext.Visuelembase.angleToRadians( angle,  __context );
      cosVal = (float)Math.cos(radians);
      sinVal = (float)Math.sin(radians);

      offsetX = (short)(tempP.x - tempCenter.x);
      offsetY = (short)(tempP.y - tempCenter.y);

      result.x = (short)(tempCenter.x + __ConversionFunctions.REAL_TO_INT((cosVal * offsetX) - (sinVal * offsetY)));
      result.y = (short)(tempCenter.y + __ConversionFunctions.REAL_TO_INT((cosVal * offsetY) + (sinVal * offsetX)));

      return result;
    }

    // METHOD subtractPoints : Point
    public Point subtractPoints( Point p1, Point p2,  IGlobalContext __context ) {
      Point result = new Point(__context);
      Point tmpP1;
      Point tmpP2;

      tmpP1 = (Point) p1 .__getDeepCopy(__context);
      tmpP2 = (Point) p2 .__getDeepCopy(__context);

      result.x = (short)(tmpP1.x - tmpP2.x);
      result.y = (short)(tmpP1.y - tmpP2.y);

      return result;
    }

    // METHOD addPoints : Point
    public Point addPoints( Point p1, Point p2,  IGlobalContext __context ) {
      Point result = new Point(__context);
      Point tmpP1;
      Point tmpP2;

      tmpP1 = (Point) p1 .__getDeepCopy(__context);
      tmpP2 = (Point) p2 .__getDeepCopy(__context);

      result.x = (short)(tmpP1.x + tmpP2.x);
      result.y = (short)(tmpP1.y + tmpP2.y);

      return result;
    }

    // METHOD matchesHandle : BOOL
    public boolean matchesHandle( VisuEvent event,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      int tmp = 0;

      tmp = (event.elementKind == __curGlobalContext.Cmpvisuhandler.visuHandler.code)?1:0;
      return tmp != 0;
    }

    // METHOD hashString
    public long hashString( char[] charArray, int stride,  IGlobalContext __context ) {
      long hash = 0L;

      if (null != charArray) {
        hash = new String(charArray).hashCode();
      }

      return hash;
    }

    // METHOD containsTypeMarker : BOOL
    public boolean containsTypeMarker( char[] text,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      __IecString typeMarker;
      __IecString searchText;

      typeMarker = new __IecString(3, "%t[");

      searchText = new __IecString(text);

      if (__curGlobalContext.Stringutils.findStringIgnoreCase(searchText.value,typeMarker.value,0,__context) > 0) {
        return true;
      }

      return false;
    }

    // METHOD currentTimeHash
    public long currentTimeHash( IGlobalContext __context ) {
      return new Date().hashCode();
    }

    // METHOD computeChecksum
    public long computeChecksum( ColorSetting colorPolygon, ElementText textElement,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      long dynamicChecksum = 0L;
      long payloadHash = 0L;

      if (colorPolygon != __curGlobalContext.Visuelembase.common.emptyPolygon && __IecString.__LEN(colorPolygon.name)>0) {
        payloadHash = __curGlobalContext.Visuelembase.hashString(textElement.chars,__curGlobalContext.Visuelembase.findStringIndex(textElement.chars,__context)*__curGlobalContext.Visuelembase.colorTable.stride,__context);
        dynamicChecksum = __curGlobalContext.Visuelembase.VisuFctAddChecksum( dynamicChecksum,  payloadHash,  __context );
      }

      if (__curGlobalContext.Visuelembase.containsTypeMarker(textElement.chars,__context)) {
        dynamicChecksum = __curGlobalContext.Visuelembase.currentTimeHash( __context );
      }

      return dynamicChecksum;
    }

    // METHOD hasFlagBit0 : BOOL
    public boolean hasFlagBit0( long flags,  IGlobalContext __context ) {
      int tmp = 0;
      tmp = ((flags & 1) != 0)?1:0;
      return tmp != 0;
    }

    // METHOD hasFlagBit1 : BOOL
    public boolean hasFlagBit1( long flags,  IGlobalContext __context ) {
      int tmp = 0;
      tmp = ((flags & 2) != 0)?1:0;
      return tmp != 0;
    }

    // METHOD matchesFlagState : BOOL
    public boolean matchesFlagState( long flags, boolean expectedValue,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      int bit0Set = 0;
      int bit1Set = 0;
      int result = 0;

      bit0Set = (__curGlobalContext.Visuelembase.hasFlagBit0( flags,  __context )?1:0);
      bit1Set = (__curGlobalContext.Visuelembase.hasFlagBit1( flags,  __context )?1:0);

      result = ((bit0Set != 0) && ((bit0Set != 0) == expectedValue))?1:0;
      if (result == 0) {
        result = ((bit1Set != 0) && ((bit1Set != 0) == (!expectedValue)))?1:0;
      }

      return result != 0;
    }

    // METHOD fillCurrentDateTime
    public void fillCurrentDateTime( AlarmTimeInfo info,  IGlobalContext __context ) {
      GregorianCalendar cal = new GregorianCalendar();

      info.year = cal.get(GregorianCalendar.YEAR);
      info.month = cal.get(GregorianCalendar.MONTH) + 1;
      info.day = cal.get(GregorianCalendar.DAY_OF_MONTH);

      info.hour = cal.get(GregorianCalendar.HOUR_OF_DAY);
      info.minute = cal.get(GregorianCalendar.MINUTE);
      info.second = cal.get(GregorianCalendar.SECOND);
      info.millisecond = cal.get(GregorianCalendar.MILLISECOND);

      int dow = cal.get(GregorianCalendar.DAY_OF_WEEK);
      if (0 == dow) {
        dow = 7;
      }
      info.dayOfWeek = dow;
      info.dayOfYear = cal.get(GregorianCalendar.DAY_OF_YEAR);
    }

    // METHOD readStringValue : char[]
    public char[] readStringValue( char[] rawTimeString,  IGlobalContext __context ) {
      char[] result = null;
      TextFormatter timeValue;
      short position = 0;

      timeValue = new TextFormatter(__context);
      timeValue.Initialize(rawTimeString,__context);

      result = timeValue.getValue(new ShortWrapper(position), __context);
      return result;
    }

    // METHOD getDisplayText : char[]
    public char[] getDisplayText( VisualElement visualElement, ElementText textElement,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      char[] resultText = null;
      char[] originalText;
      ElementText tempText;

      if (__curGlobalContext.Visuelembase.colorTable.enabled && __curGlobalContext.Visuelembase.containsTypeMarker(textElement.chars,__context)) {
        return __curGlobalContext.Visuelembase.readStringValue(textElement.chars,__context);
      }

      if (visualElement != __curGlobalContext.Visuelembase.common.emptyPolygon) {
        originalText = textElement.chars;

        visualElement.text = textElement;
        visualElement.chars = __curGlobalContext.Visuelembase.colorTable.fallbackText;
        visualElement.limit = __curGlobalContext.Visuelembase.common.sizeLimit & 0x0000FFFFL;

        visualElement.resolve( __context );

        tempText = visualElement.text;

        resultText = tempText.chars;

        if (tempText.chars != originalText) {
          tempText.chars = originalText;
        }
      } else {
        resultText = textElement.chars;
      }

      return resultText;
    }

    // METHOD getBoundingBox : Rectangle
    public Rectangle getBoundingBox( Polygon polygon,  IGlobalContext __context ) {
      Rectangle result = new Rectangle(__context);
      Polygon tempPolygon;
      short i=0;

      tempPolygon = (Polygon) polygon .__getDeepCopy(__context);

      result.min.x = tempPolygon.points[0].x;
      result.min.y = tempPolygon.points[0].y;
      result.max.x = tempPolygon.points[0].x;
      result.max.y = tempPolygon.points[0].y;

      for (i = 1; i <= 3; i++) {
        if (tempPolygon.points[i].x < result.min.x) {
          result.min.x = tempPolygon.points[i].x;
        }
        if (tempPolygon.points[i].x >= result.max.x) {
          result.max.x = tempPolygon.points[i].x;
        }
        if (tempPolygon.points[i].y < result.min.y) {
            result.min.y = tempPolygon.points[i].y;
        }
        if (tempPolygon.points[i].y >= result.max.y) {
          result.max.y = tempPolygon.points[i].y;
        }
      }

      return result;
    }

    // METHOD reportStatus : BOOL
    public boolean reportStatus( __IecString str1Arg, __IecString str2Arg, __IecString str3Arg, __IecString str4Arg, long long1, IGlobalContext __cCtx )  {
      __GlobalContext __curGlobalContext = (__GlobalContext) __cCtx;
      boolean result = false;
      __IecString str1 = null;
      __IecString str2 = null;
      __IecString str3 = null;
      __IecString str4 = null;
      str1 = str1Arg .__getDeepCopy();
      str2 = str2Arg .__getDeepCopy();
      str3 = str3Arg .__getDeepCopy();
      str4 = str4Arg .__getDeepCopy();

      __curGlobalContext.Visuelembase.processPair(__IecString.__CONCAT(str1,str2),__IecString.__CONCAT(str3,str4),long1,__cCtx);
      return result;
    }

    // METHOD checkIndexAccess : BOOL
    public boolean checkIndexAccess( int clientIndex, int maxIndex,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      boolean result = false;

      if (clientIndex >= maxIndex) {
        __curGlobalContext.Visuelembase.reportStatus(
            new __IecString(81, "Visu_FctCheckElemIndexAccess: Try to access a not allowed cliententry, access to "),
            __ConversionFunctions.DINT_TO_STRING(clientIndex),
            new __IecString(11, "max index: "),
            __ConversionFunctions.DINT_TO_STRING(maxIndex),
            __curGlobalContext.Cmplog.logFlags.name,
            __context);
        return result;
      }
      return true;
    }

    // METHOD rotateQuadPoints : BOOL
    public boolean rotateQuadPoints( Polygon quadPoints, short angle, Point center,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      boolean result = false;
      Point tempCenter;
      short i = 0;

      tempCenter = (Point) center .__getDeepCopy(__context);

      for (i = 0; i <= 3; i++) {
        quadPoints.points[i] = __curGlobalContext.Visuelembase.rotatePoint( quadPoints.points[i],  tempCenter, angle,  __context );
      }

      return result;
    }

    // METHOD intersectRects : Rectangle
    public Rectangle intersectRects( Rectangle rect1, Rectangle rect2,  IGlobalContext __context ) {
      Rectangle result = new Rectangle(__context);

      result.min.y = (short)(Math.max(rect1.min.y,rect2.min.y));
      result.max.y = (short)(Math.min(rect1.max.y,rect2.max.y));
      result.min.x = (short)(Math.max(rect1.min.x,rect2.min.x));
      result.max.x = (short)(Math.min(rect1.max.x,rect2.max.x));

      if (result.min.y > result.max.y || result.min.x > result.max.x) {
        result.min.x = 0;
        result.min.y = 0;
        result.max.x = 0;
        result.max.y = 0;
      }

      return result;
    }

    // METHOD rectsEqual : BOOL
    public boolean rectsEqual( Rectangle rect1, Rectangle rect2,  IGlobalContext __context ) {
      int tmp = 0;
      tmp = (rect1.max.x == rect2.max.x && rect1.max.y == rect2.max.y && rect1.min.x == rect2.min.x && rect1.min.y == rect2.min.y)?1:0;
      return tmp != 0;
    }

    // METHOD convertIfEnabled : char[]
    public char[] convertIfEnabled( VisualElement visualElement, char[] rawMask,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      char[] result = null;
      int skipFlag = 0;

      if (visualElement == __curGlobalContext.Visuelembase.common.emptyPolygon) {
        skipFlag = 1;
      } else if ((visualElement.flags & __curGlobalContext.Visuelembase.elementFrame.enabledMask) == 0) {
        skipFlag = 1;
      }

      if (skipFlag!=0) {
        result = rawMask;
      } else {
        result = convertForElement(visualElement,rawMask,__context);
      }
      return result;
    }

    // METHOD copyPayload : INT
    public short copyPayload( ElementInfo elementInfo, ElementBounds boundsOut,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      short result = 0;

      if (elementInfo.type == __curGlobalContext.Visuelembase.elementInfoCodes.copyCode && elementInfo.value == 0L) {
        boundsOut .__MOVE((ElementBounds)elementInfo.payload, __context);

        result = (short)0;
      } else {
        result = __curGlobalContext.Visuelembase.elementInfoCodes.errorResultCode;
      }

      return result;
    }

    // METHOD convertValueForType : INT
    public short convertValueForType( ElementInfo elementInfo, boolean isIncreasing, boolean isAbortTimeout, boolean isEmptyLeftover, IntWrapper outValue, ElementBounds payloadBounds,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      short result = 0;
      result = __curGlobalContext.Visuelembase.elementInfoCodes.defaultCode;

      if (elementInfo.type == __curGlobalContext.Visuelembase.elementInfoCodes.setTrueCode) {
        result = __curGlobalContext.Visuelembase.elementInfoCodes.okCode;
        elementInfo.value = 1L;

      } else if (elementInfo.type == __curGlobalContext.Visuelembase.elementInfoCodes.setFlagsCode) {
        result = __curGlobalContext.Visuelembase.elementInfoCodes.okCode;
        elementInfo.value = 0L;

        if (isIncreasing) {
          elementInfo.value = __BitAccess.setBit(elementInfo.value,0,1);
        }
        if (isAbortTimeout) {
          elementInfo.value = __BitAccess.setBit(elementInfo.value,1,1);
        }

      } else if (elementInfo.type == __curGlobalContext.Visuelembase.elementInfoCodes.checkCode) {
        if (isEmptyLeftover && !isIncreasing && !isAbortTimeout) {
          result = 0;
        } else {
          result = 1;
        }

      } else if (elementInfo.type == __curGlobalContext.Visuelembase.elementInfoCodes.toIntCode) {
        outValue.value = __ConversionFunctions.DWORD_TO_DINT(elementInfo.value);
        result = __curGlobalContext.Visuelembase.elementInfoCodes.okCode;

      } else if (elementInfo.type == __curGlobalContext.Visuelembase.elementInfoCodes.copyCode) {
        result = __curGlobalContext.Visuelembase.copyPayload( elementInfo, payloadBounds,  __context );

      } else if (elementInfo.type == __curGlobalContext.Visuelembase.elementInfoCodes.unknownCode) {
        result = __curGlobalContext.Visuelembase.elementInfoCodes.errorCode;
      }
      return result;
    }

    // METHOD isPointInPolygon : BOOL
    // Ray casting: counts the polygon edges crossed to the right of the test point.
    public boolean isPointInPolygon( Point testPoint, DrawPrimitive polygon,  IGlobalContext __context ) {
      __GlobalContext __curGlobalContext = (__GlobalContext) __context;
      boolean result = false;
      Point p;
      Point startPt;
      Point endPt;
      int startI = 0;
      int endI = 0;
      short crossings = 0;
      int i = 0;
      int side = 0;
      int onSegment = 0;

      p = (Point) testPoint .__getDeepCopy(__context);
      startPt = new Point(__context);
      endPt = new Point(__context);

      if (polygon == __curGlobalContext.Visuelembase.common.emptyPolygon) {
        return false;
      }
      if (polygon.count > 0) {
        if (polygon.points == __curGlobalContext.Visuelembase.common.emptyPolygon) {
          return false;
        }
        startPt = (Point) polygon.points[polygon.count - 1] .__getDeepCopy(__context);
        startI = startPt.x;
        for (i = 0; i <= polygon.count - 1; i++) {
          endPt = (Point) polygon.points[i] .__getDeepCopy(__context);
           if (side == 0) {
            if (endPt.y == p.y && endPt.x >= p.x) {
              if (endPt.x == p.x) {
                return false;
              }
              side = 1;
            } else {
              if ((startPt.y < p.y) == (p.y < endPt.y)) {
                if (p.x < (short)(Math.min(startPt.x,endPt.x))) {
                  crossings++;
                } else if (p.x <= (short)(Math.max(startPt.x,endPt.x))) {
                  endI = startPt.x;
                  if (endPt.y == startPt.y && p.x < endI) {
                    crossings++;
                  } else {
                    onSegment = endPt.y - startPt.y;
                    if (onSegment == 0) {
                      return false;
                    }
                    endI = (short)((((endPt.x - startPt.x) * (p.y - startPt.y)) / onSegment) + startPt.x);
                    if (p.x < endI) {
                      crossings++;
                    } else if (endI == p.x) {
                      return false;
                    }
                  }
                }
              }
              side = 0;
              startPt = (Point) endPt .__getDeepCopy(__context);
            }
          } else {
            if (endPt.y == p.y) {
              if (((startI < p.x) == (p.x < endPt.x)) || endPt.x == p.x) {
                return false;
              }
            } else {
              if ((startPt.y < p.y) == (p.y < endPt.y))  {
                crossings++;
              }
              side = 0;
              startPt = (Point) endPt .__getDeepCopy(__context);
            }
          }
          startI = endPt.x;
        }
        result = ((__ConversionFunctions.INT_TO_WORD(crossings) & 1) != 0)?true:false;
      } else {
        result = false;
      }
      return result;
    }


  }

}
