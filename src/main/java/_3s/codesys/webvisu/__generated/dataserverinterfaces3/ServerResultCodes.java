/*
 * Defines numeric result codes for the data server as instance fields with fixed initial values,
 * which __Init and the constructor leave unchanged. Plain results run from 0 to 26 with gaps, and
 * error codes start at errorBase.
 */
package _3s.codesys.webvisu.__generated.dataserverinterfaces3;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ServerResultCodes {
	
	public void __Init(IGlobalContext context) {
		
		__GlobalContext ctx = (__GlobalContext) context;
		
	}

	public long resultOk = 0L;
	public long resultPending = 1L;
	public long resultBusy = 2L;
	public long resultTimeout = 3L;
	public long resultDenied = 4L;
	public long resultNotFound = 5L;
	public long resultInvalid = 6L;
	/**
	 * The values 7 to 9, 19, 21 and 25 are not assigned, and resultReadOnly resumes the sequence
	 * at 10.
	 */
	public long resultReadOnly = 10L;
	public long resultWriteOnly = 11L;
	public long resultOverflow = 12L;
	public long resultUnderflow = 13L;
	public long resultConflict = 14L;
	public long resultLocked = 15L;
	public long resultUnsupported = 16L;
	public long resultAborted = 17L;
	public long resultRetry = 18L;
	public long resultExpired = 20L;
	public long resultQueued = 22L;
	public long resultSkipped = 23L;
	public long resultPartial = 24L;
	public long resultUnknown = 26L;
	
	/**
	 * errorBase is 8192, which is 0x2000. The general errors are errorBase plus 1 to 12, so for
	 * example errorNotInit is 8192 + 1 = 8193.
	 */
	public long errorBase = 8192L;
	public long errorNotInit = 8193L;
	public long errorNoMemory = 8194L;
	public long errorNoAccess = 8195L;
	public long errorNoSession = 8196L;
	public long errorNoItem = 8197L;
	public long errorBadType = 8198L;
	public long errorBadRange = 8199L;
	public long errorBadName = 8200L;
	public long errorBadValue = 8201L;
	public long errorBadLength = 8202L;
	public long errorBadFormat = 8203L;
	public long errorBadState = 8204L;
	/**
	 * Host errors start 256 above errorBase, so 8192 + 256 = 8448, followed by 8449 and 8450.
	 */
	public long errorHostUnreachable = 8448L;
	public long errorHostTimeout = 8449L;
	public long errorHostRefused = 8450L;
	
	public ServerResultCodes(IGlobalContext context) {
	}

}
