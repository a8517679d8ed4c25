package _3s.codesys.webvisu.__generated.visuelemsalarm;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;

// The checksums of the alarms in the visible rows of an alarm table as painted last (one per row, the rows counted
// from the first visible row): a row whose alarm checksum changed is painted again.
public class AlarmCache {

	public AlarmCache(IGlobalContext __context) {
		__GlobalContext context = (__GlobalContext) __context;
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		this.checksums = null;
		this.clientData = null;
		this.active = false;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		__GlobalContext context = (__GlobalContext) _context;
		AlarmCache __deepCopy = new AlarmCache(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		AlarmCache __tmp_SRC = (AlarmCache) _tmp_SRC;
		this.checksums = __tmp_SRC.checksums;
		this.clientData = __tmp_SRC.clientData;
		this.active = __tmp_SRC.active;
	}

	// Forgets the checksums painted last: every row counts as changed
	public void Initialize(IGlobalContext _context) {
		if (this.checksums != null) {
			for (int i = 0; i < this.checksums.length; i++) {
				this.checksums[i] = 0L;
			}
		}
	}

	public void SetClientData(ClientData data, IGlobalContext _context) {
		this.clientData = data;
	}

	// An inactive table keeps no checksums
	public void setActive(boolean value, IGlobalContext _context) {
		this.active = value;
		if (!value) {
			Initialize(_context);
		}
	}

	public long[] checksums;
	public ClientData clientData;
	public boolean active;

}
