package _3s.codesys.webvisu.__generated.visuelembase;

import java.util.ArrayList;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;

// The cyclic task of the visualization (CyclicCall): takes the events that the runtime queued since the last cycle,
// and for each client hands them, one after the other, to its visualisation and paints it (paintVisualisation);
// without events the visualisation is painted once. The client's paint buffer then holds what all paints drew.
public class CyclicTask {

	public CyclicTask(IGlobalContext __context) {
	}

	public boolean execute(IGlobalContext _context) {
		__GlobalContext gc = (__GlobalContext) _context;
		EventQueue queue = gc.Visuelembase.EventGlobals.eventQueue;
		ClientList clients = gc.Visuelembase.ClientGlobals.clientList;
		// the events of this cycle; taken out first, so that the queue holds only what the handling dispatches
		ArrayList<VisuEvent> events = new ArrayList<VisuEvent>();
		queue.flush(_context);
		VisuEvent event = new VisuEvent(_context);
		while (queue.poll(event, _context)) {
			events.add(event);
			event = new VisuEvent(_context);
		}
		clients.BeginIteration(_context);
		ClientData client = clients.GetNextClient(_context);
		while (client != null) {
			IVisualisationIEC visualisation = gc.Visuelembase.ClientGlobals.visuManager.getVisualisation(client, _context);
			if (visualisation != null) {
				client.recordTable.reserve(updateIndexCount(visualisation, _context), _context);
				if (events.isEmpty()) {
					gc.Visuelembase.paintVisualisation(visualisation, client, null, true, false, _context);
				}
				// each paint starts its buffer anew: the cycle's result holds the commands of all of them, in order
				ArrayList<PaintCommand> painted = new ArrayList<PaintCommand>();
				for (VisuEvent queued : events) {
					gc.Visuelembase.paintVisualisation(visualisation, client, queued, true, false, _context);
					painted.addAll(client.paintBuffer.commands);
				}
				if (!events.isEmpty()) {
					client.paintBuffer.commands = painted;
				}
			}
			client = clients.GetNextClient(_context);
		}
		return true;
	}

	// the update indexes a client needs for the visualisation: one per element and the elements' additional ones
	public int updateIndexCount(IVisualisationIEC visualisation, IGlobalContext _context) {
		__GlobalContext gc = (__GlobalContext) _context;
		return elementIndexes(visualisation, _context) + gc.Visuelembase.getMaxClientDataSize(new IVisualisationIEC[] { visualisation }, (short) 1, _context);
	}

	// the update indexes of the visualisation's elements, one after the other
	public int elementIndexes(IVisualisationIEC visualisation, IGlobalContext _context) {
		ShortWrapper count = new ShortWrapper((short) 0);
		IVisualElementIEC[] elements = visualisation.GetElementArray(count, _context);
		int indexes = 0;
		for (int i = 0; i < count.value; i++) {
			indexes += indexes(elements[i], _context);
		}
		return indexes;
	}

	// the update indexes of an element: its numbers, and after a frame (its GetUpdateRects numbers its visualization's
	// elements from its own index on) those of its largest visualization
	public int indexes(IVisualElementIEC element, IGlobalContext _context) {
		int indexes = numbers(element, _context);
		if (element instanceof ElementLifecycle) {
			ElementLifecycle frame = (ElementLifecycle) element;
			int largest = 0;
			for (short v = 0; v < frame.getVisualizationCount(_context); v++) {
				largest = Math.max(largest, elementIndexes(frame.GetVisualization(v, _context), _context));
			}
			indexes += largest;
		}
		return indexes;
	}

	// the numbers an element takes, as Visu_FctAssignElemNumbers counts them: its own, and after a group its elements'
	public int numbers(IVisualElementIEC element, IGlobalContext _context) {
		__GlobalContext gc = (__GlobalContext) _context;
		ElementInfoRequest countRequest = new ElementInfoRequest(_context);
		countRequest.query = true;
		countRequest.infoType = gc.Visuelembase.ElementInfoConstants.getCount;
		return element.ElementInfo(countRequest, _context) == gc.Visuelembase.ElementInfoConstants.ok ? 1 + (int) countRequest.value : 1;
	}

}
