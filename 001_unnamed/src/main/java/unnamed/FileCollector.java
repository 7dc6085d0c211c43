package unnamed;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Walks a folder tree (with {@link java.nio.file.Files#walkFileTree}) and collects the files whose name matches a
 * glob pattern, e.g. "*.tif". After {@link #finish()} the paths, sorted, are in {@link #paths} (and
 * {@link #collected}).
 */
public class FileCollector extends SimpleFileVisitor<Path> {

    private final PathMatcher matcher;
    private final List<String> found = new ArrayList<>();
    public List<String> paths = new ArrayList<>();
    public List<String> collected;

    public FileCollector(String pattern) {
        // The glob is matched against the file name only (see visitFile), so a pattern containing
        // a folder part never matches.
        matcher = FileSystems.getDefault().getPathMatcher("glob:" + pattern);
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
        // Only regular files count; folders and other entries are passed over.
        if (attrs.isRegularFile() && matcher.matches(file.getFileName())) {
            found.add(file.toString());
        }
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult visitFileFailed(Path file, IOException exc) {
        // Files that cannot be read are skipped silently and the walk carries on.
        return FileVisitResult.CONTINUE;
    }

    /** Ends the walk: the found paths, sorted, become the result. */
    public void finish() {
        // Sorted as strings: "b10" comes before "b2".
        Collections.sort(found);
        paths = new ArrayList<>(found);
        // Both fields hold the same list; before finish, paths is empty and collected is null.
        collected = paths;
    }
}
