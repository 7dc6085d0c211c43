package unnamed;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import javafx.stage.DirectoryChooser;
import javafx.stage.FileChooser;

/**
 * The file dialogs of the programs, shown with Swing's {@link JFileChooser} over the active window and on the
 * event thread, whichever thread asks. The filters may be given as JavaFX extension filters ("*.txt"), as
 * {@link ExtensionFilter}s or as Swing file filters; the result tells which one was in use. A directory chooser
 * set up the JavaFX way (title, initial directory) is shown with {@link #showDialog()}.
 */
public class FileDialogs {

	/** The number of dialogs answered so far. */
	private static int flag;

	private final DirectoryChooser directoryChooser;

	public FileDialogs(DirectoryChooser directoryChooser) {
		this.directoryChooser = directoryChooser;
	}

	/**
	 * Synchronized so every thread sees the latest count.
	 */
	public static synchronized int getFlag() {
		return flag;
	}

	public static synchronized void setFlag(int value) {
		flag = value;
	}

	/** Shows the directory chooser: the directory chosen, {@code null} where the user cancelled. */
	public File showDialog() {
		// A null initial directory opens in the user's default directory.
		JFileChooser chooser = new JFileChooser(this.directoryChooser.getInitialDirectory());
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setDialogTitle(this.directoryChooser.getTitle());
		// The map is empty, so the result never names a filter.
		FileChooserResult result = run(chooser, JFileChooser.OPEN_DIALOG, Map.of());
		// Null when cancelled, since CANCELLED holds no files.
		return result.getFile();
	}

	/** Lets the user pick one file for {@code mode}, starting at {@code start}: the file or {@code null}. */
	public static File show(DefaultDirectoryOption mode, File start, Messages title) {
		// No filters, so every file is shown.
		return show(mode, start, null, List.of(), null, title).getFile();
	}

	public static FileChooserResult show(DefaultDirectoryOption mode, File start, List<?> filters) {
		return show(mode, start, null, filters, null, null);
	}

	/**
	 * Shows a file dialog.
	 *
	 * @param mode     whether one or more files are opened or one is saved
	 * @param start    the file selected first, or the directory shown first; {@code null}: the user's directory
	 * @param fileName the name proposed for the file, or {@code null}
	 * @param filters  the filters offered; with none, all files are shown
	 * @param selected the filter selected first, one of {@code filters}, or {@code null}
	 * @param title    the title of the dialog, or {@code null}
	 */
	public static FileChooserResult show(DefaultDirectoryOption mode, File start, String fileName, List<?> filters,
			Object selected, Messages title) {
		JFileChooser chooser = new JFileChooser();
		// An existing folder becomes the current one; anything else, including a file not yet
		// created, is selected, which also moves the chooser to its parent folder.
		if (start != null) {
			if (start.isDirectory()) {
				chooser.setCurrentDirectory(start);
			} else {
				chooser.setSelectedFile(start);
			}
		}
		// Keeps the folder but replaces the name: start "/data/a.txt" with fileName "b.txt"
		// selects "/data/b.txt".
		if (fileName != null && !fileName.isEmpty()) {
			File dir = chooser.getCurrentDirectory();
			chooser.setSelectedFile(new File(dir, fileName));
		}
		// Only OPEN_MULTIPLE allows more than one file.
		chooser.setMultiSelectionEnabled(mode == DefaultDirectoryOption.OPEN_MULTIPLE);
		if (title != null) {
			chooser.setDialogTitle(title.toString());
		}
		// Keyed by identity: the chooser returns the very filter instance added, which maps it
		// back to the caller's object even when two filters are equal.
		Map<FileFilter, Object> originals = new IdentityHashMap<>();
		if (filters != null && !filters.isEmpty()) {
			chooser.setAcceptAllFileFilterUsed(false);
			for (Object filter : filters) {
				FileFilter swing = toSwing(filter);
				originals.put(swing, filter);
				chooser.addChoosableFileFilter(swing);
				// Compared by identity, so selected must be the same object as one in filters.
				if (filter == selected) {
					chooser.setFileFilter(swing);
				}
			}
			if (selected == null) {
				// With no filter selected, the first one offered becomes current.
				chooser.setFileFilter(chooser.getChoosableFileFilters()[0]);
			}
		}
		// Every mode other than SAVE_ONE opens an open dialog.
		int type = mode == DefaultDirectoryOption.SAVE_ONE ? JFileChooser.SAVE_DIALOG : JFileChooser.OPEN_DIALOG;
		return run(chooser, type, originals);
	}

	/** The Swing form of a filter given in one of the forms the callers use. */
	static FileFilter toSwing(Object filter) {
		// Swing filters are used as they are, so they map back to themselves.
		if (filter instanceof FileFilter) {
			return (FileFilter) filter;
		}
		if (filter instanceof FileChooser.ExtensionFilter) {
			FileChooser.ExtensionFilter fx = (FileChooser.ExtensionFilter) filter;
			// JavaFX patterns such as "*.txt" are matched by PatternFilter.
			return new PatternFilter(fx.getDescription(), fx.getExtensions());
		}
		// The package's own ExtensionFilter, judged by folder and name like a file-name filter;
		// its description is left empty.
		if (filter instanceof ExtensionFilter) {
			ExtensionFilter names = (ExtensionFilter) filter;
			return new FileFilter() {
				@Override
				public boolean accept(File f) {
					return f.isDirectory() || names.accept(f.getParentFile(), f.getName());
				}

				@Override
				public String getDescription() {
					return "";
				}
			};
		}
		// Any other type is refused before a dialog is shown.
		throw new IllegalArgumentException("not a file filter: " + filter);
	}

	private static FileChooserResult run(JFileChooser chooser, int type, Map<FileFilter, Object> originals) {
		// With no display, no dialog is shown, the result is CANCELLED and the count stays the
		// same.
		if (GraphicsEnvironment.isHeadless()) {
			return FileChooserResult.CANCELLED;
		}
		// Starts as CANCELLED, so every outcome short of approval returns it.
		AtomicReference<FileChooserResult> answer = new AtomicReference<>(FileChooserResult.CANCELLED);
		Runnable show = () -> {
			// With no active window the dialog has no owner window.
			Component parent = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
			chooser.setDialogType(type);
			// The type is set first and the button text passed as null; passing text would switch
			// the chooser to a custom dialog.
			int choice = chooser.showDialog(parent, null);
			if (choice == JFileChooser.APPROVE_OPTION) {
				List<File> files = chooser.isMultiSelectionEnabled() ? Arrays.asList(chooser.getSelectedFiles())
						: List.of(chooser.getSelectedFile());
				// Maps the filter in use back to what the caller passed; null for a filter that
				// was not among them.
				Object filter = originals.get(chooser.getFileFilter());
				answer.set(new FileChooserResult(true, files, filter));
			}
			// Raised after every dialog shown, confirmed or not.
			setFlag(getFlag() + 1);
		};
		// invokeAndWait throws when called on the event thread, so the dialog runs directly there.
		if (EventQueue.isDispatchThread()) {
			show.run();
		} else {
			try {
				EventQueue.invokeAndWait(show);
			} catch (InterruptedException e) {
				// The interrupt flag is restored; the answer is whatever was set by then,
				// CANCELLED unless the dialog had already been confirmed.
				Thread.currentThread().interrupt();
			} catch (InvocationTargetException e) {
				// A failure inside the dialog surfaces unchecked, carrying the original cause.
				throw new IllegalStateException(e.getCause());
			}
		}
		return answer.get();
	}

	/** Accepts the files whose names match one of the patterns "*.ext" ("*" or "*.*": all files). */
	static final class PatternFilter extends FileFilter {
		private final String description;
		private final List<String> suffixes = new ArrayList<>();
		private boolean all;

		PatternFilter(String description, List<String> patterns) {
			this.description = description;
			for (String pattern : patterns) {
				// Lowercased with Locale.ROOT so matching does not depend on the default locale.
				String p = pattern.trim().toLowerCase(Locale.ROOT);
				// One wildcard pattern makes the filter accept every file.
				if (p.equals("*") || p.equals("*.*")) {
					this.all = true;
				} else {
					// "*.tif" is stored as ".tif"; a pattern with no leading star is kept as the
					// suffix.
					this.suffixes.add(p.startsWith("*") ? p.substring(1) : p);
				}
			}
		}

		@Override
		public boolean accept(File f) {
			// Folders always pass so the user can navigate.
			if (this.all || f.isDirectory()) {
				return true;
			}
			String name = f.getName().toLowerCase(Locale.ROOT);
			return this.suffixes.stream().anyMatch(name::endsWith);
		}

		@Override
		public String getDescription() {
			return this.description;
		}
	}
}
