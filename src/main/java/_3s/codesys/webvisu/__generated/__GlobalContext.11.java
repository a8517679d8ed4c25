package _3s.codesys.webvisu.__generated;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy2;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationDialogIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IVisuGlobalContextAlarmTableAccess2;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisuGlobalContextTraceAccess;

import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoCodes;
import _3s.codesys.webvisu.__generated.visuelembase.VisuGlobals;
import _3s.codesys.webvisu.__generated.visuelembase.VisualisationFilters;
import _3s.codesys.webvisu.__generated.visuelembase.Drawable;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.Constants;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.DialogFilters;
import _3s.codesys.webvisu.__generated.visuelembase.InterfaceIds;

public class __GlobalContext implements IGlobalContext2, IVisuGlobalContextAccess, IVisuGlobalContextAccess2, IVisuGlobalContextProxy, IVisuGlobalContextProxy2, IVisuGlobalContextTraceAccess, IVisuGlobalContextAlarmTableAccess2 {
    public __Visuelembase	Visuelembase;
    public __Cmpvisuhandler	Cmpvisuhandler;

    public class __Visuelembase {
        public Constants visualConstants;
        public VisuGlobals visuGlobals;
        public ElementInfoCodes elementInfoCodes;
        public VisualisationFilters visualisationFilters;
        public DialogFilters dialogFilters;
        public InterfaceIds interfaceIds;

        /**
         * Anzahl aller Elemente
         */
        public int getElementCount (IGlobalContext context) {
            __GlobalContext __globalContext = (__GlobalContext) context;

            int dwResult = 0;
            /** Array with all top-level elements over all tasks/programs */
            IVisualisationIEC[] ivalElementList = __ArrayCopy.__CREATE_4 (new int[]{201}, context);
            int nElementCount = 0;
            Object pvVisuDescList = null;
            /** Array with all top-level dialog elements over all tasks/programs */
            IVisualisationDialogIEC[] ivalDialogList = __ArrayCopy.__CREATE_5 (new int[]{101}, context);
            int nDialogCount = 0;
            int idx = 0;
            //Visudesc aller Tasks holen
            short icount2 = __globalContext.Visuelembase.visuGlobals.visuManager.getVisualisations(ivalElementList, __globalContext.Visuelembase.visualisationFilters.visualisationFilter, context);
            int maxClientDataSize = __globalContext.Visuelembase.getMaxClientDataSize(ivalElementList, icount2, context);
            //Dialog Visudescription of a program
            short icount = __globalContext.Visuelembase.visuGlobals.visuManager.getDialogManager(context).getDialogs(ivalDialogList, __globalContext.Visuelembase.dialogFilters.dialogFilter, context);
            return __globalContext.Visuelembase.getTotalClientDataSize(ivalDialogList, icount, context) + maxClientDataSize;
        }

        public long Visu_FctGetMaximalElementsInList (IVisualElementIEC[] ppList,short wSize,IGlobalContext context) {
            __GlobalContext __globalContext = (__GlobalContext) context;

            long dwRows = 0L;
            int index = 0;
            for (short i = 0; i <= wSize - 1; i++) {
                dwRows = dwRows + __globalContext.Visuelembase.getElementValue(ppList[i], context) & ~0L;
            }
            return dwRows;
        }

        /**
         * Draws the background and the upper label text.
         */
        public boolean drawLabel (ClientData pClientData,__IecString sUpperLabel,Point posUpperLabel,long dwUpperStyleFlags,long clrUpperTextColor,Point posPrompt,IGlobalContext context) {
            __GlobalContext __globalContext = (__GlobalContext) context;

            /** Function parameters */
            __IecString sUpperLabel__ = sUpperLabel.__getDeepCopy();
            Point posUpperLabel__ = (Point) posUpperLabel.__getDeepCopy(context);
            Point posPrompt__ = (Point) posPrompt.__getDeepCopy(context);
            boolean brdResult = false;
            /** Local variables */
            ElementRenderer synchronisation = (ElementRenderer)null;
            Polygon polygon = new Polygon(context);
            Point point = new Point(context);
            ElementStyle elementStyle = new ElementStyle(context);
            BoxStyle boxStyle = new BoxStyle(context);
            ElementPosition elementPosition = new ElementPosition(context);
            /** Body */
            //build Polygon 'polygon'
            __globalContext.Visuelembase.buildRectangle(point, posPrompt__, polygon, context);
            synchronisation = pClientData.renderInfo.renderer;
            synchronisation.setDrawMode((short) 1, pClientData, context);
            if ((dwUpperStyleFlags & __globalContext.Visuelembase.visualConstants.noBackgroundFlag) == 0L) {
                boxStyle.fillColor = clrUpperTextColor & ~0L;
                boxStyle.frameColor = clrUpperTextColor & ~0L;
                elementPosition.mode = 0;
                elementPosition.offsetX = 0L;
                elementPosition.offsetY = 0L;
                //draw background
                synchronisation.drawPolygon(polygon, (short) 0, elementPosition, boxStyle, pClientData, pClientData.canvas, context);
            } else {
                dwUpperStyleFlags = dwUpperStyleFlags & ~__globalContext.Visuelembase.visualConstants.noBackgroundFlag & ~0L;
            }
            if (__IecString.__LEN(sUpperLabel__) > 0) {
                elementStyle.textMode = 0;
                elementStyle.textOffset = 0L;
                __globalContext.Visuelembase.buildRectangle(point, posUpperLabel__, polygon, context);
                //draw the label text
                synchronisation.drawText(new __IecString(__globalContext.Visuelembase.visuGlobals.fontName), sUpperLabel__, polygon, dwUpperStyleFlags, elementStyle, 0L, 0L, pClientData, pClientData.canvas, context);
            }
            //reset the draw mode
            synchronisation.setDrawMode((short) 0, pClientData, context);
            return brdResult;
        }

        public boolean Visu_FctHandleVisuDrawBackground (IVisuStructClientData pClientData,IVisualisationIEC iec,String Text,IVisuStructPoint iPosition,long iStylFlags,long iTextColor,BooleanWrapper bTextOverlapsUpperLabel,IGlobalContext context) {
            __GlobalContext __globalContext = (__GlobalContext) context;

            /** Function parameters */
            Point iPosition__ = (Point) ((Point) iPosition).__getDeepCopy(context);
            boolean brdResult = false;
            /** Local variables */
            Point p2 = new Point(context);
            /** Body */
            //Wenn Label nach oben ausgeführt dann muß Hintergrundfarbe des gesamten Elementes gezeichnet werden
            if (bTextOverlapsUpperLabel.value || __globalContext.Visuelembase.hasFlags(((ClientData) pClientData).flags, (short) 1, context) || __globalContext.Visuelembase.hasFlags(((ClientData) pClientData).flags, (short) 2, context)) {
                // draws label
                p2 = (Point) iec.GetSize(context);
                __globalContext.Visuelembase.drawLabel((ClientData) pClientData, new __IecString(Text), iPosition__, iStylFlags, iTextColor, p2, context);
                if (bTextOverlapsUpperLabel.value) {
                    bTextOverlapsUpperLabel.value = false;
                }
            }
            return brdResult;
        }

        public boolean Visu_FctCallFrameSetPathElementInfo (IVisualElementIEC pChild,IVisualisationIEC pIt,String sElementPath,String sRootPath,long indexVisu,IGlobalContext context) {
            __GlobalContext __globalContext = (__GlobalContext) context;

            boolean brdResult = false;
            /** Local variables */
            __IecString elementPath = new __IecString(255);
            ElementInfo  pElementInfo = new ElementInfo(context);
            /** Body */
            //Rootpath setzen
            if (__IecString.__LEN(sRootPath) > 0) {
                //with path
                elementPath.__MOVE(__IecString.__CONCAT(sRootPath, "."));
                elementPath.__MOVE(__IecString.__CONCAT(elementPath, pIt.GetName(false, context)));
            } else {
                elementPath.__MOVE(__IecString.__CONCAT(elementPath, pIt.GetName(true, context)));
            }
            //Instanzindex anhängen
            if (indexVisu > 0L) {
                elementPath.__MOVE(__IecString.__CONCAT(elementPath, "_"));
                elementPath.__MOVE(__IecString.__CONCAT(elementPath, __ConversionFunctions.DWORD_TO_STRING(indexVisu)));
            }
            elementPath.__MOVE(__IecString.__CONCAT(elementPath, "."));
            elementPath.__MOVE(__IecString.__CONCAT(elementPath, sElementPath));
            pElementInfo.enabled = true;
            pElementInfo.valid = true;
            pElementInfo.infoType = __globalContext.Visuelembase.elementInfoCodes.pathInfoType;
            pElementInfo.__elementPath = elementPath;
            _3s.codesys.webvisu.__generated.visuelembase.ElementInfo(pElementInfo, context);
            return brdResult;
        }

        public void VisuFctDrawElementNotAvailable (IVisuStructClientData pStructClientData,IVisuStructSimpleRectangle rect,IGlobalContext context) {
            __GlobalContext __globalContext = (__GlobalContext) context;

            /** Function parameters */
            Rectangle rect__ = (Rectangle) ((Rectangle) rect).__getDeepCopy(context);
            /** Local variables */
            Polygon polygon = new Polygon(context);
            int nOffsetX = 0;
            BoxStyle boxStyle = new BoxStyle(context);
            ElementPosition elementPosition = new ElementPosition(context);
            /** Body */
            //build Polygon 'polygon'
            __globalContext.Visuelembase.buildRectangle(rect__.topLeft, rect__.bottomRight, polygon, context);
            //###### setup style for drawing ######
            elementPosition.mode = 1;
            elementPosition.offsetX = 0L;
            elementPosition.offsetY = 0L;
            //red
            boxStyle.fillColor = 16711680L;
            ((ClientData) pStructClientData).renderInfo.renderer.drawShape(polygon, (short) nOffsetX, elementPosition, boxStyle, true, (ClientData) pStructClientData, ((ClientData) pStructClientData).canvas, context);
            ((ClientData) pStructClientData).renderInfo.renderer.drawShape(polygon, (short) 3, elementPosition, boxStyle, true, (ClientData) pStructClientData, ((ClientData) pStructClientData).canvas, context);
            ((ClientData) pStructClientData).renderInfo.renderer.drawShape(polygon, (short) 4, elementPosition, boxStyle, true, (ClientData) pStructClientData, ((ClientData) pStructClientData).canvas, context);
        }

        public boolean drawElementState (ClientData pClientData,Canvas area,BoundsData dst,boolean olive,Polygon pd,IGlobalContext context) {
            __GlobalContext __globalContext = (__GlobalContext) context;

            /** Function parameters */
            Polygon pd__ = (Polygon) pd.__getDeepCopy(context);
            boolean brdResult = false;
            /** Local variables */
            ElementPosition elementPosition = new ElementPosition(context);
            TextStyle textStyle = new TextStyle(context);
            BoxStyle boxStyle = new BoxStyle(context);
            //temporary array for polygon drawing
            Point[] points = __ArrayCopy.__CREATE_1 (new int[]{3}, context);
            points[0] = new Point(context);
            points[1] = new Point(context);
            points[2] = new Point(context);
            DrawPrimitive polyline = new DrawPrimitive(context);
            polyline.pointCount = 3;
            polyline.points = points;
            Drawable drawable = (Drawable)null;
            /** Body */
            drawable = (Drawable) pClientData.renderInfo.renderer.queryInterface(__globalContext.Visuelembase.interfaceIds.drawableId, context);
            if (pClientData.renderInfo.rendererVersion >= __globalContext.Cmpvisuhandler.visuHandler.minDrawableVersion && drawable != __globalContext.Visuelembase.visualConstants.nullDrawable) {
                //let the element draw itself
                drawable.draw(false, olive, (short) 0, pd__, false, pClientData, area, dst, context);
            } else {
                //setup the line color and fill
                boxStyle.frameColor = dst.frameColor & ~0L;
                if (olive) {
                    boxStyle.fillColor = dst.fillColor & ~0L;
                } else {
                    //draw border framed transparent
                    boxStyle.fillColor = 0L;
                }
                pClientData.renderInfo.renderer.drawPolygon(pd__, (short) 0, elementPosition, boxStyle, pClientData, area, context);
                if (olive) {
                    return brdResult;
                }
                //polyline through corners 3, 0 and 1
                points[0] = (Point) pd__.corners[3].__getDeepCopy(context);
                points[1] = (Point) pd__.corners[0].__getDeepCopy(context);
                points[2] = (Point) pd__.corners[1].__getDeepCopy(context);
                boxStyle.fillColor = dst.highlightColor & ~0L;
                pClientData.renderInfo.renderer.drawPolyline(polyline, (short) 1, elementPosition, boxStyle, pClientData, area, context);
                //polyline through corners 1, 2 and 3, with shifted ends
                points[0] = __globalContext.Visuelembase.offsetPoint(pd__.corners[1], (short) 0, (short) 1, context);
                points[1] = (Point) pd__.corners[2].__getDeepCopy(context);
                points[2] = __globalContext.Visuelembase.offsetPoint(pd__.corners[3], (short) 1, (short) 0, context);
                boxStyle.fillColor = dst.fillColor & ~0L;
                pClientData.renderInfo.renderer.drawPolyline(polyline, (short) 1, elementPosition, boxStyle, pClientData, area, context);
            }
            return brdResult;
        }

        /**
         * Compare draw primitives for their equality.
         */
        public boolean isSamePointSet (DrawPrimitive dpl,DrawPrimitive dlist2,IGlobalContext context) {
            /** Function parameters */
            DrawPrimitive dpl__ = (DrawPrimitive) dpl.__getDeepCopy(context);
            DrawPrimitive dlist2__ = (DrawPrimitive) dlist2.__getDeepCopy(context);
            boolean brdResult = false;
            /** Local variables */
            int index = 0;
            /** Body */
            //number of points the same
            if (dpl__.pointCount == dlist2__.pointCount) {
                brdResult = true;
                for (short i = 0; i <= dpl__.pointCount; i++) {
                    // all points the same?
                    if (dpl__.points[i].x != dlist2__.points[i].x || dpl__.points[i].y != dlist2__.points[i].y) {
                        return false;
                    }
                }
            }
            return brdResult;
        }

        public int getDefaultCount (IGlobalContext context) {
            return 0;
        }

        /**
         * Is the first point less than or equal to the second in both coordinates?
         */
        public boolean isPointLessOrEqual (Point p1,Point p2,IGlobalContext context) {
            /** Function parameters */
            Point p1__ = (Point) p1.__getDeepCopy(context);
            Point p2__ = (Point) p2.__getDeepCopy(context);
            /** Local variables */
            int result = 0;
            boolean brdResult;
            /** Body */
            if (p1__.x <= p2__.x && p1__.y <= p2__.y) {
                brdResult = true;
            } else {
                brdResult = false;
            }
            return brdResult;
        }

    }
}
