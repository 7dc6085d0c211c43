/*
 * Renders each list cell as one centred text field inside this panel. For Amount values, the field
 * shows the amount's label and, when bordered, a matte border in the amount's colour. The same
 * panel instance is returned for every cell.
 */
package unnamed;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

class TextCellRenderer extends JPanel implements ListCellRenderer
	{
		private static final long serialVersionUID = 1L;
		private boolean bordered;
		private JTextField textField;
		final ComboBoxEditor owner;

		public TextCellRenderer(ComboBoxEditor owner, boolean border)
		{
			super();
			this.owner = owner;
			this.bordered = border;
			textField = new JTextField();
			textField.setHorizontalAlignment(SwingConstants.CENTER);
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			add(textField);
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected,
				boolean hasfocus)
		{
			// A value that is not an Amount, including null, leaves the field as the previously
			// rendered cell set it, because the single instance is reused.
			if (value instanceof Amount)
			{
				Amount amount = (Amount) value;
				if (amount != null)
				{
					if (bordered)
					{
						int left;
						int right;
						if(selected)
						{
							// A selected cell gets 10-pixel left and right edges instead of 2; the
							// top and bottom edges stay at 2.
							left = 10;
							right = 10;
						}
						else
						{
							left = 2;
							right = 2;
						}
						textField.setBorder(BorderFactory.createMatteBorder(2, left, 2, right, amount.getBorderColor()));
					}
					textField.setText(amount.getLabel());
				}
			}
			return this;
		}
	}
