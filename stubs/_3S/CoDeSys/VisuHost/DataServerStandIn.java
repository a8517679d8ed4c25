// Stand-in for the CODESYS runtime's data server (the data sources of remote PLCs): the side that the visualization
// library's data server binding (VisuElems.DataServerBinding: dataServer, dataListener) calls. It holds the items of each
// instance path as a plain map of names to values, hands them out as item lists, and prints every call it is given.
package _3S.CoDeSys.VisuHost;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.dataserverinterfaces3.DataServerItemList;
import _3s.codesys.webvisu.__generated.dataserverinterfaces3.DataServerItemProvider;
import _3s.codesys.webvisu.__generated.dataserverinterfaces3.MonitoringDataServer;
import _3s.codesys.webvisu.__generated.monitoringdatainterfaces3.MonitoringData;

public class DataServerStandIn implements DataServerItemProvider, MonitoringDataServer {

	// the items (name to value) by instance path, and the calls the converted code made, in order
	public final Map<String, Map<String, String>> items = new LinkedHashMap<String, Map<String, String>>();
	public final List<String> calls = new ArrayList<String>();

	public void put(String instancePath, String name, String value) {
		this.items.computeIfAbsent(instancePath, k -> new LinkedHashMap<String, String>()).put(name, value);
	}

	void call(String call) {
		this.calls.add(call);
		System.out.println("  dataserver: " + call);
	}

	// the items of an instance path as one list (none: null)
	@Override
	public DataServerItemList getItemList(__IecString name, IGlobalContext context) {
		Map<String, String> values = this.items.get(name.GetString());
		call("getItemList " + name.GetString() + " -> " + (values == null ? "none" : values));
		if (values == null) {
			return null;
		}
		DataServerItemList list = new DataServerItemList(context);
		list.names = new __IecString[values.size()];
		list.values = new __IecString[values.size()];
		int i = 0;
		for (Map.Entry<String, String> item : values.entrySet()) {
			list.names[i] = new __IecString(item.getKey());
			list.values[i++] = new __IecString(item.getValue());
		}
		list.count = (short) i;
		return list;
	}

	@Override
	public void beginBatch(boolean holdBack, IGlobalContext context) {
		call("beginBatch " + (holdBack ? "TRUE" : "FALSE"));
	}

	@Override
	public void endBatch(IGlobalContext context) {
		call("endBatch");
	}

	// not called by the converted code
	@Override
	public long getItemStatus(__IecString name, IGlobalContext context) {
		return 0L;
	}

	@Override
	public short GetCount(IGlobalContext context) {
		return (short) this.items.size();
	}

	@Override
	public __IecString readItems(__IecString name, DataServerItemList items, IGlobalContext context) {
		return null;
	}

	@Override
	public long getMaxItems(IGlobalContext context) {
		return 0L;
	}

	@Override
	public long getRefreshRate(boolean fastRate, IGlobalContext context) {
		return 0L;
	}

	@Override
	public long getConnectionState(IGlobalContext context) {
		return 0L;
	}

	@Override
	public MonitoringData getMonitoringData(__IecString sName, LongWrapper context, IGlobalContext context2) {
		return null;
	}

	@Override
	public long getItemTimestamp(__IecString name, IGlobalContext context) {
		return 0L;
	}
}
