/*
 * Checks that the progress bar's cancel button flags the running job until finish clears it, and
 * how the bar turns percentages into fractions. It also checks that clicking every tool bar button
 * switches on all five view modes of its host.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.PropertyChangeEvent;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;

class ProgressAndToolBarTest {

	@Test
	void theCancelButtonStopsTheJobUntilTheNextStarts() {
		ProgressBar bar = new ProgressBar();
		ProgressBar.start(bar, "loading", 0.25);
		assertEquals(0.25, bar.getFraction(), 1e-9);
		assertFalse(ProgressBar.isCancelled(bar));
		bar.getButton().doClick();
		assertTrue(ProgressBar.isCancelled(bar));
		// A "progress" property change carries a percentage, so 60 becomes the fraction 0.6;
		// setValue below does the same, turning 30 into 0.3.
		bar.propertyChange(new PropertyChangeEvent(this, "progress", 0, 60));
		assertEquals(0.6, bar.getFraction(), 1e-9);
		bar.setValue(30);
		assertEquals(0.3, bar.getFraction(), 1e-9);
		// Finishing clears the cancel flag and hides the bar; a null bar counts as not cancelled.
		ProgressBar.finish(bar);
		assertFalse(ProgressBar.isCancelled(bar));
		assertFalse(bar.isVisible());
		assertFalse(ProgressBar.isCancelled(null));
	}

	@Test
	void theToolBarButtonsDriveTheirView() {
		boolean[] modes = new boolean[5];
		int[] refreshed = {0, 0};
		ToolBarPanel.Host host = new ToolBarPanel.Host() {
			public boolean isPrimaryMode() { return modes[0]; }
			public void setPrimaryMode(boolean on) { modes[0] = on; }
			public boolean isSecondaryMode() { return modes[1]; }
			public void setSecondaryMode(boolean on) { modes[1] = on; }
			public boolean isDisplayMode() { return modes[2]; }
			public void setDisplayMode(boolean on) { modes[2] = on; }
			public boolean isSizeMode() { return modes[3]; }
			public void setSizeMode(boolean on) { modes[3] = on; }
			public boolean isFlagMode() { return modes[4]; }
			public void setFlagMode(boolean on) { modes[4] = on; }
			public void checkDirectory() { }
			public void checkChanges() { }
			public void checkEntries() { }
			public void refreshView(boolean full) { refreshed[0]++; }
		};
		ToolBarPanel toolBar = new ToolBarPanel(host, () -> refreshed[1]++);
		// Only the buttons among the tool bar's components are clicked, each once.
		for (int i = 0; i < toolBar.getComponentCount(); i++) {
			if (toolBar.getComponent(i) instanceof AbstractButton) {
				((AbstractButton) toolBar.getComponent(i)).doClick();
			}
		}
		assertArrayEquals(new boolean[] {true, true, true, true, true}, modes);
		// Across all the clicks, refreshView is called three times and the tool bar's own callback
		// runs once.
		assertEquals(3, refreshed[0]);
		assertEquals(1, refreshed[1]);
	}

	/**
	 * No static import covers assertArrayEquals in this class, so this forwards to JUnit's
	 * boolean-array version.
	 */
	private static void assertArrayEquals(boolean[] expected, boolean[] actual) {
		org.junit.jupiter.api.Assertions.assertArrayEquals(expected, actual);
	}
}
