package unnamed;

import geometry.Point2;

import app.resource.Binding;
import app.resource.ImageFuture;
import app.resource.LoadMode;
import resource.loader.ImageLoader;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Rotates the companion image of a photo and writes the result into the photo's assets.
 */
public
class ImageJob2
{
	//~ Instance fields ----------------------------------------------------------------------------

	private final CopyTask photo;

	private Path file;

	private double rotation;

	private Consumer<Boolean> enabledHandler = NOOP_BOOL_HANDLER;

	private Consumer<Double> angleHandler = NOOP_DOUBLE_HANDLER;

	Binding<CopyTask> photoObserver = Binding.bind(this);

	private ImageListener firstPanelListener = this::setOriginalLayer;

	private ImageListener secondPanelListener = this::setRotatedLayer;

	private Marker rotatedLayer;

	private Marker originalLayer;

	//~ Constructors -------------------------------------------------------------------------------

	public ImageJob2 (CopyTask photo,
					  Path     file)
	{
		this.photo = photo;
		this.file = file;
		rotation = Double.NaN;
	}

	//~ Methods ------------------------------------------------------------------------------------

	public void setRotation (double rotation)
	{
		this.rotation = rotation;
	}

	/**
	 * @return the rotation angle in radians, or NaN if none has been set.
	 */
	public double getRotation ()
	{
		return rotation;
	}

	/**
	 * Tells whether rotation has been specified yet.
	 *
	 * @return true if angle of rotation has been set.
	 */
	public boolean hasRotation ()
	{
		return !Double.isNaN(rotation);
	}

	/**
	 * Whether this job is ready to run.
	 *
	 * @return true if ready to run
	 */
	public boolean canRun (CommandLineOptions options)
	{
		if (getPhoto() == null) {
			return false;
		}

		if (file == null) {
			return false;
		}

		if (!file.toFile().exists()) {
			return false;
		}

		if (!hasRotation()) {
			if (Double.isNaN(options.threshold)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Detaches both panels and resets the handlers.
	 */
	public void detachPanels (ImageCanvas panel1,
							  ImageCanvas panel2)
	{
		panel1.removeImageListener(firstPanelListener);
		panel2.removeImageListener(secondPanelListener);
		getPhoto().removeObserver(photoObserver);
		panel1.reset();
		panel2.reset();
		panel1.setImage((BufferedImage) null);
		panel2.setImage((BufferedImage) null);
		enabledHandler = NOOP_BOOL_HANDLER;
		angleHandler = NOOP_DOUBLE_HANDLER;
		rotatedLayer = null;
		originalLayer = null;
	}

	/**
	 * Setup images from their respective assets.
	 */
	public void attachPanels (ImageCanvas   panel1,
							  ImageCanvas   panel2,
							  final JButton button,
							  final JLabel  angleDisplay)
	{
		enabledHandler = button::setEnabled;
		angleHandler = (Double angle) -> angleDisplay.setText(formatAngle(angle));
		getPhoto().addObserver(photoObserver);

		final AssetBundle asset = getPhoto().getAsset();

		if (asset == null) {
			Log.logger.error(messages[2] + getPhoto().getName());

			return;
		}

		BufferedImage boxImage = asset.getImage(AssetType.PICTURE);
		panel1.setImage(boxImage);

		Marker line1 = new Marker(boxImage);
		double xTEMP = boxImage.getWidth() * normalizeTurns(Math.PI);
		line1.setPosition(new Point2((float) xTEMP, 0));
		panel1.addMarker(line1, true);
		setOriginalLayer(line1);

		BufferedImage perspective = ImageLoader.load(file).getImage();
		panel2.setImage(perspective);

		Marker line2 = new Marker(perspective);
		double rotation2 = getRotation();

		if (Double.isNaN(rotation2)) {
			rotation2 = 0;
		}

		xTEMP = perspective.getWidth() * normalizeTurns(Math.PI + rotation2);
		line2.setPosition(new Point2((float) xTEMP, 0));
		panel2.addMarker(line2, true);
		setRotatedLayer(line2);

		panel1.addImageListener(firstPanelListener);
		panel2.addImageListener(secondPanelListener);
	}

	/**
	 * Perform image transform operations.
	 */
	public boolean convert (CommandLineOptions options)
					 throws IOException
	{
		if (!Double.isNaN(options.threshold)) {
			rotation = options.threshold;
		}

		if (!hasRotation()) {
			return false;
		}

		double angle = getRotation();

		final CopyTask master = getPhoto();
		Path masterParent = master.getPath().getParent();

		// Copy the photo's directory tree to the configured location
		if (options.configPath != null) {
			Path relative = options.sourcePath.relativize(masterParent);
			Path resolve = options.configPath.resolve(relative);

			if (!copyTree(masterParent, resolve, false)) {
				Log.logger.error(() -> MessageFormat.format(messages[7], resolve));

				return false;
			}
		}

		CopyTask src = master;

		if (options.outputPath != null) {
			Path relative = options.sourcePath.relativize(masterParent);
			Path resolve = options.outputPath.resolve(relative);

			if (!copyTree(masterParent, resolve, false)) {
				Log.logger.error(() -> MessageFormat.format(messages[15], resolve));

				return false;
			}

			src = new CopyTask(resolve.resolve(getPhoto().getPath().getFileName()), null, true);
		}

		final BufferedImage fullSize = ImageLoader.load(file).getImage(); // Source perpective image
		final double ratio = options.ratio;
		final int widthFull = fullSize.getWidth();
		final int heightFull = fullSize.getHeight();
		final int croppredHeight = (int) (widthFull * ratio);

		if (heightFull < croppredHeight) {
			Log.logger.info(
				   CollectionUtil.format(
					   messages[9],
					   new Object[] {ratio, widthFull, croppredHeight, widthFull, heightFull}));
			Log.logger.info(messages[11]);
		}

		// Crop to the height given by the ratio
		BufferedImage cropped = ImageUtil.crop(fullSize, 0, 0, widthFull, Math.min(heightFull, croppredHeight));

		if (cropped == null) {
			throw new IOException(messages[0]);
		}

		// Debug
		int heightPartial = cropped.getHeight();
		writeDebugImage(cropped, messages[5] + widthFull + "" + heightPartial);

		final CopyTask target = src;

		int widthTarget = target.getWidth();
		int heightTarget = target.getHeight();
		Dimension targetDimension = new Dimension(widthTarget, heightTarget);

		final BufferedImage flipped = rotateImage(cropped, angle);

		// Debug
		heightPartial = flipped.getHeight();
		writeDebugImage(flipped, messages[10] + widthFull + "" + heightPartial);

		AssetBundle assets = target.getAsset();

		if (assets == null) {
			Log.logger.error(messages[12] + target.getName());

			return false;
		}

		ImageFuture targetAsset = assets.getImageFuture(AssetType.PICTURE);

		final BufferedImage cropStampMap = new BufferedImage(
			targetAsset.getWidth(),
			targetAsset.getHeight(),
			flipped.getType());
		final Graphics2D graphics = cropStampMap.createGraphics();
		graphics.setColor(Color.black);
		graphics.fillRect(0, 0, cropStampMap.getWidth(), cropStampMap.getHeight());

		// Scale the rotated image to the target width
		double cropStampHeight = (double) cropStampMap.getWidth() * flipped.getHeight() / widthFull;
		graphics.drawImage(
			flipped,
			0,
			0,
			cropStampMap.getWidth(),
			(int) cropStampHeight,
			0,
			0,
			widthFull,
			flipped.getHeight(),
			Color.black,
			null);
		graphics.dispose();

		BufferedImage filtered = cropStampMap;

		// Debug
		heightPartial = filtered.getHeight();
		writeDebugImage(filtered, messages[18] + widthFull + "" + heightPartial);

		File rotopicFile = assets.pathOf(AssetType.PICTURE).toFile();

		if (!ImageUtil.write(filtered, rotopicFile, ImageFormat2.of(rotopicFile))) {
			throw new IOException(messages[3] + rotopicFile.toString());
		}

		Orientation2 mirror = Orientation2.DEFAULT;
		final BufferedImage thumbnail = ImageUtil.orient(filtered, mirror.horizontal(), mirror.vertical());
		File thumbnailFile = assets.pathOf(AssetType.THUMBNAIL).toFile();

		if (!ImageUtil.write(thumbnail, thumbnailFile, ImageFormat2.of(thumbnailFile))) {
			throw new IOException(messages[8] + thumbnailFile.toString());
		}

		target.load(LoadMode.RELOAD, new AssetType[] {AssetType.PICTURE});
		target.load(LoadMode.RELOAD, new AssetType[] {AssetType.THUMBNAIL});

		BufferedImage icon = assets.deriveImage(AssetType.ICON, thumbnail);
		File iconFile = assets.pathOf(AssetType.ICON).toFile();

		writeDebugImage(icon, getPhoto().getName() + messages[1]);

		if (!ImageUtil.write(icon, iconFile, ImageFormat2.of(iconFile))) {
			throw new IOException(messages[8] + iconFile.toString());
		}

		BufferedImage miniature = assets.deriveImage(AssetType.MINIATURE, filtered);
		File miniatureFile = assets.pathOf(AssetType.MINIATURE).toFile();
		writeDebugImage(miniature, getPhoto().getName() + messages[4]);

		if (!ImageUtil.write(miniature, miniatureFile, ImageFormat2.of(miniatureFile))) {
			throw new IOException(messages[8] + miniatureFile.toString());
		}

		return true;
	}

	private BufferedImage rotateImage (BufferedImage image,
									   double        degrees)
	{
		double angle = normalizeTurns(degrees);

		return ImageUtil.rotate(image, (float) angle);
	}

	/**
	 * Converts radians to a fraction of a full turn, in [0, 1).
	 *
	 * @param  radians angle in radians
	 *
	 * @return fraction of a full turn
	 */
	private double normalizeTurns (double radians)
	{
		final double CIRCLE = Math.PI * 2;
		double fractional = (radians / CIRCLE);

		return fractional - Math.floor(fractional);
	}

	private boolean copyTree (final Path source,
							  final Path target,
							  boolean   overwrite)
	{
		EmptyPath.prepareDirectory(target, overwrite);

		DirectoryCopier busy = new DirectoryCopier(this, source, target);

		try {
			Files.walkFileTree(source, busy);
		} catch (IOException ex) {
			Log.logger.error(messages[14]);
			Log.logger.error(Log.stackTrace(ex));

			return false;
		}

		return true;
	}

	private String formatAngle (Double option)
	{
		if (Double.isNaN(option)) {
			return messages[16];
		}

		int degrees = (int) Math.toDegrees(option);

		return messages[13] + degrees + "";
	}

	/**
	 * Debug output hook; writes nothing.
	 */
	private static void writeDebugImage (BufferedImage image,
										 String        appendFileName)
	{
	}

	public CopyTask getPhoto ()
	{
		return photo;
	}

	/**
	 * Default enable-state handler; ignores every change.
	 */
	private static final Consumer<Boolean> NOOP_BOOL_HANDLER = flag ->
	{};

	private static final boolean TRUE_FLAG = true;

	private static final boolean FALSE_FLAG = false;

	/**
	 * Default angle handler; ignores every update.
	 */
	private static final Consumer<Double> NOOP_DOUBLE_HANDLER  = angle ->
	{};

	void setOriginalLayer (Marker layer)
	{
		originalLayer = layer;
		refresh();
	}

	void setRotatedLayer (Marker layer)
	{
		rotatedLayer = layer;
		refresh();
	}

	private void refresh ()
	{
		boolean defined = (originalLayer != null) && (rotatedLayer != null);
		enabledHandler.accept(defined ? TRUE_FLAG : FALSE_FLAG);

		if (defined) {
			double angle = Page3.angleBetween(originalLayer, rotatedLayer);
			rotation = angle;
			angleHandler.accept(rotation);
		}
	}

	public static Map<Boolean, List<ImageJob2>> groupByResult (CommandLineOptions options)
														throws IOException
	{
		try (Stream<Path> travel = Files.walk(options.sourcePath))
		{
			return travel.filter(CopyTask.fileFilter())
					.map(path -> new CopyTask(path, null, true))
					.map(findCompanionJob(options.targetPath))
					.collect(Collectors.groupingBy(job -> job.canRun(options)));
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
	}

	private static Function<CopyTask, ImageJob2> findCompanionJob (Path targetPath)
	{
		return photo -> {
			final String name = photo.getName();
			Path file;

			try (Stream<Path> candidates = Files.walk(targetPath)) {
				file = candidates
							.filter(
								candidate -> {
									if (candidate.getFileName().toString().equalsIgnoreCase(name + messages[17]))
									{
										return TRUE_FLAG;
									}

									if (candidate.getFileName().toString().equalsIgnoreCase(name + messages[6]))
									{
										return TRUE_FLAG;
									}

									return FALSE_FLAG;
								})
							.findAny()
							.orElse(null);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}

			return new ImageJob2(photo, file);
		};
	}

	public static void setBaseName (String baseName)
	{
		ImageJob2.baseName = baseName;
	}

	public static String getBaseName ()
	{
		return baseName;
	}
	private static String baseName;

	static private final String[] messages;

	// Message texts are stored encoded and unpacked when the class loads
	static {
		setBaseName(null);

		String[] decoded = new String[19];
		int count = unpack("", '#', 61, decoded, 0);
		unpack("", '\u0005', 13, decoded, count);
		messages = decoded;
	}

	/**
	 * Decodes length-prefixed segments of {@code packed} into {@code out}, starting at
	 * {@code count}, and returns the new count.
	 */
	private static int unpack (String   packed,
							   char     firstLength,
							   int      key,
							   String[] out,
							   int      count)
	{
		int length = firstLength;
		int pos = 0;

		while (true) {
			char[] chars = packed.substring(pos, pos + length).toCharArray();

			for (int i = 0; i < chars.length; i++) {
				chars[i] = (char) (chars[i] ^ (key ^ maskAt(i)));
			}

			out[count++] = new String(chars).intern();
			pos += length;

			if (pos >= packed.length()) {
				return count;
			}

			length = packed.charAt(pos);
			pos++;
		}
	}

	private static int maskAt (int index)
	{
		switch (index % 7) {
		case 0:
			return 87;
		case 1:
			return 74;
		case 2:
			return 25;
		case 3:
			return 39;
		case 4:
			return 11;
		case 5:
			return 66;
		default:
			return 34;
		}
	}
}
