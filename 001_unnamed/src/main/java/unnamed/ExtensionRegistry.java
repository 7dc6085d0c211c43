package unnamed;

import java.util.ArrayList;
import java.util.List;

import javafx.stage.FileChooser.ExtensionFilter;

public enum ExtensionRegistry {
	/** The document types that files are read as. */
	GROUP;

	/**
	 * Kept in registration order; duplicates are kept, and as an enum constant the list is shared
	 * program-wide.
	 */
	private final List<LoadedAddonExtension> extensions = new ArrayList<>();

	/** Adds a document type (a plug-in registers the types it reads). */
	public void register(LoadedAddonExtension extension) {
		extensions.add(extension);
	}

	/** Adds the filter that takes every file to a file chooser's filters. */
	public static void addAllFilesFilter(List<ExtensionFilter> filters) {
		// "*.*" serves as both the description and the pattern.
		filters.add(new ExtensionFilter("*.*", "*.*"));
	}
}
