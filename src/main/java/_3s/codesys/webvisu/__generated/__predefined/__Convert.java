package _3s.codesys.webvisu.__generated.__predefined;

/**
 * Turns the attribute values that the runtime hands to SetValuesGeneric (any boxed number,
 * a Boolean, a Character or a String) into the IEC field types: BOOL, INT, DINT, UDINT/DWORD, REAL.
 * Integer targets take the value's low bits (as an IEC assignment does); fractional values are
 * rounded to the nearest integer (halves away from zero, as IEC REAL_TO_xxx does).
 */
public class __Convert {

	public static boolean toBoolean(Object value) {
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}
		if (value instanceof String) {
			String s = ((String) value).trim();
			if (s.equalsIgnoreCase("true")) {
				return true;
			}
			if (s.equalsIgnoreCase("false") || s.isEmpty()) {
				return false;
			}
		}
		return toLongValue(value) != 0L;
	}

	public static short toShort(Object value) {
		return (short) toLongValue(value);
	}

	public static int toInt(Object value) {
		return (int) toLongValue(value);
	}

	public static long toLong(Object value) {
		return toLongValue(value);
	}

	public static float toFloat(Object value) {
		if (value instanceof Number) {
			return ((Number) value).floatValue();
		}
		if (value instanceof String) {
			String s = ((String) value).trim();
			try {
				return Float.parseFloat(s);
			} catch (NumberFormatException e) {
				return (float) toLongValue(value);
			}
		}
		return (float) toLongValue(value);
	}

	private static long toLongValue(Object value) {
		if (value instanceof Float || value instanceof Double) {
			return round(((Number) value).doubleValue());
		}
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue() ? 1L : 0L;
		}
		if (value instanceof Character) {
			return ((Character) value).charValue();
		}
		if (value instanceof String) {
			String s = ((String) value).trim();
			if (s.equalsIgnoreCase("true")) {
				return 1L;
			}
			try {
				return Long.decode(s);
			} catch (NumberFormatException e) {
				try {
					return round(Double.parseDouble(s));
				} catch (NumberFormatException e2) {
					return 0L;
				}
			}
		}
		return 0L;
	}

	private static long round(double d) {
		return d < 0 ? -(long) Math.floor(-d + 0.5) : (long) Math.floor(d + 0.5);
	}
}
