/*
 * Abstract chooser: one call lets the user pick, another returns the file.
 */
package unnamed;

import java.io.File;

abstract class FileChooserBase {
	public abstract void chooseFile();

	public abstract File getSelectedFile();
}
