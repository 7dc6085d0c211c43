package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * An image entry, read from its metadata file (key=value lines): the image file it describes, named relative
 * to the metadata file's folder, and whether the entry is to be skipped. A secondary entry names the primary
 * entry it belongs to.
 */
public class CopyTask {

    /** The key of the image file's name. */
    public static final String IMAGE_KEY = "image";
    /** The key that marks an entry to be left out (true or false). */
    public static final String SKIP_KEY = "skip";

    private final Path path;
    private final CopyTask primary;
    private final Properties values = new Properties();

    /**
     * The entry of the metadata file path; primary is the entry this one belongs to (null for a primary entry).
     * With read, the file is read now; it fails with an UncheckedIOException when it can't be read.
     */
    public CopyTask(Path path, CopyTask primary, boolean read) {
        this.path = path;
        this.primary = primary;
        if (read) {
            try (Reader reader = Files.newBufferedReader(path)) {
                values.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Whether the entry is marked to be left out. */
    public boolean isSkipped() {
        return Boolean.parseBoolean(values.getProperty(SKIP_KEY, "false").trim());
    }

    /** The files of the entry's image; null when the entry names no image. */
    public AssetBundle getAsset() {
        String image = values.getProperty(IMAGE_KEY);
        if (image == null || image.isBlank()) {
            return null;
        }
        Path folder = path.toAbsolutePath().getParent();
        return new AssetBundle(folder.resolve(image.trim()));
    }
}
