package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The text variables of an element (VisuFbAnalyzeTextVars): the element's text and tooltip are formats (printf
// style) that show the values of the online variables named textVariable and tooltipVariable, registered for the
// element (owner) on first use (resolved). execute formats the texts the element hands in (text) with the values;
// format returns the formatted text, cut at formatFlags characters (the size of the element's format buffer).
public class ActionHandler implements IGenericSetterProvider {

	public ActionHandler(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.owner = null;
		this.textVariable = "";
		this.tooltipVariable = "";
		this.resolved = false;
		this.flags = 0;
		this.text = new ElementText(_context);
		this.format = null;
		this.formatFlags = 0L;
		this.textValue = null;
		this.tooltipValue = null;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ActionHandler __deepCopy = new ActionHandler(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ActionHandler __tmp_SRC = (ActionHandler) _tmp_SRC;
		this.owner = __tmp_SRC.owner;
		this.textVariable = __tmp_SRC.textVariable;
		this.tooltipVariable = __tmp_SRC.tooltipVariable;
		this.resolved = __tmp_SRC.resolved;
		this.flags = __tmp_SRC.flags;
		this.text = __tmp_SRC.text;
		this.format = __tmp_SRC.format;
		this.formatFlags = __tmp_SRC.formatFlags;
		this.textValue = __tmp_SRC.textValue;
		this.tooltipValue = __tmp_SRC.tooltipValue;
	}

	public void execute(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		resolve(_context);
		if (this.textValue != null && this.text.text != null && this.textValue.IsGood(_context)) {
			this.format = cut(context.Visuelembase.Visu_FctPrintfForVisuStringConverted(this.text.text, this.textValue, _context));
			this.text.text = this.format;
		}
		if (this.tooltipValue != null && this.text.tooltip != null && this.tooltipValue.IsGood(_context)) {
			this.text.tooltip = cut(context.Visuelembase.Visu_FctPrintfForVisuStringConverted(this.text.tooltip, this.tooltipValue, _context));
		}
	}

	// changes when the value of a text variable changes
	public long computeChecksum(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		long sum = 0L;
		resolve(_context);
		if (this.textValue != null) {
			sum = context.Visuelembase.VisuFctAddChecksum(sum, this.textValue.GetChecksum(_context), _context);
		}
		if (this.tooltipValue != null) {
			sum = context.Visuelembase.VisuFctAddChecksum(sum, this.tooltipValue.GetChecksum(_context), _context);
		}
		return sum;
	}

	private void resolve(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		if (this.resolved) {
			return;
		}
		this.textValue = null;
		this.tooltipValue = null;
		if (this.textVariable != null && this.textVariable.length() > 0) {
			this.textValue = context.Visuelembase.Globals.variableManager.RegisterVariable((IVisualElementIEC) this.owner, this.textVariable, _context);
			this.textValue.Resume(_context);
		}
		if (this.tooltipVariable != null && this.tooltipVariable.length() > 0) {
			this.tooltipValue = context.Visuelembase.Globals.variableManager.RegisterVariable((IVisualElementIEC) this.owner, this.tooltipVariable, _context);
			this.tooltipValue.Resume(_context);
		}
		this.resolved = true;
	}

	// the text, cut at the size of the format buffer ('\0'-terminated)
	private char[] cut(char[] formatted) {
		if (formatted == null || this.formatFlags <= 0L || formatted.length <= this.formatFlags) {
			return formatted;
		}
		char[] result = java.util.Arrays.copyOf(formatted, (int) this.formatFlags);
		result[result.length - 1] = '\0';
		return result;
	}

	public IVisualElementIECGenericAccess owner;
	public String textVariable;
	public String tooltipVariable;
	public boolean resolved;
	public int flags;
	public ElementText text;
	public char[] format;
	public long formatFlags;
	// the online variables named by textVariable and tooltipVariable, once resolved
	public IVisuOnlineVariable textValue;
	public IVisuOnlineVariable tooltipValue;

}
