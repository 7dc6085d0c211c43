package unnamed;

import java.io.File;

/**
 * A document type that files are loaded as (the model file types are ones): what its import offers. A type that
 * says nothing offers everything, as the import dialog does by itself.
 */
public interface LoadedDocument extends LoadedAddonExtension {

	/**
	 * Accepting every file keeps the import dialog's offer unchanged.
	 */
	default boolean acceptsFile(File file) {
		return true;
	}
}
