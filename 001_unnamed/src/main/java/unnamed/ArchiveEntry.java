package unnamed;

import java.nio.file.Path;
import java.util.zip.ZipEntry;

/** An entry of a zip archive with its path inside the archive, and the sizes found when it is written out. */
public class ArchiveEntry {

    /**
     * The entry and its path are fixed; the sizes and write-back fields stay 0 or null until they
     * are set.
     */
    public final ZipEntry entry;
    public final Path relativePath;
    /** Bytes of content written, and the size of the file written. */
    public long contentSize;
    public long fileSize;
    /** How the file is written back: the name of its zip entry (null for a plain file), and the entry's method. */
    public String outputParameter;
    public int outputOption;

    public ArchiveEntry(ZipEntry entry, Path relativePath) {
        this.entry = entry;
        this.relativePath = relativePath;
    }
}
