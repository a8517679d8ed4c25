package _3s.codesys.webvisu.__generated.__predefined;

/**
 * The IEC 61131-3 type conversions that the converted code calls, with IEC semantics:
 * REAL/LREAL to an integer type rounds to the nearest integer (halves away from zero),
 * a narrower integer target keeps the low bits of the value (wrap-around), and an unsigned
 * target gives the value modulo 2^width.
 * Java types: BOOL boolean, SINT byte, USINT/BYTE short, INT short, UINT/WORD int, DINT int,
 * UDINT/DWORD long, LINT/ULINT long, TIME long (milliseconds), REAL float, LREAL double,
 * STRING/WSTRING __IecString.
 */
public class __ConversionFunctions {

	private static long round(double value) {
		return value < 0 ? -(long) Math.floor(-value + 0.5) : (long) Math.floor(value + 0.5);
	}

	private static short toByte(long value) {
		return (short) (value & 0xFFL);
	}

	private static int toWord(long value) {
		return (int) (value & 0xFFFFL);
	}

	private static long toDword(long value) {
		return value & 0xFFFFFFFFL;
	}

	private static __IecString toIecString(String text) {
		return new __IecString(text);
	}

	// BOOL

	public static __IecString BOOL_TO_STRING(boolean value) {
		return toIecString(value ? "TRUE" : "FALSE");
	}

	public static long BOOL_TO_UDINT(boolean value) {
		return value ? 1L : 0L;
	}

	// BYTE / USINT / SINT

	public static long BYTE_TO_DWORD(short value) {
		return toByte(value);
	}

	public static byte BYTE_TO_SINT(short value) {
		return (byte) value;
	}

	public static __IecString BYTE_TO_STRING(short value) {
		return toIecString(Integer.toString(toByte(value)));
	}

	public static byte USINT_TO_SINT(short value) {
		return (byte) value;
	}

	public static __IecString USINT_TO_STRING(short value) {
		return toIecString(Integer.toString(toByte(value)));
	}

	public static short SINT_TO_INT(byte value) {
		return value;
	}

	// INT

	public static short INT_TO_BYTE(short value) {
		return toByte(value);
	}

	public static int INT_TO_DINT(short value) {
		return value;
	}

	public static long INT_TO_DWORD(short value) {
		return toDword(value);
	}

	public static __IecString INT_TO_STRING(short value) {
		return toIecString(Short.toString(value));
	}

	public static long INT_TO_UDINT(short value) {
		return toDword(value);
	}

	public static int INT_TO_UINT(short value) {
		return toWord(value);
	}

	public static int INT_TO_WORD(short value) {
		return toWord(value);
	}

	// UINT / WORD

	public static short UINT_TO_INT(int value) {
		return (short) value;
	}

	public static short WORD_TO_INT(int value) {
		return (short) value;
	}

	public static __IecString WORD_TO_STRING(int value) {
		return toIecString(Integer.toString(toWord(value)));
	}

	// DINT

	public static long DINT_TO_DWORD(int value) {
		return toDword(value);
	}

	public static short DINT_TO_INT(int value) {
		return (short) value;
	}

	public static __IecString DINT_TO_STRING(int value) {
		return toIecString(Integer.toString(value));
	}

	// UDINT / DWORD

	public static int UDINT_TO_DINT(long value) {
		return (int) value;
	}

	public static short UDINT_TO_INT(long value) {
		return (short) value;
	}

	public static boolean DWORD_TO_BOOL(long value) {
		return toDword(value) != 0L;
	}

	public static int DWORD_TO_DINT(long value) {
		return (int) value;
	}

	public static short DWORD_TO_INT(long value) {
		return (short) value;
	}

	public static __IecString DWORD_TO_STRING(long value) {
		return toIecString(Long.toString(toDword(value)));
	}

	public static long DWORD_TO_TIME(long value) {
		return toDword(value);
	}

	public static long DWORD_TO_UDINT(long value) {
		return toDword(value);
	}

	public static int DWORD_TO_WORD(long value) {
		return toWord(value);
	}

	// ULINT

	public static long ULINT_TO_LINT(long value) {
		return value;
	}

	// REAL / LREAL

	public static short REAL_TO_BYTE(float value) {
		return toByte(round(value));
	}

	public static int REAL_TO_DINT(float value) {
		return (int) round(value);
	}

	public static long REAL_TO_DWORD(float value) {
		return toDword(round(value));
	}

	public static short REAL_TO_INT(float value) {
		return (short) round(value);
	}

	public static long REAL_TO_UDINT(float value) {
		return toDword(round(value));
	}

	public static short LREAL_TO_INT(double value) {
		return (short) round(value);
	}

	// TIME

	/** IEC time literal of a duration in milliseconds, e.g. T#1h2m3s4ms; T#0ms for zero. */
	public static __IecString TIME_TO_STRING(long value) {
		long ms = toDword(value);
		StringBuilder sb = new StringBuilder("T#");
		long days = ms / 86400000L;
		long hours = ms / 3600000L % 24L;
		long minutes = ms / 60000L % 60L;
		long seconds = ms / 1000L % 60L;
		long millis = ms % 1000L;
		if (days != 0L) {
			sb.append(days).append('d');
		}
		if (hours != 0L) {
			sb.append(hours).append('h');
		}
		if (minutes != 0L) {
			sb.append(minutes).append('m');
		}
		if (seconds != 0L) {
			sb.append(seconds).append('s');
		}
		if (millis != 0L || ms == 0L) {
			sb.append(millis).append("ms");
		}
		return toIecString(sb.toString());
	}

	// STRING

	/** The leading decimal integer of the text (after blanks, with an optional sign), 0 if there is none. */
	public static short STRING_TO_INT(__IecString value) {
		String s = value.GetString().trim();
		int end = 0;
		if (end < s.length() && (s.charAt(end) == '-' || s.charAt(end) == '+')) {
			end++;
		}
		boolean negative = end > 0 && s.charAt(0) == '-';
		long result = 0L;
		while (end < s.length() && s.charAt(end) >= '0' && s.charAt(end) <= '9') {
			result = result * 10L + (s.charAt(end) - '0');
			end++;
		}
		return (short) (negative ? -result : result);
	}

	public static __IecString STRING_TO_WSTRING(__IecString value) {
		__IecString result = new __IecString(value.value.length - 1);
		result.__MOVE(value);
		return result;
	}
}
