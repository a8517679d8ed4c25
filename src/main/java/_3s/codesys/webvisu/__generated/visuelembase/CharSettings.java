package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * Characters of VisuElemBase (`Visuelembase.charSettings`).
 */
public class CharSettings {

	public CharSettings(IGlobalContext context) {
	}

	// the separator of the parts of an instance path ("App.Visu.Element")
	public short separator;

	public void __Init(IGlobalContext context) {
		this.separator = '.';
	}
}
