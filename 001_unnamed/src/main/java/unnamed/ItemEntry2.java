package unnamed;

import java.io.File;
import java.net.URI;

/**
 * A media entry of an element: a file (a picture, a video or a sound) or a web address with its name. Its item in
 * the media list is made of it by its kind.
 */
public class ItemEntry2 {

	private final DesktopOpener source;
	private final String name;

	public ItemEntry2(DesktopOpener file) {
		this.source = file;
		// Named after the last part of the file's path.
		this.name = new File(file.getPath()).getName();
	}

	public ItemEntry2(URI address, String name) {
		this.source = new DesktopOpener(address.toString(), URI.class);
		this.name = name;
	}

	/** The item of the list: a picture, a video or sound, or a link. */
	ListItem toItem() {
		// An entry with no address, or with an address that is not a file, becomes a link item.
		if (source.getUri() == null || !"file".equals(source.getUri().getScheme())) {
			return new UrlItem(source, name);
		}
		// Files the filters call images become image items. All other files become media file
		// items.
		return MediaFileFilters.isImage(new File(source.getPath())) ? new ImageItem(source) : new MediaFileItem(source);
	}
}
