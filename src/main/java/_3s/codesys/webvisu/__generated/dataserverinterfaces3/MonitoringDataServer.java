package _3s.codesys.webvisu.__generated.dataserverinterfaces3;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.monitoringdatainterfaces3.MonitoringData;

public interface MonitoringDataServer {
	public long getMaxItems(IGlobalContext context);
	public long getRefreshRate(boolean fastRate, IGlobalContext context);
	public long getConnectionState(IGlobalContext context);
	public long getItemStatus(__IecString name,
			IGlobalContext context);
	public MonitoringData getMonitoringData(__IecString sName,
			LongWrapper context, IGlobalContext context2);
	public long getItemTimestamp(__IecString name,
			IGlobalContext context);
	// while a frame switches its visualization: holds back the deactivation of the items it leaves (beginBatch(true)),
	// then carries out what was held back (endBatch)
	public void beginBatch(boolean holdBack, IGlobalContext context);
	public void endBatch(IGlobalContext context);

	
}
