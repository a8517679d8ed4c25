/*
 * Runs a VisuRuntimeStandIn host through text definitions, buttons and cycles. It then reads the
 * paint result and the runtime's log to check dynamic texts, the language switch, the single
 * client and warnings.
 */
package _3s.codesys.webvisu.__generated.__publicaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import _3S.CoDeSys.VisuHost.VisuRuntimeStandIn;
import _3s.codesys.webvisu.__generated.visuelembase.PaintCommand;

// Through the start's path: the instance and its client, dynamic texts and the language switch, the log.
public class StartJobTest {

	/**
	 * Runs one cycle and returns the texts of the paint result's "text" commands in drawing order,
	 * so callers see only what that cycle painted.
	 */
	static List<String> paintedTexts(VisuRuntimeStandIn host) throws Exception {
		host.execute("cycle");
		__PaintResultClass result = (__PaintResultClass) host.instance.getPaintResult();
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < result.GetCommandCount(); i++) {
			PaintCommand command = result.GetCommand(i);
			if (command.kind.equals("text")) {
				texts.add(String.valueOf(command.text));
			}
		}
		return texts;
	}

	@Test
	public void textsArePaintedInTheClientsLanguageAndTheClientIsCreatedOnce() throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		for (String line : new String[] { "text Visualization.Start \"Start\"", "text Messages.Pump \"Pump running\"",
				"element ButtonElement start", "attr 1649127785 20", "attr 357335551 20", "attr 2422045748 120",
				"attr 2134141914 40", "attr 390574330 \"Start\"", "attr 823443203 \"Start\"", "element ButtonElement pump",
				"attr 1649127785 20", "attr 357335551 80", "attr 2422045748 120", "attr 2134141914 40",
				"attr 390574330 \"?\"", "attr 2114174855 \"Messages\"", "attr 3774423699 \"Pump\"" }) {
			host.execute(line);
		}
		// The first button shows "Start". The second gets "Pump running" from the Messages.Pump
		// entry, named by its "Messages" and "Pump" attributes.
		assertEquals(List.of("Start", "Pump running"), paintedTexts(host));
		host.execute("language de");
		host.execute("text Visualization.Start \"Anfahren\"");
		host.execute("text Messages.Pump \"Pumpe läuft\"");
		// After the switch to de, the next cycle paints the entries defined after the switch.
		assertEquals(List.of("Anfahren", "Pumpe läuft"), paintedTexts(host));
		assertEquals("de", host.externalMethods.DynamicTextGetCurrentLanguage());
		// Several cycles still reuse one client: CreateOrGetClient returns the host's client, and
		// the client list holds one entry.
		assertSame(host.client, host.instance.CreateOrGetClient());
		assertEquals(1, host.context.Visuelembase.ClientGlobals.clientList.count);
	}

	@Test
	public void aWarningOfTheVisualizationReachesTheRuntimesLog() throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		host.execute("text \"42\"");
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// System.out is swapped for a buffer to catch the log. It is put back in finally so that a
		// failing cycle does not leave later tests writing into the buffer.
		System.setOut(new PrintStream(log, true, "UTF-8"));
		try {
			host.execute("cycle");
		} finally {
			System.setOut(out);
		}
		assertTrue(log.toString("UTF-8").contains("Visu: Visu_HandleEditboxResult: Event Editboxresult sent but no open Editbox"));
	}
}
