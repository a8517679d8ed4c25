package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

// What an element of BaseElement offers for focus and input requests: its overlay (focus frame), whether it takes
// input, and its answer to a request that travels along an element path.
public interface IVisuElementBase {

	boolean paintOverlay(ElementPath clip, BoxStyle fillColor, ElementPosition alphaContrib, short mouseX, short mouseY,
			long mouseButtons, IGlobalContext _context);

	boolean acceptsInput(IGlobalContext _context);

	long handleDataRequest(ClientData type, ElementPath readArea, ElementPath writeArea, long targetClientHandle,
			long callerClientHandle, short[] varData, IVisualElementIEC callerInstance, short callerGateID,
			short callerPortNr, short callerPortType, IGlobalContext _context);

}
