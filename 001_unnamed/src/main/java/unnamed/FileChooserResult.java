package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * What the user chose in a file dialog: whether the choice was confirmed, the files and the filter in use when it
 * was (see {@link FileDialogs}).
 */
public class FileChooserResult {

	/** The answer of a dialog that was cancelled or closed. */
	public static final FileChooserResult CANCELLED = new FileChooserResult(false, List.of(), null);

	private final boolean approved;
	private final List<File> files;
	private final Object filter;

	public FileChooserResult(boolean approved, List<File> files, Object filter) {
		this.approved = approved;
		// A read-only view of the caller's list, so later changes to that list still show; a null
		// list throws NullPointerException.
		this.files = Collections.unmodifiableList(files);
		this.filter = filter;
	}

	public boolean isConfirmed() {
		return this.approved;
	}

	/** The (first) file chosen, {@code null} where none was. */
	public File getFile() {
		// With several files, only the first one.
		return this.files.isEmpty() ? null : this.files.get(0);
	}

	public File getSelectedFile() {
		return getFile();
	}

	public List<File> getFiles() {
		return this.files;
	}

	public List<File> getSelectedFiles() {
		return this.files;
	}

	/** The filter chosen, as it was given to the dialog; {@code null} where none was. */
	@SuppressWarnings("unchecked")
	public <F> F getFilter() {
		// Unchecked cast: a wrong target type fails with ClassCastException where the caller
		// assigns the result.
		return (F) this.filter;
	}
}
