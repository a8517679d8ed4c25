/*
 * A tab control element that keeps a table of tab entries and a list of child visualisations, and
 * shows only the child at activeIndex inside the client area below the tab row. Initialize reads
 * theme values and derives tabHeight from the font, and Update then rebuilds the outline polygons,
 * runs the animations and updates the active child. Paint relies on the effectiveFlags and tabArea
 * that Update leaves behind, and HandleInput relies on the tab geometry that Paint leaves in
 * tabRect. GetUpdateRects compares checksums to queue dirty rectangles and moves client data when
 * the shown child changes. Painting, input, update-rect and navigation calls into the active child
 * are wrapped between paintChildBackground and restoreChildBackground.
 */
package _3s.codesys.webvisu.__generated.visuelems;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisuStructFont;
import _3S.CoDeSys.VisuGenerated.IVisuTextTranslator;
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
import _3s.codesys.webvisu.__generated.dataserverinterfaces3.DataServerItemList;
import _3s.codesys.webvisu.__generated.visuelembase.FadeAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.VisualElement2;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPath;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ChildElements;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRecord;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

public class TabControl extends VisuFbFrame implements IVisualElementIECGenericAccess {

    /**
     * Folded into computeChecksum, so setting a code marks the element dirty; Paint draws
     * errorText when the code is non-zero and fits in 31 bits.
     */
    protected long errorCode = (long) 0;
    protected String errorText = "???";

    /**
     * Scratch rectangle shared by Paint and HandleInput. Paint leaves y, height and width set for
     * the tab row and puts x back to bounds.x, and the hit test in HandleInput reuses that
     * geometry.
     */
    public ElementBounds tabRect;
    /**
     * Height of the tab row, set in Initialize as font size plus twice the theme padding; Update
     * starts tabArea this far below bounds.y.
     */
    public short tabHeight;
    /**
     * Buffer shared by every getTabText call, so only the text of the most recent call is held
     * here.
     */
    public ElementText tabTextBuffer;
    public __IecString translationKey;
    /**
     * Inset applied on every side of tabArea to get the rectangle the active child is framed into;
     * Initialize replaces the default with the theme value.
     */
    public short borderWidth;
    /**
     * Base colour for the tabs and client area; Paint derives the light, dark and inactive-tab
     * shades from it.
     */
    public long backColor;
    /**
     * Tab entries with their count; Paint, getTabTitle and getTabText treat entryCount as the
     * bound, while HandleInput walks elementList.count instead.
     */
    public TabEntryTable tabs;
    /**
     * Every tab is this wide, so tab k starts at bounds.x + k * tabWidth.
     */
    public short tabWidth;
    /**
     * Client region below the tab row, rebuilt by Update each cycle and used for drawing, error
     * text and the child frame.
     */
    public Polygon tabArea;
    public TextStyle textStyle;
    /**
     * Update sets offset to 1 and fillStyle to 0 each cycle; offset also grows the dirty rectangle
     * in GetUpdateRects.
     */
    public ElementStyle elementFlags;

    public TabControl(IGlobalContext __context) {
        super(__context);
        __GlobalContext __globalContext = (__GlobalContext) __context;

        // reset only calls __init, so every field below is populated before the constructor
        // returns.
        reset(false, false, __context);
    }

    @Override
    public void __init(IGlobalContext __context) {
        super.__init(__context);
        __GlobalContext __globalContext = (__GlobalContext) __context;

        this.tabRect = new ElementBounds(__context);
        this.tabHeight = (short) 0;
        this.tabTextBuffer = new ElementText(__context);
        this.translationKey = new __IecString();
        this.borderWidth = (short) 2;
        this.backColor = 4292137160L;
        this.tabs = new TabEntryTable(__context);
        this.tabWidth = (short) 100;
        this.tabArea = new Polygon(__context);
        this.textStyle = new TextStyle(__context);
        this.elementFlags = new ElementStyle(__context);
    }

    @Override
    public Object __getDeepCopy(IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        TabControl __copy = new TabControl(__context);
        __copy.__MOVE(this, __context);
        return __copy;
    }

    @Override
    public void __MOVE(Object __o, IGlobalContext __context) {
        TabControl __other = (TabControl) __o;
        this.clientData = __other.clientData;
        this.staticState = __other.staticState;
        this.visible = __other.visible;
        this.pendingFlag = __other.pendingFlag;
        this.visualisation = __other.visualisation;
        this.inputIndex = __other.inputIndex;
        this.iecElement = __other.iecElement;
        this.bounds = (ElementBounds) __other.bounds.__getDeepCopy(__context);
        this.polygon = (Polygon) __other.polygon.__getDeepCopy(__context);
        this.selected = __other.selected;
        this.activeElement = __other.activeElement;
        this.inputHandler = __other.inputHandler;
        this.indexState = __other.indexState;
        this.baseFlags = (ElementState) __other.baseFlags.__getDeepCopy(__context);
        this.activeIndex = __other.activeIndex;
        this.clientDataSlot = __other.clientDataSlot;
        this.frameName.__MOVE(__other.frameName);
        this.stretchFlag = __other.stretchFlag;
        this.scaleFlag = __other.scaleFlag;
        this.sizeMode = __other.sizeMode;
        this.elementList = (ChildElements) __other.elementList.__getDeepCopy(__context);
        this.indexSelector = __other.indexSelector;
        this.flagHandler = __other.flagHandler;
        this.effectiveFlags = (ElementState) __other.effectiveFlags.__getDeepCopy(__context);
        this.defaultIndex = __other.defaultIndex;
        this.tabRect = (ElementBounds) __other.tabRect.__getDeepCopy(__context);
        this.tabHeight = __other.tabHeight;
        this.tabTextBuffer = (ElementText) __other.tabTextBuffer.__getDeepCopy(__context);
        this.translationKey.__MOVE(__other.translationKey);
        this.borderWidth = __other.borderWidth;
        this.backColor = __other.backColor;
        this.tabs = (TabEntryTable) __other.tabs.__getDeepCopy(__context);
        this.tabWidth = __other.tabWidth;
        this.tabArea = (Polygon) __other.tabArea.__getDeepCopy(__context);
        this.textStyle = (TextStyle) __other.textStyle.__getDeepCopy(__context);
        this.elementFlags = (ElementStyle) __other.elementFlags.__getDeepCopy(__context);
    }

    /**
     * Applies property values keyed by numeric ids; each key is optional and values pass through
     * __Convert or a cast. One try block covers every key, so the first failed cast or conversion
     * skips all later keys and prints the failing id and value.
     */
    public void SetValuesGeneric(Hashtable h) {
        Long key = null;
        Object value = null;
        try {
            key = new Long(2837776246L);
            if (h.containsKey(key)) {
                value = h.get(key);
                tabs.entries = (TabEntry[]) value;
            }
            key = new Long(2349357054L);
            if (h.containsKey(key)) {
                value = h.get(key);
                tabs.entryCount = __Convert.toShort(value);
            }
            key = new Long(1904293201L);
            if (h.containsKey(key)) {
                value = h.get(key);
                tabWidth = __Convert.toShort(value);
            }
            key = new Long(1165035537L);
            if (h.containsKey(key)) {
                value = h.get(key);
                stretchFlag = __Convert.toBoolean(value);
            }
            key = new Long(394923068L);
            if (h.containsKey(key)) {
                value = h.get(key);
                scaleFlag = __Convert.toBoolean(value);
            }
            key = new Long(3549563837L);
            if (h.containsKey(key)) {
                value = h.get(key);
                sizeMode = __Convert.toShort(value);
            }
            key = new Long(1547928903L);
            if (h.containsKey(key)) {
                value = h.get(key);
                elementList.items = (IVisualisationIEC[]) value;
            }
            key = new Long(87295452L);
            if (h.containsKey(key)) {
                value = h.get(key);
                elementList.count = __Convert.toShort(value);
            }
            key = new Long(1311860368L);
            if (h.containsKey(key)) {
                value = h.get(key);
                indexSelector.indexValue = __Convert.toShort(value);
            }
            key = new Long(2880254039L);
            if (h.containsKey(key)) {
                value = h.get(key);
                flagHandler.defaultState.invisible = __Convert.toBoolean(value);
            }
            key = new Long(2496894244L);
            if (h.containsKey(key)) {
                value = h.get(key);
                flagHandler.defaultState.inputDisabled = __Convert.toBoolean(value);
            }
            key = new Long(1992176533L);
            if (h.containsKey(key)) {
                value = h.get(key);
                flagHandler.flags = __Convert.toInt(value);
            }
            key = new Long(2243351759L);
            if (h.containsKey(key)) {
                value = h.get(key);
                indexState.requestedIndex = __Convert.toShort(value);
            }
            key = new Long(1336470337L);
            if (h.containsKey(key)) {
                value = h.get(key);
                indexState.currentIndex = __Convert.toShort(value);
            }
            key = new Long(2831247615L);
            if (h.containsKey(key)) {
                value = h.get(key);
                inputHandler = (InputHandler) value;
            }
            key = new Long(1649127785L);
            if (h.containsKey(key)) {
                value = h.get(key);
                bounds.x = __Convert.toShort(value);
            }
            key = new Long(357335551L);
            if (h.containsKey(key)) {
                value = h.get(key);
                bounds.y = __Convert.toShort(value);
            }
            key = new Long(2422045748L);
            if (h.containsKey(key)) {
                value = h.get(key);
                bounds.width = __Convert.toShort(value);
            }
            key = new Long(2134141914L);
            if (h.containsKey(key)) {
                value = h.get(key);
                bounds.height = __Convert.toShort(value);
            }
            key = new Long(3719097617L);
            if (h.containsKey(key)) {
                value = h.get(key);
                bounds.angle = __Convert.toShort(value);
            }
            // Checked last, so when both this key and the earlier input-handler key are present
            // this value is the one kept.
            key = new Long(9223372036854775793L);
            if (h.containsKey(key)) {
                value = h.get(key);
                inputHandler = (InputHandler) value;
            }
        } catch (Exception ex) {
            System.out.println("Invalid assignment: id = " + key + ", value = " + value);
            ex.printStackTrace();
        }
    }

    /**
     * Creates indexSelector and flagHandler only when a related key is present and the field is
     * still null, so three keys share one flagHandler. SetValuesGeneric writes into these objects,
     * so it needs this to run first when the fields start out null; otherwise the write throws and
     * the catch skips the remaining keys.
     */
    public void CreateAnimationInstances(Hashtable h, IGlobalContext __context) {
        Object animation = null;
        try {
            if ((h.containsKey(new Long(1311860368L))) && null == indexSelector)
                indexSelector = new FadeAnimation(__context);
            if ((h.containsKey(new Long(2880254039L))) && null == flagHandler)
                flagHandler = new AnimationElement(__context);
            if ((h.containsKey(new Long(2496894244L))) && null == flagHandler)
                flagHandler = new AnimationElement(__context);
            if ((h.containsKey(new Long(1992176533L))) && null == flagHandler)
                flagHandler = new AnimationElement(__context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void CreateMultipleUsageInstances(Hashtable h, IGlobalContext __context) {
        Object animation = null;
    }

    /**
     * A non-zero code changes the checksum and is drawn by Paint; setting it back to zero removes
     * both effects.
     */
    public void SetErrorState(long error) {
        errorCode = error;
    }

    public void SetErrorText(String text) {
        errorText = text;
    }

    @Override
    public boolean reset(boolean bFullReset, boolean bSuppressClientData, IGlobalContext __context) {
        __init(__context);
        return false;
    }

    /**
     * Turns origin and size into an inclusive corner rectangle on a copy of rcBounds, so the
     * caller's bounds stay untouched. Example: x 10 and width 100 give topLeft.x 10 and
     * bottomRight.x 109.
     */
    public boolean setFrameBounds(ElementBounds rcBounds, Rectangle rcFrame, IGlobalContext __context) {
        ElementBounds boundsCopy = (ElementBounds) rcBounds.__getDeepCopy(__context);
        boolean retVal = false;

        rcFrame.topLeft.x = boundsCopy.x;
        rcFrame.topLeft.y = boundsCopy.y;
        rcFrame.bottomRight.x = (short) ((boundsCopy.x + boundsCopy.width) - 1);
        rcFrame.bottomRight.y = (short) ((boundsCopy.y + boundsCopy.height) - 1);

        return retVal;
    }

    @Override
    public long computeChecksum(IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        long fcsum;
        long flagCsum, superCsum;

        flagCsum = (long) 0;
        fcsum = (long) 0;

        // Without a flag animation its share stays 0.
        if (flagHandler != __globalContext.Visuelembase.constants.nullValue) {
            flagCsum = __globalContext.Visuelembase.VisuFctAddChecksum(flagCsum, flagHandler.computeChecksum(__context),
                    __context) & 0xFFFFFFFF;
        }

        superCsum = super.computeChecksum(__context) & 0xFFFFFFFF;

        fcsum = __globalContext.Visuelembase.VisuFctAddChecksum(flagCsum, superCsum, __context) & 0xFFFFFFFF;
        return __globalContext.Visuelembase.VisuFctAddChecksum(fcsum, errorCode, __context);
    }

    @Override
    public boolean Update(IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        boolean retVal = false;
        Point pt2 = new Point(__context);
        Point pt1 = new Point(__context);
        Object registeredDS = null;

        // Starts each cycle from baseFlags, so flag changes made by the animation do not build up
        // across cycles.
        effectiveFlags = (ElementState) baseFlags.__getDeepCopy(__context);
        elementFlags.offset = 1;
        elementFlags.fillStyle = (long) 0;
        pt1.x = bounds.x;
        pt1.y = bounds.y;
        // pt2 is the far corner at x + width and y + height, so both polygons share the same right
        // and bottom edges.
        pt2.x = (short) (bounds.x + bounds.width);
        pt2.y = (short) (bounds.y + bounds.height);

        __globalContext.Visuelembase.setPolygonRect(pt1, pt2, polygon, __context);

        // the client area starts below the tab row
        pt1.y = (short) (bounds.y + tabHeight);

        __globalContext.Visuelembase.setPolygonRect(pt1, pt2, tabArea, __context);

        // Static elements skip index syncing and both animations but still update the active child
        // below.
        if (!staticState) {
            // Runs before the invisible check, so the index is synced even when the control ends
            // up hidden.
            syncActiveIndex(__context);

            if (flagHandler != __globalContext.Visuelembase.constants.nullValue) {
                // The handler works on effectiveFlags, and its resulting state is copied back so
                // invisible and inputDisabled can come from the animation.
                flagHandler.state = effectiveFlags;
                flagHandler.execute(__context);
                effectiveFlags = (ElementState) flagHandler.state.__getDeepCopy(__context);
            }

            // A hidden control returns here and skips the index selector and the child's Update.
            if (effectiveFlags.invisible) {
                return retVal;
            }

            visualisation.GetTranslator(__context).GetLanguageText(null, null, visualisation.GetNamespace(__context), null, null,
                    __context);

            // The selector evaluates starting from defaultIndex and its output becomes the new
            // defaultIndex.
            if (indexSelector != __globalContext.Visuelembase.constants.nullValue) {
                indexSelector.index = defaultIndex;
                indexSelector.evaluate(__context);
                defaultIndex = indexSelector.index;

                defaultIndex = indexSelector.index;
            }
        }

        // The range check keeps the array access inside the child list, including when
        // elementList.count is 0.
        if (__globalContext.Visuelembase.config.active && activeIndex >= 0 && activeIndex < elementList.count) {
            elementList.items[activeIndex].Update(__context);
        }

        return retVal;
    }

    @Override
    public boolean unregisterFrame(boolean force, IGlobalContext __context) {
        return false;
    }

    @Override
    public boolean Paint(long timestamp, IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        boolean retVal = false;
        BoxStyle bstyle = new BoxStyle(__context);
        TextStyle style = new TextStyle(__context);
        ElementPosition lparg = new ElementPosition(__context);
        Rectangle rcFrame = new Rectangle(__context);
        Polygon tabPoly = new Polygon(__context);
        Polygon selectedTabPoly = new Polygon(__context);
        __IecString text = new __IecString("Will be a TabControl");
        long clippedSize = (long) 0;
        Canvas oldCanvas = null;
        __IecString clipRef = new __IecString();
        int wrappedChar = 0;
        Point offset = new Point(__context);
        Point tabOffset = new Point(__context);
        BoundsData ffullFillScaled = new BoundsData(__context);
        BoundsData fillScaled = new BoundsData(__context);
        Polygon baseOutline = new Polygon(__context);
        int preservedIndex = 0;

        // When hidden nothing is drawn here, though error text can still appear below.
        if (!effectiveFlags.invisible) {

            // ffullFillScaled serves the selected tab and the client area with backColor as base;
            // fillScaled serves the inactive tabs with a scaled base. Each shade comes from
            // scaleValue and is masked to 32 bits.
            ffullFillScaled.baseColor = backColor & 0xFFFFFFFF;

            ffullFillScaled.lightColor = __globalContext.Visuelembase.scaleValue(ffullFillScaled.baseColor, (short) 182,
                    __context) & 0xFFFFFFFF;

            ffullFillScaled.darkColor = __globalContext.Visuelembase.scaleValue(ffullFillScaled.baseColor, (short) 43,
                    __context) & 0xFFFFFFFF;

            fillScaled.baseColor = __globalContext.Visuelembase.scaleValue(ffullFillScaled.baseColor, (short) 161,
                    __context) & 0xFFFFFFFF;

            fillScaled.lightColor = __globalContext.Visuelembase.scaleValue(ffullFillScaled.baseColor, (short) 182,
                    __context) & 0xFFFFFFFF;

            fillScaled.darkColor = __globalContext.Visuelembase.scaleValue(ffullFillScaled.baseColor, (short) 43,
                    __context) & 0xFFFFFFFF;

            bstyle.fillColor = ffullFillScaled.baseColor & 0xFFFFFFFF;
            bstyle.frameColor = ffullFillScaled.baseColor & 0xFFFFFFFF;
            lparg.fillStyle = elementFlags.fillStyle & 0xFFFFFFFF;
            lparg.offset = elementFlags.offset;

            Canvas canvas = clientData.canvas;

            // Uses the tab drawing only when activeIndex names an existing tab; otherwise the
            // placeholder branch below runs.
            if (activeIndex < tabs.entryCount) {
                tabRect = (ElementBounds) bounds.__getDeepCopy(__context);

                // Growing width and height by one cancels the minus one in setFrameBounds, so the
                // clip covers x through x + width. Example: x 10 and width 100 become 101, giving
                // bottomRight.x 110.
                tabRect.width = (short) (tabRect.width + 1);
                tabRect.height = (short) (tabRect.height + 1);

                setFrameBounds(tabRect, rcFrame, __context);

                // Matched by restoreClip at the end of this branch, so later elements are not
                // drawn with this clip.
                clientData.painter.renderer.setClip(rcFrame, canvas, __context);

                // Tabs sit 2 pixels below the top and are tabHeight + 1 tall; the selected tab
                // reaches up into that gap.
                tabRect.y = (short) (bounds.y + 2);
                tabRect.height = (short) (tabHeight + 1);
                tabRect.width = tabWidth;
                // the selected tab is drawn last so it overlaps its neighbours
                for (short i = 0; i <= tabs.entryCount; i++) {
                    tabRect.height = (short) (tabHeight + 1);
                    if (activeIndex == i) {
                        // The selected tab is 3 pixels taller and starts 2 pixels higher, and is
                        // one pixel wider; if it is not the first tab it also starts one pixel
                        // further left and is two wider, covering the edges of both neighbours.
                        tabRect.height = (short) (tabHeight + 4);
                        tabRect.width = (short) (tabWidth + 1);
                        tabRect.y = (short) (tabRect.y - 2);
                        if (activeIndex != 0) {
                            tabRect.x = (short) (tabRect.x - 1);
                            tabRect.width = (short) (tabWidth + 2);
                        }
                        fillRegionFromRect(tabRect, selectedTabPoly, __context);
                        // Puts y, x and width back so the x step at the end of the pass and later
                        // tabs use the normal geometry.
                        tabRect.y = (short) (tabRect.y + 2);
                        if (activeIndex != 0) {
                            tabRect.x = (short) (tabRect.x + 1);
                        }

                        tabRect.width = tabWidth;
                    }
                    if (i == tabs.entryCount) {
                        drawTab(selectedTabPoly, ffullFillScaled, activeIndex, __context);
                    } else {
                        if (activeIndex != i) {
                            fillRegionFromRect(tabRect, tabPoly, __context);

                            drawTab(tabPoly, fillScaled, i, __context);
                        }
                    }

                    tabRect.x = (short) (tabRect.x + tabWidth);
                }

                // Resets x so later tab positions are computed from the element's left edge again.
                tabRect.x = bounds.x;

                // The hit test runs on a prepared copy of tabArea, while the draw calls below use
                // tabArea itself.
                baseOutline = (Polygon) tabArea.__getDeepCopy(__context);

                clientData.painter.renderer.prepareRegion(baseOutline, __context);

                if (clientData.painter.hitTester.intersects(baseOutline, __context)) {
                    // Style 0 draws the client area as a region with the full colour set; other
                    // styles draw a frame with a frame colour scaled from the fill colour.
                    if (__globalContext.Visuelembase.getStyle(__context) == 0) {
                        __globalContext.Visuelembase.config.drawer.drawRegion(tabArea, false, true,
                                false, true, clientData, ffullFillScaled, false, __context);
                    } else {
                        bstyle.frameColor = __globalContext.Visuelembase.scaleValue(bstyle.fillColor, (short) 64, __context)
                                & 0xFFFFFFFF;

                        clientData.painter.renderer.drawElementFrame(tabArea, (short) 0, lparg, bstyle, true,
                                clientData, canvas, __context);

                        // bstyle is reused for the band below, which needs its frame in the fill
                        // colour, so the scaled frame colour is undone here.
                        bstyle.frameColor = bstyle.fillColor & 0xFFFFFFFF;
                    }
                }

                // Moves to the active tab's left edge. Example: bounds.x 10, tabWidth 100 and
                // activeIndex 2 give x 210.
                tabRect.x = (short) (tabRect.x + activeIndex * tabWidth);

                // Starting from the active tab's rectangle, the first two points move down by
                // tabHeight - 3 and the other two sit one pixel below point 0. This reduces the
                // outline to a thin band near the row where tabArea begins, drawn below in fill
                // colour for both frame and fill.
                fillRegionFromRect(tabRect, tabPoly, __context);
                tabPoly.points[0].y = (short) (tabPoly.points[0].y + tabHeight - 3);
                tabPoly.points[1].y = (short) (tabPoly.points[1].y + tabHeight - 3);
                tabPoly.points[2].y = (short) (tabPoly.points[0].y + 1);
                tabPoly.points[3].y = (short) (tabPoly.points[0].y + 1);

                if (activeIndex != 0) {
                    tabPoly.points[0].x = tabPoly.points[0].x;
                    tabPoly.points[3].x = tabPoly.points[3].x;
                } else {
                    tabPoly.points[0].x = (short) (tabPoly.points[0].x + 1);
                    tabPoly.points[3].x = (short) (tabPoly.points[3].x + 1);
                }

                tabPoly.points[1].x = tabPoly.points[1].x;
                tabPoly.points[2].x = tabPoly.points[2].x;

                baseOutline = (Polygon) tabPoly.__getDeepCopy(__context);
                clientData.painter.renderer.prepareRegion(baseOutline, __context);

                if (clientData.painter.hitTester.intersects(baseOutline, __context)) {
                    clientData.painter.renderer.drawElementFrame(tabPoly, (short) 0, lparg, bstyle, true,
                            clientData, canvas, __context);
                }

                tabRect.x = bounds.x;

                // The child is painted only when the configuration is active, between the
                // background calls that size its frame to the inset client rectangle.
                if (__globalContext.Visuelembase.config.active) {
                    paintChildBackground(canvas, __context);

                    elementList.items[activeIndex].Paint(timestamp, __context);

                    restoreChildBackground(canvas, __context);
                }

                clientData.painter.renderer.restoreClip(rcFrame, canvas, __context);
            } else {
                // The placeholder background and text are drawn only in passes whose timestamp
                // flag bits match staticState as tested here.
                if ((__globalContext.Visuelembase.hasFlagBit1(timestamp, __context) == !staticState)
                        || __globalContext.Visuelembase.hasFlagBit0(timestamp, __context) == staticState) {
                    clientData.painter.renderer.drawElementBackground(tabArea, (short) 0, lparg, bstyle,
                            clientData, canvas, __context);

                    clientData.painter.renderer.drawText(tabArea, style.font, text.value, false,
                            style.horizontalAlign | style.verticalAlign, clientData, canvas, __context);
                }
            }
        }

        // The mask requires every bit above bit 30 to be clear. Example: code 5 is drawn, while
        // 0x80000000 is not.
        if (errorCode != 0L) {
            if ((errorCode & ~0x7fffffffL) == 0L) {
                __globalContext.Visuelembase.drawErrorText(clientData, tabArea, errorText, __context);
            }
        }

        return retVal;
    }

    @Override
    public void onRefresh(IGlobalContext __context) {
    }

    /**
     * Same inclusive conversion as setFrameBounds, but into a four-point polygon; works on a copy,
     * so rcRect is not changed. Example: y 2 and height 21 give a bottom edge at y 22.
     */
    public boolean fillRegionFromRect(ElementBounds rcRect, Polygon rgnPoly, IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        ElementBounds rectCopy = (ElementBounds) rcRect.__getDeepCopy(__context);
        boolean retVal = false;
        Point rb = new Point(__context);
        Point lt = new Point(__context);

        lt.x = rectCopy.x;
        lt.y = rectCopy.y;
        rb.x = (short) ((rectCopy.x + rectCopy.width) - 1);
        rb.y = (short) ((rectCopy.y + rectCopy.height) - 1);

        __globalContext.Visuelembase.setPolygonRect(lt, rb, rgnPoly, __context);

        return retVal;
    }

    @Override
    public boolean GetUpdateRects(short index, IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        boolean retVal = false;
        ElementRecord tableEntry = null;
        Rectangle neededRect = new Rectangle(__context);
        int oldRectValid = 0;
        Rectangle oldRect = new Rectangle(__context);
        long chksum = (long) 0;
        Rectangle frame = new Rectangle(__context);
        ElementInfo ei = new ElementInfo(__context);
        Object regionHandle = null;
        int srcIdx = 0;
        int z = 0;
        Object vClientData = null;
        __IecString indexStr = new __IecString();
        __IecString clientNameTmp = new __IecString();
        __IecString valId = new __IecString(255);
        DataServerItemList itr = null;

        // An index outside the state table ends the call before any table access.
        if (!__globalContext.Visuelembase.checkIndexAccess(index, __globalContext.Visuelembase.common.maxElements,
                __context)) {
            return retVal;
        }
        chksum = computeChecksum(__context) & 0xFFFFFFFF;

        tableEntry = clientData.stateTable.states[index];

        if (chksum != tableEntry.checksum) {

            // If the renderer reports a previous rectangle, it is merged in so the area the
            // element used to cover is repainted too.
            if (clientData.painter.renderer.hasRect(oldRect, __context)) {
                oldRectValid = 1;
            }

            frame = __globalContext.Visuelembase.polygonToRect(
                    clientData.painter.renderer.getRegionPolygon(polygon, __context), __context);

            // The frame grows by elementFlags.offset after the merge, covering the offset that
            // Update sets.
            __globalContext.Visuelembase.inflate(frame, (short) 0, __context);
            if (oldRectValid != 0) {
                frame = __globalContext.Visuelembase.unionRect(frame, oldRect, __context);
            }
            __globalContext.Visuelembase.inflate(frame, elementFlags.offset, __context);

            clientData.painter.hitTester.addDirtyRect(frame, __context);
            // Storing the new checksum means the next pass with unchanged state skips this branch.
            tableEntry.checksum = chksum & 0xFFFFFFFF;
            // When the stored rectangle differs from the new frame, the old one is also dirtied,
            // and then replaced by a copy of the frame.
            if (tableEntry.lastRect != __globalContext.Visuelembase.constants.nullValue) {
                Rectangle lastClip = tableEntry.lastRect;
                if (!__globalContext.Visuelembase.rectEquals(lastClip, frame, __context)) {
                    clientData.painter.hitTester.addDirtyRect(tableEntry.lastRect, __context);
                }
                tableEntry.lastRect = (Rectangle) frame.__getDeepCopy(__context);
            }

            return retVal;
        }

        if (activeIndex >= 0 && activeIndex < elementList.count) {

            // The client data still points at a different child than activeIndex, so the old child
            // is told to leave (infoType 2) and the new one to enter (infoType 1).
            if (getClientIndex(__context) != activeIndex) {

                ei.recursive = true;
                ei.infoType = 2L;
                ei.value = __globalContext.Visuelembase.colorTable.now;

                if (__globalContext.Visuelems.dataServerBinding.dataServer != __globalContext.Visuelembase.constants.nullValue
                        && __globalContext.Visuelems.dataServerBinding.dataListener != __globalContext.Visuelembase.constants.nullValue) {
                    clientNameTmp.__MOVE(elementList.items[getClientIndex(__context)].GetName(false, __context));
                    // count earlier clients with the same name to build a unique instance path
                    short sameNameCount = 0;
                    for (short i = 0; i <= getClientIndex(__context) - 1; i++) {
                        indexStr.__MOVE(elementList.items[i].GetName(false, __context));

                        if (__globalContext.Visuelembase.compareStrings(clientNameTmp, indexStr, __context) == 0) {
                            sameNameCount++;
                        }
                    }
                    if (sameNameCount > 0) {
                        indexStr.__MOVE(__IecString.__CONCAT("_", __ConversionFunctions.INT_TO_STRING(sameNameCount)));
                        clientNameTmp.__MOVE(__IecString.__CONCAT(clientNameTmp, indexStr));
                    }
                    clientNameTmp.__MOVE(__IecString.__CONCAT(".", clientNameTmp));
                    valId.__MOVE(__IecString.__CONCAT(frameName, clientNameTmp));
                    ei.__param2 = __globalContext.Visuelems.dataServerBinding.dataServer.getItemList(valId, __context);

                    itr = (DataServerItemList) ei.__param2;
                    // Keeps chaining item lists onto the one just fetched while checkInstanceName
                    // accepts valId.
                    while (itr != __globalContext.Visuelembase.constants.nullValue) {
                        if (checkInstanceName(valId, __context)) {
                            itr.next = __globalContext.Visuelems.dataServerBinding.dataServer.getItemList(valId, __context);
                            itr = itr.next;
                            continue;
                        }
                        itr = null;
                    }

                    // The batch is opened only when both the data server and the listener exist,
                    // before the outgoing child receives its info.
                    __globalContext.Visuelems.dataServerBinding.dataListener.beginBatch(true, __context);
                }

                elementList.items[getClientIndex(__context)].ElementInfo(ei, __context);

                if (__globalContext.Visuelems.dataServerBinding.dataListener != __globalContext.Visuelembase.constants.nullValue) {
                    __globalContext.Visuelems.dataServerBinding.dataListener.endBatch(__context);
                }

                // Recording the new index first means later passes find no mismatch and skip this
                // block.
                setClientIndex(activeIndex, __context);

                // The incoming child gets its visual flags before receiving the infoType 1
                // message.
                elementList.items[activeIndex].SetVisuFlagsInternal(
                        __globalContext.Visuelembase.constants.visualFlags, 1L, __context);

                ei.infoType = 1L;

                elementList.items[activeIndex].ElementInfo(ei, __context);

                if (__globalContext.Visuelems.dataServerBinding.dataListener != __globalContext.Visuelembase.constants.nullValue) {
                    __globalContext.Visuelems.dataServerBinding.dataListener.endBatch(__context);
                }

                // After a switch the whole element outline is dirtied and the client invalidated,
                // so the new child is drawn completely.
                frame = __globalContext.Visuelembase.polygonToRect(
                        clientData.painter.renderer.getRegionPolygon(polygon, __context), __context);

                clientData.painter.hitTester.addDirtyRect(frame, __context);
                __globalContext.Visuelembase.invalidateClient(clientData, null, __context);
            }

            paintChildBackground(null, __context);

            // The child uses the next state-table slot, index + 1.
            elementList.items[activeIndex].GetUpdateRects((short) (index + 1), __context);

            restoreChildBackground(null, __context);
        }

        return retVal;
    }

    @Override
    public boolean HandleInput(IVisuStructEvent event, IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        int i = 0;
        InputHandler inputSource = this.inputHandler;
        Point pt = new Point(__context);
        Polygon tabPoly = new Polygon(__context);
        int j = 0;
        __IecString clipRef = new __IecString();
        boolean retVal = false;

        // A hidden or disabled control ignores every event, and the child receives nothing.
        if (effectiveFlags.invisible || effectiveFlags.inputDisabled) {
            return retVal;
        }

        pt = __globalContext.Visuelembase.getElementPoint((VisuEvent) event, __context);

        pt = clientData.painter.renderer.mapPoint(pt, __context);

        // Only press and release events are hit-tested against the tabs.
        if ((((VisuEvent) event).eventType == __globalContext.Cmpvisuhandler.eventTypes.pressType)
                || (((VisuEvent) event).eventType == __globalContext.Cmpvisuhandler.eventTypes.releaseType)) {
            // Tab k is tested at tabRect.x advanced by k widths. If more than one tab matches, the
            // last match wins; each match also moves the old requested index into currentIndex.
            for (short k = 0; k <= elementList.count - 1; k++) {
                fillRegionFromRect(tabRect, tabPoly, __context);

                if (__globalContext.Visuelembase.pointInPolygon(pt, tabPoly, __context)) {
                    indexState.currentIndex = indexState.requestedIndex;
                    indexState.requestedIndex = k;
                    retVal = true;
                }
                tabRect.x = (short) (tabRect.x + tabRect.width);
            }
        }

        // Resets x so Paint and later hit tests start from the left edge again.
        tabRect.x = bounds.x;

        // When an input handler is attached, its result replaces the hit-test result.
        if (this.inputHandler != __globalContext.Visuelembase.constants.nullValue && inputIndex >= 0) {
            retVal = inputSource.handleEvent((VisuEvent) event, clientData, this, inputIndex, __context);
        }

        // Syncing after the handler lets a newly requested index choose which child receives the
        // event.
        syncActiveIndex(__context);

        // The child sees the event only when neither the tab hit test nor the handler reported it
        // handled.
        if (activeIndex < elementList.count && !retVal) {

            paintChildBackground(null, __context);

            retVal = elementList.items[activeIndex].HandleInput((VisuEvent) event, __context);

            restoreChildBackground(null, __context);
        }
        return retVal;
    }

    @Override
    public boolean Initialize(IVisualisationIEC owner, IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        boolean retVal = false;
        int wveiPy = 0;
        ElementInfo ei = new ElementInfo(__context);
        FontInfo fi = new FontInfo(__context);
        __IecString fn = null;
        short maxPy = (short) 5;

        this.visualisation = owner;

        textStyle.horizontalAlign = 0;
        textStyle.font = (FontInfo) __globalContext.Visuelembase.config.fontProvider
                .GetFont(__globalContext.Visuelems.themeDefaults.fontName.GetString(), fi, null, __context);

        // tid refers to the same string as translationKey, so the alignment lookup below uses the
        // literal moved in on the next line.
        __IecString tid = this.translationKey;
        this.translationKey.__MOVE(__GlobalContext.__lit44);

        fn = new __IecString(__globalContext.Visuelembase.config.fontProvider.GetString(
                __globalContext.Visuelems.themeDefaults.tabAlignmentKey.GetString(),
                tid.GetString(),
                null,
                __context));

        // The theme value HCENTER maps to 1, RIGHT to 2, and anything else, including an empty
        // value, to 0.
        if (fn.equals("HCENTER")) {
            textStyle.horizontalAlign = 1;
        } else {
            if (fn.equals("RIGHT")) {
                textStyle.horizontalAlign = 2;
            } else {
                textStyle.horizontalAlign = 0;
            }
        }

        // The current borderWidth is passed as the default, so a theme without this key keeps the
        // value set by __init.
        borderWidth = __ConversionFunctions.DINT_TO_INT(__globalContext.Visuelembase.config.fontProvider.GetDINT(
                __globalContext.Visuelems.themeDefaults.tabFrameBorderKey.GetString(),
                __ConversionFunctions.INT_TO_DINT(borderWidth),
                null,
                __context));

        backColor = __globalContext.Visuelembase.config.fontProvider.GetColor(
                __globalContext.Visuelems.themeDefaults.elementColorKey.GetString(),
                4292137160L,
                null,
                __context) & 0xFFFFFFFF;

        stretchFlag = true;
        scaleFlag = false;

        if (clientDataSlot == -1 && __globalContext.Visuelembase.config.active) {
            clientDataSlot = 0;
            if (clientDataSlot == -1) {
                __globalContext.Visuelembase.logVisuMessage(
                        new __IecString(67, "Visu.VisuFbFrame.Initialize: Registering clientspecific data failed"),
                        __globalContext.Cmplog.logClass.error, __context);
            }
        }

        // With elementList.count 0 the bound is -1 and no child is initialised.
        for (short i2 = 0; i2 <= elementList.count - 1; i2++) {
            elementList.items[i2].Initialize(this.visualisation, __context);
        }

        maxPy = __ConversionFunctions.DINT_TO_INT(__globalContext.Visuelembase.config.fontProvider.GetDINT(
                __globalContext.Visuelems.themeDefaults.tabTextFrameBorderKey.GetString(),
                __ConversionFunctions.INT_TO_DINT(maxPy),
                null,
                __context));
        // Example: font size 12 with the default padding 5 gives a tab row 22 pixels tall.
        tabHeight = (short) (textStyle.font.size + maxPy * 2);

        return retVal;
    }

    /**
     * Returns the entry's image id when it is non-empty, otherwise null; drawTab draws the image
     * only for a non-null result.
     */
    public __IecString getTabTitle(short entry, IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        Object unused = null;
        __IecString name = null;

        // Entries at or beyond entryCount have no title and give null.
        if (entry >= tabs.entryCount) {
            return name;
        }

        if (__globalContext.Visuelembase.stringLength(tabs.entries[entry].imageId.value, __context) > 0) {
            name = tabs.entries[entry].imageId;
        }

        return name;
    }

    /**
     * Loads the entry's title into the shared tabTextBuffer, lets the translator look up textId in
     * the visualisation namespace, and returns the buffer's text. Indices at or beyond entryCount
     * give null.
     */
    public char[] getTabText(short entry, IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        Object unused = null;
        Object unused1 = null;
        char[] text = null;

        if (entry >= tabs.entryCount) {
            return text;
        }
        IVisuTextTranslator tra = visualisation.GetTranslator(__context);

        tabTextBuffer.text = tabs.entries[entry].tabTitle;

        tra.GetLanguageText(tabTextBuffer, null, visualisation.GetNamespace(__context), tabs.entries[entry].textId.value, null,
                __context);

        return tabTextBuffer.text;
    }

    /**
     * Draws one tab body with the given colours, then an optional image in a square at the tab's
     * left edge, then the text inset by 2 pixels. Works on copies, so the caller's polygon and
     * colours stay unchanged.
     */
    public boolean drawTab(Polygon rgnPoly, BoundsData style, short entry, IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        Polygon polyCopy = (Polygon) rgnPoly.__getDeepCopy(__context);
        BoundsData styleCopy = (BoundsData) style.__getDeepCopy(__context);
        boolean retVal = false;
        ElementStyle lparg = new ElementStyle(__context);
        Canvas oldCanvas = null;
        Polygon rcTitle = new Polygon(__context);
        long oldState = (long) 0;
        __IecString tx = null;
        int j = 0;
        Polygon clipPoly = new Polygon(__context);

        Canvas canvas = clientData.canvas;

        clipPoly = (Polygon) polyCopy.__getDeepCopy(__context);
        clientData.painter.renderer.prepareRegion(clipPoly, __context);

        // Tabs outside the area being repainted are skipped entirely.
        if (!clientData.painter.hitTester.intersects(clipPoly, __context)) {
            return retVal;
        }

        __globalContext.Visuelembase.config.drawer.drawRegion(polyCopy, false, true, false, true,
                clientData, styleCopy, false, __context);

        tx = getTabTitle(entry, __context);
        if (tx != __globalContext.Visuelembase.constants.nullValue) {
            oldState = __globalContext.Visuelembase.constants.defaultFlags & 0xFFFFFFFF;
            rcTitle = (Polygon) polyCopy.__getDeepCopy(__context);

            // square image area at the left edge of the tab
            rcTitle.points[1].x = (short) ((rcTitle.points[0].x + rcTitle.points[3].y) - rcTitle.points[0].y);
            rcTitle.points[2].x = (short) ((rcTitle.points[0].x + rcTitle.points[3].y) - rcTitle.points[0].y);

            __globalContext.Visuelembase.insetPolygon(rcTitle, (short) 2, (short) 2, (short) 3, (short) 3, __context);

            clientData.painter.renderer.drawTextRegion(new __IecString(visualisation.GetNamespace(__context)), tx, rcTitle,
                    oldState, lparg, 0L, 0L, true, clientData, canvas, __context);
        }

        if (tx != __globalContext.Visuelembase.constants.nullValue) {
            // With an image, the text area's left points move right by the image square's height,
            // so the text starts after the image.
            polyCopy.points[0].x = (short) ((rcTitle.points[0].x + rcTitle.points[3].y) - rcTitle.points[0].y);
            polyCopy.points[3].x = (short) ((rcTitle.points[3].x + rcTitle.points[3].y) - rcTitle.points[0].y);
        }

        char[] text = getTabText(entry, __context);
        if (text != __globalContext.Visuelembase.constants.nullValue) {
            __globalContext.Visuelembase.insetPolygon(polyCopy, (short) 2, (short) 2, (short) 2, (short) 2,
                    __context);

            clientData.painter.renderer.drawTextChars(polyCopy, textStyle.font, text,
                    __globalContext.Visuelembase.config.textMode,
                    textStyle.horizontalAlign | textStyle.verticalAlign | __globalContext.Visuelembase.constants.textFlag,
                    true, clientData, canvas, __context);
        }
        return retVal;
    }

    @Override
    public boolean acceptsFocus(IGlobalContext __context) {
        boolean retVal = false;

        if (!effectiveFlags.invisible && !effectiveFlags.inputDisabled && inputIndex >= 0) {
            retVal = true;
        }
        return retVal;
    }

    @Override
    public boolean SetStaticState(IGlobalContext __context) {
        boolean retVal;
        short i;

        retVal = false;
        i = 0;

        staticState = true;

        if (staticState) {
            staticState = super.SetStaticState(__context);
        }
        for (i = (short) 0; i <= elementList.count - 1; i++) {
            elementList.items[i].SetStaticState(__context);
        }
        return retVal;
    }

    @Override
    public boolean GetTextProperties(IVisuStructFont pinfo, LongWrapper pFlags, LongWrapper pExtraFlags,
            IGlobalContext __context) {
        boolean retVal = false;

        ((FontInfo) pinfo).__MOVE(textStyle.font, __context);

        pFlags.value = (textStyle.horizontalAlign | textStyle.verticalAlign) & 0xFFFF;

        return retVal;
    }

    /**
     * Frames the active child in tabArea inset by borderWidth on every side and passes the child's
     * size, sizeMode 0 and 2 as flags, stretchFlag and the computed stretch to
     * renderer.paintFrame. Example: tabArea from x 10 to 210 with border 2 gives 12 to 208.
     * Without a valid activeIndex nothing happens.
     */
    public boolean restoreChildBackground(Canvas oldCanvas, IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        boolean retVal = false;
        Polygon poly = new Polygon(__context);
        Rectangle r = new Rectangle(__context);
        Point size = new Point(__context);

        if (activeIndex >= 0 && activeIndex < elementList.count) {
            size = (Point) elementList.items[activeIndex].GetSize(__context);

            poly = (Polygon) tabArea.__getDeepCopy(__context);

            __globalContext.Visuelembase.insetPolygon(poly, borderWidth, borderWidth, borderWidth, borderWidth,
                    __context);

            r = __globalContext.Visuelembase.polygonToRect(poly, __context);

            clientData.painter.renderer.paintFrame(size, r, sizeMode == 0, sizeMode == 2,
                    stretchFlag, computeStretch(__context), oldCanvas, __context);
        }

        return retVal;
    }

    @Override
    public boolean paintFrame(ElementPath path, BoxStyle style, ElementPosition position, short state, short frmIndex,
            long act, IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        BoxStyle styleCopy = (BoxStyle) style.__getDeepCopy(__context);
        ElementPosition positionCopy = (ElementPosition) position.__getDeepCopy(__context);
        boolean retVal = false;
        Polygon poly = new Polygon(__context);
        Polygon poly2 = new Polygon(__context);
        Object child = null;
        IVisualElementIEC[] lClient = null;
        int i = 0;
        Canvas oldCanvas = null;
        Object visuClient = null;

        if (!effectiveFlags.invisible) {
            poly = (Polygon) polygon.__getDeepCopy(__context);
            poly2 = (Polygon) poly.__getDeepCopy(__context);
            Canvas canvas = clientData.canvas;

            if (path.depth == frmIndex) {
                // The outline is shrunk by the position offset for the target check, while the
                // frame itself is drawn on a copy inset by state on each side.
                __globalContext.Visuelembase.shrinkQuad(poly, positionCopy.offset, __context);

                __globalContext.Visuelembase.insetPolygon(poly2, state, state, state, state, __context);

                if (clientData.painter.renderer.canTarget(poly, clientData, __context)) {
                    clientData.painter.renderer.drawElementFrame(poly2, (short) 0, positionCopy, styleCopy, true,
                            clientData, canvas, __context);
                }
            } else if (activeIndex >= 0 && activeIndex < elementList.count) {
                IVisualisationIEC activeClient = elementList.items[activeIndex];
                ShortWrapper wrapper = new ShortWrapper((short) 0);
                IVisualElementIEC[] elements = activeClient.GetElementArray(wrapper, __context);
                short elementCount = wrapper.value;
                // Only VisualElement2 children can draw a frame; any other type stops the descent
                // silently.
                VisualElement2 target = elements[path.indices[frmIndex + 1]] instanceof VisualElement2
                        ? (VisualElement2) elements[path.indices[frmIndex + 1]]
                        : null;

                if (target != null) {
                    paintChildBackground(canvas, __context);

                    target.paintFrame(path, styleCopy, positionCopy, state, (short) (frmIndex + 1), 0L, __context);

                    restoreChildBackground(canvas, __context);
                }
            }
        }
        return retVal;
    }

    /**
     * Counterpart of restoreChildBackground with the same inset rectangle and flags, calling
     * renderer.paintFrameRect instead; most calls into the active child begin here.
     */
    public boolean paintChildBackground(Canvas oldCanvas, IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        boolean retVal = false;
        Polygon poly = new Polygon(__context);
        Rectangle r = new Rectangle(__context);
        Point size = new Point(__context);

        if (activeIndex >= 0 && activeIndex < elementList.count) {
            size = (Point) elementList.items[activeIndex].GetSize(__context);

            poly = (Polygon) tabArea.__getDeepCopy(__context);

            __globalContext.Visuelembase.insetPolygon(poly, borderWidth, borderWidth, borderWidth, borderWidth,
                    __context);

            r = __globalContext.Visuelembase.polygonToRect(poly, __context);

            clientData.painter.renderer.paintFrameRect(size, r, sizeMode == 0, sizeMode == 2,
                    stretchFlag, computeStretch(__context), oldCanvas, __context);
        }

        return retVal;
    }

    @Override
    public long navigate(ClientData clientData, ElementPath basePath, ElementPath path, long op, long param2,
            short[] ids, IVisualElementIEC hitElement, short matchIdx, short matchCnt, short idx,
            IGlobalContext __context) {
        __GlobalContext __globalContext = (__GlobalContext) __context;
        long result = 0L;
        int i = 0;
        IVisualElementIEC[] lClient = null;
        short[] lIds = null;
        int j = 0;
        int frame = 0;
        int idType = 0;
        long retVal = __globalContext.Visuelembase.targetCodes.noResult & 0xFFFFFFFF;

        if (op == __globalContext.Visuelembase.targetCodes.selectEvent) {
            if (ids[idx] == matchCnt) {
                frame = 1;
                if (idx < __globalContext.Visuelembase.targetCodes.maxIndex) {
                    frame = ids[idx + 1] == __globalContext.Visuelembase.targetCodes.sentinel ? 1 : 0;
                }
                if (frame == 0) {
                    idType = 1;
                }
            } else {
                frame = 0;
            }
        } else if (op == __globalContext.Visuelembase.targetCodes.changeEvent) {
            // For changeEvent this control is the result only when it is the element that was hit;
            // otherwise the search goes into the child.
            if (hitElement == iecElement) {
                frame = 1;
            } else {
                idType = 1;
            }
        } else if (!__globalContext.Visuelembase.matchesPath(basePath, path, matchIdx, matchCnt, idx, __context)
                && acceptsFocus(__context)) {
            frame = 1;
        } else {
            idType = 1;
        }

        // The child search writes matchIdx and matchCnt at position idx of the path and continues
        // at idx + 1 over the active child's elements and ids.
        if (activeIndex >= 0 && activeIndex < elementList.count && idType != 0) {
            paintChildBackground(null, __context);

            ShortWrapper wrapper = new ShortWrapper((short) 0);
            IVisualElementIEC[] elements = elementList.items[activeIndex].GetElementArray(wrapper, __context);
            short elementCount = wrapper.value;
            ShortWrapper idWrapper = new ShortWrapper((short) 0);
            short[] elementIds = elementList.items[activeIndex].GetElementIdArray(idWrapper, __context);
            short idCount = idWrapper.value;
            path.indices[idx] = matchIdx;
            path.ids[idx] = matchCnt;
            retVal = __globalContext.Visuelembase.findElement(clientData, elements, elementIds, idCount,
                    basePath, path, op, param2, ids, hitElement, matchIdx, matchCnt, (short) (idx + 1), __context)
                    & 0xFFFFFFFF;

            restoreChildBackground(null, __context);
        }

        // When this control qualifies as the result, it is recorded as the path entry with its
        // surrounding rectangle, replacing any result from the child search.
        if (acceptsFocus(__context) && frame != 0) {
            path.element = this;
            retVal = __globalContext.Visuelembase.setPathEntry(clientData, path,
                    (Rectangle) GetSurroundingRect(__context), matchIdx, matchCnt, idx, __context) & 0xFFFFFFFF;
        }
        return retVal;
    }
}
