package unnamed;

import java.awt.GraphicsEnvironment;

import javafx.application.Platform;

/** Prepares the display for the program: the JavaFX toolkit that its file choosers and media views need. */
final class DisplayEnv {
	private DisplayEnv() {
	}

	static void initialize() {
		if (GraphicsEnvironment.isHeadless())
			return;
		try {
			Platform.startup(() -> {
			});
		} catch (IllegalStateException alreadyStarted) {
			// the toolkit runs already
		}
		Platform.setImplicitExit(false);
	}
}
