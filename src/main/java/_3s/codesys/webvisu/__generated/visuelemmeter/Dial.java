/*
 * Models a dial circle of radius length on a pixel grid and finds grid points on its edge.
 * setLength must run first: it fills halfWidths with the circle's half chord width for each column
 * index from 0 up to length, capped by meterSizes.shortDelay. setIndexedPoint turns a signed
 * column into an edge point from that table, computeEdgePoint picks the column from the cosine of
 * an angle, and computeNeedlePoint checks nearby candidates against the exact tip length times
 * (cos, sin). Lookups out of range yield coordinates converted from dialConstants.maxValue instead
 * of table values.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

public class Dial {

	public Dial(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		reset(false, false, (__GlobalContext)__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.length = (short) 0;
		this.halfWidths = __ArrayCopy.__CREATE_3(new int[] { 1001 }, _context);
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		Dial __deepCopy = new Dial(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		Dial __tmp_SRC = (Dial) _tmp_SRC;
		this.length = __tmp_SRC.length;
		__ArrayCopy.__MOVE(__tmp_SRC.halfWidths, this.halfWidths, _context);
	}

	public boolean reset(boolean START, boolean safe, IGlobalContext _context) {

		__init(_context);
		return false;
	}

	// point on the circle edge in the column given by the cosine of the angle
	public void computeEdgePoint(float angle, Point out, IGlobalContext _context) {
		int sin_ttmp = 0;
		// int sin_short
		int sin_short = 0;
		// The column is REAL_TO_INT of length times cos(angle), and a sine of zero or less selects
		// the negative-y edge. Example with length 5: angle 0 gives column 5 and the point (5,
		// -halfWidths[5]) = (5, 0); angle pi/2 gives column 0 and (0, halfWidths[0]) = (0, 5).
		setIndexedPoint((short) (__ConversionFunctions.REAL_TO_INT((((float)this.length) * (float) Math.cos(((float)angle))))), ((float) Math.sin(((float)angle)) <= (float) 0f), out, _context);
	}


	public void release(IGlobalContext _context) {

	}

	/**
	 * Picks the grid point nearest the exact needle tip (X, Y). Away from the hub and within 45
	 * degrees of the horizontal axis it compares a point found by row with one found by column;
	 * elsewhere away from the hub it compares the column edge point with the columns on either
	 * side; near the hub it takes the column edge point as it is.
	 */
	public void computeNeedlePoint(float angle, boolean isNearHub, Point out, IGlobalContext _context) {
		Point needlePoint = new Point(_context);
		Point tempP = new Point(_context);
		Point edgePoint = new Point(_context);
		Point pt2 = new Point(_context);
		Point pt3 = new Point(_context);
		float sinA = (float) 0f;
		float cosA = (float) 0f;
		float X = (float) 0f;
		float Y = (float) 0f;
		float tol = (float) 0f;
		int nearHalf = 0;
		int sinInt = 0;
		int sinIdx = 0;
		int otherHalf = 0;
		int otherIdx = 0;
		int secHalf = 0;
		int lowerHalf = 0;
		float offX = (float) 0f;
		float offY = (float) 0f;
		float offSecX = (float) 0f;
		float offSecY = (float) 0f;
		float offVal2 = (float) 0f;
		float offVal3 = (float) 0f;
		float offSecVal = (float) 0f;
		float offSecVal2 = (float) 0f;
		tol = ((__GlobalContext)_context).Visuelemmeter.dialConstants.pi * (float) 45f / (float) 180f;
		sinA = ((float) Math.sin(((float)angle)));
		cosA = ((float) Math.cos(((float)angle)));
		X = ((float)this.length * cosA);
		Y = ((float)this.length * sinA);
		// angle lies within 45 degrees of the horizontal axis
		nearHalf = (((float) Math.abs(((float)angle)) < tol) || (angle > (float) 0f && ((float) Math.abs((((angle - ((__GlobalContext)_context).Visuelemmeter.dialConstants.pi))))) < tol) || (angle < (float) 0f && ((float) Math.abs((((angle + ((__GlobalContext)_context).Visuelemmeter.dialConstants.pi))))) < tol)) ? 1 : 0;
		if(!isNearHub && (nearHalf != 0)) {
			// pick the closer of the edge points found by row and by column
			sinInt = __ConversionFunctions.REAL_TO_INT(Y);
			// Row and column indexes are taken as absolute values and clamped to 0..length before
			// they index halfWidths.
			sinIdx = (short) Math.abs(sinInt);
			if(sinIdx < 0) {
				sinIdx = 0;
			} else if(sinIdx > this.length) {
				sinIdx = this.length;
			}
			otherHalf = __ConversionFunctions.REAL_TO_INT(X);
			otherIdx = (short) Math.abs(otherHalf);
			if(otherIdx < 0) {
				otherIdx = 0;
			} else if(otherIdx > this.length) {
				otherIdx = this.length;
			}
			// lowerHalf, an angle in (pi, 2pi) or (-pi, 0), negates the column point's y, and
			// secHalf, an angle in (pi/2, 3pi/2) or (-3pi/2, -pi/2), negates the row point's x, so
			// each candidate lands in the angle's quadrant.
			lowerHalf = (((angle > ((__GlobalContext)_context).Visuelemmeter.dialConstants.pi) && (angle < ((float) 2f * ((__GlobalContext)_context).Visuelemmeter.dialConstants.pi))) || ((angle < (float) 0f) && (angle > ((float) 0f - ((__GlobalContext)_context).Visuelemmeter.dialConstants.pi)))) ? 1 : 0;
			secHalf = ((((angle > (((__GlobalContext)_context).Visuelemmeter.dialConstants.pi / (float) 2f)) && (angle < (((float)3f * ((__GlobalContext)_context).Visuelemmeter.dialConstants.pi / (float) 2f)))) || ((angle < (((float) 0f - ((__GlobalContext)_context).Visuelemmeter.dialConstants.pi) / (float) 2f)) && (angle > (((float) -3f * ((__GlobalContext)_context).Visuelemmeter.dialConstants.pi / (float) 2f)))))) ? 1 : 0;
			if(secHalf != 0) {
				offX = (short) (-1 * this.halfWidths[sinIdx]);
			} else {
				offX = this.halfWidths[sinIdx];
			}
			if(lowerHalf != 0) {
				offY = (short) (-1 * this.halfWidths[otherIdx]);
			} else {
				offY = this.halfWidths[otherIdx];
			}
			offSecX = (X - ((float)otherHalf));
			offSecY = (Y - offY);
			offSecVal = offSecX * offSecX + offSecY * offSecY;
			offVal2 = (X - offX);
			offVal3 = (Y - ((float)sinInt));
			// The column point (otherHalf, offY) wins only when strictly closer to (X, Y) than the
			// row point (offX, sinInt); a tie keeps the row point. Example with length 10, table
			// 10,9,9,9,9,8,8,7,6,4,0 and angle 0.35: X is about 9.394 and Y about 3.429, so sinInt
			// is 3 and otherHalf 9; the row point (9, 3) lies about 0.34 away squared and the
			// column point (9, 4) about 0.48, so out becomes (9, 3).
			if(offSecVal < offVal2 * offVal2 + offVal3 * offVal3) {
				out.x = (short) (otherHalf);
				out.y = (short) (offY);
			} else {
				out.x = (short) (offX);
				out.y = (short) (sinInt);
			}
		} else {
			if(!isNearHub) {
				// compare the edge point with its left and right neighbours
				computeEdgePoint(angle, edgePoint, _context);
				setIndexedPoint((short) (((int)edgePoint.x - (int)1)), edgePoint.y <= (short)0, pt2, _context);
				setIndexedPoint((short) (((int)edgePoint.x + (int)1)), edgePoint.y <= (short)0, pt3, _context);
				offX = edgePoint.x - X;
				offY = edgePoint.y - Y;
				offSecVal = offX * offX + offY * offY;
				offSecX = pt2.x - X;
				offSecY = pt2.y - Y;
				offSecVal2 = offSecX * offSecX + offSecY * offSecY;
				offVal3 = pt3.x - X;
				offVal2 = pt3.y - Y;
				offVal2 = offVal3 * offVal3 + offVal2 * offVal2;
				// Only a strict minimum selects the centre point or the left neighbour pt2; on a
				// tie for the smallest distance the right neighbour pt3 is taken.
				if((offSecVal < offSecVal2) && (offSecVal < offVal2)) {
					out.__MOVE(edgePoint, _context);
				} else if((offSecVal2 < offSecVal) && (offSecVal2 < offVal2)) {
					out.__MOVE(pt2, _context);
				} else {
					out.__MOVE(pt3, _context);
				}
			} else {
				computeEdgePoint(angle, out, _context);
			}
		}
	}

	/**
	 * idx is a signed column and valTop true negates the table height, giving the edge point with
	 * negative y. An index outside -length..length sets both coordinates from
	 * DWORD_TO_INT(maxValue); inside that range an index beyond shortDelay keeps x but sets y that
	 * way, as setLength does not fill those entries.
	 */
	public void setIndexedPoint(short idx, boolean valTop, Point out, IGlobalContext _context) {
		// int signum
		int signum = 0;
		// int pos
		int pos = 0;
		if(((idx < ((int) (0) - (int)this.length))) || ((idx > this.length))) {
			out.x = __ConversionFunctions.DWORD_TO_INT(((__GlobalContext)_context).Visuelemmeter.dialConstants.maxValue);
			out.y = __ConversionFunctions.DWORD_TO_INT(((__GlobalContext)_context).Visuelemmeter.dialConstants.maxValue);
		} else {
			if(valTop) {
				signum = -1;
			} else {
				signum = 1;
			}
			out.x = (short) idx;
			if(((short)Math.abs(idx)) <= ((__GlobalContext)_context).Visuelemmeter.meterSizes.shortDelay) {
				out.y = (short) (signum * (int)this.halfWidths[(int)((short)Math.abs(idx))]);
			} else {
				out.y = __ConversionFunctions.DWORD_TO_INT(((__GlobalContext)_context).Visuelemmeter.dialConstants.maxValue);
			}
		}
	}

	public short getLength(IGlobalContext _context) {
		int getLength = 0;
		return this.length;
	}

	/**
	 * Stores the absolute length and fills halfWidths from 0 to min(length, shortDelay) with
	 * sqrt(length squared minus idx squared). The root is truncated to a short before 0.5 is added
	 * and the sum truncated again, so each entry is the whole part: length 5 gives 5, 4, 4, 4, 3,
	 * 0. Returns false.
	 */
	public boolean setLength(short len, IGlobalContext _context) {
		boolean setLength = false;

		// int idx
		int idx = 0;
		// int stop
		int stop = 0;
		this.length = (short) Math.abs(len);
		stop = (short) (Math.min(this.length, ((__GlobalContext)_context).Visuelemmeter.meterSizes.shortDelay));
		idx = (short) 0;
		// half chord width of the circle for every column up to the radius
		while((idx <= stop)) {
			this.halfWidths[(int)idx] = (short) (__ConversionFunctions.DINT_TO_INT((int) ((short) (int) Math.sqrt((length * length) - (idx * idx)) + 0.5)));
			idx = (short) (idx + 1);
		}
		return setLength;
	}

	public short length;
	public short[] halfWidths;
}
