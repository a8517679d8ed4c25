package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// Computes the colours of a shaded (3D) frame from its base colour: execute sets the lighter colour of the lit
// edges and the darker colour of the shadowed edges (the lightness of baseColor scaled by 158/128 and 98/128).
public class BoundsCalc extends BoundsData {

	public BoundsCalc(IGlobalContext __context) {
		super(__context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		BoundsCalc __deepCopy = new BoundsCalc(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void execute(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.lightColor = context.Visuelembase.adjustLightness(this.baseColor, (short) 158, _context) & 0xFFFFFFFFL;
		this.darkColor = context.Visuelembase.adjustLightness(this.baseColor, (short) 98, _context) & 0xFFFFFFFFL;
	}

}
