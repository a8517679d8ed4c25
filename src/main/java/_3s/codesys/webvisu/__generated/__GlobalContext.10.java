package _3s.codesys.webvisu.__generated;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext2;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IDialogInterface;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextAccess2;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy;
import _3S.CoDeSys.VisuGenerated.IVisuGlobalContextProxy2;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC2;
import _3S.CoDeSys.VisuGenerated.IVisualisationDialogIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.IVisuGlobalContextAlarmTableAccess2;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.IVisuGlobalContextTraceAccess;

import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.Element;
import _3s.codesys.webvisu.__generated.visuelembase.VariableElement;
import _3s.codesys.webvisu.__generated.visuelembase.PaintContext;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoConstants;
import _3s.codesys.webvisu.__generated.visuelembase.TextFlagConstants;
import _3s.codesys.webvisu.__generated.visuelembase.ElemBaseValues;
import _3s.codesys.webvisu.__generated.visuelembase.FrameRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.FrameOptions;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoRequest;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ElementContext;
import _3s.codesys.webvisu.__generated.visuelembase.ElemBaseConstants;
import _3s.codesys.webvisu.__generated.visuelembase.FillStyle;
import _3s.codesys.webvisu.__generated.visuelembase.LineStyle;
import _3s.codesys.webvisu.__generated.visuelembase.FontStyle;
import _3s.codesys.webvisu.__generated.visuelembase.RectPoints;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ShapeAttributes;
import _3s.codesys.webvisu.__generated.visuelembase.FrameColors;
import _3s.codesys.webvisu.__generated.visuelembase.WordPair;
import _3s.codesys.webvisu.__generated.visuelembase.BufferReader;
import _3s.codesys.webvisu.__generated.visuelembase.InterfaceIds;

public class __GlobalContext implements IGlobalContext2, IVisuGlobalContextAccess, IVisuGlobalContextAccess2,
        IVisuGlobalContextProxy, IVisuGlobalContextProxy2, IVisuGlobalContextTraceAccess,
        IVisuGlobalContextAlarmTableAccess2 {
    public __VisualizationInstanceClass __theglobalvisualizationinstance__;
    public __Visuelembase Visuelembase;
    public __Cmpvisuhandler Cmpvisuhandler;
    public __Cmplog Cmplog;
    public __Stringutils Stringutils;

    public class __Visuelembase {
        public ElemBaseConstants ElemBaseConstants;
        public TextFlagConstants TextFlagConstants;
        public ElementInfoConstants ElementInfoConstants;
        public ElemBaseValues ElemBaseValues;
        public InterfaceIds InterfaceIds;

        // Axis-aligned shapes use the rectangle test, all others the polygon test.
        public boolean isPointInShape(Point point, RectPoints shape, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            Point pointCopy = (Point) point.__getDeepCopy(context);
            int i = 0;
            Polygon polygon = new Polygon(context);
            Rectangle rect = new Rectangle(context);
            boolean result;
            if (shape.points[0].y == shape.points[1].y) {
                rect.topLeft = (Point) shape.points[0].__getDeepCopy(context);
                rect.bottomRight = (Point) shape.points[2].__getDeepCopy(context);
                result = gc.Visuelembase.isPointInRect(pointCopy, rect, context);
            } else {
                polygon.count = 4;
                polygon.points = shape.points;
                result = gc.Visuelembase.isPointInPolygon(pointCopy, polygon, context);
            }
            return result;
        }

        // The entry at the given depth must carry the id; the entries above it must match,
        // where a wildcard on either side matches anything.
        public boolean matchesPath(ElementPath path, ElementPath other, short type, short id, short depth,
                IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            int i = 0;
            int i1 = 0;
            boolean result = true;
            if (path.ids[depth] != id) {
                return false;
            }
            for (short s = 0; s <= depth - 1; s++) {
                if (path.ids[s] != gc.Visuelembase.ElemBaseValues.wildcard
                        && other.ids[s] != gc.Visuelembase.ElemBaseValues.wildcard
                        && path.ids[s] != other.ids[s]) {
                    return false;
                }
            }
            return result;
        }

        public long setPathEntry(ElementContext element, ElementPath path, Rectangle rect, short type, short id,
                short depth, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            Rectangle rectCopy = (Rectangle) rect.__getDeepCopy(context);
            long l = 0L;
            new Rectangle(context);
            RectPoints corners = new RectPoints(context);
            path.types[depth] = type;
            path.ids[depth] = id;
            path.depth = depth;
            Rectangle cornerRect = (Rectangle) rectCopy.__getDeepCopy(context);
            gc.Visuelembase.setRectPoints(cornerRect.topLeft, cornerRect.bottomRight, corners, context);
            element.renderer.painter.transform(corners, context);
            path.bounds = gc.Visuelembase.getBounds(corners, context);
            return gc.Visuelembase.ElemBaseValues.ok & ~0L;
        }

        // Ends pending input unless the event lies inside the input area.
        public boolean handleInput(ElementContext element, VisuEvent event, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            boolean result = false;
            new Point(context);
            new Rectangle(context);
            if (event != gc.Visuelembase.ElemBaseConstants.nullValue) {
                if (event.type != gc.Cmpvisuhandler.EventConstants.inputEvent) {
                    return false;
                }
                Rectangle inputRect = element.input.handler.getRect(context);
                Point eventPoint = gc.Visuelembase.getEventPoint(event, context);
                if (gc.Visuelembase.isPointInRect(eventPoint, inputRect, context)) {
                    return false;
                }
            }
            if (element.input.handler.hasInput(context)) {
                Rectangle inputRect = element.input.handler.getRect(context);
                element.state.setFlag(gc.Visuelembase.ElemBaseConstants.inputHandled, context);
                element.input.handler.ResetInput(context);
                element.renderer.invalidator.invalidate(inputRect, context);
                result = true;
            }
            return result;
        }

        public int getStringLength(char[] cs, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            int i = 0;
            return gc.Stringutils.getLength(cs, context);
        }

        public int getClientDataSize(IVisualElementIEC iec, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            int i = 0;
            Object o = null;
            int size;
            if (iec == gc.Visuelembase.ElemBaseConstants.nullValue) {
                size = 0;
            } else {
                IVisualElementIEC2 iec2;
                if ((iec2 = iec instanceof IVisualElementIEC2 ? (IVisualElementIEC2) iec : null) != null) {
                    size = iec2.GetAdditionalClientDataSize(context);
                } else {
                    size = 0;
                }
            }
            return size;
        }

        // Largest sum of the elements' client data sizes over all given visualisations.
        public int getMaxClientDataSize(IVisualisationIEC[] visualisations, short count, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            int maxSize = 0;
            int i1 = 0;
            int i2 = 0;
            int i3 = 0;
            IVisualElementIEC[] elementArray = null;
            int i4 = 0;
            for (short s = 0; s <= count - 1; s++) {
                ShortWrapper wrapper = new ShortWrapper((short) 0);
                IVisualElementIEC[] received = visualisations[s].GetElementArray(wrapper, context);
                short elementCount = wrapper.value;
                IVisualElementIEC[] elements = received;
                int size = 0;
                for (short s2 = 0; s2 <= elementCount - 1; s2++) {
                    size += gc.Visuelembase.getClientDataSize(elements[s2], context);
                }
                if (size > maxSize) {
                    maxSize = size;
                }
            }
            return maxSize;
        }

        public long processPoints(Point[] points, short count, IGlobalContext context) {
            return 0L;
        }

        public boolean copyPolygon(Polygon source, Polygon target, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            Polygon sourceCopy = (Polygon) source.__getDeepCopy(context);
            boolean result = false;
            int i = 0;
            if (target.points == sourceCopy.points) {
                target.count = sourceCopy.count;
                return result;
            }
            if (target.count < sourceCopy.count) {
                if (target.points != gc.Visuelembase.ElemBaseConstants.nullValue) {}
                target.points = new Point[sourceCopy.count];
                if (target.points == gc.Visuelembase.ElemBaseConstants.nullValue) {
                    gc.Visuelembase.logMessage(new __IecString(47, "VisuFctCopyPolygon: Alloc Failed, NULL returned"),
                            gc.Cmplog.LogClasses.error, context);
                    target.count = 0;
                    return result;
                }
            }
            target.count = sourceCopy.count;
            for (short s = 0; s <= sourceCopy.count - 1; s++) {
                target.points[s] = (Point) sourceCopy.points[s].__getDeepCopy(context);
            }
            return result;
        }

        // The lower right corner lies one past the largest coordinates.
        public RectPoints getPolygonBounds(Polygon polygon, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            Polygon polygonCopy = (Polygon) polygon.__getDeepCopy(context);
            RectPoints bounds = new RectPoints(context);
            Point min = new Point(context);
            Point max = new Point(context);
            int i = 0;
            if (polygonCopy.count > 0) {
                min.x = polygonCopy.points[0].x;
                min.y = polygonCopy.points[0].y;
                max.x = polygonCopy.points[0].x;
                max.y = polygonCopy.points[0].y;
                for (short s = 1; s <= polygonCopy.count - 1; s++) {
                    if (polygonCopy.points[s].x < min.x) {
                        min.x = polygonCopy.points[s].x;
                    }
                    if (polygonCopy.points[s].x >= max.x) {
                        max.x = (short) (polygonCopy.points[s].x + 1);
                    }
                    if (polygonCopy.points[s].y < min.y) {
                        min.y = polygonCopy.points[s].y;
                    }
                    if (polygonCopy.points[s].y >= max.y) {
                        max.y = (short) (polygonCopy.points[s].y + 1);
                    }
                }
                gc.Visuelembase.setRectPoints(min, max, bounds, context);
            }
            return bounds;
        }

        // Numbers the elements consecutively; elements reporting sub-elements shift the following numbers.
        public boolean Visu_FctAssignElemNumbers(IVisualElementIEC[] elements, int count, int firstNumber,
                IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            boolean result = false;
            int i2 = 0;
            ElementInfoRequest setRequest = new ElementInfoRequest(context);
            ElementInfoRequest countRequest = new ElementInfoRequest(context);
            setRequest.query = false;
            setRequest.assign = true;
            setRequest.infoType = gc.Visuelembase.ElementInfoConstants.setNumber;
            countRequest.query = true;
            countRequest.assign = false;
            countRequest.infoType = gc.Visuelembase.ElementInfoConstants.getCount;
            for (int i = 0; i <= count - 1; i++) {
                setRequest.value = __ConversionFunctions.DINT_TO_DWORD(i + firstNumber) & ~0L;
                elements[i].ElementInfo(setRequest, context);
                if (elements[i].ElementInfo(countRequest, context) == gc.Visuelembase.ElementInfoConstants.ok) {
                    firstNumber += __ConversionFunctions.DWORD_TO_DINT(countRequest.value);
                }
            }
            return result;
        }

        public Point offsetPoint(Point point, short dx, short dy, IGlobalContext context) {
            Point pointCopy = (Point) point.__getDeepCopy(context);
            Point moved = new Point(context);
            moved.x = (short) (pointCopy.x + dx);
            moved.y = (short) (pointCopy.y + dy);
            return moved;
        }

        // Uses the client's frame renderer where available, otherwise draws the frame from triangles.
        public boolean drawFrame3D(ElementContext element, PaintContext paint, long color, short width, boolean pressed,
                RectPoints rect, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            RectPoints rectCopy = (RectPoints) rect.__getDeepCopy(context);
            boolean result = false;
            LineStyle lineStyle = new LineStyle(context);
            new ShapeAttributes(context);
            FillStyle fillStyle = new FillStyle(context);
            Point[] corners = __ArrayCopy.__CREATE_1(new int[]{3}, context);
            corners[0] = new Point(context);
            corners[1] = new Point(context);
            corners[2] = new Point(context);
            Polygon triangle = new Polygon(context);
            triangle.count = 3;
            triangle.points = corners;
            int i = 0;
            FrameColors colors = new FrameColors(context);
            long l1 = 0L;
            long l2 = 0L;
            int i1 = 0;
            FrameRenderer renderer = null;
            FrameOptions options = new FrameOptions(context);
            int i2 = 0;
            int i3 = 0;
            FrameRenderer frameRenderer = (FrameRenderer) element.renderer.painter
                    .getInterface(gc.Visuelembase.InterfaceIds.frameRenderer, context);
            if (element.renderer.version >= gc.Cmpvisuhandler.EventConstants.frameRendererVersion
                    && frameRenderer != gc.Visuelembase.ElemBaseConstants.nullValue) {
                options.color = color & ~0L;
                frameRenderer.drawFrame(true, pressed, width, rectCopy, false, element, paint, options, context);
            } else {
                fillStyle.lineColor = color & ~0L;
                colors.baseColor = color & ~0L;
                colors.width = width;
                colors.computeShades(context);
                short adjustedWidth = colors.width;
                short lineCount = colors.width;
                if (pressed) {
                    fillStyle.fillColor = colors.lightColors[0] & ~0L;
                } else {
                    fillStyle.fillColor = 0L;
                }
                element.renderer.painter.drawRect(rectCopy, (short) 0, lineStyle, fillStyle, element, paint, context);
                if (!pressed) {
                    for (short s = 1; s <= lineCount; s++) {
                        short offset = (short) (s - 1);
                        long light = colors.lightColors[s - 1] & ~0L;
                        long dark = colors.darkColors[s - 1] & ~0L;
                        corners[0] = gc.Visuelembase.offsetPoint(rectCopy.points[3], offset, (short) (0 - offset), context);
                        corners[1] = gc.Visuelembase.offsetPoint(rectCopy.points[0], offset, offset, context);
                        corners[2] = gc.Visuelembase.offsetPoint(rectCopy.points[1], (short) (0 - offset), offset, context);
                        fillStyle.fillColor = (pressed ? light : dark) & ~0L;
                        element.renderer.painter.drawPolygon(triangle, (short) 1, lineStyle, fillStyle, element, paint,
                                context);
                        corners[0] = gc.Visuelembase.offsetPoint(rectCopy.points[1], (short) (0 - offset),
                                (short) (1 + offset), context);
                        corners[1] = gc.Visuelembase.offsetPoint(rectCopy.points[2], (short) (0 - offset),
                                (short) (0 - offset), context);
                        corners[2] = gc.Visuelembase.offsetPoint(rectCopy.points[3], (short) (1 + offset),
                                (short) (0 - offset), context);
                        fillStyle.fillColor = (pressed ? dark : light) & ~0L;
                        element.renderer.painter.drawPolygon(triangle, (short) 1, lineStyle, fillStyle, element, paint,
                                context);
                    }
                }
            }
            return result;
        }

        public boolean moveRectPoints(RectPoints rect, short dx, short dy, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            int i = 0;
            int i1 = 0;
            if (rect == gc.Visuelembase.ElemBaseConstants.nullValue) {
                return false;
            }
            for (short s = 0; s <= 3; s++) {
                rect.points[s].x = (short) (rect.points[s].x + dx);
                rect.points[s].y = (short) (rect.points[s].y + dy);
            }
            return true;
        }

        // Reads two words from the event data at entry index * 4.
        public boolean readEventPosition(VisuEvent event, short index, WordPair pair, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            boolean result = false;
            BufferReader reader = new BufferReader(context);
            long l = 0L;
            if (event.type != gc.Cmpvisuhandler.EventConstants.positionEvent) {
                return result;
            }
            long entrySize = 4L;
            if (gc.Visuelembase.getEventDataSize(event, context) >= __ConversionFunctions.INT_TO_DWORD(index) * entrySize) {
                long dataSize = gc.Visuelembase.getEventDataSize(event, context);
                reader.Initialize(event.data, dataSize, (short) 0, context);
                reader.seek((int) (index * entrySize), context);
                pair.first = __ConversionFunctions.WORD_TO_INT(reader.readWord(new BooleanWrapper(false), context));
                pair.second = __ConversionFunctions.WORD_TO_INT(reader.readWord(new BooleanWrapper(false), context));
                result = true;
            }
            return result;
        }

        public char[] Visu_FctBufferPrintfRealConverted(char[] cs, float f, IGlobalContext context) {
            return ((__GlobalContext) context).__theglobalvisualizationinstance__
                    .Visu_FctBufferPrintfRealConverted(cs, f);
        }

        public short translateCode(long code, IGlobalContext context) {
            int i = 0;
            int result;
            if (code == 0L) {
                result = 0;
            } else if (code == 2L) {
                result = 2;
            } else if (code == 10L) {
                result = 15;
            } else if (code == 6L) {
                result = 14;
            } else if (code == 3L) {
                result = 3;
            } else if (code == 11L) {
                result = 16;
            } else if (code == 7L) {
                result = 1;
            } else if (code == 4L) {
                result = 5;
            } else if (code == 12L) {
                result = 17;
            } else if (code == 8L) {
                result = 4;
            } else if (code == 5L) {
                result = 28;
            } else if (code == 13L) {
                result = 27;
            } else if (code == 9L) {
                result = 26;
            } else if (code == 14L) {
                result = 6;
            } else if (code == 15L) {
                result = 22;
            } else if (code == 20L) {
                result = 20;
            } else if (code == 19L) {
                result = 18;
            } else if (code == 18L) {
                result = 7;
            } else if (code == 21L) {
                result = 19;
            } else if (code == 16L) {
                result = 8;
            } else if (code == 17L) {
                result = 31;
            } else {
                result = 29;
            }
            return (short) result;
        }

        // Copies the source into the target from the offset on and returns the position of the
        // first terminator before the copy's end.
        public long insertString(__IecString target, __IecString source, long offset, long size,
                IGlobalContext context) {
            char[] targetChars = target.value;
            char[] sourceChars = source.value;
            int pos = (int) offset;
            int sourcePos = 0;
            for (; pos < targetChars.length && sourcePos < sourceChars.length; pos++, sourcePos++) {
                targetChars[pos] = sourceChars[sourcePos];
            }
            int length = 0;
            int terminator = 0;
            int found = 0;
            while (found == 0 && length < pos) {
                if (terminator == targetChars[length]) {
                    found = 1;
                    continue;
                }
                length++;
            }
            return length;
        }

        public __IecString toUpperCase(__IecString string, IGlobalContext context) {
            __IecString upper = new __IecString(255);
            short index = 0;
            int i = 0;
            for (; index <= 255 && string.getCharacter(index) != 0; index++) {
                short ch = (short) string.getCharacter(index);
                upper.setCharacter(index, ch >= 97 && ch <= 122 ? (int) (short) (ch - 32) : (int) ch);
            }
            upper.setCharacter(index, 0);
            return upper;
        }

        public IDialogInterface Visu_FctGetDialogInterfaceConverted(IVisualisationDialogIEC iec, IGlobalContext context) {
            return ((__GlobalContext) context).__theglobalvisualizationinstance__
                    .Visu_FctGetDialogInterfaceConverted(iec);
        }

        // Draws the text in red.
        public void drawErrorText(ElementContext element, RectPoints rect, String text, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            FontStyle fontStyle = new FontStyle(context);
            long l = 0L;
            fontStyle.color = 16711680L;
            element.renderer.painter.drawText(rect, fontStyle, __IecString.__toCharArray(text),
                    gc.Visuelembase.TextFlagConstants.errorText, 5L, true, element, element.state, context);
        }

        public char[] formatVariable(Element element, char[] format, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            char[] result = null;
            VariableElement variableElement = null;
            IVisuOnlineVariable variable = null;
            IVisuOnlineVariable onlineVariable = ((VariableElement) element).getOnlineVariable(context);
            if (onlineVariable != gc.Visuelembase.ElemBaseConstants.nullValue) {
                result = gc.Visuelembase.Visu_FctPrintfForVisuStringConverted(format, onlineVariable, context);
            }
            return result;
        }

        public char[] Visu_FctGetErrorTextConverted(long l, IGlobalContext context) {
            return ((__GlobalContext) context).__theglobalvisualizationinstance__.Visu_FctGetErrorTextConverted(l);
        }

        public int getDialogsClientDataSize(IVisualisationDialogIEC[] dialogs, short count, IGlobalContext context) {
            __GlobalContext gc = (__GlobalContext) context;
            int i = 0;
            int i1 = 0;
            int total = 0;
            for (short s = 0; s <= count - 1; s++) {
                total = gc.Visuelembase.getClientDataSize(dialogs[s], context) + total;
            }
            return total;
        }
    }
}
