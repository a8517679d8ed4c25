package _3s.codesys.webvisu.__generated.cmplog;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// Global constants of CmpLog: the loggers that messages go to.
public class LogSink {

	public LogSink(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext __context) {
	}

	// the runtime's standard logger
	public long defaultLogger = 0L;

}
