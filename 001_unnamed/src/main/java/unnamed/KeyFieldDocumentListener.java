/*
 * Keeps a server-key dialog's confirm button in step with its key field. Every insert, remove or
 * attribute change on the field's document calls refresh, which reads the dialog's keyField and
 * confirmButton fields directly. Blank or placeholder text disables the button. Otherwise the
 * button is enabled only when InputKind classifies the text as something other than UNDEFINED.
 */
package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class KeyFieldDocumentListener implements DocumentListener {
	
final ServerKeyDialog dialog;
	
	/**
	 * Text that refresh treats like an empty field, compared with equals alongside the blank
	 * string.
	 */
	private static final String placeholder;
	
	// Decodes the encoded text character by character
	static {
		
		char[] chars = "".toCharArray();
		int position = 0;
		
		do {
			int mask;
			switch (position % 7) {
			case 0:
				mask = 37;
				break;
			case 1:
				mask = 43;
				break;
			case 2:
				mask = 80;
				break;
			case 3:
				mask = 26;
				break;
			case 4:
				mask = 27;
				break;
			case 5:
				mask = 15;
				break;
			default:
				mask = 105;
				break;
			}
			chars[position] = (char) (chars[position] ^ (39 ^ mask));
			position++;
		} while (position < chars.length);
		
		placeholder = new String(chars).intern();
		
	}

	KeyFieldDocumentListener(ServerKeyDialog dialog) {this.dialog = dialog;}

	@Override
	public void changedUpdate(DocumentEvent e) {refresh();}

	@Override
	public void removeUpdate(DocumentEvent e) {refresh();}

	@Override
	public void insertUpdate(DocumentEvent e) {refresh();}
	
	public void refresh() {
		
		boolean b = Environment.isActive();
		String text = dialog.keyField.getText();
		
		// Nothing to update until the dialog has created its confirm button.
		if (! (dialog.confirmButton == null) ) {
			
			if (text.equals("") || text.equals(placeholder)) {
				dialog.confirmButton.setEnabled(false);
				// Only when Environment reports active does blank or placeholder input stop here
				// with the button disabled. Otherwise the text is still classified below, and that
				// result decides the button state.
				if (b) {
					return;
				}
			}
			
			InputKind inputKind = InputKind.classify(text);
			dialog.confirmButton.setEnabled(inputKind != InputKind.UNDEFINED);
			
		}
		
	}

}
