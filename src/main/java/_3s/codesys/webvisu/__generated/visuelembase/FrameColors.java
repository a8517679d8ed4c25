package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

/**
 * The shades of the lines of a 3D frame (drawFrame3D): for each line, from the outermost in, a
 * lighter and a darker shade of the base colour, the outer lines the strongest.
 */
public class FrameColors {

	// the most lines a frame has
	public static final int MAX_WIDTH = 10;

	public long baseColor;
	// the number of lines (cut to MAX_WIDTH by computeShades)
	public short width;
	public long[] lightColors;
	public long[] darkColors;

	public FrameColors(IGlobalContext context) {
		__init(context);
	}

	public void __init(IGlobalContext context) {
		this.baseColor = 0L;
		this.width = 0;
		this.lightColors = new long[MAX_WIDTH];
		this.darkColors = new long[MAX_WIDTH];
	}

	public Object __getDeepCopy(IGlobalContext context) {
		FrameColors copy = new FrameColors(context);
		copy.__MOVE(this, context);
		return copy;
	}

	public void __MOVE(Object source, IGlobalContext context) {
		FrameColors src = (FrameColors) source;
		this.baseColor = src.baseColor;
		this.width = src.width;
		this.lightColors = src.lightColors.clone();
		this.darkColors = src.darkColors.clone();
	}

	// computes the shades of the width lines (adjustLightness: 128 keeps, more lightens, less darkens)
	public boolean computeShades(IGlobalContext context) {
		__GlobalContext gc = (__GlobalContext) context;
		if (this.width < 0) {
			this.width = 0;
		}
		if (this.width > MAX_WIDTH) {
			this.width = MAX_WIDTH;
		}
		for (int i = 0; i < this.width; i++) {
			short step = (short) (96 * (this.width - i) / this.width);
			this.lightColors[i] = gc.Visuelembase.adjustLightness(this.baseColor, (short) (128 + step), context);
			this.darkColors[i] = gc.Visuelembase.adjustLightness(this.baseColor, (short) (128 - step), context);
		}
		return true;
	}
}
