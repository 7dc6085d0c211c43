package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Predicate;

import org.apache.commons.io.FilenameUtils;

import app.resource.Binding;
import app.resource.LoadMode;

import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.PointSource;
import geometry.Transform;
import geometry.Vector3;

/**
 * An image entry, read from its metadata file (a page file of key=value lines): the image file it describes,
 * named relative to the metadata file's folder, its name and number, its marks (skipped, basic, flagged) and its
 * pose (position, and the vectors of its orientation, as stored: "x y z").
 * The image's variants lie beside the image ({@link AssetBundle}). A secondary entry names the primary entry it
 * belongs to.
 */
public class CopyTask {

    /** The extension of the metadata files. */
    public static final String EXTENSION = "page";
    /** The keys of the metadata file. */
    public static final String IMAGE_KEY = "image", NAME_KEY = "name", ID_KEY = "id", SKIP_KEY = "skip",
            BASIC_KEY = "basic", FLAG_KEY = "flagged", PRIMARY_KEY = "primary", SECONDARY_KEY = "secondary",
            TERTIARY_KEY = "tertiary", QUATERNION_KEY = "quaternion";
    /** The keys of what the tiling of the image records (see {@link ImageTiler}). */
    public static final String FORMAT_KEY = "format", TILED_KEY = "tiled", MODE_KEY = "mode", LAYERS_KEY = "layers",
            ALPHA_KEY = "alpha", AUTHOR_KEY = "author", LABEL_KEY = "label", DATE_KEY = "date", STEM_KEY = "stem";
    /** The names of the metadata files. */
    public static final AppResources NAMES = new AppResources(EXTENSION);

    /** The keys of a scan entry's north angle (radians), colour (#rrggbb), resolution level and archive mark. */
    public static final String NORTH_KEY = "north", COLOR_KEY = "color", LEVEL_KEY = "level", ARCHIVED_KEY = "archived",
            STATE_KEY = "state";

    /**
     * Null for an entry of no file yet; reading, saving and getLabel need it set.
     */
    private Path path;
    /**
     * Null for a primary entry; when set, isMatched is true.
     */
    private CopyTask primary;
    /** Where the scan stands on its way to being published; kept in the metadata file when it is saved. */
    protected PageState storageState = PageState.UNKNOWN;
    /** Whether the entry differs from what its file holds, as {@link #needsSave()} found last. */
    protected boolean saveNeeded;
    /** An edited copy of the entry waiting to be written; none once the entry is published. */
    protected CopyTask pendingCopy;
    private boolean enabled = true;
    private PointSource position;
    private ExportResult exportResult;
    /**
     * Every key of the metadata file, as text; the getters parse it on each call.
     */
    private final Properties values = new Properties();
    /** The entry's files with the images read of them, kept while a holder observes the entry. */
    private AssetBundle asset;
    /**
     * Adding or removing a holder never disturbs a pass over the set, and a holder added twice is
     * kept once.
     */
    private final Set<Binding<CopyTask>> observers = new CopyOnWriteArraySet<>();
    /** Whether values were set since the entry was read or marked as kept. */
    private boolean modified;

    /**
     * The entry of the metadata file path; primary is the entry this one belongs to (null for a primary entry).
     * With read, the file is read now; it fails with an UncheckedIOException when it can't be read.
     */
    public CopyTask(Path path, CopyTask primary, boolean read) {
        this.path = path;
        this.primary = primary;
        if (read) {
            // A missing or unreadable file throws UncheckedIOException from the constructor.
            run(null, null, null);
        }
    }

    /** An entry of no file yet. */
    public CopyTask() {
        this(null, null, false);
    }

    /** The entry of the metadata file, read when it is run. */
    public CopyTask(Path path) {
        this(path, null, false);
    }

    /** Reads the metadata file; it fails with an UncheckedIOException when it can't be read. */
    public void run(ActionInfo info, PropertyMap properties, ElementSet elements) {
        // The arguments are not read. load adds to the values already held, so loadFrom and
        // applyListener clear first to drop old keys.
        try (Reader reader = Files.newBufferedReader(path)) {
            values.load(reader);
            // Dropped so getAsset resolves the image the values just read name.
            asset = null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the entry's values into its metadata file. */
    public void save() {
        try (java.io.Writer writer = Files.newBufferedWriter(path)) {
            // An unknown state is not written, so a state already in the values stays as it was.
            if (storageState != PageState.UNKNOWN) {
                values.setProperty(STATE_KEY, storageState.name());
            }
            // Properties.store adds a date comment line and escapes special characters; the order
            // of keys is not kept.
            values.store(writer, null);
            // Cleared only after a successful write; a failed write leaves the entry marked.
            modified = false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The entry of the metadata file, read now. */
    public CopyTask(Path path, CopyTask primary) {
        this(path, primary, true);
    }

    /** Accepts the metadata files of entries. */
    public static Predicate<Path> fileFilter() {
        // Folders whose names end in .page are left out.
        return p -> Files.isRegularFile(p) && FilenameUtils.isExtension(p.getFileName().toString(), EXTENSION);
    }

    public Path getPath() {
        return path;
    }

    /** The entry's name; null when its file names none. */
    public String getName() {
        return values.getProperty(NAME_KEY);
    }

    /** What the entry is shown as: its name, else the name of its metadata file. */
    public String getLabel() {
        String name = getName();
        // Needs a path when the file gives no name: notes/a.page without a name shows as "a".
        return name != null ? name : FilenameUtils.getBaseName(path.getFileName().toString());
    }

    /** The entry's number; -1 when its file gives none or no number. */
    public int getId() {
        try {
            // A missing number gives -1, " 7 " gives 7 after trim, and "x" gives -1 through the
            // catch.
            return Integer.parseInt(values.getProperty(ID_KEY, "-1").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private boolean isMarked(String key) {
        // Only "true" counts, in any case of letters; other text, or none, is false.
        return Boolean.parseBoolean(values.getProperty(key, "false").trim());
    }

    /** Whether the entry is marked to be left out. */
    public boolean isSkipped() {
        return isMarked(SKIP_KEY);
    }

    /** Whether only the basic variant is made of the entry's image. */
    public boolean isBasic() {
        return isMarked(BASIC_KEY);
    }

    /** Whether the entry is marked for attention. */
    public boolean isFlagged() {
        return isMarked(FLAG_KEY);
    }

    /** The folder the files made from the entry go to: the entry's own. */
    public Path getOutputDir() {
        // The path is made absolute first, so a bare file name still has a parent folder.
        return path.toAbsolutePath().getParent();
    }

    /** The files of the entry's image; null when the entry names no image. */
    public AssetBundle getAsset() {
        String image = values.getProperty(IMAGE_KEY);
        // A blank image name counts as none.
        if (image == null || image.isBlank()) {
            return null;
        }
        // Made once and kept until reading, removing the last observer or changing the path drops
        // it.
        if (asset == null) {
            // The image name resolves against the metadata file's folder; an absolute name is kept
            // as it is.
            asset = new AssetBundle(path.toAbsolutePath().getParent().resolve(image.trim()));
        }
        return asset;
    }

    /** Reads the images of these variants as the mode says (RELOAD: again, after their files were written). */
    public void load(LoadMode mode, AssetType[] types) {
        AssetBundle bundle = getAsset();
        // The null check sits in the loop condition: without an image nothing is read.
        for (int i = 0; bundle != null && i < types.length; i++) {
            bundle.load(types[i], mode);
        }
    }

    /** The size of the entry's picture; 0 without one. */
    public int getWidth() {
        AssetBundle bundle = getAsset();
        return bundle == null ? 0 : bundle.getImageFuture(AssetType.PICTURE).getWidth();
    }

    public int getHeight() {
        AssetBundle bundle = getAsset();
        return bundle == null ? 0 : bundle.getImageFuture(AssetType.PICTURE).getHeight();
    }

    /** The holder keeps the entry's images read until it stops observing it. */
    public void addObserver(Binding<CopyTask> holder) {
        observers.add(holder);
    }

    /** Once no holder observes the entry, the images read of its files are dropped. */
    public void removeObserver(Binding<CopyTask> holder) {
        observers.remove(holder);
        // Once the last holder leaves, the cached bundle goes; the next getAsset builds it again.
        if (observers.isEmpty()) {
            asset = null;
        }
    }

    /** Whether the file of this asset is there. */
    public boolean hasType(AssetType type) {
        AssetBundle asset = getAsset();
        // False when the entry names no image, or when the variant's file is missing or is a
        // folder.
        return asset != null && Files.isRegularFile(asset.pathOf(type));
    }

    /** Whether this variant can be made of the entry: it has a fixed size and the image is there. */
    public boolean supports(AssetType type) {
        // Checks the primary image, not the variant's file: the variant is what would be made of
        // it.
        return type.isValid() && hasType(AssetType.primary());
    }

    /** The bytes the files of these assets take, of those that are there. */
    public long getSize(AssetType... types) {
        long size = 0;
        for (AssetType type : types) {
            if (hasType(type)) {
                try {
                    // getAsset is not null here, since hasType was true. A size that can't be read
                    // is logged and counts as 0.
                    size += Files.size(getAsset().pathOf(type));
                } catch (IOException e) {
                    Log.logger.error(Log.stackTrace(e));
                }
            }
        }
        return size;
    }

    /** The entry's position; the origin when its file gives none. */
    public HomogeneousPoint getPrimary() {
        return new HomogeneousPoint(triple(PRIMARY_KEY));
    }

    public Vector3 getSecondary() {
        double[] v = triple(SECONDARY_KEY);
        return new Vector3(v[0], v[1], v[2]);
    }

    public Vector3 getTertiary() {
        double[] v = triple(TERTIARY_KEY);
        return new Vector3(v[0], v[1], v[2]);
    }

    public Vector3 getQuaternion() {
        double[] v = triple(QUATERNION_KEY);
        return new Vector3(v[0], v[1], v[2]);
    }

    /** The entry's pose: its orientation vectors (secondary, tertiary, quaternion) as the axes, its position as the origin. */
    public Transform getTransform() {
        // Each key is read once; the vectors go into the columns as stored, neither normalised nor
        // checked to be at right angles.
        double[] x = triple(SECONDARY_KEY), y = triple(TERTIARY_KEY), z = triple(QUATERNION_KEY), p = triple(PRIMARY_KEY);
        Transform transform = new Transform();
        // Direction columns end in 0 and the position column in 1, so points move by the position
        // and directions don't.
        transform.setColumn(0, x[0], x[1], x[2], 0);
        transform.setColumn(1, y[0], y[1], y[2], 0);
        transform.setColumn(2, z[0], z[1], z[2], 0);
        transform.setColumn(3, p[0], p[1], p[2], 1);
        return transform;
    }

    /** Whether the entry was matched with the primary entry it belongs to (a secondary entry). */
    public boolean isMatched() {
        return primary != null;
    }

    /** The folder the file of the variant (the image for null) lies in, ending with a separator; null without an image. */
    public String getDirectory(AssetType type) {
        AssetBundle asset = getAsset();
        // A null type means the image itself; the separator is the platform's, "/" on Unix.
        return asset == null ? null
                : asset.pathOf(type == null ? AssetType.primary() : type).getParent().toString() + java.io.File.separator;
    }

    /** The name of the entry's image file; null when the entry names no image. */
    public String getFileName() {
        AssetBundle asset = getAsset();
        return asset == null ? null : asset.pathOf(AssetType.primary()).getFileName().toString();
    }

    /**
     * Copies the entry into the folder: its metadata file and its image, with withVariants the image's variants that
     * are there, each under its own name; a prefix given names the subfolder they go to. An entry farther from the origin than the root of
     * maxDistanceSquared (when that is above 0) is left out, and so is a file already there unless overwrite. With
     * verify each copy must have its source's size, with checksum its source's bytes, else it fails. Progress gets
     * the share of the files done, 0 to 100. The format is the one chosen for the split copies; the files are
     * copied as they are.
     */
    public void copy(String folder, String prefix, boolean checksum, boolean withVariants, boolean verify,
            boolean overwrite, String format, java.util.function.IntConsumer progress, double maxDistanceSquared)
            throws IOException {
        // Squared distances avoid a square root: a limit of 100 keeps entries up to 10 from the
        // origin; 0 or less keeps all.
        if (maxDistanceSquared > 0 && getPrimary().distanceSquared(new HomogeneousPoint()) > maxDistanceSquared) {
            return;
        }
        java.util.List<Path> files = new java.util.ArrayList<>();
        // The metadata file is always copied, and copied first.
        files.add(path);
        AssetBundle asset = getAsset();
        if (asset != null) {
            // With variants every asset type is tried; without, only the image.
            for (AssetType type : withVariants ? AssetType.values() : new AssetType[] {AssetType.primary()}) {
                Path file = asset.pathOf(type);
                // Missing variants are skipped, and a path met twice is copied once.
                if (Files.isRegularFile(file) && !files.contains(file)) {
                    files.add(file);
                }
            }
        }
        for (int i = 0; i < files.size(); i++) {
            Path source = files.get(i);
            // Files keep only their names; their source folders are not kept below the target
            // folder.
            Path target = (prefix == null ? java.nio.file.Paths.get(folder) : java.nio.file.Paths.get(folder, prefix))
                    .resolve(source.getFileName());
            // Without overwrite, a target already there is not copied but still counts toward
            // progress.
            if (overwrite || !Files.exists(target)) {
                Files.createDirectories(target.getParent());
                // Files.copy fails on an existing target without REPLACE_EXISTING, which overwrite
                // needs.
                Files.copy(source, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                // && binds before ||: the size check runs only with verify, the byte comparison
                // only with checksum; Files.mismatch gives -1 for equal files.
                if (verify && Files.size(target) != Files.size(source)
                        || checksum && Files.mismatch(source, target) != -1) {
                    throw new IOException(target.toString());
                }
            }
            // Multiplying before dividing keeps the last step at 100: three files report 33, 66,
            // 100.
            progress.accept(100 * (i + 1) / files.size());
        }
    }

    /** The kind of scan the entry's image is; UNDEFINED when its file names none. */
    public ScanFormat getFormat() {
        // A name that is no ScanFormat constant throws IllegalArgumentException.
        return ScanFormat.valueOf(values.getProperty(FORMAT_KEY, ScanFormat.UNDEFINED.name()).trim());
    }

    /** The entry's values by key, as its metadata file holds them. */
    public Properties getProperties() {
        // The values themselves, not a copy: changes made through it don't set modified.
        return values;
    }

    /** What is known of the entry's image files, kept with the entry's values. */
    public EntryInfo getEntryInfo() {
        return new EntryInfo(values);
    }

    /** Sets the entry's pose from the transform: its first three columns the orientation vectors, the last the position. */
    public void setTransform(Matrix4 m) {
        set(SECONDARY_KEY, m.m00 + " " + m.m10 + " " + m.m20);
        set(TERTIARY_KEY, m.m01 + " " + m.m11 + " " + m.m21);
        set(QUATERNION_KEY, m.m02 + " " + m.m12 + " " + m.m22);
        set(PRIMARY_KEY, m.m03 + " " + m.m13 + " " + m.m23);
    }

    public void setTiled(boolean tiled) {
        set(TILED_KEY, tiled);
    }

    public void setMode(int mode) {
        set(MODE_KEY, mode);
    }

    public void setLayers(int layers) {
        set(LAYERS_KEY, layers);
    }

    public void setAlpha(int alpha) {
        set(ALPHA_KEY, alpha);
    }

    public void setAuthor(String author) {
        set(AUTHOR_KEY, author);
    }

    public void setLabel(DesktopOpener label) {
        set(LABEL_KEY, label.getText());
    }

    /** Sets the date, as its milliseconds. */
    public void setDate(Date date) {
        set(DATE_KEY, date.getTime());
    }

    public void setFileStem(String stem) {
        set(STEM_KEY, stem);
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    private void set(String key, Object value) {
        // Any value is kept as its String.valueOf text, such as true, 12 or a date's milliseconds.
        values.setProperty(key, String.valueOf(value));
        // Every change made through set marks the entry for saving.
        modified = true;
    }

    /** The three numbers of the key, apart by blanks or commas; zeros when the file gives none. */
    private double[] triple(String key) {
        double[] xyz = new double[3];
        String text = values.getProperty(key, "").trim();
        if (!text.isEmpty()) {
            // Blanks, commas or both split the numbers: "1, 2 3" gives 1, 2, 3. Fewer than three
            // throws ArrayIndexOutOfBoundsException, a non-number throws NumberFormatException,
            // and numbers after the third are ignored.
            String[] parts = text.split("[\\s,]+");
            for (int i = 0; i < 3; i++) {
                xyz[i] = Double.parseDouble(parts[i]);
            }
        }
        return xyz;
    }

    /** Takes the storage state the entry's file records, if it records one. */
    public void updateState() {
        String state = values.getProperty(STATE_KEY);
        if (state != null) {
            // A name that is no PageState throws IllegalArgumentException; without the key the
            // state stays as it was.
            storageState = PageState.valueOf(state.trim());
        }
    }

    /** Makes this the entry of the metadata file p, and reads it. */
    public void loadFrom(Path p) {
        // Values are cleared before reading, so no key of the old file survives.
        path = p;
        values.clear();
        run(null, null, null);
        updateState();
        // Values just read count as saved.
        modified = false;
    }

    /** Drops the edits not saved yet by reading the file again; false when there were none (or no file). */
    public boolean applyListener(ActionInfo info) {
        // There is nothing to drop without edits, and nothing to read back without a file.
        if (!modified || path == null || !Files.isRegularFile(path)) {
            return false;
        }
        values.clear();
        run(info, null, null);
        updateState();
        modified = false;
        return true;
    }

    /** Whether p is this entry's file. */
    public boolean checkPath(Path p, boolean quiet) {
        // Equal only as Path.equals says: a relative and an absolute path to one file differ.
        boolean same = p != null && p.equals(path);
        if (!same && !quiet) {
            Log.logger.debug(p + " is not the file of " + getLabel());
        }
        return same;
    }

    /** Takes the other entry's file, primary entry, values and state. */
    public void copyFrom(CopyTask other) {
        path = other.path;
        primary = other.primary;
        values.clear();
        // Values are copied key by key, so later changes to either entry don't reach the other;
        // modified and the observers stay this entry's own.
        values.putAll(other.values);
        storageState = other.storageState;
        // The path may have changed, so the cached bundle is dropped.
        asset = null;
    }

    /** Whether the other entry has the same file, values and state. */
    public boolean sameAs(CopyTask other) {
        // Compares only file, values and state; modified, observers and position are not compared.
        return java.util.Objects.equals(path, other.path) && values.equals(other.values)
                && storageState == other.storageState;
    }

    /** Whether values were set since the entry was read or saved. */
    public boolean needsSave() {
        // The answer is also kept in saveNeeded for later reads.
        saveNeeded = modified;
        return saveNeeded;
    }

    /** The value of the attribute: the entry's number, name or state, else the value kept under its name. */
    public Object getAttributeValue(AssemblyProperty f) {
        // Known fields are matched by identity; any other attribute is looked up under its name(),
        // null when missing.
        if (f == LocationField.LOC_ID) {
            return getId();
        } else if (f == LocationField.LOC_STATUS) {
            return storageState;
        } else if (f == TextField.NAME) {
            return getName();
        }
        return values.getProperty(f.name());
    }

    /** The attributes the entry shows. */
    public java.util.stream.Stream<AssemblyProperty> getAttributes() {
        return java.util.stream.Stream.of(LocationField.LOC_ID, TextField.NAME, LocationField.LOC_STATUS);
    }

    /** Keeps the value of the attribute (the name under the name's key); quiet keeps the entry unmarked. */
    public boolean setAttribute(AssemblyProperty f, Object v, boolean quiet) {
        // The name goes under NAME_KEY, where getName reads it. A null value is kept as the text
        // "null".
        setProperty(f == TextField.NAME ? NAME_KEY : f.name(), String.valueOf(v), quiet);
        return true;
    }

    /** Whether the entry's position was picked by hand on its image. */
    public boolean isHandPicked() {
        return false;
    }

    public boolean setPosition(PointSource p) {
        // Kept only in memory: position never goes into values, so save does not store it.
        position = p;
        modified = true;
        return true;
    }

    public boolean setPosition(PointSource p, boolean cropped) {
        // cropped is not looked at.
        return setPosition(p);
    }

    /** Whether the entry gives its orientation (not only a position). */
    public boolean isOriented() {
        // Only the secondary key is checked; the tertiary and quaternion keys may still be
        // missing.
        return values.containsKey(SECONDARY_KEY);
    }

    /** Whether the entry's image is made of tiles. */
    public boolean isComposite() {
        return isMarked(TILED_KEY);
    }

    public PageState getStorageState() {
        return storageState;
    }

    /** Whether the entry is in one of these states. */
    public boolean isInState(PageState... states) {
        // Passing no states gives false.
        return java.util.Arrays.asList(states).contains(storageState);
    }

    /** The scan file the entry was made of: its image; null when it names none. */
    public Path getSourcePath() {
        AssetBundle asset = getAsset();
        return asset == null ? null : asset.pathOf(AssetType.primary());
    }

    /**
     * Sets the entry's file; a path without the file's extension is a folder, which takes the file under its name.
     * False for none.
     */
    public boolean setFilePath(Path p) {
        if (p == null) {
            return false;
        }
        // p counts as a folder when its extension differs from the current file's: current a.page
        // with p = /out gives /out/a.page, p = /out/b.page stays as it is. Without a current path,
        // p is always the file.
        boolean folder = path != null && !FilenameUtils.getExtension(p.getFileName().toString())
                .equals(FilenameUtils.getExtension(path.getFileName().toString()));
        path = folder ? p.resolve(path.getFileName()) : p;
        // The image now resolves against the new folder, so the bundle is built again.
        asset = null;
        return true;
    }

    /** The folder of the entry's files. */
    public Path getFolder() {
        return path == null ? null : path.toAbsolutePath().getParent();
    }

    /** Writes the entry's values into its file when save; whether the file is there. */
    public boolean updateFile(boolean save) {
        // Without save nothing is written; a failed write returns false without checking the file.
        return (!save || commit(null)) && Files.isRegularFile(path);
    }

    /** The entry whose metadata file holds the scan. */
    public CopyTask getScanFile() {
        return this;
    }

    /** Writes the entry into its file; a failure goes to the log (the program's log for null). */
    public boolean commit(MessageLog log) {
        try {
            // A failure becomes a false return and a log line, not an exception.
            save();
            return true;
        } catch (UncheckedIOException e) {
            (log == null ? new MessageLog() : log).error(path + ": " + e.getMessage());
            return false;
        }
    }

    /** Binds the file's images anew, after its files moved: what was read of their old place is dropped. */
    public void bind(Binding<CopyTask> holder, CopyTask file, LoadMode mode) {
        // Only file's cached bundle is dropped; holder and mode are not used, and the next
        // getAsset builds the bundle at the new place.
        file.asset = null;
    }

    /** The resolution level of the entry's image; SCAN when its file names none. */
    public ResolutionLevel getLevel() {
        // An unknown level name throws IllegalArgumentException.
        return ResolutionLevel.valueOf(values.getProperty(LEVEL_KEY, ResolutionLevel.SCAN.name()).trim());
    }

    public void setResolution(ResolutionLevel level) {
        set(LEVEL_KEY, level.name());
    }

    public void setFormat(ScanFormat format) {
        set(FORMAT_KEY, format.name());
    }

    /** Sets the entry's number. */
    public void setIndex(int index) {
        set(ID_KEY, index);
    }

    /** Makes the entry describe the scan file it was created for: its image, and its name unless it has one. */
    public void prepare() {
        // path is the scan file here: its name becomes the image, and its base name the entry's
        // name only when none is set; neither sets modified.
        values.setProperty(IMAGE_KEY, path.getFileName().toString());
        values.putIfAbsent(NAME_KEY, FilenameUtils.getBaseName(path.getFileName().toString()));
        asset = null;
    }

    /** The north angle, in radians; 0 when the file gives none. */
    public double getNorthAngle() {
        // Text that is no number throws NumberFormatException.
        return Double.parseDouble(values.getProperty(NORTH_KEY, "0").trim());
    }

    /** Sets the north angle, in radians; quiet keeps the entry unmarked. */
    public void setNorthAngle(double radians, boolean quiet) {
        setProperty(NORTH_KEY, String.valueOf(radians), quiet);
    }

    /** The entry this one is linked to (the primary entry it belongs to); null for none. */
    public CopyTask getLinkedLocator() {
        return primary;
    }

    /** The entry's colour; white when the file gives none. */
    public java.awt.Color getColor() {
        // Color.decode reads #rrggbb; text it can't read throws NumberFormatException.
        return java.awt.Color.decode(values.getProperty(COLOR_KEY, "#ffffff").trim());
    }

    /**
     * Alpha is dropped by keeping the low 24 bits: opaque red gives #ff0000.
     */
    public void setColor(java.awt.Color color) {
        set(COLOR_KEY, String.format("#%06x", color.getRGB() & 0xffffff));
    }

    public String getProperty(String key) {
        return values.getProperty(key);
    }

    /** Keeps the value under the key; quiet keeps the entry unmarked. */
    public void setProperty(String key, String value, boolean quiet) {
        values.setProperty(key, value);
        // quiet never clears an earlier mark; it only leaves modified as it was.
        modified |= !quiet;
    }

    /** Whether the entry is marked as archived. */
    public boolean isArchived() {
        return isMarked(ARCHIVED_KEY);
    }

    /** Reports that the entry is published. */
    public void notifyPublished() {
        Log.logger.info(getLabel() + ": " + storageState);
    }

    public void setExportResult(ExportResult result) {
        exportResult = result;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
