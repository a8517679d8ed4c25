/*
 * Holds two references, a data-server item provider and a monitoring listener. Unlike its
 * neighbours, the constructor does not call __Init. Both fields are null either way, since Java
 * starts references as null and __Init also sets them to null.
 */
package _3s.codesys.webvisu.__generated.visuelems;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.dataserverinterfaces3.DataServerItemProvider;
import _3s.codesys.webvisu.__generated.dataserverinterfaces3.MonitoringDataServer;

public class DataServerBinding {
	
	
	public DataServerBinding(IGlobalContext context) {
		
	}
	
	public void __Init(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
	
		dataServer = ((DataServerItemProvider)(DataServerItemProvider)null);
		dataListener = ((MonitoringDataServer)(MonitoringDataServer)null);
	}
	
	public DataServerItemProvider dataServer;
	public MonitoringDataServer dataListener;



}
