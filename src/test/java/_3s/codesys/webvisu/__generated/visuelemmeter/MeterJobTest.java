package _3s.codesys.webvisu.__generated.visuelemmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuHost.VisuRuntimeStandIn;
import _3s.codesys.webvisu.__generated.__publicaccess.__PaintResultClass;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.PaintCommand;

// Through the start's path: meters and a bar display configured by SetValuesGeneric, their value bound to an
// application variable, CyclicCall() after each change.
public class MeterJobTest {

	/**
	 * With this scale the labels run 0 to 100 in steps of 20, as the label check below expects.
	 */
	static final String SCALE = "attr 1404881523 0|attr 3837067714 100|attr 2867424708 20|attr 440407611 5|attr 518627256 \"%d\"";
	/**
	 * The meter and the bar are bound to the same variable, so one set moves both.
	 */
	static final String METER = "element MeterElement2 speed|attr 1649127785 100|attr 357335551 40|attr 2422045748 200|"
			+ "attr 2134141914 200|attr 3176031255 225|attr 2457173913 -45|attr 1362193026 0xFF0000|" + SCALE
			+ "|attr 2216112 var PLC_PRG.speed";
	static final String BAR = "element VisuElemMeter level|attr 1649127785 100|attr 357335551 300|attr 2422045748 200|"
			+ "attr 2134141914 60|attr 4062784938 \"BarDisplay\"|attr 4034249374 0x00FF00|" + SCALE + "|attr 2216112 var PLC_PRG.speed";

	/**
	 * Every piece between '|' runs as one command, in order, so attribute lines added after BAR
	 * come after its own.
	 */
	static VisuRuntimeStandIn host(String... scenarios) throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		for (String scenario : scenarios) {
			for (String line : scenario.split("\\|")) {
				host.execute(line);
			}
		}
		return host;
	}

	/**
	 * Only the commands of this one cycle are returned.
	 */
	static List<PaintCommand> cycle(VisuRuntimeStandIn host) throws Exception {
		host.execute("cycle");
		__PaintResultClass result = (__PaintResultClass) host.instance.getPaintResult();
		List<PaintCommand> painted = new ArrayList<PaintCommand>();
		for (int i = 0; i < result.GetCommandCount(); i++) {
			painted.add(result.GetCommand(i));
		}
		return painted;
	}

	/**
	 * Returns the first command whose kind and fill colour both match exactly.
	 */
	static PaintCommand find(List<PaintCommand> painted, String kind, long fillColor) {
		for (PaintCommand command : painted) {
			if (command.kind.equals(kind) && command.fillColor == fillColor) {
				return command;
			}
		}
		throw new AssertionError("no " + kind + " filled with " + Long.toHexString(fillColor));
	}

	// the angle (degrees, counter-clockwise from 3 o'clock, y pointing down on the screen) of p seen from c
	static double angle(Point c, Point p) {
		// c.y - p.y flips the downward screen y. A point straight above c gives 90, and one
		// straight below gives -90.
		return Math.toDegrees(Math.atan2(c.y - p.y, p.x - c.x));
	}

	// the angle of the needle: its tip is the point farthest from the hub, the last point of the needle
	static double needleAngle(List<PaintCommand> painted) {
		Point[] needle = find(painted, "primitive", 0xFF0000).points;
		Point hub = needle[needle.length - 1];
		Point tip = hub;
		for (Point p : needle) {
			// Strict > keeps the earliest of equally far points.
			tip = Math.hypot(p.x - hub.x, p.y - hub.y) > Math.hypot(tip.x - hub.x, tip.y - hub.y) ? p : tip;
		}
		return angle(hub, tip);
	}

	static void assertAngle(double expected, double actual) {
		// IEEEremainder wraps the difference into -180..180, so 225 and -135 compare equal, within
		// 2.5 degrees.
		assertEquals(0, Math.IEEEremainder(expected - actual, 360), 2.5);
	}

	static VisuElemMeter2 element(VisuRuntimeStandIn host, int index) {
		// The index is the element's place in the visualization's element array.
		return (VisuElemMeter2) host.visualisation.GetElementArray(new ShortWrapper(), host.context)[index];
	}

	@Test
	public void needleAndBarFollowTheBoundVariable() throws Exception {
		// Colour areas 0..60 and 60..100: value 0 falls in the first, and 80 in the second.
		VisuRuntimeStandIn host = host(METER + "|array 2317034552 VisuStructColorArea 0,60,0x00C000 60,100,0xC00000|attr 179174263 2", BAR);
		List<PaintCommand> painted = cycle(host);
		// value 0: the needle at the scale start, the bar empty, the colour area that holds the value on the scale
		assertAngle(225, needleAngle(painted));
		Point[] bar = find(painted, "polygon", 0x00FF00).points;
		// An empty bar has its first two points at the same x.
		assertEquals(bar[0].x, bar[1].x);
		find(painted, "primitive", 0x00C000);
		// the meter's scale labelled at each main step
		List<String> labels = new ArrayList<String>();
		for (PaintCommand command : painted) {
			if (command.kind.equals("text") && command.textFlags == 1) {
				labels.add(command.text);
			}
		}
		assertEquals(List.of("0", "20", "40", "60", "80", "100"), labels);
		// the bar display's background image, named after its orientation
		assertEquals("BarDisplay-Horizontal", find(painted, "image", 0).text);
		host.execute("set PLC_PRG.speed 80");
		painted = cycle(host);
		// 80 on a 0..100 scale over 225..-45: 225 - 0.8 * 270 = 9 degrees.
		assertAngle(225 + 0.8 * (-45 - 225), needleAngle(painted));
		find(painted, "primitive", 0xC00000);
		// the bar runs from the first to the last main tick of its scale (122 .. 275): 80 % of it
		bar = find(painted, "polygon", 0x00FF00).points;
		// 122 + 0.8 * 153 = 244.4, within one pixel.
		assertEquals(122 + 0.8 * 153, bar[1].x, 1);
	}

	@Test
	public void valuesBeyondTheScaleRestAtItsEnds() throws Exception {
		VisuRuntimeStandIn host = host(METER, BAR);
		// Values below the scale stop at its start, and values above it stop at its end.
		host.execute("set PLC_PRG.speed -20");
		List<PaintCommand> painted = cycle(host);
		assertAngle(225, needleAngle(painted));
		assertEquals(122, find(painted, "polygon", 0x00FF00).points[1].x);
		host.execute("set PLC_PRG.speed 150");
		painted = cycle(host);
		assertAngle(-45, needleAngle(painted));
		assertEquals(275, find(painted, "polygon", 0x00FF00).points[1].x);
	}

	@Test
	public void quarterMeterDrawsOnItsOwnRectangleAroundItsCorner() throws Exception {
		VisuRuntimeStandIn host = host("element MeterElement q|attr 1649127785 200|attr 357335551 20|attr 2422045748 200|"
				+ "attr 2134141914 200|attr 4062784938 \"Meter90\"|attr 1362193026 0xFF0000|attr 2216112 40|" + SCALE);
		List<PaintCommand> painted = cycle(host);
		Point[] image = find(painted, "image", 0).points;
		assertEquals("Meter90-TopRight", find(painted, "image", 0).text);
		assertTrue(Math.abs(image[0].x - 200) <= 1 && Math.abs(image[0].y - 20) <= 1);
		assertTrue(image[2].x == 400 && image[2].y == 220);
		// the hub: the element's bottom left corner, moved in by a twentieth of the full circle's size (400)
		Point[] needle = find(painted, "primitive", 0xFF0000).points;
		// Worked: 400 / 20 = 20, so x = 200 + 20 and y = 220 - 20.
		assertEquals(220, needle[needle.length - 1].x);
		assertEquals(200, needle[needle.length - 1].y);
		// 40 of 100 over the quarter: 90 - 36 = 54 degrees.
		assertAngle(90 - 0.4 * 90, needleAngle(painted));
	}

	@Test
	public void potentiometerTriangleStandsAtTheAngleOfItsVariable() throws Exception {
		VisuRuntimeStandIn host = host("element VisualElementMeter pot|attr 1649127785 100|attr 357335551 100|"
				+ "attr 2422045748 200|attr 2134141914 200|attr 3176031255 225|attr 2457173913 -45|attr 1937167831 7|"
				+ "attr 1362193026 0xFF0000|attr 397264524 \"PLC_PRG.v\"|" + SCALE + "|set PLC_PRG.v 25");
		Point[] triangle = find(cycle(host), "polyline", 0xFF0000).points;
		assertEquals(3, triangle.length);
		Point hub = new Point(host.context);
		hub.x = (short) element(host, 0).centerPoint.getX(host.context);
		hub.y = (short) element(host, 0).centerPoint.getY(host.context);
		// 25 of 100 over 270 degrees from 225 gives 157.5, measured at the triangle's third point.
		assertAngle(225 - 0.25 * 270, angle(hub, triangle[2]));
	}

	@Test
	public void fullAreaBarWithoutScaleIsFilledUpToItsValue() throws Exception {
		// a bar drawn over the element's whole area (style 3), 60 wide and 200 high, half full
		VisuRuntimeStandIn host = host(BAR, "attr 2422045748 60|attr 2134141914 200|attr 3087024125 3|attr 2640826223 1|set PLC_PRG.speed 50");
		Point[] bar = find(cycle(host), "polygon", 0x00FF00).points;
		assertEquals(158, bar[1].x);
		// The element spans y 300..499 (200 high), and half full leaves the top at 499 - 100 =
		// 399.
		assertEquals(399, bar[0].y);
		assertEquals(499, bar[2].y);
	}
}
