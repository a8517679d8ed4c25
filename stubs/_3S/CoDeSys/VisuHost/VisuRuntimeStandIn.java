// Stand-in for the CODESYS visualization runtime: the host's part of a run. It creates the converted code's
// __VisualizationInstanceClass (as the runtime does through IGeneratedVisualizationInstance2), hands it the runtime's
// services (IRequiredExternalMethods), holds the user's visualization (IVisualisationIEC) with the elements named in
// a scenario file, queues the scenario's events, calls CyclicCall() and prints the paint commands of getPaintResult().
// What is painted, where and how is computed by the converted code; this class only hands things over and prints.
//
// Scenario: one command a line, '#' starts a comment.
//   element <ClassName> <name>      create an element by class name (or select the one of that name again)
//   attr <id> <value>               an attribute of the element, by the numeric id its SetValuesGeneric reads;
//                                   value: a number, TRUE/FALSE, a "quoted string",
//                                   input <InputTypeName> <variable> (a complex input writing that variable), or
//                                   var <variable> (the variable's value, handed to the element at each update)
//   down X Y | up X Y | move X Y    a mouse event at the client point
//   key CODE                        a key pressed and released
//   text "..."                      the text the client typed into the open input
//   text KEY "value"                a dynamic text (KEY: text list and id joined by '.') in the current language
//   language NAME                   the client's language from now on; the texts that follow are for it
//   set <variable> <value>          the application writes a value to its variable (a number, TRUE/FALSE, "text")
//   array <id> <type> <item>...     an array attribute of the element, handed with the attr lines after it; type:
//                                   VisuStructPoint (items x,y), VisuStructTab (items "title"),
//                                   VisuStructColorArea (items begin,end,color), or Visualization
//                                   (items: element names, each taken out into a visualization of its own), or
//                                   Element (items: element names, taken out as a group's IVisualElementIEC[])
//   create <TypeName> [N]           ask the object factory for an array of N, else an instance or complex input
//   dataserver <path> <name> <value> the runtime's data server holds that item of the instance path (frames ask for it)
//   alarm ...                       the runtime's alarm manager: see alarm() (columns of an alarm element, raise, ack)
//   items <id> <countId> "text"...  radio button items (VisuStructRadioButton) and their count; right after the element line
//   trace <id> <variable> <min> <max> the runtime's trace of the variable (y axis min..max) as attribute id of the element
//   cycle                           CyclicCall(), then every paint command on one line
package _3S.CoDeSys.VisuHost;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;
import _3S.CoDeSys.ConvertedIECCode.ShortWrapper;
import _3S.CoDeSys.VisuGenerated.IComplexInputGenericAccess;
import _3S.CoDeSys.VisuGenerated.IDialogInterface;
import _3S.CoDeSys.VisuGenerated.IRequiredExternalMethods4;
import _3S.CoDeSys.VisuGenerated.ISysTimeDate;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariableManager;
import _3S.CoDeSys.VisuGenerated.IVisuStructClientData;
import _3S.CoDeSys.VisuGenerated.IVisuStructEvent;
import _3S.CoDeSys.VisuGenerated.IVisuStructFont;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;
import _3S.CoDeSys.VisuGenerated.IVisuStructSimpleRectangle;
import _3S.CoDeSys.VisuGenerated.IVisuTextTranslator;
import _3S.CoDeSys.VisuGenerated.IVisu_InputChecks;
import _3S.CoDeSys.VisuGenerated.IVisu_StructElementInfo;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;
import _3S.CoDeSys.VisuGenerated.IVisualisationDialogIEC;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;
import _3S.CoDeSys.VisuGenerated.IVisualizationData;
import _3S.CoDeSys.VisuInterfaceExtensions.AlarmTable.AlarmManagerStandIn;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__publicaccess.__PaintResultClass;
import _3s.codesys.webvisu.__generated.__publicaccess.__PublicObjectFactory;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.systimertc.AlarmTimeInfo;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmBannerElement;
import _3s.codesys.webvisu.__generated.visuelemsalarm.AlarmColumnBase;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSetting;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.EventQueue;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.PaintCommand;
import _3s.codesys.webvisu.__generated.visuelemmeter.ColorRange;
import _3s.codesys.webvisu.__generated.visuelems.VisuFbFrame;

public class VisuRuntimeStandIn implements IVisualizationData {

	// where the element classes are looked for when the scenario gives a name without its package
	static final String GENERATED = "_3s.codesys.webvisu.__generated";
	static final String[] ELEMENT_PACKAGES = { "visuelems", "visuelemswincontrols", "visuelemmeter", "visuelemsalarm",
			"visuelemtrace", "visuelemsspecialcontrols", "visuelembase" };
	// the result of an editbox that the client commits (VisuEvent.param1 of an editboxResult event)
	static final long EDITBOX_COMMIT = 1L;

	public final __VisualizationInstanceClass instance;
	public final __GlobalContext context;
	public final ExternalMethods externalMethods;
	public final Visualisation visualisation;
	public final ClientData client;

	// the elements by their scenario names, the one the attr lines configure and its attributes so far
	final Map<String, IVisualElementIEC> elements = new HashMap<String, IVisualElementIEC>();
	IVisualElementIEC current;
	boolean currentIsNew;
	Hashtable<Long, Object> attributes;
	int cycles;

	public VisuRuntimeStandIn() {
		this.instance = new __VisualizationInstanceClass();
		this.context = (__GlobalContext) this.instance.getGlobalContext();
		this.externalMethods = new ExternalMethods();
		this.instance._externalMethods = this.externalMethods;
		this.context.Visuelembase.colorTable.variableManager = this.externalMethods;
		// the style the runtime loads with the visualization: its standard font, the one font the elements ask it for
		FontInfo standardFont = new FontInfo(this.context);
		standardFont.name.__MOVE("Arial");
		standardFont.size = 12;
		this.context.Visuelembase.colorTable.settings.values.put("Font-Standard", standardFont);
		this.visualisation = new Visualisation("Visualization", this.context, this.externalMethods);
		// the runtime runs the visualization online (offline, in the editor, an alarm table shows no alarms)
		this.context.SetVisuGlobalsVisualizationOnline(true);
		this.instance.setVisualizationData(this);
		this.client = (ClientData) this.instance.CreateOrGetClient();
		this.visualisation.SetClientData(this.client, this.context);
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 1) {
			System.err.println("usage: java " + VisuRuntimeStandIn.class.getName() + " <scenario file>");
			System.exit(2);
		}
		List<String> lines = Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8);
		VisuRuntimeStandIn host = new VisuRuntimeStandIn();
		for (int i = 0; i < lines.size(); i++) {
			try {
				host.execute(lines.get(i));
			} catch (ScenarioException e) {
				System.err.println("line " + (i + 1) + ": " + e.getMessage() + ": " + lines.get(i).trim());
			} catch (RuntimeException e) {
				System.err.println("line " + (i + 1) + ": " + e + ": " + lines.get(i).trim());
			}
		}
		host.configure();
	}

	// IVisualizationData: the one visualization of the application, no dialogs
	@Override
	public IVisualisationIEC[] GetVisualisations() {
		return new IVisualisationIEC[] { this.visualisation };
	}

	@Override
	public IVisualisationDialogIEC[] GetDialogs() {
		return new IVisualisationDialogIEC[0];
	}

	// ---------------------------------------------------------------------------------------------------------------
	// the scenario

	public static class ScenarioException extends Exception {
		public ScenarioException(String message) {
			super(message);
		}
	}

	// carries out one line of a scenario
	public void execute(String line) throws ScenarioException {
		List<String> words = split(line);
		if (words.isEmpty()) {
			return;
		}
		String command = words.get(0);
		if (command.equals("attr")) {
			addAttribute(words);
			return;
		}
		configure();
		switch (command) {
		case "element":
			this.current = null;
			expect(words, 3);
			selectElement(words.get(1), words.get(2));
			break;
		case "down":
			queuePointer(this.context.Cmpvisuhandler.visuHandler.mouseDownEvent, words);
			break;
		case "up":
			queuePointer(this.context.Cmpvisuhandler.visuHandler.mouseUpEvent, words);
			break;
		case "move":
			queuePointer(this.context.Cmpvisuhandler.visuHandler.mouseMoveEvent, words);
			break;
		case "key":
			expect(words, 2);
			long code = number(words.get(1)).longValue();
			queue(event(this.context.Cmpvisuhandler.visuHandler.keyDownEvent, code));
			queue(event(this.context.Cmpvisuhandler.visuHandler.keyUpEvent, code));
			break;
		case "text":
			if (words.size() == 2) {
				queueText(quoted(words.get(1)));
			} else {
				expect(words, 3);
				this.externalMethods.setText(words.get(1), quoted(words.get(2)));
			}
			break;
		case "language":
			expect(words, 2);
			this.externalMethods.textLanguage = words.get(1);
			this.client.shared.language = words.get(1);
			break;
		case "set":
			expect(words, 3);
			this.externalMethods.variable(words.get(1)).WriteValueAsString(words.get(2).startsWith("\"") ? quoted(words.get(2)) : words.get(2), this.context);
			break;
		case "cycle":
			expect(words, 1);
			cycle();
			break;
		case "array":
			addArray(words);
			break;
		case "create":
			System.out.println("create " + String.join(" ", words.subList(1, words.size())) + ": " + create(words));
			break;
		case "dataserver":
			expect(words, 4);
			dataServer().put(words.get(1), words.get(2), words.get(3).startsWith("\"") ? quoted(words.get(3)) : words.get(3));
			break;
		case "alarm":
			alarm(words);
			break;
		case "items":
			addItems(words);
			break;
		case "trace":
			trace(words);
			break;
		default:
			throw new ScenarioException("unknown command " + command);
		}
	}

	// the runtime's data server, handed to the visualization library's data server binding when a scenario first names it
	public DataServerStandIn dataServer() {
		if (!(this.context.Visuelems.dataServerBinding.dataServer instanceof DataServerStandIn)) {
			DataServerStandIn server = new DataServerStandIn();
			this.context.Visuelems.dataServerBinding.dataServer = server;
			this.context.Visuelems.dataServerBinding.dataListener = server;
		}
		return (DataServerStandIn) this.context.Visuelems.dataServerBinding.dataServer;
	}

	// what the converted code's object factory gives for a type name, as the runtime asks it: an array of N items, else
	// an instance (struct or function block), else a complex input; "no type" when it knows none
	String create(List<String> words) throws ScenarioException {
		if (words.size() != 2 && words.size() != 3) {
			throw new ScenarioException("create takes a type name and an optional length");
		}
		__PublicObjectFactory factory = new __PublicObjectFactory();
		Object created = words.size() == 3 ? factory.CreateArray(words.get(1), number(words.get(2)).intValue(), this.context)
				: factory.CreateInstance(words.get(1), this.context);
		if (created == null && words.size() == 2) {
			created = factory.CreateComplexInput(words.get(1), this.context);
		}
		if (created instanceof Object[]) {
			Object[] items = (Object[]) created;
			return created.getClass().getComponentType().getName() + "[" + items.length + "]"
					+ (items.length > 0 && items[0] != null ? " of " + items[0].getClass().getName() : "");
		}
		return created == null ? "no type" : created.getClass().getName();
	}

	// an array attribute as the runtime creates it (points, tabs, the visualizations of a frame or a group's elements);
	// the element is configured already, so the array goes with the attributes that follow it
	void addArray(List<String> words) throws ScenarioException {
		if (this.current == null || words.size() < 4) {
			throw new ScenarioException("array needs an element, an id, a type and items");
		}
		List<String> items = words.subList(3, words.size());
		Object[] array = words.get(2).equals("Visualization") ? new IVisualisationIEC[items.size()]
				: words.get(2).equals("Element") ? new IVisualElementIEC[items.size()]
				: new __PublicObjectFactory().CreateArray(words.get(2), items.size(), this.context);
		for (int i = 0; i < items.size(); i++) {
			if (array.getClass() == IVisualElementIEC[].class) {
				array[i] = this.elements.get(items.get(i));
				if (array[i] == null || !this.visualisation.elements.remove(array[i])) {
					throw new ScenarioException("no element " + items.get(i) + " in the visualization");
				}
			} else if (array instanceof IVisualisationIEC[]) {
				IVisualElementIEC element = this.elements.get(items.get(i));
				if (element == null) {
					throw new ScenarioException("no element " + items.get(i));
				}
				Visualisation visualisation = new Visualisation(items.get(i), this.context, this.externalMethods);
				this.visualisation.elements.remove(element);
				visualisation.add(element);
				array[i] = visualisation;
			} else if (array instanceof Point[]) {
				String[] xy = items.get(i).split(",");
				array[i] = new __PublicObjectFactory().CreateIVisuStructPoint(number(xy[0]).shortValue(), number(xy[1]).shortValue(), this.context);
			} else if (array instanceof ColorRange[]) {
				String[] area = items.get(i).split(",");
				((ColorRange) array[i]).SetValueGeneric("rBegin", number(area[0]));
				((ColorRange) array[i]).SetValueGeneric("rEnd", number(area[1]));
				((ColorRange) array[i]).SetValueGeneric("dwColor", number(area[2]));
			} else {
				((_3s.codesys.webvisu.__generated.visuelems.TabEntry) array[i]).SetValueGeneric("pstTabTitle", __IecString.__toCharArray(quoted(items.get(i))));
			}
		}
		if (this.attributes == null) {
			this.attributes = new Hashtable<Long, Object>();
			this.currentIsNew = false;
		}
		this.attributes.put(number(words.get(1)).longValue(), array);
	}

	// the items of a radio button list as the runtime creates them (VisuStructRadioButton, by their texts) with their
	// count: the element, added as the element line's next line came, joins the visualization again once it has all
	// its attributes, as with the runtime, which initializes an element after handing it its values
	void addItems(List<String> words) throws ScenarioException {
		if (this.current == null || words.size() < 4) {
			throw new ScenarioException("items needs an element, an id, a count id and texts");
		}
		Object[] items = new __PublicObjectFactory().CreateArray("VisuStructRadioButton", words.size() - 3, this.context);
		for (int i = 0; i < items.length; i++) {
			((_3s.codesys.webvisu.__generated.visuelemswincontrols.ElemSettings) items[i]).SetValueGeneric("texts.pstText", __IecString.__toCharArray(quoted(words.get(i + 3))));
		}
		this.visualisation.elements.remove(this.current);
		this.currentIsNew = true;
		this.attributes = new Hashtable<Long, Object>();
		this.attributes.put(number(words.get(1)).longValue(), items);
		this.attributes.put(number(words.get(2)).longValue(), Long.valueOf(items.length));
	}

	// the runtime's alarm manager (AlarmManagerStandIn), the element call of the alarm elements:
	//   alarm columns TYPE:WIDTH ...   the current alarm table or banner gets its columns (column types of the
	//                                  converted code: 1 time stamp, 7 message, 8 priority, 9 class, 10 state ...)
	//                                  and the alarm manager, and is initialized again
	//   alarm ID CLASS PRIORITY "message" TIME   raises the alarm at the time (yyyy-mm-ddThh:mm:ss, UTC)
	//   alarm ID ack TIME              the application acknowledges the alarm
	void alarm(List<String> words) throws ScenarioException {
		AlarmManagerStandIn alarms = AlarmManagerStandIn.of(this.context);
		if (words.size() > 2 && words.get(1).equals("columns") && this.current instanceof IVisualElementIECGenericAccess) {
			Object[] columns = new __PublicObjectFactory().CreateArray(this.current instanceof AlarmBannerElement ? "VisuFbAlarmBannerColumn"
					: "VisuFbAlarmTableColumn", words.size() - 2, this.context);
			for (int i = 0; i < columns.length; i++) {
				String[] typeAndWidth = words.get(i + 2).split(":");
				((AlarmColumnBase) columns[i]).dataType = number(typeAndWidth[0]).shortValue();
				((AlarmColumnBase) columns[i]).width = number(typeAndWidth[1]).shortValue();
				((AlarmColumnBase) columns[i]).selected = true;
			}
			Hashtable<Long, Object> values = new Hashtable<Long, Object>();
			values.put(2702530833L, columns);
			values.put(1217457711L, columns.length);
			values.put(3096880908L, alarms);
			((IVisualElementIECGenericAccess) this.current).SetValuesGeneric(values);
			this.current.Initialize(this.visualisation, this.context);
			return;
		}
		if (words.size() != 6 && (words.size() != 4 || !words.get(2).equals("ack"))) {
			throw new ScenarioException("alarm takes columns TYPE:WIDTH..., ID CLASS PRIORITY \"message\" TIME or ID ack TIME");
		}
		long time = AlarmManagerStandIn.time(words.get(words.size() - 1));
		if (time == 0L) {
			throw new ScenarioException("not a time: " + words.get(words.size() - 1));
		} else if (words.size() == 6) {
			alarms.raise(number(words.get(1)).longValue(), words.get(2), number(words.get(3)).shortValue(), quoted(words.get(4)), time);
		} else {
			alarms.acknowledge(number(words.get(1)).longValue(), time);
		}
	}

	// the runtime's trace of an application variable (one record of its value at each update of the element, the y axis
	// from min to max) handed to the current element as the attribute of that id; the element initializes again with it
	void trace(List<String> words) throws ScenarioException {
		expect(words, 5);
		Hashtable<Long, Object> values = new Hashtable<Long, Object>();
		values.put(number(words.get(1)).longValue(), new _3S.CoDeSys.VisuInterfaceExtensions.Trace.RuntimeTrace(words.get(2),
				this.externalMethods.variable(words.get(2)), number(words.get(3)).floatValue(), number(words.get(4)).floatValue()));
		((IVisualElementIECGenericAccess) this.current).SetValuesGeneric(values);
		this.current.Initialize(this.visualisation, this.context);
	}

	// creates the element of that class, or selects the element of that name again
	void selectElement(String className, String name) throws ScenarioException {
		IVisualElementIEC element = this.elements.get(name);
		if (element != null) {
			if (element.getClass() != elementClass(className)) {
				throw new ScenarioException(name + " is a " + element.getClass().getName());
			}
			this.current = element;
			this.currentIsNew = false;
		} else {
			Class<?> elementClass = elementClass(className);
			try {
				this.current = (IVisualElementIEC) elementClass.getConstructor(IGlobalContext.class).newInstance(this.context);
			} catch (ReflectiveOperationException e) {
				throw new ScenarioException("cannot create " + elementClass.getName() + ": " + e);
			}
			this.currentIsNew = true;
			this.elements.put(name, this.current);
		}
		this.attributes = new Hashtable<Long, Object>();
	}

	static Class<?> elementClass(String className) throws ScenarioException {
		List<String> candidates = new ArrayList<String>();
		candidates.add(className);
		candidates.add(GENERATED + "." + className);
		for (String elementPackage : ELEMENT_PACKAGES) {
			candidates.add(GENERATED + "." + elementPackage + "." + className);
		}
		for (String candidate : candidates) {
			try {
				Class<?> found = Class.forName(candidate);
				if (IVisualElementIEC.class.isAssignableFrom(found) && !Modifier.isAbstract(found.getModifiers())) {
					return found;
				}
			} catch (ClassNotFoundException e) {
				// not in this package
			}
		}
		throw new ScenarioException("no element class " + className);
	}

	void addAttribute(List<String> words) throws ScenarioException {
		if (this.current == null) {
			throw new ScenarioException("attr without an element");
		}
		if (!(this.current instanceof IVisualElementIECGenericAccess)) {
			throw new ScenarioException(this.current.getClass().getName() + " takes no attributes");
		}
		if (words.size() < 3) {
			throw new ScenarioException("attr needs an id and a value");
		}
		long id = number(words.get(1)).longValue();
		Object value;
		if (words.get(2).equals("input")) {
			expect(words, 5);
			value = complexInput(words.get(3), words.get(4));
		} else if (words.get(2).equals("var")) {
			expect(words, 4);
			OnlineVariable variable = this.externalMethods.variable(words.get(3));
			this.visualisation.bindings.computeIfAbsent(this.current, k -> new LinkedHashMap<Long, OnlineVariable>()).put(Long.valueOf(id), variable);
			value = variable.value();
		} else {
			expect(words, 3);
			value = value(words.get(2));
		}
		this.attributes.put(Long.valueOf(id), value);
	}

	// a complex input (tap, toggle ...) created by its type name and bound to the application variable
	IComplexInputGenericAccess complexInput(String typeName, String variableName) throws ScenarioException {
		IComplexInputGenericAccess input = new __PublicObjectFactory().CreateComplexInput(typeName, this.context);
		if (input == null) {
			throw new ScenarioException("no input type " + typeName);
		}
		input.SetValueGeneric("variable", this.externalMethods.variable(variableName));
		return input;
	}

	// hands the attributes gathered for the current element to it; a new element joins the visualization
	public void configure() {
		if (this.current == null || this.attributes == null) {
			return;
		}
		if (this.current instanceof IVisualElementIECGenericAccess) {
			IVisualElementIECGenericAccess access = (IVisualElementIECGenericAccess) this.current;
			if (this.currentIsNew) {
				access.CreateMultipleUsageInstances(this.attributes, this.context);
			}
			access.CreateAnimationInstances(this.attributes, this.context);
			access.SetValuesGeneric(this.attributes);
		}
		if (this.currentIsNew) {
			this.visualisation.add(this.current);
			// as the runtime's visualization code does for each frame: its instance path, here its scenario name
			for (Map.Entry<String, IVisualElementIEC> named : this.elements.entrySet()) {
				if (named.getValue() == this.current && this.current instanceof VisuFbFrame) {
					this.context.Visu_FctCallFrameSetPathElementInfo(this.current, this.visualisation, named.getKey(), "", 0L, this.context);
				}
			}
		} else {
			this.current.SetStaticState(this.context);
		}
		this.attributes = null;
	}

	void queuePointer(long eventType, List<String> words) throws ScenarioException {
		expect(words, 3);
		Point point = new Point(this.context);
		point.x = number(words.get(1)).shortValue();
		point.y = number(words.get(2)).shortValue();
		VisuEvent event = new VisuEvent(this.context);
		event.eventType = eventType;
		this.context.Visuelembase.setEventPosition(point, event, this.context);
		queue(event);
	}

	// the typed text, as the client sends it when the user commits an input: '\0'-terminated, in network byte order,
	// two bytes a character when the texts are WSTRINGs
	void queueText(String text) {
		int charSize = this.context.GetVisuGlobalsbWString() ? 2 : 1;
		byte[] data = new byte[(text.length() + 1) * charSize];
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (charSize == 2) {
				data[2 * i] = (byte) (c >> 8);
				data[2 * i + 1] = (byte) c;
			} else {
				data[i] = (byte) (c < 256 ? c : '?');
			}
		}
		VisuEvent event = event(this.context.Cmpvisuhandler.visuHandler.editboxResult, EDITBOX_COMMIT);
		event.data = data;
		event.dataSize = data.length;
		queue(event);
	}

	VisuEvent event(long eventType, long param1) {
		VisuEvent event = new VisuEvent(this.context);
		event.eventType = eventType;
		event.param1 = param1;
		return event;
	}

	void queue(VisuEvent event) {
		((EventQueue) this.instance.getEventQueue()).AddEvent(event);
	}

	// one cycle of the runtime, then what it painted
	public void cycle() {
		this.instance.CyclicCall();
		this.cycles++;
		__PaintResultClass result = (__PaintResultClass) this.instance.getPaintResult();
		int count = result.GetCommandCount();
		System.out.println("cycle " + this.cycles + ": " + count + " paint commands");
		for (int i = 0; i < count; i++) {
			System.out.println("  " + describe(result.GetCommand(i)));
		}
	}

	// a paint command on one line: its kind, then each value that differs from a new command's
	public String describe(PaintCommand command) {
		PaintCommand empty = new PaintCommand(this.context);
		StringBuilder line = new StringBuilder(command.kind);
		for (Field field : PaintCommand.class.getFields()) {
			if (Modifier.isStatic(field.getModifiers()) || field.getName().equals("kind")) {
				continue;
			}
			Object value;
			Object unset;
			try {
				value = field.get(command);
				unset = field.get(empty);
			} catch (IllegalAccessException e) {
				continue;
			}
			if (value instanceof Object[]) {
				Object[] items = (Object[]) value;
				if (items.length == 0) {
					continue;
				}
				line.append(' ').append(field.getName()).append('=');
				for (Object item : items) {
					line.append(item instanceof Point ? "(" + ((Point) item).x + "," + ((Point) item).y + ")" : String.valueOf(item));
				}
			} else if (value != null && !value.equals(unset)) {
				line.append(' ').append(field.getName()).append('=');
				if (value instanceof String) {
					line.append('"').append(value).append('"');
				} else if (field.getName().endsWith("Color") && value instanceof Number) {
					line.append(String.format("0x%06X", ((Number) value).longValue()));
				} else {
					line.append(value);
				}
			}
		}
		return line.toString();
	}

	// ---------------------------------------------------------------------------------------------------------------
	// the words of a scenario line

	static List<String> split(String line) throws ScenarioException {
		List<String> words = new ArrayList<String>();
		int i = 0;
		while (i < line.length()) {
			char c = line.charAt(i);
			if (Character.isWhitespace(c)) {
				i++;
			} else if (c == '#') {
				break;
			} else if (c == '"') {
				StringBuilder word = new StringBuilder("\"");
				i++;
				while (i < line.length() && line.charAt(i) != '"') {
					if (line.charAt(i) == '\\' && i + 1 < line.length()) {
						i++;
					}
					word.append(line.charAt(i));
					i++;
				}
				if (i >= line.length()) {
					throw new ScenarioException("unterminated string");
				}
				words.add(word.append('"').toString());
				i++;
			} else {
				int start = i;
				while (i < line.length() && !Character.isWhitespace(line.charAt(i)) && line.charAt(i) != '"') {
					i++;
				}
				words.add(line.substring(start, i));
			}
		}
		return words;
	}

	static void expect(List<String> words, int count) throws ScenarioException {
		if (words.size() != count) {
			throw new ScenarioException(words.get(0) + " takes " + (count - 1) + " value(s)");
		}
	}

	// an attribute value: TRUE/FALSE, a quoted string, an integer (decimal or 0x hex) or a real number
	static Object value(String word) throws ScenarioException {
		if (word.equals("TRUE") || word.equals("FALSE")) {
			return Boolean.valueOf(word.equals("TRUE"));
		}
		if (word.startsWith("\"")) {
			return quoted(word);
		}
		return number(word);
	}

	static Number number(String word) throws ScenarioException {
		try {
			return Long.decode(word);
		} catch (NumberFormatException e) {
			try {
				return Double.valueOf(word);
			} catch (NumberFormatException e2) {
				throw new ScenarioException("not a number: " + word);
			}
		}
	}

	static String quoted(String word) throws ScenarioException {
		if (!word.startsWith("\"")) {
			throw new ScenarioException("not a quoted string: " + word);
		}
		return word.substring(1, word.length() - 1);
	}

	// the text of a '\0'-terminated character buffer
	static String text(char[] chars) {
		if (chars == null) {
			return "";
		}
		int length = 0;
		while (length < chars.length && chars[length] != 0) {
			length++;
		}
		return new String(chars, 0, length);
	}

	// ---------------------------------------------------------------------------------------------------------------
	// the user's visualization: the elements in the order of the scenario, painted one after the other

	public static class Visualisation implements IVisualisationIEC, IVisuTextTranslator {

		// the size of the visualization in pixels
		static final short WIDTH = 1024;
		static final short HEIGHT = 768;

		final String name;
		final __GlobalContext context;
		final ExternalMethods texts;
		final List<IVisualElementIEC> elements = new ArrayList<IVisualElementIEC>();
		// the attributes bound to application variables, by element
		final Map<IVisualElementIEC, Map<Long, OnlineVariable>> bindings = new HashMap<IVisualElementIEC, Map<Long, OnlineVariable>>();
		IVisuStructClientData clientData;
		// the element that took the last mouse-down, until the mouse-up
		IVisualElementIEC pressed;

		public Visualisation(String name, __GlobalContext context, ExternalMethods texts) {
			this.name = name;
			this.context = context;
			this.texts = texts;
		}

		// a configured element joins the visualization: it is initialized, numbered and tells whether it is static
		public void add(IVisualElementIEC element) {
			this.elements.add(element);
			if (this.clientData != null) {
				element.SetClientData(this.clientData, this.context);
			}
			element.Initialize(this, this.context);
			IVisualElementIEC[] all = array();
			this.context.Visu_FctAssignElemNumbers(all, all.length, 0, this.context);
			element.SetStaticState(this.context);
		}

		IVisualElementIEC[] array() {
			return this.elements.toArray(new IVisualElementIEC[0]);
		}

		@Override
		public IVisualElementIEC[] GetElementArray(ShortWrapper count, IGlobalContext context) {
			count.value = (short) this.elements.size();
			return array();
		}

		@Override
		public short[] GetElementIdArray(ShortWrapper count, IGlobalContext context) {
			short[] ids = new short[this.elements.size()];
			for (short i = 0; i < ids.length; i++) {
				ids[i] = i;
			}
			count.value = (short) ids.length;
			return ids;
		}

		@Override
		public String GetName(boolean fullName, IGlobalContext context) {
			return this.name;
		}

		@Override
		public String GetNamespace(IGlobalContext context) {
			return this.name;
		}

		@Override
		public IVisuStructPoint GetSize(IGlobalContext context) {
			Point size = new Point(context);
			size.x = WIDTH;
			size.y = HEIGHT;
			return size;
		}

		// the visualization's flags (VISU_VF_*): a frame or tab control sets them on the visualization it switches to
		long visuFlags;

		@Override
		public boolean SetVisuFlagsInternal(long flags, long mask, IGlobalContext context) {
			this.visuFlags = (this.visuFlags & ~mask) | (flags & mask);
			return true;
		}

		// the converted code's translator if it set one, else the runtime's own
		@Override
		public IVisuTextTranslator GetTranslator(IGlobalContext context) {
			IVisuTextTranslator translator = ((__GlobalContext) context).GetDynamicTextTranslator();
			return translator != null ? translator : this;
		}

		// the texts of an element in the current language: its own texts by their ids in the visualization's text
		// list (a text the element has none of yet is its id, the source text, when the list has no entry), its
		// dynamic texts (a ColorSetting) by text list and id; a text without translation stays as it is
		@Override
		public void GetLanguageText(Object text, Object textResource, String namespace, char[] textId, char[] tooltipId,
				IGlobalContext context) {
			if (!(text instanceof ElementText)) {
				return;
			}
			ElementText target = (ElementText) text;
			String translated = this.texts.lookup(namespace, text(textId));
			if (translated == null && text(target.text).isEmpty() && !text(textId).isEmpty()) {
				translated = text(textId);
			}
			if (translated != null) {
				target.text = __IecString.__toCharArray(translated);
			}
			translated = this.texts.lookup(namespace, text(tooltipId));
			if (translated == null && text(target.tooltip).isEmpty() && !text(tooltipId).isEmpty()) {
				translated = text(tooltipId);
			}
			if (translated != null) {
				target.tooltip = __IecString.__toCharArray(translated);
			}
			if (textResource instanceof ColorSetting) {
				ColorSetting dynamic = (ColorSetting) textResource;
				translated = this.texts.lookup(dynamic.textList.GetString(), dynamic.textId.GetString());
				if (translated != null) {
					target.text = __IecString.__toCharArray(translated);
				}
				translated = this.texts.lookup(dynamic.textList.GetString(), dynamic.tooltipId.GetString());
				if (translated != null) {
					target.tooltip = __IecString.__toCharArray(translated);
				}
			}
		}

		@Override
		public boolean Initialize(IVisualisationIEC visualisation, IGlobalContext context) {
			for (IVisualElementIEC element : this.elements) {
				element.Initialize(this, context);
			}
			return true;
		}

		@Override
		public boolean SetClientData(IVisuStructClientData clientData, IGlobalContext context) {
			this.clientData = clientData;
			for (IVisualElementIEC element : this.elements) {
				element.SetClientData(clientData, context);
			}
			return true;
		}

		@Override
		public IVisuStructClientData GetClientData(IGlobalContext context) {
			return this.clientData;
		}

		@Override
		public boolean SetStaticState(IGlobalContext context) {
			for (IVisualElementIEC element : this.elements) {
				element.SetStaticState(context);
			}
			return true;
		}

		// the bound attributes of the elements (also those in a group or in a frame's visualization) take their
		// variables' values, then each element is updated
		@Override
		public boolean Update(IGlobalContext context) {
			for (Map.Entry<IVisualElementIEC, Map<Long, OnlineVariable>> bound : this.bindings.entrySet()) {
				Hashtable<Long, Object> values = new Hashtable<Long, Object>();
				for (Map.Entry<Long, OnlineVariable> binding : bound.getValue().entrySet()) {
					values.put(binding.getKey(), binding.getValue().value());
				}
				((IVisualElementIECGenericAccess) bound.getKey()).SetValuesGeneric(values);
			}
			for (IVisualElementIEC element : this.elements) {
				element.Update(context);
			}
			return true;
		}

		// each element has the update records from its index on, the next element after them (CyclicTask.indexes: the
		// elements of a group or of a frame's visualization follow their group or frame)
		@Override
		public boolean GetUpdateRects(short index, IGlobalContext context) {
			for (IVisualElementIEC element : this.elements) {
				element.GetUpdateRects(index, context);
				index += this.context.Visuelembase.CyclicTask.indexes(element, context);
			}
			return true;
		}

		@Override
		public boolean Paint(long paintTime, IGlobalContext context) {
			for (IVisualElementIEC element : this.elements) {
				element.Paint(paintTime, context);
			}
			return true;
		}

		// a pointer event goes to the elements under the pointer, topmost first, until one takes it; any other event
		// to the elements in turn until one takes it. The element that took a mouse-down (the one that answers true,
		// else the topmost under the pointer) gets the moves and the mouse-up that follow first, wherever the pointer is
		@Override
		public boolean HandleInput(IVisuStructEvent event, IGlobalContext context) {
			__GlobalContext gc = (__GlobalContext) context;
			VisuEvent visuEvent = (VisuEvent) event;
			if (gc.Visuelembase.isPointerEvent(visuEvent, context)) {
				Point point = gc.Visuelembase.getElementPoint(visuEvent, context);
				boolean down = visuEvent.eventType == gc.Cmpvisuhandler.visuHandler.mouseDownEvent;
				IVisualElementIEC pressed = down ? null : this.pressed;
				if (down || visuEvent.eventType == gc.Cmpvisuhandler.visuHandler.mouseUpEvent) {
					this.pressed = null;
				}
				if (pressed != null && pressed.HandleInput(event, context)) {
					return true;
				}
				for (int i = this.elements.size() - 1; i >= 0; i--) {
					IVisualElementIEC element = this.elements.get(i);
					if (element != pressed && element.ContainsPoint(point, context)) {
						boolean took = element.HandleInput(event, context);
						if (down && (took || this.pressed == null)) {
							this.pressed = element;
						}
						if (took) {
							return true;
						}
					}
				}
				return false;
			}
			for (IVisualElementIEC element : this.elements) {
				if (element.HandleInput(event, context)) {
					return true;
				}
			}
			return false;
		}

		@Override
		public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext context) {
			for (IVisualElementIEC element : this.elements) {
				if (element.ContainsPoint(point, context)) {
					return true;
				}
			}
			return false;
		}

		@Override
		public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext context) {
			return null;
		}

		@Override
		public char[] GetTooltip(IGlobalContext context) {
			return null;
		}

		@Override
		public char[] GetText(IGlobalContext context) {
			return null;
		}

		@Override
		public boolean GetTextProperties(IVisuStructFont font, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext context) {
			return false;
		}

		@Override
		public short ElementInfo(IVisu_StructElementInfo info, IGlobalContext context) {
			return ((__GlobalContext) context).GetVisuEleminfoServiceUnknownValue();
		}

		@Override
		public boolean Destruct(IGlobalContext context) {
			for (IVisualElementIEC element : this.elements) {
				element.Destruct(context);
			}
			return true;
		}
	}

	// ---------------------------------------------------------------------------------------------------------------
	// the runtime's services: dynamic texts and languages, the application's variables (also handed to the converted
	// code as its variable manager), value printing, clock

	public static class ExternalMethods implements IRequiredExternalMethods4, IVisuOnlineVariableManager {

		// the texts by language ("" holds the default texts) and key (text list and id joined by '.')
		final Map<String, Map<String, String>> texts = new HashMap<String, Map<String, String>>();
		// the language the scenario's texts are given for, and the one the converted code switched to
		String textLanguage = "";
		String currentLanguage = "";
		// the application's variables by name
		final Map<String, OnlineVariable> variables = new HashMap<String, OnlineVariable>();

		void setText(String key, String value) {
			this.texts.computeIfAbsent(this.textLanguage, k -> new HashMap<String, String>()).put(key, value);
		}

		static String key(String textList, String id) {
			return textList.isEmpty() ? id : textList + "." + id;
		}

		// the text in the current language, else the default text; null if there is none
		String lookup(String textList, String id) {
			if (id.isEmpty()) {
				return null;
			}
			String key = key(textList, id);
			Map<String, String> language = this.texts.get(this.currentLanguage);
			if (language != null && language.containsKey(key)) {
				return language.get(key);
			}
			return defaultText(key);
		}

		String defaultText(String key) {
			Map<String, String> defaults = this.texts.get("");
			return defaults == null ? null : defaults.get(key);
		}

		// the application variable of that name; a variable not known yet starts FALSE
		public OnlineVariable variable(String name) {
			return this.variables.computeIfAbsent(name, OnlineVariable::new);
		}

		// IVisuOnlineVariableManager: the elements' variables by name, shared by every element naming them
		@Override
		public IVisuOnlineVariable RegisterVariable(IVisualElementIEC owner, String name, IGlobalContext context) {
			return variable(name);
		}

		@Override
		public String DynamicTextGetTextW(char[] textList, char[] id) {
			return lookup(text(textList), text(id));
		}

		@Override
		public String DynamicTextGetDefaultTextW(char[] textList, char[] id) {
			return defaultText(key(text(textList), text(id)));
		}

		@Override
		public boolean DynamicTextChangeLanguage(String languageName) {
			this.currentLanguage = languageName;
			return true;
		}

		@Override
		public String DynamicTextGetCurrentLanguage() {
			return this.currentLanguage;
		}

		@Override
		public char[] Visu_FctPrintfForVisuStringConverted(char[] format, IVisuOnlineVariable variable, IGlobalContext context) {
			return __IecString.__toCharArray(printf(text(format), valueOf(variable, context)));
		}

		// writes the typed text into the variable if it is a value of the variable's kind
		@Override
		public short Visu_FctWriteValueIfValidConverted(String text, IVisuOnlineVariable variable, IVisu_InputChecks inputChecks,
				IGlobalContext context) {
			__GlobalContext gc = (__GlobalContext) context;
			if (variable instanceof OnlineVariable && !((OnlineVariable) variable).accepts(text)) {
				return gc.Visuelembase.common.editboxFailed;
			}
			variable.WriteValueAsString(text, context);
			return gc.Visuelembase.common.editboxSuccess;
		}

		@Override
		public String Visu_FctAnyToStringConverted(IVisuOnlineVariable variable, IGlobalContext context) {
			return String.valueOf(valueOf(variable, context));
		}

		@Override
		public char[] Visu_FctBufferPrintfRealConverted(char[] format, float value) {
			return __IecString.__toCharArray(printf(text(format), Float.valueOf(value)));
		}

		@Override
		public char[] Visu_FctGetErrorTextConverted(long errorCode) {
			return __IecString.__toCharArray("Visu error " + errorCode);
		}

		// this runtime opens no dialogs of its own
		@Override
		public IDialogInterface Visu_FctGetDialogInterfaceConverted(IVisualisationDialogIEC dialog) {
			return null;
		}

		// the converted code (Stringutils.sendToVisu) passes the buffer to write first, then the format
		@Override
		public boolean Printf(char[] target, char[] format, Object arg, long argType) {
			String result = printf(text(format), arg);
			int length = Math.min(result.length(), target.length - 1);
			result.getChars(0, length, target, 0);
			target[length] = 0;
			return true;
		}

		// the UTC date and time of a time stamp in milliseconds
		@Override
		public long SysTimeRtcConvertHighResToDate(LongWrapper highResTime, ISysTimeDate dateTime) {
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
			calendar.setTimeInMillis(highResTime.value);
			AlarmTimeInfo date = (AlarmTimeInfo) dateTime;
			date.year = calendar.get(Calendar.YEAR);
			date.month = calendar.get(Calendar.MONTH) + 1;
			date.day = calendar.get(Calendar.DAY_OF_MONTH);
			date.hour = calendar.get(Calendar.HOUR_OF_DAY);
			date.minute = calendar.get(Calendar.MINUTE);
			date.second = calendar.get(Calendar.SECOND);
			date.milliseconds = calendar.get(Calendar.MILLISECOND);
			date.dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
			date.dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
			return 0L;
		}

		// the value of a variable: the application's own as it holds it, another by its number
		static Object valueOf(IVisuOnlineVariable variable, IGlobalContext context) {
			if (variable instanceof OnlineVariable) {
				return ((OnlineVariable) variable).value();
			}
			return Double.valueOf(variable.GetValueAsDouble(context));
		}

		// an IEC format (printf-like: flags, width, precision, length modifiers, d i u o x X e E f g G c s) applied to
		// one value with Java's formatting; a conversion Java does not know is left as it is
		static final Pattern SPEC = Pattern.compile("%([-#+ 0]*)(\\d*)(\\.\\d+)?(?:hh|h|ll|l|L)?([diuoxXeEfgGcs%])");

		/**
		 * The length modifiers hh, h, l, ll and L are matched but dropped, so no value is
		 * narrowed. %hhd of 300 gives 300 here, where C printf gives 44.
		 */
		static String printf(String format, Object value) {
			Matcher m = SPEC.matcher(format);
			StringBuffer out = new StringBuffer();
			while (m.find()) {
				char conversion = m.group(4).charAt(0);
				String flags = m.group(1);
				String width = m.group(2);
				String precision = m.group(3) == null ? "" : m.group(3);
				String formatted;
				if (conversion == '%') {
					formatted = "%";
				} else {
					Object arg;
					if ("diuoxXc".indexOf(conversion) >= 0) {
						arg = Long.valueOf(Math.round(asDouble(value)));
						// Unlike C printf, where a precision on an integer conversion sets the
						// least number of digits (%.3d of 5 gives 005), the precision is dropped
						// here because Java's %d takes none. So 5 prints as 5.
						precision = "";
						// %u prints a negative value with its minus sign here (-1 gives -1),
						// unlike C printf, which prints the value as unsigned (4294967295 for an
						// int).
						if (conversion == 'i' || conversion == 'u') {
							conversion = 'd';
						}
						if (conversion == 'c') {
							arg = Character.valueOf(value instanceof String && !((String) value).isEmpty() ? ((String) value).charAt(0)
									: (char) ((Long) arg).longValue());
						}
					} else if (conversion == 's') {
						arg = value instanceof Boolean ? (((Boolean) value) ? "TRUE" : "FALSE") : String.valueOf(value);
					} else {
						arg = Double.valueOf(asDouble(value));
					}
					try {
						// Java formats in the default locale, so %.1f of 1.5 can give 1,5, where C
						// printf in the C locale gives 1.5. Java's %x of a negative value shows
						// all 64 bits (-1 gives ffffffffffffffff), where C's %x of an int gives
						// ffffffff. Java's %g keeps trailing zeros (1.5 gives 1.50000), where C's
						// %g drops them (1.5).
						formatted = String.format("%" + flags + width + precision + conversion, arg);
					} catch (IllegalFormatException e) {
						// Where Java refuses the flags or the precision, all of them are dropped
						// and only the width stays. %-05d of 7 gives "    7", right-aligned, where
						// C printf lets '-' win over '0' and gives "7    ".
						formatted = String.format("%" + width + conversion, arg);
					}
				}
				m.appendReplacement(out, Matcher.quoteReplacement(formatted));
			}
			m.appendTail(out);
			return out.toString();
		}

		static double asDouble(Object value) {
			if (value instanceof Boolean) {
				return ((Boolean) value) ? 1.0 : 0.0;
			}
			if (value instanceof Number) {
				return ((Number) value).doubleValue();
			}
			return OnlineVariable.parse(String.valueOf(value));
		}
	}

	// ---------------------------------------------------------------------------------------------------------------
	// a variable of the application: its value as the text last written to it (TRUE/FALSE, a number or a string)

	public static class OnlineVariable implements IVisuOnlineVariable {

		final String name;
		String text = "FALSE";

		public OnlineVariable(String name) {
			this.name = name;
		}

		// the value: a BOOL as Boolean, a number as Long or Double, anything else as its text
		Object value() {
			if (this.text.equalsIgnoreCase("TRUE") || this.text.equalsIgnoreCase("FALSE")) {
				return Boolean.valueOf(this.text.equalsIgnoreCase("TRUE"));
			}
			try {
				return Long.decode(this.text);
			} catch (NumberFormatException e) {
				try {
					return Double.valueOf(this.text);
				} catch (NumberFormatException e2) {
					return this.text;
				}
			}
		}

		// a text of the same kind as the value: a BOOL takes TRUE/FALSE, a number a number, a string anything
		boolean accepts(String newText) {
			Object current = value();
			if (current instanceof Boolean) {
				return newText.trim().equalsIgnoreCase("TRUE") || newText.trim().equalsIgnoreCase("FALSE");
			}
			if (current instanceof Number) {
				try {
					Double.parseDouble(newText.trim());
					return true;
				} catch (NumberFormatException e) {
					return false;
				}
			}
			return true;
		}

		static double parse(String text) {
			if (text.trim().equalsIgnoreCase("TRUE")) {
				return 1.0;
			}
			try {
				return Double.parseDouble(text.trim());
			} catch (NumberFormatException e) {
				return 0.0;
			}
		}

		@Override
		public void Resume(IGlobalContext context) {
		}

		@Override
		public boolean IsGood(IGlobalContext context) {
			return true;
		}

		@Override
		public long GetChecksum(IGlobalContext context) {
			return this.text.hashCode() & 0xFFFFFFFFL;
		}

		@Override
		public double GetValueAsDouble(IGlobalContext context) {
			return parse(this.text);
		}

		@Override
		public void WriteValueAsString(String value, IGlobalContext context) {
			this.text = value.trim();
		}
	}
}
