package unnamed;

import java.awt.Container;
import java.awt.Dimension;
import java.util.Observable;

import javax.swing.JPanel;
import javax.swing.JToggleButton;

import net.miginfocom.swing.MigLayout;

public class ToggleButtonPanel extends JPanel {
	private JPanel buttonPanel;

	private static final long serialVersionUID = 1l;

	public static final int MODE_ONE = 1;
	public static final int MODE_TWO = 2;

	public static final String KEY_PRIMARY;
	public static final String KEY_SECONDARY;
	public static final String KEY_TERTIARY;

	private static String toggleLabel;

	private JToggleButton firstToggle;
	private JToggleButton secondToggle;
	private JToggleButton thirdToggle;

	public ToggleButtonPanel(AppContext context, Container bottomPanel) {
		setBorder(null);
		try {
			buttonPanel = new JPanel();
			setLayout(new MigLayout(labels[10], labels[11], labels[7]));
			setPreferredSize(new Dimension(99, 168));
			buttonPanel.setLayout(new MigLayout(labels[6], labels[5], labels[3]));

			JPanel buttonWrapper = buttonPanel;

			add(buttonWrapper, labels[4]);

			firstToggle = new JToggleButton(toggleLabel);
			buttonPanel.add(firstToggle, labels[2]);

			secondToggle = new JToggleButton(toggleLabel);
			buttonPanel.add(secondToggle, labels[12]);

			thirdToggle = new JToggleButton(toggleLabel);
			buttonPanel.add(thirdToggle, labels[9]);

		} catch (Exception e) {
			Log.v.error(e);
		}

	}

	public void onChanged(Observable observable, Object updateObj) {
		refresh();
	}

	public void refresh() {
		return;
	}

	private static final String[] labels;

	static {
		String[] decoded = new String[14];
		int decodedIndex = decodeBlock("", '\u0006', 44, decoded, 0);
		decodeBlock("", '\r', 33, decoded, decodedIndex);
		labels = decoded;
		KEY_SECONDARY = labels[8];
		KEY_TERTIARY = labels[1];
		KEY_PRIMARY = labels[0];
		toggleLabel = labels[13];
	}

	// Decodes a block of parts; every part after the first is preceded by its length.
	private static int decodeBlock(String encoded, char partLength, int key, String[] decoded, int decodedIndex) {
		int encodedLength = encoded.length();
		int position = -1;
		while (true) {
			position++;
			decoded[decodedIndex++] = decodePart(encoded.substring(position, position + partLength), key);
			position += partLength;
			if (position >= encodedLength) {
				return decodedIndex;
			}
			partLength = encoded.charAt(position);
		}
	}

	private static String decodePart(String part, int key) {
		char[] chars = part.toCharArray();
		int index = 0;
		// a part of at most one character is transformed before its length is checked
		if (chars.length <= 1) {
			chars[index] = (char) (chars[index] ^ (key ^ mask(index)));
			index++;
		}
		for (; index < chars.length; index++) {
			chars[index] = (char) (chars[index] ^ (key ^ mask(index)));
		}
		return new String(chars).intern();
	}

	private static int mask(int index) {
		switch (index % 7) {
			case 0:
				return 88;
			case 1:
				return 25;
			case 2:
				return 50;
			case 3:
				return 15;
			case 4:
				return 87;
			case 5:
				return 58;
			default:
				return 8;
		}
	}
}
