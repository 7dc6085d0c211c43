/*
 * Combo box whose items are three-string rows, the third string being the row's lookup key. Rows
 * come from labels built at class load and are drawn by FileCellRenderer; selectByKey finds a row
 * by key, falling back to labels[1], and getSelectedKey reads the key back.
 */
package unnamed;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class KeyedComboBox extends JComboBox<Object> {

	private static final long serialVersionUID = 1L;
	String[][] rows;
	private ComboBoxModel<Object> model;
	private static final String[] labels;

	static {
		String[] decoded = new String[10];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char chunkLength = 23;
		int offset = -1;
		int key = 123;
		boolean second = false;
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			int j = 0;
			do {
				chars[j] ^= key ^ new int[]{2, 62, 3, 41, 31, 78, 43}[j % 7];
				j++;
			} while (j < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((offset += chunkLength) < packedLength) {
				chunkLength = packed.charAt(offset);
				continue;
			}
			if (second)
				break;
			// continue with the second packed block
			packed = "";
			packedLength = packed.length();
			chunkLength = 2;
			offset = -1;
			key = 22;
			second = true;
		}
		labels = decoded;
	}

	public KeyedComboBox() {
		String labels[][] = new String[][] {

			{ KeyedComboBox.labels[3], KeyedComboBox.labels[0], KeyedComboBox.labels[5] },
			{ KeyedComboBox.labels[7], KeyedComboBox.labels[2], KeyedComboBox.labels[8] },
			{ KeyedComboBox.labels[6], KeyedComboBox.labels[9], KeyedComboBox.labels[4] },
		};

		String[][] rowsmat = new String[3][];

		rowsmat[0] = labels[0];
		rowsmat[1] = labels[1];
		rowsmat[2] = labels[2];

		rows = rowsmat;
		
		//construct combo box model from rows
		model = new DefaultComboBoxModel<>();
		setModel(model);
		
		setRenderer(new FileCellRenderer());
		addRows(rows);
	}

	public void addRows(String rows[][]) {
		for (String[] row : rows) {
			((DefaultComboBoxModel<Object>) model).addElement(row);
		}
	}

	public void selectByKey(String key) {
		int[] flags = Colors2.getFlags();
		boolean found = false;
		key = key.toLowerCase();
		int n = getItemCount();

		for (int i = 0; i < n; i++) {
			String[] row = (String[]) getItemAt(i);
			// When flags is null the loop keeps going, so the last matching row ends up selected.
			if (key.equals(row[2])) {
				setSelectedItem(row);
				found = true;

				if (flags != null)
					break;
			}
		}
		// The reference test stops the fallback once the key is the labels[1] instance itself, so
		// an unmatched key retries only with that default.
		if (!found && key != labels[1]) {
			//key missing, fall back to the default key
			selectByKey(labels[1]);
		}
	}

	public String getSelectedKey() {
		// With nothing selected, row is null and reading its key throws NullPointerException.
		String[] row = (String[]) getSelectedItem();
		return row[2];
	}
}
