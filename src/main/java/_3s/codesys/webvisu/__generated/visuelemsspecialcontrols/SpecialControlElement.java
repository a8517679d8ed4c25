/*
 * Configures a special control element from a property table keyed by Long ids, and hands its
 * bound value and render mode to the base class. CreateAnimationInstances must run before
 * SetValuesGeneric, because SetValuesGeneric writes into textElement and animation but only
 * CreateAnimationInstances allocates them. The other fields are set up by __init, which runs
 * through reset. Copies go through __getDeepCopy, which builds a fresh instance and then lets
 * __MOVE overwrite it. getKind and getTextElement expose what SetValuesGeneric stored, and
 * getValueBinding and getRenderMode forward to them.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisualElementIECGenericAccess;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.AnalyzeBoolVarImpl;
import _3s.codesys.webvisu.__generated.visuelembase.AnimationElement;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.ElementValue;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuinputs.DefaultInput;

import java.util.Hashtable;

public class SpecialControlElement extends SpecialControlElementBase implements IVisualElementIECGenericAccess
{
    /**
     * Bound value object. __init sets it to null and only CreateAnimationInstances creates it, so
     * getTextElement returns null until one of its two ids has been seen.
     */
    public AnalyzeBoolVarImpl textElement;
    /**
     * Holds the two texts and the kind. The kind is what getKind, and through it getRenderMode,
     * returns.
     */
    public TextPair settings;
    /**
     * Field initialisers run after the super constructor returns, so these defaults hold even
     * though reset already ran during construction.
     */
    protected long errorCode = 0;
    protected String errorText = "???";
    
    public SpecialControlElement(IGlobalContext __globalContext)
    {
        super(__globalContext);
        __GlobalContext g = (__GlobalContext)__globalContext;
        // Second reset. The base constructor already called reset, which dispatched to this
        // class's override and ran this __init, so this pass replaces settings with another fresh
        // TextPair and sets textElement back to null.
        this.reset(false, false, __globalContext);
    }
    
    public void __init(IGlobalContext __globalContext)
    {
        super.__init(__globalContext);
        __GlobalContext g = (__GlobalContext)__globalContext;
        // Clearing textElement here means every reset discards the binding, and
        // CreateAnimationInstances must run again to recreate it.
        this.textElement = null;
        this.settings = new TextPair(__globalContext);
    }
    
    public Object __getDeepCopy(IGlobalContext __globalContext)
    {
        __GlobalContext g = (__GlobalContext)__globalContext;
        
        // The constructor runs reset, so the copy starts fully initialised before __MOVE
        // overwrites each field.
        SpecialControlElement d_copy = (SpecialControlElement)(new SpecialControlElement(__globalContext));
        d_copy.__MOVE(this, __globalContext);
        
        return d_copy;
    }
    
    public void __MOVE(Object obj2, IGlobalContext __globalContext)
    {
        
        // The cast throws ClassCastException for any source that is not a SpecialControlElement.
        // Scalars and references such as visualisation, inputHandler, charBuffer and animation end
        // up shared with the source, while structure fields are replaced by deep copies.
        SpecialControlElement obj = (SpecialControlElement)obj2;
        
        this.visible = obj.visible;
        this.clientData = obj.clientData;
        this.staticState = obj.staticState;
        this.pendingFlag = obj.pendingFlag;
        this.visualisation = obj.visualisation;
        this.inputIndex = obj.inputIndex;
        this.iecElement = obj.iecElement;
        this.bounds = (ElementBounds)obj.bounds.__getDeepCopy(__globalContext);
        this.polygon = (Polygon)obj.polygon.__getDeepCopy(__globalContext);
        // currentText, onText, offText and label are filled in place through __MOVE instead of
        // being replaced, so these fields must already be non-null in the target.
        this.currentText.__MOVE(obj.currentText);
        this.onText.__MOVE(obj.onText);
        this.offText.__MOVE(obj.offText);
        this.elementText = (ElementText)obj.elementText.__getDeepCopy(__globalContext);
        this.position = (ElementPosition)obj.position.__getDeepCopy(__globalContext);
        
        this.textChanged = obj.textChanged;
        this.initPending = obj.initPending;
        this.inputState = (DefaultInput)obj.inputState.__getDeepCopy(__globalContext);
        this.inputHandler = obj.inputHandler;
        this.charBuffer = obj.charBuffer;
        this.labelText = (LabelText)obj.labelText.__getDeepCopy(__globalContext);
        // animation is shared, not copied, so defaultState or flags written by SetValuesGeneric on
        // either object show in both.
        this.animation = obj.animation;
        this.state = (ElementState)obj.state.__getDeepCopy(__globalContext);
        this.label.__MOVE(obj.label);
        this.textState = (TextBlock)obj.textState.__getDeepCopy(__globalContext);
        this.textElement = obj.textElement;  //(* shallow copy *)
        // settings is deep-copied, so kind and texts can differ between copy and source
        // afterwards, unlike the shared textElement above.
        this.settings = (TextPair)obj.settings.__getDeepCopy(__globalContext);
    }
    
    //(* Set property values *)
    public void SetValuesGeneric(Hashtable properties)
    {
        /* Temp variables used in SetValuesGeneric */
        Long id = null;
        Object value = null;
        
        // Each known id is looked up separately and, when present, cast or converted to the
        // field's type, while absent ids leave fields untouched. Keys must be Long because
        // Hashtable matches keys with equals, so an Integer key with the same number is not found.
        try
        {   id = new Long(743958181L);
            // textElement must already exist here. Without a prior CreateAnimationInstances call
            // it is null, the exception lands in the catch below, and every id after this one is
            // skipped.
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                this.textElement.variableName = (String)value;
                this.textElement.owner = this;
            }
            id = new Long(296037572L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                this.settings.firstText = new __IecString((String)value);
            }
            id = new Long(427565733L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                this.settings.secondText = new __IecString((String)value);
            }
            id = new Long(977183128L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                this.settings.kind = __Convert.toShort(value);
            }
            id = new Long(4062784938L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                this.textState.label = new __IecString((String)value);
            }
            id = new Long(3438453433L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                // charBuffer takes the converted array itself, and __MOVE later shares that same
                // array between copies.
                this.charBuffer = __IecString.__toCharArray((String)value);
            }
            id = new Long(390574330L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                this.labelText.text = __IecString.__toCharArray((String)value);
            }
            id = new Long(571893170L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                this.labelText.tooltip = __IecString.__toCharArray((String)value);
            }
            id = new Long(2880254039L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                // These three ids write into animation. CreateAnimationInstances creates animation
                // for exactly these three ids when it is still null.
                this.animation.defaultState.invisible = __Convert.toBoolean(value);
            }
            id = new Long(2496894244L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                this.animation.defaultState.inputDisabled = __Convert.toBoolean(value);
            }
            id = new Long(1992176533L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                this.animation.flags = __Convert.toInt(value);
            }
            
            id = new Long(1649127785L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                // The five bounds entries are independent. An element gets only the ones present
                // in the table, and the rest keep their earlier values.
                this.bounds.x = __Convert.toShort(value);
            }
            id = new Long(357335551L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                this.bounds.y = __Convert.toShort(value);
            }
            id = new Long(2422045748L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                this.bounds.width = __Convert.toShort(value);
            }
            id = new Long(2134141914L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                this.bounds.height = __Convert.toShort(value);
            }
            id = new Long(3719097617L);
            if (properties.containsKey(id))
            {
                value = properties.get(id);
                this.bounds.angle = __Convert.toShort(value);
            }
            
        }
        
        catch (Exception e)
        {
            // One try covers all ids, so the first failing cast or conversion ends processing. For
            // example, a non-String value under the firstText id prints that id and value, and the
            // second text, kind, label and bounds entries after it are not applied.
            System.out.println("Invalid assignment: id = " + id + ", value = " + value);
            e.printStackTrace();
        }
    }
    
    //(* Create the animation objects needed by the given properties *)
    public void CreateAnimationInstances(Hashtable properties, IGlobalContext __globalContext)
    {
        try
        {
            // The null checks let repeated or overlapping ids create at most one instance each,
            // and an instance made by an earlier call is kept. The second textElement id only
            // allocates here, and SetValuesGeneric writes nothing for it.
            if (properties.containsKey(new Long(743958181L)) && null == this.textElement)
                this.textElement = new AnalyzeBoolVarImpl(__globalContext);
            if (properties.containsKey(new Long(652264245L)) && null == this.textElement)
                this.textElement = new AnalyzeBoolVarImpl(__globalContext);
            if (properties.containsKey(new Long(2880254039L)) && null == this.animation)
                this.animation = new AnimationElement(__globalContext);
            if (properties.containsKey(new Long(2496894244L)) && null == this.animation)
                this.animation = new AnimationElement(__globalContext);
            if (properties.containsKey(new Long(1992176533L)) && null == this.animation)
                this.animation = new AnimationElement(__globalContext);
        }
        
        catch (Exception e)
        {
            // Failures are printed and swallowed, keeping whichever instances were created before
            // the exception.
            e.printStackTrace();
        }
        
    }
    
    //(* No shared animation instances for this element *)
    public void CreateMultipleUsageInstances(Hashtable properties, IGlobalContext __globalContext)
    {
    }
    
    public void SetErrorState(long errorCode)
    {
        this.errorCode = errorCode;
    }
    
    public void SetErrorText(String errorText)
    {
        this.errorText = errorText;
    }
    
    public boolean reset(boolean resetFW, boolean resetRekeyed, IGlobalContext __globalContext)
    {
        // Both flags are ignored and the result is always false. The whole effect is the __init
        // pass, which clears textElement and builds a new settings.
        this.__init(__globalContext);
        return false;
    }
    
    public boolean refresh(boolean refreshFW, IGlobalContext __globalContext)
    {
        // There is nothing to refresh, and it returns false whatever refreshFW is.
        return false;
    }
    
    public void release(IGlobalContext __globalContext)
    {
    }
    
    public short getStatus(IGlobalContext __globalContext)
    {
        /* Temp variables used in getStatus */
        int currentStatus = 0;
        int updateStatus = 0;
        
        // Status is 0 regardless of the element's state.
        return 0;
    }
    
    public short getKind(IGlobalContext __globalContext)
    {
        /* Temp variables used in getKind */
        int currentStatus = 0;
        int updateStatus = 0;
        
        // Returns the kind last written by SetValuesGeneric, or whatever a fresh TextPair holds
        // after reset.
        return this.settings.kind;
    }
    
    public ElementValue getTextElement(IGlobalContext __globalContext)
    {
        /* Temp variables used in getTextElement */
        Object tmp_ref = null;
        
        ElementValue getTextElement = (ElementValue)null;
        
        // The assignment widens AnalyzeBoolVarImpl to ElementValue. The result is null until
        // CreateAnimationInstances has run for a textElement id.
        getTextElement = this.textElement;
        
        return getTextElement;
    }

    //(* the base reads the variable and the render mode under these names *)
    @Override
    public ElementValue getValueBinding(IGlobalContext __globalContext)
    {
        return this.getTextElement(__globalContext);
    }
    
    @Override
    public short getRenderMode(IGlobalContext __globalContext)
    {
        return this.getKind(__globalContext);
    }
}
