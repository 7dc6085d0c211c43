/*
 * Filters file names by extension: the text after the last dot, lowercased, must be in the set
 * given at construction.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class ExtensionFilter implements FilenameFilter {
	private final Set<String> allowedExtensions;

	public ExtensionFilter(String... extensions) {
		int[] flags = EmptyPath.getFlags();
		// The set stays null, so every name passes, when no extensions are given or
		// EmptyPath.getFlags() returns non-null.
		allowedExtensions = (extensions != null && flags == null) ? new HashSet<>(Arrays.asList(extensions)) : null;
	}

	@Override
	public boolean accept(File dir, String name) {
		if (allowedExtensions == null) return true;
		String extension;
		if (name == null || name.length() <= 0) return false;
		int extensionDelimeterPosition = name.lastIndexOf('.');
		// A dot at index 0, as in ".profile", or at the end, as in "a.", rejects the name;
		// "Photo.JPG" gives "jpg".
		if (extensionDelimeterPosition <= 0 || extensionDelimeterPosition >= name.length() - 1) {
			return false;
		} else {
			extension = name.substring(extensionDelimeterPosition + 1).toLowerCase();
		}
		return allowedExtensions.contains(extension);
	}
}
