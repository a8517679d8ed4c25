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
	// the same kinds as the elements name them
	public short requiredSize;
	public short childInfo;
	public short forwardToActive;
	public short update;
	public short ignoredQuery;
	public short assignNumbers;
	public short elementCount;
	public short instanceNames;
	public short stateFlags;
	public short inputInfo;
	public short setInputIndex;
	public short boundsInfo;
	public short boundsChanged;
	// the query the display elements (they take no input) decline, and their answer
	public short queryKind;
	public short unsupportedType;
	public short specialRequest;
	public short elementTypeQuery;
	public short queryResult;
	public short unsupportedResult;
	public short specialResult;
	public short elementType;
	// results: not known to the element; failed (no name given, no frame registry)
	public short notHandled;
	public short unhandled;
	public short emptyName;
	public short noRegistry;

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
		// the number Visu_FctAssignElemNumbers sends (setNumber) is the one the elements take as their index
		this.toIntCode = this.setNumber;
		this.copyCode = 13;
		this.unknownCode = 14;
		// the size of the client data an element needs (a group adds its children's, a frame takes its largest visualization's)
		this.requiredSize = this.infoTypeSize;
		this.childInfo = this.infoTypeSize;
		// a visualization becomes active (value 1) or inactive (value 2); a frame hands it to its active visualization
		this.forwardToActive = this.setActive;
		// the elements update after a change of the elements they depend on
		this.update = this.dependentUpdate;
		// a frame takes no number (its visualizations are numbered on their own)
		this.ignoredQuery = this.setNumber;
		this.assignNumbers = this.setNumber;
		this.elementCount = this.maxSubelementCount;
		this.instanceNames = this.setFramePath;
		this.stateFlags = this.setFlagsCode;
		this.inputInfo = this.checkCode;
		this.setInputIndex = this.toIntCode;
		this.boundsInfo = this.copyCode;
		this.boundsChanged = this.copyCode;
		this.queryKind = this.checkCode;
		this.unsupportedType = this.checkCode;
		this.specialRequest = this.checkCode;
		this.elementTypeQuery = this.checkCode;
		this.queryResult = this.serviceUnknown;
		this.unsupportedResult = this.serviceUnknown;
		this.specialResult = this.serviceUnknown;
		this.elementType = this.serviceUnknown;
		this.notHandled = this.serviceUnknown;
		this.unhandled = this.serviceUnknown;
		this.emptyName = this.errorCode;
		this.noRegistry = this.errorCode;
	}
}
