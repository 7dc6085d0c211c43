package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

class ActionMenuItemTest {

	/** An entry that menus add with the flag false still runs its action; one without an action can't be chosen. */
	@Test
	void entriesWithAnActionRun() {
		AtomicInteger runs = new AtomicInteger();
		JMenuItem item = new ActionMenuItem(new Messages("first"), false, null, runs::incrementAndGet, 0).toMenuItem();
		assertTrue(item.isEnabled());
		// doClick fires the action once through the menu item.
		item.doClick();
		assertEquals(1, runs.get());
		// Without an action the item comes out disabled even with the flag true.
		assertFalse(new ActionMenuItem(new Messages("info"), true, null, null).toMenuItem().isEnabled());
	}
}
