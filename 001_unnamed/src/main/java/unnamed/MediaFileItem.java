package unnamed;

import javafx.scene.media.Media;

/** A video or sound file of a media list, played by the media player. */
public class MediaFileItem extends SourcedItem {

	public MediaFileItem(DesktopOpener source) {
		super(source);
	}

	public Media getMedia() {
		// Makes a new Media from the source URI's text on each call.
		return new Media(getSource().getUri().toString());
	}
}
