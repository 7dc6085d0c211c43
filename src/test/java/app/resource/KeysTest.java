/*
 * Checks Keys.ImageLoader: one ImageFuture per file whether looked up by File or Path, reading
 * only on first need, and what missing files, non-image files and text resources give.
 */
package app.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import resource.Resource;

class KeysTest {

	@Test
	void anImageIsReadOnceWhenFirstNeeded(@TempDir Path dir) throws Exception {
		File file = dir.resolve("a.png").toFile();
		ImageIO.write(new BufferedImage(400, 100, BufferedImage.TYPE_INT_RGB), "png", file);
		ImageFuture image = Keys.ImageLoader.get(file);
		// Looking the file up by Path gives the identical future.
		assertSame(image, Keys.ImageLoader.load(file.toPath()));
		assertFalse(image.isLoaded());
		// Nothing is read yet, so the byte count is 0; asking for the width triggers the read.
		assertEquals(0, image.bytes(true));
		assertEquals(400, image.getWidth());
		assertTrue(image.isLoaded());
		// 400 × 100 pixels at 3 bytes each: 120,000.
		assertEquals(400 * 100 * 3, image.bytes(true));
		// The thumbnail is scaled to width 128 keeping the 4:1 ratio, so 400 × 100 becomes 128 ×
		// 32.
		assertEquals(128, image.thumbnail().getWidth());
		assertEquals(32, image.thumbnail().getHeight());
	}

	@Test
	void aFileThatIsMissingOrNoImageGivesNoImage(@TempDir Path dir) throws Exception {
		ImageFuture missing = Keys.ImageLoader.get(dir.resolve("none.png").toFile());
		assertFalse(missing.isValid());
		assertNull(missing.getImage());
		// A file with a .png name but text content also gives no image.
		Path text = Files.writeString(dir.resolve("t.png"), "text");
		assertNull(Keys.ImageLoader.get(text.toFile()).getImage());
	}

	@Test
	void theTextOfAResourceIsReadAndAMissingOneIsNotValid(@TempDir Path dir) throws Exception {
		Path svg = Files.writeString(dir.resolve("x.svg"), "<svg/>");
		// The SVG text comes back as written; a missing path gives an invalid result.
		assertEquals("<svg/>", Keys.ImageLoader.load(Resource.of("", svg)).getContent());
		assertFalse(Keys.ImageLoader.load(Resource.of("", dir.resolve("none.svg"))).isValid());
	}
}
