package unnamed;

/** The files an image entry holds: the source image and the variants derived from it, with their size. */
public enum AssetType {
    /**
     * All the types with an empty suffix name the image's own file; a 0 size makes isValid false.
     */
    DEFAULT(0, 0, ""), IMAGE(0, 0, ""), ORIGINAL(0, 0, ""), MAIN(0, 0, ""), PRIMARY(0, 0, ""),
    SECONDARY(0, 0, "_2"), PICTURE(0, 0, "_pic"), REFERENCE(0, 0, "_ref"), TARGET(0, 0, "_target"),
    LAYOUT(0, 0, "_layout"), OVERLAY(0, 0, "_overlay"), EXTRA(0, 0, "_extra"), HEADER(0, 0, "_header"),
    PAYLOAD(0, 0, "_data"), TILE(256, 256, "_tile"), PREVIEW(1024, 1024, "_preview"),
    LARGE(1920, 1080, "_large"), SMALL(640, 480, "_small"), THUMBNAIL(256, 256, "_thumb"),
    MINIATURE(128, 128, "_mini"), ICON(64, 64, "_icon"),
    TYPE_H(4096, 4096, "_4096"), TYPE_O(2048, 2048, "_2048"), TYPE_R(1024, 1024, "_1024"),
    TYPE_S(512, 512, "_512"), TYPE_P(256, 256, "_256"), TYPE_Q(128, 128, "_128"), TYPE_T(64, 64, "_64"),
    TYPE_U(32, 32, "_32");

    private final int width;
    private final int height;
    private final String suffix;

    AssetType(int width, int height, String suffix) {
        this.width = width;
        this.height = height;
        this.suffix = suffix;
    }

    /** The type of the image itself, the one the others are derived from. */
    public static AssetType primary() {
        return PRIMARY;
    }

    /** The smallest type of the size series (TYPE_…) that holds an image of the given size; else the original. */
    public static AssetType sizeOf(int width, int height) {
        // ORIGINAL stands for "none found" and is kept when no member of the series is large
        // enough, e.g. sizeOf(5000, 10).
        AssetType best = ORIGINAL;
        for (AssetType t : values()) {
            // Only names starting with "TYPE_" are searched, so renaming a member drops it from
            // the series. On equal areas the first found is kept.
            if (t.name().startsWith("TYPE_") && t.width >= width && t.height >= height
                    && (best == ORIGINAL || t.width * t.height < best.width * best.height)) {
                best = t;
            }
        }
        return best;
    }

    /** The type of this variant scaled by the factors: the smallest of the size series that holds it. */
    public AssetType relativeTo(float x, float y) {
        // THUMBNAIL.relativeTo(2, 2) asks for 512 by 512 and gives TYPE_S. A 0-size type asks for
        // 0 by 0 and gives TYPE_U.
        return sizeOf(Math.round(width * x), Math.round(height * y));
    }

    /** Whether this is a variant of a fixed size that can be made from the image. */
    public boolean isValid() {
        return width > 0 && height > 0;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** What the file name of this variant ends with, before the extension. */
    public String getSuffix() {
        return suffix;
    }
}
