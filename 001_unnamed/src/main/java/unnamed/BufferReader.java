package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * A backup archive of a project (a zip): its identifier, when it was made, its properties and the files it holds
 * relative to a root folder. Also reads the length-prefixed strings of binary headers.
 */
public class BufferReader {

    private static final String PROPERTIES = "archive.properties";
    private static final String IDENTIFIER = "identifier";
    private static final String TIMESTAMP = "timestamp";

    private final Properties properties = new Properties();
    private final List<Path> contents = new ArrayList<>();
    private Path root;

    private BufferReader() {
    }

    /** A new archive of the project file: its identifier is the file's name. */
    public static BufferReader fromFile(File source) {
        BufferReader r = new BufferReader();
        r.properties.setProperty(IDENTIFIER, source.getName());
        r.root = source.getAbsoluteFile().getParentFile() == null ? null : source.getAbsoluteFile().getParentFile().toPath();
        return r;
    }

    /** The archive at the path as it was written, or null if there is none (or it can't be read). */
    public static BufferReader fromPath(Path archive) {
        if (archive == null || !Files.isRegularFile(archive)) {
            return null;
        }
        try (ZipFile zip = new ZipFile(archive.toFile())) {
            ZipEntry e = zip.getEntry(PROPERTIES);
            BufferReader r = new BufferReader();
            if (e != null) {
                try (InputStream in = zip.getInputStream(e)) {
                    r.properties.load(in);
                }
            }
            return r;
        } catch (IOException ex) {
            return null;
        }
    }

    public void setRoot(Path root) {
        this.root = root;
    }

    public void putProperty(String key, String value) {
        properties.setProperty(key, value);
    }

    /** Adds the file, or the folder with all it holds. */
    public void addContent(Path path) {
        contents.add(path);
    }

    public String getIdentifier() {
        return properties.getProperty(IDENTIFIER);
    }

    /** When the archive was written. */
    public String getTimestamp() {
        return properties.getProperty(TIMESTAMP);
    }

    /** Writes the archive to the file; false if that failed. */
    public boolean copyTo(Path target) {
        properties.setProperty(TIMESTAMP, java.time.Instant.now().toString());
        try {
            EmptyPath.ensureParent(target);
            try (OutputStream out = Files.newOutputStream(target); ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry(PROPERTIES));
                properties.store(zip, null);
                zip.closeEntry();
                for (Path c : contents) {
                    try (Stream<Path> files = Files.walk(c)) {
                        for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                            Path rel = root != null && f.toAbsolutePath().startsWith(root.toAbsolutePath())
                                    ? root.toAbsolutePath().relativize(f.toAbsolutePath()) : f.getFileName();
                            zip.putNextEntry(new ZipEntry(rel.toString().replace(File.separatorChar, '/')));
                            Files.copy(f, zip);
                            zip.closeEntry();
                        }
                    }
                }
            }
            return true;
        } catch (IOException ex) {
            Log.logger.error(ex.getMessage());
            return false;
        }
    }

    /**
     * Reads a string stored as its length (an int, in bytes, or in chars when wide) and then its bytes (UTF-8) or
     * chars (UTF-16).
     */
    public static String readString(ByteBuffer buffer, boolean wide) {
        int n = buffer.getInt();
        if (n <= 0) {
            return "";
        }
        if (wide) {
            char[] c = new char[n];
            for (int i = 0; i < n; i++) {
                c[i] = buffer.getChar();
            }
            return new String(c);
        }
        byte[] b = new byte[n];
        buffer.get(b);
        return new String(b, StandardCharsets.UTF_8);
    }
}
