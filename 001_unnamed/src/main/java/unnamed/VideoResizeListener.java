package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javafx.application.Platform;

/** Fits the media dialog's video pane to the size of the panel that holds it. */
public class VideoResizeListener extends ComponentAdapter {

	private final MediaItemDialog dialog;

	public VideoResizeListener(MediaItemDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void componentResized(ComponentEvent e) {
		// The sizes are read here on the AWT thread, while the JavaFX pane is changed later on the
		// JavaFX thread.
		int width = dialog.fxPanel.getWidth();
		int height = dialog.fxPanel.getHeight();
		Platform.runLater(() -> dialog.mediaPane.setPrefSize(width, height));
	}
}
