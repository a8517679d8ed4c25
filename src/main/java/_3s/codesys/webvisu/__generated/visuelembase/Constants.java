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
	public Object NULL_PTR;
	public Object NULL_REF;
	public Object nullReference;
	public Object noObject;
	public Object noAnimation;
	public Object emptyColumns;

	// corners of a rectangle polygon: 0 top left, 1 top right, 2 bottom right, 3 bottom left
	public short topLeftIndex;
	public short topRightIndex;
	public short bottomRightIndex;
	public short bottomLeftIndex;
	public short firstCornerIndex;
	public short rightCornerIndex;
	public short bottomCornerIndex;
	public short topLeft;
	public short topRight;
	public short bottomRight;
	public short bottomLeft;
	public short TOP_LEFT;
	public short TOP_RIGHT;
	public short BOTTOM_RIGHT;
	public short BOTTOM_LEFT;
	// the corners of the alarm banner's polygon whose y distance is its row height: the top and the bottom left one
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
	public long callInit;
	public long callUpdate;

	// results of writing the text of an editbox into its variable (Visu_FctWriteValueIfValid)
	public short editboxSuccess;
	public short editboxFailed;
	public short inputDone;
	public short inputCancel;

	// the [Alt] bit of the key modifiers (param2 of a key event)
	public long altModifier;
	// the largest size of a text buffer
	public long sizeLimit;
	// the size of the format buffer handed to the text variables of an element (ActionHandler.formatFlags)
	public long defaultBufferSize;
	public long handleMask;
	public long emptyFlags;
	// the format buffer handed to them
	public char[] emptyText;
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
	public long defaultTextColor;
	public long textColor;
	public long textFlags;
	public long emptyStyle;
	// the alignment flags of a text: horizontally left, centred, right; vertically centred
	public long alignLeft;
	public long alignCenter;
	public long alignRight;
	public long alignVerticalCenter;
	// the defaults an element starts from (it takes a copy: its attributes change it)
	public FontSettings fontSettings;
	public TextStyle textFormat;
	public ColorSetting textIds;
	public ColorSetting defaultTextSettings;

	// image drawing flags
	public long imageFlagFit;
	public long imageFlagAlign;
	public long imageFlagTransparent;
	// the image flags of the special controls and the check box by the render mode of the element (0: stretched
	// to the element, 1: fitted in keeping its proportions, 2: in its own size), and the flag they always add
	public long renderModeDefaultFlag;
	public long renderMode1Flag;
	public long renderMode2Flag;
	public long defaultTextFlag;
	public long modeOneTextFlag;
	public long modeTwoTextFlag;
	public long additionalStyleFlag;
	public long extraTextFlag;
	public long defaultColor;
	public long paintFlags;

	// colours: the arrows of a scroll bar, the grip lines and the frame of a dragged thumb, a transparent fill
	public long arrowColor;
	public long markerColor;
	public long transparentColor;

	// update slots and update rectangle mode of GetUpdateRects
	public long allSlots;
	public short updateRectsMode;
	// the number of update indexes of a client (the index an element paints under must be below it)
	public short maxElements;
	// the update rectangle of an element is computed unrotated where a movement animation places it
	public boolean rotationFix;

	public void __Init(IGlobalContext context) {
		this.nullValue = null;
		this.none = null;
		this.nullPointer = null;
		this.nullRef = null;
		this.emptyPolygon = null;
		this.nullElement = null;
		this.nullDrawable = null;
		this.nullAnimation = null;
		this.NULL_PTR = null;
		this.NULL_REF = null;
		this.nullReference = null;
		this.noObject = null;
		this.noAnimation = null;
		this.emptyColumns = null;
		this.topLeftIndex = 0;
		this.topRightIndex = 1;
		this.bottomRightIndex = 2;
		this.bottomLeftIndex = 3;
		this.firstCornerIndex = this.topLeftIndex;
		this.rightCornerIndex = this.topRightIndex;
		this.bottomCornerIndex = this.bottomLeftIndex;
		this.topLeft = this.topLeftIndex;
		this.topRight = this.topRightIndex;
		this.bottomRight = this.bottomRightIndex;
		this.bottomLeft = this.bottomLeftIndex;
		this.TOP_LEFT = this.topLeftIndex;
		this.TOP_RIGHT = this.topRightIndex;
		this.BOTTOM_RIGHT = this.bottomRightIndex;
		this.BOTTOM_LEFT = this.bottomLeftIndex;
		this.firstRow = this.topLeftIndex;
		this.currentRow = this.bottomLeftIndex;
		this.dbfFixed = 0x1L;
		this.dbfNoBgColor = 0x2L;
		this.noBackgroundFlag = this.dbfNoBgColor;
		this.vfSetFullRepaint = 0x1L;
		this.activeVisuFlag = this.vfSetFullRepaint;
		this.visualFlags = this.activeVisuFlag;
		this.complexInit = 0x1L;
		this.complexUpdate = 0x2L;
		this.callInit = this.complexInit;
		this.callUpdate = this.complexUpdate;
		this.editboxSuccess = 0;
		this.editboxFailed = 1;
		this.inputDone = this.editboxSuccess;
		this.inputCancel = 2;
		this.altModifier = 0x2L;
		this.sizeLimit = 0xFFFFL;
		this.defaultBufferSize = this.sizeLimit;
		this.handleMask = this.sizeLimit;
		this.emptyFlags = this.sizeLimit;
		this.emptyText = __IecString.__toCharArray("");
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
		this.defaultTextColor = this.textDrawFlags;
		this.textColor = this.textDrawFlags;
		this.textFlags = this.textDrawFlags;
		this.emptyStyle = this.textDrawFlags;
		this.alignLeft = 0x0L;
		this.alignCenter = 0x1L;
		this.alignRight = 0x2L;
		this.alignVerticalCenter = 0x4L;
		this.fontSettings = new FontSettings(context);
		this.textFormat = this.defaultTextStyle;
		this.textIds = this.defaultColorSetting;
		this.defaultTextSettings = this.defaultColorSetting;
		this.imageFlagFit = 0x1L;
		this.imageFlagAlign = 0x2L;
		this.imageFlagTransparent = 0x4L;
		this.renderModeDefaultFlag = this.imageFlagFit;
		this.renderMode1Flag = this.imageFlagFit | this.imageFlagAlign;
		this.renderMode2Flag = 0x0L;
		this.defaultTextFlag = this.renderModeDefaultFlag;
		this.modeOneTextFlag = this.renderMode1Flag;
		this.modeTwoTextFlag = this.renderMode2Flag;
		this.additionalStyleFlag = this.imageFlagTransparent;
		this.extraTextFlag = this.imageFlagTransparent;
		this.defaultColor = this.imageFlagFit;
		this.paintFlags = this.defaultFlags;
		this.arrowColor = 0xFF000000L;
		this.markerColor = 0xFF808080L;
		this.transparentColor = 0x00FFFFFFL;
		this.allSlots = 0xFFFFFFFFL;
		this.updateRectsMode = 1;
		this.maxElements = 0x7FFF;
		this.rotationFix = false;
	}
}
