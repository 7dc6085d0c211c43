/*
 * Shows a FileChooser2 open dialog over the parent dialog; getSelectedFile returns the approved
 * file, or null.
 */
package unnamed;

import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

class FileChooserSelect extends FileChooserBase {
	private final FileChooser2 chooser;
	private final JDialog parentDialog;

	FileChooserSelect(FileChooser2 chooser, JDialog parentDialog) {
		this.chooser = chooser;
		this.parentDialog = parentDialog;
	}

	File selectedFile = null;

	@Override
	public void chooseFile() {
		// Cleared first, so a cancelled dialog yields null rather than the previous choice.
		selectedFile = null;
		if  (chooser.showOpenDialog(parentDialog) == JFileChooser.APPROVE_OPTION) {
			selectedFile =  chooser.getSelectedFile();
		}
	}

	@Override
	public File getSelectedFile() {
		return selectedFile;
	}
}
