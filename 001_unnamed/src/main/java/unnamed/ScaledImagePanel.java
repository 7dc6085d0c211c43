/*
 * Paints one fixed image at the top-left corner, scaled by ImageUtil.scaleToFit to the panel's
 * current size on every paint.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

final class ScaledImagePanel extends JPanel
{
    private final BufferedImage image;

    ScaledImagePanel(BufferedImage image)
    {
        this.image = image;
    }

    @Override
    public void paint(Graphics graphics)
    {
        // super.paint runs first, so the panel's own painting happens before the image is drawn
        // over it.
        super.paint(graphics);

        Dimension parent = this.getSize();

        Dimension scaled = ImageUtil.scaleToFit(
                this.image.getWidth(),this.image.getHeight(),
                parent);

        int sourceWidth = this.image.getWidth();
        int sourceHeight = this.image.getHeight();

        // Maps the whole source rectangle into the scaled destination rectangle at the origin,
        // with black behind transparent pixels; no observer is needed because a BufferedImage is
        // already fully loaded.
        graphics.drawImage(this.image,
                0, 0, scaled.width, scaled.height,
                0, 0, sourceWidth, sourceHeight,
                Color.black, null);
    }
}
