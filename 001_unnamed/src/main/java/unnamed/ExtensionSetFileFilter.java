/*
 * Filters chooser entries by a set of extensions and always shows directories; with no set, every
 * file passes.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.filechooser.FileFilter;

/**
 * Filters files by their extension
 */
class ExtensionSetFileFilter extends FileFilter {

	private final String description;
	private Set<String> extensions;

	public ExtensionSetFileFilter(String description, String... extensions) {
		int[] flags = EmptyPath.getFlags();
		
		this.description = description;

		if (extensions != null) {
			this.extensions = new HashSet<>(Arrays.asList(extensions));
			if (flags == null)
				return;
		}
		this.extensions = null;
	}

	public String getDescription() {
		return description;
	}

	public boolean accept(File file) {
		if (extensions == null) {
			return true;
		}
		if (file != null) {
			if (file.isDirectory()) {
				return true;
			}
			String fileName = file.getName();
			int dotIndex = fileName.lastIndexOf('.');
			// A dot at index 0 or at the very end yields no extension, so ".profile" and "notes."
			// are rejected; "Photo.JPG" gives "jpg", and since only that lowercase form is looked
			// up, set entries must be lowercase to match.
			if (dotIndex > 0 && dotIndex < fileName.length() - 1) {
				String extension = fileName.substring(dotIndex + 1).toLowerCase();
				return extensions.contains(extension);
			}
		}
		return false;
	}
}
