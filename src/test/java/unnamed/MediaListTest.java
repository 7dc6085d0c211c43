/*
 * Adds a picture file, a video file and a web address to an element. It checks the kind of item
 * each becomes, the change count, and the list after one removal and a reload.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The media list of an element, as the media dialog fills it: pictures, videos and links, in order. */
class MediaListTest {

	@TempDir
	Path dir;

	@Test
	void filesAndAddressesBecomeItemsOfTheirKindAndLeaveByIndex() throws Exception {
		File picture = dir.resolve("site.png").toFile();
		// A real 3x2 PNG is written so the first item can be checked for the loaded image's width.
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", picture);
		int[] told = {0};
		Compound element = new Compound("pump") {
		};
		element.addChangeListener(() -> told[0]++);

		element.addItem(new ItemEntry2(new DesktopOpener(picture)), true);
		// walk.mp4 is never written to disk, yet it is expected to be listed as a media file item.
		element.addItem(new ItemEntry2(new DesktopOpener(dir.resolve("walk.mp4").toFile())), true);
		// addItem returns the new item's index, which is 2 for the third item.
		int link = element.addItem(new ItemEntry2(new URI("https://example.org/manual"), ""), true);

		List<ListItem> items = new ArrayList<>(element.getItems());
		assertEquals(2, link);
		assertEquals(3, told[0]);
		assertEquals(3, ((ImageItem) items.get(0)).getImage().getWidth());
		assertInstanceOf(MediaFileItem.class, items.get(1));
		assertEquals("https://example.org/manual", items.get(2).getDisplayName());
		assertNotNull(items.get(0).getSource().getUri());
		assertEquals(false, MediaFileFilters.MEDIA_FILES.accept(dir.resolve("notes.txt").toFile()));

		// After the first item is removed, loadItems is expected to leave the other two in their
		// order.
		element.removeItem(0, false);
		element.loadItems();
		assertEquals(List.of("walk.mp4", "https://example.org/manual"),
				element.getItems().stream().map(ListItem::getDisplayName).toList());
	}
}
