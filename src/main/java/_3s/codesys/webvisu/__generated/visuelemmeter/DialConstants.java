/*
 * Holds two shared constants that Dial reads through the global context: maxValue, the largest
 * signed 32-bit value, and pi as a float.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

public class DialConstants {

	public DialConstants(IGlobalContext __context) {
	}

	public void __Init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
	}

	public long maxValue = 2147483647L;
	public float pi = (float) 3.1415927f;

}
