package _3s.codesys.webvisu.__generated.visuelems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import org.junit.Test;

import _3S.CoDeSys.VisuHost.VisuRuntimeStandIn;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__publicaccess.__PaintResultClass;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;

// Through the start's path (elements configured by their SetValuesGeneric, events queued, CyclicCall()), and
// the geometry the shapes and frames rest on.
public class ShapesJobTest {

	static VisuRuntimeStandIn host(String... lines) throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		for (String line : lines) {
			host.execute(line);
		}
		return host;
	}

	// the paint commands of one cycle, one a line as the stand-in prints them
	static String cycle(VisuRuntimeStandIn host) throws Exception {
		host.execute("cycle");
		__PaintResultClass result = (__PaintResultClass) host.instance.getPaintResult();
		StringBuilder painted = new StringBuilder();
		for (int i = 0; i < result.GetCommandCount(); i++) {
			painted.append(host.describe(result.GetCommand(i))).append('\n');
		}
		return painted.toString();
	}

	@Test
	public void rectanglePaintsItsBoxInItsFillColourAndInItsAlarmColourWhileItsVariableIsTrue() throws Exception {
		VisuRuntimeStandIn host = host("element VisuElement rect", "attr 564465120 0", "attr 1649127785 20",
				"attr 357335551 20", "attr 2422045748 100", "attr 2134141914 50", "attr 2812299069 0xFF0000",
				"attr 493260384 0x00FF00", "attr 1999528970 var PLC_PRG.xAlarm");
		// The box covers x..x+width and y..y+height: 20 + 100 = 120 and 20 + 50 = 70.
		String box = "shape points=(20,20)(120,20)(120,70)(20,70) fillColor=";
		assertTrue(cycle(host).contains(box + "0xFF0000\n"));
		host.execute("set PLC_PRG.xAlarm TRUE");
		String alarm = cycle(host);
		assertTrue(alarm.contains(box + "0x00FF00\n"));
		// The update region reaches one pixel beyond the box on every side: 19..121 and 19..71.
		assertTrue(alarm.contains("updateRegion points=(19,19)(121,71)"));
	}

	@Test
	public void clickOnTheSecondTabShowsTheSecondPage() throws Exception {
		VisuRuntimeStandIn host = host("element ButtonElement page1", "attr 1649127785 10", "attr 357335551 10",
				"attr 2422045748 50", "attr 2134141914 30", "attr 494569607 0x800000", "element VisuElement page2",
				"attr 564465120 2", "attr 1649127785 20", "attr 357335551 20", "attr 2422045748 60", "attr 2134141914 40",
				"attr 2812299069 0x008000", "element TabControl tabs", "attr 1649127785 400", "attr 357335551 100",
				"attr 2422045748 300", "attr 2134141914 200", "attr 3549563837 2",
				"array 1547928903 Visualization page1 page2", "attr 87295452 2",
				"array 2837776246 VisuStructTab \"One\" \"Two\"", "attr 2349357054 2");
		String first = cycle(host);
		assertTrue(first.contains("shape points=(412,134)(462,134)(462,164)(412,164) fillColor=0x800000"));
		// the button's edges along its face, moved into the frame once
		assertTrue(first.contains("polyline points=(412,134)(412,164)"));
		// The second page's colour is absent until its tab is chosen.
		assertFalse(first.contains("0x008000"));
		// (550,105) lands on the second tab, in the strip at the top of the frame.
		host.execute("down 550 105");
		String second = cycle(host);
		// the page inside the tab area (its border of 2), and the selected tab raised over its neighbour
		assertTrue(second.contains("shape shapeType=2 points=(422,144)(482,144)(482,184)(422,184) fillColor=0x008000"));
		assertFalse(second.contains("0x800000"));
		assertTrue(second.contains("polygon points=(499,100)(600,100)(600,125)(499,125)"));
	}

	@Test
	public void alarmTableBorderAndComboTriangleInATabControlAreMovedIntoTheFrameOnce() throws Exception {
		VisuRuntimeStandIn host = host("element AlarmVisualElement table", "attr 1649127785 10", "attr 357335551 10",
				"attr 2422045748 300", "attr 2134141914 100", "alarm columns 1:130 7:170", "element ListBoxElement2 colour",
				"attr 1649127785 10", "attr 357335551 10", "attr 2422045748 150", "attr 2134141914 30", "attr 715398917 3",
				"element TabControl panel", "attr 1649127785 50", "attr 357335551 300", "attr 2422045748 400",
				"attr 2134141914 240", "array 1547928903 Visualization table colour", "attr 87295452 2",
				"array 2837776246 VisuStructTab \"Table\" \"Combo\"", "attr 2349357054 2", "attr 2243351759 var HMI.iPage");
		// the table's face is (110,327)-(194,355): its right border runs along it
		assertTrue(cycle(host).contains("polyline points=(194,327)(194,355) lineColor=0x404040"));
		host.execute("set HMI.iPage 1");
		// the triangle inside the drop-down button's face (143,327)-(152,335)
		assertTrue(cycle(host).contains("polyline points=(146,330)(149,330)(147,332)"));
	}

	@Test
	public void groupPaintsItsElementsScaledIntoItsBoxAndGivesAClickToTheElementUnderIt() throws Exception {
		VisuRuntimeStandIn host = host("element VisuElement r", "attr 2422045748 60", "attr 2134141914 40",
				"attr 2812299069 0x404040", "attr 493260384 0x00FF00", "attr 1999528970 var PLC_PRG.xPush", "element VisuFbElemButton b", "attr 1649127785 60", "attr 357335551 20",
				"attr 2422045748 60", "attr 2134141914 40", "attr 2831247615 input VISU_TapInput PLC_PRG.xPush",
				"element GroupElement g", "attr 1649127785 250", "attr 357335551 150", "attr 2422045748 240",
				"attr 2134141914 120", "array 3783246333 Element r b", "attr 3990508630 2");
		// the elements span 120x60 in the group's coordinates: the group of 240x120 paints them twice as large
		String painted = cycle(host);
		// Scaled by 2 from the group's corner: 60x40 at (0,0) becomes (250,150)-(370,230).
		assertTrue(painted.contains("shape points=(250,150)(370,150)(370,230)(250,230) fillColor=0x404040"));
		// The button at (60,20) becomes 250 + 120 = 370 and 150 + 40 = 190, 120x80 in size.
		assertTrue(painted.contains("polygon points=(370,190)(490,190)(490,270)(370,270)"));
		// (430,230) lies in the button's box, 370..490 by 190..270.
		host.execute("down 430 230");
		cycle(host);
		assertEquals(1.0, host.externalMethods.variable("PLC_PRG.xPush").GetValueAsDouble(host.context), 0.0);
		// the rectangle in the group shows its alarm colour, bound to the variable the button wrote
		assertTrue(cycle(host).contains("shape points=(250,150)(370,150)(370,230)(250,230) fillColor=0x00FF00"));
		// Releasing first makes the next press a new click.
		host.execute("up 430 230");
		cycle(host);
		// a click on the rectangle beside the button does not reach the button
		host.execute("down 300 200");
		cycle(host);
		assertEquals(0.0, host.externalMethods.variable("PLC_PRG.xPush").GetValueAsDouble(host.context), 0.0);
	}

	@Test
	public void rectangleEdgesAreExclusiveFromTheClientVersionThatAsksForIt() throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		VisuElement rect = new VisuElement(host.context);
		Hashtable<Long, Object> bounds = new Hashtable<Long, Object>();
		bounds.put(1649127785L, 20L);
		bounds.put(357335551L, 30L);
		bounds.put(2422045748L, 100L);
		bounds.put(2134141914L, 50L);
		rect.SetValuesGeneric(bounds);
		host.visualisation.add(rect);
		rect.Update(host.context);
		// Before the client version is set, the far corner is x + width = 120 and y + height = 80.
		assertEquals(120, rect.rect.points[2].x);
		assertEquals(80, rect.rect.points[2].y);
		// With this client version the far edges become exclusive, at 119 and 79, while the near
		// corner stays at 20.
		host.client.session.version = 0x03050700L;
		rect.Update(host.context);
		assertEquals(119, rect.rect.points[2].x);
		assertEquals(79, rect.rect.points[2].y);
		assertEquals(20, rect.rect.points[0].x);
	}

	@Test
	public void pieAnglesBecomeTheMirroredStartAndTheSpanToTheEndAngle() throws Exception {
		__GlobalContext context = new VisuRuntimeStandIn().context;
		VisuElement2 pie = new VisuElement2(context);
		// Each case is {A, B, new A, new B}. New A = (360 - A) mod 360 and new B = (A - B) mod
		// 360, e.g. 30,300 gives 330 and 90.
		int[][] cases = { { 0, 90, 0, 270 }, { 90, 0, 270, 90 }, { 45, 45, 315, 0 }, { 30, 300, 330, 90 } };
		for (int[] c : cases) {
			pie.rotationA = (short) c[0];
			pie.rotationB = (short) c[1];
			// The rotations are overwritten in place, so each case sets both before the call.
			pie.updateRotation(context);
			assertEquals(c[2], pie.rotationA);
			assertEquals(c[3], pie.rotationB);
		}
	}

	@Test
	public void tabAndCaptionBoxesFollowTheirFrame() throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		TabControl tabs = new TabControl(host.context);
		ElementBounds tab = new ElementBounds(host.context);
		tab.x = 10;
		tab.y = 20;
		tab.width = 100;
		tab.height = 30;
		// Inclusive corners: right = 10 + 100 - 1 = 109 and bottom = 20 + 30 - 1 = 49.
		tabs.fillRegionFromRect(tab, tabs.tabArea, host.context);
		assertEquals(10, tabs.tabArea.points[0].x);
		assertEquals(109, tabs.tabArea.points[2].x);
		assertEquals(49, tabs.tabArea.points[2].y);
		GroupBoxElement box = new GroupBoxElement(host.context);
		Hashtable<Long, Object> values = new Hashtable<Long, Object>();
		values.put(1649127785L, 20L);
		values.put(357335551L, 100L);
		values.put(2422045748L, 200L);
		values.put(2134141914L, 120L);
		values.put(4253639993L, 12L);
		values.put(390574330L, "Group");
		box.SetValuesGeneric(values);
		host.visualisation.add(box);
		cycle(host);
		cycle(host);
		// the caption sits 10 to the right of the frame, as high as its font and the text frame border (5) allow, as
		// wide as the client measured its text (37 pixels for "Group" in 12 points of the machine's sans-serif font,
		// which stands in for Arial), with 4 on each side
		assertEquals(30, box.captionBox.x);
		assertEquals(4 + 37 + 4, box.captionBox.width);
		assertEquals(100, box.captionBox.y);
		// Font 12, plus 6, plus the border of 5 on top and bottom: 28.
		assertEquals(12 + 6 + 2 * 5, box.captionBox.height);
		// The far corner is x + width and y + height: 20 + 200 and 100 + 120.
		assertEquals(220, box.rect.points[2].x);
		assertEquals(220, box.rect.points[2].y);
	}
}
