package unnamed;

import java.io.File;

import javax.swing.SwingWorker;

/**
 * Copies the file or folder chosen in an {@link R5} window into the output folder, in the background; the copy
 * logs what it does in the window's log ({@link ImagePacker#logArea}).
 */
class CopyWorker extends SwingWorker<Void, Void> {

	private final FileChooser2 chooser;
	private final String output;

	CopyWorker(R5 frame, FileChooser2 chooser, String output) {
		this.chooser = chooser;
		this.output = output;
	}

	@Override
	protected Void doInBackground() {
		File source = chooser.getSelectedFile();
		File target = new File(output);
		// Makes the output folder and any missing parents; an existing folder is fine.
		target.mkdirs();
		// The copy goes into a child named after the source, so the source keeps its name there.
		ImagePacker.copyRecursively(source, new File(target, source.getName()));
		return null;
	}
}
