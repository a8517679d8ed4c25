package _3s.codesys.webvisu.__generated.visuelembase;

import _3S.CoDeSys.ConvertedIECCode.IGlobalContext;

/**
 * The hotkeys of the clients (`Visuelembase.keyTable`, and `handlers.hotkeys` that
 * handleKeyEvent asks first with every key event).
 */
public class KeyTable {

	public KeyTable(IGlobalContext context) {
	}

	/**
	 * Handles a key as a hotkey of the client. No hotkey is configured for the clients of this
	 * library, so the key is not taken here: it goes on to the keyboard navigation and the elements.
	 */
	public boolean handleKey(boolean keyDown, long key, long modifiers, ClientData clientData, IGlobalContext context) {
		return false;
	}
}
