package _3s.codesys.webvisu.__generated;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext2;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy2;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IVisuGlobalContextAlarmTableAccess2;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisuGlobalContextTraceAccess;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__predefined.__Rotate;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.BufferReader;
import _3s.codesys.webvisu.__generated.visuelembase.CharSettings;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.Constants;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandler;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;

public class __GlobalContext implements IGlobalContext2, IVisuGlobalContextAccess, IVisuGlobalContextAccess2, IVisuGlobalContextProxy, IVisuGlobalContextProxy2, IVisuGlobalContextTraceAccess, IVisuGlobalContextAlarmTableAccess2{
   public __VisualizationInstanceClass __theglobalvisualizationinstance__;
   public __Visuelembase Visuelembase;
   public __Cmpvisuhandler Cmpvisuhandler;
   public __Stringutils Stringutils;
   public __Standard Standard;
   public __Cmpdynamictext Cmpdynamictext;

   public class __Visuelembase {
      public Constants common;
      public ElementHandler colorTable;
      public CharSettings charSettings;

      public char[] Visu_FctPrintfForVisuStringConverted(char[] Str, IVisuOnlineVariable value, IGlobalContext context){
         return ((__GlobalContext)context).__theglobalvisualizationinstance__.Visu_FctPrintfForVisuStringConverted(Str, value);
      }

      public long VisuFctAddChecksum(long Checksum, long Byte, IGlobalContext context){
         long VisuFctAddChecksum = 0L;
         VisuFctAddChecksum = (long) (Checksum + __Rotate.ror(Byte, 3, 32) & ~0L);
         return VisuFctAddChecksum;
      }

      public __IecString Visu_FctAnyToStringConverted(IVisuOnlineVariable value, IGlobalContext context){
         __IecString Visu_FctAnyToString = new __IecString(((__GlobalContext)context).__theglobalvisualizationinstance__.Visu_FctAnyToStringConverted(value));
         return Visu_FctAnyToString;
      }

      public __IecString splitLastPart(__IecString prefixIn, __IecString suffixIn, __IecString pszNewPrefix, __IecString pszNewSuffix, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         __IecString splitLastPart = null;
         short iSuffixLen1 = 0;
         short iSuffixLen2 = 0;
         __IecString pszPrefix = new __IecString();
         short i = 0;
         if(suffixIn == globalContext.Visuelembase.common.nullValue)
         {
            splitLastPart = null;
            return splitLastPart;
         }
         iSuffixLen1 = __ConversionFunctions.DINT_TO_INT(globalContext.Stringutils.getLength(suffixIn.value, context));
         if(iSuffixLen1 <= 0)
            return null;
         // search backwards for the last separator
         for(i = (short)(iSuffixLen1 - 1);i >= 0;i = (short)(i - 1))
         {
            if(suffixIn.getCharacter(i) == (globalContext.Visuelembase.charSettings.separator))
            {
               iSuffixLen2 = i;
               break;
            }
         }
         if(iSuffixLen2 > 0 && iSuffixLen2 < iSuffixLen1)
         {
            suffixIn.setCharacter(iSuffixLen2, 0);
            pszPrefix.__MOVE(suffixIn);
            suffixIn.setCharacter(iSuffixLen2, globalContext.Visuelembase.charSettings.separator);
            if(globalContext.Stringutils.getLength((prefixIn.value), context) > 0)
               pszNewPrefix.__MOVE(__IecString.__CONCAT(prefixIn, __IecString.__CONCAT(".", pszPrefix)));
            else pszNewPrefix.__MOVE(pszPrefix);
            pszNewSuffix.__MOVE(globalContext.Standard.right(suffixIn, (short)(iSuffixLen1 - __ConversionFunctions.DINT_TO_INT((short)(iSuffixLen2 + 1))), context));
         }
         else
         {
            splitLastPart = null;
         }
         return splitLastPart;
      }

      public int findStringIndex(char[] pszBuffer, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         int findStringIndex = 0;
         if(pszBuffer != globalContext.Visuelembase.common.nullValue)
         {
            findStringIndex = globalContext.Stringutils.getLengthOfString(pszBuffer, context);
         }
         else
         {
            findStringIndex = -1;
         }
         return findStringIndex;
      }

      public char[] getDynamicText(char[] pszLangId, char[] pszTextId, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         Object lpszFilename = null;
         char[] pszDynamicText = globalContext.Cmpdynamictext.DynamicTextGetTextW(new __IecString(pszLangId), new __IecString(pszTextId), context).value;
         // fall back to the default text when no text exists for the language
         if(globalContext.Visuelembase.findStringIndex(pszDynamicText, context) <= 0)
         {
            pszDynamicText = globalContext.Cmpdynamictext.DynamicTextGetDefaultTextW(new __IecString(pszLangId), new __IecString(pszTextId), context).value;
         }
         return pszDynamicText;
      }

      public boolean processPair(__IecString pszPart1, __IecString pszPart2, long dwSeverity, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         __IecString pszFullMsg = pszPart1.__getDeepCopy();
         __IecString pszSuffix = pszPart2.__getDeepCopy();
         boolean processPair = false;
         globalContext.Visuelembase.logVisuMessage(__IecString.__CONCAT(pszFullMsg, pszSuffix), dwSeverity, context);
         return processPair;
      }

      public boolean processTriple(__IecString pszPart1, __IecString pszPart2, __IecString pszPart3, long dwSeverity, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         __IecString pszFullMsg = pszPart1.__getDeepCopy();
         __IecString pszSuffix = pszPart2.__getDeepCopy();
         __IecString pszWith = pszPart3.__getDeepCopy();
         boolean processTriple = false;
         globalContext.Visuelembase.processPair(__IecString.__CONCAT(pszFullMsg, pszSuffix), pszWith, dwSeverity, context);
         return processTriple;
      }

      public Rectangle computeBoundingBox(Point[] pts, short n, IGlobalContext context){
         Rectangle computeBoundingBox = new Rectangle(context);
         int i = 0;
         if(n > 0)
         {
            (computeBoundingBox.minPoint).x = (pts[0]).x;
            (computeBoundingBox.minPoint).y = (pts[0]).y;
            (computeBoundingBox.maxPoint).x = (pts[0]).x;
            (computeBoundingBox.maxPoint).y = (pts[0]).y;
            for(i = 1;i <= (n - 1);i = i + 1)
            {
               if((pts[i]).x < (computeBoundingBox.minPoint).x)
               {
                  (computeBoundingBox.minPoint).x = (pts[i]).x;
               }
               if((pts[i]).x > (computeBoundingBox.maxPoint).x)
               {
                  (computeBoundingBox.maxPoint).x = (pts[i]).x;
               }
               if((pts[i]).y < (computeBoundingBox.minPoint).y)
               {
                  (computeBoundingBox.minPoint).y = (pts[i]).y;
               }
               if((pts[i]).y > (computeBoundingBox.maxPoint).y)
               {
                  (computeBoundingBox.maxPoint).y = (pts[i]).y;
               }
            }
         }
         return computeBoundingBox;
      }

      public boolean isDisjoint(Rectangle rect, Rectangle rectOther, IGlobalContext context){
         boolean isDisjoint = false;
         int xmin1 = 0;
         int ymin1 = 0;
         int xmax1 = 0;
         int ymax1 = 0;
         int xmin2 = 0;
         int ymin2 = 0;
         int xmax2 = 0;
         int ymax2 = 0;
         xmin1 = (short)((int)(rect.maxPoint).x - (int)(rect.minPoint).x);
         xmin2 = (short)((int)(rectOther.maxPoint).x - (int)(rectOther.minPoint).x);
         ymin1 = (short)((int)(rect.maxPoint).y - (int)(rect.minPoint).y);
         ymin2 = (short)((int)(rectOther.maxPoint).y - (int)(rectOther.minPoint).y);
         // rectangles with negative extent are never disjoint
         if((xmin1 < 0) || (ymin1 < 0) || (xmin2 < 0) || (ymin2 < 0))
         {
            isDisjoint = false;
            return isDisjoint;
         }
         xmin1 = (rect.minPoint).x;
         ymin1 = (rect.minPoint).y;
         xmin2 = (rectOther.minPoint).x;
         ymin2 = (rectOther.minPoint).y;
         xmax1 = (short)(xmin1 + (int)(rect.maxPoint).x - (int)(rect.minPoint).x);
         ymax1 = (short)(ymin1 + (int)(rect.maxPoint).y - (int)(rect.minPoint).y);
         xmax2 = (short)(xmin2 + (int)(rectOther.maxPoint).x - (int)(rectOther.minPoint).x);
         ymax2 = (short)(ymin2 + (int)(rectOther.maxPoint).y - (int)(rectOther.minPoint).y);
         isDisjoint = true;
         if((xmax1 >= (xmin1)) && (xmax1 <= (xmin2)))
         {
            isDisjoint = false;
         }
         if((ymax1 >= (ymin1)) && (ymax1 <= (ymin2)))
         {
            isDisjoint = false;
         }
         if((xmax2 >= (xmin2)) && (xmax2 <= (xmin1)))
         {
            isDisjoint = false;
         }
         if((ymax2 >= (ymin2)) && (ymax2 <= (ymin1)))
         {
            isDisjoint = false;
         }
         return isDisjoint;
      }

      public boolean isPolygonDisjoint(Polygon plg, Rectangle rect, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         boolean lpszFilename = false;
         Rectangle plgRect = new Rectangle(context);
         plgRect = globalContext.Visuelembase.computeBoundingBox((Point[]) (plg.points), (short)4, context);
         lpszFilename = globalContext.Visuelembase.isDisjoint(plgRect, rect, context);
         return lpszFilename;
      }

      public boolean rectEquals(Rectangle r1, Rectangle r2, IGlobalContext context){
         boolean rectEquals = false;
         rectEquals = ((r1.minPoint).x == (r2.minPoint).x) && ((r1.minPoint).y == (r2.minPoint).y) && ((r1.maxPoint).x == (r2.maxPoint).x) && ((r1.maxPoint).y == (r2.maxPoint).y);
         return rectEquals;
      }

      // Converts a 0xRRGGBB color into hue, saturation and lightness bytes.
      public boolean rgbToHsl(long color, ShortWrapper h, ShortWrapper s, ShortWrapper l, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         boolean rgbToHsl = false;
         float flR = 0.0f;
         float flG = 0.0f;
         float flB = 0.0f;
         float flMin = 0.0f;
         float flMax = 0.0f;
         float flDelta = 0.0f;
         float flH = 0.0f;
         float flL = 0.0f;
         float flS = 0.0f;
         float flDeltaR = 0.0f;
         float flDeltaG = 0.0f;
         float flDeltaB = 0.0f;
         if((h == globalContext.Visuelembase.common.nullValue) || (s == globalContext.Visuelembase.common.nullValue) || (l == globalContext.Visuelembase.common.nullValue))
         {
            return false;
         }
         flR = (float) ((float) (((color & 0xFF0000L) >> 16)) / 255.0);
         flG = (float) ((float) (((color & 0xFF00L) >> 8)) / 255.0);
         flB = (float) ((float) ((color & 0xFFL)) / 255.0);
         flMin = Math.min(Math.min(flR, flG), flB);
         flMax = Math.max(Math.max(flR, flG), flB);
         flDelta = flMax - flMin;
         flL = (float) ((flMax + flMin) / 2.0);
         if(flDelta == 0.0f)
         {
            flH = 0.0f;
            flS = 0.0f;
         }
         else
         {
            if(flL < 0.5)
            {
               flS = flDelta / (flMax + flMin);
            }
            else
            {
               flS = flDelta / (2.0f - flMax - flMin);
            }
            flDeltaR = ((flMax - flR) / 6.0f + flDelta / 2.0f) / flDelta;
            flDeltaG = ((flMax - flG) / 6.0f + flDelta / 2.0f) / flDelta;
            flDeltaB = ((flMax - flB) / 6.0f + flDelta / 2.0f) / flDelta;
            if(flR == flMax)
            {
               flH = flDeltaB - flDeltaG;
            }
            else
            if(flG == flMax)
            {
               flH = (float) ((1.0 / 3.0) + flDeltaR - flDeltaB);
            }
            else
            if(flB == flMax)
            {
               flH = (float) ((2.0 / 3.0) + flDeltaG - flDeltaR);
            }
            if(flH < 0.0f)
            {
               flH = flH + 1;
            }
            if(flH > 1.0f)
            {
               flH = flH - 1;
            }
         }
         h.value = (short)((short)(__ConversionFunctions.REAL_TO_BYTE(flH * 255.0f)) & 0xFF);
         s.value = (short)((short)(__ConversionFunctions.REAL_TO_BYTE(flS * 255.0f)) & 0xFF);
         l.value = (short)((short)(__ConversionFunctions.REAL_TO_BYTE(flL * 255.0f)) & 0xFF);
         return rgbToHsl;
      }

      public float hueToChannel(float p, float q, float t, IGlobalContext context){
         float hueToChannel = 0.0f;
         if(t < 0.0f)
         {
            t = t + 1;
         }
         if(t > 1.0f)
         {
            t = t - 1;
         }
         if((6 * t) < 1.0f)
         {
            hueToChannel = p + (q - p) * 6 * t;
         }
         else
         if((2 * t) < 1.0f)
         {
            hueToChannel = q;
         }
         else
         if((3 * t) < 2.0f)
         {
            hueToChannel = (float) (p + (q - p) * (2.0 / 3.0 - t) * 6.0);
         }
         else
         {
            hueToChannel = p;
         }
         return hueToChannel;
      }

      // Converts hue, saturation and lightness bytes back into a 0xRRGGBB color.
      public long hslToRgb(short hbyte, short sbyte, short lbyte, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         long hslToRgb = 0L;
         short r = 0;
         short g = 0;
         short b = 0;
         float flH = 0.0f;
         float flS = 0.0f;
         float flL = 0.0f;
         float q = 0.0f;
         float p = 0.0f;
         flH = (float) (hbyte / 255.0);
         flS = (float) (sbyte / 255.0);
         flL = (float) (lbyte / 255.0);
         if(sbyte == 0)
         {
            r = (short)(lbyte & 0xFF);
            g = (short)(lbyte & 0xFF);
            b = (short)(lbyte & 0xFF);
         }
         else
         {
            if(flL < 0.5)
            {
               q = flL * (1.0f + flS);
            }
            else
            {
               q = flL + flS - flL * flS;
            }
            p = 2.0f * flL - q;
            r = (short)((short)(__ConversionFunctions.REAL_TO_BYTE(255.0f * globalContext.Visuelembase.hueToChannel(p, q, (float) (flH + 1.0 / 3.0), context))) & 0xFF);
            g = (short)((short)(__ConversionFunctions.REAL_TO_BYTE(255.0f * globalContext.Visuelembase.hueToChannel(p, q, flH, context))) & 0xFF);
            b = (short)((short)(__ConversionFunctions.REAL_TO_BYTE(255.0f * globalContext.Visuelembase.hueToChannel(p, q, (float) (flH - 1.0 / 3.0), context))) & 0xFF);
         }
         hslToRgb = (__ConversionFunctions.BYTE_TO_DWORD(r) << 16) + (__ConversionFunctions.BYTE_TO_DWORD(g) << 8) + b & ~0L;
         return hslToRgb;
      }

      // factor 128 keeps the lightness, lower values darken, higher values lighten.
      public long adjustLightness(long color, short factor, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         long adjustLightness = 0L;
         short h = 0;
         short s = 0;
         short l = 0;
         ShortWrapper sm0 = new ShortWrapper();
         sm0.value = h;
         ShortWrapper sm1 = new ShortWrapper();
         sm1.value = s;
         ShortWrapper sm2 = new ShortWrapper();
         sm2.value = l;
         globalContext.Visuelembase.rgbToHsl(color, sm0, sm1, sm2, context);
         h = sm0.value;
         s = sm1.value;
         l = sm2.value;
         if(factor > 128)
            l = (short)((short)(__ConversionFunctions.INT_TO_BYTE((short)(l + (255 - l) * (factor - 128) / 128))) & 0xFF);
         else l = (short)((short)(__ConversionFunctions.INT_TO_BYTE((short)(l * factor / 128))) & 0xFF);
         adjustLightness = globalContext.Visuelembase.hslToRgb(h, s, l, context) & ~0L;
         return adjustLightness;
      }

      public boolean stylesEqual(FontInfo s1, FontInfo s2, IGlobalContext context){
         boolean stylesEqual = false;
         stylesEqual = (s1.size == s2.size) && (s1.flags == s2.flags) && (s1.style == s2.style) && (s1.name.equals(s2.name));
         return stylesEqual;
      }

      public boolean isEnabled(IGlobalContext context){
         boolean isEnabled = false;
         isEnabled = true; 
         return isEnabled;
      }

      public long getColorValue(VisuEvent ev, IGlobalContext context){
         long getColorValue = 0L;
         getColorValue = (long) (ev.dataSize & 0xFFFFFFL & ~0L);
         return getColorValue;
      }

      // The high word holds x, the low word holds y.
      public Point unpackPoint(long dwCoords, IGlobalContext context){
         Point unpackPoint = new Point(context);
         int x = 0;
         int y = 0;
         x = __ConversionFunctions.DWORD_TO_WORD((long)(dwCoords >> 16 & 0xFFFFL));
         y = __ConversionFunctions.DWORD_TO_WORD((long)(dwCoords & 0xFFFFL));
         unpackPoint.x = __ConversionFunctions.WORD_TO_INT(x & 0xFFFF);
         unpackPoint.y = __ConversionFunctions.WORD_TO_INT(y & 0xFFFF);
         return unpackPoint;
      }

      public Point getElementPoint(VisuEvent ev, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         Point getElementPoint = new Point(context);
         if((ev.eventType == globalContext.Cmpvisuhandler.visuHandler.mouseDownEvent) || (ev.eventType == globalContext.Cmpvisuhandler.visuHandler.mouseUpEvent) || (ev.eventType == globalContext.Cmpvisuhandler.visuHandler.mouseMoveEvent) || (ev.eventType == globalContext.Cmpvisuhandler.visuHandler.mouseClickEvent))
         {
            getElementPoint = globalContext.Visuelembase.unpackPoint(ev.coordinates, context);
         }
         return getElementPoint;
      }

      public boolean isHandledType(VisuEvent ev, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         boolean isHandledType = false;
         if(ev.handled == true)
         {
            isHandledType = true;
            return isHandledType;
         }
         if(ev.eventType == globalContext.Cmpvisuhandler.visuHandler.dataEvent)
         {
            return true;
         }
         if(ev.eventType == globalContext.Cmpvisuhandler.visuHandler.paintEvent)
         {
            return true;
         }
         if(ev.eventType == globalContext.Cmpvisuhandler.visuHandler.keyDownEvent)
         {
            return true;
         }
         if(ev.eventType == globalContext.Cmpvisuhandler.visuHandler.keyUpEvent)
         {
            return true;
         }
         return isHandledType;
      }

      public boolean Visu_FctSetByteFlag(ShortWrapper flag, short flags, IGlobalContext context){
         boolean Visu_FctSetByteFlag = false;
         flag.value = (short) (flag.value | flags);
         flag.value = (short) (flag.value & 0xFF);
         return Visu_FctSetByteFlag;
      }

      // Paints a white rectangle over the whole client area.
      public boolean runDefaultRender(ClientData cd, IGlobalContext context){
         boolean runDefaultRender = false;
         BoxStyle bs = new BoxStyle(context);
         ElementPosition elp = new ElementPosition(context);
         Polygon plg = new Polygon(context);
         (plg.points[0]).x = 0;
         (plg.points[0]).y = 0;
         (plg.points[1]).x = 10000;
         (plg.points[1]).y = 0;
         (plg.points[2]).x = 10000;
         (plg.points[2]).y = 10000;
         (plg.points[3]).x = 0;
         (plg.points[3]).y = 10000;
         (cd.clientInfo.invalidRegion).Addinfinite(context);
         cd.clientInfo.painter.setPaintMode((short)1 , cd, context);
         bs.fillColor = 0xFFFFFFL;
         bs.frameColor = 0xFFFFFFL;
         elp.mode = 0;
         elp.offsetX = 0L;
         elp.offsetY = 0L;
         cd.clientInfo.painter.drawPolygon(plg, (short)0, elp, bs, cd, cd.paintContext, context);
         cd.clientInfo.painter.setPaintMode((short)0 , cd, context);
         return runDefaultRender;
      }

      public boolean clearByteFlag(ShortWrapper flag, short flags, IGlobalContext context){
         boolean clearByteFlag = false;
         flag.value = (short) (flag.value & (flags ^ -1));
         flag.value = (short) (flag.value & 0xFF);
         return clearByteFlag;
      }

      public boolean handleElementEvent(ClientData cd, VisuEvent ev, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         boolean handleElementEvent = false;
         long dwLastTC = 0L;
         __IecString newVis = new __IecString();
         long dwRet = 0L;
         BufferReader br = new BufferReader(context);
         int lpszFilename = 0;
         int lpszNrOfPictures = 0;
         if((cd == globalContext.Visuelembase.common.nullValue) || (ev == globalContext.Visuelembase.common.nullValue))
         {
            return handleElementEvent;
         }
         if(ev.eventType != globalContext.Cmpvisuhandler.visuHandler.dataEvent)
         {
            return handleElementEvent;
         }
         if(cd.clientInfo.clientType == (4))
         {
            ShortWrapper sm0 = new ShortWrapper();
            sm0.value = cd.flags;
            globalContext.Visuelembase.clearByteFlag(sm0, (short)(4), context);
            cd.flags = sm0.value;
         }
         dwLastTC = globalContext.Visuelembase.getColorValue(ev, context) & ~0L;
         if(dwLastTC <= 4L)
            return handleElementEvent;
         br.Initialize(ev.data, dwLastTC, (short)((cd.clientInfo.clientType == 4) ? 0 : 1), context);
         BooleanWrapper sm1 = new BooleanWrapper(false);
         dwRet = br.readDword(sm1, context);
         boolean end = sm1.value;
         dwRet = dwRet & ~0L;
         if(end == true)
            return handleElementEvent;
         if(dwRet == globalContext.Cmpvisuhandler.visuHandler.setMainVisuCommand)
         {
            BooleanWrapper sm2 = new BooleanWrapper(false);
            br.readString((newVis.value), (int)(80 + 1), sm2, context);
            boolean filledBuf = sm2.value;
            if((!newVis.equals( "")) && (filledBuf == false))
            {
               globalContext.Visuelembase.colorTable.visuManager.SetMainVisu(cd, newVis.GetString( ), context);
               handleElementEvent = true;
               ShortWrapper sm3 = new ShortWrapper();
               sm3.value = cd.flags;
               globalContext.Visuelembase.clearByteFlag(sm3, (short)(4), context);
               cd.flags = sm3.value;
            }
         }
         else if((dwRet & globalContext.Cmpvisuhandler.visuHandler.commandMask) != 0L)
         {
            if((dwRet & globalContext.Cmpvisuhandler.visuHandler.valueMask) != 0L)
            {
               dwRet = br.readDword(new BooleanWrapper(false), context);
               cd.clientInfo.lastValue = dwRet & ~0L;
            }
         }
         return handleElementEvent;
      }

      public boolean dispatchElement(VisuEvent ev, BooleanWrapper consumed, ClientData cd, IGlobalContext context){
         __GlobalContext globalContext = (__GlobalContext)context;
         boolean dispatchElement = false;
         if(ev.eventType == globalContext.Cmpvisuhandler.visuHandler.paintEvent)
         {
            ShortWrapper sm0 = new ShortWrapper();
            sm0.value = cd.flags;
            globalContext.Visuelembase.Visu_FctSetByteFlag(sm0, (short)(2), context);
            cd.flags = sm0.value;
            globalContext.Visuelembase.runDefaultRender(cd, context);
            cd.clientInfo.painter.flush(context);
            consumed.value = true;
            return dispatchElement;
         }
         globalContext.Visuelembase.handleElementEvent(cd, ev, context);
         return dispatchElement;
      }
   }
}
