package _3s.codesys.webvisu.__generated.__predefined;

/**
 * The IEC 61131-3 bit rotations on an integer of the given width in bits (8, 16, 32 or 64).
 */
public class __Rotate {

	/** ROR: value rotated right by n bits within its lowest width bits. */
	public static long ror(long value, int n, int width) {
		long mask = width >= 64 ? -1L : (1L << width) - 1L;
		long v = value & mask;
		int s = ((n % width) + width) % width;
		if (s == 0) {
			return v;
		}
		return ((v >>> s) | (v << (width - s))) & mask;
	}
}
