package unnamed;

import java.awt.BorderLayout;
import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import javafx.stage.FileChooser.ExtensionFilter;

/**
 * A path field with a browse button: the chosen file, if its filters take it, is handed to the callback, and shown
 * when the callback accepts it.
 */
class FileChooserPanel extends JPanel {
	private final JTextField pathField = new JTextField(30);

	FileChooserPanel(Path initial, Messages title, List<ExtensionFilter> filters, Predicate<Path> onChoose) {
		super(new BorderLayout());
		// Read-only, so the text changes only through the browse button.
		pathField.setEditable(false);
		pathField.setText(initial == null ? "" : initial.toString());
		add(pathField, BorderLayout.CENTER);
		JButton browse = new JButton("...");
		add(browse, BorderLayout.EAST);
		browse.addActionListener(e -> {
			// Each press opens in the initial path again, not in the file chosen last.
			JFileChooser chooser = new JFileChooser(initial == null ? null : initial.toFile());
			chooser.setDialogTitle(title.toString());
			for (ExtensionFilter filter : filters) {
				// The accept-all entry is left in place, so every file stays on offer next to
				// these filters.
				chooser.addChoosableFileFilter(new FileFilter() {
					@Override
					public boolean accept(File f) {
						// Folders always pass, so the user can navigate into them.
						return f.isDirectory() || filter.getExtensions().stream().anyMatch(pattern -> matches(pattern, f.getName()));
					}

					@Override
					public String getDescription() {
						return filter.getDescription();
					}
				});
			}
			// The field shows the file only when the callback returns true; a cancelled dialog
			// leaves it unchanged.
			if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION
					&& onChoose.test(chooser.getSelectedFile().toPath())) {
				pathField.setText(chooser.getSelectedFile().getPath());
			}
		});
	}

	/** Whether the file name fits the pattern ("*.ext", or "*" and "*.*" for every file); case is ignored. */
	static boolean matches(String pattern, String name) {
		// E.g. "*.tif" matches "A.TIF"; a pattern with no leading star is matched as a plain
		// suffix.
		if (pattern.equals("*") || pattern.equals("*.*"))
			return true;
		String suffix = pattern.startsWith("*") ? pattern.substring(1) : pattern;
		return name.toLowerCase().endsWith(suffix.toLowerCase());
	}
}
