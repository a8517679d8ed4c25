package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

// An element that shows one of several visualizations (a frame): the visualizations, the index a client
// asks for and the refresh of the element's state.
public interface ElementLifecycle {

	IVisualisationIEC GetVisualization(short index, IGlobalContext _context);

	short getVisualizationCount(IGlobalContext _context);

	boolean SetVisuIndex(IVisuStructClientData pClientData, short iIndex, IGlobalContext _context);

	short findClientIndex(ClientData pClientData, IGlobalContext _context);

	boolean refreshState(IGlobalContext _context);

}
