package _3s.codesys.webvisu.__generated.__predefined;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * An IEC 61131-3 STRING of fixed capacity. value holds capacity + 1 characters: the text,
 * ended by '\0' (as the IEC buffer STRING(n) of n + 1 bytes). Text written into it is cut
 * at the capacity; the capacity is 80 when the caller gives none (IEC default).
 */
public class __IecString {

	private static final int DEFAULT_SIZE = 80;
	private static final int RESULT_SIZE = 255;

	public char[] value;

	public __IecString() {
		this(DEFAULT_SIZE);
	}

	public __IecString(int size) {
		this.value = new char[size + 1];
	}

	/** A STRING of the default capacity, as the object factory creates the elements of a STRING array. */
	public __IecString(IGlobalContext context) {
		this(DEFAULT_SIZE);
	}

	public __IecString(String text) {
		this(text == null ? DEFAULT_SIZE : Math.max(DEFAULT_SIZE, text.length()));
		set(text);
	}

	public __IecString(int size, String text) {
		this(size);
		set(text);
	}

	public __IecString(char[] chars) {
		this(chars == null ? DEFAULT_SIZE : Math.max(DEFAULT_SIZE, length(chars)));
		set(chars);
	}

	/** The text as a Java string. */
	public String GetString() {
		return new String(this.value, 0, length(this.value));
	}

	/** Assignment: the text of src, cut at this string's capacity. */
	public void __MOVE(__IecString src) {
		set(src.value);
	}

	/** Assignment of a Java string, cut at this string's capacity. */
	public void __MOVE(String src) {
		set(src);
	}

	public __IecString __getDeepCopy() {
		__IecString copy = new __IecString(this.value.length - 1);
		copy.__MOVE(this);
		return copy;
	}

	/** Equal text: compares with a Java String or another __IecString. */
	@Override
	public boolean equals(Object other) {
		if (other instanceof __IecString) {
			return GetString().equals(((__IecString) other).GetString());
		}
		if (other instanceof String) {
			return GetString().equals(other);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return GetString().hashCode();
	}

	/** The character at the 0-based index of the buffer ('\0' at and after the end of the text). */
	public char getCharacter(short index) {
		return this.value[index];
	}

	/** Writes the character code c at the 0-based index of the buffer (within the capacity, whose last place stays '\0'). */
	public void setCharacter(short index, int c) {
		if (index < this.value.length - 1) {
			this.value[index] = (char) c;
		}
	}

	// IEC string functions

	/** LEN: the number of characters. */
	public static short __LEN(__IecString s) {
		return (short) length(s.value);
	}

	public static short __LEN(String s) {
		return (short) s.length();
	}

	/** CONCAT: s1 followed by s2 (a STRING(255) result). */
	public static __IecString __CONCAT(__IecString s1, __IecString s2) {
		return concat(s1.GetString(), s2.GetString());
	}

	public static __IecString __CONCAT(__IecString s1, String s2) {
		return concat(s1.GetString(), s2);
	}

	public static __IecString __CONCAT(String s1, __IecString s2) {
		return concat(s1, s2.GetString());
	}

	public static __IecString __CONCAT(String s1, String s2) {
		return concat(s1, s2);
	}

	/** FIND: the 1-based position of the first occurrence of s2 in s1, 0 if there is none. */
	public static short __FIND(__IecString s1, String s2) {
		return (short) (s1.GetString().indexOf(s2) + 1);
	}

	/** REPLACE: s1 with the l characters from the 1-based position p replaced by s2. */
	public static __IecString __REPLACE(__IecString s1, __IecString s2, int l, int p) {
		String text = s1.GetString();
		int start = Math.min(Math.max(p - 1, 0), text.length());
		int end = Math.min(start + Math.max(l, 0), text.length());
		__IecString result = new __IecString(RESULT_SIZE);
		result.set(text.substring(0, start) + s2.GetString() + text.substring(end));
		return result;
	}

	/** The character buffer of a STRING holding text: '\0'-terminated, of at least the default capacity. */
	public static char[] __toCharArray(String text) {
		String s = text == null ? "" : text;
		char[] chars = new char[Math.max(DEFAULT_SIZE, s.length()) + 1];
		s.getChars(0, s.length(), chars, 0);
		return chars;
	}

	private static __IecString concat(String s1, String s2) {
		__IecString result = new __IecString(RESULT_SIZE);
		result.set(s1 + s2);
		return result;
	}

	private static int length(char[] chars) {
		int n = 0;
		while (n < chars.length && chars[n] != '\0') {
			n++;
		}
		return n;
	}

	private void set(String text) {
		int n = text == null ? 0 : Math.min(text.length(), this.value.length - 1);
		if (n > 0) {
			text.getChars(0, n, this.value, 0);
		}
		java.util.Arrays.fill(this.value, n, this.value.length, '\0');
	}

	private void set(char[] chars) {
		int n = chars == null ? 0 : Math.min(length(chars), this.value.length - 1);
		if (n > 0) {
			System.arraycopy(chars, 0, this.value, 0, n);
		}
		java.util.Arrays.fill(this.value, n, this.value.length, '\0');
	}
}
