/*
 * Binds up to four named online variables to a visual element and exposes them as short and
 * boolean reads and writes. Each read or write first calls registerVariables. On its first run
 * that method decides which names are set, registers and resumes those through the global variable
 * manager, then latches initialized so later calls skip the work. Writes convert the value to text
 * and go out only when the variable reports IsGood. Reads return 0 when a variable is unset or not
 * good, and resetState clears everything back to unregistered.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuOnlineVariable;
import _3S.CoDeSys.VisuGenerated.IVisualElementIEC;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;

public class OnlineVariableElement extends BaseVisuElement {
  public OnlineVariableElement(IGlobalContext globalContext) {
    super(globalContext);
    resetState(false, false, globalContext);
  }
  /**
   * Handles from the variable manager; null until registerVariables registers the matching name.
   */
  public IVisuOnlineVariable valueVariable;
  public IVisuOnlineVariable secondVariable;
  public IVisuOnlineVariable thirdVariable;
  public IVisuOnlineVariable fourthVariable;
  public IVisualElementIEC visualElement;
  public boolean hasValueVariable;
  public boolean hasSecondVariable;
  public boolean hasThirdVariable;
  public boolean hasFourthVariable;
  /**
   * Latch for registerVariables; once true, changed names take no effect until resetState or
   * __init clears it.
   */
  public boolean initialized;
  /**
   * Names must be assigned before the first read or write, because registration reads them only
   * once.
   */
  public String valueVariableName;
  public String secondVariableName;
  public String thirdVariableName;
  public String fourthVariableName;
  @Override
  public void __init(IGlobalContext GC) {
    super.__init(GC);
    __GlobalContext _GC = (__GlobalContext)GC;
    valueVariable = null;
    secondVariable = null;
    thirdVariable = null;
    fourthVariable = null;
    visualElement = null;
    hasValueVariable = false;
    hasSecondVariable = false;
    hasThirdVariable = false;
    hasFourthVariable = false;
    initialized = false;
    valueVariableName = "";
    secondVariableName = "";
    thirdVariableName = "";
    fourthVariableName = "";
  }

  @Override
  public Object __getDeepCopy(IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    // The constructor resets the new object, then __MOVE overwrites every field it copies.
    OnlineVariableElement copy = new OnlineVariableElement(GC);
    copy.__MOVE(this,GC);  
    return copy;
  }
  @Override
  public void __MOVE(Object obj,IGlobalContext GC) {
    // Variable handles and visualElement are copied by reference, so source and copy use the same
    // registered variables. initialized is copied too, so a copy of a registered element does not
    // register again.
    OnlineVariableElement src = (OnlineVariableElement)obj;
    backgroundColor = src.backgroundColor;
    layer = src.layer;
    enabled = src.enabled;
    valueVariable = src.valueVariable;
    secondVariable = src.secondVariable;
    thirdVariable = src.thirdVariable;
    fourthVariable = src.fourthVariable;
    visualElement = src.visualElement;
    hasValueVariable = src.hasValueVariable;
    hasSecondVariable = src.hasSecondVariable;
    hasThirdVariable = src.hasThirdVariable;
    hasFourthVariable = src.hasFourthVariable;
    initialized = src.initialized;
    valueVariableName = src.valueVariableName;
    secondVariableName = src.secondVariableName;
    thirdVariableName = src.thirdVariableName;
    fourthVariableName = src.fourthVariableName;
  }
  @Override
  public boolean resetState(boolean p__initModule,boolean bColdInit,IGlobalContext GC) {
    __init(GC);
    return false;
  }
  public void registerVariables(IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    if (!initialized)
    {
      hasValueVariable = isValueVariableSet(GC);
      hasSecondVariable = isSecondVariableSet(GC);
      // Third and fourth use the same test as isValueVariableSet and isSecondVariableSet, written
      // inline: a name counts only if it is not NULL_REF and not empty.
      hasThirdVariable = thirdVariableName != _GC.Visuelembase.Constants.NULL_REF && !thirdVariableName.equals("");
      hasFourthVariable = fourthVariableName != _GC.Visuelembase.Constants.NULL_REF && !fourthVariableName.equals("");
      
      if (hasValueVariable)
      {
        // visualElement is passed as it stands at this first call, and each variable is resumed
        // right after it is registered.
        valueVariable = _GC.Visuelembase.Globals.variableManager.RegisterVariable ( visualElement  , valueVariableName, GC);
        valueVariable.Resume( GC);
      }
      
      if (hasSecondVariable)
      {
        secondVariable = _GC.Visuelembase.Globals.variableManager.RegisterVariable ( visualElement  , secondVariableName, GC);
        secondVariable.Resume( GC);
      }
      
      if (hasThirdVariable)
      {
        thirdVariable = _GC.Visuelembase.Globals.variableManager.RegisterVariable ( visualElement  , thirdVariableName, GC);
        thirdVariable.Resume( GC);
      }
      
      if (hasFourthVariable)
      {
        fourthVariable = _GC.Visuelembase.Globals.variableManager.RegisterVariable ( visualElement  , fourthVariableName, GC);
        fourthVariable.Resume( GC);
      }
      
      // Set even when no name was set, so an element without variables never retries registration.
      initialized = true;
    }
  }
  @Override
  public boolean isValueVariableSet(IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    int ret=0;
    // The reference check short-circuits, so equals is reached only for a non-NULL_REF name; an
    // empty name gives false.
    return valueVariableName != _GC.Visuelembase.Constants.NULL_REF && !valueVariableName.equals("");
  }
  @Override
  public void writeFourthBool(boolean value,IGlobalContext GC) {
    registerVariables(GC);
    
    // Nothing is written and no error is raised when the variable is unset or not good.
    if (hasFourthVariable && fourthVariable.IsGood(GC))
    {
      fourthVariable.WriteValueAsString(__ConversionFunctions.BOOL_TO_STRING(value).GetString(), GC);
    }
    
  }
  @Override
  public void writeSecondShort(short value,IGlobalContext GC) {
    registerVariables(GC);
    
    // Shorts go out as INT_TO_STRING text through the string write path.
    if (hasSecondVariable && secondVariable.IsGood(GC))
    {
      secondVariable.WriteValueAsString(__ConversionFunctions.INT_TO_STRING(value).GetString(), GC);
    }
    
  }
  @Override
  public void writeValueShort(short value,IGlobalContext GC) {
    registerVariables(GC);
    
    if (hasValueVariable && valueVariable.IsGood( GC))
    {
      valueVariable.WriteValueAsString(__ConversionFunctions.INT_TO_STRING(value).GetString(), GC);
    }
    
  }
  @Override
  public void writeThirdBool(boolean value,IGlobalContext GC) {
    registerVariables(GC);
    
    if (hasThirdVariable && thirdVariable.IsGood(GC))
    {
      thirdVariable.WriteValueAsString(__ConversionFunctions.BOOL_TO_STRING(value).GetString(), GC);
    }
    
  }
  @Override
  public void onRefresh(IGlobalContext GC) {
  }
  @Override
  public short readValueShort(IGlobalContext GC) {
    short result = 0;
    double valueAsDouble = 0;
    registerVariables(GC);
    
    if (hasValueVariable && valueVariable.IsGood(GC))
    {
      // The online value is read as a double and narrowed by LREAL_TO_INT; an unset or not-good
      // variable yields the default 0, which looks the same as a real zero.
      result = __ConversionFunctions.LREAL_TO_INT(valueVariable.GetValueAsDouble(GC));
    }
    return result;
  }
  @Override
  public short readSecondShort(IGlobalContext GC) {
    short result = 0;
    double valueAsDouble = 0;
    registerVariables(GC);
    
    if (hasSecondVariable && secondVariable.IsGood(GC))
    {
      result = __ConversionFunctions.LREAL_TO_INT(secondVariable.GetValueAsDouble(GC));
    }
    return result;
  }
  @Override
  public boolean isSecondVariableSet(IGlobalContext GC) {
    __GlobalContext _GC = (__GlobalContext)GC;
    int ret=0;
    return secondVariableName != _GC.Visuelembase.Constants.NULL_REF && !secondVariableName.equals("");
  }
  
}
