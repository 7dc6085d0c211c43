package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * The CheckBox renderer.
 */
class CheckBoxRenderer implements TableCellRenderer {
	/**
	 * The CHECK BOX.
	 */
	private final JCheckBox checkBox = new JCheckBox();

	/**
	 * Instantiates a new CheckBox renderer.
	 */
	public CheckBoxRenderer() {
		checkBox.setHorizontalAlignment(JLabel.CENTER);
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableCellRenderer 
	 * 		#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
												   boolean hasFocus, int row, int column) {
		
		Color bc = isSelected 
				? table.getSelectionBackground() 
				: table.getBackground();
		
		checkBox.setBackground(bc);
		checkBox.setEnabled(table.isCellEditable(row, column));
		checkBox.setSelected((value != null && ((Boolean) value)));
		return checkBox;
	}
}
