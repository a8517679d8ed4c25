package _3s.codesys.webvisu.__generated.visuelembase;

import java.util.Hashtable;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuManagerBase;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3S.CoDeSys.VisuGenerated.IVisualizationData;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

/**
 * The visualisation manager (`Visuelembase.colorTable.visuManager`): the visualisations of the
 * application, as the runtime hands them over in its visualization data, the main visualisation
 * of each client, the dialog manager, and the renderer that gets the input of a client before
 * its visualisation.
 */
public class VisuManager implements IVisuManagerBase {

	// the most visualisations a list holds (the lists of __GlobalContext have 201 places)
	public static final int MAX_VISUALISATIONS = 201;

	public IVisualisationIEC[] visualisations;
	public short visualisationCount;
	// the name of the main visualisation of each client, set by the client (SetMainVisu)
	public Hashtable<Object, String> mainVisualisations;
	public DialogManager dialogManager;
	public ElementRenderer renderer;
	// the frames of the application (VisuFbFrame)
	public FrameRegistry registry;

	public VisuManager(IGlobalContext context) {
		this.visualisations = new IVisualisationIEC[MAX_VISUALISATIONS];
		this.visualisationCount = 0;
		this.mainVisualisations = new Hashtable<Object, String>();
		this.dialogManager = new DialogManager(context);
		this.renderer = new ElementRenderer(context);
		this.registry = new FrameRegistry(context);
	}

	// reads the visualisations again from the runtime's visualization data
	public boolean refresh(IGlobalContext context) {
		IVisualizationData data = visualizationData(context);
		if (data == null) {
			return false;
		}
		IVisualisationIEC[] list = data.GetVisualisations();
		this.visualisationCount = copyList(list, list == null ? 0 : list.length, this.visualisations);
		return true;
	}

	/**
	 * Copies the visualisations into the list and returns how many there are. The filter
	 * (visualisationFilters.visualisationFilter) selects every visualisation of the application.
	 */
	public short getVisualisations(IVisualisationIEC[] list, long filter, IGlobalContext context) {
		if (this.visualisationCount == 0) {
			refresh(context);
		}
		return copyList(this.visualisations, this.visualisationCount, list);
	}

	// the visualisation the client shows: the one it set as its main visualisation, else the first
	public IVisualisationIEC getVisualisation(ClientData clientData, IGlobalContext context) {
		if (this.visualisationCount == 0) {
			refresh(context);
		}
		if (this.visualisationCount == 0) {
			return null;
		}
		String name = clientData == null ? null : this.mainVisualisations.get(clientData);
		if (name != null) {
			for (int i = 0; i < this.visualisationCount; i++) {
				if (name.equalsIgnoreCase(nameOf(this.visualisations[i].GetName(false, context)))
						|| name.equalsIgnoreCase(nameOf(this.visualisations[i].GetName(true, context)))) {
					return this.visualisations[i];
				}
			}
		}
		return this.visualisations[0];
	}

	// the client asks to show the visualisation of that name
	public boolean SetMainVisu(ClientData clientData, String name, IGlobalContext context) {
		this.mainVisualisations.put(clientData, name);
		return true;
	}

	public DialogManager getDialogManager(IGlobalContext context) {
		return this.dialogManager;
	}

	public ElementRenderer getRenderer(IGlobalContext context) {
		return this.renderer;
	}

	public FrameRegistry getRegistry(IGlobalContext context) {
		return this.registry;
	}

	// the visualization data the runtime has handed to the instance, null if none yet
	static IVisualizationData visualizationData(IGlobalContext context) {
		__GlobalContext gc = (__GlobalContext) context;
		return gc.__theglobalvisualizationinstance__ == null ? null : gc.__theglobalvisualizationinstance__.getVisualizationData();
	}

	// copies the first count entries of source into target, as many as it holds; returns how many
	static short copyList(Object[] source, int count, Object[] target) {
		int copied = Math.min(count, target.length);
		if (copied > 0) {
			System.arraycopy(source, 0, target, 0, copied);
		}
		return (short) Math.max(copied, 0);
	}

	private static String nameOf(Object name) {
		if (name instanceof char[]) {
			return new __IecString((char[]) name).GetString();
		}
		return String.valueOf(name);
	}
}
