/*
 * Builds Point and Rectangle values by hand and calls VisuElemBase's geometry routines through
 * context.Visuelembase, handing the same context back in each call. The tests cover a concave
 * polygon with and without counted points, a rectangle's border, overlapping and disjoint
 * rectangles, and rotation of one point and of a quad in place.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;

// The hit tests and geometry of VisuElemBase that painting and event dispatch rest on.
public class GeometryRulesTest {

	final __GlobalContext context = (__GlobalContext) new __VisualizationInstanceClass().getGlobalContext();

	Point point(int x, int y) {
		Point p = new Point(this.context);
		// Coordinates are narrowed to short before they are stored, and every value these tests
		// pass fits in that range.
		p.x = (short) x;
		p.y = (short) y;
		return p;
	}

	Rectangle rectangle(int left, int top, int right, int bottom) {
		Rectangle r = new Rectangle(this.context);
		r.topLeft = point(left, top);
		r.bottomRight = point(right, bottom);
		return r;
	}

	@Test
	public void pointInPolygonCountsCrossingsOfAConcaveShape() {
		// an L: the square (0,0)-(100,100) without its upper right quarter
		int[][] corners = { { 0, 0 }, { 50, 0 }, { 50, 50 }, { 100, 50 }, { 100, 100 }, { 0, 100 } };
		Polygon l = new Polygon(this.context);
		l.points = new Point[corners.length];
		for (int i = 0; i < corners.length; i++) {
			l.points[i] = point(corners[i][0], corners[i][1]);
		}
		l.count = (short) corners.length;
		assertTrue(this.context.Visuelembase.isPointInPolygon(point(25, 25), l, this.context));
		assertTrue(this.context.Visuelembase.isPointInPolygon(point(75, 75), l, this.context));
		// (75,25) lies in the missing quarter, x 50 to 100 and y 0 to 50, so the concave shape
		// must not report it inside; (-5,50) lies left of all six corners.
		assertFalse(this.context.Visuelembase.isPointInPolygon(point(75, 25), l, this.context));
		assertFalse(this.context.Visuelembase.isPointInPolygon(point(-5, 50), l, this.context));
		// count, not the array's length, limits the corners used: at 0 the six points are still in
		// the array, yet even (25,25) now reports outside.
		l.count = 0;
		assertFalse(this.context.Visuelembase.isPointInPolygon(point(25, 25), l, this.context));
	}

	@Test
	public void rectanglesIncludeTheirBordersAndDisjointOnesIntersectInNothing() {
		Rectangle r = rectangle(10, 20, 110, 60);
		assertTrue(this.context.Visuelembase.isPointInRectangle(point(110, 60), r, this.context));
		assertFalse(this.context.Visuelembase.isPointInRectangle(point(111, 40), r, this.context));
		// The expected overlap takes the larger left and top and the smaller right and bottom:
		// max(10,50)=50, max(20,0)=20, min(110,200)=110, min(60,30)=30.
		Rectangle overlap = this.context.Visuelembase.intersectRects(r, rectangle(50, 0, 200, 30), this.context);
		assertEquals(50, overlap.topLeft.x);
		assertEquals(20, overlap.topLeft.y);
		assertEquals(110, overlap.bottomRight.x);
		assertEquals(30, overlap.bottomRight.y);
		Rectangle none = this.context.Visuelembase.intersectRects(r, rectangle(200, 200, 300, 300), this.context);
		// For the disjoint pair the test only checks that the four coordinates add up to 0.
		assertEquals(0, none.topLeft.x + none.topLeft.y + none.bottomRight.x + none.bottomRight.y);
	}

	@Test
	public void rotationTurnsClockwiseOnTheScreenAroundTheCenter() {
		// With y pointing down, turning (20,10) by 90 around (10,10) moves it from right of the
		// centre to below it, which is clockwise as seen on the screen.
		Point turned = this.context.Visuelembase.rotatePoint(point(20, 10), point(10, 10), (short) 90, this.context);
		assertEquals(10, turned.x);
		assertEquals(20, turned.y);
		Polygon quad = new Polygon(this.context);
		quad.points[0] = point(0, 0);
		quad.points[1] = point(10, 0);
		quad.points[2] = point(10, 10);
		quad.points[3] = point(0, 10);
		// Here the angle comes before the centre, unlike rotatePoint, and the quad's own points
		// are changed rather than returned; 180 around (5,5) swaps the opposite corners (0,0) and
		// (10,10).
		this.context.Visuelembase.rotateQuadPoints(quad, (short) 180, point(5, 5), this.context);
		assertEquals(10, quad.points[0].x);
		assertEquals(10, quad.points[0].y);
		assertEquals(0, quad.points[2].x);
		assertEquals(0, quad.points[2].y);
	}
}
