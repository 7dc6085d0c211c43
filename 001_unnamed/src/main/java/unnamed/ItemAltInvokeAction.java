/*
 * Passes the layer it was built with to the controller's c method on each firing; ItemInvokeAction
 * does the same but calls b.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ItemAltInvokeAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	final ItemController owner;
	private final ImportedShapeLayer item;
		ItemAltInvokeAction(ItemController owner, String s,
				ImportedShapeLayer item2)
		{
			super(s);
			this.owner = owner;
			item = item2;
		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
			owner.c(item);
		}
	}
