/*
 * Allocates a buffer of 2001 points and a 2001-slot weight array, and exposes the point buffer
 * under a second field. The constructor allocates nothing, so all three fields stay null until
 * __Init runs.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

public  class ElemArrays {
	public void __Init(IGlobalContext __globalcontext) { 
		__GlobalContext ____globalcontext = (__GlobalContext)__globalcontext;
		this.entries = __ArrayCopy.__CREATE_1(new int[]{2001},__globalcontext);
		
		for(int idx0 = 0; idx0 < 2001; idx0++){
			this.entries[idx0] = new Point(__globalcontext);
		}
		
		
		this.weights = __ArrayCopy.__CREATE_23(new int[]{2001},__globalcontext);
		// the point buffer under the name the slider reads it by (Visuelemswincontrols.SliderBuffers)
		this.tickLine = this.entries;
		;
	}
	
	
	public Point[] entries;
	public float[] weights;
	public Point[] tickLine;
	public ElemArrays(IGlobalContext __globalcontext) {
	};
}
