/*
 * Drives window-control elements (check box, button, slider) through a VisuRuntimeStandIn by text
 * commands, then checks what a cycle painted. Each test builds a host from its lines, runs cycles,
 * sends pointer events between them, and reads the paint commands or an online variable.
 * Assertions match on strings such as "shape c000", so they depend on how cycle flattens the
 * commands.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import _3S.CoDeSys.VisuHost.VisuRuntimeStandIn;
import _3s.codesys.webvisu.__generated.__publicaccess.__PaintResultClass;
import _3s.codesys.webvisu.__generated.visuelembase.PaintCommand;

// Through the start's path: elements configured by their SetValuesGeneric, events queued, CyclicCall().
public class WinControlsJobTest {

	/**
	 * Flattens each paint command into two entries: its kind with its fill colour in hex, then its
	 * text. String.valueOf turns a missing text into "null". Long.toHexString drops leading zeros,
	 * so 0x00C000 comes out as "c000".
	 */
	static List<String> cycle(VisuRuntimeStandIn host) throws Exception {
		host.execute("cycle");
		__PaintResultClass result = (__PaintResultClass) host.instance.getPaintResult();
		List<String> painted = new ArrayList<String>();
		for (int i = 0; i < result.GetCommandCount(); i++) {
			PaintCommand command = result.GetCommand(i);
			painted.add(command.kind + " " + Long.toHexString(command.fillColor));
			painted.add(String.valueOf(command.text));
		}
		return painted;
	}

	/**
	 * Executes the lines in the order given, then returns the host without running a cycle.
	 */
	static VisuRuntimeStandIn host(String... lines) throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		for (String line : lines) {
			host.execute(line);
		}
		return host;
	}

	@Test
	public void checkBoxPaintsItsTranslatedTextAndAfterAClickItsCheckedLook() throws Exception {
		VisuRuntimeStandIn host = host("element CheckBoxElement enable", "attr 1649127785 20", "attr 357335551 80",
				"attr 2422045748 150", "attr 2134141914 20", "attr 390574330 \"Enable\"", "attr 823443203 \"Enable\"",
				"attr 743958181 \"PLC_PRG.xEnable\"", "language de", "text Visualization.Enable \"Freigeben\"");
		// Joining the entries lets contains match a substring, such as the translated text inside
		// a longer string.
		String before = String.join("\n", cycle(host));
		assertTrue(before.contains("CheckboxUnchecked"));
		assertTrue(before.contains("Freigeben"));
		assertFalse(before.contains("CheckboxChecked"));
		host.execute("down 30 90");
		cycle(host);
		host.execute("up 30 90");
		cycle(host);
		// Asserts only on a further cycle, run after the one that handled the release.
		assertTrue(String.join("\n", cycle(host)).contains("CheckboxChecked"));
	}

	@Test
	public void pressedButtonPaintsItsAlarmColourWhileItsTapVariableIsTrue() throws Exception {
		VisuRuntimeStandIn host = host("element ButtonElement start", "attr 1649127785 20", "attr 357335551 20",
				"attr 2422045748 120", "attr 2134141914 40", "attr 390574330 \"Start\"", "attr 494569607 0xD4D0C8",
				"attr 135947015 0x00C000", "attr 2831247615 input VISU_TapInput PLC_PRG.xStart",
				"attr 1999528970 var PLC_PRG.xStart");
		// Before any press, the shape is painted with the colour given as 0xD4D0C8.
		assertTrue(cycle(host).contains("shape d4d0c8"));
		host.execute("down 60 40");
		cycle(host);
		// The expected string is "c000", not "00c000", because cycle prints the colour without
		// leading zeros.
		assertTrue(cycle(host).contains("shape c000"));
		host.execute("up 60 40");
		cycle(host);
		assertEquals(true, cycle(host).contains("shape d4d0c8"));
	}

	@Test
	public void draggedSliderThumbWritesTheValueUnderThePointAndIsPaintedThere() throws Exception {
		VisuRuntimeStandIn host = host("element SliderElement speed", "attr 1649127785 20", "attr 357335551 20",
				"attr 2422045748 300", "attr 2134141914 90", "attr 397264524 \"PLC_PRG.rSpeed\"", "set PLC_PRG.rSpeed 40");
		cycle(host);
		// By the track below (40 to 301 for 0 to 100), the value 40 sits near x 40 + 0.4 * 261 ≈
		// 144, so the press at 143 lands close to it.
		host.execute("down 143 40");
		cycle(host);
		host.execute("move 200 40");
		cycle(host);
		// the track of 0 to 100 runs from x 40 to x 301
		assertEquals(100.0 * (200 - 40) / 261, host.externalMethods.variable("PLC_PRG.rSpeed").GetValueAsDouble(host.context), 0.01);
		__PaintResultClass result = (__PaintResultClass) host.instance.getPaintResult();
		PaintCommand thumb = null;
		for (int i = 0; i < result.GetCommandCount(); i++) {
			PaintCommand command = result.GetCommand(i);
			// Takes the last polygon whose first two points are 11 pixels apart as the thumb.
			if (command.kind.equals("polygon") && command.points[1].x - command.points[0].x == 11) {
				thumb = command;
			}
		}
		// The thumb's centre is the integer mean of those two x values.
		assertEquals(199, (thumb.points[0].x + thumb.points[1].x) / 2);
	}

	@Test
	public void sliderWhoseMainStepIsWiderThanItsScaleIsPainted() throws Exception {
		VisuRuntimeStandIn host = host("element SliderElement speed", "attr 1649127785 20", "attr 357335551 20",
				"attr 2422045748 300", "attr 2134141914 90", "attr 3837067714 100", "attr 2867424708 200",
				"attr 397264524 \"PLC_PRG.rSpeed\"");
		// "popClip 0" is a popClip command with fill 0. Finding it shows the cycle painted at
		// least that far with these settings.
		assertTrue(cycle(host).contains("popClip 0"));
	}
}
