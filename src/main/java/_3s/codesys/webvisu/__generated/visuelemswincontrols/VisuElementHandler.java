/*
 * Keeps one visual element's interaction state: mouse position, a polygon, a set of on/off flags,
 * an x/y offset and a timestamp. The constructor runs reset, which runs __init, so a new handler
 * starts with every flag false, both offsets and the timestamp at 0, and fresh Point and Polygon
 * objects. __getDeepCopy builds a fresh handler and fills it through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;

public class VisuElementHandler {
	
	public VisuElementHandler(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		reset(false, false, ctx);
	}
	
	public void __init(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		this.mouseCursor=new Point(ctx);
		this.enabled=false;
		this.focused=false;
		this.pressed=false;
		this.dragging=false;
		this.hovered=false;
		this.element=new Polygon(ctx);
		this.alarmed=false;
		this.visibleFlag=false;
		this.locked=false;
		this.dirty=false;
		this.changed=false;
		this.offsetX=0;
		this.offsetY=0;
		this.active=false;
		this.timestamp=0;
	}
	
	public Object __getDeepCopy(IGlobalContext ctx){
		__GlobalContext _glblContext=(__GlobalContext)ctx;
		VisuElementHandler tmp=new VisuElementHandler(ctx);
		tmp.__MOVE(this, ctx);
		return tmp;
	}
	
	public void __MOVE(Object tmp, IGlobalContext ctx){
		VisuElementHandler tmp2=(VisuElementHandler)tmp;
		// The Point and the Polygon are deep-copied, so a copy owns its own objects; the flags,
		// offsets and timestamp copy by value.
		this.mouseCursor=(Point)((Point)tmp2.mouseCursor).__getDeepCopy(ctx);
		this.enabled=tmp2.enabled;
		this.focused=tmp2.focused;
		this.pressed=tmp2.pressed;
		this.dragging=tmp2.dragging;
		this.hovered=tmp2.hovered;
		this.element=(Polygon)((Polygon)tmp2.element).__getDeepCopy(ctx);
		this.alarmed=tmp2.alarmed;
		this.visibleFlag=tmp2.visibleFlag;
		this.locked=tmp2.locked;
		this.dirty=tmp2.dirty;
		this.changed=tmp2.changed;
		this.offsetX=tmp2.offsetX;
		this.offsetY=tmp2.offsetY;
		this.active=tmp2.active;
		this.timestamp=tmp2.timestamp;
	}
	
	/**
	 * The arguments are ignored; each call re-runs __init, replacing mouseCursor and element with
	 * new objects, and returns false.
	 */
	public boolean reset(boolean init, boolean retain, IGlobalContext ctx){
		__init(ctx);
		return false;
	}
	
	public Point mouseCursor;
	public boolean enabled;
	public boolean focused;
	public boolean pressed;
	public boolean dragging;
	public boolean hovered;
	public Polygon element;
	public boolean alarmed;
	public boolean visibleFlag;
	public boolean locked;
	public boolean dirty;
	public boolean changed;
	/**
	 * The offsets are shorts, limited to -32768 through 32767, while timestamp is a 64-bit long.
	 */
	public short offsetX;
	public short offsetY;
	public boolean active;
	public long timestamp;
}
