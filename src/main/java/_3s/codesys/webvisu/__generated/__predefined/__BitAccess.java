package _3s.codesys.webvisu.__generated.__predefined;

/**
 * Access to single bits of an IEC integer (x.n in IEC 61131-3), bit 0 being the least significant.
 */
public class __BitAccess {

	/** Returns the bit at position bit of value, 0 or 1. */
	public static long getBit(long value, int bit) {
		return (value >>> bit) & 1L;
	}

	/** Returns value with the bit at position bit set (bitValue != 0) or cleared (bitValue == 0). */
	public static long setBit(long value, int bit, int bitValue) {
		if (bitValue != 0) {
			return value | (1L << bit);
		}
		return value & ~(1L << bit);
	}
}
