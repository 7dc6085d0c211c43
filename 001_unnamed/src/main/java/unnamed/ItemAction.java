package unnamed;

import javax.swing.JComponent;

/** An item of a property list shown as the button its factory describes (a push button, toggle or check box). */
public class ItemAction extends ItemButton {

	private final ButtonFactory button;

	public ItemAction(Messages label, AssemblyProperty property, ActionContext owner, ButtonFactory button,
			ActionRegistry model) {
		super(label, property, owner, model);
		this.button = button;
	}

	@Override
	public JComponent getComponent() {
		return button.createComponent();
	}
}
