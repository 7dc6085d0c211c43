/*
 * Checks that a preloaded ImageFuture keeps its pixels while a holder is attached, drops them when
 * the last one detaches, and reads them again on demand.
 */
package app.resource;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageFutureTest {

    @Test
    void theImageIsKeptWhileAHolderIsAttachedAndFreedWhenTheLastDetaches(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("i.png");
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", file.toFile());
        ImageFuture image = new ImageFuture(file, LoadMode.PRELOAD);
        Binding<BufferedImage> holder = Binding.bind(this);

        image.attach(holder);
        // Detaching null leaves the attached holder in place, so the image stays loaded.
        image.detach(null);
        assertTrue(image.isLoaded());

        image.detach(holder);
        assertFalse(image.isLoaded());
        // getImage reads the file again after the release.
        image.getImage();
        assertTrue(image.isLoaded());
    }
}
