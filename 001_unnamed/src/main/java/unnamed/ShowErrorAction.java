/*
 * Writes a fixed error message through Log.logger each time it fires. The message is built once,
 * when the class is initialized.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ShowErrorAction extends AbstractAction {
	
	final AbstractItemSource owner;
	
	ShowErrorAction(AbstractItemSource owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		Log.logger.error(errorMessage);
	}
	
	/**
	 * Built by XORing each char with 63 combined with one of seven masks, chosen by the char's
	 * index modulo 7.
	 */
	private static final String errorMessage;
	static {
		// decode the packed message
		char[] chars = "".toCharArray();
		int index = 0;
		do {
			int mask;
			switch(index % 7) {
				case 0: mask = 74; break;
				case 1: mask = 67; break;
				case 2: mask = 95; break;
				case 3: mask = 22; break;
				case 4: mask = 125; break;
				case 5: mask = 39; break;
				default: mask = 107;
			}
			chars[index] = (char)(chars[index] ^ (63 ^ mask));
		} while (++index < chars.length);
		errorMessage = new String(chars).intern();
	}
	
}
