package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The colours of a shaded (3D) frame: the base colour, the lighter colour of the lit edges and the darker
// colour of the shadowed edges, each 0x00RRGGBB.
public class BoundsData {

	public BoundsData(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.baseColor = 0L;
		this.lightColor = 0L;
		this.darkColor = 0L;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		BoundsData __deepCopy = new BoundsData(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		BoundsData __tmp_SRC = (BoundsData) _tmp_SRC;
		this.baseColor = __tmp_SRC.baseColor;
		this.lightColor = __tmp_SRC.lightColor;
		this.darkColor = __tmp_SRC.darkColor;
	}

	public long baseColor;
	public long lightColor;
	public long darkColor;

}
