package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** A picture file of a media list. */
public class ImageItem extends SourcedItem {

	public ImageItem(DesktopOpener source) {
		super(source);
	}

	/** The picture, read from its file; null when it can't be read. */
	public BufferedImage getImage() {
		try {
			// ImageIO.read also returns null, without logging, when no reader takes the file.
			return ImageIO.read(new File(getSource().getPath()));
		} catch (IOException e) {
			Log.logger.error(Log.stackTrace(e));
			return null;
		}
	}
}
