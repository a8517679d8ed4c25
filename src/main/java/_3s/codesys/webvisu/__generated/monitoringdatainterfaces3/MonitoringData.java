package _3s.codesys.webvisu.__generated.monitoringdatainterfaces3;

// The monitoring data of an item that a MonitoringDataServer hands out; no member of it is called.
public interface MonitoringData
{
}
