package _3s.codesys.webvisu.__generated.visuelems;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IVisu_StructElementInfo;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3S.CoDeSys.VisuHost.DataServerStandIn;
import _3S.CoDeSys.VisuHost.VisuRuntimeStandIn;
import _3s.codesys.webvisu.__generated.dataserverinterfaces3.DataServerItemList;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfo;

// Through the start's path: a tab control that switches its visualization asks the runtime's data server, through
// VisuElems.DataServerBinding, for the items of the instance it leaves, and hands them to it inside the listener's batch.
public class DataServerJobTest {

	/**
	 * Lines run in the order given, so data server entries can precede the elements.
	 */
	static VisuRuntimeStandIn host(String... lines) throws Exception {
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		for (String line : lines) {
			host.execute(line);
		}
		return host;
	}

	static TabControl tabs(VisuRuntimeStandIn host) {
		return (TabControl) host.visualisation.GetElementArray(new ShortWrapper(), host.context)[0];
	}

	/**
	 * Two buttons, then a tab control showing them as pages, its index bound to PLC_PRG.iTab.
	 */
	static final String[] TABS = { "element ButtonElement pump", "attr 390574330 \"Pump\"", "element ButtonElement valve",
			"attr 390574330 \"Valve\"", "element TabControl tabs", "attr 2422045748 300", "attr 2134141914 200",
			"array 1547928903 Visualization pump valve", "attr 87295452 2", "attr 2243351759 var PLC_PRG.iTab" };

	@Test
	public void switchingTabAsksTheDataServerForTheItemsOfTheVisualizationItLeaves() throws Exception {
		VisuRuntimeStandIn host = host("dataserver Visualization.tabs.pump rSpeed 40", "dataserver Visualization.tabs.pump xRunning TRUE");
		for (String line : TABS) {
			host.execute(line);
		}
		host.execute("cycle");
		DataServerStandIn server = (DataServerStandIn) host.context.Visuelems.dataServerBinding.dataListener;
		// Nothing is asked before the tab switches.
		assertEquals(0, server.calls.size());
		host.execute("set PLC_PRG.iTab 1");
		host.execute("cycle");
		// One item request for the page left, then the items are handed over inside a batch.
		assertEquals(Arrays.asList("getItemList Visualization.tabs.pump", "beginBatch TRUE", "endBatch", "endBatch"), asked(server));
		assertEquals(1, tabs(host).indexState.currentIndex);
	}

	// the calls the converted code made, without the items the stand-in answered with
	static List<String> asked(DataServerStandIn server) {
		// Drops " -> " and everything after it, so only the requests themselves are compared.
		return server.calls.stream().map(call -> call.replaceAll(" -> .*", "")).collect(Collectors.toList());
	}

	// the frame's visualizations, telling the data server's log what they are told (and the items handed with it)
	static void recordingVisualizations(VisuRuntimeStandIn host, List<String> log, String... names) {
		TabControl tabs = tabs(host);
		// Replaces the frame's pages, keeping items and count the same length.
		tabs.elementList.items = new IVisualisationIEC[names.length];
		tabs.elementList.count = (short) names.length;
		for (int i = 0; i < names.length; i++) {
			tabs.elementList.items[i] = new VisuRuntimeStandIn.Visualisation(names[i], host.context, host.externalMethods) {
				@Override
				public short ElementInfo(IVisu_StructElementInfo info, IGlobalContext context) {
					// The item list arrives in __param2 and is null when none is handed over.
					DataServerItemList items = (DataServerItemList) ((ElementInfo) info).__param2;
					// Log entry: the name, then the item count and the first value when items were
					// given.
					log.add(GetName(false, context) + (items == null ? "" : " " + items.count + " " + items.values[0].GetString()));
					// Passes the call on, so the page behaves as before.
					return super.ElementInfo(info, context);
				}
			};
		}
	}

	@Test
	public void itemPathIsFramePathAndVisualizationNameCountedAmongSameNames() throws Exception {
		VisuRuntimeStandIn host = host(TABS);
		DataServerStandIn server = host.dataServer();
		// Items exist only under pump_1, so only the second "pump" receives them.
		server.put("Visualization.tabs.pump_1", "rSpeed", "40");
		host.configure();
		recordingVisualizations(host, server.calls, "pump", "pump", "valve");
		// the frame's path is the one the visualization gives it (its name); the second "pump" is the instance pump_1
		host.execute("cycle");
		// Drops the first cycle's calls, so only the two switches are compared.
		server.calls.clear();
		host.execute("set PLC_PRG.iTab 1");
		host.execute("cycle");
		host.execute("set PLC_PRG.iTab 2");
		host.execute("cycle");
		// the items go to the visualization left, and with the same info to the one switched to, inside the batch
		assertEquals(Arrays.asList("getItemList Visualization.tabs.pump", "beginBatch TRUE", "pump", "endBatch", "pump", "endBatch",
				"getItemList Visualization.tabs.pump_1", "beginBatch TRUE", "pump 1 40", "endBatch", "valve 1 40", "endBatch"),
				asked(server));
	}

	@Test
	public void withoutItsListenerTheBindingIsNotAskedAndTheFrameStillSwitches() throws Exception {
		VisuRuntimeStandIn host = host(TABS);
		DataServerStandIn server = host.dataServer();
		server.put("Visualization.tabs.pump", "rSpeed", "40");
		// Without a listener there are no data server calls, yet the index still changes.
		host.context.Visuelems.dataServerBinding.dataListener = null;
		host.execute("cycle");
		host.execute("set PLC_PRG.iTab 1");
		host.execute("cycle");
		assertEquals(0, server.calls.size());
		assertEquals(1, tabs(host).indexState.currentIndex);
	}
}
