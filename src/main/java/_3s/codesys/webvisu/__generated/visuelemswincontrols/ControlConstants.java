/*
 * Keeps fixed numeric and text settings as public instance fields, each set by its field
 * initializer when an instance is built; the constructor and __Init add nothing to them. The last
 * six fields take their values from earlier fields at that same moment.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class ControlConstants {
	
	public ControlConstants(IGlobalContext ctx){
	}
	
	public void __Init(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
	}
	
	public short defaultLevel=(short)3;
	public __IecString emptyText=new __IecString("");
	public short modeZero=(short)0;
	public short modeOne=(short)1;
	public short modeTwo=(short)2;
	public short modeThree=(short)3;
	public short modeFour=(short)4;
	public short modeFive=(short)5;
	public short stateZero=(short)0;
	public short stateOne=(short)1;
	public short stateTwo=(short)2;
	public short stateThree=(short)3;
	public short stateFour=(short)4;
	public short stateFive=(short)5;
	public short stateSix=(short)6;
	public short stateSeven=(short)7;
	/**
	 * Both minimum values equal the smallest number a short can hold.
	 */
	public short minValueA=(short)-32768;
	public short minValueB=(short)-32768;
	public short alignZero=(short)0;
	public short alignOne=(short)1;
	public short alignTwo=(short)2;
	public short alignThree=(short)3;
	public short alignFour=(short)4;
	public short kindZero=(short)0;
	public short kindOne=(short)1;
	public short kindTwo=(short)2;
	public short kindThree=(short)3;
	public int limitLow=(int)50;
	public int limitHigh=(int)100;
	// the same constants under the names the controls read them by: the parts of a scroll bar
	// (Visuelemswincontrols.Parts) and the buffer lengths of number formats (Visuelemswincontrols.Formats)
	public short firstArrow=kindOne;
	/**
	 * Java runs field initializers in textual order, so these aliases must stay below the fields
	 * they copy or they would read 0. They copy each value once, so a later change to kindTwo or
	 * limitLow does not reach them.
	 */
	public short thumb=kindTwo;
	public short secondArrow=kindThree;
	public short polygonType=kindTwo;
	public int numberFormatLength=limitLow;
	public int wideFormatLength=limitHigh;
}
