/*
 * Hooks keyboard shortcuts into a MainFrame8. Construction stores the frame and registers a
 * ShortcutDispatcher built around this hook with the current KeyboardFocusManager. A failed
 * registration is logged with a fixed prefix and is not rethrown.
 */
package unnamed;

import java.awt.KeyboardFocusManager;

public class KeyEventHook {

	MainFrame8 dispatcher = null;

	public KeyEventHook(MainFrame8 target) {
		this.dispatcher = target;
		// Registration runs after the field is assigned, so the new dispatcher can already reach
		// the frame through this hook.
		registerDispatcher();
	}

	private void registerDispatcher() {
		try {
			KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new ShortcutDispatcher(this));
		} catch (Exception e) {
			Log.LOGGER.error(logPrefix + Log.stackTrace(e));
		}
	}

	private static final String logPrefix;

	// Decodes the obfuscated log prefix.
	static {
		char[] chars = "".toCharArray();
		int index = 0;
		do {
			chars[index] = (char) (chars[index] ^ (57 ^ mask(index)));
			index++;
		} while (index < chars.length);
		logPrefix = new String(chars).intern();
	}

	private static int mask(int index) {
		switch (index % 7) {
			case 0:
				return 17;
			case 1:
				return 3;
			case 2:
				return 123;
			case 3:
				return 34;
			case 4:
				return 35;
			case 5:
				return 50;
			default:
				return 3;
		}
	}
}
