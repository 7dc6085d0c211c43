package unnamed;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/** Shows an image at its own size; shows nothing when there is none. */
class ImageView extends JComponent {
	private final BufferedImage image;

	ImageView(BufferedImage image) {
		this.image = image;
		// With no image the preferred size is left unset, and painting draws nothing.
		if (image != null)
			setPreferredSize(new Dimension(image.getWidth(), image.getHeight()));
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (image != null)
			g.drawImage(image, 0, 0, this);
	}
}
