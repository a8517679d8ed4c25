package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;

/**
 * The constants list of VisuElemBase (`Visuelembase.common`; `constants`, `visualConstants`,
 * `ElemBaseConstants` and `TextFlagConstants` of the pieces name the same list).
 */
public class Constants {

	public Constants(IGlobalContext context) {
	}

	// the IEC 0 pointer / empty interface reference, compared with references of any type
	public Object nullValue;
	public Object none;
	public Object nullPointer;
	public Object nullRef;
	public Object emptyPolygon;
	public Object nullElement;
	public Object nullDrawable;
	public Object nullAnimation;

	// corners of a rectangle polygon: 0 top left, 1 top right, 2 bottom right, 3 bottom left
	public short topLeftIndex;
	public short topRightIndex;
	public short bottomRightIndex;
	public short bottomLeftIndex;
	public short firstCornerIndex;
	public short rightCornerIndex;
	public short bottomCornerIndex;
	// rows of a two row polygon (alarm banner): the first and the current row
	public short firstRow;
	public short currentRow;

	// background drawing flags of a visualisation (VISU_DBF_*)
	public long dbfFixed;
	public long dbfNoBgColor;
	// the flag of the label style flags that leaves the background undrawn
	public long noBackgroundFlag;
	// visualisation flags (VISU_VF_*, SetVisuFlagsInternal): the visualisation repaints everything
	// (set on the visualisation a frame or tab control has just switched to)
	public long vfSetFullRepaint;
	public long activeVisuFlag;
	public long visualFlags;
	// the calls of a complex element (VISU_COMPLEX_*)
	public long complexInit;
	public long complexUpdate;

	// results of writing the text of an editbox into its variable (Visu_FctWriteValueIfValid)
	public short editboxSuccess;
	public short editboxFailed;
	public short inputDone;
	public short inputCancel;

	// the [Alt] bit of the key modifiers (param2 of a key event)
	public long altModifier;
	// the largest size of a text buffer
	public long sizeLimit;
	// the state flag of an element set once its pending input is ended
	public long inputHandled;

	// text drawing flags (combined with the alignment flags: 1 horizontally, 4 vertically centred)
	public long textFlag;
	public long textDrawFlags;
	public long defaultTextFill;
	public long defaultFlags;
	public long errorText;
	public char[] defaultFormat;
	public TextStyle defaultTextStyle;
	public ColorSetting defaultColorSetting;
	public ColorSetting defaultLanguageText;

	// image drawing flags
	public long imageFlagFit;
	public long imageFlagAlign;
	public long imageFlagTransparent;

	// update slots and update rectangle mode of GetUpdateRects
	public long allSlots;
	public short updateRectsMode;

	public void __Init(IGlobalContext context) {
		this.nullValue = null;
		this.none = null;
		this.nullPointer = null;
		this.nullRef = null;
		this.emptyPolygon = null;
		this.nullElement = null;
		this.nullDrawable = null;
		this.nullAnimation = null;
		this.topLeftIndex = 0;
		this.topRightIndex = 1;
		this.bottomRightIndex = 2;
		this.bottomLeftIndex = 3;
		this.firstCornerIndex = this.topLeftIndex;
		this.rightCornerIndex = this.topRightIndex;
		this.bottomCornerIndex = this.bottomLeftIndex;
		this.firstRow = 0;
		this.currentRow = 1;
		this.dbfFixed = 0x1L;
		this.dbfNoBgColor = 0x2L;
		this.noBackgroundFlag = this.dbfNoBgColor;
		this.vfSetFullRepaint = 0x1L;
		this.activeVisuFlag = this.vfSetFullRepaint;
		this.visualFlags = this.activeVisuFlag;
		this.complexInit = 0x1L;
		this.complexUpdate = 0x2L;
		this.editboxSuccess = 0;
		this.editboxFailed = 1;
		this.inputDone = this.editboxSuccess;
		this.inputCancel = 2;
		this.altModifier = 0x2L;
		this.sizeLimit = 0xFFFFL;
		this.inputHandled = 0x1L;
		this.textFlag = 0x0L;
		this.textDrawFlags = 0x0L;
		this.defaultTextFill = 0x0L;
		this.defaultFlags = 0x0L;
		this.errorText = 0x0L;
		this.defaultFormat = __IecString.__toCharArray("%s");
		this.defaultTextStyle = new TextStyle(context);
		this.defaultColorSetting = new ColorSetting(context);
		this.defaultLanguageText = new ColorSetting(context);
		this.imageFlagFit = 0x1L;
		this.imageFlagAlign = 0x2L;
		this.imageFlagTransparent = 0x4L;
		this.allSlots = 0xFFFFFFFFL;
		this.updateRectsMode = 1;
	}
}
