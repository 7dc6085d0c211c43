package unnamed;

import java.awt.Component;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 * Several dialog windows
 */
public class Dialogs {

	/**
	 * Shows a panel to select one item in a list of strings
	 * @param parent: The parent component of this window
	 * @param title: The dialog title
	 * @param choices: List of choices
	 * @param initialChoice: The initial selected value
	 * @return The selected choice or null if the list is empty or the action was cancelled
	 */
	public static String askChoice(Component parent, String title, List<String> choices, String initialChoice) {
		if (CollectionUtil.isEmpty(choices)) {
			JOptionPane.showMessageDialog(parent, emptyListMessage, "", JOptionPane.ERROR_MESSAGE);
			return null;
		}
		JComboBox<String> jCombo = new JComboBox<>(choices.toArray(new String[0]));
		int index = choices.indexOf(initialChoice);
		jCombo.setSelectedIndex( index < 0 ? 0 : index );
		int option = JOptionPane.showConfirmDialog(parent, jCombo, title, JOptionPane.OK_CANCEL_OPTION);
		if (option == JOptionPane.OK_OPTION) {
			return (String)jCombo.getSelectedItem();
		}
		return null;
	}

	private static final String emptyListMessage;

	static {
		char[] messageChars = "".toCharArray();
		int c = 0;
		do {
			messageChars[c] ^= 48;
			switch (c % 7) {
				case 0:
					messageChars[c] ^= 62;
					break;
				case 1:
					messageChars[c] ^= 5;
					break;
				case 2:
					messageChars[c] ^= 59;
					break;
				case 3:
					messageChars[c] ^= 19;
					break;
				case 4:
					messageChars[c] ^= 19;
					break;
				case 5:
					messageChars[c] ^= 22;
					break;
				default:
					messageChars[c] ^= 67;
					break;
			}
			c++;
		} while (c < messageChars.length);
		emptyListMessage = new String(messageChars).intern();
	}
}
