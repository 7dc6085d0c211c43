package unnamed;

/** Packs color channels (0 to 255) into an int pixel. */
public final class ColorUtil {

    private ColorUtil() {
    }

    public static int argb(int a, int r, int g, int b) {
        return (a & 0xff) << 24 | (r & 0xff) << 16 | (g & 0xff) << 8 | b & 0xff;
    }

    /** An opaque pixel. */
    public static int rgb(int r, int g, int b) {
        return argb(255, r, g, b);
    }
}
