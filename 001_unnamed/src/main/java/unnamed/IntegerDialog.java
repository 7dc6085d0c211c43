package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Arrays;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Modal window for asking for several int values
 * @see CheckBoxDialog
 */
public class IntegerDialog {

	/**
	 * Creates a dialog to ask for some integer values
	 * @param title: Dialog title
	 * @param inFrame: Not used
	 * @param text: Text label to show in this dialog
	 * @param frame: The parent frame
	 */
	public IntegerDialog(String title, boolean inFrame, String text, JFrame frame) {
		this.frame = frame;
		this.title = title;
		label = new JLabel();
		label.setHorizontalAlignment(JLabel.CENTER);
		label.setAlignmentX(Component.CENTER_ALIGNMENT);
		int[] flags = RuntimeState.flags();
		panel = new CustomPanel(this);
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		if (text != null) {
			String modifiedText = text.replace("\n", strings[3]);
			label.setText(strings[5] + modifiedText + strings[8]);
			if (flags == null) {
				label.setText("");
			}
		} else {
			label.setText("");
		}
		panel.add(label, strings[12]);
	}

	/**
	 * Builds the dialog itself and enables user interaction
	 * @param labels: Labels for spinners
	 * @param initialValues: Initial values for spinners
	 * @param minimumValues: Minimum values for spinners
	 * @param maximumValues: Maximum values for spinners
	 * @return The values selected by the user or null if the action was canceled
	 */
	public Integer[] askIntegers(String[] labels, Integer[] initialValues, Integer[] minimumValues, Integer[] maximumValues) {
		int[] flags = RuntimeState.flags();
		// Checking errors
		if (labels == null) {
			Log.logger.error(strings[10]);
			return null;
		}
		Integer[] checkboxes = new Integer[labels.length];
		if (initialValues == null) {
			initialValues = new Integer[0];
		}
		if (labels.length != initialValues.length) {
			Log.logger.debug(strings[4]);
		}
		IntegerSpinner[] spinners = new IntegerSpinner[labels.length];
		// Without runtime flags the first entry is handled before the bounds check
		for (int a = 0; a < labels.length || (a == 0 && flags == null); ++a) {
			int min = 0;
			if (minimumValues != null && a < minimumValues.length) {
				min = (int )minimumValues[a];
			}
			int init = min;
			if (initialValues != null && a < initialValues.length) {
				init = (int )initialValues[a];
			}
			int max = 100;
			if (maximumValues != null && a < maximumValues.length) {
				max = (int )maximumValues[a];
			}
			IntegerSpinner spinner = new IntegerSpinner(labels[a], min, max, init);
			// Stores initial value and spinner
			checkboxes[a] = init;
			spinners[a] = spinner;
			if (a > 0) {
				panel.add(Box.createRigidArea(new Dimension(0, 5)));
			}
			panel.add(spinner);
		}
		// Displays dialog in modal window and waits for user action
		int option = JOptionPane.showConfirmDialog(frame, panel, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
		if (option != JOptionPane.OK_OPTION) {
			return null;
		}
		for (int a = 0; a < spinners.length || (a == 0 && flags == null); a++) {
			checkboxes[a] = spinners[a].getValue();
		}
		// Returns user selected values
		return checkboxes;
	}

	/**
	 * Dialog components
	 */
	private JFrame frame;
	private String title;
	JPanel panel;
	JLabel label;
	
	/**
	 * Large dialog size
	 */
	public static final Dimension largeSize = new Dimension(500, 600);
	
	/**
	 * Small dialog size
	 */
	public static final Dimension smallSize = new Dimension(400, 400);
	
	public static void main(String[] args) {
		// Initializes logging
		Log.init(strings[0]);
		RuntimeState.flags();
		// Declares dialog box
		IntegerDialog dialog;
		// Creates initial value array
		Integer[] labels = new Integer[] { 2, 25, 0 };
		while (labels != null) {
			// Displays integer dialog
			dialog = new IntegerDialog(strings[1], true, strings[11], null);
			labels = dialog.askIntegers(new String[] {
					strings[2], strings[7], strings[9], strings[6]
					}, labels, null, new Integer[] { 200, 50 });
			System.out.println(Arrays.toString(labels));
		}
	}

	private static final String[] strings;

	static {
		String[] stringsTemp = new String[13];
		int stringsIndex = 0;
		String initString = "";
		int stringLength = initString.length();
		char nextChar = 5;
		int key = 7;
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
						serverCharArray[c] ^= 100;
						break;
					case 1:
						serverCharArray[c] ^= 26;
						break;
					case 2:
						serverCharArray[c] ^= 2;
						break;
					case 3:
						serverCharArray[c] ^= 22;
						break;
					case 4:
						serverCharArray[c] ^= 63;
						break;
					case 5:
						serverCharArray[c] ^= 95;
						break;
					default:
						serverCharArray[c] ^= 114;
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
			key = 122;
			lastPart = true;
			i = -1;
		}
		strings = stringsTemp;
	}
}
