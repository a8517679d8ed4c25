/*
 * Extends the on/off text element with a label string and a TextBlock, and supplies the reset,
 * copy and query methods the element framework calls. reset reinitialises through __init, and
 * __getDeepCopy builds a fresh instance and fills it through __MOVE. getDefaultFlags reads an
 * unsigned setting from the global settings provider, and getBaseName returns a string filled from
 * the TextBlock's label.
 */
package _3s.codesys.webvisu.__generated.visuelemsspecialcontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.LongWrapper;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementPosition;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuinputs.DefaultInput;

public class SpecialControlElementBase extends OnOffTextElement
{
    public __IecString label;
    public TextBlock textState;
    
    public SpecialControlElementBase(IGlobalContext __globalContext)
    {
        super(__globalContext);
        __GlobalContext g = (__GlobalContext)__globalContext;
        // reset is virtual, so when this constructor runs for a subclass, the subclass's reset and
        // __init execute before the subclass's own field initialisers and constructor body.
        this.reset(false, false, __globalContext);
    }
    
    public void __init(IGlobalContext __globalContext)
    {
        super.__init(__globalContext);
        __GlobalContext g = (__GlobalContext)__globalContext;
        // label starts empty and textState starts as a new TextBlock on every reset, discarding
        // values set earlier.
        this.label = new __IecString("");
        this.textState = new TextBlock(__globalContext);
    }
    
    public Object __getDeepCopy(IGlobalContext __globalContext)
    {
        __GlobalContext g = (__GlobalContext)__globalContext;
        
        // Builds a SpecialControlElementBase even when called on a subclass, which is why
        // SpecialControlElement overrides this method to keep its own type.
        SpecialControlElementBase d_copy = (SpecialControlElementBase)(new SpecialControlElementBase(__globalContext));
        d_copy.__MOVE(this, __globalContext);
        
        return d_copy;
    }
    
    public void __MOVE(Object obj2, IGlobalContext __globalContext)
    {
        
        // Follows the same copy rules as the subclass: shared references, deep-copied structures,
        // and in-place __MOVE for the text objects. The cast accepts this class or any subclass.
        SpecialControlElementBase obj = (SpecialControlElementBase)obj2;
        
        this.visible = obj.visible;
        this.clientData = obj.clientData;
        this.staticState = obj.staticState;
        this.pendingFlag = obj.pendingFlag;
        this.visualisation = obj.visualisation;
        this.inputIndex = obj.inputIndex;
        this.iecElement = obj.iecElement;
        this.bounds = (ElementBounds)obj.bounds.__getDeepCopy(__globalContext);
        this.polygon = (Polygon)obj.polygon.__getDeepCopy(__globalContext);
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
        this.animation = obj.animation;
        this.state = (ElementState)obj.state.__getDeepCopy(__globalContext);
        this.label.__MOVE(obj.label);
        this.textState = (TextBlock)obj.textState.__getDeepCopy(__globalContext);
    }
    
    public boolean reset(boolean resetFW, boolean resetRekeyed, IGlobalContext __globalContext)
    {
        this.__init(__globalContext);
        return false;
    }
    
    public boolean refresh(boolean refreshFW, IGlobalContext __globalContext)
    {
        return false;
    }
    
    public void release(IGlobalContext __globalContext)
    {
    }
    
    public long getDefaultFlags(IGlobalContext __globalContext)
    {
        __GlobalContext g = (__GlobalContext)__globalContext;
        
        /* Temp variables used in getDefaultFlags */
        long getDefaultFlags = 0;
        long __thiscall_getDefaultFlags_tmp = 0;
        __IecString ns = new __IecString();
        long udText = 0;
        
        // ns receives the contents of the global literal g.__lit48 and is handed to GetUDINT as a
        // Java String.
        ns.__MOVE(g.__lit48);
        // GetUDINT takes an output parameter through LongWrapper. udText goes in, and whatever the
        // call writes to value is read back into udText afterwards.
        LongWrapper udTextWrapper = new LongWrapper();
        udTextWrapper.value = udText;
        // The constant is passed through as the second argument. Only the call's return value
        // becomes the result, not the value written back into udText.
        long defaultFlags = g.Visuelembase.Globals.settingsProvider.GetUDINT(ns.GetString(), 4286578943L, udTextWrapper, __globalContext);
        
        udText = udTextWrapper.value;
        
        getDefaultFlags = defaultFlags;
        
        return getDefaultFlags;
    }
    
    public boolean hasCustomNamespace(IGlobalContext __globalContext)
    {
        /* Temp variables used in hasCustomNamespace */
        int currentStatus = 0;
        int updateStatus = 0;
        
        // Reports a custom namespace unconditionally.
        return true;
    }
    
    public __IecString getBaseName(IGlobalContext __globalContext)
    {
        /* Temp variables used in getBaseName */
        __IecString getBaseName_ref = new __IecString(); //(* output*)
        
        __IecString getBaseName = new __IecString();
        __IecString tmpName = new __IecString();
        
        // The value goes through tmpName and getBaseName_ref, so the caller receives a new
        // __IecString object filled from textState.label rather than the label object itself.
        tmpName.__MOVE(this.textState.label);
        getBaseName_ref.__MOVE(tmpName);
        
        getBaseName = getBaseName_ref;
        
        return getBaseName;
    }
}
