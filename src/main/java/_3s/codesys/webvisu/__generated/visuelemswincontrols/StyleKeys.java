/*
 * Keeps fixed text keys for fonts, colors, alignments, check images and combo box sizes as
 * __IecString fields. The constructor sets nothing, so every field stays null until __Init runs,
 * and __Init must be called before any key is read. Each __Init call builds new string objects and
 * replaces the old ones, so references taken earlier keep the earlier objects.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class StyleKeys {
	
	public StyleKeys(IGlobalContext ctx){
	}
	
	public void __Init(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		// Font and element color keys come first, then the alarm and progress bar color keys.
		this.fontStandardKey=new __IecString("Font-Standard");
		this.controlColorKey=new __IecString("Element-Control-Color");
		this.fillColorKey=new __IecString("Element-Fill-Color");
		this.frameColorKey=new __IecString("Element-Frame-Color");
		this.backgroundColorKey=new __IecString("Element-Background-Color");
		this.alarmFrameColorKey=new __IecString("Element-Alarm-Frame-Color");
		this.alarmFillColorKey=new __IecString("Element-Alarm-Fill-Color");
		this.progressbarColorKey=new __IecString("Progressbar-Color");
		this.progressbarFrameColorKey=new __IecString("Progressbar-Frame-Color");
		// Alignment keys come in horizontal and vertical pairs, one pair each for radio button,
		// checkbox, combo box and spin control.
		this.radioHorizontalAlignmentKey=new __IecString("RadioButton-HorizontalAlignment");
		this.radioVerticalAlignmentKey=new __IecString("RadioButton-VerticalAlignment");
		this.checkboxHorizontalAlignmentKey=new __IecString("Checkbox-HorizontalAlignment");
		this.checkboxVerticalAlignmentKey=new __IecString("Checkbox-VerticalAlignment");
		this.comboHorizontalAlignmentKey=new __IecString("ComboBoxInteger-HorizontalAlignment");
		this.comboVerticalAlignmentKey=new __IecString("ComboBoxInteger-VerticalAlignment");
		this.spinHorizontalAlignmentKey=new __IecString("SpinControl-HorizontalAlignment");
		this.spinVerticalAlignmentKey=new __IecString("SpinControl-VerticalAlignment");
		this.styleKey=new __IecString("Style");
		// Unchecked and checked image keys, one pair for radio buttons and one for checkboxes.
		this.radioUncheckedKey=new __IecString("RadioButtonUnchecked");
		this.radioCheckedKey=new __IecString("RadioButtonChecked");
		this.checkboxUncheckedKey=new __IecString("CheckboxUnchecked");
		this.checkboxCheckedKey=new __IecString("CheckboxChecked");
		this.comboImageHeightKey=new __IecString("ComboBoxInteger-ImageHeight");
		this.comboImageWidthKey=new __IecString("ComboBoxInteger-ImageWidth");
		this.comboImageOffsetKey=new __IecString("ComboBoxInteger-ImageOffset");
		this.comboHeightRowsKey=new __IecString("ComboBoxInteger-HeightRows");
		this.comboVisibleRowsKey=new __IecString("ComboBoxInteger-VisibleRows");
		// Unlike its neighbours, this key joins its parts with a dot rather than a hyphen. Each
		// text is kept exactly as written, so changing a character changes the key itself.
		this.comboGrayBackgroundKey=new __IecString("ComboBoxInteger.GrayBackground");
		this.textfieldShadowKey=new __IecString("Textfield-Shadow");
		this.scrollbarBackgroundFromStyleKey=new __IecString("Scrollbar-Background-From-Style");
	}
	
	/**
	 * Every field stays null until __Init has run, so a read that comes first gets null rather
	 * than a key.
	 */
	public __IecString fontStandardKey;
	public __IecString controlColorKey;
	public __IecString fillColorKey;
	public __IecString frameColorKey;
	public __IecString backgroundColorKey;
	public __IecString alarmFrameColorKey;
	public __IecString alarmFillColorKey;
	public __IecString progressbarColorKey;
	public __IecString progressbarFrameColorKey;
	public __IecString radioHorizontalAlignmentKey;
	public __IecString radioVerticalAlignmentKey;
	public __IecString checkboxHorizontalAlignmentKey;
	public __IecString checkboxVerticalAlignmentKey;
	public __IecString comboHorizontalAlignmentKey;
	public __IecString comboVerticalAlignmentKey;
	public __IecString spinHorizontalAlignmentKey;
	public __IecString spinVerticalAlignmentKey;
	public __IecString styleKey;
	public __IecString radioUncheckedKey;
	public __IecString radioCheckedKey;
	public __IecString checkboxUncheckedKey;
	public __IecString checkboxCheckedKey;
	public __IecString comboImageHeightKey;
	public __IecString comboImageWidthKey;
	public __IecString comboImageOffsetKey;
	public __IecString comboHeightRowsKey;
	public __IecString comboVisibleRowsKey;
	public __IecString comboGrayBackgroundKey;
	public __IecString textfieldShadowKey;
	public __IecString scrollbarBackgroundFromStyleKey;
}
