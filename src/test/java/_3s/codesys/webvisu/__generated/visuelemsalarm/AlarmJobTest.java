/*
 * Sets up an alarm table, and in one test also an alarm banner and an acknowledge button, through
 * VisuRuntimeStandIn script lines. It then checks the texts each cycle paints at given positions.
 * table() runs the table's lines before the caller's, and each texts() call advances exactly one
 * cycle, so the tests call it after each mouse down and after each up before checking again. The
 * last test skips the host and calls the alarm manager's date and time formatting directly.
 */
package _3s.codesys.webvisu.__generated.visuelemsalarm;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import _3S.CoDeSys.VisuHost.VisuRuntimeStandIn;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__publicaccess.__PaintResultClass;
import _3s.codesys.webvisu.__generated.stringutils.AlarmTextBuffer;
import _3s.codesys.webvisu.__generated.systimertc.AlarmTimeInfo;
import _3s.codesys.webvisu.__generated.visuelembase.PaintCommand;

// Through the start's path: an alarm table and an alarm banner fed by the runtime's alarm manager.
public class AlarmJobTest {

	// a table at (10,10) 500 x 100 (header row, row number column 40 wide, rows 20 high) with the given columns
	static VisuRuntimeStandIn table(String columns, String... lines) throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		for (String line : new String[] { "element AlarmVisualElement table", "attr 1649127785 10", "attr 357335551 10",
				"attr 2422045748 500", "attr 2134141914 100", "attr 2607059081 \"PLC_PRG.xAckAll\"", "alarm columns " + columns }) {
			host.execute(line);
		}
		for (String line : lines) {
			host.execute(line);
		}
		return host;
	}

	// the texts painted in a cycle, by the top left corner of their rectangle
	static Map<String, String> texts(VisuRuntimeStandIn host) throws Exception {
		host.execute("cycle");
		__PaintResultClass result = (__PaintResultClass) host.instance.getPaintResult();
		Map<String, String> texts = new HashMap<String, String>();
		for (int i = 0; i < result.GetCommandCount(); i++) {
			PaintCommand command = result.GetCommand(i);
			if (command.kind.equals("text")) {
				// Two texts painted at the same corner keep only the later one, since the key is
				// the position alone.
				texts.put(command.points[0].x + "," + command.points[0].y, command.text);
			}
		}
		return texts;
	}

	@Test
	public void tableListsTheAlarmsLatestFirstBannerShowsTheLatestAndTheButtonAcknowledges() throws Exception {
		VisuRuntimeStandIn host = table("1:130 7:180 10:140", "element AlarmBannerElement banner", "attr 1649127785 10",
				"attr 357335551 120", "attr 2422045748 500", "attr 2134141914 20", "alarm columns 7:350",
				"alarm 1 Error 1 \"Pressure high\" 2024-05-01T08:30:00", "alarm 2 Warning 5 \"Oil level low\" 2024-05-01T08:31:15",
				"element ButtonElement ack", "attr 1649127785 10", "attr 357335551 150", "attr 2422045748 120",
				"attr 2134141914 30", "attr 2831247615 input VISU_TapInput PLC_PRG.xAckAll");
		// Column starts follow from the table's x 10 and the width after each colon: 10 + 40 = 50,
		// 50 + 130 = 180, 180 + 180 = 360; rows lie 20 apart, so the second starts at y 51.
		Map<String, String> texts = texts(host);
		// time stamp column from x 50, message from x 180, state from x 360; the rows from y 31 on
		assertEquals("01.05.2024 08:31:15|Oil level low|Active", texts.get("50,31") + "|" + texts.get("180,31") + "|" + texts.get("360,31"));
		assertEquals("01.05.2024 08:30:00|Pressure high|Active", texts.get("50,51") + "|" + texts.get("180,51") + "|" + texts.get("360,51"));
		// The banner's top is y 120, and its text sits one pixel below that, as the table's first
		// row does at 31 under a header ending at 30.
		assertEquals("Oil level low", texts.get("10,121"));
		// (50,160) falls inside the button at (10,150), 120 by 30, whose tap input writes
		// PLC_PRG.xAckAll, the name the table was given, so both rows read as acknowledged
		// afterwards.
		host.execute("down 50 160");
		texts(host);
		host.execute("up 50 160");
		texts = texts(host);
		assertEquals("ActiveAcknowledged|ActiveAcknowledged", texts.get("360,31") + "|" + texts.get("360,51"));
	}

	@Test
	public void headerClickSortsByTheColumnPrioritiesAsNumbers() throws Exception {
		VisuRuntimeStandIn host = table("8:100 7:180", "alarm 1 A 10 \"Motor\" 2024-05-01T08:30:00",
				"alarm 2 B 2 \"Door\" 2024-05-01T08:30:01", "alarm 3 C 9 \"Pump\" 2024-05-01T08:30:02");
		// without a time stamp column the table starts sorted by message
		Map<String, String> texts = texts(host);
		assertEquals("Door Motor Pump", texts.get("150,31") + " " + texts.get("150,51") + " " + texts.get("150,71"));
		// (100,20) lies in the header row, inside the first column from x 50 to 150. Its values
		// sort as numbers, because as strings 10 would come before 2, and a second click reverses
		// the order.
		host.execute("down 100 20");
		texts = texts(host);
		assertEquals("2 9 10", texts.get("50,31") + " " + texts.get("50,51") + " " + texts.get("50,71"));
		host.execute("up 100 20");
		texts(host);
		host.execute("down 100 20");
		texts = texts(host);
		assertEquals("10 9 2", texts.get("50,31") + " " + texts.get("50,51") + " " + texts.get("50,71"));
	}

	@Test
	public void moreAlarmsThanRowsScrollAPageWithTheScrollbar() throws Exception {
		VisuRuntimeStandIn host = table("7:180", "alarm 1 C 1 \"A1\" 2024-05-01T08:30:01", "alarm 2 C 1 \"A2\" 2024-05-01T08:30:02",
				"alarm 3 C 1 \"A3\" 2024-05-01T08:30:03", "alarm 4 C 1 \"A4\" 2024-05-01T08:30:04",
				"alarm 5 C 1 \"A5\" 2024-05-01T08:30:05", "alarm 6 C 1 \"A6\" 2024-05-01T08:30:06");
		Map<String, String> texts = texts(host);
		// Four rows fit, at y 31 to 91, and the six alarms start in message order, A1 first. A
		// page down from A1 would start at A5, but it stops at the last full page, which starts at
		// A3.
		assertEquals("A1 A4", texts.get("50,31") + " " + texts.get("50,91"));
		// below the thumb of the scroll bar along the right edge: a page of 4 rows down, but no further than the last page
		host.execute("down 505 100");
		texts = texts(host);
		assertEquals("A3 A6", texts.get("50,31") + " " + texts.get("50,91"));
	}

	@Test
	public void noTimeGivesNoTextAndTwelveHourAndShortYearPatternsAreFormatted() throws Exception {
		__GlobalContext gc = new VisuRuntimeStandIn().context;
		AlarmTextBuffer text = new AlarmTextBuffer(0, 16L, gc);
		text.attachBuffer(new char[81], 81, 16L, gc);
		gc.Alarmmanager.buildAlarmDateTime(0L, text, gc);
		// Only the characters before the first NUL are compared, so an empty result reads the same
		// as the untouched, all-NUL buffer.
		assertEquals("", new String(text.getText(gc)).split("\0", -1)[0]);
		AlarmTimeInfo time = new AlarmTimeInfo(gc);
		time.year = 2024;
		time.month = 5;
		time.day = 1;
		time.hour = 13;
		time.minute = 5;
		time.second = 9;
		// hh turns hour 13 into 01 and tt adds PM, so 13:05:09 becomes 01:05:09 PM.
		assertEquals("01:05:09 PM", gc.Alarmmanager.formatTime(time, new __IecString("hh:mm:ss tt"), gc).GetString());
		time.hour = 12;
		// At hour 12 the 12-hour hh stays 12 rather than 00, tt still gives PM, and the 24-hour HH
		// also gives 12.
		assertEquals("12 PM 12", gc.Alarmmanager.formatTime(time, new __IecString("hh tt HH"), gc).GetString());
		// yy keeps the last two digits of 2024, and MM and dd are padded to two digits.
		assertEquals("24-05-01", gc.Alarmmanager.formatDate(time, new __IecString("yy-MM-dd"), gc).GetString());
	}
}
