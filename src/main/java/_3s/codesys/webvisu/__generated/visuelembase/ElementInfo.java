package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.VisuGenerated.IVisu_StructElementInfo;

// A request for information that travels to an element (the runtime's element info): the kind of the
// request (infoType, one of the element info codes), the value that the element answers in (value, param2), whether
// the request goes on to the element's children (recursive) and whether it counts the element itself (inclusive),
// and the two pointers that some requests carry (__param1, __param2).
public class ElementInfo implements IVisu_StructElementInfo {

	public ElementInfo(IGlobalContext __context) {
		reset(false, false, __context);
	}

	public void __init(IGlobalContext _context) {
		this.infoType = 0L;
		this.value = 0L;
		this.param2 = 0L;
		this.recursive = false;
		this.inclusive = false;
		this.__param1 = null;
		this.__param2 = null;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ElementInfo __deepCopy = new ElementInfo(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		ElementInfo __tmp_SRC = (ElementInfo) _tmp_SRC;
		this.infoType = __tmp_SRC.infoType;
		this.value = __tmp_SRC.value;
		this.param2 = __tmp_SRC.param2;
		this.recursive = __tmp_SRC.recursive;
		this.inclusive = __tmp_SRC.inclusive;
		this.__param1 = __tmp_SRC.__param1;
		this.__param2 = __tmp_SRC.__param2;
	}

	public boolean reset(boolean START, boolean safe, IGlobalContext _context) {
		__init(_context);
		return false;
	}

	public long infoType;
	public long value;
	public long param2;
	public boolean recursive;
	public boolean inclusive;
	public Object __param1;
	public Object __param2;

}
