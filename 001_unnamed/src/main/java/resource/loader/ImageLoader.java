package resource.loader;

import java.awt.image.BufferedImage;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import javax.imageio.ImageIO;

/** Reads an image file; the loaded image is held until the loader is closed. */
public class ImageLoader implements Closeable {
    private BufferedImage image;

    private ImageLoader(BufferedImage image) {
        this.image = image;
    }

    /** @throws UncheckedIOException when the file cannot be read as an image */
    public static ImageLoader load(Path file) {
        return load(file.toFile());
    }

    /** @throws UncheckedIOException when the file cannot be read as an image */
    public static ImageLoader load(File file) {
        try {
            BufferedImage image = ImageIO.read(file);
            // ImageIO returns null rather than throwing when no reader knows the format, so that
            // case becomes an error here.
            if (image == null)
                throw new IOException("not a readable image: " + file);
            return new ImageLoader(image);
        } catch (IOException e) {
            // Unchecked so callers need not catch IOException; the cause stays inside.
            throw new UncheckedIOException(e);
        }
    }

    public BufferedImage getImage() {
        return image;
    }

    @Override
    public void close() {
        // Drops the reference; getImage gives null after this.
        image = null;
    }
}
