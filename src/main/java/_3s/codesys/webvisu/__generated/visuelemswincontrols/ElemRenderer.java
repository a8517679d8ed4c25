/*
 * Draws one-pixel-thick horizontal and vertical strips and two-point line segments through an
 * element renderer. Each strip call builds a four-corner rectangle polygon. When useAltPath is set
 * it fills that polygon directly. Otherwise, which is the default, it transforms the polygon with
 * the client view's transform and draws a polyline between two of the transformed corners. Every
 * polyline reuses the shared shape and the two-slot points array, so each call overwrites the
 * points left by the previous one.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.BoxStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;

public  class ElemRenderer {
	public ElemRenderer(IGlobalContext __globalcontext) {
		__GlobalContext ____globalcontext = (__GlobalContext)__globalcontext;
		this.setup(false,false,__globalcontext);
	}
	
	public void __init(IGlobalContext __globalcontext) { 
		__GlobalContext ____globalcontext = (__GlobalContext)__globalcontext;
		this.shape = new DrawPrimitive(__globalcontext);
		// There are exactly two slots, one for each end of a segment, and the draw methods write
		// only indexes 0 and 1.
		this.points = __ArrayCopy.__CREATE_1(new int[]{2},__globalcontext);
		
		this.points[0] = new Point(__globalcontext);
		this.points[1] = new Point(__globalcontext);
		
		;
		this.useAltPath = false;
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		__GlobalContext ____globalcontext = (__GlobalContext)context;
		ElemRenderer __copy = new ElemRenderer(context);
		__copy.__MOVE(this,context);
		return __copy;
	}
	
	public void __MOVE(Object sourceObj,IGlobalContext context){
	 	ElemRenderer source = (ElemRenderer)sourceObj;
		// The source's shape is deep-copied, so the copy's shape can be changed without touching
		// the source's.
		this.shape = (DrawPrimitive) source.shape.__getDeepCopy(context);
		__ArrayCopy.__MOVE(source.points, this.points,context);
		this.useAltPath = source.useAltPath;
	}
	
	
	public DrawPrimitive shape;
	public Point[] points;
	public boolean useAltPath;
	/**
	 * Always returns false and ignores both flags; __init replaces any existing shape and points
	 * with fresh objects.
	 */
	public boolean setup(boolean ____acall, boolean ____isproxy, IGlobalContext __globalcontext) { 
		this.__init(__globalcontext);
		return false;
	};
	/**
	 * Does nothing, since the renderer holds nothing that needs freeing.
	 */
	public void release(IGlobalContext __globalcontext) { 
		
	} 	 
	// Draws a one pixel wide vertical strip from posy1 to posy2 at posx1.
	public void drawVerticalLine(_3s.codesys.webvisu.__generated.visuelembase.ElementRenderer elementRenderer, _3s.codesys.webvisu.__generated.visuelembase.ClientData clientData, short posx1, short posy1, short posy2, long color, IGlobalContext ____globalcontext) {
		__GlobalContext ____gcontext = (__GlobalContext)____globalcontext;
		
		
		Polygon drawPrim_00 = new Polygon(____globalcontext);_3s.codesys.webvisu.__generated.visuelembase.ElementPosition position_01 = new _3s.codesys.webvisu.__generated.visuelembase.ElementPosition(____globalcontext);_3s.codesys.webvisu.__generated.visuelembase.BoxStyle style_02 = new _3s.codesys.webvisu.__generated.visuelembase.BoxStyle(____globalcontext);	
		
		
		
		
		style_02.fillColor=color;
		// ANDing with all bits set keeps every bit, so the colour passes through unchanged.
		style_02.fillColor&=~(long)0;
		// Line style 5 is used only by the fill path; the polyline path resets it to 0 below.
		position_01.lineStyle=5;
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.topLeft].x=posx1;
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.topLeft].y=posy1;
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.bottomLeft].x=posx1;
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.bottomLeft].y=posy2;
		// The right edge sits one unit to the right of the left edge, which gives the strip its
		// width. For posx1 = 10, posy1 = 5 and posy2 = 40 the corners are (10,5), (10,40), (11,5)
		// and (11,40). The short cast wraps, so posx1 = 32767 gives a right edge of -32768.
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.topRight].x=(short) (posx1+1);
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.topRight].y=posy1;
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.bottomRight].x=(short) (posx1+1);
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.bottomRight].y=posy2;
		
		// With useAltPath set, the untransformed polygon is filled as it is; otherwise the strip
		// is reduced to a single line.
		if(useAltPath)	
			elementRenderer.fillPolygon(drawPrim_00,(short) 0, position_01, style_02,clientData,clientData.clientHandle, ____globalcontext);
			
		else{
			// Only the left edge is kept: its two transformed corners become the polyline's ends,
			// so the line follows the view transform.
			Polygon transformed_03 = clientData.view.transform.transformPolygon(drawPrim_00,____globalcontext);
			position_01.lineStyle=0;
			this.points[0] = (Point) transformed_03.points[____gcontext.Visuelembase.RectCorner.topLeft].__getDeepCopy(____globalcontext);
			this.points[1] = (Point) transformed_03.points[____gcontext.Visuelembase.RectCorner.bottomLeft].__getDeepCopy(____globalcontext);
			shape.pointCount=2;
			// The shape is pointed at this renderer's own array rather than a copy, so later
			// writes to points change what shape holds.
			shape.points = this.points;
			style_02.frameColor = color;
			style_02.frameColor &=~(long)0;
			elementRenderer.drawPolyline(shape,(short) 0, position_01, style_02,true,true,clientData,clientData.clientHandle, ____globalcontext);
		};
	} 
	
	public  boolean submitPair(Point p1, Point p2, BoxStyle styleHighlight, ElementPosition pos, _3s.codesys.webvisu.__generated.visuelembase.ElementRenderer elementRenderer, _3s.codesys.webvisu.__generated.visuelembase.ClientData clientData, IGlobalContext ____globalcontext) {
		// Working on deep copies keeps the caller's style and position untouched by whatever the
		// renderer does with them.
		BoxStyle style_00 = (BoxStyle) styleHighlight.__getDeepCopy(____globalcontext);
		ElementPosition position_01 = (ElementPosition) pos.__getDeepCopy(____globalcontext);
		
		boolean visible_04=false;
		this.points[0] = (Point) p1.__getDeepCopy(____globalcontext);
		this.points[1] = (Point) p2.__getDeepCopy(____globalcontext);
		this.shape.pointCount=2;
		this.shape.points = this.points;
		
		 elementRenderer.drawPolyline(this.shape,(short) 0, position_01, style_00,true,true,clientData,clientData.clientHandle, ____globalcontext);				
			
		// Always false, because nothing in the method sets it.
		return visible_04;
	} 
	
	// Draws a one pixel high horizontal strip from posx1 to posx2 at posy1.
	public void drawFrame(_3s.codesys.webvisu.__generated.visuelembase.ElementRenderer elementRenderer, _3s.codesys.webvisu.__generated.visuelembase.ClientData clientData, short posy1, short posx1, short posx2, long color, IGlobalContext ____globalcontext) {
		__GlobalContext ____gcontext = (__GlobalContext)____globalcontext;
		
		
		Polygon drawPrim_00 = new Polygon(____globalcontext);_3s.codesys.webvisu.__generated.visuelembase.ElementPosition position_01 = new _3s.codesys.webvisu.__generated.visuelembase.ElementPosition(____globalcontext);_3s.codesys.webvisu.__generated.visuelembase.BoxStyle style_02 = new _3s.codesys.webvisu.__generated.visuelembase.BoxStyle(____globalcontext);	
		
		
		
		
		style_02.fillColor=color;
		style_02.fillColor&=~(long)0;
		position_01.lineStyle=5;
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.topLeft].x=posx1;
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.topLeft].y=posy1;
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.bottomLeft].x=posx1;
		// The height comes from the +1 on y. For posy1 = 7, posx1 = 0 and posx2 = 50 the corners
		// are (0,7), (0,8), (50,7) and (50,8).
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.bottomLeft].y=(short) (posy1+1);
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.topRight].x=posx2;
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.topRight].y=posy1;
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.bottomRight].x=posx2;
		drawPrim_00.points[____gcontext.Visuelembase.RectCorner.bottomRight].y=(short) (posy1+1);
		
		if(useAltPath)	
			elementRenderer.fillPolygon(drawPrim_00,(short) 0, position_01, style_02,clientData,clientData.clientHandle, ____globalcontext);
			
		else{
			Polygon transformed_03 = clientData.view.transform.transformPolygon(drawPrim_00,____globalcontext);
			position_01.lineStyle=0;
			this.points[0] = (Point) transformed_03.points[____gcontext.Visuelembase.RectCorner.topLeft].__getDeepCopy(____globalcontext);
			// The top edge, from topLeft to topRight, becomes the line, whereas drawVerticalLine
			// uses the left edge.
			this.points[1] = (Point) transformed_03.points[____gcontext.Visuelembase.RectCorner.topRight].__getDeepCopy(____globalcontext);
			shape.pointCount=2;
			shape.points = this.points;
			style_02.frameColor = color;
			style_02.frameColor &=~(long)0;
			elementRenderer.drawPolyline(shape,(short) 0, position_01, style_02,true,true,clientData,clientData.clientHandle, ____globalcontext);
		};
	} 
}
