package unnamed;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** The program's own resources on the class path: images, the logo and the help icons, the launcher's name. */
public final class ByteDecoder {

    private ByteDecoder() {
    }

    /** The resource at the path (relative to the class path root), or null if there is none. */
    public static URL getResource(String path) {
        return path == null ? null : ByteDecoder.class.getResource(path.startsWith("/") ? path : "/" + path);
    }

    /** The program's logo, large or small. */
    public static Icon getLogo(boolean large) {
        return icon(large ? "images/logo.png" : "images/logo_small.png");
    }

    /** The icon a message offering help shows. */
    public static Icon getHelpTopic() {
        return icon("images/help.png");
    }

    /** The icon a message about security (the licence, locks) shows. */
    public static Icon getSecurityHelpTopic() {
        return icon("images/security.png");
    }

    /** The file name of the launcher of this program on this system. */
    public static String getLauncherFileName() {
        String name = System.getProperty("app.name", "app");
        return System.getProperty("os.name", "").toLowerCase().contains("win") ? name + ".exe" : name;
    }

    private static Icon icon(String path) {
        URL url = getResource(path);
        return url == null ? null : new ImageIcon(url);
    }
}
