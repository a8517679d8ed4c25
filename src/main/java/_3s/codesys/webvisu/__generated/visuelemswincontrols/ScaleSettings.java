/*
 * Holds a scale's visibility, its current and maximum values, its major and minor step sizes and
 * its text data. __init sets up a hidden scale running from 0 to 100 with major steps of 10 and
 * minor steps of 5, so the range has ten major and twenty minor intervals. Deep copies go through
 * __MOVE, which copies the numbers and deep-copies textData, so the copy does not share it.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public  class ScaleSettings {
	public ScaleSettings(IGlobalContext __globalcontext) {
		__GlobalContext ____globalcontext = (__GlobalContext)__globalcontext;
		this.setup(false,false,__globalcontext);
	}
	
	public void __init(IGlobalContext __globalcontext) { 
		__GlobalContext ____globalcontext = (__GlobalContext)__globalcontext;
		this.visible = false;
		this.value = 0.0f;
		this.maxValue = 100.0f;
		this.majorStep = 10.0f;
		this.minorStep = 5.0f;
		this.textData = new TextData(__globalcontext);
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		__GlobalContext ____globalcontext = (__GlobalContext)context;
		ScaleSettings __copy = new ScaleSettings(context);
		__copy.__MOVE(this,context);
		return __copy;
	}
	
	public void __MOVE(Object sourceObj,IGlobalContext context){
	 	ScaleSettings source = (ScaleSettings)sourceObj;
		this.visible = source.visible;
		this.value = source.value;
		this.maxValue = source.maxValue;
		this.majorStep = source.majorStep;
		this.minorStep = source.minorStep;
		this.textData = (TextData) source.textData.__getDeepCopy(context);
	}
	
	public boolean visible;
	public float value;
	public float maxValue;
	public float majorStep;
	public float minorStep;
	public TextData textData;
	public boolean setup(boolean ____acall, boolean ____isproxy, IGlobalContext __globalcontext) { 
		this.__init(__globalcontext);
		return false;
	};
}
