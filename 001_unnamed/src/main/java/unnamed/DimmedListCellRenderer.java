/*
 * Styles list entries as bold 11-point labels with extra left padding, and shows EngineType
 * entries that are not active in italics and light gray.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

class DimmedListCellRenderer extends DefaultListCellRenderer {
	private static final long serialVersionUID = 1L;
	final RendererOwner owner;
	private static final String[] s;
	
	static {
		String[] decoded = new String[2];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char chunkLength = 6;
		int offset = -1;
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			int j = 0;
			do {
				chars[j] ^= 44 ^ new int[]{55, 75, 110, 41, 30, 111, 60}[j % 7];
				j++;
			} while (j < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((offset += chunkLength) < packedLength) {
				chunkLength = packed.charAt(offset);
				continue;
			}
			break;
		}
		s = decoded;
	}

	DimmedListCellRenderer(RendererOwner owner) {
		this.owner = owner;
	}

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		JLabel lbl = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		lbl.setBorder(BorderFactory.createEmptyBorder(1,10,2,2));
		
		lbl.setFont(new Font(s[0], Font.BOLD, 11));
		
		// Anything other than an inactive EngineType keeps the bold style from s[0].
		if (!(value instanceof EngineType lvalue) || lvalue.isActive()) return lbl;
		
		lbl.setFont(new Font(s[1], Font.ITALIC, 11));
		lbl.setForeground(Color.LIGHT_GRAY);
		
		return lbl;
	}
}
