/*
 * Allocates and assigns the arrays that converted IEC code works with. Each __CREATE_n builds an
 * empty array of one fixed element type from the given lengths. The __MOVE overloads copy between
 * two arrays: struct arrays through each element's own __MOVE, and primitive and other reference
 * arrays through System.arraycopy. Java picks the overload from the static array type, so a
 * reference array without its own overload falls to the Object[] version.
 */
package _3s.codesys.webvisu.__generated.__predefined;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuGenerated.IVisualisationDialogIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.DrawPrimitive;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.SearchTableEntry;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmColumn;

/**
 * Creation and assignment of the IEC arrays of converted code. __CREATE_n allocates an array
 * of the n-th array type with the given lengths (the callers create the struct elements);
 * __MOVE assigns an array element by element: structs by value (their __MOVE), numbers and
 * characters by value, references (interfaces, instances) as references.
 */
public class __ArrayCopy {

	/**
	 * Only lengths[0] is read and context is unused; the slots start null, so a struct array needs
	 * its elements created before an element-wise __MOVE can write into it.
	 */
	public static Point[] __CREATE_1(int[] lengths, IGlobalContext context) {
		return new Point[lengths[0]];
	}

	public static short[] __CREATE_3(int[] lengths, IGlobalContext context) {
		return new short[lengths[0]];
	}

	public static IVisualisationIEC[] __CREATE_4(int[] lengths, IGlobalContext context) {
		return new IVisualisationIEC[lengths[0]];
	}

	public static IVisualisationDialogIEC[] __CREATE_5(int[] lengths, IGlobalContext context) {
		return new IVisualisationDialogIEC[lengths[0]];
	}

	public static char[] __CREATE_20(int[] lengths, IGlobalContext context) {
		return new char[lengths[0]];
	}

	public static SearchTableEntry[] __CREATE_21(int[] lengths, IGlobalContext context) {
		return new SearchTableEntry[lengths[0]];
	}

	public static long[] __CREATE_22(int[] lengths, IGlobalContext context) {
		return new long[lengths[0]];
	}

	public static float[] __CREATE_23(int[] lengths, IGlobalContext context) {
		return new float[lengths[0]];
	}

	public static IVisuOnlineVariable[] __CREATE_24(int[] lengths, IGlobalContext context) {
		return new IVisuOnlineVariable[lengths[0]];
	}

	public static DrawPrimitive[] __CREATE_25(int[] lengths, IGlobalContext context) {
		return new DrawPrimitive[lengths[0]];
	}

	public static Polygon[] __CREATE_26(int[] lengths, IGlobalContext context) {
		return new Polygon[lengths[0]];
	}

	public static AlarmColumn[] __CREATE_28(int[] lengths, IGlobalContext context) {
		return new AlarmColumn[lengths[0]];
	}

	/**
	 * Both lengths[0] and lengths[1] are read, so lengths needs two entries; for {3, 4} the result
	 * is 3 rows of 4 shorts, all 0.
	 */
	public static short[][] __CREATE_29(int[] lengths, IGlobalContext context) {
		return new short[lengths[0]][lengths[1]];
	}

	/**
	 * Each dst[i] below the shorter length must be non-null, because the copy goes through
	 * dst[i].__MOVE, which overwrites the fields of the existing element instead of replacing it.
	 */
	public static void __MOVE(Point[] src, Point[] dst, IGlobalContext context) {
		// Only the common prefix is assigned: 5 source points into 3 slots write dst[0] to dst[2],
		// and 3 into 5 leave dst[3] and dst[4] as they were.
		for (int i = 0; i < Math.min(src.length, dst.length); i++) {
			dst[i].__MOVE(src[i], context);
		}
	}

	public static void __MOVE(Polygon[] src, Polygon[] dst, IGlobalContext context) {
		for (int i = 0; i < Math.min(src.length, dst.length); i++) {
			dst[i].__MOVE(src[i], context);
		}
	}

	public static void __MOVE(DrawPrimitive[] src, DrawPrimitive[] dst, IGlobalContext context) {
		for (int i = 0; i < Math.min(src.length, dst.length); i++) {
			dst[i].__MOVE(src[i], context);
		}
	}

	public static void __MOVE(short[] src, short[] dst, IGlobalContext context) {
		System.arraycopy(src, 0, dst, 0, Math.min(src.length, dst.length));
	}

	public static void __MOVE(char[] src, char[] dst, IGlobalContext context) {
		System.arraycopy(src, 0, dst, 0, Math.min(src.length, dst.length));
	}

	/** Arrays of references (interfaces, function block instances): the references are copied. */
	public static void __MOVE(Object[] src, Object[] dst, IGlobalContext context) {
		// After the copy both arrays point at the same objects, so a change made through one is
		// seen through the other.
		System.arraycopy(src, 0, dst, 0, Math.min(src.length, dst.length));
	}
}
