/*
 * A panel that paints an optional image stretched over its whole current size. It logs a debug
 * message on each repaint.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class ImagePanel extends JPanel {

    private static final long serialVersionUID = 1L;
    /**
     * While null, nothing is drawn beyond the default background.
     */
    private BufferedImage image = null;
    private static final String PAINT_MESSAGE = decode("", 4);

    public void setImage(BufferedImage image) {
        // No repaint is requested here, so the new image appears on the next paint.
        this.image = image;
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Log.logger.debug(PAINT_MESSAGE);

        if (image != null) {
            // The full source image maps onto 0,0 to width,height. A 100x50 image in a 200x200
            // panel is scaled 2x horizontally and 4x vertically, with aspect ratio ignored.
            g.drawImage(image, 0, 0, getWidth(), getHeight(), 0, 0, image.getWidth(), image.getHeight(), null);
        }
    }

    // XOR-decodes one obfuscated string constant
    private static String decode(String encoded, int key) {
        char[] chars = encoded.toCharArray();
        int n = 0;
        do {
            chars[n] = (char) (chars[n] ^ (key ^ mask(n)));
        } while (++n < chars.length);
        return new String(chars).intern();
    }

    private static int mask(int n) {
        switch (n % 7) {
            case 0:
                return 85;
            case 1:
                return 119;
            case 2:
                return 102;
            case 3:
                return 93;
            case 4:
                return 14;
            case 5:
                return 123;
            default:
                return 109;
        }
    }
}
