/*
 * Check box menu item bound to a ToggleSetting: a single left press hands the flipped state to the
 * setting's listener, then re-reads the title and state from the setting, so the check mark shows
 * whatever the listener left.
 */
package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.JCheckBoxMenuItem;

final class ToggleMenuItem extends JCheckBoxMenuItem {
	final ToggleSetting option;

    ToggleMenuItem(ToggleSetting option) {
    		this.option = option;
		refresh();
	}

	private void refresh() {
		setText(option.getTitle());
		setSelected(option.isOn());
	}

	@Override
	protected void processMouseEvent(MouseEvent event) {
		boolean flag = FeatureFlags.isEnabled();
		
		if (event.getID() == MouseEvent.MOUSE_PRESSED && event.getClickCount() == 1
				&& event.getButton() == MouseEvent.BUTTON1) {
			boolean on = !option.isOn();

			if (option.listener != null)
				option.listener.accept(on);

			refresh();

			if (flag) return;
		}
		if (event.getID() != MouseEvent.MOUSE_RELEASED)
			super.processMouseEvent(event);
	}
}
