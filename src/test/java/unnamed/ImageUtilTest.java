/*
 * Exercises the image helpers: files written and read in the format their name implies, an image
 * halved into levels, crops and copies, turns and mirrors, fitting within bounds, channel reads,
 * and a panel that scales its image.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageUtilTest {

	/**
	 * Each pixel stores its own x in red and its y in green, so a colour read back tells which
	 * source pixel it came from; for example, (7, 3) holds 7<<16 | 3<<8.
	 */
	private static BufferedImage image(int w, int h) {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				image.setRGB(x, y, x << 16 | y << 8);
		return image;
	}

	@Test
	void writesInTheFormatOfTheNameAndReadsBack(@TempDir Path dir) {
		File png = dir.resolve("a.png").toFile();
		assertTrue(ImageUtil.write(image(30, 20), png));
		assertEquals(new Dimension(30, 20), ImageUtil.readSize(png));
		// The mask drops the alpha byte that getRGB adds, so only the colour bits are compared.
		assertEquals(7 << 16 | 3 << 8, ImageUtil.read(png.toPath()).getRGB(7, 3) & 0xffffff);
		assertTrue(ImageUtil.write(image(30, 20), dir.resolve("b.jpg"), ImageFormat2.forName("B.JPEG")));
		assertEquals(new Dimension(30, 20), ImageUtil.readSize(dir.resolve("b.jpg")));
	}

	@Test
	void aFileThatIsNoImageHasNoSize(@TempDir Path dir) throws Exception {
		Path text = Files.writeString(dir.resolve("x.png"), "not an image");
		assertNull(ImageUtil.readSize(text));
		assertEquals(ImageFormat2.UNKNOWN, ImageFormat2.forName("x.txt"));
	}

	@Test
	void handsOnTheImageAndItsHalvingsDownToTheSmallestSize() {
		java.util.List<String> seen = new java.util.ArrayList<>();
		// With a floor of 256 the levels are 1030x600, then 515x300, then 258x150, where 515 is
		// halved and rounded up. The next halving, 129 wide, would fall under the floor.
		assertTrue(ImageUtil.process(image(1030, 600), 256, true, (scale, level) -> {
			seen.add(scale.x + " " + level.getWidth() + "x" + level.getHeight());
			return true;
		}));
		assertEquals(java.util.List.of("1.0 1030x600", "0.5 515x300", "0.25 258x150"), seen);
		assertEquals(AssetType.TYPE_O, AssetType.TYPE_H.relativeTo(0.5f, 0.5f));

		int[] calls = new int[1];
		// The lambda returns false on its first call and true after that. With the third argument
		// true the walk stops at that first failure. With it false the walk still visits all three
		// levels. Both calls report false.
		assertFalse(ImageUtil.process(image(1030, 600), 256, true, (scale, level) -> ++calls[0] > 1));
		assertEquals(1, calls[0]);
		calls[0] = 0;
		assertFalse(ImageUtil.process(image(1030, 600), 256, false, (scale, level) -> ++calls[0] > 1));
		assertEquals(3, calls[0]);
	}

	@Test
	void aCopiedCropNoLongerSharesPixels() {
		BufferedImage source = image(10, 10);
		BufferedImage crop = ImageUtil.crop(source, 2, 3, 4, 5);
		BufferedImage copy = ImageUtil.copy(crop);
		// The crop shares the source's pixel storage, so this write shows through at the crop's
		// (0, 0), while the copy keeps the old value.
		source.setRGB(2, 3, 0xffffff);
		assertEquals(0xffffff, crop.getRGB(0, 0) & 0xffffff);
		assertEquals(2 << 16 | 3 << 8, copy.getRGB(0, 0) & 0xffffff);
		assertEquals(4, copy.getWidth());
	}

	@Test
	void turnsAndMirrors() {
		BufferedImage source = image(40, 10);
		BufferedImage turned = ImageUtil.rotate(source, 90f);
		assertEquals(10, turned.getWidth());
		assertEquals(40, turned.getHeight());
		BufferedImage mirrored = ImageUtil.orient(source, true, false);
		assertEquals(source.getRGB(39, 5), mirrored.getRGB(0, 5));
		// assertEquals on images compares references, so with neither flip orient is expected to
		// return the very same image.
		assertEquals(source, ImageUtil.orient(source, false, false));
	}

	@Test
	void fitsKeepingTheRatio() {
		// 400x200 in a 100x100 box scales by 1/4 to 100x50; 2000x500 capped at 1000 gives
		// 1000x250.
		assertEquals(new Dimension(100, 50), ImageUtil.scaleToFit(400, 200, new Dimension(100, 100)));
		BufferedImage big = ImageUtil.fit(image(2000, 500), 1000);
		assertEquals(1000, big.getWidth());
		assertEquals(250, big.getHeight());
		assertEquals(37, ImageUtil.resize(image(300, 300), 37, 12, 3).getWidth());
	}

	@Test
	void readsAChannelOfAPixel() {
		// Green is bits 8 to 15, so 0x102030 gives 0x20.
		assertEquals(0x20, ImageUtil.channel(0x102030, Channel.GREEN));
	}

	@Test
	void thePanelDrawsTheImageScaledIntoItsSize() {
		BufferedImage source = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = source.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 200, 100);
		g.dispose();
		ScaledImagePanel panel = new ScaledImagePanel(source);
		panel.setSize(100, 100);
		panel.setBackground(Color.BLUE);
		BufferedImage screen = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		g = screen.createGraphics();
		panel.paint(g);
		g.dispose();
		// Kept to its 2:1 ratio, the 200x100 image covers only 100x50 of the square panel, so one
		// sampled point is red and the other shows the blue background.
		assertEquals(Color.RED.getRGB(), screen.getRGB(50, 25));
		assertEquals(Color.BLUE.getRGB(), screen.getRGB(50, 75));
	}
}
