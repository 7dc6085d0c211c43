package exporting;

import app.resource.ResolutionPreset;

import geometry.Matrix4;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.function.BiConsumer;

import javax.imageio.ImageIO;

import unnamed.CopyTask;
import unnamed.ExportResult;
import unnamed.ExportStatus;
import unnamed.ImageFormat;
import unnamed.MessageLog;
import unnamed.ScanFormat;

/**
 * The export of one scan into the scene: its name, kind, resolution, placement, note and output path, and how the
 * export stands.
 */
public class ExportJob {

	private final String contextName;
	private Matrix4 transform;
	private ScanFormat scanFormat;
	private ResolutionPreset resolution;
	private String scanName;
	private String note = "";
	private String outputPath = "";
	private ExportStatus status = ExportStatus.UNKNOWN;
	/** For the export of a scan entry's image: the entry, the format written, where it goes and what came of it. */
	private CopyTask scan;
	private ImageFormat imageFormat;
	private Path destination;
	private boolean overwrite;
	private ExportResult result;

	private ExportJob(String contextName, Matrix4 transform, ScanFormat scanFormat, ResolutionPreset resolution, String scanName) {
		this.contextName = contextName;
		this.transform = transform;
		this.scanFormat = scanFormat;
		this.resolution = resolution;
		this.scanName = scanName;
	}

	/** A job for the scan of this name in the named context; what the two flags select is not shown by any caller. */
	public static ExportJob create(String contextName, Matrix4 transform, ScanFormat scanFormat, ResolutionPreset resolution,
			String scanName, boolean first, boolean second) {
		// The transform is kept as given, not copied.
		return new ExportJob(contextName, transform, scanFormat, resolution, scanName);
	}

	public void setResolution(ResolutionPreset resolution) {
		this.resolution = resolution;
	}

	public ExportJob setNote(String note) {
		this.note = note;
		return this;
	}

	public ExportJob setOutputPath(String outputPath) {
		this.outputPath = outputPath;
		return this;
	}

	public void setTransform(Matrix4 transform) {
		this.transform = transform;
	}

	public ExportStatus getStatus() {
		return status;
	}

	/**
	 * A job writing the image of the scan entry in the image format (at the 8K width for _8K), named after the scan;
	 * what the settings and the two flags select is not shown by the caller.
	 */
	public static ExportJob create(CopyTask scan, Properties settings, ScanFormat scanFormat, ImageFormat imageFormat,
			String scanName, boolean first, boolean second) {
		// The entry's transform is copied into a new Matrix4.
		ExportJob job = new ExportJob(scan.getLabel(), new Matrix4(scan.getTransform()), scanFormat,
				imageFormat == ImageFormat._8K ? ResolutionPreset._8K : null, scanName);
		job.scan = scan;
		job.imageFormat = imageFormat;
		return job;
	}

	public ExportJob withDestination(Path destination) {
		this.destination = destination;
		return this;
	}

	public ExportJob withName(String name) {
		this.scanName = name;
		return this;
	}

	public ExportJob withOverwrite(boolean overwrite) {
		this.overwrite = overwrite;
		return this;
	}

	/**
	 * Writes the scan's image into the destination, under the job's name; a file there already is kept unless the job
	 * overwrites. The result is the given one with the status it ended with; failures go to the log. What the last flag
	 * selects is not shown by the caller.
	 */
	public boolean run(ExportResult start, BiConsumer<Float, String> progress, MessageLog log, boolean flag) {
		// destination, scanName and imageFormat must be set: a null destination or format throws
		// here, before the catch.
		Path target = destination.resolve(scanName + imageFormat.getExtension());
		try {
			// A file already there is kept and the job ends SKIPPED, which run reports as false.
			if (Files.exists(target) && !overwrite) {
				status = ExportStatus.SKIPPED;
			} else {
				// A format ImageIO can't read gives null, and the NullPointerException below ends
				// the job as EXCEPTION.
				BufferedImage image = ImageIO.read(scan.getSourcePath().toFile());
				// "_8K" gives label "8K", so the width is 8 * 1024 = 8192 pixels.
				int width = resolution == null ? image.getWidth() : Integer.parseInt(resolution.getLabel().replace("K", "")) * 1024;
				// The height keeps the aspect: a 4000 x 2000 source becomes 8192 x 4096.
				int height = (int) Math.round((double) image.getHeight() * width / image.getWidth());
				// RGB without alpha, as the JPEG written needs.
				BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
				Graphics2D g = out.createGraphics();
				g.drawImage(image, 0, 0, width, height, null);
				g.dispose();
				// The folders are made before writing, so a new destination works.
				Files.createDirectories(destination);
				// JPEG data is written whatever extension the format gives the name.
				ImageIO.write(out, "jpg", target.toFile());
				status = ExportStatus.SUCCESS;
				// The output path is set only after a successful write.
				setOutputPath(target.toString());
			}
		} catch (IOException | RuntimeException e) {
			log.error(target + ": " + e);
			status = ExportStatus.EXCEPTION;
		}
		// Set on every path that reaches here, including skips and failures.
		result = start.withStatus(status);
		return status == ExportStatus.SUCCESS;
	}

	public ExportResult getResult() {
		return result;
	}
}
