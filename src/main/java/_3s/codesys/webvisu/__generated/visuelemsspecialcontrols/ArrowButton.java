/*
 * Builds an arrow-button visual element from ID-keyed property tables and reports its input mode,
 * render mode and bound value to the visualisation runtime. The host should call
 * CreateAnimationInstances before SetValuesGeneric, because the first creates the textElement and
 * childElement objects that the second writes into. Construction, reset and __init share one path
 * that rebuilds every field. Copies are made by constructing a fresh instance and moving another
 * one's state into it, where some members are deep-copied and others stay shared.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.ElementValue;
import _3s.codesys.webvisu.__generated.visuelembase.AnalyzeBoolVarImpl;
import _3s.codesys.webvisu.__generated.visuinputs.DefaultInput;

import java.util.Hashtable;

/**
 * Adds a boolean-variable binding, a pair of texts and an input mode to the base element, and
 * exposes generic property assignment by numeric key.
 */
public class ArrowButton extends VisualElementBase implements
    IVisualElementIECGenericAccess {
	 /**
	  * Null after __init, and stays null until CreateAnimationInstances sees one of its keys;
	  * getValueBinding returns it as is.
	  */
	 public AnalyzeBoolVarImpl textElement;
	 
	 /**
	  * Holds the two IEC texts and the kind value that getRenderMode reports.
	  */
	 public TextPair textProperties;
	 
	 /**
	  * Returned unchanged by getInputMode; 0 after __init.
	  */
	 public short mode;

    /**
     * Holds the last value passed to SetErrorState, starting at 0.
     */
    protected long errorState = 0;

    /**
     * Holds the last text passed to SetErrorText.
     */
    protected String errorText = "???";

    public ArrowButton(final IGlobalContext ctxt) {
        super(ctxt);
        final __GlobalContext __cxt = (__GlobalContext)ctxt;
        // reset ignores both flags and simply runs __init, so a new instance starts with the
        // defaults set there.
        this.reset(false, false, ctxt);
    }

    @Override
    public void __init(final IGlobalContext ctxt) {
        super.__init(ctxt);
        final __GlobalContext __cxt = (__GlobalContext)ctxt;
        this.textElement = null;
        // A new TextPair is made on each init, so a reset drops any texts or kind set earlier.
        this.textProperties = new TextPair(ctxt);
        this.mode = 0;
    }

    @Override
    public Object __getDeepCopy(final IGlobalContext ctxt) {
        final __GlobalContext __cxt = (__GlobalContext)ctxt;
        // The constructor initialises the new object first, so __MOVE only has to overwrite
        // fields.
        final ArrowButton r = new ArrowButton(ctxt);
        r.__MOVE(this, ctxt);
        return r;
    }

    @Override
    public void __MOVE(final Object other, final IGlobalContext ctxt) {
        final ArrowButton o = (ArrowButton) other;
        // Plain assignments share the same object with the source, so later changes to clientData,
        // textElement, childElement, inputHandler or textBuffer show in both copies.
        this.clientData = o.clientData;
        this.staticState = o.staticState;
        this.visible = o.visible;
        this.pendingFlag = o.pendingFlag;
        this.visualisation = o.visualisation;
        this.inputIndex = o.inputIndex;
        this.iecElement = o.iecElement;
        // Deep copies give this instance its own bounds, polygon and similar parts, so editing
        // them here leaves the source untouched.
        this.bounds = (ElementBounds) o.bounds.__getDeepCopy(ctxt);
        this.polygon = (Polygon) o.polygon.__getDeepCopy(ctxt);
        // These three text members and description move their contents into objects this instance
        // already owns, instead of replacing the reference.
        this.currentText.__MOVE(o.currentText);
        this.onText.__MOVE(o.onText);
        this.offText.__MOVE(o.offText);
        this.tooltipInfo = (ElementText) o.tooltipInfo.__getDeepCopy(ctxt);
        this.drawInfo = (ElementPosition) o.drawInfo.__getDeepCopy(ctxt);
        this.mouseDown = o.mouseDown;
        this.needsInit = o.needsInit;
        this.defaultInput = (DefaultInput) o.defaultInput.__getDeepCopy(ctxt);
        this.inputHandler = o.inputHandler;
        this.textBuffer = o.textBuffer;
        this.labelText = (LabelText) o.labelText.__getDeepCopy(ctxt);
        this.childElement = o.childElement;
        this.elementState = (ElementState) o.elementState.__getDeepCopy(ctxt);
        this.description.__MOVE(o.description);
        this.labelBlock = (TextBlock) o.labelBlock.__getDeepCopy(ctxt);
        this.textElement = o.textElement;
        this.textProperties = (TextPair) o.textProperties.__getDeepCopy(ctxt);
        this.mode = o.mode;
    }

    /**
     * Assigns each property whose key is present and skips absent keys. One exception stops all
     * assignments after it, and the catch logs the key and value it failed on.
     */
    public void SetValuesGeneric(Hashtable values) {
        Long id = null;
        Object value = null;
        try {
            // Assigning through textElement requires that CreateAnimationInstances has already
            // created it. If it is still null, the exception skips every later key in this call.
            id = new Long(743958181L);
            if (values.containsKey(id)) {
                value = values.get(id);
                // A value that is not a String fails this cast, and the catch reports it.
                this.textElement.variableName = (String) value;
                this.textElement.owner = this;
            }
            id = new Long(296037572L);
            if (values.containsKey(id)) {
                value = values.get(id);
                // Each text is wrapped in a new __IecString, so the String from the table is not
                // kept as the field.
                this.textProperties.firstText = new __IecString((String) value);
            }
            id = new Long(427565733L);
            if (values.containsKey(id)) {
                value = values.get(id);
                this.textProperties.secondText = new __IecString((String) value);
            }
            id = new Long(977183128L);
            if (values.containsKey(id)) {
                value = values.get(id);
                this.textProperties.kind = __Convert.toShort(value);
            }
            id = new Long(1931512087L);
            if (values.containsKey(id)) {
                value = values.get(id);
                this.mode = __Convert.toShort(value);
            }
            id = new Long(4062784938L);
            if (values.containsKey(id)) {
                value = values.get(id);
                this.labelBlock.label = new __IecString((String) value);
            }
            id = new Long(3438453433L);
            if (values.containsKey(id)) {
                value = values.get(id);
                // textBuffer and both labelText fields get character arrays made from the String,
                // not IEC string objects.
                this.textBuffer = __IecString.__toCharArray((String) value);
            }
            id = new Long(390574330L);
            if (values.containsKey(id)) {
                value = values.get(id);
                this.labelText.text = __IecString.__toCharArray((String) value);
            }
            id = new Long(571893170L);
            if (values.containsKey(id)) {
                value = values.get(id);
                this.labelText.tooltip = __IecString.__toCharArray((String) value);
            }
            id = new Long(2880254039L);
            if (values.containsKey(id)) {
                value = values.get(id);
                // Like textElement, childElement has to exist already. CreateAnimationInstances
                // creates it when any of these three keys is present.
                this.childElement.defaultState.invisible = __Convert.toBoolean(value);
            }
            id = new Long(2496894244L);
            if (values.containsKey(id)) {
                value = values.get(id);
                this.childElement.defaultState.inputDisabled = __Convert.toBoolean(value);
            }
            id = new Long(1992176533L);
            if (values.containsKey(id)) {
                value = values.get(id);
                this.childElement.flags = __Convert.toInt(value);
            }
            id = new Long(1649127785L);
            if (values.containsKey(id)) {
                value = values.get(id);
                // All five geometry values go through __Convert.toShort, so bounds holds them as
                // short fields.
                this.bounds.x = __Convert.toShort(value);
            }
            id = new Long(357335551L);
            if (values.containsKey(id)) {
                value = values.get(id);
                this.bounds.y = __Convert.toShort(value);
            }
            id = new Long(2422045748L);
            if (values.containsKey(id)) {
                value = values.get(id);
                this.bounds.width = __Convert.toShort(value);
            }
            id = new Long(2134141914L);
            if (values.containsKey(id)) {
                value = values.get(id);
                this.bounds.height = __Convert.toShort(value);
            }
            id = new Long(3719097617L);
            if (values.containsKey(id)) {
                value = values.get(id);
                this.bounds.angle = __Convert.toShort(value);
            }
        } catch (java.lang.Exception e) {
            // Only the key and value being processed at the time are printed, so the log points to
            // the first failing entry.
            System.out.println("Invalid assignment: id = " + id + ", value = " +
                value);
            e.printStackTrace();
        }
    }

    /**
     * Creates binding objects only for keys in the table, and only when the field is still null,
     * so calling it again keeps the existing instances.
     */
    public void CreateAnimationInstances(Hashtable values,
        IGlobalContext context) {
        Object value = null;
        try {
            if (values.containsKey(new Long(743958181L))) {
                if (null == this.textElement) {
                    this.textElement = new AnalyzeBoolVarImpl(context);
                }
            }
            // Either this key or the one above leads to a single textElement; a second match finds
            // it non-null and creates nothing.
            if (values.containsKey(new Long(652264245L))) {
                if (null == this.textElement) {
                    this.textElement = new AnalyzeBoolVarImpl(context);
                }
            }
            // Any of the three child-state keys creates the one shared childElement.
            if (values.containsKey(new Long(2880254039L))) {
                if (null == this.childElement) {
                    this.childElement = new AnimationElement(context);
                }
            }
            if (values.containsKey(new Long(2496894244L))) {
                if (null == this.childElement) {
                    this.childElement = new AnimationElement(context);
                }
            }
            if (values.containsKey(new Long(1992176533L))) {
                if (null == this.childElement) {
                    this.childElement = new AnimationElement(context);
                }
            }
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates nothing, so the table passed in has no effect.
     */
    public void CreateMultipleUsageInstances(Hashtable values,
        IGlobalContext context) {
        Object value = null;
    }

    /**
     * Only stores the value; no other shown method reads errorState.
     */
    public void SetErrorState(long state) {
        this.errorState = state;
    }

    public void SetErrorText(String text) {
        this.errorText = text;
    }

    @Override
    public boolean reset(final boolean isRecursive, final boolean keepFB,
        final IGlobalContext context) {
        // A reset clears textElement, replaces textProperties and sets mode to 0, whatever
        // arguments are given.
        this.__init(context);
        return false;
    }

    /**
     * Returns false whatever the mode argument is.
     */
    @Override
    public boolean checkFlag(final boolean runtimeMode,
        final IGlobalContext ctxt) {
        return false;
    }

    /**
     * Does nothing on refresh.
     */
    @Override
    public void onRefresh(final IGlobalContext ctxt) {
        
    }

    /**
     * The local counters are never read; the result comes only from mode.
     */
    @Override
    public short getInputMode(final IGlobalContext ctxt) {
        int i = 0;
        int size = 0;
        return mode;
    }

    /**
     * The render mode is textProperties.kind, as set through SetValuesGeneric.
     */
    @Override
    public short getRenderMode(final IGlobalContext ctxt) {
        int i = 0;
        int size = 0;
        return textProperties.kind;
    }

    /**
     * The value binding is textElement, which is null unless CreateAnimationInstances created it.
     */
    @Override
    public ElementValue getValueBinding(final IGlobalContext ctxt) {
        Object value = null;
        final ElementValue val = (ElementValue) null;
        return this.textElement;
    }
}
