package _3s.codesys.webvisu.__generated.stringutils;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuInterfaceExtensions.StringUtils.ICharBufferString;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// A string held in a character buffer that is attached to it: a STRING (string type 16) or a WSTRING
// (string type 17), 0-terminated. The memory size counts bytes: one per character of a STRING, two per
// character of a WSTRING. Positions are 1-based, as in IEC.
public class AlarmTextBuffer implements ICharBufferString {

	public AlarmTextBuffer(int length, long stringType, IGlobalContext __context) {
		__init(__context);
		this.length = length;
		this.stringType = stringType;
	}

	public void __init(IGlobalContext _context) {
		this.buffer = null;
		this.length = 0;
		this.stringType = 0L;
		this.handle = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		AlarmTextBuffer __deepCopy = new AlarmTextBuffer(0, 0L, _context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmTextBuffer __tmp_SRC = (AlarmTextBuffer) _tmp_SRC;
		this.buffer = __tmp_SRC.buffer;
		this.length = __tmp_SRC.length;
		this.stringType = __tmp_SRC.stringType;
		this.handle = __tmp_SRC.handle;
	}

	// Attaches the buffer of the given memory size and string type
	public void attachBuffer(char[] chars, int memSize, long stringType, IGlobalContext _context) {
		this.buffer = chars;
		this.length = memSize;
		this.stringType = stringType;
	}

	// Attaches the given characters, the whole array being the buffer
	public void Initialize(char[] chars, long stringType, IGlobalContext _context) {
		this.buffer = chars;
		this.stringType = stringType;
		this.length = (chars == null) ? 0 : ((stringType == 17L) ? chars.length * 2 : chars.length);
	}

	public char[] getBuffer(IGlobalContext _context) {
		return this.buffer;
	}

	public char[] getText(IGlobalContext _context) {
		return this.buffer;
	}

	public int getMemSize(IGlobalContext _context) {
		return this.length;
	}

	@Override
	public long __getStringType(IGlobalContext _context) {
		return this.stringType;
	}

	// The number of characters before the terminating 0, -1 without a buffer
	public int length(IGlobalContext _context) {
		if (this.buffer == null) {
			return -1;
		}
		int n = 0;
		while (n < this.buffer.length && this.buffer[n] != '\0') {
			n++;
		}
		return n;
	}

	public int getLength(IGlobalContext _context) {
		return length(_context);
	}

	// Writes the text into the buffer, cut to what the buffer holds; TRUE if all of it fits
	@Override
	public boolean FromString(String text, IGlobalContext _context) {
		if (this.buffer == null) {
			return false;
		}
		int capacity = Math.min(this.buffer.length, (this.stringType == 17L) ? this.length / 2 : this.length);
		if (capacity <= 0) {
			return false;
		}
		int n = Math.min(text.length(), capacity - 1);
		for (int i = 0; i < n; i++) {
			this.buffer[i] = text.charAt(i);
		}
		this.buffer[n] = '\0';
		return n == text.length();
	}

	// Copies the text of source into this buffer
	@Override
	public void Copy(ICharBufferString source, IGlobalContext _context) {
		char[] text = source.AsWString(_context);
		int n = 0;
		while (text != null && n < text.length && text[n] != '\0') {
			n++;
		}
		FromString((text == null) ? "" : new String(text, 0, n), _context);
	}

	// The characters of the text, 0-terminated
	@Override
	public char[] AsWString(IGlobalContext _context) {
		return this.buffer;
	}

	// Writes the len characters from position pos into target
	public void extract(short len, short pos, AlarmTextBuffer target, IGlobalContext _context) {
		if (this.buffer == null) {
			return;
		}
		int n = Math.max(0, length(_context));
		int begin = Math.min(Math.max(pos - 1, 0), n);
		int end = Math.min(begin + Math.max(len, (short) 0), n);
		target.FromString(new String(this.buffer, begin, end - begin), _context);
	}

	// The position of the first occurrence of pattern, 0 if there is none
	public short find(AlarmTextBuffer pattern, IGlobalContext _context) {
		return findFrom(pattern, 1, _context);
	}

	// The position of the first occurrence of pattern at or after position start, 0 if there is none
	public short findFrom(AlarmTextBuffer pattern, int start, IGlobalContext _context) {
		int n = length(_context);
		int m = pattern.length(_context);
		if (n <= 0 || m <= 0) {
			return 0;
		}
		int index = new String(this.buffer, 0, n).indexOf(new String(pattern.buffer, 0, m), Math.max(start - 1, 0));
		return (short) (index + 1);
	}

	// TRUE if the character at position pos is the first character of c
	public boolean matchesAt(short pos, __IecString c, IGlobalContext _context) {
		int index = pos - 1;
		return this.buffer != null && index >= 0 && index < this.buffer.length && index < this.length
				&& this.buffer[index] == c.value[0];
	}

	// Replaces len characters from position pos by the text of replacement
	public void replace(AlarmTextBuffer replacement, short len, short pos, IGlobalContext _context) {
		if (this.buffer == null || replacement.buffer == null) {
			return;
		}
		if (pos == 0) {
			len = (short) (len - 1);
			pos = 1;
		}
		String text = new String(this.buffer, 0, Math.max(0, length(_context)));
		int begin = Math.min(pos - 1, text.length());
		int end = Math.min(begin + Math.max(len, (short) 0), text.length());
		int m = Math.max(0, replacement.length(_context));
		FromString(text.substring(0, begin) + new String(replacement.buffer, 0, m) + text.substring(end), _context);
	}

	// the attached characters
	public char[] buffer;
	// the memory size of the buffer in bytes
	public int length;
	// 16: STRING, 17: WSTRING
	public long stringType;
	// the runtime's handle of the buffer it hands over
	public long handle;

}
