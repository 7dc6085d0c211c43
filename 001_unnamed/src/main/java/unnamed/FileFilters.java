package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What the scanners and batch tools walk: folders and the metadata files of image entries ({@link CopyTask}). */
public class FileFilters {

    /** Accepts folders and the metadata files of image entries. */
    public static final FileFilter SCANNABLE = f -> f.isDirectory() || CopyTask.fileFilter().test(f.toPath());
    public static final FileFilter filter = SCANNABLE;

    /** The entries of the input: that of a metadata file, or those in a folder and its subfolders (mode BOTH). */
    public static List<CopyTask> filter(File input, ScaleMode mode) {
        List<CopyTask> tasks = new ArrayList<>();
        collectTasks(input, tasks);
        return tasks;
    }

    /** Adds the entries of the input, a metadata file or a folder with its subfolders, to the list, by name. */
    public static void collectTasks(File input, List<CopyTask> tasks) {
        // A null input adds nothing.
        if (input == null) {
            return;
        }
        if (input.isDirectory()) {
            // listFiles gives null for a folder it can't read; such a folder adds nothing.
            File[] files = input.listFiles(SCANNABLE);
            if (files != null) {
                // listFiles gives no set order, so sorting keeps the task order the same on every
                // run.
                Arrays.sort(files);
                for (File file : files) {
                    collectTasks(file, tasks);
                }
            }
        } else if (SCANNABLE.accept(input)) {
            // A file passed in directly must also pass the filter; other files are skipped.
            tasks.add(new CopyTask(input.toPath(), null));
        }
    }
}
