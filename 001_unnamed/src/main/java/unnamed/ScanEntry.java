package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.apache.commons.io.FilenameUtils;

/**
 * A layer of an E57 scan file as a row of the scan list (its list, file, layer name, comment, id and whether it is
 * calibrated as it is read): its format, comment and id are the row's. Exporting it copies the scan file into the
 * output folder under the name given.
 */
public class ScanEntry extends FileEntry3 {

	public ScanEntry(FileList table, File file, String layerName, String comment, int id, boolean calibrate) {
		super(file);
		// Every scan entry has the E57RGBBW type.
		setFileType(ScanFormat.E57RGBBW);
		setComment(comment);
		setId(id);
	}

	/** The scan file's name without its extension. */
	public String getBaseName() {
		return FilenameUtils.getBaseName(getFileName());
	}

	/** The entry is ready once its scan file is there. */
	@Override
	public boolean process(ExportOptions options) {
		// A missing file, or a directory, leaves the state unchanged.
		if (!getFile().isFile())
			return false;
		setState(ItemState.READY.getCode());
		return true;
	}

	@Override
	public void export(Path output, String name, ExportOptions options, boolean overwrite, ExportTask task)
			throws IOException {
		// The scan file's extension is kept: the name scan1 with extension e57 gives scan1.e57.
		Path target = output.resolve(name + "." + getFileExt());
		// Without overwrite, an existing file is left alone and no error is raised.
		if (Files.exists(target) && !overwrite)
			return;
		// The copy would fail if the output folder did not exist.
		Files.createDirectories(output);
		// Only reached when the target is absent or overwrite is set.
		Files.copy(getFile().toPath(), target, StandardCopyOption.REPLACE_EXISTING);
	}
}
