package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * A global variable list of VisuElemBase (`Visuelembase.cursorUtil`) that __GlobalContext creates and
 * initializes; nothing reads a value of it.
 */
public class CursorUtil {

	public CursorUtil(IGlobalContext context) {
	}

	public void __Init(IGlobalContext context) {
	}
}
