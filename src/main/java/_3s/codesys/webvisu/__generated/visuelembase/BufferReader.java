package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.BooleanWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

/**
 * Reads words, double words and strings one after the other from the data of a client event.
 * Each read that runs past the end of the data sets its end flag and reads nothing.
 */
public class BufferReader {

	// the data read and its size in bytes
	public byte[] data;
	public long size;
	// the offset of the next byte read
	public int position;
	// the byte order of the data: true for the network byte order (big endian) of a remote
	// client, false for the byte order of the runtime (little endian) of a local client
	public boolean networkOrder;

	public BufferReader(IGlobalContext context) {
		__init(context);
	}

	public void __init(IGlobalContext context) {
		this.data = null;
		this.size = 0L;
		this.position = 0;
		this.networkOrder = false;
	}

	/**
	 * Starts reading size bytes of data. byteOrder 1: the data is in the network byte order
	 * (remote clients), 0: in the byte order of the runtime (local clients).
	 */
	public boolean Initialize(byte[] data, long size, short byteOrder, IGlobalContext context) {
		this.data = data;
		this.size = data == null ? 0L : Math.min(size, data.length);
		this.position = 0;
		this.networkOrder = byteOrder != 0;
		return true;
	}

	// moves to the offset of the next read
	public boolean seek(int offset, IGlobalContext context) {
		this.position = offset;
		return true;
	}

	public int readWord(BooleanWrapper end, IGlobalContext context) {
		return (int) readUnsigned(2, end);
	}

	public long readDword(BooleanWrapper end, IGlobalContext context) {
		return readUnsigned(4, end);
	}

	/**
	 * Reads a string ended by a 0 character into target, at most maxLength - 1 characters, and
	 * ends it there. The characters are WSTRING characters (two bytes) when the runtime uses
	 * WSTRINGs (colorTable.useWString), else single bytes. end is set if the data ends before
	 * the 0 character.
	 */
	public boolean readString(char[] target, int maxLength, BooleanWrapper end, IGlobalContext context) {
		int charSize = ((__GlobalContext) context).Visuelembase.colorTable.useWString ? 2 : 1;
		int limit = Math.min(maxLength, target.length) - 1;
		int count = 0;
		BooleanWrapper charEnd = new BooleanWrapper(false);
		while (true) {
			int c = (int) readUnsigned(charSize, charEnd);
			if (charEnd.value) {
				end.value = true;
				break;
			}
			if (c == 0) {
				break;
			}
			if (count < limit) {
				target[count++] = (char) c;
			}
		}
		if (limit >= 0) {
			target[count] = 0;
		}
		return !end.value;
	}

	private long readUnsigned(int byteCount, BooleanWrapper end) {
		if (this.data == null || this.position < 0 || this.position + byteCount > this.size) {
			end.value = true;
			return 0L;
		}
		long value = 0L;
		for (int i = 0; i < byteCount; i++) {
			long b = this.data[this.position + i] & 0xFFL;
			if (this.networkOrder) {
				value = (value << 8) | b;
			} else {
				value |= b << (8 * i);
			}
		}
		this.position += byteCount;
		end.value = false;
		return value;
	}
}
