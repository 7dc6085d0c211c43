/*
 * Swing action bound to one ImportedShapeLayer at construction; each time it fires, it passes that
 * same layer to the owning ItemController's apply method.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ItemAction2 extends AbstractAction {
	
	private static final long serialVersionUID = 1L;
	
	final ItemController owner;
	
	private final ImportedShapeLayer item;
	
	ItemAction2(ItemController owner, String name, ImportedShapeLayer item) {
		super(name);
		this.owner = owner;
		this.item = item;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.apply(item);
	}
	
}
