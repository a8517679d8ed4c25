package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

/**
 * A layer painted over the visualisation of every client, after it
 * (`Visuelembase.colorTable.selectionLayer`). It holds no visualisation until one is given.
 */
public class SelectionLayer {

	// the visualisation painted on the layer, null if none
	public IVisualisationIEC layer;

	public SelectionLayer(IGlobalContext context) {
		this.layer = null;
	}

	// the layer is painted (in the coordinates of the visualisation) when it holds a visualisation
	public boolean isEnabled(IGlobalContext context) {
		return this.layer != null;
	}

	public boolean paint(long paintPhase, IGlobalContext context) {
		if (this.layer == null) {
			return false;
		}
		this.layer.Paint(paintPhase, context);
		return true;
	}
}
