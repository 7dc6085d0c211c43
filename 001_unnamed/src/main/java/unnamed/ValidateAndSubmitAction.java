/*
 * Validates the owning FileStorage with three true flags and one false flag. If validation passes,
 * it submits the owner; if not, it shows a warning dialog over the FileStorage singleton and
 * stops. The dialog's text and title come from a five-entry static string table that is decoded in
 * two blocks.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

class ValidateAndSubmitAction extends AbstractAction {
	
	final FileStorage owner;
	
	ValidateAndSubmitAction(FileStorage owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (!owner.validate(true, true, true, false)) {
			FileStorage fs = FileStorage.getInstance();
			// With no current entry, the message body is strings[2]; otherwise it is strings[3]
			// followed by the entry's name.
			String errors = owner.current == null ? strings[2] :
				strings[3] + owner.current.getName();
			// The body is wrapped between strings[4] and strings[0], and strings[1] is used as the
			// dialog title.
			JOptionPane.showMessageDialog(fs,
				strings[4] + errors + strings[0],
				strings[1],
				JOptionPane.WARNING_MESSAGE
			);
			// Returning here keeps submit from running when validation fails.
			return;
		}
		owner.submit();
	}
	
	private static final String[] strings;
	static {
		// decode the packed string table, which comes in two blocks with different keys
		String[] strs = new String[5];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char partLength = '5';
		int position = -1;
		int key = 1;
		boolean secondBlock = false;
		while (true) {
			position++;
			char[] chars = packed.substring(position, position + partLength)
				.toCharArray();
			int index = 0;
			do {
				int mask;
				switch(index % 7) {
					case 0: mask = 65; break;
					case 1: mask = 50; break;
					case 2: mask = 117; break;
					case 3: mask = 43; break;
					case 4: mask = 41; break;
					case 5: mask = 17; break;
					default: mask = 38;
				}
				// Each char is XORed with the block key combined with one of seven masks, chosen
				// by the char's index modulo 7.
				chars[index] = (char)(chars[index] ^ (key ^ mask));
			} while (++index < chars.length);
			strs[count++] = new String(chars).intern();
			if ((position += partLength) < packedLength) {
				partLength = packed.charAt(position);
			} else if (!secondBlock) {
				packed = "";
				packedLength = packed.length();
				partLength = '!';
				position = -1;
				key = 56;
				secondBlock = true;
			} else {
				break;
			}
		}
		strings = strs;
	}
	
}
