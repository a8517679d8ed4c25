/*
 * Holds the state of a control element as public numeric, flag and array fields. A new instance
 * runs reset, which calls __init to put every field back to its default. Initialize then loads
 * three fields from ControlConstants in the shared global context. __getDeepCopy builds a fresh
 * instance and lets __MOVE copy every field into it.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;

public class ClientElement {
	
	/**
	 * The flags passed to reset are ignored and its result is discarded, so every new instance
	 * simply holds __init's defaults.
	 */
	public ClientElement(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		reset(false, false, ctx);
	}
	
	/**
	 * selectedIndex starts at -1, while every other scalar number starts at 0 and every flag at
	 * false.
	 */
	public void __init(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		this.minA=(short)0;
		this.minB=(short)0;
		this.defaultIndex=(short)0;
		this.selectedIndex=(short)-1;
		this.levelF=(short)0;
		this.levelG=(short)0;
		this.levelH=(short)0;
		this.levelI=(short)0;
		this.countA=0;
		this.indexA=(short)0;
		this.indexB=(short)0;
		this.flagA=false;
		this.flagB=false;
		this.sizeA=(short)0;
		this.sizeB=(short)0;
		// Each call puts a new array in bitmasks, so code that still holds the old array does not
		// see the reset.
		this.bitmasks=__ArrayCopy.__CREATE_22(new int[]{1}, ctx);
		this.stampA=(long)0;
		this.stampB=(long)0;
		this.posA=(short)0;
		this.posB=(short)0;
		this.flagC=false;
		this.sizeC=(short)0;
	}
	
	/**
	 * The constructor first runs __init on the new instance, and __MOVE then overwrites each of
	 * those defaults.
	 */
	public Object __getDeepCopy(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		ClientElement tmp=new ClientElement(ctx);
		tmp.__MOVE(this, ctx);
		return tmp;
	}
	
	/**
	 * tmp must be a ClientElement, or the cast throws ClassCastException.
	 */
	public void __MOVE(Object tmp, IGlobalContext ctx){
		ClientElement tmp2=(ClientElement)tmp;
		this.minA=tmp2.minA;
		this.minB=tmp2.minB;
		this.defaultIndex=tmp2.defaultIndex;
		this.selectedIndex=tmp2.selectedIndex;
		this.levelF=tmp2.levelF;
		this.levelG=tmp2.levelG;
		this.levelH=tmp2.levelH;
		this.levelI=tmp2.levelI;
		this.countA=tmp2.countA;
		this.indexA=tmp2.indexA;
		this.indexB=tmp2.indexB;
		this.flagA=tmp2.flagA;
		this.flagB=tmp2.flagB;
		this.sizeA=tmp2.sizeA;
		this.sizeB=tmp2.sizeB;
		// The array is cloned so that the copy and the source do not share one bitmasks array.
		this.bitmasks=tmp2.bitmasks.clone();
		this.stampA=tmp2.stampA;
		this.stampB=tmp2.stampB;
		this.posA=tmp2.posA;
		this.posB=tmp2.posB;
		this.flagC=tmp2.flagC;
		this.sizeC=tmp2.sizeC;
	}
	
	/**
	 * Both flags are unused, and the method always returns false.
	 */
	public boolean reset(boolean init, boolean retain, IGlobalContext ctx){
		__init(ctx);
		return false;
	}
	
	public void clear(IGlobalContext ctx){
	}
	
	public boolean isReady(boolean flag, IGlobalContext ctx){
		boolean ret=false;
		return ret;
	}
	
	public boolean Initialize(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		boolean ret=false;
		// The names cross here: minA gets minValueB and minB gets minValueA.
		this.minA=_glblContext.Visuelemswincontrols.ControlConstants.minValueB;
		this.minB=_glblContext.Visuelemswincontrols.ControlConstants.minValueA;
		this.defaultIndex=_glblContext.Visuelemswincontrols.ControlConstants.stateZero;
		return ret;
	}
	
	public boolean SetClientData(ClientData dataRef, IGlobalContext ctx){
		boolean ret=false;
		return ret;
	}
	
	public short minA;
	public short minB;
	public short defaultIndex;
	public short selectedIndex;
	public short levelF;
	public short levelG;
	public short levelH;
	public short levelI;
	public int countA;
	public short indexA;
	public short indexB;
	public boolean flagA;
	public boolean flagB;
	public short sizeA;
	public short sizeB;
	public long[] bitmasks;
	public long stampA;
	public long stampB;
	public short posA;
	public short posB;
	public boolean flagC;
	public short sizeC;
}
