package unnamed;

import java.io.File;

/**
 * A document type that files are loaded as (the model file types are ones): what its import offers. A type that
 * says nothing offers everything, as the import dialog does by itself.
 */
public interface LoadedDocument extends LoadedAddonExtension {

	/** Whether folders are read with their subfolders. */
	default boolean supportsSubdirs() {
		return true;
	}

	default boolean acceptsFile(File file) {
		return true;
	}

	/** Whether a unit can be chosen for the files. */
	default boolean supportsUnits() {
		return true;
	}

	/** Whether files already in the project can be skipped. */
	default boolean supportsSkipExisting() {
		return true;
	}
}
