package unnamed;

import java.util.List;

import javafx.stage.FileChooser.ExtensionFilter;

public enum ExtensionRegistry {
	;

	/** Adds the filter that takes every file to a file chooser's filters. */
	public static void a(List<ExtensionFilter> filters) {
		filters.add(new ExtensionFilter("*.*", "*.*"));
	}
}
