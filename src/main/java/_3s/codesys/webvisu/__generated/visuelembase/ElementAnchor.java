package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.FloatWrapper;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// Writes a REAL value into a text by a printf format: SetVariable gives the value, Printf (printfWide for a
// WSTRING format) formats it by the format it is given (as "%.1f") into buffer, the element's text buffer of
// bufferSize characters (a new buffer when the element gives none).
public class ElementAnchor {

	public ElementAnchor(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.buffer = null;
		this.bufferSize = 0L;
		this.value = 0f;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ElementAnchor __deepCopy = new ElementAnchor(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ElementAnchor __tmp_SRC = (ElementAnchor) _tmp_SRC;
		this.buffer = __tmp_SRC.buffer;
		this.bufferSize = __tmp_SRC.bufferSize;
		this.value = __tmp_SRC.value;
	}

	public void SetVariable(FloatWrapper variable, IGlobalContext _context) {
		this.value = variable.value;
	}

	public void Printf(char[] format, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		if (format == null) {
			return;
		}
		char[] text = context.Visuelembase.Visu_FctBufferPrintfRealConverted(format, this.value, _context);
		if (text == null) {
			return;
		}
		// written into the element's buffer (a new one when it has none), '\0'-terminated
		char[] target = this.buffer != null ? this.buffer : new char[text.length + 1];
		int size = this.bufferSize > 0L ? (int) Math.min(this.bufferSize, target.length) : target.length;
		int n = 0;
		while (n < text.length && n < size - 1 && text[n] != '\0') {
			target[n] = text[n];
			n++;
		}
		if (n < target.length) {
			target[n] = '\0';
		}
		this.buffer = target;
	}

	// a WSTRING format: Java's characters are wide already
	public void printfWide(char[] format, IGlobalContext _context) {
		Printf(format, _context);
	}

	public char[] buffer;
	public long bufferSize;
	// the value given by SetVariable
	public float value;

}
