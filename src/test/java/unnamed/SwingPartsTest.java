/*
 * Checks that loading an icon that cannot be found gives a blank image of the requested size, and
 * that lowering a spinner's maximum below its value pulls the value down and tells action
 * listeners.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class SwingPartsTest {

	@Test
	void anIconThatIsNotThereIsBlankAtItsSize() {
		ImageIcon icon = IconLoader.load("no/such/folder", "missing", 24);
		assertEquals(24, icon.getIconWidth());
		// Pixel (3, 3) reads 0, which in ARGB is fully transparent black.
		assertEquals(0, ((BufferedImage) icon.getImage()).getRGB(3, 3));
	}

	@Test
	void theSpinnerKeepsWithinItsMaximumAndTellsItsListeners() {
		IntegerSpinner spinner = new IntegerSpinner("value", 1, 60, 45);
		AtomicInteger heard = new AtomicInteger();
		spinner.addActionListener(e -> heard.incrementAndGet());
		// The value 45 lies above the new maximum 24, so it is expected to be clamped to 24, with
		// at least one action event.
		spinner.setMaximum(24);
		assertEquals(24, spinner.getValue());
		assertTrue(heard.get() > 0);
	}
}
