package _3s.codesys.webvisu.__generated.visuelembase;

import java.util.ArrayList;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;
import _3S.CoDeSys.ConvertedIECCode.IntWrapper;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// The paint buffer of a client: the paint commands of its last paint, in the order they were drawn. A paint runs
// from beginPaint to endPaint; the runtime reads the commands through the paint result. A command that does not fit
// any more stays pending: it is counted, and the client is painted again in full (countPending).
public class PaintBuffer {

	public PaintBuffer(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
		this.commands = new ArrayList<PaintCommand>();
		this.pending = 0L;
		this.painting = false;
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		PaintBuffer __deepCopy = new PaintBuffer(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
		PaintBuffer __tmp_SRC = (PaintBuffer) _tmp_SRC;
		this.commands = new ArrayList<PaintCommand>();
		for (PaintCommand command : __tmp_SRC.commands) {
			this.commands.add((PaintCommand) command.__getDeepCopy(_context));
		}
		this.pending = __tmp_SRC.pending;
		this.painting = __tmp_SRC.painting;
	}

	// the most commands a paint holds
	public static final int CAPACITY = 10000;

	public ArrayList<PaintCommand> commands;
	// the commands that did not fit since the pending count was last reset
	public long pending;
	// a paint is running (between beginPaint and endPaint)
	public boolean painting;

	// starts a paint; false while another paint of the buffer runs
	public boolean beginPaint(IGlobalContext _context) {
		if (this.painting) {
			return false;
		}
		this.painting = true;
		return true;
	}

	public boolean endPaint(IGlobalContext _context) {
		this.painting = false;
		return true;
	}

	// empties the buffer for a new paint
	public boolean Reset(IGlobalContext _context) {
		this.commands.clear();
		return true;
	}

	// adds a command; false (and counted as pending) when the buffer is full
	public boolean add(PaintCommand command, IGlobalContext _context) {
		if (this.commands.size() >= CAPACITY) {
			this.pending = this.pending + 1;
			return false;
		}
		this.commands.add(command);
		return true;
	}

	// hands the client flags that the elements requested to the runtime; all of them apply
	public boolean applyFlags(IntWrapper flags, IGlobalContext _context) {
		PaintCommand command = new PaintCommand(_context);
		command.kind = "clientFlags";
		command.value = flags.value;
		return add(command, _context);
	}

	// tells the runtime which area of the client this paint renews
	public boolean setUpdateRegion(ClientRegion region, IGlobalContext _context) {
		PaintCommand command = new PaintCommand(_context);
		command.kind = "updateRegion";
		if (region.infinite) {
			command.value = 1L;
		} else if (!region.empty) {
			command.points = new Point[] { (Point) region.bounds.topLeft.__getDeepCopy(_context),
					(Point) region.bounds.bottomRight.__getDeepCopy(_context) };
		}
		return add(command, _context);
	}

}
