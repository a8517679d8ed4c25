package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

// An element that a parent paints in its own style and searches for the element hit by an event.
public interface VisualElementBase extends IVisualElementIEC {

	boolean paintWithStyle(ElementPath path, BoxStyle scrollParams, ElementPosition shapeParams, short left, short top, long parentibleChk, IGlobalContext __globalContext);

	long findHitElement(ClientData _visuData, ElementPath path, ElementPath retval, long filterId, long startPos, short[] ids, IVisualElementIEC terminate, short left, short top, short renderMode, IGlobalContext __globalContext);

	boolean isInputActive(IGlobalContext __globalContext);

}
