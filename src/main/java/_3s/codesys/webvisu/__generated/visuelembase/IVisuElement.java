package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

// A simple element that a parent paints in its own colours and hands the events found on its path.
public interface IVisuElement extends IVisualElementIEC {

	boolean isInputEnabled(IGlobalContext globalContext);

	boolean paintWithColors(ElementPath visuStructElementData, BoxStyle parentMotion, StyleValues motionColors, short dirtyFlags, short dirtyFlags2, long fontFlags, IGlobalContext globalContext);

	long processEvent(ClientData pEvent, ElementPath visuStructElementData, ElementPath visuStructElementData2, long eventType, long lParam, short[] lpMsg, IVisualElementIEC visuElement, short state, short x, short y, IGlobalContext globalContext);

}
