/*
 * Shows each unit in a list as text. An enum constant appears as its constant name in lower case;
 * any other value appears as its String.valueOf text, which is "null" for a null entry.
 */
package unnamed;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/** Shows a unit in a list of units by its name. */
public class LocaleRenderer implements ListCellRenderer<NumberFormatter> {

	/**
	 * The default renderer draws the chosen text with the list's usual selection and focus look.
	 */
	private final DefaultListCellRenderer label = new DefaultListCellRenderer();

	@Override
	public Component getListCellRendererComponent(JList<? extends NumberFormatter> list, NumberFormatter value,
			int index, boolean isSelected, boolean cellHasFocus) {
		String text = value instanceof Enum ? ((Enum<?>) value).name().toLowerCase() : String.valueOf(value);
		return label.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
	}
}
