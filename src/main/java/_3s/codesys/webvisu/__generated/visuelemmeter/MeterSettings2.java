package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// Meter type, color and arc angles of a meter element
public class MeterSettings2
{
    public MeterSettings2(IGlobalContext globalContext_param){
        __GlobalContext ctx = 
              (__GlobalContext)globalContext_param;
        reset(false,false,globalContext_param);
    }
    
    // Init function - sets the default values
    public void __init(IGlobalContext globalContext_param){
        __GlobalContext ctx = (__GlobalContext)globalContext_param;

        mode = 0;
        color = 0xFFFFFFL;
        arcEnd = 220;
        arcStart = -40;
    }
    
    // Returns a new instance holding the values of this instance
    public Object __getDeepCopy(IGlobalContext globalContext_param){
        __GlobalContext ctx = (__GlobalContext)globalContext_param;
        MeterSettings2 thisClass = new MeterSettings2(globalContext_param);
        thisClass.__MOVE(this, globalContext_param);
        return thisClass;
    }
    
    // Copies all values of the given instance into this instance
    public void __MOVE(Object thisClass_param, IGlobalContext globalContext_param){
        MeterSettings2 thisClass = (MeterSettings2)thisClass_param;

        this.mode = thisClass.mode;
        this.color = thisClass.color;
        this.arcEnd = thisClass.arcEnd;
        this.arcStart = thisClass.arcStart;
    }
    
    // Reset function - reinitializes all values
    public boolean reset(boolean bForceWarmReset, boolean bOnline,
                            IGlobalContext globalContext_param){
        __init(globalContext_param);
        return false;
    }
    
    // IEC local variables
    public short mode;
    public long color; 
    public short arcEnd;
    public short arcStart;

}
