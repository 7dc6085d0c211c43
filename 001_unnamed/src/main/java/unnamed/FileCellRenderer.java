/*
 * Renders list entries given as string arrays: the first element, after a fixed prefix built once
 * at class load, becomes the label text, and the second names an icon that IconLoader fetches at
 * 16 pixels.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;

class FileCellRenderer extends JLabel implements ListCellRenderer<Object> {
	private static final long serialVersionUID = 1L;
	private static final String PREFIX;
	
	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		
		do {
			int mask;
			switch (index % 7) {
			case 0:
				mask = 71;
				break;
			case 1:
				mask = 35;
				break;
			case 2:
				mask = 53;
				break;
			case 3:
				mask = 68;
				break;
			case 4:
				mask = 27;
				break;
			case 5:
				mask = 6;
				break;
			default:
				mask = 127;
				break;
			}
			chars[index] = (char) (chars[index] ^ (33 ^ mask));
			index++;
		} while (length > index);
		
		PREFIX = new String(chars).intern();
	}
	
	public FileCellRenderer() {
		this.setHorizontalAlignment(JLabel.LEFT);
	}
	
	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
		boolean cellHasFocus) {
		// The value must be a String array with at least two elements, or the cast or indexing
		// throws; since one label is reused for every row, a null value keeps the text and icon of
		// the previously rendered row.
		String[] data = (String[]) value;
		
		if (data != null) {
			String file = data[0];
			this.setText(PREFIX + file);
			
			String icon = data[1];
			this.setIcon(IconLoader.getIcon("", icon, 16));
		}
		
		// A fresh 10-pixel left inset is set on each call, whether or not the value was null.
		this.setBorder(new EmptyBorder(0, 10, 0, 0));
		return this;
	}
}
