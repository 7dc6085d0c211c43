/*
 * Checks that a toggle menu item takes its text from its setting, shows the setting's state as its
 * selection, and switches the setting on a single mouse press.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;

class ToggleMenuItemTest {

	@Test
	void aClickSwitchesTheSettingAndTheItemShowsIt() {
		AtomicBoolean on = new AtomicBoolean(false);
		ToggleMenuItem item = new ToggleMenuItem(new ToggleSetting("grid", on::get, on::set));
		assertEquals("grid", item.getText());
		assertFalse(item.isSelected());
		// A left-button press with click count 1 turns the setting on, and the item then shows as
		// selected.
		item.processMouseEvent(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
		assertTrue(on.get());
		assertTrue(item.isSelected());
		// The same press with click count 2 does not switch the setting back, so only single
		// clicks toggle.
		item.processMouseEvent(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 2, false, MouseEvent.BUTTON1));
		assertTrue(on.get());
	}
}
