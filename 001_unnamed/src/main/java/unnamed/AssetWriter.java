package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Writes the metadata file of an entry whose images a batch has made: the entry's own values, with the format the
 * images were written in.
 */
public final class AssetWriter {

    /** The key of the format of the images. */
    private static final String FORMAT_KEY = "format";

    private AssetWriter() {
    }

    public static void write(Path file, CopyTask item, ImageFormat2 format) throws IOException {
        Properties values = new Properties();
        // The entry's own properties are loaded first so the written file keeps them.
        try (Reader reader = Files.newBufferedReader(item.getPath())) {
            values.load(reader);
        }
        // The format value overwrites any format the entry already held.
        values.setProperty(FORMAT_KEY, format.formatName());
        try (Writer writer = Files.newBufferedWriter(file)) {
            // The label becomes the comment line at the top of the written file.
            values.store(writer, item.getLabel());
        }
    }
}
