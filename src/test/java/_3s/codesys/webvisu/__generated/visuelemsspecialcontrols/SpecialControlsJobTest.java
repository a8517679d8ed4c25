package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuHost.VisuRuntimeStandIn;
import _3s.codesys.webvisu.__generated.__publicaccess.__PaintResultClass;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.PaintCommand;

// Through the start's path: elements configured by their SetValuesGeneric, events queued, CyclicCall().
public class SpecialControlsJobTest {

	/**
	 * Runs the lines in the given order, so each element's attr lines have to follow its own
	 * element line.
	 */
	static VisuRuntimeStandIn host(String... lines) throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		for (String line : lines) {
			host.execute(line);
		}
		return host;
	}

	/**
	 * Only the first attr takes x; the other three are the same for every element, so elements
	 * built here differ only in that value and in their name "e" + x.
	 */
	static String[] element(String className, int x, String... attrs) {
		List<String> lines = new ArrayList<String>(Arrays.asList("element " + className + " e" + x, "attr 1649127785 " + x,
				"attr 357335551 20", "attr 2422045748 40", "attr 2134141914 40"));
		// Extra attrs go after the four defaults.
		lines.addAll(Arrays.asList(attrs));
		return lines.toArray(new String[0]);
	}

	/**
	 * The paint result is read only after the cycle has run.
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
	 * Null and empty texts are skipped, and every text ends with a space, so the patterns in the
	 * tests end with one, as in "Visualization.Switch-Off Lamp-Off ".
	 */
	static String texts(List<PaintCommand> painted) {
		StringBuilder texts = new StringBuilder();
		for (PaintCommand command : painted) {
			if (command.text != null && !command.text.isEmpty()) {
				texts.append(command.text).append(' ');
			}
		}
		return texts.toString();
	}

	// the points of the first painted command of that fill colour
	static String pointsOf(List<PaintCommand> painted, long fillColor) {
		for (PaintCommand command : painted) {
			if (command.fillColor == fillColor) {
				return points(command.points);
			}
		}
		// No command of that fill colour gives null, and comparing null with a point list fails
		// the test.
		return null;
	}

	/**
	 * Each point is written as "x,y " (e.g. "1,2 3,4 "), so two commands match only with the same
	 * points in the same order.
	 */
	static String points(Point[] points) {
		StringBuilder text = new StringBuilder();
		for (Point p : points) {
			text.append(p.x).append(',').append(p.y).append(' ');
		}
		return text.toString();
	}

	static Object elementAt(VisuRuntimeStandIn host, int index) {
		return host.visualisation.GetElementArray(new ShortWrapper(), host.context)[index];
	}

	@Test
	public void clickedToggleFlipsItsVariableAndTheLookOfItAndOfAnOnOffText() throws Exception {
		// Both elements use PLC_PRG.xSwitch, so switching the toggle also changes the lamp's look.
		List<String> lines = new ArrayList<String>(Arrays.asList(element("VisuSpecialControl", 20, "attr 296037572 \"Switch-On\"",
				"attr 427565733 \"Switch-Off\"", "attr 743958181 \"PLC_PRG.xSwitch\"")));
		lines.addAll(Arrays.asList(element("SpecialControlElement", 100, "attr 4062784938 \"Lamp\"", "attr 743958181 \"PLC_PRG.xSwitch\"")));
		VisuRuntimeStandIn host = host(lines.toArray(new String[0]));
		// the looks are the style's images of those names (the switch's in the visualization's namespace)
		assertEquals(true, texts(cycle(host)).matches("(Visualization.Switch-Off Lamp-Off )+"));
		host.execute("down 30 30");
		List<PaintCommand> after = cycle(host);
		// The variable is already TRUE after the press, before any release.
		assertEquals(1.0, host.externalMethods.variable("PLC_PRG.xSwitch").GetValueAsDouble(host.context), 0.0);
		assertEquals(true, texts(after).matches("(Visualization.Switch-On Lamp-On )+"));
		// The lamp's on look is painted as an image command named "Lamp-On".
		assertTrue(after.stream().anyMatch(c -> c.kind.equals("image") && "Lamp-On".equals(c.text)));
		host.execute("up 30 30");
		cycle(host);
		// A second press after the release sets it back to off.
		host.execute("down 30 30");
		assertEquals(true, texts(cycle(host)).matches("(Visualization.Switch-Off Lamp-Off )+"));
	}

	// the spinner's top face: segments 0 (top), 1 (right), 2 (bottom), 3 (left); the dark red one goes round as its
	// timer runs out (here at each cycle)
	@Test
	public void spinnersRedSegmentGoesRoundTheTopFaceAsItsTimerRunsOut() throws Exception {
		VisuRuntimeStandIn host = host(element("SpinnerElement", 200));
		List<PaintCommand> first = cycle(host);
		SpinnerElement spinner = (SpinnerElement) elementAt(host, 0);
		// Before the timer is changed, the first cycle paints segment 2 (bottom) in the dark red.
		assertEquals(points(spinner.segments[2].points), pointsOf(first, 0xC70000L));
		// A period of 0 lets the timer run out at every cycle, so the red segment moves one step
		// per cycle.
		spinner.timerPeriod = 0;
		// The order 2, 3, 0, 1, 2 is bottom, left, top, right and back to bottom.
		for (int segment : new int[] { 3, 0, 1, 2 }) {
			assertEquals(points(spinner.segments[segment].points), pointsOf(cycle(host), 0xC70000L));
		}
	}

	// 12 spokes, spoke i at i * 30 degrees clockwise from 12 o'clock; the dark one moves on by one spoke a cycle
	@Test
	public void flowerSpokesLieThirtyDegreesApartAndTheDarkOneMovesClockwise() throws Exception {
		VisuRuntimeStandIn host = host("element WaitingFlower f", "attr 1649127785 0", "attr 357335551 0", "attr 2422045748 280",
				"attr 2134141914 280", "cycle");
		WaitingFlower flower = (WaitingFlower) elementAt(host, 0);
		for (int i = 0; i < 12; i++) {
			for (Point p : new Point[] { flower.outerPoints[i], flower.innerPoints[i] }) {
				// Angles are measured from 140,140 clockwise from 12 o'clock. y grows downwards,
				// so (140, 0) gives 0 and (280, 140) gives 90.
				double angle = (Math.toDegrees(Math.atan2(p.x - 140, 140 - p.y)) + 360) % 360;
				// Angles above 345 count as negative, so a spoke 0 at 358 compares as -2 with 0
				// within the 6 degrees.
				assertEquals("spoke " + i, (30 * i) % 360, angle > 345 ? angle - 360 : angle, 6);
			}
		}
		String dark = pointsOf(cycle(host), 0x404040L);
		int first = 0;
		// If no segment matches, the index runs past the array and the test fails with an
		// exception.
		while (!points(flower.segments[first].points).equals(dark)) {
			first++;
		}
		// After spoke 11 it wraps round to 0.
		assertEquals(points(flower.segments[(first + 1) % 12].points), pointsOf(cycle(host), 0x404040L));
	}

	// the arrow's look: pointing left (direction 0) or down while its variable is TRUE, "RightUp" while it is FALSE
	// ("RUp-ColorOff" with colour off); a push-mode toggle (input mode 1) is TRUE only while pressed
	@Test
	public void arrowLookByDirectionAndPushModeToggle() throws Exception {
		List<String> lines = new ArrayList<String>();
		// Each row gives the direction, the value of the second attr and the start value of the
		// variable. Row i gives the look "A" + i + … expected below.
		String[][] arrows = { { "0", "FALSE", "TRUE" }, { "1", "FALSE", "TRUE" }, { "1", "FALSE", "FALSE" }, { "1", "TRUE", "FALSE" } };
		for (int i = 0; i < arrows.length; i++) {
			lines.addAll(Arrays.asList(element("DirectionalArrowButton", 100 + 50 * i, "attr 4062784938 \"A" + i + "\"",
					"attr 3400448598 " + arrows[i][0], "attr 1360784741 " + arrows[i][1], "attr 743958181 \"x" + i + "\"")));
			// The set line follows its arrow's lines.
			lines.add("set x" + i + " " + arrows[i][2]);
		}
		// This push element shares the first value 20 with no arrow, so the press at 30,30 reaches
		// it.
		lines.addAll(Arrays.asList(element("VisualElementGeneric", 20, "attr 4062784938 \"Push\"", "attr 1931512087 1",
				"attr 743958181 \"xPush\"")));
		VisuRuntimeStandIn host = host(lines.toArray(new String[0]));
		// One contiguous string, so the five looks are painted in the order they are declared,
		// with no other text between them.
		assertTrue(texts(cycle(host)).contains("A0-Left A1-Down A2-RightUp A3-RUp-ColorOff Push-Off "));
		host.execute("down 30 30");
		assertTrue(texts(cycle(host)).contains(" Push-On "));
		// released off it: the runtime hands the mouse-up to the element that took the press
		host.execute("up 300 300");
		// Released away from it, it is FALSE again.
		assertTrue(texts(cycle(host)).contains(" Push-Off "));
	}
}
