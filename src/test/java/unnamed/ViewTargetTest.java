package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** MainFrame's viewer: an entry it opens shows the entry's image, and no entry shows none. */
class ViewTargetTest {

    @Test
    void anOpenedEntryShowsItsImageAndBecomesTheCurrentView(@TempDir Path dir) throws IOException {
        BufferedImage red = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
        red.setRGB(0, 0, 2, 2, new int[] { 0xff0000, 0xff0000, 0xff0000, 0xff0000 }, 0, 2);
        ImageIO.write(red, "png", dir.resolve("x.png").toFile());
        CopyTask entry = new CopyTask(Files.writeString(dir.resolve("x.page"), "image=x.png\n"), null, true);
        ViewTarget viewer = new ViewTarget(null, null, true, false);

        viewer.load(entry, null, null, false, null, null, false);
        assertSame(viewer, ViewTarget.getCurrent());
        assertEquals(Color.RED.getRGB(), centre(viewer.getView()));

        viewer.load(null, null, null, false, null, null, false);
        assertNotEquals(Color.RED.getRGB(), centre(viewer.getView()));
    }

    private static int centre(JComponent view) {
        view.setSize(20, 20);
        BufferedImage shot = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = shot.createGraphics();
        view.paint(g);
        g.dispose();
        return shot.getRGB(10, 10);
    }
}
