/*
 * Maps frame names to frame elements, keyed by the upper-cased name so that lookups ignore case:
 * "Main" and "MAIN" share the key MAIN. addFrame and removeFrame change the map and report the
 * outcome as a short result code.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import java.util.HashMap;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

/**
 * The frames registered by name (frames that hold several visualizations register under their
 * instance name). Names are IEC identifiers: compared without regard to case. The results are
 * registryResults.ok, NAME_TAKEN (another frame holds the name) and NOT_REGISTERED.
 */
public class FrameRegistry {

	/**
	 * These are local result codes; success is reported with registryResults.ok instead.
	 */
	private static final short NAME_TAKEN = 1;
	private static final short NOT_REGISTERED = 2;

	public FrameRegistry(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.frames = new HashMap<String, IVisualElementIEC>();
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		FrameRegistry __deepCopy = new FrameRegistry(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		FrameRegistry __tmp_SRC = (FrameRegistry) _tmp_SRC;
		// The copy gets its own map, so names added to or removed from it leave the source's map
		// unchanged, but both maps point at the same element objects.
		this.frames = new HashMap<String, IVisualElementIEC>(__tmp_SRC.frames);
	}

	public short addFrame(__IecString name, IVisualElementIEC frame, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		String key = name.GetString().toUpperCase();
		IVisualElementIEC registered = this.frames.get(key);
		// Registering the same frame again under its name counts as success and changes nothing. A
		// different frame under a taken name is refused, and the map stays as it was.
		if (registered != null && registered != frame) {
			return NAME_TAKEN;
		}
		this.frames.put(key, frame);
		return context.Visuelembase.registryResults.ok;
	}

	public short removeFrame(__IecString name, IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		// remove returns the previous value, so a name that was never registered gives null and
		// therefore NOT_REGISTERED.
		if (this.frames.remove(name.GetString().toUpperCase()) == null) {
			return NOT_REGISTERED;
		}
		return context.Visuelembase.registryResults.ok;
	}

	public HashMap<String, IVisualElementIEC> frames;

}
