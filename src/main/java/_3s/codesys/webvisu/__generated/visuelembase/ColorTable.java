package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariableManager;
import _3S.CoDeSys.VisuGenerated.IVisuTextTranslator;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;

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
	// the runtime's online variables, handed in by the runtime
	public IVisuOnlineVariableManager variableManager;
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

	// the clients (ClientGlobals.clientList, set by __GlobalContext)
	public ClientList clients;
	// the style settings of the visualisation under the names their readers use (the settings)
	public VisuSettings styleProvider;
	public VisuSettings configuration;
	public VisuSettings fontProvider;
	public VisuSettings settingsProvider;
	public VisuSettings aqf;
	// draws 3D buttons, frames and button-like regions through the renderer of the client it is given
	public ElementRenderer painter;
	public ElementRenderer buttonPainter;
	public ElementRenderer drawer;
	// fills rectangles (cells, headers) in a colour through the renderer of the client it is given
	public Canvas canvas;
	public Canvas headerPainter;
	// the frames registered by name are kept by the visualisation manager (getRegistry)
	public VisuManager frameManager;
	// the layer painted over the visualisation (an element registers itself there while it is dragged)
	public SelectionLayer overlayManager;
	// the elements keep client-specific data, in slots they give back when they end
	public boolean clientDataEnabled;
	public boolean clientDataAvailable;
	public boolean clientDataSupported;
	public boolean useClientData;
	public boolean active;
	public ClientDataRegistry clientDataRegistry;
	public ClientDataRegistry clientDataManager;
	public ClientDataRegistry clientDataPool;
	public ClientDataRegistry inputRegistry;
	// the texts are WSTRINGs (the value of useWString when the lists are set up)
	public boolean unicode;
	public boolean unicodeText;
	public boolean wideText;
	public boolean useAltLabels;
	// the renderer does not rotate the elements itself: the elements rotate their update rectangles and bounds
	public boolean transformSupported;
	public boolean optimizedMode;
	// the input of the elements is locked
	public boolean inputLocked;
	// the elements paint (alarm tables: their header and row number cells)
	public boolean drawingDisabled;
	// a column of an alarm table may reach beyond the table
	public boolean allowOverflow;
	// the value of a setActive element info that deactivates a visualisation (1 activates)
	public long now;
	// the defaults an element starts from (it takes a copy: its attributes change it)
	public TextStyle defaultTextStyle;
	public ColorSetting defaultColorSetting;
	public ColorSetting defaultTextList;
	public ColorSetting defaultTextResource;
	// text draw flags (combined with the alignment flags, see Constants.textDrawFlags)
	public long textFlags;
	public long textDrawFlags;
	public long textFormat;
	public long textMode;
	public long textColor;
	public long textDefaults;
	public long fontTable;
	// the size of the format buffer handed to the text variables of an element (see Constants.sizeLimit)
	public long defaultFormatFlags;
	// the format buffer handed to them
	public char[] emptyPath;
	// image flags (see Constants.imageFlagFit): none, and fitted to the element
	public long defaultDrawFlags;
	public long fillFlag;
	// the image pool of the images of the style (radio buttons, check boxes): the visualisation's
	public __IecString imagePool;
	public __IecString itemBackgroundColor;
	// the border colour of a sunken button edge
	public long borderColor;
	// corners of a rectangle polygon (as Constants.topLeftIndex ...)
	public short topLeft;
	public short topRight;
	public short bottomRight;
	public short bottomLeft;
	public short TOP_LEFT;
	public short TOP_RIGHT;
	public short BOTTOM_RIGHT;
	public short BOTTOM_LEFT;
	// the IEC 0 pointer / empty reference
	public Object nullPointer;
	public Object nullRef;
	public Object nullElement;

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
		this.clients = null;
		this.styleProvider = this.settings;
		this.configuration = this.settings;
		this.fontProvider = this.settings;
		this.settingsProvider = this.settings;
		this.aqf = this.settings;
		this.painter = new ElementRenderer(context);
		this.buttonPainter = this.painter;
		this.drawer = this.painter;
		this.canvas = new Canvas(context);
		this.headerPainter = this.canvas;
		this.frameManager = this.visuManager;
		this.overlayManager = this.selectionLayer;
		this.clientDataEnabled = true;
		this.clientDataAvailable = this.clientDataEnabled;
		this.clientDataSupported = this.clientDataEnabled;
		this.useClientData = this.clientDataEnabled;
		this.active = this.clientDataEnabled;
		this.clientDataRegistry = new ClientDataRegistry(context);
		this.clientDataManager = this.clientDataRegistry;
		this.clientDataPool = this.clientDataRegistry;
		this.inputRegistry = this.clientDataRegistry;
		this.unicode = this.useWString;
		this.unicodeText = this.useWString;
		this.wideText = this.useWString;
		this.useAltLabels = this.useWString;
		this.transformSupported = false;
		this.optimizedMode = this.transformSupported;
		this.inputLocked = false;
		this.drawingDisabled = false;
		this.allowOverflow = false;
		this.now = 2L;
		this.defaultTextStyle = new TextStyle(context);
		this.defaultColorSetting = new ColorSetting(context);
		this.defaultTextList = this.defaultColorSetting;
		this.defaultTextResource = this.defaultColorSetting;
		this.textFlags = 0x0L;
		this.textDrawFlags = this.textFlags;
		this.textFormat = this.textFlags;
		this.textMode = this.textFlags;
		this.textColor = this.textFlags;
		this.textDefaults = this.textFlags;
		this.fontTable = this.textFlags;
		this.defaultFormatFlags = 0xFFFFL;
		this.emptyPath = __IecString.__toCharArray("");
		this.defaultDrawFlags = 0x0L;
		this.fillFlag = 0x1L;
		this.imagePool = new __IecString("");
		this.itemBackgroundColor = this.imagePool;
		this.borderColor = 0xFF808080L;
		this.topLeft = 0;
		this.topRight = 1;
		this.bottomRight = 2;
		this.bottomLeft = 3;
		this.TOP_LEFT = this.topLeft;
		this.TOP_RIGHT = this.topRight;
		this.BOTTOM_RIGHT = this.bottomRight;
		this.BOTTOM_LEFT = this.bottomLeft;
		this.nullPointer = null;
		this.nullRef = null;
		this.nullElement = null;
	}
}
