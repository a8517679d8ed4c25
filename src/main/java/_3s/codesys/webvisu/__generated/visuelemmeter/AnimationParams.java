package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;

// The scale of a meter: where the sub-scale lies (1 = inside), the value range with the steps of the main and the
// sub-scale, the line width and colour of the scale, drawn in 3D or flat, with scale lines inside/outside and sub-scale.
public class AnimationParams {

	public AnimationParams(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.tickPosition = (short) 0;
		this.minValue = (float) 0f;
		this.maxValue = (float) 0f;
		this.majorStep = (float) 0f;
		this.minorStep = (float) 0f;
		this.lineWidth = (short) 0;
		this.color = 0L;
		this.embossed = false;
		this.showInnerArc = false;
		this.showOuterArc = false;
		this.showTicks = false;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AnimationParams __deepCopy = new AnimationParams(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AnimationParams __tmp_SRC = (AnimationParams) _tmp_SRC;
		this.tickPosition = __tmp_SRC.tickPosition;
		this.minValue = __tmp_SRC.minValue;
		this.maxValue = __tmp_SRC.maxValue;
		this.majorStep = __tmp_SRC.majorStep;
		this.minorStep = __tmp_SRC.minorStep;
		this.lineWidth = __tmp_SRC.lineWidth;
		this.color = __tmp_SRC.color;
		this.embossed = __tmp_SRC.embossed;
		this.showInnerArc = __tmp_SRC.showInnerArc;
		this.showOuterArc = __tmp_SRC.showOuterArc;
		this.showTicks = __tmp_SRC.showTicks;
	}

	public short tickPosition;
	public float minValue;
	public float maxValue;
	public float majorStep;
	public float minorStep;
	public short lineWidth;
	public long color;
	public boolean embossed;
	public boolean showInnerArc;
	public boolean showOuterArc;
	public boolean showTicks;

}
