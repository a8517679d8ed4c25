package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

/**
 * A layer painted over the visualisation of every client, after it
 * (`Visuelembase.colorTable.selectionLayer`). It holds no visualisation until one is given.
 */
public class SelectionLayer {

	// the visualisation painted on the layer, null if none
	public IVisualisationIEC layer;
	// the element painted over the visualisation (e.g. a list box being dragged), null if none
	public IVisualElementIEC overlay;

	public SelectionLayer(IGlobalContext context) {
		this.layer = null;
		this.overlay = null;
	}

	// the layer is painted (in the coordinates of the visualisation) when it holds a visualisation or an element
	public boolean isEnabled(IGlobalContext context) {
		return this.layer != null || this.overlay != null;
	}

	public boolean paint(long paintPhase, IGlobalContext context) {
		if (this.layer == null && this.overlay == null) {
			return false;
		}
		if (this.layer != null) {
			this.layer.Paint(paintPhase, context);
		}
		// the overlay of the element registered in this paint; it registers again in each paint while it is shown
		if (this.overlay instanceof VisuElementBase) {
			((VisuElementBase) this.overlay).paint(paintPhase, context);
		} else if (this.overlay != null) {
			this.overlay.Paint(paintPhase, context);
		}
		this.overlay = null;
		return true;
	}

	// the element's overlay is painted over the visualisation after this paint
	public boolean RegisterOverlay(IVisualElementIEC element, IGlobalContext context) {
		this.overlay = element;
		return true;
	}
}
