/*
 * Writes one fixed message to the error log through Log.v each time it fires; the message is built
 * once, when the class loads.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * logs a fixed error message when performed
 */
class ErrorLogAction extends AbstractAction {

	ErrorLogAction(String string)
	{
		super(string);
	}

	private static final long serialVersionUID = 1L;
	private static final String message;

			// decodes the message with a rotating key
			static {
				char[] chars = "".toCharArray();
				// Each char is XORed with 121 and with a second value picked by its index modulo
				// 7, so the pattern repeats every seven chars.
				for (int i = 0; i < chars.length; i++) {
					chars[i] ^= 121 ^ ((i % (7)) == 0 ? 21
							: (i % (7)) == 1 ? 9
									: (i % (7)) == 2 ? 37 : (i % (7)) == 3 ? 60 : (i % (7)) == 4 ? 75 : (i % (7)) == 5 ? 11
											: 126);
				}
				// Interning makes the message share the pooled String instance.
				message = new String(chars).intern();
			}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		Log.v.error(message);
	}
}
