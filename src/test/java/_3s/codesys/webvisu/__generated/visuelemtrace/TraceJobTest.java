package _3s.codesys.webvisu.__generated.visuelemtrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import _3S.CoDeSys.VisuHost.VisuRuntimeStandIn;
import _3S.CoDeSys.VisuInterfaceExtensions.Trace.RuntimeTrace;
import _3s.codesys.webvisu.__generated.__publicaccess.__PaintResultClass;
import _3s.codesys.webvisu.__generated.visuelembase.PaintCommand;

// Through the start's path: a trace element with the runtime's trace of PLC_PRG.rLevel (y axis 0 .. 100), one
// record of the variable a cycle. Element at (20, 20), 300 x 200: plot area from (80, 30), 220 x 175.
public class TraceJobTest {

	static final int LEFT = 80, TOP = 30, WIDTH = 220, HEIGHT = 175;
	/**
	 * One sample is recorded per cycle, so four cycles give four points.
	 */
	static final float[] SAMPLES = { 10f, 40f, 90f, 60f };

	static VisuRuntimeStandIn traced() throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		for (String line : new String[] { "element TraceElement trace", "attr 1649127785 20", "attr 357335551 20",
				"attr 2422045748 300", "attr 2134141914 200", "attr 84403240 TRUE", "trace 4036688549 PLC_PRG.rLevel 0 100" }) {
			host.execute(line);
		}
		for (float sample : SAMPLES) {
			// The variable is set before each cycle, so that cycle records this sample.
			host.execute("set PLC_PRG.rLevel " + sample);
			host.execute("cycle");
		}
		return host;
	}

	static List<PaintCommand> painted(VisuRuntimeStandIn host) {
		__PaintResultClass result = (__PaintResultClass) host.instance.getPaintResult();
		List<PaintCommand> commands = new ArrayList<PaintCommand>();
		for (int i = 0; i < result.GetCommandCount(); i++) {
			commands.add(result.GetCommand(i));
		}
		return commands;
	}

	@Test
	public void samplesArePaintedAsPolylineScaledIntoThePlotAreaWithLabelledAxes() throws Exception {
		List<PaintCommand> commands = painted(traced());
		PaintCommand graph = null;
		List<String> labels = new ArrayList<String>();
		for (PaintCommand command : commands) {
			if (command.kind.equals("polyline") && command.lineColor == 0x0000FF) {
				graph = command;
			} else if (command.kind.equals("text")) {
				labels.add(command.text);
			}
		}
		// x auto-scaled to the time stamps 0 .. 300 ms, y from the configured range 0 .. 100 (bottom up)
		float xEnd = (SAMPLES.length - 1) * RuntimeTrace.TASK_INTERVAL;
		assertEquals(SAMPLES.length, graph.points.length);
		for (int i = 0; i < SAMPLES.length; i++) {
			// With 0 to 300 ms, point 1 lies at 80 + round(100 * 220 / 300) = 153.
			assertEquals(LEFT + Math.round(i * RuntimeTrace.TASK_INTERVAL * WIDTH / xEnd), graph.points[i].x);
			// Sample 40 lies at round(30 + 175 - 70) = 135.
			assertEquals(Math.round(TOP + HEIGHT - SAMPLES[i] * HEIGHT / 100f), graph.points[i].y);
		}
		assertEquals(2, graph.lineWidth);
		// ticks at nice steps: 100 ms on x, 20 on y
		assertTrue(labels.containsAll(List.of("0", "100", "200", "300", "20", "40", "60", "80")));
		// Steps of 10 or 50 would have given these labels.
		assertTrue(!labels.contains("50") && !labels.contains("10"));
		// nothing triggered: no cursor line across the plot
		assertTrue(commands.stream().noneMatch(c -> c.kind.equals("polyline") && c.points.length == 2 && c.points[0].y == TOP
				&& c.points[1].y == TOP + HEIGHT));
	}

	@Test
	public void triggerAndPointerCursorsStandAtThePixelsOfTheirTimes() throws Exception {
		VisuRuntimeStandIn host = traced();
		TraceElement trace = (TraceElement) host.visualisation.GetElementArray(new _3S.CoDeSys.ConvertedIECCode.ShortWrapper((short) 0), host.context)[0];
		// The trigger time is set through the generic setter, after the four samples have been
		// recorded.
		trace.SetValueGeneric("m_dwtriggertimestamp", 200L);
		host.execute("move 190 100");
		host.execute("cycle");
		List<Short> cursors = new ArrayList<Short>();
		for (PaintCommand command : painted(host)) {
			if (command.kind.equals("polyline") && command.points.length == 2 && command.points[0].y == TOP && command.points[1].y == TOP + HEIGHT) {
				cursors.add(command.points[0].x);
			}
		}
		// the pointer at x 190 points at (190 - 80) * 300 / 220 = 150 ms on the plot painted so far (0 .. 300 ms); the
		// cycle records a fifth sample: both cursors stand on the x axis from 0 to 400 ms
		assertEquals(150f, trace.m_endCursor.value, 0.01f);
		// 80 + round(200 * 220 / 400) = 190.
		assertTrue(cursors.toString(), cursors.contains((short) (LEFT + Math.round(200f * WIDTH / 400f))));
		// 80 + round(82.5) = 163.
		assertTrue(cursors.toString(), cursors.contains((short) (LEFT + Math.round(150f * WIDTH / 400f))));
		String tooltip = new String(trace.GetTooltip(host.context));
		assertTrue(tooltip, tooltip.contains("PLC_PRG.rLevel : 90.0"));
	}

	@Test
	public void xAxisLabelsOfASingleSampleDoNotOverlap() throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		// Set up without the attr 84403240 of traced(), and with only one cycle.
		for (String line : new String[] { "element TraceElement trace", "attr 1649127785 20", "attr 357335551 20",
				"attr 2422045748 300", "attr 2134141914 200", "trace 4036688549 PLC_PRG.rLevel 0 100", "cycle" }) {
			host.execute(line);
		}
		// one time stamp: the x axis runs from -1 to 1
		List<PaintCommand> labels = new ArrayList<PaintCommand>();
		for (PaintCommand command : painted(host)) {
			// Only text lying below the plot area counts as an x axis label.
			if (command.kind.equals("text") && command.points[0].y > TOP + HEIGHT) {
				labels.add(command);
			}
		}
		assertTrue(labels.size() > 1);
		for (PaintCommand a : labels) {
			for (PaintCommand b : labels) {
				// Two labels either have the same text (each label is also compared with itself)
				// or do not overlap between their first and second x.
				assertTrue(a.text + " " + b.text, a.text.equals(b.text) || a.points[1].x <= b.points[0].x || b.points[1].x <= a.points[0].x);
			}
		}
	}
}
