package unnamed;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Properties;

/**
 * A backup archive of a project (a zip): its identifier, when it was made and the folder it is relative to. Also
 * reads the length-prefixed strings of binary headers.
 */
public class BufferReader {

    private static final String IDENTIFIER = "identifier";
    private static final String TIMESTAMP = "timestamp";

    private final Properties properties = new Properties();
    private Path root;

    private BufferReader() {
    }

    /** A new archive of the project file: its identifier is the file's name. */
    public static BufferReader fromFile(File source) {
        BufferReader r = new BufferReader();
        r.properties.setProperty(IDENTIFIER, source.getName());
        // The absolute form gives a bare name such as "a.zip" the working folder as its root; only
        // a filesystem root has no parent, which leaves root null.
        r.root = source.getAbsoluteFile().getParentFile() == null ? null : source.getAbsoluteFile().getParentFile().toPath();
        return r;
    }

    public void setRoot(Path root) {
        this.root = root;
    }

    public String getIdentifier() {
        return properties.getProperty(IDENTIFIER);
    }

    /** When the archive was written. */
    public String getTimestamp() {
        return properties.getProperty(TIMESTAMP);
    }

    /**
     * Reads a string stored as its length (an int, in bytes, or in chars when wide) and then its bytes (UTF-8) or
     * chars (UTF-16).
     */
    public static String readString(ByteBuffer buffer, boolean wide) {
        // The length prefix is read in the buffer's byte order; a zero or negative length consumes
        // nothing more and yields an empty string.
        int n = buffer.getInt();
        if (n <= 0) {
            return "";
        }
        if (wide) {
            // Wide strings count chars, so 2n bytes are consumed; for example, n = 3 reads 6
            // bytes.
            char[] c = new char[n];
            for (int i = 0; i < n; i++) {
                c[i] = buffer.getChar();
            }
            return new String(c);
        }
        // Narrow strings count bytes, not chars, so multi-byte UTF-8 characters give a string
        // shorter than n. Fewer than n bytes left throws BufferUnderflowException after the length
        // is already read.
        byte[] b = new byte[n];
        buffer.get(b);
        return new String(b, StandardCharsets.UTF_8);
    }
}
