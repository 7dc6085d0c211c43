package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Tells whether a path names a file that can be imported: a readable, non-empty regular file. */
final class FileValidator {
	private FileValidator() {
	}

	static boolean isValid(String path) throws IOException {
		Path file = Paths.get(path);
		return Files.isRegularFile(file) && Files.isReadable(file) && Files.size(file) > 0;
	}
}
