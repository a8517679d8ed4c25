package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuTextTranslator;

/**
 * The globals of VisuElemBase (`Visuelembase.colorTable`, VisuGlobals; `visuGlobals`,
 * `ElementHandler`, `ElementHandlerCt`, `ElementServices` and `ElementHandlerColorTable` of the
 * pieces name the same list): the visualisation manager, the settings, the keyboard navigation
 * and focus of the clients, and the state the runtime reads and sets.
 */
public class ColorTable {

	public ColorTable(IGlobalContext context) {
	}

	// the visualisations and dialogs of the application, and the main visualisation of each client
	public VisuManager visuManager;
	// the settings of the visualisation (style, client size ...)
	public VisuSettings settings;
	// moves the selection between the elements with the keyboard
	public KeyboardNavigation keyboardNavigation;
	// the focus of the clients and the look of the frame around the focused element
	public FocusManager focusManager;
	// a layer painted over every visualisation
	public SelectionLayer selectionLayer;

	// text properties for the runtime (GetVisuDummyTextProperties)
	public TextStyle dummyTextProperties;
	// set by the runtime: the visualisation is online
	public boolean visualizationOnline;
	// set by the runtime: the texts are WSTRINGs
	public boolean useWString;
	// the translator of the dynamic texts for the runtime; the runtime translates itself when none is set
	public IVisuTextTranslator dynamicTextTranslator;
	// the mode in which the renderer collects its update rectangles
	public int updateRectMode;
	// bytes per character of the texts
	public int stride;
	// texts with a time placeholder (%t[...]) show the current time
	public boolean enabled;
	// the buffer a text is resolved into
	public char[] fallbackText;
	// the client data size needed by the largest visualisation and all dialogs
	public int requiredSize;
	// the client data size needed by the largest visualisation
	public int visualisationSize;
	// the font of the labels of a visualisation
	public String fontName;

	public void __Init(IGlobalContext context) {
		this.visuManager = new VisuManager(context);
		this.settings = new VisuSettings(context);
		this.keyboardNavigation = new KeyboardNavigation(context);
		this.focusManager = new FocusManager(context);
		this.selectionLayer = new SelectionLayer(context);
		this.dummyTextProperties = new TextStyle(context);
		this.visualizationOnline = false;
		this.useWString = false;
		this.dynamicTextTranslator = null;
		this.updateRectMode = 0;
		this.stride = 1;
		this.enabled = true;
		this.fallbackText = new char[256];
		this.requiredSize = 0;
		this.visualisationSize = 0;
		this.fontName = "Arial";
	}
}
