/*
 * Cuts a large image into square JPG tiles on a grid with twice as many columns as rows, writes
 * one scaled-down copy of the whole image, and records the layout either on a CopyTask or through
 * TileWriter. generateTiles reads the file given to the constructor, in two halves through
 * readImageSplit when it is at least wideThreshold wide and otherwise through readImage, both
 * built on readRegion; generateTilesFromBuffer starts from an image handed to a constructor
 * instead. Both rescale the image so its width is a whole number of tiles, call writeTile once per
 * grid cell, scale to a final container width and store metadata. Tile geometry comes from static
 * constants set by the static initializer, which also fills the string table read through
 * getString, and the static call stack array is shared by every instance and alters
 * updateProgress.
 */
package unnamed;

import Support.Internal;
import Support.Nullable;

import app.resource.ColorProfile;

import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.Vector3;

import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Path;
import java.util.Date;
import java.util.Objects;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.apache.commons.io.FilenameUtils;

public class ImageTiler {

    /**
     * Edge length of one tile including its borders; the static initializer sets it to 1024 and
     * only that initializer assigns it, so every instance tiles on the same grid.
     */
    private static int tileSize;
    /**
     * Per-column width of the final scaled image: the container width is baseTileSize times
     * columns, set to 128 in the static initializer.
     */
    private static int baseTileSize;
    /**
     * Border pixels around each tile; the static initializer sets it to 0 and nothing else assigns
     * it, so writeTile always takes its no-border branch and the edge strips are never cropped.
     */
    private static int borderWidth;
    /**
     * Number of tile columns; stays -1 until a generate method computes it as twice the row count.
     */
    public int columns = -1;

    /**
     * Task that receives the tiling metadata; when it is null the generate methods write the
     * metadata through TileWriter instead.
     */
    CopyTask document;

    /**
     * Scan format passed on to TileWriter when there is no document.
     */
    public ScanFormat options;

    /**
     * When false, the generate methods skip the edge strip copies and the whole tile loop, so only
     * the scaled image and metadata are written.
     */
    public boolean blendEdges = true;

    /**
     * When true, a preview of previewSize by previewSize / 2 pixels is written next to the tiles
     * before tiling starts.
     */
    public boolean writePreview = false;

    /**
     * File name prefix handed to every writeTile call; only the FileEntry3 constructor sets it, to
     * an empty string, so other constructors leave it null.
     */
    private String prefix;

    /**
     * Width of the optional preview image; its height is always half of this.
     */
    public int previewSize = 4096;

    // pixel type used when scaling the final image
    private static int colorType;

    /**
     * Joins the base name and extension of the preview file; the FileEntry3 constructor replaces
     * it with a different table entry.
     */
    private String separator = getString(43);

    /**
     * File entry that also receives progress and comments in updateProgress; only the FileEntry3
     * constructor sets it.
     */
    @Nullable private FileEntry3 job;

    /**
     * Count kept by incrementUpdates and only read to log it.
     */
    private int updateCount = 0;

    /**
     * Progress snapshot taken from the task, by readRegion and before the tile loop in
     * generateTiles, and used as the base for the determined updates there.
     */
    float progress;
    /**
     * Image tiled by generateTilesFromBuffer; only the BufferedImage constructor sets it.
     */
    private BufferedImage sourceImage;

    @Internal private File imageFile;
    @Internal private String baseName;
    private int pageIndex;
    @Internal private Path outputDir;

    @Internal private MessageLog reporter;

    /**
     * Translation part of the transform built by TransformUtils.toMatrix together with the three
     * axes below; constructors start it at the zero point.
     */
    private HomogeneousPoint origin;

    public String label = "";
    public String author = "";
    public int quality;

    public String title = "";

    /**
     * Mode, layer count and alpha are copied unchanged into the document or TileWriter metadata;
     * no shown code changes them from their initial values.
     */
    private int mode;
    private int layers = 1;
    private int alpha = 255;

    public Date date = new Date();
    private Vector3 axisX;
    private Vector3 axisY;
    private Vector3 axisZ;


    /**
     * Minimum width in pixels of the final scaled image.
     */
    public int minWidth;


    // images at least this wide are read in two halves
    public int wideThreshold;


    /**
     * Stored unchanged in the entry info or passed to TileWriter as the threshold value.
     */
    private double threshold = -1.25;
    /**
     * Builds a tiler for a file on disk with unit axes and a zero origin; base name, file, root
     * directory and format must not be null, and each is checked in that order with
     * Objects.requireNonNull.
     */
    public ImageTiler(int index, @Internal String baseName, @Internal ScanFormat format, @Internal File imageFile, @Internal Path rootDir) {
        // Defaults used by the file-based constructors; the CopyTask constructor lowers minWidth
        // afterwards.
        minWidth = 5000;
        wideThreshold = 35000;
        origin = new HomogeneousPoint(0.0, 0.0, 0.0);
        axisX = new Vector3(1.0, 0.0, 0.0);
        axisY = new Vector3(0.0, 1.0, 0.0);
        axisZ = new Vector3(0.0, 0.0, 1.0);
        // Default message sink; the CopyTask constructor may replace it.
        reporter = Settings.LOG;

        this.pageIndex = index;
        this.baseName = Objects.requireNonNull(baseName);
        this.imageFile = Objects.requireNonNull(imageFile);
        this.outputDir = Objects.requireNonNull(rootDir);
        this.options = Objects.requireNonNull(format);
    }

    /**
     * Constructs a new <code>ImageTiler</code> object for the image of a task.
     *
     * @param doc The <code>CopyTask</code> object to initialize from
     */
    public ImageTiler(@Internal CopyTask doc, @Nullable MessageLog reporter) {
        // Delegates to the file constructor using the task id, name, format, the file of its
        // primary asset and the parent of the task path as the output root.
        this(doc.getId(), doc.getName(), doc.getFormat(), doc.getAsset().pathOf(AssetType.primary()).toFile(),
                doc.getPath().getParent());
        this.document = doc;
        this.title = doc.getLabel();

        this.blendEdges = true;
        this.writePreview = false;
        // Overrides the 5000 set by the delegated constructor, so task-based tiling keeps final
        // images at least 4096 wide.
        this.minWidth = 4096;
        this.previewSize = 4096;

        // A null reporter keeps the default log from the delegated constructor.
        if (reporter != null)
        this.reporter = reporter;

        // The axes keep the unit vectors set by the delegated constructor; only the origin comes
        // from the task.
        this.setOrigin(doc.getPrimary());
    }

    /**
     * Builds a tiler for an image already in memory; imageFile is a path under outputDir that is
     * only used for its name, so readRegion and readImageSize are not meant for this instance, and
     * options stays null.
     */
    public ImageTiler(@Internal CopyTask doc, @Internal BufferedImage image, Path outputDir, String filename) {
        // Read before any field is set so that the counter below moves only when no call stack
        // array is shared at construction time.
        String[] callStack = getCallStack();
        origin = new HomogeneousPoint(0.0, 0.0, 0.0);
        axisX = new Vector3(1.0, 0.0, 0.0);
        axisY = new Vector3(0.0, 1.0, 0.0);
        axisZ = new Vector3(0.0, 0.0, 1.0);
        minWidth = 5000;
        wideThreshold = 35000;
        reporter = Settings.LOG;

        this.document = doc;
        this.sourceImage = image;

        this.outputDir = outputDir;
        this.baseName = doc.getName();
        this.imageFile = outputDir.resolve(filename).toFile();

        // Replaces the unit axes and zero origin set just above with the task's own transform
        // parts, so the written matrix reflects the task.
        this.axisX = doc.getSecondary();
        this.axisY = doc.getTertiary();
        this.axisZ = doc.getQuaternion();
        this.origin = doc.getPrimary();

        // The static initializer installs a one-element array, so this increment happens only
        // after some caller has stored null through setCallStack.
        if (callStack == null) Counter2.setCount(Counter2.getCount() + 1);
    }

    /**
     * Constructs a new <code>ImageTiler</code> object for the image of a file entry.
     *
     * @param imageTask The entry holding the image file
     * @param resultsDir The output directory
     */
    public ImageTiler(@Internal FileEntry3 imageTask, @Internal Path resultsDir) {
        // Builds a tiler from a file entry; the entry also receives progress state and comments
        // through updateProgress.
        String[] callStack = getCallStack();
        minWidth = 5000;
        wideThreshold = 35000;
        origin = new HomogeneousPoint(0.0, 0.0, 0.0);
        // Uses a different table entry as the preview name separator than the field default.
        separator = getString(13);
        axisX = new Vector3(1.0, 0.0, 0.0);
        axisY = new Vector3(0.0, 1.0, 0.0);
        axisZ = new Vector3(0.0, 0.0, 1.0);
        reporter = Settings.LOG;

        this.job = Objects.requireNonNull(imageTask);
        this.pageIndex = imageTask.getId();
        this.baseName = imageTask.getName();
        this.outputDir = Objects.requireNonNull(resultsDir);
        this.options = imageTask.getFormat();
        this.prefix = "";
        this.imageFile = job.getFile();

        // A nonzero level from Counter2 replaces the call stack shared by all instances with a new
        // five-element array, which also affects updateProgress in every other tiler.
        int subtotal = Counter2.getLevel();
        if (subtotal != 0) {
            callStack = new String[5];
            setCallStack(callStack);
        }
    }

    /**
     * @return The scan point for the image
     */
    public HomogeneousPoint getOrigin() {
        // Same object that generateTiles passes to TransformUtils.toMatrix, so changes made here
        // before tiling reach the written transform.
        return origin;
    }

    /**
     * @param point The scan point for the image
     */
    public void setOrigin(HomogeneousPoint point) {
        this.origin = point;
    }

    private double getThreshold() {
        return threshold;
    }

    /**
     * @return The directory below the output directory named after the base name
     */
    public Path getTileDirectory() {
        // Tile images are written to a subdirectory of this directory, and the scaled image to
        // that same subdirectory.
        return outputDir.resolve(getBaseName());
    }

    /**
     * @return The full path to the asset file
     */
    public Path getResultPath() {
        // Combines the tile directory with the name CopyTask.NAMES derives from the base name; the
        // boolean true selects one of its naming variants, false being the one TileWriter uses.
        return getTileDirectory().resolve(CopyTask.NAMES.fileName(getBaseName(), true));
    }

    /**
     * For subclasses; sets only the defaults, so base name, file, output directory and options
     * stay null until a subclass fills them.
     */
    protected ImageTiler() {
        minWidth = 5000;
        wideThreshold = 35000;
        origin = new HomogeneousPoint(0.0, 0.0, 0.0);
        axisX = new Vector3(1.0, 0.0, 0.0);
        axisY = new Vector3(0.0, 1.0, 0.0);
        axisZ = new Vector3(0.0, 0.0, 1.0);
        reporter = Settings.LOG;

    }

    /**
     * Strips the extension from the file name and returns it
     * @return String containing the base filename (no extension)
     */
    public String getFileStem() {
        // Uses the name of imageFile, not baseName, so the two can differ when the constructor
        // received a separate base name.
        return FilenameUtils.getBaseName(imageFile.getName());
    }

    public String getBaseName() {
        return baseName;
    }

    /**
     * Reads the size of the image file specified in the constructor
     *
     * @return The size of that image, or null
     */
    @Nullable
    protected Dimension readImageSize() {
        // Reads only the size, so generateTiles can choose between split and whole reading before
        // any pixels are loaded.
        return ImageUtil.readSize(imageFile);
    }

    // Exposes progress to the task and the file entry
    final void updateProgress(BaseTask task, boolean isDetermined, float startProgress,
                              float scaleFactor, String msg) {
        String[] callStack = getCallStack();
        // A null task means no progress is tracked, and the file entry is not updated either.
        if (task == null) {
            return;
        }

        int small = task.getProgress();

        float large = small;
        // Determined mode measures from startProgress instead of the task's current value; a null
        // shared call stack adds scaleFactor a second time.
        if (isDetermined) {
            large = startProgress + scaleFactor;
            if (callStack == null) {
                large += scaleFactor;
            }
        } else {
            // Undetermined mode adds scaleFactor to the task's current progress; a negative
            // factor, as in the size error path, lowers it.
            large += scaleFactor;
        }

        if (small != (int) large) {
            // Truncated, not rounded: 24.9 becomes 24.
            int digits = (int) large;
            task.setProgress(digits);

            // The file entry mirrors the task progress, and its comment changes only when a
            // message is given.
            if (job != null) {
                job.setState(digits);
                if (msg != null) {
                    job.setComment(msg);
                }
            }
        }
    }

    /**
     * Reads the image file, or a region of it.
     *
     * @param task             The task to report reading progress to
     * @param rangeSize     The share of the progress allotted to the image reading
     * @param roiRectangle   The subsection to read (null for full size)
     *
     * @return        The loaded image, or null
     */
    public BufferedImage readRegion(BaseTask task, float rangeSize, Rectangle roiRectangle, boolean offset) {
        BufferedImage bufferedImage = null;

        // Base value the progress listener works from; without a task it starts at 0.
        if (task != null)
            progress = task.getProgress();
        else
            progress = 0;
        try {
            try (FileInputStream fileInputStream = new FileInputStream(imageFile)) {
                // Iterator.next throws when no reader matches the extension; the outer catch turns
                // that into a null result.
                ImageReader imageReader = ImageIO.getImageReadersBySuffix(FilenameUtils.getExtension(imageFile.toString()).toUpperCase()).next();
                imageReader.setInput(ImageIO.createImageInputStream(fileInputStream), false);
                imageReader.addIIOReadProgressListener(new ReadProgressListener(this, rangeSize, task, offset, imageReader));

                if (roiRectangle == null) {
                    bufferedImage = imageReader.read(0);
                } else {
                    ImageReadParam params = imageReader.getDefaultReadParam();
                    params.setSourceRegion(roiRectangle);

                    try {
                        // A region outside the image or any read failure leaves bufferedImage
                        // null, which is still returned after cleanup.
                        bufferedImage = imageReader.read(0, params);
                    } catch (Exception e) {
                        Log.LOGGER.debug(Log.format(e));
                    }
                }

                try {
                    // Listeners are removed and the image input stream closed before dispose so
                    // the reader holds no reference to this tiler or the file; the FileInputStream
                    // itself is closed by the try-with-resources block.
                    imageReader.removeAllIIOReadProgressListeners();
                    if (imageReader.getInput() != null) {
                        if (imageReader.getInput() instanceof ImageInputStream) {
                                ((ImageInputStream) imageReader.getInput()).close();
                        }
                    }

                } catch (Exception e) {
                    throw e;
                }

                imageReader.dispose();
                return bufferedImage;

            }
        } catch (Exception e) {
            Log.LOGGER.error(Log.format(e));
            return null;
        }
    }

    /**
     *
     * @return    The progress ranges of the tiling stages
     */
    public static ProgressRange[] getStageRanges() {

        // Seven consecutive ranges covering 0 to 100 percent, one per tiling stage; the 30 to 70
        // range, given an extra argument of 50, spans the tile writing loop.
        return new ProgressRange[] {new ProgressRange(0f, 1f),
                new ProgressRange(1f, 14f),
                new ProgressRange(14f, 20f),
                new ProgressRange(20f, 30f),
                new ProgressRange(30f, 70f, 50),
                new ProgressRange(70f, 85f),
                new ProgressRange(85f, 100f)
        };
    }

    /**
     * Generates the tile images from the image file.
     *
     * @param task The task associated with the tiling operation
     * @return True if no errors encountered
     */
    public boolean generateTiles(@Internal BaseTask task) {
        Dimension imageSize, thumbSize;
        int imWidth, imHeight, thumbWidth, thumbHeight;

        InfoButton scanMessage;

        BufferedImage img = null;
        BufferedImage previewImage;

        ProgressTracker pt = task.getTracker();
        ProgressTracker subTracker1 = null;

        if (pt != null) {

            // The sub-tracker uses the range of the current step when there is one, otherwise the
            // tracker's own range, split into the stage ranges.
            ProgressRange range1  = pt.getRange();
            if (range1 != null) {
                ProgressRange subRange1 = range1.getStep().getRange();
                if (subRange1 == null)
                    subRange1 = range1;

                subTracker1 = new ProgressTracker(subRange1, getStageRanges());
            }
        }

        float remainingPercentage = 100;

        // initialize progress from the task
        float percentComplete = task != null ? task.getProgress() : 0;
        // Stage shares below are fractions of the progress still left; with the task at 20,
        // remaining is 80 and the first update adds 80 * 0.01 = 0.8.
        remainingPercentage -= percentComplete;

        updateProgress(task, false, 0, remainingPercentage * 0.01f, getString(40));
        if (subTracker1 != null) {
            scanMessage = new InfoButton(getString(30));
            subTracker1.report(scanMessage);
        }

        // Stored on the document even when null, before the null check, so the entry info reflects
        // a failed size read too.
        imageSize = readImageSize();

        if (document != null) {
            document.getEntryInfo().setImageSize(imageSize);
        }

        if (imageSize == null) {
            // signal error to terminate process
            String imageFileStr = String.valueOf(imageFile);
            String errMessage = getString(0) + imageFileStr;

            reporter.error(errMessage);
            // A scale factor of -1 lowers the task progress by one point together with the error
            // message.
            updateProgress(task, false, 0, -1, errMessage);
            return false;
        }

        // Images at least wideThreshold pixels wide are read as two halves and joined; with the
        // default 35000, a 40000-pixel-wide image takes the split path and a 30000-pixel one is
        // read whole.
        if (imageSize.width >= wideThreshold) {
            img = readImageSplit(task, 0.14f, imageSize, img);
        } else {
            img = readImage(task, 0.14f, img);
        }
        // Loading failures are already reported by the read methods.
        if (img == null) return false;

        if (subTracker1 != null) {
            scanMessage = new InfoButton(getString(18));
            subTracker1.report(scanMessage);
        }

        // create tile output directory
        Path tilesDirPath = getTileDirectory();
        // The tile subdirectory is created inside the tile directory, so the parent must exist
        // first.
        EmptyPath.createDirectories(tilesDirPath);
        Path tilesDir = tilesDirPath.resolve(getString(22));
        EmptyPath.createDirectories(tilesDir);

        imWidth = imageSize.width;
        imHeight = imageSize.height;
        thumbWidth = imageSize.width;
        thumbHeight = imageSize.height;
        // The thumbnail size starts as the original size and is replaced below if the image is
        // rescaled.
        thumbSize = new Dimension(imageSize);

        if (writePreview) {
            Log.LOGGER.debug(getString(54));
            // Preview height is half its width, matching the two-to-one grid.
            previewImage = ImageUtil.scale(img, previewSize, previewSize / 2);

            // write out preview image
            Log.LOGGER.debug(getString(37));
            // The extension is taken from the file entry's file while the image is written as JPG.
            Path imPath = tilesDir.resolve(baseName + separator + ImageFormat2.forFile(job.getFile()).extension());
            boolean result = ImageUtil.write(previewImage, imPath, ImageFormat2.JPG);

            Log.LOGGER.debug(getString(15) + result);

            previewImage = null;
        }

        updateProgress(task, false, 0, remainingPercentage * 0.05f, getString(7));
        if (subTracker1 != null) {
            scanMessage = new InfoButton(getString(49));
            subTracker1.report(scanMessage);
        }

        // Tiles are placed tileWidth apart, so the usable tile edge is tileSize minus both
        // borders; rows are the whole number of such edges fitting the height and columns are
        // twice that. Example with tileSize 1024 and no border: a 9000 by 4500 image gives 4500 /
        // 1024 = 4 rows and 8 columns.
        int adjustedSize = tileSize - 2*borderWidth;
        int rowSize = imHeight/adjustedSize;
        columns = rowSize * 2;

        // determine whether image needs to be resized

        int adjustedWidth = columns*adjustedSize;
        // Target size is a whole number of tiles at a two-to-one ratio: 8 columns times 1024 gives
        // 8192 by 4096, so the 9000 by 4500 example is scaled down and any extra height is
        // dropped.
        int adjustedHeight = adjustedWidth/2;
        if (adjustedWidth != imWidth) {
            reporter.info(getString(11));
            img = ImageUtil.scale(img, adjustedWidth, adjustedHeight);

            Log.LOGGER.debug(getString(38));

            // The checkpoints around the explicit collection give the queue a chance to act while
            // the original full-size image is released.
            AsyncProcessQueue.checkpoint(Boolean.valueOf(true));
            Runtime runtime = Runtime.getRuntime();
            runtime.freeMemory();
            runtime.gc();
            Log.LOGGER.debug(getString(53));
            AsyncProcessQueue.checkpoint(Boolean.valueOf(true));

            imWidth = adjustedWidth;
            imHeight = adjustedHeight;

            thumbWidth = imWidth;
            thumbHeight = imHeight;
            // Later metadata records the rescaled size as the image size and the original size
            // separately.
            thumbSize.setSize(thumbWidth, thumbHeight);
        }

        updateProgress(task, false, 0f, remainingPercentage * 0.1f, getString(27));
        if (subTracker1 != null) {
            scanMessage = new InfoButton(getString(28));
            subTracker1.report(scanMessage);
        }

        BufferedImage im1;
        BufferedImage im2;
        BufferedImage rw;
        BufferedImage lw;

        if (blendEdges) {
            // Left and right edge strips of the rescaled image, borderWidth wide and full height,
            // used by writeTile to fill tile borders that fall outside the image; with a zero
            // border none are made.
            if (borderWidth != 0)
                im1 = ImageUtil.crop(img, 0, 0, borderWidth, imHeight);
            else im1 = null;

            if (borderWidth != 0)
                im2 = ImageUtil.crop(img,
                        imWidth - 1 - borderWidth, 0, borderWidth, imHeight);
            else im2 = null;

            if (im1 != null)
                rw = ImageUtil.copy(im1);
            else rw = null;

            if (im2 != null)
                lw = ImageUtil.copy(im2);
            else lw = null;

            Log.LOGGER.debug(getString(39));

            // Progress is re-read here so the per-tile updates are measured from the state after
            // rescaling.
            percentComplete = task != null ?
                    task.getProgress() : 0;
            this.progress = percentComplete;
            remainingPercentage = 100 - percentComplete;

            // With 4 rows and 8 columns there are 32 tiles, each written once in index order.
            int totalTiles = rowSize*columns;
            ProgressStep slot0 = null;

            if (subTracker1 != null) {
                ProgressRange range = subTracker1.getRange();
                slot0 = range.getStep();
                // The step's total is set to the tile count so each per-tile report can be placed
                // within the 30 to 70 stage.
                range.getStep().setTotal(totalTiles);
            }

            // loop across tile images to generate
            for (int cardIndex = 0; cardIndex < totalTiles; cardIndex++) {
                // Every tile is cut from the same rescaled image with the same edge strip copies.
                writeTile(img, borderWidth, columns,
                        rowSize, cardIndex, tilesDir, prefix, getString(9),
                        getBaseName(), rw, lw);

                // Integer division happens before the float factor: tile 5 of 32 gives 500 / 32 =
                // 15, times 0.69 is 10.35 points over the snapshot taken before the loop.
                float subProgress = cardIndex * 100 / totalTiles * 0.69f;
                updateProgress(task, true, progress,
                        subProgress,
                        getString(29) + cardIndex + "");

                if (slot0 != null) {
                    // Reports a one-based tile number, for example 6 of 32 for index 5.
                    String lMessage1 = String.format(getString(45), cardIndex + 1, totalTiles);
                    slot0.report(new InfoButton(lMessage1));
                }
            }
        }

        // -- scale image to its final size
        updateProgress(task, false, 0, remainingPercentage * 0.1f, getString(2));
        if (subTracker1 != null) {
            scanMessage = new InfoButton(getString(46));
            subTracker1.report(scanMessage);
        }

        // Final width is baseTileSize per column, 128 * 8 = 1024 for 8 columns. Images no wider
        // than minWidth keep their original width, and the result is raised to at least minWidth:
        // an 8192-wide image with minWidth 5000 ends at 5000 by 2500.
        int containerWidth = baseTileSize * columns;

        if (imageSize.width <= minWidth) {
            containerWidth = imageSize.width;
        }
        if (containerWidth < minWidth) {
            containerWidth = minWidth;
        }

        int containerHeight = containerWidth / 2;
        AsyncProcessQueue.checkpoint(Boolean.valueOf(true));
        reporter.info(getString(48));
        BufferedImage scaledImage = ImageUtil.scale(img, containerWidth, containerHeight);

        reporter.info(getString(16));
        // The rescaled full image is released before the collection so only the smaller scaled
        // copy remains.
        img = null;
        AsyncProcessQueue.checkpoint(Boolean.valueOf(true));
        Runtime runtime = Runtime.getRuntime();
        runtime.freeMemory();
        runtime.gc();
        Log.LOGGER.debug(getString(52));
        AsyncProcessQueue.checkpoint(Boolean.valueOf(true));
        // Second pass converts to the static colorType, which the static initializer sets to 0.
        scaledImage = ImageUtil.scaleToType(scaledImage, containerWidth, containerHeight, colorType);

        // write final scaled image to disk
        Path imPath2 = tilesDir.resolve(AppResources.of(imageFile).resolveName(EntryInfo.fileName(AssetType.IMAGE, baseName, true), true));
        File xcalFile2 = imPath2.toFile();

        boolean writeSuccess = ImageUtil.writeFile(scaledImage, xcalFile2,
                ImageFormat2.forFile(xcalFile2));

        reporter.info(getString(6) + writeSuccess);

        // write structured data
        String defaultUUID = "";

        // Combines the three axes and origin into one matrix; the document receives it directly,
        // while TileWriter receives it after CommandFactory.convert.
        Matrix4 pointMatrix = TransformUtils.toMatrix(axisX, axisY, axisZ, origin);

        if (document != null) {

            // Metadata is written onto the document, which is then marked unmodified, so nothing
            // here records the change as pending.
            document.setTransform(pointMatrix);

            EntryInfo dataLine = document.getEntryInfo();

            dataLine.setOriginalSize(imageSize);
            dataLine.setImageSize(thumbSize);
            dataLine.setBaseName(baseName);

            dataLine.setColumns(columns);
            dataLine.setBorderWidth(borderWidth);

            // Offset is always 0 for this layout.
            dataLine.setThreshold(threshold);
            dataLine.setOffset(0);

            document.setTiled(true);

            dataLine.setFormat(getString(35));
            document.setMode(this.mode);
            document.setLayers(layers);

            document.setAlpha(alpha);
            document.setAuthor(this.author);

            document.setLabel(new DesktopOpener(label, Path.class));
            document.setDate(this.date);
            document.setFileStem(getFileStem());

            document.getProperties().put(getString(32), (Object) getString(8));

            document.setModified(false);
        } else {

            Matrix4 dpl2 = CommandFactory.convert(pointMatrix);

            // Without a document the same layout data is written through TileWriter to the file
            // named from the base name with the false naming variant, with an empty UUID and an
            // undefined color profile.
            TileWriter.write(this.pageIndex, ResolutionLevel.UHD, tilesDirPath.resolve(CopyTask.NAMES.fileName(getBaseName(), false)),
                    getBaseName(), dpl2, imageSize, thumbSize,
                    columns, borderWidth,
                    threshold, 0, true,
                    defaultUUID, getString(51), this.mode, layers, alpha,
                    author, this.label, this.quality, this.title, this.date, null, options, getFileStem(), ColorProfile.UNDEFINED, null);
        }

        // The final update is measured from the snapshot taken before the tile loop.
        percentComplete = this.progress;
        updateProgress(task, true, percentComplete,
                100.0f, getString(21));

        if (subTracker1 != null) {
            scanMessage = new InfoButton(getString(33));
            subTracker1.report(scanMessage);
        }
        return true;
    }

    /**
     * Generates the tile images from the image given in the constructor.
     *
     * @return True if no errors encountered
     */
    public boolean generateTilesFromBuffer() {

        Dimension imageSize, thumbSize;
        BufferedImage img = sourceImage;
        int imWidth, imHeight, thumbWidth, thumbHeight;
        // The size is taken from the image itself, so this constructor needs no readable file.
        imageSize = new Dimension(img.getWidth(), img.getHeight());

        if (this.document != null)
            this.document.getEntryInfo().setImageSize(imageSize);

        if (img == null)
            return false;
        // create tile output directory and get full directory path
        Path tilesDirPath = getTileDirectory();

        EmptyPath.createDirectories(tilesDirPath);
        // The subdirectory name is the same table entry later passed as the tile file extension,
        // unlike generateTiles.
        Path tilesDir = tilesDirPath.resolve(getString(9));

        EmptyPath.createDirectories(tilesDir);

        imWidth = imageSize.width;
        imHeight = imageSize.height;

        thumbWidth = imageSize.width;
        thumbHeight = imageSize.height;

        thumbSize = new Dimension(imageSize);

        if (writePreview) {
            Log.LOGGER.debug(getString(19));
            BufferedImage previewImage = ImageUtil.scale(img, previewSize, previewSize / 2);
            Log.LOGGER.debug(getString(44));
            // Preview name takes its extension from the file entry's file, which only the
            // FileEntry3 constructor sets.
            Path imPath = tilesDir.resolve(this.baseName + separator + ImageFormat2.forFile(this.job.getFile()).extension());
            boolean result = ImageUtil.write(previewImage, imPath, ImageFormat2.JPG);

            Log.LOGGER.debug(getString(6) + result);
            previewImage = null;
        }
        // Same grid rule as generateTiles: rows are the height divided by the tile edge without
        // borders, columns twice that, and the image is rescaled to columns times that edge by
        // half that width.
        int adjustedSize = tileSize - 2*borderWidth;

        int rowSize = imHeight/adjustedSize;
        columns = rowSize * 2;

        // determine whether image needs to be resized

        int adjustedWidth = columns*adjustedSize;
        int adjustedHeight = adjustedWidth/2;
        if (adjustedWidth != imWidth) {
            BufferedImage contents = ImageUtil.scale(img, adjustedWidth, adjustedHeight);

            Log.LOGGER.debug(getString(14));
            img = contents;
            AsyncProcessQueue.checkpoint(Boolean.valueOf(true));
            Runtime runtime = Runtime.getRuntime();
            runtime.freeMemory();
            runtime.gc();
            Log.LOGGER.debug(getString(52));
            AsyncProcessQueue.checkpoint(Boolean.valueOf(true));

            imWidth = adjustedWidth;
            imHeight = adjustedHeight;

            thumbWidth = imWidth;
            thumbHeight = imHeight;
            thumbSize.setSize(thumbWidth, thumbHeight);
        }

        BufferedImage im1, im2, rw, lw;

        // copy the edge strips used for the border of the outer tiles
        if (blendEdges)
        {
            // Edge strips mirror generateTiles: rw copies the left strip and lw the right one; a
            // zero border gives null strips.
            if (borderWidth != 0)
                im1 = ImageUtil.crop(img, 0, 0, borderWidth, imHeight);
            else im1 = null;
            if (borderWidth != 0)
                im2 = ImageUtil.crop(img,imWidth - 1 - borderWidth, 0, borderWidth, imHeight);
            else im2 = null;

            if (im1 != null) rw = ImageUtil.copy(im1);
            else rw = null;
            if (im2 != null) lw = ImageUtil.copy(im2);
            else lw = null;

            Log.LOGGER.debug(getString(10));

            int totalTiles = rowSize*columns;

            // loop across tile images to generate
            for (int cardIndex = 0; cardIndex < totalTiles; cardIndex++) {
                writeTile(img, borderWidth, columns,
                        rowSize, cardIndex, tilesDir, prefix, getString(9),
                        getBaseName(), rw, lw);
            }
        }

        // Same width rule as generateTiles: 128 per column, the original width for images no wider
        // than minWidth, and never below minWidth.
        int containerWidth = baseTileSize * columns;

        if (imageSize.width <= minWidth) {
            containerWidth = imageSize.width;
        }
        if (containerWidth < minWidth) {
            containerWidth = minWidth;
        }

        int containerHeight = containerWidth / 2;
        AsyncProcessQueue.checkpoint(Boolean.valueOf(true));

        BufferedImage scaledImage = ImageUtil.scale(img, containerWidth, containerHeight);

        img = null;
        AsyncProcessQueue.checkpoint(Boolean.valueOf(true));
        Runtime runtime = Runtime.getRuntime();
        runtime.freeMemory();
        runtime.gc();
        Log.LOGGER.debug(getString(52));
        AsyncProcessQueue.checkpoint(Boolean.valueOf(true));
        // Converted to the static colorType after the first scale, as in generateTiles.
        scaledImage = ImageUtil.scaleToType(scaledImage, containerWidth, containerHeight, colorType);

        // write final scaled image to file
        Path imPath2 = tilesDir.resolve(AppResources.of(imageFile).resolveName(EntryInfo.fileName(AssetType.IMAGE, baseName, true), true));
        File xcalFile2 = imPath2.toFile();

        boolean writeSuccess = ImageUtil.writeFile(scaledImage, xcalFile2,
                ImageFormat2.forFile(xcalFile2)
        );

        reporter.info(getString(6) + writeSuccess);

        String defaultUUID = "";

        Matrix4 pointMatrix = TransformUtils.toMatrix(this.axisX, this.axisY, this.axisZ, this.origin);

        // Document metadata matches generateTiles except for the format string and the property
        // key and value written, which use different table entries.
        if (document != null)
        {
            document.setTransform(pointMatrix);

            EntryInfo dataLine = document.getEntryInfo();

            dataLine.setOriginalSize(imageSize);
            dataLine.setImageSize(thumbSize);
            dataLine.setBaseName(baseName);

            dataLine.setColumns(columns);
            dataLine.setBorderWidth(borderWidth);

            dataLine.setThreshold(this.threshold);
            dataLine.setOffset(0);

            document.setTiled(true);

            dataLine.setFormat(getString(51));
            document.setMode(this.mode);
            document.setLayers(this.layers);

            document.setAlpha(this.alpha);
            document.setAuthor(this.author);

            document.setLabel(new DesktopOpener(this.label, Path.class));

            document.setDate(this.date);
            document.setFileStem(getFileStem());

            document.getProperties().put(getString(5), (Object) getString(47));
            document.setModified(false);
        } else {

            Matrix4 dpl2 = CommandFactory.convert(pointMatrix);

            TileWriter.write(this.pageIndex, ResolutionLevel.UHD, tilesDirPath.resolve(CopyTask.NAMES.fileName(getBaseName(), false)),
                    getBaseName(), dpl2, imageSize, thumbSize,
                    columns, borderWidth,
                    threshold, 0, true,
                    defaultUUID, getString(51), this.mode, layers, alpha,
                    author, this.label, this.quality, this.title, this.date, null, options, getFileStem(), ColorProfile.UNDEFINED, null);
        }

        return true;
    }

    /**
     * Loads the full image specified in the constructor.
     * This method wraps the method <code>readRegion</code> with a null rectangle.
     *
     * @param taskOptional    The parent job to report image load progress to
     * @param rangeSize The amount of the job to be allocated to image load operation
     * @return The image to tile
     */
    public BufferedImage readImage(BaseTask taskOptional, float rangeSize,
                                   BufferedImage inputImage) {
        BufferedImage img = null;
        try {
            img = readRegion(taskOptional, rangeSize, null, false);
            if (img != null) {
                reporter.info(getString(50) + getFileStem());
                return img;
            }
        } catch (Exception e) {
            Log.LOGGER.error(Log.format(e));
        }
        reporter.error(getString(12) + getFileStem());

        return null;
    }

    /**
     * Loads the image specified in the constructor in two halves and joins them.
     *
     * @param task The task to report image load progress to
     * @param imageSize The dimensions of the image file
     * @return The joined image, or null
     */
    @Deprecated
    public BufferedImage readImageSplit(BaseTask task, float rangeSize,
                                        Dimension imageSize, BufferedImage inputImage) {
        try {
            int imWidth = imageSize.width;
            int imHeight = imageSize.height;

            int leftWidth = (int) (0.5*imWidth);
            int leftHeight = imHeight;
            int rightWidth = imWidth - leftWidth;
            int rightHeight = imHeight;

            BufferedImage newImage;

            // stage 1: left half
            Rectangle roiRectangle = new Rectangle(0, 0, leftWidth, leftHeight);
            Log.LOGGER.info(getString(41));

            BufferedImage leftImage = readRegion(
                    task,
                    rangeSize,
                    roiRectangle, false);

            if (leftImage == null) {
                reporter.error(getString(23));
                return null;
            }

            AsyncProcessQueue.checkpoint(Boolean.valueOf(true));

            // stage 2: right half
            roiRectangle = new Rectangle(leftWidth, 0, rightWidth, rightHeight);
            Log.LOGGER.debug(getString(26));

            BufferedImage rightImage = readRegion(
                    task,
                    rangeSize,
                    roiRectangle, false);

            if (rightImage == null) {
                reporter.error(getString(4));
                return null;
            }
            AsyncProcessQueue.checkpoint(Boolean.valueOf(true));

            Log.LOGGER.debug(getString(1));
            // The joined image is always TYPE_INT_RGB, whatever type the halves were read as.
            newImage = new BufferedImage(imWidth,
                    imHeight, BufferedImage.TYPE_INT_RGB);

            AsyncProcessQueue.checkpoint(Boolean.valueOf(true));

            Graphics2D graphics = newImage.createGraphics();
            // SRC compositing copies pixels as they are, ignoring any alpha in the halves.
            graphics.setComposite(AlphaComposite
                    .getInstance(AlphaComposite.SRC, 1.0f));

            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                    RenderingHints.VALUE_INTERPOLATION_BICUBIC);

            // stage 3: draw both halves into one image
            Log.LOGGER.debug(getString(20));
            graphics.drawImage(leftImage, 0, 0, leftWidth, leftHeight, null);
            AsyncProcessQueue.checkpoint(Boolean.valueOf(true));

            Log.LOGGER.debug(getString(42));
            // Drawn at x = leftWidth so the right half continues exactly where the left ends.
            graphics.drawImage(rightImage, leftWidth, 0, rightWidth, rightHeight, null);
            AsyncProcessQueue.checkpoint(Boolean.valueOf(true));
            graphics.dispose();

            Log.LOGGER.debug(getString(34));

            AsyncProcessQueue.checkpoint(Boolean.valueOf(true));

            // Both halves become unreachable after return; the collection here only runs while
            // they are still referenced by locals.
            Runtime runtime = Runtime.getRuntime();
            runtime.freeMemory();
            runtime.gc();
            Log.LOGGER.debug(getString(52));
            AsyncProcessQueue.checkpoint(Boolean.valueOf(true));

            return newImage;

        } catch (Exception e) {
            reporter.error(getString(3) + getFileStem());
            return null;
        }
    }

    /**
     * Cuts a single tile out of the image and writes it as JPG.
     *
     * @param img           The source image containing the tiles
     * @param borderWidth   The number of border pixels around each tile
     * @param columns       The number of tile columns
     * @param rowSize       The number of tile rows
     * @param cardIndex     The index of the tile
     * @param outDir        The results directory
     * @param filePrefix    Prefix of the tile file name
     * @param fileExt       Passed on to the tile file name
     * @param suffix        Passed on to the tile file name
     * @param rw            Copy of the left edge strip of the image
     * @param lw            Copy of the right edge strip of the image
     */
    public void writeTile(BufferedImage img, int borderWidth,
            int columns, int rowSize, int cardIndex, Path outDir,
                          String filePrefix, String fileExt, String suffix,
                          BufferedImage rw, BufferedImage lw)
    {
        boolean processBorder = false;
        boolean topRow = false;
        String edgeSide = "";
        // Tile containers reuse the source image's pixel type, not the static colorType.
        int colorType = img.getType();

        int imWidth = img.getWidth();
        // Tile width is derived from the image width, so img must already be rescaled to columns
        // times the tile edge.
        int tileWidth = imWidth/columns;

        int bh = cardIndex/columns;
        int bw = cardIndex - columns*bh;
        int px = (columns - 1 - bw) * tileWidth;
        int py = (rowSize - 1 - bh) * tileWidth;

        Rectangle bounds;
        BufferedImage tileImage;
        BufferedImage subContainerImage;

        // get tile size including borders
        int adjustedSize = tileWidth + 2*borderWidth;

        if (borderWidth != 0) {
            // The highest column index sits at x = 0, so no border is cut on the left.
            if (bw == columns - 1) {
                processBorder = true;
                edgeSide = getString(31);

                // The last row sits at y = 0 and is cut from py downward with no border above.
                if (bh == rowSize - 1)
                    bounds = new Rectangle(px, py,
                            adjustedSize - borderWidth, adjustedSize);
                else if (bh != 0)
                    bounds = new Rectangle(px, py - borderWidth,
                            adjustedSize - borderWidth, adjustedSize);
                else {
                    // Row 0 is the bottom of the image; it is cut one border short so the cut ends
                    // at py + tileWidth.
                    bounds = new Rectangle(px, py - borderWidth,
                            adjustedSize - borderWidth, adjustedSize - borderWidth);
                    topRow = true;
                }
            } else if (bw == 0) {
                processBorder = true;
                edgeSide = getString(24);

                if (bh == rowSize - 1)
                    bounds = new Rectangle(px - borderWidth, py,
                            adjustedSize - borderWidth, adjustedSize);
                else if (bh != 0)
                    bounds = new Rectangle(px - borderWidth, py - borderWidth,
                            adjustedSize - borderWidth, adjustedSize);
                else {
                    bounds = new Rectangle(px - borderWidth, py - borderWidth,
                            adjustedSize - borderWidth, adjustedSize - borderWidth);
                    topRow = true;
                }
            } else {
                processBorder = false;

                if (bh == rowSize - 1)
                    bounds = new Rectangle(px - borderWidth, py,
                            adjustedSize, adjustedSize);
                else if (bh != 0)
                    bounds = new Rectangle(px - borderWidth, py - borderWidth,
                            adjustedSize, adjustedSize);
                else {
                    bounds = new Rectangle(px - borderWidth, py - borderWidth,
                            adjustedSize, adjustedSize - borderWidth);
                    topRow = true;
                }
            }
        } else {
            // With no border the cut is a plain tileWidth square at px, py.
            bounds = new Rectangle(px, py,
                    adjustedSize, adjustedSize);
        }

        // The cropped region is copied so the tile owns its pixels rather than sharing img's
        // raster.
        tileImage = ImageUtil.copy(ImageUtil.crop(img,
                bounds.x, bounds.y,
                bounds.width, bounds.height));

        Path destPath;

        // place the cut image into a full size tile and fill the missing border
        if (processBorder || topRow) {
            Object rdata = ImageUtil.getData(tileImage);

            subContainerImage = new BufferedImage(adjustedSize,
                    adjustedSize, colorType);

            int xStart = 0;
            // When the edge side matches table entry 36 the cut is shifted right by one border,
            // leaving the left strip empty for lw.
            if (edgeSide.equals(getString(36))) xStart = borderWidth;

            subContainerImage.getRaster()
                    .setDataElements(xStart, 0,
                            tileImage.getWidth(), tileImage.getHeight(), rdata);

            // Vertical start of the strip taken from the edge copies matches the tile's own cut:
            // one border above py, except on the last row, which starts at py.
            int yStart = py - borderWidth;
            if (bh == rowSize - 1)
            {
                yStart = py;
            }

            // image height
            int colWidth = adjustedSize;

            // Row 0 takes a strip one border shorter, matching its shortened cut.
            if (bh == 0) {
                colWidth = adjustedSize - borderWidth;
            }

            int sliceX = 0;
            BufferedImage sliceAcross = null;

            // Table entry 36 fills the left border from lw at x 0; table entry 25 fills the right
            // border from rw at the last borderWidth columns.
            if (edgeSide.equals(getString(36))) {
                sliceAcross = ImageUtil.crop(lw,
                        0, yStart, borderWidth, colWidth);
                sliceX = 0;
            } else if (edgeSide.equals(getString(25))) {
                sliceAcross = ImageUtil.crop(rw,
                        0, yStart, borderWidth, colWidth);
                sliceX = adjustedSize - borderWidth;
            }

            if (sliceAcross != null) {
                rdata = ImageUtil.getData(sliceAcross);

                subContainerImage.getRaster()
                        .setDataElements(sliceX, 0, borderWidth, colWidth, rdata);
            }

            // Without a matching edge side the padded tile is written with its missing area left
            // at the container's initial pixels.
            tileImage = subContainerImage;
        }

        // The file name is built from row and column, not cardIndex, so rewriting the same index
        // overwrites the same file.
        destPath = AssetBundle.tilePath(bh,
                bw, outDir, filePrefix, fileExt,
                    suffix, AssetType.TILE);

        ImageUtil.writeFile(tileImage,
                destPath.toFile(), ImageFormat2.JPG);
    }

    /**
     * Counts calls on this instance and logs the running total.
     */
    public void incrementUpdates() {
        this.updateCount++;
        Log.LOGGER.info(getString(17) + this.updateCount);
    }

    /**
     * Replaces the array shared by every instance; storing null changes the determined progress in
     * updateProgress and makes the BufferedImage constructor advance Counter2.
     */
    public static void setCallStack(String[] callStack) {
        ImageTiler.callStack = callStack;
    }

    private static String[] callStack;

    public static String[] getCallStack() {
        return callStack;
    }

    private static final String[] strings;

    /**
     * Reads the table built by the static initializer; an index outside 0 to 54 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String getString(int index) {
        return strings[index];
    }

    // decodes the string table and sets the tiling constants
    static {
        // Fills a 55-entry table from packed strings, then sets the shared tile constants. Each
        // segment is XORed character by character with the key combined with one of seven masks
        // chosen by position mod 7; the character after a segment gives the next segment's length.
        // When the first packed string is used up, a second one is processed with its own starting
        // length and key, and the loop ends after it.
        String[] decoded = new String[55];
        int count = 0;
        // Installs the initial one-element call stack before anything else can read it.
        setCallStack(new String[1]);
        String packed = "";
        int packedLength = packed.length();
        int segmentLength = 26;
        int key = 105;
        boolean lastPart = false;
        int index = -1;
        while (true) {
            index++;
            char[] chars = packed.substring(index, index + segmentLength).toCharArray();
            int position = 0;
            do {
                int mask;
                switch (position % 7) {
                    case 0:
                        mask = 112;
                        break;
                    case 1:
                        mask = 68;
                        break;
                    case 2:
                        mask = 9;
                        break;
                    case 3:
                        mask = 91;
                        break;
                    case 4:
                        mask = 108;
                        break;
                    case 5:
                        mask = 25;
                        break;
                    default:
                        mask = 77;
                        break;
                }
                // key ^ mask is applied per character; position 7 reuses the mask of position 0.
                chars[position] = (char) (chars[position] ^ (key ^ mask));
                position++;
            } while (position < chars.length);
            // Interned so table entries compared elsewhere share one instance per distinct value.
            decoded[count++] = new String(chars).intern();
            index += segmentLength;
            if (index < packedLength) {
                // The length character also advances past itself on the next pass, since index is
                // incremented at the top of the loop.
                segmentLength = packed.charAt(index);
                continue;
            }
            if (lastPart) {
                break;
            }
            lastPart = true;
            packed = "";
            packedLength = packed.length();
            segmentLength = 18;
            key = 13;
            index = -1;
        }
        strings = decoded;
        // Constants shared by all instances: no border, color type 0 for the final scale,
        // 1024-pixel tiles and 128 pixels of final width per column.
        borderWidth = 0;
        colorType = 0;
        tileSize = 1024;
        baseTileSize = 128;
    }

}
