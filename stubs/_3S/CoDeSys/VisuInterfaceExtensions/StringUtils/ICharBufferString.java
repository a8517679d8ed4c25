// Stand-in for the CODESYS visualization runtime: a character buffer holding a STRING or WSTRING.
package _3S.CoDeSys.VisuInterfaceExtensions.StringUtils;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

public interface ICharBufferString
{
	long __getStringType(IGlobalContext context);

	char[] AsWString(IGlobalContext context);

	void Copy(ICharBufferString source, IGlobalContext context);

	boolean FromString(String text, IGlobalContext context);
}
