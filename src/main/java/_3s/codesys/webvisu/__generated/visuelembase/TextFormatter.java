package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.systimertc.AlarmTimeInfo;

/**
 * Fills the time placeholders of a text (readStringValue): each "%t[format]" is replaced by the
 * current date and time in the format (yyyy, yy, MM, dd, HH, hh, mm, ss, ms, tt as the alarm
 * manager formats them).
 */
public class TextFormatter {

	// the text with its placeholders
	public char[] text;

	public TextFormatter(IGlobalContext context) {
		__init(context);
	}

	public void __init(IGlobalContext context) {
		this.text = null;
	}

	public boolean Initialize(char[] text, IGlobalContext context) {
		this.text = text;
		return true;
	}

	/**
	 * The text from the offset in position on, with its placeholders filled; position is set to
	 * the end of the text.
	 */
	public char[] getValue(ShortWrapper position, IGlobalContext context) {
		String source = this.text == null ? "" : new __IecString(this.text).GetString();
		int i = Math.min(Math.max(position.value, 0), source.length());
		StringBuilder result = new StringBuilder();
		while (i < source.length()) {
			if (source.startsWith("%t[", i)) {
				int close = source.indexOf(']', i + 3);
				if (close < 0) {
					result.append(source.substring(i));
					break;
				}
				result.append(formatNow(source.substring(i + 3, close), context));
				i = close + 1;
			} else {
				result.append(source.charAt(i));
				i++;
			}
		}
		position.value = (short) source.length();
		return __IecString.__toCharArray(result.toString());
	}

	private String formatNow(String format, IGlobalContext context) {
		__GlobalContext gc = (__GlobalContext) context;
		AlarmTimeInfo now = new AlarmTimeInfo(context);
		gc.Visuelembase.fillCurrentDateTime(now, context);
		__IecString formatted = gc.Alarmmanager.formatDate(now, new __IecString(255, format), context);
		formatted = gc.Alarmmanager.formatTime(now, formatted, context);
		return formatted.GetString();
	}
}
