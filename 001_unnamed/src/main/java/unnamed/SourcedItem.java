package unnamed;

import java.io.File;

/** An item of a media list that comes from a file or an address: shown by the file's name. */
public abstract class SourcedItem implements ListItem {

	private final DesktopOpener source;

	protected SourcedItem(DesktopOpener source) {
		this.source = source;
	}

	@Override
	public String getDisplayName() {
		// Only the last element of the path is shown: a/b/clip.mp4 shows clip.mp4.
		return new File(source.getPath()).getName();
	}

	@Override
	public DesktopOpener getSource() {
		return source;
	}
}
