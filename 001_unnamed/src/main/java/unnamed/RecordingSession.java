package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.swing.Timer;

/**
 * Records what a view shows: from {@link #start(Path)} to {@link #stop()} it takes a frame of the view at a fixed
 * rate and writes it, as a numbered PNG image, into the output archive. The listener hears the frames taken.
 */
public class RecordingSession {

	/** The time between two frames, in milliseconds. */
	private static final int FRAME_INTERVAL = 200;

	private DebugGuard device;
	private final ProgressListener listener;
	private File outputFile;
	private ZipOutputStream out;
	private Timer timer;
	private int frames;

	public RecordingSession(DebugGuard device, ProgressListener listener) {
		this.device = device;
		this.listener = listener;
	}

	public DebugGuard getDevice() {
		return device;
	}

	/** Records from the other view from the next frame on. */
	public void setDevice(DebugGuard device) {
		this.device = device;
	}

	public File getOutputFile() {
		return outputFile;
	}

	/** Opens the output file and starts taking frames; false if the file can't be written. */
	public boolean start(Path path) {
		try {
			outputFile = path.toFile();
			// The file is created or truncated at once. On failure outputFile is already set, but
			// no timer starts.
			out = new ZipOutputStream(new FileOutputStream(outputFile));
		} catch (IOException e) {
			Log.LOGGER.error(Log.stackTrace(e));
			return false;
		}
		// Numbering restarts so that each archive's first entry is 000000.png.
		frames = 0;
		// A Swing timer fires on the event dispatch thread, so frames are painted there.
		timer = new Timer(FRAME_INTERVAL, e -> takeFrame());
		timer.start();
		return true;
	}

	/** Stops taking frames and closes the output file; false if nothing was recording or it can't be closed. */
	public boolean stop() {
		// A null timer means never started or already stopped, so a second stop returns false and
		// does not close the stream again.
		if (timer == null) {
			return false;
		}
		timer.stop();
		// Cleared before closing, so a failed close still leaves the session stopped.
		timer = null;
		try {
			out.close();
			return true;
		} catch (IOException e) {
			Log.LOGGER.error(Log.stackTrace(e));
			return false;
		}
	}

	private void takeFrame() {
		// A view with no size is skipped without using a number, so the entry names leave no gaps.
		if (device == null || device.getWidth() <= 0 || device.getHeight() <= 0) {
			return;
		}
		// The image has no alpha channel; anything the view does not paint stays black.
		BufferedImage image = new BufferedImage(device.getWidth(), device.getHeight(), BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = image.createGraphics();
		device.paint(g);
		g.dispose();
		try {
			// Six zero-padded digits keep the names in order up to 999999; frame 42 is 000042.png.
			// The number is used even if the write below fails.
			out.putNextEntry(new ZipEntry(String.format("%06d.png", frames++)));
			ImageIO.write(image, "png", out);
			out.closeEntry();
			// The listener hears the count written so far: "1" after the first frame.
			listener.update(null, String.valueOf(frames));
		} catch (IOException e) {
			Log.LOGGER.error(Log.stackTrace(e));
			// One failed frame ends the recording and closes the archive.
			stop();
		}
	}
}
