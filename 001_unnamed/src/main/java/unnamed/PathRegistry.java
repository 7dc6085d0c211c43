package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The file paths of a scan run (its sources, the files of its output folder), each under a number given in the
 * order the paths are registered. The paths are kept as given, relative to the folder they belong to.
 */
public class PathRegistry {

	private final boolean recursive;
	private final List<String> paths = new ArrayList<>();
	/**
	 * The map mirrors the list: the number of p is its position in paths. Both change only
	 * together, under the lock.
	 */
	private final Map<String, Integer> numbers = new HashMap<>();

	/** A registry of the paths of the run set by config; a recursive one also takes the files in the folders below a loaded folder. */
	public PathRegistry(ScanConfig config, boolean recursive) {
		this.recursive = recursive;
	}

	/** Registers the path, unless it is registered already. */
	public synchronized void register(String path) {
		if (!numbers.containsKey(path)) {
			// The number is the size before adding, so the first path gets 0 and the second gets
			// 1.
			numbers.put(path, paths.size());
			paths.add(path);
		}
	}

	/** The number of the path, -1 when it is not registered. */
	public synchronized int indexOf(String path) {
		return numbers.getOrDefault(path, -1);
	}

	/** How many paths are registered. */
	public synchronized int count() {
		return paths.size();
	}

	/** Registers the files of the folder, by their paths relative to it. */
	public void load(Path dir) throws IOException {
		// Sorted so the numbers do not depend on the order in which the file system lists files.
		List<Path> files;
		// The stream keeps the folder open until try-with-resources closes it.
		try (Stream<Path> s = recursive ? Files.walk(dir) : Files.list(dir)) {
			files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
		}
		for (Path file : files) {
			// Paths are relative to the loaded folder, such as sub/a.txt. load is not
			// synchronized; each register locks alone, so two loads may interleave their numbers.
			register(dir.relativize(file).toString());
		}
	}
}
