/*
 * Holds the x and y pixel coordinates as shorts, 0 after construction. __MOVE copies both by
 * value, __getDeepCopy builds a fresh point through it, and SetValueGeneric fills single
 * coordinates from attribute names.
 */
package _3s.codesys.webvisu.__generated.cmpvisuhandler;

import _3S.CoDeSys.ConvertedIECCode.IGenericSetterProvider;
import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisuStructPoint;

// VisuStructPoint: a point in pixels
public class Point implements IVisuStructPoint, IGenericSetterProvider {

	public Point(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.x = (short) 0;
		this.y = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		Point __deepCopy = new Point(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		Point __tmp_SRC = (Point) _tmp_SRC;
		this.x = __tmp_SRC.x;
		this.y = __tmp_SRC.y;
	}

	public void SetValueGeneric(String __key, Object __value) {
		try {
			// Keys are compared in lower case, so "iX" and "IX" both set x; an unknown key changes
			// nothing.
			String name = __key.toLowerCase();
			if (name.equals("ix")) {
				// A non-Number value throws ClassCastException, which the catch reports on the
				// console; an Integer 70000 keeps its low 16 bits, 4464.
				this.x = ((Number) __value).shortValue();
			} else if (name.equals("iy")) {
				this.y = ((Number) __value).shortValue();
			}
		} catch (Exception e) {
			System.out.println("Invalid assignment: key = " + __key + ", value = " + __value);
			e.printStackTrace();
		}
	}

	public short x;
	public short y;

}
