package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class DeviceTest {

	/** Confirming the chooser takes the colour selected there, and the editor's listeners hear of it. */
	@Test
	void confirmingTheChooserTakesTheSelectedColour() {
		Device device = new Device(new EditorContext(null, null, null, 0));
		AtomicInteger changes = new AtomicInteger();
		device.addChangeListener(changes::incrementAndGet);
		device.selector.setColor(Color.ORANGE);
		// The action reads the chooser's colour, and exactly one change notice is expected for the
		// confirm.
		new ConditionalAction(device, device.selector, null, null).actionPerformed(null);
		assertEquals(Color.ORANGE, device.currentValue());
		assertEquals(1, changes.get());
	}
}
