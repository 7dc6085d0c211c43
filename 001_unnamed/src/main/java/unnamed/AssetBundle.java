package unnamed;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Map;

import app.resource.ImageFuture;
import app.resource.LoadMode;

import org.apache.commons.io.FilenameUtils;

/**
 * The files of an image entry: the image itself and its variants (preview, thumbnail, layout …), which sit beside
 * it and are named after it with the variant's suffix before the extension. The images read are kept by type.
 */
public class AssetBundle {

    private final Path image;
    private final Map<AssetType, ImageFuture> images = new EnumMap<>(AssetType.class);

    public AssetBundle(Path image) {
        this.image = image;
    }

    /** Where the file of the variant lies (it may not exist yet); the image itself for a type without suffix. */
    public Path pathOf(AssetType type) {
        // FilenameUtils gives "" for a name without a dot, so the suffix is then appended with no
        // extension after it.
        String name = image.getFileName().toString();
        String extension = FilenameUtils.getExtension(name);
        String stem = FilenameUtils.removeExtension(name) + type.getSuffix();
        // "photo.jpg" as THUMBNAIL gives "photo_thumb.jpg" in the same folder; the types with an
        // empty suffix give the image's own path.
        return image.resolveSibling(extension.isEmpty() ? stem : stem + "." + extension);
    }

    /**
     * The PNG file made of the image for the variant of the type, beside the image; with no type named, the
     * preview's, whose size exporters scale the image to (so the image itself is not written over). NORMAL depth
     * and ORIG orientation, the file's own, add nothing to the name.
     */
    public Path resolvePath(AssetType type, ColorDepth depth, Orientation2 orientation) {
        Path variant = pathOf(type == null ? AssetType.PREVIEW : type);
        // The extension is dropped here and the PNG format names the file, so the result is PNG
        // whatever the image's own format.
        String name = FilenameUtils.removeExtension(variant.getFileName().toString());
        if (depth != null && depth != ColorDepth.NORMAL) {
            // A NORMAL or null depth and an ORIG or null orientation add nothing, so their file
            // name equals the plain variant's.
            name += "_" + depth;
        }
        if (orientation != null && orientation != Orientation2.ORIG) {
            name += "_" + orientation;
        }
        return variant.resolveSibling(ImageFormat2.PNG.formatName(name, true));
    }

    /**
     * Where the tile of the row and column of a tiled image lies: in the folder, named by the prefix, the image's
     * name, the variant's suffix, the row and the column, then the extension.
     */
    public static Path tilePath(int row, int column, Path dir, String prefix, String extension, String name,
            AssetType type) {
        // Row 2, column 3, prefix "t_", name "photo", TILE and ".png" give "t_photo_tile_2_3.png";
        // the extension must carry its own dot.
        return dir.resolve(prefix + name + type.getSuffix() + "_" + row + "_" + column + extension);
    }

    /** The image of the variant's file, read as the mode says (RELOAD reads the file again). */
    public ImageFuture load(AssetType type, LoadMode mode) {
        // RELOAD skips the kept future, and the new future made below replaces it in the map.
        ImageFuture future = mode == LoadMode.RELOAD ? null : images.get(type);
        if (future == null) {
            // A RELOAD request makes the new future in PRELOAD mode.
            future = new ImageFuture(pathOf(type), mode == LoadMode.RELOAD ? LoadMode.PRELOAD : mode);
            images.put(type, future);
        } else if (mode == LoadMode.PRELOAD) {
            future.load();
        }
        return future;
    }

    /** The image of the variant's file, read when first asked for. */
    public ImageFuture getImageFuture(AssetType type) {
        return load(type, LoadMode.NONE);
    }

    public BufferedImage getImage(AssetType type) {
        return getImageFuture(type).getImage();
    }

    /** The variant of the type made of the image: scaled to fit the variant's size, keeping its ratio. */
    public BufferedImage deriveImage(AssetType type, BufferedImage image) {
        // The types with a 0 width and height give a 0 by 0 box here.
        Dimension size = ImageUtil.scaleToFit(image.getWidth(), image.getHeight(),
                new Dimension(type.getWidth(), type.getHeight()));
        return ImageUtil.scale(image, size.width, size.height);
    }

    /** The variant of the type, made from the image itself. */
    public Variant getVariant(AssetType type) {
        return new Variant(type);
    }

    /** A variant of the image: the image scaled to fit the variant's size. */
    public final class Variant {
        private final AssetType type;

        private Variant(AssetType type) {
            this.type = type;
        }

        /** The image scaled to fit the variant's size, keeping its ratio of width to height. */
        public BufferedImage render() throws IOException {
            // The primary type has an empty suffix, so this reads the image file itself, never the
            // variant's own file.
            Path source = pathOf(AssetType.primary());
            BufferedImage image = ImageUtil.read(source);
            // A null read becomes an IOException carrying the path, so render never returns null.
            if (image == null) {
                throw new IOException(source.toString());
            }
            return deriveImage(type, image);
        }
    }
}
