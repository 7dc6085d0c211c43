package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.MalformedInputException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JLabel;

/**
 * Reads the key/value text files below a folder into entries, by path; with a custom key, only the files that
 * hold that key are kept. Progress goes to the bar, the count of entries to the label.
 */
class FileCrawler {
	private final File root;
	private final JLabel infoLabel;
	private final String customKey;
	private final ProgressBar progressBar;
	private final Results results = new Results();

	FileCrawler(File root, JLabel infoLabel, String customKey, ProgressBar progressBar) {
		this.root = root;
		this.infoLabel = infoLabel;
		this.customKey = customKey;
		this.progressBar = progressBar;
	}

	void scan(File folder) {
		results.entries.clear();
		List<Path> files;
		try (Stream<Path> walk = Files.walk(folder.toPath())) {
			files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
		} catch (IOException | UncheckedIOException e) {
			Log.logger.debug(Log.stackTrace(e));
			return;
		}
		progressBar.setVisible(true);
		for (int i = 0; i < files.size(); i++) {
			read(files.get(i));
			progressBar.setProgress((i + 1) * 100 / files.size());
		}
		progressBar.setVisible(false);
		infoLabel.setText(String.valueOf(results.entries.size()));
	}

	private void read(Path file) {
		try {
			FileEntry entry = new FileEntry(Files.readString(file));
			if (entry.getProperties().keys().isEmpty()
					|| (customKey != null && !entry.getProperties().containsKey(customKey)))
				return;
			results.entries.put(root.toPath().relativize(file).toString(), entry);
		} catch (MalformedInputException notText) {
			// not a text file
		} catch (IOException e) {
			Log.logger.debug(Log.stackTrace(e));
		}
	}

	Results getResults() {
		return results;
	}

	/** The entries found, by their path below the folder. */
	static final class Results {
		private final Map<String, FileEntry> entries = new TreeMap<>();

		Set<Map.Entry<String, FileEntry>> entries() {
			return entries.entrySet();
		}
	}
}
