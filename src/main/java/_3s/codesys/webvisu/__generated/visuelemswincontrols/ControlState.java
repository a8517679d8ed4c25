/*
 * Keeps one control's call state: call type, method, cell position, row range, mouse position and
 * an unregister flag. The constructor runs reset, which runs __init, so every field is set from
 * the start. __init reads its first two values from ControlConstants in the global context, so
 * that object must be reachable before any instance is built. __getDeepCopy builds a fresh
 * instance and overwrites it through __MOVE, and GetValueGeneric reads the fields by name.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGenericGetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

public class ControlState implements IGenericGetterProvider {
	
	public ControlState(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		reset(false, false, ctx);
	}
	
	public void __init(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		// callType starts at 1 (modeOne) and method at 0 (stateZero).
		this.callType=_glblContext.Visuelemswincontrols.ControlConstants.modeOne;
		this.method=_glblContext.Visuelemswincontrols.ControlConstants.stateZero;
		this.column=0;
		this.row=0;
		this.mouseCursor=new Point(ctx);
		this.startRow=0;
		this.endRow=0;
		this.unregister=false;
	}
	
	public Object __getDeepCopy(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		ControlState tmp=new ControlState(ctx);
		tmp.__MOVE(this, ctx);
		return tmp;
	}
	
	public void __MOVE(Object tmp, IGlobalContext ctx){
		ControlState tmp2=(ControlState)tmp;
		this.callType=tmp2.callType;
		this.method=tmp2.method;
		this.column=tmp2.column;
		this.row=tmp2.row;
		// mouseCursor is deep-copied so that two states never share one Point; the other fields
		// are plain values and copy directly.
		this.mouseCursor=(Point)((Point)tmp2.mouseCursor).__getDeepCopy(ctx);
		this.startRow=tmp2.startRow;
		this.endRow=tmp2.endRow;
		this.unregister=tmp2.unregister;
	}
	
	public Object GetValueGeneric(String identifier){
		Object val=null;
		// Matching ignores case, so "iRow" becomes "irow" and returns row boxed as an Integer.
		// Short fields come back as Integer, the flag as Boolean, and an unknown name gives null.
		String lower=identifier.toLowerCase();
		if(lower.equals("icalltype"))
			val=new Integer(this.callType);
		else if(lower.equals("imethod"))
			val=new Integer(this.method);
		else if(lower.equals("icolumn"))
			val=new Integer(this.column);
		else if(lower.equals("irow"))
			val=new Integer(this.row);
		else if(lower.equals("ptmousecursor.ix"))
			val=new Integer(this.mouseCursor.x);
		else if(lower.equals("ptmousecursor.iy"))
			val=new Integer(this.mouseCursor.y);
		else if(lower.equals("istartrow"))
			val=new Integer(this.startRow);
		else if(lower.equals("iendrow"))
			val=new Integer(this.endRow);
		else if(lower.equals("bunregister"))
			val=new Boolean(this.unregister);
		return val;
	}
	
	/**
	 * The init and retain flags are ignored; every call re-runs __init and returns false.
	 */
	public boolean reset(boolean init, boolean retain, IGlobalContext ctx){
		__init(ctx);
		return false;
	}
	
	public short callType;
	public short method;
	public short column;
	public short row;
	public Point mouseCursor;
	public short startRow;
	public short endRow;
	public boolean unregister;
}
