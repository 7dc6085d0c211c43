package unnamed;

import java.nio.file.Path;

import app.resource.ImageFuture;
import app.resource.LoadMode;

import org.apache.commons.io.FilenameUtils;

/**
 * The files of an image entry: the image itself and its variants (preview, thumbnail, layout …), which sit beside
 * it and are named after it with the variant's suffix before the extension.
 */
public class AssetBundle {

    private final Path image;

    public AssetBundle(Path image) {
        this.image = image;
    }

    /** Where the file of the variant lies (it may not exist yet); the image itself for a type without suffix. */
    public Path pathOf(AssetType type) {
        String name = image.getFileName().toString();
        String extension = FilenameUtils.getExtension(name);
        String stem = FilenameUtils.removeExtension(name) + type.getSuffix();
        return image.resolveSibling(extension.isEmpty() ? stem : stem + "." + extension);
    }

    /** The image of the variant's file, read as the mode says. */
    public ImageFuture load(AssetType type, LoadMode mode) {
        return new ImageFuture(pathOf(type), mode);
    }
}
