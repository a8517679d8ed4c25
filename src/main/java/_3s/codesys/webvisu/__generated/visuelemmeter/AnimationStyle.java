/*
 * Holds one MeterColorAreas and copies it by value: the constructor runs __init, which builds a
 * fresh areas object, and __getDeepCopy creates a new instance and fills it through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The colour areas part of a meter element.
public class AnimationStyle {

	public AnimationStyle(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.colorAreas = new MeterColorAreas(_context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AnimationStyle __deepCopy = new AnimationStyle(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AnimationStyle __tmp_SRC = (AnimationStyle) _tmp_SRC;
		// Takes a deep copy of the areas instead of sharing the reference, so a copy and its
		// source keep separate range lists; it requires the source's colorAreas to be set, as
		// __init always does.
		this.colorAreas = (MeterColorAreas) __tmp_SRC.colorAreas.__getDeepCopy(_context);
	}

	public MeterColorAreas colorAreas;

}
