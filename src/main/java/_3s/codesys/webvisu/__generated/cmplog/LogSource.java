package _3s.codesys.webvisu.__generated.cmplog;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// Global constants of CmpLog: the classes (severities) of log messages.
public class LogSource {

	public LogSource(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext __context) {
	}

	// LOG_WARNING
	public long warning = 2L;
	// LOG_ERROR
	public long error = 4L;
	// the class of the status reports of the visualization (Visu_FctReportStatus): errors
	public long name = 4L;

}
