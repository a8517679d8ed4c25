/*
 * Lets data-server code query named items. GetCount returns a count, readItems takes a name and a
 * DataServerItemList and returns a string, and getItemList returns the list for a name.
 */
package _3s.codesys.webvisu.__generated.dataserverinterfaces3;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public interface DataServerItemProvider {
	public short GetCount(IGlobalContext context);
	public __IecString readItems(__IecString name,
			DataServerItemList items, IGlobalContext context);
	public DataServerItemList getItemList(__IecString name,
			IGlobalContext context);

	
}
