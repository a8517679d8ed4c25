/*
 * Holds an element's bounds, its label texts and a pixel offset, and lets callers set any of them
 * by a dotted field path. Construction runs setup and __init, which create fresh bounds and texts.
 * __getDeepCopy builds a new instance, and __MOVE then deep-copies the bounds and texts, so the
 * copy shares neither object with the source.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Convert;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.LabelText;

public  class ElemSettings implements IGenericSetterProvider{
	public ElemSettings(IGlobalContext __globalcontext) {
		__GlobalContext ____globalcontext = (__GlobalContext)__globalcontext;
		this.setup(false,false,__globalcontext);
	}
	
	public void __init(IGlobalContext __globalcontext) { 
		__GlobalContext ____globalcontext = (__GlobalContext)__globalcontext;
		this.position = new ElementBounds(__globalcontext);
		this.texts = new LabelText(__globalcontext);
		this.pixelOffset = 0;
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		__GlobalContext ____globalcontext = (__GlobalContext)context;
		ElemSettings __copy = new ElemSettings(context);
		__copy.__MOVE(this,context);
		return __copy;
	}
	
	public void __MOVE(Object sourceObj,IGlobalContext context){
	 	ElemSettings source = (ElemSettings)sourceObj;
		this.position = (ElementBounds) source.position.__getDeepCopy(context);
		this.texts = (LabelText) source.texts.__getDeepCopy(context);
		this.pixelOffset = source.pixelOffset;
	}
	
	public void SetValueGeneric(String fieldName, Object value)
	{
	      try
	      {
	    	// Lowercasing makes the match case-insensitive: "Position.iX" becomes "position.ix"
	    	// and sets position.x. A key that matches no branch is ignored without any message.
	    	String key = fieldName.toLowerCase();
	    	if(key.equals("position.ix"))
	        {
		        this.position.x = (short) __Convert.toShort(value);
	        }
	    	else if(key.equals("position.iy"))
	        {
		        this.position.y = (short) __Convert.toShort(value);
	        }
	    	else if(key.equals("position.iwidth"))
	        {
		        this.position.width = (short) __Convert.toShort(value);
	        }
	    	else if(key.equals("position.iheight"))
	        {
		        this.position.height = (short) __Convert.toShort(value);
	        }
	    	else if(key.equals("position.m_iangle"))
	        {
		        this.position.angle = (short) __Convert.toShort(value);
	        }
	    	else if(key.equals("texts.psttext"))
	        {
		        // The cast keeps the caller's array rather than copying it. A value that is not a
		        // char[] throws ClassCastException, which the catch below reports.
		        this.texts.text = (char[])value;
	        }
	    	else if(key.equals("texts.psttooltip"))
	        {
		        this.texts.tooltip = (char[])value;
	        }
	    	else if(key.equals("ipixeloffset"))
	        {
		        this.pixelOffset = (short) __Convert.toShort(value);
	        }
	    
	}
	    catch (Exception e)
	     {
	        // Any exception, including one from a null fieldName or from the conversion, is
	        // printed and swallowed. The field keeps its old value and the caller gets no signal.
	        System.out.println("Invalid assignment: key = "+fieldName+", value = "+value);
	        e.printStackTrace();
	     }
	   }	
	public ElementBounds position;
	public LabelText texts;
	public short pixelOffset;
	public boolean setup(boolean ____acall, boolean ____isproxy, IGlobalContext __globalcontext) { 
		this.__init(__globalcontext);
		return false;
	};
}
