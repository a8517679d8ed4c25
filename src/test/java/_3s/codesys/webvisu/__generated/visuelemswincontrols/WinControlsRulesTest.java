package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuHost.VisuRuntimeStandIn;

// The rules the windows controls rest on: value and pixel mapped both ways, clamped at the range, row hit tests,
// fill lengths.
public class WinControlsRulesTest {

	/**
	 * One cycle runs before the tests read any element fields.
	 */
	static VisuRuntimeStandIn host(String... lines) throws Exception {
		VisuRuntimeStandIn host = WinControlsJobTest.host(lines);
		host.execute("cycle");
		return host;
	}

	/**
	 * The tests read the last entry of the element array.
	 */
	static Object element(VisuRuntimeStandIn host) {
		Object[] elements = host.visualisation.GetElementArray(new ShortWrapper(), host.context);
		return elements[elements.length - 1];
	}

	static double value(VisuRuntimeStandIn host, String variable) {
		return host.externalMethods.variable(variable).GetValueAsDouble(host.context);
	}

	@Test
	public void sliderMapsValueToPixelAndDraggedPixelToValueWithinItsRange() throws Exception {
		VisuRuntimeStandIn host = host("element SliderElement s", "attr 1649127785 20", "attr 357335551 20",
				"attr 2422045748 300", "attr 2134141914 90", "attr 397264524 \"v\"", "set v 40");
		SliderElement slider = (SliderElement) element(host);
		// a track of 261 pixels (x 20 to 281 in the element) for 0 to 100
		assertEquals(104, slider.valueToStep(host.context));
		// While dragging, the step comes from the pointer and not from the value. It is clamped: x
		// 5 gives 0, x 400 gives 261.
		slider.dragging = true;
		slider.mousePos.x = 5;
		assertEquals(0, slider.valueToStep(host.context));
		slider.mousePos.x = 400;
		assertEquals(261, slider.valueToStep(host.context));
		// update writes the value at the pointer: step 261 gives 100, and x 5 gives 0.
		slider.update(host.context);
		assertEquals(100.0, value(host, "v"), 0.0);
		slider.mousePos.x = 5;
		slider.update(host.context);
		assertEquals(0.0, value(host, "v"), 0.0);
	}

	@Test
	public void scrollbarThumbFollowsTheValueAndTheValueFollowsTheThumbWithinTheRange() throws Exception {
		VisuRuntimeStandIn host = host("element ScrollbarElement s", "attr 1649127785 20", "attr 357335551 150",
				"attr 2422045748 200", "attr 2134141914 20", "attr 270203676 0", "attr 1427683486 100");
		ScrollbarElement scrollbar = (ScrollbarElement) element(host);
		// arrows of 20 pixels, a thumb of 12: 148 pixels to move the thumb on
		assertEquals(148, scrollbar.trackLength);
		scrollbar.setThumbFromValueH(50, host.context);
		// 50 of 0 to 100 on 148 pixels is 74.
		assertEquals(74, scrollbar.thumbOffsetH);
		scrollbar.setThumbFromValueH(150, host.context);
		// 150 lies beyond the range and is clamped to the end of the track.
		assertEquals(148, scrollbar.thumbOffsetH);
		// 20 for the element, 20 for the arrow, then 37 of 148 pixels into the track, which is 25
		// of 100.
		scrollbar.inputHandler.state.mouseCursor.x = 20 + 20 + 37;
		scrollbar.computeThumbPosH(host.context);
		assertEquals(25.0, scrollbar.value, 0.001);
		// Left of the track clamps to 0.
		scrollbar.inputHandler.state.mouseCursor.x = 0;
		scrollbar.computeThumbPosH(host.context);
		assertEquals(0.0, scrollbar.value, 0.0);
		// a page of 10 of the 101 values takes its part of the 160 pixels between the arrows
		scrollbar.pageStep = 10;
		// 160 * 10 / 101 is about 15.8, which gives 16.
		assertEquals(16, scrollbar.computeThumbLengthH(host.context));
	}

	@Test
	public void clickedListRowSelectsTheIndexOfTheRowAfterTheFirstVisibleOne() throws Exception {
		VisuRuntimeStandIn host = host("element TextListElement t", "items 3013784314 1124813175 \"A\" \"B\" \"C\"",
				"attr 1649127785 600", "attr 357335551 300", "attr 2422045748 150", "attr 2134141914 90", "attr 397264524 \"row\"",
				"element ListBoxElement2 c", "attr 1649127785 400", "attr 357335551 20", "attr 2422045748 150",
				"attr 2134141914 30", "attr 715398917 15", "attr 397264524 \"index\"");
		// rows of 24 pixels (the style's 12 point font) from y 300
		for (String line : new String[] { "down 620 355", "cycle", "up 620 355", "cycle" }) {
			host.execute(line);
		}
		// (355 - 300) / 24 is 2, so the press selects row 2.
		assertEquals(2.0, value(host, "row"), 0.0);
		// the combo box opens, its list scrolls one row down, the third row shown (rows of 31 pixels from y 53) is 3
		for (String line : new String[] { "down 420 35", "cycle", "up 420 35", "cycle", "down 534 355", "cycle", "up 534 355",
				"cycle", "down 450 130", "cycle" }) {
			host.execute(line);
		}
		assertEquals(3.0, value(host, "index"), 0.0);
	}

	@Test
	public void barFillsItsPartOfTheWidthOrOfItsSegmentsWithinTheRange() throws Exception {
		VisuRuntimeStandIn host = host("element BarElement b", "attr 1649127785 20", "attr 357335551 300",
				"attr 2422045748 203", "attr 2134141914 26", "attr 1975726888 0", "attr 817983658 100", "attr 2174865440 1",
				"attr 397264524 \"v\"", "set v 25");
		BarElement bar = (BarElement) element(host);
		// 200 pixels inside the frame
		assertEquals(50, bar.filledPixels);
		host.execute("set v 150");
		bar.Update(host.context);
		// Clamped at both ends: 150 fills all 200 pixels and -10 fills none.
		assertEquals(200, bar.filledPixels);
		host.execute("set v -10");
		bar.Update(host.context);
		assertEquals(0, bar.filledPixels);
		// segments 10 pixels wide and 2 apart: 16 of them, half of them filled at 50
		bar.barMode = 0;
		host.execute("set v 50");
		bar.Update(host.context);
		// 16 * 10 + 15 * 2 = 190 fits in 200; 17 segments would need 202.
		assertEquals(16, bar.segmentCount);
		assertEquals(8, bar.filledSegments);
	}
}
