package unnamed;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A link: a text naming a web address or a file, with the kind of target it names ({@link URI} or {@link Path}).
 * The static helpers open addresses, files and folders with the desktop's programs.
 */
public class DesktopOpener {

    private final String text;
    private final Class<?> type;

    public DesktopOpener(String text, Class<?> type) {
        this.text = text;
        this.type = type;
    }

    /** A link to the file. */
    public DesktopOpener(File file) {
        this(file.getPath(), File.class);
    }

    public String getText() {
        return text;
    }

    /** The address of the target: the file's, or the web address in the text (null if it names none). */
    public URI getUri() {
        return type == Path.class || type == File.class ? new File(text).toURI() : parseUri(text, true);
    }

    /** The text of the link: the file's path or the address. */
    public String getPath() {
        return text;
    }

    /** Opens the target of the link. */
    public boolean open() {
        if (type == Path.class || type == File.class) {
            // A file link without text never opens.
            return text != null && open(Paths.get(text));
        }
        return open(parseUri(text, true));
    }

    @Override
    public String toString() {
        return text == null ? "" : text;
    }

    /** The address in the text, or null if it is none; lenient takes a bare host or path as a web address. */
    public static URI parseUri(String text, boolean lenient) {
        if (text == null || text.isBlank()) {
            return null;
        }
        String t = text.trim();
        try {
            URI u = new URI(t);
            // Strict parsing returns null for text without a scheme. Text like "host:8080" already
            // counts as having a scheme ("host") and is kept as it is.
            if (u.getScheme() == null && lenient) {
                u = new URI("https://" + t);
            }
            return u.getScheme() == null ? null : u;
        } catch (URISyntaxException ex) {
            // Text that is no valid URI, e.g. with a space, gives null rather than an exception.
            return null;
        }
    }

    public static URI resolve(String text, boolean lenient) {
        return parseUri(text, lenient);
    }

    public static URI createUrl(String text, boolean lenient) {
        return parseUri(text, lenient);
    }

    /** Opens the address in the browser; false if it can't be. */
    public static boolean open(URI uri) {
        // The checks come first, so a headless or limited desktop returns false instead of
        // throwing.
        if (uri == null || !Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            return false;
        }
        try {
            Desktop.getDesktop().browse(uri);
            return true;
        } catch (IOException | UnsupportedOperationException ex) {
            Log.logger.warn(ex.getMessage());
            return false;
        }
    }

    /** Opens the file (or folder) with the desktop's program for it; false if it can't be. */
    public static boolean open(File file) {
        // A missing file returns false without trying.
        if (file == null || !file.exists() || !Desktop.isDesktopSupported()
                || !Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
            return false;
        }
        try {
            Desktop.getDesktop().open(file);
            return true;
        } catch (IOException | UnsupportedOperationException ex) {
            Log.logger.warn(ex.getMessage());
            return false;
        }
    }

    public static boolean open(Path path) {
        return path != null && open(path.toFile());
    }

    /** Opens the target, whatever it is: a link, a path, a file or an address. */
    public static boolean openTarget(Object target) {
        if (target instanceof DesktopOpener) {
            return ((DesktopOpener) target).open();
        }
        if (target instanceof Path) {
            return open((Path) target);
        }
        if (target instanceof File) {
            return open((File) target);
        }
        // Any other object is read as an address through its text; null gives false.
        return target instanceof URI ? open((URI) target) : target != null && open(parseUri(target.toString(), true));
    }
}
