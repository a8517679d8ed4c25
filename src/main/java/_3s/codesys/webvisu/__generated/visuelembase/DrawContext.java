package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualisationIEC;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rectangle;

// The draw context of a client, read by the elements under many names (ClientData.drawContext, paintContext,
// environment, session, shared ...): the client's renderer (renderer, read as painter, transform, graphics,
// polygonRenderer and elementPath), its update region (updateRegion, read as invalidator, damage, invalidRegion ...),
// the versions of the client, its type, id and language, and the visualisation it shows.
public class DrawContext {

	public DrawContext(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.renderer = new Renderer(_context);
		this.updateRegion = new ClientRegion(_context);
		// this client: the current protocol and client, a renderer that offers no drawable or frame interface
		this.version = 0x03050800L;
		this.protocolVersion = 3L;
		this.rendererVersion = 1L;
		// exact pixel mode: the right and bottom edge of a rectangle are exclusive, as with the client version
		this.renderMode = 1L;
		// the runtime's own client (target visualisation)
		this.clientType = 4L;
		this.clientId = 0L;
		this.language = "";
		this.forceRepaint = false;
		this.lastUpdateTime = 0L;
		this.lastValue = 0L;
		this.visualisation = null;
		__setAliases();
	}

	private void __setAliases() {
		this.painter = this.renderer;
		this.transform = this.renderer;
		this.graphics = this.renderer;
		this.elementPath = this.renderer;
		this.polygonRenderer = this.renderer;
		this.invalidator = this.updateRegion;
		this.invalidation = this.updateRegion;
		this.updateRects = this.updateRegion;
		this.region = this.updateRegion;
		this.damage = this.updateRegion;
		this.invalidRegion = this.updateRegion;
		this.hitTester = this.updateRegion;
		this.updater = this.updateRegion;
		this.clientVersion = this.version;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		DrawContext __deepCopy = new DrawContext(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		DrawContext __tmp_SRC = (DrawContext) _tmp_SRC;
		this.renderer = __tmp_SRC.renderer;
		this.updateRegion = (ClientRegion) __tmp_SRC.updateRegion.__getDeepCopy(_context);
		this.version = __tmp_SRC.version;
		this.protocolVersion = __tmp_SRC.protocolVersion;
		this.rendererVersion = __tmp_SRC.rendererVersion;
		this.renderMode = __tmp_SRC.renderMode;
		this.clientType = __tmp_SRC.clientType;
		this.clientId = __tmp_SRC.clientId;
		this.language = __tmp_SRC.language;
		this.forceRepaint = __tmp_SRC.forceRepaint;
		this.lastUpdateTime = __tmp_SRC.lastUpdateTime;
		this.lastValue = __tmp_SRC.lastValue;
		this.visualisation = __tmp_SRC.visualisation;
		__setAliases();
	}

	// the renderer of the client
	public Renderer renderer;
	public Renderer painter;
	public Renderer transform;
	public Renderer graphics;
	public Renderer elementPath;
	public Renderer polygonRenderer;
	// the update region of the client
	public ClientRegion updateRegion;
	public ClientRegion invalidator;
	public ClientRegion invalidation;
	public ClientRegion updateRects;
	public ClientRegion region;
	public ClientRegion damage;
	public ClientRegion invalidRegion;
	public ClientRegion hitTester;
	public ClientRegion updater;
	// the version of the client (clientVersion), of its protocol and of its renderer
	public long version;
	public long clientVersion;
	public long protocolVersion;
	public long rendererVersion;
	// the render mode of the client (1: exact pixel mode)
	public long renderMode;
	// the type of the client (4: the runtime's own display) and its id
	public long clientType;
	public long clientId;
	// the language of the client's texts
	public String language;
	// the last paint left commands pending: the next paint renews everything
	public boolean forceRepaint;
	// when the client was last painted (ms)
	public long lastUpdateTime;
	// the value of the last data event of the client
	public long lastValue;
	// the visualisation the client shows
	public IVisualisationIEC visualisation;

	// tells the client the result of its text input
	public boolean notifyInputResult(short result, IGlobalContext _context) {
		PaintCommand command = new PaintCommand(_context);
		command.kind = "inputResult";
		command.value = result;
		return this.renderer.record(command, _context);
	}

	// shows the client's text input at rect with the text and the cursor at position
	public boolean drawTextInput(Point point, Rectangle rect, FontInfo font, int position, __IecString text, IGlobalContext _context) {
		return drawTextInputRange(point, rect, font, position, text, false, _context);
	}

	// the same, the text given as a range the client edits itself (protocol 3)
	public boolean drawTextInputRange(Point point, Rectangle rect, FontInfo font, int position, __IecString text, boolean range, IGlobalContext _context) {
		PaintCommand command = new PaintCommand(_context);
		command.kind = "textInput";
		command.points = new Point[] { (Point) rect.topLeft.__getDeepCopy(_context), (Point) rect.bottomRight.__getDeepCopy(_context) };
		command.text = text.GetString();
		command.font = font.name.GetString();
		command.fontSize = font.size;
		command.textColor = font.color;
		command.value = position;
		command.textFlags = range ? 1L : 0L;
		return this.renderer.record(command, _context);
	}

}
