package unnamed;

import java.awt.Dimension;
import java.awt.Font;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Modal window for asking for several Boolean values
 * @see IntegerDialog
 */
public class CheckBoxDialog {

	/**
	 * Dialog components
	 */
	private JPanel panel;
	private JFrame frame;
	private String title;
	
	/**
	 * Large dialog size
	 */
	public static final Dimension largeSize = new Dimension(500, 600);
	
	/**
	 * Small dialog size
	 */
	public static final Dimension smallSize = new Dimension(400, 400);
	
	/**
	 * Creates a dialog to ask for some boolean values
	 * @param title: Dialog title
	 * @param inFrame: Not used
	 * @param text: Text label to show in this dialog
	 * @param frame: The parent frame
	 */
	public CheckBoxDialog(String title, boolean inFrame, String text, JFrame frame) {
		this.frame = frame;
		int[] flags = RuntimeState.flags();
		this.title = title;
		panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		JLabel label = new JLabel();
		if (text != null) {
			label.setText(strings[5] + text + strings[3]);
			if (flags == null) {
				label.setText("");
			}
		} else {
			label.setText("");
		}
		panel.add(label, strings[4]);
	}

	/**
	 * Builds the dialog itself and enables user interaction
	 * @param labels: Labels for checkboxes
	 * @param initialValues: Initial values for checkboxes
	 * @return The values selected by the user or null if the action was canceled
	 */
	public Boolean[] askBooleans(String[] labels, Boolean[] initialValues) {
		int[] flags = RuntimeState.flags();
		// Values collected in this method
		Boolean[] checkboxes = new Boolean[labels.length];
		// Error control
		if (labels.length != initialValues.length) {
			Log.logger.debug(strings[0]);
		}
		JPanel external = panel;
		// Without runtime flags the first entry is handled before the bounds check
		for (int a = 0; a < labels.length || (a == 0 && flags == null); a++) {
			// Controls category or parenthood separation of boolean values
			if (labels[a].startsWith(strings[7])) {
				// Used to separate special boolean values
				checkboxes[a] = false;
				// Creates label for panel or separator
				String labelText = labels[a].substring(labels[a].indexOf("") + 1);
				JLabel separatorLabel = new JLabel(labelText);
				separatorLabel.setOpaque(true);
				separatorLabel.setFont(separatorLabel.getFont().deriveFont(Font.BOLD | Font.ITALIC));
				// Creates container panel
				external = new JPanel();
				external.setLayout(new BoxLayout(external, BoxLayout.Y_AXIS));
				external.setBorder(new LabelBorder(separatorLabel, external, BorderFactory.createEtchedBorder()));
				// Adds label and container to main panel
				panel.add(external);
				if (flags != null) {
					continue;
				}
			}
			// Creates checkbox for boolean value a
			JCheckBoxMenuItem checkbox = new JCheckBoxMenuItem(labels[a]);
			// Sets a reference of this boolean value
			final int b = a;
			// Initializes boolean values
			if (a < initialValues.length) {
				checkboxes[a] = initialValues[a];
				if (flags == null) {
					checkboxes[a] = false;
				}
			} else {
				checkboxes[a] = false;
			}
			checkbox.setSelected(checkboxes[a]);
			// Function to execute on value user selection
			checkbox.addActionListener(e -> {
				// Stores reference for boolean value of this checkbox
				checkboxes[b] = checkbox.isSelected();
			});
			// Adds checkbox to current container
			external.add(checkbox);
		}
		// Displays dialog in modal window and waits for user action
		int option = JOptionPane.showConfirmDialog(frame, panel, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
		if (option != JOptionPane.OK_OPTION)
			return null;
		// Returns user selected values
		return checkboxes;
	}

	public static void main(String[] args) {
		// Initializes logging
		Log.init(strings[1]);
		// Creates dialog
		CheckBoxDialog checkBoxDialog = new CheckBoxDialog(strings[2], true, strings[6], null);
		// Prepares checkbox list
		String[] labels = new String[] { "", "", "" };
		// Sets initial values
		Boolean[] values = new Boolean[] { true, false, true };
		// Asks for user selection and prints it in console
		values = checkBoxDialog.askBooleans(labels, values);
		System.out.println(Arrays.toString(values));
	}

	private static final String[] strings;

	static {
		String[] stringsTemp = new String[8];
		int stringsIndex = 0;
		String initString = "";
		int stringLength = initString.length();
		char nextChar = 42;
		int key = 87;
		boolean lastPart = false;
		int i = -1;
		while (true) {
			i++;
			String serverName = initString.substring(i, i + nextChar);
			char[] serverCharArray = serverName.toCharArray();
			int c = 0;
			do {
				serverCharArray[c] ^= key;
				switch (c % 7) {
					case 0:
						serverCharArray[c] ^= 27;
						break;
					case 1:
						serverCharArray[c] ^= 31;
						break;
					case 2:
						serverCharArray[c] ^= 125;
						break;
					case 3:
						serverCharArray[c] ^= 97;
						break;
					case 4:
						serverCharArray[c] ^= 109;
						break;
					case 5:
						serverCharArray[c] ^= 19;
						break;
					default:
						serverCharArray[c] ^= 96;
						break;
				}
				c++;
			} while (c < serverCharArray.length);
			stringsTemp[stringsIndex++] = new String(
					serverCharArray).intern();
			if ((i += nextChar) < stringLength) {
				nextChar = initString.charAt(i);
				continue;
			}
			if (lastPart) {
				break;
			}
			// The second part is decoded with another key
			initString = "";
			stringLength = initString.length();
			nextChar = 46;
			key = 80;
			lastPart = true;
			i = -1;
		}
		strings = stringsTemp;
	}
}
