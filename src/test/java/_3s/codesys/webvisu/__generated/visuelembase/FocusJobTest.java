/*
 * Builds three buttons with toggle inputs on a VisuRuntimeStandIn host, sends key events and reads
 * the focus frame from each cycle's paint result. A second test checks getDistance directly.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import _3S.CoDeSys.VisuHost.VisuRuntimeStandIn;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__publicaccess.__PaintResultClass;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// Keyboard focus through the start's path: key events queued, CyclicCall(), the focus frame in the paint result.
public class FocusJobTest {

	static final String[] BUTTONS = { "a 20 20", "b 20 70", "c 150 20" }; // B below A, C right of A

	// the points of the focus frame (the shape in the focus manager's colour) after a cycle
	static String frameAfter(VisuRuntimeStandIn host, String key) throws Exception {
		// Queues the key and runs one cycle, so the paint result read below reflects that key.
		host.execute("key " + key);
		host.execute("cycle");
		__PaintResultClass result = (__PaintResultClass) host.instance.getPaintResult();
		// Stays "none" when no shape in that colour is painted; when several are, the points of
		// the last one win.
		String frame = "none";
		for (int i = 0; i < result.GetCommandCount(); i++) {
			PaintCommand command = result.GetCommand(i);
			if (command.kind.equals("shape") && command.lineColor == 0x0000FFL) {
				frame = "";
				for (Point point : command.points) {
					frame += "(" + point.x + "," + point.y + ")";
				}
			}
		}
		return frame;
	}

	@Test
	public void tabAndArrowsMoveTheFocusFrameAndReturnPressesTheFocusedButton() throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		for (String button : BUTTONS) {
			String[] b = button.split(" ");
			for (String line : new String[] { "element ButtonElement " + b[0], "attr 1649127785 " + b[1], "attr 357335551 " + b[2],
					"attr 2422045748 100", "attr 2134141914 30", "attr 2831247615 input VISU_ToggleInput PLC_PRG.x" + b[0] }) {
				host.execute(line);
			}
		}
		host.execute("cycle");
		// The first 9 frames A and the second frames B. Each frame's far corners lie 99 and 29
		// beyond the button's position.
		assertEquals("(20,20)(119,20)(119,49)(20,49)", frameAfter(host, "9"));
		assertEquals("(20,70)(119,70)(119,99)(20,99)", frameAfter(host, "9"));
		// up from B: A straight above, not C above and across
		assertEquals("(20,20)(119,20)(119,49)(20,49)", frameAfter(host, "38"));
		assertEquals("(150,20)(249,20)(249,49)(150,49)", frameAfter(host, "39"));
		// 13 presses the focused button C, so only its variable, PLC_PRG.xc, turns 1 while A's
		// stays 0.
		frameAfter(host, "13");
		assertEquals(1.0, host.externalMethods.variable("PLC_PRG.xc").GetValueAsDouble(host.context), 0.0);
		assertEquals(0.0, host.externalMethods.variable("PLC_PRG.xa").GetValueAsDouble(host.context), 0.0);
	}

	@Test
	public void distanceAlongTheDirectionIsSignedAndAcrossItIsAbsolute() {
		__GlobalContext gc = new VisuRuntimeStandIn().context;
		CellConstants nav = gc.Visuelembase.canvasView;
		Point from = new Point(gc), to = new Point(gc);
		from.x = 70; from.y = 85;
		to.x = 200; to.y = 35;
		// From (70,85) to (200,35), going up, the distance along is 85 − 35 = 50 and across is
		// |200 − 70| = 130; going down gives −50.
		assertEquals(50, gc.Visuelembase.getDistance(from, to, nav.navUp, false, gc));
		assertEquals(130, gc.Visuelembase.getDistance(from, to, nav.navUp, true, gc));
		assertEquals(-50, gc.Visuelembase.getDistance(from, to, nav.navDown, false, gc));
		// Going right, the distance along is 200 − 70 = 130; going left, the sign flips to −130,
		// and across is |85 − 35| = 50.
		assertEquals(130, gc.Visuelembase.getDistance(from, to, nav.navRight, false, gc));
		assertEquals(-130, gc.Visuelembase.getDistance(from, to, nav.navLeft, false, gc));
		assertEquals(50, gc.Visuelembase.getDistance(from, to, nav.navLeft, true, gc));
	}
}
