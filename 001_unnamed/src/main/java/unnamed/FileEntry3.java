package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import org.apache.commons.io.FilenameUtils;

/**
 * A file in the list of scan files to convert or move, as its table shows it: the file, its format, its id, the name
 * it gets in the output, its position label, its status, its state (an {@link ItemState} code, or the progress while
 * it is worked on) and a comment. The kinds of entry do the conversion itself.
 */
public abstract class FileEntry3 {

	/**
	 * getFile and getSource both return this file; setFile replaces it with a new File for the
	 * given path.
	 */
	private File file;
	private ScanFormat format = ScanFormat.UNDEFINED;
	private int id;
	private String outputName = "";
	private String position = "";
	private int status;
	/**
	 * Starts as the UNDEFINED code; while the entry is being worked on, it may hold a progress
	 * value instead.
	 */
	private int state = ItemState.UNDEFINED.getCode();
	private String comment = "";
	private int moveState;
	private int errorState;

	protected FileEntry3(File file) {
		this.file = file;
	}

	/** Converts the file as the options say; true when it was. */
	public abstract boolean process(ExportOptions options);

	/** Writes the converted file into the output folder under the name, reporting to the task. */
	public abstract void export(Path output, String name, ExportOptions options, boolean overwrite, ExportTask task)
			throws IOException;

	public File getFile() {
		return file;
	}

	public File getSource() {
		return file;
	}

	/**
	 * Only the file changes; format, id, output name, position and states keep their values.
	 */
	public void setFile(String path) {
		this.file = new File(path);
	}

	public String getName() {
		return file.getName();
	}

	public String getFilePath() {
		return file.getAbsolutePath();
	}

	public String getFileName() {
		return file.getName();
	}

	public String getFileExt() {
		// FilenameUtils gives the text after the last dot, e.g. "gz" for "a.tar.gz", or an empty
		// string when there is no dot.
		return FilenameUtils.getExtension(file.getName());
	}

	public Path getSourcePath() {
		return file.toPath();
	}

	/** The file's name without its extension. */
	public String getBaseName() {
		// Only the last extension is cut, e.g. "a.tar.gz" gives "a.tar".
		return FilenameUtils.getBaseName(file.getName());
	}

	/** The file's length in bytes. */
	public long getSize() {
		// File.length also gives 0 for a missing or unreadable file, so 0 does not prove the file
		// is empty.
		return file.length();
	}

	/** When the file was last changed. */
	public Date getDate() {
		// A missing file has lastModified 0, which gives the epoch date.
		return new Date(file.lastModified());
	}

	/** The name of the file's owner; empty when the file system can't tell. */
	public String getOwner() {
		// A file system without owner attributes throws UnsupportedOperationException, and a
		// missing file throws IOException; both give an empty name, so the table row is still
		// shown.
		try {
			return Files.getOwner(file.toPath()).getName();
		} catch (IOException | UnsupportedOperationException e) {
			return "";
		}
	}

	public ScanFormat getFormat() {
		return format;
	}

	/** The format's name, as the table shows it. */
	public String getFileType() {
		// Gives the enum constant's name, e.g. "UNDEFINED" for a new entry.
		return format.name();
	}

	public void setFileType(ScanFormat format) {
		this.format = format;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getOutputName() {
		return outputName;
	}

	public void setOutputName(String outputName) {
		this.outputName = outputName;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getMoveState() {
		return moveState;
	}

	public void setMoveState(int moveState) {
		this.moveState = moveState;
	}

	public int getErrorState() {
		return errorState;
	}

	public void setErrorState(int errorState) {
		this.errorState = errorState;
	}
}
