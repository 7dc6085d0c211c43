package unnamed;

/**
 * An entry of a list that shows it by its name: an action of an action list, or a media file, image or link of a
 * media item's list (those come from a source, whose path is shown as the entry's tip).
 */
public interface ListItem {

	String getDisplayName();

	/** Where the entry comes from (a file or an address); {@code null} for entries that have no source, such as actions. */
	default DesktopOpener getSource() {
		// Null means the list shows no tip for the entry.
		return null;
	}
}
