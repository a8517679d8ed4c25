package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;

// The text input (editbox) of a client (ClientInputState.editbox, read as handler and as ClientState.textInput): while it is open
// the client edits the value of a variable in it; the editbox result writes the entered text to the variable.
public class TextInputBox {

	public TextInputBox(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.open = false;
		this.variable = null;
		this.text = new __IecString(255);
		this.rect = new Rectangle(_context);
		this.font = new FontInfo(_context);
		this.cursor = 0;
		this.flags = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		TextInputBox __deepCopy = new TextInputBox(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		TextInputBox __tmp_SRC = (TextInputBox) _tmp_SRC;
		this.open = __tmp_SRC.open;
		this.variable = __tmp_SRC.variable;
		this.text = __tmp_SRC.text.__getDeepCopy();
		this.rect = (Rectangle) __tmp_SRC.rect.__getDeepCopy(_context);
		this.font = (FontInfo) __tmp_SRC.font.__getDeepCopy(_context);
		this.cursor = __tmp_SRC.cursor;
		this.flags = __tmp_SRC.flags;
	}

	// the input is open on the client
	public boolean open;
	// the variable the input edits
	public IVisuOnlineVariable variable;
	// the text the input shows
	public __IecString text;
	// the area and the font of the input, and the position of the cursor in the text
	public Rectangle rect;
	public FontInfo font;
	public int cursor;
	// input flags: 1 = the client draws the input itself
	public long flags;

	public boolean isOpen(IGlobalContext _context) {
		return this.open;
	}

	public boolean isInputActive(IGlobalContext _context) {
		return this.open;
	}

	public boolean hasInput(IGlobalContext _context) {
		return this.open;
	}

	public boolean isActive(IGlobalContext _context) {
		return this.open;
	}

	public boolean isEditing(IGlobalContext _context) {
		return this.open;
	}

	// the input shows the current value of its variable
	public boolean refresh(IGlobalContext _context) {
		__GlobalContext gc = (__GlobalContext) _context;
		if (!this.open || this.variable == null || gc.__theglobalvisualizationinstance__ == null) {
			return false;
		}
		this.text.__MOVE(gc.__theglobalvisualizationinstance__.Visu_FctAnyToStringConverted(this.variable));
		this.cursor = Math.min(this.cursor, __IecString.__LEN(this.text));
		return true;
	}

	public Rectangle getUpdateRect(IGlobalContext _context) {
		return (Rectangle) this.rect.__getDeepCopy(_context);
	}

	public Rectangle getRect(IGlobalContext _context) {
		return getUpdateRect(_context);
	}

	// the font of the input and the position of the cursor
	public boolean GetTextProperties(FontInfo font, IntWrapper position, IGlobalContext _context) {
		font.__MOVE(this.font, _context);
		position.value = this.cursor;
		return true;
	}

	public long __getInputFlags(IGlobalContext _context) {
		return this.flags;
	}

	public __IecString getInputText(IGlobalContext _context) {
		return this.text;
	}

	// writes the entered text to the variable, if it is valid for it; the result is editboxSuccess or editboxFailed
	public short WriteInputString(String text, ClientData clientData, IGlobalContext _context) {
		__GlobalContext gc = (__GlobalContext) _context;
		if (this.variable == null || gc.__theglobalvisualizationinstance__ == null) {
			return gc.Visuelembase.common.editboxFailed;
		}
		this.text.__MOVE(text);
		return gc.__theglobalvisualizationinstance__.Visu_FctWriteValueIfValidConverted(text, this.variable, null);
	}

	// closes the input
	public boolean ResetInput(IGlobalContext _context) {
		this.open = false;
		this.variable = null;
		this.text.__MOVE("");
		this.cursor = 0;
		return true;
	}

}
