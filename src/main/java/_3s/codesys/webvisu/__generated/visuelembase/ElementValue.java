package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

// The BOOL value that an element shows and switches (on/off, pressed/released), as the element hands it out: its
// value, the value written, and a checksum that changes when the value changes.
public interface ElementValue {

	boolean GetValue(IGlobalContext _context);

	void SetValue(boolean value, IGlobalContext _context);

	long getChecksum(IGlobalContext _context);

}
