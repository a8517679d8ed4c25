package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * The codes of ElementInfo (`Visuelembase.elementInfoCodes`; the `ElementInfoConstants` of the
 * pieces name the same list): the kinds of information asked of or given to an element, and the
 * results an element answers.
 */
public class ElementInfoCodes {

	public ElementInfoCodes(IGlobalContext context) {
	}

	// results (VISU_ELEMINFO_SERVICE_*): handled, not known to the element, failed
	public short serviceHandledOk;
	public short serviceUnknown;
	public short errorCode;
	// the same results as the pieces name them
	public short success;
	public short resultOk;
	public short ok;
	public short okCode;
	public short defaultCode;
	public short errorResultCode;

	// kinds of information
	public short queryState;
	public short setActive;
	public short dependentUpdate;
	public short infoTypeSize;
	public short setFramePath;
	public short pathInfoType;
	public short maxSubelementCount;
	public short getCount;
	public short setNumber;
	public short visuVisibility;
	public short setTrueCode;
	public short setFlagsCode;
	public short checkCode;
	public short toIntCode;
	public short copyCode;
	public short unknownCode;

	public void __Init(IGlobalContext context) {
		this.serviceHandledOk = 0;
		this.serviceUnknown = 1;
		this.errorCode = 2;
		this.success = this.serviceHandledOk;
		this.resultOk = this.serviceHandledOk;
		this.ok = this.serviceHandledOk;
		this.okCode = this.serviceHandledOk;
		this.defaultCode = this.serviceUnknown;
		this.errorResultCode = this.errorCode;
		this.queryState = 1;
		this.setActive = 2;
		this.dependentUpdate = 3;
		this.infoTypeSize = 4;
		// the path of an element within its frame
		this.setFramePath = 5;
		this.pathInfoType = this.setFramePath;
		// the number of sub-elements an element counts for
		this.maxSubelementCount = 6;
		this.getCount = this.maxSubelementCount;
		// the number an element is given in its list
		this.setNumber = 7;
		this.visuVisibility = 8;
		this.setTrueCode = 9;
		this.setFlagsCode = 10;
		this.checkCode = 11;
		this.toIntCode = 12;
		this.copyCode = 13;
		this.unknownCode = 14;
	}
}
