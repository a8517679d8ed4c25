package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * Values of the element paths (matchesPath, setPathEntry).
 */
public class ElemBaseValues {

	public ElemBaseValues(IGlobalContext context) {
	}

	// an element id in a path that matches the id of any element
	public short wildcard;
	// the result of setPathEntry, which the elements' navigate methods return: the element was found
	public long ok;

	public void __Init(IGlobalContext context) {
		this.wildcard = -2;
		this.ok = ((_3s.codesys.webvisu.__generated.__GlobalContext) context).Visuelembase.canvasView.resultFound;
	}
}
