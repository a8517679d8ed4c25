/*
 * Adds one "textInput" paint command for a client's open text input to the paint buffer, but only
 * when the client's update region touches the input's rectangle. The class keeps no state, so its
 * copy and move carry nothing over.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// What a client paints over its visualisation (ClientState.overlay): the open text input, where the update region
// touches it.
public class ClientOverlay {

	public ClientOverlay(IGlobalContext __context) {
		__init(__context);
	}

	public void __init(IGlobalContext _context) {
	}

	public Object __getDeepCopy(IGlobalContext _context) {
		ClientOverlay __deepCopy = new ClientOverlay(_context);
		__deepCopy.__MOVE(this, _context);
		return __deepCopy;
	}

	public void __MOVE(Object _tmp_SRC, IGlobalContext _context) {
	}

	public boolean paint(ClientState state, ClientRegion region, PaintBuffer buffer, IGlobalContext _context) {
		TextInputBox input = state.textInput;
		// A closed input, or one outside the update region, returns false and leaves the buffer
		// unchanged.
		if (!input.isOpen(_context) || !region.touches(input.rect, _context)) {
			return false;
		}
		PaintCommand command = new PaintCommand(_context);
		command.kind = "textInput";
		command.points = new Point[] { (Point) input.rect.topLeft.__getDeepCopy(_context),
				(Point) input.rect.bottomRight.__getDeepCopy(_context) };
		command.text = input.text.GetString();
		command.font = input.font.name.GetString();
		command.value = input.cursor;
		// The result of buffer.add is returned unchanged.
		return buffer.add(command, _context);
	}

}
