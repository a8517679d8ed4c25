/*
 * Groups a background color, a visibility flag, a BorderSpec and a RangeList into one style
 * object. The constructor runs resetDefaults, which calls __init and so allocates a new BorderSpec
 * and a new RangeList. __MOVE copies the two scalar fields and deep-copies both nested objects, so
 * a copy from __getDeepCopy shares no nested object with its source.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class VisualStyle {
	
	
	public VisualStyle(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		resetDefaults(false, false, context);
	}
	
	public void __init(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
	
		backColor = (0xFF00);
		border = new BorderSpec(context);
		visible = true;
		font = new RangeList(context);
	}
	
	public Object __getDeepCopy(IGlobalContext context) {
		__GlobalContext globalContext = ((__GlobalContext)context);
		
		VisualStyle structCopy = new VisualStyle(context);
		structCopy.__MOVE(this, context);
		return structCopy;
	}
	
	public void __MOVE(Object __source, IGlobalContext context) {
		VisualStyle __tmp = ((VisualStyle)__source);
		
		
		backColor = __tmp.backColor;
		// The nested copies keep later edits to the copy's border or font from reaching the
		// source; the source's border and font must be non-null.
		border = (BorderSpec)(__tmp.border.__getDeepCopy(context));
		visible = __tmp.visible;
		font = (RangeList)(__tmp.font.__getDeepCopy(context));
	}
	
	public boolean resetDefaults(boolean recurse, boolean setRetainDefaults, IGlobalContext context) {
		__init(context);
		return false;
	}
	
	public long backColor;
	public BorderSpec border;
	public boolean visible;
	public RangeList font;



}
